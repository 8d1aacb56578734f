/*
 * Runs video-upload preparation and group-message search as background tasks and reports each
 * outcome through an IDataCallBack. Each public method wraps its arguments in a BaseAsyncTask
 * subclass and executes it. The subclass writes into its own Event in doInBackground, or leaves it
 * at defaults, and onPostExecute passes requestCode, errCode, errMsg and data to the callback, so
 * callers tell results apart by the requestCode they supplied. The video tasks turn a LocalMedia
 * into a VideoTaskModel through VideoUtil and ask a Retrofit service for a signature or upload
 * progress. The search task holds doInBackground on a lock until the Rong IM callback answers.
 */
package com.ixvora.teacher.plugins.tools;

import android.content.Context;
import android.os.Bundle;

import com.ixvora.teacher.api.service.CommonServiceV2;
import com.ixvora.teacher.data.db.IxvoraDB;
import com.ixvora.teacher.data.userinfo.VideoTaskModel;
import com.ixvora.teacher.plugins.task.CloudAsyncTask;
import com.drasato.dfub.common.lib.http.error.ErrorHandleSubscriber;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.net.NetWorkUtil;
import com.drasato.dfub.common.picture.selector.entity.LocalMedia;

import io.rong.imkit.model.CustomUserInfo;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description:  集合点引擎;
 */
public class KPEngine {

    private static final String TAG = KPEngine.class.getSimpleName();

    /**
     * Single shared engine, created by the first getInstance call.
     */
    private static KPEngine sInstance;
    private Context mContext = null;

    private KPEngine(Context context) {
        mContext = context;
    }

    /**
     * Being synchronized makes the null check and the creation atomic, so concurrent first calls
     * get one engine; later calls return it and ignore the context they pass.
     */
    public static synchronized KPEngine getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new KPEngine(context);
        }
        return sInstance;
    }

    /**
     * The task reports straight back with only requestCode set: errCode 0, errMsg and data null.
     */
    public void checkVideo(IDataCallBack callback, int requestCode, LocalMedia video) {
        new CheckVideoTask(callback, requestCode, video).execute();
    }

    /**
     * Outcome is errCode 200 with a VideoTaskModel holding signature and source context in data,
     * 500 with the server's text when signing fails, or 404 without network.
     */
    public void createTask(IDataCallBack callback, int requestCode, LocalMedia video) {
        new CreateTask(callback, requestCode, video).execute();
    }

    /**
     * Like createTask, but the model comes from transformV2 and the server returns upload
     * progress; data holds the model only when the server code is "0".
     */
    public void createIxleriaVideoTask(IDataCallBack callback, int requestCode, LocalMedia video) {
        new createIxleriaVideoTask(callback, requestCode, video).execute();
    }

    /**
     * session is expected to hold an "md5" string.
     */
    public void notifyServer(IDataCallBack callback, int requestCode, Bundle session) {
        new NotifyTask(callback, requestCode, session).execute();
    }

    /**
     * session supplies "keyword" and "groupId", and optionally "pageSize", which defaults to 100.
     */
    public void searchGroupMessage(IDataCallBack callback, int requestCode, Bundle session) {
        new SearchGroupMessageTask(callback, requestCode, session).execute();
    }

    /**
     * Holds the callback, the caller's input as session and one Event per task instance;
     * subclasses write errCode, errMsg and data into that event and return it, so fields they skip
     * stay at 0 or null.
     */
    abstract class BaseAsyncTask<T> extends CloudAsyncTask<Void, Void, Event> {

        IDataCallBack handler;
        Event event;
        T session;

        public BaseAsyncTask(IDataCallBack handler, int requestCode,
                             T session) {
            // The Event is made here so requestCode travels with the result whatever the subclass
            // sets.
            this.event = new Event();
            this.handler = handler;
            this.session = session;
            event.requestCode = requestCode;
        }

        /**
         * <br> 功能描述:执行任务入口
         */
        @Override
        protected abstract Event doInBackground(Void... voids);

        /**
         * <br> 功能描述:回调上层
         */
        @Override
        protected void onPostExecute(Event result) {
            // Unpacks the Event into the callback's four arguments; data goes through untyped, so
            // the callback casts it according to requestCode.
            handler.handleResult(result.requestCode, result.errCode, result.errMsg,
                    result.data);
        }
    }

    private class CheckVideoTask extends BaseAsyncTask<LocalMedia> {
        public CheckVideoTask(IDataCallBack callback, int requestCode, LocalMedia video) {
            super(callback, requestCode, video);
        }

        @Override
        protected Event doInBackground(Void... params) {
            return event;
        }
    }

    private class CreateTask extends BaseAsyncTask<LocalMedia> {

        public CreateTask(IDataCallBack callback, int requestCode, LocalMedia video) {
            super(callback, requestCode, video);
        }

        @Override
        protected Event doInBackground(Void... params) {
            // The network check comes first, so no thumbnail or hashing work runs offline; that
            // case returns 404.
            if (NetWorkUtil.isNetworkAvailable(CommonUtil.getAppContext())) {
                // transform writes a cover PNG and hashes the path before the signature request is
                // made.
                VideoTaskModel taskModel = VideoUtil.getInstance().transform(session);
                // 获取签名;
                String[] auth = getSignature(taskModel.getMd5());
                // auth[0] is "OK" only when the server answered code "0" with an obj; otherwise it
                // holds error text, which becomes errMsg. For example {code:"0",
                // obj:{signature:"s", sourceContext:"c"}} yields errCode 200, errMsg "OK",
                // signature "s".
                if ("OK".equals(auth[0])) {
                    taskModel.setSignature(auth[1]);
                    taskModel.setSourceContext(auth[2]);
                    event.data = taskModel;
                    event.errCode = 200;
                    event.errMsg = auth[0];
                } else {
                    event.errCode = 500;
                    event.errMsg = auth[0];
                }
            } else {
                event.errCode = 404;
                event.errMsg = "没有网络哦";
            }
            return event;
        }

        /**
         * Returns three slots: [0] status or error text, [1] signature, [2] sourceContext. The
         * array is final so the anonymous subscriber can write into it; slots no callback reaches
         * stay null, and a null auth[0] fails the "OK" check.
         */
        private String[] getSignature(String fileCode) {
            final String[] auth = new String[3];
            CommonServiceV2 api =
                    CommonUtil.obtainAppComponentFromContext(CommonUtil.getAppContext()).repositoryManager()
                            .obtainRetrofitService(CommonServiceV2.class);
            JSONObject param = new JSONObject();
            try {
                // The model's MD5 is sent as videoEncryptCode.
                param.put("videoEncryptCode", fileCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            api.getVideoSignature(param.toString())
                    .subscribe(new ErrorHandleSubscriber<JSONObject>(null) {
                        @Override
                        public void callBackSuccess(JSONObject data) {
                            // 说明:数据结构 code, message,obj(object)
                            // 获取到签名
                            if ("0".equals(data.optString("code"))) {
                                JSONObject obj = data.optJSONObject("obj");
                                if (obj != null) {
                                    auth[0] = "OK";
                                    auth[1] = obj.optString("signature");
                                    auth[2] = obj.optString("sourceContext");
                                } else {
                                    // A code of "0" with no obj is still a failure and reports
                                    // this text.
                                    auth[0] = "data is null";
                                }
                            } else {
                                auth[0] = data.optString("message");
                            }
                        }

                        @Override
                        public void callBackError(int code, String msg) {
                            // Errors reported to the subscriber put its message in the status
                            // slot.
                            auth[0] = msg;
                        }
                    });
            return auth;
        }

    }


    private class createIxleriaVideoTask extends BaseAsyncTask<LocalMedia> {
        public createIxleriaVideoTask(IDataCallBack callback, int requestCode, LocalMedia video) {
            super(callback, requestCode, video);
        }

        @Override
        protected Event doInBackground(Void... params) {
            if (NetWorkUtil.isNetworkAvailable(CommonUtil.getAppContext())) {
                // The model comes back with the code set by whichever callback ran; a null code
                // fails the "0" check because the literal is on the left.
                VideoTaskModel taskModel = getSignatureV2();
                if ("0".equals(taskModel.getCode())) {
                    event.data = taskModel;
                    event.errCode = 200;
                    event.errMsg = "获取进度成功";
                } else {
                    event.errCode = 500;
                    event.errMsg = "获取进度失败";
                }
            } else {
                event.errCode = 404;
                event.errMsg = "没有网络哦";
            }
            return event;
        }


        /**
         * Builds the V2 model, asks the server for the upload progress of the file identified by
         * its hash, and writes the answer onto that same model.
         */
        private VideoTaskModel getSignatureV2() {
            VideoTaskModel taskModel = VideoUtil.getInstance().transformV2(session);
            CommonServiceV2 api =
                    CommonUtil.obtainAppComponentFromContext(CommonUtil.getAppContext()).repositoryManager()
                            .obtainRetrofitService(CommonServiceV2.class);
            JSONObject param = new JSONObject();
            try {
                // The model's MD5 is sent as fileHash.
                param.put("fileHash", taskModel.getMd5());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            api.getVideoSignatureV2(param.toString())
                    .subscribe(new ErrorHandleSubscriber<JSONObject>(null) {
                        @Override
                        public void callBackSuccess(JSONObject data) {
                            // 获取上传进度
                            taskModel.setCode(data.optString("code"));
                            if ("0".equals(taskModel.getCode())) {
                                JSONObject obj = data.optJSONObject("obj");
                                if (obj != null) {
                                    // optString and optLong give "" and 0 for missing fields, so
                                    // getUploadStatus is not null here and the equals call cannot
                                    // throw.
                                    taskModel.setUploadStatus(obj.optString("progressStatus"));
                                    taskModel.setUploadSize(obj.optLong("uploadSize"));
                                    if (taskModel.getUploadStatus().equals("SUCCESS")) {
                                        // File id and URL are filled only once the server reports
                                        // SUCCESS; other statuses leave them unset by this call,
                                        // with uploadSize showing how far the upload got.
                                        taskModel.setFileId(obj.optString("fileCode"));
                                        taskModel.setVideoUrl(obj.optString("filePath"));
                                    }
                                }
                            }
                        }

                        @Override
                        public void callBackError(int code, String msg) {
                            // The numeric error code is stored as text, e.g. 401 becomes "401",
                            // which doInBackground treats as failure.
                            taskModel.setCode(String.valueOf(code));
                        }
                    });
            return taskModel;
        }
    }

    private class NotifyTask extends BaseAsyncTask<Bundle> {
        public NotifyTask(IDataCallBack callback, int requestCode, Bundle session) {
            super(callback, requestCode, session);
        }

        @Override
        protected Event doInBackground(Void... voids) {
            // A missing "md5" key yields null.
            String md5 = session.getString("md5");
            notifyTask(md5);
            // The event goes back with only requestCode set, so the callback sees errCode 0 and
            // null data.
            return event;
        }

        private void notifyTask(String md5) {
            JSONObject param = new JSONObject();
            try {
                param.put("code", md5);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private class SearchGroupMessageTask extends BaseAsyncTask<Bundle> {

        /**
         * Monitor shared by the Rong callbacks and the waiting doInBackground; writes to event
         * before notifyAll are visible to the waiter because both sides use this lock.
         */
        private Object mLock = new Object();
        // 回调已返回, 防止在等待前就已通知而丢失唤醒
        private boolean mDone = false;

        public SearchGroupMessageTask(IDataCallBack callback, int requestCode, Bundle session) {
            super(callback, requestCode, session);
        }

        /**
         * <br> 功能描述:执行任务入口, 阻塞等待搜索结果
         */
        @Override
        protected Event doInBackground(Void... voids) {
            // Missing keyword or groupId come back as null and are passed on unchanged.
            final String keyword = ((Bundle) session).getString("keyword");
            final String groupId = ((Bundle) session).getString("groupId");
            final int pageSize = ((Bundle) session).getInt("pageSize", 100);
            // Asks the Rong client for up to pageSize matching messages in this group
            // conversation; the answer arrives in a callback, so the code below waits for it.
            RongIMClient.getInstance().searchMessages(Conversation.ConversationType.GROUP, groupId,
                    keyword, pageSize, 0, new RongIMClient.ResultCallback<List<Message>>() {
                        @Override
                        public void onSuccess(List<Message> messages) {
                            event.errCode = 200;
                            event.errMsg = "成功";
                            // Each message gets the local friend record of its sender, sent or
                            // received. Any other status looks up a null id.
                            for (Message message : messages) {
                                String targetId = null;
                                if (message.getSentStatus() == Message.SentStatus.SENT) {
                                    targetId = message.getSenderUserId();
                                } else if (message.getSentStatus() == Message.SentStatus.RECEIVED) {
                                    targetId = message.getSenderUserId();
                                }
                                // The friend lookup runs inside the callback, once per message.
                                CustomUserInfo userInfo =
                                        IxvoraDB.getInstance(CommonUtil.getAppContext()).getFriendTable().findFriendById(targetId);
                                message.getContent().setUserInfo(userInfo);
                            }
                            // data is set before signalling, so the waiting thread returns the
                            // annotated list.
                            event.data = messages;
                            synchronized (mLock) {
                                mDone = true;
                                mLock.notifyAll();
                            }
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            // Every Rong error code maps to 404 with no data.
                            event.errCode = 404;
                            event.errMsg = "失败";
                            synchronized (mLock) {
                                mDone = true;
                                mLock.notifyAll();
                            }
                        }
                    });
            try {
                synchronized (mLock) {
                    // Waiting in a loop keeps a spurious wakeup from returning early, and mDone
                    // already true skips the wait entirely.
                    while (!mDone) {
                        mLock.wait();
                    }
                }
            } catch (InterruptedException e) {
                // On interrupt the event is returned as it stands, possibly with errCode 0 and no
                // data.
                e.printStackTrace();
            }
            return event;
        }
    }


    @Deprecated
    private String[] getSignatureV0(String md5) {
        String[] tokenInfo = new String[2];
        return tokenInfo;
    }

}
