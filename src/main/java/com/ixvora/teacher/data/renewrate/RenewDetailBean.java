/*
 * Groups a title, a course count, one RenewRateDataBean dashboard and a list of RenewRankingBean
 * entries. The title and list getters substitute empty values for anything Check.isEmpty flags;
 * the dashboard is returned as stored.
 */
package com.ixvora.teacher.data.renewrate;

import com.drasato.dfub.common.lib.utils.check.Check;

import java.util.ArrayList;
import java.util.List;

public class RenewDetailBean {
    private String title;//标题

    private int courseNum;//课程数量

    private RenewRateDataBean dashBoard;

    private List<RenewRankingBean> rankings;

    public String getTitle() {
        return Check.isEmpty(title)?"":title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(int courseNum) {
        this.courseNum = courseNum;
    }

    public RenewRateDataBean getDashBoard() {
        return dashBoard;
    }

    public void setDashBoard(RenewRateDataBean dashBoard) {
        this.dashBoard = dashBoard;
    }

    public List<RenewRankingBean> getRankings() {
        // The empty fallback list is created on each call and not stored, so items added to it are
        // not kept on the bean.
        return Check.isEmpty(rankings)?new ArrayList<>():rankings;
    }

    public void setRankings(List<RenewRankingBean> rankings) {
        this.rankings = rankings;
    }
}
