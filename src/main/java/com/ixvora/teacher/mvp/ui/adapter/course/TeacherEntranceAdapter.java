/*
 * Lists course entrance items from a ResourceProgress list, one layout_course_detail_item row
 * each. A caller passes a list to setData, which swaps it in and redraws all rows, and may
 * register an EntranceItemClick through setOnEntranceItemClick. onBindViewHolder picks the icon
 * from the item's type string and shows its label and description. It then shows either a single
 * count or a numerator over a denominator, according to the item's value type. Tapping a row sends
 * that item's type string to the listener registered at tap time, if any.
 */
package com.ixvora.teacher.mvp.ui.adapter.course;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.entrance.ResourceProgress;

import java.util.ArrayList;
import java.util.List;

public class TeacherEntranceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    Context mContext;
    /**
     * Starts empty, so getItemCount returns 0 before setData is called. setData replaces this
     * reference with the caller's list.
     */
    private List<ResourceProgress> datas = new ArrayList<>();
    /**
     * Optional. It stays null until setOnEntranceItemClick is called, and is checked on each tap.
     */
    EntranceItemClick entranceItemClick;
    static int TYPE_MANAGER = 0;
    static int TYPE_TEACHER = 1;
    int iconBaseArray[]={
            R.drawable.course_xgkj_icon,
            R.drawable.course_xgbj_icon,
            R.drawable.course_jmc_icon,
            R.drawable.course_cmc_icon,
            R.drawable.course_pgzy_icon,
            R.drawable.course_xsbj_icon,
            R.drawable.course_pgzy_icon
    };
    /**
     * Holds the same entries as iconBaseArray with course_fbks_icon inserted at index 4, giving
     * eight entries instead of seven.
     */
    int iconTeacherBaseArray[]={
            R.drawable.course_xgkj_icon,
            R.drawable.course_xgbj_icon,
            R.drawable.course_jmc_icon,
            R.drawable.course_cmc_icon,
            R.drawable.course_fbks_icon,
            R.drawable.course_pgzy_icon,
            R.drawable.course_xsbj_icon,
            R.drawable.course_pgzy_icon
    };

    public TeacherEntranceAdapter(Context context, int type){
        // Only the context is kept, and it is used to inflate rows in onCreateViewHolder.
        this.mContext = context;
    }

    public void setData(List<ResourceProgress> datas){
        // The list held so far is emptied before the new one is stored.
        if(this.datas.size()>0){
            this.datas.clear();
        }
        // The caller's list is kept, not copied. It must not be null, since getItemCount calls
        // size() on it.
        this.datas = datas;
        // Redraws every row, since the whole list may differ.
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_course_detail_item, parent, false);
        return new ViewEntranceHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Declared final so the click listener created below can capture this item.
        final ResourceProgress info = datas.get(position);
        ViewEntranceHolder entranceHolder = (ViewEntranceHolder)holder;
        // Switching on a String calls getType(), which must not be null. Types not listed leave
        // the icon as it was.
        switch (info.getType()){
            // REVISE_HOMEWORK and SEND_HOMEWORK share the course_pgzy icon.
            case "REVISE_HOMEWORK"://批改作业图标
                entranceHolder.img_item_icon.setImageResource(R.drawable.course_pgzy_icon);
                break;
            case "SEND_HOMEWORK"://批改作业图标
                entranceHolder.img_item_icon.setImageResource(R.drawable.course_pgzy_icon);
                break;
            case "NOTE_TUTOR"://修改笔记
                entranceHolder.img_item_icon.setImageResource(R.drawable.course_xgbj_icon);
                break;
            case "NOTE_STUDENT"://学生笔记
                entranceHolder.img_item_icon.setImageResource(R.drawable.course_xsbj_icon);
                break;
            case "SEND_EXAM"://发布考试
                entranceHolder.img_item_icon.setImageResource(R.drawable.course_fbks_icon);
                break;
            case "EXAM_IN"://进门测
                entranceHolder.img_item_icon.setImageResource(R.drawable.course_jmc_icon);
                break;
            case "EXAM_OUT"://出门测
                entranceHolder.img_item_icon.setImageResource(R.drawable.course_cmc_icon);
                break;
            case "COURSEWARE_CLASS"://历史课件
                entranceHolder.img_item_icon.setImageResource(R.drawable.course_lskj_icon);
                break;
            case "REVISE_HANDOUTS"://批改讲义
                entranceHolder.img_item_icon.setImageResource(R.drawable.course_jy_icon);
                break;
            case "COURSEWARE_WARM"://修改课件
                entranceHolder.img_item_icon.setImageResource(R.drawable.course_xgkj_icon);
                break;
        }
        entranceHolder.tv_item_title.setText(info.getLabel());
        entranceHolder.tv_item_left.setText(info.getValueDesc());
        // The right text is hidden by default, and only the PERCENT branch shows it, so a reused
        // row does not keep an old denominator.
        entranceHolder.tv_item_right.setVisibility(View.GONE);
        // getValueType() must not be null. Value types other than NUMBER and PERCENT show only the
        // label and description.
        if(info.getValueType().equals("NUMBER")){
            // A zero count replaces the description with 已完成 and hides the number. SEND_EXAM is
            // excluded, so it shows 0 instead.
            if(info.getValue()==0 && !(info.getType().equals("SEND_EXAM"))){
                entranceHolder.tv_item_left.setText("已完成");
                entranceHolder.tv_item_left_num.setVisibility(View.GONE);
            }else{
                entranceHolder.tv_item_left_num.setVisibility(View.VISIBLE);
                // Appending an empty string turns the value into text, so a value of 5 shows "5".
                entranceHolder.tv_item_left_num.setText(info.getValue()+"");
            }

        }else if(info.getValueType().equals("PERCENT")){
            entranceHolder.tv_item_left_num.setVisibility(View.VISIBLE);
            // The numerator goes on the left and "/" plus the denominator on the right, so 3 and
            // 20 read as 3/20.
            entranceHolder.tv_item_left_num.setText(info.getNumerator()+"");
            entranceHolder.tv_item_right.setVisibility(View.VISIBLE);
            entranceHolder.tv_item_right.setText("/"+info.getDenominator());
        }
        // A new listener is set on each bind, so it refers to the item now shown in this row.
        entranceHolder.layout_info_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(entranceItemClick!=null){
                    // Passes the type string, not the position, so the listener acts by kind of
                    // entry.
                    entranceItemClick.entranceItemClick(info.getType());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The number of rows is the size of whichever list setData stored last.
        return datas.size();
    }

    class ViewEntranceHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.layout_info_item)
        LinearLayout layout_info_item;
        @BindView(R.id.img_item_icon)
        ImageView img_item_icon;
        @BindView(R.id.tv_item_title)
        TextView tv_item_title;
        @BindView(R.id.tv_item_left)
        TextView tv_item_left;
        @BindView(R.id.tv_item_left_num)
        TextView tv_item_left_num;
        @BindView(R.id.tv_item_right)
        TextView tv_item_right;

        public ViewEntranceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    public interface EntranceItemClick{
        /**
         * Receives the type string of the tapped row.
         */
        void entranceItemClick(String type);
    }
    /**
     * May be called before or after setData. Rows read the listener at tap time, so rows already
     * on screen use the new one too.
     */
    public void setOnEntranceItemClick(EntranceItemClick entranceItemClick){
        this.entranceItemClick = entranceItemClick;
    }
}
