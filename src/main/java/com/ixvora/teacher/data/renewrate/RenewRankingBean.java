/*
 * Holds a period code and name; both getters return "" in place of values Check.isEmpty flags, so
 * display code gets no null.
 */
package com.ixvora.teacher.data.renewrate;

import com.drasato.dfub.common.lib.utils.check.Check;

public class RenewRankingBean {
    private String periodCode;//班级课时编号

    private String periodName;//班级课时名称

    public String getPeriodCode() {
        return Check.isEmpty(periodCode)?"":periodCode;
    }

    public void setPeriodCode(String periodCode) {
        this.periodCode = periodCode;
    }

    public String getPeriodName() {
        return Check.isEmpty(periodName)?"":periodName;
    }

    public void setPeriodName(String periodName) {
        this.periodName = periodName;
    }
}
