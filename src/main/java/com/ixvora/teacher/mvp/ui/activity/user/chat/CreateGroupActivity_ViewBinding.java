/*
 * Connects CreateGroupActivity's view fields to views found under a source view, and sends clicks
 * on the title bar's back and commit layouts to the activity's click method. The constructor looks
 * up each view by id and fails fast if a view is missing or has the wrong type. It keeps the two
 * clickable views in fields so that unbind can later remove their listeners. unbind is meant to
 * run once: it nulls every bound field on the activity, detaches both listeners, and throws if it
 * is called again.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.widget.listview.WidthLimitHorizontalRecyclerView;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null marks the bindings as already cleared.
   */
  private CreateGroupActivity target;

  /**
   * Back layout view, kept so unbind can remove the click listener attached below.
   */
  private View view2131296401;

  /**
   * Commit layout view, kept for the same reason as the back layout.
   */
  private View view2131296402;

  @UiThread
  public CreateGroupActivity_ViewBinding(CreateGroupActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateGroupActivity_ViewBinding(final CreateGroupActivity target, View source) {
    this.target = target;

    View view;
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The lookup and the cast are done as separate steps so that the uncast view can be stored for
    // unbind and also given a listener; the message names both the field and the method, for the
    // error raised when the id is absent.
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "field 'common_title_bar_back_layout' and method 'click'");
    target.common_title_bar_back_layout = Utils.castView(view, R.id.common_title_bar_back_layout, "field 'common_title_bar_back_layout'", FrameLayout.class);
    view2131296401 = view;
    // The debouncing listener drops rapid repeated taps and then passes the tapped view on, so
    // click can tell back and commit apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'tv_title'", TextView.class);
    // The field name differs from the id name; the error message reports the field name,
    // fl_right_option.
    view = Utils.findRequiredView(source, R.id.common_title_bar_commit_layout, "field 'fl_right_option' and method 'click'");
    target.fl_right_option = Utils.castView(view, R.id.common_title_bar_commit_layout, "field 'fl_right_option'", FrameLayout.class);
    view2131296402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.tv_option = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_commit_text, "field 'tv_option'", TextView.class);
    // Cast to the custom horizontal recycler class, so a view of any other type under
    // rv_group_members makes binding fail.
    target.rv_selected_members = Utils.findRequiredViewAsType(source, R.id.rv_group_members, "field 'rv_selected_members'", WidthLimitHorizontalRecyclerView.class);
    target.et_user_name_keyword = Utils.findRequiredViewAsType(source, R.id.et_user_name_keyword, "field 'et_user_name_keyword'", EditText.class);
    target.rg_search_type = Utils.findRequiredViewAsType(source, R.id.rg_search_type, "field 'rg_search_type'", RadioGroup.class);
    target.rb_search_teacher = Utils.findRequiredViewAsType(source, R.id.rb_search_teacher, "field 'rb_search_teacher'", RadioButton.class);
    target.rb_search_assistant = Utils.findRequiredViewAsType(source, R.id.rb_search_assistant, "field 'rb_search_assistant'", RadioButton.class);
    target.rb_search_student = Utils.findRequiredViewAsType(source, R.id.rb_search_student, "field 'rb_search_student'", RadioButton.class);
    target.rv_search_members = Utils.findRequiredViewAsType(source, R.id.rv_member_list, "field 'rv_search_members'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so that a second unbind call hits the guard above instead of nulling fields
    // twice.
    this.target = null;

    target.ll_loading = null;
    target.ll_error = null;
    target.ll_empty = null;
    target.common_title_bar_back_layout = null;
    target.tv_title = null;
    target.fl_right_option = null;
    target.tv_option = null;
    target.rv_selected_members = null;
    target.et_user_name_keyword = null;
    target.rg_search_type = null;
    target.rb_search_teacher = null;
    target.rb_search_assistant = null;
    target.rb_search_student = null;
    target.rv_search_members = null;

    // Detaching the listeners drops the references the anonymous listeners hold to the activity
    // through target.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
    view2131296402.setOnClickListener(null);
    view2131296402 = null;
  }
}
