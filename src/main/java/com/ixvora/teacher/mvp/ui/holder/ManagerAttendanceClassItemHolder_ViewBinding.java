/*
 * Connects a ManagerAttendanceClassItemHolder to the views of one inflated item layout, and later
 * releases them. The constructor resolves each resource id inside source and writes the matching
 * view straight into the holder's fields, so the holder can use them as soon as construction
 * returns. unbind reverses this by nulling the same fields. The private target reference doubles
 * as the bound-or-cleared flag, so the required order is to construct once, then unbind at most
 * once.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.glide.GlideImageView;

public class ManagerAttendanceClassItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled in. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ManagerAttendanceClassItemHolder target;

  /**
   * Must run on the UI thread. Each lookup searches the view tree of source for the id. If the
   * view is absent or of the wrong class, the lookup throws and names the field through the
   * description string, so a layout that lacks any of these ids fails at binding time rather than
   * later with a null.
   */
  @UiThread
  public ManagerAttendanceClassItemHolder_ViewBinding(ManagerAttendanceClassItemHolder target,
      View source) {
    this.target = target;

    target.mClassFragmentAdapterItemPhoto = Utils.findRequiredViewAsType(source, R.id.class_fragment_adapter_item_photo, "field 'mClassFragmentAdapterItemPhoto'", GlideImageView.class);
    target.mClassFragmentAdapterItemName = Utils.findRequiredViewAsType(source, R.id.class_fragment_adapter_item_name, "field 'mClassFragmentAdapterItemName'", TextView.class);
    target.mClassFragmentAdapterItemSex = Utils.findRequiredViewAsType(source, R.id.class_fragment_adapter_item_sex, "field 'mClassFragmentAdapterItemSex'", ImageView.class);
    target.mClassFragmentAdapterStudentAttendanceType = Utils.findRequiredViewAsType(source, R.id.class_fragment_adapter_student_attendance_type, "field 'mClassFragmentAdapterStudentAttendanceType'", TextView.class);
    target.mClassFragmentAdapterStudentAttendanceTypeLate = Utils.findRequiredViewAsType(source, R.id.class_fragment_adapter_student_attendance_type_late, "field 'mClassFragmentAdapterStudentAttendanceTypeLate'", TextView.class);
    target.mClassFragmentAdapterStudentAttendanceTypeLeave = Utils.findRequiredViewAsType(source, R.id.class_fragment_adapter_student_attendance_type_leave, "field 'mClassFragmentAdapterStudentAttendanceTypeLeave'", TextView.class);
    // This lookup has no type check, so the field keeps the plain View type and accepts any view
    // class with this id.
    target.mClassFragmentAdapterItemLine = Utils.findRequiredView(source, R.id.class_fragment_adapter_item_line, "field 'mClassFragmentAdapterItemLine'");
    target.mItemClassFragmentAdapterContent = Utils.findRequiredViewAsType(source, R.id.item_class_fragment_adapter_content, "field 'mItemClassFragmentAdapterContent'", FrameLayout.class);
    target.mClassFragmentAdapterStudentAttendanceTypeLayout = Utils.findRequiredViewAsType(source, R.id.class_fragment_adapter_student_attendance_type_layout, "field 'mClassFragmentAdapterStudentAttendanceTypeLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ManagerAttendanceClassItemHolder target = this.target;
    // Copying target into a local first lets the method clear this.target before nulling the
    // fields. A second call finds null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClassFragmentAdapterItemPhoto = null;
    target.mClassFragmentAdapterItemName = null;
    target.mClassFragmentAdapterItemSex = null;
    target.mClassFragmentAdapterStudentAttendanceType = null;
    target.mClassFragmentAdapterStudentAttendanceTypeLate = null;
    target.mClassFragmentAdapterStudentAttendanceTypeLeave = null;
    target.mClassFragmentAdapterItemLine = null;
    target.mItemClassFragmentAdapterContent = null;
    target.mClassFragmentAdapterStudentAttendanceTypeLayout = null;
  }
}
