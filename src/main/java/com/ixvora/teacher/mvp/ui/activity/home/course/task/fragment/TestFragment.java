/*
 * Builds its whole view in code as a single EditText with a hint and a hint color taken from
 * resources, with no layout file; the class is marked deprecated.
 */
package com.ixvora.teacher.mvp.ui.activity.home.course.task.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.ixvora.teacher.R;
import com.drasato.dfub.common.lib.utils.common.CommonUtil;

/**
 * des: Fragment 创建的页面.
 */
@Deprecated
public class TestFragment extends Fragment {
    /**
     * Takes no arguments, so the fragment is created without an arguments bundle.
     */
    public static TestFragment newInstance() {
        return new TestFragment();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getActivity() supplies the context; it is attached at this point in the lifecycle.
        EditText editText = new EditText(getActivity());
        editText.setHint("动态加载的text");
        editText.setHintTextColor(CommonUtil.getColor(R.color.color_7E8DA6));
        return editText;
    }

    /**
     * Adds nothing beyond the base behaviour.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
