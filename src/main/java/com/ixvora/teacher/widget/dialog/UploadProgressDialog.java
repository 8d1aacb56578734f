/*
 * Shows an upload progress dialog that cannot be cancelled, whose only exit is the cancel icon;
 * that icon notifies the optional listener and then dismisses. Callers push progress values
 * through setProgress, which forwards them to the progress view.
 */
package com.ixvora.teacher.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.widget.progress.UploadProgressAnimView;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public class UploadProgressDialog extends BaseDialog {

    @BindView(R.id.upa_progress)
    UploadProgressAnimView upa_progress;

    @BindView(R.id.ll_parent)
    LinearLayout ll_parent;

    private OnDialogDismissListener callback;

    public interface OnDialogDismissListener{
        void onCancel();
    }
    @Override
    public View createDialogView() {

        View view = CommonUtil.inflate(getActivity(), R.layout.dialog_upload_progress);
        return view;
    }

    @Override
    public void initData() {
        // Back presses and outside touches no longer close the dialog, so the cancel icon is the
        // only way out.
        setCancelable(false);
    }

    @OnClick({R.id.iv_cancel})
    public void click(View view){
        switch (view.getId()){
            case R.id.iv_cancel:
                // The listener runs before dismiss, and when no listener is set the notification
                // is simply skipped.
                if(callback!=null){
                    callback.onCancel();
                }
                dismiss();

                break;

            default:
                break;
        }
    }

    public OnDialogDismissListener getCallback() {
        return callback;
    }

    public void setCallback(OnDialogDismissListener callback) {
        this.callback = callback;
    }

    public void setProgress(int progress){
        // Calls made before the view is bound, or after its binding is cleared, are ignored.
        if(upa_progress!=null){
            upa_progress.setProgress(progress);
        }
    }
}
