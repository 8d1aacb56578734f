/*
 * Small delete menu fixed at 200 by 90 pixels. When its single row is tapped, it notifies the
 * registered listener and closes. showPopupWindow toggles it open below an anchor or closed.
 */
package com.ixvora.teacher.widget.popwindow;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.ixvora.teacher.R;

public class PopWindowDelete extends PopupWindow {
	@SuppressLint("InflateParams")
	public PopWindowDelete(Activity activity) {
		super();
		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.popupwindow_delete, null);
		setContentView(view);
		setWidth(200);
		setHeight(90);
		setFocusable(true);
		setOutsideTouchable(true);
		update();
		ColorDrawable dw = new ColorDrawable(0000000000);
		setBackgroundDrawable(dw);
		setAnimationStyle(R.style.AnimationPreview);
		LinearLayout ll_share = (LinearLayout) view
				.findViewById(R.id.ll_delete);
		ll_share.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// The window closes on tap whether or not a listener was set.
				if (logOutListener != null) {
					logOutListener.onDelete();
				}
				dismiss();
			}
		});

	}

	/**
	 * Stays null until setDeleteListener is called; until then a tap only closes the menu.
	 */
	PopDeleteListener logOutListener;

	public void setDeleteListener(PopDeleteListener logOutListener){
		this.logOutListener=logOutListener;
	}

	/**
	 * 显示popupWindow
	 */
	public void showPopupWindow(View parent) {
		if (!isShowing()) {
			// 以下拉方式显示popupwindow,100是距离parent View的X方向，0代表Y方向
			showAsDropDown(parent, 100,0);
		} else {
			dismiss();
		}
	}

	/**
	 * 删除回调接口
	 */
	public interface PopDeleteListener {
		 void onDelete();
	}


}
