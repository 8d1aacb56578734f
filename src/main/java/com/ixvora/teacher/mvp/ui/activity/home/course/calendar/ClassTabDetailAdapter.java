/*
 * Shows ClassDetailMode items as rows that all come from one layout. getLayoutId returns that
 * layout for every view type, and getHolder wraps any given view in a ClassTabItemHolder. The
 * holder's setData fills a row from one item and its position. It uses the position only to decide
 * whether to show the dashed line, and it uses the item's unfinished count to choose between two
 * display styles.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.calendar;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.dash.DashView;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;
import com.drasato.dfub.common.lib.utils.date.DateUtil;

import java.util.ArrayList;

public class ClassTabDetailAdapter extends BaseAdapter<ClassDetailMode> {

    public ClassTabDetailAdapter(ArrayList<ClassDetailMode> datas) {
        super(datas);
    }

    @Override
    public int getLayoutId(int viewType) {
        // viewType is ignored, so every row uses the same layout and the same holder class.
        return R.layout.adapter_item_class_tab_detail;
    }

    @Override
    public BaseViewHolder<ClassDetailMode> getHolder(View v, int viewType) {
        return new ClassTabItemHolder(v);
    }

    /**
     * A non-static inner class, so that setData can read the enclosing adapter's item count.
     */
    public class ClassTabItemHolder extends BaseViewHolder<ClassDetailMode> {

        /**
         * Filled by the row's binding class from these ids, and read only in setData.
         */
        @BindView(R.id.adapter_class_tab_item_states)
        ImageView mAdapterClassTabItemStates;
        @BindView(R.id.adapter_class_tab_item_line)
        DashView mAdapterClassTabItemLine;
        @BindView(R.id.adapter_class_tab_item_name)
        TextView mAdapterClassTabItemName;
        @BindView(R.id.adapter_class_tab_item_date)
        TextView mAdapterClassTabItemDate;
        @BindView(R.id.adapter_class_tab_item_user_name)
        TextView mAdapterClassTabItemUserName;
        @BindView(R.id.adapter_class_tab_item_lesson)
        TextView mAdapterClassTabItemLesson;
        @BindView(R.id.adapter_class_tab_item_task)
        TextView mAdapterClassTabItemTask;

        public ClassTabItemHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(ClassDetailMode mode, int position) {

            // The dashed line is hidden only on the last row. For example, with 3 items, positions
            // 0 and 1 show it and position 2 hides it. Both branches set visibility so that a
            // reused holder does not keep the previous row's setting.
            if (position == ClassTabDetailAdapter.this.getItemCount() - 1) {
                mAdapterClassTabItemLine.setVisibility(View.GONE);
            } else {
                mAdapterClassTabItemLine.setVisibility(View.VISIBLE);
            }

            mAdapterClassTabItemUserName.setText(mode.getTeacherName());
            mAdapterClassTabItemName.setText(mode.getProductName());

            // A count of zero selects the finished icon, background and fixed label. Any other
            // count, such as 2, selects the unfinished style with the text "2 项任务". Each branch
            // sets all three views, so a reused row never keeps the previous item's state.
            if (mode.getUnFinishNum() == 0) {
                mAdapterClassTabItemStates.setImageResource(R.drawable.ic_task_finish);
                mAdapterClassTabItemTask.setBackgroundResource(R.drawable.shape_class_tab_finish);
                mAdapterClassTabItemTask.setText("全部完成");
            } else {
                mAdapterClassTabItemStates.setImageResource(R.drawable.ic_task_un_finish);
                mAdapterClassTabItemTask.setBackgroundResource(R.drawable.shape_class_tab_un_finish);
                mAdapterClassTabItemTask.setText(mode.getUnFinishNum() + " 项任务");
            }

            // Both times go through the same DateUtil.getHm formatter, so the row shows the start
            // and end times in one format, separated by a dash.
            mAdapterClassTabItemDate.setText(DateUtil.getHm(mode.getStartTime()) + " - " + DateUtil.getHm(mode.getEndTime()));

            // Only the live number sits inside the font tag, so only that number takes the given
            // color. Html.fromHtml turns the markup into styled text for the TextView.
            mAdapterClassTabItemLesson.setText(Html.fromHtml("第  <font color='#FE824C'>" + mode.getLiveNum() + "</font>  讲"));
        }
    }
}
