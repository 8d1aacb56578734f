/*
 * Shows one period's renewal records for a teacher: a horizontal strip of quarters taken from the
 * arguments, and a vertical list of class records for the selected quarter. initData first reads
 * the arguments and picks the selected quarter. It then wires both lists and asks the presenter
 * for records, and each quarter tap or retry asks again. getParams reads userCode, vquarter and
 * year at call time, so a request carries whatever those fields hold then. The presenter answers
 * through onLoading, onError, onEmpty and callBackRecordData, which switch the LoadService wrapped
 * around the record list; loadService is only set in initData, so these need initData to have run.
 */
package com.ixvora.teacher.mvp.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewRecordBean;
import com.ixvora.teacher.data.renewrate.RenewYearBean;
import com.ixvora.teacher.di.component.DaggerRenewClassRecordComponent;
import com.ixvora.teacher.di.module.RenewClassRecordModule;
import com.ixvora.teacher.mvp.contract.RenewClassRecordContract;
import com.ixvora.teacher.mvp.presenter.RenewClassRecordPresenter;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewClassRecordsActivity;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.RenewClassRecordAdapter;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.RenewQuarterAdapter;
import com.ixvora.teacher.src.widget.loading.callback.DataEmptyCallback;
import com.ixvora.teacher.src.widget.loading.callback.LoadingCallback;
import com.ixvora.teacher.src.widget.loading.callback.NetWorkErrorCallback;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.ixvora.teacher.src.widget.loading.core.LoadSir;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 班级续报记录
 */

public class RenewClassRecordFragment extends BaseFragment<RenewClassRecordPresenter> implements RenewClassRecordContract.View {
    @BindView(R.id.recyclerView_h)
    RecyclerView recyclerViewH;
    @BindView(R.id.recyclerView_v)
    RecyclerView recyclerViewV;

    /**
     * Sent as "userCode" in every record request.
     */
    private String userCode;
    /**
     * Quarter beans from the arguments; the chosen one gets setSelect(true) before the strip shows
     * them.
     */
    private List<RenewYearBean.YearReportRecordsBean.QuarterReportRecordsBean> quarterLists;
    private RenewQuarterAdapter quarterAdapter;
    /**
     * Id of the selected quarter, sent as "vquarter"; it stays null if no quarter gets picked.
     */
    private String vquarter;
    private int year;
    private LoadService loadService;
    /**
     * When 0, the selected quarter and year come from the host activity instead of from the first
     * quarter.
     */
    private int pos;
    private RenewClassRecordAdapter recordAdapter;

    /**
     * The cast needs lists to be an ArrayList (or null), otherwise it throws ClassCastException;
     * pos, year and userCode are read back in beforeInitData.
     */
    public static RenewClassRecordFragment newInstance(int pos, int year, String userCode, List<RenewYearBean.YearReportRecordsBean.QuarterReportRecordsBean> lists) {
        RenewClassRecordFragment fragment = new RenewClassRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", (ArrayList<? extends Parcelable>) lists);
        bundle.putInt("pos", pos);
        bundle.putString("userCode", userCode);
        bundle.putInt("year", year);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerRenewClassRecordComponent.builder()
                .appComponent(appComponent)
                .renewClassRecordModule(new RenewClassRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_class_record_renew, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first, because the quarter adapter gets quarterLists and the first request
        // uses vquarter, and both are set here.
        beforeInitData();
        // A retry from the error or empty state reloads with the params current at that moment.
        loadService = LoadSir.getDefault().register(recyclerViewV, v -> mPresenter.getClassRecordList(getParams()));
        recyclerViewH.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        recyclerViewH.setAdapter(quarterAdapter = new RenewQuarterAdapter(getActivity()));
        quarterAdapter.setLists(quarterLists);
        quarterAdapter.setOnClickListener(bean -> {
            // vquarter is changed before the call so that the reload fetches the tapped quarter.
            vquarter = bean.getId();
            mPresenter.getClassRecordList(getParams());
        });
        recyclerViewV.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerViewV.setAdapter(recordAdapter = new RenewClassRecordAdapter(getActivity()));
        mPresenter.getClassRecordList(getParams());
    }

    /**
     * Restores the arguments and chooses the quarter. With pos 0 inside RenewClassRecordsActivity,
     * vquarter and year are taken from the activity (its year replaces the argument) and every
     * bean whose id matches is marked selected. With pos 0 in any other host nothing is chosen.
     * With any other pos the first quarter is used: a list [Q1, Q2] gives vquarter = Q1's id and
     * marks Q1.
     */
    private void beforeInitData() {
        if (getArguments() != null) {
            quarterLists = getArguments().getParcelableArrayList("list");
            pos = getArguments().getInt("pos");
            year = getArguments().getInt("year");
            userCode = getArguments().getString("userCode");
        }
        if (0 == pos) {
            if (getActivity() instanceof RenewClassRecordsActivity) {
                RenewClassRecordsActivity activity = (RenewClassRecordsActivity) getActivity();
                vquarter = activity.vquarter;
                year = activity.year;
                if (null != quarterLists && !quarterLists.isEmpty()) {
                    for (RenewYearBean.YearReportRecordsBean.QuarterReportRecordsBean temp : quarterLists) {
                        if (temp.getId().equals(vquarter)) {
                            temp.setSelect(true);
                        }
                    }
                }
            }
        } else {
            if (null != quarterLists && !quarterLists.isEmpty()) {
                RenewYearBean.YearReportRecordsBean.QuarterReportRecordsBean temp = quarterLists.get(0);
                vquarter = temp.getId();
                temp.setSelect(true);
            }
        }
    }


    /**
     * Builds a fresh map on each call; year is boxed to Integer, and a null vquarter is put as is.
     */
    private Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("vquarter", vquarter);
        map.put("year", year);
        return map;
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    @Override
    public void onError() {
        loadService.showCallback(NetWorkErrorCallback.class);
    }

    @Override
    public void callBackError(int code, int type, int status) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void callBackRecordData(List<RenewRecordBean.ReportClassStudentsBean> dataLists) {
        // Clears any loading, error or empty overlay before the rows are filled.
        loadService.showSuccess();
        recordAdapter.setLists(dataLists);
    }

    @Override
    public void onEmpty() {
        loadService.showCallback(DataEmptyCallback.class);
    }
}
