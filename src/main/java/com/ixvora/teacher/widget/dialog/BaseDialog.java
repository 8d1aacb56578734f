package com.ixvora.teacher.widget.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's dialogs: a title-less dialog fragment with a transparent window whose content
 * is the view createDialogView returns. The view's annotated fields and clicks are bound, then
 * initData fills it.
 */
public abstract class BaseDialog extends DialogFragment {

    private Unbinder unbinder;

    /**
     * Builds the dialog's content view.
     */
    public abstract View createDialogView();

    /**
     * Runs once the content view exists and is bound.
     */
    public abstract void initData();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if (getDialog() != null) {
            getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getDialog().getWindow() != null) {
                getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        View view = createDialogView();
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Subclasses that bind the view themselves leave no unbinder here.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
