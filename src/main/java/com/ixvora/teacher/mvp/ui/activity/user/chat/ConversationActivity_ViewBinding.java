/*
 * Looks up ConversationActivity's title-bar views inside a source view, stores them in the
 * activity's fields, and sends clicks on the back and right layouts to the activity's click method
 * through debouncing listeners. unbind nulls those fields and removes both listeners, and may run
 * only once.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ConversationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; null means unbind has already run.
   */
  private ConversationActivity target;

  private View view7f090093;

  private View view7f090091;

  @UiThread
  public ConversationActivity_ViewBinding(ConversationActivity target) {
    // Searches the window's decor view, so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConversationActivity_ViewBinding(final ConversationActivity target, View source) {
    this.target = target;

    View view;
    target.ll_parent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'll_parent'", LinearLayout.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'tv_title'", TextView.class);
    // A single lookup serves both the field and the click binding for the right layout; the text
    // names both in any error message.
    view = Utils.findRequiredView(source, R.id.common_title_bar_right_layout, "field 'common_title_bar_right_layout' and method 'click'");
    // castView throws if the view found is not a FrameLayout.
    target.common_title_bar_right_layout = Utils.castView(view, R.id.common_title_bar_right_layout, "field 'common_title_bar_right_layout'", FrameLayout.class);
    view7f090093 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.img_right = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'img_right'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'click'");
    view7f090091 = view;
    // The back layout is only clicked, not stored in a field, so just its listener needs removing
    // later.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ConversationActivity target = this.target;
    // A second unbind call fails here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_parent = null;
    target.tv_title = null;
    target.common_title_bar_right_layout = null;
    target.img_right = null;

    // Removing both listeners drops their references to the activity.
    view7f090093.setOnClickListener(null);
    view7f090093 = null;
    view7f090091.setOnClickListener(null);
    view7f090091 = null;
  }
}
