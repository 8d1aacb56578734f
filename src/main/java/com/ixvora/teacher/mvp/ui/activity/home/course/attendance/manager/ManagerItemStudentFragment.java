/*
 * Shows a list of class attendance records in a RecyclerView, with a separate empty-state layout.
 * initData builds the adapter over the fragment's own datas list. setData later appends records to
 * that list, or shows the empty layout when it gets none. View binding is done in onCreateView and
 * undone in onDestroyView.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.attendance.manager;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.attendace.ManagerAttendaceClassMode;
import com.ixvora.teacher.mvp.presenter.ManagerAttendancePresenter;
import com.ixvora.teacher.mvp.ui.adapter.ManagerAttendanceClassItemAdapter;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class ManagerItemStudentFragment extends BaseFragment<ManagerAttendancePresenter> {
    /**
     * The adapter is built over this same list instance, so changes made through setData show up
     * after notifyDataSetChanged.
     */
    List<ManagerAttendaceClassMode.AttendancesBean> datas = new ArrayList<>();

    @BindView(R.id.manager_attendace_class_recycler_view)
    RecyclerView mManagerAttendaceClassRecyclerView;
    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    ManagerAttendanceClassItemAdapter mAdapter;
    Unbinder unbinder;

    /**
     * Does nothing here, so nothing is injected into this fragment, including the presenter.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manager_effective_student, container,false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The empty layout starts hidden. Only setData can show it.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        mManagerAttendaceClassRecyclerView.setLayoutManager(layoutManager);
        mAdapter = new ManagerAttendanceClassItemAdapter(datas);
        mManagerAttendaceClassRecyclerView.setAdapter(mAdapter);
        mLlEmpty.setVisibility(View.GONE);
    }

    @Override
    public void setData(@Nullable Object data) {
        List<ManagerAttendaceClassMode.AttendancesBean> beans = (List<ManagerAttendaceClassMode.AttendancesBean>) data;
        if(beans == null || beans.size() == 0){
            mLlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        datas.addAll(beans);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binding happens after the base class inflates the root. The Unbinder is kept so
        // onDestroyView can release the bound views.
        View root = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding after super.onDestroyView nulls the bound view fields, so the fragment does
        // not keep them between view recreations.
        unbinder.unbind();
    }

}
