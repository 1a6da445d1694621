/*
 * Turns user actions from the screens into server calls and feeds the answers back to the views.
 * Each public method asks the shared BaseModel for a request stream and subscribes with an rx
 * Subscriber. Responses arrive either as raw JSON strings, which are parsed here with Gson into
 * result beans, or as HttpResultParmasBean objects that arrive already parsed. Results go to the
 * shared BaseViewInterface (showError or requestSuccess) and to the callback interface passed with
 * each call. The sign-in methods also update the user cached in MyApplication and the last user id
 * kept by SystemParmasBean. Some methods check their input or network availability first and
 * return without sending anything.
 */
package com.ixvivan.yssa.main.Parsenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Entity.UserEntity;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.AccMsgResultBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.FavoriteslistResultBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.PayUserWaterInfoResultBean;
import com.ixvivan.yssa.main.Bean.Json.RequestBean.hongbaoResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AcupointListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AddFamilyResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AddUserPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AttributeChoiceResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AttributeListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AuditFamilyListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.AutomaticCompletionResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.CommonDisorderResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.ElectionPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.EmptyDecResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.FabulousResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.FamilyListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GETPlanMsgResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GETPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GETUserPlanResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetAJlistResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetBluetoothDeviceResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetCustomMoxibustionResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetLPlistResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetMeTiaoliSumResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetMtMsgResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetSearchLisResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.GetXueWeiMsgResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.HttpResultParmasBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.IsFavoritesResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.LoginResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.SeeFamilyResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserHistoryPlanListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.UserPlanListResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.WXBindResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.WXSignInORRegResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.WeiXinResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.WeiXinUserInfoResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.Blue.Bean.BlueDeviceExtrenBean;
import com.ixvivan.yssa.main.Condition.Family.FamilyParmasBean;
import com.ixvivan.yssa.main.DbUtils.xml.SystemParmasBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Model.BaseModel;
import com.ixvivan.yssa.main.R;
import com.ixvivan.yssa.main.Utils.BitImgToBinaryUtils;
import com.ixvivan.yssa.main.Utils.PublicMethodUtils;
import com.ixvivan.yssa.main.Utils.SDBFile;

import java.io.File;
import java.io.RandomAccessFile;

import org.apache.commons.codec.binary.Base64;

import rx.Subscriber;

/**
 * Every request method builds an anonymous Subscriber with the same shape. onCompleted only logs.
 * onError shows the Http_Msg_Connect_Exception string on viewInterface. onNext does the
 * method-specific work. A server code of 10000 is the only value this class treats as success when
 * it inspects codes. Many methods leave that check to their callback.
 */
public class BasePresenter  {
    /**
     * Tag for the Log.e calls in the subscribers. A few calls use their own literal tags instead,
     * such as "LOG_TAG" in SetAccountCompleteInfo and "TestFile" in WriteTxtFile.
     */
    private String LOG_TAG = "LOG_BasePresenter";
    /**
     * Shared view target for generic error text and success signals. Only AddUserPlanDetail and
     * AddUserSeePlan check it for null, and only in onError. Every other path calls it directly.
     */
    public BaseViewInterface viewInterface;
    public Context context;
    /**
     * Source of every request stream. It is created once per presenter and reused by all methods.
     */
    public BaseModel baseModel;
    /**
     * Shared parser used by most onNext handlers. The sign-in handlers build a local Gson with the
     * same default builder settings instead.
     */
    public Gson gson;
    /**
     * Built from the context in the constructor. The sign-in methods write the signed-in user's id
     * into it through setLast_UserId.
     */
    public SystemParmasBean parmasBean;

    /**
     * Only sets up fields and does not contact the server. The context given here is later used
     * for string resources and for the network-availability checks, so it must stay valid while
     * requests are in flight.
     */
    public BasePresenter(Context context, BaseViewInterface viewInterface) {
        this.context=context;
        this.viewInterface = viewInterface;
        baseModel = new BaseModel();
        gson = new GsonBuilder().create();
        parmasBean = new SystemParmasBean(context);
    }



    /**
     * Signs in with a WeChat id. Success needs code 10000 and a desc list with exactly one entry.
     * Only then is the user cached and viewInterface.requestSuccess called. In every parsed case,
     * success or not, the callback also receives a checkResultSuccessBean tagged "API.WXSignIn"
     * with the server code and message. That callback is not null-checked, so callers must pass
     * one.
     */
    public void WXSignIn(final String OpenId, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        baseModel.WXSignIn_AsyPostString(OpenId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        // Completion carries no data; all result handling happens in onNext.
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        // A transport failure reaches only the view. checkUserTelInfoInterface is
                        // not called, so callers waiting on it get no answer in this case.
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        try {
                            // This local instance shadows the gson field for the rest of this
                            // handler.
                            Gson gson = new GsonBuilder().create();
                            LoginResultBean loginBean = gson.fromJson(response, LoginResultBean.class);
                            // The size is printed as 0 when desc is null, so this log line works
                            // for error replies that carry no desc.
                            Log.e(LOG_TAG, "onNext-->" + "code=" + loginBean.getCode() + ":msg=" + loginBean.getMessage() + ":size=" + (loginBean.getDesc() == null ? 0 : loginBean.getDesc().size()));
                            // Both parts must hold. Code 10000 with two entries takes the else
                            // branch: the server message is shown, and the callback below still
                            // receives code 10000.
                            if (loginBean.getCode() == 10000 && loginBean.getDesc().size() == 1) {
                                // With exactly one entry, that entry's UserID becomes the
                                // signed-in user.
                                int User_Id = loginBean.getDesc().get(0).getUserID();
                                Log.e(LOG_TAG, "onNext-->" + "User_Id=" + User_Id);
                                //缓存用户
                                UserEntity userentity = MyApplication.getInstance().getUserEntity();
                                userentity.setUser_Id(User_Id);
                                userentity.setUnionid(OpenId);
                                //缓存用户数据
                                MyApplication.getInstance().setUserEntity(userentity);
                                //缓存微信登录
                                MyApplication.getInstance().setUnionid(OpenId);
                                // Each of the four WeChat sign-in paths in this class sets
                                // Login_Model to 1.
                                MyApplication.getInstance().setLogin_Model(1);
                                // Persists the id so a later start can find the last user.
                                parmasBean.setLast_UserId(User_Id);
                                //回调
                                viewInterface.requestSuccess();
                            } else {
                                viewInterface.showError(loginBean.getMessage());
                            }
                            // Built after the if/else so the callback hears about both the success
                            // and the failure outcome.
                            checkResultSuccessBean listbean=new checkResultSuccessBean();
                            listbean.setCode(loginBean.getCode());
                            listbean.setApiMethod("API.WXSignIn");
                            listbean.setMessage(loginBean.getMessage());
                            checkUserTelInfoInterface.requestSuccess(listbean);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }
                    }
                });
    }

    //注册
    public void WXSignInORReg(final String OpenId, final String NickName, final int Sex, final String Headimgurl, final BaseViewInterface.WXSignInORRegInterface signInORRegInterface) {
        // Signs in or registers with WeChat profile data. Here code 10000 alone means success, and
        // desc is read as one object rather than a list. On success the nickname, sex and head
        // image URL are cached along with the ids. The callback is optional and receives the
        // parsed bean only on success. Any other code just shows the server message on the view.
        baseModel.WXSignInORReg_AsyPostString(OpenId, NickName, Sex, Headimgurl)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A failed request is shown on the view; signInORRegInterface is
                        // not told.
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        try {
                            Gson gson = new GsonBuilder().create();
                            WXSignInORRegResultBean loginBean = gson.fromJson(response, WXSignInORRegResultBean.class);
                            Log.e(LOG_TAG, "onNext-->" + "code=" + loginBean.getCode() + ":msg=" + loginBean.getMessage());
                            if (loginBean.getCode() == 10000) {
                                // Unlike WXSignIn, desc here is a single object, so there is no
                                // size check.
                                int User_Id = loginBean.getDesc().getUserID();
                                Log.e(LOG_TAG, "onNext-->" + "User_Id=" + User_Id);
                                //缓存用户
                                UserEntity userentity = MyApplication.getInstance().getUserEntity();
                                userentity.setUser_Id(User_Id);
                                userentity.setUnionid(OpenId);
                                userentity.setUser_Name(NickName);
                                // The entity stores sex as text, so an int of 1 is stored as "1".
                                userentity.setUser_Sex(String.valueOf(Sex));
                                userentity.setUser_Img(Headimgurl);
                                //缓存用户数据
                                MyApplication.getInstance().setUserEntity(userentity);
                                //缓存微信登录
                                MyApplication.getInstance().setUnionid(OpenId);
                                MyApplication.getInstance().setLogin_Model(1);

                                // Last_UserId, the cached user entity, union id and login model
                                // are updated whether or not a callback is supplied.
                                parmasBean.setLast_UserId(User_Id);
                                if (signInORRegInterface != null) {
                                    //回调
                                    signInORRegInterface.requestSuccess(loginBean);
                                }
                            } else {
                                viewInterface.showError(loginBean.getMessage());
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }
                    }

                });
    }

    /**
     * Binds a WeChat id to an existing user. The parsed bean is handed to the optional callback
     * whatever its code, so the callback must read the code itself. viewInterface.requestSuccess
     * is never called here.
     */
    public void WXBind(int UserId, String OpenId, final BaseViewInterface.WXBindInterface wxBindInterface) {
        baseModel.WXBind_AsyPostString(UserId, OpenId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        try {
                            WXBindResultBean listbean = gson.fromJson(response, WXBindResultBean.class);
                            if (wxBindInterface != null) {
                                wxBindInterface.requestSuccess(listbean);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            // A body that is not valid JSON for WXBindResultBean shows the
                            // data-exception string, not the connect one.
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Data_Exception));
                        }
                    }
                });
    }

    /**
     * Posts the given token and hands the parsed WeiXinResultBean to the optional callback. It
     * then signals success to the view unconditionally, without looking at any code in the reply.
     */
    public void GetWeiXiApiAccesstake(String accessTake, final BaseViewInterface.WeiXinInfoInterface weiXinInfoInterface) {
        baseModel.GetWeiXiApiAccesstake_AsyPostString(accessTake)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        // the response carries the access token, so it is not logged
                        Log.e(LOG_TAG, "onNext-->");
                        // No try surrounds this parse, so a malformed body throws out of onNext
                        // before either callback runs.
                        WeiXinResultBean listbean = gson.fromJson(response, WeiXinResultBean.class);
                        if (weiXinInfoInterface != null) {
                            weiXinInfoInterface.requestSuccess(listbean);
                        }
                        // Called even when weiXinInfoInterface is null, so the view is told of
                        // success in every parsed case.
                        viewInterface.requestSuccess();
                    }
                });
    }

    /**
     * Uses the same model request as GetWeiXiApiAccesstake but parses the body as
     * WeiXinUserInfoResultBean. The cached user's union id, WeChat nickname, sex and image are
     * updated only when a callback is supplied. The view gets requestSuccess whenever parsing
     * succeeds.
     */
    public void GetWeiXiAccessUserInfo(String accessTake, final BaseViewInterface.WeiXinUserInfoInterface weiXinUserInfoInterface) {
        baseModel.GetWeiXiApiAccesstake_AsyPostString(accessTake)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        // the response comes from the access token endpoint, so it is not logged
                        Log.e(LOG_TAG, "onNext-->");
                        try {
                            WeiXinUserInfoResultBean listbean = gson.fromJson(response, WeiXinUserInfoResultBean.class);
                            if (weiXinUserInfoInterface != null) {
                                // The callback runs before the cache update below, so code inside
                                // it still sees the old values in MyApplication.
                                weiXinUserInfoInterface.requestSuccess(listbean);
                                //存储缓存
                                UserEntity userentity = MyApplication.getInstance().getUserEntity();
                                userentity.setUnionid(listbean.getUnionid());
                                userentity.setUser_Weixin(listbean.getNickname());
                                // Sex is stored as text, so a value of 2 becomes "2".
                                userentity.setUser_Sex(String.valueOf(listbean.getSex()));
                                userentity.setUser_Img(listbean.getHeadimgurl());

                                MyApplication.getInstance().setUserEntity(userentity);
                            }
                            // Reached with or without a callback, but not when parsing throws.
                            viewInterface.requestSuccess();
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Data_Exception));
                        }
                    }
                });
    }

    /**
     * Signs in with WeChat data plus a phone number and the Code argument. Sex and Code are sent
     * to the server but not cached. On success the nickname goes into both User_Name and
     * User_Weixin, along with the phone and image. Unlike WXSignIn, the entity's own union id is
     * not set here; only the application-level union id is. The callback always receives the
     * outcome tagged "API.WXSignInPhone" and must be non-null.
     */
    public void WXSignInPhone(final String OpenId, final String NickName, String Sex, final String HeadingUrl, final String Tel, String Code, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        baseModel.WXSignInPhone_AsyPostString(OpenId, NickName, Sex, HeadingUrl, Tel, Code)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        try {
                            Gson gson = new GsonBuilder().create();
                            LoginResultBean loginBean = gson.fromJson(response, LoginResultBean.class);
                            Log.e(LOG_TAG, "onNext-->" + "code=" + loginBean.getCode() + ":msg=" + loginBean.getMessage() + ":size=" + (loginBean.getDesc() == null ? 0 : loginBean.getDesc().size()));
                            // The same success rule as WXSignIn applies: code 10000 and a desc
                            // list of exactly one entry.
                            if (loginBean.getCode() == 10000 && loginBean.getDesc().size() == 1) {
                                int User_Id = loginBean.getDesc().get(0).getUserID();
                                Log.e(LOG_TAG, "onNext-->" + "User_Id=" + User_Id);
                                //缓存用户
                                UserEntity userentity = MyApplication.getInstance().getUserEntity();
                                userentity.setUser_Id(User_Id);
                                userentity.setUser_Name(NickName);
                                // The same nickname is written to two entity fields.
                                userentity.setUser_Weixin(NickName);
                                userentity.setUser_Phone(Tel);
                                userentity.setUser_Img(HeadingUrl);
                                //缓存用户数据
                                MyApplication.getInstance().setUserEntity(userentity);
                                //缓存微信登录
                                MyApplication.getInstance().setUnionid(OpenId);
                                MyApplication.getInstance().setLogin_Model(1);
                                parmasBean.setLast_UserId(User_Id);
                                //回调
                                viewInterface.requestSuccess();
                            } else {
                                viewInterface.showError(loginBean.getMessage());
                            }
                            // Sent after either branch, so a failed sign-in produces both a view
                            // error and a callback.
                            checkResultSuccessBean listbean=new checkResultSuccessBean();
                            listbean.setCode(loginBean.getCode());
                            listbean.setApiMethod("API.WXSignInPhone");
                            listbean.setMessage(loginBean.getMessage());
                            checkUserTelInfoInterface.requestSuccess(listbean);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }
                    }

                });
    }

    /**
     * Password sign-in. The password must be non-empty, at least 7 characters long and not
     * rejected by PublicMethodUtils.isPasswadNo. Each failed check shows its own message and
     * returns before any request. On success the phone, nickname and ids are cached but, unlike
     * the phone variant, no image. The callback gets the outcome tagged "API.WXSignInPWD".
     */
    public void WXSignInPWD(final String OpenId, final String NickName, String Sex, final String HeadingUrl, final String Tel, String Passwad, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        if (TextUtils.isEmpty(Passwad)) {
            viewInterface.showError(context.getString(R.string.app_toast_note5));
            return;
        }
        if (!TextUtils.isEmpty(Passwad)) {
            // A 6-character password such as "abcdef" gets note14; one of 7 characters goes on to
            // the next check.
            if (Passwad.length() < 7) {
                viewInterface.showError(context.getString(R.string.app_toast_note14));
                return;
            }
        }
        // This check runs last, so an empty or short password is reported by the earlier messages
        // first.
        if (PublicMethodUtils.isPasswadNo(Passwad)) {
            viewInterface.showError(context.getString(R.string.app_toast_note13));
            return;
        }
        baseModel.WXSignInPWD_AsyPostString(OpenId, NickName, Sex, HeadingUrl, Tel, Passwad)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        try {
                            Gson gson = new GsonBuilder().create();
                            LoginResultBean loginBean = gson.fromJson(response, LoginResultBean.class);
                            Log.e(LOG_TAG, "onNext-->" + "code=" + loginBean.getCode() + ":msg=" + loginBean.getMessage() + ":size=" + (loginBean.getDesc() == null ? 0 : loginBean.getDesc().size()));
                            // The same success rule as WXSignIn: code 10000 and a desc list of
                            // exactly one entry.
                            if (loginBean.getCode() == 10000 && loginBean.getDesc().size() == 1) {
                                int User_Id = loginBean.getDesc().get(0).getUserID();
                                Log.e(LOG_TAG, "onNext-->" + "User_Id=" + User_Id);
                                //缓存用户
                                UserEntity userentity = MyApplication.getInstance().getUserEntity();
                                userentity.setUser_Id(User_Id);
                                userentity.setUser_Name(NickName);
                                userentity.setUser_Weixin(NickName);
                                userentity.setUser_Phone(Tel);
                                //缓存用户数据
                                MyApplication.getInstance().setUserEntity(userentity);
                                //缓存微信登录
                                MyApplication.getInstance().setUnionid(OpenId);
                                MyApplication.getInstance().setLogin_Model(1);
                                parmasBean.setLast_UserId(User_Id);
                                //回调
                                viewInterface.requestSuccess();
                            } else {
                                viewInterface.showError(loginBean.getMessage());
                            }
                            // Sent after either branch, so the callback always learns the server
                            // code and message.
                            checkResultSuccessBean listbean=new checkResultSuccessBean();
                            listbean.setCode(loginBean.getCode());
                            listbean.setApiMethod("API.WXSignInPWD");
                            listbean.setMessage(loginBean.getMessage());
                            checkUserTelInfoInterface.requestSuccess(listbean);
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }
                    }

                });
    }

    /**
     * Passes cate and SearchKey straight to the model without checks. The parsed result goes only
     * to the optional callback; the view hears nothing on success.
     */
    public void GetSearchList(int cate, String SearchKey, final BaseViewInterface.GetSearchListInterface getSearchListInterface) {
        baseModel.GetSearchList_AsyPostObject(cate, SearchKey)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        // The log text reads CommonDisorder although this is the search call.
                        // Several handlers share that label.
                        Log.e(LOG_TAG, "CommonDisorder.onNext-->" + response);
                        // Not wrapped in try, so a malformed body throws out of onNext.
                        GetSearchLisResultBean listbean = gson.fromJson(response, GetSearchLisResultBean.class);
                        if (getSearchListInterface != null) {
                            getSearchListInterface.requestSuccess(listbean);
                        }
                    }
                });
    }

    /**
     * Sends the partial word for suggestions and hands the parsed list to the optional callback.
     * Empty input is sent as is.
     */
    public void AutomaticCompletion(String SearchWord, final BaseViewInterface.AutomaticCompletionInterface automaticCompletionInterface) {
        baseModel.AutomaticCompletion_AsyPostObject(SearchWord)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "CommonDisorder.onNext-->" + response);
                        // There is no catch here, unlike the list calls that report
                        // requestExcetpionEmpty.
                        AutomaticCompletionResultBean listbean = gson.fromJson(response, AutomaticCompletionResultBean.class);
                        if (automaticCompletionInterface != null) {
                            automaticCompletionInterface.requestSuccess(listbean);
                        }
                    }
                });
    }

    /**
     * Updates nickname, sex and optionally the avatar. An empty nickname stops with note6. When
     * Imag_Revose is true, the image is read through imgToBase64. Its text bytes are then
     * Base64-encoded again in chunked form, so 100 characters become 136 encoded characters split
     * into lines of at most 76. When false, an empty string is sent as the image.
     */
    public void SetAccountCompleteInfo(boolean Imag_Revose, int UserId, String ImagePath, String NickName, int Sex) {
        if (TextUtils.isEmpty(NickName)) {
            viewInterface.showError(context.getString(R.string.app_toast_note6));
            return;
        }
        String ImgBase64 = "";
        if (Imag_Revose) {
            ImgBase64 = new String(Base64.encodeBase64(BitImgToBinaryUtils.imgToBase64(ImagePath, null, null).getBytes(), true));
        } else {
            // Clearing the path only affects the log line below; the image argument sent stays the
            // empty ImgBase64.
            ImagePath = "";
        }
        Log.e("LOG_TAG", "SetAccountCompleteInfo--->Str=" + ImagePath);
        // This request returns an already parsed HttpResultParmasBean, so no Gson parse happens in
        // this subscriber.
        baseModel.SetAccountCompleteInfo_AsyPostObject(UserId, ImgBase64, NickName, Sex)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage() + ":Desc=" + httpResultParmasBean.getDesc());
                        // Code 10000 signals success; any other code shows the server's message
                        // text.
                        if (httpResultParmasBean.getCode() == 10000) {
                            viewInterface.requestSuccess();
                        } else {
                            viewInterface.showError(httpResultParmasBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Appends text to a file, creating the file if needed. Parent directories are not created, so
     * a missing directory makes createNewFile throw. That failure, like any other, is only logged.
     * Bytes use the platform default charset.
     */
    public void WriteTxtFile(String strcontent, String strFilePath) {
        String strContent = strcontent;
        try {
            File file = new File(strFilePath);
            if (!file.exists()) {
                Log.d("TestFile", "Create the file:" + strFilePath);
                file.createNewFile();
            }
            RandomAccessFile raf = new RandomAccessFile(file, "rw");
            // Seeking to the current length makes each call append. A 10-byte file given "abc"
            // ends 13 bytes long, with the new bytes at offsets 10 to 12.
            raf.seek(file.length());
            raf.write(strContent.getBytes());
            raf.close();
        } catch (Exception e) {
            Log.e("TestFile", "Error on write File.");
        }
    }

    /**
     * One of three CommonDisorder overloads on the same request, chosen at compile time by the
     * callback type. This one parses into AttributeChoiceResultBean. A bare null callback would
     * not compile because all three overloads would match.
     */
    public void CommonDisorder(int UserId, final BaseViewInterface.AttributeChoiceInterface attributeChoiceInterface) {
        baseModel.CommonDisorder_AsyPostString(UserId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        // No try: a malformed body throws out of onNext.
                        AttributeChoiceResultBean listbean = gson.fromJson(response, AttributeChoiceResultBean.class);
                        if (attributeChoiceInterface != null) {
                            attributeChoiceInterface.requestSuccess(listbean);
                        }
                    }
                });
    }

    /**
     * The same request as the other overloads, parsed into CommonDisorderResultBean and passed to
     * the optional callback. The view is not told of success.
     */
    public void CommonDisorder(int UserId, final BaseViewInterface.CommonDisorderInterface commonDisorderInterface) {
        baseModel.CommonDisorder_AsyPostString(UserId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "CommonDisorder.onNext-->" + response);
                        CommonDisorderResultBean listbean = gson.fromJson(response, CommonDisorderResultBean.class);
                        if (commonDisorderInterface != null) {
                            commonDisorderInterface.requestSuccess(listbean);
                        }
                    }
                });
    }

    /**
     * The only CommonDisorder overload that checks connectivity first. Offline, it calls
     * requestNetException and sends nothing, so the callback must be non-null in that case.
     * Online, the body is parsed into ElectionPlanResultBean.
     */
    public void CommonDisorder(int UserId, final BaseViewInterface.ElectionPlanInterface electionPlanInterface) {
        if (!PublicMethodUtils.isNetworkAvailable(context)) {
            electionPlanInterface.requestNetException();
        } else {
            baseModel.CommonDisorder_AsyPostString(UserId)
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.e(LOG_TAG, "onCompleted-->请求完成");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e(LOG_TAG, "onError-->" + throwable);
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }

                        @Override
                        public void onNext(String response) {
                            Log.e(LOG_TAG, "CommonDisorder.onNext-->" + response);
                            // This parse has no catch, unlike ElectionPlan, which maps parse
                            // failures to requestExcetpionEmpty.
                            ElectionPlanResultBean listbean = gson.fromJson(response, ElectionPlanResultBean.class);
                            if (electionPlanInterface != null) {
                                electionPlanInterface.requestSuccess(listbean);
                            }
                        }
                    });
        }
    }

    /**
     * Requests plans filtered by Parts, Department and AttributeId. Offline, it reports
     * requestNetException without sending. Transport errors go to the view. Malformed bodies go to
     * requestExcetpionEmpty on the callback.
     */
    public void ElectionPlan(int UserId, String Parts, String Department, int AttributeId, final BaseViewInterface.ElectionPlanInterface electionPlanInterface) {
        if (!PublicMethodUtils.isNetworkAvailable(context)) {
            electionPlanInterface.requestNetException();
        } else {
            baseModel.ElectionPlan_AsyPostString(UserId, Parts, Department, AttributeId)
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.e(LOG_TAG, "onCompleted-->请求完成");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e(LOG_TAG, "onError-->" + throwable);
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }

                        @Override
                        public void onNext(String response) {
                            Log.e(LOG_TAG, "onNext-->" + response);
                            try {
                                ElectionPlanResultBean listbean = gson.fromJson(response, ElectionPlanResultBean.class);
                                if (electionPlanInterface != null) {
                                    electionPlanInterface.requestSuccess(listbean);
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // Not null-checked: a parse failure with a null callback throws
                                // here.
                                electionPlanInterface.requestExcetpionEmpty();
                            }
                        }
                    });
        }
    }

    /**
     * Sends a request with no parameters and no callback. The reply is only logged, and only a
     * transport failure reaches the view.
     */
    public void TenPoints() {
        baseModel.TenPoints_AsyPostObject()
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                    }
                });
    }


    /**
     * Adds a plan for a user and passes the parsed AddUserPlanResultBean to the optional callback
     * without looking at its code.
     */
    public void AddUserPlan(int UserID, int PlanId, final BaseViewInterface.AddUserPlanInterface addUserPlanInterface) {
        baseModel.AddUserPlan_AsyPostObject(UserID, PlanId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        // No catch around the parse; a malformed body throws out of onNext.
                        AddUserPlanResultBean listbean = gson.fromJson(response, AddUserPlanResultBean.class);
                        if (addUserPlanInterface != null) {
                            addUserPlanInterface.requestSuccess(listbean);
                        }
                    }
                });
    }

    /**
     * Loads the attribute list after a network check. Offline, it calls requestNetException. On a
     * good parse, the callback runs and then the view gets requestSuccess. On a malformed body,
     * requestExcetpionEmpty runs instead and the view is not told of success.
     */
    public void AttributeList(final BaseViewInterface.AttributeListInterface attributeListInterface) {
        if (!PublicMethodUtils.isNetworkAvailable(context)) {
            attributeListInterface.requestNetException();
        } else {
            baseModel.AttributeList_AsyPostString()
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.e(LOG_TAG, "onCompleted-->请求完成");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e(LOG_TAG, "onError-->" + throwable);
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }

                        @Override
                        public void onNext(String response) {
                            Log.e(LOG_TAG, "onNext-->" + response);
                            try {
                                AttributeListResultBean listbean = gson.fromJson(response, AttributeListResultBean.class);
                                if (attributeListInterface != null) {
                                    attributeListInterface.requestSuccess(listbean);
                                }
                                // Inside the try, so it is skipped when parsing fails.
                                viewInterface.requestSuccess();
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                attributeListInterface.requestExcetpionEmpty();
                            }
                        }
                    });
        }
    }

    /**
     * Posts PlanId and reports only through the view: success on code 10000, otherwise the server
     * message.
     */
    public void Sign(int PlanId) {
        baseModel.Sign_AsyPostObject(PlanId)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage() + ":Desc=" + httpResultParmasBean.getDesc());
                        if (httpResultParmasBean.getCode() == 10000) {
                            viewInterface.requestSuccess();
                        } else {
                            viewInterface.showError(httpResultParmasBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Takes two callbacks. A parsed list goes to userPlanListInterface. A malformed body goes to
     * checkUserTelInfoInterface as a result tagged "API.UserPlanList" carrying the data-exception
     * text. Either callback may be null.
     */
    public void UserPlanList(int UserID, final BaseViewInterface.UserPlanListInterface userPlanListInterface, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        baseModel.UserPlanList_AsyPostString(UserID)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        try {
                            UserPlanListResultBean listbean = gson.fromJson(response, UserPlanListResultBean.class);
                            if (userPlanListInterface != null) {
                                userPlanListInterface.requestSuccess(listbean);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            if (checkUserTelInfoInterface != null) {
                                // The code is left unset on this bean, so the callback must rely
                                // on the api tag and message to recognise the failure.
                                checkResultSuccessBean listbean = new checkResultSuccessBean();
                                listbean.setApiMethod("API.UserPlanList");
                                listbean.setMessage(context.getResources().getString(R.string.Http_Msg_Data_Exception));
                                checkUserTelInfoInterface.requestSuccess(listbean);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the acupoint list after a network check. Offline, the callback gets
     * requestNetException. After a good parse, the callback then the view's requestSuccess run in
     * that order. After a bad parse, only requestExcetpionEmpty runs.
     */
    public void AcupointList(final BaseViewInterface.AcupointListInterface acupointListInterface) {
        if (!PublicMethodUtils.isNetworkAvailable(context)) {
            acupointListInterface.requestNetException();
        } else {
            baseModel.AcupointList_AsyPostString()
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.e(LOG_TAG, "onCompleted-->请求完成");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e(LOG_TAG, "onError-->" + throwable);
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }

                        @Override
                        public void onNext(String response) {
                            Log.e(LOG_TAG, "onNext-->" + response);
                            try {
                                AcupointListResultBean listbean = gson.fromJson(response, AcupointListResultBean.class);
                                if (acupointListInterface != null) {
                                    acupointListInterface.requestSuccess(listbean);
                                }
                                viewInterface.requestSuccess();
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // Not null-checked, so a null callback throws here on a parse
                                // failure.
                                acupointListInterface.requestExcetpionEmpty();
                            }
                        }
                    });
        }
    }

    /**
     * Fetches one user plan by UPlanId. The parsed bean goes to the optional callback, and the
     * view always gets requestSuccess afterwards. There is no catch around the parse.
     */
    public void GETUserPlan(int UPlanId, final BaseViewInterface.GETUserPlanInterface getUserPlanInterface) {
        baseModel.GETUserPlan_AsyPostString(UPlanId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        GETUserPlanResultBean listbean = gson.fromJson(response, GETUserPlanResultBean.class);
                        if (getUserPlanInterface != null) {
                            getUserPlanInterface.requestSuccess(listbean);
                        }
                        viewInterface.requestSuccess();
                    }
                });
    }

    /**
     * Takes no parameters. The reply is only logged, and any reply that arrives is reported to the
     * view as success.
     */
    public void UserPlanLS() {
        baseModel.UserPlanLS_AsyPostString()
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        viewInterface.requestSuccess();
                    }
                });
    }

    /**
     * Posts LoreId, UserId, Title, Intro and Reply unchanged. The model returns a parsed
     * HttpResultParmasBean, and code 10000 signals success to the view.
     */
    public void ADAJPL(int LoreId, int UserId, String Title, String Intro, String Reply) {
        baseModel.ADAJPL_AsyPostString(LoreId, UserId, Title, Intro, Reply)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        if (httpResultParmasBean.getCode() == 10000) {
                            viewInterface.requestSuccess();
                        } else {
                            viewInterface.showError(httpResultParmasBean.getMessage());
                        }
                    }
                });
    }


    /**
     * Fetches account data for UserId. The parsed AccMsgResultBean goes to the optional callback,
     * then the view gets requestSuccess. A malformed body throws out of onNext.
     */
    public void AccMsg(int UserId, final BaseViewInterface.AccMsgInterface msgInterface) {
        baseModel.AccMsg_AsyPostString(UserId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        AccMsgResultBean listbean = gson.fromJson(response, AccMsgResultBean.class);
                        if (msgInterface != null) {
                            msgInterface.requestSuccess(listbean);
                        }
                        viewInterface.requestSuccess();
                    }
                });
    }

    /**
     * Loads the family list filtered by the Sex text. A good parse goes only to the optional
     * callback; a malformed body shows the data-exception string on the view.
     */
    public void FamilyList(String Sex, final BaseViewInterface.FamilyListInterface familyListInterface) {
        baseModel.FamilyList_AsyPostString(Sex)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        try {
                            FamilyListResultBean listbean = gson.fromJson(response, FamilyListResultBean.class);
                            if (familyListInterface != null) {
                                familyListInterface.requestSuccess(listbean);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Data_Exception));
                        }
                    }
                });
    }

    /**
     * Loads one user's family data after a network check. Offline, it calls requestNetException.
     * It catches JsonSyntaxException and also any other Exception, including one thrown by the
     * callbacks themselves. Both are reported as requestExcetpionEmpty.
     */
    public void SeeFamily(int UserId, final BaseViewInterface.SeeFamilyInterface seeFamilyInterface) {
        if (!PublicMethodUtils.isNetworkAvailable(context)) {
            seeFamilyInterface.requestNetException();
        } else {
            baseModel.SeeFamily_AsyPostString(UserId)
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.e(LOG_TAG, "onCompleted-->请求完成");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e(LOG_TAG, "onError-->" + throwable);
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }

                        @Override
                        public void onNext(String response) {
                            Log.e(LOG_TAG, "onNext-->" + response);
                            try {
                                SeeFamilyResultBean listbean = gson.fromJson(response, SeeFamilyResultBean.class);
                                if (seeFamilyInterface != null) {
                                    // A throw inside this callback or in the view's requestSuccess
                                    // lands in the generic catch below.
                                    seeFamilyInterface.requestSuccess(listbean);
                                }
                                viewInterface.requestSuccess();
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                seeFamilyInterface.requestExcetpionEmpty();
                            } catch (Exception e) {
                                seeFamilyInterface.requestExcetpionEmpty();
                            }
                        }
                    });
        }
    }

    /**
     * Adds a family member from separate fields. Checks that return stop the request; others only
     * show a message and let it continue. The returning checks are: empty heto, empty birthday,
     * empty phone, bad phone format, and password empty, shorter than 7 or rejected by
     * isPasswadNo. An empty image path or nickname only shows a message, and the request is still
     * sent.
     */
    public void AddFamily(String imagePath, final String Phone, final String NickName,
                             final String Passwad, int UserId, final String Jurisdiction,
                             String meto, final String heto, String msg_code, String Birthday,
                             String FamilyRights, final BaseViewInterface.AddFamilyInterface addFamilyInterface) {
        if (TextUtils.isEmpty(heto)) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note21));
            return;
        }
        if (TextUtils.isEmpty(Birthday)) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note22));
            return;
        }
        // This message does not return: with no image, the request is still sent with an empty
        // image field.
        if (TextUtils.isEmpty(imagePath)) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note0));
        }
        if (TextUtils.isEmpty(imagePath)) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note0));
        }
        if (TextUtils.isEmpty(heto)) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note1));
        }
        if (TextUtils.isEmpty(Phone)) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note2));
            return;
        }
        // An empty nickname shows note6 but still lets the request go ahead.
        if (TextUtils.isEmpty(NickName)) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note6));
        }
        // Format is checked only after emptiness, so an empty phone always gets note2 rather than
        // note3.
        if (!PublicMethodUtils.isMobileNO(Phone)) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note3));
            return;
        }
        if (TextUtils.isEmpty(String.valueOf(msg_code))) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note4));
        }
        if (TextUtils.isEmpty(Passwad)) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note5));
            return;
        }
        if (!TextUtils.isEmpty(Passwad)) {
            // As in WXSignInPWD, 7 characters is the shortest accepted password.
            if (Passwad.length() < 7) {
                viewInterface.showError(context.getResources().getString(R.string.app_toast_note14));
                return;
            }
        }
        if (PublicMethodUtils.isPasswadNo(Passwad)) {
            viewInterface.showError(context.getString(R.string.app_toast_note13));
            return;
        }
        // Stays empty when no image path is given; otherwise it holds the chunked Base64 of the
        // imgToBase64 text.
        String ImagePathBase64 = "";
        if (!TextUtils.isEmpty(imagePath)) {
            ImagePathBase64 = new String(Base64.encodeBase64(BitImgToBinaryUtils.imgToBase64(imagePath, null, null).getBytes(), true));
        }
        baseModel.AddFamily_AsyPostString(ImagePathBase64, Phone, NickName, Passwad, UserId, Jurisdiction, heto, meto, msg_code,Birthday,FamilyRights)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        // Not wrapped in try; the optional callback receives whatever Gson builds
                        // from the body.
                        AddFamilyResultBean resultBean = gson.fromJson(response, AddFamilyResultBean.class);
                        if (addFamilyInterface != null) {
                            addFamilyInterface.requestSuccess(resultBean);
                        }
                    }
                });
    }

    /**
     * Adds a family member from a FamilyParmasBean. Heto, meto and birthday are always required.
     * Type 0 also needs a nickname. Type 1 needs a valid phone. Type 2 needs a nickname, a valid
     * phone and matching passwords that pass the length and isPasswadNo rules. Any other Type
     * skips the type-specific checks and sends the request.
     */
    public void AddFamily(int Type, FamilyParmasBean familyParmasBean, int UserId, final BaseViewInterface.AddFamilyInterface addFamilyInterface, final BaseViewInterface.EmptyDecResultBeanInterface emptyDecResultBeanInterface) {
        if (TextUtils.isEmpty(familyParmasBean.getHeto())) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note21));
            return;
        }
        if (TextUtils.isEmpty(familyParmasBean.getMeto())) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note1));
            return;
        }
        if (TextUtils.isEmpty(familyParmasBean.getBirthday())) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note22));
            return;
        }
        // Each branch returns on its first failing check, so only one message is shown per call.
        if (Type == 0) {
            if (TextUtils.isEmpty(familyParmasBean.getNickName())) {
                viewInterface.showError(context.getResources().getString(R.string.app_toast_note6));
                return;
            }
        } else if (Type == 1) {
            if (TextUtils.isEmpty(familyParmasBean.getTel())) {
                viewInterface.showError(context.getResources().getString(R.string.app_toast_note2));
                return;
            }
            if (!PublicMethodUtils.isMobileNO(familyParmasBean.getTel())) {
                viewInterface.showError(context.getResources().getString(R.string.app_toast_note3));
                return;
            }

        } else if (Type == 2) {
            if (TextUtils.isEmpty(familyParmasBean.getNickName())) {
                viewInterface.showError(context.getResources().getString(R.string.app_toast_note6));
                return;
            }
            if (TextUtils.isEmpty(familyParmasBean.getTel())) {
                viewInterface.showError(context.getResources().getString(R.string.app_toast_note2));
                return;
            }
            if (!PublicMethodUtils.isMobileNO(familyParmasBean.getTel())) {
                viewInterface.showError(context.getResources().getString(R.string.app_toast_note3));
                return;
            }
            if (TextUtils.isEmpty(familyParmasBean.getCode())) {

            }
            if (TextUtils.isEmpty(familyParmasBean.getPassWord())) {
                viewInterface.showError(context.getResources().getString(R.string.app_toast_note5));
                return;
            }
            if (TextUtils.isEmpty(familyParmasBean.getPassWordFirm())) {
                viewInterface.showError(context.getResources().getString(R.string.app_toast_note9));
                return;
            }
            // Both passwords are known non-empty here. The comparison is exact, so "abc1234"
            // against "Abc1234" gets note10.
            if (!familyParmasBean.getPassWord().equals(familyParmasBean.getPassWordFirm())) {
                viewInterface.showError(context.getResources().getString(R.string.app_toast_note10));
                return;
            }
            if (!TextUtils.isEmpty(familyParmasBean.getPassWord())) {
                // A 6-character password is rejected even when both entries match.
                if (familyParmasBean.getPassWord().length() < 7) {
                    viewInterface.showError(context.getResources().getString(R.string.app_toast_note14));
                    return;
                }
            }
            if (PublicMethodUtils.isPasswadNo(familyParmasBean.getPassWord())) {
                viewInterface.showError(context.getString(R.string.app_toast_note13));
                return;
            }
        }
        String ImagePathBase64 = "";
        // The value from getImagePathBase64 is what imgToBase64 receives as its path argument; its
        // output is then Base64-encoded in chunked form.
        if (!TextUtils.isEmpty(familyParmasBean.getImagePathBase64())) {
            ImagePathBase64 = new String(Base64.encodeBase64(BitImgToBinaryUtils.imgToBase64(familyParmasBean.getImagePathBase64(), null, null).getBytes(), true));
        }
        baseModel.AddFamily_AsyPostString(ImagePathBase64, familyParmasBean.getTel(),
                familyParmasBean.getNickName(), familyParmasBean.getPassWord(),
                UserId, familyParmasBean.getJurisdiction(), familyParmasBean.getMeto(),
                familyParmasBean.getHeto(), familyParmasBean.getCode(),familyParmasBean.getBirthday(),familyParmasBean.getFamilyRights())
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        // The body is first read as AddFamilyResultBean. If that shape does not
                        // fit, it is read as EmptyDecResultBean and given to the second callback.
                        // Only when both parses fail is the data-exception string shown.
                        try {
                            AddFamilyResultBean resultBean = gson.fromJson(response, AddFamilyResultBean.class);
                            if (addFamilyInterface != null) {
                                addFamilyInterface.requestSuccess(resultBean);
                            }
                        } catch (JsonSyntaxException e) {
                            try {
                                EmptyDecResultBean resultBean = gson.fromJson(response, EmptyDecResultBean.class);
                                if (emptyDecResultBeanInterface != null) {
                                    emptyDecResultBeanInterface.requestSuccess(resultBean);
                                }
                            } catch (JsonSyntaxException ex) {
                                e.printStackTrace();
                                viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Data_Exception));
                            }
                        }
                    }
                });
    }


    /**
     * Fetches a per-user summary. The parsed bean goes to the optional callback and then the view
     * gets requestSuccess. There is no catch around the parse.
     */
    public void GetMeTiaoliSum(int UserId, final BaseViewInterface.GetMeTiaoliSumInterface getMeTiaoliSumInterface) {
        baseModel.GetMeTiaoliSum_AsyPostString(UserId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        GetMeTiaoliSumResultBean resultBean = gson.fromJson(response, GetMeTiaoliSumResultBean.class);
                        if (getMeTiaoliSumInterface != null) {
                            getMeTiaoliSumInterface.requestSuccess(resultBean);
                        }
                        viewInterface.requestSuccess();
                    }
                });
    }

    /**
     * Same flow as GetMeTiaoliSum with its own request and bean: optional callback, then
     * requestSuccess, no catch.
     */
    public void GetXueWeiMsg(int UserId, final BaseViewInterface.GetXueWeiMsgInterface getXueWeiMsgInterface) {
        baseModel.GetXueWeiMsg_AsyPostString(UserId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        GetXueWeiMsgResultBean resultBean = gson.fromJson(response, GetXueWeiMsgResultBean.class);
                        if (getXueWeiMsgInterface != null) {
                            getXueWeiMsgInterface.requestSuccess(resultBean);
                        }
                        viewInterface.requestSuccess();
                    }
                });
    }

    /**
     * Fetches plan details by PlanId. The parsed bean goes to the optional callback, then
     * requestSuccess. A malformed body throws out of onNext.
     */
    public void GETPlanMsg(int PlanId, final BaseViewInterface.GETPlanMsgInterface getPlanMsgInterface) {
        baseModel.GETPlanMsg_AsyPostString(PlanId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        GETPlanMsgResultBean resultBean = gson.fromJson(response, GETPlanMsgResultBean.class);
                        if (getPlanMsgInterface != null) {
                            getPlanMsgInterface.requestSuccess(resultBean);
                        }
                        viewInterface.requestSuccess();
                    }
                });
    }

    /**
     * Uses MoxibustionLore_AsyPostString but parses into GetAJlistResultBean and reports through
     * the same callback type as GetAJlist. Unlike GetAJlist, it has no network check and no catch.
     */
    public void MoxibustionLore(final BaseViewInterface.GetAJlistInterface getAJlistInterface) {
        baseModel.MoxibustionLore_AsyPostString()
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        GetAJlistResultBean listbean = gson.fromJson(response, GetAJlistResultBean.class);
                        if (getAJlistInterface != null) {
                            getAJlistInterface.requestSuccess(listbean);
                        }
                        viewInterface.requestSuccess();
                    }
                });
    }

    /**
     * Network-checked version of the list load. Offline, it calls requestNetException. After a
     * good parse, the callback runs and then requestSuccess. A malformed body calls
     * requestExcetpionEmpty on the callback, which must then be non-null.
     */
    public void GetAJlist(final BaseViewInterface.GetAJlistInterface getAJlistInterface) {
        if (!PublicMethodUtils.isNetworkAvailable(context)) {
            getAJlistInterface.requestNetException();
        } else {
            baseModel.GetAJlist_AsyPostString()
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.e(LOG_TAG, "onCompleted-->请求完成");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e(LOG_TAG, "onError-->" + throwable);
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }

                        @Override
                        public void onNext(String response) {
                            Log.e(LOG_TAG, "onNext-->" + response);
                            try {
                                GetAJlistResultBean listbean = gson.fromJson(response, GetAJlistResultBean.class);
                                if (getAJlistInterface != null) {
                                    getAJlistInterface.requestSuccess(listbean);
                                }
                                viewInterface.requestSuccess();
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                getAJlistInterface.requestExcetpionEmpty();
                            }
                        }
                    });
        }
    }

    /**
     * Passes AttributeID, PageSize and PageIndex to the model unchanged, so paging values are not
     * range-checked here. The parsed page goes to the optional callback, then the view gets
     * requestSuccess.
     */
    public void GetLPlist(int AttributeID, int PageSize, int PageIndex, final BaseViewInterface.GetLPlistInterface getLPlistInterface) {
        baseModel.GetLPlist_AsyPostString(AttributeID, PageSize, PageIndex)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        // No catch: a malformed body throws out of onNext before either callback.
                        GetLPlistResultBean listbean = gson.fromJson(response, GetLPlistResultBean.class);
                        if (getLPlistInterface != null) {
                            getLPlistInterface.requestSuccess(listbean);
                        }
                        viewInterface.requestSuccess();
                    }
                });
    }

    /*******************************修改信息******************************/

    public void UpdateNickName(int UserID, String NickName) {
        // An empty nickname stops here with note6 before any request. Otherwise the server code
        // decides between requestSuccess and the server message.
        if (TextUtils.isEmpty(NickName)) {
            viewInterface.showError(context.getString(R.string.app_toast_note6));
            return;
        }
        baseModel.UpdateNickName_AsyPostString(UserID, NickName)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        if (httpResultParmasBean.getCode() == 10000) {
                            viewInterface.requestSuccess();
                        } else {
                            viewInterface.showError(httpResultParmasBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Checks run in this order: old password present, new password present, confirmation present,
     * new and confirmation equal, new at least 7 characters, then isPasswadNo. Only the old and
     * new passwords are sent; the confirmation is compared only locally. The old password gets no
     * length check.
     */
    public void UpdatePassword(int UserID, String OldPassWord, String NewPassWord, String NewPassWordFirm) {
        if (TextUtils.isEmpty(OldPassWord) || OldPassWord.length() == 0) {
            viewInterface.showError(context.getString(R.string.app_toast_note7));
            return;
        }
        if (TextUtils.isEmpty(NewPassWord) || NewPassWord.length() == 0) {
            viewInterface.showError(context.getString(R.string.app_toast_note8));
            return;
        }
        if (TextUtils.isEmpty(NewPassWordFirm) || NewPassWordFirm.length() == 0) {
            viewInterface.showError(context.getString(R.string.app_toast_note9));
            return;
        }
        // Exact, case-sensitive comparison: "Abc12345" against "abc12345" shows note10 and
        // returns.
        if (!NewPassWord.equals(NewPassWordFirm)) {
            viewInterface.showError(context.getString(R.string.app_toast_note10));
            return;
        }
        // "abc123" has 6 characters and is rejected; "abc1234" passes on to the isPasswadNo check.
        if (NewPassWord.length() < 7) {
            viewInterface.showError(context.getString(R.string.app_toast_note14));
            return;
        }
        if (PublicMethodUtils.isPasswadNo(NewPassWord)) {
            viewInterface.showError(context.getString(R.string.app_toast_note13));
            return;
        }
        baseModel.UpdatePassword_AsyPostString(UserID, OldPassWord, NewPassWord)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        if (httpResultParmasBean.getCode() == 10000) {
                            viewInterface.requestSuccess();
                        } else {
                            viewInterface.showError(httpResultParmasBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Uploads a new avatar. An empty path stops with note0. imgToBase64 runs twice: its raw output
     * and the chunked Base64 of it are each appended to a text file under SDBFile.DB_DIR, and the
     * encoded form is sent.
     */
    public void UpdateHeadPortrait(int UserID, String imagePath) {
        if (TextUtils.isEmpty(imagePath)) {
            viewInterface.showError(context.getString(R.string.app_toast_note0));
            return;
        }
        // WriteTxtFile appends, so each call adds another copy to this file rather than replacing
        // it.
        WriteTxtFile(BitImgToBinaryUtils.imgToBase64(imagePath, null, null), SDBFile.DB_DIR + "/修改头像信息没加密.txt");

        // The same encoding as SetAccountCompleteInfo, so the server receives the same format from
        // both avatar paths.
        String ImgBase64 = new String(Base64.encodeBase64(BitImgToBinaryUtils.imgToBase64(imagePath, null, null).getBytes(), true));

        WriteTxtFile(ImgBase64, SDBFile.DB_DIR + "/修改头像信息加密.txt");

        baseModel.UpdateHeadPortrait_AsyPostString(UserID, ImgBase64)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        if (httpResultParmasBean.getCode() == 10000) {
                            viewInterface.requestSuccess();
                        } else {
                            viewInterface.showError(httpResultParmasBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Checks only that the password is non-empty; no length or isPasswadNo rule applies before
     * sending. The server code then picks requestSuccess or the server message.
     */
    public void VerificationOldPassword(int UserID, String passwad) {
        if (TextUtils.isEmpty(passwad)) {
            viewInterface.showError(context.getString(R.string.app_toast_note5));
            return;
        }
        baseModel.VerificationOldPassword_AsyPostString(UserID, passwad)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        if (httpResultParmasBean.getCode() == 10000) {
                            viewInterface.requestSuccess();
                        } else {
                            viewInterface.showError(httpResultParmasBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads the user's plan history after a network check. Offline, it calls requestNetException.
     * A good parse goes to the optional callback and then requestSuccess. A malformed body calls
     * requestExcetpionEmpty, which needs a non-null callback.
     */
    public void UserHistoryPlanList(int UserId, final BaseViewInterface.UserHistoryPlanListInterface userHistoryPlanListInterface) {
        if (!PublicMethodUtils.isNetworkAvailable(context)) {
            userHistoryPlanListInterface.requestNetException();
        } else {
            baseModel.UserHistoryPlanList_AsyPostString(UserId)
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.e(LOG_TAG, "onCompleted-->请求完成");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e(LOG_TAG, "onError-->" + throwable);
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }

                        @Override
                        public void onNext(String response) {
                            Log.e(LOG_TAG, "onNext-->" + response);
                            try {
                                UserHistoryPlanListResultBean listbean = gson.fromJson(response, UserHistoryPlanListResultBean.class);
                                if (userHistoryPlanListInterface != null) {
                                    userHistoryPlanListInterface.requestSuccess(listbean);
                                }
                                viewInterface.requestSuccess();
                            } catch (JsonSyntaxException e) {
                                userHistoryPlanListInterface.requestExcetpionEmpty();
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * Posts a permission value for ObjectId under UserId. There is no callback; the view gets
     * requestSuccess on code 10000 or the server message otherwise.
     */
    public void SetFamilyJurisdiction(int UserId, int ObjectId, int Jurisdiction) {
        baseModel.SetFamilyJurisdiction_AsyPostString(UserId, ObjectId, Jurisdiction)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        if (httpResultParmasBean.getCode() == 10000) {
                            viewInterface.requestSuccess();
                        } else {
                            viewInterface.showError(httpResultParmasBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Loads favourites after a network check. The flow is the same as the other checked lists:
     * requestNetException offline, callback then requestSuccess on a good parse,
     * requestExcetpionEmpty on a malformed body.
     */
    public void Favoriteslist(int UserId, final BaseViewInterface.FavoriteslistInterface favoriteslistInterface) {
        if (!PublicMethodUtils.isNetworkAvailable(context)) {
            favoriteslistInterface.requestNetException();
        } else {
            baseModel.Favoriteslist_AsyPostString(UserId)
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.e(LOG_TAG, "onCompleted-->请求完成");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e(LOG_TAG, "onError-->" + throwable);
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }

                        @Override
                        public void onNext(String response) {
                            Log.e(LOG_TAG, "onNext-->" + response);
                            try {
                                FavoriteslistResultBean listbean = gson.fromJson(response, FavoriteslistResultBean.class);
                                if (favoriteslistInterface != null) {
                                    favoriteslistInterface.requestSuccess(listbean);
                                }
                                viewInterface.requestSuccess();
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                // Not null-checked, unlike the success path above.
                                favoriteslistInterface.requestExcetpionEmpty();
                            }
                        }
                    });
        }
    }

    /**
     * Loads the hongbao data for UserId with the same checked-list flow: network check, callback
     * then requestSuccess, requestExcetpionEmpty on a malformed body.
     */
    public void hongbao(int UserId, final BaseViewInterface.hongbaoInterface hongbaoInterface1) {
        if (!PublicMethodUtils.isNetworkAvailable(context)) {
            hongbaoInterface1.requestNetException();
        } else {
            baseModel.hongbao_AsyPostString(UserId)
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.e(LOG_TAG, "onCompleted-->请求完成");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e(LOG_TAG, "onError-->" + throwable);
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }

                        @Override
                        public void onNext(String response) {
                            Log.e(LOG_TAG, "onNext-->" + response);
                            try {
                                hongbaoResultBean listbean = gson.fromJson(response, hongbaoResultBean.class);
                                if (hongbaoInterface1 != null) {
                                    hongbaoInterface1.requestSuccess(listbean);
                                }
                                viewInterface.requestSuccess();
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                hongbaoInterface1.requestExcetpionEmpty();
                            }
                        }
                    });
        }
    }

    /**
     * Loads payment records after a network check. Besides JsonSyntaxException, any other
     * Exception raised during parsing or inside the callbacks is also reported as
     * requestExcetpionEmpty.
     */
    public void PayUserWaterInfo(int UserId, final BaseViewInterface.PayUserWaterInfoInterface payUserWaterInfoInterface) {
        if (!PublicMethodUtils.isNetworkAvailable(context)) {
            payUserWaterInfoInterface.requestNetException();
        } else {
            baseModel.PayUserWaterInfo_AsyPostString(UserId)
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.e(LOG_TAG, "onCompleted-->请求完成");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e(LOG_TAG, "onError-->" + throwable);
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }

                        @Override
                        public void onNext(String response) {
                            Log.e(LOG_TAG, "onNext-->" + response);
                            try {
                                PayUserWaterInfoResultBean listbean = gson.fromJson(response, PayUserWaterInfoResultBean.class);
                                if (payUserWaterInfoInterface != null) {
                                    payUserWaterInfoInterface.requestSuccess(listbean);
                                }
                                viewInterface.requestSuccess();
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                payUserWaterInfoInterface.requestExcetpionEmpty();
                            } catch (Exception e) {
                                payUserWaterInfoInterface.requestExcetpionEmpty();
                            }
                        }
                    });
        }
    }

    /**
     * Validates the phone before sending: empty shows note2, a bad format shows note3, and both
     * return. Every parsed reply, whatever its code, goes to the non-null callback tagged
     * "API.checkUserTel". The view never hears of a non-10000 code from this method.
     */
    public void checkUserTel(String Tel, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        if (TextUtils.isEmpty(Tel)) {
            viewInterface.showError(context.getString(R.string.app_toast_note2));
            return;
        }
        if (!PublicMethodUtils.isMobileNO(Tel)) {
            viewInterface.showError(context.getString(R.string.app_toast_note3));
            return;
        }
        baseModel.checkUserTel_AsyPostString(Tel)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        checkResultSuccessBean listbean=new checkResultSuccessBean();
                        listbean.setCode(httpResultParmasBean.getCode());
                        listbean.setApiMethod("API.checkUserTel");
                        listbean.setMessage(httpResultParmasBean.getMessage());
                        checkUserTelInfoInterface.requestSuccess(listbean);
                    }
                });
    }

    /**
     * Adds a favourite through the request that returns a parsed HttpResultParmasBean, and
     * forwards code and message tagged "API.ADDFavoriteslist". The other overload uses a different
     * model request and bean, chosen by the callback type.
     */
    public void ADDFavoriteslist(int UserId, int Type, int ExternalID, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        baseModel.ADDFavoriteslist_AsyPostString(UserId, Type, ExternalID)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage()+"Des="+httpResultParmasBean.getDesc());
                        checkResultSuccessBean listbean=new checkResultSuccessBean();
                        listbean.setCode(httpResultParmasBean.getCode());
                        listbean.setApiMethod("API.ADDFavoriteslist");
                        listbean.setMessage(httpResultParmasBean.getMessage());
                        checkUserTelInfoInterface.requestSuccess(listbean);
                    }
                });
    }

    /**
     * Adds a favourite through the string request, parses the body into IsFavoritesResultBean and
     * tags it "API.ADDFavoriteslist". It has no catch, and a body that parses to null fails at
     * setApi.
     */
    public void ADDFavoriteslist(int UserId, int Type, int ExternalID, final BaseViewInterface.IsFavoritesInterface isFavoritesInterface) {
        baseModel.ADDFavoriteslist_AsyPostString1(UserId, Type, ExternalID)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        IsFavoritesResultBean listbean = gson.fromJson(response, IsFavoritesResultBean.class);
                        // IsFavorites, ADDFavoriteslist, UserPlanWeekFrequency and
                        // AuditFamilyNotviewed all feed IsFavoritesInterface. This tag is how a
                        // shared callback tells which request answered.
                        listbean.setApi("API.ADDFavoriteslist");
                        if (isFavoritesInterface != null) {
                            isFavoritesInterface.requestSuccess(listbean);
                        }
                    }
                });
    }

    /**
     * Asks whether an item is a favourite and hands the parsed bean, tagged "API.IsFavorites", to
     * the optional callback. There is no catch, so a malformed body throws out of onNext.
     */
    public void IsFavorites(int UserId, int Type, int ExternalID, final BaseViewInterface.IsFavoritesInterface isFavoritesInterface) {
        baseModel.IsFavorites_AsyPostString(UserId, Type, ExternalID)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        IsFavoritesResultBean listbean = gson.fromJson(response, IsFavoritesResultBean.class);
                        listbean.setApi("API.IsFavorites");
                        if (isFavoritesInterface != null) {
                            isFavoritesInterface.requestSuccess(listbean);
                        }
                    }
                });
    }

    /**
     * Fetches data for UserId. The parsed GetMtMsgResultBean goes to the optional callback and
     * then the view gets requestSuccess. There is no catch around the parse.
     */
    public void GetMtMsg(int UserId, final BaseViewInterface.GetMtMsgInterface getMtMsgInterface) {
        baseModel.GetMtMsg_AsyPostString(UserId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        GetMtMsgResultBean listbean = gson.fromJson(response, GetMtMsgResultBean.class);
                        if (getMtMsgInterface != null) {
                            getMtMsgInterface.requestSuccess(listbean);
                        }
                        viewInterface.requestSuccess();
                    }
                });
    }

    /**
     * Uses Fabulous_AsyPostString with the same four arguments as Fabulous. The string body is
     * parsed into FabulousResultBean for the optional callback, and the view is not told of
     * success.
     */
    public void FabulousList(int UserId, int Told, int Type, int RequestType, final BaseViewInterface.FabulousInterface fabulousInterface) {
        baseModel.Fabulous_AsyPostString(UserId, Told, Type, RequestType)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        FabulousResultBean listbean = gson.fromJson(response, FabulousResultBean.class);
                        if (fabulousInterface != null) {
                            fabulousInterface.requestSuccess(listbean);
                        }
                    }
                });
    }

    /**
     * Sends the same four arguments through the request that returns a parsed
     * HttpResultParmasBean. Code and message go to the non-null callback tagged "API.Fabulous"
     * whatever the code.
     */
    public void Fabulous(int UserId, int Told, int Type, int RequestType, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        baseModel.Fabulous_AsyPostObject(UserId, Told, Type, RequestType)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        checkResultSuccessBean listbean=new checkResultSuccessBean();
                        listbean.setCode(httpResultParmasBean.getCode());
                        listbean.setApiMethod("API.Fabulous");
                        listbean.setMessage(httpResultParmasBean.getMessage());
                        checkUserTelInfoInterface.requestSuccess(listbean);
                    }
                });
    }

    /**
     * Deletes a user plan and forwards the server code and message, tagged "API.DelUserPlan", to
     * the non-null callback. Callers must check the code to know whether the delete took effect.
     */
    public void DelUserPlan(int UserId, int UPlanid, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        baseModel.DelUserPlan_AsyPostObject(UserId, UPlanid)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        checkResultSuccessBean listbean=new checkResultSuccessBean();
                        listbean.setCode(httpResultParmasBean.getCode());
                        listbean.setApiMethod("API.DelUserPlan");
                        listbean.setMessage(httpResultParmasBean.getMessage());
                        checkUserTelInfoInterface.requestSuccess(listbean);
                    }
                });
    }

    /**
     * Sends feedback text. An empty Cont stops with note23 before any request. Type is sent to the
     * server and is also kept for the success callback.
     */
    public void Proposal(int UserId, String Cont, final int Type, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        if (TextUtils.isEmpty(Cont)) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note23));
            return;
        }
        baseModel.Proposal_AsyPostObject(UserId, Cont, Type)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        if (httpResultParmasBean.getCode() == 10000) {
                            checkResultSuccessBean listbean=new checkResultSuccessBean();
                            // The callback gets the request Type in the code field, not the server
                            // code. It runs only on code 10000; any other result shows the message.
                            listbean.setCode(Type);
                            listbean.setApiMethod("API.Proposal");
                            listbean.setMessage(httpResultParmasBean.getMessage());
                            checkUserTelInfoInterface.requestSuccess(listbean);
                        } else {
                            viewInterface.showError(httpResultParmasBean.getMessage());
                        }
                    }
                });
    }

    /**
     * Deletes a family member and forwards the code and message tagged "API.DelFamily" for every
     * parsed reply. The callback must not be null.
     */
    public void DelFamily(int UserId, int FamilyId, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        baseModel.DelFamily_AsyPostObject(UserId, FamilyId)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        checkResultSuccessBean listbean=new checkResultSuccessBean();
                        listbean.setCode(httpResultParmasBean.getCode());
                        listbean.setApiMethod("API.DelFamily");
                        listbean.setMessage(httpResultParmasBean.getMessage());
                        checkUserTelInfoInterface.requestSuccess(listbean);
                    }
                });
    }

    /**
     * Deletes a favourite by id and forwards the code and message tagged "API.DelFavorites"
     * whatever the code.
     */
    public void DelFavorites(int UserId, int id, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        baseModel.DelFavorites_AsyPostObject(UserId, id)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        checkResultSuccessBean listbean=new checkResultSuccessBean();
                        listbean.setCode(httpResultParmasBean.getCode());
                        listbean.setApiMethod("API.DelFavorites");
                        listbean.setMessage(httpResultParmasBean.getMessage());
                        checkUserTelInfoInterface.requestSuccess(listbean);
                    }
                });
    }


    /**
     * Registers a Bluetooth device from separate fields. The code and message always go to the
     * non-null callback tagged "API.AddBluetoothDevice".
     */
    public void AddBluetoothDevice(int UserId, String Mac, String DeviceName, String UserName,int DeviceType, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        baseModel.AddBluetoothDevice_AsyPostObject(UserId, Mac, DeviceName, UserName,DeviceType)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        checkResultSuccessBean listbean=new checkResultSuccessBean();
                        listbean.setCode(httpResultParmasBean.getCode());
                        listbean.setApiMethod("API.AddBluetoothDevice");
                        listbean.setMessage(httpResultParmasBean.getMessage());
                        checkUserTelInfoInterface.requestSuccess(listbean);
                    }
                });
    }

    /**
     * Unpacks the bean's getters into the same model call as the field-based overload. Because
     * both use the same api tag, a callback cannot tell which overload was used.
     */
    public void AddBluetoothDevice(int UserId, BlueDeviceExtrenBean blueDeviceExtrenBean, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        baseModel.AddBluetoothDevice_AsyPostObject(UserId, blueDeviceExtrenBean.getMac(), blueDeviceExtrenBean.getDeviceName(), blueDeviceExtrenBean.getUserName(),blueDeviceExtrenBean.getDeviceType())
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        checkResultSuccessBean listbean=new checkResultSuccessBean();
                        listbean.setCode(httpResultParmasBean.getCode());
                        listbean.setApiMethod("API.AddBluetoothDevice");
                        listbean.setMessage(httpResultParmasBean.getMessage());
                        checkUserTelInfoInterface.requestSuccess(listbean);
                    }
                });
    }

    /**
     * Fetches the user's devices and hands the parsed bean to the optional callback. A malformed
     * body shows the connect-exception string, not the data one used elsewhere.
     */
    public void GetBluetoothDevice(int UserId, final BaseViewInterface.GetBluetoothDeviceInterface getBluetoothDeviceInterface) {
        baseModel.GetBluetoothDevice_AsyPostObject(UserId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext.Str-->" + response);
                        try {
                            GetBluetoothDeviceResultBean listbean = gson.fromJson(response, GetBluetoothDeviceResultBean.class);
                            if (getBluetoothDeviceInterface != null) {
                                getBluetoothDeviceInterface.requestSuccess(listbean);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }
                    }
                });
    }

    /**
     * Adds a named entry for the user. An empty title stops with note15. Otherwise the code and
     * message reach the non-null callback tagged "API.AddCustomMoxibustion".
     */
    public void AddCustomMoxibustion(int UserId, String title, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        if (TextUtils.isEmpty(title)) {
            viewInterface.showError(context.getResources().getString(R.string.app_toast_note15));
            return;
        }
        baseModel.AddCustomMoxibustion_AsyPostObject(UserId, title)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        checkResultSuccessBean listbean=new checkResultSuccessBean();
                        listbean.setCode(httpResultParmasBean.getCode());
                        listbean.setApiMethod("API.AddCustomMoxibustion");
                        listbean.setMessage(httpResultParmasBean.getMessage());
                        checkUserTelInfoInterface.requestSuccess(listbean);
                    }
                });
    }

    /**
     * Deletes a custom entry by id and forwards code and message tagged "API.DelCustomMoxibustion"
     * for every parsed reply.
     */
    public void DelCustomMoxibustion(int UserId, int id, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        baseModel.DelCustomMoxibustion_AsyPostObject(UserId, id)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        checkResultSuccessBean listbean=new checkResultSuccessBean();
                        listbean.setCode(httpResultParmasBean.getCode());
                        listbean.setApiMethod("API.DelCustomMoxibustion");
                        listbean.setMessage(httpResultParmasBean.getMessage());
                        checkUserTelInfoInterface.requestSuccess(listbean);
                    }
                });
    }

    /**
     * Fetches the user's custom entries. A good parse goes to the optional callback; a malformed
     * body shows the connect-exception string on the view.
     */
    public void GetCustomMoxibustion(int UserId, final BaseViewInterface.GetCustomMoxibustionInterface getCustomMoxibustionInterface) {
        baseModel.GetCustomMoxibustion_AsyPostObject(UserId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext.Str-->" + response);
                        try {
                            GetCustomMoxibustionResultBean listbean = gson.fromJson(response, GetCustomMoxibustionResultBean.class);
                            if (getCustomMoxibustionInterface != null) {
                                getCustomMoxibustionInterface.requestSuccess(listbean);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }
                    }
                });
    }

    /**
     * Sends the id and IsPass values unchanged, then forwards code and message tagged
     * "API.AuditFamily". The callback decides what each code means.
     */
    public void AuditFamily(int id, int IsPass, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        baseModel.AuditFamily_AsyPostObject(id, IsPass)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        checkResultSuccessBean listbean=new checkResultSuccessBean();
                        listbean.setCode(httpResultParmasBean.getCode());
                        listbean.setApiMethod("API.AuditFamily");
                        listbean.setMessage(httpResultParmasBean.getMessage());
                        checkUserTelInfoInterface.requestSuccess(listbean);
                    }
                });
    }

    /**
     * Loads pending family requests after a network check. Offline, it calls requestNetException.
     * A good parse goes only to the optional callback, and the view is never given requestSuccess
     * here.
     */
    public void AuditFamilyList(int UserId, final BaseViewInterface.AuditFamilyListInterface auditFamilyListInterface) {
        if (!PublicMethodUtils.isNetworkAvailable(context)) {
            auditFamilyListInterface.requestNetException();
        } else {
            baseModel.AuditFamilyList_AsyPostObject(UserId)
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.e(LOG_TAG, "onCompleted-->请求完成");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e(LOG_TAG, "onError-->" + throwable);
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }

                        @Override
                        public void onNext(String response) {
                            Log.e(LOG_TAG, "onNext.Str-->" + response);
                            // Parse failures and any other exception show the data-error message,
                            // with no callback. The callback must be non-null when offline.
                            try {
                                AuditFamilyListResultBean listbean = gson.fromJson(response, AuditFamilyListResultBean.class);
                                if (auditFamilyListInterface != null) {
                                    auditFamilyListInterface.requestSuccess(listbean);
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Data_Exception));
                            } catch (Exception e) {
                                viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Data_Exception));
                            }
                        }
                    });
        }
    }

    /**
     * Records a treatment session from CMode, TreatmentTime, UPlanId and Mac. Both viewInterface
     * and the callback are null-checked, so this can be called with no callback at all. The code
     * and message are forwarded tagged "API.AddUserPlanDetail".
     */
    public void AddUserPlanDetail(String CMode, int TreatmentTime, int UserId, int UPlanId, String Mac, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        baseModel.AddUserPlanDetail_AsyPostObject(CMode, TreatmentTime, UserId, UPlanId, Mac)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        if (viewInterface != null) {
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        if (checkUserTelInfoInterface != null) {
                            checkResultSuccessBean listbean=new checkResultSuccessBean();
                            listbean.setCode(httpResultParmasBean.getCode());
                            listbean.setApiMethod("API.AddUserPlanDetail");
                            listbean.setMessage(httpResultParmasBean.getMessage());
                            checkUserTelInfoInterface.requestSuccess(listbean);
                        }
                    }
                });
    }

    /**
     * Fetches weekly counts for a user plan. The result is tagged "API.UserPlanWeekFrequency" so a
     * shared IsFavoritesInterface can tell it apart.
     */
    public void UserPlanWeekFrequency(int UPId, final BaseViewInterface.IsFavoritesInterface isFavoritesInterface) {
        baseModel.UserPlanWeekFrequency_AsyPostString(UPId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext.Str-->" + response);
                        try {
                            // An empty body makes fromJson return null, so setApi throws and the
                            // catch below shows the data-error message; the callback is then not
                            // called. Parse failures show the same message.
                            IsFavoritesResultBean listbean = gson.fromJson(response, IsFavoritesResultBean.class);
                            listbean.setApi("API.UserPlanWeekFrequency");
                            if (isFavoritesInterface != null) {
                                isFavoritesInterface.requestSuccess(listbean);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Data_Exception));
                        } catch (Exception e) {
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Data_Exception));
                        }
                    }
                });
    }

    /**
     * Asks for the unviewed count of family requests. The result is tagged
     * "API.AuditFamilyNotviewed". Every failure after a reply arrives is swallowed: neither the
     * view nor the callback is told, and only a JSON syntax error prints a stack trace.
     */
    public void AuditFamilyNotviewed(int UserId, final BaseViewInterface.IsFavoritesInterface isFavoritesInterface) {
        baseModel.AuditFamilyNotviewed_AsyPostString(UserId)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext.Str-->" + response);
                        try {
                            IsFavoritesResultBean listbean = gson.fromJson(response, IsFavoritesResultBean.class);
                            listbean.setApi("API.AuditFamilyNotviewed");
                            if (isFavoritesInterface != null) {
                                isFavoritesInterface.requestSuccess(listbean);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                        } catch (Exception e) {

                        }
                    }
                });
    }

    /**
     * Fetches one plan for a user. Offline, the callback gets requestNetException, so it must be
     * non-null there. Inside the subscriber, both the success and the parse-failure calls are
     * null-checked.
     */
    public void GETPlan(int UserID, int PlanId, final BaseViewInterface.GETPlanInterface getPlanInterface) {
        if (!PublicMethodUtils.isNetworkAvailable(context)) {
            getPlanInterface.requestNetException();
        } else {
            baseModel.GETPlan_AsyPostString(UserID, PlanId)
                    .subscribe(new Subscriber<String>() {
                        @Override
                        public void onCompleted() {
                            Log.e(LOG_TAG, "onCompleted-->请求完成");
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            Log.e(LOG_TAG, "onError-->" + throwable);
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }

                        @Override
                        public void onNext(String response) {
                            Log.e(LOG_TAG, "onNext-->" + response);
                            try {
                                GETPlanResultBean listbean = gson.fromJson(response, GETPlanResultBean.class);
                                if (getPlanInterface != null) {
                                    getPlanInterface.requestSuccess(listbean);
                                }
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                                if (getPlanInterface != null) {
                                    getPlanInterface.requestExcetpionEmpty();
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Records that a user viewed a plan. Like AddUserPlanDetail, it null-checks the view in
     * onError and the callback in onNext. Code and message are tagged "API.AddUserSeePlan".
     */
    public void AddUserSeePlan(int UserID, int PlanId, final BaseViewInterface.checkUserTelInfoInterface checkUserTelInfoInterface) {
        baseModel.AddUserSeePlan_AsyPostString(UserID, PlanId)
                .subscribe(new Subscriber<HttpResultParmasBean>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        if (viewInterface != null) {
                            viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                        }
                    }

                    @Override
                    public void onNext(HttpResultParmasBean httpResultParmasBean) {
                        Log.e(LOG_TAG, "onNext-->" + "code=" + httpResultParmasBean.getCode() + ":msg=" + httpResultParmasBean.getMessage());
                        if (checkUserTelInfoInterface != null) {
                            checkResultSuccessBean listbean=new checkResultSuccessBean();
                            listbean.setCode(httpResultParmasBean.getCode());
                            listbean.setApiMethod("API.AddUserSeePlan");
                            listbean.setMessage(httpResultParmasBean.getMessage());
                            checkUserTelInfoInterface.requestSuccess(listbean);
                        }
                    }
                });
    }

    /**
     * Fetches the user's viewed plans and parses them into ElectionPlanResultBean, reusing the
     * callback type of ElectionPlan. There is no network check. A malformed body calls
     * requestExcetpionEmpty, which needs a non-null callback.
     */
    public void GetUserSeePlan(int UserID, final BaseViewInterface.ElectionPlanInterface electionPlanInterface) {
        baseModel.GetUserSeePlan_AsyPostString(UserID)
                .subscribe(new Subscriber<String>() {
                    @Override
                    public void onCompleted() {
                        Log.e(LOG_TAG, "onCompleted-->请求完成");
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e(LOG_TAG, "onError-->" + throwable);
                        viewInterface.showError(context.getResources().getString(R.string.Http_Msg_Connect_Exception));
                    }

                    @Override
                    public void onNext(String response) {
                        Log.e(LOG_TAG, "onNext-->" + response);
                        try {
                            ElectionPlanResultBean listbean = gson.fromJson(response, ElectionPlanResultBean.class);
                            if (electionPlanInterface != null) {
                                electionPlanInterface.requestSuccess(listbean);
                            }
                        } catch (JsonSyntaxException e) {
                            e.printStackTrace();
                            electionPlanInterface.requestExcetpionEmpty();
                        }
                    }
                });
    }

}
