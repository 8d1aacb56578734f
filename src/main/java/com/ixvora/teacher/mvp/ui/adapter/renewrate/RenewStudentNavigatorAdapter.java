/*
 * Supplies tab titles and one line indicator to a common navigator. setTitles stores the list and
 * calls notifyDataSetChanged so the navigator rebuilds. getCount gives the size, and getTitleView
 * is called for each index below it to build a ClipPagerTitleView. A tap on a title reports its
 * index to the OnItemClickListener, if one is set.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.content.Context;
import android.graphics.Color;

import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.titles.ClipPagerTitleView;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class RenewStudentNavigatorAdapter extends CommonNavigatorAdapter {
    List<String> titles;
    OnItemClickListener listener;
    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as zero titles, so no title views are requested before setTitles
        // provides a list.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        ClipPagerTitleView titleView = new ClipPagerTitleView(context);
        titleView.setTextColor(Color.BLUE);
        titleView.setClipColor(Color.WHITE);
        titleView.setText(titles.get(i));
        // The captured index i is reported as the position. The listener field is read at tap
        // time, so setListener can be called after the views exist.
        titleView.setOnClickListener(v->{
            if(listener != null)
                listener.onItemClick(i);
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(0);
        // Sizes are given in dip and converted to pixels with CommonUtil.dip2pix: the line is 35
        // high and 150 wide, with corners rounded at 20 and an offset of 2.
        indicator.setLineHeight(CommonUtil.dip2pix(35));
        indicator.setLineWidth(CommonUtil.dip2pix(150));
        indicator.setRoundRadius(CommonUtil.dip2pix(20));
        indicator.setYOffset(CommonUtil.dip2pix(2));
        // The indicator uses a single colour, parsed from the hex string.
        indicator.setColors(Color.parseColor("#3A5EFF"));
        return indicator;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
