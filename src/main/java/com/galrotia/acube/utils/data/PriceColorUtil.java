/*
 * Maps price movements, buy/sell direction and a user-chosen rise/fall colour scheme to Android
 * colours, colour resource ids and drawables, and applies them to views. The scheme is a
 * RiseFallenBean that holds a rise colour resource id and a fallen colour resource id.
 * saveRiseFallenColor stores it as JSON in SPUtils preferences, and getRiseFallenColor on the
 * shared instance reads it back on every call, so nothing is cached between calls. Most helpers
 * compare a BigDecimal against a reference value or zero and pick the rise or fallen id. They then
 * return that id, resolve it through ContextCompat, or push it into a TextView or View. On an
 * exception they fall back to a fixed green, red, black or color_fall value.
 */
package com.galrotia.acube.utils.data;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.core.content.ContextCompat;

import com.alibaba.fastjson.JSON;
import com.selvenor.log.NLog;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.R;
import com.galrotia.acube.app.App;
import com.galrotia.acube.bean.set.RiseFallenBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class  PriceColorUtil {

    /**
     * Lazily created shared instance set by getInstance; the static helpers use it only to reach
     * getRiseFallenColor.
     */
    public static PriceColorUtil utils;
    /**
     * Preference key under which saveRiseFallenColor writes the scheme as a JSON string and
     * getRiseFallenColor reads it.
     */
    public final static String SP_KEY_RISE_FALLEN_COLOR = "rise_fallen_color";


    /**
     * Double-checked creation: the outer null test skips locking once the instance exists, and the
     * inner test stops two threads that both saw null from each building one.
     */
    public static PriceColorUtil getInstance() {
        if (utils == null) {
            synchronized (PriceColorUtil.class) {
                if (utils == null) {
                    utils = new PriceColorUtil();
                }
            }
        }
        return utils;
    }

    /**
     * Returns a resolved colour int, not a resource id. BigDecimal.compareTo yields -1, 0 or 1, so
     * a price below or equal to the closing price takes the fallen colour and only a strictly
     * higher price takes the rise colour; for example 1.05 against 1.05 gives fallen. A null price
     * or a failed lookup lands in the catch, which records the exception and resolves color_fall.
     */
    @ColorInt
    public static int getColor(Context context, BigDecimal currentPrice, BigDecimal closingPrice) {
        RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();
        int color;
        int falling = R.color.color_fall;
        try {
            switch (currentPrice.compareTo(closingPrice)) {
                // 小于
                case -1:
                    falling = riseFallenColor.getFallen();
                    break;
                // 等于
                case 0:
                    falling = riseFallenColor.getFallen();
                    break;
                // 大于
                case 1:
                    falling = riseFallenColor.getRise();
                    break;
                // 未知
                default:
            }
            color = ContextCompat.getColor(context, falling);
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            color = ContextCompat.getColor(context, R.color.color_fall);
        }

        return color;
    }

    /**
     * Makes the same comparison as the Context overload but returns the colour resource id itself,
     * for callers that resolve it later. If the compare throws, it returns the color_fall id that
     * was set before the switch.
     */
    public static int getColorValue(BigDecimal currentPrice, BigDecimal closingPrice) {
        RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();
        int falling = R.color.color_fall;
        try {
            switch (currentPrice.compareTo(closingPrice)) {
                // 小于
                case -1:
                    falling = riseFallenColor.getFallen();
                    break;
                // 等于
                case 0:
                    falling = riseFallenColor.getFallen();
                    break;
                // 大于
                case 1:
                    falling = riseFallenColor.getRise();
                    break;
                // 未知
                default:
            }
        } catch (Exception e) {
            NLog.e(e);
            return falling;
        }

        return falling;
    }

    /**
     * Writes the colour straight into the TextView. Unlike the int-returning overloads, an equal
     * price leaves the current text colour untouched, so the view keeps whatever colour it had
     * before; only a strictly lower or higher price changes it.
     */
    public static void getColor(TextView context, BigDecimal currentPrice, BigDecimal closingPrice) {
        RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();
        int falling = R.color.color_fall;
        try {
            switch (currentPrice.compareTo(closingPrice)) {
                // 小于
                case -1:
                    falling = riseFallenColor.getFallen();
                    context.setTextColor(ContextCompat.getColor(context.getContext(), falling));
                    break;
                // 等于
                case 0:
                    break;
                // 大于
                case 1:
                    falling = riseFallenColor.getRise();
                    context.setTextColor(ContextCompat.getColor(context.getContext(), falling));
                    break;
                // 未知
                default:
            }
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            context.setTextColor(ContextCompat.getColor(context.getContext(), R.color.color_fall));
        }

    }

    /**
     * Returns a colour resource id for a signed value such as a profit: zero and positive both
     * take the rise id, and only a negative value takes fallen. If the value is null, the compare
     * throws and color_fall is returned without logging.
     */
    public static int getColorZero(BigDecimal font) {
        RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();

        int falling = R.color.color_fall;
        try {
            switch (font.compareTo(BigDecimal.ZERO)) {
                // 小于
                case -1:
                    falling = riseFallenColor.getFallen();
                    break;
                // 等于
                case 0:
                    falling = riseFallenColor.getRise();
                    break;
                // 大于
                case 1:
                    falling = riseFallenColor.getRise();
                    break;
                // 未知
                default:
            }
        } catch (Exception e) {
            return falling;
        }
        return falling;
    }

    /**
     * TextView variant of the zero comparison. The colour is applied after the switch, so zero
     * also paints the view with the rise colour.
     */
    public static void getColorZero(TextView context, BigDecimal font) {
        RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();
        int falling = R.color.color_fall;
        try {
            switch (font.compareTo(BigDecimal.ZERO)) {
                // 小于
                case -1:
                    falling = riseFallenColor.getFallen();
                    break;
                // 等于
                case 0:
                    falling = riseFallenColor.getRise();
                    break;
                // 大于
                case 1:
                    falling = riseFallenColor.getRise();
                    break;
                // 未知
                default:
            }
            context.setTextColor(ContextCompat.getColor(context.getContext(), falling));
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            context.setTextColor(ContextCompat.getColor(context.getContext(), R.color.color_fall));
        }
    }

    /**
     * Returns the buy (rise) or sell (fallen) colour as a "#rrggbb" string. If the scheme lookup
     * or resolution throws, it retries with fixed green for buy and red for sell.
     */
    public static String getBuySellBackgroundColor(Context context, boolean isBuy) {
        try {
            RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();
            return colorId2RGB(context, isBuy ? riseFallenColor.getRise() : riseFallenColor.getFallen());
        } catch (Exception e) {
            return colorId2RGB(context, isBuy ? R.color.color_money_green : R.color.color_money_red);
        }
    }

    /**
     * Builds the hex string channel by channel and drops alpha. Integer.toHexString gives one
     * digit for values under 16, so each channel is left-padded: a red of 10 becomes "0a", giving
     * for instance "#0aff00".
     */
    private static String colorId2RGB(Context context, int colorId) {
        StringBuffer stringBuffer = new StringBuffer();
        String colorHex = "#";
        int color = context.getResources().getColor(colorId);
        String red = Color.red(color) < 16 ? "0" + Integer.toHexString(Color.red(color)) : Integer.toHexString(Color.red(color));
        String green = Color.green(color) < 16 ? "0" + Integer.toHexString(Color.green(color)) : Integer.toHexString(Color.green(color));
        String blue = Color.blue(color) < 16 ? "0" + Integer.toHexString(Color.blue(color)) : Integer.toHexString(Color.blue(color));
        return stringBuffer.append(colorHex).append(red).append(green).append(blue).toString();
    }

    /**
     * Shortcut for the View overload with isBuySell true, which selects the round button
     * drawables.
     */
    public static void getBuySellBackgroundColor(boolean isBuy, TextView context) {
        getBuySellBackgroundColor(isBuy,context,true);
    }


    /**
     * Switches on the resource id itself, so it only matches schemes built from the three
     * color_money ids. Green maps to color_sell_bg, red to color_buy_bg, blue to color_blue_bg,
     * and any other id to color_sell_bg. A thrown exception yields money_green_bg.
     */
    public static int getBuySellLightBackgroundColor(boolean isBuy) {
        int tintBgId;
        try {
            RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();
            int falling = isBuy ? riseFallenColor.getRise() : riseFallenColor.getFallen();
            switch (falling) {
                case R.color.color_money_green:
                    tintBgId = R.color.color_sell_bg;
                    break;
                case R.color.color_money_red:
                    tintBgId = R.color.color_buy_bg;
                    break;
                case R.color.color_money_blue:
                    tintBgId = R.color.color_blue_bg;
                    break;
                default:
                    tintBgId = R.color.color_sell_bg;
                    break;
            }
        } catch (Exception e) {
            tintBgId = R.color.money_green_bg;
        }
        return tintBgId;
    }

    /**
     * Uses the same id-based switch as the light variant but maps into the money_*_bg family. An
     * unmatched id returns color_money_green, and a failure returns money_green_bg_1.
     */
    public static int getBackgroundColor(boolean isBuy) {
        int tintBgId;
        try {
            RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();
            int falling = isBuy ? riseFallenColor.getRise() : riseFallenColor.getFallen();
            switch (falling) {
                case R.color.color_money_green:
                    tintBgId = R.color.money_green_bg;
                    break;
                case R.color.color_money_red:
                    tintBgId = R.color.money_red_bg;
                    break;
                case R.color.color_money_blue:
                    tintBgId = R.color.money_blue_bg;
                    break;
                default:
                    tintBgId = R.color.color_money_green;
                    break;
            }
        } catch (Exception e) {
            tintBgId = R.color.money_green_bg_1;
        }
        return tintBgId;
    }


    /**
     * Sets a green drawable for buy and a red one for sell, then tints it with the scheme's
     * colour, so the drawable's shape is kept while its colour follows the user's choice.
     * isBuySell picks the button shape over the plain round background. On failure the green
     * drawable is set and no tint is applied.
     */
    public static void getBuySellBackgroundColor(boolean isBuy, View context, boolean isBuySell) {
        int greenIcon = isBuySell ? R.drawable.green_round_btn : R.drawable.green_round_bg;
        int redIcon = isBuySell ? R.drawable.red_round_btn : R.drawable.red_round_bg;

        try {
            RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();
            context.setBackgroundResource(isBuy ? greenIcon : redIcon);
            int falling = isBuy ? riseFallenColor.getRise() : riseFallenColor.getFallen();
            context.setBackgroundTintList(context.getContext().getResources().getColorStateList(falling));
        } catch (Exception e) {
            NLog.e(e);
            context.setBackgroundResource(greenIcon);
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns the raw rise or fallen resource id, or color_money_green if reading the scheme
     * throws.
     */
    public static int getBuySellBackgroundColorIdInt(boolean isBuy) {

        try {
            RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();

            return isBuy ? riseFallenColor.getRise() : riseFallenColor.getFallen();
        } catch (Exception e) {
            return R.color.color_money_green;

        }
    }

    /**
     * Pairs a shaped background with a matching text colour for the three known scheme colours.
     * Any other id leaves the view unchanged, and every exception is swallowed.
     */
    public static void setBuySellTextColorAndBg(Context context, boolean isBuy, TextView textView) {
        try {
            RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();

            int falling = isBuy ? riseFallenColor.getRise() : riseFallenColor.getFallen();
            switch (falling) {
                case R.color.color_money_green:
                    textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_green));
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_money_green));
                    break;
                case R.color.color_money_red:
                    textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_red));
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_money_red));
                    break;
                case R.color.color_money_blue:
                    textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_blue));
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_money_blue));
                    break;
                default:
                    break;
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Sets the buy or sell label before styling, so the text is set even when the scheme id
     * matches none of the three cases; the styling that follows uses the same id switch as
     * setBuySellTextColorAndBg.
     */
    public static void setBuySellDraw(Context context, boolean isBuy, TextView textView) {
        try {
            RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();

            int falling = isBuy ? riseFallenColor.getRise() : riseFallenColor.getFallen();
            textView.setText(isBuy ? R.string.Deal_Buy : R.string.Deal_Sell);
            switch (falling) {
                case R.color.color_money_green:
                    textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_green));
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_money_green));
                    break;
                case R.color.color_money_red:
                    textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_red));
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_money_red));
                    break;
                case R.color.color_money_blue:
                    textView.setBackground(ContextCompat.getDrawable(context, R.drawable.shape_bg_blue));
                    textView.setTextColor(ContextCompat.getColor(context, R.color.color_money_blue));
                    break;

                default:
                    break;
            }
        } catch (Exception ignored) {

        }
    }

    /**
     * Gives the same result as getBuySellBackgroundColorIdInt; the three drawable pickers below
     * compare against it.
     */
    public static int getBuySellColor(boolean isBuy) {
        try {
            RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();

            return isBuy ? riseFallenColor.getRise() : riseFallenColor.getFallen();
        } catch (Exception e) {
            return R.color.color_money_green;
        }

    }

    /**
     * Maps an instrument category to a fixed colour that does not depend on the rise/fall scheme;
     * unknown categories get the red default. A null category throws NullPointerException, because
     * a switch on a String calls hashCode.
     */
    public static int getPieColor(String pieType) {

        switch (pieType) {
            case "ENERGY"://黄色（能源）
                return Color.parseColor("#F9C934");
            case "METALS"://绿色（金属）
                return Color.parseColor("#36C86E");
            case "FOREX"://蓝色（外汇）
                return Color.parseColor("#3876FF");
            case "CRYPTO"://深绿色（加密货币）
                return Color.parseColor("#13BC9E");
            case "SHARE"://天蓝（股票）
                return Color.parseColor("#4BC6E0");
            case "INDICES"://橙色（指数）
                return Color.parseColor("#FF963D");
            default://红色（其他）
                return Color.parseColor("#FF1A1A");
        }
    }


    /**
     * Lists the four selectable schemes by id: 0 green-up/red-down, 1 red-up/green-down, 2
     * blue-up/red-down, 3 red-up/blue-down. Scheme 0 matches the default that getRiseFallenColor
     * returns.
     */
    public static List<RiseFallenBean> initColorList() {
        List<RiseFallenBean> colorRiseRes = new ArrayList<>();
        colorRiseRes.add(new RiseFallenBean(0, R.color.color_money_green, R.color.color_money_red));
        colorRiseRes.add(new RiseFallenBean(1, R.color.color_money_red, R.color.color_money_green));
        colorRiseRes.add(new RiseFallenBean(2, R.color.color_money_blue, R.color.color_money_red));
        colorRiseRes.add(new RiseFallenBean(3, R.color.color_money_red, R.color.color_money_blue));
        return colorRiseRes;
    }

    /**
     * Picks a top-rounded gradient that matches the buy or sell colour. Each comparison calls
     * getBuySellColor again, so the stored scheme is read up to three times. Any id other than red
     * or blue ends on the green drawable.
     */
    @DrawableRes
    public static int getColorBgResource(boolean isBuy) {
        if (getBuySellColor(isBuy) == R.color.color_money_green) {
            return R.drawable.half_top_round_gradient_green_bg;
        } else if (getBuySellColor(isBuy) == R.color.color_money_red) {
            return R.drawable.half_top_round_gradient_red_bg;
        } else if (getBuySellColor(isBuy) == R.color.color_money_blue) {
            return R.drawable.half_top_round_gradient_blue_bg;
        } else {
            return R.drawable.half_top_round_gradient_green_bg;
        }

    }

    /**
     * Uses the same selection as getColorBgResource, for item gradient backgrounds.
     */
    @DrawableRes
    public static int getItemColorBgResource(boolean isBuy) {
        if (getBuySellColor(isBuy) == R.color.color_money_green) {
            return R.drawable.item_gradient_green_bg;
        } else if (getBuySellColor(isBuy) == R.color.color_money_red) {
            return R.drawable.item_gradient_red_bg;
        } else if (getBuySellColor(isBuy) == R.color.color_money_blue) {
            return R.drawable.item_gradient_blue_bg;
        } else {
            return R.drawable.item_gradient_green_bg;
        }

    }

    /**
     * Uses the same selection again, for stroked rounded-corner gradients.
     */
    @DrawableRes
    public static int getItemColorBg2Resource(boolean isBuy) {
        if (getBuySellColor(isBuy) == R.color.color_money_green) {
            return R.drawable.round_corner_stroke_gradient_green;
        } else if (getBuySellColor(isBuy) == R.color.color_money_red) {
            return R.drawable.round_corner_stroke_gradient_red;
        } else if (getBuySellColor(isBuy) == R.color.color_money_blue) {
            return R.drawable.round_corner_stroke_gradient_blue;
        } else {
            return R.drawable.round_corner_stroke_gradient_green;
        }

    }

    /**
     * Defaults notFriend to true, so both the background drawable and its tint are applied.
     */
    public static void getMogulBuySellBackgroundColor(boolean isBuy, TextView context) {
        getMogulBuySellBackgroundColor(isBuy, context, true);
    }

    /**
     * Colours the text with the raw rise or fallen id. Only when notFriend is true does it replace
     * the background with order_sign_red_bg and tint it with the light money_*_bg that matches
     * that id, so a false flag restyles the text alone. On failure the text turns red and the red
     * sign background is set without a tint.
     */
    public static void getMogulBuySellBackgroundColor(boolean isBuy, TextView context, boolean notFriend) {
        try {
            RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();
            if (notFriend) {
                context.setBackgroundResource(R.drawable.order_sign_red_bg);
            }

            int tintBgId;
            int falling = isBuy ? riseFallenColor.getRise() : riseFallenColor.getFallen();

            switch (falling) {
                case R.color.color_money_green:
                    tintBgId = R.color.money_green_bg;
                    break;
                case R.color.color_money_red:
                    tintBgId = R.color.money_red_bg;
                    break;
                case R.color.color_money_blue:
                    tintBgId = R.color.money_blue_bg;
                    break;
                default:
                    tintBgId = R.color.color_money_green;
                    break;
            }
            context.setTextColor(context.getContext().getResources().getColor(falling));
            if (notFriend) {
                context.setBackgroundTintList(context.getContext().getResources().getColorStateList(tintBgId));

            }
        } catch (Exception e) {
            context.setTextColor(context.getContext().getResources().getColor(R.color.color_money_red));
            context.setBackgroundResource(R.drawable.order_sign_red_bg);
        }
    }


    /**
     * Resolves the buy or sell colour through the application context, so no Context parameter is
     * needed. The result starts as color_black and is replaced only for the three known ids, so a
     * scheme with any other id, or a failure, yields black.
     */
    @ColorInt
    public static int getColor(boolean isBuy) {
        int color;
        try {
            RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();
            int falling = isBuy ? riseFallenColor.getRise() : riseFallenColor.getFallen();
            color = ContextCompat.getColor(App.getInstance(), R.color.color_black);
            switch (falling) {
                case R.color.color_money_green:
                    color = ContextCompat.getColor(App.getInstance(), R.color.color_money_green);
                    break;
                case R.color.color_money_red:
                    color = ContextCompat.getColor(App.getInstance(), R.color.color_money_red);
                    break;
                case R.color.color_money_blue:
                    color = ContextCompat.getColor(App.getInstance(), R.color.color_money_blue);
                    break;
                default:
            }
        } catch (Exception e) {
            color = ContextCompat.getColor(App.getInstance(), R.color.color_black);
        }
        return color;
    }

    /**
     * Reads the stored JSON on each call. An empty or absent preference, or text that fails to
     * parse, gives scheme 0 (rise green, fallen red).
     */
    public RiseFallenBean getRiseFallenColor() {
        try {
            String riseFallenColor = SPUtils.getInstance().getString(SP_KEY_RISE_FALLEN_COLOR, "");
            if (!riseFallenColor.isEmpty()) {
                return JSON.parseObject(riseFallenColor, RiseFallenBean.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.e("转换自选数据失败" + e.getMessage());
            return new RiseFallenBean(0, R.color.color_money_green, R.color.color_money_red);
        }
        return new RiseFallenBean(0, R.color.color_money_green, R.color.color_money_red);
    }

    /**
     * Treats zero or positive profit as a rise: it sets the green-up icon and tints it with the
     * rise colour. A negative value gets the red-down icon tinted with the fallen colour. A null
     * value or a failed tint leaves the green-up icon untinted.
     */
    public void getBuySellImageRight(ImageView context, BigDecimal profitValue) {
        try {
            RiseFallenBean riseFallenColor = PriceColorUtil.getInstance().getRiseFallenColor();
            int icon;

            icon = profitValue.compareTo(BigDecimal.ZERO) >= 0 ? R.mipmap.ic_green_top_bg : R.mipmap.ic_red_bottom_bg;
            context.setBackgroundResource(icon);
            int falling = profitValue.compareTo(BigDecimal.ZERO) >= 0 ? riseFallenColor.getRise() : riseFallenColor.getFallen();
            context.setBackgroundTintList(context.getContext().getResources().getColorStateList(falling));
        } catch (Exception e) {
            context.setBackgroundResource(R.mipmap.ic_green_top_bg);
        }
    }

    /**
     * Serialises the bean with fastjson and stores it under SP_KEY_RISE_FALLEN_COLOR. Every later
     * lookup re-reads it, so a change takes effect on the next colour request.
     */
    public void saveRiseFallenColor(RiseFallenBean riseFallenBean) {
        String
                jsonStr = JSON.toJSON(riseFallenBean).toString();
        SPUtils.getInstance().put(SP_KEY_RISE_FALLEN_COLOR, jsonStr);

    }

    /**
     * Clamps alpha into 0..255, clears the colour's top byte and puts alpha there. Because << and
     * & bind tighter than |, the expression is (color & 0x00ffffff) | (alpha << 24); for example
     * 0xFF336699 with alpha 128 gives 0x80336699.
     */
    public static int setAlphaComponent(@ColorInt int color, @IntRange(from = 0,to = 255) int alpha) {
        if (alpha < 0) {
            alpha = 0;
        }

        if (alpha > 255) {
            alpha = 255;
        }

        return color & 0x00ffffff | alpha << 24;
    }
}
