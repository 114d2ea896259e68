// Stand-in for the MobMatrix app wall, an ad service that no registry here serves. Its banner is a
// plain text line holding the link that the app hands in.
package com.mobmatrix.mobmatrixappwall.AppWall;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MobMatrixAppWall {
    private String link;

    public void MobMatrixStartAppWall(Activity activity, String link) {
        this.link = link;
    }

    public void MobMatrixExitAppWall(Activity activity, String link) {
        this.link = link;
    }

    public LinearLayout layout_recycle(Activity activity) {
        LinearLayout banner = new LinearLayout(activity);
        TextView textView = new TextView(activity);
        textView.setText(link);
        banner.addView(textView);
        return banner;
    }
}
