/*
 * Reports a student row click with its position and JSON object.
 */
package com.ixvora.teacher.mvp.ui.adapter.learneffect;

import org.json.JSONObject;

public interface OnStudentEffectClickListener {
    public void onClick(int position, JSONObject effect);
}
