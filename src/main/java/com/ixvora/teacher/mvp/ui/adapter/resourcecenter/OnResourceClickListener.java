/*
 * Callbacks for opening a resource row and for selection-count changes after toggles.
 */
package com.ixvora.teacher.mvp.ui.adapter.resourcecenter;

import org.json.JSONObject;

public interface OnResourceClickListener {
    void onItemClick(int position, JSONObject resourceJson);

    void onItemCheck(int position, int totalCount, int checkCount);
}
