/*
 * Shows one locally picked media file as a rounded thumbnail with a delete button. Tapping delete
 * posts the row's position on the default EventBus under "every_day_subject_delete_img", leaving
 * removal to whoever subscribes to that tag.
 */
package com.ixvora.teacher.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.dfub.plugins.utils.FileUtil;
import com.ixvora.teacher.R;
import com.ixvora.teacher.src.widget.glide.GlideRoundImageView;
import com.drasato.dfub.common.lib.base.viewholder.BaseViewHolder;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;

import org.simple.eventbus.EventBus;

public class EveryDaySubjectHolder extends BaseViewHolder<LocalMedia> {

    @BindView(R.id.iten_every_day_subject_img)
    GlideRoundImageView mItenEveryDaySubjectImg;
    @BindView(R.id.iten_every_day_subject_delete_img)
    ImageView mItenEveryDaySubjectDeleteImg;

    public EveryDaySubjectHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(LocalMedia file, int position) {
        // Logs the file name and type for every bind at error level; both come from
        // file.getPath().
        CommonLog.e(FileUtil.getFileName(file.getPath()) + "=====" + FileUtil.getFileType(file.getPath()));
        mItenEveryDaySubjectImg.setCornerRadius(20);
        // Loaded from the local path, not from a URL.
        mItenEveryDaySubjectImg.loadLocalImage(file.getPath(), R.drawable.ic_default_loading_img);
        mItenEveryDaySubjectDeleteImg.setOnClickListener(v -> {
            // The posted value is the position passed to setData when the row was bound, not
            // re-read when the button is tapped.
            EventBus.getDefault().post(position, "every_day_subject_delete_img");
        });
    }
}
