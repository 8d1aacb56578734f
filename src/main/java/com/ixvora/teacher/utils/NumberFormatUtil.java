/*
 * Converts an int to Chinese numerals: each nonzero decimal digit gets the unit for its place, a
 * run of zeros yields one 零, then trailing 零 are trimmed and a leading 一十 loses its 一.
 */
package com.ixvora.teacher.utils;

/**
 * 将阿拉伯数字转为中文数字
 */
public class NumberFormatUtil {

  static String[] units = {"", "十", "百", "千", "万", "十万", "百万", "千万", "亿", "十亿", "百亿", "千亿", "万亿"};
  static char[] numArray = {'零', '一', '二', '三', '四', '五', '六', '七', '八', '九'};

  public static String formatInteger(int num) {
    char[] val = String.valueOf(num).toCharArray();
    int len = val.length;
    StringBuilder sb = new StringBuilder();
    for (int i = 0; i < len; i++) {
      // A negative number throws NumberFormatException here, since '-' is not a digit.
      int n = Integer.valueOf(val[i] + "");
      boolean isZero = n == 0;
      String unit = units[(len - 1) - i];
      if (isZero) {
        if (i == 0 || '0' != val[i - 1]) {
          sb.append(numArray[n]);
        }
      } else {
        sb.append(numArray[n]);
        sb.append(unit);
      }
    }

    trimZero(sb);

    if ("一十零".equals(sb.toString())) {
      return "十";
    }

    // Example: 15 builds 一十五 and returns 十五; 10 trims to 一十 and returns 十.
    if (sb.toString().startsWith("一十")){
      return sb.toString().substring(1,sb.toString().length());
    }

    return sb.toString();
  }

  private static void trimZero(StringBuilder sb) {
    while (sb.length() > 1 && sb.charAt(sb.length() - 1) == '零') {
      sb.deleteCharAt(sb.length() - 1);
    }
  }

}
