/*
 * Defines the view the login presenter reports to: LoginDataReturn for a login result, or
 * showErrMsg from IBaseView when the request fails.
 */
package com.example.zqyears_java.interfaces.me;

import com.example.zqyears_java.interfaces.IBaseView;
import com.example.zqyears_java.model.bean.LoginBean;

/**
 * Contract between the login screen and its presenter.
 */
public interface LoginConstract {
    interface MineView extends IBaseView {
        void LoginDataReturn(LoginBean loginBean);
    }
}
