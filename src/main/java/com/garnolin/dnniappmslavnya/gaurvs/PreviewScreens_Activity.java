/*
 * Shows a sequence of drawables in preview, moving between them with horizontal swipes. A swipe is
 * read by comparing the touch X at finger down with the X at finger up. position tracks the shown
 * entry, which is drawn as the imageView background while imageSwitcher is stepped in the same
 * direction. At either end a toast is shown instead of moving.
 */
package com.garnolin.dnniappmslavnya.gaurvs;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.Toast;

public class PreviewScreens_Activity extends Activity {


    private int position = 0;
    private static int[] preview = {R.drawable.preview, R.drawable.splash};
    /**
     * With the two entries in preview this is 1, so position ranges over 0 and 1.
     */
    private int lastPreview = preview.length - 1;

    ImageSwitcher imageSwitcher;
    ImageView imageView;
    /**
     * Holds the X of the last ACTION_DOWN, which the next ACTION_UP compares against.
     */
    float start;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        imageSwitcher = findViewById(R.id.imageSwitcher);
        imageView = findViewById(R.id.imageView);
        imageView.setBackgroundResource(preview[position]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent touchEvent) {
        // Other actions such as ACTION_MOVE are ignored, so only the down and up points decide the
        // swipe.
        switch (touchEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                start = touchEvent.getX();
                break;
            case MotionEvent.ACTION_UP:
                float end = touchEvent.getX();
                // A leftward swipe moves forward; for example, down at X 300 and up at X 100 gives
                // start > end. Equal X values fall to the else branch and move back.
                if (start > end) {
                    // This bound keeps position within 0 to lastPreview, so the array index
                    // stays valid.
                    if (position < lastPreview) {
                        imageSwitcher.showNext();
                        position++;
                        imageView.setBackgroundResource(preview[position]);
                    } else {
                        Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // This mirrors the upper bound, keeping position at 0 or above.
                    if (position > 0) {
                        imageSwitcher.showPrevious();
                        position--;
                        imageView.setBackgroundResource(preview[position]);
                    } else {
                        Toast.makeText(getApplicationContext(), "No More Images To Swipe", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
        // Returns false even after handling a swipe.
        return false;

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
