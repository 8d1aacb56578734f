/*
 * ButterKnife binding for EffectStudentListAdapter.ViewHolder. The constructor looks up the photo,
 * name, gender, learn-time and learn-status views in the row and assigns them to the holder,
 * failing through Utils.findRequiredViewAsType if an id is missing or has the wrong type. unbind
 * nulls the holder fields so the views are no longer held.
 */
package com.ixvora.teacher.mvp.ui.adapter.learneffect;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class EffectStudentListAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EffectStudentListAdapter.ViewHolder target;

    @UiThread
    public EffectStudentListAdapter$ViewHolder_ViewBinding(EffectStudentListAdapter.ViewHolder target, View source) {
        this.target = target;

        target.iv_student_photo = Utils.findRequiredViewAsType(source, R.id.iv_student_photo, "field 'iv_student_photo'", ImageView.class);
        target.tv_student_name = Utils.findRequiredViewAsType(source, R.id.tv_student_name, "field 'tv_student_name'", TextView.class);
        target.iv_student_gender = Utils.findRequiredViewAsType(source, R.id.iv_student_gender, "field 'iv_student_gender'", ImageView.class);
        target.tv_student_learn_time = Utils.findRequiredViewAsType(source, R.id.tv_student_learn_time, "field 'tv_student_learn_time'", TextView.class);
        target.tv_student_learn_status = Utils.findRequiredViewAsType(source, R.id.tv_student_learn_status, "field 'tv_student_learn_status'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        // The local copy lets the binding drop its own reference first. After that, a repeated
        // unbind finds null and throws "Bindings already cleared.".
        EffectStudentListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_student_photo = null;
        target.tv_student_name = null;
        target.iv_student_gender = null;
        target.tv_student_learn_time = null;
        target.tv_student_learn_status = null;
    }
}
