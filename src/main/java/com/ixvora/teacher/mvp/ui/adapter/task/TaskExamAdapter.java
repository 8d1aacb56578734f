/*
 * Shows TaskResourseModel exam resources in a RecyclerView, optionally followed by one footer row
 * whose two areas ask for an upload. setData and removeItem change the list and the isFooter flag.
 * getItemCount and getItemViewType read that flag to decide whether there is one extra position
 * past the data. onCreateViewHolder inflates a KuViewHolder or a FooterViewHolder according to
 * that type, and onBindViewHolder fills it and routes clicks to the one registered
 * OnItemOnClickListener. taskType, given at construction and on each setData, picks the exam label
 * for every data row and the footer label when the list empties.
 */
package com.ixvora.teacher.mvp.ui.adapter.task;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.TaskResourseModel;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.ArrayList;
import java.util.List;

public class TaskExamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder and
     * onBindViewHolder; they only need to differ from each other.
     */
    public static int DETAUTL_TYPR = 11;
    public static int FOOTER_TYPR = 12;

    /**
     * setData replaces this reference with the caller's list, so removeItem removes from that same
     * list.
     */
    List<TaskResourseModel> mDatas = new ArrayList<TaskResourseModel>();
    public Context mContext;

    /**
     * When true, one footer row follows the data rows.
     */
    private boolean isFooter;//是否有Footer


    /**
     * Values 14 and 15 select the two exam labels; any other value shows no label.
     */
    int taskType;

    public TaskExamAdapter(Context mContext, int taskType) {
        this.mContext = mContext;
        this.taskType = taskType;
    }

    /**
     * data must be non-null because size() is called on it. Non-empty data turns the footer off.
     * Empty data leaves isFooter as it was, so the caller decides whether the footer shows.
     */
    public void setData(List<TaskResourseModel> data, int taskType) {
        this.mDatas = data;
        this.taskType = taskType;
        if (mDatas.size() > 0) {
            setFooter(false, "");
        }
        notifyDataSetChanged();
    }


    /**
     * position must be a valid data index, or List.remove throws. When the last row is removed,
     * taskType 14 or 15 turns the footer on; for any other type the list stays empty with no
     * footer.
     */
    public void removeItem(int position) {
        mDatas.remove(position);
        if (mDatas.size() == 0) {
            if (taskType == 14) {
                setFooter(true, "上传期中考试");
            } else if (taskType == 15) {
                setFooter(true, "上传期末考试");
            }
        }
        notifyItemRemoved(position);
        // Rebinds the remaining rows so each click listener captures its new position. For
        // example, removing index 1 of 3 moves the old index 2 to 1; without this rebind it would
        // still report position 2.
        notifyItemRangeChanged(0, mDatas.size());
    }


    /**
     * A full refresh is used because turning the footer on or off changes the row count by one.
     */
    public void setFooter(boolean isFooter, String text) {
        this.isFooter = isFooter;
        notifyDataSetChanged();
    }

    /**
     * Null until setOnItemClickListener is called. Every handler checks it at click time, so a
     * listener set later still receives clicks from rows that are already bound.
     */
    private OnItemOnClickListener mOnItemOnClickListener;


    public void setOnItemClickListener(OnItemOnClickListener listener) {
        this.mOnItemOnClickListener = listener;
    }

    /**
     * onItemLongOnClick passes the row's root view and the model's resource code. onAddFileClick
     * passes 14 from the footer's middle area and 15 from its end area.
     */
    public interface OnItemOnClickListener {

        void onItemLongOnClick(View view, String resourceCode, int position);

        void onItemOnClick(TaskResourseModel model, int position);

        void onAddFileClick(int type);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == DETAUTL_TYPR) {
            // attachToRoot is false because RecyclerView attaches the item view itself; parent is
            // still passed so the layout params resolve.
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_exam, parent, false);
            KuViewHolder viewHolder = new KuViewHolder(view);
            return viewHolder;
        } else if (viewType == FOOTER_TYPR) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_task_add_exam_file, parent, false);
            FooterViewHolder viewHolder = new FooterViewHolder(view);
            return viewHolder;
        }
        return null;
    }


    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The view type, not the holder's class, decides the cast below. The two agree because
        // onCreateViewHolder built the holder for this position's type.
        int type = getItemViewType(position);

        CommonLog.e(getItemCount() + "====" + position + "====" + type);
        if (type == FOOTER_TYPR) {
            FooterViewHolder viewHolder = (FooterViewHolder) holder;
            // Listeners are reassigned on every bind, replacing any left on a recycled holder.
            viewHolder.item_layout_mid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemOnClickListener != null) {
                        mOnItemOnClickListener.onAddFileClick(14);
                    }
                }
            });

            viewHolder.item_layout_end.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemOnClickListener != null) {
                        mOnItemOnClickListener.onAddFileClick(15);
                    }
                }
            });

        } else {
            final KuViewHolder viewHolder = (KuViewHolder) holder;
            // position is below mDatas.size() here, because only the footer position can equal it.
            final TaskResourseModel model = mDatas.get(position);
            // A null entry returns before any listener or text is set, so the row keeps what its
            // holder showed before.
            if (model == null) {
                return;
            }

            viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemOnClickListener != null) {
                        // position is captured at bind time; removeItem triggers a rebind so it
                        // stays current.
                        mOnItemOnClickListener.onItemOnClick(model, position);
                    }
                }
            });

            viewHolder.item_layout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemOnClickListener != null) {
                        mOnItemOnClickListener.onItemLongOnClick(holder.itemView, model.getResourceCode(), position);
                    }
                    // The long press is consumed, so Android delivers no click when the
                    // finger is lifted.
                    return true;
                }
            });

            viewHolder.tv_ware_title.setText(model.getName());
            String desp = null;
            // Any taskType other than 14 or 15 leaves desp null, and setText(null) shows empty
            // text.
            switch (taskType) {
                case 14:
                    desp = "期中";
                    break;
                case 15:
                    desp = "期末";
                    break;
            }
            viewHolder.tv_exam_type.setText(desp);
            // Appending "" turns the counts into Strings; an int passed to setText would be read
            // as a string resource id.
            viewHolder.tv_task_use_count.setText(model.getTimes() + "");
            viewHolder.tv_task_topic_count.setText(model.getNum() + "");

            // Always hidden for exam rows, so a recycled holder never shows them.
            viewHolder.img_task_video_play.setVisibility(View.GONE);
            viewHolder.layout_video_loading.setVisibility(View.GONE);

            // A DOC file type chooses the icon from resourceType: DOC and PAPER share the Word
            // icon, and any value containing PPT gets the PPT icon. Any other combination keeps
            // the image the holder already had.
            if (model.getFileType() == null) { //描述没有文件
                viewHolder.img_file_pic.setImageResource(R.drawable.icon_task_upload_tip);
            } else if (model.getFileType().equals("DOC")) {
                if (model.getResourceType().equals("PDF")) {
                    viewHolder.img_file_pic.setImageResource(R.drawable.icon_task_pdf);
                } else if (model.getResourceType().equals("DOC")) {
                    viewHolder.img_file_pic.setImageResource(R.drawable.icon_task_word);
                } else if (model.getResourceType().equals("PAPER")) {
                    viewHolder.img_file_pic.setImageResource(R.drawable.icon_task_word);
                } else if (model.getResourceType().contains("PPT")) {
                    viewHolder.img_file_pic.setImageResource(R.drawable.icon_task_ppt);
                }
            }
        }
    }


    @Override
    public int getItemCount() {
        // For example, three items with the footer on give 4 rows: positions 0 to 2 are data and 3
        // is the footer.
        if (isFooter) {
            return mDatas.size() + 1;
        }
        return mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer can only be the position just past the data. With an empty list and the
        // footer on, position 0 is the footer.
        if (isFooter && position == mDatas.size()) {
            return FOOTER_TYPR;
        } else {
            return DETAUTL_TYPR;
        }
    }


    //默认的类型：
    class KuViewHolder extends RecyclerView.ViewHolder {

        /**
         * Fields are package-visible so the binding class can assign and clear them directly.
         */
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.img_file_pic)
        ImageView img_file_pic;
        @BindView(R.id.img_task_video_status)
        ImageView img_task_video_status;
        @BindView(R.id.img_task_video_play)
        ImageView img_task_video_play;
        @BindView(R.id.tv_ware_title)
        TextView tv_ware_title;
        @BindView(R.id.tv_task_use_tips)
        TextView tv_task_use_tips;
        @BindView(R.id.layout_video_loading)
        FrameLayout layout_video_loading;
        @BindView(R.id.progress_video_upload)
        ProgressBar progress_video_upload;
        @BindView(R.id.tv_task_use_count)
        TextView tv_task_use_count;
        @BindView(R.id.tv_topic_tips)
        TextView tv_topic_tips;
        @BindView(R.id.tv_task_topic_count)
        TextView tv_task_topic_count;
        @BindView(R.id.tv_exam_type)
        TextView tv_exam_type;


        public KuViewHolder(View view) {
            super(view);
            // Fills the @BindView fields from view; a missing id fails here, when the holder is
            // created.
            ButterKnife.bind(this, view);
        }
    }


    //Footer类型
    class FooterViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_layout_mid)
        LinearLayout item_layout_mid;
        @BindView(R.id.item_layout_end)
        LinearLayout item_layout_end;

        public FooterViewHolder(View view) {
            super(view);
            // Binds both footer areas so onBindViewHolder can attach their click listeners.
            ButterKnife.bind(this, view);
        }
    }

}
