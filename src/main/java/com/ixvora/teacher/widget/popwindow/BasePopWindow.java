/*
 * Base for pop-ups that inflate a layout into a screen-wide, non-focusable window and show it 10
 * pixels below an anchor as soon as they are built. Subclasses supply view lookup and listeners
 * through two hooks.
 */
package com.ixvora.teacher.widget.popwindow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public abstract class BasePopWindow {
	protected Context mContext;
	protected View view;
    protected  View contentView;
	protected  PopupWindow mInstance;
	/**
	 * Order matters: initView runs before the window is set up and shown, and initEvent runs last.
	 * Because both run inside this constructor, a subclass field declared with an initializer is
	 * assigned only after they return.
	 */
	public BasePopWindow(Context mContext, int layout, View view, int width, int height) {
		this.mContext = mContext;
		contentView = LayoutInflater.from(this.mContext).inflate(layout,null,false);
		mInstance = new PopupWindow(contentView,width,height,true);
		this.view = view;
		initView();
		initWindwow();
		initEvent();
	}
	protected abstract void initView();
    public View getContentView(){
    	return contentView;
	}
	public  PopupWindow getPopWindow(){
		return mInstance;
	}
	private void initWindwow() {
		mInstance.setOutsideTouchable(false);
		mInstance.setContentView(contentView);
		mInstance.setWidth(CommonUtil.getScreenWidth());
		mInstance.setFocusable(false);
		mInstance.showAsDropDown(view,0,10);
	}
	protected abstract void initEvent();
}
