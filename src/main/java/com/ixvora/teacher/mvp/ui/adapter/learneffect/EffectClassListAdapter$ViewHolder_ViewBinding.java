/*
 * ButterKnife binding for EffectClassListAdapter.ViewHolder. The constructor fills the holder's
 * four TextView fields from the inflated row, and unbind clears them. Utils.findRequiredViewAsType
 * throws if an id is missing from the layout or has another type, using the quoted field name in
 * the message.
 */
package com.ixvora.teacher.mvp.ui.adapter.learneffect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class EffectClassListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EffectClassListAdapter.ViewHolder target;

    @UiThread
    public EffectClassListAdapter$ViewHolder_ViewBinding(EffectClassListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.tv_class_short_name = Utils.findRequiredViewAsType(source, R.id.tv_class_short_name, "field 'tv_class_short_name'", TextView.class);
        target.tv_unlearn_student_count = Utils.findRequiredViewAsType(source, R.id.tv_unlearn_student_count, "field 'tv_unlearn_student_count'", TextView.class);
        target.tv_view_student_count = Utils.findRequiredViewAsType(source, R.id.tv_view_student_count, "field 'tv_view_student_count'", TextView.class);
        target.tv_complete_percent = Utils.findRequiredViewAsType(source, R.id.tv_complete_percent, "field 'tv_complete_percent'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The target is nulled before its fields are cleared, so a second unbind hits the null
        // check and throws instead of running again.
        EffectClassListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_class_short_name = null;
        target.tv_unlearn_student_count = null;
        target.tv_view_student_count = null;
        target.tv_complete_percent = null;
    }
}
