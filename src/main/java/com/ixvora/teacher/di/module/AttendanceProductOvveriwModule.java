/*
 * Supplies the attendance screen's Dagger bindings: the view given at construction, a
 * vertical-list layout manager built from that view's activity, an empty class list, an adapter
 * wrapping that list, and the model bound to its contract interface. With every binding at
 * activity scope, the adapter and any other consumer of the list share one list instance, so items
 * added to the injected list are the ones the adapter holds.
 */
package com.ixvora.teacher.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.ixvora.teacher.data.attendace.TeacherAttendaceLessonMode;
import com.ixvora.teacher.mvp.contract.AttendanceProductOvveriwContract;
import com.ixvora.teacher.mvp.model.AttendanceProductOvveriwModel;
import com.ixvora.teacher.mvp.ui.adapter.attendace.AttendaceTeacherAdapter;
import com.drasato.dfub.common.lib.dagger.scope.ActivityScope;

import dagger.Provides;

import java.util.ArrayList;

/**
 * 这里提供对应的实体对象
 * 这里的数据是可以依赖的
 * <p>
 * 这个数组适配器和观察对象是依赖的
 */

@dagger.Module
public class AttendanceProductOvveriwModule {
    /**
     * Held for the module's lifetime and returned to the presenter. It is also dereferenced when
     * the layout manager is built, so it must not be null.
     */
    private AttendanceProductOvveriwContract.View view;

    /**
     * 构建AttendanceProductOvveriwModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public AttendanceProductOvveriwModule(AttendanceProductOvveriwContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AttendanceProductOvveriwContract.View provideAttendanceProductOvveriwView() {
        return this.view;
    }

    /**
     * The adapter receives the same scoped list that provideClassList returns. Replacing that list
     * elsewhere would leave the adapter reading a stale list.
     */
    @ActivityScope
    @Provides
    RecyclerView.Adapter provideUserAdapter(ArrayList<TeacherAttendaceLessonMode.ClassesBean> list) {
        return new AttendaceTeacherAdapter(list);
    }

    /**
     * This calls view.getActivity(), so the view must already be attached to an activity when the
     * layout manager is first requested.
     */
    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getActivity());
    }


    /**
     * Starts empty and is filled after injection. Scoping keeps one list per activity component.
     */
    @ActivityScope
    @Provides
    ArrayList<TeacherAttendaceLessonMode.ClassesBean> provideClassList() {
        return new ArrayList<>();
    }

    /**
     * Binds the concrete model to its contract type so that consumers depend only on the
     * interface.
     */
    @ActivityScope
    @Provides
    AttendanceProductOvveriwContract.Model provideAttendanceProductOvveriwModel(AttendanceProductOvveriwModel model) {
        return model;
    }
}
