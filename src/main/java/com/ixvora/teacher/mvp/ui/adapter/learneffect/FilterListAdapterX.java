/*
 * Lists filter categories, one row per key of a map from category name to tag models, and each row
 * holds a four-column grid of tags. The constructor copies the keys into mKeys, and the row
 * position indexes that array to find both the row title and its tag list. Tag clicks from the
 * inner FilterTagListAdapter go to the OnFilterClickListenerX set with setCallback, together with
 * the row position.
 */
package com.ixvora.teacher.mvp.ui.adapter.learneffect;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.tag.FilterTagModel;
import com.ixvora.teacher.mvp.ui.adapter.studentlist.FilterTagListAdapter;
import com.ixvora.teacher.mvp.ui.adapter.studentlist.OnFilterClickListener;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.List;
import java.util.Map;

public class FilterListAdapterX extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_DATA = 50;

    private OnFilterClickListenerX callback;
    private Map<String, List<FilterTagModel>> mList;

    /**
     * Key order is the map's iteration order at construction time; the key set must not change
     * afterwards, because getItemCount reads the live map size.
     */
    private String[] mKeys;

    public FilterListAdapterX(Map<String, List<FilterTagModel>> list) {

        mList = list;
        mKeys = new String[list.size()];
        list.keySet().toArray(mKeys);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewDataHolder(CommonUtil.inflate(parent.getContext(), R.layout.item_filter_list, parent));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
          final ViewDataHolder dataHolder = (ViewDataHolder)holder;
          final int adapter_position = dataHolder.getAdapterPosition();
          // A new grid manager and a new inner adapter are made on every bind, so a recycled row
          // drops the previous category's tags.
          dataHolder.rv_tag_list.setLayoutManager(new GridLayoutManager(CommonUtil.getAppContext(),4));
          dataHolder.tv_tag_category_name.setText(mKeys[adapter_position]);
          FilterTagListAdapter adapter = new FilterTagListAdapter(mList.get(mKeys[adapter_position]));
          adapter.setCallback(new OnFilterClickListener() {
              @Override
              public void onItemClick(int tagPosition) {
                 // The callback is checked at click time, so one set after binding is still
                 // reached; with none set, the click is ignored.
                 if(FilterListAdapterX.this.callback!= null){
                     FilterListAdapterX.this.callback.onItemClick(position,tagPosition);
                 }
              }

              @Override
              public void onOK(String subjectId, String startTime, String endTime, String questionName) {

              }
          });
          dataHolder.rv_tag_list.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public OnFilterClickListenerX getCallback() {
        return callback;
    }

    public void setCallback(OnFilterClickListenerX callback) {
        this.callback = callback;
    }

    /**
     * Every row uses the same view type, and onCreateViewHolder ignores it.
     */
    @Override
    public int getItemViewType(int position) {
            return ITEM_DATA;
    }

    class ViewDataHolder extends RecyclerView.ViewHolder{

        TextView tv_tag_category_name;
        RecyclerView rv_tag_list;
        public ViewDataHolder(View itemView) {
            super(itemView);
            tv_tag_category_name = itemView.findViewById(R.id.tv_tag_category_name);
            rv_tag_list = itemView.findViewById(R.id.rv_tag_list);
        }
    }
}
