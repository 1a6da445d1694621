/*
 * Checks registration, SMS-code and password-reset input on the client, then sends it through
 * RegistModel and reports every outcome to a RegistView. Each public action checks its fields in a
 * fixed order and stops at the first failure with showError, so a request starts only after all
 * checks pass. Network results arrive on RxJava Subscribers. onError always shows a generic
 * connection message. onNext treats result code 10000 as success and otherwise shows the server's
 * own message. Regist1 and FindPasswadByUserID also parse a raw JSON reply with Gson and, on
 * success, write the user ID and login details into MyApplication and SystemParmasBean.
 */
package com.ixvivan.yssa.main.Regist;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.DbUtils.xml.SystemParmasBean;
import com.ixvivan.yssa.main.Bean.Entity.UserEntity;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.HttpResultParmasBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.LoginResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.ResetPasswordResultBean;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;

import rx.Subscriber;

/**
 * Description:注册接口的控制器
 */
public class RegistPresenter{
    private RegistView registView;
    private RegistModel registModel;
    /**
     * Used for resource strings and for SystemParmasBean. It is null after the one-argument
     * constructor, so any path that reads it needs the two-argument form.
     */
    private Context context;
    private String LOG_TAG="LOG_RegistPresenter";

    public RegistPresenter(Context context,RegistView registView) {
        this.context=context;
        this.registView=registView;
        // Each presenter creates and owns its own RegistModel.
        registModel =new RegistModel();
    }

    /**
     * Leaves context null. Only the literal-message checks at the start of Regist, FindPasswad and
     * FindPasswadByUserID can run without it; every network callback reads context.
     */
    public RegistPresenter(RegistView registView) {
        this.registView=registView;
        registModel =new RegistModel();
    }

    /**
     * Accepts exactly what Integer.parseInt accepts: an optional sign and decimal digits within
     * int range. So "1234" and "-5" pass, while null, "" and "12a" throw NumberFormatException and
     * fail, which is how an empty code gets rejected.
     */
    private boolean isIntCode(String code){
        try {
            Integer.parseInt(code);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    //访问 获取短信验证码
    public void AccessMsgCode(String Phone){
        // Blank input is caught first, so an empty number gets its own message before the format
        // check runs.
        if(TextUtils.isEmpty(Phone)){
            registView.showError(context.getString(R.string.app_toast_note2));
        }else if(PublicMethodUtils.isMobileNO(Phone)==false){
            registView.showError(context.getString(R.string.app_toast_note3));
        }else{
            registModel.AccessMsgCode_AsyPostObject(Phone).subscribe(new Subscriber<HttpResultParmasBean>() {
                @Override
                public void onCompleted() {
                    Log.e(LOG_TAG, "onCompleted-->请求完成");
                }
                @Override
                public void onError(Throwable e) {
                    Log.e(LOG_TAG, "onError-->"+e);
                    registView.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                }
                @Override
                public void onNext(HttpResultParmasBean resultBean) {
                    Log.e(LOG_TAG, "onNext-->code="+resultBean.getCode()+":msg="+resultBean.getMessage());
                    // Only code 10000 counts as success. Any other code passes the server's
                    // message through unchanged, while transport failures go through onError
                    // instead.
                    if(resultBean.getCode()== 10000){
                        registView.AccessMsgCodeSuccess();
                    }else{
                        registView.showError(resultBean.getMessage());
                    }
                }
            });
        }
    }


    //注册功能
    public void Regist(String Phone,String MsgCode,String Passwad){
        // There is no separate empty check here, so an empty phone number is left to isMobileNO.
        // These messages are literals, so this validation works without a context.
        if(PublicMethodUtils.isMobileNO(Phone)==false){
            registView.showError("手机号有错误");
        }else if(!isIntCode(MsgCode)){
            registView.showError("短信验证码不能为空");
        }else if(TextUtils.isEmpty(Passwad)){
            registView.showError("密码不能为空");
        }else{
            // MsgCode must be all digits within int range. It is sent as typed, so a leading zero
            // stays.
            registModel.Regist_AsyPostObject(Phone, MsgCode,Passwad).subscribe(new Subscriber<HttpResultParmasBean>() {
                @Override
                public void onCompleted() {
                    Log.e(LOG_TAG, "onCompleted-->请求完成");
                }
                @Override
                public void onError(Throwable e) {
                    Log.e(LOG_TAG, "onError-->"+e);
                    registView.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                }

                @Override
                public void onNext(HttpResultParmasBean resultBean) {
                    Log.e(LOG_TAG, "onNext-->code="+resultBean.getCode()+":msg="+resultBean.getMessage());
                    if(resultBean.getCode()== 10000){
                        registView.RegistSussess();
                    }else{
                        registView.showError(resultBean.getMessage());
                    }
                }
            });
        }
    }

    //注册功能1
    public void Regist1(final String Phone, String MsgCode, final String Passwad){
        // Checks run in this order: phone format, numeric code, non-empty password, minimum
        // length, then isPasswadNo. A 6-character password stops at the length rule, and a true
        // result from isPasswadNo rejects the password.
        if(PublicMethodUtils.isMobileNO(Phone)==false){
            registView.showError(context.getString(R.string.app_toast_note3));
        }else if(!isIntCode(MsgCode)){
            registView.showError(context.getString(R.string.app_toast_note4));
        }else if(TextUtils.isEmpty(Passwad)){
            registView.showError(context.getString(R.string.app_toast_note5));
        }else if(Passwad.length()<7){
            registView.showError(context.getString(R.string.app_toast_note14));
        }else if(PublicMethodUtils.isPasswadNo(Passwad)){
            registView.showError(context.getString(R.string.app_toast_note13));
        }else{
            // Asks for the raw response body as a String, which onNext parses into LoginResultBean
            // itself.
            registModel.Regist_AsyPostString(Phone, MsgCode,Passwad).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {
                    Log.e(LOG_TAG, "onCompleted-->请求完成");
                }
                @Override
                public void onError(Throwable e) {
                    Log.e(LOG_TAG, "onError-->"+e);
                    registView.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                }

                @Override
                public void onNext(String s) {
                    LoginResultBean bean=new LoginResultBean();
                    try {
                        Gson gson=new GsonBuilder().create();
                        // Gson returns null for an empty reply body, which the next check turns
                        // into the connection message rather than a null dereference.
                        bean=gson.fromJson(s,LoginResultBean.class);
                        if(bean==null){
                            registView.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                            return;
                        }
                        Log.e(LOG_TAG, "onNext-->code="+bean.getCode()+":msg="+bean.getMessage()+":size="+(bean.getDesc()==null?0:bean.getDesc().size()));
                        // Success needs both code 10000 and exactly one entry in desc. For
                        // example, code 10000 with two entries goes to the else branch and shows
                        // the server message.
                        if(bean.getCode()== 10000&&bean.getDesc().size()==1){
                            int User_Id=bean.getDesc().get(0).getUserID();
                            Log.e(LOG_TAG, "onNext-->User_Id="+User_Id);
                            //更新用户登录状态
                            MyApplication.getInstance().getUserEntity().setUser_Id(User_Id);//用户ID
                            MyApplication.getInstance().setLogin_Name(Phone);//手机号
                            MyApplication.getInstance().setLogin_Passwad(Passwad);//密码
                            MyApplication.getInstance().setLogin_Model(0);//登录方式
                            new SystemParmasBean(context).setLast_UserId(User_Id);
                            // Passes the parsed bean, so the view gets the whole reply rather than
                            // just a success signal.
                            registView.RegistSussess(bean);
                        }else{
                            registView.showError(bean.getMessage());
                        }
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                        registView.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }
                }
            });
        }
    }


    //找回密码功能
    public void FindPasswad(final String Phone, String MsgCode, final String Passwad){
        // Uses the same checks as Regist1, but the first three messages are literals. Success is
        // reported with the no-argument RegistSussess, as in Regist.
        if(PublicMethodUtils.isMobileNO(Phone)==false){
            registView.showError("手机号有错误");
        }else if(!isIntCode(MsgCode)){
            registView.showError("短信验证码不能为空");
        }else if(TextUtils.isEmpty(Passwad)){
            registView.showError("密码不能为空");
        }else if(Passwad.length()<7){
            registView.showError(context.getString(R.string.app_toast_note14));
        }else if(PublicMethodUtils.isPasswadNo(Passwad)){
            registView.showError(context.getString(R.string.app_toast_note13));
        }else{
            registModel.FindPasswad_AsyPostObject(Phone, MsgCode,Passwad).subscribe(new Subscriber<HttpResultParmasBean>() {
                @Override
                public void onCompleted() {
                    Log.e(LOG_TAG, "onCompleted-->请求完成");
                }
                @Override
                public void onError(Throwable e) {
                    Log.e(LOG_TAG, "onError-->"+e);
                    registView.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                }

                @Override
                public void onNext(HttpResultParmasBean resultBean) {
                    Log.e(LOG_TAG, "onNext-->code="+resultBean.getCode()+":msg="+resultBean.getMessage());
                    if(resultBean.getCode()== 10000){
                        registView.RegistSussess();
                    }else{
                        registView.showError(resultBean.getMessage());
                    }
                }
            });
        }
    }

    //通过用户ID查找密码功能
    public void FindPasswadByUserID(final String Phone, String MsgCode, final String Passwad){
        // Runs only the phone, code and empty-password checks. There is no length or isPasswadNo
        // rule here, unlike FindPasswad.
        if(PublicMethodUtils.isMobileNO(Phone)==false){
            registView.showError("手机号有错误");
        }else if(!isIntCode(MsgCode)){
            registView.showError("短信验证码不能为空");
        }else if(TextUtils.isEmpty(Passwad)){
            registView.showError("密码不能为空");
        }else{
            registModel.FindPasswad_AsyPostString(Phone, MsgCode,Passwad).subscribe(new Subscriber<String>() {
                @Override
                public void onCompleted() {
                    Log.e(LOG_TAG, "onCompleted-->请求完成");
                }
                @Override
                public void onError(Throwable e) {
                    Log.e(LOG_TAG, "onError-->"+e);
                    registView.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                }

                @Override
                public void onNext(String s) {
                    Log.e(LOG_TAG, "onNext-->"+s);
                    Gson gson=new GsonBuilder().create();
                    // Parses the raw reply into ResetPasswordResultBean. Success again needs code
                    // 10000 and exactly one desc entry.
                    ResetPasswordResultBean listbean=gson.fromJson(s, ResetPasswordResultBean.class);
                    if(listbean.getCode()== 10000&&listbean.getDesc().size()==1){
                        int User_Id=listbean.getDesc().get(0).getUserID();
                        // Updates the shared UserEntity in place with the ID, phone and new
                        // password, then sets it back on MyApplication.
                        UserEntity userEntity= MyApplication.getInstance().getUserEntity();
                        userEntity.setUser_Id(User_Id);
                        userEntity.setUser_Phone(Phone);
                        userEntity.setUser_Passwad(Passwad);
                        MyApplication.getInstance().setUserEntity(userEntity);
                        // Performs the same login bookkeeping as Regist1, so the reset password
                        // becomes the stored login password with mode 0.
                        MyApplication.getInstance().setLogin_Name(Phone);
                        MyApplication.getInstance().setLogin_Passwad(Passwad);
                        MyApplication.getInstance().setLogin_Model(0);
                        new SystemParmasBean(context).setLast_UserId(User_Id);
                        registView.RegistSussess();
                    }else{
                        registView.showError(listbean.getMessage());
                    }
                }
            });
        }
    }

}
