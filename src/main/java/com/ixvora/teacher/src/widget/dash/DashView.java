/*
 * Draws one dashed grey line through the middle of the view, along its longer side.
 */
package com.ixvora.teacher.src.widget.dash;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A dashed line along the longer side of the view (vertical when taller than wide).
 */
public class DashView extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public DashView(Context context) {
        this(context, null);
    }

    public DashView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.parseColor("#CCCCCC"));
        mPaint.setStrokeWidth(Math.max(1f, density));
        // Dash and gap lengths scale with density, e.g. an 8 px dash and a 6 px gap at density 2.
        mPaint.setPathEffect(new DashPathEffect(new float[]{4 * density, 3 * density}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        mPath.reset();
        // The stroke width becomes the view's full thickness, at least 1 px, so the dashes fill
        // the short side. A square view gets a horizontal line.
        if (h > w) {
            mPaint.setStrokeWidth(Math.max(1f, w));
            mPath.moveTo(w / 2f, 0);
            mPath.lineTo(w / 2f, h);
        } else {
            mPaint.setStrokeWidth(Math.max(1f, h));
            mPath.moveTo(0, h / 2f);
            mPath.lineTo(w, h / 2f);
        }
        canvas.drawPath(mPath, mPaint);
    }
}
