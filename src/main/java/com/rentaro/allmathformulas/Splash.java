/*
 * Shows a splash screen with the app version and races an interstitial ad against a five-second
 * Timer before moving on to MainActivity. If the ad loads first, the timer is cancelled and the ad
 * is shown, and closing it opens MainActivity. If the timer fires first, or the ad fails to load,
 * MainActivity opens directly. The timeUp flag, set by the timer or by onPause, stops a late ad
 * from being shown over the handoff.
 */
package com.rentaro.allmathformulas;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Timer;
import java.util.TimerTask;

public class Splash extends Activity{

    InterstitialAd interstitialAd;
    Timer timer;
    Boolean timeUp = false;
    public String versionName;
    TextView versionView;

    /**
     * The isFinishing check lets only the first caller launch MainActivity, since the timer, the
     * ad callbacks and onResume can each reach here.
     */
    private void openMainActivity() {
        if (isFinishing()) {
            return;
        }
        Intent intentMainActivity = new Intent(this, MainActivity.class);
        startActivity(intentMainActivity);
        finish();
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
    }

    public void readVersionName(){
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
             // On NameNotFoundException, versionName stays null.
             versionName = packageInfo.versionName;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        versionView = findViewById(R.id.tvVersion);
        //read version
        readVersionName();

        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(this.getPackageName(), 0);
            versionView.setText("v "+pinfo.versionName);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Prepare an Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_SPLASH_INTERSTITIAL_AD_UNIT_ID");
        loadInterstitialAd();
        // Set an AdListener
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                // Skipped once timeUp is set, because the timer has already moved on.
                if (interstitialAd.isLoaded() && !timeUp) {
                    timer.cancel();
                    interstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                // Code to be executed when an ad request fails.
                openMainActivity();
            }

            @Override
            public void onAdClosed() {
                // Start Main Activity
                openMainActivity();
            }
        });
        timer = new Timer();
        // Force next Activity after timer
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                timeUp = true;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        openMainActivity();
                    }
                });
            }
        }, 5000);
    }

    @Override
    public void onPause() {
        // A paused splash counts as timed out; a cancelled Timer cannot be scheduled again, so
        // onResume decides what happens next.
        timer.cancel();
        timeUp = true;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Shows an ad that finished loading while paused; otherwise, once time is up, goes
        // straight to MainActivity.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            if (timeUp) {
                openMainActivity();
            }
        }
    }
}
