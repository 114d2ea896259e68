// Stand-in for the Google Mobile Ads SDK, an ad service that no registry here serves: no ads are fetched.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String appId) {
    }
}
