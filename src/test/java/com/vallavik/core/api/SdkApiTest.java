/*
 * Exercises SdkApi end to end against the SDK server stub, checking both what each call sends and
 * what it leaves in GlobalData and the preference store. Rec collects one callback answer, and
 * await blocks until it arrives. Calls made with a null callback are instead awaited by polling
 * the stub's per-protocol request log. setUp resets app id, key, user and config before each test,
 * and tearDown stops the stub so the next test starts a fresh one.
 */
package com.vallavik.core.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.vallavik.core.bean.ActivateInfo;
import com.vallavik.core.bean.CertData;
import com.vallavik.core.bean.InitData;
import com.vallavik.core.bean.OrderResult;
import com.vallavik.core.bean.PayOrder;
import com.vallavik.core.bean.PayResult;
import com.vallavik.core.bean.PayType;
import com.vallavik.core.bean.PhoneLoginResult;
import com.vallavik.core.bean.RealNameResult;
import com.vallavik.core.bean.ReportBean;
import com.vallavik.core.bean.ReportEvent;
import com.vallavik.core.bean.UserData;
import com.vallavik.core.common.ExecutorHolder;
import com.vallavik.core.common.PreferenceStore;
import com.vallavik.core.common.ThreadUtils;
import com.vallavik.core.data.GlobalData;
import com.vallavik.core.data.GlobalDataManager;
import com.vallavik.core.util.Md5Util;
import com.vallavik.stub.SdkServerStub;
import com.vallavik.testutil.TestEnv;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class SdkApiTest {

    /** Records one answer; {@link #await()} waits for it. */
    public static class Rec<T> implements ResultCallback<T> {
        /**
         * Volatile because the callback runs on a different thread from the waiting test; done is
         * written last in each callback, so once await sees it true the result, code and message
         * are visible too.
         */
        public volatile boolean done;
        public volatile T result;
        /**
         * On success code stays 0 and msg null; on error result stays null.
         */
        public volatile int code;
        public volatile String msg;

        @Override
        public void onSuccess(T result) {
            this.result = result;
            done = true;
        }

        @Override
        public void onError(int code, String msg) {
            this.code = code;
            this.msg = msg;
            done = true;
        }

        public Rec<T> await() {
            TestEnv.await(() -> done);
            return this;
        }
    }

    /** Waits until no request is running on the SDK executor. */
    public static void awaitIdleExecutor() {
        // Used after the stub log reaches its expected counts, so a request still running cannot
        // add to them unseen before they are asserted again.
        TestEnv.await(() -> ((ThreadPoolExecutor) ExecutorHolder.getExecutor()).getActiveCount() == 0);
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final GlobalData globalData = GlobalDataManager.getInstance().getGlobalData(context);
    private SdkServerStub server;

    @Before
    public void setUp() {
        server = TestEnv.startServer();
        // The app id and key feed the signature checked below; user and config are cleared because
        // GlobalData comes from a shared manager and keeps whatever earlier tests stored.
        globalData.setAppId("1001");
        globalData.setAppKey("abc");
        globalData.setUser(null);
        globalData.setSdkConfig(null);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void initStoresItsAnswerAndActivationHappensOnce() {
        // The parsed init answer carries the stub's report level, so a 1 here shows the value came
        // from the server.
        server.reportLevel = 1;
        Rec<InitData> init = new Rec<InitData>();
        SdkApi.init(context, init);
        assertEquals(1, init.await().result.getReportLevel());
        // assertSame: the object handed to the callback is the one stored, in both places.
        assertSame(init.result, globalData.getSdkConfig());
        assertSame(init.result, GlobalDataManager.getInstance().getInitInfo(context));

        Rec<ActivateInfo> activate = new Rec<ActivateInfo>();
        SdkApi.activate(context, activate);
        String linkId = activate.await().result.getLinkId();
        assertTrue(ThreadUtils.isActivated(context));
        assertEquals(linkId, PreferenceStore.getInstance(context).getString("link_id", ""));
        // A second activate after activation sends nothing new: the stub log for 100001 still
        // holds one request at the end.
        SdkApi.activate(context, new Rec<ActivateInfo>());
        // the link id goes with later requests
        SdkApi.init(context, null);
        // The callback-less init is awaited through the stub log; its request, the second for
        // 400008, carries the link id saved by activate.
        TestEnv.await(() -> server.requests(400008).size() == 2);
        assertEquals(linkId, server.requests(400008).get(1).get("linkid"));
        assertEquals(1, server.requests(100001).size());
    }

    @Test
    public void signedRequestsCarryMd5OfAppIdAndKey() {
        SdkApi.init(context, null);
        SdkApi.activate(context, null);
        TestEnv.await(() -> server.requests(400008).size() == 1 && server.requests(100001).size() == 1);
        // Worked example: app id 1001 and key abc joined by a bar give 1001|abc, and both requests
        // must carry its MD5 as sign.
        String sign = Md5Util.md5("1001|abc");
        assertEquals(sign, server.requests(400008).get(0).get("sign"));
        assertEquals(sign, server.requests(100001).get(0).get("sign"));
    }

    @Test
    public void loginSetsTheSessionAndLogoutClearsIt() {
        Rec<UserData> login = new Rec<UserData>();
        // A successful login stores the same UserData object in GlobalData and saves the username
        // as the last account.
        SdkApi.loginByUsername(context, "alice", "pw", true, login);
        UserData user = login.await().result;
        assertSame(user, globalData.getUser());
        assertEquals("alice", user.getUsername());
        assertTrue(user.getUserId() > 0 && !user.getSessionId().isEmpty());
        assertEquals("alice", PreferenceStore.getInstance(context).getString("last_account", ""));

        // the other username login (100005) is the same request; wrong password leaves the session
        Rec<UserData> wrong = new Rec<UserData>();
        SdkApi.loginByUsernameAlt(context, "alice", "bad", false, wrong);
        // The stub's wrong-password error comes through as code 1001 with its message, and the
        // earlier session stays in place.
        assertEquals(1001, wrong.await().code);
        assertEquals("密码错误", wrong.msg);
        assertSame(user, globalData.getUser());

        Rec<Void> logout = new Rec<Void>();
        SdkApi.logout(context, logout);
        logout.await();
        // Logout sends the current session id, then leaves a user object with id 0 and an empty
        // session id rather than null.
        assertEquals(user.getSessionId(), server.requests(100013).get(0).get("sessionid"));
        assertEquals(0, globalData.getUser().getUserId());
        assertEquals("", globalData.getUser().getSessionId());
    }

    @Test
    public void phoneTokenLoginAndAccountAnswersAreParsed() {
        Rec<PhoneLoginResult> phone = new Rec<PhoneLoginResult>();
        SdkApi.loginByPhone(context, "13800000000", "123456", phone);
        // The token from the phone login is handed to token login, which sends it under
        // logintoken.
        String token = phone.await().result.getLoginToken();
        assertTrue(token.startsWith("T"));
        Rec<UserData> login = new Rec<UserData>();
        SdkApi.loginByToken(context, "13800000000", token, false, login);
        assertSame(login.await().result, globalData.getUser());
        assertEquals(token, server.requests(420004).get(0).get("logintoken"));

        Rec<RealNameResult> realName = new Rec<RealNameResult>();
        SdkApi.verifyRealName(context, "张三", "110101199003071234", realName);
        // The asserted birthday matches digits 7 to 14 of the ID number, 19900307.
        assertEquals("1990-03-07", realName.await().result.getBirthday());
        Rec<CertData> cert = new Rec<CertData>();
        SdkApi.getCertInfo(context, cert);
        assertTrue(cert.await().result.isAuth());
        Rec<Integer> unread = new Rec<Integer>();
        SdkApi.getUnreadCount(context, unread);
        assertEquals(Integer.valueOf(0), unread.await().result);
        Rec<String> agreement = new Rec<String>();
        SdkApi.getAgreement(context, agreement);
        assertTrue(!agreement.await().result.isEmpty());
    }

    @Test
    public void createOrderSendsCentsAndHostPackageAndKeepsCustomInfo() {
        PayOrder order = new PayOrder();
        order.setServerId("s1");
        order.setPayType(PayType.WALLET);
        order.setSubject("60 元宝");
        // Amounts go out multiplied by 100: pay amount 6 is sent as paybill 600 and game amount 60
        // as gamebill 6000.
        order.setPayAmount(6);
        order.setGameAmount(60);
        order.setCustomInfo("cp-123");
        Rec<PayResult> pay = new Rec<PayResult>();
        SdkApi.createOrder(context, order, pay);
        assertEquals("cp-123", pay.await().result.getCustomInfo());
        assertTrue(!pay.result.getOrderNum().isEmpty());
        Map<String, String> sent = server.requests(500001).get(0);
        assertEquals("600", sent.get("paybill"));
        assertEquals("6000", sent.get("gamebill"));
        assertEquals(globalData.getAppInfo().getHostPackageName(), sent.get("packetname"));
        // PayType.WALLET is sent as paytype 1.
        assertEquals("1", sent.get("paytype"));
    }

    @Test
    public void confirmOrderIsUnpaidUntilPaidAndSendsZeroForEmptyCids() {
        Rec<OrderResult> unpaid = new Rec<OrderResult>();
        // An empty cids is sent as 0, and an unpaid order answers with error 3002 rather than a
        // result.
        SdkApi.confirmOrder(context, "O1", "pw", "", unpaid);
        assertEquals(3002, unpaid.await().code);
        assertEquals("订单未支付", unpaid.msg);
        assertEquals("0", server.requests(300004).get(0).get("cids"));

        // Once the stub marks orders paid, the same order number confirms with state 1, and the
        // given cids is sent as is.
        server.setPaid(true);
        Rec<OrderResult> paid = new Rec<OrderResult>();
        SdkApi.confirmOrder(context, "O1", "pw", "7", paid);
        assertEquals(1, paid.await().result.getState());
        assertEquals("O1", paid.result.getOrderNum());
        assertEquals("7", server.requests(300004).get(1).get("cids"));
    }

    @Test
    public void reportLevelsDecideWhatIsSent() throws Exception {
        ReportBean report = new ReportBean();
        report.setKey("k1");
        report.setEvents(new ArrayList<ReportEvent>());
        ReportEvent event = new ReportEvent();
        event.setName("init_start");
        event.setTime(5L);
        event.setResult(1);
        report.getEvents().add(event);
        // Each pass sets only the report level in the stored config, with no init request, then
        // fires all four report calls with null callbacks.
        for (int level = 0; level <= 2; level++) {
            globalData.setSdkConfig(new InitData(new JSONObject().put("reportlevel", level)));
            SdkApi.reportLaunch(context, null);
            SdkApi.reportFlag(context, 1, 3, null);
            SdkApi.reportError(context, 0, "oops", null);
            SdkApi.reportErrorDetail(context, report, null);
        }
        // level 0 sends nothing, level 1 launch/flag/error, level 2 all four
        TestEnv.await(() -> server.requests(400002).size() == 2 && server.requests(400003).size() == 2
                && server.requests(400006).size() == 3);
        // 400006 takes both error reports and the detail report, so its 3 is the error at levels 1
        // and 2 plus level 2's detail; the other two logs get one request per level above 0.
        awaitIdleExecutor();
        assertEquals(2, server.requests(400002).size());
        assertEquals(3, server.requests(400006).size());
        int detail = 0;
        for (Map<String, String> sent : server.requests(400006)) {
            // Error type 2 marks the detail report, whose errmsg is the ReportBean as JSON with
            // its key and events.
            if ("2".equals(sent.get("errortype"))) {
                detail++;
                JSONObject json = new JSONObject(sent.get("errmsg"));
                assertEquals("k1", json.getString("key"));
                assertEquals("init_start", json.getJSONArray("events").getJSONObject(0).getString("name"));
                assertEquals(5L, json.getJSONArray("events").getJSONObject(0).getLong("time"));
            }
        }
        // Only level 2 sends the detail, so exactly one such request exists.
        assertEquals(1, detail);
    }
}
