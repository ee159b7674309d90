/*
 * Shows one formula sheet image in a zoomable PhotoView, chosen by the group and child positions
 * passed in the starting Intent, with a banner ad at the bottom and an interstitial ad offered on
 * leaving. onCreate reads the positions, starts loading the interstitial, builds the banner, then
 * opens the asset "groupPosition/childPosition.png". The banner follows the activity lifecycle,
 * and onBackPressed tries the interstitial before the normal back handling closes the screen.
 */
package com.rentaro.allmathformulas;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.LinearLayout;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

public class FormulasActivity extends AppCompatActivity {
    /**
     * Both positions stay 0 when no extras arrive, so such a start opens "0/0.png".
     */
    int groupPosition;
    int childPosition;
    private InterstitialAd interstitialAd;
    LinearLayout adContainer;
    public AdView bannerAd;

    /**
     * Needs bannerAd and adContainer assigned first, which onCreate does just before calling this;
     * the view is attached to the container before its request is sent.
     */
    private void loadBannerAd(String bannerUnitID) {
        bannerAd.setAdUnitId(bannerUnitID);
        bannerAd.setAdSize(AdSize.g);
        adContainer.addView(bannerAd);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        bannerAd.loadAd(adRequest);
    }

    /**
     * The interstitial only starts loading in onCreate, so an early back press just logs and skips
     * the ad.
     */
    public void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            Log.d("LoadIntCall", "The interstitial wasn't loaded yet.");
        }
    }

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed finishes the activity.
        showInterstitialAd();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.formulas_activity);
        PhotoView photoView = (PhotoView) findViewById(R.id.img);
        Bundle extras=getIntent().getExtras();
        if(extras != null) {
            groupPosition = extras.getInt("groupPosition");
            childPosition = extras.getInt("childPosition");
        }
        // Prepare an Interstitial Ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_FORMULAS_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder()
                .build());
//actionbar
        ActionBar actionBar;
        actionBar = getSupportActionBar();
        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setHomeButtonEnabled(true);
        //adding custom back button
        actionBar.setHomeAsUpIndicator(R.drawable.arrow_left_small);
        actionBar.setDisplayHomeAsUpEnabled(true);
//end action bar
        Log.d(groupPosition + "seperate" + childPosition, "groupPosition and childPosition");
        adContainer = (LinearLayout) findViewById(R.id.gad_bottom);

        // Admob Ads
        bannerAd = new AdView(this);
        loadBannerAd("YOUR_FORMULAS_BANNER_AD_UNIT_ID");

        try
        {
            // Example: group 1, child 3 opens "1/3.png" from the app assets.
            InputStream ims = getAssets().open(groupPosition + "/" + childPosition + ".png");

            Drawable d = Drawable.createFromStream(ims, null);

            photoView.setImageDrawable(d);
            ims.close();

        }
        catch(IOException ex)
        {
            // A missing asset leaves the PhotoView without an image, and the activity stays open.
            Log.e("FormulasActivity", "No formula sheet for " + groupPosition + "/" + childPosition, ex);
            return;
        }
    }

    @Override
    public void onDestroy() {
        if (bannerAd != null) {
            bannerAd.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // The banner is paused here, resumed in onResume and destroyed in onDestroy along with the
        // activity.
        if (bannerAd != null) {
            bannerAd.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (bannerAd != null) {
            bannerAd.resume();
        }
    }
}
