package com.galrotia.acube.bean.home;

import com.sunfusheng.marqueeview.IMarqueeItem;

import lombok.Data;
import lombok.AllArgsConstructor;
import lombok.NoArgsConstructor;

/**
 * A marquee entry: id, title and link; the marquee shows the title.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class CustomBean implements IMarqueeItem {
    private String id;
    private String title;
    private String url;

    @Override
    public CharSequence marqueeMessage() {
        return title;
    }
}
