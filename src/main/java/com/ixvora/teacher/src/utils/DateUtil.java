/*
 * Date and time helpers held in one lazily created singleton: they format instants into fixed
 * patterns, parse yyyy-MM-dd or yyyy.MM.dd strings, build lists of upcoming day labels, and turn
 * elapsed times into relative or clock-style strings. Most instance methods share one
 * SimpleDateFormat and one Calendar, so each sets the pattern or time it needs before using them.
 * The day-list methods call getDayOfWeek, and formatCommitTime calls isNowYear and isToday, which
 * both go through formatDate. Because of this, an inner call can change the shared pattern or
 * calendar partway through an outer method.
 */
package com.ixvora.teacher.src.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;

public class DateUtil {

	public static final long DAY_IN_MILLIS = 86400000L;
	public static final long HOUR_IN_MILLIS = 3600000L;
	public static final long MINUTE_IN_MILLIS = 60000L;
	public static final long SECOND_IN_MILLIS = 1000L;
	public static final long WEEK_IN_MILLIS = 604800000L;
	/**
	 * 31449600000 ms is 52 weeks, that is 364 days, not 365.
	 */
	public static final long YEAR_IN_MILLIS = 31449600000L;

	private static DateUtil instance;
	/**
	 * Indexed 0 to 6 from Sunday through Saturday, matching Calendar.DAY_OF_WEEK minus one.
	 */
	private String[] weekDaysName = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
	/**
	 * Shared by the instance methods; its pattern stays as the last caller left it, so every user
	 * applies its own pattern first.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat();
	Calendar calendar = Calendar.getInstance();

	private DateUtil() {

	}

	/**
	 * Checks a second time inside the class lock, so two first callers that race past the outer
	 * null check still create only one object between them.
	 */
	public static DateUtil getInstance() {
		if (instance == null) {
			synchronized (DateUtil.class) {
				if (instance == null) {
					instance = new DateUtil();
				}
			}
		}
		return instance;
	}

	// 获取标准的时间
	public String getNormalDate() {
		// Gives a compact 14-digit stamp with no separators; the long overload below gives the
		// readable dashed form.
		sdf.applyPattern("yyyyMMddHHmmss");
		return sdf.format(new Date());
	}

	// 获取标准的时间
	public String getNormalDate(long time) {
		sdf.applyPattern("yyyy-MM-dd HH:mm:ss");
		return sdf.format(new Date(time));
	}

	// 将yyyy-MM-dd转换时间戳
	public long getCurrentDate(String date) {
		long time;
		try {
			// Dividing by 1000 makes this return seconds, while tiemToStamp returns milliseconds
			// for the same input; a parse failure falls back to the current time.
			time = (new SimpleDateFormat("yyyy-MM-dd")).parse(date).getTime()
					/ 1000;
		} catch (ParseException e) {
			e.printStackTrace();
			time = System.currentTimeMillis();
		}
		return time;
	}

	// 将yyyy-MM-dd转换时间戳
	public long tiemToStamp(String date) {
		long time;
		try {
			time = (new SimpleDateFormat("yyyy-MM-dd")).parse(date).getTime();
		} catch (ParseException e) {
			e.printStackTrace();
			time = System.currentTimeMillis();
		}
		return time;
	}

	/**
	 * 将当前日期按年偏移 count 年
	 * 
	 * @return 返回短时间格式 yyyy-MM-dd
	 */
	public String getDateBeforeMonth(int count) {
		// The shared calendar is set to now first, so earlier calls leave no trace.
		calendar.setTime(new Date());
		calendar.add(Calendar.YEAR, count);
		return getFormatDate(calendar.getTime(), "yyyy-MM-dd");
	}

	/**
	 * 
	 * @param pattern
	 *            日期格式
	 */
	public String getFormatDate(Date date, String pattern) {
		// A null date gives an empty string rather than an exception.
		if (date == null) {
			return "";
		}

		// Uses a local formatter, so the shared sdf pattern is untouched; an invalid pattern falls
		// back to yyyy-MM-dd.
		try {
			SimpleDateFormat sdf = new SimpleDateFormat(pattern);
			return sdf.format(date);
		} catch (Exception e) {
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			try {
				return sdf.format(date);
			} catch (Exception ex) {
				return null;
			}
		}
	}

	public String getDayOfWeek(String date) {
		try {
			sdf.applyPattern("yyyy-MM-dd");
			java.util.Date sDate = sdf.parse(date);
			calendar.setTime(sDate);
			// DAY_OF_WEEK runs 1 (Sunday) to 7 (Saturday); subtracting one gives the 0 to 6 index
			// into weekDaysName.
			int numOfDay = (calendar.get(calendar.DAY_OF_WEEK) - 1);
			return weekDaysName[numOfDay];
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure, such as an unparseable string, yields the first name in the array.
			return weekDaysName[0];
		}
	}

	public String getDayOfWeek(long date) {
		try {
			sdf.applyPattern("yyyy-MM-dd");
			calendar.setTimeInMillis(date);
			int numOfDay = (calendar.get(calendar.DAY_OF_WEEK) - 1);
			return weekDaysName[numOfDay];
		} catch (Exception e) {
			e.printStackTrace();
			return weekDaysName[0];
		}
	}

	public Date getRangeDate() {

		Date date = new Date();
		try {
			calendar.setTime(new Date());
			// Yields this moment 65 years ago; if the calendar throws, the current time set above
			// is returned.
			calendar.add(Calendar.YEAR,-65);
			date = calendar.getTime();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date;
	}

	public String formatDate(long date, String format) {

		String date_format = "";

		try {
			// An invalid pattern throws here, and the method then returns the empty string.
			sdf.applyPattern(format);
			Date sDate = new Date(date);
			calendar.setTime(sDate);
			date_format = sdf.format(calendar.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date_format;
	}

	public String formatDate(Date date, String format) {

		String date_format = "";

		try {
			sdf.applyPattern(format);
			calendar.setTime(date);
			date_format = sdf.format(calendar.getTime());
		} catch (Exception e) {
			e.printStackTrace();
		}
		return date_format;
	}

	public List<String> getInterValDate(Date startDate) {
		List<String> mapDate = new ArrayList<String>();
		sdf.applyPattern("yyyy-MM-dd");
		calendar.setTime(startDate);
		// Each pass advances the caller's startDate by a fixed 24 hours, so after the loop that
		// object is seven days later.
		for (int i = 0; i < 7; i++) {
			String date = sdf.format(startDate);
			startDate.setTime(startDate.getTime() + 24 * 60 * 60 * 1000);
			// Drops the first five characters of yyyy-MM-dd (the year and the dash), leaving MM-dd
			// before the weekday name is appended.
			String day = date.substring(5, date.length());
			// getDayOfWeek reapplies yyyy-MM-dd to the shared formatter and resets the shared
			// calendar on each pass.
			day += " " + getDayOfWeek(date);
			mapDate.add(day);
		}
		return mapDate;
	}

	public List<String> getMapDate(Date startDate) {
		List<String> mapDate = new ArrayList<String>();
		sdf.applyPattern("yyyy-MM-dd");
		calendar.setTime(startDate);
		for (int i = 0; i < 7; i++) {
			String date = sdf.format(startDate);
			startDate.setTime(startDate.getTime() + 24 * 60 * 60 * 1000);
			String day = date.substring(5, date.length());
			day += " " + getDayOfWeek(date);
			// Appends the full yyyy-MM-dd date after an @ so callers can split the label from the
			// date.
			day += "@" + date;
			mapDate.add(day);
		}
		return mapDate;
	}

	// 返回从次日起三十天的日期
	public List<String> getTenInterValDate(Date startDate) {
		List<String> mapDate = new ArrayList<String>();
		sdf.applyPattern("yyyy-MM-dd");
		calendar.setTime(startDate);
		// The list starts on the day after startDate; calendar arithmetic rolls over month and
		// year ends, and startDate itself is not changed.
		calendar.add(Calendar.DATE, +1);

		for (int i = 0; i < 30; i++) {
			String date = sdf.format(calendar.getTime());

			calendar.add(Calendar.DATE, +1);
			mapDate.add(date);
		}
		return mapDate;
	}

	public long getDateInterVal(String date) {

try {
		

		sdf.applyPattern("yyyy.MM.dd");
		Date toDate = sdf.parse(date);
		Date mDate = new Date();
		// The date is parsed as yyyy.MM.dd at local midnight, so the difference in milliseconds is
		// positive for past dates.
		long date_inter_val = mDate.getTime() - toDate.getTime();

		if(date_inter_val<0){
			return -1;
		}


		// Whole 365-day years, truncated: a gap of 730 days gives 2, and 729 days gives 1; a
		// future date gives -1 and a parse error gives 0.
		long yaer_update_value = (long) (date_inter_val / 1000 / 60 / 60 / 24 / 365);
		return yaer_update_value;

}catch (Exception e){
	e.printStackTrace();
	return  0;
}
	}

	/**
	 *
	 * @param time
	 *            秒
	 */
	public String getTimeOffSet(long time) {
		String offsetTimeValue = "";
		// Converts the difference between now and time to whole minutes, so time must be in epoch
		// seconds.
		long timeOffSet = (System.currentTimeMillis() / 1000 - Long
				.valueOf(time)) / 60;
		if (timeOffSet <= 1) {
			offsetTimeValue = "刚刚";
		} else if (timeOffSet < 60) {
			offsetTimeValue = String.valueOf(timeOffSet) + "分钟前";
		} else if (timeOffSet / 60 < 24) {
			offsetTimeValue = String.valueOf(timeOffSet / 60) + "小时前";
		} else {
			offsetTimeValue = String.valueOf(timeOffSet / 60 / 24) + "天前";
		}
		return offsetTimeValue;
	}

	/**
	 * 比较日期
	 */
	public int equalNow(String beginDate) {
		String day = formatDate(new Date(), "yyyy-MM-dd");
		// String comparison orders dates correctly only because both sides are zero-padded
		// yyyy-MM-dd; a negative result means beginDate is before today.
		return beginDate.compareTo(day);
	}

	/**
	 * 比较日期大小
	 */
	public boolean isDate2Bigger(String beginDate, String endDate) {
		boolean isBigger = false;
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		Date bdt = null;
		Date edt = null;
		try {
			bdt = format.parse(beginDate);
			edt = format.parse(endDate);
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// The result is true when beginDate is on or before endDate.
		if (bdt.getTime() <= edt.getTime() && bdt.getTime() <= edt.getTime()) {
			isBigger = true;
		}

		return isBigger;
	}

	/**
	 * 比较 小于0 表示过期 大于0 表示未过期
	 */
	public long compareNow(long time) {
		return time - new Date().getTime();
	}

	/**
	 * 格式化保存更新律师列表时间:月-日 时:分
	 */
	public String getLawyerRefreshTime() {
		return formatDate(new Date(), "MM-dd HH:mm");
	}

	/**
	 * 时间转换
	 * 
	 * @param milliseconds
	 */
	public String getVideoDuration(long milliseconds) {
		StringBuilder mFormatBuilder = new StringBuilder();
		Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
		// Example: 3725000 ms is 3725 s, which gives 1:02:05; under one hour the output is MM:SS.
		long totalSeconds = milliseconds / 1000;
		long seconds = totalSeconds % 60;
		long minutes = (totalSeconds / 60) % 60;
		long hours = totalSeconds / 3600;
		mFormatBuilder.setLength(0);
		if (hours > 0) {
			return mFormatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
		}else {
			return mFormatter.format("%02d:%02d", minutes, seconds).toString();
		}
	}
	/**
	 * 时间转换
	 *
	 * @param seconds
	 */
	public String getVideoDurationX(long seconds) {
		StringBuilder mFormatBuilder = new StringBuilder();
		Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
		// Same layout as getVideoDuration, but the input is already in seconds.
		long mSeconds = seconds % 60;
		long minutes = (seconds / 60) % 60;
		long hours = seconds / 3600;
		mFormatBuilder.setLength(0);
		if (hours > 0) {
			return mFormatter.format("%d:%02d:%02d", hours, minutes, mSeconds).toString();
		}else {
			return mFormatter.format("%02d:%02d", minutes, mSeconds).toString();
		}
	}
	/**
	 * 时间转换
	 * 
	 * @param milliseconds
	 */
	public String getVideoDurationV2(long milliseconds) {
		StringBuilder mFormatBuilder = new StringBuilder();
		Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());
		long totalSeconds = milliseconds / 1000;
		long seconds = totalSeconds % 60;
		long minutes = (totalSeconds / 60) % 60;
		long hours = totalSeconds / 3600;
		mFormatBuilder.setLength(0);
		if (hours > 0) {
			// With two placeholders only hours and minutes are printed here; 3725000 ms gives
			// 01:02.
			return mFormatter.format("%02d:%02d", hours, minutes, seconds).toString();
		}
		return mFormatter.format("%02d:%02d", minutes, seconds).toString();
	}

	/**
	 * 格式化播放时间
	 */
	public String formattedVideoTime(long time) {
		String videoTimeHour;
		String videoTimeMinute;
		String videoTimeSecond;
		String mTime;
		long timeHour;
		long timeMinute;
		long timeSecond;
		// Input is in seconds; 3725 gives 01:02:05. Hours are always shown and padded to two
		// digits, but 100 hours or more prints extra digits.
		timeHour = time / 3600;
		timeMinute = (time % 3600) / 60;
		timeSecond = (time % 3600) % 60;
		if (timeHour < 10) {
			videoTimeHour = "0" + timeHour;
		} else {
			videoTimeHour = timeHour + "";
		}
		if (timeMinute < 10) {
			videoTimeMinute = "0" + timeMinute;
		} else {
			videoTimeMinute = timeMinute + "";
		}
		if (timeSecond < 10) {
			videoTimeSecond = "0" + timeSecond;
		} else {
			videoTimeSecond = timeSecond + "";
		}
		mTime = videoTimeHour + ":" + videoTimeMinute + ":" + videoTimeSecond;
		return mTime;
	}

	/**
	 * 格式化评论时间
	 */
	public String formatCommitTime(long time) {
		String date;
		// Today gives HH:mm, another day this year gives MM-dd HH:mm, and an earlier or later year
		// gives the full date.
		if (isNowYear(time)) {
			if (isToday(time)) {
				date = formatDate(time, "HH:mm");
			} else {
				date = formatDate(time, "MM-dd HH:mm");
			}
		} else {
			date = formatDate(time, "yyyy-MM-dd HH:mm");
		}
		return date;
	}

	/**
	 * 判断是否时同一年
	 */
	private boolean isNowYear(long time) {
		String now = getYear(new Date().getTime());
		String target = getYear(time);
		return now.equals(target);
	}

	/**
	 * 获取年
	 */
	private String getYear(long time) {
		return formatDate(time, "yyyy");
	}

	/**
	 * 判断当前时间是否在今日
	 */
	public boolean isToday(long time) {
		String now = getToday(new Date().getTime());
		String target = getToday(time);
		return now.equals(target);
	}

	/**
	 * 判断当前时间是否在明日
	 */
	public boolean isTomorrow(long time) {
		// Compares against the calendar day 24 hours from now, using the same yyyy.M.d strings as
		// isToday.
		long timeMillis = new Date().getTime() + 24 * 60 * 60* 1000;
		String now = getToday(timeMillis);
		String target = getToday(time);
		return now.equals(target);
	}

	/**
	 * 获取年月日
	 */
	public String getToday(long time) {
		// Unpadded yyyy.M.d is used only for equality checks between two values built the same
		// way.
		return formatDate(time, "yyyy.M.d");
	}
	public String parsQuarter(int index){
		// Indexes 1 to 4 each map to their own label; any other value gets the fallback label.
		if(index==1)
			return "第一季";
		else if(index==2)
			return "第二季";
		else if(index==3)
			return "第三季";
		else if(index==4)
			return "第四季";
		return "当季";
	}
}
