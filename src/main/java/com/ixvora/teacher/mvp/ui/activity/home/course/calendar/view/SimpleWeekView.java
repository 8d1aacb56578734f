/*
 * Draws each day cell of a one-row week strip in the same way as the month cell: onPreviewHook
 * sets the ring radius and paints, selected days get a filled circle, scheme days get a bottom dot
 * in their scheme colour, and today gets an outlined ring unless it is selected. There is no y
 * argument, so every shape and baseline is measured from the strip's top. The text paints here
 * never use an other-month colour.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.calendar.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.ixvora.teacher.R;
import com.drasato.dfub.calendar.Calendar;
import com.drasato.dfub.calendar.WeekView;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public class SimpleWeekView extends WeekView {

    private int mRadius;
    private Paint mToDay = new Paint();

    private Paint mSchemeBasicPaint = new Paint();

    public SimpleWeekView(Context context) {
        super(context);
    }

    @Override
    protected void onPreviewHook() {
        // Same sizing as the month cell: a 90-pixel short side gives 90/5 = 18, then ×2 = 36, then
        // dip2pix(2) is subtracted.
        mRadius = Math.min(mItemWidth, mItemHeight) / 5 * 2 - CommonUtil.dip2pix(2);

        mSchemePaint.setStyle(Paint.Style.STROKE);

        mToDay.setColor(CommonUtil.getColor(R.color.color_3A5EFF));
        mToDay.setAntiAlias(true);
        mToDay.setStrokeWidth(CommonUtil.dip2pix(1));
        mToDay.setStyle(Paint.Style.STROKE);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        // This colour is replaced by each day's scheme colour before a dot is drawn.
        mSchemeBasicPaint.setColor(0xFF333333);
        mSchemeBasicPaint.setFakeBoldText(true);
    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The vertical centre is simply mItemHeight / 2 because the strip has a single row.
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        mSchemeBasicPaint.setColor(calendar.getSchemeColor());
        canvas.drawCircle(x + mItemWidth / 2, mItemHeight - CommonUtil.dip2pix(2), CommonUtil.dip2pix(2), mSchemeBasicPaint);
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        // This is zero because the single row starts at the top of the view.
        int top = 0;

        float baselineY = mTextBaseLine + top;
        int cx1 = x + mItemWidth / 2;
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx1, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx1,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mSchemeTextPaint);
            if (calendar.isCurrentDay()) {
                canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mToDay);
            }
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()),
                    cx1,
                    baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint : mCurMonthTextPaint);
            if (calendar.isCurrentDay()) {
                canvas.drawCircle(x + mItemWidth / 2, mItemHeight / 2, mRadius, mToDay);
            }
        }
    }
}
