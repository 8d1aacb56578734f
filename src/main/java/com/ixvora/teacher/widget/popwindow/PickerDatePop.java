/*
 * Date-range pop-up with year, month and day wheels for a start date and a second set for an end
 * date. initView looks up the wheels and seeds defaults from the current date: the start is the
 * first of January of this year, and the end is today. It then fills every wheel and attaches
 * listeners that copy each selection into string fields. Confirm joins those strings into
 * year-month-day text and checks the pair with DateUtil. It then either passes both dates and the
 * checkbox state to the listener and closes, or shows a toast. Both date sets share the month and
 * day lists, which each wheel setup clears and refills.
 */
package com.ixvora.teacher.widget.popwindow;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.utils.DateUtil;
import com.ixvora.teacher.src.widget.wheelview.WheelView;
import com.drasato.dfub.common.lib.utils.common.ToastManager;

import java.util.ArrayList;
import java.util.Calendar;

public class PickerDatePop extends BasePopWindow implements View.OnClickListener{
	private ArrayList<String> arry_month;      //存储月份的数组
	private ArrayList<String> arry_day;        //存储日期的数组
	private ArrayList<String> arry_year;
	private String mYearStr;                   //年份
	private int nowmonthId = 0;
	private int nowdayId = 0;
	private WheelView mYearWheelView;
	private WheelView mMonthWheelView;         //月份滚轮
	private WheelView mDayWheelView;           //日期滚轮
	private String mMonthStr;
	private WheelView mYearWheelViewEnd;
	private WheelView mMonthWheelViewEnd;         //月份滚轮
	private WheelView mDayWheelViewEnd;           //日期滚轮
	private String mYearStrEnd;
	private String mMonthStrEnd;
	private String mDayStrEnd;
	private String mDayStr;
	private int nowYearId = 0;
	private final int MAX_TEXT_SIZE = 18;      //选择器中的文字大小
	private final int MIN_TEXT_SIZE = 16;
	private CheckBox chcek_date_box;
	/**
	 * Its initializer runs after the base constructor and initView return; nothing writes it
	 * before then, and the checkbox listener sets it afterwards.
	 */
	boolean isChecked = false;


	public PickerDatePop(Context mContext, int layout, View view, int width, int height) {
        super(mContext, layout, view, width, height);
    }

	@Override
	protected void initEvent() {

	}

	public void dismiss(){
		if (getPopWindow() !=null & getPopWindow().isShowing()){
			getPopWindow().dismiss();
		}
	}

	@Override
	public void initView() {
		View view = getContentView();
		//年份滚轮
		mYearWheelView = (WheelView)view.findViewById(R.id.year_wv);
		mMonthWheelView = (WheelView)view.findViewById(R.id.month_wv);
		mDayWheelView = (WheelView)view.findViewById(R.id.day_wv);
		mYearWheelViewEnd = (WheelView)view.findViewById(R.id.year_wv_end);
		mMonthWheelViewEnd = (WheelView)view.findViewById(R.id.month_wv_end);
		mDayWheelViewEnd = (WheelView)view.findViewById(R.id.day_wv_end);
		// The confirm button must be found before initData, which attaches the click listener to
		// it.
		confirm_btn = view.findViewById(R.id.confirm_btn);
		chcek_date_box = view.findViewById(R.id.chcek_date_box);
		initData();
		initYear(mYearWheelView);
		initDate(mMonthWheelView,true);
		// The start day wheel lists January's 31 days with day 1 selected. The end set uses the
		// current month and selects today.
		initDay(mDayWheelView,1,true);

		initYear(mYearWheelViewEnd);
		initDate(mMonthWheelViewEnd,false);
		initDay(mDayWheelViewEnd,nowMonth,false);
		initListener();
	}
	Calendar nowCalendar;
	int nowYear;
	int nowMonth;
	int nowDay;
	String startDate,endDate;


	private void initData() {
		arry_year = new ArrayList<>();
        arry_day = new ArrayList<>();
		arry_month = new ArrayList<>();
		confirm_btn.setOnClickListener(this);
		// The current date is read once here, and every later fill uses these stored values rather
		// than a fresh clock reading.
		nowCalendar = Calendar.getInstance();
		//获取当前的年月日
		nowYear = nowCalendar.get(Calendar.YEAR);
		nowMonth = nowCalendar.get(Calendar.MONTH )+ 1;
		nowDay = nowCalendar.get(Calendar.DAY_OF_MONTH);
		mDayStrEnd = nowDay+"";
		mYearStr = nowYear+"";
		mMonthStrEnd = nowMonth+"";      // mYearStr和mMonthStr是全局变量，后续用来组成日期字符串
		mYearStrEnd = nowYear+"";
		mYearStr = nowYear+"";
		mDayStr = "1";
		mMonthStr = "1";
	}

	private void initListener() {
		chcek_date_box.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				isChecked = b;
			}
		});
		//设置滚轮监听
		mYearWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(int selectpos, String item) {					//mYearStr在此给予赋值
				// Changing the year only records it. The day list is not rebuilt until the month
				// changes, and then it uses the year stored at that moment.
				mYearStr = item;
			}
		});
		mMonthWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(int selectpos, String item) {
				mMonthStr = item; 					//mMonthStr在此给予赋值
				// Rebuilds the day list for the chosen month. February's length uses the year
				// currently stored for the start wheel.
				initDay(mDayWheelView,Integer.parseInt(mMonthStr),false);				    //赋值后，立即调用initDay函数，刷新日期表单
				// When the chosen month is shorter than today's day number, the day string is
				// clamped to the month's last day: on the 31st, picking month 4 gives a 30-entry
				// list and mDayStr "30".
				mDayStr = Math.min(nowDay, arry_day.size())+"";
			}
		});
		mDayWheelView.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(int selectpos, String item) {
				mDayStr = item;
			}
		});
		mYearWheelViewEnd.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(int selectpos, String item) {					//mYearStrEnd在此给予赋值
				mYearStrEnd = item;
			}
		});
		mMonthWheelViewEnd.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(int selectpos, String item) {
				mMonthStrEnd = item; 					//mMonthStrEnd在此给予赋值
				initDay(mDayWheelViewEnd,Integer.parseInt(mMonthStrEnd),false);				    //赋值后，立即调用initDay函数，刷新日期表单
				mDayStrEnd = Math.min(nowDay, arry_day.size())+"";
			}
		});
		mDayWheelViewEnd.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(int selectpos, String item) {
				mDayStrEnd = item;
			}
		});
	}

	//初始化年份滚轮，重新设置其中文字（西暦，年份，数量）
	private void initYear(WheelView mYearWheelView){
		int year = Calendar.getInstance().get(Calendar.YEAR);     //获取当前的年份
        arry_year.clear();
        // Thirty-two entries run from thirty years back to one year ahead, so the current year
        // sits at index 30, the index the wheel starts on.
        for(int i = 0; i <= 31; i++){
            int y = year-30+i;
            arry_year.add(y+"");
            if (year==y){
                nowYearId=arry_year.size()-1;
            }
        }
		mYearWheelView.setItems(arry_year,30);
		mYearStr = year+"";
		mYearStrEnd = year+"";
        mYearStr = arry_year.get(nowYearId);
	}

	//初始化月份滚轮中的内容
	private void initDate(WheelView mMonthWheelView,boolean isStart){
		arry_month.clear();
		if (isStart){
			setDate(nowYear,1);
			mMonthWheelView.setItems(arry_month,0);
		}else {
			setDate(nowYear,nowMonth);
			// Calendar.MONTH is zero-based, so it is already the list index of the current month:
			// month 5 sits at index 4.
			mMonthWheelView.setItems(arry_month,nowCalendar.get(Calendar.MONTH));
		}

	}

	//初始化日期滚轮中的内容
	private void initDay(WheelView mWheelView, int month, boolean isStart){
		// Both shared lists are cleared because setDate appends months and days; without this,
		// entries from the previous fill would remain.
		arry_month.clear();
		arry_day.clear();
		// The year comes from the end fields only for the end day wheel, so February gets 28 or 29
		// days according to the year stored for that side.
		setDate(Integer.parseInt(mWheelView == mDayWheelViewEnd ? mYearStrEnd : mYearStr),month);
		if (isStart){
			mWheelView.setItems(arry_day,0);
		}else {
			// Outside the start setup, the day wheel opens at index nowDay-1, the entry for
			// today's day number.
			mWheelView.setItems(arry_day,nowDay-1);
		}

	}

	//设置滚轮文字内容
	private void setDate(int year, int month){
		//闰年（平年的2月份有28天，闰年的2月份有29天），返回布尔值
		boolean runnian = isRunNian(year);
		for(int n = 1; n<=12; n++){
			arry_month.add(n+"");
		}

		switch (month){
			case 1:
			case 3:
			case 5:
			case 7:
			case 8:
			case 10:
			case 12:{
                for(int n=1;n<= 31; n++){
                    arry_day.add(n+"");
                    // nowdayId records the index of today's day only when the month being filled
                    // is the current month.
                    if (month == nowMonth && (n == nowDay )){
                        nowdayId = arry_day.size()-1;
                    }
                }
				break;
			}

			case 2:{
				if(runnian){
                    for(int n=1; n<=29; n++){
                        arry_day.add(n+"");
                        if (month == nowMonth && (n == nowDay )){
                            nowdayId = arry_day.size()-1;
                        }
                    }
				}else{
                    for(int n=1; n<=28; n++){
                        arry_day.add(n+"");
                        if (month == nowMonth && (n == nowDay )){
                            nowdayId = arry_day.size()-1;
                        }
                    }
				}
				break;
			}

			case 4:
			case 6:
			case 9:
			case 11:{
                for(int n=1; n<=30; n++){
                    arry_day.add(n+"");
                    if (month == nowMonth && (n == nowDay )){
                        nowdayId = arry_day.size()-1;
                    }
                }
				break;
			}
		}
	}

	//平年的2月份有28天，闰年的2月份有29天。
	private boolean isRunNian(int year){
		// Leap years follow the Gregorian rule: 8 and 400 qualify, 100 does not.
		return year % 4 == 0 && year % 100 != 0 || year % 400 == 0;
	}

	DateChooseInterface dateChooseInterface;
	private TextView confirm_btn;

	@Override
	public void onClick(View view) {
		if (dateChooseInterface!=null){
			// Parts are joined without zero padding, so month 3, day 5 of year y becomes "y-3-5".
			startDate = mYearStr+"-"+mMonthStr+"-"+mDayStr;
			endDate = mYearStrEnd+"-"+mMonthStrEnd+"-"+mDayStrEnd;
			if (DateUtil.getInstance().isDate2Bigger(startDate,endDate)){
				// Confirm does nothing without a listener. With one, the window closes only when
				// DateUtil accepts the pair; otherwise a toast is shown and the selection stays.
				dateChooseInterface.getDateTime(startDate,endDate,isChecked);
				getPopWindow().dismiss();
			}else {
				ToastManager.getInstance().showToast(mContext,"选择日期有误");
			}
		}

	}

	public void setDateChooseInterface(DateChooseInterface dateChooseInterface){
		this.dateChooseInterface = dateChooseInterface;
	}

	public interface DateChooseInterface{
		void getDateTime(String startTime,String endTime,boolean isChecked);
	}
}
