/*
 * Spinner-like list pop-up. setData inflates the layout, fills a ListView from a list of strings,
 * sizes the window from the length of the first string and wires item taps to an optional
 * listener. The adapter marks the row at selectPosition with an icon and darker text. The caller
 * must set that index, because tapping a row does not change it.
 */
package com.ixvora.teacher.widget.popwindow;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class PopListWindow extends PopupWindow {
    private Context mContext;
    private List<String> mData;
    private View view;
    private onItemSelectedListener callback;
    private int selectPosition;

    public PopListWindow(Context mContext) {
        this.mContext = mContext;

    }

    /**
     * Must run before the window is shown, and needs a list with at least one item since the width
     * is taken from the first one.
     */
    public void setData(List<String> data){
        this.mData = data;
        this.view = LayoutInflater.from(mContext).inflate(R.layout.layout_pop_spinner,null);

        ListView mListView = view.findViewById(R.id.spinner_list);
        mListView.setAdapter(new TextAdapter());
        this.setOutsideTouchable(false);
        this.setContentView(view);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        String s = mData.get(0);
        // A first item of 3 characters gives one third of the screen width, 5 characters gives
        // half, and 8 or more lets the window wrap its content.
        if (s.length() < 4){
            this.setWidth(CommonUtil.getScreenWidth() / 3);
        }else if (s.length() < 8){
            this.setWidth(CommonUtil.getScreenWidth() / 2);
        }else {
            this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        PopListWindow window = this;
        mListView.setOnItemClickListener((adapterView, view, i, l) -> {
            // Without a listener, a tap neither reports the choice nor closes the window.
            if (callback != null) {
                callback.selectItem(window.mData.get(i),i);
                window.dismiss();
            }
        });

    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Read when rows are built; rows already on screen are not refreshed by this setter.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    class TextAdapter extends BaseAdapter{

        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return 0;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A fresh row is inflated on every call and the passed-in view is ignored, so each
            // row's icon and colour reflect selectPosition at the time it is built.
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_spinner, null);
            View select = inflate.findViewById(R.id.select_icon);
            TextView textView = inflate.findViewById(R.id.conetnt);
            textView.setText(mData.get(i));
            if ( i == selectPosition ){
                select.setVisibility(View.VISIBLE);
                textView.setTextColor(CommonUtil.getColor(R.color.color_10192A));
            }else {
                select.setVisibility(View.GONE);
                textView.setTextColor(CommonUtil.getColor(R.color.color_959595));
            }
            return inflate;
        }
    }

    public void setOnItemSelectedListener(onItemSelectedListener callback){
        this.callback = callback;
    }

    public interface onItemSelectedListener{
        void selectItem(String selectStr,int position);
    }

}
