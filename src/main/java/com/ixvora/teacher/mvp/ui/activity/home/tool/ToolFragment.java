/*
 * Shows a tool tab whose only setup is fitting its toolbar to the status bar through ImmersionBar
 * in initData. Nothing is injected and setData ignores its argument, so the tab loads no data.
 */
package com.ixvora.teacher.mvp.ui.activity.home.tool;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.base.fragment.BaseFragment;
import com.drasato.dfub.common.lib.dagger.component.AppComponent;
import com.drasato.dfub.common.lib.utils.statusbar.ImmersionBar;

public class ToolFragment extends BaseFragment {

    @BindView(R.id.fragment_home_tab_course_toolbar)
    Toolbar mFragmentHomeTabCourseToolbar;

    public static ToolFragment newInstance() {
        ToolFragment fragment = new ToolFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_tab_tool, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Passes the host activity and the bound toolbar to ImmersionBar.setTitleBar.
        ImmersionBar.setTitleBar(getActivity(), mFragmentHomeTabCourseToolbar);
    }

    @Override
    public void setData(Object data) {

    }

    /**
     * Left empty, so this fragment builds no component and gets nothing injected.
     */
    @Override
    public void setupFragmentComponent(AppComponent appComponent) {

    }

}
