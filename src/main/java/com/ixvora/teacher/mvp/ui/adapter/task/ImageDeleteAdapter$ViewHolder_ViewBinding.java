/*
 * Binds an ImageDeleteAdapter.ViewHolder's image, delete icon and shadow overlay views from a row
 * view by id. unbind nulls all three fields and works only once; a second call throws
 * IllegalStateException.
 */
package com.ixvora.teacher.mvp.ui.adapter.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvora.teacher.R;

public class ImageDeleteAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ImageDeleteAdapter.ViewHolder target;

  @UiThread
  public ImageDeleteAdapter$ViewHolder_ViewBinding(ImageDeleteAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.icon_delete = Utils.findRequiredViewAsType(source, R.id.icon_delete, "field 'icon_delete'", ImageView.class);
    // findRequiredView is used without a type cast because shadow_view is declared as a plain
    // View.
    target.shadow_view = Utils.findRequiredView(source, R.id.shadow_view, "field 'shadow_view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageDeleteAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.icon_delete = null;
    target.shadow_view = null;
  }
}
