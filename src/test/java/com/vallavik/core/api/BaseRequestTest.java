/*
 * Checks how SDK requests turn failures into callback errors, using the unread-count call as the
 * probe. One test drives the shared stub server to fail and then stops it. The other runs a bare
 * JDK HTTP server whose body can be changed between calls, to produce empty and malformed answers.
 */
package com.vallavik.core.api;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Bundle;

import com.sun.net.httpserver.HttpServer;
import com.vallavik.core.api.SdkApiTest.Rec;
import com.vallavik.core.errors.ErrorMessages;
import com.vallavik.stub.SdkServerStub;
import com.vallavik.testutil.TestEnv;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

@RunWith(RobolectricTestRunner.class)
public class BaseRequestTest {

    private final Application context = RuntimeEnvironment.getApplication();

    /**
     * Blocks until the callback has fired, so each call returns holding either a result or an
     * error code and message.
     */
    private Rec<Integer> unreadCount() {
        Rec<Integer> rec = new Rec<Integer>();
        SdkApi.getUnreadCount(context, rec);
        return rec.await();
    }

    @Test
    public void serverErrorAndUnreachableServer() {
        SdkServerStub server = TestEnv.startServer();
        // The stub fails protocol 400007, which the unread-count call hits here, with code 1234
        // and that message, and both reach the callback unchanged.
        server.failProtocol(400007, 1234, "维护中");
        Rec<Integer> failed = unreadCount();
        assertEquals(1234, failed.code);
        assertEquals("维护中", failed.msg);
        // Code 0 with no message lifts the failure, so the next call succeeds with the stub's
        // count of 0.
        server.failProtocol(400007, 0, null);
        assertEquals(Integer.valueOf(0), unreadCount().result);

        server.stop();
        // The stub is stopped but the SDK still targets its address, so the connection fails with
        // the network-disconnected code and its localized text.
        Rec<Integer> down = unreadCount();
        assertEquals(ErrorMessages.ERROR_NETWORK_DISCONNECTED, down.code);
        assertEquals(ErrorMessages.getErrorMessage(context, ErrorMessages.ERROR_NETWORK_DISCONNECTED), down.msg);
    }

    @Test
    public void emptyBodyAndBadJson() throws Exception {
        // One-element array so the handler lambda, which needs an effectively final variable, sees
        // a body changed later in the test.
        final String[] body = {""};
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", exchange -> {
            byte[] out = body[0].getBytes(StandardCharsets.UTF_8);
            // Length -1 makes the JDK server send no body, which produces the empty-answer case; 0
            // would mean chunked.
            exchange.sendResponseHeaders(200, out.length == 0 ? -1 : out.length);
            OutputStream os = exchange.getResponseBody();
            os.write(out);
            os.close();
        });
        http.start();
        try {
            String url = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
            Bundle metaData = Shadows.shadowOf(context.getPackageManager())
                    .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData;
            // Points the SDK's server-URL metadata entry at this server, so the following requests
            // reach it instead of the stub.
            metaData.putString("EWAN_SUPERSDK_SERVER_URL", url);

            Rec<Integer> empty = unreadCount();
            assertEquals(ErrorMessages.ERROR_RECEIVE_NULL_DATA, empty.code);
            assertEquals(ErrorMessages.getErrorMessage(context, ErrorMessages.ERROR_RECEIVE_NULL_DATA), empty.msg);
            // Cut-off JSON, even with a success code in it, must end in the parse-error code.
            body[0] = "{\"code\":200,";
            assertEquals(ErrorMessages.ERROR_JSON_PARSE, unreadCount().code);
        } finally {
            http.stop(0);
        }
    }
}
