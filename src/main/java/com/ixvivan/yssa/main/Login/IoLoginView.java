/*
 * Callbacks the login presenter uses to report success or an error message.
 */
package com.ixvivan.yssa.main.Login;

public interface IoLoginView {
    //登录成功
    void LoginSuccess();
    void showError(String msg);
}
