/*
 * Dagger module for the attendance-details screen that wires a RecyclerView. It binds the stored
 * view, an empty list of LessonOverviewBean rows, a ManagerAttendanceDetailsAdapter built on such
 * a list and a LinearLayoutManager made from the view's activity. It also maps
 * ManagerAttendanceDetailsModel to the Model interface.
 */
package com.ixvora.teacher.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.data.attendace.ManagerAttendaceDetailsMode;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceDetailsContract;
import com.ixvora.teacher.mvp.model.ManagerAttendanceDetailsModel;
import com.ixvora.teacher.mvp.ui.adapter.ManagerAttendanceDetailsAdapter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class ManagerAttendanceDetailsModule {
    private ManagerAttendanceDetailsContract.View view;

    public ManagerAttendanceDetailsModule(ManagerAttendanceDetailsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ManagerAttendanceDetailsContract.View provideManagerAttendanceDetailsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RecyclerView.Adapter provideUserAdapter(ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean> memberList) {
        return new ManagerAttendanceDetailsAdapter(memberList);
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }


    @ActivityScope
    @Provides
    ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean> provideManagerAttendaceList() {
        return new ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean>();
    }

    @ActivityScope
    @Provides
    ManagerAttendanceDetailsContract.Model provideManagerAttendanceDetailsModel(ManagerAttendanceDetailsModel mode) {
        return mode;
    }

}
