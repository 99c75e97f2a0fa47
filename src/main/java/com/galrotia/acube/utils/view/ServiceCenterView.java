package com.galrotia.acube.utils.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.galrotia.acube.utils.LiveChatUtil;

/**
 * The "contact service" entry under a form: a tap opens the live chat with the service team.
 */
public class ServiceCenterView extends LinearLayout {

    public ServiceCenterView(Context context) {
        this(context, null);
    }

    public ServiceCenterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> LiveChatUtil.startLiveChatActivity(getContext()));
    }
}
