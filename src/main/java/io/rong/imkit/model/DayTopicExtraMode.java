package io.rong.imkit.model;

import com.drasato.dfub.common.lib.utils.check.Check;

/**
 * The "extra" JSON of a daily topic message: the same three keys DayTopicMessage reads from its
 * extra. Getters return "" for null or empty fields.
 */
public class DayTopicExtraMode {
    private String topicCode;
    private String sendType;
    private String presenterUserId;

    public String getTopicCode() {
        return Check.isEmpty(topicCode) ? "" : topicCode;
    }

    public void setTopicCode(String topicCode) {
        this.topicCode = topicCode;
    }

    public String getSendType() {
        return Check.isEmpty(sendType) ? "" : sendType;
    }

    public void setSendType(String sendType) {
        this.sendType = sendType;
    }

    public String getPresenterUserId() {
        return Check.isEmpty(presenterUserId) ? "" : presenterUserId;
    }

    public void setPresenterUserId(String presenterUserId) {
        this.presenterUserId = presenterUserId;
    }
}
