package com.selvenor;

import com.blankj.utilcode.util.StringUtils;

public class VersionUtil {

    private static final String APP_VERSION_DELIMITER = "\\.";

    /**
     * The first unequal numeric segment decides the result. If v1 is empty by StringUtils.isEmpty it ranks
     * higher (1) and v1 is checked before v2. A non-digit segment in v1 is checked first and gives
     * -1.
     */
    public static int compareAppClientVersion(String v1, String v2) {
        if (StringUtils.isEmpty(v1)) {
            return 1;
        }
        if (StringUtils.isEmpty(v2)) {
            return -1;
        }

        String[] vals1 = v1.split(APP_VERSION_DELIMITER);
        String[] vals2 = v2.split(APP_VERSION_DELIMITER);
        int i = 0;
        int minLen = vals1.length < vals2.length ? vals1.length : vals2.length;
        // set index to first non-equal ordinal or length of shortest version string
        while (i < minLen) {
            if (!isNumeric(vals1[i])) {
                return -1;
            }
            if (!isNumeric(vals2[i])) {
                return 1;
            }
            // A digit-only segment above Integer.MAX_VALUE passes isNumeric but throws
            // NumberFormatException here.
            int v1Int = Integer.valueOf(vals1[i]);
            int v2Int = Integer.valueOf(vals2[i]);

            int diff = Integer.compare(v1Int, v2Int);
            if (diff != 0) {
                return diff;
            }
            i++;
        }

        // All shared segments are equal, so the longer version ranks higher: "1.2.0" against "1.2"
        // gives 1.
        int diff = vals1.length - vals2.length;
        return diff < 0 ? -1 : (diff == 0 ? 0 : 1);
    }

    private static boolean isNumeric(final String str) {
        if (StringUtils.isEmpty(str)) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            if (!Character.isDigit(str.charAt(i))) {
                return false;
            }
        }
        return true;
    }

}
