/*
 * Connects ClassAttendaceFragment to its inflated layout. The constructor finds each required view
 * by id, casts it, stores it in the fragment's fields, and routes clicks on the three sort headers
 * to onViewClicked. The header views are also held here so that unbind can detach their listeners.
 * unbind nulls the fragment's view fields and those listeners, and may run only once per binding.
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

public class ClassAttendaceFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private ClassAttendaceFragment target;

  private View viewLayoutOrderDefault;

  private View viewLayoutOrderAttendaceStu;

  private View viewLayoutOrderRate;

  @UiThread
  public ClassAttendaceFragment_ViewBinding(final ClassAttendaceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type. The quoted string names the field in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    target.mImgAttendaceStuUp = Utils.findRequiredViewAsType(source, R.id.img_attendace_stu_up, "field 'mImgAttendaceStuUp'", ImageView.class);
    target.mImgAttendaceStuDown = Utils.findRequiredViewAsType(source, R.id.img_attendace_stu_down, "field 'mImgAttendaceStuDown'", ImageView.class);
    target.mImgAttendaceRateUp = Utils.findRequiredViewAsType(source, R.id.img_attendace_rate_up, "field 'mImgAttendaceRateUp'", ImageView.class);
    target.mImgAttendaceRateDown = Utils.findRequiredViewAsType(source, R.id.img_attendace_rate_down, "field 'mImgAttendaceRateDown'", ImageView.class);
    target.mLayoutOrderDefaultText = Utils.findRequiredViewAsType(source, R.id.layout_order_default_text, "field 'mLayoutOrderDefaultText'", TextView.class);
    target.mLayoutOrderAttendaceStuText = Utils.findRequiredViewAsType(source, R.id.layout_order_attendace_stu_text, "field 'mLayoutOrderAttendaceStuText'", TextView.class);
    target.mLayoutOrderRateText = Utils.findRequiredViewAsType(source, R.id.layout_order_rate_text, "field 'mLayoutOrderRateText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_order_default, "method 'onViewClicked'");
    viewLayoutOrderDefault = view;
    // DebouncingOnClickListener ignores further clicks until its re-enable task runs on the main
    // thread, so a fast double tap toggles a sort column only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_attendace_stu, "method 'onViewClicked'");
    viewLayoutOrderAttendaceStu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_order_rate, "method 'onViewClicked'");
    viewLayoutOrderRate = view;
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
    ClassAttendaceFragment target = this.target;
    // Fails at once on a second unbind instead of working on cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means any later call hits the check above.
    this.target = null;

    target.recyclerView = null;
    target.mLlEmpty = null;
    target.mImgAttendaceStuUp = null;
    target.mImgAttendaceStuDown = null;
    target.mImgAttendaceRateUp = null;
    target.mImgAttendaceRateDown = null;
    target.mLayoutOrderDefaultText = null;
    target.mLayoutOrderAttendaceStuText = null;
    target.mLayoutOrderRateText = null;

    // The anonymous listeners capture the fragment, so detaching them stops these views from
    // keeping it reachable.
    viewLayoutOrderDefault.setOnClickListener(null);
    viewLayoutOrderDefault = null;
    viewLayoutOrderAttendaceStu.setOnClickListener(null);
    viewLayoutOrderAttendaceStu = null;
    viewLayoutOrderRate.setOnClickListener(null);
    viewLayoutOrderRate = null;
  }
}
