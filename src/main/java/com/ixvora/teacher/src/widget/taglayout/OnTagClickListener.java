/*
 * Callback that receives the layout, the clicked child view and its position.
 */
package com.ixvora.teacher.src.widget.taglayout;

import android.view.View;

public interface OnTagClickListener {
    void onItemClick(FlowTagLayout parent, View view, int position);
}
