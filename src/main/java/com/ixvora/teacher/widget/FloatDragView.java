/*
 * A small floating panel that is added to the activity's window manager when constructed and
 * starts hidden. Callers show or hide it, and call destory to remove it. Touches are split into
 * taps and drags: a gesture that stays within a small threshold calls the registered listener on
 * release. A drag rewrites the shared layout params and pushes them to the window manager. Screen
 * size and a density-based size are read once in the constructor and reused for the threshold and
 * the start position.
 */
package com.ixvora.teacher.widget;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.ixvora.teacher.R;

public class FloatDragView extends RelativeLayout {

    private WindowManager wm;
    private WindowManager.LayoutParams wmParams;
    private int screenWidth;
    private int screenHeight;
    private float mTouchStartX;
    private float mTouchStartY;
    private float x;
    private float y;
    /**
     * Holds the size chosen by dpi(int) — 72, 96, 108 or 144 pixels by density range — not the
     * display density itself.
     */
    private int dpi;
    /**
     * Set once a drag passes the threshold and cleared on ACTION_UP, so every later move in that
     * gesture follows the finger.
     */
    private boolean isScroll;
    private static final int LEFT = 0;
    private static final int RIGHT = 1;
    private static final int TOP = 3;
    private static final int BUTTOM = 4;
    public FloatDragView(Activity activity) {
        super(activity);
        LayoutInflater.from(activity).inflate(R.layout.layout_floatdrag_view, this);
        wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics outMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        dpi = dpi(outMetrics.densityDpi);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
        wmParams = new WindowManager.LayoutParams();
        wmParams.type = WindowManager.LayoutParams.TYPE_APPLICATION;
        wmParams.format = 1;
        // With TOP|RIGHT gravity, wmParams.x is a distance from the right edge and wmParams.y a
        // distance from the top.
        wmParams.gravity = Gravity.TOP | Gravity.RIGHT;
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        wmParams.width = 180;
        wmParams.height = 90;
        // Centres the start point vertically: screen height 1920 and size 144 give (1920 - 144) >>
        // 1 = 888.
        wmParams.y = (screenHeight - dpi) >> 1;
        wm.addView(this, wmParams);
        hide();
    }

    public void show() {
        if (isShown()) {
            return;
        }
        setVisibility(View.VISIBLE);
    }

    public void showTips(){
        findViewById(R.id.chat_btn).setVisibility(VISIBLE);
    }
    public void hideTips(){
        findViewById(R.id.chat_btn).setVisibility(INVISIBLE);
    }


    public void hide() {
        setVisibility(View.GONE);
    }

    public void destory() {
        hide();
        wm.removeViewImmediate(this);
    }

    float firstX = 0;
    float lastX = 0;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw coordinates are screen-based and stay valid while the window moves under the finger,
        // unlike getX and getY, which are relative to the view.
        x = event.getRawX();
        y = event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartX = event.getX();
                mTouchStartY = event.getY();
                firstX = lastX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isScroll) {
                    updateViewPosition();
                } else {
                    float dx = mTouchStartX - event.getX();
                    float dy = mTouchStartY - event.getY();
                    // The threshold is dpi / 3 with integer division, so a size of 144 allows 48
                    // pixels in either axis before a drag starts.
                    if (Math.abs(dx) > (dpi / 3) || Math.abs(dy) > (dpi / 3)) {
                        updateViewPosition();
                        isScroll = true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (isScroll) {
                    updateViewPosition();
                } else {
                    if (mOnClcikMsgListener != null)
                        mOnClcikMsgListener.onClcikMsgListener();
                }
                isScroll = false;
                mTouchStartX = mTouchStartY = 0;
                break;
            default:break;
        }
        return super.onTouchEvent(event);
    }

    private void autoView() {
        int[] location = new int[2];
        this.getLocationOnScreen(location);
        if (location[0] < screenWidth / 2 - this.getWidth() / 2) {
            updateViewPosition(LEFT);
        } else {
            updateViewPosition(RIGHT);
        }
    }

    private void updateViewPosition(int which) {
        switch (which) {
            case LEFT:
                wmParams.x = screenWidth - dpi;
                break;
            case RIGHT:
                wmParams.x = 0;
                break;
            case TOP:
                wmParams.y = 0;
                break;
            case BUTTOM:
                wmParams.y = screenHeight - dpi;
                break;
        }
        wm.updateViewLayout(this, wmParams);
    }

    private void updateViewPosition() {
        // For example, screen width 1080, raw x 900 and touch start x 40 give 1080 - 900 - 40 - 20
        // = 120 from the right edge. Raw y 1000 and start y 30 give 970.
        wmParams.x = (int) (screenWidth - x - mTouchStartX - 20);
        wmParams.y = (int) (y - mTouchStartY);
        wm.updateViewLayout(this, wmParams);
    }

    public OnClcikMsgListener mOnClcikMsgListener;
    public void setOnClcikMsgListener(OnClcikMsgListener listener) {
        this.mOnClcikMsgListener = listener;
    }

    public interface OnClcikMsgListener {
        void onClcikMsgListener();
    }

    private int dpi(int dpi) {
        if (dpi <= 120) {
            return 72;
        } else if (dpi <= 160) {
            return 96;
        } else if (dpi <= 240) {
            return 108;
        } else if (dpi <= 320) {
            return 144;
        } else {
            return 108;
        }
    }
}
