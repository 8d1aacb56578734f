/*
 * Shows a test screen whose button opens a PictureSelector gallery of images and videos, then logs
 * the chosen media when the selector returns. onClick starts the selector with request code 101.
 * onActivityResult reacts only to a successful result carrying that same code and ignores
 * cancelled results or other codes.
 */
package com.ixvora.teacher.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.picture.selector.config.PictureMimeType;
import com.drasato.dfub.common.picture.selector.view.PictureSelector;

import java.util.ArrayList;

@Deprecated
public class TestActivity extends AppCompatActivity implements View.OnClickListener {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test2);
        // The activity itself is the listener, so clicks on the view with id button go to onClick.
        findViewById(R.id.button).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // 进入相册
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofAll()).isChoosePhotoAndVideo(true)
                .setMaxPhotoNumber(1).setMaxVideoNumber(0).isZoomAnim(true)
                .synOrAsy(true).videoMaxSecond(30)
                .selectionMode(2).maxSelectNum(8)// 最大图片选择数量 int
                .isCamera(false)// 是否显示拍照按钮 true or false
                .compress(true)// 是否压缩 true or false
                .forResult(101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 101) {
                // obtainMultipleResult reads the selection out of the returned Intent, and the raw
                // ArrayList is logged through its toString.
                ArrayList localMedia = (ArrayList) PictureSelector.obtainMultipleResult(data);
                CommonLog.e("list====" + localMedia);
            }

        }
    }
}
