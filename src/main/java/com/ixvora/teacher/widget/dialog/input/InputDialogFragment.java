/*
 * Builds its layout in code: a weighted EditText and a confirm label in a white horizontal row.
 * onCreateView reads the arguments and sets the field up either as a multi-line introduction
 * editor or as a single-line tag field. onStart then stretches the window across the bottom of the
 * screen, asks for the keyboard and focuses the field. Confirming hides the keyboard and passes
 * pos with the trimmed text to the callback, leaving the dialog open. The keyboard is hidden again
 * when the view is destroyed.
 */
package com.ixvora.teacher.widget.dialog.input;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom input box for a line of text. Arguments: "type" (5 edits the introduction, which is
 * pre-filled from "intro"; otherwise a new tag is typed), and "pos", which is handed back with the
 * text when the user confirms. The caller dismisses the dialog.
 */
public class InputDialogFragment extends DialogFragment {

    /**
     * Value of "type" that selects introduction editing; any other value, including the 0 of a
     * missing argument, gives the tag field.
     */
    private static final int TYPE_INTRO = 5;

    public interface ICallBack {
        void onInputResult(int pos, String infoContent);
    }

    private ICallBack iCallBack;
    private EditText mEditText;
    private int type;
    private int pos;

    public void setiCallBack(ICallBack iCallBack) {
        this.iCallBack = iCallBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Without arguments, type and pos stay 0 and intro stays null.
        Bundle arguments = getArguments();
        String intro = null;
        if (arguments != null) {
            type = arguments.getInt("type");
            pos = arguments.getInt("pos");
            intro = arguments.getString("intro");
        }
        if (getDialog() != null) {
            // Must come before the dialog gets its content view, which happens after this method
            // returns.
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        }

        int padding = dp(12);
        LinearLayout root = new LinearLayout(getActivity());
        root.setOrientation(LinearLayout.HORIZONTAL);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);

        mEditText = new EditText(getActivity());
        mEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        if (type == TYPE_INTRO) {
            mEditText.setHint("请输入简介");
            mEditText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            mEditText.setMaxLines(5);
            if (intro != null) {
                mEditText.setText(intro);
                // Puts the cursor after the existing introduction.
                mEditText.setSelection(intro.length());
            }
        } else {
            mEditText.setHint("请输入标签");
            mEditText.setSingleLine(true);
        }
        // Zero width with weight 1, so the field takes all the width the confirm label leaves.
        root.addView(mEditText, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));

        TextView confirm = new TextView(getActivity());
        confirm.setText("确定");
        confirm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        confirm.setTextColor(0xFF3A5EFF);
        confirm.setPadding(padding, padding, 0, padding);
        confirm.setOnClickListener(v -> {
            InputUtil.hideKeyboard(mEditText);
            if (iCallBack != null) {
                // A blank entry still reaches the callback, as an empty string.
                iCallBack.onInputResult(pos, mEditText.getText().toString().trim());
            }
        });
        root.addView(confirm, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Applied on every start: full width, content height, pinned to the bottom.
        if (getDialog() != null && getDialog().getWindow() != null) {
            Window window = getDialog().getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
            // Asks for the keyboard to be shown whenever the window gets focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }
        // mEditText exists here because onCreateView runs before onStart.
        mEditText.requestFocus();
    }

    @Override
    public void onDestroyView() {
        // Hidden before the view is torn down, while the field is still attached.
        InputUtil.hideKeyboard(mEditText);
        super.onDestroyView();
    }

    private int dp(int value) {
        // Truncates to whole pixels: 12dp at density 2.75 gives 33px, and at density 1.5 gives
        // 18px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
