/*
 * Shows a resource list where folders and files use different row layouts, chosen by each JSON
 * item's "isDir" flag. File rows show a type icon, name, update time, size and a check box.
 * Selection lives in mList as row positions stored as strings, in the order they were ticked, and
 * each ticked box shows its 1-based place in that order. Every toggle refreshes all rows with a
 * "CheckBox" change notification and reports counts through OnResourceClickListener, which also
 * receives folder taps and preview taps.
 */
package com.ixvora.teacher.mvp.ui.adapter.resourcecenter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.mvp.ui.adapter.BaseLoadMoreAdapter;
import com.ixvora.teacher.src.utils.DateUtil;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONObject;

public class ResourceListAdapter extends BaseLoadMoreAdapter<RecyclerView.ViewHolder> {

    /**
     * View-type codes from getItemType: this one when "isDir" is true, ITEM_FILE for every other
     * item.
     */
    private final int ITEM_DIR = 202;

    private final int ITEM_FILE = 303;

    /**
     * The caller's list, held by reference, so the caller's later changes are seen by getCount and
     * binding.
     */
    private List<JSONObject> mData;

    /**
     * Selected positions as decimal strings in tick order. Ticking rows 3 then 1 gives ["3", "1"],
     * so row 3 shows 1 and row 1 shows 2.
     */
    private List<String> mList;

    private OnResourceClickListener callback;

    public ResourceListAdapter(List<JSONObject> mData) {
        this.mData = mData;
        this.mList = new ArrayList<>();
    }

    @Override
    protected int getItemType(int position) {
        JSONObject jsonObject = mData.get(position);
        // optBoolean gives false for a missing "isDir", so such items bind as files.
        return jsonObject.optBoolean("isDir") ? ITEM_DIR : ITEM_FILE;
    }

    @Override
    protected RecyclerView.ViewHolder onCustomCreateHolder(@NonNull ViewGroup parent, @NonNull int viewType) {
        if (viewType == ITEM_DIR) {
            return new ResourceDirViewHolder(CommonUtil.inflate(CommonUtil.getAppContext(), R.layout.item_resource_dir, parent));
        } else {
            return new ResourceFileViewHolder(CommonUtil.inflate(CommonUtil.getAppContext(), R.layout.item_resource_file, parent));
        }
    }

    @Override
    protected void onCustomBindHolder(@NonNull RecyclerView.ViewHolder holder, int position, List list) {
        int viewType = getItemType(position);
        // An empty list means a full bind. A non-empty list takes the partial branch below, where
        // file rows only redraw the check box and re-attach their listeners.
        if (list.isEmpty()) {
            if (viewType == ITEM_DIR) {
                ResourceDirViewHolder dirHolder = (ResourceDirViewHolder) holder;
                JSONObject jsonObject = mData.get(position);
                dirHolder.tv_dir_name.setText(jsonObject.optString("name"));
                dirHolder.iv_dir_icon.setImageResource(R.drawable.resource_type_folder_icon);
                dirHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ResourceListAdapter.this.callback != null) {
                            ResourceListAdapter.this.callback.onItemClick(position, mData.get(position));
                        }
                    }
                });
            } else {
                ResourceFileViewHolder fileHolder = (ResourceFileViewHolder) holder;
                JSONObject jsonObject = mData.get(position);
                // Icon by "type": 0 (also a missing key) unknown, 2 video, 3 image, 4 PDF, 5
                // audio. Code 1 and any other value set no icon, so the view keeps the icon it
                // already has.
                switch (jsonObject.optInt("type")) {
                    case 0:
                        fileHolder.iv_file_type_icon.setImageResource(R.drawable.resource_type_unknown_icon);
                        break;
                    case 1:
                        break;
                    case 2:
                        fileHolder.iv_file_type_icon.setImageResource(R.drawable.resource_type_video_icon);
                        break;
                    case 3:
                        fileHolder.iv_file_type_icon.setImageResource(R.drawable.resource_type_image_icon);
                        break;
                    case 4:
                        fileHolder.iv_file_type_icon.setImageResource(R.drawable.resource_type_pdf_icon);
                        break;
                    case 5:
                        fileHolder.iv_file_type_icon.setImageResource(R.drawable.resource_type_audio_icon);
                        break;
                }

                fileHolder.tv_file_name.setText(jsonObject.optString("name"));
                fileHolder.tv_file_update_time.setText(DateUtil.getInstance().formatDate(jsonObject.optLong("updateAt"), "yyyy.MM.dd HH:mm"));
                // Binary units: 1536 bytes shows "1.50 KB".
                fileHolder.tv_file_size.setText(humanReadableBytes(jsonObject.optLong("size"), false));

                // Unchecked rows clear the number so a recycled view shows no old value.
                if (mList.contains(String.valueOf(position))) {
                    fileHolder.tv_check_box.setBackgroundResource(R.drawable.common_checkbox_full_checked);
                    fileHolder.tv_check_box.setText(String.valueOf(mList.indexOf(String.valueOf(position)) + 1));
                } else {
                    fileHolder.tv_check_box.setBackgroundResource(R.drawable.common_checkbox_unchecked);
                    fileHolder.tv_check_box.setText("");
                }

                fileHolder.ll_check_box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Unticking removes a position and shifts every later selection's number
                        // down by one, so the whole range is notified, not just this row. The
                        // listener then gets the total row count, folders included, and the new
                        // selection count.
                        if (mList.contains(String.valueOf(position))) {
                            mList.remove(String.valueOf(position));
                        } else {
                            mList.add(String.valueOf(position));
                        }

                        ResourceListAdapter.this.notifyItemRangeChanged(0, mData.size(), "CheckBox");

                        if (ResourceListAdapter.this.callback != null) {
                            ResourceListAdapter.this.callback.onItemCheck(position, mData.size(), mList.size());
                        }
                    }
                });

                fileHolder.ll_file_preview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ResourceListAdapter.this.callback != null) {
                            ResourceListAdapter.this.callback.onItemClick(position, mData.get(position));
                        }
                    }
                });
            }
        } else {
            // Partial bind: folders redraw name and icon; file listeners repeat the full branch's
            // logic.
            if (viewType == ITEM_DIR) {
                ResourceDirViewHolder dirHolder = (ResourceDirViewHolder) holder;
                JSONObject jsonObject = mData.get(position);
                dirHolder.tv_dir_name.setText(jsonObject.optString("name"));
                dirHolder.iv_dir_icon.setImageResource(R.drawable.resource_type_folder_icon);
            } else {
                ResourceFileViewHolder fileHolder = (ResourceFileViewHolder) holder;
                if (mList.contains(String.valueOf(position))) {
                    fileHolder.tv_check_box.setBackgroundResource(R.drawable.common_checkbox_full_checked);
                    fileHolder.tv_check_box.setText(String.valueOf(mList.indexOf(String.valueOf(position)) + 1));
                } else {
                    fileHolder.tv_check_box.setBackgroundResource(R.drawable.common_checkbox_unchecked);
                    fileHolder.tv_check_box.setText("");
                }
                fileHolder.ll_check_box.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mList.contains(String.valueOf(position))) {
                            mList.remove(String.valueOf(position));
                        } else {
                            mList.add(String.valueOf(position));
                        }

                        ResourceListAdapter.this.notifyItemRangeChanged(0, mData.size(), "CheckBox");

                        if (ResourceListAdapter.this.callback != null) {
                            ResourceListAdapter.this.callback.onItemCheck(position, mData.size(), mList.size());
                        }
                    }
                });

                fileHolder.ll_file_preview.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (ResourceListAdapter.this.callback != null) {
                            ResourceListAdapter.this.callback.onItemClick(position, mData.get(position));
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    public class ResourceDirViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_dir_icon;
        TextView tv_dir_name;

        public ResourceDirViewHolder(View itemView) {
            super(itemView);
            iv_dir_icon = itemView.findViewById(R.id.iv_dir_icon);
            tv_dir_name = itemView.findViewById(R.id.tv_dir_name);
        }
    }

    /**
     * ll_check_box takes selection taps, ll_file_preview takes open taps, and tv_check_box shows
     * the checked background and order number.
     */
    public class ResourceFileViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_file_type_icon;
        TextView tv_check_box;
        TextView tv_file_name;
        TextView tv_file_update_time;
        TextView tv_file_size;
        LinearLayout ll_check_box;
        LinearLayout ll_file_preview;

        public ResourceFileViewHolder(View itemView) {
            super(itemView);
            iv_file_type_icon = itemView.findViewById(R.id.iv_file_type_icon);
            tv_check_box = itemView.findViewById(R.id.tv_check_box);
            tv_file_name = itemView.findViewById(R.id.tv_file_name);
            tv_file_update_time = itemView.findViewById(R.id.tv_file_update_time);
            tv_file_size = itemView.findViewById(R.id.tv_file_size);
            ll_check_box = itemView.findViewById(R.id.ll_check_box);
            ll_file_preview = itemView.findViewById(R.id.ll_file_preview);
        }
    }


    /**
     * Checking all appends each missing index, folders included, after those already chosen, so
     * earlier choices keep their numbers: five rows with ["3"] become ["3", "0", "1", "2", "4"].
     * Unchecking clears all. onItemCheck is not called here.
     */
    public void checkAll(boolean checked) {
        if (checked) {
            int count = mData.size();
            for (int i = 0; i < count; i++) {
                if (!mList.contains(String.valueOf(i))) {
                    mList.add(String.valueOf(i));
                }
            }
        } else {
            mList.clear();
        }

        ResourceListAdapter.this.notifyItemRangeChanged(0, mData.size(), "CheckBox");
    }

    /**
     * Returns items in tick order by parsing each stored position and reading it from mData.
     */
    public List<JSONObject> getSelectedList() {

        List<JSONObject> list = new ArrayList<>();
        for (String i : mList) {
            int number = Integer.valueOf(i);
            CommonLog.e("i===" + number);
            list.add(mData.get(number));
        }

        return list;
    }

    public OnResourceClickListener getCallback() {
        return callback;
    }

    public void setCallback(OnResourceClickListener callback) {
        this.callback = callback;
    }

    /**
     * Returns the live list, not a copy, so changes made through it show on the next bind.
     */
    public List<String> getSelectList() {
        return mList;
    }

    /**
     * getSelectedList parses each entry and indexes mData with it, so entries must be decimal
     * positions within range.
     */
    public void setSelectList(List<String> mList) {
        this.mList = mList;
    }

    /**
     * The exponent is the floor of log base unit of bytes and picks the prefix: 1536 with si false
     * gives exp 1, "K", "1.50 KB"; 2500000 with si true gives exp 2, "M", "2.50 MB". Counts under
     * one unit print whole, e.g. "512 B". Locale.ENGLISH keeps a dot as the decimal separator.
     */
    public static String humanReadableBytes(long bytes, boolean si) {
        int unit = si ? 1000 : 1024;
        if (bytes < unit) return bytes + " B";

        int exp = (int) (Math.log(bytes) / Math.log(unit));
        String pre = (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1) + "";
        return String.format(Locale.ENGLISH, "%.2f %sB", bytes / Math.pow(unit, exp), pre);
    }
}
