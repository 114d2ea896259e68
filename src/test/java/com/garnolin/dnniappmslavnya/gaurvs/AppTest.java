/*
 * Drives the app's screens under Robolectric with JUnit: the splash's timed hand-off to the home
 * screen, the home screen's buttons and exit wall, the about screen, swiping in the preview
 * screen, AdClass's preference helpers, and the app walls both online and offline. Home screens
 * are built from the intent the splash starts, so splashToHome runs before them. The main looper
 * is idled by hand so that delayed work fires. AdClass's static wall fields are shared state and
 * are reset before each test.
 */
package com.garnolin.dnniappmslavnya.gaurvs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private static final String LINK =
            "https://play.google.com/store/apps/details?id=com.garnolin.dnniappmslavnya.gaurvs";

    /**
     * AdClass keeps its walls in static fields, which would otherwise carry from one test into the
     * next, so each test starts with none preloaded.
     */
    @Before
    public void clearWalls() {
        AdClass.start = AdClass.exit = AdClass.linearLayoutStartAppWall = AdClass.linearLayoutExitAppWall = null;
    }

    /** Runs the splash through its 2 s delay and returns the intent it started. */
    private static Intent splashToHome() {
        Splash_Screen_Activity splash = Robolectric.buildActivity(Splash_Screen_Activity.class).setup().get();
        // Idling the main looper for the full delay runs the splash's posted task; a shorter idle
        // leaves nothing started, and the call below returns null.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return shadowOf(splash).getNextStartedActivity();
    }

    private static ActivityController<Exit_Activity> home() {
        // The splash runs first, so the home screen gets the intent and the preferences a real
        // launch would leave behind.
        return Robolectric.buildActivity(Exit_Activity.class, splashToHome()).setup();
    }

    private static Activity about() {
        return Robolectric.buildActivity(About_Activity.class).setup().get();
    }

    /**
     * getNextStartedActivity takes an intent off Robolectric's record of started activities, so a
     * second read does not return the same intent again; null means none is left.
     */
    private static String opened(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Reads the wall's first child as the text view that carries the wall's link.
     */
    private static String link(LinearLayout wall) {
        return ((TextView) wall.getChildAt(0)).getText().toString();
    }

    /**
     * Sends a down event at x = from and an up event at x = to, both at y = 0; from 300 to 100
     * moves 200 px left, which the preview tests treat as a forward swipe.
     */
    private static void swipe(Activity activity, float from, float to) {
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, from, 0, 0));
        activity.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, to, 0, 0));
    }

    /**
     * Identifies the shown image by the drawable resource its background was created from.
     */
    private static int image(PreviewScreens_Activity preview) {
        return shadowOf(preview.imageView.getBackground()).getCreatedFromResId();
    }

    @Test
    public void splashShowsAdThenOpensHomeAfterTwoSeconds() {
        Splash_Screen_Activity splash = Robolectric.buildActivity(Splash_Screen_Activity.class).setup().get();
        // A back press during the delay must neither start another screen nor finish the splash.
        splash.onBackPressed();
        assertNull(opened(splash));
        assertFalse(splash.isFinishing());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Exit_Activity.class.getName(), next.getComponent().getClassName());
        // The ad loaded during the splash has been shown by now, which clears its loaded flag.
        assertFalse(About_Activity.interstitialAd.isLoaded());
        assertTrue(splash.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getBoolean("startOnce", false));
        assertTrue(splash.isFinishing());
        // Goes on into the home screen, as Android would.
        Robolectric.buildActivity(Exit_Activity.class, next).setup();
    }

    @Test
    public void splashRecreatedWithinDelayOpensHomeOnce() {
        ActivityController<Splash_Screen_Activity> splash =
                Robolectric.buildActivity(Splash_Screen_Activity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The recreate comes 1 s into the 2 s delay, so the old instance's pending work and the
        // new instance's must together start home only once.
        splash.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(Exit_Activity.class.getName(), opened(splash.get()));
        // A second read returns null, which proves the home screen was not started twice.
        assertNull(opened(splash.get()));
    }

    @Test
    public void homeShowsPreloadedExitWallAndDetachesItOnDestroy() {
        ActivityController<Exit_Activity> home = home();
        home.get().onBackPressed();
        assertFalse(home.get().isFinishing());
        LinearLayout banner = home.get().findViewById(R.id.recyclerView_layout);
        // The banner holds the very wall object that the splash preloaded, not a copy.
        assertSame(AdClass.exit, banner.getChildAt(0));

        home.pause().stop().destroy();
        // After destroy the wall has no parent, so a later home screen can add it again; Android
        // refuses to add a view that still has a parent.
        assertNull(AdClass.exit.getParent());
    }

    @Test
    public void homeButtonsOpenAboutAndPreviewAndExitCloses() {
        Exit_Activity home = home().get();
        home.findViewById(R.id.home).performClick();
        assertEquals(About_Activity.class.getName(), opened(home));
        home.findViewById(R.id.Preview).performClick();
        assertEquals(PreviewScreens_Activity.class.getName(), opened(home));
        home.findViewById(R.id.exit).performClick();
        assertTrue(home.isFinishing());
    }

    @Test
    public void startOnceOpensAboutOnlyOnce() {
        // The startOnce flag set by the splash makes the first home screen open About; a second
        // home screen on the same preferences opens nothing.
        Exit_Activity first = home().get();
        assertEquals(About_Activity.class.getName(), opened(first));
        assertNull(opened(Robolectric.buildActivity(Exit_Activity.class).setup().get()));
    }

    @Test
    public void offlineSkipsWallsAndBanner() {
        ConnectivityManager connectivity = (ConnectivityManager)
                RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // AppStatus.isOnline reads the active network, so a null network counts as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        Intent intent = splashToHome();
        assertNull(AdClass.exit);

        Activity about = about();
        AdClass.ExitAppWall(about);
        // Both fields are set to exit, which is still null offline, so the checks below show that
        // the show methods build no wall without a network.
        AdClass.linearLayoutStartAppWall = AdClass.linearLayoutExitAppWall = AdClass.exit;
        new AdClass().showStartAppwall(about);
        new AdClass().showExitAppwall(about);
        assertSame(AdClass.exit, AdClass.linearLayoutStartAppWall);
        assertSame(AdClass.exit, AdClass.linearLayoutExitAppWall);

        LinearLayout banner = Robolectric.buildActivity(Exit_Activity.class, intent).setup().get()
                .findViewById(R.id.recyclerView_layout);
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void previewSwipesForwardAndBackAndBackCloses() {
        PreviewScreens_Activity preview = Robolectric.buildActivity(PreviewScreens_Activity.class).setup().get();
        assertEquals(R.drawable.preview, image(preview));
        // From the first image, a 300 to 100 swipe goes forward to the splash drawable, and the
        // reverse swipe comes back.
        swipe(preview, 300, 100);
        assertEquals(R.drawable.splash, image(preview));
        swipe(preview, 100, 300);
        assertEquals(R.drawable.preview, image(preview));
        preview.onBackPressed();
        assertTrue(preview.isFinishing());
    }

    @Test
    public void previewToastsAtBothEndsAndKeepsImage() {
        PreviewScreens_Activity preview = Robolectric.buildActivity(PreviewScreens_Activity.class).setup().get();
        // A swipe that does not move x, made on the first image, only raises the end-of-images
        // toast.
        swipe(preview, 100, 100);
        assertEquals("No More Images To Swipe", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.preview, image(preview));
        swipe(preview, 300, 100);
        // The first forward swipe reaches the second image; this one toasts, so the second image
        // is the last, and the count is two toasts in all.
        swipe(preview, 300, 100);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(R.drawable.splash, image(preview));
    }

    @Test
    public void aboutShowsAppName() {
        // The about layout's first content child is the text view that shows the app's name.
        TextView name = (TextView) ((android.view.ViewGroup) about().findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("dhoni", name.getText().toString());
    }

    @Test
    public void preferencesStoreAndReadStringAndBoolean() {
        Activity activity = about();
        AdClass adClass = new AdClass();
        // Both writes go to the MyPref file, which the next line reads directly to confirm where
        // the value landed.
        adClass.sharedPreferenceAcceptingString(activity, "name", "value");
        adClass.sharedPreferenceAcceptingBoolean(activity, "flag", false);
        assertEquals("value", activity.getSharedPreferences("MyPref", Context.MODE_PRIVATE).getString("name", null));
        assertEquals("value", adClass.sharedPreferenceReturningString(activity, "name"));
        assertFalse(adClass.sharedPreferenceReturningBoolean(activity, "flag"));
    }

    @Test
    public void missingPreferencesReadEmptyStringAndTrue() {
        Activity activity = about();
        // Defaults differ by type: a missing string reads as empty, but a missing boolean reads as
        // true.
        assertEquals("", new AdClass().sharedPreferenceReturningString(activity, "name"));
        assertTrue(new AdClass().sharedPreferenceReturningBoolean(activity, "flag"));
    }

    @Test
    public void appWallsCarryPlayStoreLink() {
        Activity activity = about();
        // Builds both walls and then shows both, so all four static fields are filled before the
        // loop checks them.
        AdClass.StartAppWall(activity);
        AdClass.ExitAppWall(activity);
        new AdClass().showStartAppwall(activity);
        new AdClass().showExitAppwall(activity);
        // Each of the four walls must carry the same store link that AdClass passes in.
        for (LinearLayout wall : new LinearLayout[] {AdClass.start, AdClass.exit,
                AdClass.linearLayoutStartAppWall, AdClass.linearLayoutExitAppWall}) {
            assertEquals(LINK, link(wall));
        }
    }
}
