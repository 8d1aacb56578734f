/*
 * Shows LabelModel entries in a three-column grid and returns the checked ones to a listener on
 * confirm. It follows GradeSubjectListDialog but uses LabelPickListAdapter, gives every entry one
 * cell, lets the window height wrap its content, and maps only types 2, 3 and 4 to an adapter
 * mode. The caller sets the list, type and callback before initData runs. Confirm reads isCheck()
 * from the same list instance the adapter was given.
 */
package com.ixvora.teacher.widget.dialog;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.userinfo.LabelModel;
import com.ixvora.teacher.mvp.ui.adapter.user.LabelPickListAdapter;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class LabelListDialog extends BaseDialog {
    @BindView(R.id.rv_label_list)
    RecyclerView rv_label_list;
    private LabelPickListAdapter adapter;
    private List<LabelModel> mList;
    private OnLabelPickListener callback;
    private int type;
    @Override
    public void onStart() {
        super.onStart();
        // Screen width minus 120 pixels with wrapping height; a 1080-pixel screen gives a
        // 960-pixel-wide window.
        int width = ScreenUtil.getInstance().getScreenWidth();
        getDialog().getWindow().setLayout(width-120, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public View createDialogView() {
        return CommonUtil.inflate(getActivity(), R.layout.dialog_content_labels);
    }

    @Override
    public void initData() {
        rv_label_list.setLayoutManager(new GridLayoutManager(getActivity(),3));
        if (mList == null){
            mList = new ArrayList<>();
        }
        adapter = new LabelPickListAdapter(mList);
        // Type 2 uses mode 35 and types 3 and 4 use mode 34; type 6 and any other value keep the
        // adapter's default.
        switch (type){
            case 2:
                adapter.setMode(35);
                break;
            case 3:
            case 4:
                adapter.setMode(34);
                break;
        }

        rv_label_list.setAdapter(adapter);

    }

    @OnClick({R.id.iv_close_icon,R.id.tv_confirm})
    public void click (View view){
        switch (view.getId()){
            case R.id.iv_close_icon:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (callback != null){
                    // Checked items are collected in list order, and nothing checked yields an
                    // empty list; the close icon never calls the listener.
                    List<LabelModel> list = new ArrayList<>();
                    for (LabelModel mLabel : mList) {
                        if (mLabel.isCheck()){
                            list.add(mLabel);
                        }
                    }
                    if (callback != null){
                        callback.onLabelPick(list);
                    }
                }
                dismiss();
                break;
        }
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public OnLabelPickListener getCallback() {
        return callback;
    }

    public void setCallback(OnLabelPickListener callback) {
        this.callback = callback;
    }

    public List<LabelModel> getmList() {
        return mList;
    }

    /**
     * Refills the existing list so the adapter keeps its reference, while the LabelModel objects
     * are shared with the caller. A null argument throws from addAll after the list has been
     * cleared.
     */
    public void setmList(List<LabelModel> mList) {
        if (this.mList == null){
            this.mList = new ArrayList<>();
        }
        this.mList.clear();
        this.mList.addAll(mList);
    }

    public interface OnLabelPickListener {
        void onLabelPick(List<LabelModel> labels);
    }

}
