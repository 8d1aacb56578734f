/*
 * Hosts one month grid and holds the calendar state: today's date, taken at construction, the
 * shown year and month, the selected day and the list of scheme dates. Every month change goes
 * through changeMonth, which rebuilds the 42-day list in showMonth and gives it to the grid
 * through setup. The grid calls applyScheme and getSelectedCalendar while drawing, and
 * onItemClick, scrollToNext and scrollToPre on touch. The selection listener gets a flag that
 * tells taps from programmatic jumps; the month listener is called only when the month really
 * changes.
 */
package com.drasato.dfub.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 月历：一个月的格子（由 month_view 属性指定的 MonthView 子类绘制），可标记日期、选中日期、左右切换月份。
 * 布局里用 app:month_view="类全名" 指定月视图，未指定时使用简单的默认月视图。
 */
public class CalendarView extends FrameLayout {

    private MonthView mMonthView;
    private int mShowYear;
    private int mShowMonth;
    private Calendar mSelectedCalendar;
    /**
     * Set once in the constructor with a 1-based month, and used to flag today in every grid built
     * afterwards.
     */
    private final Calendar mCurrentDate = new Calendar();
    /**
     * A private copy of the caller's list; setSchemeDate replaces its contents.
     */
    private final List<Calendar> mSchemeDates = new ArrayList<>();
    private OnDateSelectedListener mDateSelectedListener;
    private OnMonthChangeListener mMonthChangeListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurrentDate.setYear(now.get(java.util.Calendar.YEAR));
        // java.util.Calendar counts months from 0, while these fields count from 1.
        mCurrentDate.setMonth(now.get(java.util.Calendar.MONTH) + 1);
        mCurrentDate.setDay(now.get(java.util.Calendar.DAY_OF_MONTH));
        mCurrentDate.setCurrentDay(true);
        mCurrentDate.setCurrentMonth(true);
        mSelectedCalendar = copy(mCurrentDate);
        mShowYear = mCurrentDate.getYear();
        mShowMonth = mCurrentDate.getMonth();

        // The grid has to exist before showMonth runs, because showMonth gives it the first 42
        // days.
        mMonthView = createMonthView(context, findAttribute(attrs, "month_view"));
        addView(mMonthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        showMonth();
    }

    /**
     * Returns the raw value of the first attribute with exactly this name, or null when there is
     * none or no attribute set.
     */
    private static String findAttribute(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (name.equals(attrs.getAttributeName(i))) {
                return attrs.getAttributeValue(i);
            }
        }
        return null;
    }

    private static MonthView createMonthView(Context context, String className) {
        if (!TextUtils.isEmpty(className)) {
            try {
                // Reflection needs a public constructor that takes a single Context; a missing
                // class, a wrong type or a failing constructor is printed, and DefaultMonthView is
                // used instead.
                return (MonthView) Class.forName(className).getConstructor(Context.class).newInstance(context);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new DefaultMonthView(context);
    }

    public int getCurYear() {
        return mCurrentDate.getYear();
    }

    public int getCurMonth() {
        return mCurrentDate.getMonth();
    }

    public int getCurDay() {
        return mCurrentDate.getDay();
    }

    /**
     * 当前显示的年、月
     */
    public int getShowYear() {
        return mShowYear;
    }

    public int getShowMonth() {
        return mShowMonth;
    }

    public Calendar getSelectedCalendar() {
        return mSelectedCalendar;
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        mDateSelectedListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthChangeListener = listener;
    }

    /**
     * 设置标记的日期（替换原有标记）
     */
    public void setSchemeDate(List<Calendar> schemeDates) {
        mSchemeDates.clear();
        if (schemeDates != null) {
            mSchemeDates.addAll(schemeDates);
        }
        mMonthView.invalidate();
    }

    /**
     * 给 calendar 填上标记颜色，返回是否有标记
     */
    boolean applyScheme(Calendar calendar) {
        // When a day appears twice, the first matching entry wins; a miss resets the colour to 0,
        // so a colour from an earlier scheme list does not stay on a grid item.
        for (Calendar scheme : mSchemeDates) {
            if (scheme.isSameDay(calendar)) {
                calendar.setSchemeColor(scheme.getSchemeColor());
                return true;
            }
        }
        calendar.setSchemeColor(0);
        return false;
    }

    /**
     * 回到今天并选中
     */
    public void scrollToCurrent() {
        scrollToCalendar(mCurrentDate.getYear(), mCurrentDate.getMonth(), mCurrentDate.getDay());
    }

    /**
     * 跳到指定日期并选中
     */
    public void scrollToCalendar(int year, int month, int day) {
        // create sets the in-month flag against the month still shown, so it is forced to true
        // afterwards.
        mSelectedCalendar = create(year, month, day);
        mSelectedCalendar.setCurrentMonth(true);
        // Rebuilds the grid even when the month is unchanged, so the new selection is redrawn.
        changeMonth(year, month);
        if (mDateSelectedListener != null) {
            // isClick is false to mark a programmatic jump rather than a tap.
            mDateSelectedListener.onDateSelected(mSelectedCalendar, false);
        }
    }

    public void scrollToNext() {
        // December wraps to January of the next year; scrollToPre does the reverse, from January
        // back to December.
        if (mShowMonth == 12) {
            changeMonth(mShowYear + 1, 1);
        } else {
            changeMonth(mShowYear, mShowMonth + 1);
        }
    }

    public void scrollToPre() {
        if (mShowMonth == 1) {
            changeMonth(mShowYear - 1, 12);
        } else {
            changeMonth(mShowYear, mShowMonth - 1);
        }
    }

    private void changeMonth(int year, int month) {
        // Worked out before the fields change, so the listener fires only on a real change.
        boolean changed = year != mShowYear || month != mShowMonth;
        mShowYear = year;
        mShowMonth = month;
        showMonth();
        if (changed && mMonthChangeListener != null) {
            mMonthChangeListener.onMonthChange(year, month);
        }
    }

    /**
     * 点击某一天：其他月的日期会切换月份
     */
    void onItemClick(Calendar calendar) {
        // The copy keeps the selection apart from the grid item, whose scheme colour applyScheme
        // rewrites on every draw.
        mSelectedCalendar = copy(calendar);
        mSelectedCalendar.setCurrentMonth(true);
        // Tapping a day from the neighbouring month moves to that month; setup in showMonth
        // already invalidates, so only the same-month case needs an explicit invalidate.
        if (calendar.getYear() != mShowYear || calendar.getMonth() != mShowMonth) {
            changeMonth(calendar.getYear(), calendar.getMonth());
        } else {
            mMonthView.invalidate();
        }
        if (mDateSelectedListener != null) {
            mDateSelectedListener.onDateSelected(mSelectedCalendar, true);
        }
    }

    /**
     * 生成显示月份的 42 个格子，周日开始
     */
    private void showMonth() {
        List<Calendar> items = new ArrayList<>();
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        // clear zeroes the time fields, and the month argument here is 0-based.
        c.set(mShowYear, mShowMonth - 1, 1);
        // The number of days to step back to reach Sunday, e.g. a month that starts on a Wednesday
        // (DAY_OF_WEEK 4) gives 3, so the grid opens with the previous month's last three days.
        int offset = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        c.add(java.util.Calendar.DAY_OF_MONTH, -offset);
        // 42 cells make six full weeks, enough for any month's offset plus its length; add rolls
        // over month and year ends.
        for (int i = 0; i < 42; i++) {
            Calendar item = create(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            item.setCurrentMonth(item.getYear() == mShowYear && item.getMonth() == mShowMonth);
            items.add(item);
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.setup(this, items);
    }

    private Calendar create(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        // Both flags depend on state at the time of the call: the shown month and today.
        calendar.setCurrentMonth(year == mShowYear && month == mShowMonth);
        calendar.setCurrentDay(calendar.isSameDay(mCurrentDate));
        return calendar;
    }

    private static Calendar copy(Calendar source) {
        Calendar calendar = new Calendar();
        calendar.setYear(source.getYear());
        calendar.setMonth(source.getMonth());
        calendar.setDay(source.getDay());
        calendar.setCurrentMonth(source.isCurrentMonth());
        calendar.setCurrentDay(source.isCurrentDay());
        calendar.setSchemeColor(source.getSchemeColor());
        return calendar;
    }

    /**
     * 日期选中回调
     */
    public interface OnDateSelectedListener {
        void onDateSelected(Calendar calendar, boolean isClick);
    }

    /**
     * 月份切换回调
     */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * 未指定 month_view 时使用的月视图：选中画圆，标记画小圆点
     */
    private static class DefaultMonthView extends MonthView {

        DefaultMonthView(Context context) {
            super(context);
        }

        @Override
        protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
            // The radius is a third of the cell's smaller side, e.g. 142 by 48 gives 16.
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, Math.min(mItemWidth, mItemHeight) / 3, mSelectedPaint);
            return true;
        }

        @Override
        protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
            // The shared paint is recoloured for each day with the colour applyScheme just stored.
            mSchemePaint.setColor(calendar.getSchemeColor());
            // The dot sits a tenth of the cell height above the cell's bottom, with radius height
            // / 16.
            canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - mItemHeight / 10, mItemHeight / 16, mSchemePaint);
        }

        @Override
        protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
            // Paint order of precedence is selected, then today, then current month, then other
            // month.
            canvas.drawText(String.valueOf(calendar.getDay()), x + mItemWidth / 2, y + mTextBaseLine,
                    isSelected ? mSelectTextPaint : calendar.isCurrentDay() ? mCurDayTextPaint
                            : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }
}
