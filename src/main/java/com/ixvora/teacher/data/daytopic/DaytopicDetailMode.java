/*
 * Mirrors the JSON shape shown in the class comment: the day's topic, the presenter, one student
 * answer, and a list of explanations. The topic, the answer and each explanation can carry
 * attachments, all described by the shared FileUrlsBeanXX type. String and list getters swap in ""
 * or a new empty ArrayList whenever Check.isEmpty reports the field empty. Booleans default to
 * false when not set. The getters for the three nested objects return them unchanged, so they can
 * be null.
 */
package com.ixvora.teacher.data.daytopic;

import com.drasato.dfub.common.lib.utils.check.Check;

import java.util.ArrayList;
import java.util.List;

public class DaytopicDetailMode {


    /**
     * dayTopicInfo : {"canLookExplain":false,"content":"string","fileUrls":[{"coverUrl":"string","fileName":"string","fileSize":"string","fileSuffix":"string","fileUrl":"string"}],"me":true,"releasePerson":"string","releaseTime":"string"}
     * presenterInfo : {"photo":"string","token":"string","userCode":"string","userName":"string"}
     * studentAnswerInfo : {"answerTime":"string","fileUrls":[{"coverUrl":"string","fileName":"string","fileSize":"string","fileSuffix":"string","fileUrl":"string"}],"me":true,"photo":"string","userCode":"string","userName":"string"}
     * dayExplainInfos : [{"content":"string","fileUrls":[{"coverUrl":"string","fileName":"string","fileSize":"string","fileSuffix":"string","fileUrl":"string"}],"me":true,"releasePerson":"string","releaseTime":"string"}]
     */

    private DayTopicInfoBean dayTopicInfo;
    /**
     * getPresenterInfo, getDayTopicInfo and getStudentAnswerInfo do no substitution, so each
     * returns null if its object was never set.
     */
    private PresenterInfoBean presenterInfo;
    private StudentAnswerInfoBean studentAnswerInfo;
    private List<DayExplainInfosBean> dayExplainInfos;

    public DayTopicInfoBean getDayTopicInfo() {
        return dayTopicInfo;
    }

    public void setDayTopicInfo(DayTopicInfoBean dayTopicInfo) {
        this.dayTopicInfo = dayTopicInfo;
    }

    public PresenterInfoBean getPresenterInfo() {
        return presenterInfo;
    }

    public void setPresenterInfo(PresenterInfoBean presenterInfo) {
        this.presenterInfo = presenterInfo;
    }

    public StudentAnswerInfoBean getStudentAnswerInfo() {
        return studentAnswerInfo;
    }

    public void setStudentAnswerInfo(StudentAnswerInfoBean studentAnswerInfo) {
        this.studentAnswerInfo = studentAnswerInfo;
    }

    public List<DayExplainInfosBean> getDayExplainInfos() {
        // When the stored list is empty, a new ArrayList is returned and not stored, so anything
        // added to it is lost on the next call; use setDayExplainInfos to change it. A non-empty
        // list is returned by reference, so edits to it do change the model.
        if (Check.isEmpty(dayExplainInfos)) return new ArrayList<>();
        return dayExplainInfos;
    }

    public void setDayExplainInfos(List<DayExplainInfosBean> dayExplainInfos) {
        this.dayExplainInfos = dayExplainInfos;
    }


    /**
     * The topic itself: its content, who released it and when, its attachments, and whether
     * explanations may be viewed. canLookExplain reads false unless it is set.
     */
    public static class DayTopicInfoBean {
        /**
         * canLookExplain : false
         * content : string
         * fileUrls : [{"coverUrl":"string","fileName":"string","fileSize":"string","fileSuffix":"string","fileUrl":"string"}]
         * me : true
         * releasePerson : string
         * releaseTime : string
         */

        private boolean canLookExplain;
        private String content;
        private boolean me;
        private String releasePerson;
        private String releaseTime;
        /**
         * Uses the element type declared inside DayExplainInfosBean, so topic, answer and
         * explanation attachments all share one class. Changing FileUrlsBeanXX affects all three.
         */
        private List<DayExplainInfosBean.FileUrlsBeanXX> fileUrls;

        public boolean isCanLookExplain() {
            return canLookExplain;
        }

        public void setCanLookExplain(boolean canLookExplain) {
            this.canLookExplain = canLookExplain;
        }

        public String getContent() {
            // Returns "" when Check.isEmpty reports the content empty, so text can be shown
            // without a null check.
            return Check.isEmpty(content) ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isMe() {
            return me;
        }

        public void setMe(boolean me) {
            this.me = me;
        }

        public String getReleasePerson() {
            return Check.isEmpty(releasePerson) ? "" : releasePerson;
        }

        public void setReleasePerson(String releasePerson) {
            this.releasePerson = releasePerson;
        }

        public String getReleaseTime() {
            return Check.isEmpty(releaseTime) ? "" : releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public List<DayExplainInfosBean.FileUrlsBeanXX> getFileUrls() {
            // Same rule as getDayExplainInfos: an empty result is a fresh list that is not kept,
            // while a non-empty result is the live stored list.
            if (Check.isEmpty(fileUrls)) return new ArrayList<>();
            return fileUrls;
        }

        public void setFileUrls(List<DayExplainInfosBean.FileUrlsBeanXX> fileUrls) {
            this.fileUrls = fileUrls;
        }

    }

    /**
     * The presenter of the topic. Each getter returns "" in place of an empty value.
     */
    public static class PresenterInfoBean {
        /**
         * photo : string
         * token : string
         * userCode : string
         * userName : string
         */

        private String photo;
        private String token;
        private String userCode;
        private String userName;

        public String getPhoto() {
            return Check.isEmpty(photo) ? "" : photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getToken() {
            // Returns the stored token unchanged unless Check.isEmpty reports it empty, in which
            // case it returns "".
            return Check.isEmpty(token) ? "" : token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserCode() {
            return Check.isEmpty(userCode) ? "" : userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return Check.isEmpty(userName) ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * The student's answer, with its time, the student's identity, its attachments and the me
     * flag. Like the other beans, me reads false unless it is set.
     */
    public static class StudentAnswerInfoBean {
        /**
         * answerTime : string
         * fileUrls : [{"coverUrl":"string","fileName":"string","fileSize":"string","fileSuffix":"string","fileUrl":"string"}]
         * me : true
         * photo : string
         * userCode : string
         * userName : string
         */

        private String answerTime;
        private boolean me;
        private String photo;
        private String userCode;
        private String userName;
        private List<DayExplainInfosBean.FileUrlsBeanXX> fileUrls;

        public String getAnswerTime() {
            return Check.isEmpty(answerTime) ? "" : answerTime;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
        }

        public boolean isMe() {
            return me;
        }

        public void setMe(boolean me) {
            this.me = me;
        }

        public String getPhoto() {
            return Check.isEmpty(photo) ? "" : photo;
        }

        public void setPhoto(String photo) {
            this.photo = photo;
        }

        public String getUserCode() {
            return Check.isEmpty(userCode) ? "" : userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return Check.isEmpty(userName) ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public List<DayExplainInfosBean.FileUrlsBeanXX> getFileUrls() {
            // An empty attachment list comes back as a new unstored ArrayList; use setFileUrls to
            // attach files.
            if (Check.isEmpty(fileUrls)) return new ArrayList<>();
            return fileUrls;
        }

        public void setFileUrls(List<DayExplainInfosBean.FileUrlsBeanXX> fileUrls) {
            this.fileUrls = fileUrls;
        }

    }

    /**
     * One explanation, held as an element of dayExplainInfos. It has the same fields as
     * DayTopicInfoBean except canLookExplain.
     */
    public static class DayExplainInfosBean {
        /**
         * content : string
         * fileUrls : [{"coverUrl":"string","fileName":"string","fileSize":"string","fileSuffix":"string","fileUrl":"string"}]
         * me : true
         * releasePerson : string
         * releaseTime : string
         */

        private String content;
        private boolean me;
        private String releasePerson;
        private String releaseTime;
        private List<FileUrlsBeanXX> fileUrls;

        public String getContent() {
            return Check.isEmpty(content) ? "" : content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public boolean isMe() {
            return me;
        }

        public void setMe(boolean me) {
            this.me = me;
        }

        public String getReleasePerson() {
            return Check.isEmpty(releasePerson) ? "" : releasePerson;
        }

        public void setReleasePerson(String releasePerson) {
            this.releasePerson = releasePerson;
        }

        public String getReleaseTime() {
            return Check.isEmpty(releaseTime) ? "" : releaseTime;
        }

        public void setReleaseTime(String releaseTime) {
            this.releaseTime = releaseTime;
        }

        public List<FileUrlsBeanXX> getFileUrls() {
            // Follows the same empty-list rule as the other fileUrls getters.
            if (Check.isEmpty(fileUrls)) return new ArrayList<>();
            return fileUrls;
        }

        public void setFileUrls(List<FileUrlsBeanXX> fileUrls) {
            this.fileUrls = fileUrls;
        }

        /**
         * Metadata for one attached file: a cover URL, name, size, suffix and URL. Every field is
         * a String, including the size, so nothing here converts or checks numbers.
         */
        public static class FileUrlsBeanXX {
            /**
             * coverUrl : string
             * fileName : string
             * fileSize : string
             * fileSuffix : string
             * fileUrl : string
             */

            private String coverUrl;
            private String fileName;
            /**
             * Kept as the text it arrives as. Any numeric use needs parsing by the caller.
             */
            private String fileSize;
            private String fileSuffix;
            private String fileUrl;

            public String getCoverUrl() {
                return Check.isEmpty(coverUrl) ? "" : coverUrl;
            }

            public void setCoverUrl(String coverUrl) {
                this.coverUrl = coverUrl;
            }

            public String getFileName() {
                return Check.isEmpty(fileName) ? "" : fileName;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public String getFileSize() {
                return Check.isEmpty(fileSize) ? "" : fileSize;
            }

            public void setFileSize(String fileSize) {
                this.fileSize = fileSize;
            }

            public String getFileSuffix() {
                return Check.isEmpty(fileSuffix) ? "" : fileSuffix;
            }

            public void setFileSuffix(String fileSuffix) {
                this.fileSuffix = fileSuffix;
            }

            public String getFileUrl() {
                // Returns "" rather than an empty stored value, so a caller that loads a file
                // should check for "" before using the URL.
                return Check.isEmpty(fileUrl) ? "" : fileUrl;
            }

            public void setFileUrl(String fileUrl) {
                this.fileUrl = fileUrl;
            }
        }


    }

}
