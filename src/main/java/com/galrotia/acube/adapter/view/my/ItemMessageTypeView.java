/*
 * Shows one MessageTypeBean in the message centre: bindData stores the position, then setView
 * writes the type description and decides from a BigDecimal count whether the unread badge shows.
 */
package com.galrotia.acube.adapter.view.my;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.galrotia.acube.R;
import com.galrotia.acube.adapter.base.BaseItemView;
import com.galrotia.acube.bean.my.message.MessageTypeBean;

import java.math.BigDecimal;

/**
 * One message type in the message centre: its name, and its unread count when above zero.
 */
public class ItemMessageTypeView extends BaseItemView<MessageTypeBean> {

    public ItemMessageTypeView(Context context) {
        this(context, null);
    }

    public ItemMessageTypeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ItemMessageTypeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.item_message_type_view;
    }

    public void setData(MessageTypeBean data, int position) {
        bindData(data, position);
    }

    @Override
    protected void setView(MessageTypeBean data) {
        TextView tvTypeName = findViewById(R.id.tv_message_type_name);
        TextView tvUnread = findViewById(R.id.tv_message_unread);
        tvTypeName.setText(data.getTypeDesc());
        BigDecimal unread = data.getUnreadCount();
        // Null, zero and negative counts all hide the badge; compareTo makes 0.00 count as zero
        // too.
        boolean hasUnread = unread != null && unread.compareTo(BigDecimal.ZERO) > 0;
        // Visibility is set on every bind, so a badge shown for an earlier item is hidden again
        // when the new count is zero.
        tvUnread.setVisibility(hasUnread ? View.VISIBLE : View.GONE);
        if (hasUnread) {
            // Drops trailing zeros without exponent notation: 5.00 shows as 5.
            tvUnread.setText(unread.stripTrailingZeros().toPlainString());
        }
    }
}
