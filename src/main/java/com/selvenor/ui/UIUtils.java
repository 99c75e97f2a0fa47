package com.selvenor.ui;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.galrotia.acube.R;
import com.galrotia.acube.utils.data.DataUtils;
import com.selvenor.list.GridSpacingItemDecoration;

/**
 * Shared UI set-up: list layouts, the error look of a form field, text styling and tap debouncing.
 */
public class UIUtils {
    private static final int SHORT_CLICK_TIME = 200;
    private static long lastShortClickTime;

    /**
     * A vertical list.
     */
    public static void setRecyclerDes(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
    }

    /**
     * A vertical list; nestedScroll false when it sits in a scrolling parent that scrolls it.
     */
    public static void setRecyclerDes(Context context, RecyclerView recyclerView, boolean nestedScroll) {
        setRecyclerDes(context, recyclerView);
        recyclerView.setNestedScrollingEnabled(nestedScroll);
    }

    /**
     * As setRecyclerDes(context, recyclerView, nestedScroll), with a divider of dividerPx in dividerColor
     * between the rows.
     */
    public static void setRecyclerDes(Context context, RecyclerView recyclerView, boolean nestedScroll, int dividerPx, int dividerColor) {
        setRecyclerDes(context, recyclerView, nestedScroll);
        recyclerView.addItemDecoration(new com.landavo.base.widgets.recyclerview.decoration.HorizontalDividerItemDecoration.Builder(context)
                .size(dividerPx)
                .color(dividerColor)
                .build());
    }

    /**
     * A vertical list with a gap of spaceDp between the rows.
     */
    public static void setRecyclerDes(Context context, RecyclerView recyclerView, int spaceDp) {
        setRecyclerDes(context, recyclerView);
        final int space = dip2px(context, spaceDp);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) > 0) {
                    outRect.top = space;
                }
            }
        });
    }

    /**
     * A horizontal list.
     */
    public static void setHorizontal(Context context, RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
    }

    /**
     * A grid of spanCount columns.
     */
    public static void setGridView(Context context, RecyclerView recyclerView, int spanCount) {
        recyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
    }

    /**
     * A grid of spanCount columns with even gaps of spacing px (includeEdge: around the border too).
     */
    public static void setGridView(Context context, RecyclerView recyclerView, int spanCount, int spacing, boolean includeEdge) {
        setGridView(context, recyclerView, spanCount);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
    }

    /**
     * Shakes a field sideways to point at a wrong entry.
     */
    public static void errorAnim(Context context, View view) {
        TranslateAnimation shake = new TranslateAnimation(0, dip2px(context, 6), 0, 0);
        shake.setDuration(400);
        shake.setInterpolator(new CycleInterpolator(3));
        view.startAnimation(shake);
    }

    /**
     * The underline of a wrong field in the error colour.
     */
    public static void errorLine(Context context, ImageView line) {
        line.setBackgroundColor(ContextCompat.getColor(context, R.color.error_color));
    }

    /**
     * A hint in the error colour, shown.
     */
    public static void errorText(Context context, TextView textView) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.error_color));
        textView.setVisibility(View.VISIBLE);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void setTextBold(TextView textView) {
        textView.getPaint().setFakeBoldText(true);
        textView.invalidate();
    }

    /**
     * A lighter bold than setTextBold: the glyphs are filled and stroked with the given width.
     */
    public static void setTextBold(TextView textView, float strokeWidth) {
        textView.getPaint().setStyle(Paint.Style.FILL_AND_STROKE);
        textView.getPaint().setStrokeWidth(strokeWidth);
        textView.invalidate();
    }

    public static void setTextUnderLine(TextView textView) {
        textView.getPaint().setFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        textView.getPaint().setAntiAlias(true);
        textView.invalidate();
    }

    /**
     * Colours every occurrence of word in the text the view shows now.
     */
    public static void setTextWardColor(TextView textView, String word, int colorRes) {
        String text = textView.getText().toString();
        SpannableString spannable = new SpannableString(text);
        if (word != null && !word.isEmpty()) {
            int color = ContextCompat.getColor(textView.getContext(), colorRes);
            int index = text.indexOf(word);
            while (index >= 0) {
                spannable.setSpan(new ForegroundColorSpan(color), index, index + word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                index = text.indexOf(word, index + word.length());
            }
        }
        textView.setText(spannable);
    }

    /**
     * True for a tap too soon after the last one (the app-wide rule of DataUtils.isFastClick).
     */
    public static boolean isFastClick() {
        return DataUtils.isFastClick();
    }

    /**
     * Like isFastClick, with a shorter window, for taps that may come quickly.
     */
    public static boolean isFastClickShort() {
        long time = System.currentTimeMillis();
        boolean result = time - lastShortClickTime < SHORT_CLICK_TIME;
        lastShortClickTime = time;
        return result;
    }

    /**
     * The soft keyboard height stored under key, or defaultHeight while none is known.
     */
    public static int getKeyBoardHeight(String key, int defaultHeight) {
        int height = SPUtils.getInstance().getInt(key, 0);
        return height > 0 ? height : defaultHeight;
    }
}
