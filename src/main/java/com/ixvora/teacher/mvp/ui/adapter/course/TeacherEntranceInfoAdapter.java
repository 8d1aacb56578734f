/*
 * Shows a list of BaseInfo entries as rows, each with an icon, a label and either a single count
 * or a numerator over a denominator, and reports row taps by entry type. A caller creates it with
 * a mode, supplies rows through setData and may register an EntranceInfoItemClick listener. Every
 * row uses the same layout and a ViewEntranceHolder whose fields ButterKnife fills. Rows are only
 * filled in when the mode is TYPE_TEACHER; in TYPE_MANAGER mode holders are created but left as
 * inflated.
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
import com.ixvora.teacher.data.course.entrance.BaseInfo;

import java.util.ArrayList;
import java.util.List;

public class TeacherEntranceInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<BaseInfo> datas = new ArrayList<>();
    Context mContext;
    EntranceInfoItemClick entranceItemClick;

    /**
     * Mode values that onBindViewHolder compares against type.
     */
    static int TYPE_MANAGER = 0;
    static int TYPE_TEACHER = 1;

    /**
     * type = 0 教学管理 1教师空间
     */
    private int type;

    int[] iconBaseArray = {R.drawable.course_xgkj_icon, R.drawable.course_xgbj_icon, R.drawable.course_jmc_icon, R.drawable.course_cmc_icon, R.drawable.course_pgzy_icon, R.drawable.course_xsbj_icon, R.drawable.course_pgzy_icon};

    int[] iconTeacherBaseArray = {R.drawable.course_xgkj_icon,
            R.drawable.course_xgbj_icon,
            R.drawable.course_jmc_icon,
            R.drawable.course_cmc_icon,
            R.drawable.course_pgzy_icon,
            R.drawable.course_xsbj_icon,
            R.drawable.course_pgzy_icon};


    public TeacherEntranceInfoAdapter(Context context, int type) {
        this.mContext = context;
        this.type = type;
    }

    /**
     * Empties the previously held list, then holds the given list reference and redraws every row;
     * getItemCount then reads the new list's size.
     */
    public void setData(List<BaseInfo> datas) {
        if (this.datas.size() > 0) {
            this.datas.clear();
        }
        this.datas = datas;
        notifyDataSetChanged();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored because there is only one row layout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_course_basicinfo_item, parent, false);
        RecyclerView.ViewHolder viewHolder = new ViewEntranceHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final BaseInfo info = datas.get(position);
        ViewEntranceHolder entranceHolder = (ViewEntranceHolder) holder;
        if (type == TYPE_TEACHER) {  //教师空间
            // The entry type picks the left icon: CLASS, STUDENT and LESSON each have their own
            // drawable, and any other value sets no icon here.
            switch (info.getType()) {
                case "CLASS":
                    entranceHolder.img_item_icon.setImageResource(R.drawable.course_bj_icon);
                    break;
                case "STUDENT":
                    entranceHolder.img_item_icon.setImageResource(R.drawable.course_xy_icon);
                    break;
                case "LESSON":
                    entranceHolder.img_item_icon.setImageResource(R.drawable.icon_product_item_index);
                    break;
            }
            entranceHolder.tv_item_left.setText(info.getLabel());
            // NUMBER shows only the summary count, so value 8 renders as "8". PERCENT hides the
            // count and shows the two-part view instead, so numerator 12 and denominator 30 render
            // as "12" and "/30". Each branch sets visibility both ways because holders are reused
            // between rows.
            if (info.getValueType().equals("NUMBER")) {
                entranceHolder.layout_item_right.setVisibility(View.GONE);
                entranceHolder.tv_item_right_count.setVisibility(View.VISIBLE);
                entranceHolder.tv_item_right_count.setText(info.getValue() + "");
            } else if (info.getValueType().equals("PERCENT")) {
                entranceHolder.tv_item_right_count.setVisibility(View.GONE);
                entranceHolder.layout_item_right.setVisibility(View.VISIBLE);
                entranceHolder.tv_item_right_numerator.setText(info.getNumerator() + "");
                entranceHolder.tv_item_right.setText("/" + info.getDenominator());
            }
            // The listener field is read when the row is tapped, so a listener set after binding
            // still receives the entry type.
            entranceHolder.layout_info_item.setOnClickListener(v -> {
                if (entranceItemClick != null)
                    entranceItemClick.entranceItemClick(info.getType());
            });
        }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnEntranceInfoItemClick(EntranceInfoItemClick entranceItemClick) {
        this.entranceItemClick = entranceItemClick;
    }

    public interface EntranceInfoItemClick {
        void entranceItemClick(String type);
    }

    /**
     * Row views, which ButterKnife finds in the item view during construction.
     */
    class ViewEntranceHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout_info_item)
        LinearLayout layout_info_item;
        @BindView(R.id.layout_item_right)//右边
                LinearLayout layout_item_right;
        @BindView(R.id.img_item_icon)
        ImageView img_item_icon;  //左边图标
        @BindView(R.id.tv_item_left)
        TextView tv_item_left;   //左边标题
        @BindView(R.id.tv_item_right_numerator)
        TextView tv_item_right_numerator;   //右边上面得数量
        @BindView(R.id.tv_item_right)
        TextView tv_item_right;  //右边下面得数量
        @BindView(R.id.tv_item_right_count)
        TextView tv_item_right_count;  //右边汇总得数量


        public ViewEntranceHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
