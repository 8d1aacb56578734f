/*
 * Supplies home index data: the course list, the renew-rate list, the fail-number count and
 * calendar class tables with their per-day details. Methods that take or build a map serialize it
 * with the injected Gson and send the JSON string to CourseService or RenewService. The two
 * calendar methods pass their date string straight through. Each method returns the service's
 * Observable, so nothing is requested until it is subscribed.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CourseService;
import com.ixvora.teacher.api.service.RenewService;
import com.ixvora.teacher.data.renewrate.RenewRateMode;
import com.ixvora.teacher.mvp.contract.HomeIndexContract;
import com.ixvora.teacher.mvp.ui.activity.home.course.calendar.CalendarTabMode;
import com.ixvora.teacher.mvp.ui.activity.home.course.calendar.ClassDetailMode;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

@ActivityScope
public class HomeIndexModel extends BaseModel implements HomeIndexContract.Model {

    private Gson mGson;
    private Application mApplication;

    @Inject
    public HomeIndexModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
        super(repositoryManager);
        this.mGson = gson;
        this.mApplication = application;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<JSONObject> getCourseList(HashMap<String, Object> dataMap) {

        // Uses mGson, which onDestroy clears, so the map-based calls in this class must not run
        // after the model is destroyed.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getCourseList(mGson.toJson(dataMap));
    }

    @Override
    public Observable<List<RenewRateMode>> getRenewList() {
        // An empty map serializes to {}, so the request body is that JSON text.
        HashMap<String, Object> dataMap = new HashMap<>();
        return mRepositoryManager.obtainRetrofitService(RenewService.class).getRenewRateList(mGson.toJson(dataMap));
    }

    @Override
    public Observable<JSONObject> getTroubleCourseNumber() {
        HashMap<String, Object> dataMap = new HashMap<>();
        // Sends the same empty {} body to the getFailNumber endpoint.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getFailNumber(mGson.toJson(dataMap));
    }

    @Override
    public Observable<ArrayList<CalendarTabMode>> getClassTables(String startDate) {
        // startDate is passed unchanged, so its format must be whatever CourseService expects;
        // nothing is validated here.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getClassTables(startDate);
    }

    @Override
    public Observable<ArrayList<ClassDetailMode>> getClassTablesDetail(String dateStr) {
        // dateStr is likewise forwarded as given, and the result is a list of class details for
        // that date string.
        return mRepositoryManager.obtainRetrofitService(CourseService.class).getClassTablesDetails(dateStr);
    }
}
