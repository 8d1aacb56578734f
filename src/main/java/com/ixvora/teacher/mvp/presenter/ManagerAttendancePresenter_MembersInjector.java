/*
 * Assigns the three @Inject fields of ManagerAttendancePresenter: error handler, displayed lesson
 * list and adapter. injectMembers takes a value from each provider and passes it to a static
 * setter. The presenter factory calls the same setters directly right after construction. The
 * backing list mManagerAttendaceAllModes has no @Inject, so neither route touches it.
 */
package com.ixvora.teacher.mvp.presenter;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ManagerAttendancePresenter_MembersInjector implements MembersInjector<ManagerAttendancePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ArrayList<ManagerAttendaceMode.LessonsBean>> mManagerAttendaceModesProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public ManagerAttendancePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ArrayList<ManagerAttendaceMode.LessonsBean>> mManagerAttendaceModesProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mManagerAttendaceModesProvider = mManagerAttendaceModesProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<ManagerAttendancePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ArrayList<ManagerAttendaceMode.LessonsBean>> mManagerAttendaceModesProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new ManagerAttendancePresenter_MembersInjector(mErrorHandlerProvider, mManagerAttendaceModesProvider, mAdapterProvider);
  }

  /**
   * Calls each provider's get() on every call, so injecting an existing presenter again replaces
   * its list and adapter with the providers' current values.
   */
  @Override
  public void injectMembers(ManagerAttendancePresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMManagerAttendaceModes(instance, mManagerAttendaceModesProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(ManagerAttendancePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  /**
   * Stores the given reference as is, so the presenter sorts and refills that exact list object.
   */
  public static void injectMManagerAttendaceModes(ManagerAttendancePresenter instance,
      ArrayList<ManagerAttendaceMode.LessonsBean> mManagerAttendaceModes) {
    instance.mManagerAttendaceModes = mManagerAttendaceModes;
  }

  /**
   * The adapter assigned here is the one the presenter notifies after each load, sort or restore.
   */
  public static void injectMAdapter(ManagerAttendancePresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
