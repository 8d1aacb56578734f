/*
 * Lists the students of one class for a renewal status, grouped under the uppercase first pinyin
 * letter of each name, with a side letter bar that jumps to a group. initData reads classCode and
 * status, wires the list, side bar and search field, and then asks the presenter for data. The
 * answer comes back through callBackData, onEmpty or onError, which switch the LoadService over
 * rl_content. For status "3" only continuing students are shown and the host hears both counts
 * through ICallBackAll; for any other status it hears the total through ICallBack. A row tap opens
 * that student's detail screen, and a tap on the search field opens the search screen with the
 * last loaded list.
 */
package com.ixvora.teacher.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.ixvora.teacher.data.renewrate.RenewStudentBean;
import com.ixvora.teacher.di.component.DaggerStudentRenewalComponent;
import com.ixvora.teacher.di.module.StudentRenewalModule;
import com.ixvora.teacher.mvp.contract.StudentRenewalContract;
import com.ixvora.teacher.mvp.presenter.StudentRenewalPresenter;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewSearchStudentActivity;
import com.ixvora.teacher.mvp.ui.activity.renewrate.RenewStudentDetailActivity;
import com.ixvora.teacher.mvp.ui.adapter.renewrate.RenewStudentListAdapter;
import com.ixvora.teacher.src.widget.loading.callback.DataEmptyCallback;
import com.ixvora.teacher.src.widget.loading.callback.LoadingCallback;
import com.ixvora.teacher.src.widget.loading.callback.NetWorkErrorCallback;
import com.ixvora.teacher.src.widget.loading.core.LoadService;
import com.ixvora.teacher.src.widget.loading.core.LoadSir;
import com.ixvora.teacher.widget.SideLetterBar;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.check.Check;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * 续报学生列表
 */
public class RenewStudentFragment extends BaseFragment<StudentRenewalPresenter> implements StudentRenewalContract.View, RenewStudentListAdapter.OnClickListener, SideLetterBar.OnLetterChangedListener, View.OnClickListener {

    @BindView(R.id.et_search)
    TextView etSearch;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_letter_overlay)
    TextView tvLetterOverlay;
    @BindView(R.id.side_view)
    SideLetterBar sideView;
    @BindView(R.id.rl_content)
    RelativeLayout rl_content;

    private LoadService loadService;

    /**
     * Sent as "classCode" in every request.
     */
    private String classCode;
    /**
     * Sent as "status"; the value "3" switches callBackData to the continue/quit split.
     */
    private String status;
    /**
     * The last list handed to the adapter, passed on to the search screen; null until data
     * arrives.
     */
    private List<RenewStudentBean.StudentListBean> beanList;

    private static final String[] LETTERS = new String[]{"A", "B", "C", "D", "E", "F", "G",
            "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z"};
    private RenewStudentListAdapter renewListAdapter;
    /**
     * Told the list size on a successful load when status is not "3"; may stay null.
     */
    ICallBack callBack;
    /**
     * Told the continue and quit counts; may stay null.
     */
    ICallBackAll callBackAll;

    public static RenewStudentFragment newInstance(String classCode, String status) {
        RenewStudentFragment fragment = new RenewStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("classCode", classCode);
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerStudentRenewalComponent.builder()
                .appComponent(appComponent)
                .studentRenewalModule(new StudentRenewalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_student_renew, container, false);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if (getArguments() != null) {
            classCode = getArguments().getString("classCode");
            status = getArguments().getString("status");
        }
        // A retry from the error or empty state reloads with the same classCode and status.
        loadService = LoadSir.getDefault().register(rl_content, v -> mPresenter.getStudentsData(getParams()));
        renewListAdapter = new RenewStudentListAdapter(getActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(renewListAdapter);
        // The side bar shows the touched letter in this overlay.
        sideView.setOverlay(tvLetterOverlay);
        setListener();
        mPresenter.getStudentsData(getParams());
    }

    private void setListener() {
        renewListAdapter.setListener(this);
        sideView.setOnLetterChangedListener(this);
        etSearch.setOnClickListener(this);
    }

    private Map<String, Object> getParams() {
        Map<String, Object> map = new HashMap<>();
        map.put("classCode", classCode);
        map.put("status", status);
        return map;
    }

    @Override
    public void onError() {
        loadService.showCallback(NetWorkErrorCallback.class);
        if (callBackAll != null) {
            callBackAll.callback(0, 0);
        }
    }

    @Override
    public void onLoading() {
        loadService.showCallback(LoadingCallback.class);
    }

    /**
     * showSuccess runs first, so an empty result can replace it with the empty state. For status
     * "3" the list is narrowed to continuing students before grouping. If that leaves nothing, the
     * empty state is shown, yet the adapter still gets the empty grouping and beanList the empty
     * list.
     */
    @Override
    public void callBackData(List<RenewStudentBean.StudentListBean> students) {
        loadService.showSuccess();
        if (students == null || students.isEmpty()) {
            onEmpty();
        } else {
            if ("3".equals(status)) {
                students = getContinueList(students);
            } else {
                if (callBack != null) {
                    callBack.callback(students.size());
                }
            }
            List<RenewStudentBean> covertData = covertData(students);
            // This can only be empty after the status "3" filter, since a non-empty input always
            // yields at least one group.
            if (covertData == null || covertData.size() == 0) {
                loadService.showCallback(DataEmptyCallback.class);
            }
            this.beanList=students;
            renewListAdapter.setLists(covertData);
        }

    }

    @Override
    public void onEmpty() {
        loadService.showCallback(DataEmptyCallback.class);
        if (callBackAll != null) {
            callBackAll.callback(0, 0);
        }
    }

    /**
     * Splits by each student's status: 0 is kept as continuing, 1 is counted as quitting, and any
     * other value is dropped from both. Statuses [0, 1, 2, 0] report counts 2 and 1 to callBackAll
     * and return the two status-0 students in input order.
     */
    private List<RenewStudentBean.StudentListBean> getContinueList(List<RenewStudentBean.StudentListBean> students) {
        List<RenewStudentBean.StudentListBean> continueList = new ArrayList<>();
        List<RenewStudentBean.StudentListBean> quitList = new ArrayList<>();
        for (RenewStudentBean.StudentListBean temp : students) {
            int status = temp.getStatus();
            if (status == Integer.valueOf("0")) {
                continueList.add(temp);
            } else if (status == Integer.valueOf("1")) {
                quitList.add(temp);
            } else {
                continue;
            }
        }
        int countC = Check.isEmpty(continueList) ? 0 : continueList.size();
        int countQ = Check.isEmpty(quitList) ? 0 : quitList.size();
        if (callBackAll != null) {
            callBackAll.callback(countC, countQ);
        }
        return continueList;
    }

    @Override
    public void callBackError(int code, int type, int status) {

    }

    @Override
    public void killMyself() {

    }

    /**
     * 拆分数据
     */
    private List<RenewStudentBean> covertData(List<RenewStudentBean.StudentListBean> students) {
        // Groups students by their uppercased first pinyin letter: keys "b", "A", "a" give group
        // "A" with two students and group "B" with one, in input order within each group. Groups
        // are sorted in plain String order, and the TreeSet gives the side bar the same letters in
        // the same order, so the bar and the list line up.
        Set<String> set = new TreeSet<>();
        List<RenewStudentBean> data = new ArrayList<>();
        Map<String, List<RenewStudentBean.StudentListBean>> map = new HashMap<>();
        for (RenewStudentBean.StudentListBean temp : students) {
            String pinYin = temp.getFirstPinYin();//拼音
            // Uppercasing puts "a" and "A" into one group.
            List<RenewStudentBean.StudentListBean> list = map.get(pinYin.toUpperCase());
            if (null == list) {
                list = new ArrayList<>();
            }
            list.add(temp);
            map.put(pinYin.toUpperCase(), list);
            set.add(pinYin.toUpperCase());
        }
        for (Map.Entry<String, List<RenewStudentBean.StudentListBean>> item : map.entrySet()) {
            RenewStudentBean studentBean = new RenewStudentBean();
            studentBean.setPinyin(item.getKey());
            studentBean.setStudentList(item.getValue());
            data.add(studentBean);
        }
        Collections.sort(data, (o1, o2) -> o1.getPinyin().compareTo(o2.getPinyin()));
        String[] strings = set.toArray(new String[]{});
        sideView.setData(strings);
        return data;
    }

    @Override
    public void onItemClick(RenewStudentBean.StudentListBean studentListBean) {
        Intent intent = new Intent(getActivity(), RenewStudentDetailActivity.class);
        intent.putExtra("userCode", studentListBean.getUserCode());
        CommonUtil.startActivity(intent);
    }

    @Override
    public void onLetterChanged(String letter) {
        if (null != renewListAdapter) {
            //首先按小写查找
            int section = renewListAdapter.getPositionForSection(letter.toLowerCase().charAt(0));
            // -1 from the adapter means it has no section for this letter; the uppercase form is
            // tried next, and if that also misses the list does not move.
            if (-1 == section) {
                int sectionC = renewListAdapter.getPositionForSection(letter.toUpperCase().charAt(0));
                if (-1 != sectionC) {
                    recyclerView.scrollToPosition(sectionC);
                }
            } else {
                recyclerView.scrollToPosition(section);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Only etSearch is given this listener, so every click here is a search tap. beanList is
        // still null before the first load.
        Intent intent = new Intent(getActivity(), RenewSearchStudentActivity.class);
        intent.putParcelableArrayListExtra("list", (ArrayList<? extends Parcelable>) beanList);
        intent.putExtra("status", status);
        CommonUtil.startActivity(intent);
    }

    /**
     * Receives the number of loaded students when status is not "3".
     */
    public interface ICallBack {
        void callback(int count);
    }

    /**
     * Receives the continuing and quitting counts for status "3", or 0 and 0 after an error or an
     * empty load.
     */
    public interface ICallBackAll {
        void callback(int continueCount, int quitCount);
    }

    /**
     * Set this before data loads to hear the first result; null turns the report off.
     */
    public void setCallBack(ICallBack callBack) {
        this.callBack = callBack;
    }

    public void setCallBackAll(ICallBackAll callBackAll) {
        this.callBackAll = callBackAll;
    }
}
