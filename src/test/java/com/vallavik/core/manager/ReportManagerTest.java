/*
 * Robolectric tests for ReportManager's sends to a local server stub under protocol 400006. They
 * check four things: init start and end go out as one detail report, login events stop after a
 * login success until the next init start, and error log files are uploaded and then removed. They
 * also check that an empty server message is replaced by the localized error text, and that
 * pending phone reports go out only when the init answer allows it. Each test starts its own
 * server, sets app id, key and report level, and nulls ReportManager's singleton so no cached
 * state carries over.
 */
package com.vallavik.core.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.vallavik.core.api.SdkApi;
import com.vallavik.core.api.SdkApiTest;
import com.vallavik.core.api.SdkApiTest.Rec;
import com.vallavik.core.bean.InitData;
import com.vallavik.core.data.GlobalData;
import com.vallavik.core.data.GlobalDataManager;
import com.vallavik.core.data.constant.DataPaths;
import com.vallavik.core.errors.ErrorMessages;
import com.vallavik.core.util.DeviceInfo;
import com.vallavik.stub.SdkServerStub;
import com.vallavik.testutil.TestEnv;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ReportManagerTest {

    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * GlobalData comes from a process-wide singleton and outlives each test, so setUp writes every
     * field these tests depend on.
     */
    private final GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);
    private SdkServerStub server;

    @Before
    public void setUp() throws Exception {
        server = TestEnv.startServer();
        globalData.setAppId("1001");
        globalData.setAppKey("abc");
        // Report level 2 is the base for these tests; the error-file and upload tests switch to
        // level 1 before calling ReportManager.
        globalData.setSdkConfig(new InitData(new JSONObject().put("reportlevel", 2)));
        // a fresh ReportManager (its cached report and login flag live in the singleton)
        Field instance = ReportManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    @After
    public void tearDown() {
        // Stopping the server frees its port, and the next setUp starts a new one with empty
        // request lists.
        server.stop();
    }

    /** First event name of each detail report (400006, errortype 2) received so far, sorted. */
    private List<String> detailEvents() throws Exception {
        List<String> names = new ArrayList<>();
        for (Map<String, String> sent : server.requests(400006)) {
            // Each detail request's errmsg is a JSON object whose events array is flattened to one
            // string, so a report holding init_start then init_end becomes "init_start+init_end".
            JSONArray events = new JSONObject(sent.get("errmsg")).getJSONArray("events");
            StringBuilder joined = new StringBuilder();
            for (int i = 0; i < events.length(); i++) {
                joined.append(i == 0 ? "" : "+").append(events.getJSONObject(i).getString("name"));
            }
            names.add(joined.toString());
        }
        // Sends run off the main thread and may arrive in any order, so sorting lets tests compare
        // against a fixed list.
        Collections.sort(names);
        return names;
    }

    @Test
    public void initStartAndEndGoOutTogether() throws Exception {
        ReportManager.reportInitStart(context);
        // This is checked before any waiting, so it only shows that init start alone has not
        // produced a request by then.
        assertEquals(0, server.requests(400006).size());
        ReportManager.reportInitEnd(context, 1);
        TestEnv.await(() -> server.requests(400006).size() == 1);
        Map<String, String> sent = server.requests(400006).get(0);
        assertEquals("2", sent.get("errortype"));
        JSONObject json = new JSONObject(sent.get("errmsg"));
        assertEquals(DeviceInfo.getDeviceCode(context), json.getString("deviceid"));
        assertEquals(DeviceInfo.getSystemVersion(), json.getString("osversion"));
        // The one report holds both events, start first.
        assertEquals("init_start+init_end", detailEvents().get(0));
    }

    @Test
    public void loginEventsStopAfterLoginSuccessUntilNextInitStart() throws Exception {
        ReportManager.reportLoginStart(context);
        ReportManager.reportLoginSuccess(context);
        ReportManager.reportLoginStart(context);
        ReportManager.reportVerifyStart(context);
        ReportManager.reportLoginFailed(context);
        ReportManager.reportInitStart(context);
        ReportManager.reportCheckMsgStart(context);
        // Traced: login_start and login_success go out, then the second login_start, verify_start
        // and login_failed are dropped. init_start resets the login flag but is held waiting for
        // an init end, and check_msg_start goes out, so three reports are expected.
        TestEnv.await(() -> server.requests(400006).size() >= 3);
        // Waiting for the executor to go idle catches any late send, so the list comparison below
        // checks that there are exactly these three reports and no more.
        SdkApiTest.awaitIdleExecutor();
        List<String> expected = List.of("check_msg_start", "login_start", "login_success");
        assertEquals(expected, detailEvents());
    }

    @Test
    public void uploadErrorFilesSendsErrorFilesAndDeletesThem() throws Exception {
        globalData.setSdkConfig(new InitData(new JSONObject().put("reportlevel", 1)));
        // Writing under the shared log directory needs the external-storage permission in
        // Robolectric.
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = new File(DataPaths.LOG_DIR + globalData.getAppInfo().getHostPackageName() + "/");
        File error = write(dir, "Error-1.log", "crash one");
        File other = write(dir, "trace.log", "not sent");
        ReportManager.uploadErrorFiles(context);
        // Both files must disappear: Error-1.log after its contents are sent, trace.log without
        // being sent.
        TestEnv.await(() -> server.requests(400006).size() == 1 && !error.exists() && !other.exists());
        assertEquals("crash one", server.requests(400006).get(0).get("errmsg"));
        // Error files go out as errortype 0, while the detail reports above use 2.
        assertEquals("0", server.requests(400006).get(0).get("errortype"));

        // app id 10000 keeps its error files (sent again next time); other files still go
        globalData.setAppId("10000");
        File kept = write(dir, "Error-2.log", "crash two");
        File other2 = write(dir, "trace2.log", "not sent");
        ReportManager.uploadErrorFiles(context);
        // Only the non-error file is awaited for deletion here, because with this app id the error
        // file stays.
        TestEnv.await(() -> server.requests(400006).size() == 2 && !other2.exists());
        assertEquals("crash two", server.requests(400006).get(1).get("errmsg"));
        assertTrue(kept.exists());
        // The kept file is removed by hand so it is not uploaded again by a later test sharing the
        // directory.
        kept.delete();
    }

    private static File write(File dir, String name, String text) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        FileWriter writer = new FileWriter(file);
        writer.write(text);
        writer.close();
        return file;
    }

    @Test
    public void uploadLogGivesTheErrorMessagesTextForAnEmptyServerMessage() throws Exception {
        globalData.setSdkConfig(new InitData(new JSONObject().put("reportlevel", 1)));
        // An empty message with a nonzero code makes the answer carry no text of its own.
        server.failProtocol(400006, 1234, "");
        Rec<Void> rec = new Rec<Void>();
        ReportManager.uploadLog(context, 0, "log text", rec);
        rec.await();
        assertEquals(1234, rec.code);
        // The callback gets the app's localized message for code 1234 in place of the empty server
        // text.
        assertEquals(ErrorMessages.getErrorMessage(context, 1234), rec.msg);
    }

    @Test
    public void sendPendingReportsOnlyWhenTheInitAnswerEnablesIt() {
        // Phone permissions and a line-1 number give sendPendingReports a phone number to report.
        Shadows.shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.READ_PHONE_NUMBERS);
        Shadows.shadowOf((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                .setLine1Number("13800000001");
        server.bindPhoneReport = false;
        Rec<InitData> init = new Rec<InitData>();
        SdkApi.init(context, init);
        init.await();
        ReportManager.sendPendingReports(context);
        // Checked right away without waiting, so it shows no 800001 request was made when
        // bindphonereport was false.
        assertEquals(0, server.requests(800001).size());

        server.bindPhoneReport = true;
        Rec<InitData> init2 = new Rec<InitData>();
        SdkApi.init(context, init2);
        init2.await();
        ReportManager.sendPendingReports(context);
        TestEnv.await(() -> server.requests(800001).size() == 1);
        // The request carries the number set on the TelephonyManager shadow.
        assertEquals("13800000001", server.requests(800001).get(0).get("phone"));
    }
}
