/*
 * Fills the three field-injected members of ManagerAttendanceDetailsPresenter: error handler,
 * lesson overview list and adapter. injectMembers takes one value from each stored provider and
 * hands it to a static setter. The presenter factory calls those same static setters directly
 * right after construction, so both routes write identical fields. The setters assign the
 * presenter's fields from another class, which requires those fields to be non-private and in this
 * package.
 */
package com.ixvora.teacher.mvp.presenter;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.data.attendace.ManagerAttendaceDetailsMode;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ManagerAttendanceDetailsPresenter_MembersInjector implements MembersInjector<ManagerAttendanceDetailsPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean>> mManagerAttendaceModesProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public ManagerAttendanceDetailsPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean>> mManagerAttendaceModesProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mManagerAttendaceModesProvider = mManagerAttendaceModesProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ManagerAttendanceDetailsPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean>> mManagerAttendaceModesProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new ManagerAttendanceDetailsPresenter_MembersInjector(mErrorHandlerProvider, mManagerAttendaceModesProvider, mAdapterProvider);
  }

  /**
   * Calls get() once per provider on every invocation, so running it twice on one presenter
   * replaces all three fields with whatever the providers return the second time.
   */
  @Override
  public void injectMembers(ManagerAttendanceDetailsPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMManagerAttendaceModes(instance, mManagerAttendaceModesProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  /**
   * A plain assignment with no null check: passing null clears the field, and a later value
   * overwrites an earlier one.
   */
  public static void injectMErrorHandler(ManagerAttendanceDetailsPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Stores the given list reference itself rather than a copy, so the presenter and the provider's
   * caller then hold the same list object.
   */
  public static void injectMManagerAttendaceModes(ManagerAttendanceDetailsPresenter instance,
      ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean> mManagerAttendaceModes) {
    instance.mManagerAttendaceModes = mManagerAttendaceModes;
  }

  public static void injectMAdapter(ManagerAttendanceDetailsPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
