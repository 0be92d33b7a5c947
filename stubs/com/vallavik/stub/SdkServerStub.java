/*
 * Stand-in for the game platform's account / billing / report server (the SDK server).
 * It is NOT the real server and not a rebuild of it: a plain HTTP stand-in on 127.0.0.1
 * (JDK HttpServer, port chosen at start) that answers each protocol SdkApi sends
 * ({"code","msg","data"}, one data shape per protocol, as the request classes parse it) with data made from the
 * request, and keeps the little state the flows need (users, sms codes, orders, points).
 * Test hooks: failProtocol, setPaid, reportLevel, bindPhoneReport, requests, smsCode.
 * By hand: java -cp <classes>:<android-all.jar> com.vallavik.stub.SdkServerStub [port]
 */
package com.vallavik.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;

public class SdkServerStub {

    private static final int CODE_OK = 200;
    private static final int CODE_WRONG_PASSWORD = 1001;
    private static final int CODE_WRONG_SMS_CODE = 1002;
    private static final int CODE_BAD_PARAMS = 2003;
    private static final int CODE_UNPAID = 3002;

    /** 只确认、不带数据的协议 (data null) */
    private static final Set<Integer> NO_DATA = new HashSet<>(Arrays.asList(100013, 100014, 100018,
            100019, 100020, 120029, 300001, 300002, 300003, 300005, 330001, 400002, 400003, 400005,
            400006, 700003, 800001, 900003));

    /** init (400008) 的上报级别 */
    public volatile int reportLevel = 2;
    /** init (400008) 的 bindphonereport */
    public volatile boolean bindPhoneReport = true;

    private int port;
    private HttpServer server;
    private final Random random = new Random();
    private final Map<String, User> usersByName = new HashMap<>();
    private final Map<Long, User> usersById = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>();
    private final Map<String, Integer> points = new HashMap<>();
    private final Map<Integer, Object[]> failures = new HashMap<>();
    private final Map<Integer, List<Map<String, String>>> received = new HashMap<>();
    private long nextUserId = 10001;
    private int seq;
    private String lastOrder = "";
    private boolean paid;

    private static class User {
        long userId;
        String username;
        String password;
        String phone = "";
        boolean auth;
        String birthday = "";
    }

    public SdkServerStub start() {
        try {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("SDK server stand-in cannot listen on port " + port, e);
        }
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                byte[] out;
                try {
                    out = answer(parseForm(body)).getBytes(StandardCharsets.UTF_8);
                } catch (JSONException e) {
                    throw new IOException(e);
                }
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                exchange.sendResponseHeaders(200, out.length);
                OutputStream os = exchange.getResponseBody();
                os.write(out);
                os.close();
            }
        });
        server.start();
        return this;
    }

    public String getUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /** 让 protocol 回答错误 code/msg; code 0 取消 */
    public synchronized void failProtocol(int protocol, int code, String msg) {
        if (code == 0) {
            failures.remove(protocol);
        } else {
            failures.put(protocol, new Object[]{code, msg});
        }
    }

    /** 支付 (300004/300006) 是否已付款; 默认未付 */
    public synchronized void setPaid(boolean paid) {
        this.paid = paid;
    }

    /** 收到的该协议的请求参数, 按先后 */
    public synchronized List<Map<String, String>> requests(int protocol) {
        List<Map<String, String>> list = received.get(protocol);
        return list == null ? new ArrayList<Map<String, String>>() : new ArrayList<>(list);
    }

    /** 最近发给该手机号的验证码, 没有则 null */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    private static Map<String, String> parseForm(String body) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
                    URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return params;
    }

    private synchronized String answer(Map<String, String> p) throws JSONException {
        int protocol = toInt(p.get("protocol"));
        if (!received.containsKey(protocol)) {
            received.put(protocol, new ArrayList<Map<String, String>>());
        }
        received.get(protocol).add(p);
        Object[] failure = failures.get(protocol);
        if (failure != null) {
            return error((Integer) failure[0], (String) failure[1]);
        }
        String phone = p.get("phone");
        User user = usersById.get((long) toInt(p.get("userid")));
        switch (protocol) {
            case 100001:
                return ok(new JSONObject().put("linkid", "L" + (++seq)));
            case 100002:
            case 100003:
            case 100005:
            case 420002:
                return loginByPassword(p.get("username"), p.get("password"));
            case 420003:
            case 420004:
                User phoneUser = usersByName.get(phone);
                if (phoneUser == null) {
                    phoneUser = newUser(phone, null);
                    phoneUser.phone = phone;
                }
                return ok(userJson(phoneUser));
            case 420001:
                return ok(new JSONObject().put("phone", phone).put("logintoken", "T" + randomId()));
            case 100015:
                smsCodes.put(phone, String.format(Locale.US, "%06d", random.nextInt(1000000)));
                return ok(new JSONObject().put("phone", phone));
            case 100016:
                String code = smsCodes.get(phone);
                if (code == null || !code.equals(p.get("validatecode"))) {
                    return error(CODE_WRONG_SMS_CODE, "验证码错误");
                }
                if (user != null) {
                    user.phone = phone;
                }
                return ok(null);
            case 400004:
                return ok(new JSONObject().put("auth", user != null && user.auth)
                        .put("birthday", user == null ? "" : user.birthday));
            case 400010:
                String name = p.get("realname");
                String id = p.get("idcard");
                if (isEmpty(name) || isEmpty(id)) {
                    return error(CODE_BAD_PARAMS, "请求参数错误");
                }
                String birthday = id.matches("\\d{17}[\\dXx]")
                        ? id.substring(6, 10) + "-" + id.substring(10, 12) + "-" + id.substring(12, 14) : "";
                if (user != null) {
                    user.auth = true;
                    user.birthday = birthday;
                }
                return ok(new JSONObject().put("auth", true).put("birthday", birthday));
            case 400007:
                return ok(new JSONObject().put("count", 0));
            case 400008:
                return ok(new JSONObject().put("reportlevel", reportLevel)
                        .put("bindphonereport", bindPhoneReport).put("fcm", false));
            case 400009:
                return ok(new JSONObject().put("paytypes", new JSONArray().put(1)));
            case 500002:
                return ok(new JSONObject().put("title", "").put("content", ""));
            case 510001:
                return ok(new JSONObject().put("position", toInt(p.get("position"))).put("url", ""));
            case 700002:
                return ok(new JSONObject().put("content", "用户协议与隐私政策（服务端替身）"));
            case 320003:
            case 320006:
                return ok(new JSONObject().put("balance", 0));
            case 320004:
                return ok(new JSONObject().put("rate", 100));
            case 320005:
                return ok(new JSONObject().put("ordernum", newOrderNum()));
            case 500001:
                lastOrder = newOrderNum();
                return ok(new JSONObject().put("ordernum", lastOrder));
            case 300004:
                if (!paid) {
                    return error(CODE_UNPAID, "订单未支付");
                }
                return ok(new JSONObject().put("ordernum", p.get("ordernum")).put("state", 1));
            case 300006:
                return ok(new JSONObject().put("ordernum", lastOrder).put("state", paid ? 1 : 0));
            case 900001:
            case 900002:
                String openId = p.get("openid");
                int total = (points.containsKey(openId) ? points.get(openId) : 0) + (protocol == 900002 ? 10 : 0);
                points.put(openId, total);
                return ok(new JSONObject().put("points", total));
            default:
                return NO_DATA.contains(protocol) ? ok(null) : error(CODE_BAD_PARAMS, "请求参数错误");
        }
    }

    private String loginByPassword(String username, String password) throws JSONException {
        if (isEmpty(username) || isEmpty(password)) {
            return error(CODE_BAD_PARAMS, "请求参数错误");
        }
        User user = usersByName.get(username);
        if (user == null) {
            user = newUser(username, password);
        } else if (!password.equals(user.password)) {
            return error(CODE_WRONG_PASSWORD, "密码错误");
        }
        return ok(userJson(user));
    }

    private User newUser(String username, String password) {
        User user = new User();
        user.userId = nextUserId++;
        user.username = username;
        user.password = password;
        usersByName.put(username, user);
        usersById.put(user.userId, user);
        return user;
    }

    private JSONObject userJson(User user) throws JSONException {
        return new JSONObject().put("userid", user.userId).put("sessionid", "S" + randomId())
                .put("username", user.username).put("openid", "O" + user.userId).put("areaid", "1")
                .put("bindphone", !user.phone.isEmpty()).put("auth", user.auth).put("birthday", user.birthday);
    }

    private String newOrderNum() {
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.US).format(new Date()) + (++seq);
    }

    private static String randomId() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static String ok(Object data) throws JSONException {
        return new JSONObject().put("code", CODE_OK).put("msg", "")
                .put("data", data == null ? JSONObject.NULL : data).toString();
    }

    private static String error(int code, String msg) throws JSONException {
        return new JSONObject().put("code", code).put("msg", msg == null ? "" : msg)
                .put("data", JSONObject.NULL).toString();
    }

    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    /** 手动运行: 参数为端口 (默认 0 即任选), 打印地址后一直运行 */
    public static void main(String[] args) throws InterruptedException {
        SdkServerStub stub = new SdkServerStub();
        stub.port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        stub.start();
        System.out.println(stub.getUrl());
        Thread.currentThread().join();
    }
}
