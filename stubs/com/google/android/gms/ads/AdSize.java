// Stand-in for the Mobile Ads library, which is not served: the banner size that FormulasActivity asks for.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize g = new AdSize();

    private AdSize() {
    }
}
