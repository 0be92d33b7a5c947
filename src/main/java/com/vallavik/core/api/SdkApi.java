/*
 * Builds the parameter map for each server call in this class and sends it off the caller's
 * thread. Every public method starts from a sorted map of device, app and version fields made by
 * fillCommonParams. Most then add the stored user's id and session through fillUserParams, and
 * each sets its numeric protocol code and its own business fields. The finished map is captured by
 * a Runnable that builds the matching request object, passing the same protocol code and the
 * callback, and calls send on the executor from ExecutorHolder. Shared state is only read here:
 * GlobalData from GlobalDataManager and the link_id preference from PreferenceStore.
 */
package com.vallavik.core.api;

import android.content.Context;
import android.text.TextUtils;

import com.vallavik.core.api.request.ActivateRequest;
import com.vallavik.core.api.request.AgreementRequest;
import com.vallavik.core.api.request.BaseRequest;
import com.vallavik.core.api.request.BindPhoneRequest;
import com.vallavik.core.api.request.CertRequest;
import com.vallavik.core.api.request.InitRequest;
import com.vallavik.core.api.request.LogoutRequest;
import com.vallavik.core.api.request.OrderRequest;
import com.vallavik.core.api.request.PayRequest;
import com.vallavik.core.api.request.PayListRequest;
import com.vallavik.core.api.request.NoticeRequest;
import com.vallavik.core.api.request.PopupRequest;
import com.vallavik.core.api.request.RealNameRequest;
import com.vallavik.core.api.request.RechargeRequest;
import com.vallavik.core.api.request.PhoneLoginRequest;
import com.vallavik.core.api.request.RedPacketRequest;
import com.vallavik.core.api.request.ReceiveRedPacketRequest;
import com.vallavik.core.api.request.LoginRequest;
import com.vallavik.core.api.request.UnreadCountRequest;
import com.vallavik.core.api.request.UserLoginRequest;
import com.vallavik.core.api.request.WalletRequest;
import com.vallavik.core.api.request.RechargeConfigRequest;
import com.vallavik.core.api.request.WithdrawRequest;
import com.vallavik.core.bean.ActivateInfo;
import com.vallavik.core.bean.BindResult;
import com.vallavik.core.bean.InitData;
import com.vallavik.core.bean.NoticeData;
import com.vallavik.core.bean.PayListData;
import com.vallavik.core.bean.PhoneLoginResult;
import com.vallavik.core.bean.PopupData;
import com.vallavik.core.bean.RealNameResult;
import com.vallavik.core.bean.RechargeResult;
import com.vallavik.core.bean.RedPacketData;
import com.vallavik.core.bean.RedPacketResult;
import com.vallavik.core.bean.RedPacketWithdrawConfig;
import com.vallavik.core.bean.UserData;
import com.vallavik.core.bean.RoleData;
import com.vallavik.core.bean.OrderResult;
import com.vallavik.core.bean.CertData;
import com.vallavik.core.bean.PayOrder;
import com.vallavik.core.bean.PayResult;
import com.vallavik.core.bean.ReportBean;
import com.vallavik.core.bean.RechargeConfig;
import com.vallavik.core.bean.WalletData;
import com.vallavik.core.common.ExecutorHolder;
import com.vallavik.core.common.PreferenceStore;
import com.vallavik.core.common.ThreadUtils;
import com.vallavik.core.data.GlobalData;
import com.vallavik.core.data.GlobalDataManager;
import com.vallavik.core.util.AppUtil;
import com.vallavik.core.util.Md5Util;
import com.vallavik.core.util.StringUtil;
import com.vallavik.core.util.PackageUtil;
import com.vallavik.core.util.DeviceInfo;
import com.vallavik.core.util.Logger;

import java.util.Map;
import java.util.TreeMap;

/**
 * SDK 接口请求封装类
 * 每个方法对应一个具体的接口请求
 */
public class SdkApi {

    /**
     * Log tag made through Logger.makeTag. In this class only activate logs with it, and only on
     * the path where the device is already activated.
     */
    private static final String TAG = Logger.makeTag("SDKApi");


    // 公共请求参数 key 常量
    private static final String KEY_PROTOCOL = "protocol";
    /**
     * Only activate, login, loginByPhone, loginByPhoneCode and loginByToken add the screen
     * resolution. Every other request, including loginByUsername, loginByUsernameAlt and
     * loginByUserId, goes out without this key.
     */
    private static final String KEY_RESOLUTION = "resolution";
    /**
     * Only activate and init set this key. Its value is the digest from buildSign, not anything
     * the caller passes in.
     */
    private static final String KEY_SIGN = "sign";
    /**
     * userid and sessionid usually arrive together through fillUserParams. bindPhone takes both
     * from its own arguments. resetPassword and loginByUserId send userid without a sessionid, and
     * checkPhoneCode sends userid as the literal "0".
     */
    private static final String KEY_USER_ID = "userid";
    private static final String KEY_SESSION_ID = "sessionid";
    /**
     * fillCommonParams fills this from the link_id preference, so it is an empty string whenever
     * that preference has not been stored.
     */
    private static final String KEY_LINK_ID = "linkid";
    private static final String KEY_DEVICE_CODE = "devicecode";
    private static final String KEY_MODEL = "model";
    private static final String KEY_MAC = "mac";
    private static final String KEY_IMEI = "imei";
    private static final String KEY_IMSI = "imsi";
    private static final String KEY_LANGUAGE = "language";
    private static final String KEY_OAID = "oaid";
    private static final String KEY_SAID = "said";
    private static final String KEY_APP_ID = "appid";
    private static final String KEY_PACKET_ID = "packetid";
    private static final String KEY_SUPER_APP_ID = "superappid";
    private static final String KEY_CHANNEL = "channel";
    /**
     * Sent as "1" or "0" from GlobalData.isFcm(). The value is taken when the map is built, so a
     * later change in GlobalData does not reach a map already handed to the executor.
     */
    private static final String KEY_FCM = "fcm";
    private static final String KEY_PLAT = "plat";
    /**
     * iosflag and sdkflag are always sent as "0" by fillCommonParams. Among the platform flags,
     * only sdkmode varies, following GlobalData.isSdkMode().
     */
    private static final String KEY_IOS_FLAG = "iosflag";
    private static final String KEY_SDK_FLAG = "sdkflag";
    /**
     * Only createOrder sets packetname, and it uses the host package name from AppInfo. This
     * differs from packagename, which every request gets from Context.getPackageName() in
     * fillCommonParams.
     */
    private static final String KEY_PACKETNAME = "packetname";
    private static final String KEY_APP_VERSION = "appversion";
    private static final String KEY_APP_VERSION_CODE = "appversioncode";
    private static final String KEY_TARGET_SDK_VERSION = "targetsdkversion";
    /**
     * fillCommonParams writes pluginvc and cursubvc as the fixed number 258, and curvc and
     * sdkversionid as 558. hostvc and hostsubvc come from AppInfo, so only the host pair changes
     * with the installed host.
     */
    private static final String KEY_PLUGIN_VC = "pluginvc";
    private static final String KEY_SDK_MODE = "sdkmode";
    private static final String KEY_HOST_VC = "hostvc";
    private static final String KEY_HOST_SUB_VC = "hostsubvc";
    private static final String KEY_CUR_VC = "curvc";
    private static final String KEY_CUR_SUB_VC = "cursubvc";
    private static final String KEY_SDK_VERSION_ID = "sdkversionid";

    // 请求字段 key 常量
    private static final String KEY_APP_SERVER_ID = "appserverid";

    // 请求字段 key 常量
    private static final String KEY_USERNAME = "username";
    private static final String KEY_PASSWORD = "password";
    /**
     * The login-style calls (login, both loginByUsername variants, loginByPhone, loginByUserId,
     * loginByPhoneCode, loginByToken) send userpoint "0" and appserverid "0". Only createOrder
     * puts a real server id under appserverid, taken from PayOrder.getServerId().
     */
    private static final String KEY_USER_POINT = "userpoint";

    // 业务字段 key 常量
    private static final String KEY_SERVER_ID = "serverid";
    private static final String KEY_ROLE_ID = "roleid";
    /**
     * The same type key carries different meanings per protocol. It is an int from bindPhone,
     * verifyPhoneCode, reportRoleInfo and reportFlag. registerWithPhone sends 1 or 2, and
     * reportMessageRead passes a caller string through unchanged.
     */
    private static final String KEY_TYPE = "type";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_CODE = "code";
    private static final String KEY_ORDER_NUM = "ordernum";
    private static final String KEY_CIDS = "cids";
    /**
     * Two password-change key pairs exist. changePassword (100014) sends oldpassword and
     * newpassword, and resetPassword (100019) also uses newpassword. modifyPassword (300002)
     * instead sends oldpwd and newpwd, so each protocol's pair must stay with its method.
     */
    private static final String KEY_OLD_PASSWORD = "oldpassword";
    private static final String KEY_NEW_PASSWORD = "newpassword";
    private static final String KEY_MSG_ID = "msgid";
    private static final String KEY_ERROR_TYPE = "errortype";
    /**
     * errmsg carries the caller's plain message in reportError and the string from
     * ReportBean.toJson() in reportErrorDetail. Both go to protocol 400006, and only errortype
     * tells the two apart.
     */
    private static final String KEY_ERROR_MESSAGE = "errmsg";
    private static final String KEY_REAL_NAME = "realname";
    private static final String KEY_ID_CARD = "idcard";
    private static final String KEY_POSITION = "position";
    private static final String KEY_OLD_PWD = "oldpwd";
    private static final String KEY_NEW_PWD = "newpwd";
    private static final String KEY_DATA_FLAG = "dataflag";
    private static final String KEY_ROLE_NAME = "rolename";
    private static final String KEY_LEVEL = "level";
    private static final String KEY_EXTEND = "extend";
    /**
     * Only loginByToken uses this key, where the token travels together with the phone number and
     * replaces the password.
     */
    private static final String KEY_LOGIN_TOKEN = "logintoken";
    private static final String KEY_SUBJECT = "subject";
    /**
     * createOrder multiplies the order amounts by 100 before sending them under paybill and
     * gamebill. createRecharge does the same for bill, so values in these keys are one hundred
     * times the amount the caller passed.
     */
    private static final String KEY_PAY_BILL = "paybill";
    private static final String KEY_GAME_BILL = "gamebill";
    private static final String KEY_BILL = "bill";
    private static final String KEY_CARD_NO = "cardno";
    private static final String KEY_CARD_PWD = "cardpwd";
    private static final String KEY_CUSTOM_INFO = "custominfo";
    private static final String KEY_PAY_TYPE = "paytype";
    private static final String KEY_PAY_FLAG = "payflag";
    /**
     * The phone verification calls send their code under validatecode. withdrawRedPacket is the
     * only call that uses the plain code key.
     */
    private static final String KEY_VALIDATE_CODE = "validatecode";
    private static final String KEY_FLAG = "flag";
    /**
     * This is the only camel-case key in the common set. fillCommonParams always sends it as "0",
     * next to iosflag and sdkflag.
     */
    private static final String KEY_COMPANY_TYPE = "companyType";
    private static final String KEY_OPEN_ID = "openid";
    private static final String KEY_LAST_ID = "lastid";
    private static final String KEY_SERVER_NAME = "servername";
    private static final String KEY_CONDITION_ID = "conditionid";
    private static final String KEY_ZACC = "zacc";
    private static final String KEY_NAME = "name";
    private static final String KEY_TYPE_ID = "typeid";
    private static final String KEY_RATE = "rate";
    private static final String KEY_ACT_FLAG = "actflag";
    private static final String KEY_THIRD_AID = "thirdAid";
    private static final String KEY_APP_NAME = "appname";
    private static final String KEY_PACKAGE_NAME = "packagename";
    private static final String KEY_BL = "bl";
    private static final String KEY_VH_FLAG = "vhflag";
    private static final String KEY_CID = "cid";
    private static final String KEY_SYS_VERSION = "sysversion";

    // ==================== 通用签名构建 ====================

    /**
     * 构建请求签名 (appid|key 的 MD5)
     *
     * @param context 上下文
     * @return MD5 签名字符串
     */
    private static String buildSign(Context context) {
        // GlobalData is looked up again on every call, so the signature follows whatever app id
        // and key the manager holds at the moment activate or init builds its map.
        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);
        // The id and key are joined with a pipe, and the map receives only the MD5 of that text.
        // For example, app id "1001" and key "abc" give the source text "1001|abc".
        String sourceText = globalData.getAppId() + "|" + globalData.getAppKey();
        return Md5Util.md5(sourceText);
    }

    // ==================== 通用参数填充 ====================

    /**
     * 填充公共请求参数
     * 包含设备信息、应用信息、版本信息等
     *
     * @param context 上下文
     * @param params  参数 Map (可为 null, 此时会新建)
     * @return 填充了公共参数的 Map
     */
    private static Map<String, String> fillCommonParams(Context context, Map<String, String> params) {
        // baseParams always passes null, so every map in this class is a TreeMap and iterates in
        // ascending key order, for example appid, appname, appversion. If a caller passes its own
        // map, any entry already under one of these keys is overwritten.
        if (params == null) {
            params = new TreeMap<>();
        }

        // One snapshot of GlobalData serves all the app, version, channel and id fields below.
        // Those fields reflect state at build time, not at the later moment the executor sends the
        // request.
        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);

        // 应用版本信息
        params.put(KEY_APP_VERSION, globalData.getAppInfo().getVersionName());
        // The numeric version code is turned into text with String.valueOf. For example, 42
        // becomes "42", matching how every value in the map is a String.
        params.put(KEY_APP_VERSION_CODE, String.valueOf(globalData.getAppInfo().getVersionCode()));
        // Target SDK version comes from PackageUtil for the given context, not from the AppInfo
        // held in GlobalData.
        params.put(KEY_TARGET_SDK_VERSION, String.valueOf(PackageUtil.getTargetSdkVersion(context)));

        // SDK 版本信息
        params.put(KEY_PLUGIN_VC, String.valueOf(258));
        // Booleans are encoded as "1" or "0" here, the same convention used for fcm below.
        params.put(KEY_SDK_MODE, globalData.isSdkMode() ? "1" : "0");
        params.put(KEY_HOST_VC, String.valueOf(globalData.getAppInfo().getHostVersionCode()));
        params.put(KEY_HOST_SUB_VC, String.valueOf(globalData.getAppInfo().getHostSubVersionCode()));
        params.put(KEY_CUR_VC, String.valueOf(558));
        params.put(KEY_CUR_SUB_VC, String.valueOf(258));

        // 链接 ID (从本地存储读取)
        String linkId = PreferenceStore.getInstance(context).getString("link_id", "");
        // The default of "" means the key is always present, even before any link id has been
        // saved.
        params.put(KEY_LINK_ID, linkId);

        // 设备信息
        params.put(KEY_DEVICE_CODE, DeviceInfo.getDeviceCode(context));
        // The device fields below are gathered on the calling thread while the map is built,
        // before execute hands the work to the executor.
        params.put(KEY_MODEL, DeviceInfo.getModel());
        params.put(KEY_MAC, DeviceInfo.getMac(context));
        params.put(KEY_IMEI, DeviceInfo.getIMEI(context));
        params.put(KEY_IMSI, DeviceInfo.getIMSI(context));
        // OAID is read through ThreadUtils rather than DeviceInfo, unlike the other device
        // identifiers around it.
        params.put(KEY_OAID, ThreadUtils.getOAID(context));
        params.put(KEY_LANGUAGE, DeviceInfo.getLanguage());

        // 应用标识
        params.put(KEY_APP_ID, globalData.getAppId());
        // packetid and superappid sit beside appid so that every request carries all three
        // application identifiers from GlobalData.
        params.put(KEY_PACKET_ID, globalData.getPacketId());
        params.put(KEY_SUPER_APP_ID, globalData.getSuperAppId());

        // 渠道信息
        params.put(KEY_CHANNEL, String.valueOf(globalData.getChannel()));
        // fcm is rewritten on every request from the current GlobalData flag, so the server sees
        // the value in effect when each map is built.
        params.put(KEY_FCM, globalData.isFcm() ? "1" : "0");

        // 平台信息
        params.put(KEY_PLAT, DeviceInfo.getPlatform());
        // These three constant flags never vary in this class. Only plat, from
        // DeviceInfo.getPlatform(), describes the platform dynamically.
        params.put(KEY_IOS_FLAG, "0");
        params.put(KEY_SDK_FLAG, "0");
        params.put(KEY_COMPANY_TYPE, "0");

        // 包名和应用名
        params.put(KEY_PACKAGE_NAME, context.getPackageName());
        // App name comes from AppUtil, while the package name above comes straight from the
        // context. Both describe the running package, not the host package that createOrder sends.
        params.put(KEY_APP_NAME, AppUtil.getAppName(context));
        params.put(KEY_SYS_VERSION, DeviceInfo.getSystemVersion());
        // sdkversionid repeats the same fixed 558 written under curvc.
        params.put(KEY_SDK_VERSION_ID, String.valueOf(558));

        // The same map instance that came in, or the new TreeMap, is returned, so callers keep
        // adding protocol-specific keys to it.
        return params;
    }

    /**
     * 填充用户凭证参数 (userid + sessionid)
     *
     * @param context 上下文
     * @param params  参数 Map
     * @return 填充了用户凭证的 Map
     */
    private static Map<String, String> fillUserParams(Context context, Map<String, String> params) {
        // params must not be null, because put is called on it directly. Every caller in this
        // class passes the map from baseParams. The user id is a number turned into text, for
        // example 12345 becomes "12345".
        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);
        params.put(KEY_USER_ID, String.valueOf(globalData.getUser().getUserId()));
        // The session id is copied as stored on the user object, with no check for an empty value
        // before the request is built.
        params.put(KEY_SESSION_ID, globalData.getUser().getSessionId());
        return params;
    }

    /**
     * 创建基础参数 Map (包含公共参数)
     *
     * @param context 上下文
     * @return 基础参数 Map
     */
    private static Map<String, String> baseParams(Context context) {
        // A new map is created on every call, so each request owns its parameters and no state is
        // shared between concurrent requests.
        return fillCommonParams(context, null);
    }

    // ==================== 激活 (100001) ====================

    /**
     * 设备激活
     * 调用 100001 接口，需要签名
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void activate(final Context context, final ResultCallback<ActivateInfo> callback) {
        // When the device already counts as activated, the method logs and returns. No request is
        // sent, and this method never invokes the callback on that path.
        if (ThreadUtils.isActivated(context)) {
            Logger.w(TAG, "activate: 设备已激活,无需再次激活");
            return;
        }
        // The common fields go in first, then protocol, resolution and sign. Because put
        // overwrites, any later key with the same name would replace a common value.
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(100001));
        params.put(KEY_RESOLUTION, DeviceInfo.getResolution(context));
        params.put(KEY_SIGN, buildSign(context));
        // Only the send runs on the executor. Everything above, including device lookups and the
        // signature, runs on the caller's thread.
        execute(new Runnable() {
            @Override
            public void run() {
                // The protocol code appears both in the map and as a constructor argument. Both
                // places use 100001, and any change must keep them equal.
                new ActivateRequest(context, 100001, callback).send(params);
            }
        });
    }



    /**
     * 用户登录
     * 调用 100002 接口
     *
     * @param context  上下文
     * @param username 用户名
     * @param password 密码
     * @param callback 结果回调
     */
    public static void login(final Context context, String username, String password, final ResultCallback<UserData> callback) {
        // Login needs no user params, since no session exists yet. It sends the raw username and
        // password along with the common device fields.
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(100002));
        params.put(KEY_USERNAME, username);
        params.put(KEY_PASSWORD, password);
        params.put(KEY_APP_SERVER_ID, "0");
        params.put(KEY_USER_POINT, "0");
        // This is the only username login that also sends the resolution. loginByUsername,
        // loginByUsernameAlt and loginByUserId omit it.
        params.put(KEY_RESOLUTION, DeviceInfo.getResolution(context));
        execute(new Runnable() {
            @Override
            public void run() {
                new LoginRequest(context, 100002, callback).send(params);
            }
        });
    }

    /**
     * 通过用户名登录
     * 调用 100003 接口
     *
     * @param context      上下文
     * @param username     用户名
     * @param password     密码
     * @param submitLogin  传给登录请求的标志
     * @param callback     结果回调
     */
    public static void loginByUsername(final Context context, String username, String password,
                                       final boolean submitLogin, final ResultCallback<UserData> callback) {
        // The map matches login except for the protocol and the missing resolution. submitLogin is
        // not sent to the server but is handed to UserLoginRequest.
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(100003));
        params.put(KEY_USERNAME, username);
        params.put(KEY_PASSWORD, password);
        params.put(KEY_APP_SERVER_ID, "0");
        params.put(KEY_USER_POINT, "0");
        execute(new Runnable() {
            @Override
            public void run() {
                new UserLoginRequest(context, 100003, submitLogin, callback).send(params);
            }
        });
    }

    /**
     * 通过用户名登录
     * 调用 100005 接口
     *
     * @param context      上下文
     * @param username     用户名
     * @param password     密码
     * @param submitLogin  传给登录请求的标志
     * @param callback     结果回调
     */
    public static void loginByUsernameAlt(final Context context, String username, String password,
                                          final boolean submitLogin, final ResultCallback<UserData> callback) {
        // This is identical to loginByUsername apart from protocol 100005, which is used both in
        // the map and in the request constructor.
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(100005));
        params.put(KEY_USERNAME, username);
        params.put(KEY_PASSWORD, password);
        params.put(KEY_APP_SERVER_ID, "0");
        params.put(KEY_USER_POINT, "0");
        execute(new Runnable() {
            @Override
            public void run() {
                new UserLoginRequest(context, 100005, submitLogin, callback).send(params);
            }
        });
    }

    /**
     * 创建订单
     * 调用 500001 接口
     *
     * @param context  上下文
     * @param payOrder 支付订单信息
     * @param callback 结果回调
     */
    public static void createOrder(final Context context, final PayOrder payOrder,
                                   final ResultCallback<PayResult> callback) {
        // fillUserParams runs on the result of baseParams, so the map holds the common fields plus
        // userid and sessionid before the order fields are added.
        final Map<String, String> params = fillUserParams(context, baseParams(context));

        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);
        params.put(KEY_PROTOCOL, String.valueOf(500001));
        params.put(KEY_APP_SERVER_ID, payOrder.getServerId());
        // The pay type is sent as its numeric id from getPayType().getTypeId(), and the pay method
        // goes under payflag. Both are converted with String.valueOf.
        params.put(KEY_PAY_TYPE, String.valueOf(payOrder.getPayType().getTypeId()));
        params.put(KEY_PAY_FLAG, String.valueOf(payOrder.getMethod()));
        params.put(KEY_SUBJECT, payOrder.getSubject());
        // Both amounts are scaled by 100, so a pay amount of 6 is sent as "600". The text form
        // follows the getter's numeric type, because String.valueOf formats whatever the
        // multiplication yields.
        params.put(KEY_PAY_BILL, String.valueOf(payOrder.getPayAmount() * 100));
        params.put(KEY_GAME_BILL, String.valueOf(payOrder.getGameAmount() * 100));
        // Card number and card password are always sent as empty strings from this method.
        // PayOrder offers no card fields here.
        params.put(KEY_CARD_NO, "");
        params.put(KEY_CARD_PWD, "");
        params.put(KEY_CUSTOM_INFO, payOrder.getCustomInfo());
        params.put(KEY_CIDS, payOrder.getCids());
        // The host package name is sent under packetname, in addition to the packagename common
        // field taken from the context.
        params.put(KEY_PACKETNAME, globalData.getAppInfo().getHostPackageName());
        execute(new Runnable() {
            @Override
            public void run() {
                // customInfo is sent in the map and also handed to PayRequest directly, so the
                // request object has it without reading the map.
                new PayRequest(context, 500001, payOrder.getCustomInfo(), callback).send(params);
            }
        });
    }

    /**
     * 退出登录
     * 调用 100013 接口
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void logout(final Context context, final ResultCallback<Void> callback) {
        // Logout sends only the common fields, the user credentials and protocol 100013. The
        // callback receives Void.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(100013));
        execute(new Runnable() {
            @Override
            public void run() {
                new LogoutRequest(context, 100013, callback).send(params);
            }
        });
    }

    /**
     * 修改密码
     * 调用 100014 接口
     *
     * @param context     上下文
     * @param oldPassword 旧密码
     * @param newPassword 新密码
     * @param callback    结果回调
     */
    public static void changePassword(final Context context, String oldPassword, String newPassword,
                                      final ResultCallback<Void> callback) {
        // The username is read from the stored user, not from an argument. Both GlobalData here
        // and fillUserParams below read the same user object.
        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(100014));
        params.put(KEY_USERNAME, globalData.getUser().getUsername());
        params.put(KEY_OLD_PASSWORD, oldPassword);
        params.put(KEY_NEW_PASSWORD, newPassword);
        execute(new Runnable() {
            @Override
            public void run() {
                // Calls whose callback takes Void use BaseRequest directly. The typed results
                // elsewhere come from the dedicated request classes.
                new BaseRequest(context, 100014, callback).send(params);
            }
        });
    }

    /**
     * 绑定/更换手机号
     * 调用 100015 接口
     *
     * @param context  上下文
     * @param userId   用户 ID
     * @param sessionId 会话 ID
     * @param username 用户名
     * @param phone    手机号
     * @param type     类型
     * @param callback 结果回调
     */
    public static void bindPhone(final Context context, long userId, String sessionId,
                                 String username, String phone, int type,
                                 final ResultCallback<BindResult> callback) {
        // userid and sessionid come from the arguments instead of fillUserParams. This lets the
        // call bind a phone for a user that differs from the stored one.
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(100015));
        params.put(KEY_USER_ID, String.valueOf(userId));
        params.put(KEY_SESSION_ID, sessionId);
        params.put(KEY_USERNAME, username);
        params.put(KEY_PHONE, phone);
        params.put(KEY_TYPE, String.valueOf(type));
        execute(new Runnable() {
            @Override
            public void run() {
                new BindPhoneRequest(context, 100015, callback).send(params);
            }
        });
    }

    /**
     * 手机号重设验证
     * 调用 100016 接口
     *
     * @param context  上下文
     * @param phone    手机号
     * @param code     验证码
     * @param type     类型
     * @param callback 结果回调
     */
    public static void verifyPhoneCode(final Context context, String phone, String code,
                                       final int type, final ResultCallback<Void> callback) {
        // The username comes from the stored user, and the code goes under validatecode. type is
        // forwarded as an int converted to text.
        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(100016));
        params.put(KEY_USERNAME, globalData.getUser().getUsername());
        params.put(KEY_PHONE, phone);
        params.put(KEY_VALIDATE_CODE, code);
        params.put(KEY_TYPE, String.valueOf(type));
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 100016, callback).send(params);
            }
        });
    }

    /**
     * 获取公告列表
     * 调用 500002 接口
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void getAnnouncement(final Context context, final ResultCallback<NoticeData> callback) {
        // Besides the common fields and credentials, the only added field is the protocol code.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(500002));
        execute(new Runnable() {
            @Override
            public void run() {
                new NoticeRequest(context, 500002, callback).send(params);
            }
        });
    }

    /**
     * 手机验证码校验
     * 调用 100018 接口
     *
     * @param context  上下文
     * @param phone    手机号
     * @param code     验证码
     * @param callback 结果回调
     */
    public static void checkPhoneCode(final Context context, String phone, String code,
                                      final ResultCallback<Void> callback) {
        // No user params are added. The method sets userid to "0" and username to "", so the check
        // is tied only to the phone and code.
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(100018));
        params.put(KEY_USER_ID, "0");
        params.put(KEY_USERNAME, "");
        params.put(KEY_PHONE, phone);
        params.put(KEY_VALIDATE_CODE, code);
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 100018, callback).send(params);
            }
        });
    }

    /**
     * 手机重置密码
     * 调用 100019 接口
     *
     * @param context     上下文
     * @param phone       手机号
     * @param code        验证码
     * @param newPassword 新密码
     * @param callback    结果回调
     */
    public static void resetPassword(final Context context, String phone, String code,
                                     String newPassword, final ResultCallback<Void> callback) {
        // userid and username come from the stored user, but no sessionid is sent, because this
        // method builds on baseParams without fillUserParams.
        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(100019));
        params.put(KEY_USER_ID, String.valueOf(globalData.getUser().getUserId()));
        params.put(KEY_USERNAME, globalData.getUser().getUsername());
        params.put(KEY_PHONE, phone);
        params.put(KEY_VALIDATE_CODE, code);
        params.put(KEY_NEW_PASSWORD, newPassword);
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 100019, callback).send(params);
            }
        });
    }

    /**
     * 记录玩家角色信息
     * 调用 100020 接口
     *
     * @param context    上下文
     * @param said       said 参数
     * @param roleId     角色 ID
     * @param serverId   服务器 ID
     * @param type       类型
     * @param callback   结果回调
     */
    public static void reportRoleInfo(final Context context, String said, String roleId,
                                      String serverId, int type, final ResultCallback<Void> callback) {
        // said, roleid and serverid are forwarded as given. type is an int converted to text.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(100020));
        params.put(KEY_SAID, said);
        params.put(KEY_ROLE_ID, roleId);
        params.put(KEY_SERVER_ID, serverId);
        params.put(KEY_TYPE, String.valueOf(type));
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 100020, callback).send(params);
            }
        });
    }

    /**
     * 提交角色数据
     * 调用 120029 接口
     *
     * @param context   上下文
     * @param roleData  角色数据对象
     * @param callback  结果回调
     */
    public static void submitRoleData(final Context context, RoleData roleData,
                                      final ResultCallback<Void> callback) {
        // Every role field is passed through as a String from RoleData. getType() is sent under
        // dataflag, not under type.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(120029));
        params.put(KEY_DATA_FLAG, roleData.getType());
        params.put(KEY_SERVER_ID, roleData.getServerId());
        params.put(KEY_ROLE_NAME, roleData.getRoleName());
        params.put(KEY_LEVEL, roleData.getRoleLevel());
        params.put(KEY_EXTEND, roleData.getExtend());
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 120029, callback).send(params);
            }
        });
    }

    /**
     * 使用手机号注册
     * 调用 300001 接口
     *
     * @param context  上下文
     * @param phone    手机号
     * @param code     验证码
     * @param password 密码
     * @param isNewUser  为 true 时 type=1, 否则 type=2
     * @param callback 结果回调
     */
    public static void registerWithPhone(final Context context, String phone, String code,
                                         String password, boolean isNewUser, final ResultCallback<Void> callback) {
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(300001));
        params.put(KEY_PHONE, phone);
        params.put(KEY_VALIDATE_CODE, code);
        params.put(KEY_PASSWORD, password);
        // isNewUser picks the type value: true sends "1", false sends "2".
        params.put(KEY_TYPE, String.valueOf(isNewUser ? 1 : 2));
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 300001, callback).send(params);
            }
        });
    }

    /**
     * 修改登录密码
     * 调用 300002 接口
     *
     * @param context    上下文
     * @param oldPwd     原密码
     * @param newPwd     新密码
     * @param callback   结果回调
     */
    public static void modifyPassword(final Context context, String oldPwd, String newPwd,
                                      final ResultCallback<Void> callback) {
        // This call uses the oldpwd and newpwd keys with protocol 300002. No username is added,
        // unlike changePassword.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(300002));
        params.put(KEY_OLD_PWD, oldPwd);
        params.put(KEY_NEW_PWD, newPwd);
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 300002, callback).send(params);
            }
        });
    }

    /**
     * 设置手机账号密码
     * 调用 300003 接口
     *
     * @param context  上下文
     * @param phone    手机号
     * @param code     验证码
     * @param password 密码
     * @param callback 结果回调
     */
    public static void setPhonePassword(final Context context, String phone, String code,
                                        String password, final ResultCallback<Void> callback) {
        // The username comes from the stored user, in addition to the userid and sessionid from
        // fillUserParams.
        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(300003));
        params.put(KEY_USERNAME, globalData.getUser().getUsername());
        params.put(KEY_PHONE, phone);
        params.put(KEY_VALIDATE_CODE, code);
        params.put(KEY_PASSWORD, password);
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 300003, callback).send(params);
            }
        });
    }

    /**
     * 确认订单支付
     * 调用 300004 接口
     *
     * @param context   上下文
     * @param orderNum  订单号
     * @param password  支付密码
     * @param cids      cids 参数, 为空时传 "0"
     * @param callback  结果回调
     */
    public static void confirmOrder(final Context context, String orderNum, String password,
                                    String cids, final ResultCallback<OrderResult> callback) {
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(300004));
        params.put(KEY_ORDER_NUM, orderNum);
        params.put(KEY_PASSWORD, password);
        // An empty cids is rewritten before it is stored, so the server always receives a cids
        // value. For example, "" is sent as "0", while "12" is sent unchanged.
        if (StringUtil.isEmpty(cids)) {
            cids = "0";
        }
        params.put(KEY_CIDS, cids);
        // bl is always "1" for this protocol and is set by no other method in this class.
        params.put(KEY_BL, "1");
        execute(new Runnable() {
            @Override
            public void run() {
                // OrderRequest serves both this confirmation (300004) and getOrderList (300006).
                // The protocol argument is what tells them apart.
                new OrderRequest(context, 300004, callback).send(params);
            }
        });
    }

    /**
     * 解绑手机号码
     * 调用 300005 接口
     *
     * @param context  上下文
     * @param phone    手机号
     * @param code     验证码
     * @param callback 结果回调
     */
    public static void unbindPhone(final Context context, String phone, String code,
                                   final ResultCallback<Void> callback) {
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(300005));
        params.put(KEY_PHONE, phone);
        params.put(KEY_VALIDATE_CODE, code);
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 300005, callback).send(params);
            }
        });
    }

    /**
     * 获取订单列表
     * 调用 300006 接口
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void getOrderList(final Context context, final ResultCallback<OrderResult> callback) {
        // No filter or paging fields are sent. The request carries only the common fields, the
        // credentials and 300006.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(300006));
        execute(new Runnable() {
            @Override
            public void run() {
                new OrderRequest(context, 300006, callback).send(params);
            }
        });
    }

    /**
     * 获取钱包信息
     * 调用 320003 接口
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void getWalletInfo(final Context context, final ResultCallback<WalletData> callback) {
        // WalletRequest is shared with queryRechargeResult. This call sends protocol 320003 with
        // no extra fields.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(320003));
        execute(new Runnable() {
            @Override
            public void run() {
                new WalletRequest(context, 320003, callback).send(params);
            }
        });
    }

    /**
     * 获取充值配置
     * 调用 320004 接口
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void getRechargeConfig(final Context context, final ResultCallback<RechargeConfig> callback) {
        // Besides the credentials, only protocol 320004 is added before RechargeConfigRequest
        // sends the map.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(320004));
        execute(new Runnable() {
            @Override
            public void run() {
                new RechargeConfigRequest(context, 320004, callback).send(params);
            }
        });
    }

    /**
     * 创建充值订单
     * 调用 320005 接口
     *
     * @param context  上下文
     * @param bill     充值金额 (元)
     * @param callback 结果回调
     */
    public static void createRecharge(final Context context, int bill, final ResultCallback<RechargeResult> callback) {
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(320005));
        // 将元转换为分
        params.put(KEY_BILL, String.valueOf(bill * 100));
        execute(new Runnable() {
            @Override
            public void run() {
                new RechargeRequest(context, 320005, callback).send(params);
            }
        });
    }

    /**
     * 查询充值结果
     * 调用 320006 接口
     *
     * @param context  上下文
     * @param orderNum 订单号
     * @param cids     cids 参数, 为空时传 "0"
     * @param callback 结果回调
     */
    public static void queryRechargeResult(final Context context, String orderNum, String cids,
                                           final ResultCallback<WalletData> callback) {
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(320006));
        params.put(KEY_ORDER_NUM, orderNum);
        // This uses the same empty-cids rule as confirmOrder, so an empty value goes out as "0".
        if (StringUtil.isEmpty(cids)) {
            cids = "0";
        }
        params.put(KEY_CIDS, cids);
        execute(new Runnable() {
            @Override
            public void run() {
                // The result type is WalletData, the same as getWalletInfo, because both calls
                // send through WalletRequest.
                new WalletRequest(context, 320006, callback).send(params);
            }
        });
    }

    /**
     * 设置支付密码
     * 调用 330001 接口
     *
     * @param context  上下文
     * @param password 支付密码
     * @param callback 结果回调
     */
    public static void setPayPassword(final Context context, String password,
                                      final ResultCallback<Void> callback) {
        // The payment password is sent under the plain password key, the same key the login and
        // registration calls use.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(330001));
        params.put(KEY_PASSWORD, password);
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 330001, callback).send(params);
            }
        });
    }

    /**
     * 上报启动统计 (上报级别为 0 时不上报)
     * 调用 400002 接口
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void reportLaunch(final Context context, final ResultCallback<Void> callback) {
        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);
        // With report level 0 the method returns before building anything. No request is sent, and
        // this method never invokes the callback.
        if (globalData.getSdkConfig().getReportLevel() == 0) {
            return;
        }
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(400002));
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 400002, callback).send(params);
            }
        });
    }

    /**
     * 上报标识统计 (上报级别为 0 时不上报)
     * 调用 400003 接口
     *
     * @param context  上下文
     * @param flag     标识值
     * @param type     标识类型
     * @param callback 结果回调
     */
    public static void reportFlag(final Context context, int flag, int type,
                                  final ResultCallback<Void> callback) {
        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);
        // The same level-0 gate as reportLaunch applies. Any non-zero level lets the flag report
        // through.
        if (globalData.getSdkConfig().getReportLevel() == 0) {
            return;
        }
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(400003));
        params.put(KEY_FLAG, String.valueOf(flag));
        params.put(KEY_TYPE, String.valueOf(type));
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 400003, callback).send(params);
            }
        });
    }

    /**
     * 获取实名认证信息
     * 调用 400004 接口
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void getCertInfo(final Context context, final ResultCallback<CertData> callback) {
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(400004));
        execute(new Runnable() {
            @Override
            public void run() {
                new CertRequest(context, 400004, callback).send(params);
            }
        });
    }

    /**
     * 消息已读
     * 调用 400005 接口
     *
     * @param context  上下文
     * @param msgId    消息 ID
     * @param type     消息类型
     * @param callback 结果回调
     */
    public static void reportMessageRead(final Context context, String msgId, String type,
                                         final ResultCallback<Void> callback) {
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(400005));
        params.put(KEY_MSG_ID, msgId);
        params.put(KEY_TYPE, type);
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 400005, callback).send(params);
            }
        });
    }

    /**
     * 上报错误信息 (上报级别为 0 时不上报)
     * 调用 400006 接口
     *
     * @param context   上下文
     * @param errorType 错误类型
     * @param errorMsg  错误信息
     * @param callback  结果回调
     */
    public static void reportError(final Context context, int errorType, String errorMsg,
                                   final ResultCallback<Void> callback) {
        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);
        // Only level 0 suppresses this report. At level 1 reportError still sends, while
        // reportErrorDetail does not.
        if (globalData.getSdkConfig().getReportLevel() == 0) {
            return;
        }
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(400006));
        params.put(KEY_ERROR_TYPE, String.valueOf(errorType));
        params.put(KEY_ERROR_MESSAGE, errorMsg);
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 400006, callback).send(params);
            }
        });
    }

    /**
     * 上报详细错误信息 (仅上报级别为 2 时上报)
     * 调用 400006 接口 (errortype=2)
     *
     * @param context   上下文
     * @param report    上报数据对象
     * @param callback  结果回调
     */
    public static void reportErrorDetail(final Context context, ReportBean report,
                                         final ResultCallback<Void> callback) {
        GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);
        // Stricter than reportError, this sends only when the level is exactly 2. Levels 0 and 1
        // return with no request and no callback.
        if (globalData.getSdkConfig().getReportLevel() != 2) {
            return;
        }
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(400006));
        // errortype is fixed at 2 here, while reportError forwards whatever type the caller gives.
        // Both share protocol 400006.
        params.put(KEY_ERROR_TYPE, String.valueOf(2));
        params.put(KEY_ERROR_MESSAGE, report.toJson());
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 400006, callback).send(params);
            }
        });
    }

    /**
     * 获取未读消息数
     * 调用 400007 接口
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void getUnreadCount(final Context context, final ResultCallback<Integer> callback) {
        // UnreadCountRequest delivers an Integer to the callback. The map holds only the common
        // fields, the credentials and 400007.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(400007));
        execute(new Runnable() {
            @Override
            public void run() {
                new UnreadCountRequest(context, 400007, callback).send(params);
            }
        });
    }

    /**
     * SDK 初始化
     * 调用 400008 接口, 需要签名
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void init(final Context context, final ResultCallback<InitData> callback) {
        // Like activate, init adds the signature from buildSign. Unlike activate, it has no
        // already-done check and sends on every call.
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(400008));
        params.put(KEY_SIGN, buildSign(context));
        execute(new Runnable() {
            @Override
            public void run() {
                new InitRequest(context, 400008, callback).send(params);
            }
        });
    }

    /**
     * 获取支付方式列表
     * 调用 400009 接口
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void getPayList(final Context context, final ResultCallback<PayListData> callback) {
        // No user credentials are added, so the pay list request goes out with only the common
        // fields and 400009.
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(400009));
        execute(new Runnable() {
            @Override
            public void run() {
                new PayListRequest(context, 400009, callback).send(params);
            }
        });
    }

    /**
     * 实名认证
     * 调用 400010 接口
     *
     * @param context  上下文
     * @param realName 真实姓名
     * @param idCard   身份证号
     * @param callback 结果回调
     */
    public static void verifyRealName(final Context context, String realName, String idCard,
                                      final ResultCallback<RealNameResult> callback) {
        // The name and ID card number are forwarded as given, with no formatting or checks in this
        // method.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(400010));
        params.put(KEY_REAL_NAME, realName);
        params.put(KEY_ID_CARD, idCard);
        execute(new Runnable() {
            @Override
            public void run() {
                new RealNameRequest(context, 400010, callback).send(params);
            }
        });
    }

    /**
     * 手机号码登录
     * 调用 420001 接口
     *
     * @param context   上下文
     * @param phone     手机号
     * @param code      验证码
     * @param callback  结果回调
     */
    public static void loginByPhone(final Context context, String phone, String code,
                                    final ResultCallback<PhoneLoginResult> callback) {
        // The phone login sends no user params. It carries phone, validatecode and resolution
        // along with the appserverid and userpoint zeros shared by the other logins.
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(420001));
        params.put(KEY_PHONE, phone);
        params.put(KEY_VALIDATE_CODE, code);
        params.put(KEY_RESOLUTION, DeviceInfo.getResolution(context));
        params.put(KEY_APP_SERVER_ID, "0");
        params.put(KEY_USER_POINT, "0");
        execute(new Runnable() {
            @Override
            public void run() {
                new PhoneLoginRequest(context, 420001, callback).send(params);
            }
        });
    }

    /**
     * 通过用户 ID 登录
     * 调用 420002 接口
     *
     * @param context  上下文
     * @param userId   用户 ID
     * @param username 用户名
     * @param password 密码
     * @param callback 结果回调
     */
    public static void loginByUserId(final Context context, long userId, String username,
                                     String password, final ResultCallback<UserData> callback) {
        // The user id comes from the argument, and submitLogin is fixed to false for
        // UserLoginRequest.
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(420002));
        params.put(KEY_USER_ID, String.valueOf(userId));
        params.put(KEY_USERNAME, username);
        params.put(KEY_PASSWORD, password);
        params.put(KEY_APP_SERVER_ID, "0");
        params.put(KEY_USER_POINT, "0");
        execute(new Runnable() {
            @Override
            public void run() {
                new UserLoginRequest(context, 420002, false, callback).send(params);
            }
        });
    }

    /**
     * 使用手机验证码登录
     * 调用 420003 接口
     *
     * @param context  上下文
     * @param phone    手机号
     * @param code     验证码
     * @param callback 结果回调
     */
    public static void loginByPhoneCode(final Context context, String phone, String code,
                                        final ResultCallback<UserData> callback) {
        // This matches loginByPhone in its fields but sends through UserLoginRequest with
        // submitLogin false, so the callback receives UserData instead of PhoneLoginResult.
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(420003));
        params.put(KEY_PHONE, phone);
        params.put(KEY_VALIDATE_CODE, code);
        params.put(KEY_RESOLUTION, DeviceInfo.getResolution(context));
        params.put(KEY_APP_SERVER_ID, "0");
        params.put(KEY_USER_POINT, "0");
        execute(new Runnable() {
            @Override
            public void run() {
                new UserLoginRequest(context, 420003, false, callback).send(params);
            }
        });
    }

    /**
     * 使用手机号+令牌登录
     * 调用 420004 接口
     *
     * @param context       上下文
     * @param phone         手机号
     * @param loginToken    登录令牌
     * @param submitLogin   传给登录请求的标志
     * @param callback      结果回调
     */
    public static void loginByToken(final Context context, String phone, String loginToken,
                                    final boolean submitLogin, final ResultCallback<UserData> callback) {
        // logintoken replaces validatecode from the phone-code logins. submitLogin is forwarded
        // from the caller rather than fixed.
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(420004));
        params.put(KEY_PHONE, phone);
        params.put(KEY_LOGIN_TOKEN, loginToken);
        params.put(KEY_RESOLUTION, DeviceInfo.getResolution(context));
        params.put(KEY_APP_SERVER_ID, "0");
        params.put(KEY_USER_POINT, "0");
        execute(new Runnable() {
            @Override
            public void run() {
                new UserLoginRequest(context, 420004, submitLogin, callback).send(params);
            }
        });
    }

    /**
     * 获取弹窗配置信息
     * 调用 510001 接口
     *
     * @param context   上下文
     * @param position  弹窗位置
     * @param callback  结果回调
     */
    public static void getPopupConfig(final Context context, int position,
                                      final ResultCallback<PopupData> callback) {
        // The position int is the only business field. No user credentials are added.
        final Map<String, String> params = baseParams(context);
        params.put(KEY_PROTOCOL, String.valueOf(510001));
        params.put(KEY_POSITION, String.valueOf(position));
        execute(new Runnable() {
            @Override
            public void run() {
                new PopupRequest(context, 510001, callback).send(params);
            }
        });
    }

    /**
     * 获取用户协议内容
     * 调用 700002 接口
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void getAgreement(final Context context, final ResultCallback<String> callback) {
        // AgreementRequest delivers a String to the callback. Only the credentials and 700002 are
        // added to the common fields.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(700002));
        execute(new Runnable() {
            @Override
            public void run() {
                new AgreementRequest(context, 700002, callback).send(params);
            }
        });
    }

    /**
     * 签署协议
     * 调用 700003 接口
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void signAgreement(final Context context, final ResultCallback<Void> callback) {
        // No agreement id or content is sent. The server sees only the user credentials and
        // 700003.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(700003));
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 700003, callback).send(params);
            }
        });
    }

    /**
     * 获取当前手机号码并绑定 (取不到号码时不请求)
     * 调用 800001 接口
     *
     * @param context  上下文
     * @param callback 结果回调
     */
    public static void bindCurrentPhone(final Context context, final ResultCallback<Void> callback) {
        // The phone number is read on the calling thread. If it is empty, the method returns with
        // no request and never invokes the callback.
        String phone = DeviceInfo.getPhoneNumber(context);
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(800001));
        params.put(KEY_PHONE, phone);
        execute(new Runnable() {
            @Override
            public void run() {
                new BaseRequest(context, 800001, callback).send(params);
            }
        });
    }

    /**
     * 获取红包信息
     * 调用 900001 接口
     *
     * @param context    上下文
     * @param serverId   服务器 ID
     * @param serverName 服务器名称
     * @param roleId     角色 ID
     * @param roleName   角色名称
     * @param openId     openId
     * @param callback   结果回调
     */
    public static void getRedPacketInfo(final Context context, String serverId, String serverName,
                                        String roleId, String roleName, String openId,
                                        final ResultCallback<RedPacketData> callback) {
        // All five role and server fields are forwarded as given, with the caller's openId sent
        // under openid.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(900001));
        params.put(KEY_SERVER_ID, serverId);
        params.put(KEY_SERVER_NAME, serverName);
        params.put(KEY_ROLE_ID, roleId);
        params.put(KEY_ROLE_NAME, roleName);
        params.put(KEY_OPEN_ID, openId);
        execute(new Runnable() {
            @Override
            public void run() {
                new RedPacketRequest(context, 900001, callback).send(params);
            }
        });
    }

    /**
     * 领取红包
     * 调用 900002 接口
     *
     * @param context    上下文
     * @param lastId     lastid 参数
     * @param serverId   服务器 ID
     * @param serverName 服务器名称
     * @param roleId     角色 ID
     * @param roleName   角色名称
     * @param openId     openId
     * @param callback   结果回调
     */
    public static void receiveRedPacket(final Context context, String lastId, String serverId,
                                        String serverName, String roleId, String roleName,
                                        String openId, final ResultCallback<RedPacketResult> callback) {
        // This uses the same role fields as getRedPacketInfo, plus lastid taken from the first
        // argument.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(900002));
        params.put(KEY_SERVER_ID, serverId);
        params.put(KEY_SERVER_NAME, serverName);
        params.put(KEY_ROLE_ID, roleId);
        params.put(KEY_ROLE_NAME, roleName);
        params.put(KEY_OPEN_ID, openId);
        params.put(KEY_LAST_ID, lastId);
        execute(new Runnable() {
            @Override
            public void run() {
                new ReceiveRedPacketRequest(context, 900002, callback).send(params);
            }
        });
    }

    /**
     * 提现红包
     * 调用 900003 接口
     *
     * @param context  上下文
     * @param config   红包提现配置
     * @param account  提现账号
     * @param name     用户姓名
     * @param code     验证码
     * @param callback 结果回调
     */
    public static void withdrawRedPacket(final Context context, RedPacketWithdrawConfig config,
                                         String account, String name, String code,
                                         final ResultCallback<Void> callback) {
        // Most fields come from the config object, and only account, name and code come from the
        // caller. account is sent under zacc.
        final Map<String, String> params = fillUserParams(context, baseParams(context));
        params.put(KEY_PROTOCOL, String.valueOf(900003));
        params.put(KEY_CONDITION_ID, config.getConditionId());
        // The withdrawal type is sent as getWithdrawType().getId() under typeid, and the rate is
        // passed through as given.
        params.put(KEY_TYPE_ID, config.getWithdrawType().getId());
        params.put(KEY_ZACC, account);
        params.put(KEY_NAME, name);
        params.put(KEY_SERVER_ID, config.getServerId());
        params.put(KEY_SERVER_NAME, config.getServerName());
        params.put(KEY_ROLE_ID, config.getRoleId());
        params.put(KEY_ROLE_NAME, config.getRoleName());
        // The open id here comes from config.getCpOpenId(), not from a caller argument as in the
        // other red-packet calls.
        params.put(KEY_OPEN_ID, config.getCpOpenId());
        params.put(KEY_RATE, config.getRate());
        params.put(KEY_CODE, code);
        execute(new Runnable() {
            @Override
            public void run() {
                new WithdrawRequest(context, 900003, callback).send(params);
            }
        });
    }

    // ==================== 辅助方法 ====================

    /**
     * 在线程池中执行任务
     *
     * @param task 要执行的任务
     */
    private static void execute(Runnable task) {
        // The task is handed to the executor from ExecutorHolder.getExecutor(), and the method
        // does not wait for it. Every public call here therefore returns before its request is
        // sent.
        ExecutorHolder.getExecutor().execute(task);
    }
}
