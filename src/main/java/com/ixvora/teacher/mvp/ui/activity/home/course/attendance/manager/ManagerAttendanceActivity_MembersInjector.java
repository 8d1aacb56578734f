/*
 * Performs field injection for the attendance activity. It keeps one Provider per dependency, and
 * injectMembers takes a value from each and assigns it to the activity. The adapter and layout
 * manager are written straight into package-visible fields of the activity. The static create
 * factory and the two static inject helpers let a component build this injector or set a single
 * field.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.mvp.presenter.ManagerAttendancePresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerAttendanceActivity_MembersInjector implements MembersInjector<ManagerAttendanceActivity> {
  private final Provider<ManagerAttendancePresenter> mPresenterProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public ManagerAttendanceActivity_MembersInjector(
      Provider<ManagerAttendancePresenter> mPresenterProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<ManagerAttendanceActivity> create(
      Provider<ManagerAttendancePresenter> mPresenterProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new ManagerAttendanceActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ManagerAttendanceActivity instance) {
    // The presenter field belongs to BaseActivity, so its assignment goes through that class's
    // injector; the adapter and layout manager follow.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectMAdapter(
      ManagerAttendanceActivity instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      ManagerAttendanceActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
