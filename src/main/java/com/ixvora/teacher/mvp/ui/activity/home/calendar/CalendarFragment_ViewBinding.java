/*
 * Binds CalendarFragment's view fields to views found by id in the inflated layout and wires the
 * today text to onViewClicked; unbind reverses both. It must run after the layout is inflated, and
 * once unbind has run the fields are null again, so fragment code must not touch them after that.
 */
package com.ixvora.teacher.mvp.ui.activity.home.calendar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.drasato.dfub.calendar.CalendarView;

public class CalendarFragment_ViewBinding implements Unbinder {
  private CalendarFragment target;

  /**
   * Kept so unbind can still remove the click listener after the fragment's own field has been
   * cleared.
   */
  private View mCommonTitleCalendarToDayTextView;

  @UiThread
  public CalendarFragment_ViewBinding(final CalendarFragment target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws when the id is absent from the layout or the view has the
    // wrong type, naming the field in the message.
    target.mFakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'mFakeStatusBar'");
    target.mCommonTitleCalendarMonthText = Utils.findRequiredViewAsType(source, R.id.common_title_calendar_month_text, "field 'mCommonTitleCalendarMonthText'", TextView.class);
    target.mCommonTitleCalendarYearText = Utils.findRequiredViewAsType(source, R.id.common_title_calendar_year_text, "field 'mCommonTitleCalendarYearText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.common_title_calendar_to_day_text, "field 'mCommonTitleCalendarToDayText' and method 'onViewClicked'");
    target.mCommonTitleCalendarToDayText = Utils.castView(view, R.id.common_title_calendar_to_day_text, "field 'mCommonTitleCalendarToDayText'", TextView.class);
    mCommonTitleCalendarToDayTextView = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a rapid double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.mCalendarTackView = Utils.findRequiredViewAsType(source, R.id.calendar_tack_view, "field 'mCalendarTackView'", CalendarView.class);
    target.mCalendarTackRecyclerView = Utils.findRequiredViewAsType(source, R.id.calendar_tack_recycler_view, "field 'mCalendarTackRecyclerView'", RecyclerView.class);
    target.mCalendarTackRecyclerViewLayout = Utils.findRequiredViewAsType(source, R.id.calendar_tack_recycler_view_layout, "field 'mCalendarTackRecyclerViewLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CalendarFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFakeStatusBar = null;
    target.mCommonTitleCalendarMonthText = null;
    target.mCommonTitleCalendarYearText = null;
    target.mCommonTitleCalendarToDayText = null;
    target.mCalendarTackView = null;
    target.mCalendarTackRecyclerView = null;
    target.mCalendarTackRecyclerViewLayout = null;

    mCommonTitleCalendarToDayTextView.setOnClickListener(null);
    mCommonTitleCalendarToDayTextView = null;
  }
}
