/*
 * Share targets, each pairing a display label with a mipmap icon resource.
 */
package app.share;

import com.blankj.utilcode.util.StringUtils;
import com.galrotia.acube.R;

public enum ShareChannel {
    FACEBOOK("Facebook", R.mipmap.icon_share_facebook),
    TWITTER("Twitter", R.mipmap.icon_share_twitter),
    TELEGRAM("Telegram", R.mipmap.icon_share_telegram),
    WHATSAPP("WhatsAPP", R.mipmap.icon_share_whatsapp),
    INS("Instagram", R.mipmap.icon_share_instagram),

    MORE(StringUtils.getString(R.string.Deal_Share_More), R.mipmap.icon_share_platform_more),
    ;

    private ShareChannel(String name, int res) {
        this.name = name;
        this.iconRes = res;
    }


    private String name;
    public int iconRes;

    public String getName() {
        // MORE's label comes from a string resource that is fetched again on each call, so it
        // follows the current resources instead of the value captured when the enum loaded.
        if (this == MORE) return StringUtils.getString(R.string.Deal_Share_More);
        return name;
    }

}
