/*
 * Maps numeric result codes to string-resource names and returns the message text for a code.
 * getErrorMessage passes the code through errorKeyOf, which picks a resource name by switch, then
 * looks that name up through ResourceUtils with the application context.
 */
package com.vallavik.core.errors;

import android.content.Context;

import com.vallavik.core.util.ResourceUtils;

public class ErrorMessages {

    public static final int ERROR_REQUEST_FAIL = 2001;

    public static final int ERROR_REQUEST_PARAM = 2003;

    public static final int ERROR_EPAY_PSW_WRONG = 1029;

    /**
     * Not final, unlike the other codes, so it can be reassigned at run time. errorKeyOf has no
     * case for 1002, so that value maps to the unknown-message key.
     */
    public static int errorCodeOverride = 1002;

    public static final int CODE_SUCCESS = 200;

    public static final int CODE_FAILURE = -100;

    public static final int ERROR_RECEIVE_NULL_DATA = 1000;

    public static final int ERROR_JSON_PARSE = 2002;
    public static final int ERROR_ORDERNUM_REPEAT = 3001;
    public static final int ERROR_NETWORK_DISCONNECTED = 2000;


    /**
     * Example: code 2002 (ERROR_JSON_PARSE) gives the key my_string_error_json_parse, which is
     * then looked up as a string resource.
     */
    public static String getErrorMessage(Context context, int code) {
        String key = errorKeyOf(code);
        return ResourceUtils.getString(context.getApplicationContext(), key);
    }

    private static String errorKeyOf(int code) {
        switch (code) {
            case ERROR_JSON_PARSE:
                return "my_string_error_json_parse";
            case ERROR_RECEIVE_NULL_DATA:
                return "my_string_error_receive_null_data";
            case ERROR_NETWORK_DISCONNECTED:
                return "my_string_error_network_disconnected";
            case ERROR_ORDERNUM_REPEAT:
                return "my_string_error_ordernum_repeat";
            case ERROR_REQUEST_PARAM:
                return "my_string_error_request_param";
            case ERROR_EPAY_PSW_WRONG:
                return "my_string_error_epay_psw_wrong";
            case ERROR_REQUEST_FAIL:
                return "my_string_error_request_fail";
            // Any code without its own case lands here, including CODE_SUCCESS (200), CODE_FAILURE
            // (-100) and 1002. For example, 200 yields my_string_error_unknown.
            default:
                return "my_string_error_unknown";
        }
    }

}
