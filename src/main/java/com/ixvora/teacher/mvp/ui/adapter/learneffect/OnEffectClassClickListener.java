/*
 * Reports a click on a row with its position and JSON object.
 */
package com.ixvora.teacher.mvp.ui.adapter.learneffect;

import org.json.JSONObject;

public interface OnEffectClassClickListener {
    public void onItemClick(int position, JSONObject effect);
}
