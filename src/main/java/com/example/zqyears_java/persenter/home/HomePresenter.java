package com.example.zqyears_java.persenter.home;

import com.example.zqyears_java.interfaces.IBaseView;
import com.example.zqyears_java.interfaces.IPresenter;

/**
 * The home page's presenter. The page loads its data itself, so nothing is asked of it yet.
 */
public class HomePresenter implements IPresenter<IBaseView> {

    @Override
    public void attachView(IBaseView view) {
    }
}
