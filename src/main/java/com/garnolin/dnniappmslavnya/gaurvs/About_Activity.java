/*
 * Shows the about screen from its layout, and holds in a static field the interstitial ad that the
 * splash screen loads and the tests read.
 */
package com.garnolin.dnniappmslavnya.gaurvs;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.InterstitialAd;

public class About_Activity extends Activity {
    /**
     * The shared interstitial, requested by Splash_Screen_Activity.
     */
    public static InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
