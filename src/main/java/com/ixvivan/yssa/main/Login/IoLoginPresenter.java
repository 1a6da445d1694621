/*
 * Validates login input and sends it through LoginModel, turning the reply into calls on an
 * IoLoginView. Login and Login1 both check, in order, for an empty account, an account that
 * PublicMethodUtils.isMobileNO rejects, and an empty password, and they report the first failure
 * through showError without sending a request. Login uses a typed HttpResultParmasBean. Login1
 * parses a JSON string itself, and on success stores the user in the shared MyApplication state
 * and the last user id in SystemParmasBean. Network failures and unparsable replies both show the
 * same connection-error string.
 */
package com.ixvivan.yssa.main.Login;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Entity.UserEntity;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.HttpResultParmasBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.LoginResultBean;
import com.ixvivan.yssa.main.DbUtils.xml.SystemParmasBean;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;

import rx.Subscriber;

public class IoLoginPresenter {
    private String LOG_TAG = "LOG_TAG_IoLoginPresenter";

    /**
     * Used to look up the string resources passed to showError.
     */
    private Context context;
    /**
     * 接口
     */
    private IoLoginView ioLoginView;
    /**
     * 用户实体类
     */
    private UserEntity userentity;
    /**
     * 登录
     */
    private LoginModel loginModel;

    //存取用户最近登录ID
    private SystemParmasBean parmasBean;

    /**
     * Takes the shared UserEntity from MyApplication when constructed, so Login1 later changes
     * that same object and writes it back; parmasBean is built on this context.
     */
    public IoLoginPresenter(Context context, IoLoginView ioLoginView) {
        this.context = context;
        this.ioLoginView = ioLoginView;
        loginModel = new LoginModel();
        userentity = MyApplication.getInstance().getUserEntity();
        parmasBean = new SystemParmasBean(context);
    }

    public IoLoginPresenter(IoLoginView ioLoginView) {
        this.ioLoginView = ioLoginView;
        loginModel = new LoginModel();
        userentity = MyApplication.getInstance().getUserEntity();
    }

    /**
     * 登录
     *
     * @param Account
     * @param Passwad
     */
    public void Login(String Account, final String Passwad) {
        // The checks stop at the first failure; for example, an empty account reports
        // app_toast_note2 even if the password is empty too.
        if (TextUtils.isEmpty(Account)) {
            ioLoginView.showError(context.getResources().getString(R.string.app_toast_note2));
            return;
        } else if (!PublicMethodUtils.isMobileNO(Account)) {
            ioLoginView.showError(context.getResources().getString(R.string.app_toast_note3));
            return;
        } else if (TextUtils.isEmpty(Passwad)) {
            ioLoginView.showError(context.getResources().getString(R.string.app_toast_note5));
            return;
        } else {
            // onError reports only a generic connection string; the server's own text appears only
            // when a reply arrives with a code other than 10000.
            loginModel.LogIn_AsyPostObject(Account, Passwad).subscribe(new Subscriber<HttpResultParmasBean>() {
                @Override
                public void onCompleted() {
                    Log.e(LOG_TAG, "onCompleted-->请求完成");
                }

                @Override
                public void onError(Throwable e) {
                    Log.e(LOG_TAG, "onError-->" + e);
                    ioLoginView.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                }

                @Override
                public void onNext(HttpResultParmasBean httpResultParmasBean) {
                    Log.e(LOG_TAG, "onNext-->code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                    // Only code 10000 counts as success; any other code shows the server's
                    // message.
                    if (httpResultParmasBean.getCode() == 10000) {
                        ioLoginView.LoginSuccess();
                    } else {
                        //提示错误
                        ioLoginView.showError(httpResultParmasBean.getMessage());
                    }
                }
            });
        }

    }

    /**
     * 登录
     *
     * @param Account
     * @param Passwad
     */
    public void Login1(String Account, final String Passwad) {


        // Same validation, in the same order, as Login.
        if (TextUtils.isEmpty(Account)) {
            ioLoginView.showError(context.getResources().getString(R.string.app_toast_note2));
            return;
        } else if (!PublicMethodUtils.isMobileNO(Account)) {
            ioLoginView.showError(context.getResources().getString(R.string.app_toast_note3));
            return;
        } else if (TextUtils.isEmpty(Passwad)) {
            ioLoginView.showError(context.getResources().getString(R.string.app_toast_note5));
            return;
        } else {

            // LogIn_AsyPost yields the raw reply text, which onNext parses itself, unlike Login's
            // typed bean.
            loginModel.LogIn_AsyPost(Account, Passwad)
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.e(LOG_TAG, "onCompleted-->请求完成");
                        }

                        @Override
                        public void onError(Throwable e) {
                            Log.e(LOG_TAG, "onError-->" + e);
                            ioLoginView.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));

                        }

                        @Override
                        public void onNext(String resultJson) {
                            // Gson's result replaces this default bean, and malformed JSON throws
                            // JsonSyntaxException, which is reported below as a connection error.
                            LoginResultBean loginBean = new LoginResultBean();
                            try {
                                Gson gson = new GsonBuilder().create();
                                loginBean = gson.fromJson(resultJson, LoginResultBean.class);
                                Log.e(LOG_TAG, "onNext-->code=" + loginBean.getCode() + ":msg=" + loginBean.getMessage() + ":size=" + (loginBean.getDesc() == null ? 0 : loginBean.getDesc().size()));
                                if (loginBean.getCode() == 10000) {//万事大吉
                                    // Success needs exactly one desc entry; with zero or several
                                    // entries, the server message is shown even though the code is
                                    // 10000.
                                    if (loginBean.getDesc().size() == 1) {
                                        //获取返回ID
                                        int User_Id = loginBean.getDesc().get(0).getUserID();
                                        Log.e(LOG_TAG, "onNext-->User_Id=" + User_Id);
                                        //创建用户实体
                                        userentity.setUser_Id(User_Id);
                                        // The account serves as both user name and phone, since
                                        // only a value that passes isMobileNO reaches this point.
                                        userentity.setUser_Name(Account);
                                        userentity.setUser_Phone(Account);
                                        userentity.setUser_Passwad(Passwad);
                                        // The entity is written back, and the login name,
                                        // password, mode 0 and last user id are all stored, before
                                        // LoginSuccess is called.
                                        MyApplication.getInstance().setUserEntity(userentity);

                                        //创建用户配置实体类保存登录名称，密码，模式
                                        MyApplication.getInstance().setLogin_Name(Account);
                                        MyApplication.getInstance().setLogin_Passwad(Passwad);
                                        MyApplication.getInstance().setLogin_Model(0);//登录框登录

                                        //保存用户的id
                                        parmasBean.setLast_UserId(User_Id);

                                        ioLoginView.LoginSuccess();
                                    } else {
                                        //提示登录信息
                                        ioLoginView.showError(loginBean.getMessage());
                                    }
                                } else {
                                    ioLoginView.showError(loginBean.getMessage());
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // A parse failure shows the same message as a network failure, so
                                // the two look alike to the user.
                                ioLoginView.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                            }
                        }
                    });

        }
    }
}
