/*
 * Holds the title, content text, eKYC state and type string for one banner item; the four-argument
 * constructor fills every field at once, while the no-argument form leaves them all null.
 */
package com.galrotia.acube.bean.banner;

import android.text.SpannableString;

import com.galrotia.acube.bean.EKYCState;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 我的eKYC
 */
@Data
@NoArgsConstructor
public class BannerMyInfoBean {
    SpannableString title;//标题
    SpannableString content;//内容
    EKYCState kycStatus;//eKYC状态
    String type;

    public BannerMyInfoBean(SpannableString title, SpannableString content, EKYCState kycStatus, String type) {
        this.title = title;
        this.content = content;
        this.kycStatus = kycStatus;
        this.type = type;
    }
}
