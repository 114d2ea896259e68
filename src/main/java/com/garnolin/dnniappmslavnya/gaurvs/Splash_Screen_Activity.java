package com.garnolin.dnniappmslavnya.gaurvs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

public class Splash_Screen_Activity extends Activity {
    private Handler handler;

    /**
     * Back is ignored so the splash cannot be left before it hands off to Exit_Activity.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);

        /**
         * Initializing MobAds SDK
         */
        MobileAds.initialize(this, AdClass.AppId);

        /**
         * Requesting for Ad
         */
        About_Activity.interstitialAd = new InterstitialAd(this);
        // The interstitial is stored statically on About_Activity so other screens can use the
        // same instance.
        About_Activity.interstitialAd.setAdUnitId(AdClass.interstitial_Ad_unit_2);
        AdRequest adRequest = new AdRequest.Builder().build();
        About_Activity.interstitialAd.loadAd(adRequest);

        /**
         * Loaded Exit App wall if internet is on
         */
        boolean status = AppStatus.getInstance(this).isOnline();
        if (status) {
            // Preloads the exit wall so Exit_Activity can show AdClass.exit right away.
            AdClass.ExitAppWall(this);
        }

        /**
         * AdListener For Ad
         */
        About_Activity.interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {
                callForAd();
            }
        });

        /**
         * After a short delay, show the Ad if loaded, otherwise continue
         */
        handler = new Handler();
        // Checks only once, after 2000 ms. An ad that loads later is not shown here, and the app
        // moves on.
        handler.postDelayed(new Runnable() {

            @Override
            public void run() {

                /**
                 * Checked if Ad is Loaded
                 */
                if (About_Activity.interstitialAd.isLoaded()) {
                    Log.e("Developer", "Ads Loaded");
                }

                /**
                 *Show Ad if loaded
                 */
                if (About_Activity.interstitialAd.isLoaded()) {
                    About_Activity.interstitialAd.show();
                } else {
                    callForAd();
                }
            }

        }, 2000);

    }

    @Override
    protected void onDestroy() {
        // A recreated splash posts its own check, so this one must not fire as well.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Calling Method for Exit Activity After Completion OF AdRequest
     */
    private void callForAd() {
        AdClass adclass = new AdClass();
        // Arms the one-time About_Activity launch in Exit_Activity.
        adclass.sharedPreferenceAcceptingBoolean(Splash_Screen_Activity.this,
                "startOnce", true);
        /**
         * Declaring Intent and starting it
         */
        Intent intent = new Intent(
                getApplicationContext(), Exit_Activity.class);
        startActivity(intent);
        // Finishes so back from the next screen does not return to the splash.
        finish();
    }

}
