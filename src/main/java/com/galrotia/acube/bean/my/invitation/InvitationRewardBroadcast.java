/*
 * Holds one invitation-reward record and builds a broadcast line from it: a masked contact label,
 * then the amount, with the colour set on the amount through SpanUtils.
 */
package com.galrotia.acube.bean.my.invitation;

import android.graphics.Color;

import com.blankj.utilcode.util.SpanUtils;
import com.galrotia.acube.utils.data.Price;

import java.math.BigDecimal;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class InvitationRewardBroadcast {
    private int createTime;
    private String mobile;
    private BigDecimal money;
    private String profilePhoto;
    private String nickname;
    private String receiveWay;

    public CharSequence getBroadcastStr() {
        SpanUtils spanUtils = new SpanUtils();
        // Null names are replaced with empty strings and written back to the fields, so calling
        // this getter changes the bean's state.
        if (mobile == null) {
            mobile = "";
        }
        if (nickname == null) {
            nickname = "";
        }
        // Only the last four characters of mobile are kept. For example, nickname "Ann" and mobile
        // "13800001234" give "Ann*****1234", while a mobile shorter than four characters is shown
        // whole.
        if (mobile.length() < 4) {
            spanUtils.append(nickname + "*****" + mobile);
        } else {
            spanUtils.append(nickname + "*****" + mobile.substring(mobile.length() - 4));
        }
        return spanUtils.append(" ").append(Price.amountHandle(money, false))
                .setForegroundColor(Color.parseColor("#FFFFD800"))
                .create();
    }
}
