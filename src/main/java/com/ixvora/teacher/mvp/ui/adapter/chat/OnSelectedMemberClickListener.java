/*
 * Row click callback used by both member adapters, with the holder and position.
 */
package com.ixvora.teacher.mvp.ui.adapter.chat;

import android.support.v7.widget.RecyclerView;

public interface OnSelectedMemberClickListener {
    void onMemberClick(RecyclerView.ViewHolder viewHolder, int position);
}
