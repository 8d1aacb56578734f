/*
 * Shows a lesson task's resources in a RecyclerView, each row getting an icon or cover chosen from
 * the resource's file type, plus an optional footer row whose label comes from setFooter. Data
 * rows take positions 0 to size-1, and the footer, while isFooter is set, takes the one position
 * after them, so getItemCount and getItemViewType must agree on that layout. setData, setFooter
 * and removeItem all change this shared state and then redraw the whole list with
 * notifyDataSetChanged. Row taps, long presses and footer taps go to one OnItemOnClickListener,
 * which may be null.
 */
package com.ixvora.teacher.mvp.ui.adapter.task;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.task.TaskResourseModel;
import com.ixvora.teacher.utils.glide.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the resources of one lesson task (videos, pictures, audio, documents, papers), with an
 * optional add-file footer after the last resource whose text names what to upload. A tap opens
 * the resource, a long press offers to delete it.
 */
public class TaskWareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View-type ids returned by getItemViewType and checked in onCreateViewHolder; only that they
     * differ matters.
     */
    private static final int TYPE_ITEM = 11;
    private static final int TYPE_FOOTER = 12;

    private List<TaskResourseModel> mDatas = new ArrayList<>();
    private Context mContext;
    private int taskType;

    /**
     * While true, getItemCount adds one row after the data for the add-file footer.
     */
    private boolean isFooter;
    /**
     * Last non-empty footer text, kept so the footer can come back once the list is emptied.
     */
    private String mFooterText = "";

    /**
     * One listener for every row; each callback checks it for null, so taps do nothing until one
     * is set.
     */
    private OnItemOnClickListener mOnItemOnClickListener;

    public interface OnItemOnClickListener {

        void onItemOnClick(TaskResourseModel item, int position);

        void onAddFileClick();

        void onItemLongOnClick(View view, String resourceCode, int position);
    }

    public TaskWareAdapter(Context context, int taskType) {
        this.mContext = context;
        this.taskType = taskType;
    }

    public void setOnItemClickListener(OnItemOnClickListener listener) {
        this.mOnItemOnClickListener = listener;
    }

    /**
     * The list is kept, not copied, so rows the caller adds to it show after the next setData.
     */
    public void setData(List<TaskResourseModel> data) {
        this.mDatas = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * An empty or null text keeps the earlier label, so setFooter(true, null) shows the last text
     * again; the flag itself is always taken as given.
     */
    public void setFooter(boolean isFooter, String text) {
        this.isFooter = isFooter;
        if (!TextUtils.isEmpty(text)) {
            mFooterText = text;
        }
        notifyDataSetChanged();
    }

    /**
     * Removes a data row. When the last row goes, the add-file footer comes back if one was shown
     * before.
     */
    public void removeItem(int position) {
        // Out-of-range positions are ignored rather than thrown, such as the -1 that
        // getAdapterPosition gives for a row no longer in the adapter.
        if (position < 0 || position >= mDatas.size()) {
            return;
        }
        mDatas.remove(position);
        // The footer comes back only if some setFooter call gave a non-empty text; with none ever
        // given, an emptied list shows no rows at all.
        if (mDatas.isEmpty() && !TextUtils.isEmpty(mFooterText)) {
            isFooter = true;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Three resources with the footer on give four rows; with it off, three.
        return isFooter ? mDatas.size() + 1 : mDatas.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is the position just past the data, e.g. position 3 when there are three
        // resources; every other position is a data row.
        return isFooter && position == mDatas.size() ? TYPE_FOOTER : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOTER) {
            // The footer view is built in code, not inflated, so it needs no parent here.
            return new FooterViewHolder(createFooterView());
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_task_exam, parent, false);
        return new WareViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Footer binding only refreshes the label and the click handler; it never reads mDatas,
        // whose size equals this position.
        if (holder instanceof FooterViewHolder) {
            FooterViewHolder footer = (FooterViewHolder) holder;
            // The "+ " prefix is added at bind time, so mFooterText holds the bare label.
            footer.tvAdd.setText("+ " + mFooterText);
            footer.itemView.setOnClickListener(v -> {
                if (mOnItemOnClickListener != null) {
                    mOnItemOnClickListener.onAddFileClick();
                }
            });
            return;
        }
        WareViewHolder viewHolder = (WareViewHolder) holder;
        final TaskResourseModel model = mDatas.get(position);
        if (model == null) {
            return;
        }
        viewHolder.itemLayout.setOnClickListener(v -> {
            if (mOnItemOnClickListener != null) {
                // The position is read when the row is tapped rather than captured at bind time,
                // so it stays right after removeItem shifts rows.
                mOnItemOnClickListener.onItemOnClick(model, viewHolder.getAdapterPosition());
            }
        });
        viewHolder.itemLayout.setOnLongClickListener(v -> {
            if (mOnItemOnClickListener != null) {
                mOnItemOnClickListener.onItemLongOnClick(viewHolder.itemView, model.getResourceCode(), viewHolder.getAdapterPosition());
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            return true;
        });

        viewHolder.tvWareTitle.setText(model.getName());
        viewHolder.tvExamType.setVisibility(View.GONE);
        // Appending "" makes the counts text, so setText never takes a number as a string resource
        // id.
        viewHolder.tvTaskUseCount.setText(model.getTimes() + "");
        viewHolder.tvTaskTopicCount.setText(model.getNum() + "");

        // Recycled rows start with the video marks hidden.
        viewHolder.imgTaskVideoPlay.setVisibility(View.GONE);
        viewHolder.layoutVideoLoading.setVisibility(View.GONE);

        // A null file type, like any type not matched below, shows the upload-tip icon.
        String fileType = model.getFileType();
        if (fileType == null) {
            viewHolder.imgFilePic.setImageResource(R.drawable.icon_task_upload_tip);
        } else if (fileType.equals("VIDEO")) {
            GlideUtils.loadImage(model.getCoverUrl(), viewHolder.imgFilePic, R.drawable.ic_default_loading_img);
            // Only a converted video can be played; until then it shows as processing.
            if ("SUCCESS".equals(model.getFileStatus())) {
                viewHolder.imgTaskVideoPlay.setVisibility(View.VISIBLE);
            } else {
                viewHolder.layoutVideoLoading.setVisibility(View.VISIBLE);
            }
        } else if (fileType.equals("IMAGE")) {
            GlideUtils.loadImage(model.getResourceUrl(), viewHolder.imgFilePic, R.drawable.ic_default_loading_img);
        } else if (fileType.equals("AUDIO")) {
            viewHolder.imgFilePic.setImageResource(R.drawable.icon_task_mp3);
        } else if (fileType.equals("DOC")) {
            // A null resource type becomes empty and gets the word icon; PDF must match exactly,
            // while contains lets a type such as "PPTX" use the PPT icon.
            String resourceType = model.getResourceType() == null ? "" : model.getResourceType();
            if (resourceType.equals("PDF")) {
                viewHolder.imgFilePic.setImageResource(R.drawable.icon_task_pdf);
            } else if (resourceType.contains("PPT")) {
                viewHolder.imgFilePic.setImageResource(R.drawable.icon_task_ppt);
            } else {
                viewHolder.imgFilePic.setImageResource(R.drawable.icon_task_word);
            }
        } else {
            viewHolder.imgFilePic.setImageResource(R.drawable.icon_task_upload_tip);
        }
    }

    private View createFooterView() {
        // 16dp converted to pixels for this screen, e.g. 32 px at density 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, mContext.getResources().getDisplayMetrics());
        LinearLayout layout = new LinearLayout(mContext);
        // RecyclerView.LayoutParams because this layout is the item view itself; full width so the
        // centred label and its click area span the row.
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        layout.setGravity(Gravity.CENTER);
        layout.setPadding(padding, padding, padding, padding);
        TextView textView = new TextView(mContext);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(0xFF3A5EFF);
        // The TextView must stay the layout's first child, because FooterViewHolder finds it with
        // getChildAt(0).
        layout.addView(textView);
        return layout;
    }

    /**
     * Looks up the row views of item_task_exam once per holder, so binding does no findViewById.
     */
    class WareViewHolder extends RecyclerView.ViewHolder {
        LinearLayout itemLayout;
        ImageView imgFilePic;
        ImageView imgTaskVideoPlay;
        FrameLayout layoutVideoLoading;
        TextView tvWareTitle;
        TextView tvTaskUseCount;
        TextView tvTaskTopicCount;
        TextView tvExamType;

        WareViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.item_layout);
            imgFilePic = view.findViewById(R.id.img_file_pic);
            imgTaskVideoPlay = view.findViewById(R.id.img_task_video_play);
            layoutVideoLoading = view.findViewById(R.id.layout_video_loading);
            tvWareTitle = view.findViewById(R.id.tv_ware_title);
            tvTaskUseCount = view.findViewById(R.id.tv_task_use_count);
            tvTaskTopicCount = view.findViewById(R.id.tv_task_topic_count);
            tvExamType = view.findViewById(R.id.tv_exam_type);
        }
    }

    class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView tvAdd;

        FooterViewHolder(View view) {
            super(view);
            // Relies on the view being the LinearLayout from createFooterView; another footer
            // layout would break this cast.
            tvAdd = (TextView) ((ViewGroup) view).getChildAt(0);
        }
    }
}
