/*
 * Builds the view used by the empty and network-error states: a frame with one centred, 14sp text
 * message.
 */
package com.ixvora.teacher.src.widget.loading.callback;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Builds the centred message view shared by the empty and error states.
 */
final class MessageViews {

    /**
     * Private because the class only holds the static factory.
     */
    private MessageViews() {
    }

    /**
     * Returns a new frame on each call. Callers cache it through Callback.getRootView, so each
     * state builds it once.
     */
    static View create(Context context, String message) {
        FrameLayout layout = new FrameLayout(context);
        TextView textView = new TextView(context);
        textView.setText(message);
        // setTextSize with a single argument is in sp, so the message scales with the user's font
        // setting.
        textView.setTextSize(14);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setGravity(Gravity.CENTER);
        layout.addView(textView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        return layout;
    }
}
