/*
 * Feeds a RecyclerView of lessons from a list of LessonModel, one item_class_index row per entry.
 * The owner builds the adapter with a user type and then pushes rows through setData.
 * onCreateViewHolder inflates a row, and the holder binds its views. onBindViewHolder fills those
 * views from the model at that position and attaches a click that opens CourseDetailActivity with
 * the lesson's code, status, order and order name. The user type fixed at construction decides,
 * for every row, whether only a lecturer or a lecturer plus a teacher is shown.
 */
package com.ixvora.teacher.mvp.ui.adapter.course;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.LessonModel;
import com.ixvora.teacher.mvp.ui.activity.home.course.coursedetail.CourseDetailActivity;
import com.ixvora.teacher.src.utils.DateUtil;
import com.ixvora.teacher.src.widget.glide.transformation.GlideCircleTransformation;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.List;

//课程列表适配器类
public class ClassIndexListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context mContext;
    /**
     * Starts empty and is only ever replaced by a non-empty list, so it is never null and
     * getItemCount needs no null check.
     */
    public List<LessonModel> mDatas = new ArrayList<>();
    /**
     * Fixed for the adapter's lifetime; 2 selects the two-person layout in onBindViewHolder, and
     * any other value selects the single-lecturer layout.
     */
    int userType;

    public ClassIndexListAdapter(Context context,int userType) {
        this.mContext = context;
        this.userType = userType;
    }

    public void setData(List<LessonModel> mData) {
        // A null or empty list is ignored, so the rows already shown stay on screen instead of
        // being cleared.
        if (mData != null && mData.size() > 0) {
            // This empties the list object passed in earlier, because the field keeps the caller's
            // list itself, not a copy.
            this.mDatas.clear();
            this.mDatas = mData;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_class_index, parent, false);
        return new ClassIndexListAdapter.ViewClassIndexHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder Viewholder, int position) {
        final ClassIndexListAdapter.ViewClassIndexHolder viewHolder = (ViewClassIndexHolder) Viewholder;
        // A null entry returns early, and the recycled holder keeps showing the row it last
        // displayed, including its click listener.
        final LessonModel model = mDatas.get(position);
        if (model == null) {
            return;
        }
        // The listener is reset on every bind because holders are recycled; it captures this
        // position's model, so a click opens the lesson currently shown.
        viewHolder.item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Intent intent = new Intent(mContext, CourseDetailActivity.class);
                    //在Activity中传递对象Bundle
                    Bundle bundle = new Bundle();
                    bundle.putString("lessonCode", model.getLessonCode());
                    bundle.putInt("lessonStatus", model.getLessonStatus());
                    bundle.putInt("lessonOrder", model.getLessonOrder());
                    bundle.putString("lessonOrderName", model.getLessonOrderName());
                    intent.putExtras(bundle);
                    CommonUtil.startActivity(intent);
            }
        });

        // Lesson order 3, for example, gives the title 第3讲.
        viewHolder.tv_class_index_title.setText("第" + model.getLessonOrder() + "讲");
        // Only status 1 tints the icon, so a tint left by a previous row is cleared first; without
        // this, a recycled row could show a green-tinted icon for a lesson that is not live.
        viewHolder.img_live_icon.clearColorFilter();
        // Statuses 0, 1 and 2 each set the icon, label, label colour and left bar colour together;
        // any other status sets none of them and keeps the recycled row's values.
        if (model.getLessonStatus() == 0) {
            viewHolder.img_live_icon.setImageResource(R.drawable.icon_class_index_unstart);
            viewHolder.tv_live_text.setText("未开始");
            viewHolder.tv_live_text.setTextColor(CommonUtil.getColor(R.color.color_FE824C));
            viewHolder.viewLeft.setBackgroundColor(CommonUtil.getColor(R.color.color_FE824C));
        } else if (model.getLessonStatus() == 1) {
            viewHolder.img_live_icon.setImageResource(R.drawable.icon_class_index_living);
            viewHolder.img_live_icon.setColorFilter(CommonUtil.getColor(R.color.color_19C889));
            viewHolder.tv_live_text.setText("直播中");
            viewHolder.tv_live_text.setTextColor(CommonUtil.getColor(R.color.color_19C889));
            viewHolder.viewLeft.setBackgroundColor(CommonUtil.getColor(R.color.color_19C889));
        } else if (model.getLessonStatus() == 2) {
            viewHolder.img_live_icon.setImageResource(R.drawable.icon_class_index_endlive);
            viewHolder.tv_live_text.setText("直播完");
            viewHolder.tv_live_text.setTextColor(CommonUtil.getColor(R.color.color_3A5EFF));
            viewHolder.viewLeft.setBackgroundColor(CommonUtil.getColor(R.color.color_3A5EFF));
        }
        viewHolder.tv_course_name.setText(model.getLessonName());
        viewHolder.tv_course_start_date.setText(DateUtil.getInstance().formatDate(model.getStartDate(), "yyyy.MM.dd"));
        // The time line joins the start and end clock times with " - ", while the date line above
        // uses only the start, so a lesson crossing midnight shows just its first day.
        viewHolder.tv_course_start_time.setText(DateUtil.getInstance().formatDate(model.getStartDate(), " HH:mm") + " - " + DateUtil.getInstance().formatDate(model.getEndDate(),"HH:mm"));

        // With user type 2, the layout_teacher_man block puts the teacher in the second slot and
        // the lecturer in the first and shows the tag. Otherwise, the layout_teacher block shows
        // the lecturer alone and the tag is hidden.
        if(userType==2){
            viewHolder.layout_teacher.setVisibility(View.GONE);
            viewHolder.layout_teacher_man.setVisibility(View.VISIBLE);
            viewHolder.tv_teacher_tag2.setVisibility(View.VISIBLE);

            // Loads go through the application context, so Glide ties them to the application's
            // lifecycle rather than an activity's; the default head image shows while loading and
            // on failure, and each portrait is cropped to a circle.
            Glide.with(CommonUtil.getAppContext())
                    .load(model.getTeacherPortrait())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_user_head_img))
                    .apply(new RequestOptions().error(R.drawable.ic_default_loading_user_head_img))
                    .apply(new RequestOptions().transform(new GlideCircleTransformation()))
                    .into(viewHolder.img_teacher_headpic2);
            viewHolder.tv_teacher_name2.setText(model.getTeacherName());

            Glide.with(CommonUtil.getAppContext())
                    .load(model.getLecturerPortrait())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_user_head_img))
                    .apply(new RequestOptions().error(R.drawable.ic_default_loading_user_head_img))
                    .apply(new RequestOptions().transform(new GlideCircleTransformation()))
                    .into(viewHolder.img_teacher_headpic1);
            viewHolder.tv_teacher_name1.setText(model.getLecturerName());
        }
        else{
            viewHolder.layout_teacher.setVisibility(View.VISIBLE);
            viewHolder.layout_teacher_man.setVisibility(View.GONE);

            Glide.with(CommonUtil.getAppContext())
                    .load(model.getLecturerPortrait())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_user_head_img))
                    .apply(new RequestOptions().error(R.drawable.ic_default_loading_user_head_img))
                    .apply(new RequestOptions().transform(new GlideCircleTransformation()))
                    .into(viewHolder.img_teacher_headpic1);
            // In this branch the lecturer's name goes to tv_teacher_name, not tv_teacher_name1,
            // while the portrait still fills img_teacher_headpic1.
            viewHolder.tv_teacher_name.setText(model.getLecturerName());
            viewHolder.tv_teacher_tag2.setVisibility(View.GONE);
        }

        model.getLessonCode();
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Non-static inner holder; its fields are package-private so the binding class in the same
     * package can assign them.
     */
    class ViewClassIndexHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.tv_class_index_title)
        TextView tv_class_index_title;
        @BindView(R.id.tv_course_name)
        TextView tv_course_name;
        @BindView(R.id.view_left)
        View viewLeft;
        @BindView(R.id.tv_course_start_time)
        TextView tv_course_start_time;
        @BindView(R.id.tv_course_start_date)
        TextView tv_course_start_date;
        @BindView(R.id.tv_course_start_week)
        TextView tv_course_start_week;
        @BindView(R.id.img_live_icon)
        ImageView img_live_icon;
        @BindView(R.id.tv_live_text)
        TextView tv_live_text;
        @BindView(R.id.tv_teacher_name)
        TextView tv_teacher_name;
        @BindView(R.id.img_teacher_headpic1)
        ImageView img_teacher_headpic1;
        @BindView(R.id.tv_teacher_name1)
        TextView tv_teacher_name1;
        @BindView(R.id.layout_teacher)
        LinearLayout layout_teacher;
        @BindView(R.id.layout_teacher_man)
        LinearLayout layout_teacher_man;
        @BindView(R.id.img_teacher_headpic2)
        ImageView img_teacher_headpic2;
        @BindView(R.id.tv_teacher_name2)
        TextView tv_teacher_name2;
        @BindView(R.id.tv_teacher_tag2)
        TextView tv_teacher_tag2;


        public ViewClassIndexHolder(View view){
            super(view);
            // Binds through itemView, the view just handed to super, so every @BindView field is
            // set before onCreateViewHolder returns the holder; a missing id throws here.
            ButterKnife.bind(this, itemView);
        }
    }

}
