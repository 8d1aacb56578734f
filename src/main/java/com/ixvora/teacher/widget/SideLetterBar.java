/*
 * A vertical index bar that draws a caller-supplied array of strings in equal slots down its
 * height and reports the entry under the finger. setData must run before the bar is drawn or
 * touched, because letters stays null until then; it also sets the desired height, which onMeasure
 * caps. dispatchTouchEvent maps the touch y to a slot and notifies the listener. It also
 * highlights that slot through choose and shows the optional overlay.
 */
package com.ixvora.teacher.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public class SideLetterBar extends View {

    private OnLetterChangedListener onLetterChangedListener;
    private String[] letters;
    private int choose = -1;
    private Paint paint = new Paint();
    private boolean showBg = false;
    private TextView overlay;
    int desiredWidth = 100, desiredHeight = 0;
    /**
     * Upper bound for the bar's height, computed once at construction as screen height minus
     * CommonUtil.dip2pix(148).
     */
    int  maxHeight = CommonUtil.getScreenHeigth() - CommonUtil.dip2pix(148);

    public SideLetterBar(Context context) {
        super(context);
    }


    public SideLetterBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SideLetterBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOverlay(TextView textView) {
        this.overlay = textView;
    }

    public void setData(String[] list) {
         letters = list;
        if(letters.length>0){
            // Each entry takes maxHeight / 25 pixels. With maxHeight 1600 and 26 entries that is
            // 64 * 26 = 1664, which onMeasure cuts to 1600. An empty array leaves the previous
            // desired height in place.
            desiredHeight = (maxHeight/ 25) * letters.length;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if(desiredHeight >= maxHeight){
            desiredHeight = maxHeight;
        }
        // Follows the measure spec: EXACTLY keeps the parent's size, AT_MOST takes the smaller of
        // the desired and allowed sizes, and UNSPECIFIED takes the desired size (100 wide).
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        //Measure Width
        if (widthMode == MeasureSpec.EXACTLY) {
            //Must be this size
            widthSize = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            widthSize = Math.min(desiredWidth, widthSize);
        } else {
            //Be whatever you want
            widthSize = desiredWidth;
        }

        //Measure Height
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            heightSize = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            heightSize = Math.min(desiredHeight, heightSize);
        } else {
            //Be whatever you want
            heightSize = desiredHeight;
        }

        //MUST CALL THIS
        setMeasuredDimension(widthSize, heightSize);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showBg) {
            canvas.drawColor(0x00000000);
        }
        int viewHeight = getHeight();
        int viewWidth = getWidth();
        // The slot height is an integer: a height of 1600 over 26 entries gives 61. Entry i then
        // has its baseline at 61 * (i + 1), leaving 14 pixels unused at the bottom.
        int singleHeight = viewHeight / letters.length;
        for (int i = 0; i < letters.length; i++) {
            paint.setTextSize(getResources().getDimension(R.dimen.side_letter_bar_letter_size));
            paint.setColor(getResources().getColor(R.color.api_color_8c8c8c));
            paint.setAntiAlias(true);
            if (i == choose) {
                paint.setColor(getResources().getColor(R.color.api_color_5c5c5c));
            }
            float posX = (viewWidth / 2) - (paint.measureText(letters[i]) / 2);
            float posY = singleHeight * i + singleHeight;
            canvas.drawText(letters[i], posX, posY, paint);
            // reset clears size, color and anti-aliasing, which is why all three are set again at
            // the top of each pass.
            paint.reset();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnLetterChangedListener listener = onLetterChangedListener;
        // Scales y to a slot: y 800 on a 1600-pixel bar with 26 entries gives 13. The cast
        // truncates toward zero, so a y just above the top still maps to 0. A y at the bottom edge
        // or below gives an index that the range checks reject.
        final int c = (int) (y / getHeight() * letters.length);

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                showBg = true;
                // On press, the listener is told only about a slot that differs from the current
                // choice, and nothing happens without a listener.
                if (oldChoose != c && listener != null) {
                    if (c >= 0 && c < letters.length) {
                        listener.onLetterChanged(letters[c]);
                        choose = c;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(letters[c]);
                        }
                    }
                }

                break;
            case MotionEvent.ACTION_MOVE:
                // Every move inside a valid slot reports again, even for the same entry, and posts
                // a hide for 1500 ms later. These posts are never cancelled, so the overlay can
                // vanish mid-drag and reappear on the next move.
                if (listener != null) {
                    if (c >= 0 && c < letters.length) {
                        listener.onLetterChanged(letters[c]);
                        choose = c;
                        invalidate();
                        if (overlay != null) {
                            overlay.setVisibility(View.VISIBLE);
                            overlay.setText(letters[c]);
                            postDelayed(() -> {
                                if (overlay != null && overlay.getVisibility() == View.VISIBLE) {
                                    overlay.setVisibility(View.GONE);
                                }
                            }, 1500);
                        }
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                showBg = false;
                choose = -1;
                invalidate();
                if (overlay != null) {
                    overlay.setVisibility(View.GONE);
                }
                break;
            default:
                break;

        }


        // Returning true without calling super consumes every gesture, so onTouchEvent and any
        // OnTouchListener are never reached.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setOnLetterChangedListener(OnLetterChangedListener mOnLetterChangedListener) {
        this.onLetterChangedListener = mOnLetterChangedListener;
    }

    public interface OnLetterChangedListener {
        void onLetterChanged(String letter);
    }
}
