/*
 * Loads the start screen's user initialization data by passing a caller-supplied string to the
 * common service and returning its typed StartUserDataMode Observable. Gson and the Application
 * are held from injection, and both references are dropped in onDestroy.
 */
package com.ixvora.teacher.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.ixvora.teacher.api.service.CommonService;
import com.ixvora.teacher.mvp.contract.StartContract;
import com.ixvora.teacher.mvp.ui.activity.user.start.StartUserDataMode;
import com.drasato.dfub.common.lib.base.model.BaseModel;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;
import com.drasato.dfub.common.lib.http.IRepositoryManager;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class StartModel extends BaseModel implements StartContract.Model {
    private Gson mGson;
    private Application mApplication;

    @Inject
    public StartModel(IRepositoryManager repositoryManager, Gson gson, Application application) {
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
    public Observable<StartUserDataMode> getUserInitData(String s) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).startIndexData(s);
    }
}
