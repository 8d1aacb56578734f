/*
 * Confirmation dialog with a delete button and a cancel button, both reporting to an optional
 * DeleteListener set through setDeleteListener. Cancel calls onCancel and then dismisses. Delete
 * only calls onDelete, and the dialog does not close itself afterwards.
 */
package com.ixvora.teacher.widget.dialog;

import android.view.View;

import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

/**
 * 删除确认弹窗
 */

public class DeleteDialog extends BaseDialog{
    /**
     * Null until setDeleteListener is called; both buttons then skip the callback, and cancel
     * still dismisses.
     */
    DeleteListener logOutListener;
    @Override
    public View createDialogView() {
        return CommonUtil.inflate(getActivity(), R.layout.dialog_delete_layout);
    }

    @Override
    public void initData() {

    }

    @OnClick({R.id.tv_quit, R.id.tv_see_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_quit://删除
                if (logOutListener != null){
                    logOutListener.onDelete();
                }
                break;
            case R.id.tv_see_again://取消
                if (logOutListener != null){
                    logOutListener.onCancel();
                }
                dismiss();
                break;
            default:
                break;
        }
    }
    public void setDeleteListener(DeleteListener logOutListener) {
        this.logOutListener = logOutListener;
    }

    public interface DeleteListener{
        void onDelete();
        void onCancel();
    }
}
