/*
 * Connects ContentInputDialog to its inflated view: it assigns et_content and routes clicks on the
 * close icon and the confirm button to the dialog's click method. Both clicked views are kept in
 * fields so unbind can detach their listeners and drop every reference; after that, a second
 * unbind throws.
 */
package com.ixvora.teacher.widget.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ContentInputDialog_ViewBinding implements Unbinder {

    private ContentInputDialog target;

    private View view2131296756;

    private View view2131297533;

    @UiThread
    public ContentInputDialog_ViewBinding(final ContentInputDialog target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing from the inflated layout, so the
        // layout must contain all three ids.
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_close_icon, "method 'click'");
        view2131296756 = view;
        // The debouncing listener suppresses rapid repeat clicks before delegating to click.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'click'");
        view2131297533 = view;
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
        // Copied to a local so the field can be cleared first while et_content on the dialog can
        // still be nulled.
        ContentInputDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.et_content = null;

        view2131296756.setOnClickListener(null);
        view2131296756 = null;
        view2131297533.setOnClickListener(null);
        view2131297533 = null;
    }
}
