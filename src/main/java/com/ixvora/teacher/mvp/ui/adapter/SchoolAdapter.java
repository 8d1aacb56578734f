/*
 * Shows school search results held as JSONObject entries, one text row per school. Each bind reads
 * the entry's name and runs it through StringFormatUtil with the key from setKey and a color
 * resource, using its result when fillColor returns non-null and the plain name otherwise. Row
 * taps go by position to the OnSelectSchoolClickListener, and the caller looks that position up in
 * its own list.
 */
package com.ixvora.teacher.mvp.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.utils.StringFormatUtil;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * 搜索学校adapter
 */
public class SchoolAdapter extends RecyclerView.Adapter<SchoolAdapter.ViewHolder> {
    /**
     * The caller's own list, not a copy, so changes the caller makes appear after a notify call.
     */
    private ArrayList<JSONObject> mSchoolList;
    private OnSelectSchoolClickListener mOnSelectSchoolClickListener;
    private String mkey;

    /***
     * 设置item点击回调
     * @param pOnSelectSchoolClickListener
     */
    public void setOnSelectSchoolClickListener(OnSelectSchoolClickListener pOnSelectSchoolClickListener){
        this.mOnSelectSchoolClickListener = pOnSelectSchoolClickListener;
    }

    /***
     * 设置要匹配的关键字
     * @param key
     */
    public void setKey(String key){
        this.mkey = key;
    }


    public SchoolAdapter(ArrayList<JSONObject> schoolsList){
        this.mSchoolList = schoolsList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewHolder holder = new ViewHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_school_select));
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // optString gives an empty string when the entry has no name field.
        String schoolName = mSchoolList.get(position).optString("name");
        StringFormatUtil strFromat = new StringFormatUtil(CommonUtil.getAppContext(),schoolName,mkey,R.color.color_10192A).fillColor();
        if (strFromat != null){
            holder.mSchoolNameText.setText(strFromat.getResult());
        }else{
            holder.mSchoolNameText.setText(schoolName);
        }

        // The listener receives the position captured at this bind; with no listener set, taps do
        // nothing.
        holder.itemView.setOnClickListener(view -> {
            if (mOnSelectSchoolClickListener != null){
                mOnSelectSchoolClickListener.onItemListener(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as 0 rows.
        return mSchoolList != null && mSchoolList.size() != 0 ? mSchoolList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        private TextView mSchoolNameText;
        public ViewHolder(View itemView) {
            super(itemView);
            mSchoolNameText = itemView.findViewById(R.id.item_school_name_text);
        }
    }

    public interface OnSelectSchoolClickListener{
        void onItemListener(int pos);
    }

}
