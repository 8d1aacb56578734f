/*
 * Backs the graffiti marking screen. It fetches a student's note images for a paper, binds a note
 * to a question, and downloads an image to a file on a background thread. It also asks the server
 * whether the marking service has started and, if so, opens its URL in a web view. The model calls
 * go through ApiTransformer.norTransformer and ErrorHandleSubscriber. Unlike the other presenters,
 * the error handler is field-injected, so it is set by GraffitiPresenter_MembersInjector right
 * after construction. None of the methods may run before that happens.
 */
package com.ixvora.teacher.mvp.presenter;

import com.ixvora.teacher.app.utils.ApiTransformer;
import com.ixvora.teacher.data.task.StudentTaskNoteModel;
import com.ixvora.teacher.mvp.contract.GraffitiContract;
import com.drasato.dfub.common.lib.base.presenter.BasePresenter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;
import com.drasato.dfub.common.lib.http.progressmanager.ProgressManager;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

@ActivityScope
public class GraffitiPresenter extends BasePresenter<GraffitiContract.Model, GraffitiContract.View> {

    /**
     * Set after the constructor returns, so it is still null inside the constructor.
     */
    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    public GraffitiPresenter(GraffitiContract.Model model, GraffitiContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, and then the handler reference is released.
        mErrorHandler = null;
    }


    /**
     * 获取学生笔记图片地址
     *
     * @param paperCode   试卷code
     * @param studentCode 学生code
     */
    public void getStudentNotesImageUrls(String paperCode, String studentCode) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", paperCode);
        map.put("studentCode", studentCode);
        // The response is typed directly as StudentTaskNoteModel and is forwarded to the view
        // as-is.
        mModel.getImageUrl(map)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<StudentTaskNoteModel>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(StudentTaskNoteModel noteModel) {
                        mRootView.getStudentNoteSuccess(noteModel);
                    }

                    @Override
                    public void callBackError(int errorCode, String msg) {
                        // The toast text is fixed and the server message is not shown; the view
                        // still gets an error callback so it can react.
                        CommonUtil.makeText("获取学生笔记失败");
                        mRootView.getStudentNoteError();
                    }
                });
    }


    /**
     * 绑定笔记图片地址
     *
     * @param paperCode    试卷code
     * @param noteCode     笔记code
     * @param questionCode 题目code
     * @param studentCode  学生code
     * @param taskType     任务类型
     */
    public void bindStudentTask(String paperCode, String noteCode, String questionCode, String studentCode, String taskType) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", paperCode);
        map.put("studentCode", studentCode);
        map.put("noteCode", noteCode);
        // The question code travels under the key "resourceCode", while the paper code goes as
        // "code".
        map.put("resourceCode", questionCode);
        map.put("taskType", taskType);
        //绑定
        mModel.bindStudentTask(map)
                .compose(ApiTransformer.norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<String>(mErrorHandler) {
                    @Override
                    public void callBackSuccess(String s) {
                        mRootView.bindSuccess();
                    }

                    @Override
                    public void callBackError(int errorCode, String msg) {
                        mRootView.bindError();
                        CommonUtil.makeText("绑定失败");
                    }
                });

    }

    /**
     * 下载图片，
     *
     * @param path
     * @param savePath
     */
    public void downloadImage(String path, File savePath) {
        // The download runs on a new plain thread so the blocking execute() stays off the main
        // thread. No result is reported back to the view; only failures are reported, through
        // ProgressManager keyed by the URL.
        new Thread(() -> {
            try {
                //准备好对应的客户端和请求连接对象
                Request request = new Request.Builder().url(path).build();
                // Uses the app component's shared OkHttpClient, looked up through the view's
                // activity, instead of creating a new client.
                OkHttpClient okHttpClient = CommonUtil.obtainAppComponentFromContext(mRootView.getActivity()).okHttpClient();
                Call call = okHttpClient.newCall(request);
                //发送请求，获得响应的输入流
                try (Response response = call.execute()) {
                    if (!response.isSuccessful()) {
                        // Any non-2xx status becomes an IOException, so it ends in the same catch
                        // as a network failure, and no file is written.
                        throw new IOException("Unexpected response code " + response.code());
                    }
                    try (InputStream is = response.body().byteStream();
                         //创建文件输出流
                         FileOutputStream fos = new FileOutputStream(savePath);
                         BufferedInputStream bis = new BufferedInputStream(is)) {
                        //缓冲区
                        byte[] b = new byte[1024];
                        // Each read can return fewer than 1024 bytes. For example, a 2500-byte
                        // body may arrive as 1024, 1024 and 452 bytes, and only ln bytes are
                        // written each time until read returns -1.
                        int ln = 0;
                        while ((ln = bis.read(b)) != -1) {
                            fos.write(b, 0, ln);
                        }
                        fos.flush();//刷新
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
                // Failures are reported to ProgressManager under the same path string, so
                // listeners must register with that exact URL.
                ProgressManager.getInstance().notifyOnErorr(path, e);
            }
        }).start();
    }


    /**
     * 调取批改服务端接口，确认是否开启成功
     */
    public void loadWebUrl(String paperCode){
        // The dialog shows no text; both callbacks hide it if the view is still attached.
        mRootView.showDialog("");
        JSONObject json = new JSONObject();
        try {
            json.put("paperCode",paperCode);
            // serverType is sent as the integer 0 alongside the paper code.
            json.put("serverType",0);//服务类型
        } catch (JSONException e) {
            e.printStackTrace();
        }

        mModel.loadTestURL(json)
                .compose(ApiTransformer.<JSONObject>norTransformer(mRootView))
                .subscribe(new ErrorHandleSubscriber<JSONObject>(mErrorHandler){
                    @Override
                    public void callBackSuccess(JSONObject jsonObject) {
                        // The view is checked first because the response can arrive after the
                        // presenter has been detached.
                        if (mRootView != null) {
                            mRootView.hidenDialog();
                            // Two conditions must hold: the body's "code" must be the string "0"
                            // and "obj" must be an object. If either fails, the body's "message"
                            // is routed to callBackError.
                            if ("0".equals(jsonObject.optString("code")) && jsonObject.optJSONObject("obj") != null) {

                                JSONObject obj = jsonObject.optJSONObject("obj");
                                // Only serverStatus 1 opens the web view; any other status hides
                                // the dialog and shows nothing further.
                                if (obj != null && 1 == (obj.optInt("serverStatus"))){//服务开启成功
                                    mRootView.showWebView(obj.optString("url"));
                                }
                            } else {
                                // Reuses the error path so the message is toasted; the numeric
                                // code is passed along but callBackError never reads it.
                                callBackError(404, jsonObject.optString("message"));
                            }
                        }
                    }

                    @Override
                    public void callBackError(int errorCode, String msg) {
                        if (mRootView != null) {
                            mRootView.hidenDialog();
                            CommonUtil.makeText(msg);
                        }
                    }
                });
    }
}
