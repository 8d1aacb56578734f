/*
 * Turns a received JSON payload into a chat message with display text, coloured text and a name,
 * plus a topic code, send type and presenter user id read from a JSON string nested under "extra",
 * and optional mention info. The byte array constructor is the decoding path. writeToParcel and
 * the Parcel constructor carry the same six strings and the mention info between components, and
 * they must keep the same order. Getters return "" for empty values, while getSearchableWord reads
 * the raw fields.
 */
package io.rong.imkit.message.dayexplain;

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
 * The tag string is the message type sent on the wire. It must match what senders use and stay
 * distinct from "IXVORA:DayTopic", which DayTopicMessage registers with the same fields.
 */
@MessageTag(value = "IXVORA:DayTopicNtf", flag = 3)
public class DayexplainMessage extends MessageContent {
    /**
     * Each field stays null unless its key appears in the payload or a setter or the Parcel
     * constructor fills it.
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
        // Reads the fields directly rather than through the getters, so a key missing from the
        // payload puts a null entry in the list. Topic code, send type and presenter id are not
        // offered for search.
        List<String> list = new ArrayList<>();
        list.add(content);
        list.add(colorContent);
        list.add(name);
        return list;
    }

    public String getContent() {
        // Falls back to "" whenever Check.isEmpty judges the field empty, and every getter below
        // follows the same rule.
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

    /**
     * 构造函数。
     *
     * @param data 用来构建一条消息的原始数据。
     */
    public DayexplainMessage(byte[] data) {
        String jsonStr = null;
        try {
            // Every Java platform must support UTF-8, so this catch is not expected to run.
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            // Do nothing
        }

        // A JSONException at any step is only logged. Fields assigned before the failure keep
        // their values, and the rest stay null.
        try {
            JSONObject jsonObj = new JSONObject(jsonStr);

            // The has() guard leaves an absent key as null instead of the "" that optString
            // returns for a missing key.
            if (jsonObj.has("content"))
                content = jsonObj.optString("content");

            if (jsonObj.has("colorContent"))
                colorContent = jsonObj.optString("colorContent");

            if (jsonObj.has("name"))
                name = jsonObj.optString("name");

            // "extra" holds a JSON object encoded as a string. For example,
            // {"topicCode":"T1","sendType":"2"} sets topicCode to T1 and sendType to 2 and leaves
            // presenterUserId null. An empty extra is skipped. An extra that is not valid JSON
            // throws into the catch below, and the mention info is then never read.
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
                // getJSONObject throws if the value is not an object, and that lands in the same
                // catch. parseJsonToMentionInfo is inherited from MessageContent.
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
        // This order is the contract with the Parcel constructor: content, colorContent,
        // topicCode, presenterUserId, sendType, name, then mention info. A new field must go in at
        // the same position on both sides, or every later value is read into the wrong field.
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
    public static final Parcelable.Creator<DayexplainMessage> CREATOR = new Parcelable.Creator<DayexplainMessage>() {

        @Override
        public DayexplainMessage createFromParcel(Parcel source) {
            return new DayexplainMessage(source);
        }

        @Override
        public DayexplainMessage[] newArray(int size) {
            return new DayexplainMessage[size];
        }
    };

    /**
     * 构造函数
     *
     * @param in 初始化传入的 Parcel。
     */
    public DayexplainMessage(Parcel in) {
        // Reads values back in exactly the sequence writeToParcel wrote them.
        content = ParcelUtils.readFromParcel(in);
        colorContent = ParcelUtils.readFromParcel(in);
        topicCode = ParcelUtils.readFromParcel(in);
        presenterUserId = ParcelUtils.readFromParcel(in);
        sendType = ParcelUtils.readFromParcel(in);
        name = ParcelUtils.readFromParcel(in);
        setMentionedInfo(ParcelUtils.readFromParcel(in, MentionedInfo.class));
    }

}
