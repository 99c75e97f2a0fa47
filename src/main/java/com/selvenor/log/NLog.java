/*
 * Static wrappers around Android's Log that split any message longer than 3072 characters into
 * consecutive 3072-character entries. The e and t overloads turn numbers and objects into strings
 * and pass them to getLogData, which logs under one fixed tag at error or info level. The method i
 * logs at info level under a tag the caller supplies.
 */
package com.selvenor.log;

import android.util.Log;

/**
 * 日志管理类
 */
public class NLog {
    /**
     * 按类型输出日志，内容过长时分段输出
     *
     * @param type "t" 输出 info 日志，其他输出 error 日志
     * @param val
     */
    private static void getLogData(String type, String val) {
        // Null or empty messages are dropped without logging anything.
        if (val == null || val.length() == 0) {
            return;
        }

        if (val.length() <= 3072) {
            // Only "t" selects info level; any other type string logs at error level.
            if (type.equals("t")) {
                Log.i("测试", val);
            } else {
                Log.e("测试", val);
            }
        } else {
            // Example: a 7000-character message logs two 3072-character pieces here, then the
            // remaining 856 characters after the loop.
            while (val.length() > 3072) {
                String val1 = val.substring(0, 3072);
                val = val.substring(3072);
                if (type.equals("t")) {
                    Log.i("测试", val1);
                } else {
                    Log.e("测试", val1);
                }
            }
            if (type.equals("t")) {
                Log.i("测试", val + "");
            } else {
                Log.e("测试", val + "");
            }

        }


    }

    /**
     * 长格式的日志系统，如果日志文件过大着无法显示完整的内容，请使用此方法
     *
     * @param tag
     * @param msg
     */
    public static void i(String tag, String msg) {
        // Nothing is logged when either the tag or the message is null or empty.
        if (tag == null || tag.length() == 0
                || msg == null || msg.length() == 0)
            return;


        if (msg.length() <= 3072) {
            Log.i(tag, msg);
        } else {
            // The split works like getLogData's, e.g. 3073 characters become one entry of 3072 and
            // one of 1.
            while (msg.length() > 3072) {

                String msg1 = msg.substring(0, 3072);
                msg = msg.substring(3072);
                Log.i(tag, msg1);
            }
            Log.i(tag, msg);
        }

    }

    public static void e(String msg) {

        getLogData("e", msg);
    }

    public static void t(String msg) {

        getLogData("t", msg);
    }

    public static void e(int msg) {

        getLogData("e", msg + "");
    }

    public static void t(int msg) {

        getLogData("t", msg + "");
    }

    public static void e(long msg) {

        getLogData("e", msg + "");
    }

    public static void t(long msg) {

        getLogData("t", msg + "");
    }

    public static void e(double msg) {

        getLogData("e", msg + "");
    }

    public static void t(double msg) {

        getLogData("t", msg + "");
    }

    public static void e(Object obj) {

        // Exceptions are logged as their full stack trace. A null object becomes the text "null"
        // through concatenation and is still logged.
        if (obj instanceof Exception) {
            getLogData("e", Log.getStackTraceString((Exception) obj) + "");
        } else {
            getLogData("e", obj + "");
        }
    }
}
