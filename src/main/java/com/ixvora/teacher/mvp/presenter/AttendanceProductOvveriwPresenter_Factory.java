/*
 * Dagger factory that assembles the product-overview presenter in two steps. It first calls the
 * constructor with the model and the view. It then sets the error handler, the working list and
 * the adapter fields through the members injector's static methods. Each get() asks every provider
 * again, so whether two presenters share a list or an adapter depends on how those providers are
 * scoped.
 */
package com.ixvora.teacher.mvp.presenter;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.data.attendace.TeacherAttendaceLessonMode;
import com.ixvora.teacher.mvp.contract.AttendanceProductOvveriwContract;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class AttendanceProductOvveriwPresenter_Factory implements Factory<AttendanceProductOvveriwPresenter> {
  private final Provider<AttendanceProductOvveriwContract.Model> modelProvider;

  private final Provider<AttendanceProductOvveriwContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ArrayList<TeacherAttendaceLessonMode.ClassesBean>> datasProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public AttendanceProductOvveriwPresenter_Factory(
      Provider<AttendanceProductOvveriwContract.Model> modelProvider,
      Provider<AttendanceProductOvveriwContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ArrayList<TeacherAttendaceLessonMode.ClassesBean>> datasProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.datasProvider = datasProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  /**
   * The constructor receives only the model and the view, and the three field assignments follow
   * it. The handler, list and adapter are therefore null while the constructor runs, and are set
   * only once get() reaches its return.
   */
  @Override
  public AttendanceProductOvveriwPresenter get() {
    AttendanceProductOvveriwPresenter instance =
        new AttendanceProductOvveriwPresenter(modelProvider.get(), rootViewProvider.get());
    AttendanceProductOvveriwPresenter_MembersInjector.injectMErrorHandler(
        instance, mErrorHandlerProvider.get());
    AttendanceProductOvveriwPresenter_MembersInjector.injectDatas(instance, datasProvider.get());
    AttendanceProductOvveriwPresenter_MembersInjector.injectMAdapter(
        instance, mAdapterProvider.get());
    return instance;
  }

  /**
   * Static creation point for the generated component; it stores the five providers without asking
   * any of them for a value.
   */
  public static AttendanceProductOvveriwPresenter_Factory create(
      Provider<AttendanceProductOvveriwContract.Model> modelProvider,
      Provider<AttendanceProductOvveriwContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ArrayList<TeacherAttendaceLessonMode.ClassesBean>> datasProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new AttendanceProductOvveriwPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        datasProvider,
        mAdapterProvider);
  }

  /**
   * Builds a presenter from constructor arguments only; unlike get(), the result has no error
   * handler, list or adapter set.
   */
  public static AttendanceProductOvveriwPresenter newAttendanceProductOvveriwPresenter(
      AttendanceProductOvveriwContract.Model model,
      AttendanceProductOvveriwContract.View rootView) {
    return new AttendanceProductOvveriwPresenter(model, rootView);
  }
}
