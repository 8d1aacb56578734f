/*
 * A plain holder for one student's renewal detail, with no logic. The picture is nested in its own
 * object rather than held as a flat url, so reaching the url takes two steps, and sex is a string
 * code compared as text.
 */
package com.ixvora.teacher.data.renewrate;

/**
 * A student's renewal detail: name, account, IM id, picture, location, grade, school and sex
 * ("0" girl).
 */
public class RenewStudentDetailBean {
    private String studentName;
    private String account;
    private String imId;
    /**
     * May be null, in which case getPictureDictory().getPicUrl() would throw; check the outer
     * object first.
     */
    private PictureDictoryBean pictureDictory;
    private String provinceName;
    private String cityName;
    /**
     * Grade and school are kept as received, as strings with no parsing.
     */
    private String grade;
    private String school;
    /**
     * A string code; "0" must be compared with equals, not ==, and null means unknown.
     */
    private String sex;

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public PictureDictoryBean getPictureDictory() {
        return pictureDictory;
    }

    public void setPictureDictory(PictureDictoryBean pictureDictory) {
        this.pictureDictory = pictureDictory;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getGrade() {
        return grade;
    }

    public void setGrade(String grade) {
        this.grade = grade;
    }

    public String getSchool() {
        return school;
    }

    public void setSchool(String school) {
        this.school = school;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * The student's picture.
     */
    public static class PictureDictoryBean {
        /**
         * The only field of the nested picture object; it may be null even when the object exists.
         */
        private String picUrl;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
