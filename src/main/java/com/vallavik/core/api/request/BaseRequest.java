/*
 * send runs the whole exchange synchronously: post builds and transmits the form and returns the
 * raw body, then send checks the envelope and hands the data value to the parse hook. Every
 * failure goes through fail, which turns a code into a message. Each path through send calls the
 * callback at most once, and parse runs only after a success code, so side effects placed in parse
 * happen only for accepted replies. Because send blocks on network I/O, it must run off the
 * Android main thread.
 */
package com.vallavik.core.api.request;

import android.content.Context;

import com.vallavik.core.api.ResultCallback;
import com.vallavik.core.errors.ErrorMessages;
import com.vallavik.core.util.ConfigReader;
import com.vallavik.core.util.Logger;
import com.vallavik.core.util.StringUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * 接口请求基类：在调用线程上 POST 表单 (UTF-8) 到服务器地址，应答 {"code","msg","data"}。
 * 子类只解析 data；没有 data 的接口直接用本类 (结果为 null)。
 */
public class BaseRequest<T> {

    private static final String TAG = Logger.makeTag("BaseRequest");

    /**
     * Also used by subclasses to reach preferences and global data while parsing.
     */
    protected final Context context;
    /**
     * Used here only to prefix log lines; it is not added to the posted form.
     */
    private final int protocol;
    /**
     * May be null; send and fail then skip the notification.
     */
    private final ResultCallback<T> callback;

    public BaseRequest(Context context, int protocol, ResultCallback<T> callback) {
        this.context = context;
        this.protocol = protocol;
        this.callback = callback;
    }

    /**
     * params must be non-null; a null value is sent as an empty string. The order of the checks
     * below decides which error code the caller gets.
     */
    public void send(Map<String, String> params) {
        String body;
        try {
            body = post(params);
        } catch (IOException e) {
            Logger.e(TAG, protocol + " network error: " + e);
            // Any IOException is reported as a network error, including a timeout, a malformed
            // URL, or an HTTP error status, for which getInputStream throws.
            fail(ErrorMessages.ERROR_NETWORK_DISCONNECTED, null);
            return;
        }
        Logger.d(TAG, protocol + " <- " + body);
        // An empty body gets its own code, distinct from a body that is not JSON.
        if (StringUtil.isEmpty(body)) {
            fail(ErrorMessages.ERROR_RECEIVE_NULL_DATA, null);
            return;
        }
        T result;
        try {
            JSONObject json = new JSONObject(body);
            // getInt throws when "code" is missing or not numeric, so such replies count as parse
            // errors.
            int code = json.getInt("code");
            if (code != ErrorMessages.CODE_SUCCESS) {
                // Passes the server's code and msg; when msg is empty, fail substitutes the local
                // text for that code.
                fail(code, json.optString("msg"));
                return;
            }
            // opt returns null when "data" is absent, and JSONObject.NULL when it is JSON null.
            result = parse(json.opt("data"));
        } catch (JSONException e) {
            // Also catches JSONException thrown from a subclass's parse.
            fail(ErrorMessages.ERROR_JSON_PARSE, null);
            return;
        }
        if (callback != null) {
            callback.onSuccess(result);
        }
    }

    /**
     * 解析应答的 data (JSONObject、其他值或 JSONObject.NULL)
     */
    protected T parse(Object data) throws JSONException {
        // Default for replies without data: the callback receives null.
        return null;
    }

    /**
     * Prefers the given message; when it is null or empty, as for all local errors, the text comes
     * from ErrorMessages for that code.
     */
    private void fail(int code, String msg) {
        if (callback != null) {
            callback.onError(code, StringUtil.isEmpty(msg) ? ErrorMessages.getErrorMessage(context, code) : msg);
        }
    }

    /**
     * Joins URL-encoded pairs with '&' in map iteration order; for example {a: "x y", b: null}
     * gives "a=x+y&b=".
     */
    private String post(Map<String, String> params) throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            String value = entry.getValue() == null ? "" : entry.getValue();
            form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=').append(URLEncoder.encode(value, "UTF-8"));
        }
        // The server URL is read from configuration on every call.
        HttpURLConnection conn = (HttpURLConnection) new URL(ConfigReader.getString(context, "EWAN_SUPERSDK_SERVER_URL")).openConnection();
        try {
            conn.setRequestMethod("POST");
            // Each timeout is 10 s, so a stalled server holds the calling thread for about that
            // long per phase.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            OutputStream out = conn.getOutputStream();
            out.write(form.toString().getBytes("UTF-8"));
            out.close();
            // The whole reply is buffered before decoding, so a multi-byte UTF-8 character split
            // across two 4 KB reads stays intact.
            InputStream in = conn.getInputStream();
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] bytes = new byte[4096];
            int n;
            while ((n = in.read(bytes)) != -1) {
                buffer.write(bytes, 0, n);
            }
            in.close();
            return buffer.toString("UTF-8");
        } finally {
            // Runs on success and on any exception, releasing the connection.
            conn.disconnect();
        }
    }
}
