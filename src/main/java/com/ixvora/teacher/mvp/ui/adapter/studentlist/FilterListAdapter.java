/*
 * Lays out a filter panel as one row per category in the map plus a final confirm row. Each
 * category row shows its key as a title and that category's tags in a four-column grid driven by a
 * fresh FilterTagListAdapter. That adapter stores the user's choice in the shared FilterTagModel
 * objects' checked flags. Tapping the confirm row reads those flags back for four known categories
 * and passes their codes to OnFilterClickListener.onOK.
 */
package com.ixvora.teacher.mvp.ui.adapter.studentlist;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.tag.FilterTagModel;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;
import java.util.Map;

public class FilterListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_DATA = 50;

    private static final int ITEM_OK = 51;

    /**
     * Captured once at construction in the map's iteration order, which fixes the order of
     * category rows; row n shows mKeys[n].
     */
    private String[] mKeys;
    private Map<String, List<FilterTagModel>> mList;
    private OnFilterClickListener callback;

    public FilterListAdapter(Map<String, List<FilterTagModel>> mList) {
        this.mList = mList;
        this.mKeys = new String[mList.size()];
        mList.keySet().toArray(mKeys);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == ITEM_DATA) {
            return new ViewDataHolder(CommonUtil.inflate(viewGroup.getContext(), R.layout.item_filter_list, viewGroup));
        } else {
            return new ViewOKHolder(CommonUtil.inflate(viewGroup.getContext(), R.layout.item_filter_ok, viewGroup));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        if (getItemViewType(i) == ITEM_OK) {
            ViewOKHolder okHolder = (ViewOKHolder) viewHolder;
            okHolder.itemView.setOnClickListener(v -> {
                // Each known category yields the code of its first checked tag, and categories
                // missing from the map keep "0". The class-way category instead starts from an
                // empty string once present, so with no checked tag it yields "" rather than "0".
                // Keys other than these four are ignored.
                String isInClass = "0";
                String studentStatus = "0";
                String classWay = "0";
                String testStatus = "0";
                for (Map.Entry<String, List<FilterTagModel>> entry : mList.entrySet()) {
                    if (entry.getKey().equals("是否在班")) {
                        for (FilterTagModel tagModel : entry.getValue()) {
                            if (tagModel.isChecked()) {
                                isInClass = tagModel.getCode();
                                break;
                            }
                        }
                    } else if (entry.getKey().equals("学员状态")) {
                        for (FilterTagModel tagModel : entry.getValue()) {
                            if (tagModel.isChecked()) {
                                studentStatus = tagModel.getCode();
                                break;
                            }
                        }
                    } else if (entry.getKey().equals("出入班方式")) {
                        classWay = "";
                        for (FilterTagModel tagModel : entry.getValue()) {
                            if (tagModel.isChecked()) {
                                classWay = tagModel.getCode();
                                break;
                            }
                        }
                    } else if (entry.getKey().equals("测试状态")) {
                        for (FilterTagModel tagModel : entry.getValue()) {
                            if (tagModel.isChecked()) {
                                testStatus = tagModel.getCode();
                                break;
                            }
                        }
                    }
                }
                if (callback != null) {
                    callback.onOK(isInClass, studentStatus, classWay, testStatus);
                }
            });
        } else {
            ViewDataHolder dataHolder = (ViewDataHolder) viewHolder;
            // The holder's adapter position, not i, indexes mKeys.
            int position = dataHolder.getAdapterPosition();
            // A new grid manager and tag adapter are built on every bind. The choice survives
            // because the new adapter's constructor reads the checked flags the previous one wrote
            // into the same models.
            GridLayoutManager manager = new GridLayoutManager(CommonUtil.getAppContext(), 4);
            dataHolder.rv_tag_list.setLayoutManager(manager);
            dataHolder.tv_tag_category_name.setText(mKeys[position]);
            FilterTagListAdapter adapter = new FilterTagListAdapter(mList.get(mKeys[position]));
            dataHolder.rv_tag_list.setAdapter(adapter);
        }
    }

    @Override
    public int getItemCount() {
        // One row per category plus the confirm row: four categories give five rows, and
        // getItemViewType marks position 4 as the confirm row.
        return mList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return ITEM_OK;
        } else {
            return ITEM_DATA;
        }
    }

    class ViewDataHolder extends RecyclerView.ViewHolder {

        TextView tv_tag_category_name;
        RecyclerView rv_tag_list;

        public ViewDataHolder(View itemView) {
            super(itemView);

            tv_tag_category_name = itemView.findViewById(R.id.tv_tag_category_name);
            rv_tag_list = itemView.findViewById(R.id.rv_tag_list);
        }
    }

    class ViewOKHolder extends RecyclerView.ViewHolder {

        public ViewOKHolder(View itemView) {
            super(itemView);
        }
    }

    public OnFilterClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnFilterClickListener callback) {
        this.callback = callback;
    }
}
