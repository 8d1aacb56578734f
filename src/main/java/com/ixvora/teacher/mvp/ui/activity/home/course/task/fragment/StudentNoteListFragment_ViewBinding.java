/*
 * Connects a StudentNoteListFragment to the views of its layout and undoes that link later. The
 * constructor looks up each view by resource id inside the given source view, checks or casts it
 * to the declared widget type, and stores it in a field of the fragment. Six views also get a
 * click listener, and every one of those listeners calls the fragment's single onViewClicked
 * method. This object keeps its own references to those six views so that unbind can remove their
 * listeners. The constructor runs first, and unbind may then succeed only once, because a second
 * call throws.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class StudentNoteListFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment whose fields are filled in. unbind sets it to null, and a null value means
   * the bindings are already cleared.
   */
  private StudentNoteListFragment target;

  /**
   * Each of these six fields holds a view that has a click listener. They stay here because unbind
   * nulls the fragment's fields before it detaches the listeners.
   */
  private View llErrorView;

  private View tvViewHomeworkView;

  private View layoutOrderDefaultView;

  private View layoutOrderEffectiveStuView;

  private View layoutOrderAttendaceNumView;

  private View layoutOrderAttendaceStuView;

  @UiThread
  public StudentNoteListFragment_ViewBinding(final StudentNoteListFragment target, View source) {
    this.target = target;

    // The same local variable is reused for every clickable view: first the lookup, then the cast
    // into the fragment field, then the copy kept here, then the listener.
    View view;
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_error, "field 'll_error' and method 'onViewClicked'");
    target.ll_error = Utils.castView(view, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    llErrorView = view;
    // The debouncing listener from Butter Knife drops a click that comes in while a previous click
    // is still being handled. This keeps quick double taps from firing the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All six listeners send the click to the same method, so onViewClicked has to tell its
        // callers apart by the clicked view's id.
        target.onViewClicked(clicked);
      }
    });
    target.layout_view_homework = Utils.findRequiredViewAsType(source, R.id.layout_view_homework, "field 'layout_view_homework'", RelativeLayout.class);
    // This view is stored as a plain View with no cast, so any widget type in the layout is
    // accepted for it.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.tv_count_homework = Utils.findRequiredViewAsType(source, R.id.tv_count_homework, "field 'tv_count_homework'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_view_homework, "field 'tv_view_homework' and method 'onViewClicked'");
    target.tv_view_homework = Utils.castView(view, R.id.tv_view_homework, "field 'tv_view_homework'", TextView.class);
    tvViewHomeworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tv_taskdo_num = Utils.findRequiredViewAsType(source, R.id.tv_taskdo_num, "field 'tv_taskdo_num'", TextView.class);
    target.tv_toriview_num = Utils.findRequiredViewAsType(source, R.id.tv_toriview_num, "field 'tv_toriview_num'", TextView.class);
    target.tv_riview_txt = Utils.findRequiredViewAsType(source, R.id.tv_riview_txt, "field 'tv_riview_txt'", TextView.class);
    target.tv_riview_rate_txt = Utils.findRequiredViewAsType(source, R.id.tv_riview_rate_txt, "field 'tv_riview_rate_txt'", TextView.class);
    target.tv_riview_rate = Utils.findRequiredViewAsType(source, R.id.tv_riview_rate, "field 'tv_riview_rate'", TextView.class);
    // The field name differs from the layout id: the view with id recyclerView lands in
    // mRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.layout_order_default, "field 'layout_order_default' and method 'onViewClicked'");
    target.layout_order_default = Utils.castView(view, R.id.layout_order_default, "field 'layout_order_default'", LinearLayout.class);
    layoutOrderDefaultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_effective_stu, "field 'layout_order_effective_stu' and method 'onViewClicked'");
    target.layout_order_effective_stu = Utils.castView(view, R.id.layout_order_effective_stu, "field 'layout_order_effective_stu'", LinearLayout.class);
    layoutOrderEffectiveStuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_attendace_num, "field 'layout_order_attendace_num' and method 'onViewClicked'");
    target.layout_order_attendace_num = Utils.castView(view, R.id.layout_order_attendace_num, "field 'layout_order_attendace_num'", LinearLayout.class);
    layoutOrderAttendaceNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mImgEffectiveStuUp = Utils.findRequiredViewAsType(source, R.id.img_effective_stu_up, "field 'mImgEffectiveStuUp'", ImageView.class);
    target.mImgEffectiveStuDown = Utils.findRequiredViewAsType(source, R.id.img_effective_stu_down, "field 'mImgEffectiveStuDown'", ImageView.class);
    target.mImgAttendaceStuUp = Utils.findRequiredViewAsType(source, R.id.img_attendace_stu_up, "field 'mImgAttendaceStuUp'", ImageView.class);
    target.mImgAttendaceStuDown = Utils.findRequiredViewAsType(source, R.id.img_attendace_stu_down, "field 'mImgAttendaceStuDown'", ImageView.class);
    target.mImgAttendaceNumUp = Utils.findRequiredViewAsType(source, R.id.img_attendace_num_up, "field 'mImgAttendaceNumUp'", ImageView.class);
    target.mImgAttendaceNumDown = Utils.findRequiredViewAsType(source, R.id.img_attendace_num_down, "field 'mImgAttendaceNumDown'", ImageView.class);
    target.layout_order_default_text = Utils.findRequiredViewAsType(source, R.id.layout_order_default_text, "field 'layout_order_default_text'", TextView.class);
    target.layout_order_effective_stu_text = Utils.findRequiredViewAsType(source, R.id.layout_order_effective_stu_text, "field 'layout_order_effective_stu_text'", TextView.class);
    target.layout_order_attendace_stu_text = Utils.findRequiredViewAsType(source, R.id.layout_order_attendace_stu_text, "field 'layout_order_attendace_stu_text'", TextView.class);
    target.layout_order_raw_stu_text = Utils.findRequiredViewAsType(source, R.id.layout_order_raw_stu_text, "field 'layout_order_raw_stu_text'", TextView.class);
    // This view has no field on the fragment and only gets a click listener. The private field
    // below is its only reference, and unbind uses it to detach the listener.
    view = Utils.findRequiredView(source, R.id.layout_order_attendace_stu, "method 'onViewClicked'");
    layoutOrderAttendaceStuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied into a local variable so that the instance field can be cleared at
    // once, while the fragment's own fields are still reached through the local copy.
    StudentNoteListFragment target = this.target;
    // A null target means unbind already ran, so a repeated call fails here instead of touching
    // views that were released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field that the constructor filled is set back to null, so the fragment no longer
    // refers to the view tree after its views are destroyed.
    target.ll_loading = null;
    target.ll_empty = null;
    target.ll_error = null;
    target.layout_view_homework = null;
    target.view_line = null;
    target.tv_count_homework = null;
    target.tv_view_homework = null;
    target.tv_taskdo_num = null;
    target.tv_toriview_num = null;
    target.tv_riview_txt = null;
    target.tv_riview_rate_txt = null;
    target.tv_riview_rate = null;
    target.mRecyclerView = null;
    target.layout_order_default = null;
    target.layout_order_effective_stu = null;
    target.layout_order_attendace_num = null;
    target.mImgEffectiveStuUp = null;
    target.mImgEffectiveStuDown = null;
    target.mImgAttendaceStuUp = null;
    target.mImgAttendaceStuDown = null;
    target.mImgAttendaceNumUp = null;
    target.mImgAttendaceNumDown = null;
    target.layout_order_default_text = null;
    target.layout_order_effective_stu_text = null;
    target.layout_order_attendace_stu_text = null;
    target.layout_order_raw_stu_text = null;

    // Clearing each listener breaks the link from the view to the anonymous listener, which
    // captures the fragment. Each reference held here is then dropped too. Order matters here,
    // because the listener is removed before the field is nulled.
    llErrorView.setOnClickListener(null);
    llErrorView = null;
    tvViewHomeworkView.setOnClickListener(null);
    tvViewHomeworkView = null;
    layoutOrderDefaultView.setOnClickListener(null);
    layoutOrderDefaultView = null;
    layoutOrderEffectiveStuView.setOnClickListener(null);
    layoutOrderEffectiveStuView = null;
    layoutOrderAttendaceNumView.setOnClickListener(null);
    layoutOrderAttendaceNumView = null;
    layoutOrderAttendaceStuView.setOnClickListener(null);
    layoutOrderAttendaceStuView = null;
  }
}
