/*
 * Shows one row per key of a map of grouped ATFunctionModel lists; each row shows the key as a
 * title and a nested vertical list built from that key's models. The viewing type chosen at
 * construction decides which nested adapter renders the group: 1 uses ATSubFunctionListAdapter, 2
 * uses ATSubStudentListAdapter and 3 uses ATSubTaskFunctionListAdapter. Each nested adapter
 * receives the same click listener and teacher flag.
 */
package com.ixvora.teacher.mvp.ui.adapter.coursedetail;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.coursedetail.ATFunctionModel;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;
import java.util.Map;

public class ATFunctionListAdapter extends RecyclerView.Adapter<ATFunctionListAdapter.ViewHolder> {

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_function_role_name;
        TextView tv_function_role_description;
        RecyclerView rv_fucntion_list;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_function_role_name = itemView.findViewById(R.id.tv_function_role_name);
            tv_function_role_description = itemView.findViewById(R.id.tv_function_role_description);
            rv_fucntion_list = itemView.findViewById(R.id.rv_fucntion_list);
        }
    }

    private Map<String, List<ATFunctionModel>> mList;
    private String[] mKeys;
    private OnFunctionClickListener callback;
    /**
     * 是否时教师视图
     */
    private boolean isTeacher;

    /**
     * 视图类型 1功能 2学生 3任务
     */
    private int type;


    /**
     * Key order is copied once, from the map's iteration order, so rows appear in that order.
     */
    public ATFunctionListAdapter(Map<String, List<ATFunctionModel>> list, boolean isTeacher, int funcationType) {
        mList = list;
        mKeys = new String[list.size()];
        list.keySet().toArray(mKeys);
        this.isTeacher = isTeacher;
        this.type = funcationType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_atfunction_list, parent));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The description is hidden first because holders are reused and only one group type turns
        // it back on below.
        String key = mKeys[position];
        holder.tv_function_role_name.setText(key);
        holder.tv_function_role_description.setVisibility(View.GONE);
        // A new layout manager and nested adapter are created on every bind. The listener is
        // copied into the nested adapter at that moment, so setCallback must be called before rows
        // are bound for them to use it.
        holder.rv_fucntion_list.setLayoutManager(new LinearLayoutManager(CommonUtil.getAppContext(), LinearLayoutManager.VERTICAL, false));

        if (1 == type) {
            ATSubFunctionListAdapter adapter = new ATSubFunctionListAdapter(mList.get(key), isTeacher);
            adapter.setCallback(callback);
            holder.rv_fucntion_list.setAdapter(adapter);
        } else if (2 == type) {
            ATSubStudentListAdapter adapter = new ATSubStudentListAdapter(mList.get(key), isTeacher);
            adapter.setCallback(callback);
            holder.rv_fucntion_list.setAdapter(adapter);
        } else if (3 == type) {
            // Only the teacher's "必做任务" group gets the upload reminder; the span from 5 to 6
            // colours just the full-width "１" red.
            if (isTeacher && "必做任务".equals(key)) {
                holder.tv_function_role_description.setVisibility(View.VISIBLE);

                SpannableString content = new SpannableString("请在课前 １天 完成上传");
                content.setSpan(new ForegroundColorSpan(Color.RED), 5, 6, 0);
                holder.tv_function_role_description.setText(content);
            }
            ATSubTaskFunctionListAdapter adapter = new ATSubTaskFunctionListAdapter(mList.get(key), isTeacher);
            adapter.setCallback(callback);
            holder.rv_fucntion_list.setAdapter(adapter);
        }

    }

    @Override
    public int getItemCount() {
        // The row count is the map size, which equals the length of mKeys taken at construction.
        return mList.size();
    }

    public OnFunctionClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnFunctionClickListener callback) {
        this.callback = callback;
    }
}
