/*
 * Fills the activity's injected fields from three Providers: the presenter goes through the base
 * activity's injector, and the adapter and layout manager are written directly. Each injectMembers
 * call gets one fresh value from each Provider, so whether instances are shared depends on the
 * Providers' scopes.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.mvp.presenter.ManagerAttendanceDetailsPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerAttendanceDetailsActivity_MembersInjector implements MembersInjector<ManagerAttendanceDetailsActivity> {
  private final Provider<ManagerAttendanceDetailsPresenter> mPresenterProvider;
  private final Provider<RecyclerView.Adapter> mAdapterProvider;
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public ManagerAttendanceDetailsActivity_MembersInjector(
      Provider<ManagerAttendanceDetailsPresenter> mPresenterProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor, so callers can build the injector
   * without naming the constructor.
   */
  public static MembersInjector<ManagerAttendanceDetailsActivity> create(
      Provider<ManagerAttendanceDetailsPresenter> mPresenterProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new ManagerAttendanceDetailsActivity_MembersInjector( mPresenterProvider,  mAdapterProvider,  mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(ManagerAttendanceDetailsActivity instance) {
    // The presenter is set first through BaseActivity_MembersInjector, because mPresenter is
    // declared in the base class and not on this activity.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Writes straight into the field, which works only because mAdapter has package-private access
   * in the same package.
   */
  public static void injectMAdapter(ManagerAttendanceDetailsActivity instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(ManagerAttendanceDetailsActivity instance,
      RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
