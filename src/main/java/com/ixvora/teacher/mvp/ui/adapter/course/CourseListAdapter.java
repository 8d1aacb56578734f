/*
 * Shows course records in a RecyclerView, using one of two row layouts for the whole list, picked
 * by userType: 0 gives the teacher row and any other value gives the manager row. setData fills or
 * extends the backing list. getItemViewType maps userType to a view type, and onCreateViewHolder
 * inflates the matching layout. onBindViewHolder casts the holder by the same userType test and
 * fills its views from the CourseModel at that position. A row tap stores the course's period and
 * subject through SharedPreferencesUtil, then passes the model to the listener. userType must stay
 * fixed once rows exist, or the cast in onBindViewHolder would meet a holder of the other kind.
 */
package com.ixvora.teacher.mvp.ui.adapter.course;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.ixvora.teacher.R;
import com.ixvora.teacher.data.course.CourseModel;
import com.ixvora.teacher.src.utils.DateUtil;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.common.ToastManager;
import com.drasato.dfub.common.lib.utils.data.SharedPreferencesUtil;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;

import java.util.ArrayList;
import java.util.List;

public class CourseListAdapter  extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType: 0 selects the teacher row and 1 the manager
     * row. onBindViewHolder also compares userType against the 0 code.
     */
    private static int ITEM_TYPE_CLASS = 1;
    private static int ITEM_TYPE_PRODUCT = 0;
    Context mContext;
    /**
     * Backs every position. It starts empty, so getItemCount is 0 before setData. After a refresh
     * it is the caller's own list object, not a copy.
     */
    List<CourseModel> mDatas = new ArrayList<>();
    /**
     * Picks both the inflated layout and the bind branch for all rows.
     */
    public int userType = 0;
    public int courseType = 0;
    /**
     * Gets the tapped model. While it is null, row taps do nothing.
     */
    OnRecyclerViewItemClickListener mOnItemClickListener;

    public CourseListAdapter(Context context, int userType, int courseType){
        this.mContext = context;
        this.userType = userType;
        this.courseType = courseType;
    }

    /**
     * A null list is ignored and nothing is redrawn. With isRefresh, the current list is emptied
     * and the adapter then keeps the given list itself, so later appends go into that same object.
     * Otherwise the items are appended, for example 10 shown plus 5 loaded gives 15. Either way
     * notifyDataSetChanged rebinds every row, because no changed range is tracked.
     */
    public void setData(List<CourseModel> mDatas, boolean isRefresh){
        if(null== mDatas) {
            return;
        }
        if (isRefresh) {
            if (this.mDatas.size() > 0) {
                this.mDatas.clear();
            }
            this.mDatas = mDatas;
        } else {
            this.mDatas.addAll(mDatas);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_PRODUCT) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_class, parent, false);
            return new ViewTeacherHolder(view);
        }
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_teacher_manager_class, parent, false);
        return new ViewManagerHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        if(mDatas.size()==0){
            return;
        }
        final CourseModel model = mDatas.get(position);
        if(model==null) {
            return;
        }
        // Teacher row: icon from the product type, date range and schedule from the time type,
        // three counts, then either layout_unplay (status 0) or layout_start_play (any other
        // status) with a progress bar.
        if(userType == ITEM_TYPE_PRODUCT){
            final  ViewTeacherHolder teacherHolder = (ViewTeacherHolder)holder;
            teacherHolder.item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Period and subject are saved before onItemClick runs, so they are already
                    // stored when the listener gets the model.
                    if (mOnItemClickListener!=null){
                        SharedPreferencesUtil.getInstance().saveCurrentPeriod(model.getPeriod());
                        SharedPreferencesUtil.getInstance().saveCurrentSubject(model.getSubject());
                        mOnItemClickListener.onItemClick(model);
                    }
                }
            });

            // Product type 0 shows the live icon, 1 shows the recorded icon, and any other value
            // falls back to the live icon.
            if(model.getProductType() == 0){
                teacherHolder.img_play_type.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_live));
            }else if(model.getProductType() == 1){
                teacherHolder.img_play_type.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_recorded));
            }else{
                teacherHolder.img_play_type.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_live));
            }

            teacherHolder.tv_course_name.setText(model.getProductName());
            // Every time type shows start and end as yyyy.MM.dd joined by a dash. Type 1 also
            // fills the weekday and period views. Type 2 and any other value hide the weekday view
            // and put a fixed label in the time view.
            if(model.getTimeType()==1) {
                teacherHolder.tv_course_start_date.setText(DateUtil.getInstance().formatDate(model.getStarTime(),"yyyy.MM.dd")+"-"+DateUtil.getInstance().formatDate(model.getEndTime(),"yyyy.MM.dd"));
                teacherHolder.tv_course_start_week.setVisibility(View.VISIBLE);
                teacherHolder.tv_course_start_week.setText(model.getCalssDayTime());
                teacherHolder.tv_course_start_time.setText(model.getPeriodsOfTime());
            }else if(model.getTimeType()==2){
                teacherHolder.tv_course_start_date.setText(DateUtil.getInstance().formatDate(model.getStarTime(),"yyyy.MM.dd")+"-"+DateUtil.getInstance().formatDate(model.getEndTime(),"yyyy.MM.dd"));
                teacherHolder.tv_course_start_week.setVisibility(View.GONE);
                teacherHolder.tv_course_start_time.setText("多时间段");
            }else{
                teacherHolder.tv_course_start_date.setText(DateUtil.getInstance().formatDate(model.getStarTime(),"yyyy.MM.dd")+"-"+DateUtil.getInstance().formatDate(model.getEndTime(),"yyyy.MM.dd"));
                teacherHolder.tv_course_start_week.setVisibility(View.GONE);
                teacherHolder.tv_course_start_time.setText("无时间段");
            }

            // Concatenating with an empty string turns each count into a String before it goes to
            // setText.
            teacherHolder.tv_student_num.setText(model.getStudentNumber()+"");
            teacherHolder.tv_class_num.setText(model.getClassCount()+"");
            teacherHolder.tv_manamger_num.setText(model.getAssistantCount()+"");
            // The assign hint shows only for status 0 with assignStatus 0. layout_unplay then
            // shows just the total, for example a live count of 12 gives "共12课次".
            if(model.getCourseStatus() == 0){
                if(model.getAssignStatus()==0){
                    teacherHolder.tv_class_assign.setVisibility(View.VISIBLE);
                }else{
                    teacherHolder.tv_class_assign.setVisibility(View.GONE);
                }
                teacherHolder.layout_start_play.setVisibility(View.GONE);
                teacherHolder.layout_unplay.setVisibility(View.VISIBLE);
                teacherHolder.tv_course_num.setText("共"+model.getLiveCount()+"课次");
            }else{
                teacherHolder.tv_class_assign.setVisibility(View.GONE);
                teacherHolder.layout_start_play.setVisibility(View.VISIBLE);
                teacherHolder.layout_unplay.setVisibility(View.GONE);
                // The finished count is wrapped in a colour and big-font tag and rendered by
                // Html.fromHtml. For example, 3 finished of 10 shows a large coloured 3 followed
                // by " / 10课次".
                String newText = "<font color=\"#3A5EFF\"><big>" + model.getFinishCount() + "</big></font>"+" / "+model.getLiveCount()+"课次";
                teacherHolder.tv_course_index.setText(Html.fromHtml(newText));

                teacherHolder.layout_start_play.setVisibility(View.VISIBLE);
                teacherHolder.layout_unplay.setVisibility(View.GONE);
                // Max is set before progress because setProgress clamps to the current maximum.
                // With 3 of 10 the bar fills 30%.
                teacherHolder.pb_progress.setMax(model.getLiveCount());
                teacherHolder.pb_progress.setProgress(model.getFinishCount());
            }

        }else{
            // Manager row: class name and order, class fullness, lesson count text by course
            // status, role tag, icon, schedule, up to two teachers, and a tap rule that blocks
            // items with no teacher assignment.
            final ViewManagerHolder managerHolder = (ViewManagerHolder)holder;
            if(mDatas==null||mDatas.size()==0){
                return;
            }

            // This row shows the class name in tv_course_name, where the teacher row shows the
            // product name.
            managerHolder.tv_course_name.setText(model.getClassName());
            // Both views are made visible first because a recycled holder may still hold GONE from
            // a status 0, assignStatus 0 row bound earlier.
            managerHolder.tv_student_num.setVisibility(View.VISIBLE);
            managerHolder.tv_class_name.setVisibility(View.VISIBLE);
            if(TextUtils.isEmpty(model.getClassOrder())){
                managerHolder.tv_class_name.setVisibility(View.GONE);
            }else{
                managerHolder.tv_class_name.setVisibility(View.VISIBLE);
            }
            managerHolder.tv_class_name.setText(model.getClassOrder());

            // A class counts as full when its size is at most the student number. Size 20 with 20
            // or 22 students shows "满班：20人", while 15 students show "未满班：15/20人".
            if(model.getClassSize()<=model.getStudentNumber()){
                managerHolder.tv_student_num.setText("满班："+model.getClassSize()+"人");
            }else {
                managerHolder.tv_student_num.setText("未满班："+model.getStudentNumber()+"/" + model.getClassSize()+"人" );
            }



            // The tips view starts hidden each bind. Only status 0 with assignStatus 0 shows it,
            // and that case also hides the student count and class order.
            managerHolder.tv_class_name_tips.setVisibility(View.GONE);
            if(model.getCourseStatus() == 0){
                // Status 0 shows only the total lesson count, for example "12课次".
                managerHolder.tv_course_index.setText(model.getLiveCount()+"课次");
                if(model.getAssignStatus()==0){
                    managerHolder.tv_student_num.setVisibility(View.GONE);
                    managerHolder.tv_class_name.setVisibility(View.GONE);
                    managerHolder.tv_class_name_tips.setVisibility(View.VISIBLE);
                }else {
                    managerHolder.tv_class_name_tips.setVisibility(View.GONE);
                }
            }else if(model.getCourseStatus() == 1){

                // Status 1 colours the finished count while it is below the total, and shows it
                // plain once every lesson is done.
                if(model.getFinishCount()<model.getLiveCount()){
                    String newText =  "<font color=\"#3A5EFF\"><big>" + model.getFinishCount() + "</big></font>"+" / "+model.getLiveCount()+"课次";
                    managerHolder.tv_course_index.setText(Html.fromHtml(newText));
                }else{
                    managerHolder.tv_course_index.setText(model.getFinishCount()+" / "+model.getLiveCount()+"课次");
                }

            }else if(model.getCourseStatus() == 2){
                // Status 2 shows the finished and total counts with no colour tag, for example 10
                // of 10 gives "10/10课次".
                String newText =  model.getFinishCount() +"/"+model.getLiveCount()+"课次";
                managerHolder.tv_course_index.setText(Html.fromHtml(newText));
            }

            // The tag follows the signed-in user's role from UserInfoManager, not the model: a
            // teacher sees "学管" and anyone else sees "老师".
            if(UserInfoManager.getInstance().getUserInfoDataMode().isTeacher()){
                managerHolder.tv_teacher_tag.setText("学管");
            }else{
                managerHolder.tv_teacher_tag.setText("老师");
            }

            if(model.getProductType() == 0){
                managerHolder.img_play_type.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_live));
            }else if(model.getProductType() == 1){
                managerHolder.img_play_type.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_recorded));
            }else{
                managerHolder.img_play_type.setImageDrawable(CommonUtil.getDrawablebyResource(R.drawable.icon_teacher_manager_live));
            }

            // Same dates and schedule as the teacher row, except that only time types 0, 1 and 2
            // set these views here.
            if(model.getTimeType()==1) {
                managerHolder.tv_course_start_date.setText(DateUtil.getInstance().formatDate(model.getStarTime(),"yyyy.MM.dd")+"-"+DateUtil.getInstance().formatDate(model.getEndTime(),"yyyy.MM.dd"));
                managerHolder.tv_course_start_week.setVisibility(View.VISIBLE);
                managerHolder.tv_course_start_week.setText(model.getCalssDayTime());
                managerHolder.tv_course_start_time.setText(model.getPeriodsOfTime());
            }else if(model.getTimeType()==2){
                managerHolder.tv_course_start_date.setText(DateUtil.getInstance().formatDate(model.getStarTime(),"yyyy.MM.dd")+"-"+DateUtil.getInstance().formatDate(model.getEndTime(),"yyyy.MM.dd"));
                managerHolder.tv_course_start_week.setVisibility(View.GONE);
                managerHolder.tv_course_start_time.setText("多时间段");
            }else if(model.getTimeType() == 0){
                managerHolder.tv_course_start_date.setText(DateUtil.getInstance().formatDate(model.getStarTime(),"yyyy.MM.dd")+"-"+DateUtil.getInstance().formatDate(model.getEndTime(),"yyyy.MM.dd"));
                managerHolder.tv_course_start_week.setVisibility(View.GONE);
                managerHolder.tv_course_start_time.setText("无时间段");
            }

            // With one teacher, only the first avatar and name are shown. With two or more, only
            // the first two are shown. With none, they are all hidden.
            if(model.getTeacherInfos().size()==1){
                managerHolder.img_teacher_headpic1.setVisibility(View.VISIBLE);
                managerHolder.tv_teacher_name1.setVisibility(View.VISIBLE);
                managerHolder.img_teacher_headpic2.setVisibility(View.GONE);
                managerHolder.tv_teacher_name2.setVisibility(View.GONE);
                managerHolder.tv_teacher_tag2.setVisibility(View.GONE);
                // The photo is loaded with the app context and cropped to a circle. The default
                // head image shows while it loads and on error.
                Glide.with(CommonUtil.getAppContext()).load(model.getTeacherInfos().get(0).getPhoto()).apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_user_head_img))
                        .apply(new RequestOptions().error(R.drawable.ic_default_loading_user_head_img)).apply(new RequestOptions().transform(new CircleCrop())).into(managerHolder.img_teacher_headpic1);
                managerHolder.tv_teacher_name1.setText(model.getTeacherInfos().get(0).getName());
            }else if(model.getTeacherInfos().size()>=2){
                managerHolder.img_teacher_headpic1.setVisibility(View.VISIBLE);
                managerHolder.tv_teacher_name1.setVisibility(View.VISIBLE);
                // The second tag shows with its fixed text only when two or more teachers are
                // present.
                managerHolder.tv_teacher_tag2.setVisibility(View.VISIBLE);
                managerHolder.tv_teacher_tag2.setText("老师");
                managerHolder.tv_teacher_name1.setText(model.getTeacherInfos().get(0).getName());
                Glide.with(CommonUtil.getAppContext()).load(model.getTeacherInfos().get(0).getPhoto()).apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_user_head_img)).apply(new RequestOptions().transform(new CircleCrop())).into(managerHolder.img_teacher_headpic1);

                managerHolder.tv_teacher_name2.setVisibility(View.VISIBLE);
                managerHolder.img_teacher_headpic2.setVisibility(View.VISIBLE);
                Glide.with(CommonUtil.getAppContext()).load(model.getTeacherInfos().get(1).getPhoto()).apply(new RequestOptions().transform(new CircleCrop())).apply(new RequestOptions().placeholder(R.drawable.ic_default_loading_user_head_img)).apply(new RequestOptions().error(R.drawable.ic_default_loading_user_head_img)).into(managerHolder.img_teacher_headpic2);
                managerHolder.tv_teacher_name2.setText(model.getTeacherInfos().get(1).getName());
            }else{
                managerHolder.img_teacher_headpic1.setVisibility(View.GONE);
                managerHolder.tv_teacher_name1.setVisibility(View.GONE);
                managerHolder.img_teacher_headpic2.setVisibility(View.GONE);
                managerHolder.tv_teacher_name2.setVisibility(View.GONE);
                managerHolder.tv_teacher_tag2.setVisibility(View.GONE);
            }




            // A tap on an item whose teacherAssignStatus is 0 only shows a toast, and neither
            // saves preferences nor calls the listener. With no listener set, nothing happens, not
            // even the toast.
            managerHolder.item_layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener!=null){
                        if(model.getTeacherAssignStatus()==0) {
                            ToastManager.getInstance().showToast(mContext, "暂未分配任何班级");
                            return;
                        }

                        SharedPreferencesUtil.getInstance().saveCurrentPeriod(model.getPeriod());
                        SharedPreferencesUtil.getInstance().saveCurrentSubject(model.getSubject());
                        mOnItemClickListener.onItemClick(model);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Counts every stored entry, including null ones, which onBindViewHolder leaves unbound.
        return mDatas.size();
    }

    /**
     * Views of the manager row, filled by ButterKnife.bind in the constructor. Every id must exist
     * in item_teacher_manager_class.
     */
    class ViewManagerHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.img_play_type)
        ImageView img_play_type;
        @BindView(R.id.tv_course_name)
        TextView tv_course_name;
        @BindView(R.id.tv_class_name)
        TextView tv_class_name;
        @BindView(R.id.tv_class_name_tips)
        TextView tv_class_name_tips;
        @BindView(R.id.tv_course_start_time)
        TextView tv_course_start_time;
        @BindView(R.id.tv_course_start_date)
        TextView tv_course_start_date;
        @BindView(R.id.tv_course_start_week)
        TextView tv_course_start_week;
        @BindView(R.id.tv_student_num)
        TextView tv_student_num;
        @BindView(R.id.tv_teacher_tag)
        TextView tv_teacher_tag;
        @BindView(R.id.tv_teacher_tag2)
        TextView tv_teacher_tag2;
        @BindView(R.id.tv_teacher_name1)
        TextView tv_teacher_name1;
        @BindView(R.id.tv_teacher_name2)
        TextView tv_teacher_name2;
        @BindView(R.id.img_teacher_headpic1)
        ImageView img_teacher_headpic1;
        @BindView(R.id.img_teacher_headpic2)
        ImageView img_teacher_headpic2;
        @BindView(R.id.tv_course_index)
        TextView tv_course_index;

        public ViewManagerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Views of the teacher row, filled by ButterKnife.bind in the constructor from
     * item_teacher_class, including the progress bar and both status layouts.
     */
    class ViewTeacherHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_layout)
        LinearLayout item_layout;
        @BindView(R.id.img_play_type)
        ImageView img_play_type;
        @BindView(R.id.tv_course_name)
        TextView tv_course_name;
        @BindView(R.id.tv_course_start_time)
        TextView tv_course_start_time;
        @BindView(R.id.tv_course_start_date)
        TextView tv_course_start_date;
        @BindView(R.id.tv_course_start_week)
        TextView tv_course_start_week;
        @BindView(R.id.tv_student_num)
        TextView tv_student_num;
        @BindView(R.id.tv_class_num)
        TextView tv_class_num;
        @BindView(R.id.tv_manamger_num)
        TextView tv_manamger_num;
        @BindView(R.id.tv_course_index)
        TextView tv_course_index;
        @BindView(R.id.tv_course_num)
        TextView tv_course_num;
        @BindView(R.id.tv_class_assign)
        TextView tv_class_assign;
        @BindView(R.id.layout_start_play)
        RelativeLayout layout_start_play;
        @BindView(R.id.layout_unplay)
        RelativeLayout layout_unplay;
        @BindView(R.id.pb_progress)
        ProgressBar pb_progress;

        public ViewTeacherHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every position gets the same type, because the choice rests on userType alone. The
        // returned code then picks the layout in onCreateViewHolder.
        if (userType == 0) {
            return ITEM_TYPE_PRODUCT;
        }
        return ITEM_TYPE_CLASS;
    }

    /**
     * Replaces any earlier listener. Rows that are already bound also use the new one, because
     * their click handlers read this field when tapped.
     */
    public void setOnItemClickListener(OnRecyclerViewItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * Called with the tapped row's model, after its period and subject have been saved.
     */
    public interface OnRecyclerViewItemClickListener{
        public void onItemClick(CourseModel model);
    }

}
