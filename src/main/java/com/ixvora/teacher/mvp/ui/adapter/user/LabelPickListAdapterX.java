/*
 * Works like LabelPickListAdapter but also allows placeholder rows: a LabelModel with a null or
 * empty name is drawn with item_label_holder and never bound, while named items become checkboxes.
 * The check flag lives in the models and is toggled on click, with every flag cleared first when
 * mode is MODE_SINGLE. The list is then fully redrawn.
 */
package com.ixvora.teacher.mvp.ui.adapter.user;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
public class LabelPickListAdapterX extends RecyclerView.Adapter<LabelPickListAdapterX.ViewLabelHolder> {

    public static final int MODE_MULTI = 34;//多选的状态
    public static final int MODE_SINGLE = 35;//单选的状态
    /**
     * MODE_HOLDER and MODE_DATA are view types returned by getItemViewType, not values for mode.
     */
    public static final int MODE_HOLDER = 85;//占位项的类型
    public static final int MODE_DATA = 102;//标签项的类型
    private List<LabelModel> mList;
    //只有MODE_SINGLE为单选, 其余按多选处理
    private int mode;
    private OnUserInfoClickListener callback;

    public LabelPickListAdapterX(List<LabelModel> lists) {
        mList = lists;
   }


    @Override
    public int getItemViewType(int position) {
        if(TextUtils.isEmpty(mList.get(position).getName())){
            return MODE_HOLDER;
        }
        return MODE_DATA;
    }

    @Override
    public ViewLabelHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type other than MODE_DATA gets the placeholder layout.
        if(viewType == MODE_DATA )
            return new ViewLabelHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_label_tag, parent));
        return new ViewLabelHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_label_holder, parent));

    }

    @Override
    public void onBindViewHolder(final ViewLabelHolder holder, int position) {
        // Placeholders get no text, state or click listener.
        if(MODE_DATA==getItemViewType(position))
        {
            final int index = position;

            final LabelModel model = (LabelModel) mList.get(position);
            holder.cb_label.setChecked(model.isCheck());
            holder.cb_label.setText(model.getName());
            holder.cb_label.setOnClickListener(v -> {
                // The reset loop walks the whole list, placeholders included, so their flags are
                // cleared as well.
                if (mode == MODE_SINGLE) {
                    int len = mList.size();
                    for (int i = 0; i < len; i++) {
                        mList.get(i).setCheck(false);
                    }
                }
                // index is fixed at bind time; the full refresh after each click rebinds every
                // row, so the captured indices stay in step with the list.
                mList.get(index).setCheck(!mList.get(index).isCheck());
                notifyDataSetChanged();
            });
        }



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
