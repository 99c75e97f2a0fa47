/*
 * Builds and runs a multi-page guide overlay added to the activity's decor view. setOnViews fills
 * the pages, show attaches a dimming GuideLayout and lays out page 0, and each tap on the overlay
 * calls next, which advances position and rebuilds the page through a posted buildPage. buildPage
 * looks up each page's target views, turns their window positions into holes that GuideLayout
 * erases from the dim, then adds the text bubbles, the page's other view and the skip text on top.
 * hide detaches the overlay and drops it, so a later show builds a fresh one.
 */
package com.selvenor.ui.guide.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selvenor.ui.guide.GuideView;
import com.selvenor.ui.guide.data.LayoutIdData;
import com.selvenor.ui.guide.data.OnViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * A guide of several pages over an activity. Each page dims the window except its highlighted views,
 * puts each one's explanation beside it and shows the page's own view (setOtherViews, by page index).
 * A tap moves to the next page (DismissCallback.dismiss(previous, current)); the skip text ends it.
 */
public class ViewBuilder {

    /**
     * Told of page changes: dismiss gets the page left and the page now shown, and skip fires
     * after the skip text has already hidden the guide.
     */
    public interface DismissCallback {
        void dismiss(int previous, int current);

        void skip();
    }

    private final Activity activity;
    private final View root;
    /**
     * One array of highlights per page; position always indexes into this list.
     */
    private final List<OnViewData[]> pages = new ArrayList<>();
    /**
     * Indexed by page, parallel to pages; an array shorter than pages or a null entry means that
     * page has no other view.
     */
    private ExplainView[] otherViews = new ExplainView[0];
    private DismissCallback dismissCallback;
    private String skipText;
    private int skipMargin;
    private int shapeType = GuideView.RECTANGLE;
    private int shadowSize;
    /**
     * Non-null only while the overlay is attached; hide sets it back to null, which is why the
     * posted buildPage checks it again.
     */
    private GuideLayout layout;
    private int position;

    public ViewBuilder(Activity activity, View root) {
        this.activity = activity;
        this.root = root;
    }

    /**
     * Replaces all pages; each varargs argument is one page, so setOnViews(a, b) gives two pages.
     */
    public ViewBuilder setOnViews(OnViewData[]... pages) {
        this.pages.clear();
        for (OnViewData[] page : pages) {
            this.pages.add(page);
        }
        return this;
    }

    public ViewBuilder setOtherViews(ExplainView... views) {
        otherViews = views;
        return this;
    }

    public ViewBuilder setDismissCallback(DismissCallback callback) {
        dismissCallback = callback;
        return this;
    }

    public ViewBuilder setSkipButton(String text) {
        skipText = text;
        return this;
    }

    /**
     * The skip text, kept margin dp further from the corner.
     */
    public ViewBuilder setSkipButton(String text, int margin) {
        skipText = text;
        skipMargin = margin;
        return this;
    }

    public ViewBuilder setShapeType(int shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    /**
     * The soft edge around a highlight, in dp.
     */
    public ViewBuilder setShadowSize(int shadowSize) {
        this.shadowSize = shadowSize;
        return this;
    }

    public void show() {
        // Only the first show, or the first after hide, creates and attaches the overlay; a repeat
        // call reuses it and just returns to page 0.
        if (layout == null) {
            layout = new GuideLayout(activity);
            // Any tap that no child consumes advances one page; on the last page next does
            // nothing, so only the skip text or hide removes the guide.
            layout.setOnClickListener(v -> next());
            ((ViewGroup) activity.getWindow().getDecorView()).addView(layout,
                    new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        position = 0;
        refreshView(0);
    }

    /**
     * Starts over from the first page.
     */
    public void showAgain() {
        // Read before show resets position to 0, so the callback can report which page was left.
        int previous = position;
        show();
        if (dismissCallback != null) {
            dismissCallback.dismiss(previous, 0);
        }
    }

    public void hide() {
        if (layout != null) {
            ViewGroup parent = (ViewGroup) layout.getParent();
            if (parent != null) {
                parent.removeView(layout);
            }
            layout = null;
        }
    }

    public boolean isShowing() {
        return layout != null;
    }

    /**
     * The overlay while it shows (null otherwise).
     */
    public View getRootView() {
        return layout;
    }

    private void next() {
        // Stops at the last page: with 3 pages, position 2 gives 2 + 1 < 3 false, so nothing
        // changes and no callback fires.
        if (position + 1 < pages.size()) {
            int previous = position;
            position++;
            refreshView(position);
            if (dismissCallback != null) {
                dismissCallback.dismiss(previous, position);
            }
        }
    }

    /**
     * Lays out page index again (its views may have moved, e.g. scrolled).
     */
    public void refreshView(int index) {
        // Ignores calls while hidden or with an index outside the pages, so buildPage never reads
        // a missing page.
        if (layout == null || index < 0 || index >= pages.size()) {
            return;
        }
        position = index;
        // Runs the build later on the UI thread, after the overlay that show just added has had a
        // chance to be laid out, so target positions and sizes are current.
        layout.post(() -> buildPage(index));
    }

    private int dp(float value) {
        // Rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5, cast to 28 px.
        return (int) (value * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void buildPage(int index) {
        if (layout == null) {
            return;
        }
        // Drops the previous page's children and holes so pages don't stack on each other.
        layout.removeAllViews();
        layout.holes.clear();
        int[] origin = new int[2];
        // Holes are in the overlay's own coordinates: each target's window position minus the
        // overlay's window position.
        layout.getLocationInWindow(origin);
        for (OnViewData data : pages.get(index)) {
            // A target not found gets no hole and no bubble; the rest of the page still builds.
            View target = root != null ? root.findViewById(data.viewId) : activity.findViewById(data.viewId);
            if (target == null) {
                continue;
            }
            int[] location = new int[2];
            target.getLocationInWindow(location);
            // Positive offsets move each edge inward: a target at x 100, width 200, offsetLeft 4
            // and offsetRight 4 at density 2 gives left 108 and right 292; negative offsets push
            // the edges out.
            RectF hole = new RectF(location[0] - origin[0] + dp(data.offsetLeft), location[1] - origin[1] + dp(data.offsetTop),
                    location[0] - origin[0] + target.getWidth() - dp(data.offsetRight),
                    location[1] - origin[1] + target.getHeight() - dp(data.offsetBottom));
            layout.holes.add(hole);
            // Only bubble explanations (content set) are placed beside a highlight; a layout or
            // view explanation given here is not added.
            if (data.explainView != null && data.explainView.content != null) {
                addExplanation(hole, data.explainView);
            }
        }
        if (index < otherViews.length && otherViews[index] != null) {
            addOtherView(otherViews[index]);
        }
        if (skipText != null) {
            TextView skip = new TextView(activity);
            skip.setText(skipText);
            skip.setTextColor(Color.WHITE);
            skip.setPadding(dp(16), dp(16), dp(16), dp(16));
            skip.setOnClickListener(v -> {
                hide();
                if (dismissCallback != null) {
                    dismissCallback.skip();
                }
            });
            // Pinned to the top end corner with 24 dp extra above, and skipMargin added on both
            // the top and the right.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END);
            params.topMargin = dp(24 + skipMargin);
            params.rightMargin = dp(skipMargin);
            layout.addView(skip, params);
        }
        // Makes GuideLayout redraw the dim with the new holes.
        layout.invalidate();
    }

    private void addExplanation(RectF hole, ExplainView explain) {
        TextView text = new TextView(activity);
        text.setText(explain.content.text);
        text.setTextColor(Color.BLACK);
        text.setBackgroundColor(Color.WHITE);
        // Padding is capped: content.padding 20 gives min(20, 12) + 4 = 16 dp, and padding 0 gives
        // 4 dp.
        int padding = dp(Math.min(explain.content.padding, 12) + 4);
        text.setPadding(padding, padding, padding, padding);
        int width = dp(explain.width);
        int height = dp(explain.height);
        // A height of 0 lets the bubble wrap its text; the width is always the fixed
        // explain.width.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT);
        // The default, and the BOTTOM case, is just below the hole with left edges aligned; TOP,
        // LEFT and RIGHT replace x or y below.
        float x = hole.left + dp(explain.content.offsetX);
        float y = hole.bottom + dp(explain.content.offsetY);
        if (explain.side == LayoutIdData.TOP) {
            y = hole.top - height - dp(explain.content.offsetY);
        } else if (explain.side == LayoutIdData.LEFT) {
            x = hole.left - width - dp(explain.content.offsetX);
            y = hole.top + dp(explain.content.offsetY);
        } else if (explain.side == LayoutIdData.RIGHT) {
            x = hole.right + dp(explain.content.offsetX);
            y = hole.top + dp(explain.content.offsetY);
        }
        // Clamped at 0, so a bubble computed past the top or left edge sits against that edge
        // instead.
        params.leftMargin = (int) Math.max(0, x);
        params.topMargin = (int) Math.max(0, y);
        layout.addView(text, params);
    }

    private void addOtherView(ExplainView explain) {
        View view = explain.view;
        // A supplied view wins over a layout; only an inflated layout is also given the tap that
        // advances the page.
        if (view == null && explain.layoutRes != 0) {
            view = LayoutInflater.from(activity).inflate(explain.layoutRes, layout, false);
            view.setOnClickListener(v -> next());
        }
        if (view == null) {
            return;
        }
        // addView throws for a child that already has a parent, so a reused view is detached from
        // wherever it still sits.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Always centred horizontally; the vertical part of gravity decides which edge the margin
        // applies to.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                explain.gravity | Gravity.CENTER_HORIZONTAL);
        // TOP gets a top margin; anything else, BOTTOM by default, gets a bottom margin.
        if ((explain.gravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP) {
            params.topMargin = dp(explain.margin);
        } else {
            params.bottomMargin = dp(explain.margin);
        }
        layout.addView(view, params);
    }

    /**
     * The dimmed overlay with clear holes over the highlighted views.
     */
    private class GuideLayout extends FrameLayout {
        final List<RectF> holes = new ArrayList<>();
        private final Paint dim = new Paint();
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context) {
            super(context);
            // FrameLayout skips onDraw unless this is turned off.
            setWillNotDraw(false);
            // A software layer gives the overlay its own bitmap, so the CLEAR paint erases the dim
            // there instead of what lies beneath.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            dim.setColor(0xAA000000);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Dims the whole overlay first, then erases each hole out of it.
            canvas.drawRect(0, 0, getWidth(), getHeight(), dim);
            // shadowSize serves as the corner radius of rectangle holes; oval holes ignore it.
            float corner = dp(shadowSize);
            for (RectF hole : holes) {
                if (shapeType == GuideView.OVAL) {
                    canvas.drawOval(hole, clear);
                } else {
                    canvas.drawRoundRect(hole, corner, corner, clear);
                }
            }
        }
    }
}
