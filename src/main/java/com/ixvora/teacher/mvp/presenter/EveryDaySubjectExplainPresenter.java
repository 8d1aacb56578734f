/*
 * Publishes a teacher's explanation for a daily topic, optionally with attached media. The chain
 * starts in getQiniuToken, which fetches an upload token and turns the selected LocalMedia into
 * FileInfoMode records. uploadFile then sends those records with QiniuUploadUtil, and
 * teacherSendExplain posts the text and the uploaded file records to the server. The view's dialog
 * is updated and dismissed along the way but never opened here. mErrorHandler is set by field
 * injection after the constructor runs, so no request should start before injection.
 */
package com.ixvora.teacher.mvp.presenter;

import com.dfub.plugins.utils.FileUtil;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.EveryDaySubjectExplainContract;
import com.qiniu.android.http.ResponseInfo;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.utils.check.Check;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.upload.FileInfoMode;
import com.drasato.dfub.common.lib.utils.upload.OnQiniuMultipleUploadListener;
import com.drasato.dfub.common.lib.utils.upload.QiniuUploadUtil;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;
import org.simple.eventbus.EventBus;

@ActivityScope
public class EveryDaySubjectExplainPresenter
        extends BasePresenter<EveryDaySubjectExplainContract.Model, EveryDaySubjectExplainContract.View> {

    /**
     * Package-visible so the members injector in this package can assign it; it is null between
     * construction and injection, and again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public EveryDaySubjectExplainPresenter(EveryDaySubjectExplainContract.Model model, EveryDaySubjectExplainContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
    }

    /**
     * 用户发送题目解析
     */
    public void teacherSendExplain(String content, List<FileInfoMode> photos,
                                   int type, String groupId, String userId, String topicCode) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("topicCode", topicCode);
        // type 1 is sent as 2, and any other value, for example 0, is sent as 1.
        if (type == 1)
            map.put("type", 2);
        else
            map.put("type", 1);
        map.put("groupId", groupId);
        map.put("userId", userId);
        // When Check.isEmpty reports the list empty, a new empty list is sent, so fileUrls still
        // carries a list.
        if (Check.isEmpty(photos))
            map.put("fileUrls", new ArrayList<>());
        else
            map.put("fileUrls", photos);
        mModel.userSendDayExplain(map).compose(ApiTransformer.<String>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(String obj) {
                        CommonUtil.makeText("发布成功");
                        // Success posts 0 on the default EventBus under the tag
                        // every_day_subject_refersh, then closes the dialog and finishes the view.
                        EventBus.getDefault().post(0, "every_day_subject_refersh");
                        mRootView.dismissDialog();
                        mRootView.killMyself();
                    }

                    @Override
                    public void callBackError(int code, String msg) {
                        mRootView.dismissDialog();
                        CommonUtil.makeText(msg);
                    }
                });
    }

    /**
     * 获取七牛token
     */
    public void getQiniuToken(String content, ArrayList<LocalMedia> localMedias,
                              int teacherCallStudent, String groupId, String userId, String topicCode) {
        // The request map is empty, and the token is read as a string from the response's obj
        // field.
        HashMap<String, Object> map = new HashMap<>();
        mModel.getQiniuToken(map).compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject obj) {
                        // Builds one FileInfoMode per selected item: name and suffix come from the
                        // path, size becomes a string, and the local path is kept. With no media
                        // the list stays empty and uploadFile is still called.
                        ArrayList<FileInfoMode> photos = new ArrayList<>();
                        for (LocalMedia media : localMedias) {
                            FileInfoMode photo = new FileInfoMode();
                            photo.setFileName(FileUtil.getFileName(media.getPath()));
                            photo.setFileSize(media.getSize() + "");
                            photo.setFileSuffix(FileUtil.getFileType(media.getPath()));
                            photo.setFileLocolUrl(media.getPath());
                            photos.add(photo);
                        }
                        uploadFile(content, photos, teacherCallStudent, groupId, userId, obj.optString("obj"), topicCode);
                    }

                    @Override
                    public void callBackError(int code, String msg) {
                        // A token failure only dismisses the dialog and shows no message.
                        mRootView.dismissDialog();
                    }
                });
    }

    private void uploadFile(final String content, final ArrayList<FileInfoMode> photos,
                            final int teacherCallStudent, final String groupId, final String userId, final String token, final String topicCode) {
        // Sends all files in one batch with the token. The success callback receives the uploaded
        // file records, and these replace the local ones in the publish request.
        QiniuUploadUtil.getInstance().uploadVideoFile(photos, token, new OnQiniuMultipleUploadListener() {
            @Override
            public void callBackSuccess(List<FileInfoMode> callBackFiles) {
                mRootView.updateDialogText("正在发布...");
                for (FileInfoMode fileInfoMode : callBackFiles) {
                    CommonLog.e(fileInfoMode.toString());
                }
                // teacherCallStudent becomes the type argument here, so the 1-to-2 mapping in
                // teacherSendExplain applies to it.
                teacherSendExplain(content, callBackFiles, teacherCallStudent, groupId, userId, topicCode);
            }

            @Override
            public void callBackError(ResponseInfo responseInfo) {
                // The error text comes from the ResponseInfo and is shown through the main-thread
                // toast helper before the dialog is dismissed.
                CommonUtil.makeTextForMainThread(responseInfo.error);
                mRootView.dismissDialog();
            }
        });
    }
}
