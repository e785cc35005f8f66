/*
 * Stand-in for the app's backend, which cannot be had. A small HTTP server on 127.0.0.1 at a free
 * port, in the same JVM, that answers every POST endpoint of com.mk.read.center.common.Api over the
 * state in Store. It reads the form bodies MyHttpUtil.buildRequestBody makes, checks their sign the
 * way MyHttpUtil makes it, and answers CommonResponse JSON: code 0 on success, 2001 where the token
 * is unknown, 4001 where coins do not cover a purchase, 4000 for an order already handled.
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import stubs.server.Store.Account;
import stubs.server.Store.Book;
import stubs.server.Store.Chapter;
import stubs.server.Store.Comment;
import stubs.server.Store.Consume;
import stubs.server.Store.Feedback;
import stubs.server.Store.LineTaskDef;
import stubs.server.Store.Notice;
import stubs.server.Store.Order;
import stubs.server.Store.Praise;
import stubs.server.Store.Product;
import stubs.server.Store.Reading;
import stubs.server.Store.Reply;
import stubs.server.Store.Shelf;
import stubs.server.Store.Spend;
import stubs.server.Store.Step;
import stubs.server.Store.TaskDef;

/**
 * Start with {@link #start()}, which returns the base URL to give Retrofit; {@link #stop()} ends
 * the server and drops its state. The endpoints answer one at a time.
 */
public final class Backend {
    /** The salt MyHttpUtil puts before the sorted parameters. */
    static final String SIGN_SALT = "YOUR_SIGN_SALT";

    static final int OK = 0;
    static final int FAILED = 1;
    static final int BAD_SIGN = 1002;
    static final int TOKEN_UNKNOWN = 2001;
    static final int ORDER_HANDLED = 4000;
    static final int COINS_SHORT = 4001;

    private static Backend running;

    private final HttpServer server;
    private final ExecutorService pool;
    private final Store store;
    private final String baseUrl;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Map<String, Endpoint> routes = new HashMap<>();
    private final Map<Integer, byte[]> covers = new HashMap<>();
    private final Endpoint login = this::loginByOpenid;
    private final Heartbeat heartbeat;

    /** Starts the server if it is not running and returns its base URL, ending in "/". */
    public static synchronized String start() {
        if (running == null) {
            try {
                running = new Backend(Store.load());
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in could not start", e);
            }
        }
        return running.baseUrl;
    }

    /** Stops the server; the next start begins with fresh state. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.heartbeat.close();
            running.pool.shutdownNow();
            running = null;
        }
    }

    /** The base URL while running, else null. */
    public static synchronized String baseUrl() {
        return running == null ? null : running.baseUrl;
    }

    /** The web-socket URL LiveService's heartbeat goes to (ws://127.0.0.1:port/heart) while running, else null. */
    public static synchronized String heartbeatUrl() {
        return running == null ? null : running.heartbeat.url;
    }

    /** The data (token, userId, deviceID) of each heartbeat received so far, oldest first. */
    public static synchronized List<Map<String, String>> heartbeats() {
        return running == null ? List.of() : running.heartbeat.received();
    }

    /** The channel notifications (chNotify) received so far: "deviceId|chId" to how many came. */
    public static synchronized Map<String, Integer> chNotifications() {
        return running == null ? Map.of() : new HashMap<>(running.store.deviceNotifications);
    }

    private Backend(Store.Data data) throws IOException {
        store = new Store(data);
        heartbeat = new Heartbeat();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::handle);
        baseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        store.baseUrl = baseUrl;
        registerRoutes();
        // The dispatcher thread takes the daemon state of the thread that starts it, so starting
        // from a daemon thread keeps the server from holding the JVM open.
        Thread starter = new Thread(server::start, "backend-stand-in-start");
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    // ---- requests ----

    /** The decoded parameters of one request and the account its token names, if any. */
    static final class Call {
        final Map<String, String> params;
        final Account user;
        final long now = System.currentTimeMillis();

        Call(Map<String, String> params, Account user) {
            this.params = params;
            this.user = user;
        }

        String get(String key) {
            return params.get(key);
        }

        int integer(String key, int fallback) {
            try {
                return Integer.parseInt(params.get(key).trim());
            } catch (RuntimeException e) {
                return fallback;
            }
        }

        List<Integer> ids(String key) {
            List<Integer> list = new ArrayList<>();
            String v = params.get(key);
            if (v != null) {
                for (String part : v.split(",")) {
                    try {
                        list.add(Integer.parseInt(part.trim()));
                    } catch (NumberFormatException ignored) {
                        // "null" or an empty piece names nothing
                    }
                }
            }
            return list;
        }

        Account user() {
            if (user == null) {
                throw new Refusal(TOKEN_UNKNOWN, "请先登录");
            }
            return user;
        }
    }

    /** Ends a request with a code other than 0. */
    static final class Refusal extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;

        Refusal(int code, String message) {
            super(message, null, false, false);
            this.code = code;
        }
    }

    interface Endpoint {
        Object answer(Call call);
    }

    /** A success whose message says what was done. */
    static final class Done {
        final Object data;
        final String message;

        Done(Object data, String message) {
            this.data = data;
            this.message = message;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().trim();
            while (path.startsWith("/")) {
                path = path.substring(1);
            }
            if ("GET".equals(ex.getRequestMethod())) {
                if (path.startsWith("cover/")) {
                    serveCover(ex, path);
                } else if (path.startsWith("pay/")) {
                    servePayPage(ex, path.substring(4));
                } else {
                    send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                }
                return;
            }
            Endpoint endpoint = routes.get(path);
            if (endpoint == null || !"POST".equals(ex.getRequestMethod())) {
                send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, Object> envelope;
            synchronized (store) {
                envelope = answer(endpoint, body);
            }
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            Map<String, Object> envelope = Store.obj("code", 500, "message", "服务器错误: " + e);
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> answer(Endpoint endpoint, String body) {
        Map<String, String> params = parse(body);
        String sign = params.remove("sign");
        if (sign == null || !sign.equals(sign(params))) {
            return Store.obj("code", BAD_SIGN, "message", "签名错误");
        }
        try {
            // logging in starts a new session whatever token the app still holds (after a 2001 it
            // keeps the refused one)
            Object result = endpoint.answer(new Call(params, endpoint == login ? null : account(params)));
            if (result instanceof Done) {
                Done done = (Done) result;
                return Store.obj("code", OK, "message", done.message, "data", done.data);
            }
            return Store.obj("code", OK, "message", "success", "data", result);
        } catch (Refusal r) {
            return Store.obj("code", r.code, "message", r.getMessage());
        }
    }

    /**
     * The account of the token. "0" or no token is a guest; a token no account holds, or one whose
     * account is not userId, is refused with 2001.
     */
    private Account account(Map<String, String> params) {
        String token = params.get("token");
        if (token == null || token.isEmpty() || "0".equals(token)) {
            return null;
        }
        Account u = store.accountsByToken.get(token);
        if (u == null || !String.valueOf(u.id).equals(params.get("userId"))) {
            throw new Refusal(TOKEN_UNKNOWN, "登录已失效，请重新登录");
        }
        return u;
    }

    /** "k=v&k=v": keys as sent, values URL-decoded as UTF-8; the last of a repeated key wins. */
    static Map<String, String> parse(String body) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.put(key, URLDecoder.decode(value, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                params.put(key, value);
            }
        }
        return params;
    }

    /** As MyHttpUtil: md5 of the salt and the sorted "k=v" pairs joined by "&", in lower-case hex. */
    static String sign(Map<String, String> params) {
        if (params.isEmpty()) {
            return "";
        }
        List<String> pairs = new ArrayList<>();
        for (Map.Entry<String, String> e : params.entrySet()) {
            pairs.add(e.getKey() + "=" + e.getValue());
        }
        Collections.sort(pairs);
        try {
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            byte[] digest = md5.digest((SIGN_SALT + String.join("&", pairs)).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(2 * digest.length);
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** A plain cover in the story's colour, for storyUrl. */
    private void serveCover(HttpExchange ex, String path) throws IOException {
        Book b;
        try {
            b = store.books.get(Integer.parseInt(path.substring(6).replace(".png", "")));
        } catch (NumberFormatException e) {
            b = null;
        }
        if (b == null) {
            send(ex, 404, "text/plain", "no cover".getBytes(StandardCharsets.UTF_8));
            return;
        }
        byte[] png;
        synchronized (covers) {
            png = covers.get(b.id);
            if (png == null) {
                BufferedImage image = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
                Color color = Color.decode(b.color == null ? "#777777" : b.color);
                for (int y = 0; y < 160; y++) {
                    // a lighter band across the middle, where a title would sit
                    Color row = y > 60 && y < 100 ? color.brighter() : color;
                    for (int x = 0; x < 120; x++) {
                        image.setRGB(x, y, row.getRGB());
                    }
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                ImageIO.write(image, "png", out);
                png = out.toByteArray();
                covers.put(b.id, png);
            }
        }
        send(ex, 200, "image/png", png);
    }

    /** The web payment page of createrOrder: opening it pays the order. */
    private void servePayPage(HttpExchange ex, String orderNo) throws IOException {
        String text;
        int status = 200;
        synchronized (store) {
            Order o = store.orders.get(orderNo);
            if (o == null) {
                status = 404;
                text = "订单不存在";
            } else if (o.paid) {
                text = "订单 " + orderNo + " 已支付";
            } else {
                long now = System.currentTimeMillis();
                Account u = store.accountsById.get(o.userId);
                Product p = store.product(o.productId);
                o.paid = true;
                store.grant(u, p, now);
                text = "支付成功：" + p.name + "（" + p.symbol + p.money + "）";
            }
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>支付</title></head><body><p>"
                + text + "</p></body></html>";
        send(ex, status, "text/html;charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    // ---- endpoints ----

    private void registerRoutes() {
        routes.put("center/user/loginByOpenid", login);
        routes.put("center/user/getUser", c -> store.user(c.user(), c.now));
        routes.put("center/task/getTask", this::getTask);
        routes.put("center/task/finishTask", this::finishTask);
        routes.put("center/story/firstStart", this::firstStart);
        routes.put("center/story/getNewStory", this::getNewStory);
        routes.put("center/story/getRecommend", this::getRecommend);
        routes.put("center/story/popStory", this::popStory);
        routes.put("center/story/getByTypeId", this::getByTypeId);
        routes.put("center/story/channel", this::channel);
        routes.put("center/story/getStoryInfo", this::getStoryInfo);
        routes.put("center/story/getCatalogs", this::getCatalogs);
        routes.put("center/order/getPayMode", c -> store.data.payMode);
        routes.put("center/order/getProduct", this::getProduct);
        routes.put("center/order/createrOrder", this::createrOrder);
        routes.put("center/order/finishOrder", c -> googlePurchase(c, false));
        routes.put("center/order/subscription", c -> googlePurchase(c, true));
        routes.put("center/user/reward", this::reward);
        routes.put("center/story/getReward", this::getReward);
        routes.put("center/story/getRanking", this::getRanking);
        routes.put("center/story/setStoryPraise", this::setStoryPraise);
        routes.put("center/story/addStoryToBookRack", this::addStoryToBookRack);
        routes.put("center/story/delStoryToBookRack", this::delStoryToBookRack);
        routes.put("center/story/getBookRack", this::getBookRack);
        routes.put("center/story/getHistoryRead", this::getHistoryRead);
        routes.put("center/task/finishLineTask", this::finishLineTask);
        routes.put("center/user/buyCatalogs", this::buyCatalogs);
        routes.put("center/user/buyStory", this::buyStory);
        routes.put("center/evaluate/getEvaluate", this::getEvaluate);
        routes.put("center/evaluate/getEvaluateSub", this::getEvaluateSub);
        routes.put("center/evaluate/setEvaluate", this::setEvaluate);
        routes.put("center/evaluate/setEvaluateSub", this::setEvaluateSub);
        routes.put("center/evaluate/setEvaluatePraise", this::setEvaluatePraise);
        routes.put("center/notice/list", this::getMessageList);
        // Api.kt writes this path with a trailing space; the request path is trimmed
        routes.put("center/notice/del", this::deleteInformation);
        routes.put("center/user/chNotify", this::chNotify);
        routes.put("center/feedback/saveFeedback", this::saveFeedback);
        routes.put("center/feedback/getFeedback", this::getFeedback);
        routes.put("center/param/appParam",
                c -> Store.obj("adSwitch", store.data.params.adSwitch, "shareSwitch", store.data.params.shareSwitch));
        routes.put("center/story/searchStory", this::searchStory);
        routes.put("center/user/getStoryOrderHistory", this::getStoryOrderHistory);
    }

    private Book book(Call c, String key) {
        Book b = store.books.get(c.integer(key, -1));
        if (b == null) {
            throw new Refusal(FAILED, "作品不存在");
        }
        return b;
    }

    private List<Object> stories(List<Book> list, Account u, long now) {
        List<Object> out = new ArrayList<>();
        for (Book b : list) {
            out.add(store.story(b, u, false, now));
        }
        return out;
    }

    private List<Book> byHeat(List<Book> list) {
        List<Book> sorted = new ArrayList<>(list);
        sorted.sort(Comparator.comparingInt(store::heat).reversed());
        return sorted;
    }

    /** Books of a channel first, then the others, so short channels still fill their sections. */
    private List<Book> channelFirst(int sex) {
        List<Book> list = new ArrayList<>();
        for (Book b : store.books.values()) {
            if (b.sex == sex) {
                list.add(b);
            }
        }
        for (Book b : store.books.values()) {
            if (b.sex != sex) {
                list.add(b);
            }
        }
        return list;
    }

    private Object loginByOpenid(Call c) {
        String openId = c.get("openID");
        if (openId == null || openId.isEmpty()) {
            throw new Refusal(FAILED, "缺少openID");
        }
        String channel = c.get("userChannel") == null ? "" : c.get("userChannel");
        String key = channel + ":" + openId;
        Account u = store.accountsByKey.get(key);
        if (u == null) {
            u = new Account();
            u.id = store.nextId();
            u.key = key;
            u.channel = channel;
            u.createdAt = c.now;
            Store.NewUser gift = store.data.newUser;
            u.money = gift.coins;
            if (gift.coupons > 0) {
                store.addCoupon(u, gift.coupons, gift.couponDays, "新用户礼包", c.now);
            }
            store.accountsByKey.put(key, u);
            store.accountsById.put(u.id, u);
            store.notice(u, gift.noticeTitle, gift.noticeContent, "1", c.now);
        }
        String nick = c.get("nickName");
        u.nickname = nick != null && !nick.isEmpty() ? nick
                : u.nickname != null ? u.nickname : "读者" + u.id;
        String icon = c.get("icon");
        if (icon != null && !icon.isEmpty()) {
            u.icon = icon;
        }
        u.deviceId = c.get("deviceID");
        if (u.token != null) {
            store.accountsByToken.remove(u.token);
        }
        u.token = Store.newToken();
        store.accountsByToken.put(u.token, u);
        return store.user(u, c.now);
    }

    private Object getTask(Call c) {
        Account u = c.user();
        List<Object> tasks = new ArrayList<>();
        for (TaskDef t : store.data.tasks) {
            tasks.add(store.task(t, u, c.now));
        }
        List<Object> lineTasks = new ArrayList<>();
        for (LineTaskDef t : store.data.lineTasks) {
            lineTasks.add(store.lineTask(t, u, c.now));
        }
        return Store.obj("taskInfos", tasks, "lineTasks", lineTasks);
    }

    /**
     * recharge, subscribe and reward count only after the user did that today; share and welfare
     * (a watched video) are taken on trust.
     */
    private Object finishTask(Call c) {
        Account u = c.user();
        TaskDef task = null;
        for (TaskDef t : store.data.tasks) {
            if (t.id == c.integer("taskId", -1) && t.action.equals(c.get("action"))) {
                task = t;
            }
        }
        if (task == null) {
            throw new Refusal(FAILED, "任务不存在");
        }
        int finished = store.finishedToday(u, task, c.now);
        if (finished >= task.finishCount) {
            throw new Refusal(FAILED, "今日任务已完成");
        }
        boolean checked = Set.of("recharge", "subscribe", "reward").contains(task.action);
        if (checked && store.doneToday(u, task.action, c.now) <= finished) {
            throw new Refusal(FAILED, "任务条件未达成");
        }
        u.finished.merge(Store.day(c.now) + "|" + task.id, 1, Integer::sum);
        store.addCoupon(u, task.securities, task.couponDays, task.name, c.now);
        return new Done(store.task(task, u, c.now), "获得" + task.securities + "书券");
    }

    /** Steps go in order: sign-in once a day, reading-time steps each day afresh. */
    private Object finishLineTask(Call c) {
        Account u = c.user();
        LineTaskDef task = null;
        for (LineTaskDef t : store.data.lineTasks) {
            if (t.id == c.integer("taskId", -1)) {
                task = t;
            }
        }
        if (task == null) {
            throw new Refusal(FAILED, "任务不存在");
        }
        int at = -1;
        for (int i = 0; i < task.subsets.size(); i++) {
            if (task.subsets.get(i).id == c.integer("subSetId", -1)) {
                at = i;
            }
        }
        if (at < 0) {
            throw new Refusal(FAILED, "任务不存在");
        }
        List<Long> done = store.steps(u, task, c.now);
        if (at < done.size()) {
            throw new Refusal(FAILED, "已经领取过了");
        }
        if (at > done.size()) {
            throw new Refusal(FAILED, "请先完成前面的任务");
        }
        if ("week_sign".equals(task.type) && !done.isEmpty()
                && Store.day(done.get(done.size() - 1)).equals(Store.day(c.now))) {
            throw new Refusal(FAILED, "今天已经签到过了");
        }
        done.add(c.now);
        Step step = task.subsets.get(at);
        store.addCoupon(u, step.securities, task.couponDays, task.name, c.now);
        return new Done(store.lineTask(task, u, c.now), "获得" + step.securities + "书券");
    }

    /** Notes the first start of a device; FirstStory carries nothing back. */
    private Object firstStart(Call c) {
        String device = c.get("deviceID") == null ? "" : c.get("deviceID");
        boolean first = !store.firstStarts.containsKey(device);
        store.firstStarts.putIfAbsent(device, c.now);
        return new Done(Store.obj(), first ? "欢迎" : "欢迎回来");
    }

    /** The channel's books, most recently updated first. */
    private Object getNewStory(Call c) {
        int sex = c.integer("sex", 0);
        List<Book> list = new ArrayList<>();
        for (Book b : store.books.values()) {
            if (b.sex == sex) {
                list.add(b);
            }
        }
        list.sort(Comparator.comparingInt(b -> b.updatedDaysAgo));
        return store.indexStories(list, c.now);
    }

    /** Other books: same type first, then same channel, then the rest, each by heat. */
    private Object getRecommend(Call c) {
        Book base = book(c, "storyId");
        List<Book> others = new ArrayList<>();
        for (Book b : store.books.values()) {
            if (b.id != base.id) {
                others.add(b);
            }
        }
        List<Book> sorted = byHeat(others);
        sorted.sort(Comparator.comparingInt((Book b) -> b.typeId == base.typeId ? 0 : b.sex == base.sex ? 1 : 2));
        return stories(sorted, c.user, c.now);
    }

    /**
     * reqNum books the user does not keep on the shelf, by heat, starting one further on each
     * call so the pop-ups vary.
     */
    private Object popStory(Call c) {
        int wanted = Math.max(1, Math.min(20, c.integer("reqNum", 1)));
        List<Book> candidates = new ArrayList<>();
        for (Book b : byHeat(new ArrayList<>(store.books.values()))) {
            if (store.shelfOf(c.user, b.id) == null) {
                candidates.add(b);
            }
        }
        List<Book> out = new ArrayList<>();
        if (!candidates.isEmpty()) {
            String who = c.user != null ? "u" + c.user.id : "d" + c.get("deviceID");
            int round = store.popRounds.merge(who, 1, Integer::sum) - 1;
            for (int i = 0; i < Math.min(wanted, candidates.size()); i++) {
                out.add(candidates.get((round + i) % candidates.size()));
            }
        }
        return stories(out, c.user, c.now);
    }

    /** Books of a type by heat; type 0 lists them all. */
    private Object getByTypeId(Call c) {
        int type = c.integer("typeId", 0);
        List<Book> list = new ArrayList<>();
        for (Book b : store.books.values()) {
            if (type == 0 || b.typeId == type) {
                list.add(b);
            }
        }
        return stories(byHeat(list), c.user, c.now);
    }

    /** The home page of a channel (models.ChannelRes), ranked from the live counts. */
    private Object channel(Call c) {
        int sex = c.integer("sex", 0) == 1 ? 1 : 0;
        Store.ChannelDef def = null;
        for (Store.ChannelDef d : store.data.channels) {
            if (d.sex == sex) {
                def = d;
            }
        }
        List<Book> all = channelFirst(sex);
        List<Book> banner = new ArrayList<>();
        List<Book> recommend = new ArrayList<>();
        if (def != null) {
            def.banner.forEach(id -> banner.add(store.books.get(id)));
            def.recommend.forEach(id -> recommend.add(store.books.get(id)));
        }
        List<Book> hot = byHeat(all);
        List<Book> likeTop = new ArrayList<>(all);
        likeTop.sort(Comparator.comparingInt(store::praiseCount).reversed());
        List<Book> exclusive = all.stream().filter(b -> b.exclusive).collect(Collectors.toList());
        List<Book> potential = all.stream().filter(b -> b.status == 0).collect(Collectors.toList());
        potential.sort(Comparator.comparingDouble(store::score).reversed());
        List<Book> news = new ArrayList<>(all);
        news.sort(Comparator.comparingInt(b -> b.updatedDaysAgo));
        List<Book> free = all.stream().filter(b -> store.isFree(b, c.now)).collect(Collectors.toList());
        List<Book> best = new ArrayList<>(all);
        best.sort(Comparator.comparingDouble(store::score).reversed());
        List<Book> searched = new ArrayList<>(hot);
        searched.sort(Comparator.comparingInt((Book b) -> b.searches).reversed());
        List<String> words = new ArrayList<>(store.searchWords.keySet());
        words.sort(Comparator.comparingInt((String w) -> store.searchWords.get(w)).reversed());
        return Store.obj("sex", sex,
                "banner", store.indexStories(banner, c.now),
                "recommend", store.indexStories(recommend, c.now),
                "hot", store.indexStories(hot, c.now),
                "likeTop", store.indexStories(likeTop, c.now),
                "exclusiveAuthorization", store.indexStories(exclusive, c.now),
                "potentialStory", store.indexStories(potential, c.now),
                "newsStory", store.indexStories(news, c.now),
                "free", store.indexStories(free, c.now),
                "freeBanner", store.indexStories(free, c.now),
                "bestRecommend", store.indexStories(best, c.now),
                "searchPush", store.indexStories(searched.subList(0, Math.min(6, searched.size())), c.now),
                "searchPushChar", words.subList(0, Math.min(10, words.size())),
                "searchTop", store.indexStories(searched, c.now));
    }

    private Object getStoryInfo(Call c) {
        Book b = book(c, "id");
        b.views++;
        return store.story(b, c.user, true, c.now);
    }

    /**
     * One chapter with its text (remark) where the user may read it; otherwise the text is empty
     * and the app shows its purchase mask. Reading moves the user's history.
     */
    private Object getCatalogs(Call c) {
        Chapter ch = store.chapters.get(c.integer("id", -1));
        if (ch == null || ch.storyId != c.integer("storyId", ch == null ? -1 : ch.storyId)) {
            throw new Refusal(FAILED, "章节不存在");
        }
        if (!store.readable(c.user, ch, c.now)) {
            return new Done(store.chapter(ch, c.user, "", c.now), "本章需要购买");
        }
        Book b = store.books.get(ch.storyId);
        b.chapterReads++;
        if (c.user != null) {
            Reading r = store.readingOf(c.user, b.id);
            if (r == null) {
                r = new Reading();
                r.userId = c.user.id;
                r.storyId = b.id;
                store.readings.add(r);
            }
            r.chapterIndex = ch.sort - 1;
            r.time = c.now;
        }
        return store.chapter(ch, c.user, ch.text, c.now);
    }

    private Object getProduct(Call c) {
        int type = c.integer("productType", 0);
        List<Object> list = new ArrayList<>();
        for (Product p : store.data.products) {
            if (p.type == type) {
                list.add(Store.product(p));
            }
        }
        return list;
    }

    /** A web payment order; payerDate is the page that pays it. */
    private Object createrOrder(Call c) {
        Account u = c.user();
        Product p = store.product(c.integer("productId", -1));
        if (p == null) {
            throw new Refusal(FAILED, "商品不存在");
        }
        Order o = new Order();
        o.orderNo = "H5" + c.now + store.nextId();
        o.userId = u.id;
        o.productId = p.id;
        o.countryCode = c.get("countryCode");
        o.time = c.now;
        store.orders.put(o.orderNo, o);
        return Store.obj("payerDate", store.baseUrl + "pay/" + o.orderNo, "orderNo", o.orderNo);
    }

    /** A Google Play purchase to credit; each purchase token counts once. */
    private Object googlePurchase(Call c, boolean subscription) {
        Account u = c.user();
        Product p = store.googleProduct(c.get("productId"));
        if (p == null || p.subscription != subscription) {
            throw new Refusal(FAILED, "商品不存在");
        }
        String token = c.get("purchaseToken");
        if (token == null || token.isEmpty()) {
            throw new Refusal(FAILED, "缺少购买凭证");
        }
        if (!store.purchaseTokens.add(token)) {
            throw new Refusal(ORDER_HANDLED, "订单已处理");
        }
        Order o = new Order();
        o.orderNo = "GP" + c.now + store.nextId();
        o.userId = u.id;
        o.productId = p.id;
        o.purchaseToken = token;
        o.paid = true;
        o.time = c.now;
        store.orders.put(o.orderNo, o);
        store.grant(u, p, c.now);
        return new Done("true", "购买成功");
    }

    private Object reward(Call c) {
        Account u = c.user();
        Book b = book(c, "storyID");
        int count = c.integer("count", 0);
        if (count <= 0) {
            throw new Refusal(FAILED, "打赏数量不正确");
        }
        if (u.money < count) {
            throw new Refusal(COINS_SHORT, "余额不足");
        }
        u.money = Store.round(u.money - count);
        store.spend(u, b, count, true, c.now);
        store.consume(u, b, null, "打赏", count, count, count, c.now);
        store.did(u, "reward", c.now);
        return new Done(store.user(u, c.now), "打赏成功");
    }

    /** The latest tips, newest first. */
    private Object getReward(Call c) {
        Book b = book(c, "storyId");
        List<Spend> tips = new ArrayList<>();
        for (Spend s : store.spends) {
            if (s.storyId == b.id && s.tip) {
                tips.add(s);
            }
        }
        tips.sort(Comparator.comparingLong((Spend s) -> s.time).reversed());
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < Math.min(20, tips.size()); i++) {
            out.add(store.ranking(store.accountsById.get(tips.get(i).userId), i, tips.get(i).amount));
        }
        return out;
    }

    /** Fans by all they gave the story: tips and purchases. */
    private Object getRanking(Call c) {
        Book b = book(c, "storyId");
        Map<Integer, Double> totals = new LinkedHashMap<>();
        for (Spend s : store.spends) {
            if (s.storyId == b.id) {
                totals.merge(s.userId, s.amount, Double::sum);
            }
        }
        List<Map.Entry<Integer, Double>> ranked = new ArrayList<>(totals.entrySet());
        ranked.sort(Map.Entry.<Integer, Double>comparingByValue().reversed());
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < Math.min(50, ranked.size()); i++) {
            out.add(store.ranking(store.accountsById.get(ranked.get(i).getKey()), i, ranked.get(i).getValue()));
        }
        return out;
    }

    /** state 0 praises, 1 takes the praise back; answers the new praise count. */
    private Object setStoryPraise(Call c) {
        Account u = c.user();
        Book b = book(c, "storyId");
        praise(store.storyPraise, u, b.id, c.integer("state", 0));
        return store.praiseCount(b);
    }

    private Object setEvaluatePraise(Call c) {
        Account u = c.user();
        int id = c.integer("themeId", -1);
        if (store.comments.stream().noneMatch(x -> x.id == id)) {
            throw new Refusal(FAILED, "评论不存在");
        }
        praise(store.commentPraise, u, id, c.integer("state", 0));
        return (int) store.commentPraise.stream().filter(p -> p.targetId == id && p.state == 0).count();
    }

    private void praise(List<Praise> list, Account u, int targetId, int state) {
        Praise p = Store.praiseOf(list, u, targetId);
        if (p == null) {
            if (state != 0) {
                return;
            }
            p = new Praise();
            p.id = store.nextId();
            p.userId = u.id;
            p.targetId = targetId;
            list.add(p);
        }
        p.state = state == 0 ? 0 : 1;
    }

    private Object addStoryToBookRack(Call c) {
        Account u = c.user();
        Book b = book(c, "storyId");
        if (store.shelfOf(u, b.id) != null) {
            throw new Refusal(FAILED, "已在书架中");
        }
        Shelf s = new Shelf();
        s.id = store.nextId();
        s.userId = u.id;
        s.storyId = b.id;
        s.time = c.now;
        store.shelves.add(s);
        return new Done(String.valueOf(s.id), "已加入书架");
    }

    /** type 1 deletes reading history by storyId; otherwise shelf records by bookRackId or storyId. */
    private Object delStoryToBookRack(Call c) {
        Account u = c.user();
        Set<Integer> storyIds = new LinkedHashSet<>(c.ids("storyId"));
        int removed = 0;
        if (c.integer("type", 0) == 1) {
            List<Reading> gone = new ArrayList<>();
            for (Reading r : store.readings) {
                if (r.userId == u.id && storyIds.contains(r.storyId)) {
                    gone.add(r);
                }
            }
            store.readings.removeAll(gone);
            removed = gone.size();
        } else {
            Set<Integer> shelfIds = new LinkedHashSet<>(c.ids("bookRackId"));
            List<Shelf> gone = new ArrayList<>();
            for (Shelf s : store.shelves) {
                if (s.userId == u.id && (shelfIds.contains(s.id) || storyIds.contains(s.storyId))) {
                    gone.add(s);
                }
            }
            store.shelves.removeAll(gone);
            removed = gone.size();
        }
        if (removed == 0) {
            throw new Refusal(FAILED, "没有可删除的书籍");
        }
        return new Done(String.valueOf(removed), "已删除" + removed + "本");
    }

    /** The shelf, most recently read or added first. */
    private Object getBookRack(Call c) {
        Account u = c.user();
        List<Shelf> mine = new ArrayList<>();
        for (Shelf s : store.shelves) {
            if (s.userId == u.id) {
                mine.add(s);
            }
        }
        mine.sort(Comparator.comparingLong((Shelf s) -> {
            Reading r = store.readingOf(u, s.storyId);
            return Math.max(s.time, r == null ? 0 : r.time);
        }).reversed());
        List<Book> list = new ArrayList<>();
        for (Shelf s : mine) {
            list.add(store.books.get(s.storyId));
        }
        return stories(list, u, c.now);
    }

    private Object getHistoryRead(Call c) {
        Account u = c.user();
        List<Reading> mine = new ArrayList<>();
        for (Reading r : store.readings) {
            if (r.userId == u.id) {
                mine.add(r);
            }
        }
        mine.sort(Comparator.comparingLong((Reading r) -> r.time).reversed());
        List<Book> list = new ArrayList<>();
        for (Reading r : mine) {
            list.add(store.books.get(r.storyId));
        }
        return stories(list, u, c.now);
    }

    /**
     * Buys the listed chapters the user does not own yet. Free ones are taken at no cost; VIP pays
     * the story's vipDiscount; books sold whole sell no priced chapter alone.
     */
    private Object buyCatalogs(Call c) {
        Account u = c.user();
        Book b = book(c, "storyId");
        List<Chapter> wanted = new ArrayList<>();
        for (int id : new LinkedHashSet<>(c.ids("catalogsID"))) {
            Chapter ch = store.chapters.get(id);
            if (ch == null || ch.storyId != b.id) {
                throw new Refusal(FAILED, "章节不存在");
            }
            if (!store.owns(u, ch, c.now)) {
                wanted.add(ch);
            }
        }
        if (wanted.isEmpty()) {
            throw new Refusal(FAILED, "所选章节已购买");
        }
        double rate = u.vip(c.now) ? b.vipDiscount : 1;
        double cost = 0;
        for (Chapter ch : wanted) {
            if (ch.price > 0 && b.wholeBuy) {
                throw new Refusal(FAILED, "本书仅支持整本购买");
            }
            cost += Store.round(ch.price * rate);
        }
        double coins = store.pay(u, cost, c.now);
        if (coins < 0) {
            throw new Refusal(COINS_SHORT, "余额不足");
        }
        List<Integer> bought = new ArrayList<>();
        for (Chapter ch : wanted) {
            u.chapters.add(ch.id);
            bought.add(ch.id);
            if (ch.price > 0) {
                double paid = Store.round(ch.price * rate);
                store.consume(u, b, ch, ch.name, ch.price, paid, cost > 0 ? Store.round(coins * paid / cost) : 0, c.now);
            }
        }
        if (cost > 0) {
            store.spend(u, b, cost, false, c.now);
            store.did(u, "subscribe", c.now);
        }
        return new Done(bought, "购买成功，共" + bought.size() + "章");
    }

    private Object buyStory(Call c) {
        Account u = c.user();
        Book b = book(c, "storyId");
        if (u.books.contains(b.id)) {
            throw new Refusal(FAILED, "已购买本书");
        }
        double cost = Store.round(b.price * (u.vip(c.now) ? b.vipDiscount : 1));
        double coins = store.pay(u, cost, c.now);
        if (coins < 0) {
            throw new Refusal(COINS_SHORT, "余额不足");
        }
        u.books.add(b.id);
        store.consume(u, b, null, "全本购买", b.price, cost, coins, c.now);
        if (cost > 0) {
            store.spend(u, b, cost, false, c.now);
            store.did(u, "subscribe", c.now);
        }
        return new Done(b.id, "购买成功");
    }

    /** Comments newest first. */
    private Object getEvaluate(Call c) {
        Book b = book(c, "storyId");
        List<Comment> list = store.commentsOf(b.id);
        list.sort(Comparator.comparingLong((Comment x) -> x.time).reversed());
        List<Object> out = new ArrayList<>();
        for (Comment x : list) {
            out.add(store.comment(x, c.user, c.now));
        }
        return out;
    }

    /** Replies oldest first. */
    private Object getEvaluateSub(Call c) {
        int id = c.integer("themeId", -1);
        List<Object> out = new ArrayList<>();
        for (Reply r : store.replies) {
            if (r.commentId == id) {
                out.add(store.reply(r));
            }
        }
        return out;
    }

    private Object setEvaluate(Call c) {
        Account u = c.user();
        Book b = book(c, "storyId");
        String content = c.get("content") == null ? "" : c.get("content").trim();
        if (content.isEmpty()) {
            throw new Refusal(FAILED, "评论内容不能为空");
        }
        Comment x = new Comment();
        x.id = store.nextId();
        x.storyId = b.id;
        x.userId = u.id;
        x.content = content;
        x.score = Math.max(0, Math.min(10, c.integer("score", 10)));
        x.time = c.now;
        store.comments.add(x);
        return new Done(x.id, "评论已发布");
    }

    /** A reply, with a notice to the comment's writer when someone else replies. */
    private Object setEvaluateSub(Call c) {
        Account u = c.user();
        int id = c.integer("themeId", -1);
        Comment target = store.comments.stream().filter(x -> x.id == id).findFirst().orElse(null);
        if (target == null) {
            throw new Refusal(FAILED, "评论不存在");
        }
        String content = c.get("content") == null ? "" : c.get("content").trim();
        if (content.isEmpty()) {
            throw new Refusal(FAILED, "回复内容不能为空");
        }
        Reply r = new Reply();
        r.id = store.nextId();
        r.commentId = id;
        r.userId = u.id;
        r.content = content;
        r.time = c.now;
        store.replies.add(r);
        if (target.userId != u.id) {
            store.notice(store.accountsById.get(target.userId), "收到新回复",
                    u.nickname + "回复了您对《" + store.books.get(target.storyId).name + "》的评论：" + content, "2", c.now);
        }
        return new Done(r.id, "回复成功");
    }

    /** Pages from 1 of the user's notices, newest first (base.MyMessageBase). */
    private Object getMessageList(Call c) {
        Account u = c.user();
        int page = Math.max(1, c.integer("pageNum", 1));
        int size = Math.max(1, c.integer("pageSize", 20));
        List<Notice> mine = new ArrayList<>();
        for (Notice n : store.notices) {
            if (n.userId == u.id) {
                mine.add(n);
            }
        }
        mine.sort(Comparator.comparingLong((Notice n) -> n.time).thenComparingInt(n -> n.id).reversed());
        List<Object> records = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            records.add(Store.notice(mine.get(i)));
        }
        return Store.obj("records", records, "total", mine.size(), "size", size, "current", page,
                "optimizeCountSql", true, "searchCount", true, "countId", 0, "maxLimit", size);
    }

    private Object deleteInformation(Call c) {
        Account u = c.user();
        int id = c.integer("noticeId", -1);
        boolean removed = store.notices.removeIf(n -> n.id == id && n.userId == u.id);
        if (!removed) {
            throw new Refusal(FAILED, "消息不存在");
        }
        return new Done(String.valueOf(id), "已删除");
    }

    /** Registers where a device came from; answers how many times it was registered. */
    private Object chNotify(Call c) {
        String device = c.get("deviceId") != null ? c.get("deviceId") : c.get("deviceID");
        if (device == null || device.isEmpty()) {
            throw new Refusal(FAILED, "缺少设备号");
        }
        return store.deviceNotifications.merge(device + "|" + c.get("chId"), 1, Integer::sum);
    }

    private Object saveFeedback(Call c) {
        Account u = c.user();
        String content = c.get("content") == null ? "" : c.get("content").trim();
        if (content.isEmpty()) {
            throw new Refusal(FAILED, "内容不能为空");
        }
        Feedback f = new Feedback();
        f.id = store.nextId();
        f.userId = u.id;
        f.type = Math.max(0, Math.min(4, c.integer("type", 4)));
        f.content = content;
        f.time = c.now;
        store.feedbacks.add(f);
        store.notice(u, "反馈已收到", "感谢您的反馈，我们会尽快处理。", "1", c.now);
        return new Done(String.valueOf(f.id), "提交成功");
    }

    private Object getFeedback(Call c) {
        Account u = c.user();
        List<Feedback> mine = new ArrayList<>();
        for (Feedback f : store.feedbacks) {
            if (f.userId == u.id) {
                mine.add(f);
            }
        }
        mine.sort(Comparator.comparingLong((Feedback f) -> f.time).thenComparingInt(f -> f.id).reversed());
        List<Object> out = new ArrayList<>();
        for (Feedback f : mine) {
            out.add(Store.feedback(f));
        }
        return out;
    }

    /** Name, author, type or blurb containing the words; counts the search for the search page. */
    private Object searchStory(Call c) {
        String words = c.get("content") == null ? "" : c.get("content").trim();
        if (words.isEmpty()) {
            throw new Refusal(FAILED, "请输入关键词");
        }
        store.searchWords.merge(words, 1, Integer::sum);
        String needle = words.toLowerCase(Locale.ROOT);
        List<Book> found = new ArrayList<>();
        for (Book b : store.books.values()) {
            String hay = (b.name + " " + b.author + " " + store.typeNames.get(b.typeId) + " " + b.remark)
                    .toLowerCase(Locale.ROOT);
            if (hay.contains(needle)) {
                b.searches++;
                found.add(b);
            }
        }
        return stories(byHeat(found), c.user, c.now);
    }

    /** Purchases and tips, newest first (models.UserConsumeHistory). */
    private Object getStoryOrderHistory(Call c) {
        Account u = c.user();
        List<Consume> mine = new ArrayList<>();
        for (Consume x : store.consumes) {
            if (x.userId == u.id) {
                mine.add(x);
            }
        }
        mine.sort(Comparator.comparingLong((Consume x) -> x.time).thenComparingInt(x -> x.id).reversed());
        List<Object> out = new ArrayList<>();
        for (Consume x : mine) {
            out.add(store.consume(x));
        }
        return out;
    }
}
