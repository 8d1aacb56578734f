/*
 * Fills the view fields of a TeacherEntranceInfoAdapter.ViewEntranceHolder from an inflated item
 * view and empties them again on unbind. The constructor runs once per holder through
 * ButterKnife.bind, and unbind may be called only once after that.
 */
package com.ixvora.teacher.mvp.ui.adapter.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class TeacherEntranceInfoAdapter$ViewEntranceHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private TeacherEntranceInfoAdapter.ViewEntranceHolder target;

    @UiThread
    public TeacherEntranceInfoAdapter$ViewEntranceHolder_ViewBinding(TeacherEntranceInfoAdapter.ViewEntranceHolder target, View source) {
        this.target = target;

        // Each lookup searches source by id and casts the view to the given class; ButterKnife
        // throws if the id is absent and puts the quoted field name in the message, so the layout
        // must contain all seven ids.
        target.layout_info_item = Utils.findRequiredViewAsType(source, R.id.layout_info_item, "field 'layout_info_item'", LinearLayout.class);
        target.layout_item_right = Utils.findRequiredViewAsType(source, R.id.layout_item_right, "field 'layout_item_right'", LinearLayout.class);
        target.img_item_icon = Utils.findRequiredViewAsType(source, R.id.img_item_icon, "field 'img_item_icon'", ImageView.class);
        target.tv_item_left = Utils.findRequiredViewAsType(source, R.id.tv_item_left, "field 'tv_item_left'", TextView.class);
        target.tv_item_right_numerator = Utils.findRequiredViewAsType(source, R.id.tv_item_right_numerator, "field 'tv_item_right_numerator'", TextView.class);
        target.tv_item_right = Utils.findRequiredViewAsType(source, R.id.tv_item_right, "field 'tv_item_right'", TextView.class);
        target.tv_item_right_count = Utils.findRequiredViewAsType(source, R.id.tv_item_right_count, "field 'tv_item_right_count'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        TeacherEntranceInfoAdapter.ViewEntranceHolder target = this.target;
        // A second call fails here because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null lets the holder stop referencing the item views.
        target.layout_info_item = null;
        target.layout_item_right = null;
        target.img_item_icon = null;
        target.tv_item_left = null;
        target.tv_item_right_numerator = null;
        target.tv_item_right = null;
        target.tv_item_right_count = null;
    }
}
