/*
 * Builds a vertical list of TextViews in code, one per entry of ITEMS. Each has a click listener
 * that reports its own text and index to the listener set at click time and then dismisses the
 * popup.
 */
package com.ixvora.teacher.widget.popwindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Drop-down list of the course status filters. The entry equal to the current text is marked;
 * tapping an entry reports it to the OnSelectItemListener and closes the popup.
 */
public class SpinnerPopWindow extends PopupWindow {

    /**
     * The order fixes the index reported with each entry: 0, 1 or 2.
     */
    private static final String[] ITEMS = {"开课中", "未开课", "已结课"};

    private OnSelectItemListener mListener;

    public SpinnerPopWindow(Context context, String currentText) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < ITEMS.length; i++) {
            final int index = i;
            final String item = ITEMS[i];
            TextView textView = new TextView(context);
            textView.setText(item);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER);
            // Exact string match, so a current text equal to none of the entries marks nothing.
            textView.setTextColor(item.equals(currentText) ? Color.parseColor("#3A5EFF") : Color.parseColor("#10192A"));
            int padding = (int) (12 * density);
            // Horizontal padding is twice the vertical: 24dp against 12dp.
            textView.setPadding(padding * 2, padding, padding * 2, padding);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.selectItem(item, index);
                    }
                    // Dismisses even when no listener is set.
                    dismiss();
                }
            });
            content.addView(textView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable, so a touch outside the popup dismisses it; the
        // transparent background leaves the content's own white showing.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * The listener is read at click time, so it may be set after the popup is built.
     */
    public void setSelectItem(OnSelectItemListener listener) {
        mListener = listener;
    }

    public interface OnSelectItemListener {
        void selectItem(String text, int index);
    }
}
