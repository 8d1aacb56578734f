/*
 * Binds the views of the student-task screen onto StudentTaskActivity's fields, wires the back
 * layout's click to the activity, and later clears all of it. The one-argument constructor hands
 * the window's decor view to the two-argument one, which looks up each view by id and stores it.
 * Every lookup is required, so a missing view or one of another class throws there and then,
 * naming the field. The target and the clicked back view stay held until unbind, which nulls every
 * bound field and detaches the listener. Unbind may run only once, because a second call throws.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.glide.GlideImageView;

public class StudentTaskActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null here means the bindings were already cleared, which unbind checks
     * first.
     */
    private StudentTaskActivity target;

    /**
     * Kept only so that unbind can remove the click listener it set on the back layout.
     */
    private View view2131296401;

    @UiThread
    public StudentTaskActivity_ViewBinding(StudentTaskActivity target) {
        // The decor view is the root of the whole window, so each lookup searches the full
        // hierarchy. The activity's content must already be set, or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StudentTaskActivity_ViewBinding(final StudentTaskActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails if the id is absent or the view is not of the given class.
        // The quoted text names the field in the error message.
        target.mCommonTitleBarTitleText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'mCommonTitleBarTitleText'", TextView.class);
        target.mCommonTitleBarTitleCommitText = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_commit_text, "field 'mCommonTitleBarTitleCommitText'", TextView.class);
        target.mCommonTitleBarRightLayout = Utils.findRequiredViewAsType(source, R.id.common_title_bar_right_layout, "field 'mCommonTitleBarRightLayout'", FrameLayout.class);
        target.mStudentTaskUserImg = Utils.findRequiredViewAsType(source, R.id.student_task_user_img, "field 'mStudentTaskUserImg'", GlideImageView.class);
        target.mStudentTaskUserName = Utils.findRequiredViewAsType(source, R.id.student_task_user_name, "field 'mStudentTaskUserName'", TextView.class);
        target.mStudentTaskUserTime = Utils.findRequiredViewAsType(source, R.id.student_task_user_time, "field 'mStudentTaskUserTime'", TextView.class);
        target.mStudentTaskSingleNumberText = Utils.findRequiredViewAsType(source, R.id.student_task_single_number_text, "field 'mStudentTaskSingleNumberText'", TextView.class);
        target.mStudentTaskSingleRecyclerView = Utils.findRequiredViewAsType(source, R.id.student_task_single_recycler_view, "field 'mStudentTaskSingleRecyclerView'", RecyclerView.class);
        target.mStudentTaskSingleLayout = Utils.findRequiredViewAsType(source, R.id.student_task_single_layout, "field 'mStudentTaskSingleLayout'", LinearLayout.class);
        target.mStudentTaskSelectNumberText = Utils.findRequiredViewAsType(source, R.id.student_task_select_number_text, "field 'mStudentTaskSelectNumberText'", TextView.class);
        target.mStudentTaskSelectRecyclerView = Utils.findRequiredViewAsType(source, R.id.student_task_select_recycler_view, "field 'mStudentTaskSelectRecyclerView'", RecyclerView.class);
        target.mStudentTaskSelectLayout = Utils.findRequiredViewAsType(source, R.id.student_task_select_layout, "field 'mStudentTaskSelectLayout'", LinearLayout.class);
        target.mStudentTaskSubjectiveRecyclerView = Utils.findRequiredViewAsType(source, R.id.student_task_subjective_recycler_view, "field 'mStudentTaskSubjectiveRecyclerView'", RecyclerView.class);
        target.mStudentTaskSubjectiveLayout = Utils.findRequiredViewAsType(source, R.id.student_task_subjective_layout, "field 'mStudentTaskSubjectiveLayout'", LinearLayout.class);
        target.mStudentTaskPdfRecyclerView = Utils.findRequiredViewAsType(source, R.id.student_task_pdf_recycler_view, "field 'mStudentTaskPdfRecyclerView'", RecyclerView.class);
        target.mStudentTaskPdfLayout = Utils.findRequiredViewAsType(source, R.id.student_task_pdf_layout, "field 'mStudentTaskPdfLayout'", LinearLayout.class);
        target.mStudentTaskSubjectiveCorrectingNotText = Utils.findRequiredViewAsType(source, R.id.student_task_subjective_correcting_not_text, "field 'mStudentTaskSubjectiveCorrectingNotText'", TextView.class);
        target.mStudentTaskSubjectiveCorrectingEndText = Utils.findRequiredViewAsType(source, R.id.student_task_subjective_correcting_end_text, "field 'mStudentTaskSubjectiveCorrectingEndText'", TextView.class);
        target.mStudentTaskSubjectiveCorrectingLayout = Utils.findRequiredViewAsType(source, R.id.student_task_subjective_correcting_layout, "field 'mStudentTaskSubjectiveCorrectingLayout'", LinearLayout.class);
        target.mStudentTaskPdfCorrectingNotText = Utils.findRequiredViewAsType(source, R.id.student_task_pdf_correcting_not_text, "field 'mStudentTaskPdfCorrectingNotText'", TextView.class);
        target.mStudentTaskPdfCorrectingEndText = Utils.findRequiredViewAsType(source, R.id.student_task_pdf_correcting_end_text, "field 'mStudentTaskPdfCorrectingEndText'", TextView.class);
        target.mStudentTaskPdfCorrectingLayout = Utils.findRequiredViewAsType(source, R.id.student_task_pdf_correcting_layout, "field 'mStudentTaskPdfCorrectingLayout'", LinearLayout.class);
        target.mStudentTaskContentLayout = Utils.findRequiredViewAsType(source, R.id.student_task_content_layout, "field 'mStudentTaskContentLayout'", NestedScrollView.class);
        // The back layout is fetched as a plain View because it is only used as a click source.
        // The quoted text names the handler in the error message.
        view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'onViewClicked'");
        view2131296401 = view;
        // The debouncing listener ignores a second click that arrives before the first has been
        // re-enabled on the main thread, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed along so the activity's single handler can tell
                // sources apart by id.
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and the field is nulled before the views are cleared, so a repeated
        // unbind hits the exception instead of clearing the fields a second time.
        StudentTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views, so the old view tree is
        // not held through these fields after unbind.
        target.mCommonTitleBarTitleText = null;
        target.mCommonTitleBarTitleCommitText = null;
        target.mCommonTitleBarRightLayout = null;
        target.mStudentTaskUserImg = null;
        target.mStudentTaskUserName = null;
        target.mStudentTaskUserTime = null;
        target.mStudentTaskSingleNumberText = null;
        target.mStudentTaskSingleRecyclerView = null;
        target.mStudentTaskSingleLayout = null;
        target.mStudentTaskSelectNumberText = null;
        target.mStudentTaskSelectRecyclerView = null;
        target.mStudentTaskSelectLayout = null;
        target.mStudentTaskSubjectiveRecyclerView = null;
        target.mStudentTaskSubjectiveLayout = null;
        target.mStudentTaskPdfRecyclerView = null;
        target.mStudentTaskPdfLayout = null;
        target.mStudentTaskSubjectiveCorrectingNotText = null;
        target.mStudentTaskSubjectiveCorrectingEndText = null;
        target.mStudentTaskSubjectiveCorrectingLayout = null;
        target.mStudentTaskPdfCorrectingNotText = null;
        target.mStudentTaskPdfCorrectingEndText = null;
        target.mStudentTaskPdfCorrectingLayout = null;
        target.mStudentTaskContentLayout = null;

        // Removing the listener cuts the anonymous listener's reference to the target, so the back
        // view no longer keeps the activity reachable.
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
    }
}
