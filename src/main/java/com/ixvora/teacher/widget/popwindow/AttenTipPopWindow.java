/*
 * Builds a tip pop-up from a fixed layout. It is one eighth of the screen height and five sixths
 * of its width, and outside touches may close it. Showing it as a drop-down adds an extra
 * placement step on API level 24 before the normal drop-down call.
 */
package com.ixvora.teacher.widget.popwindow;

import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

public class AttenTipPopWindow extends PopupWindow {
	private View view;
	private Context mContext;
	private TextView btn_cancel;

	public AttenTipPopWindow(Context mContext) {
		super();
		this.mContext = mContext;
		this.view = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_atten_tip, null);
		this.setOutsideTouchable(true);
		this.setContentView(view);
		// The cast applies to the screen size before the division, so integer division follows: a
		// screen 1920 pixels high gives 240.
		this.setHeight((int) CommonUtil.getScreenHeigth() / 8);
		this.setWidth((int) CommonUtil.getScreenWidth() * 5 / 6);
		this.setFocusable(true);
	}

	@Override
	public void showAsDropDown(View anchor, int xoff, int yoff, int gravity) {
		// On API 24 drop-down positioning is handled explicitly below the anchor
		if (Build.VERSION.SDK_INT == 24) {
			int[] location = new int[2];
			anchor.getLocationOnScreen(location);
			int x = location[0];
			showAtLocation(anchor, Gravity.RIGHT, 2, location[1] + anchor.getHeight());
		}

		super.showAsDropDown(anchor, xoff, yoff,gravity);
	}

}
