/*
 * Holds one teacher's entry in a renewal ranking: name, photo, rank number, rate as text, renewal
 * count and its change, base count, and a myself flag. All accessors are plain, so unset text
 * reads as null and numbers as zero.
 */
package com.ixvora.teacher.data.renewrate;

public class RenewTeacherRankBean {
    private String name;
    private String photo;
    private int rankingNo;
    /**
     * The rate is kept exactly as set, as text, with no numeric formatting here, while the counts
     * beside it are floats.
     */
    private String renewalRate;
    private float renewalNum;
    private float renewalNumChg;
    private int renewalBaseNum;
    /**
     * Read back through getMyself rather than an is-prefixed getter.
     */
    private boolean myself;

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getPhoto() {
        return photo;
    }

    public void setRankingNo(int rankingNo) {
        this.rankingNo = rankingNo;
    }

    public int getRankingNo() {
        return rankingNo;
    }

    public void setRenewalRate(String renewalRate) {
        this.renewalRate = renewalRate;
    }

    public String getRenewalRate() {
        return renewalRate;
    }

    public void setRenewalNum(float renewalNum) {
        this.renewalNum = renewalNum;
    }

    public float getRenewalNum() {
        return renewalNum;
    }

    public void setRenewalNumChg(float renewalNumChg) {
        this.renewalNumChg = renewalNumChg;
    }

    public float getRenewalNumChg() {
        return renewalNumChg;
    }

    public void setRenewalBaseNum(int renewalBaseNum) {
        this.renewalBaseNum = renewalBaseNum;
    }

    public int getRenewalBaseNum() {
        return renewalBaseNum;
    }

    public void setMyself(boolean myself) {
        this.myself = myself;
    }

    public boolean getMyself() {
        return myself;
    }

}
