/*
 * Shows LabelModel entries in a three-column grid and returns the checked ones to a listener on
 * confirm. Before initData runs, the caller fills the list with setmList, picks an adapter mode
 * with setType and sets a callback. initData builds the grid and hands the same list instance to
 * LabelPickListAdapterX. Confirm filters that shared list by each item's isCheck() at that moment.
 * onStart sizes the window to the screen width minus 120 pixels and a fixed height of 260dp.
 */
package com.ixvora.teacher.widget.dialog;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.userinfo.LabelModel;
import com.ixvora.teacher.mvp.ui.adapter.user.LabelPickListAdapterX;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class GradeSubjectListDialog extends BaseDialog {
    @BindView(R.id.rv_label_list)
    RecyclerView rv_label_list;
    private LabelPickListAdapterX adapter;
    private List<LabelModel> mList;
    private OnLabelPickListener callback;
    private int type;
    @Override
    public void onStart() {
        super.onStart();
        int deskWidth = ScreenUtil.getInstance().getScreenWidth();
        int width = (int) CommonUtil.dip2pix(260.0F);
        // The local named width holds the height here, 260dp converted to pixels; on a
        // 1080-pixel-wide screen the window is 960 pixels wide.
        getDialog().getWindow().setLayout(deskWidth - 120, width);
    }

    @Override
    public View createDialogView() {
        return CommonUtil.inflate(getActivity(), R.layout.dialog_content_labels);
    }

    @Override
    public void initData() {
        // setmList may not have been called, so an empty list keeps the span lookup and the
        // adapter from seeing null.
        if (mList == null){
            mList = new ArrayList<>();
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),3);
        // entries without a name occupy a full row
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Example: for names A, B, empty and C, the rows are A and B, then the empty entry
                // alone, then C.
                if (TextUtils.isEmpty(mList.get(position).getName())){
                    return 3;
                }else {
                    return 1;
                }
            }
        });
        rv_label_list.setLayoutManager(gridLayoutManager);
        adapter = new LabelPickListAdapterX(mList);
        // Type 2 selects adapter mode 35 and types 3, 4 and 6 select mode 34; any other type
        // leaves the adapter's mode untouched.
        switch (type){
            case 2:
                adapter.setMode(35);
                break;
            case 6:
                adapter.setMode(34);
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
                    // Selections keep list order, and an empty list is delivered when nothing is
                    // checked.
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
     * Copies the elements into the existing list instead of replacing it, so the adapter built in
     * initData keeps the same instance while the LabelModel items stay shared with the caller. A
     * null argument throws from addAll after the list has been cleared.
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
