// Stand-in for SVGAPlayer (com.opensource.svgaplayer): a parsed animation (source and size only).
package com.opensource.svgaplayer;

public class SVGAVideoEntity {

    private final String cacheKey;
    private final int byteCount;

    SVGAVideoEntity(String cacheKey, int byteCount) {
        this.cacheKey = cacheKey;
        this.byteCount = byteCount;
    }

    @Override
    public String toString() {
        return "SVGAVideoEntity{" + cacheKey + ", " + byteCount + " bytes}";
    }
}
