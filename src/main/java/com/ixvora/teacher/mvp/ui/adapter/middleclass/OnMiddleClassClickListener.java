/*
 * Receives the tapped row's position and JSON item from both class adapters.
 */
package com.ixvora.teacher.mvp.ui.adapter.middleclass;

import org.json.JSONObject;

public interface OnMiddleClassClickListener {
    void onItemClick(int position, JSONObject item);
}
