/*
 * Template for page fragments. It provides a layout-id hook, an init sequence run from
 * onViewCreated, and click routing by view id. It also offers a main-thread Handler whose pending
 * work is dropped in onDestroy, and helpers that show toasts or forward loading-dialog calls to a
 * BaseActivity host.
 */
package com.obtenex.jm.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obtenex.jm.ui.BaseActivity;
import com.obtenex.jm.utils.ToastUtils;

/**
 * Base of the main pages. The view comes from getLayoutResId() unless a page inflates its own in
 * onCreateView; once it exists onInitView and then onInitViewModel run. Clicks on views given
 * this fragment as listener arrive in onClick(View, int) with the view id.
 */
public class BaseFragment extends Fragment implements View.OnClickListener {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        int layoutId = getLayoutResId();
        // A value of 0 means no layout: returning null leaves the fragment without a view, so
        // onViewCreated and its init hooks never run unless a subclass inflates its own.
        return layoutId == 0 ? null : inflater.inflate(layoutId, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes the host activity's intent, not the fragment's arguments; views are set up before
        // the ViewModel so observers can write to them.
        onInitView(savedInstanceState, requireActivity().getIntent());
        onInitViewModel();
    }

    protected int getLayoutResId() {
        return 0;
    }

    protected void onInitView(Bundle savedInstanceState, Intent intent) {
    }

    protected void onInitViewModel() {
    }

    @Override
    public void onClick(View v) {
        onClick(v, v.getId());
    }

    protected void onClick(View v, int id) {
    }

    public Handler getHandler() {
        return handler;
    }

    public void showToast(String text) {
        ToastUtils.showToast(text);
    }

    public void showLoadingDialog(String text) {
        // Silently does nothing when the host is not a BaseActivity or the fragment is detached
        // and getActivity() is null.
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).showLoadingDialog(text);
    }

    public void dismissLoadingDialog() {
        if (getActivity() instanceof BaseActivity) ((BaseActivity) getActivity()).dismissLoadingDialog();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null token removes every pending callback and message, so delayed work posted through
        // getHandler cannot run after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
