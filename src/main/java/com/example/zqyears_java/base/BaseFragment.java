/*
 * Gives every page the same set-up inside onCreateView: inflate the layout without attaching it,
 * bind views against that inflated root, create and attach the presenter, then run the subclass
 * hooks and return the view. onAttach stores the host context earlier, so mContext and mActivity
 * are set before any hook runs. Unlike the activity base, showErrMsg is left to each page.
 */
package com.example.zqyears_java.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.example.zqyears_java.interfaces.IBaseView;
import com.example.zqyears_java.interfaces.IPresenter;

/**
 * Base of the app's pages: inflates getLayout(), binds its ButterKnife views, creates the
 * presenter, then runs initView(view) and initData().
 */
public abstract class BaseFragment extends Fragment implements IBaseView {

    protected Context mContext;
    protected Activity mActivity;
    protected IPresenter presenter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        mActivity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false keeps the inflated view out of the container, because the fragment framework adds
        // the returned view itself; a view that already had a parent could not be added again.
        View view = inflater.inflate(getLayout(), container, false);
        // Binding uses the two-argument form because the fragment is not a view; lookups start at
        // the inflated root.
        ButterKnife.bind(this, view);
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView(view);
        initData();
        return view;
    }

    /** The activity this page is attached to, or null once detached. */
    public Activity getLifecycleActivity() {
        return getActivity();
    }

    protected abstract IPresenter createPresenter();

    protected abstract void initData();

    @Override
    public abstract void showErrMsg(String msg);

    protected abstract int getLayout();

    protected abstract void initView(View view);
}
