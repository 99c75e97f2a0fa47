/*
 * Keeps the app's chosen language code in SPUtils preferences under the key "language" and maps it
 * to a Locale. An empty code means English, zh-rTW means traditional Chinese, and any other code
 * goes straight into the Locale constructor. The locale is applied through LanguageUtils or by
 * updating a Context's resource configuration. getLanguageName resolves the saved code to a
 * display name from JsonUtils.getLanguageData. A static Ringtone for the default notification
 * sound is shared by openMusic and closeMusic.
 */
package com.selvenor.language;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.selvenor.json.JsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.LanguageUtils;

import java.util.List;
import java.util.Locale;

/**
 * 自定义App内语言切换
 */
public class AppLanguageUtils {
    
    /**
     * Saved code for traditional Chinese; getLanguage(true) turns it into zh-Hant-TW, and
     * getLanguageLocale turns it into Locale.TRADITIONAL_CHINESE.
     */
    private static final String ZH_HANT = "zh-rTW";
    
    private AppLanguageUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }
    /**
     * Created by the first openMusic call that finds a notification sound URI, then reused;
     * closeMusic stops it but keeps the instance.
     */
    private static Ringtone rMusci;

    public static void closeMusic() {
        if(rMusci != null) rMusci.stop();
    }

    /**
     * 获取保存的语言
     *
     * @return 语言
     */
    public static String getLanguage() {
        String lang = "";
        try {
            // Any exception from the preference read is logged, and the empty default is returned.
            lang = SPUtils.getInstance().getString("language") ;
        } catch (Exception ex) {
            Log.e("语言切换", "错误" + ex.getMessage());
        }
        return lang;
    }
    /**
     * 获取语言名字
     *
     * @return 语言
     */
    public static String getLanguageName(Context context) {
        String lang = "";
        try {
            String languageName = SPUtils.getInstance().getString("language") ;
            // The result stays empty when nothing is saved or the code is not in the list. The
            // loop does not break, so if a code appears more than once, the last match's
            // description wins.
            if (SPUtils.getInstance().getString("language") != null && !StringUtils.isEmpty(languageName)) {
                List<LanguageBean> list = JsonUtils.getLanguageData(context);
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getCode().equals(languageName)) {
                        lang = list.get(i).getDesc();
                    }
                }
            }
        } catch (Exception ex) {
        }
        // Any exception, such as one from loading the language list, is swallowed, and the empty
        // string is returned.
        return lang;
    }
    /**
     * 获取保存的语言
     *
     * @return 语言
     */
    public static String getLanguage(boolean zhSpecified) {
        String lang = "";
        try {
            lang = SPUtils.getInstance().getString("language") ;
            // For example, a saved "zh" with zhSpecified true gives "zh-Hans"; with false, the
            // saved code is returned unchanged.
            if ("zh".equals(lang)
                    && zhSpecified) {
                lang = "zh-Hans";
            } else if (ZH_HANT.equals(lang)
                    && zhSpecified) {
                lang = "zh-Hant-TW";
            }
        } catch (Exception ex) {
            Log.e("语言切换", "错误" + ex.getMessage());
        }
        return lang;
    }
    
    public static void openMusic(Context context) {
        // With no default notification sound, no ringtone is created or played.
        Uri mediaUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        if (mediaUri == null) {
            return;
        }
        // The ringtone is fetched only once, so later calls replay the cached instance.
        if(rMusci == null)
            rMusci= RingtoneManager.getRingtone(context, mediaUri);

        if (rMusci != null) rMusci.play();
    }
    
    public static Locale getLanguageLocale() {
        return getLanguageLocale("");
    }
    
    private static Locale getLanguageLocale(String lang) {
        // When StringUtils.isEmpty(lang) is true, the saved language is used, and if that also passes StringUtils.isEmpty,
        // English is the result.
        if (StringUtils.isEmpty(lang)) {
            lang = getLanguage();
        }

        if (StringUtils.isEmpty(lang)) {
            return new Locale("en");
        } else if (ZH_HANT.equals(lang)) {
            return Locale.TRADITIONAL_CHINESE;
        }

        return new Locale(lang);
    }
    
    public static void setLanguage(Context context, String lang) {
        if (StringUtils.isEmpty(lang)) {
            return;
        }

        // An unchanged language returns before LanguageUtils.applyLanguage, so nothing is reapplied.
        if (lang.equals(getLanguage())) {
            return;
        }
        // The code is saved only after applyLanguage runs, and a later call with the same code
        // then returns early above.
        LanguageUtils.applyLanguage(getLanguageLocale(lang), false);
        SPUtils.getInstance().put("language", lang);

    }
    
    public static void setSystemChangeLanguage(Context context) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        // Sets the saved language's locale on the Resources' current Configuration object and
        // pushes it back through updateConfiguration.
        configuration.setLocale(getLanguageLocale());
        context.getResources().updateConfiguration(configuration, resources.getDisplayMetrics());
    }
    
}
