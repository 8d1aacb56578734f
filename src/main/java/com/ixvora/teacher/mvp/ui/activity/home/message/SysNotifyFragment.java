/*
 * Shows the system-notification conversation as a time-ordered list and opens course screens when
 * its items are tapped. initFragment, called with the URI, loads up to 1000 stored system messages
 * for target "1", sorts them oldest first and scrolls to the newest. Live messages for that same
 * conversation come in through the event subscription and are added at the end. The adapter
 * reports a tap with a string that is parsed as JSON into a type and codes, and these choose which
 * screen to open. onClearMessage asks for confirmation and then clears both local and remote
 * history.
 */
package com.ixvora.teacher.mvp.ui.activity.home.message;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.mvp.ui.activity.home.course.studentlist.StudentListActivity;
import com.ixvora.teacher.mvp.ui.activity.home.course.task.activity.CourseWareActivity;
import com.ixvora.teacher.mvp.ui.adapter.message.OnMessageClickListener;
import com.ixvora.teacher.mvp.ui.adapter.message.SysMessageListAdapter;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;
import com.drasato.dfub.common.lib.utils.log.CommonLog;
import com.drasato.dfub.common.lib.utils.user.UserInfoManager;
import com.drasato.dfub.common.picture.selector.rxbus2.Subscribe;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.fragment.UriFragment;
import io.rong.imkit.model.Event;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SysNotifyFragment extends UriFragment {


    /**
     * Kept so that onDestroy unregisters the same object that onCreate registered.
     */
    private SysNotifyFragment mThis;
    private RecyclerView mList;
    private SysMessageListAdapter mListAdapter;
    private LinearLayout mEmpty;
    /**
     * The adapter is given this same list, so every change to it here must be followed by
     * notifyDataSetChanged.
     */
    private List<Message> messageList = new ArrayList<>();
    /**
     * Every load, every clear and the incoming-message filter all use this system conversation
     * target.
     */
    private String TargetId = "1";
    private TextView text_empty;

    public static SysNotifyFragment newInstance() {
        SysNotifyFragment fragment = new SysNotifyFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mThis = this;
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initFragment(Uri uri) {
        // Requests up to 1000 messages of the system conversation in one call, with -1 as the
        // starting message id; no further pages are fetched.
        RongIM.getInstance().getHistoryMessages(Conversation.ConversationType.SYSTEM, TargetId, -1, 1000, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                // The list is emptied first so that a repeated load replaces the entries instead
                // of duplicating them.
                messageList.clear();
                if (messages == null || messages.size() == 0) {
                    showEmpty();
                } else {
                    messageList.addAll(messages);
                    // Sorting by ascending received time puts the newest message at the bottom.
                    // For example, times 300, 100, 200 become 100, 200, 300, and showContent then
                    // scrolls to index 2.
                    Collections.sort(messageList, new Comparator<Message>() {
                        @Override
                        public int compare(Message o1, Message o2) {
                            return Long.compare(o1.getReceivedTime(), o2.getReceivedTime());
                        }
                    });
                    mListAdapter.notifyDataSetChanged();
                    showContent();
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode e) {
                // A failed load is shown the same way as an empty history.
                showEmpty();
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sys_message, container, false);
        mList = view.findViewById(R.id.rv_sys_list);
        mEmpty = view.findViewById(R.id.ll_empty);
        ImageView img_em= view.findViewById(R.id.img_empty_icon);
        img_em.setImageResource(R.drawable.bg_empty_holder);
        text_empty =view.findViewById(R.id.text_empty);
        text_empty.setText(R.string.message_empty_hint);
        // The layout is vertical and not reversed, so position 0 is the oldest message, at the
        // top.
        mList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        mListAdapter = new SysMessageListAdapter(messageList);
        mList.setAdapter(mListAdapter);
        mListAdapter.setCallback(new OnMessageClickListener() {
            @Override
            public void onItemClick(int position, Message item, String data) {

                // A tap on an item with no data is ignored.
                if (TextUtils.isEmpty(data)) {
                    return;
                }
                JSONObject jsonObject, obdata;
                try {
                    jsonObject = new JSONObject(data);
                    // optString returns an empty string when type is absent, and that matches no
                    // case below, so nothing opens.
                    String type = jsonObject.optString("type");
                    obdata=jsonObject.optJSONObject("data");
                    String lessonCode ="";
                    String classCode ="";
                    // Teachers read productCode and liveCode and send type 1. Everyone else reads
                    // classCode and lessonCode and sends type 2.
                    boolean is = UserInfoManager.getInstance().getUserInfoDataMode().isTeacher();
                    // The data field may be a nested object or a string holding JSON. When it is
                    // not an object, its string form is parsed. If that string is empty or not
                    // valid JSON, the JSONException is caught below and nothing opens.
                    if(null==obdata){
                        obdata=new JSONObject(jsonObject.optString("data"));
                    }
                    if(null!=obdata){
                         classCode = obdata.optString(is?"productCode":"classCode");
                         lessonCode = obdata.optString(is?"liveCode":"lessonCode");
                    }
                    CommonLog.e(is+"===="+classCode+"===="+ lessonCode+"==="+ type+"===="+obdata+"====clicked======"+jsonObject);
                    // Each notification type maps to a task type for CourseWareActivity; for
                    // example TTDOC opens it with task type 1 and THW with 7. SMSTATUS instead
                    // opens the student list and passes only the class code.
                    switch (type) {
                        case "TTDOC":
                            skipIntent(is?1:2, classCode, lessonCode,  1, CourseWareActivity.class);
                            break;
                        case "TEXAMIN":
                            skipIntent(is?1:2, classCode, lessonCode,  2, CourseWareActivity.class);
                            break;
                        case "TEXAMOUT":
                            skipIntent(is?1:2, classCode, lessonCode,  3, CourseWareActivity.class);
                            break;
                        case "THW":
                            skipIntent(is?1:2, classCode, lessonCode,  7, CourseWareActivity.class);
                            break;
                        case "TDOC":
                            skipIntent(is?1:2, classCode, lessonCode,  6, CourseWareActivity.class);
                            break;
                        case "SMDOC":
                            skipIntent(is?1:2, classCode, lessonCode,  0, CourseWareActivity.class);
                            break;
                        case "SMSTATUS":
                            Intent intent = new Intent(getActivity(), StudentListActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("code",classCode);
                            intent.putExtras(bundle);
                            CommonUtil.startActivity(intent);
                            break;
                        case "TSSTATUS":
                            break;
                        case "SMNOTE":
                            skipIntent(is?1:2, classCode, lessonCode,  4, CourseWareActivity.class);
                            break;
                        case "SCTASK":
                            break;
                        case "SLTASK":
                            break;
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        return view;
    }



    /**
     * Packs the codes and both type values under fixed keys and marks isEdit as true for every
     * caller. For example, a teacher tapping a TEXAMIN item sends type 1, taskType 2, productCode
     * as code and liveCode as messageCode.
     */
    private void skipIntent(int type, String classCode,String lessonCode,int tasktype,Class<?> t){
            Intent intent =new Intent(getActivity(), t);
            Bundle bundle=new Bundle();
            bundle.putString("code", classCode);
            bundle.putString("messageCode", lessonCode);
            bundle.putInt("taskType", tasktype);
            bundle.putInt("type", type);
            bundle.putBoolean("isEdit", true);
            intent.putExtras(bundle);
            CommonUtil.startActivity(intent);
    }




    /**
     * 清除消息
     */
    public void onClearMessage() {
        // With an empty list no dialog appears, so clearing an empty notification tab does
        // nothing.
        if (messageList.size() != 0) {
            new AlertDialog.Builder(getActivity())
                    .setMessage("清空所有消息？")
                    .setPositiveButton("是", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            clearMessage();
                        }
                    })
                    .setNegativeButton("否", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    private void clearMessage() {
        //先清除本地消息
        if (RongIM.getInstance() != null) {
            // The list and the view are reset only when the local clear succeeds. On failure a
            // toast is shown and the list stays as it was.
            RongIM.getInstance().clearMessages(Conversation.ConversationType.SYSTEM, TargetId, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    CommonUtil.makeText("消息清除成功");
                    messageList.clear();
                    mListAdapter.notifyDataSetChanged();
                    showEmpty();
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    CommonUtil.makeText("消息清除失败");
                }
            });
            //再清除远端消息
            RongIMClient.getInstance().cleanRemoteHistoryMessages(Conversation.ConversationType.SYSTEM, TargetId, System.currentTimeMillis(), null);
        }
    }


    @Subscribe
    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        Message message = event.getMessage();
        if (message.getConversationType() != Conversation.ConversationType.SYSTEM
                || !TargetId.equals(message.getTargetId())) {
            return;
        }
        //通知界面更新
        messageList.add(messageList.size(), message);
        mListAdapter.notifyDataSetChanged();
        showContent();
    }

    private void showEmpty() {
        mEmpty.setVisibility(View.VISIBLE);
        mList.setVisibility(View.GONE);
    }

    private void showContent() {
        mEmpty.setVisibility(View.GONE);
        mList.setVisibility(View.VISIBLE);
        //滚到到最后
        if (messageList.size() > 0) {
            // Scrolls to the newest entry; for example, with 5 messages it scrolls to position 4.
            // The size check prevents scrolling to -1 when the list is empty.
            int lastPos = messageList.size() - 1;
            RecyclerView.LayoutManager layoutManager = mList.getLayoutManager();
            layoutManager.scrollToPosition(lastPos);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters mThis, the instance registered in onCreate, before the base class tears
        // down.
        EventBus.getDefault().unregister(mThis);
        super.onDestroy();
    }
}
