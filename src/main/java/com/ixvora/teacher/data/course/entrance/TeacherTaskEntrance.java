/*
 * Groups the data behind a teacher task entrance: an IM group id and name, a title, and lists of
 * BaseInfo, ResourceProgress and StatisticsData records. Only the two IM group getters substitute
 * "" for an empty value. The title and list getters return exactly what was stored, which is null
 * if the setter was never called.
 */
package com.ixvora.teacher.data.course.entrance;

import com.ixvora.teacher.data.BaseModel;
import com.drasato.dfub.common.lib.utils.check.Check;

import java.util.List;

public class TeacherTaskEntrance extends BaseModel {
    private String imGroupId;

    private String imGroupName;
    private List<BaseInfo> baseInfo;
    private List<ResourceProgress> resourceProgress;
    private List<StatisticsData> statisticsData;
    private String title;

    public String getImGroupId() {
        // Returns "" whenever Check.isEmpty reports the stored id empty, otherwise the stored id,
        // so callers can use the result without a null check.
        return Check.isEmpty(imGroupId) ? "" : imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getImGroupName() {
        return Check.isEmpty(imGroupName) ? "" : imGroupName;
    }

    public void setImGroupName(String imGroupName) {
        this.imGroupName = imGroupName;
    }

    public void setBaseInfo(List<BaseInfo> baseInfo) {
        this.baseInfo = baseInfo;
    }

    /**
     * Unlike the list getters in DaytopicDetailMode, this returns the stored list as-is, so
     * callers must handle null.
     */
    public List<BaseInfo> getBaseInfo() {
        return this.baseInfo;
    }

    public void setResourceProgress(List<ResourceProgress> resourceProgress) {
        this.resourceProgress = resourceProgress;
    }

    public List<ResourceProgress> getResourceProgress() {
        return this.resourceProgress;
    }

    public void setStatisticsData(List<StatisticsData> statisticsData) {
        this.statisticsData = statisticsData;
    }

    public List<StatisticsData> getStatisticsData() {
        return this.statisticsData;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return this.title;
    }

}
