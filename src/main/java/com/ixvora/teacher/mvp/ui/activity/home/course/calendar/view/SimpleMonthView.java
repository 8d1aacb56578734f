/*
 * Draws each day cell of a month grid: onPreviewHook sizes a ring radius and sets up two paints,
 * and the draw callbacks use them for every cell. Selected days get a filled circle, days with a
 * scheme get a small dot in their scheme colour, and today gets an outlined ring unless it is
 * selected. The paint for the day number depends on selection, scheme, today, and whether the day
 * belongs to the shown month.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixvora.teacher.R;
import com.drasato.dfub.calendar.Calendar;
import com.drasato.dfub.calendar.MonthView;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public class SimpleMonthView extends MonthView {

    private Paint mToDay = new Paint();
    /**
     * Used by both the selection circle and today's ring; it stays 0 until onPreviewHook runs.
     */
    private int mRadius;

    private Paint mSchemeBasicPaint = new Paint();

    public SimpleMonthView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Integer math: a 103-pixel short side gives 103/5 = 20, then ×2 = 40, then dip2pix(2) is
        // subtracted as an inset.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2 - CommonUtil.dip2pix(2);

        mSchemePaint.setStyle(Paint.Style.STROKE);

        mToDay.setColor(CommonUtil.getColor(R.color.color_3A5EFF));
        mToDay.setAntiAlias(true);
        mToDay.setStrokeWidth(CommonUtil.dip2pix(1));
        mToDay.setStyle(Paint.Style.STROKE);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        // This colour is overwritten with each day's scheme colour in onDrawScheme.
        mSchemeBasicPaint.setColor(0xFF333333);
        mSchemeBasicPaint.setFakeBoldText(true);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        // The radius and the lift are both dip2pix(2), so the dot's lower edge touches the cell
        // bottom.
        canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight - CommonUtil.dip2pix(2), CommonUtil.dip2pix(2), mSchemeBasicPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        int top = y;

        // Adding y moves the cell-relative baseline into the correct grid row.
        float baselineY = mTextBaseLine + top;
        int cx1 = x + mItemWidth / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx1, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            // Today's paint takes priority over the scheme paint, and days outside the shown month
            // use the other-month paint.
            canvas.drawText(String.valueOf(calendar.getDay()), cx1, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            if (calendar.isCurrentDay()) {
                canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mToDay);
            }
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx1, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            if (calendar.isCurrentDay()) {
                canvas.drawCircle(x + mItemWidth / 2, y + mItemHeight / 2, mRadius, mToDay);
            }
        }
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }
}
