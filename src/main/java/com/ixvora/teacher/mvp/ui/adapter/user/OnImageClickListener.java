/*
 * Callbacks for removing the image at a list position or adding one.
 */
package com.ixvora.teacher.mvp.ui.adapter.user;

public interface OnImageClickListener {

    void onRemove(int position);

    void onAdd();

}
