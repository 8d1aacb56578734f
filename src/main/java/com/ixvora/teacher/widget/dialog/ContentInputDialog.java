/*
 * Shows a one-field text dialog whose hint and input limits depend on an integer type, then hands
 * the trimmed text to a listener on confirm. The caller sets type and callback before initData
 * runs, because initData reads type once to install the hint and an InputFilter on et_content.
 * Type 5 caps input at 100 characters and type 6 at 6; any other type leaves the field without a
 * hint or filter. Close and confirm both hide the soft keyboard before dismissing, and only
 * confirm reports the text.
 */
package com.ixvora.teacher.widget.dialog;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.InputMethodUtil;

public class ContentInputDialog extends BaseDialog {
    @BindView(R.id.et_content)
            EditText et_content;
    /**
     * Read only in initData, so changing it after the view is set up does not change the hint or
     * filter.
     */
    private int type;
    private OnDialogDismissListener callback;

    @Override
    public View createDialogView() {
        return CommonUtil.inflate(getActivity(), R.layout.dialog_content_input);
    }

    @Override
    public void initData() {
        switch (type){
            case 5://自我简介
                et_content.setHint("留点个人简介吧（100个字内）");
                // The filter accepts an insertion by returning source, truncates it by returning a
                // prefix, or rejects it by returning an empty string. Example with maxLen 100:
                // with 98 characters present and a 5-character paste at the end (dend 98), 98 <=
                // 99 and 5 + 98 = 103 > 100, so only the first 2 characters are kept.
                et_content.setFilters(new InputFilter[]{new InputFilter() {
                    private int maxLen = 100;
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                        // An insertion equal to a single space or newline string is replaced by
                        // nothing.
                        if (source.equals(" ") || source.equals("\n")) {
                            return "";
                        }

                        // Once the end of the replaced range reaches maxLen, every insertion is
                        // rejected, for example typing with the cursor at position 100.
                        if (dend <= maxLen - 1) {
                            // A source longer than maxLen is cut to whatever room is left after
                            // dest's current length.
                            if (source.length() > maxLen) {
                                if (dest.length() == 0) {
                                    return source.subSequence(0, maxLen);
                                } else {
                                    int destLen = dest.length();

                                    return source.subSequence(0, maxLen - destLen);
                                }
                            } else if (dest.length() == 0) return source;

                            int sourceLen = source.length();
                            int destLen = dest.length();
                            if ((sourceLen + destLen) > maxLen) {
                                return source.subSequence(0, maxLen - destLen);
                            } else return source;
                        }
                        return "";
                    }
                }});
                break;
            case 6:
                et_content.setHint("自定义标签（6个字内，如“最强大脑”）");
                // Same filter as type 5 with maxLen 6; with 4 characters present and a 3-character
                // insertion at dend 4, the sum is 7 > 6, so only the first 2 characters are kept.
                et_content.setFilters(new InputFilter[]{new InputFilter() {
                    private int maxLen = 6;
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {

                        if (source.equals(" ") || source.equals("\n")) {
                            return "";
                        }

                        if (dend <= maxLen - 1) {
                            if (source.length() > maxLen) {
                                if (dest.length() == 0) {
                                    return source.subSequence(0, maxLen);
                                } else {
                                    int destLen = dest.length();

                                    return source.subSequence(0, maxLen - destLen);
                                }
                            } else if (dest.length() == 0) return source;

                            int sourceLen = source.length();
                            int destLen = dest.length();
                            if ((sourceLen + destLen) > maxLen) {
                                return source.subSequence(0, maxLen - destLen);
                            } else return source;
                        }
                        return "";
                    }
                }});
                //标签
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.iv_close_icon,R.id.tv_confirm})
    public void click (View view){
        switch (view.getId()){
            case R.id.iv_close_icon:
                InputMethodUtil.getInstance().hidenKeyboard(getActivity(),et_content);
                dismiss();
                break;
            case R.id.tv_confirm:
                InputMethodUtil.getInstance().hidenKeyboard(getActivity(),et_content);
                // The trimmed text is delivered even when empty; with no listener set the dialog
                // still dismisses.
                String content = et_content.getText().toString().trim();
                if (callback != null){
                    callback.onContent(content);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OnDialogDismissListener getCallback() {
        return callback;
    }

    public void setCallback(OnDialogDismissListener callback) {
        this.callback = callback;
    }

    /**
     * Receives the trimmed text on confirm; the close icon never calls it.
     */
    public interface OnDialogDismissListener{
        void onContent(String content);
    }
}
