/*
 * Builds Android styled text and number strings. An instance colors the first occurrence of a
 * highlight substring within a whole string: construct it, call fillColor, then read the span
 * builder with getResult. The static helpers enlarge a character range or format numbers with
 * DecimalFormat.
 */
package com.ixvora.teacher.src.utils;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import java.text.DecimalFormat;

public class StringFormatUtil {

	private Context mContext;
	// 需要变色的字符串
	private String mHighlightStr;
	// 整个字符串
	private String mWholeStr;
	// 需要变化的颜色
	private int color;
	// 起始位置
	private int start = 0;
	// 结束位置
	private int end = 0;
	// 设置变色部分
	private SpannableStringBuilder mSpBuilder;

	public StringFormatUtil(Context mContext, String mWholeStr,
                            String mHighlightStr, int color) {
		this.mContext = mContext;
		this.mWholeStr = mWholeStr;
		this.mHighlightStr = mHighlightStr;
		this.color = color;
	}

	public StringFormatUtil fillColor() {
		// Returns null instead of this when either string is empty or the highlight does not
		// occur, so a chained getResult call needs a null check.
		if (TextUtils.isEmpty(mWholeStr) || TextUtils.isEmpty(mHighlightStr)) {
			return null;
		} else {
			if (mWholeStr.contains(mHighlightStr)) {
				// Only the first occurrence is colored; the end index is exclusive.
				start = mWholeStr.indexOf(mHighlightStr);
				end = start + mHighlightStr.length();
				mSpBuilder = new SpannableStringBuilder(mWholeStr);
				color = mContext.getResources().getColor(color);
				ForegroundColorSpan span = new ForegroundColorSpan(color);
				mSpBuilder.setSpan(span, start, end,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				return this;
			} else {
				return null;
			}
		}
	}

	/**
	 * Null until a successful fillColor call has built the spans.
	 */
	public SpannableStringBuilder getResult() {
		if (mSpBuilder != null) {
			return mSpBuilder;
		} else {
			return null;
		}
	}

	/**
	 * 将文本家的某一部分大字号显示
	 * 
	 * @param str 完整字符串
	 * @param start 文本起始部分位置
	 * @param end 文本结束部分位置
     */
	public static SpannableStringBuilder setTxtSizeBuilder(String str, int start, int end) {
		if(TextUtils.isEmpty(str))
			return null;
		SpannableStringBuilder builder = new SpannableStringBuilder(str);
		// A single-argument AbsoluteSizeSpan sizes in pixels; start and end must lie within str.
		AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20);
		builder.setSpan(sizeSpan,start,end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		return builder;
	}

	public static String formatNumberWithCommaSplit(double number){
		// Rounds to a whole number and groups thousands: 1234567.6 gives 1,234,568 (separators
		// follow the default locale).
		DecimalFormat df=new DecimalFormat("###,###");
		String result=df.format(number);
		return result;
	}
	public static String formatNumberWithDot(double number){
		// Keeps at most two decimals and drops trailing zeros: 3.456 gives 3.46 and 2.0 gives 2.
		DecimalFormat df=new DecimalFormat("##.##");
		String result=df.format(number);
		return result;
	}

}
