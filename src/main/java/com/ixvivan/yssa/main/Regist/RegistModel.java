/*
 * Builds signed request envelopes for three server methods, account registration, password reset
 * and SMS code sending, and hands them to OkHttpRequestUtils, which returns an Rx Observable of
 * either the raw String or an HttpResultParmasBean. Every method fills an HttpReuqestParmasBean
 * with the method name, a current timestamp from refFormatNowDate and a data bean wrapping a
 * one-element account list. It then signs that envelope with GetHttpSign and passes both to
 * GetHttpPamars, so the envelope must be complete before signing. Each String and Object pair
 * differs only in the request call at the end.
 */
package com.ixvivan.yssa.main.Regist;

import com.ixvivan.yssa.main.Bean.Json.RequestBean.AccessMsgCodeBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.FindPasswadBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.HttpReuqestParmasBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.RegistBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.HttpResultParmasBean;
import com.ixvivan.yssa.main.Utils.OkHttpUtils.OkHttpDataUtils;
import com.ixvivan.yssa.main.Utils.OkHttpUtils.OkHttpRequestUtils;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class RegistModel {
    private String LOG_TAG = "LOG_RegistModel";
    private OkHttpDataUtils okHttpDataUtils;

    public RegistModel() {
        // Fetches the utility that every method below uses for hashing, the extra password form,
        // signing and parameter packing.
        okHttpDataUtils = okHttpDataUtils.getInstance();
    }

    /**
     * 注册真正接口
     *
     * @param Phone   手机号码
     * @param MsgCode 验证码
     * @param Passwad 密码
     * @return
     */
    public Observable<HttpResultParmasBean> Regist_AsyPostObject(String Phone, String MsgCode, String Passwad) {
        HttpReuqestParmasBean httpparams = new HttpReuqestParmasBean();
        // The method name selects the server operation; the data bean below carries the account
        // fields.
        httpparams.setMethod("API.SetAccountRegedit");
        httpparams.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        RegistBean registBean = new RegistBean();
        List<RegistBean.AccountBean> listaccount = new ArrayList<RegistBean.AccountBean>();
        RegistBean.AccountBean accountBean = new RegistBean.AccountBean();
        accountBean.setTel(Phone);
        // String.valueOf on a String resolves to valueOf(Object), so a null code is hashed as the
        // text "null" rather than failing here, while the password on the next line reaches getMD5
        // as given.
        accountBean.setCode(okHttpDataUtils.getMD5(String.valueOf(MsgCode)));
        accountBean.setPassWord(okHttpDataUtils.getMD5(Passwad));
        // The password is sent twice, as its getMD5 hash and as the separate getSecurtPasswad
        // form, alongside the hashed code.
        accountBean.setPassWordCut(okHttpDataUtils.getSecurtPasswad(Passwad));
        // Source is set to 1 only for registration; the reset requests below set no source.
        accountBean.setSource(1);
        listaccount.add(accountBean);
        registBean.setAccount(listaccount);
        httpparams.setData(registBean);
        // The signature is computed over the finished envelope, so a field set after this point
        // would not be covered by it.
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(httpparams, okHttpDataUtils.GetHttpSign(httpparams)));
    }

    /**
     * 注册真正接口
     *
     * @param Phone   手机号码
     * @param MsgCode 验证码
     * @param Passwad 密码
     * @return
     */
    public Observable<String> Regist_AsyPostString(String Phone, String MsgCode, String Passwad) {
        // Builds the same envelope as Regist_AsyPostObject; only the final call differs,
        // delivering the response as a String.
        HttpReuqestParmasBean httpparams = new HttpReuqestParmasBean();
        httpparams.setMethod("API.SetAccountRegedit");
        httpparams.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        RegistBean registBean = new RegistBean();
        List<RegistBean.AccountBean> listaccount = new ArrayList<RegistBean.AccountBean>();
        RegistBean.AccountBean accountBean = new RegistBean.AccountBean();
        accountBean.setTel(Phone);
        accountBean.setCode(okHttpDataUtils.getMD5(String.valueOf(MsgCode)));
        accountBean.setPassWord(okHttpDataUtils.getMD5(Passwad));
        accountBean.setPassWordCut(okHttpDataUtils.getSecurtPasswad(Passwad));
        accountBean.setSource(1);
        listaccount.add(accountBean);
        registBean.setAccount(listaccount);
        httpparams.setData(registBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(httpparams, okHttpDataUtils.GetHttpSign(httpparams)));
    }

    /**
     * 找回密码接口
     *
     * @param Phone   手机号码
     * @param MsgCode 验证码
     * @param Passwad 密码
     * @return
     */
    public Observable<HttpResultParmasBean> FindPasswad_AsyPostObject(String Phone, String MsgCode, String Passwad) {
        HttpReuqestParmasBean httpparams = new HttpReuqestParmasBean();
        // Carries the same account fields as registration apart from the source, addressed to
        // API.ResetPassword.
        httpparams.setMethod("API.ResetPassword");
        httpparams.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        FindPasswadBean findPasswadBean = new FindPasswadBean();
        List<FindPasswadBean.AccountBean> list = new ArrayList<FindPasswadBean.AccountBean>();
        FindPasswadBean.AccountBean accountBean = new FindPasswadBean.AccountBean();
        accountBean.setTel(Phone);
        accountBean.setCode(okHttpDataUtils.getMD5(String.valueOf(MsgCode)));
        accountBean.setPassWord(okHttpDataUtils.getMD5(Passwad));
        accountBean.setPassWordCut(okHttpDataUtils.getSecurtPasswad(Passwad));
        list.add(accountBean);
        findPasswadBean.setAccount(list);
        httpparams.setData(findPasswadBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(httpparams, okHttpDataUtils.GetHttpSign(httpparams)));
    }

    /**
     * 找回密码接口
     *
     * @param Phone   手机号码
     * @param MsgCode 验证码
     * @param Passwad 密码
     * @return
     */
    public Observable<String> FindPasswad_AsyPostString(String Phone, String MsgCode, String Passwad) {
        HttpReuqestParmasBean httpparams = new HttpReuqestParmasBean();
        // Matches FindPasswad_AsyPostObject except for the String-returning call at the end.
        httpparams.setMethod("API.ResetPassword");
        httpparams.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        FindPasswadBean findPasswadBean = new FindPasswadBean();
        List<FindPasswadBean.AccountBean> list = new ArrayList<FindPasswadBean.AccountBean>();
        FindPasswadBean.AccountBean accountBean = new FindPasswadBean.AccountBean();
        accountBean.setTel(Phone);
        accountBean.setCode(okHttpDataUtils.getMD5(String.valueOf(MsgCode)));
        accountBean.setPassWord(okHttpDataUtils.getMD5(Passwad));
        accountBean.setPassWordCut(okHttpDataUtils.getSecurtPasswad(Passwad));
        list.add(accountBean);
        findPasswadBean.setAccount(list);
        httpparams.setData(findPasswadBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(httpparams, okHttpDataUtils.GetHttpSign(httpparams)));
    }

    /**
     * 获取注册验证码请求接口
     *
     * @param Phone 手机号码
     * @return
     */
    public Observable<String> AccessMsgCode_AsyPostString(String Phone) {
        HttpReuqestParmasBean httpparams = new HttpReuqestParmasBean();
        httpparams.setMethod("API.SetShortMessage");
        httpparams.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        AccessMsgCodeBean accessMsgCodeBean = new AccessMsgCodeBean();
        List<AccessMsgCodeBean.AccountBean> listaccount = new ArrayList<AccessMsgCodeBean.AccountBean>();
        AccessMsgCodeBean.AccountBean accountBean = new AccessMsgCodeBean.AccountBean();
        // Only the phone number goes into the account entry; nothing is hashed for this request.
        accountBean.setTel(Phone);
        listaccount.add(accountBean);
        accessMsgCodeBean.setAccount(listaccount);
        httpparams.setData(accessMsgCodeBean);
        // This String variant goes through AsynPostOkHttpRequest rather than
        // AsynPostOkHttpRequestString.
        return new OkHttpRequestUtils().AsynPostOkHttpRequest(okHttpDataUtils.GetHttpPamars(httpparams, okHttpDataUtils.GetHttpSign(httpparams)));
    }

    /**
     * 获取注册验证码请求接口
     *
     * @param Phone 手机号码
     * @return
     */
    public Observable<HttpResultParmasBean> AccessMsgCode_AsyPostObject(String Phone) {
        HttpReuqestParmasBean httpparams = new HttpReuqestParmasBean();
        httpparams.setMethod("API.SetShortMessage");
        httpparams.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        AccessMsgCodeBean accessMsgCodeBean = new AccessMsgCodeBean();
        List<AccessMsgCodeBean.AccountBean> listaccount = new ArrayList<AccessMsgCodeBean.AccountBean>();
        AccessMsgCodeBean.AccountBean accountBean = new AccessMsgCodeBean.AccountBean();
        accountBean.setTel(Phone);
        listaccount.add(accountBean);
        accessMsgCodeBean.setAccount(listaccount);
        httpparams.setData(accessMsgCodeBean);
        // The Object variant of the same SMS code request, returning the parsed
        // HttpResultParmasBean.
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(httpparams, okHttpDataUtils.GetHttpSign(httpparams)));
    }
}
