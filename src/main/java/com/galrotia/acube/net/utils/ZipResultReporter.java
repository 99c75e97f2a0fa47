/*
 * Static hooks that take a zip callback with an error code and message, or with results.
 */
package com.galrotia.acube.net.utils;

public final class ZipResultReporter {

    public static void reportError(RxUtils.ZipInterface zipInterface, int errcode, String errmsg) {
    }

    public static void reportSuccess(RxUtils.ZipInterface zipInterface, Object results) {
    }
}
