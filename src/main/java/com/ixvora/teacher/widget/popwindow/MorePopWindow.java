/*
 * Builds a drop-down menu with three rows, and every row closes the menu when tapped. The window
 * wraps its content, takes focus, closes on outside touches and uses a preset animation.
 * showPopupWindow toggles it open below an anchor or closed.
 */
package com.ixvora.teacher.widget.popwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.ixvora.teacher.R;
import com.ixvora.teacher.mvp.ui.activity.user.chat.CreateGroupActivity;

public class MorePopWindow extends PopupWindow {
	@SuppressLint("InflateParams")
	public MorePopWindow(final Activity context) {
		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.popupwindow_add, null);
		setContentView(view);
		setWidth(LayoutParams.WRAP_CONTENT);
		setHeight(LayoutParams.WRAP_CONTENT);
		setFocusable(true);
		setOutsideTouchable(true);
		update();
		ColorDrawable dw = new ColorDrawable(0000000000);
		setBackgroundDrawable(dw);
		setAnimationStyle(R.style.AnimationPreview);
		RelativeLayout addFriends = (RelativeLayout) view
				.findViewById(R.id.re_addfriends);
		RelativeLayout chatRoom = (RelativeLayout) view
				.findViewById(R.id.re_chatroom);
		RelativeLayout scanner = (RelativeLayout) view
				.findViewById(R.id.re_scanner);
		addFriends.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Starts the group-creation screen with the extra "from" set to "CREATE" and then
				// closes the menu. The other two rows do nothing but close it.
				Intent intent = new Intent(new Intent(context,CreateGroupActivity.class));
				intent.putExtra("from","CREATE");
				context.startActivity(intent);
				dismiss();
			}
		});

		chatRoom.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
		scanner.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				dismiss();
			}
		});

	}

	/**
	 * 显示popupWindow
	 */
	public void showPopupWindow(View parent) {
		// A call while the menu is already open closes it instead, so the same trigger both opens
		// and closes it.
		if (!isShowing()) {
			// 以下拉方式显示popupwindow
			showAsDropDown(parent, 0, 0);
		} else {
			dismiss();
		}
	}
}
