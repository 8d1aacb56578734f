/*
 * Shows two rows of year, month and day wheels, both opened at today's date, and restyles
 * whichever item is selected. onCreate finds the six wheels and runs initYear, initDate and
 * initDay on the start row and then on the end row; only after that does initListener attach
 * listeners, and only to the start row. The init methods refill the shared arry_year, arry_month
 * and arry_day lists and overwrite the three adapter fields each time they run. setDate builds the
 * month and day lists. setTextViewStyle gives the selected text the larger size and darker colour.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.paper;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.datewheelview.OnWheelChangedListener;
import com.ixvora.teacher.src.widget.datewheelview.OnWheelScrollListener;
import com.ixvora.teacher.src.widget.datewheelview.WheelView;
import com.ixvora.teacher.src.widget.datewheelview.adapters.AbstractWheelTextAdapter;

import java.util.ArrayList;
import java.util.Calendar;

@Deprecated
public class DatePickerActivity extends Activity implements View.OnClickListener {

    /*  返回给外部调用的时候处理自己的逻辑*/
    public interface DateChooseInterface {
        public void getDateTime(String time, String duraction);
    }

    /**
     * Start-date wheels, the only ones initListener attaches listeners to.
     */
    private WheelView mYearWheelView;
    private WheelView mMonthWheelView;
    private WheelView mDayWheelView;

    /**
     * End-date wheels, filled by the same init methods but given no listeners.
     */
    private WheelView mYearWheelViewEnd;
    private WheelView mMonthWheelViewEnd;
    private WheelView mDayWheelViewEnd;

    /**
     * Each field holds the adapter built by the most recent init call, so after onCreate they are
     * the end-row adapters; the start-row listeners read item text through these fields.
     */
    private CalendarTextAdapter mYearAdapter;
    private CalendarTextAdapter mDateAdapter;
    private CalendarTextAdapter mDayAdapter;

    /**
     * Text of the selected item on each start wheel, first set by the init methods and then
     * updated by the change listeners.
     */
    private String mMonthStr;
    private String mDayStr;
    private String mYearStr;
    private TextView mShowContentTextView;

    /**
     * Positions the wheels open at; nowmonthId is never reassigned, so the month wheels open on
     * "1".
     */
    private int nowmonthId = 0;
    private int nowdayId = 0;
    private int nowYearId = 0;
    /**
     * The adapters hold these lists by reference, so the year wheels share one list and the day
     * wheels share another; arry_day is appended to by every setDate call and is never cleared.
     */
    private ArrayList<String> arry_month = new ArrayList<String>();
    private ArrayList<String> arry_day = new ArrayList<String>();
    private ArrayList<String> arry_year = new ArrayList<String>();

    private DateChooseInterface dateChooseInterface;

    /**
     * Passed to every adapter and reused by setTextViewStyle, 18 for the selected item and 16 for
     * the rest.
     */
    private final int MAX_TEXT_SIZE = 18;
    private final int MIN_TEXT_SIZE = 16;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.avtivity_pick_date_choose);
        mYearWheelView = (WheelView) findViewById(R.id.year_wv); // 选择年
        mMonthWheelView = (WheelView) findViewById( R.id.month_wv);  // 选择月
        mDayWheelView = (WheelView) findViewById( R.id.day_wv);      // 选择天

        mYearWheelViewEnd = (WheelView) findViewById( R.id.year_wv_end); // 选择年
        mMonthWheelViewEnd = (WheelView) findViewById( R.id.month_wv_end);  // 选择月
        mDayWheelViewEnd = (WheelView) findViewById( R.id.day_wv_end);      // 选择天

        // initListener must run last because its listeners read the adapter fields that these
        // calls assign.
        initYear( mYearWheelView);
        initDate(mMonthWheelView);
        initDay( mDayWheelView);
        initYear( mYearWheelViewEnd);
        initDate(mMonthWheelViewEnd);
        initDay( mDayWheelViewEnd);
        initListener();
    }

    /**
     * Fills arry_year with 100 years, from 30 before the current year to 69 after, so in 2024 it
     * holds 1994 to 2093 and nowYearId becomes 30; clearing first stops the second call from
     * doubling a list both year adapters share.
     */
    private void initYear(WheelView mYearWheelView) {
        Calendar c = Calendar.getInstance();
        int year = c.get (Calendar.YEAR);
        arry_year.clear();
        for (int i = 0; i <= 99; i++) {
            int nowyear = year - 30 + i;
            arry_year.add(nowyear + "");
            if (year == nowyear) {
                nowYearId = arry_year.size() - 1;
            }
        }
        mYearAdapter = new CalendarTextAdapter(this, arry_year, nowYearId, MAX_TEXT_SIZE, MIN_TEXT_SIZE);
        mYearWheelView.setVisibleItems(3);// 设置显示行数
        mYearWheelView.setViewAdapter(mYearAdapter);
        mYearWheelView.setCurrentItem(nowYearId);
        mYearStr = arry_year.get(nowYearId);

    }

    /**
     * setDate refills the 12 months here and, as a side effect, appends a whole year of days to
     * arry_day.
     */
    private void initDate(WheelView mMonthWheelView) {
        Calendar c = Calendar.getInstance();
        int year = c. get(Calendar.YEAR);
        arry_month.clear();
        setDate(year);
        mDateAdapter = new CalendarTextAdapter(this, arry_month, nowmonthId, MAX_TEXT_SIZE, MIN_TEXT_SIZE);
        mMonthWheelView.setVisibleItems(3);// 设置显示行数
        mMonthWheelView.setViewAdapter(mDateAdapter);
        mMonthWheelView.setCurrentItem(nowmonthId);
        mMonthStr =arry_month.get(nowmonthId);
        setTextViewStyle(mMonthStr, mDateAdapter);

    }

    /**
     * Only arry_month is cleared before setDate, so arry_day keeps the entries from earlier calls
     * and nowdayId points into the block just appended.
     */
    private void initDay(WheelView mDayWheelView) {
        Calendar c = Calendar.getInstance();
        int year = c. get(Calendar.YEAR);
        arry_month.clear();
        setDate(year);
        mDayAdapter = new CalendarTextAdapter(this, arry_day, nowdayId, MAX_TEXT_SIZE, MIN_TEXT_SIZE);
        mDayWheelView.setViewAdapter(mDayAdapter);
        mDayWheelView.setCurrentItem(nowdayId);
        mDayStr = arry_day.get(nowdayId);
        setTextViewStyle(mDayStr, mDayAdapter);
    }

    /**
     * Appends "1" to "12" to arry_month and each month's day numbers to arry_day, so one pass
     * lists every day of the year in order. The year argument is used only for the leap test;
     * month and day come from the clock. nowdayId is set to today's position, for example 31 + 28
     * + 4 = 63 for 5 March in a non-leap year when the list starts empty.
     */
    private void setDate(int year) {
        boolean isintercalary = isRunNian(year);// 闰年
        Calendar cal = Calendar.getInstance(); // 系统当前时间
        int month = 1 + cal.get(Calendar.MONTH);
        int key_month = month;
        int keyday = cal.get(Calendar.DATE);
        for (int i = 1; i <= 12; i++) {
            arry_month.add(i + "");
            switch (i){
                case 1:
                case 3:
                case 5:
                case 7:
                case 8:
                case 10:
                case 12:
                    for (int j = 1; j <= 31; j++) {
                        arry_day.add(j + "");
                        if (i == key_month && j == keyday) {
                            nowdayId = arry_day.size() -1;
                        }
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    for (int j = 1; j <= 30; j++) {
                        arry_day.add(j + "");
                        if (i == key_month && j == keyday) {
                            nowdayId = arry_day.size() -1;
                        }
                    }
                    break;
                // February gets 29 days only when isRunNian reports a leap year, otherwise 28.
                case 2:// 闰年
                    if (isintercalary) {
                        for (int j = 1; j <= 29; j++) {
                            arry_day.add(j + "");
                            if (i == key_month && j == keyday) {
                                nowdayId = arry_day.size() -1;
                            }
                        }
                    } else {
                        for (int j = 1; j <= 28; j++) {
                            arry_day.add(j + "");
                            if (i == key_month && j == keyday) {
                                nowdayId = arry_day.size() -1;
                            }
                        }
                    }

                    break;
            }
        }
    }

    /**
     * Change listeners restyle and record the selection while a wheel moves; the year and month
     * scroll listeners restyle once more when scrolling stops, and the day wheel has no scroll
     * listener.
     */
    private void initListener() {
        mYearWheelView.addChangingListener( new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                setTextViewStyle(currentText, mYearAdapter);
                mYearStr =arry_year.get(wheel.getCurrentItem());
            }
        });

        mYearWheelView.addScrollingListener( new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mYearAdapter.getItemText(wheel.getCurrentItem());
                setTextViewStyle(currentText, mYearAdapter);
            }
        });

        mMonthWheelView.addChangingListener( new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mDateAdapter.getItemText(wheel.getCurrentItem());
                setTextViewStyle(currentText, mDateAdapter);
                mMonthStr =arry_month.get(wheel.getCurrentItem());
            }
        });

        mMonthWheelView.addScrollingListener( new OnWheelScrollListener() {

            @Override
            public void onScrollingStarted(WheelView wheel) {

            }

            @Override
            public void onScrollingFinished(WheelView wheel) {
                String currentText = (String) mDateAdapter.getItemText(wheel.getCurrentItem());
                setTextViewStyle(currentText, mDateAdapter);
            }
        });

        mDayWheelView.addChangingListener( new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                String currentText = (String) mDayAdapter.getItemText(wheel.getCurrentItem());
                setTextViewStyle(currentText, mDayAdapter);
                mDayStr = arry_day.get(wheel.getCurrentItem());
            }
        });
    }

    @Override
    public void onClick(View v) {}


    /**
     * Wheel adapter over a list owned by the activity; the count and the text are read from the
     * list on each call, so refilling the list changes what the wheel shows.
     */
    private class CalendarTextAdapter extends AbstractWheelTextAdapter {
        ArrayList<String> list;

        protected CalendarTextAdapter(Context context, ArrayList<String> list, int currentItem, int maxsize, int minsize) {
            super( context, R.layout.item_wheel_date, R.id.tempValue, currentItem, maxsize, minsize);
            this.list = list;
        }

        @Override
        public View getItem(int index, View cachedView, ViewGroup parent) {
            return super.getItem(index, cachedView, parent);
        }

        @Override
        public int getItemsCount() {
            return list.size();
        }

        @Override
        protected CharSequence getItemText(int index) {
            return list.get(index) + "";
        }
    }

    /**
     * 判断是否是闰年()
     *
     * @param year 年
     * @return
     */
    private boolean isRunNian(int year) {
        // Gregorian rule: 2024 and 2000 are leap years, while 1900 is not because it divides by
        // 100 but not by 400.
        return (0 == year % 4 && (0 != year % 100)) || (0 == year % 400);
    }

    /**
     * 设置字体大小
     *
     * @param curriteItemText
     * @param adapter
     */
    public void setTextViewStyle(String curriteItemText, CalendarTextAdapter adapter) {
        // Matches by text, not by position, so every item view whose text equals the selection
        // gets enlarged and darkened; on the day wheel, choosing "5" highlights the "5" of every
        // month that has an item view.
        ArrayList<View> arrayList = adapter.getTestViews();
        int size = arrayList.size();
        String currentText;
        for (int i = 0; i < size; i++) {
            TextView textvew = null;
            textvew = (TextView) arrayList.get(i);
            currentText = textvew.getText().toString();
            if (curriteItemText.equals(currentText)) {
                textvew.setTextSize( MAX_TEXT_SIZE);
                textvew.setTextColor( getResources().getColor( R.color.color_10192A));
            } else {
                textvew.setTextSize( MIN_TEXT_SIZE);
                textvew.setTextColor( getResources().getColor( R.color.color_CCCCCC));
            }
        }
    }

}
