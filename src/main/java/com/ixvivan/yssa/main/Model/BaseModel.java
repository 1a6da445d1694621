/*
 * Builds the app's signed server calls and returns each one as an rx Observable carrying either
 * the raw response text or a parsed HttpResultParmasBean. Almost every method follows the same
 * path. It creates an HttpReuqestParmasBean, sets Method to "API.<Name>" and a TimeStamp, and
 * wraps the arguments in one AccountBean or DtBean inside a request bean set as Data. It then asks
 * okHttpDataUtils for a signature and final parameters and posts them through a new
 * OkHttpRequestUtils. The WeChat access-token call is the exception: a plain GET with no envelope.
 */
package com.ixvivan.yssa.main.Model;

import android.text.TextUtils;

import com.ixvivan.yssa.main.Bean.Json.RequestBean.ADAJPLRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.ADDFavoriteslistRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.APLDelUserPlanRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.AccMsgRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.AddBluetoothDeviceRequest;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.AddCustomMoxibustionRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.AddFamilyRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.AddUserPlanDetailRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.AttributeAddRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.AuditFamilyRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.AutomaticCompletionRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.CommonDisorderRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.DelFamilyRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.DelFavoritesRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.ElectionPlanRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.FabulousRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.FamilyListRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.GETPlanMsgRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.GETUserPlanRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.GetLPlistRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.GetMeTiaoliSumRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.GetMtMsgRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.GetSearchListRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.GetXueWeiMsgRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.HttpReuqestParmasBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.MySignRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.ProposalRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.RegistInfoCompleteBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.SeeFamilyRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.SetFamilyJurisdictionRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.UpdateHeadPortraitRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.UpdateNickNameRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.UpdatePasswordRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.UserPlanListRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.UserPlanWeekFrequencyRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.VerificationOldPasswordRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.WXBindRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.WXSignInORRegRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.WXSignInPWDRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.WXSignInPhoneRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.WXSignInRequestBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.checkUserTelRequestBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.HttpResultParmasBean;
import com.ixvivan.yssa.main.Utils.OkHttpUtils.OkHttpDataUtils;
import com.ixvivan.yssa.main.Utils.OkHttpUtils.OkHttpRequestUtils;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

/**
 * Apart from okHttpDataUtils, nothing is kept between calls. Each method creates its own envelope,
 * request bean, list and OkHttpRequestUtils, so calls made one after another do not share request
 * objects.
 */
public class BaseModel {
    /**
     * Shared by every signed method for GetHttpSign and GetHttpPamars. The credential methods also
     * use it for getMD5 and getSecurtPasswad. It is set only in the constructor.
     */
    private OkHttpDataUtils okHttpDataUtils;

    public BaseModel() {
        // Obtained from OkHttpDataUtils.getInstance() rather than constructed here, so this model
        // uses whatever object that factory hands back.
        okHttpDataUtils=OkHttpDataUtils.getInstance();
    }

    /*获取微信accesstake*/
    public Observable<String> GetWeiXiApiAccesstake_AsyPostString(String accesstake) {
        // The argument goes to AsynGetOkHttpRequest as it is. Unlike every other method in this
        // class, this request has no HttpReuqestParmasBean, no TimeStamp and no GetHttpSign step.
        return new OkHttpRequestUtils().AsynGetOkHttpRequest(accesstake);
    }
    /*微信登陆*/
    public Observable<String> WXSignIn_AsyPostString( String OpenId) {
        // Sends only the WeChat OpenId. Like every Account-style request here, the bean's Account
        // list holds exactly one AccountBean.
        HttpReuqestParmasBean reuqestParmasBean = new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.WXSignIn");
        // The TimeStamp is taken when this method runs, not when the returned Observable is used,
        // because refFormatNowDate() is called while the envelope is built.
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        WXSignInRequestBean requestBean=new WXSignInRequestBean();
        WXSignInRequestBean.AccountBean accountBean =new WXSignInRequestBean.AccountBean();
        List<WXSignInRequestBean.AccountBean> list = new ArrayList<WXSignInRequestBean.AccountBean>();
        accountBean.setOpenid(OpenId);
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        // GetHttpSign receives the envelope only after Method, TimeStamp and Data are all set, and
        // the same bean then goes to GetHttpPamars with that signature. Any new field must be set
        // above this line. AsynPostOkHttpRequestString gives the response back as a String for the
        // caller to parse.
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*微信登陆注册*/
    public Observable<String> WXSignInORReg_AsyPostString(String OpenId, String NickName, int Sex, String Headimgurl) {
        // Sign-in-or-register variant that sends the WeChat profile with the OpenId. Sex arrives
        // as an int here. NickName and Headimgurl reach their setters as given, with no empty
        // checks.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.WXSignInORReg");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        WXSignInORRegRequestBean requestBean=new WXSignInORRegRequestBean();
        WXSignInORRegRequestBean.AccountBean accountBean =new WXSignInORRegRequestBean.AccountBean();
        List<WXSignInORRegRequestBean.AccountBean> list = new ArrayList<WXSignInORRegRequestBean.AccountBean>();
        accountBean.setOpenid(OpenId);
        accountBean.setNickname(NickName);
        accountBean.setSex(Sex);
        accountBean.setHeadimgurl(Headimgurl);
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*微信绑定*/
    public Observable<String> WXBind_AsyPostString(int UserId ,String OpenId) {
        // Links a WeChat OpenId to an existing user. Both values go in one AccountBean.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.WXBind");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        WXBindRequestBean requestBean=new WXBindRequestBean();
        WXBindRequestBean.AccountBean accountBean =new WXBindRequestBean.AccountBean();
        List<WXBindRequestBean.AccountBean> list = new ArrayList<WXBindRequestBean.AccountBean>();
        // The bean stores the user id as text, so String.valueOf converts it; for example, UserId
        // 42 becomes "42".
        accountBean.setUserid(String.valueOf(UserId));
        accountBean.setOpenid(OpenId);
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*微信绑定手机号*/
    public Observable<String> WXSignInPhone_AsyPostString(String OpenId, String Nickname, String Sex, String HeadingUrl, String Tel, String Code) {
        // Binds WeChat to a phone number using a verification code. Unlike WXSignInORReg, Sex
        // arrives here as a String and is passed through unchanged.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.WXSignInPhone");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        WXSignInPhoneRequestBean requestBean=new WXSignInPhoneRequestBean();
        WXSignInPhoneRequestBean.AccountBean accountBean =new WXSignInPhoneRequestBean.AccountBean();
        List<WXSignInPhoneRequestBean.AccountBean> list = new ArrayList<WXSignInPhoneRequestBean.AccountBean>();
        accountBean.setOpenid(OpenId);
        accountBean.setNickname(Nickname);
        accountBean.setSex(Sex);
        accountBean.setHeadimgurl(HeadingUrl);
        accountBean.setTel(Tel);
        // Code is the only field run through getMD5 before sending; Tel and the profile fields go
        // as given. No empty check is made here, unlike the msg_code handling in AddFamily.
        accountBean.setCode(okHttpDataUtils.getMD5(Code));
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*微信绑定已有手机号*/
    public Observable<String> WXSignInPWD_AsyPostString(String OpenId, String Nickname, String Sex, String HeadingUrl, String Tel, String Passwad) {
        // Same profile fields as WXSignInPhone, but it proves ownership of an existing number with
        // a password instead of a code.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.WXSignInPWD");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        WXSignInPWDRequestBean requestBean=new WXSignInPWDRequestBean();
        WXSignInPWDRequestBean.AccountBean accountBean =new WXSignInPWDRequestBean.AccountBean();
        List<WXSignInPWDRequestBean.AccountBean> list = new ArrayList<WXSignInPWDRequestBean.AccountBean>();
        accountBean.setOpenid(OpenId);
        accountBean.setNickname(Nickname);
        accountBean.setSex(Sex);
        accountBean.setHeadimgurl(HeadingUrl);
        accountBean.setTel(Tel);
        // Both password fields come from the same input: PassWord from getMD5 and PassWordCut from
        // getSecurtPasswad. AddFamily and UpdatePassword fill the same pair the same way, so a
        // change to one derivation has to be matched in all three places.
        accountBean.setPassWord(okHttpDataUtils.getMD5(Passwad));
        accountBean.setPassWordCut(okHttpDataUtils.getSecurtPasswad(Passwad));
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*主页查询列表*/
    public Observable<String> GetSearchList_AsyPostObject(int cate , String SearchKey){
        // Home-page search. cate and SearchKey are copied as given, and the method returns the raw
        // String even though its name ends in Object.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.GetSearchList");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        GetSearchListRequestBean getSearchListRequestBean=new GetSearchListRequestBean();
        GetSearchListRequestBean.AccountBean accountBean =new GetSearchListRequestBean.AccountBean();
        List<GetSearchListRequestBean.AccountBean> list = new ArrayList<GetSearchListRequestBean.AccountBean>();
        accountBean.setCate(cate);
        accountBean.setSearchKey(SearchKey);
        list.add(accountBean);
        getSearchListRequestBean.setAccount(list);
        reuqestParmasBean.setData(getSearchListRequestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*自动补全*/
    public Observable<String> AutomaticCompletion_AsyPostObject(String SearchWord) {
        // Auto-complete lookup. SearchWord goes in through the bean's setter setSearchWrod,
        // spelled as it stands in the bean.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean. setMethod("API.AutomaticCompletion");
        reuqestParmasBean. setTimeStamp(PublicMethodUtils.refFormatNowDate());

        AutomaticCompletionRequestBean automaticCompletionRequestBean=new AutomaticCompletionRequestBean();
        AutomaticCompletionRequestBean.AccountBean accountBean =new AutomaticCompletionRequestBean.AccountBean ();
        List<AutomaticCompletionRequestBean.AccountBean> list = new ArrayList<AutomaticCompletionRequestBean.AccountBean>();
        accountBean.setSearchWrod(SearchWord);
        list.add(accountBean);
        automaticCompletionRequestBean.setAccount(list);
        reuqestParmasBean.setData(automaticCompletionRequestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*注册个人信息完善*/
    public Observable<HttpResultParmasBean> SetAccountCompleteInfo_AsyPostObject(int UserId, String ImagePath, String NickName, int Sex){
        // Completes the profile after registration. ImagePath is handed to setImagePathBase64 as
        // it is, and no conversion happens in this method. The result comes back parsed through
        // AsynPostOkHttpRequestObject.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.SetAccountCompleteInfo");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        RegistInfoCompleteBean registInfoCompleteBean =new RegistInfoCompleteBean();
        List<RegistInfoCompleteBean.AccountBean> listaccount=new ArrayList<RegistInfoCompleteBean.AccountBean>();
        RegistInfoCompleteBean.AccountBean accountBean=new RegistInfoCompleteBean.AccountBean();
        accountBean.setUserID(UserId);
        accountBean.setImagePathBase64(ImagePath);
        accountBean.setNickName(NickName);
        accountBean.setSex(Sex);
        listaccount.add(accountBean);
        registInfoCompleteBean.setAccount(listaccount);
        reuqestParmasBean.setData(registInfoCompleteBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*常用病症*/
    public Observable<String> CommonDisorder_AsyPostString(int UserId) {
        // Fills a DtBean in the bean's Dt list instead of an Account list, with Userid kept as an
        // int. AuditFamilyList, AuditFamilyNotviewed and GetUserSeePlan build this same payload
        // and differ only in Method.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.CommonDisorder");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        CommonDisorderRequestBean commonDisorderRequestBean=new CommonDisorderRequestBean();
        CommonDisorderRequestBean.DtBean dtBean=new CommonDisorderRequestBean.DtBean();
        List<CommonDisorderRequestBean.DtBean> list=new ArrayList<CommonDisorderRequestBean.DtBean>();
        dtBean.setUserid(UserId);
        list.add(dtBean);
        commonDisorderRequestBean.setDt(list);
        reuqestParmasBean.setData(commonDisorderRequestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*10折*/
    public Observable<String> TenPoints_AsyPostObject(){
        // setData is never called, so only Method and TimeStamp are filled and Data keeps whatever
        // a new HttpReuqestParmasBean starts with. AttributeList, AcupointList, UserPlanLS,
        // MoxibustionLore and GetAJlist are built the same way.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.TenPoints");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*选择方案*/
    public Observable<String> ElectionPlan_AsyPostString(int UserId, String Parts, String Department , int AttributeId){
        // Builds a plan filter in which UserId is always sent and the other three criteria are
        // optional.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.ElectionPlan");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        ElectionPlanRequestBean electionPlanRequestBean=new ElectionPlanRequestBean();
        ElectionPlanRequestBean.DtBean dtBean =new ElectionPlanRequestBean.DtBean ();
        List<ElectionPlanRequestBean.DtBean> list =new ArrayList<ElectionPlanRequestBean.DtBean>();

        // TextUtils.isEmpty is true for both null and "", so in either case setParts is skipped
        // and Parts keeps the DtBean's default. Department follows the same rule.
        if (!TextUtils.isEmpty(Parts)){
            dtBean.setParts(Parts);
        }
        if (!TextUtils.isEmpty(Department)){
            dtBean.setDepartment(Department);
        }
        // Zero or a negative AttributeId counts as "no attribute". For example, ElectionPlan(7,
        // "", "Head", 0) sets Department "Head" and UserId 7, while Parts and AttributeId stay
        // unset.
        if (AttributeId>0){
            dtBean.setAttributeId(AttributeId);
        }
        dtBean.setUserId(UserId);
        list.add(dtBean);
        electionPlanRequestBean.setDt(list);
        reuqestParmasBean.setData(electionPlanRequestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*一键添加*/
    public Observable<String> AddUserPlan_AsyPostObject(int UserID,int PlanId){
        // Sends UserID and PlanId in an AttributeAddRequestBean. GETPlan and AddUserSeePlan send
        // the same two fields in the same bean, changing only Method and result type.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.AddUserPlan");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        AttributeAddRequestBean bean=new AttributeAddRequestBean();
        AttributeAddRequestBean.AccountBean accountBean=new AttributeAddRequestBean.AccountBean();
        List<AttributeAddRequestBean.AccountBean> list=new ArrayList<AttributeAddRequestBean.AccountBean>();
        accountBean.setUserID(UserID);
        accountBean.setPlanId(PlanId);
        list.add(accountBean);
        bean.setAccount(list);
        reuqestParmasBean.setData(bean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*方案属性*/
    public Observable<String> AttributeList_AsyPostString(){
        // Plan-attribute list with no Data; only Method and TimeStamp are signed and sent.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.AttributeList");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /**
     * Builds the same request as AttributeList_AsyPostString, with a new timestamp and signature
     * of its own. The only difference is that it posts through SynPostOkHttpRequest instead of
     * AsynPostOkHttpRequestString.
     */
    public Observable<String> AttributeList_syPostString(){
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.AttributeList");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        return new OkHttpRequestUtils().SynPostOkHttpRequest(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*赶走*/
    public Observable<HttpResultParmasBean> Sign_AsyPostObject(int PlanId){
        // PlanId is written to the bean's Id field, and the response comes back parsed as an
        // HttpResultParmasBean.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.Sign");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        MySignRequestBean signRequestBean=new MySignRequestBean();
        MySignRequestBean.AccountBean accountBean=new MySignRequestBean.AccountBean();
        List<MySignRequestBean.AccountBean> list=new ArrayList<MySignRequestBean.AccountBean>();
        accountBean.setId(PlanId);
        list.add(accountBean);
        signRequestBean.setAccount(list);
        reuqestParmasBean.setData(signRequestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*我的方案常驻方案列表*/
    public Observable<String> UserPlanList_AsyPostString(int UserID) {
        // The user id is sent as text in the bean's Id field; for example, 15 becomes "15".
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.UserPlanList");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        UserPlanListRequestBean userPlanListRequestBean=new UserPlanListRequestBean();
        UserPlanListRequestBean.AccountBean accountBean=new UserPlanListRequestBean.AccountBean();
        List<UserPlanListRequestBean.AccountBean> list=new ArrayList<UserPlanListRequestBean.AccountBean>();
        accountBean.setId(String.valueOf(UserID));
        list.add(accountBean);
        userPlanListRequestBean.setAccount(list);
        reuqestParmasBean.setData(userPlanListRequestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*查看方案穴位列表*/
    public Observable<String> AcupointList_AsyPostString() {
        // Acupoint list request with no Data.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.AcupointList");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
     /*点了那些穴位获取穴位id*/
    public Observable<String> GETUserPlan_AsyPostString(int UPlanId) {
        // Looks up a user plan by UPlanId, which is converted to text before it is stored in the
        // bean.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.GETUserPlan");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        GETUserPlanRequestBean getUserPlanRequestBean=new GETUserPlanRequestBean();
        GETUserPlanRequestBean.AccountBean accountBean=new GETUserPlanRequestBean.AccountBean();
        List<GETUserPlanRequestBean.AccountBean> list=new ArrayList<GETUserPlanRequestBean.AccountBean>();
        accountBean.setUPlanId(String.valueOf(UPlanId));
        list.add(accountBean);
        getUserPlanRequestBean.setAccount(list);
        reuqestParmasBean.setData(getUserPlanRequestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
      /*一次性方案列表*/
    public Observable<String> UserPlanLS_AsyPostString() {
        // One-off plan list with no Data; nothing identifies the user in this request.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.UserPlanLS");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
     /*用户信息*/
    public Observable<String> AccMsg_AsyPostString(int UserID) {
        // User profile request. UserID is converted to text and stored in the bean's Id field.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.AccMsg");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        AccMsgRequestBean accMsgRequestBean=new AccMsgRequestBean();
        AccMsgRequestBean.AccountBean accountBean =new AccMsgRequestBean.AccountBean();
        List<AccMsgRequestBean.AccountBean> list =new ArrayList< AccMsgRequestBean.AccountBean>();
        accountBean.setId(String.valueOf(UserID));
        list.add(accountBean);
        accMsgRequestBean.setAccount(list);
        reuqestParmasBean.setData(accMsgRequestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*家庭成员列表*/
    public Observable<String> FamilyList_AsyPostString(String Sex) {
        // Sends only Sex, as a String. No user id is included, so the request carries nothing else
        // to narrow the family list.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.FamilyList");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        FamilyListRequestBean familyListRequestBean =new FamilyListRequestBean();
        FamilyListRequestBean.AccountBean accountBean=new FamilyListRequestBean.AccountBean();
        List<FamilyListRequestBean.AccountBean> list =new ArrayList<FamilyListRequestBean.AccountBean>();
        accountBean.setSex(Sex);
        list.add(accountBean);
        familyListRequestBean.setAccount(list);
        reuqestParmasBean.setData(familyListRequestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*查看家庭成员*/
    public Observable<String> SeeFamily_AsyPostString(int UserID) {
        // SeeFamilyRequestBean carries a single Userid string. UserHistoryPlanList, Favoriteslist,
        // hongbao, PayUserWaterInfo, GetBluetoothDevice and GetCustomMoxibustion send this same
        // payload with a different Method.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.SeeFamily");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        SeeFamilyRequestBean requestBean=new SeeFamilyRequestBean();
        SeeFamilyRequestBean.AccountBean accountBean =new SeeFamilyRequestBean.AccountBean();
        List<SeeFamilyRequestBean.AccountBean> list = new ArrayList<SeeFamilyRequestBean.AccountBean>();
        accountBean.setUserid(String.valueOf(UserID));
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
     /*添加家庭成员*/
    public Observable<String> AddFamily_AsyPostString(String ImagePathBase64, String Phone, String NickName, String Passwad, int UserId , String Jurisdiction ,String meto , String heto , String msg_code , String Birthday , String FamilyRights) {
        // Adds a family member. The optional inputs are turned into "" before sending, while the
        // rest are copied as they come.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.AddFamily");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        AddFamilyRequestBean addFamilyRequestBean=new AddFamilyRequestBean();
        AddFamilyRequestBean.AccountBean accountBean =new AddFamilyRequestBean.AccountBean();
        List<AddFamilyRequestBean.AccountBean> list = new ArrayList<AddFamilyRequestBean.AccountBean>();
        accountBean.setImagePathBase64(ImagePathBase64);
        // Tel, Meto and Heto become "" when null or empty, so those fields are never passed null.
        // NickName, Jurisdiction, Birthday, FamilyRights and ImagePathBase64 get no such
        // treatment.
        if (TextUtils.isEmpty(Phone)){
            accountBean.setTel("");
        }else{
            accountBean.setTel(Phone);
        }
        accountBean.setNickName(NickName);
        // With no password, PassWord and PassWordCut are both "" and neither getMD5 nor
        // getSecurtPasswad is called. Otherwise both come from the same input, as in WXSignInPWD.
        if (TextUtils.isEmpty(Passwad)){
            accountBean.setPassWord("");
            accountBean.setPassWordCut("");
        }else{
            accountBean.setPassWord(okHttpDataUtils.getMD5(Passwad));
            accountBean.setPassWordCut(okHttpDataUtils.getSecurtPasswad(Passwad));
        }
        // UserId is converted to text for this bean; for example, 8 becomes "8".
        accountBean.setUserId(String.valueOf(UserId));
        accountBean.setJurisdiction(Jurisdiction);
        if (TextUtils.isEmpty(meto)){
            accountBean.setMeto("");
        }else{
            accountBean.setMeto(meto);
        }
        if (TextUtils.isEmpty(heto)){
            accountBean.setHeto("");
        }else{
            accountBean.setHeto(heto);
        }
        accountBean.setBirthday(Birthday);
        // msg_code goes through getMD5 only when it is non-empty; String.valueOf on a non-null
        // String returns the same text. For example, msg_code null gives Code "".
        if (!TextUtils.isEmpty(msg_code)){
            accountBean.setCode(okHttpDataUtils.getMD5(String.valueOf(msg_code)));
        }else{
            accountBean.setCode("");
        }
        accountBean.setFamilyRights(FamilyRights);
        list.add(accountBean);
        addFamilyRequestBean.setAccount(list);
        reuqestParmasBean.setData(addFamilyRequestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*我的调理汇总*/
    public Observable<String> GetMeTiaoliSum_AsyPostString(int UserId) {
        // Conditioning summary for one user. UserId stays an int in this bean.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.GetMeTiaoliSum");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        GetMeTiaoliSumRequestBean requestBean=new GetMeTiaoliSumRequestBean();
        GetMeTiaoliSumRequestBean.AccountBean accountBean =new GetMeTiaoliSumRequestBean.AccountBean();
        List<GetMeTiaoliSumRequestBean.AccountBean> list = new ArrayList<GetMeTiaoliSumRequestBean.AccountBean>();
        accountBean.setUserId(UserId);
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*穴位详情*/
    public Observable<String> GetXueWeiMsg_AsyPostString(int AcupointId) {
        // Acupoint detail request. AcupointId is converted to text before it is stored.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.GetXueWeiMsg");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        GetXueWeiMsgRequestBean requestBean=new GetXueWeiMsgRequestBean();
        GetXueWeiMsgRequestBean.AccountBean accountBean =new GetXueWeiMsgRequestBean.AccountBean();
        List<GetXueWeiMsgRequestBean.AccountBean> list = new ArrayList<GetXueWeiMsgRequestBean.AccountBean>();
        accountBean.setAcupointId(String.valueOf(AcupointId));
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*穴位调理*/
    public Observable<String> GETPlanMsg_AsyPostString(int AcupointId) {
        // The argument is named AcupointId, but it is converted to text and written to the bean's
        // Planid field.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.GETPlanMsg");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        GETPlanMsgRequestBean requestBean=new GETPlanMsgRequestBean();
        GETPlanMsgRequestBean.AccountBean accountBean =new GETPlanMsgRequestBean.AccountBean();
        List<GETPlanMsgRequestBean.AccountBean> list = new ArrayList<GETPlanMsgRequestBean.AccountBean>();
        accountBean.setPlanid(String.valueOf(AcupointId));
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*艾灸知识*/
    public Observable<String> MoxibustionLore_AsyPostString() {
        // Moxibustion knowledge request with no Data, signed with only Method and TimeStamp.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.MoxibustionLore");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*案例管理*/
    public Observable<String> GetAJlist_AsyPostString() {
        // Case list request with no Data.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.GetAJlist");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*获取方案列表*/
    public Observable<String> GetLPlist_AsyPostString(int AttributeID, int PageSize, int PageIndex) {
        // Paged plan list. AttributeID goes into the bean's Id field. PageSize and PageIndex are
        // passed unchecked, so any page numbering rule is left to the caller and the server.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.GetLPlist");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        GetLPlistRequestBean requestBean=new GetLPlistRequestBean();
        GetLPlistRequestBean.AccountBean accountBean =new GetLPlistRequestBean.AccountBean();
        List<GetLPlistRequestBean.AccountBean> list = new ArrayList<GetLPlistRequestBean.AccountBean>();

        accountBean.setId(AttributeID);
        accountBean.setPageSize(PageSize);
        accountBean.setPageIndex(PageIndex);
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*添加案例*/
    public Observable<HttpResultParmasBean> ADAJPL_AsyPostString(int LoreId , int UserId , String Title , String Intro , String Reply) {
        // Adds a case entry. LoreId and UserId are converted to text, Title, Intro and Reply go as
        // given, and the result comes back parsed even though the name ends in String.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.ADAJPL");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        ADAJPLRequestBean adajplRequestBean=new ADAJPLRequestBean();
        ADAJPLRequestBean.AccountBean accountBean =new ADAJPLRequestBean.AccountBean();
        List<ADAJPLRequestBean.AccountBean> list = new ArrayList<ADAJPLRequestBean.AccountBean>();
        accountBean.setLoreId(String.valueOf(LoreId));
        accountBean.setUserId(String.valueOf(UserId));
        accountBean.setTitle(Title);
        accountBean.setIntro(Intro);
        accountBean.setReply(Reply);
        list.add(accountBean);
        adajplRequestBean.setAccount(list);
        reuqestParmasBean.setData(adajplRequestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*修改密码*/
    public Observable<HttpResultParmasBean> UpdatePassword_AsyPostString(int UserID, String OldPassWord  , String NewPassWord) {
        // Changes the password, with the old and new values handled differently.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.UpdatePassword");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        UpdatePasswordRequestBean updatePasswordRequestBean=new UpdatePasswordRequestBean();
        UpdatePasswordRequestBean.AccountBean accountBean =new UpdatePasswordRequestBean.AccountBean();
        List<UpdatePasswordRequestBean.AccountBean> list = new ArrayList<>();
        accountBean.setUserID(UserID);
        // The old password is sent only in its getMD5 form, matching what VerificationOldPassword
        // sends for the same text.
        accountBean.setOldPassWord(okHttpDataUtils.getMD5(OldPassWord));

        // The new password gets both forms, getMD5 and getSecurtPasswad, like every other place
        // here that sets a password.
        accountBean.setPassWord(okHttpDataUtils.getMD5(NewPassWord));
        accountBean.setPassWordCut(okHttpDataUtils.getSecurtPasswad(NewPassWord));

        list.add(accountBean);
        updatePasswordRequestBean.setAccount(list);
        reuqestParmasBean.setData(updatePasswordRequestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*修改头像*/
    public Observable<HttpResultParmasBean> UpdateHeadPortrait_AsyPostString(int UserID, String ImgBase64 ) {
        // Replaces the avatar. ImgBase64 is passed through as given, and the response comes back
        // parsed.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.UpdateHeadPortrait");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        UpdateHeadPortraitRequestBean updateHeadPortraitRequestBean=new UpdateHeadPortraitRequestBean();
        UpdateHeadPortraitRequestBean.AccountBean accountBean =new UpdateHeadPortraitRequestBean.AccountBean();
        List<UpdateHeadPortraitRequestBean.AccountBean> list = new ArrayList<>();
        accountBean.setUserID(UserID);
        accountBean.setImagePathBase64(ImgBase64);
        list.add(accountBean);
        updateHeadPortraitRequestBean.setAccount(list);
        reuqestParmasBean.setData(updateHeadPortraitRequestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*修改昵称*/
    public Observable<HttpResultParmasBean> UpdateNickName_AsyPostString(int UserID,String NickName) {
        // Changes the nickname. UserID stays an int, and NickName is passed through with no empty
        // check.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.UpdateNickName");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        UpdateNickNameRequestBean updateNickNameRequestBean =new UpdateNickNameRequestBean();
        UpdateNickNameRequestBean.AccountBean accountBean =new UpdateNickNameRequestBean.AccountBean();
        List<UpdateNickNameRequestBean.AccountBean> list = new ArrayList<>();
        accountBean.setUserID(UserID);
        accountBean.setNickName(NickName);

        list.add(accountBean);
        updateNickNameRequestBean.setAccount(list);
        reuqestParmasBean.setData(updateNickNameRequestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*验证旧密码*/
    public Observable<HttpResultParmasBean> VerificationOldPassword_AsyPostString(int UserID,String passwad) {
        // Checks the current password. Only the getMD5 form is sent, so it matches the OldPassWord
        // value UpdatePassword sends for the same input.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.VerificationOldPassword");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        VerificationOldPasswordRequestBean verificationOldPasswordRequestBean =new VerificationOldPasswordRequestBean();
        VerificationOldPasswordRequestBean.AccountBean accountBean =new VerificationOldPasswordRequestBean.AccountBean();
        List<VerificationOldPasswordRequestBean.AccountBean> list = new ArrayList<>();
        accountBean.setUserID(UserID);
        accountBean.setOldPassWord(okHttpDataUtils.getMD5(passwad));
        list.add(accountBean);
        verificationOldPasswordRequestBean.setAccount(list);
        reuqestParmasBean.setData(verificationOldPasswordRequestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*历史调理列表*/
    public Observable<String> UserHistoryPlanList_AsyPostString(int UserID) {
        // Conditioning history for one user, sent in the shared SeeFamilyRequestBean Userid
        // payload.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.UserHistoryPlanList");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        SeeFamilyRequestBean requestBean=new SeeFamilyRequestBean();
        SeeFamilyRequestBean.AccountBean accountBean =new SeeFamilyRequestBean.AccountBean();
        List<SeeFamilyRequestBean.AccountBean> list = new ArrayList<SeeFamilyRequestBean.AccountBean>();
        accountBean.setUserid(String.valueOf(UserID));
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
      /*家庭权限*/
    public Observable<HttpResultParmasBean> SetFamilyJurisdiction_AsyPostString(int UserId, int ObjectId, int Jurisdiction) {
        // Sets a family member's permission level. UserId, ObjectId and Jurisdiction all stay
        // ints, and the result comes back parsed.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.SetFamilyJurisdiction");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        SetFamilyJurisdictionRequestBean verificationOldPasswordRequestBean =new SetFamilyJurisdictionRequestBean();
        SetFamilyJurisdictionRequestBean.AccountBean accountBean =new SetFamilyJurisdictionRequestBean.AccountBean();
        List<SetFamilyJurisdictionRequestBean.AccountBean> list = new ArrayList<>();
        accountBean.setUserId(UserId);
        accountBean.setObjectId(ObjectId);
        accountBean.setJurisdiction(Jurisdiction);
        list.add(accountBean);
        verificationOldPasswordRequestBean.setAccount(list);
        reuqestParmasBean.setData(verificationOldPasswordRequestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*获取收藏的穴位列表*/
    public Observable<String> Favoriteslist_AsyPostString(int UserID) {
        // Favourites list for one user, sent in the shared Userid payload.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.Favoriteslist");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        SeeFamilyRequestBean requestBean=new SeeFamilyRequestBean();
        SeeFamilyRequestBean.AccountBean accountBean =new SeeFamilyRequestBean.AccountBean();
        List<SeeFamilyRequestBean.AccountBean> list = new ArrayList<SeeFamilyRequestBean.AccountBean>();
        accountBean.setUserid(String.valueOf(UserID));
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*获取支付红包*/
    public Observable<String> hongbao_AsyPostString(int UserID) {
        // Red-packet lookup for one user, sent in the shared Userid payload.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.hongbao");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        SeeFamilyRequestBean requestBean=new SeeFamilyRequestBean();
        SeeFamilyRequestBean.AccountBean accountBean =new SeeFamilyRequestBean.AccountBean();
        List<SeeFamilyRequestBean.AccountBean> list = new ArrayList<SeeFamilyRequestBean.AccountBean>();
        accountBean.setUserid(String.valueOf(UserID));
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*我的钱包*/
    public Observable<String> PayUserWaterInfo_AsyPostString(int UserID) {
        // Wallet details for one user, sent in the shared Userid payload.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.PayUserWaterInfo");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        SeeFamilyRequestBean requestBean=new SeeFamilyRequestBean();
        SeeFamilyRequestBean.AccountBean accountBean =new SeeFamilyRequestBean.AccountBean();
        List<SeeFamilyRequestBean.AccountBean> list = new ArrayList<SeeFamilyRequestBean.AccountBean>();
        accountBean.setUserid(String.valueOf(UserID));
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

   /*查看号码是否注册*/
    public Observable<HttpResultParmasBean> checkUserTel_AsyPostString(String Tel) {
        // Asks whether a phone number is already registered, and the result comes back parsed.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.checkUserTel");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        // The local name ends in 1 because a local variable named checkUserTelRequestBean would
        // hide the lowercase class. checkUserTelRequestBean.AccountBean on the following lines
        // would then resolve to the variable and fail to compile.
        checkUserTelRequestBean checkUserTelRequestBean1=new checkUserTelRequestBean();
        checkUserTelRequestBean.AccountBean accountBean =new checkUserTelRequestBean.AccountBean();
        List<checkUserTelRequestBean.AccountBean> list = new ArrayList<>();
        accountBean.setTel(Tel);
        list.add(accountBean);
        checkUserTelRequestBean1.setAccount(list);
        reuqestParmasBean.setData(checkUserTelRequestBean1);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*添加穴位到收藏*/
    public Observable<String> ADDFavoriteslist_AsyPostString1(int UserId , int Type , int ExternalID) {
        // Sends exactly the same request as ADDFavoriteslist_AsyPostString but returns the raw
        // String. Callers choose between the two overloads by the result type they want.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.ADDFavoriteslist");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        ADDFavoriteslistRequestBean addFavoriteslistRequestBean=new ADDFavoriteslistRequestBean();
        ADDFavoriteslistRequestBean.AccountBean  accountBean=new ADDFavoriteslistRequestBean.AccountBean();
        List<ADDFavoriteslistRequestBean.AccountBean> list = new ArrayList<ADDFavoriteslistRequestBean.AccountBean>();
        accountBean.setUserId(UserId);
        accountBean.setType(Type);
        accountBean.setExternalID(ExternalID);
        list.add(accountBean);
        addFavoriteslistRequestBean.setAccount(list);
        reuqestParmasBean.setData(addFavoriteslistRequestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*添加穴位到收藏*/
    public Observable<HttpResultParmasBean> ADDFavoriteslist_AsyPostString(int UserId , int Type , int ExternalID) {
        // The parsed-result form of adding a favourite: UserId, Type and ExternalID are all passed
        // as ints.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.ADDFavoriteslist");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        ADDFavoriteslistRequestBean addFavoriteslistRequestBean=new ADDFavoriteslistRequestBean();
        ADDFavoriteslistRequestBean.AccountBean  accountBean=new ADDFavoriteslistRequestBean.AccountBean();
        List<ADDFavoriteslistRequestBean.AccountBean> list = new ArrayList<ADDFavoriteslistRequestBean.AccountBean>();
        accountBean.setUserId(UserId);
        accountBean.setType(Type);
        accountBean.setExternalID(ExternalID);
        list.add(accountBean);
        addFavoriteslistRequestBean.setAccount(list);
        reuqestParmasBean.setData(addFavoriteslistRequestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*判断是否收藏*/
    public Observable<String> IsFavorites_AsyPostString(int UserId , int Type , int ExternalID) {
        // Reuses ADDFavoriteslistRequestBean with the same three fields. Only the Method name
        // distinguishes this check from adding a favourite.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.IsFavorites");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        ADDFavoriteslistRequestBean addFavoriteslistRequestBean=new ADDFavoriteslistRequestBean();
        ADDFavoriteslistRequestBean.AccountBean  accountBean=new ADDFavoriteslistRequestBean.AccountBean();
        List<ADDFavoriteslistRequestBean.AccountBean> list = new ArrayList<ADDFavoriteslistRequestBean.AccountBean>();
        accountBean.setUserId(UserId);
        accountBean.setType(Type);
        accountBean.setExternalID(ExternalID);
        list.add(accountBean);
        addFavoriteslistRequestBean.setAccount(list);
        reuqestParmasBean.setData(addFavoriteslistRequestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*调理获取说说*/
    public Observable<String> GetMtMsg_AsyPostString(int Mtid) {
        // Fetches conditioning posts. Mtid stays an int in the bean.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.GetMtMsg");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        GetMtMsgRequestBean requestBean=new GetMtMsgRequestBean();
        GetMtMsgRequestBean.AccountBean  accountBean =new GetMtMsgRequestBean.AccountBean();
        List<GetMtMsgRequestBean.AccountBean> list =new ArrayList<GetMtMsgRequestBean.AccountBean>();
        accountBean.setMtid(Mtid);
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*点赞*/
    public Observable<String> Fabulous_AsyPostString(int UserId , int Told , int Type , int RequestType) {
        // Sends a like. The parameter Told is written through setToId, and Type and RequestType
        // are passed as given.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.Fabulous");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        FabulousRequestBean requestBean=new FabulousRequestBean();
        FabulousRequestBean.AccountBean  accountBean=new FabulousRequestBean.AccountBean();
        List<FabulousRequestBean.AccountBean> list = new ArrayList<FabulousRequestBean.AccountBean>();
        accountBean.setUserId(UserId);
        accountBean.setToId(Told);
        accountBean.setType(Type);
        accountBean.setRequestType(RequestType);
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /**
     * Builds the same payload as Fabulous_AsyPostString, but posts through
     * AsynPostOkHttpRequestObject so the response comes back as an HttpResultParmasBean.
     */
    public Observable<HttpResultParmasBean> Fabulous_AsyPostObject(int UserId , int Told , int Type , int RequestType) {
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.Fabulous");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        FabulousRequestBean requestBean=new FabulousRequestBean();
        FabulousRequestBean.AccountBean  accountBean=new FabulousRequestBean.AccountBean();
        List<FabulousRequestBean.AccountBean> list = new ArrayList<FabulousRequestBean.AccountBean>();
        accountBean.setUserId(UserId);
        accountBean.setToId(Told);
        accountBean.setType(Type);
        accountBean.setRequestType(RequestType);
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*删除自定义状态列表*/
    public Observable<HttpResultParmasBean> DelUserPlan_AsyPostObject(int UserId , int UPlanid) {
        // Deletes a user plan. UPlanid and UserId both stay ints, and the result comes back
        // parsed.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.DelUserPlan");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        APLDelUserPlanRequestBean requestBean=new APLDelUserPlanRequestBean();
        APLDelUserPlanRequestBean.AccountBean  accountBean=new APLDelUserPlanRequestBean.AccountBean();
        List<APLDelUserPlanRequestBean.AccountBean> list = new ArrayList<APLDelUserPlanRequestBean.AccountBean>();
        accountBean.setUPlanId(UPlanid);
        accountBean.setUserid(UserId);
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*反馈意见*/
    public Observable<HttpResultParmasBean> Proposal_AsyPostObject(int UserId ,String Cont, int Type) {
        // Submits feedback. Type is converted to text, so for example 2 becomes "2", while Cont is
        // passed as given.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.Proposal");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        ProposalRequestBean requestBean=new ProposalRequestBean();
        ProposalRequestBean.AccountBean  accountBean=new ProposalRequestBean.AccountBean();
        List<ProposalRequestBean.AccountBean> list = new ArrayList<ProposalRequestBean.AccountBean>();
        accountBean.setUserId(UserId);
        accountBean.setCont(Cont);
        accountBean.setType(String.valueOf(Type));
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*解绑家庭成员*/
    public Observable<HttpResultParmasBean> DelFamily_AsyPostObject(int UserId,int FamilyId) {
        // Unbinds a family member by UserId and FamilyId, both ints, and the result comes back
        // parsed.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.DelFamily");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        DelFamilyRequestBean requestBean=new DelFamilyRequestBean();
        DelFamilyRequestBean.AccountBean  accountBean=new DelFamilyRequestBean.AccountBean();
        List<DelFamilyRequestBean.AccountBean> list = new ArrayList<DelFamilyRequestBean.AccountBean>();
        accountBean.setUserid(UserId);
        accountBean.setFamilyid(FamilyId);
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*删除收藏*/
    public Observable<HttpResultParmasBean> DelFavorites_AsyPostObject(int UserId,int id) {
        // Deletes a favourite by UserId and Id. DelCustomMoxibustion sends this same bean with
        // another Method.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.DelFavorites");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        DelFavoritesRequestBean requestBean=new DelFavoritesRequestBean();
        DelFavoritesRequestBean.AccountBean accountBean=new DelFavoritesRequestBean.AccountBean();
        List<DelFavoritesRequestBean.AccountBean> list = new ArrayList<DelFavoritesRequestBean.AccountBean>();
        accountBean.setUserId(UserId);
        accountBean.setId(id);
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*添加蓝牙设备*/
    public Observable<HttpResultParmasBean> AddBluetoothDevice_AsyPostObject(int UserId,String Mac,String DeviceName,String UserName, int DeviceType) {
        // Registers a Bluetooth device, with Mac, DeviceName, UserName and DeviceType copied as
        // given.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.AddBluetoothDevice");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        AddBluetoothDeviceRequest requestBean=new AddBluetoothDeviceRequest();
        AddBluetoothDeviceRequest.AccountBean accountBean =new AddBluetoothDeviceRequest.AccountBean ();
        List<AddBluetoothDeviceRequest.AccountBean> list = new ArrayList<AddBluetoothDeviceRequest.AccountBean>();
        accountBean.setUserID(UserId);
        accountBean.setMac(Mac);
        accountBean.setDeviceName(DeviceName);
        accountBean.setUserName(UserName);
        accountBean.setDeviceType(DeviceType);
        // AddTime comes from refFormatNowDate1, a different helper from the refFormatNowDate used
        // for TimeStamp. The two values need not share a format, and both are read when this
        // method runs.
        accountBean.setAddTime(PublicMethodUtils.refFormatNowDate1());
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*获取蓝牙设列表*/
    public Observable<String> GetBluetoothDevice_AsyPostObject(int UserId) {
        // Bluetooth device list for one user, sent in the shared Userid payload.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.GetBluetoothDevice");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        SeeFamilyRequestBean requestBean=new SeeFamilyRequestBean();
        SeeFamilyRequestBean.AccountBean accountBean =new SeeFamilyRequestBean.AccountBean();
        List<SeeFamilyRequestBean.AccountBean> list = new ArrayList<SeeFamilyRequestBean.AccountBean>();
        accountBean.setUserid(String.valueOf(UserId));
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

      /*添加自定义方案*/
    public Observable<HttpResultParmasBean> AddCustomMoxibustion_AsyPostObject(int UserId,String title) {
        // Adds a custom plan. The user id is converted to text and the title is passed as given.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.AddCustomMoxibustion");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        AddCustomMoxibustionRequestBean requestBean=new AddCustomMoxibustionRequestBean();
        AddCustomMoxibustionRequestBean.AccountBean accountBean =new AddCustomMoxibustionRequestBean.AccountBean ();
        List<AddCustomMoxibustionRequestBean.AccountBean> list = new ArrayList<AddCustomMoxibustionRequestBean.AccountBean>();
        accountBean.setUserid(String.valueOf(UserId));
        accountBean.setTitle(title);
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

       /*删除自定义方案*/
    public Observable<HttpResultParmasBean> DelCustomMoxibustion_AsyPostObject(int UserId,int id) {
        // Deletes a custom plan through DelFavoritesRequestBean, using its UserId and Id fields.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.DelCustomMoxibustion");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        DelFavoritesRequestBean requestBean=new DelFavoritesRequestBean();
        DelFavoritesRequestBean.AccountBean accountBean=new DelFavoritesRequestBean.AccountBean();
        List<DelFavoritesRequestBean.AccountBean> list = new ArrayList<DelFavoritesRequestBean.AccountBean>();
        accountBean.setUserId(UserId);
        accountBean.setId(id);
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

     /*获取添加自定方案列表*/
    public Observable<String> GetCustomMoxibustion_AsyPostObject(int UserId) {
        // Custom plan list for one user, sent in the shared Userid payload.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.GetCustomMoxibustion");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        SeeFamilyRequestBean requestBean=new SeeFamilyRequestBean();
        SeeFamilyRequestBean.AccountBean accountBean =new SeeFamilyRequestBean.AccountBean();
        List<SeeFamilyRequestBean.AccountBean> list = new ArrayList<SeeFamilyRequestBean.AccountBean>();
        accountBean.setUserid(String.valueOf(UserId));
        list.add(accountBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);
        requestBean.setAccount(list);
        reuqestParmasBean.setData(requestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*审核家庭*/
    public Observable<HttpResultParmasBean> AuditFamily_AsyPostObject(int id,int IsPass) {
        // Records an audit decision. id and IsPass stay ints, and the result comes back parsed.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.AuditFamily");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        AuditFamilyRequestBean signRequestBean=new AuditFamilyRequestBean();
        AuditFamilyRequestBean.AccountBean accountBean=new AuditFamilyRequestBean.AccountBean();
        List<AuditFamilyRequestBean.AccountBean> list=new ArrayList<AuditFamilyRequestBean.AccountBean>();
        accountBean.setId(id);
        accountBean.setIsPass(IsPass);
        list.add(accountBean);
        signRequestBean.setAccount(list);
        reuqestParmasBean.setData(signRequestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
    /*审核消息列表*/
    public Observable<String> AuditFamilyList_AsyPostObject(int UserId) {
        // Audit message list, sent in the DtBean Userid payload shared with CommonDisorder.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.AuditFamilyList");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        CommonDisorderRequestBean commonDisorderRequestBean=new CommonDisorderRequestBean();
        CommonDisorderRequestBean.DtBean dtBean=new CommonDisorderRequestBean.DtBean();
        List<CommonDisorderRequestBean.DtBean> list=new ArrayList<CommonDisorderRequestBean.DtBean>();
        dtBean.setUserid(UserId);
        list.add(dtBean);
        commonDisorderRequestBean.setDt(list);
        reuqestParmasBean.setData(commonDisorderRequestBean);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*调理操作反馈*/
    public Observable<HttpResultParmasBean> AddUserPlanDetail_AsyPostObject(String CMode, int TreatmentTime, int UserId, int UPlanId, String Mac) {
        // Reports a finished conditioning session. CMode, TreatmentTime, UserId and UPlanId are
        // copied as given, and the response comes back parsed.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.AddUserPlanDetail");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        AddUserPlanDetailRequestBean addUserPlanDetail=new AddUserPlanDetailRequestBean();
        AddUserPlanDetailRequestBean.AccountBean accountBean =new AddUserPlanDetailRequestBean.AccountBean ();
        List<AddUserPlanDetailRequestBean.AccountBean> list = new ArrayList<AddUserPlanDetailRequestBean.AccountBean>();
        accountBean.setCMode(CMode);
        accountBean.setTreatmentTime(TreatmentTime);
        accountBean.setUserId(UserId);
        accountBean.setUPlanId(UPlanId);
        // A null or empty Mac is sent as "", so a session without a device still carries the
        // field; any other value goes through unchanged.
        if (TextUtils.isEmpty(Mac)){
            accountBean.setMac("");
        }else{
            accountBean.setMac(Mac);
        }
        list.add(accountBean);
        addUserPlanDetail.setAccount(list);
        reuqestParmasBean.setData(addUserPlanDetail);

        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean,okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*家庭调理调理数量*/
    public Observable<String> UserPlanWeekFrequency_AsyPostString(int UPId) {
        // Weekly conditioning count keyed by UPId, which is stored as an int in an Account-list
        // bean.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.UserPlanWeekFrequency");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        UserPlanWeekFrequencyRequestBean commonDisorderRequestBean=new UserPlanWeekFrequencyRequestBean();
        UserPlanWeekFrequencyRequestBean.AccountBean dtBean=new UserPlanWeekFrequencyRequestBean.AccountBean();
        List<UserPlanWeekFrequencyRequestBean.AccountBean> list=new ArrayList<UserPlanWeekFrequencyRequestBean.AccountBean>();
        dtBean.setUPId(UPId);
        list.add(dtBean);
        commonDisorderRequestBean.setAccount(list);
        reuqestParmasBean.setData(commonDisorderRequestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

   /*未查看审核信息条数*/
    public Observable<String> AuditFamilyNotviewed_AsyPostString(int UserId) {
        // Count of unviewed audit messages, sent in the DtBean Userid payload.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.AuditFamilyNotviewed");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        CommonDisorderRequestBean commonDisorderRequestBean=new CommonDisorderRequestBean();
        CommonDisorderRequestBean.DtBean dtBean=new CommonDisorderRequestBean.DtBean();
        List<CommonDisorderRequestBean.DtBean> list=new ArrayList<CommonDisorderRequestBean.DtBean>();
        dtBean.setUserid(UserId);
        list.add(dtBean);
        commonDisorderRequestBean.setDt(list);
        reuqestParmasBean.setData(commonDisorderRequestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*我的方案穴位赶走*/
    public Observable<String> GETPlan_AsyPostString(int UserID,int PlanId){
        // Uses AttributeAddRequestBean like AddUserPlan, but with Method "API.GETPlan", and
        // returns the raw String.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.GETPlan");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        AttributeAddRequestBean bean=new AttributeAddRequestBean();
        AttributeAddRequestBean.AccountBean accountBean=new AttributeAddRequestBean.AccountBean();
        List<AttributeAddRequestBean.AccountBean> list=new ArrayList<AttributeAddRequestBean.AccountBean>();
        accountBean.setUserID(UserID);
        accountBean.setPlanId(PlanId);
        list.add(accountBean);
        bean.setAccount(list);
        reuqestParmasBean.setData(bean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*记录调理方案*/
    public Observable<HttpResultParmasBean> AddUserSeePlan_AsyPostString(int UserID,int PlanId){
        // Records that a plan was viewed, with the same UserID and PlanId payload, and the result
        // comes back parsed.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.AddUserSeePlan");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        AttributeAddRequestBean bean=new AttributeAddRequestBean();
        AttributeAddRequestBean.AccountBean accountBean=new AttributeAddRequestBean.AccountBean();
        List<AttributeAddRequestBean.AccountBean> list=new ArrayList<AttributeAddRequestBean.AccountBean>();
        accountBean.setUserID(UserID);
        accountBean.setPlanId(PlanId);
        list.add(accountBean);
        bean.setAccount(list);
        reuqestParmasBean.setData(bean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestObject(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }

    /*获取我看过的方案列表*/
    public Observable<String> GetUserSeePlan_AsyPostString(int UserId) {
        // Viewed-plan list for one user, sent in the DtBean Userid payload.
        HttpReuqestParmasBean reuqestParmasBean=new HttpReuqestParmasBean();
        reuqestParmasBean.setMethod("API.GetUserSeePlan");
        reuqestParmasBean.setTimeStamp(PublicMethodUtils.refFormatNowDate());

        CommonDisorderRequestBean commonDisorderRequestBean=new CommonDisorderRequestBean();
        CommonDisorderRequestBean.DtBean dtBean=new CommonDisorderRequestBean.DtBean();
        List<CommonDisorderRequestBean.DtBean> list=new ArrayList<CommonDisorderRequestBean.DtBean>();
        dtBean.setUserid(UserId);
        list.add(dtBean);
        commonDisorderRequestBean.setDt(list);
        reuqestParmasBean.setData(commonDisorderRequestBean);
        return new OkHttpRequestUtils().AsynPostOkHttpRequestString(okHttpDataUtils.GetHttpPamars(reuqestParmasBean, okHttpDataUtils.GetHttpSign(reuqestParmasBean)));
    }
}
