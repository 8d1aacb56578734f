/*
 * Shared base for the calendar grids. It sets up the paints and a fixed 48dp row height, and it
 * measures itself as the row count times that height. It splits its width into seven columns and
 * draws each day through drawItem, which calls the subclass's selection, scheme and text hooks in
 * that order. The day list and the owning CalendarView both arrive through setup; the owner is
 * asked about schemes and the selection while drawing, and it is told about swipes and taps on
 * touch.
 */
package com.drasato.dfub.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 月视图、周视图的基类：保存格子尺寸、画笔和要画的日期，点击选中日期
 */
public abstract class BaseView extends View {

    /**
     * The five text paints share a centred 15sp style and differ only in colour; the two fill
     * paints draw the scheme mark and the selection background.
     */
    protected Paint mCurMonthTextPaint = new Paint();
    protected Paint mOtherMonthTextPaint = new Paint();
    protected Paint mSchemeTextPaint = new Paint();
    protected Paint mSelectTextPaint = new Paint();
    protected Paint mCurDayTextPaint = new Paint();
    protected Paint mSchemePaint = new Paint();
    protected Paint mSelectedPaint = new Paint();

    /**
     * mItemWidth is zero until the first onSizeChanged, so getItemAt returns null for every touch
     * before layout.
     */
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    /**
     * 当前要画的日期（月视图 42 个，周视图 7 个）
     */
    protected List<Calendar> mItems = new ArrayList<>();

    /**
     * Null until setup is called; drawItem and onTouchEvent check for null, so a view without an
     * owner draws no scheme or selection and ignores taps.
     */
    CalendarView mCalendarView;

    private float mDownX;
    private float mDownY;

    public BaseView(Context context) {
        this(context, null);
    }

    public BaseView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        initTextPaint(mCurMonthTextPaint, 0xFF333333, textSize);
        initTextPaint(mOtherMonthTextPaint, 0xFFBBBBBB, textSize);
        initTextPaint(mSchemeTextPaint, 0xFF333333, textSize);
        initTextPaint(mSelectTextPaint, 0xFFFFFFFF, textSize);
        initTextPaint(mCurDayTextPaint, 0xFF3A5EFF, textSize);
        mSchemePaint.setAntiAlias(true);
        mSchemePaint.setStyle(Paint.Style.FILL);
        mSchemePaint.setColor(0xFF3A5EFF);
        mSelectedPaint.setAntiAlias(true);
        mSelectedPaint.setStyle(Paint.Style.FILL);
        mSelectedPaint.setColor(0xFF3A5EFF);
        // Row height is fixed here, so the measured height depends only on getLineCount.
        mItemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
    }

    private static void initTextPaint(Paint paint, int color, float textSize) {
        paint.setAntiAlias(true);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(color);
        paint.setTextSize(textSize);
    }

    /**
     * 行数：月视图 6 行，周视图 1 行
     */
    protected abstract int getLineCount();

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height ignores the parent's spec: a month view is six rows of 48dp and a week view is
        // one.
        setMeasuredDimension(width, mItemHeight * getLineCount());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateItemSize(w);
    }

    private void updateItemSize(int width) {
        // Integer division drops leftover pixels, e.g. 1000px wide gives 142px columns with 6px
        // unused at the right.
        mItemWidth = width / 7;
        Paint.FontMetrics metrics = mCurMonthTextPaint.getFontMetrics();
        // Centres the text box vertically in the row, e.g. height 48, top -14, bottom 4 gives 24 -
        // 4 + 9 = 29.
        mTextBaseLine = mItemHeight / 2f - metrics.bottom + (metrics.bottom - metrics.top) / 2f;
        onPreviewHook();
    }

    /**
     * 格子尺寸确定后、开始绘制前调用
     */
    protected void onPreviewHook() {
    }

    void setup(CalendarView calendarView, List<Calendar> items) {
        mCalendarView = calendarView;
        mItems = items;
        invalidate();
    }

    /**
     * 画一个格子：标记、选中背景、文字
     */
    protected void drawItem(Canvas canvas, Calendar calendar, int x, int y) {
        // applyScheme also writes the scheme colour into calendar, and drawScheme then reads it.
        boolean hasScheme = mCalendarView != null && mCalendarView.applyScheme(calendar);
        boolean isSelected = mCalendarView != null && calendar.isSameDay(mCalendarView.getSelectedCalendar());
        boolean drawSchemeText = true;
        if (isSelected) {
            drawSchemeText = drawSelected(canvas, calendar, x, y, hasScheme);
        }
        // A scheme is drawn when the day is not selected, or when drawSelected returned true.
        if (hasScheme && (drawSchemeText || !isSelected)) {
            drawScheme(canvas, calendar, x, y);
        }
        drawText(canvas, calendar, x, y, hasScheme, isSelected);
    }

    abstract boolean drawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme);

    abstract void drawScheme(Canvas canvas, Calendar calendar, int x, int y);

    abstract void drawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // 左右滑动归月份所有，不让外层 ViewPager 拿走
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_UP:
                float dx = event.getX() - mDownX;
                // A swipe must be wider than one cell and wider than it is tall, e.g. with 142px
                // cells a release 200px left of and 40px below the press moves to the next month,
                // while 100px left counts as a tap.
                if (mCalendarView != null && Math.abs(dx) > mItemWidth && Math.abs(dx) > Math.abs(event.getY() - mDownY)) {
                    // 左右滑动切换月份
                    if (dx < 0) {
                        mCalendarView.scrollToNext();
                    } else {
                        mCalendarView.scrollToPre();
                    }
                    return true;
                }
                // Any release that is not a swipe counts as a tap on the cell under the release
                // point.
                Calendar calendar = getItemAt(event.getX(), event.getY());
                if (calendar != null && mCalendarView != null) {
                    performClick();
                    mCalendarView.onItemClick(calendar);
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * Maps a point to row-major index row * 7 + column, e.g. x 300, y 100 with 142 by 48 cells
     * gives column 2, row 2, index 16; leftover pixels at the right give column 7 and return null.
     */
    private Calendar getItemAt(float x, float y) {
        if (mItemWidth <= 0 || mItemHeight <= 0 || x < 0 || y < 0) {
            return null;
        }
        int column = (int) (x / mItemWidth);
        int row = (int) (y / mItemHeight);
        if (column >= 7) {
            return null;
        }
        int index = row * 7 + column;
        return index < mItems.size() ? mItems.get(index) : null;
    }
}
