/*
 * Turns BigDecimal amounts into display text and parses such text back. Most money formatters
 * choose a sign prefix, take the absolute value and pass it to formatMark, which picks the decimal
 * count and delegates to formatNumberWithMarkSplit, where a DecimalFormat pattern with comma
 * groups of three is built in the en-US locale; " USD" or a "$" prefix is then added. Most methods
 * return a zero or placeholder string for null. marginPriceHandle computes a margin from a
 * QuotesDetailBean and formats it the same way, and the priceHandle(String) overloads read back
 * text such as "$1,234.50 USD".
 */
package com.galrotia.acube.utils.data;

import android.widget.TextView;

import com.selvenor.log.NLog;
import com.blankj.utilcode.util.StringUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galrotia.acube.bean.quotes.QuotesDetailBean;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * 价格格式处理
 */
public class Price {
    /**
     * Suffix, leading space included; priceHandle(String, BigDecimal) strips the same " USD" text
     * when parsing.
     */
    private static final String UNIT = " USD";

    public static String amountHandle(BigDecimal amount) {
        return amountHandle(amount, true);
    }
    /**
     * Zero counts as non-negative, so with isSign ZERO shows "+0"; the input's scale is kept and
     * no grouping commas are added, e.g. -12.50 gives "-12.50 USD".
     */
    public static String amountHandle(BigDecimal amount, boolean isSign) {
         if (amount == null) {
            return BigDecimal.ZERO.toPlainString() + UNIT;
        } else if (amount.compareTo(BigDecimal.ZERO) >= 0)
            return (isSign ? "+" : "") + amount.abs().toPlainString() + UNIT;
        else return "-" + amount.abs().toPlainString() + UNIT;
    }
    /**
     * Trailing zeros are stripped first: 12.50 with isSign gives "+12.5 USD", and 100 stays "100"
     * because toPlainString avoids exponent form.
     */
    public static String amountHandleStripZeros(BigDecimal amount,boolean isSign) {
        if (amount == null) {
            return BigDecimal.ZERO.toPlainString() + UNIT;
        } else if (amount.compareTo(BigDecimal.ZERO) >= 0)
            return (isSign ? "+" : "") + amount.abs().stripTrailingZeros().toPlainString() + UNIT;
        else return "-" + amount.abs().stripTrailingZeros().toPlainString() + UNIT;
    }

    /**
     * The sign is dropped: -3.10 gives "$3.1".
     */
    public static String amountHandleStripZerosUnit(BigDecimal amount) {
        if (amount == null) {
            return "$"+(BigDecimal.ZERO.toPlainString());
        } else
            return  "$"+amount.abs().stripTrailingZeros().toPlainString();
    }

    public static String changeTocurrency(BigDecimal moneyNum, String symbol) {
        return changeTocurrency(moneyNum, symbol, true);
    }

    /**
     * Shows as many decimals as the value's scale, capped at two: 1234.5 gives "1,234.5", 1234.567
     * gives "1,234.57" and 1234 gives "1,234". Errors are logged and give "0".
     */
    public static String formatMark(BigDecimal moneyNum) {
        try {
            int splitLength = splitLength(moneyNum);
            if (splitLength < 0) return "0";
            //如果小数部分超过2位，则最多展示两位,否则按当前位数展示
            int decimal = Math.min(splitLength, 2);
            return formatNumberWithMarkSplit(moneyNum, ",", 3, decimal);
        } catch (Exception e) {
            NLog.e(e);
            return "0";
        }
    }

    /**
     * For groupNum 3 and decimal 2 the pattern is "###,##0.00": the group size comes from the
     * digits after the comma, and decimal 0 gives "###,##0" with no point. The value goes through
     * doubleValue, so very large or very precise amounts lose digits, and DecimalFormat's default
     * HALF_EVEN rounding applies. On failure it logs, reports to Crashlytics and returns "".
     */
    public static String formatNumberWithMarkSplit(BigDecimal moneyNum, String splitMark, int groupNum, int decimal) {
        try {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < groupNum; i++)
                builder.append("#");
            String decimalBuilder = decimal > 0 ? "0." : "0";
            StringBuilder stringBuilder = new StringBuilder(builder
                    + splitMark
                    + builder.substring(0, groupNum - 1)
                    + decimalBuilder);
            for (int i = 0; i < decimal; i++)
                stringBuilder.append("0");
            // The fixed en-US locale keeps "," as group and "." as decimal separator whatever the
            // device locale, which priceHandle depends on when it strips commas.
            DecimalFormat format = (DecimalFormat) NumberFormat.getNumberInstance(new Locale("en", "US"));
            format.applyPattern(stringBuilder.toString());
            return format.format(moneyNum.doubleValue());
        } catch (Exception e) {
            NLog.e(e);
            FirebaseCrashlytics.getInstance().recordException(e);
            return "";
        }
    }

    public static boolean isPriceInvalid(TextView view) {
        return isPriceInvalid(view.getText().toString().trim());
    }

    /**
     * 保证金
     * FOREX: 数量 * 合约大小 / 杠杆 * 初始保证金比例 * 汇率
     * CFD_LEVERAGE: 数量 * 合约大小 * 价格 / 杠杆 * 初始保证金比例 * 汇率
     * CFD: 数量 * 合约大小 * 价格 * 初始保证金比例 * 汇率
     */
    public static String marginPriceHandle(boolean isTouSu, BigDecimal number, BigDecimal price, QuotesDetailBean quotesDetailBean) {
        if (quotesDetailBean == null)
            return "";
        try {
            BigDecimal moneyNum = new BigDecimal(0);
            // A type other than the three cases leaves moneyNum at zero, shown as "0.00 USD". A
            // null type, null number, price or bean fields, or a zero leverage making divide throw
            // all end in the catch and give "".
            switch (quotesDetailBean.getType()) {
                case "FOREX":
                    // Example: 1 × 100000 / 100 × 1 × 1 = 1000, shown as "1,000.00 USD". divide()
                    // rounds to DECIMAL128 precision, so a non-terminating quotient does not
                    // throw.
                    moneyNum=number.multiply(quotesDetailBean.getContractSize()) .divide(quotesDetailBean.getLeverage(), MathContext.DECIMAL128) .multiply(quotesDetailBean.getInitialMarginRate()).multiply(quotesDetailBean.getMarginAskExchangeRate());
                    break;
                case "CFD_LEVERAGE":
                    moneyNum = number.multiply(quotesDetailBean.getContractSize()) .multiply(price) .divide(quotesDetailBean.getLeverage(), MathContext.DECIMAL128) .multiply(quotesDetailBean.getInitialMarginRate()).multiply(quotesDetailBean.getMarginAskExchangeRate());
                    break;
                case "CFD":
                    moneyNum = number.multiply(quotesDetailBean.getContractSize()) .multiply(price) .multiply(quotesDetailBean.getInitialMarginRate()).multiply(quotesDetailBean.getMarginAskExchangeRate());
                    break;
            }
            // setScale(2) after stripping always gives scale 2, so formatMark shows exactly two
            // decimals.
            return moneyHandle(moneyNum.stripTrailingZeros().setScale(2, BigDecimal.ROUND_HALF_UP));
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * No "+" for positives, unlike profitHandle; e.g. -1234.5 gives "-1,234.5 USD".
     */
    public static String moneyHandle(BigDecimal moneyNum) {
        if (moneyNum == null) {
            return BigDecimal.ZERO.toPlainString() + UNIT;
        } else if (moneyNum.compareTo(BigDecimal.ZERO) >= 0)
            return "" + formatMark(moneyNum.abs()) + UNIT;
        else return "-" + formatMark(moneyNum.abs()) + UNIT;
    }

    /**
     * Dollar form with the minus ahead of the symbol: -5 gives "-$5".
     */
    public static String moneyHandleEdit(BigDecimal moneyNum) {
        if (moneyNum == null) {
            return "$"+(BigDecimal.ZERO.toPlainString());
        } else if (moneyNum.compareTo(BigDecimal.ZERO) >= 0)
            return "$" + formatMark(moneyNum.abs());
        else return "-$" + formatMark(moneyNum.abs());
    }

    public static String moneyHandlePositive(BigDecimal moneyNum) {
        // Zero and negatives become 0.00, shown as "0.00 USD"; a null argument throws here because
        // compareTo is called on it.
        if (moneyNum.compareTo(BigDecimal.ZERO) <= 0) {
            return moneyHandle(BigDecimal.ZERO.setScale(2, BigDecimal.ROUND_HALF_UP));
        } else {
            return moneyHandle(moneyNum);
        }
    }

    public static String moneyHandleStripZero(BigDecimal moneyNum) {
        if (moneyNum == null)
            return BigDecimal.ZERO.toPlainString() + UNIT;
        else if (moneyNum.compareTo(BigDecimal.ZERO) >= 0)
            return "" + formatMark(moneyNum.abs().stripTrailingZeros()) + UNIT;
        else return "-" + formatMark(moneyNum.abs().stripTrailingZeros()) + UNIT;
    }

    public static String moneyTradeHandle(BigDecimal moneyNum) {
        if (moneyNum == null)
            return BigDecimal.ZERO.toPlainString() + UNIT;
        else if (moneyNum.compareTo(BigDecimal.ZERO) >= 0)
            return "+" + formatMark(moneyNum.abs()) + UNIT;
        else return "-" + formatMark(moneyNum.abs()) + UNIT;
    }

    public static BigDecimal priceHandle(TextView view) {
        return priceHandle(view.getText().toString().trim());
    }

    public static String profitHandle(BigDecimal moneyNum) {
        if (moneyNum == null) {
            return BigDecimal.ZERO.toPlainString() + UNIT;
        } else if (moneyNum.compareTo(BigDecimal.ZERO) >= 0)
            return "+" + formatMark(moneyNum.abs()) + UNIT;
        else return "-" + formatMark(moneyNum.abs()) + UNIT;
    }
    /**
     * The ratio is rounded to four places before scaling, so the percent keeps two decimals: 25
     * over 200 gives 0.1250, then "12.50%". A zero or null margin gives "", while a null moneyNum
     * throws.
     */
    public static String profitRate(BigDecimal moneyNum, BigDecimal margin) {
        if (margin == null || margin.compareTo(BigDecimal.ZERO) == 0) {
            return "";
        } else
            return moneyNum.divide(margin, 4, RoundingMode.HALF_UP).multiply(new BigDecimal(100)).setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
    }
    public static String profitTradeRate(BigDecimal moneyNum, BigDecimal margin) {
        if (margin == null || margin.compareTo(BigDecimal.ZERO) == 0)
            return "";
        else {
            BigDecimal data = moneyNum.divide(margin, 4, RoundingMode.HALF_UP).multiply(new BigDecimal(100));
            // Zero and above get "+", and negatives keep the minus from toPlainString: -25 over
            // 200 gives "-12.50%".
            return (data.compareTo(BigDecimal.ZERO) >= 0 ? "+" : "") + data.setScale(2, RoundingMode.HALF_UP).toPlainString() + "%";
        }
    }

    /**
     * Counts the digits after the point in the plain string, trailing zeros included: 12.300 gives
     * 3 and 12 gives 0. Returns -1 for null or when StringUtils.isEmpty holds.
     */
    public static int splitLength(BigDecimal moneyNum) {
        if (moneyNum == null || StringUtils.isEmpty(moneyNum.toPlainString())) return -1;
        // The split works on the plain string, so an exponent value such as 1E+3 is read as 1000
        // and has no fraction.
        String[] split = moneyNum.toPlainString().split("\\.");
        if (split.length < 2) return 0;
        else return split[1].toCharArray().length;
    }

    public static String changeTocurrency(BigDecimal moneyNum, String symbol, boolean isStripZeros) {
        if (moneyNum == null || moneyNum.compareTo(BigDecimal.ZERO) < 0) {
            // Negative amounts show as zero with no space before the symbol, e.g. -5 with "USD"
            // gives "0USD".
            return "0" + symbol;
        } else {
            if (isStripZeros)
                return formatMark(moneyNum.stripTrailingZeros()) + symbol;
            else
                return formatMark(moneyNum) + symbol;
        }
    }

    /**
     * Empty text counts as invalid; text that does not parse goes to the catch, and since zero is
     * invalid that also gives true.
     */
    public static boolean isPriceInvalid(String parent) {
        try {
            if (StringUtils.isEmpty(parent))
                return true;
            else
                return isPriceInvalid(new BigDecimal(parent));
        } catch (Exception e) {
            return isPriceInvalid(BigDecimal.ZERO);
        }
    }

    public static BigDecimal priceHandle(String parent) {
        return priceHandle(parent, new BigDecimal(0));
    }

    public static String moneyHandle(BigDecimal moneyNum, boolean isSymbol) {
        if (moneyNum == null) {
            return "$"+BigDecimal.ZERO.toPlainString();
        } else {
            if (isSymbol)
                return (moneyNum.compareTo(BigDecimal.ZERO) >= 0 ? "-$" : "$") + formatMark(moneyNum.abs());
            else
                return moneyHandle(moneyNum);
        }
    }


    public static String moneyHandleEdit(BigDecimal moneyNum, boolean isSymbol) {
        if (moneyNum == null) {
            return "$"+(BigDecimal.ZERO.toPlainString());
        } else {
            if (isSymbol)
                return (moneyNum.compareTo(BigDecimal.ZERO) >= 0 ? "-$" : "$") + formatMark(moneyNum.abs());
            else
                return moneyHandleEdit(moneyNum);
        }
    }

    /**
     * original is returned only when StringUtils.isEmpty holds. Text that cannot be parsed gives ZERO, not
     * original.
     */
    public static BigDecimal priceHandle(String parent, BigDecimal original) {
        try {
            if (StringUtils.isEmpty(parent))
                return original;
            else
                return new BigDecimal(parent.replace("$", "").replace(",", "").replace(" USD", ""));
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    public static String profitHandle(BigDecimal moneyNum, int scale) {
        if (moneyNum == null)
            return BigDecimal.ZERO.toPlainString() + UNIT;
        else return (moneyNum.compareTo(BigDecimal.ZERO) >= 0 ? "+" : "-") + formatMark(moneyNum.abs().setScale(scale, BigDecimal.ROUND_HALF_UP), scale) + UNIT;
    }

    public static String formatMark(BigDecimal moneyNum, int decimal) {
        return formatNumberWithMarkSplit(moneyNum, ",", 3, decimal);
    }

    public static boolean isPriceInvalid(BigDecimal price) {
        // Null, zero and negatives are all invalid.
        return price == null || price.compareTo(BigDecimal.ZERO) <= 0;
    }

    public static String changeTocurrency(BigDecimal moneyNum, String symbol, int scale) {
        if (moneyNum == null || moneyNum.compareTo(BigDecimal.ZERO) < 0) {
            return "0" + symbol;
        } else {
            // Unlike the boolean overload, the decimal count is forced to scale instead of
            // following the value.
            return formatMark(moneyNum.setScale(scale, BigDecimal.ROUND_HALF_UP), scale) + symbol;
        }
    }

    public static String moneyHandle(BigDecimal moneyNum, int scale) {
        if (moneyNum == null) {
            return BigDecimal.ZERO.toPlainString() + UNIT;
        } else if (moneyNum.compareTo(BigDecimal.ZERO) >= 0)
            return "" + formatMark(moneyNum.setScale(scale, BigDecimal.ROUND_HALF_UP), scale) + UNIT;
        else return "-" + formatMark(moneyNum.setScale(scale, BigDecimal.ROUND_HALF_UP).abs(), scale) + UNIT;
    }

    public static String priceHandle(BigDecimal price) {
        return price == null ? "--" : price.toPlainString();
    }

    public static String priceHandle(BigDecimal price, int scale) {
        // HALF_UP: 1.2345 at scale 3 gives "1.235"; null gives "--".
        return price == null ? "--" : price.setScale(scale, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    public static String changeToUSD(BigDecimal moneyNum) {
        return changeTocurrency(moneyNum, "USD");
    }

    public static boolean isUSD(String moneyNum) {
        // Exact, case-sensitive match; a null argument throws.
        return moneyNum.equals("USD");
    }

    public static String numHandle(BigDecimal price) {
        return price == null ? "0" : price.toPlainString();
    }
    public static String priceSaveHandle(BigDecimal moneyNum, int scale) {
        // Null gives the spaced placeholder "- -", not the "--" of priceHandle.
        return moneyNum == null ? "- -" : formatMark(moneyNum.setScale(scale, BigDecimal.ROUND_HALF_UP), scale);
    }

    public static BigDecimal priceValid(BigDecimal price) {
        // Null, zero and negatives all become 0, so callers always get a non-negative value.
        return  price == null || price.compareTo(BigDecimal.ZERO) <= 0 ? BigDecimal.valueOf(0) : price;
    }

    public static String priceValidHandle(BigDecimal price) {
        return  price == null ?  "" : price.toPlainString();
    }
}
