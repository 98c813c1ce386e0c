/*
 * Connects the Qihoo 360 game-center SDK (Matrix) to the app's login and exit flow. init registers
 * this singleton with LoginCenter under LOGIN_QIHOO, initializes Matrix on AppActivity.mActivity,
 * and adds an event 1005 listener that destroys Matrix; it must run before login or exitApp. login
 * opens the SDK login screen, and loginCallback turns the JSON result into sendLoginSuccess with
 * the app key, secret and access token. exitApp opens the SDK exit screen, and exitCallback stops
 * audio and exits the app when the result asks for it or cannot be parsed.
 */
package com.lanveria.login.qihoo360;

import android.content.Intent;
import android.os.Bundle;

import com.lanveria.entity.common.Log;
import com.lanveria.entity.core.HandMachine;
import com.lanveria.login.ExitAppInterface;
import com.lanveria.login.LoginCenter;
import com.lanveria.login.LoginCenterConstants;
import com.lanveria.login.LoginInterface;
import com.lanveria.made.AppActivity;
import com.lanveria.made.Utility;
import com.qihoo.gamecenter.sdk.activity.ContainerActivity;
import com.qihoo.gamecenter.sdk.common.IDispatcherCallback;
import com.qihoo.gamecenter.sdk.matrix.Matrix;

import org.json.JSONException;
import org.json.JSONObject;

public class Login360 implements LoginInterface, ExitAppInterface {
	private static final String TAG = "Login360";
	private static Login360 instance = null;
	public static final String APPKEY = "YOUR_QIHOO_APP_KEY";
	public static final String APPSECRET = "YOUR_QIHOO_APP_SECRET";
	
	private Login360() {}
	public static Login360 getInstance() {
		if(instance == null)
			instance = new Login360();
		return instance;
	}

	public void init() {
		LoginCenter.getInstance().regist(LoginCenterConstants.LOGIN_QIHOO, this);
		Matrix.init(AppActivity.mActivity); //初始化sdk
		// 1005: 退出应用事件
		HandMachine.getHandMachine().addEventListener(1005, new HandMachine.EventFunc() {
			public void run(Object obj)	{
				System.out.println("Login360.HANDLER_EXIT_APP");
				Matrix.destroy(AppActivity.mActivity); //摧毁sdk资源
			}
		});
	}

	@Override
	public void login(String jsonData) {
		Log.d(TAG, "login:"+jsonData);
		Intent it = getLoginIntent(true); // 登录的参数，ContainerActivity类
		// The result arrives later through loginCallback rather than as a return value.
		Matrix.execute(AppActivity.mActivity, it, loginCallback);
	}

	@Override
	public void logout() {
		Log.d(TAG, "logout");
	}

	@Override
	public void changeAccount(String jsonData) {
		Log.d(TAG,"changeAccount");
		logout();
		// jsonData is not passed on; login only logs its argument, so null is accepted.
		login(null);
	}
	
	private void onLoginSuccess(String access_token){
		JSONObject jsonObject = new JSONObject();
		try {
			jsonObject.put("clientId", APPKEY);
			jsonObject.put("clientSecret", APPSECRET);
			// With a null token, org.json's put removes the key, so accessToken is absent from the
			// sent JSON.
			jsonObject.put("accessToken", access_token);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		LoginCenter.getInstance().sendLoginSuccess(LoginCenterConstants.LOGIN_QIHOO, jsonObject.toString());
	}
	
	private IDispatcherCallback loginCallback = new IDispatcherCallback(){
		@Override
		public void onFinished(String data) {
			Log.d(TAG, "loginCallback.onFinished:" + data);
			try {
				JSONObject jsonRes = new JSONObject(data);
				// Only errno 0 is a login. A missing errno defaults to -1, a cancel; it and every
				// other errno fail.
				int error_no = jsonRes.optInt("errno", -1);// 结果id
				// 取消登录或出错
				if (error_no != 0) {
					System.out.println("取消登录");
					onLoginFail();
				}
				// 登录成功
				else {
					// access_token
					JSONObject obj = jsonRes.optJSONObject("data");
					// Falls back to null when access_token is missing.
					String access_token = obj.optString("access_token", null);
					onLoginSuccess(access_token);
	            }
			} catch (Exception e) {
				e.printStackTrace();
				onLoginFail();
			}
		}

	}; 
	
	private void onLoginFail(){
		
	}
	
	/**
	 * 自定义启动登录activity参数
	 * 
	 * @param bIsLandScape
	 *            当前屏幕朝向
	 * @return 登录用的Intent
	 */
	private Intent getLoginIntent(boolean bIsLandScape) {
		// login always passes true for the orientation flag.
		Intent it = new Intent(AppActivity.mActivity, ContainerActivity.class);
		it.putExtra("screen_orientation", bIsLandScape); // 坚屏或者横屏
		it.putExtra("function_code", 257);// login功能
		it.putExtra("login_show_close_icon", true);// 是否展示登录窗口右上角的关闭按钮
		it.putExtra("support_offline", false);// 是否支持离线登录
		it.putExtra("show_autologin_switch", true);// 是否展示自动登录switch
		it.putExtra("hide_wellcom", true);// 是否隐藏登录成功后的欢迎页
		it.putExtra("autologin_noui", false);// 是否自动登录，默认为false
		it.putExtra("show_dlg_on_failed_autologin", false);// 自动登录失败后是否显示登录窗口
		it.putExtra("social_share_debug", true); // 测试分享
		return it;
	}
	
	@Override
	public void exitApp() {
		Bundle bd = new Bundle();
		bd.putBoolean("screen_orientation", true); // 坚屏或者横屏
		bd.putString("ui_background_pictrue", "");// 背景图片
		bd.putInt("function_code", 2050);// 功能码，退出

		Intent intent = new Intent(AppActivity.mActivity,ContainerActivity.class);
		intent.putExtras(bd);
		// Unlike login, this uses invokeActivity, and its result goes to exitCallback.
		Matrix.invokeActivity(AppActivity.mActivity, intent, exitCallback);

	}
	
	private IDispatcherCallback exitCallback = new IDispatcherCallback() {

		@Override
		public void onFinished(String data) {
			try {
				JSONObject jsonObject = new JSONObject(data);
				// A missing "which" defaults to -1, so only an explicit 2 exits the app; any other
				// value leaves it running.
				int which = jsonObject.optInt("which", -1);
				if (which == 2) {
					// Sound is stopped before exitApp so no effect or music keeps playing during
					// shutdown.
					AppActivity.stopAllEffects();
					AppActivity.stopBackgroundMusic();
                    Utility.instance.exitApp();
                }

			} catch (JSONException e) {
				
				// An unparseable result also exits, with the same audio shutdown as when "which"
				// is 2.
				e.printStackTrace();
				AppActivity.stopAllEffects();
				AppActivity.stopBackgroundMusic();
                 Utility.instance.exitApp();
			}
		}
	};
}
