/*
 * Supplies tab titles and an underline indicator to a CommonNavigator tab bar. setTitles stores
 * the title list and calls notifyDataSetChanged so the navigator rebuilds. getCount follows that
 * list, and getTitleView builds one colour-changing title per index, passing its clicks to the
 * optional OnItemClickListener.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.content.Context;
import android.view.View;

import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.ixvora.teacher.src.widget.indicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;

public class RenewClassRecordNavigatorAdapter extends CommonNavigatorAdapter {

    List<String> titles;

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    OnItemClickListener listener;

    @Override
    public int getCount() {
        // A null title list counts as zero tabs, so nothing is built before setTitles is called.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setNormalColor(CommonUtil.getColor(R.color.api_color_10192A));
        simplePagerTitleView.setSelectedColor(CommonUtil.getColor(R.color.color_3A5EFF));
        // index must be below the title count, since titles is read here without a null check.
        simplePagerTitleView.setText(titles.get(index));
        // listener is read when the click happens, so a listener set after the views are built
        // still receives the clicks.
        simplePagerTitleView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(index);
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(2);
        // The line's height and width both go through dip2pix, and the line uses the same colour
        // as the selected title.
        indicator.setLineHeight(CommonUtil.dip2pix(1));
        indicator.setLineWidth(CommonUtil.dip2pix(70));
        indicator.setColors(CommonUtil.getColor(R.color.color_3A5EFF));
        return indicator;
    }

    public void setTitles(List<String> titles) {
        this.titles = titles;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(int index);
    }
}
