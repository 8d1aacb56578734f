/*
 * Builds a title bar in code: a back-arrow TextView pinned to the start edge at full height, and a
 * single-line title centred in the bar. Nothing is inflated from layout resources; callers change
 * the bar only through the arrow's click listener and the title text.
 */
package com.ixvora.teacher.widget.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Title bar with a back button on the left and the screen title in the middle.
 */
public class CustomToolbar extends FrameLayout {

    private final TextView mLeftTitle;
    private final TextView mMainTitle;

    public CustomToolbar(Context context) {
        this(context, null);
    }

    public CustomToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        // 48 dp is a minimum only; the bar can still grow taller.
        setMinimumHeight((int) (48 * density));

        mLeftTitle = new TextView(context);
        mLeftTitle.setText("〈");
        mLeftTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mLeftTitle.setTextColor(Color.parseColor("#10192A"));
        mLeftTitle.setGravity(Gravity.CENTER);
        // 16 dp of padding on each side widens the arrow's touch area beyond the glyph.
        int padding = (int) (16 * density);
        mLeftTitle.setPadding(padding, 0, padding, 0);
        // A MATCH_PARENT height makes the full height of the bar beside the glyph respond to taps.
        addView(mLeftTitle, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mMainTitle = new TextView(context);
        mMainTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mMainTitle.setTextColor(Color.parseColor("#10192A"));
        mMainTitle.setGravity(Gravity.CENTER);
        // A long title stays on one line and is cut off with an ellipsis at the end.
        mMainTitle.setSingleLine();
        mMainTitle.setEllipsize(TextUtils.TruncateAt.END);
        LayoutParams titleParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        // The equal 56 dp margins on both sides keep the title clear of the arrow and keep it
        // centred in the bar rather than in the space left beside the arrow.
        titleParams.leftMargin = (int) (56 * density);
        titleParams.rightMargin = (int) (56 * density);
        addView(mMainTitle, titleParams);
    }

    public void setLeftTitleClickListener(OnClickListener listener) {
        // The arrow does nothing when tapped until a listener is set here.
        mLeftTitle.setOnClickListener(listener);
    }

    public void setMainTitle(String title) {
        mMainTitle.setText(title);
    }
}
