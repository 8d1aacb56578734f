/*
 * Decodes an incoming JSON payload into a chat message carrying text, coloured text and a name. It
 * also holds a topic code, send type and presenter user id taken from the string-encoded JSON
 * under "extra", plus any mention info. The byte array constructor handles the wire payload.
 * writeToParcel and the Parcel constructor move the same fields in one fixed order. Getters
 * substitute "" for empty values, but the search list uses the raw fields.
 */
package io.rong.imkit.message.daytopic;

import android.os.Parcel;
import android.os.Parcelable;

import com.drasato.dfub.common.lib.utils.check.Check;
import com.drasato.dfub.common.lib.utils.log.CommonLog;

import io.rong.common.ParcelUtils;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.MessageContent;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The wire type name must differ from "IXVORA:DayTopicNtf", the DayexplainMessage tag. The two
 * classes share a payload layout but are told apart only by this tag.
 */
@MessageTag(value = "IXVORA:DayTopic", flag = 3)
public class DayTopicMessage extends MessageContent {
    /**
     * All fields start null and stay so unless the payload, a setter or the Parcel constructor
     * supplies them.
     */
    private String content;
    private String colorContent;
    private String topicCode;
    private String presenterUserId;
    private String sendType;
    private String name;

    /**
     * 返回消息中的可以被用于搜索关键字。
     *
     * @return 搜索关键字的列表。
     */
    @Override
    public List<String> getSearchableWord() {
        // Takes the raw fields, so any of these may be null in the returned list. Topic code, send
        // type and presenter id are not included.
        List<String> list = new ArrayList<>();
        list.add(content);
        list.add(colorContent);
        list.add(name);
        return list;
    }

    public String getContent() {
        // Returns "" whenever Check.isEmpty reports the field empty, and each getter here applies
        // the same rule.
        return Check.isEmpty(content) ? "" : content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getColorContent() {
        return Check.isEmpty(colorContent) ? "" : colorContent;
    }

    public void setColorContent(String colorContent) {
        this.colorContent = colorContent;
    }

    public String getTopicCode() {
        return Check.isEmpty(topicCode) ? "" : topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public String getPresenterUserId() {
        return Check.isEmpty(presenterUserId) ? "" : presenterUserId;
    }

    public void setPresenterUserId(String presenterUserId) {
        this.presenterUserId = presenterUserId;
    }

    public String getSendType() {
        return Check.isEmpty(sendType) ? "" : sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getName() {
        return Check.isEmpty(name) ? "" : name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public DayTopicMessage(byte[] data) {
        String jsonStr = null;
        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            // Do nothing
        }

        // Parsing errors are logged and swallowed, so the message keeps whatever fields were set
        // before the failing step.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // Checking has() first keeps a missing key as null rather than the "" that optString
            // would give.
            if (jsonObj.has("content"))
                content = jsonObj.optString("content");

            if (jsonObj.has("colorContent"))
                colorContent = jsonObj.optString("colorContent");

            if (jsonObj.has("name"))
                name = jsonObj.optString("name");

            // The value of "extra" is itself JSON text and is parsed a second time. For example,
            // {"presenterUserId":"u9"} fills only presenterUserId. An empty string skips this
            // block. Malformed text throws into the outer catch, and that also skips the mention
            // info below.
            if (jsonObj.has("extra")) {
                String extra = jsonObj.optString("extra");
                if (!Check.isEmpty(extra)) {
                    JSONObject jsonObject = new JSONObject(extra);
                    if (jsonObject.has("topicCode"))
                        topicCode = jsonObject.optString("topicCode");
                    if (jsonObject.has("sendType"))
                        sendType = jsonObject.optString("sendType");
                    if (jsonObject.has("presenterUserId"))
                        presenterUserId = jsonObject.optString("presenterUserId");
                }
            }
            if (jsonObj.has("mentionedInfo")) {
                // A non-object value here makes getJSONObject throw into the same catch.
                // parseJsonToMentionInfo comes from the MessageContent base class.
                JSONObject mentionedInfoObject = jsonObj.getJSONObject("mentionedInfo");
                MentionedInfo mentionedInfo = parseJsonToMentionInfo(mentionedInfoObject);
                setMentionedInfo(mentionedInfo);
            }
        } catch (JSONException e) {
            CommonLog.e(e.getMessage());
        }
    }

    /**
     * 此消息不在本地编码。
     *
     * @return 始终返回 null。
     */
    @Override
    public byte[] encode() {
        return null;
    }

    /**
     * 描述了包含在 Parcelable 对象排列信息中的特殊对象的类型。
     *
     * @return 一个标志位，表明Parcelable对象特殊对象类型集合的排列。
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * 将类的数据写入外部提供的 Parcel 中。
     *
     * @param dest  对象被写入的 Parcel。
     * @param flags 对象如何被写入的附加标志。
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // These writes must match the reads in the Parcel constructor one for one: six strings in
        // this order, then the mention info. Any change has to be made in both places.
        ParcelUtils.writeToParcel(dest, content);
        ParcelUtils.writeToParcel(dest, colorContent);
        ParcelUtils.writeToParcel(dest, topicCode);
        ParcelUtils.writeToParcel(dest, presenterUserId);
        ParcelUtils.writeToParcel(dest, sendType);
        ParcelUtils.writeToParcel(dest, name);
        ParcelUtils.writeToParcel(dest, getMentionedInfo());
    }

    /**
     * 读取接口，目的是要从Parcel中构造一个实现了Parcelable的类的实例对象，因为实现类在这里还是不可知的，所以需要用到模板的特性。
     */
    public static final Parcelable.Creator<DayTopicMessage> CREATOR = new Parcelable.Creator<DayTopicMessage>() {

        @Override
        public DayTopicMessage createFromParcel(Parcel source) {
            return new DayTopicMessage(source);
        }

        @Override
        public DayTopicMessage[] newArray(int size) {
            return new DayTopicMessage[size];
        }
    };

    /**
     * 构造函数
     *
     * @param in 初始化传入的 Parcel。
     */
    public DayTopicMessage(Parcel in) {
        // Consumes values in the order writeToParcel produced them.
        content = ParcelUtils.readFromParcel(in);
        colorContent = ParcelUtils.readFromParcel(in);
        topicCode = ParcelUtils.readFromParcel(in);
        presenterUserId = ParcelUtils.readFromParcel(in);
        sendType = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
    }

}
