/*
 * Handles WeChat SDK callbacks for WeChat login and binding. onCreate and onNewIntent pass the
 * intent to handleIntent, which leads to onResp; onResp then trades the granted code for an access
 * token through the presenter. The token result either binds WeChat to the current user or fetches
 * the WeChat profile and signs in or registers with it. The path is chosen by the type flag on the
 * shared MyApplication user entity, and the result handlers then open the next screen and finish
 * this activity.
 */
package com.ixvivan.yssa.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.ixvivan.yssa.R;
import com.ixvivan.yssa.main.Application.MyApplication;
import com.ixvivan.yssa.main.Bean.Entity.UserEntity;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.WXBindResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.WXSignInORRegResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.WeiXinResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.WeiXinUserInfoResultBean;
import com.ixvivan.yssa.main.Bean.Json.ResultBean.checkResultSuccessBean;
import com.ixvivan.yssa.main.InterfaceView.BaseViewInterface;
import com.ixvivan.yssa.main.Parsenter.BasePresenter;
import com.ixvivan.yssa.main.Regist.ActivityCompleteInfoActivity;
import com.ixvivan.yssa.main.Utils.MyToast;
import com.ixvivan.yssa.main.Utils.OkHttpUtils.OkHttpConfigs;
import com.ixvivan.yssa.main.Welcome.WelComeFirstLoginActivity;
import com.ixvivan.yssa.main.main.MainActivity;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.URLEncoder;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler,
		BaseViewInterface, BaseViewInterface.WeiXinInfoInterface,
		BaseViewInterface.checkUserTelInfoInterface,BaseViewInterface.WeiXinUserInfoInterface,BaseViewInterface.WXBindInterface,
		BaseViewInterface.WXSignInORRegInterface {

	/**
	 * Created with this activity as both context and view. It reports each result to the matching
	 * requestSuccess overload, or to showError.
	 */
	private BasePresenter basepresenter;
	private IWXAPI iwxapi;
	@InjectView(R.id.iv_back)
	ImageView ivBack;
	@InjectView(R.id.tv_regist_phone_note)
	TextView tvRegistPhoneNote;
	@InjectView(R.id.ll_regist_note)
	LinearLayout llRegistNote;
	@InjectView(R.id.ed_regist_phone)
	EditText edRegistPhone;
	@InjectView(R.id.ed_regist_msg_code)
	EditText edRegistMsgCode;
	@InjectView(R.id.bt_regist_access_code)
	Button btRegistAccessCode;
	@InjectView(R.id.ed_regist_passwad)
	EditText edRegistPasswad;
	@InjectView(R.id.bt_regist_firm)
	TextView btRegistFirm;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter must exist before handleIntent, since handleIntent can dispatch to onResp,
		// which uses basepresenter at once.
		basepresenter = new BasePresenter(this, this);
		iwxapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		iwxapi.handleIntent(getIntent(), this);
		initData();
	}

	private void initData() {
	}

	@Override
	public void onReq(BaseReq req) {
		MyToast.getInstance().toast(this, "微信发送请求到第三方应用");
	}

	@Override
	public void onResp(BaseResp resp) {
		// Only ERR_OK moves on; any other code, such as a cancel or a denial, just closes the
		// activity.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			// 用户同意，需要用Code换取access_token
			String code = ((SendAuth.Resp) resp).code;
			Log.e(LOG_TAG, "获取Code：" + code);
			basepresenter.GetWeiXiApiAccesstake(getCodeRequest(code), this);
			break;
		default:
			finish();
			break;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the stored intent so that getIntent matches the latest WeChat callback when the
		// activity is reused.
		setIntent(intent);
		iwxapi.handleIntent(intent, this);
	}

	/**
	 * The upper-case words are placeholders that getCodeRequest and getUserInfo fill by plain
	 * string replacement.
	 */
	private String GetCodeRequest = OkHttpConfigs.WeiXinApiUrl + "oauth2/access_token?appid=APPID&secret=SECRET&code=CODE&grant_type=authorization_code";
	private String GetUserInfo = OkHttpConfigs.WeiXinApiUrl + "userinfo?access_token=ACCESS_TOKEN&openid=OPENID";

	/*
	 * 获取openid accessToken值用于后期操作
	 */
	private String getCodeRequest(String code) {
		// Each value is URL-encoded before it goes in; for example, a code "ab/c" ends up in the
		// query as "code=ab%2Fc".
		String request = GetCodeRequest.replace("APPID",
				urlEnodeUTF8("YOUR_WECHAT_APP_ID"));
		request = request.replace("SECRET",
				urlEnodeUTF8("YOUR_WX_APP_SECRET"));
		request = request.replace("CODE", urlEnodeUTF8(code));
		return request;
	}

	/*
	 * 获取user_info的api
	 */
	private String getUserInfo(String access_token, String openid) {
		String request = GetUserInfo.replace("ACCESS_TOKEN",
				urlEnodeUTF8(access_token));
		request = request.replace("OPENID", urlEnodeUTF8(openid));
		return request;
	}

	/**
	 * Returns the UTF-8 URL encoding, or the input unchanged if encoding throws.
	 */
	private String urlEnodeUTF8(String str) {
		String result = str;
		try {
			result = URLEncoder.encode(str, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	@Override
	public void requestSuccess() {

	}

	@Override
	public void showError(String msg) {
		MyToast.getInstance().toast(getApplicationContext(), msg);
		finish();
	}

	private String LOG_TAG = "LOG_WXEntryActivity";

	@Override
	public void requestSuccess(WeiXinResultBean listResultBeans) {
		Log.e(LOG_TAG, "Unionid=" + listResultBeans.getUnionid() + ":Openid="
				+ listResultBeans.getOpenid());
		// The token, openid and unionid are copied into the shared user entity before either path,
		// so both paths see them.
		UserEntity userEntity = MyApplication.getInstance().getUserEntity();
		userEntity.setAccessToken(listResultBeans.getAccess_token());
		userEntity.setOpenid(listResultBeans.getOpenid());
		userEntity.setUnionid(listResultBeans.getUnionid());
		MyApplication.getInstance().setUserEntity(userEntity);
		// Type 1 asks for a bind. It is set back to 0 first, so that the next WeChat callback
		// takes the sign-in path instead of binding again.
		if(MyApplication.getInstance().getUserEntity().getType()==1){
			MyApplication.getInstance().getUserEntity().setType(0);
			basepresenter.WXBind(MyApplication.getInstance().getUserEntity().getUser_Id(), listResultBeans.getUnionid(),this);
		}
		else{
			MyApplication.getInstance().setUnionid(listResultBeans.getUnionid());
			MyApplication.getInstance().setOpenid(listResultBeans.getOpenid());
			MyApplication.getInstance().setAccess_token(listResultBeans.getAccess_token());
			basepresenter.GetWeiXiAccessUserInfo(getUserInfo(listResultBeans.getAccess_token(), listResultBeans.getOpenid()), this);
		}
	}

	@Override
	public void requestSuccess(WeiXinUserInfoResultBean listResultBeans) {

		// Any sex value other than 2 maps to 1, so an unset value of 0 is sent as male; 2 becomes
		// 0.
		basepresenter.WXSignInORReg(listResultBeans.getUnionid(), listResultBeans.getNickname(), listResultBeans.getSex() == 2 ? 0 : 1, listResultBeans.getHeadimgurl(), this); // 微信：1男2女；本应用：1男0女
	}
	@Override
	public void requestSuccess(checkResultSuccessBean listResultBeans) {
		// Branches on the name of the API that produced the result. A WXSignIn code other than
		// 10000 or 10009 leaves the activity open.
		if (listResultBeans.getApiMethod().equals("API.WXSignIn")) {// 判断是否登录成功
			if (listResultBeans.getCode() == 10000) {// 登录成功
				// Only the first login goes to the welcome screen. finish takes this activity off
				// the back stack in both cases.
				if (MyApplication.getInstance().IsFistLogin()) {// 新下载并登陆app首次进入APP的操作
					Intent intent = new Intent(this, WelComeFirstLoginActivity.class);
					startActivity(intent);
					finish();
				} else {
					Intent intent = new Intent(this, MainActivity.class);
					startActivity(intent);
					finish();
				}
			} else if(listResultBeans.getCode()==10009){
				// Code 10009 sends the user to the screen for completing their details instead of
				// logging in.
				startActivity(new Intent(this, ActivityWeixinCompleteInfoLoginActivity.class));
				finish();
			}
		}else if (listResultBeans.getApiMethod().equals("API.WXBind")) {  
			if (listResultBeans.getCode() == 10000) {// 绑定成功
				MyToast.getInstance().toast(getApplicationContext(), "微信绑定成功!");
			}
			else{
				MyToast.getInstance().toast(getApplicationContext(), listResultBeans.getMessage());
			}
		}else if (listResultBeans.getApiMethod().equals("API.WXSignInORReg")) {

		}
	}

	@Override
	public void requestSuccess(WXSignInORRegResultBean listResultBeans) {
		// When the code is not 10000, the message is only shown and the activity stays open.
		if (listResultBeans.getCode() == 10000) {
			if (listResultBeans.getDesc().isIsActivation()) {
				if (MyApplication.getInstance().IsFistLogin()) {
					// 如果是首次启动APP进入此页面
					Intent intent = new Intent(this, WelComeFirstLoginActivity.class);
					startActivity(intent);
					finish();
				} else {
					Intent intent = new Intent(this, MainActivity.class);
					startActivity(intent);
					finish();
				}
			} else {
				// An account that is not yet activated goes on to complete its profile.
				startActivity((new Intent(this, ActivityCompleteInfoActivity.class)));
				finish();
			}
		} else {
			MyToast.getInstance().toast(getApplicationContext(), listResultBeans.getMessage());
		}
	}

	@Override
	public void requestSuccess(WXBindResultBean listResultBeans) {
		if (listResultBeans.getCode() == 10000) {// 绑定成功
			MyToast.getInstance().toast(getApplicationContext(), "微信绑定成功!");
		}
		else{
			MyToast.getInstance().toast(getApplicationContext(), listResultBeans.getMessage());
		}
		// Finishes whatever the result code is.
		finish();
	}

	/**
	 * Appends strcontent plus a newline to the end of the file, creating the file first if it does
	 * not exist. Errors are only logged.
	 */
	public void WriteTxtFile(String strcontent, String strFilePath) {
		String strContent = strcontent + "\n";
		try {
			File file = new File(strFilePath);
			if (!file.exists()) {
				Log.d("TestFile", "Create the file:" + strFilePath);
				file.createNewFile();
			}
			RandomAccessFile raf = new RandomAccessFile(file, "rw");
			// Seeking to the current length makes the write append instead of overwrite.
			raf.seek(file.length());
			raf.write(strContent.getBytes());
			raf.close();
		} catch (Exception e) {
			Log.e("TestFile", "Error on write File.");
		}
	}

}
