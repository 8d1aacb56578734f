package io.rong.imkit.utils;

/**
 * Text helpers.
 */
public class StringUtil {
    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};

    /**
     * A number in Chinese numerals as a weekday reads it: 1 to 6 give "一" to "六", and 7 (or 0)
     * gives "日", so "每周%s" reads 每周一 ... 每周日. Other numbers are written out, e.g. 12 gives
     * "十二" and 25 gives "二十五".
     */
    public static String numberToStr(int number) {
        if (number == 7 || number == 0) {
            return "日";
        }
        if (number < 0) {
            return "负" + numberToStr(-number);
        }
        if (number < 10) {
            return DIGITS[number];
        }
        if (number < 100) {
            int tens = number / 10;
            int ones = number % 10;
            return (tens == 1 ? "" : DIGITS[tens]) + "十" + (ones == 0 ? "" : DIGITS[ones]);
        }
        return String.valueOf(number);
    }
}
