/*
 * Lists the share targets; each pairs a display label with an icon resource id. Callers read
 * iconRes directly and get the label through getName.
 */
package com.galrotia.acube.enums;

import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;

public enum SharePlatform {
    FACEBOOK("Facebook", R.mipmap.icon_share_facebook),
    TWITTER("Twitter", R.mipmap.icon_share_twitter),
    TELEGRAM("Telegram", R.mipmap.icon_share_telegram),
    WHATSAPP("WhatsAPP", R.mipmap.icon_share_whatsapp),
    INS("Instagram", R.mipmap.icon_share_instagram),
    MORE(StringUtils.getString(R.string.Deal_Share_More), R.mipmap.icon_share_platform_more);

    public int iconRes;
    private String name;

    SharePlatform(String name, int resId) {
        this.name = name;
        this.iconRes = resId;
    }

    public String getName() {
        // MORE's stored label was read once when the enum loaded, so reading the resource again
        // here gives the text from the current resources.
        if (this == MORE) {
            return StringUtils.getString(R.string.Deal_Share_More);
        }
        return name;
    }
}
