/*
 * Holds one route row of the renewal table: route and erg codes and names, the achieved and target
 * rates (both as text), and an accomplish flag. Getters return fields exactly as set, so unset
 * text reads as null rather than "".
 */
package com.ixvora.teacher.data.renewrate;

public class RenewRateItemBean {
    private String routeCode;
    private String routeName;
    private String ergCode;
    private String ergName;
    private String renewalRate;
    /**
     * targetRate is a String here but a float in RenewRateDataBean, so the same kind of figure
     * arrives in two types.
     */
    private String targetRate;
    private boolean accomplishGoal;

    public void setRouteCode(String routeCode) {
        this.routeCode = routeCode;
    }
    public String getRouteCode() {
        return routeCode;
    }

    public void setRouteName(String routeName) {
        this.routeName = routeName;
    }
    public String getRouteName() {
        return routeName;
    }

    public void setErgCode(String ergCode) {
        this.ergCode = ergCode;
    }
    public String getErgCode() {
        return ergCode;
    }

    public void setErgName(String ergName) {
        this.ergName = ergName;
    }
    public String getErgName() {
        return ergName;
    }

    public void setRenewalRate(String renewalRate) {
        this.renewalRate = renewalRate;
    }
    public String getRenewalRate() {
        return renewalRate;
    }

    public void setTargetRate(String targetRate) {
        this.targetRate = targetRate;
    }
    public String getTargetRate() {
        return targetRate;
    }

    public void setAccomplishGoal(boolean accomplishGoal) {
        this.accomplishGoal = accomplishGoal;
    }
    public boolean getAccomplishGoal() {
        return accomplishGoal;
    }

}
