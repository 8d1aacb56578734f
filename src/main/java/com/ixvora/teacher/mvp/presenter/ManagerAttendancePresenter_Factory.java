/*
 * Creates ManagerAttendancePresenter objects on request. get() builds each one from the model and
 * view providers, then assigns its error handler, lesson list and adapter through the static
 * setters of ManagerAttendancePresenter_MembersInjector. The injected list must stay the same
 * object for the presenter's lifetime, since the presenter refills it in place and sorts it.
 * create simply wraps the five providers, and newManagerAttendancePresenter constructs a presenter
 * without any field injection.
 */
package com.ixvora.teacher.mvp.presenter;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.data.attendace.ManagerAttendaceMode;
import com.ixvora.teacher.mvp.contract.ManagerAttendanceContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class ManagerAttendancePresenter_Factory implements Factory<ManagerAttendancePresenter> {
  private final Provider<ManagerAttendanceContract.Model> modelProvider;

  private final Provider<ManagerAttendanceContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  /**
   * Supplies the list the presenter shows and sorts; the presenter never replaces it, only clears
   * and refills it.
   */
  private final Provider<ArrayList<ManagerAttendaceMode.LessonsBean>> mManagerAttendaceModesProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public ManagerAttendancePresenter_Factory(
      Provider<ManagerAttendanceContract.Model> modelProvider,
      Provider<ManagerAttendanceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ArrayList<ManagerAttendaceMode.LessonsBean>> mManagerAttendaceModesProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mManagerAttendaceModesProvider = mManagerAttendaceModesProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  @Override
  public ManagerAttendancePresenter get() {
    // Until the three injector calls below have run, mErrorHandler, mManagerAttendaceModes and
    // mAdapter are unset. getManagerData and every sort method depend on these fields.
    ManagerAttendancePresenter instance = new ManagerAttendancePresenter(modelProvider.get(), rootViewProvider.get());
    // Each of these calls asks its provider once, so every presenter gets whatever the provider
    // returns at that moment.
    ManagerAttendancePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ManagerAttendancePresenter_MembersInjector.injectMManagerAttendaceModes(instance, mManagerAttendaceModesProvider.get());
    ManagerAttendancePresenter_MembersInjector.injectMAdapter(instance, mAdapterProvider.get());
    return instance;
  }

  public static ManagerAttendancePresenter_Factory create(
      Provider<ManagerAttendanceContract.Model> modelProvider,
      Provider<ManagerAttendanceContract.View> rootViewProvider, Provider<RxErrorHandler> mErrorHandlerProvider, Provider<ArrayList<ManagerAttendaceMode.LessonsBean>> mManagerAttendaceModesProvider, Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new ManagerAttendancePresenter_Factory(modelProvider, rootViewProvider, mErrorHandlerProvider, mManagerAttendaceModesProvider, mAdapterProvider);
  }

  /**
   * Gives a presenter whose three injected fields are never set, so its list and sort methods have
   * nothing to work on until a caller assigns those fields.
   */
  public static ManagerAttendancePresenter newManagerAttendancePresenter(
      ManagerAttendanceContract.Model model, ManagerAttendanceContract.View rootView) {
    return new ManagerAttendancePresenter(model, rootView);
  }
}
