/*
 * Callback that receives a clicked segment's row position and its JSON object.
 */
package com.ixvora.teacher.mvp.ui.adapter.video;

import org.json.JSONObject;

public interface OnLiveVideoClickListener {

    void onItemClick(int position, JSONObject bean);
}
