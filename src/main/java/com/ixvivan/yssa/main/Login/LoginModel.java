/*
 * Builds the login request and sends it over HTTP, returning an rx Observable of the server reply.
 * Each public method fills a HttpReuqestParmasBean with the method name API.GetAccountLogin, the
 * current formatted time and a LogInBean holding one account. It then signs the bean with
 * okHttpDataUtils.GetHttpSign, merges fields and signature with GetHttpPamars, and hands the
 * result to a new OkHttpRequestUtils. The methods differ only in the request call used, so the
 * reply comes back synchronously as a String, asynchronously as a String, or asynchronously as a
 * HttpResultParmasBean.
 */
package com.ixvivan.yssa.main.Login;

import com.ixvivan.yssa.main.Bean.Json.RequestBean.HttpReuqestParmasBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.LogInBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.HttpResultParmasBean;
import com.ixvivan.yssa.main.Utils.OkHttpUtils.OkHttpDataUtils;
import com.ixvivan.yssa.main.Utils.OkHttpUtils.OkHttpRequestUtils;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Description 登录Model层
 */

public class LoginModel {
    private String LOG_TAG="LOG_LoginModel";

    private OkHttpDataUtils okHttpDataUtils;

    public LoginModel(){
        // The shared instance from getInstance is used by every login method for hashing, signing
        // and parameter building.
        okHttpDataUtils=OkHttpDataUtils.getInstance();
    }
    /**
     *  描述 Post同步请求 获取的是String类型的返回值
     * 参数 String类型的账号和密码
     * */
    public Observable<String> LogIn_synPost(String Account, String Passwad) {
        HttpReuqestParmasBean httpparams=new HttpReuqestParmasBean();
        httpparams.setMethod("API.GetAccountLogin");
        httpparams.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        LogInBean logInBean= new LogInBean();
        // The server receives a list, but exactly one account entry is ever put into it.
        List<LogInBean.AccountBean> listaccount = new ArrayList<>();
        LogInBean.AccountBean accountBean = new LogInBean.AccountBean();
        accountBean.setTel(Account);
        // The raw password never goes into the bean; only the value returned by getMD5 is stored.
        accountBean.setPassWord(okHttpDataUtils.getMD5(Passwad));
        listaccount.add(accountBean);
        logInBean.setAccount(listaccount);
        // Data is set before GetHttpSign runs, so the signature is computed over the completed
        // bean, account included.
        httpparams.setData(logInBean);

        // GetHttpSign is evaluated first as an argument, then GetHttpPamars packs the params
        // together with that sign for the synchronous call.
        return new OkHttpRequestUtils().SynPostOkHttpRequest(okHttpDataUtils.GetHttpPamars(httpparams, okHttpDataUtils.GetHttpSign(httpparams)));
    }
    /**
     *  描述 Post异步请求 获取的是String类型的返回值
     *  参数 String类型的账号和密码
     * */
    public Observable<String> LogIn_AsyPost(String Account, String Passwad) {
        HttpReuqestParmasBean httpparams=new HttpReuqestParmasBean();
        httpparams.setMethod("API.GetAccountLogin");
        httpparams.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        LogInBean logInBean= new LogInBean();
        List<LogInBean.AccountBean> listaccount = new ArrayList<>();
        LogInBean.AccountBean accountBean = new LogInBean.AccountBean();
        accountBean.setTel(Account);
        accountBean.setPassWord(okHttpDataUtils.getMD5(Passwad)); //需要进行加密处理 okHttpDataUtils.getMD5(Passwad)
        listaccount.add(accountBean);
        logInBean.setAccount(listaccount);
        httpparams.setData(logInBean);

        // Same request as LogIn_synPost, sent through the asynchronous call that emits the reply
        // as a String.
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(httpparams, okHttpDataUtils.GetHttpSign(httpparams)));
    }
    /**
     *  描述 Post异步请求 获取的是HttpResultParmasBean类型的返回值
     *  参数 String类型的账号和密码
     * */
    public Observable<HttpResultParmasBean> LogIn_AsyPostObject(String Account, String Passwad) {
        HttpReuqestParmasBean httpparams=new HttpReuqestParmasBean();
        httpparams.setMethod("API.GetAccountLogin");
        httpparams.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        LogInBean logInBean= new LogInBean();
        List<LogInBean.AccountBean> listaccount = new ArrayList<>();
        LogInBean.AccountBean accountBean = new LogInBean.AccountBean();
        accountBean.setTel(Account);
        accountBean.setPassWord(okHttpDataUtils.getMD5(Passwad)); //需要进行加密处理 okHttpDataUtils.getMD5(Passwad)
        listaccount.add(accountBean);
        logInBean.setAccount(listaccount);
        httpparams.setData(logInBean);

        // The asynchronous Object variant emits the reply as a HttpResultParmasBean rather than a
        // raw String.
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(httpparams, okHttpDataUtils.GetHttpSign(httpparams)));
    }

}
