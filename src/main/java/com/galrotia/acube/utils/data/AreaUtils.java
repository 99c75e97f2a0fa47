/*
 * Answers region checks against the region held by MyUtils by comparing its code with fixed
 * two-letter country codes. Every check reads MyUtils.getInstance().getRegion() again, so the
 * result follows whatever region is current at call time, and a missing region or an empty code
 * gives false.
 */
package com.galrotia.acube.utils.data;

import com.blankj.utilcode.util.StringUtils;

public class AreaUtils {

     /**
      * volatile so the double-checked getInstance only publishes a fully built instance.
      */
     private static volatile AreaUtils instance;

    public static AreaUtils getInstance() {
        if (instance == null) {
            synchronized (AreaUtils.class) {
                if (instance == null) {
                    instance = new AreaUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Codes accepted by isEurope. GB is not in this list; isEuropeOrEngland adds it separately.
     */
    private String[] europes = {"DE", "FR", "IT", "ES", "NL", "CH", "SE", "PT", "IE", "NO", "FI", "IS", "DK", "AT", "RO", "GR", "HU", "CZ", "SK"};

    public boolean getRegionCode(String regionCode) {
        // Returns false when there is no region or the code fails StringUtils.g. Otherwise the match is
        // exact.
        return MyUtils.getInstance().getRegion() != null && !StringUtils.isEmpty(MyUtils.getInstance().getRegion().getCode()) && MyUtils.getInstance().getRegion().getCode().equals(regionCode);
    }

    public boolean isEurope() {
        // Linear scan using case-sensitive equals, so only upper-case codes match.
        if (MyUtils.getInstance().getRegion() != null && !StringUtils.isEmpty(MyUtils.getInstance().getRegion().getCode())) {
            String s = MyUtils.getInstance().getRegion().getCode();
            for (String europe : europes) {
                if (s.equals(europe))
                    return true;
            }
        }
        return false;
    }

    public boolean isEngland() {
        return getRegionCode("GB");
    }

    public boolean isEuropeOrEngland() {
        return isEurope() || isEngland();
    }

    public boolean isAR() {
        return getRegionCode("AR");
    }

    public boolean isAU() {
        return getRegionCode("AU");
    }

    public boolean isBR() {
        return getRegionCode("BR");
    }
    public boolean isJP() {
        return getRegionCode("JP");
    }
    public boolean isJPOrIN() {
        // Two separate lookups, true for either JP or IN.
        return getRegionCode("JP")||getRegionCode("IN");
    }
}
