/*
 * Login, verification, code, user-info and logout requests, plus config and support queries, are
 * static calls that hand their arguments and a fixed index to a native library, and no state is
 * kept in Java. Request methods pass a Callback and return nothing, while getConfig and
 * isSupported return the native result directly.
 */
package cn.mibetia.supersdk.request;

import android.content.Context;

import cn.mibetia.supersdk.bean.CodeResult;
import cn.mibetia.supersdk.bean.SdkConfig;
import cn.mibetia.supersdk.bean.UserInfo;
import cn.mibetia.supersdk.callback.Callback;

import com.bangcle.andJni.JniLib1603089280;

/**
 * Account requests; every body runs in native code, selected by the trailing index.
 */
public class AccountApi {

    public static void requestLogin(Context context, final String deviceId, final String uid, final String sid, Callback<UserInfo> callback) {
        // Index 791 picks the native body, so changing it or the argument order would send the
        // call or its values elsewhere.
        JniLib1603089280.cV(context, deviceId, uid, sid, callback, Integer.valueOf(791));
    }

    public static void requestVerify(Context context, final String deviceId, final String uid, final String sid, String extra, Callback<Void> callback) {
        JniLib1603089280.cV(context, deviceId, uid, sid, extra, callback, Integer.valueOf(792));
    }

    private static void dispatchCallback(Callback callback, int code, String message) {
        JniLib1603089280.cV(callback, Integer.valueOf(code), message, Integer.valueOf(793));
    }

    private static <T> void dispatchResult(final Callback<T> callback, final T result) {
        JniLib1603089280.cV(callback, result, Integer.valueOf(794));
    }

    public static void requestWithCode(Context context, final String deviceId, final String uid, final String sid, final int bindPhoneType, final Callback<CodeResult> callback) {
        // bindPhoneType is boxed as an Integer and placed before the callback, then comes index
        // 795.
        JniLib1603089280.cV(context, deviceId, uid, sid, Integer.valueOf(bindPhoneType), callback, Integer.valueOf(795));
    }

    public static void requestUserInfo(Context context, final String deviceId, final String uid, final String sid, Callback<UserInfo> callback) {
        JniLib1603089280.cV(context, deviceId, uid, sid, callback, Integer.valueOf(796));
    }

    public static void requestLogout(Context context, final String deviceId, final String uid, final String sid, Callback<Void> callback) {
        JniLib1603089280.cV(context, deviceId, uid, sid, callback, Integer.valueOf(797));
    }

    public static SdkConfig getConfig() {
        // cL returns an object that is cast to SdkConfig, so any other returned type throws
        // ClassCastException.
        return (SdkConfig) JniLib1603089280.cL(798);
    }

    public static boolean isSupported(Context context) {
        // cZ returns the boolean directly, using index 799.
        return JniLib1603089280.cZ(context, 799);
    }
}
