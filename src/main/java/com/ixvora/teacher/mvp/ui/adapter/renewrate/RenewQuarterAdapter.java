/*
 * Shows quarterly counts as a row of selectable items, each with a name box, a count box and a
 * divider. The selection is stored on the beans themselves. A click marks that bean selected,
 * clears every other bean, notifies the OnClickListener with the chosen bean and redraws the list,
 * after which setData checks both boxes and hides the divider of the selected item.
 */
package com.ixvora.teacher.mvp.ui.adapter.renewrate;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewYearBean;
import com.drasato.dfub.common.lib.base.adapter.BaseAdapter;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

/**
 * 续费率
 * 季度统计
 **/
public class RenewQuarterAdapter extends BaseAdapter<RenewYearBean.YearReportRecordsBean.QuarterReportRecordsBean> {

    public RenewQuarterAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder<RenewYearBean.YearReportRecordsBean.QuarterReportRecordsBean> getHolder(View v, int viewType) {
        return new QuarterViewHolder(v);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.item_quarter_number_layout;
    }

    public class QuarterViewHolder extends BaseViewHolder<RenewYearBean.YearReportRecordsBean.QuarterReportRecordsBean> {
        @BindView(R.id.cb_top)
        CheckBox cbTop;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.ll)
        LinearLayout ll;
        @BindView(R.id.cb_bottom)
        CheckBox cbBottom;

        /**
         * Private, so holders are created only through this adapter's getHolder.
         */
        private QuarterViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(RenewYearBean.YearReportRecordsBean.QuarterReportRecordsBean data, final int position) {
            if (data == null) {
                return;
            }
            cbTop.setText(data.getQuarterName());
            cbBottom.setText(String.valueOf(data.getQuarterCount()));
            // Both check boxes follow the bean's select flag, and the divider is shown only for
            // unselected items.
            if (data.isSelect()) {
                setCheck(true);
                viewLine.setVisibility(View.GONE);
            } else {
                setCheck(false);
                viewLine.setVisibility(View.VISIBLE);
            }
            ViewGroup.LayoutParams layoutParams = ll.getLayoutParams();
            // Sets each item to a quarter of the screen width minus a margin. For example, with a
            // screen width of 1080 and dip2pix(4) returning 12, the width is 270 - 12 = 258.
            layoutParams.width = CommonUtil.getScreenWidth() / 4 - CommonUtil.dip2pix(4);
            ll.setLayoutParams(layoutParams);

            // position is captured when the row is bound. The full notifyDataSetChanged below
            // rebinds every row, which replaces each listener with one holding the current
            // position.
            itemView.setOnClickListener(view -> {
                int size = getAdapter().mInfos.size();
                // The loop walks the whole list so that exactly one bean ends up selected. The
                // callback runs during the loop, when beans before the clicked one are already
                // cleared but later ones still carry their old flags.
                for (int i = 0; i < size; i++) {
                    RenewYearBean.YearReportRecordsBean.QuarterReportRecordsBean bean = getAdapter().mInfos.get(i);
                    if (i == position) {
                        bean.setSelect(true);
                        if (getAdapter().onClickListener != null)
                            getAdapter().onClickListener.callBack(bean);
                    } else {
                        bean.setSelect(false);
                    }
                }
                // Redraws every row so that both the old and the new selection update.
                getAdapter().notifyDataSetChanged();
            });
        }

        private void setCheck(boolean check) {
            cbBottom.setChecked(check);
            cbTop.setChecked(check);
        }

        /**
         * Returns the enclosing adapter, which gives the holder access to the list mInfos and to
         * the listener.
         */
        private RenewQuarterAdapter getAdapter() {
            return RenewQuarterAdapter.this;
        }
    }

    public interface OnClickListener {
        void callBack(RenewYearBean.YearReportRecordsBean.QuarterReportRecordsBean bean);
    }

    /**
     * Optional: when it is null, clicks still move the selection but notify no one.
     */
    private OnClickListener onClickListener;

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
