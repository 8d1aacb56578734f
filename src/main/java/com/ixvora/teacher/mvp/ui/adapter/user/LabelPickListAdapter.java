/*
 * Lists LabelModel items as checkboxes and stores each tick in the model itself, so the caller
 * reads the selection back from the list it passed in. A click toggles that model's flag; when
 * mode is MODE_SINGLE every other flag is cleared first, and the whole list is then redrawn.
 */
package com.ixvora.teacher.mvp.ui.adapter.user;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.userinfo.LabelModel;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

/**
 * 标签集合adapter<br/>
 */
public class LabelPickListAdapter extends RecyclerView.Adapter<LabelPickListAdapter.ViewLabelHolder> {

    public static final int MODE_MULTI = 34;//多选的状态
    public static final int MODE_SINGLE = 35;//单选的状态
    /**
     * Held by reference, not copied, so the adapter and the caller share one list.
     */
    private List<LabelModel> mList;
    //只有MODE_SINGLE为单选, 其余按多选处理
    private int mode;
    private OnUserInfoClickListener callback;

    public LabelPickListAdapter(List<LabelModel> lists) {
        mList = lists;
   }

    @Override
    public ViewLabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewLabelHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_label_tag, parent));
    }

    @Override
    public void onBindViewHolder(final ViewLabelHolder holder, int position) {
        final int index = position;

        final LabelModel model = (LabelModel) mList.get(position);
        holder.cb_label.setChecked(model.isCheck());
        holder.cb_label.setText(model.getName());
        holder.cb_label.setOnClickListener(v -> {
            // In single mode a click on the label that is already checked clears all flags and
            // then toggles that label back to true, so it stays checked; in multi mode the same
            // click unchecks it.
            if (mode == MODE_SINGLE) {
                int len = mList.size();
                for (int i = 0; i < len; i++) {
                    mList.get(i).setCheck(false);
                }
            }
            mList.get(index).setCheck(!mList.get(index).isCheck());
            // A full refresh is used because in single mode any row may have changed.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    class ViewLabelHolder extends RecyclerView.ViewHolder {

        CheckBox cb_label;

        public ViewLabelHolder(View itemView) {
            super(itemView);
            cb_label = (CheckBox) itemView.findViewById(R.id.cb_label);
        }
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public OnUserInfoClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnUserInfoClickListener callback) {
        this.callback = callback;
    }

}
