/*
 * Connects a LessonAttendaceFragment to its inflated view tree. The constructor looks up the list,
 * the empty-state layout, the sort arrows and the sort labels and stores them in the fragment's
 * fields. It then makes four sort layouts forward their clicks to the fragment's single
 * onViewClicked method. unbind undoes both steps: it clears the fragment's view fields and
 * detaches the four listeners. Each binding can be unbound once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class LessonAttendaceFragment_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the fragment's fields; unbind sets it to null, which is how a
   * repeated unbind is detected.
   */
  private LessonAttendaceFragment target;

  /**
   * The four clickable sort layouts are held in these fields so unbind can remove their listeners
   * without searching the view tree again.
   */
  private View view2131296825;

  private View view2131296827;

  private View view2131296823;

  private View view2131296821;

  @UiThread
  public LessonAttendaceFragment_ViewBinding(final LessonAttendaceFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an exception naming the field if the id is absent from source or the
    // view is not of the given class, so the layout must contain every one of these ids.
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mImgEffectiveStuUp = Utils.findRequiredViewAsType(source, R.id.img_effective_stu_up, "field 'mImgEffectiveStuUp'", ImageView.class);
    target.mImgEffectiveStuDown = Utils.findRequiredViewAsType(source, R.id.img_effective_stu_down, "field 'mImgEffectiveStuDown'", ImageView.class);
    target.mImgAttendaceStuUp = Utils.findRequiredViewAsType(source, R.id.img_attendace_stu_up, "field 'mImgAttendaceStuUp'", ImageView.class);
    target.mImgAttendaceStuDown = Utils.findRequiredViewAsType(source, R.id.img_attendace_stu_down, "field 'mImgAttendaceStuDown'", ImageView.class);
    target.mImgAttendaceNumUp = Utils.findRequiredViewAsType(source, R.id.img_attendace_num_up, "field 'mImgAttendaceNumUp'", ImageView.class);
    target.mImgAttendaceNumDown = Utils.findRequiredViewAsType(source, R.id.img_attendace_num_down, "field 'mImgAttendaceNumDown'", ImageView.class);
    target.mLayoutOrderDefaultText = Utils.findRequiredViewAsType(source, R.id.layout_order_default_text, "field 'mLayoutOrderDefaultText'", TextView.class);
    target.mLayoutOrderEffectiveStuText = Utils.findRequiredViewAsType(source, R.id.layout_order_effective_stu_text, "field 'mLayoutOrderEffectiveStuText'", TextView.class);
    target.mLayoutOrderAttendaceStuText = Utils.findRequiredViewAsType(source, R.id.layout_order_attendace_stu_text, "field 'mLayoutOrderAttendaceStuText'", TextView.class);
    target.mLayoutOrderAttendaceNumText = Utils.findRequiredViewAsType(source, R.id.layout_order_attendace_num_text, "field 'mLayoutOrderAttendaceNumText'", TextView.class);
    // All four layouts call the same onViewClicked, which has to tell them apart by the clicked
    // view's id.
    view = Utils.findRequiredView(source, R.id.layout_order_default, "method 'onViewClicked'");
    view2131296825 = view;
    // The debouncing listener drops repeated clicks that arrive before the first one has been
    // handled, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_effective_stu, "method 'onViewClicked'");
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_attendace_stu, "method 'onViewClicked'");
    view2131296823 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_attendace_num, "method 'onViewClicked'");
    view2131296821 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LessonAttendaceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are released so that the guard above trips on any later call.
    this.target = null;

    target.mLlEmpty = null;
    target.mRecyclerView = null;
    target.mImgEffectiveStuUp = null;
    target.mImgEffectiveStuDown = null;
    target.mImgAttendaceStuUp = null;
    target.mImgAttendaceStuDown = null;
    target.mImgAttendaceNumUp = null;
    target.mImgAttendaceNumDown = null;
    target.mLayoutOrderDefaultText = null;
    target.mLayoutOrderEffectiveStuText = null;
    target.mLayoutOrderAttendaceStuText = null;
    target.mLayoutOrderAttendaceNumText = null;

    // Each anonymous listener captures the fragment, so removing it stops these layouts from
    // keeping the fragment reachable after unbind.
    view2131296825.setOnClickListener(null);
    view2131296825 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
    view2131296823.setOnClickListener(null);
    view2131296823 = null;
    view2131296821.setOnClickListener(null);
    view2131296821 = null;
  }
}
