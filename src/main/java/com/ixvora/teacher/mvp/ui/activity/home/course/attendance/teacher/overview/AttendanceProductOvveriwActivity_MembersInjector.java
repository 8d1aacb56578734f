/*
 * Fills the activity's injected fields from three providers. injectMembers takes one value from
 * each and assigns the presenter, then the adapter, then the layout manager. The presenter goes
 * through BaseActivity_MembersInjector because mPresenter is set by the base class's injector,
 * while the two list fields are assigned directly.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.teacher.overview;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.mvp.presenter.AttendanceProductOvveriwPresenter;
import com.drasato.dfub.common.lib.base.activity.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttendanceProductOvveriwActivity_MembersInjector implements MembersInjector<AttendanceProductOvveriwActivity> {
  private final Provider<AttendanceProductOvveriwPresenter> mPresenterProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  public AttendanceProductOvveriwActivity_MembersInjector(
      Provider<AttendanceProductOvveriwPresenter> mPresenterProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  /**
   * Returns a new injector over the same three providers, just as the constructor would.
   */
  public static MembersInjector<AttendanceProductOvveriwActivity> create(
      Provider<AttendanceProductOvveriwPresenter> mPresenterProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider,
      Provider<RecyclerView.LayoutManager> mLayoutManagerProvider) {
    return new AttendanceProductOvveriwActivity_MembersInjector(
        mPresenterProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(AttendanceProductOvveriwActivity instance) {
    // Whether each get() builds a new object or returns a shared one depends on how that provider
    // is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
  }

  /**
   * Plain field writes from the same package, which is why mAdapter and mLayoutManager in the
   * activity cannot be private.
   */
  public static void injectMAdapter(
      AttendanceProductOvveriwActivity instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(
      AttendanceProductOvveriwActivity instance, RecyclerView.LayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }
}
