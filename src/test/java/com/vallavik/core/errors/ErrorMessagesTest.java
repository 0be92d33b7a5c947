/*
 * Checks that ErrorMessages looks up localized text by error code, including the fallback text for
 * codes that have none.
 */
package com.vallavik.core.errors;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ErrorMessagesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void knownCodeGivesItsText() {
        assertEquals("网络连接失败，请检查网络",
                ErrorMessages.getErrorMessage(context, ErrorMessages.ERROR_NETWORK_DISCONNECTED));
        assertEquals("请求参数错误", ErrorMessages.getErrorMessage(context, ErrorMessages.ERROR_REQUEST_PARAM));
    }

    @Test
    public void unknownCodeGivesUnknownErrorText() {
        assertEquals("未知错误", ErrorMessages.getErrorMessage(context, 12345));
        // The success code has no text of its own and also falls back to the unknown-error
        // message.
        assertEquals("未知错误", ErrorMessages.getErrorMessage(context, ErrorMessages.CODE_SUCCESS));
    }
}
