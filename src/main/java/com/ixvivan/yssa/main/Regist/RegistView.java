/*
 * Callbacks through which RegistPresenter reports validation errors, server messages and
 * successful SMS, registration or reset outcomes.
 */
package com.ixvivan.yssa.main.Regist;

import com.ixvivan.yssa.main.Bean.Json.ResultBean.LoginResultBean;

/**
 * Description:注册接口
 */
public interface RegistView {
    void showError(String errorMsg);
    void ChangeMsgCodeTime(String msg);
    void AccessMsgCodeSuccess();
    void RegistSussess();
    void RegistSussess(LoginResultBean bean);
}
