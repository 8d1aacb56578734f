/*
 * RecyclerView adapter for profile-field rows, each with a label, a value or a placeholder prompt,
 * and an optional visibility switch. Binding reads each UserInfoModel from the shared list. A
 * switch tap writes the new checked state back into the model at the row's current position and
 * shows a short floating icon. A tap on the value reports the row's position and field type to
 * OnUserInfoClickListener.
 */
package com.ixvora.teacher.mvp.ui.adapter.user;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.userinfo.UserInfoModel;
import com.wx.goodview.GoodView;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class UserInfoListAdapter extends RecyclerView.Adapter<UserInfoListAdapter.ViewHolder> {

    /**
     * Shared with the caller; switch taps change the checked flag on its entries directly.
     */
    private List<UserInfoModel> mList;

    private OnUserInfoClickListener callback;

    public UserInfoListAdapter(List<UserInfoModel> list) {
        this.mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_user_info, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        final UserInfoModel bean = mList.get(position);

        holder.tv_user_info_desc.setText(bean.getHint());

        if (bean.isShowSwitch()) {
            holder.cb_switch.setVisibility(View.VISIBLE);
        } else {
            holder.cb_switch.setVisibility(View.GONE);
        }

        // An empty value shows a grey prompt: field types 1 and 5 get "请填写" (please fill in), and
        // every other type gets "请选择" (please select). A filled value is shown in the dark text
        // color.
        if (TextUtils.isEmpty(bean.getData())) {
            if (bean.getType() == 1 || bean.getType() == 5) {
                holder.tv_user_info_content.setText("请填写");
            } else {
                holder.tv_user_info_content.setText("请选择");
            }
            holder.tv_user_info_content.setTextColor(CommonUtil.getColor(R.color.color_CCCCCC));
        } else {
            holder.tv_user_info_content.setText(bean.getData());
            holder.tv_user_info_content.setTextColor(CommonUtil.getColor(R.color.color_10192A));
        }

        // The checked state is reset from the model on each bind, so a recycled row doesn't keep
        // the previous row's switch state.
        holder.cb_switch.setChecked(bean.isChecked());

        holder.cb_switch.setOnClickListener(v -> {

            // A CheckBox toggles itself before its click listener runs, so this is already the new
            // state.
            boolean isCheck = holder.cb_switch.isChecked();
            try {
                GoodView goodView = new GoodView(v.getContext());
                // The model is found by the position at tap time. Any exception raised here or by
                // the popup is caught and printed, and the tap goes on.
                mList.get(holder.getAdapterPosition()).setChecked(isCheck);
                if (isCheck) {
                    goodView.setImage(R.drawable.user_teacher_info_student_visable_yes);
                } else {
                    goodView.setImage(R.drawable.user_teacher_info_student_visable_no);
                }
                // The popup lasts 2000 ms, and its content is scaled to half size and moved 50
                // pixels down.
                goodView.setDuration(2000);
                goodView.getContentView().animate().scaleX(0.5f).scaleY(0.5f).translationY(50);
                goodView.show(holder.cb_switch);
            } catch (Exception e) {
                e.printStackTrace();
            }

        });

        holder.tv_user_info_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // This reports the position and bean captured when the row was bound, not the
                    // position at tap time.
                    callback.onClick(position, bean.getType());
                }
            }
        });


    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public OnUserInfoClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnUserInfoClickListener callback) {
        this.callback = callback;
    }

    /**
     * Caches the row's label, value and switch views by id once per inflation.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_user_info_desc;
        TextView tv_user_info_content;
        CheckBox cb_switch;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_user_info_desc = itemView.findViewById(R.id.tv_user_info_desc);
            tv_user_info_content = itemView.findViewById(R.id.tv_user_info_content);
            cb_switch = itemView.findViewById(R.id.cb_switch);
        }
    }

}
