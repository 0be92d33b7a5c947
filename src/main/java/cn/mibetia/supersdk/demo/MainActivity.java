/*
 * Demo activity that drives the SuperPlatform SDK. onCreate reads the app id, sign key, packet id
 * and debug mode, binds the views and then initializes the SDK. A successful init shows the login
 * view, and a successful login stores mUserInfo and plays a one-second simulated role load before
 * showing account details. Buttons route through onClick to login, pay, data collection, reward
 * checks and dialogs. Every lifecycle callback is forwarded to the SDK after the superclass call.
 */
package cn.mibetia.supersdk.demo;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.mibetia.supersdk.demo.utils.BaseActivity;
import cn.mibetia.supersdk.open.BonusConfig;
import cn.mibetia.supersdk.open.CollectInfo;
import cn.mibetia.supersdk.open.InitInfo;
import cn.mibetia.supersdk.open.PayInfo;
import cn.mibetia.supersdk.open.SuperInitListener;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperLogoutListener;
import cn.mibetia.supersdk.open.SuperPayListener;
import cn.mibetia.supersdk.open.SuperPlatform;
import cn.mibetia.supersdk.open.SuperRewardListener;

import com.smart.sanguo.ewan.R;

import java.util.HashMap;
import java.util.Map;

public class MainActivity extends BaseActivity implements View.OnClickListener {

	private static final String TAG = "Ewan_Demo_MainActivity";
	
	/**
	 * The same four keys are used to read the launching Intent's extras and to save and restore
	 * the instance state, so the two paths stay in step.
	 */
	public static final String KEY_APP_ID = "APP_ID";
	public static final String KEY_SIGN_KEY = "SIGN_KEY";
	public static final String KEY_PACKET_ID = "PACKET_ID";
	public static final String KEY_DEBUG_MODE = "DEBUG_MODE";
	/**
	 * Defaults to 1 when neither the Intent nor the saved state carries a value.
	 */
	private int mDebugMode;
	private String mAppId;
	private String mSignKey;
	private String mPacketId;
	
	private View loadingView;
	private View containerView;
	private TextView titleTv;
	private TextView infoTv;
	private Button loginBtn;
	
	private EditText priceEt;
	/**
	 * Set on login or account-switch success and cleared when the SDK asks the game to switch
	 * account. showBonusPoints does nothing while it is null, and getInfoContent returns an empty
	 * string for it.
	 */
	private SuperLogin mUserInfo;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before initViews, or every findViewById there would return
		// null.
		setContentView(R.layout.activity_main);
		
		// initData must run before initEvents, because doSDKInit copies mAppId, mSignKey,
		// mPacketId and mDebugMode into the InitInfo.
		initData(savedInstanceState);
		initViews();
		initEvents();
	}
	
	private void initData(Bundle savedInstanceState) {
		// A non-null bundle means the activity is being recreated, so values come from what
		// onSaveInstanceState stored; otherwise they come from the launching Intent.
		if (savedInstanceState != null) {
			mAppId = savedInstanceState.getString(KEY_APP_ID);
			mSignKey = savedInstanceState.getString(KEY_SIGN_KEY);
			mPacketId = savedInstanceState.getString(KEY_PACKET_ID);
			mDebugMode = savedInstanceState.getInt(KEY_DEBUG_MODE, 1);
		} else {
			mAppId = getIntent().getStringExtra(KEY_APP_ID);
			mSignKey = getIntent().getStringExtra(KEY_SIGN_KEY);
			mPacketId = getIntent().getStringExtra(KEY_PACKET_ID);
			mDebugMode = getIntent().getIntExtra(KEY_DEBUG_MODE, 1);
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Writes the same fields that initData restores, so a recreated activity initializes the
		// SDK with the same configuration.
		outState.putString(KEY_APP_ID, mAppId);
		outState.putString(KEY_SIGN_KEY, mSignKey);
		outState.putString(KEY_PACKET_ID, mPacketId);
		outState.putInt(KEY_DEBUG_MODE, mDebugMode);
		super.onSaveInstanceState(outState);
	}
	
	private void initViews() {
		// showLoginViews and showUserView switch the visibility of these three panels between
		// three states: login button only, loading, or account container.
		containerView = findViewById(R.id.ewan_supersdk_activity_login_areaid_tv);
		loadingView =  findViewById(R.id.ewan_supersdk_activity_login_right_btn);
		titleTv = findViewById(R.id.normal);
		infoTv = findViewById(R.id.ewan_supersdk_activity_login_pwd_et);
		infoTv.setMovementMethod(ScrollingMovementMethod.getInstance());
		// While a finger is down or moving, the parent is told not to intercept touches, so the
		// info text scrolls itself instead of the enclosing layout. On release the parent is
		// allowed to intercept again. Returning false lets ScrollingMovementMethod still handle
		// the event.
		infoTv.setOnTouchListener(new View.OnTouchListener() {
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if (event.getAction() == MotionEvent.ACTION_DOWN
						|| event.getAction() == MotionEvent.ACTION_MOVE) {
					v.getParent().requestDisallowInterceptTouchEvent(true);
				}
				if (event.getAction() == MotionEvent.ACTION_UP) {
					v.getParent().requestDisallowInterceptTouchEvent(false);
				}
				return false;
			}
		});
		
		priceEt = findViewById(R.id.icon_group);
		loginBtn = findViewById(R.id.ewan_supersdk_activity_login_tip_layout);
		// Every clickable control uses this activity as its listener, and onClick tells them apart
		// by view id.
		loginBtn.setOnClickListener(this);
		findViewById(R.id.notification_background).setOnClickListener(this);
		findViewById(R.id.none).setOnClickListener(this);
		findViewById(R.id.forever).setOnClickListener(this);
		findViewById(R.id.clip_vertical).setOnClickListener(this);
		findViewById(R.id.cw_activity_recharge_done_icon_layout).setOnClickListener(this);
		findViewById(R.id.end_padder).setOnClickListener(this);
		findViewById(R.id.end).setOnClickListener(this);
		findViewById(R.id.clip_horizontal).setOnClickListener(this);
		findViewById(R.id.notification_main_column_container).setOnClickListener(this);
		findViewById(R.id.ewan_supersdk_activity_login_left_btn).setOnClickListener(this);
		findViewById(R.id.notification_main_column).setOnClickListener(this);
		findViewById(R.id.ewan_supersdk_activity_login_tip_tv).setOnClickListener(this);
		findViewById(R.id.info).setOnClickListener(this);
	}
	
	private void initEvents() {
		// The SDK gets its onCreate call before init, so init runs against an SDK that has already
		// seen the activity.
		SuperPlatform.getInstance().onCreate(this);
		doSDKInit();
	}
	
	private void doSDKInit() {
		InitInfo initInfo = new InitInfo();
		initInfo.setAppId(mAppId);
		initInfo.setSignKey(mSignKey);
		initInfo.setPacketId(mPacketId);
		initInfo.setDebugMode(mDebugMode);
		// On success the login button is shown; on failure only a toast appears and the views stay
		// as they are.
		SuperPlatform.getInstance().init(this, initInfo, new SuperInitListener() {
			@Override
			public void onSuccess() {
				showToast("Demo:初始化成功！AppId: " + SuperPlatform.getInstance().getAppId(MainActivity.this));
				showLoginViews();
			}

			@Override
			public void onFail(String msg){
				showToast("Demo:初始化失败: " + msg);
			}
		});
	}
	
	protected void doSDKLogin() {
		// The listener covers five outcomes. A fresh login passes false to showUserView and a
		// successful account switch passes true, which only changes the loading title. When the
		// SDK asks the game to switch account, the stored user is dropped and the login view
		// returns.
		SuperPlatform.getInstance().login(this, new SuperLoginListener() {
			@Override
			public void onLoginSuccess(SuperLogin userinfo) {
				mUserInfo = userinfo;
				showToast("Demo:登入成功\n加载数据角色！");
				showUserView(false);
			}

			@Override
			public void onLoginFail(String msg) {
				showToast("Demo:登入失败 msg = " + msg);
			}

			@Override
			public void onLoginCancel() {
				showToast("Demo:取消登入");
			}

			@Override
			public void onNoticeGameToSwitchAccount() {
				mUserInfo = null;
				showToast("Demo:游戏弹出登入页面");
				showLoginViews();
			}

			@Override
			public void onSwitchAccountSuccess(SuperLogin userinfo) {
				mUserInfo = userinfo;
				showToast("切换帐号成功\n先释放旧角色，再重新加载游戏角色！");
				showUserView(true);
			}
		});
	}

	private void doSDKPay() {
		int price = 0;
		// A non-numeric or empty entry throws, the exception is swallowed and price stays 0. For
		// example, "abc" or "" leads to the toast, while "6" goes on to pay.
		try {
			price = Integer.parseInt(priceEt.getText().toString());
		} catch (Exception e) {}
		if (price <= 0) {
			showToast("支付金额");
			return;
		}
		PayInfo info = getPayInfo(price);
		SuperPlatform.getInstance().pay(this, info, new SuperPayListener() {
			@Override
			public void onComplete() {
				showToast("Demo:支付完成！");
			}

			@Override
			public void onCancel() {
				showToast("Demo:取消支付！");
			}

			@Override
			public void onFail(String msg) {
				showToast("Demo:支付失败！");
			}
		});
	}
	
	/**
	 * The product count is ten times the price, so a price of 6 yields 60. The server id "1", the
	 * product name and the custom info string are fixed.
	 */
	private PayInfo getPayInfo(int price) {
		PayInfo info = new PayInfo();
		info.setPrice(price);
		info.setServerId("1");
		info.setProductName("元宝");
		info.setProductNumber(price * 10);
		info.setCutsomInfo("20130412191122-001-001");
		return info;
	}
	
	/**
	 * Type 2 is role creation at level 0, type 3 is level-up at 120 with an lvuptime timestamp in
	 * milliseconds, type 4 is exit at 120, and any other value becomes type 1, role login at level
	 * 119.
	 */
	private CollectInfo getCollectInfo(int type) {
		CollectInfo collectInfo;
		Map<String, String> customInfos = new HashMap<String, String>();
		switch (type) {
		case 2:
			collectInfo = new CollectInfo(2, getServerId(), getServerName(),
					getRoleId(), getRoleName(), 0, "role create", customInfos);
			break;
		case 3:
			customInfos.put("lvuptime", String.valueOf(System.currentTimeMillis()));
			collectInfo = new CollectInfo(3, getServerId(), getServerName(),
					getRoleId(), getRoleName(), 120, "role level up", customInfos);
			break;
		case 4:
			collectInfo = new CollectInfo(4, getServerId(), getServerName(),
					getRoleId(), getRoleName(), 120, "role exit", customInfos);
			break;
		default:
			collectInfo = new CollectInfo(1, getServerId(), getServerName(),
					getRoleId(), getRoleName(), 119, "role login", customInfos);
			break;
		}
		return collectInfo;
	}
	
	/**
	 * These four getters look up their EditText on each call and return its current text, which
	 * may be empty; nothing is cached or validated.
	 */
	private String getServerId() {
		return ((EditText) findViewById(R.id.line1)).getText().toString();
	}
	
	private String getServerName() {
		return ((EditText) findViewById(R.id.line3)).getText().toString();
	}
	
	private String getRoleId() {
		return ((EditText) findViewById(R.id.italic)).getText().toString();
	}
	
	private String getRoleName() {
		return ((EditText) findViewById(R.id.left)).getText().toString();
	}
	
	@Override
	public void onClick(View v) {
		// The view id picks the SDK action; ids with no case fall to default and do nothing.
		switch (v.getId()) {
		case R.id.ewan_supersdk_activity_login_tip_layout:// 用户登入
			doSDKLogin();
			break;
		case R.id.notification_background: // 平台界面
			SuperPlatform.getInstance().enterPlatform(this);
			break;
		case R.id.clip_vertical: // 角色创建
			SuperPlatform.getInstance().collectData(this, getCollectInfo(2));
			break;
		case R.id.end_padder: // 角色升级
			SuperPlatform.getInstance().collectData(this, getCollectInfo(3));
			break;
		case R.id.end: // 角色离开游戏
			SuperPlatform.getInstance().collectData(this, getCollectInfo(4));
			break;
		case R.id.clip_horizontal: // 绑定奖励
			doSDKBindReward();
			break;
		case R.id.notification_main_column_container: // 认证激励
			doSDKVerifyReward();
			break;
		case R.id.none: // 切换账号
			SuperPlatform.getInstance().switchAccount(this);
			break;
		case R.id.ewan_supersdk_activity_login_left_btn: // 返回键
			showExitDialog();
			break;
		// The UUID and OAID entries only show the SDK's value in a one-button dialog that closes
		// on confirm.
		case R.id.notification_main_column: // UUID
			showOneBtnDialog("UUID", SuperPlatform.getInstance().getSdkUUID(),
					"确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			break;
		case R.id.ewan_supersdk_activity_login_tip_tv: // OAID
			showOneBtnDialog("OAID", SuperPlatform.getInstance().getOAID(this),
					"确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							dialog.dismiss();
						}
					});
			break;
		case R.id.cw_activity_recharge_done_icon_layout: // 角色登入
			SuperPlatform.getInstance().collectData(this, getCollectInfo(1));
			break;
		case R.id.forever: // 支付
			doSDKPay();
			break;
		case R.id.info: // 玩家积分
			showBonusPoints();
			break;
		default:
			break;
		}
	}

	/**
	 * Does nothing before login. The login-type CollectInfo is built only to reuse the server and
	 * role fields typed into the form.
	 */
	private void showBonusPoints() {
		if (mUserInfo == null) {
			return;
		}
		CollectInfo collectInfo = getCollectInfo(1);
		BonusConfig bonusConfig = new BonusConfig();
		bonusConfig.setOpenId(mUserInfo.getOpenId());
		bonusConfig.setServerId(collectInfo.getServerId());
		bonusConfig.setServerName(collectInfo.getServerName());
		bonusConfig.setRoleId(collectInfo.getRoleId());
		bonusConfig.setRoleName(collectInfo.getRoleName());
		SuperPlatform.getInstance().showBonusPoints(this, bonusConfig);
	}
	
	/**
	 * Sends fixed placeholder role and server strings. As the toast text says, completion here
	 * does not carry the final result; that comes from the server notice.
	 */
	private void doSDKBindReward() {
		SuperPlatform.getInstance().checkBindReward(this,
				"角色Id", "服务器Id", new SuperRewardListener() {
					@Override
					public void onCompleted(String extra, String key) {
						showToast("绑定完成: 具体结果请以服务端通知为准");
					}
					
					@Override
					public void onFail(String msg) {
						showToast("绑定失败: " + msg);
					}
				});
	}
	
	/**
	 * Works like doSDKBindReward, but checks the authentication reward instead of the binding
	 * reward.
	 */
	private void doSDKVerifyReward() {
		SuperPlatform.getInstance().checkAuthReward(this,
				"角色Id", "服务器Id", new SuperRewardListener() {
					@Override
					public void onCompleted(String extra, String key) {
						showToast("认证完成: 具体结果请以服务端通知为准");
					}
					
					@Override
					public void onFail(String msg) {
						showToast("认证失败: " + msg);
					}
				});
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Each lifecycle method calls super first and then forwards the same event to the SDK.
		SuperPlatform.getInstance().onStart(this);
	}
	
	@Override
	protected void onRestart() {
		super.onRestart();
		SuperPlatform.getInstance().onRestart(this);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		SuperPlatform.getInstance().onResume(this);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		SuperPlatform.getInstance().onPause(this);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		SuperPlatform.getInstance().onStop(this);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		SuperPlatform.getInstance().onDestroy(this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		SuperPlatform.getInstance().onNewIntent(this, intent);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Unlike the other forwards, this call passes no activity, only the request code, result
		// code and data.
		SuperPlatform.getInstance().onActivityResult(requestCode, resultCode, data);
	}
	
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		SuperPlatform.getInstance().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
	}
	
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		SuperPlatform.getInstance().onWindowFocusChanged(hasFocus);
	}
	
	/**
	 * Back is not handled by finishing the activity directly; it goes through the SDK exit flow in
	 * showExitDialog.
	 */
	@Override
	public void onBackPressed() {
		showExitDialog();
	}

	public void showExitDialog() {
		// The SDK decides how the game exits. onGameExit calls exit and exitGame at once.
		// onGamePopExitDialog asks the game to show its own non-cancelable confirm dialog, where
		// only the positive button calls exit and exitGame.
		SuperPlatform.getInstance().logout(this, new SuperLogoutListener() {
			@Override
			public void onGameExit() {
				SuperPlatform.getInstance().exit(MainActivity.this);
				exitGame();
			}

			@Override
			public void onGamePopExitDialog() {
				new AlertDialog.Builder(MainActivity.this).setTitle("游戏自带退出框").setCancelable(false)
						.setMessage("您确定要退出游戏吗?")
						.setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
								SuperPlatform.getInstance().exit(MainActivity.this);
								exitGame();
							}
						}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								dialog.dismiss();
							}
						}).create().show();
			}
		});
	}
	
	private void showLoginViews() {
		// The body is posted to the UI thread, so this method can be called from SDK callbacks on
		// any thread. It returns to the login-button-only state and clears the info text.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loginBtn.setVisibility(View.VISIBLE);
				loadingView.setVisibility(View.GONE);
				containerView.setVisibility(View.GONE);
				hideInfoView();
			}
		});
	}
	
	private void showUserView(final boolean isSwitchAccount) {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				loginBtn.setVisibility(View.GONE);
				loadingView.setVisibility(View.VISIBLE);
				containerView.setVisibility(View.GONE);
				if (isSwitchAccount) {
					titleTv.setText("模拟重新加载数据角色中，请稍候...");
				} else {
					titleTv.setText("模拟加载数据角色中，请稍候...");
				}
				// After a fixed 1000 ms delay on the main looper, the loading view gives way to
				// the container and the info text is filled, which simulates loading role data.
				new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
					@Override
					public void run() {
						loginBtn.setVisibility(View.GONE);
						loadingView.setVisibility(View.GONE);
						containerView.setVisibility(View.VISIBLE);
						showInfoView();
					}
				}, 1000);
			}
		});
	}
	
	/**
	 * Builds one line per field from the SDK identifiers, the debug mode and the login result, and
	 * returns an empty string when no user is set.
	 */
	private String getInfoContent(SuperLogin userInfo) {
		if (userInfo == null) {
			return "";
		}
		return "OAID: " + SuperPlatform.getInstance().getOAID(this) + "\n" +
				"UUID: " + SuperPlatform.getInstance().getSdkUUID() + "\n" +
				"AppId: " + SuperPlatform.getInstance().getAppId(this)+ "\n" +
				"TpUid: " + SuperPlatform.getInstance().getTpUid() + "\n" +
				"Mode: " + mDebugMode + "\n" +
				"OpenId: " + userInfo.getOpenId() + "\n" + 
				"AreaId: " + userInfo.getAreaId() + "\n" + 
				"isAuth: " + userInfo.isAuthenticated() + "\n" + 
				"Birthday: " + userInfo.getBirthday();
	}
	
	private void showInfoView() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// mUserInfo is read when the posted runnable runs, not when showInfoView is
				// called.
				infoTv.setText(getInfoContent(mUserInfo));
				infoTv.setVisibility(View.VISIBLE);
			}
		});
	}
	
	private void hideInfoView() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				infoTv.setText("");
				infoTv.setVisibility(View.GONE);
			}
		});
	}

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {
	}
}
