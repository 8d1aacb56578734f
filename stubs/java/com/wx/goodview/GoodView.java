// Stand-in for GoodView (com.wx.goodview): small working replacement written from the app's calls.
package com.wx.goodview;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

/**
 * A small popup over an anchor view that shows an image, floats up while fading out and closes
 * itself after the set duration.
 */
public class GoodView extends PopupWindow {

    private static final int DEFAULT_DURATION = 800;

    private final ImageView imageView;
    private int duration = DEFAULT_DURATION;

    public GoodView(Context context) {
        super(context);
        imageView = new ImageView(context);
        setContentView(imageView);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0));
        setFocusable(false);
        setTouchable(false);
        setOutsideTouchable(false);
    }

    public void setImage(int resId) {
        imageView.setImageResource(resId);
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    /**
     * Shows the image just above the anchor's center, then floats it up, fades it out and
     * dismisses the popup when the duration has passed.
     */
    public void show(View anchor) {
        if (anchor == null || anchor.getWindowToken() == null) {
            return;
        }
        imageView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int xOff = (anchor.getWidth() - imageView.getMeasuredWidth()) / 2;
        int yOff = -anchor.getHeight() - imageView.getMeasuredHeight();
        if (isShowing()) {
            dismiss();
        }
        showAsDropDown(anchor, xOff, yOff);
        float rise = imageView.getMeasuredHeight() > 0 ? imageView.getMeasuredHeight() : 60;
        imageView.setAlpha(1f);
        imageView.animate().translationYBy(-rise).alpha(0f).setDuration(duration);
        imageView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isShowing()) {
                    dismiss();
                }
            }
        }, duration);
    }
}
