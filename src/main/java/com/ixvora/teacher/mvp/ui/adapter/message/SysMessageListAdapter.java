/*
 * Shows system messages, and each row decodes the message content into JSON to display its text, a
 * localized send time and a see-more marker. onBindViewHolder parses the content on every bind. It
 * also installs a click listener that passes the row position, the message and its extra string to
 * the OnMessageClickListener set with setCallback.
 */
package com.ixvora.teacher.mvp.ui.adapter.message;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.utils.DateUtil;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import io.rong.imlib.model.Message;

import java.util.List;

import org.json.JSONObject;

public class SysMessageListAdapter extends RecyclerView.Adapter<SysMessageListAdapter.ViewHolder> {

    private OnMessageClickListener callback;
    private List<Message> mList;

    public SysMessageListAdapter(List<Message> list) {
        mList = list;
    }

    @NonNull
    @Override
    public SysMessageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SysMessageListAdapter.ViewHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_sys_message_list, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull SysMessageListAdapter.ViewHolder holder, int position) {
        final Message message = mList.get(position);

        // encode turns the content back into bytes, which are read as a UTF-8 JSON object; a null
        // result leaves the row unbound.
        byte[] bytes = message.getContent().encode();
        if(bytes!= null){
            try {
                String str = new String(bytes,"UTF-8");
                JSONObject json = new JSONObject(str);
                holder.tv_msg_content.setText(json.optString("content"));
                //时间处理
               String dateASM = DateUtil.getInstance().formatDate(message.getSentTime(),"yyyy年MM月dd日 aaHH:mm");
               dateASM = dateASM.replace("AM","上午");
                dateASM = dateASM.replace("PM","下午");
                holder.tv_sys_message_time.setText(dateASM);
                final String extra = json.optString("extra");
                // A missing or empty extra hides the see-more text; any other value shows it.
                if(TextUtils.isEmpty(extra)){
                    holder.tv_see_more.setVisibility(View.GONE);
                }else {
                    holder.tv_see_more.setVisibility(View.VISIBLE);
                }
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (callback != null) {
                            callback.onItemClick(position,message,extra);
                        }
                    }
                });
            }catch (Exception e){
                // Any decoding or JSON error is printed, and the rest of the binding for that row
                // is skipped.
                e.printStackTrace();
            }
        }

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public OnMessageClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnMessageClickListener callback) {
        this.callback = callback;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_sys_message_time)
        TextView tv_sys_message_time;
        @BindView(R.id.tv_see_more)
        TextView tv_see_more;
        @BindView(R.id.tv_msg_content)
        TextView tv_msg_content;
        /**
         * ButterKnife.bind fills the three annotated fields through the generated binding class.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
