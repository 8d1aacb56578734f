/*
 * Holds one quarter of the renewal table: year, quarter, quarter label and the list of
 * RenewRateItemBean routes. Its getters replace empty text with "" and an empty list with a fresh
 * one.
 */
package com.ixvora.teacher.data.renewrate;

import com.drasato.dfub.common.lib.utils.check.Check;

import java.util.ArrayList;
import java.util.List;

/*
 *续费率表格模型
 */
public class RenewRateMode {

    private String year;//年份

    private String quarter;//季度

    private String quarterLabel;//季度名称
    // 续费线路列表
    private List<RenewRateItemBean> renewalRoutes;

    public String getQuarterLabel() {
        return Check.isEmpty(quarterLabel)?"":quarterLabel;
    }

    public void setQuarterLabel(String quarterLabel) {
        this.quarterLabel = quarterLabel;
    }

    public String getQuarter() {
        return Check.isEmpty(quarter)?"":quarter;
    }

    public void setQuarter(String quarter) {
        this.quarter = quarter;
    }

    public String getYear() {
        return Check.isEmpty(year)?"":year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    /**
     * getList and setList read and write the renewalRoutes field; a fallback list from getList is
     * new on each call and is not stored.
     */
    public List<RenewRateItemBean> getList() {
        return Check.isEmpty(renewalRoutes)?new ArrayList<>():renewalRoutes;
    }

    public void setList(List<RenewRateItemBean> renewalRoutes) {
        this.renewalRoutes = renewalRoutes;
    }
}
