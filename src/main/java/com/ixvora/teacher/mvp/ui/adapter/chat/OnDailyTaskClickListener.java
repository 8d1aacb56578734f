/*
 * Callback that carries a task type and its JSON data on a click.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import org.json.JSONObject;

public interface OnDailyTaskClickListener {
    void onTaskClick(int taskType,JSONObject data);
}
