/*
 * Publishes a daily topic with optional media for the view. getQiniuToken requests an upload
 * token, turns the selected LocalMedia into FileInfoMode entries and hands them to uploadFile.
 * uploadFile sends the files to Qiniu and, on success, calls userSendDayTopic with the uploaded
 * entries. userSendDayTopic posts content, type, group and user to the model and finishes the view
 * when the server accepts. Every failure callback in the chain dismisses the view's dialog.
 */
package com.ixvora.teacher.mvp.presenter;

import com.dfub.plugins.utils.FileUtil;
import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.mvp.contract.EverydaySubjectContract;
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

@ActivityScope
public class EverydaySubjectPresenter extends BasePresenter<EverydaySubjectContract.Model, EverydaySubjectContract.View> {
    /**
     * Set by field injection after the constructor has run, so the field is still null inside the
     * constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public EverydaySubjectPresenter(EverydaySubjectContract.Model model, EverydaySubjectContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released together with the view. A request started after this point would hand a null
        // handler to ErrorHandleSubscriber.
        this.mErrorHandler = null;
    }

    /**
     * Sends the topic to the model. A type of 1 is sent as 2, and any other value is sent as 1;
     * for example, type 0 becomes 1.
     */
    public void userSendDayTopic(String content, List<FileInfoMode> fileList,int type,String groupId,String userId) {
        HashMap<String, Object> maps = new HashMap<>();
        maps.put("content",content);
        if(type==1){
            maps.put("type",2);
        }else{
            maps.put("type",1);
        }
        maps.put("groupId",groupId);
        maps.put("userId",userId);
        // When Check.isEmpty reports the list as empty, a new empty list is sent instead, so the
        // fileUrls key is still present in the request map.
        if (Check.isEmpty(fileList)) {
            maps.put("fileUrls",new ArrayList<FileInfoMode>());
        } else {
            maps.put("fileUrls", fileList);
        }
        // On success the view shows a toast, closes its dialog and finishes itself. On error only
        // the dialog is closed and the server message is shown, so the view stays open and the
        // user can retry.
        mModel.userSendDayTopic(maps).compose(ApiTransformer.norTransformer(mRootView)).subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
            @Override
            public void callBackSuccess(String mBean) {
                CommonUtil.makeText("发布成功");
                mRootView.dismissDialog();
                mRootView.killMyself();
            }

            @Override
            public void callBackError(int errorCode, String msg) {
                mRootView.dismissDialog();
                CommonUtil.makeText(msg);
            }
        });
    }

    /**
     * Entry point of the upload chain. query is the topic text and jsonObject is the selected
     * media; both, together with type, groupId and userId, are carried unchanged into uploadFile
     * and then userSendDayTopic. The token request is sent with an empty map.
     */
    public void getQiniuToken(String query, ArrayList<LocalMedia> jsonObject, int type, String groupId, String userId) {
        HashMap<String, Object> maps = new HashMap<>();


        mModel.getQiniuToken(maps)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(JSONObject mBean) {
                        // Each media item becomes a FileInfoMode whose name, size and suffix come
                        // from the original path. The local upload path is the compressed file
                        // when isCompressed is true. For example, a compressed photo uploads its
                        // compress path but keeps the original file's name and suffix.
                        ArrayList<FileInfoMode> fileInfoModes = new ArrayList<>();
                        for (LocalMedia localMedia : jsonObject) {
                            FileInfoMode fileInfoMode = new FileInfoMode();
                            fileInfoMode.setFileName(FileUtil.getFileName(localMedia.getPath()));
                            fileInfoMode.setFileSize(localMedia.getSize() + "");//设置文件大小
                            fileInfoMode.setFileSuffix(FileUtil.getFileType(localMedia.getPath()));
                            if(localMedia.isCompressed()) {
                                fileInfoMode.setFileLocolUrl(localMedia.getCompressPath());
                            }else{
                                fileInfoMode.setFileLocolUrl(localMedia.getPath());

                            }
                            fileInfoModes.add(fileInfoMode);
                        }
                        // The upload token is taken from the response's obj field.
                        uploadFile(query, fileInfoModes, type, groupId, userId, mBean.optString("obj"));
                    }

                    @Override
                    public void callBackError(int errorCode, String msg) {
                        // A token failure closes the dialog but shows no message.
                        mRootView.dismissDialog();

                    }
                });
    }

    /**
     * 上传文件
     *
     * @param content 发布内容
     */
    private void uploadFile(String content, ArrayList<FileInfoMode> fileInfoModes, int type, String groupId, String userId, String token) {
        // The success callback receives its own list of entries, and that list, not the local list
        // passed in here, is what gets posted.
        QiniuUploadUtil.getInstance().uploadImgFile(fileInfoModes, token, new OnQiniuMultipleUploadListener() {
            @Override
            public void callBackSuccess(List<FileInfoMode> fileInfoModes) {
                // Keeps the same dialog open and relabels it from uploading to publishing;
                // userSendDayTopic closes it later.
                mRootView.updateDialogText("正在发布...");
                for (FileInfoMode fileInfoMode : fileInfoModes) {
                    CommonLog.e(fileInfoMode.toString());
                }

                userSendDayTopic(content, fileInfoModes, type, groupId, userId);
            }

            @Override
            public void callBackError(ResponseInfo info) {
                // Uses the main-thread toast variant, unlike the Rx callbacks above; info.error
                // supplies the upload failure text.
                CommonUtil.makeTextForMainThread(info.error);
                mRootView.dismissDialog();
            }
        });
    }
}
