package com.ixvora.teacher.src.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Resend countdown for verification-code buttons: the button is disabled and shows the seconds
 * left, then is enabled again with its original text.
 */
public class CountDownView {

    private static final long COUNT_DOWN_MILLIS = 60 * 1000L;
    private static final long INTERVAL_MILLIS = 1000L;

    private CountDownView() {
    }

    public static void showCountDown(Context context, final TextView textView) {
        if (textView == null) {
            return;
        }
        final CharSequence originalText = textView.getText();
        textView.setEnabled(false);
        new CountDownTimer(COUNT_DOWN_MILLIS, INTERVAL_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText((millisUntilFinished + 999) / 1000 + "s后重新获取");
            }

            @Override
            public void onFinish() {
                textView.setText(originalText);
                textView.setEnabled(true);
            }
        }.start();
    }
}
