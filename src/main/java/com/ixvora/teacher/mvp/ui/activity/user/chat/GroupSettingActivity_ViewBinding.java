/*
 * Binds GroupSettingActivity's title-bar and group-setting views by resource ID and wires the
 * title bar's commit and back areas to the activity's click method. The constructor fills the
 * activity's fields and keeps the two clickable views. unbind must then run exactly once: it nulls
 * those fields and detaches both listeners, and a second call throws.
 */
package com.ixvora.teacher.mvp.ui.activity.user.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class GroupSettingActivity_ViewBinding implements Unbinder {
    private GroupSettingActivity target;
    /**
     * Kept so unbind can remove the commit area's listener. This field and the next hold the only
     * two views given listeners.
     */
    private View view2131296402;
    private View view2131296401;

    @UiThread
    public GroupSettingActivity_ViewBinding(GroupSettingActivity target) {
        // The window's decor view is the search root, so every ID must be inside the activity's
        // inflated content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public GroupSettingActivity_ViewBinding(final GroupSettingActivity target, View source) {
        this.target = target;

        target.tv_title = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_text, "field 'tv_title'", TextView.class);
        // One lookup serves both the fl_right_option field and the click listener, so the found
        // view is cast here rather than looked up twice.
        View view = Utils.findRequiredView(source, R.id.common_title_bar_commit_layout, "field 'fl_right_option' and method 'click'");
        target.fl_right_option = Utils.castView(view, R.id.common_title_bar_commit_layout, "field 'fl_right_option'", FrameLayout.class);
        view2131296402 = view;
        // The debouncing listener ignores a rapid second tap instead of calling click twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.tv_option = Utils.findRequiredViewAsType(source, R.id.common_title_bar_title_commit_text, "field 'tv_option'", TextView.class);
        target.ll_group_notice = Utils.findRequiredViewAsType(source, R.id.ll_group_notice, "field 'll_group_notice'", FrameLayout.class);
        target.et_group_notice = Utils.findRequiredViewAsType(source, R.id.et_group_notice, "field 'et_group_notice'", EditText.class);
        target.ll_group_name = Utils.findRequiredViewAsType(source, R.id.ll_group_name, "field 'll_group_name'", LinearLayout.class);
        target.et_group_name = Utils.findRequiredViewAsType(source, R.id.et_group_name, "field 'et_group_name'", EditText.class);
        target.tv_word_limit = Utils.findRequiredViewAsType(source, R.id.tv_word_limit, "field 'tv_word_limit'", TextView.class);
        // The back layout gets no field; it is found only to receive the same click handler, so
        // the view argument is what tells the two sources apart.
        view = Utils.findRequiredView(source, R.id.common_title_bar_back_layout, "method 'click'");
        view2131296401 = view;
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
        GroupSettingActivity target = this.target;
        // A null target means unbind already ran, so a repeat call fails loudly instead of
        // touching cleared views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_title = null;
        target.fl_right_option = null;
        target.tv_option = null;
        target.ll_group_notice = null;
        target.et_group_notice = null;
        target.ll_group_name = null;
        target.et_group_name = null;
        target.tv_word_limit = null;

        // Listeners are removed before the references are dropped, so the views stop holding
        // anonymous listeners that capture the activity.
        view2131296402.setOnClickListener(null);
        view2131296402 = null;
        view2131296401.setOnClickListener(null);
        view2131296401 = null;
    }
}
