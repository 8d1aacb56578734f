/*
 * Creates ManagerAttendanceDetailsPresenter objects on request in two stages. get() first pulls
 * the model and view from their providers to call the two-argument constructor. It then pulls the
 * error handler, the list of lesson overview beans and the RecyclerView adapter, and writes them
 * into the new presenter through the static setters of
 * ManagerAttendanceDetailsPresenter_MembersInjector. Every get() asks each of the five providers
 * once, so whether two presenters share a list or adapter depends only on what those providers
 * return.
 */
package com.ixvora.teacher.mvp.presenter;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.data.attendace.ManagerAttendaceDetailsMode;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceDetailsContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ManagerAttendanceDetailsPresenter_Factory implements Factory<ManagerAttendanceDetailsPresenter> {
  private final Provider<ManagerAttendanceDetailsContract.Model> modelProvider;

  private final Provider<ManagerAttendanceDetailsContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Supplies the list that ends up in the presenter's mManagerAttendaceModes field.
   */
  private final Provider<ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean>> mManagerAttendaceModesProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public ManagerAttendanceDetailsPresenter_Factory(
      Provider<ManagerAttendanceDetailsContract.Model> modelProvider,
      Provider<ManagerAttendanceDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean>> mManagerAttendaceModesProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mManagerAttendaceModesProvider = mManagerAttendaceModesProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public ManagerAttendanceDetailsPresenter get() {
    // The constructor takes only model and view, so the other three fields are unset until the
    // injector calls below have run.
    ManagerAttendanceDetailsPresenter instance = new ManagerAttendanceDetailsPresenter(modelProvider.get(), rootViewProvider.get());
    // Each inject call is a single field assignment, so the three calls are independent of one
    // another and their order does not matter.
    ManagerAttendanceDetailsPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ManagerAttendanceDetailsPresenter_MembersInjector.injectMManagerAttendaceModes(instance, mManagerAttendaceModesProvider.get());
    ManagerAttendanceDetailsPresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static ManagerAttendanceDetailsPresenter_Factory create(
      Provider<ManagerAttendanceDetailsContract.Model> modelProvider,
      Provider<ManagerAttendanceDetailsContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ArrayList<ManagerAttendaceDetailsMode.LessonOverviewBean>> mManagerAttendaceModesProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new ManagerAttendanceDetailsPresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mManagerAttendaceModesProvider, mAdapterProvider);
  }

  /**
   * Builds a presenter through the same constructor but skips the three field assignments that
   * get() performs, so a caller must fill those fields itself.
   */
  public static ManagerAttendanceDetailsPresenter newManagerAttendanceDetailsPresenter(
      ManagerAttendanceDetailsContract.Model model, ManagerAttendanceDetailsContract.View rootView) {
    return new ManagerAttendanceDetailsPresenter(model, rootView);
  }
}
