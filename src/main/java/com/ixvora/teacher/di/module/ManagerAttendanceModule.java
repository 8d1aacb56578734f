/*
 * Supplies the attendance screen's dependencies to Dagger. It provides the view passed to the
 * constructor, ManagerAttendanceModel exposed as the contract's Model, and a linear layout manager
 * built from the view's activity. It also provides an adapter built over a lesson list that this
 * module binds as well. The adapter receives whatever list the ArrayList binding yields, not a
 * list it creates itself, and every binding here is marked activity-scoped.
 */
package com.ixvora.teacher.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceContract;
import com.ixvora.teacher.mvp.model.ManagerAttendanceModel;
import com.ixvora.teacher.mvp.ui.adapter.ManagerAttendanceAdapter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class ManagerAttendanceModule {
  /**
   * Set once in the constructor and read by two providers: provideManagerAttendanceView returns
   * it, and provideLayoutManager takes its activity as the context. If it is null, the View
   * binding fails its non-null check and the layout manager call throws.
   */
  private ManagerAttendanceContract.View view;

  /**
   * 构建ManagerAttendanceModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
   *
   * @param view
   */
  public ManagerAttendanceModule(ManagerAttendanceContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  ManagerAttendanceContract.View provideManagerAttendanceView() {
    return this.view;
  }

  @ActivityScope
  @Provides
  ManagerAttendanceContract.Model provideManagerAttendanceModel(ManagerAttendanceModel model) {
    return model;
  }

  @ActivityScope
  @Provides
  RecyclerView.Adapter provideUserAdapter(ArrayList<ManagerAttendaceMode.LessonsBean> list) {
    return new ManagerAttendanceAdapter(list);
  }

  @ActivityScope
  @Provides
  RecyclerView.LayoutManager provideLayoutManager() {
    // view.getActivity() must return the host at the moment this binding is first requested. The
    // one-argument LinearLayoutManager constructor lays items out vertically.
    return new LinearLayoutManager(this.view.getActivity());
  }

  @ActivityScope
  @Provides
  ArrayList<ManagerAttendaceMode.LessonsBean> provideManagerAttendaceList() {
    return new ArrayList<>();
  }
}
