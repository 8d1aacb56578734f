/*
 * Callback that receives the layout and the list of selected integers.
 */
package com.ixvora.teacher.src.widget.taglayout;

import java.util.List;

public interface OnTagSelectListener {
    void onItemSelect(FlowTagLayout parent, List<Integer> selectedList);
}
