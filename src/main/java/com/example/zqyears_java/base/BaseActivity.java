/*
 * Gives every screen the same start-up order in onCreate: set the layout, bind views, build the
 * presenter and hand it this screen as its view, then let the subclass set up views and load data.
 * Errors reported through the view interface become toasts. Subclasses fill in four hooks and
 * inherit the two context fields.
 */
package com.example.zqyears_java.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.example.zqyears_java.interfaces.IBaseView;
import com.example.zqyears_java.interfaces.IPresenter;
import com.example.zqyears_java.utils.UIUtils;

/**
 * Base of the app's screens: sets getLayout() as the content view, binds the ButterKnife views,
 * creates the presenter, then runs initView() and initData(). It registers with no EventBus; a
 * screen that listens registers itself.
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {

    protected Context mContext;
    protected Activity mActivity;
    protected IPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayout());
        // ButterKnife.bind looks views up in the content view, so it must come after
        // setContentView; run before it, the views would not be found.
        ButterKnife.bind(this);
        mContext = this;
        mActivity = this;
        // The presenter is attached before initView and initData, so both hooks may already call
        // into it.
        presenter = initPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        initData();
    }

    @Override
    public void showErrMsg(String msg) {
        UIUtils.showToast(msg);
    }

    protected abstract int getLayout();

    /** Runs after the content view is set and bound. */
    protected abstract void initView();

    protected abstract void initData();

    /** May return null: the screen then has no presenter. */
    protected abstract IPresenter initPresenter();
}
