/*
 * Binds ContactsActivity's annotated fields to views in its layout and routes clicks on the back
 * layout to viewClick. unbind reverses both steps and allows only one unbind per binding.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message.contacts;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  /**
   * The back layout is kept so unbind can remove the click listener it attached.
   */
  private View view2131296401;

  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target) {
    // This constructor uses the window's decor view as the search root, so the content layout must
    // already be set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsActivity_ViewBinding(final ContactsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.common_title_bar_title_text = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'common_title_bar_title_text'", TextView.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.recyclerView_class_index, "field 'listview'", ListView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'viewClick'");
    view2131296401 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // handled, so a double tap does not call viewClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsActivity target = this.target;
    // Clearing target first makes a second unbind call fail fast instead of nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.common_title_bar_title_text = null;
    target.listview = null;
    target.llLoading = null;
    target.llEmpty = null;
    target.llError = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the back
    // layout no longer keeps it alive.
    view2131296401.setOnClickListener(null);
    view2131296401 = null;
  }
}
