/*
 * Shows a small spinner over a given view by adding a clickable overlay layout to the activity's
 * decor view, and removes it again on request. A static map links each target view to its overlay,
 * so showProgress and hideProgress must be given the same view. Both calls also set the target
 * view's own visibility to the passed value.
 */
package app.ui2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.blankj.utilcode.util.SizeUtils;

import java.util.HashMap;

public class ProgressOverlay {

    /**
     * Keyed by target view and shared by every caller in the process; an entry lasts until
     * hideProgress removes it.
     */
    private static HashMap<View, ViewGroup> progressLayouts = new HashMap<>();

    /**
     * A second call for the same view replaces the stored overlay and removes the earlier one, so
     * hideProgress leaves none behind.
     */
    public static void showProgress(Activity activity, View tagView, int visibility) {
        if (tagView == null) return;
        tagView.setVisibility(visibility);
        ProgressBar progressBar = new ProgressBar(activity, null, android.R.attr.progressBarStyle);
        FrameLayout.LayoutParams layoutParams =
            new FrameLayout.LayoutParams(SizeUtils.dp2px(20.0F), SizeUtils.dp2px(20.0F));
        int[] location = new int[2];
        tagView.getLocationOnScreen(location);
        // Centres the 20dp bar on the view's screen position: a view at x = 100 px and 200 px
        // wide, with 20dp = 60 px, gives 100 + (200 - 60) / 2 = 170.
        layoutParams.leftMargin = location[0] + (tagView.getWidth() - SizeUtils.dp2px(20.0F)) / 2;
        layoutParams.topMargin = location[1] + (tagView.getHeight() - SizeUtils.dp2px(20.0F)) / 2;
        LinearLayout linearLayout =
            (LinearLayout) LayoutInflater.from(activity).inflate(com.galrotia.acube.R.layout.layout_progressbar, null);
        linearLayout.addView(progressBar, layoutParams);
        // Clickable so that taps landing on the overlay are consumed instead of reaching the views
        // underneath.
        linearLayout.setClickable(true);
        ((ViewGroup) activity.getWindow().getDecorView()).addView(linearLayout);
        ViewGroup previous = progressLayouts.put(tagView, linearLayout);
        if (previous != null && previous.getParent() != null) {
            ((ViewGroup) previous.getParent()).removeView(previous);
        }
    }

    public static void hideProgress(Activity activity, View tagView, int visibility) {
        if (tagView == null) return;
        tagView.setVisibility(visibility);
        ((ViewGroup) activity.getWindow().getDecorView()).removeView(progressLayouts.get(tagView));
        // Dropping the entry after removal means a later showProgress for the same view finds no
        // earlier overlay to detach.
        progressLayouts.remove(tagView);
    }

}
