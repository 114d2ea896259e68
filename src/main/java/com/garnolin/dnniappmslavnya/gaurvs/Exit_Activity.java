/*
 * Serves as the screen shown after the splash. On its first creation after the splash it pushes
 * About_Activity once. When online, it attaches the preloaded exit-wall banner from AdClass.exit.
 * Its buttons open About_Activity or PreviewScreens_Activity or close this screen. The back key is
 * ignored, and the banner is detached on destroy so the shared view can be reused.
 */
package com.garnolin.dnniappmslavnya.gaurvs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.mobmatrix.mobmatrixappwall.rest.AppStatus;

public class Exit_Activity extends Activity {
    private LinearLayout layout_ad;
    private LinearLayout linearLayout = null;

    /**
     * The empty body swallows the back key, so only the exit button finishes this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exit);

        AdClass adClass = new AdClass();
        // The splash stores true before launching this screen, and a missing key also reads true.
        // Clearing the flag after the launch stops later recreations from pushing About_Activity
        // again.
        if (adClass.sharedPreferenceReturningBoolean(Exit_Activity.this, "startOnce")) {
            Intent intent = new Intent(getApplicationContext(), About_Activity.class);
            startActivity(intent);
            adClass.sharedPreferenceAcceptingBoolean(Exit_Activity.this, "startOnce", false);
        }

        layout_ad = findViewById(R.id.recyclerView_layout);
        boolean status = AppStatus.getInstance(this).isOnline();
        if (status) {
            /**
             * Show the preloaded Exit AppWall banner
             */
            try {
                // AdClass.exit is still null if the splash was offline and never ran ExitAppWall.
                if (AdClass.exit != null) {
                    // The catch absorbs addView failing, such as when the shared static view is
                    // still attached to another parent.
                    layout_ad.addView(AdClass.exit);
                }
            } catch (Exception e) {
            }
        }

        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), About_Activity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.Preview).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), PreviewScreens_Activity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.exit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.e("Developer", getClass().getName() + " : - onPause");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {

            if (AdClass.exit != null) {
                // Detaching the shared banner here lets a later Exit_Activity add it again, since
                // a View can belong to only one parent.
                layout_ad.removeAllViews();
            }
        } catch (Exception e) {
        }
        if (linearLayout != null)
            linearLayout.removeAllViews();
        Log.e("Developer", getClass().getName() + " : - onDestroy");
    }
}
