/*
 * Holds the ad and app-wall settings and shared state for the activities, plus helpers for string
 * and boolean values in the private "MyPref" preferences file. The app-wall helpers come in two
 * forms. The static StartAppWall and ExitAppWall reuse shared wall instances and store the
 * resulting banner layouts in start and exit. The instance showStartAppwall and showExitAppwall
 * build a fresh wall only when online. Exit_Activity later attaches the exit layout, so
 * ExitAppWall must run before that screen opens.
 */
package com.garnolin.dnniappmslavnya.gaurvs;

import android.app.Activity;
import android.content.SharedPreferences;
import android.widget.LinearLayout;

import com.mobmatrix.mobmatrixappwall.AppWall.MobMatrixAppWall;
import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

public class AdClass {

    public static String app_name = "dhoni";
    public static String AppId = "ca-app-pub-0000000000000000~0000000000";

    /**
     * Splash_Screen_Activity loads its interstitial with unit 2.
     */
    public static String interstitial_Ad_unit_1 = "ca-app-pub-0000000000000000/0000000001";
    public static String interstitial_Ad_unit_2 = "ca-app-pub-0000000000000000/0000000002";
    public static String interstitial_Ad_unit_3 = "ca-app-pub-0000000000000000/0000000003";

    /**
     * Mob Matrix AppWall Initialization
     */
    public static MobMatrixAppWall mobMatrixStartWall = new MobMatrixAppWall();
    /**
     * These shared instances are reused by every StartAppWall and ExitAppWall call, unlike the
     * local walls made in the show methods.
     */
    public static MobMatrixAppWall mobMatrixExitWall = new MobMatrixAppWall();

    /**
     * These are assigned only by showStartAppwall and showExitAppwall, and only when the device is
     * online, so they stay null otherwise.
     */
    public static LinearLayout linearLayoutStartAppWall;
    public static LinearLayout linearLayoutExitAppWall;

    /**
     * ExitAppWall fills exit and Exit_Activity reads it, so it stays null until ExitAppWall has
     * run.
     */
    public static LinearLayout start = null;
    public static LinearLayout exit = null;

    /**
     * commit writes synchronously, so the value is already stored when the next screen starts and
     * reads it.
     */
    public void sharedPreferenceAcceptingString(Activity context, String Key, String Value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("MyPref", context.MODE_PRIVATE).edit();
        editor.putString(Key, Value);
        editor.commit();
    }

    /**
     * A key that was never written returns an empty string rather than null.
     */
    public String sharedPreferenceReturningString(Activity context, String Key) {
        SharedPreferences preferences = context.getSharedPreferences("MyPref", context.MODE_PRIVATE);
        return preferences.getString(Key, "");
    }

    /**
     * A missing key reads as true, so a flag such as "startOnce" counts as set until something
     * stores false.
     */
    public Boolean sharedPreferenceReturningBoolean(Activity context, String Key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("MyPref", context.MODE_PRIVATE);
        return sharedPreferences.getBoolean(Key, true);
    }

    public void sharedPreferenceAcceptingBoolean(Activity activity, String Key, Boolean value) {
        SharedPreferences.Editor editor = activity.getSharedPreferences("MyPref", activity.MODE_PRIVATE).edit();
        editor.putBoolean(Key, value);
        editor.commit();
    }

    /**
     * Each call makes a new wall instance instead of using mobMatrixStartWall, and when offline
     * the layout field keeps its previous value.
     */
    public void showStartAppwall(Activity activity) {
        boolean status = AppStatus.getInstance(activity).isOnline();
        if (status) {
            /**
             * Showing StartAppWall
             */
            MobMatrixAppWall appWall = new MobMatrixAppWall();
            appWall.MobMatrixStartAppWall(activity, MyPackageName(activity));

            /**
             * Getting AppWall Banner Layout
             */
            linearLayoutStartAppWall = appWall.layout_recycle(activity);
        }
    }

    public void showExitAppwall(Activity activity) {
        boolean status = AppStatus.getInstance(activity).isOnline();
        if (status) {
            /**
             * Showing Exit AppWall
             */
            MobMatrixAppWall appWall = new MobMatrixAppWall();
            appWall.MobMatrixExitAppWall(activity, MyPackageName(activity));

            /**
             * Getting Exit AppWall Banner Layout
             */
            linearLayoutExitAppWall = appWall.layout_recycle(activity);
        }
    }

    /**
     * Start App Wall
     */
    public static void StartAppWall(Activity activity) {
        mobMatrixStartWall.MobMatrixStartAppWall(activity, MyPackageName(activity));
        start = mobMatrixStartWall.layout_recycle(activity);
    }

    /**
     * Exit App Wall
     */
    public static void ExitAppWall(Activity activity) {
        mobMatrixExitWall.MobMatrixExitAppWall(activity, MyPackageName(activity));
        exit = mobMatrixExitWall.layout_recycle(activity);
    }

    /**
     * Builds a store listing URL from the app's package name; for package com.example.app it
     * returns the details URL ending in "?id=com.example.app".
     */
    static String MyPackageName(Activity activity) {
        return "https://play.google.com/store/apps/details?id=" +
                activity.getApplicationContext().getPackageName();
    }
}
