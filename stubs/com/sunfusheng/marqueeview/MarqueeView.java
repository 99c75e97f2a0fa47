// Stand-in for MarqueeView (com.sunfusheng.marqueeview): a ViewFlipper that shows the given messages one after another.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

/**
 * One single-line TextView per message (a CharSequence as is, an IMarqueeItem by its marqueeMessage,
 * anything else by its toString),
 * flipping every few seconds when there is more than one. A click reports the position of the
 * message on show.
 */
public class MarqueeView<T> extends ViewFlipper {

    private static final int INTERVAL_MS = 3000;

    private final List<T> messages = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public MarqueeView(Context context) {
        this(context, null);
    }

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL_MS);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void startWithList(List<T> list) {
        stopFlipping();
        removeAllViews();
        messages.clear();
        if (list == null || list.isEmpty()) {
            return;
        }
        messages.addAll(list);
        for (int i = 0; i < messages.size(); i++) {
            T message = messages.get(i);
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
            textView.setText(message instanceof CharSequence ? (CharSequence) message
                    : message instanceof IMarqueeItem ? ((IMarqueeItem) message).marqueeMessage() : String.valueOf(message));
            final int position = i;
            textView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, (TextView) v);
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        setDisplayedChild(0);
        if (messages.size() > 1) {
            startFlipping();
        }
    }
}
