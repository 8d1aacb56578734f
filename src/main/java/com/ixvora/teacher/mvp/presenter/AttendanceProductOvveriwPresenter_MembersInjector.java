/*
 * Sets the three field-injected members of the product-overview presenter. injectMembers takes one
 * value from each provider and assigns it. The static inject methods each perform a single
 * assignment, and the presenter's factory also calls them right after construction. They can write
 * the fields directly because those fields have package access and this class is in the same
 * package.
 */
package com.ixvora.teacher.mvp.presenter;

import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.data.attendace.TeacherAttendaceLessonMode;
import com.drasato.dfub.common.lib.http.error.core.RxErrorHandler;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class AttendanceProductOvveriwPresenter_MembersInjector
    implements MembersInjector<AttendanceProductOvveriwPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<ArrayList<TeacherAttendaceLessonMode.ClassesBean>> datasProvider;

  private final Provider<RecyclerView.Adapter> mAdapterProvider;

  public AttendanceProductOvveriwPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ArrayList<TeacherAttendaceLessonMode.ClassesBean>> datasProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.datasProvider = datasProvider;
    this.mAdapterProvider = mAdapterProvider;
  }

  public static MembersInjector<AttendanceProductOvveriwPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<ArrayList<TeacherAttendaceLessonMode.ClassesBean>> datasProvider,
      Provider<RecyclerView.Adapter> mAdapterProvider) {
    return new AttendanceProductOvveriwPresenter_MembersInjector(
        mErrorHandlerProvider,
        datasProvider,
        mAdapterProvider);
  }

  /**
   * Assigns in the order handler, list, adapter. Each provider is asked once per call, so
   * injecting the same presenter again may replace its list and adapter with new instances,
   * depending on the providers.
   */
  @Override
  public void injectMembers(AttendanceProductOvveriwPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectDatas(instance, datasProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
  }

  public static void injectMErrorHandler(
      AttendanceProductOvveriwPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectDatas(
      AttendanceProductOvveriwPresenter instance,
      ArrayList<TeacherAttendaceLessonMode.ClassesBean> datas) {
    instance.datas = datas;
  }

  public static void injectMAdapter(
      AttendanceProductOvveriwPresenter instance, RecyclerView.Adapter mAdapter) {
    instance.mAdapter = mAdapter;
  }
}
