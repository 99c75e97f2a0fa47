/*
 * Pairs an SVGA image view with an id and a flag for whether it fades with an alpha animation.
 */
package com.galrotia.acube.bean.live;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * 渐变动画item
 */
public class SVGAItem {
    public int id;
    public boolean showAlpha;// 是否有渐变动画
    public SVGAImageView svgaImageView;

    /**
     * Arguments come in id, showAlpha, view order, which differs from the order of the assignments
     * below.
     */
    public SVGAItem(int id, boolean showAlpha, SVGAImageView svgaImageView) {
        this.showAlpha = showAlpha;
        this.svgaImageView = svgaImageView;
        this.id = id;
    }
}
