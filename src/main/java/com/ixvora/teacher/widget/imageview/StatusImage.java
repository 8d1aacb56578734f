/*
 * Stores one of three states; setStatus recolours the attached label and redraws. onDraw splits
 * the padded area into an upward triangle above the middle and a downward one below it. Each
 * triangle is filled in the active colour only for its own state.
 */
package com.ixvora.teacher.widget.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

/**
 * Sort-order mark: two small triangles, the upper one highlighted for up(), the lower one for
 * down(), neither for defult(). An attached label is highlighted together with the mark.
 */
public class StatusImage extends View {

    private static final int STATUS_DEFAULT = 0;
    private static final int STATUS_UP = 1;
    private static final int STATUS_DOWN = 2;

    /**
     * Shared by the triangles and the label when a state is active; the label's normal colour
     * differs from the triangles'.
     */
    private static final int ACTIVE_COLOR = Color.parseColor("#3A5EFF");
    private static final int NORMAL_COLOR = Color.parseColor("#C3CAD6");
    private static final int TEXT_NORMAL_COLOR = Color.parseColor("#7E8DA6");

    private int mStatus = STATUS_DEFAULT;
    private TextView mAttachTextView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();

    public StatusImage(Context context) {
        this(context, null);
    }

    public StatusImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * The label is recoloured only on later state changes, not when it is attached.
     */
    public void setAttachTextVew(TextView textView) {
        mAttachTextView = textView;
    }

    public void up() {
        setStatus(STATUS_UP);
    }

    public void down() {
        setStatus(STATUS_DOWN);
    }

    public void defult() {
        setStatus(STATUS_DEFAULT);
    }

    private void setStatus(int status) {
        mStatus = status;
        updateText();
        invalidate();
    }

    private void updateText() {
        if (mAttachTextView != null) {
            mAttachTextView.setTextColor(mStatus == STATUS_DEFAULT ? TEXT_NORMAL_COLOR : ACTIVE_COLOR);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // Wanted size is 8dp by 12dp plus padding; at density 2 with no padding that is 16 by 24
        // pixels.
        int w = (int) (8 * density) + getPaddingLeft() + getPaddingRight();
        int h = (int) (12 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        // With 24px of height, gap is 2.4 and middle is 12, so the upper triangle spans 0 to 9.6
        // and the lower one 14.4 to 24, leaving 4.8px between them.
        float gap = (bottom - top) * 0.1f;
        float middle = (top + bottom) / 2;
        float centerX = (left + right) / 2;

        mPath.reset();
        // Apex at the top centre, base across the full width just above the middle.
        mPath.moveTo(centerX, top);
        mPath.lineTo(right, middle - gap);
        mPath.lineTo(left, middle - gap);
        mPath.close();
        mPaint.setColor(mStatus == STATUS_UP ? ACTIVE_COLOR : NORMAL_COLOR);
        canvas.drawPath(mPath, mPaint);

        mPath.reset();
        // Base just below the middle, apex at the bottom centre.
        mPath.moveTo(left, middle + gap);
        mPath.lineTo(right, middle + gap);
        mPath.lineTo(centerX, bottom);
        mPath.close();
        mPaint.setColor(mStatus == STATUS_DOWN ? ACTIVE_COLOR : NORMAL_COLOR);
        canvas.drawPath(mPath, mPaint);
    }
}
