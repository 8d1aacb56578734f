package com.ixvora.teacher.src.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * EditText that reports every change of its text to an OnInputSizeLengthListener. When a
 * maxLength filter is set, the reported count is the number of characters still allowed;
 * without one it is the current length.
 */
public class CheckEditTextView extends EditText {

    private OnInputSizeLengthListener mListener;

    public CheckEditTextView(Context context) {
        this(context, null);
    }

    public CheckEditTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CheckEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                notifyInputSize(s);
            }
        });
    }

    public void setOnInputSizeLengthListener(OnInputSizeLengthListener listener) {
        this.mListener = listener;
    }

    private void notifyInputSize(CharSequence s) {
        if (mListener == null) {
            return;
        }
        int length = s == null ? 0 : s.length();
        int maxLength = getMaxLength();
        if (maxLength > 0) {
            mListener.callBack(Math.max(0, maxLength - length), s);
            if (length >= maxLength) {
                mListener.callBackError(maxLength, 0, length);
            }
        } else {
            mListener.callBack(length, s);
        }
    }

    /**
     * The maxLength set by android:maxLength or a LengthFilter, or -1 when there is none.
     */
    private int getMaxLength() {
        InputFilter[] filters = getFilters();
        if (filters != null) {
            for (InputFilter filter : filters) {
                if (filter instanceof InputFilter.LengthFilter) {
                    return ((InputFilter.LengthFilter) filter).getMax();
                }
            }
        }
        return -1;
    }

    /**
     * Listener for the text size of a CheckEditTextView.
     */
    public interface OnInputSizeLengthListener {
        /**
         * @param size     characters still allowed (or the length when no maximum is set)
         * @param sequence the current text
         */
        void callBack(int size, CharSequence sequence);

        /**
         * Called when the text has reached the maximum length.
         */
        void callBackError(int maxLength, int errorType, int length);
    }
}
