/*
 * Holds summary renewal figures: a rate kept as text, a renewal count, a base count, today's
 * change, a target difference and a target rate. Only the rate getter swaps an empty value for "".
 * The numeric getters return the stored values, which are zero until set.
 */
package com.ixvora.teacher.data.renewrate;

import com.drasato.dfub.common.lib.utils.check.Check;

/*
 * 续费率首页数据模型
 */
public class RenewRateDataBean {
    /**
     * The rate is text while targetRate is a float, so the two cannot be compared without parsing
     * this string.
     */
    private String renewalRate;//续费率
    private float renewalNum;//续费数量
    private int renewalBaseNum;//续费基数
    private float todayChg;//今日变化
    private float targetDiff;//目标差
    private float targetRate;//目标续费率

    public float getTargetRate() {
        return targetRate;
    }

    public void setTargetRate(float targetRate) {
        this.targetRate = targetRate;
    }

    public String getRenewalRate() {
        return Check.isEmpty(renewalRate)?"":renewalRate;
    }

    public void setRenewalRate(String renewalRate) {
        this.renewalRate = renewalRate;
    }

    public float getRenewalNum() {
        return renewalNum;
    }

    public void setRenewalNum(float renewalNum) {
        this.renewalNum = renewalNum;
    }

    public int getRenewalBaseNum() {
        return renewalBaseNum;
    }

    public void setRenewalBaseNum(int renewalBaseNum) {
        this.renewalBaseNum = renewalBaseNum;
    }

    public float getTodayChg() {
        return todayChg;
    }

    public void setTodayChg(float todayChg) {
        this.todayChg = todayChg;
    }

    public float getTargetDiff() {
        return targetDiff;
    }

    public void setTargetDiff(float targetDiff) {
        this.targetDiff = targetDiff;
    }
}
