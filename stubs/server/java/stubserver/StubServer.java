// Stand-in for the app's back-end servers (patrol, main, car, promotion, rent-car): one JDK HttpServer, Gson, in-memory state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The app's servers on one 127.0.0.1 port. With -Dbatterystation.server=baseUrl() the app sends
 * https://HOST/path to baseUrl()/HOST/path; the first segment picks the area (its envelope) and
 * the rest picks the route. State is the seed file's tables, changed by the calls.
 */
public class StubServer {

    /** Envelope and routes of each host the app's base URLs name. */
    static final Map<String, String> AREAS = Map.ofEntries(
            Map.entry("api.example", "patrol"), Map.entry("e-patrol-api.scooter-service.example", "patrol"),
            Map.entry("api.scooter-service.example", "main"), Map.entry("data-api.scooter-service.example", "main"),
            Map.entry("ehd.battery-swap.example", "main"),
            Map.entry("api.scooter-maker.example", "car"), Map.entry("ehd.scooter-maker.example", "car"),
            Map.entry("promotion.battery-swap.example", "promotion"), Map.entry("promotion.scooter-service.example", "promotion"),
            Map.entry("scooterweb.battery-swap.example", "rent"), Map.entry("scooterweb.scooter-service.example", "rent"),
            Map.entry("scooteradmin.battery-swap.example", "rentadmin"), Map.entry("scooteradmin.scooter-service.example", "rentadmin"));

    static final Gson GSON = new GsonBuilder().create();

    /** Refuses a call: the envelope carries code, message and, for some calls, a result. */
    static class Refusal extends RuntimeException {
        final int code;
        final Object result;

        Refusal(int code, String message, Object result) {
            super(message);
            this.code = code;
            this.result = result;
        }
    }

    interface Handler {
        Object handle(Call call) throws Exception;
    }

    record Route(String area, String method, String[] path, Handler handler) {
    }

    final JsonObject db;
    final Map<String, String> codes = new ConcurrentHashMap<>();
    final Map<String, String> captchas = new ConcurrentHashMap<>();
    final Map<String, Integer> tokens = new ConcurrentHashMap<>();
    final Random random = new Random();
    private boolean printCodes;
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;

    private StubServer() throws IOException {
        try (InputStreamReader in = new InputStreamReader(
                StubServer.class.getResourceAsStream("/stubserver/seed.json"), StandardCharsets.UTF_8)) {
            db = GSON.fromJson(in, JsonObject.class);
        }
        PatrolApi.install(this);
        MainApi.install(this);
        PromotionApi.install(this);
        RentApi.install(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::serve);
        http.setExecutor(java.util.concurrent.Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        http.start();
    }

    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this phone (null if none is pending), as the person would read it. */
    public String lastCode(String phone) {
        return codes.get(phone);
    }

    /** The text drawn on the picture code asked for with this captchaCode. */
    public String captcha(String captchaCode) {
        return captchas.get(captchaCode);
    }

    /** A table of the state (users, officers, orders...), live: tests may read and change it. */
    public JsonArray table(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** A token of the app user with this phone (made if new), as a log-in would give; for tests. */
    public String token(String phone) {
        return issueToken(userOf(phone));
    }

    /** Started by itself, the server prints its base URL and each SMS code it sends. */
    public static void main(String[] args) throws InterruptedException {
        StubServer server = start();
        server.printCodes = true;
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    // ---- routing

    void on(String area, String method, String path, Handler handler) {
        routes.add(new Route(area, method, path.split("/"), handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        try (exchange) {
            List<String> segments = new ArrayList<>();
            for (String s : exchange.getRequestURI().getRawPath().split("/")) {
                if (!s.isEmpty()) {
                    segments.add(URLDecoder.decode(s, StandardCharsets.UTF_8));
                }
            }
            String area = segments.isEmpty() ? null : AREAS.get(segments.remove(0));
            Call call = new Call(this, exchange);
            Route route = area == null ? null : match(area, exchange.getRequestMethod(), segments, call.path);
            if (route == null) {
                send(exchange, 404, "text/plain", ("no route " + exchange.getRequestURI()).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Object result;
            int code;
            String message;
            try {
                synchronized (this) {
                    result = route.handler.handle(call);
                }
                if (result instanceof byte[] bytes) {
                    send(exchange, 200, "image/png", bytes);
                    return;
                }
                code = switch (area) {
                    case "patrol" -> 0;
                    case "car" -> 200;
                    case "promotion", "rentadmin" -> 1;
                    default -> 600;
                };
                message = area.equals("promotion") || area.equals("rentadmin") ? "success" : null;
            } catch (Refusal r) {
                code = r.code;
                message = r.getMessage();
                result = r.result;
            }
            JsonObject envelope = new JsonObject();
            boolean red = area.equals("promotion") || area.equals("rentadmin");
            envelope.addProperty(red ? "resultCode" : "code", code);
            envelope.addProperty(red ? "resultMsg" : "error", message);
            envelope.add(red ? "data" : "result", GSON.toJsonTree(result));
            send(exchange, 200, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    private Route match(String area, String method, List<String> segments, Map<String, String> params) {
        for (Route route : routes) {
            if (!route.area.equals(area) || !route.method.equals(method) || route.path.length != segments.size()) {
                continue;
            }
            Map<String, String> found = new HashMap<>();
            boolean same = true;
            for (int i = 0; i < route.path.length && same; i++) {
                String p = route.path[i];
                if (p.startsWith("{")) {
                    found.put(p.substring(1, p.length() - 1), segments.get(i));
                } else {
                    same = p.equals(segments.get(i));
                }
            }
            if (same) {
                params.putAll(found);
                return route;
            }
        }
        return null;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) {
        try {
            exchange.getResponseHeaders().set("Content-Type", type);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        } catch (IOException ignored) {
            // the client went away
        }
    }

    // ---- helpers for the handlers

    static Refusal refuse(int code, String message) {
        return new Refusal(code, message, null);
    }

    /** An object from name, value pairs; values go through Gson. */
    static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.add((String) pairs[i], pairs[i + 1] == null ? JsonNull.INSTANCE : GSON.toJsonTree(pairs[i + 1]));
        }
        return o;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    static boolean flag(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e != null && !e.isJsonNull() && (e.getAsJsonPrimitive().isBoolean() ? e.getAsBoolean() : e.getAsDouble() != 0);
    }

    List<JsonObject> rows(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : table(table)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** The first row whose field, as text, equals value; null if none. */
    JsonObject find(String table, String field, Object value) {
        List<JsonObject> found = rows(table, o -> value != null && String.valueOf(value).equals(str(o, field)));
        return found.isEmpty() ? null : found.get(0);
    }

    /** Like find, but refuses with code and message when there is no such row. */
    JsonObject need(String table, String field, Object value, int code, String message) {
        JsonObject o = find(table, field, value);
        if (o == null) {
            throw refuse(code, message);
        }
        return o;
    }

    JsonObject insert(String table, JsonObject row) {
        table(table).add(row);
        return row;
    }

    void delete(String table, JsonObject row) {
        table(table).remove(row);
    }

    /** One more than the largest numeric id of the table. */
    int nextId(String table, String field) {
        int max = 0;
        for (JsonObject o : rows(table, o -> true)) {
            try {
                max = Math.max(max, Integer.parseInt(str(o, field).replaceAll("\\D", "")));
            } catch (RuntimeException ignored) {
                // ids that are not numbers
            }
        }
        return max + 1;
    }

    /** Rows of page index (from 1) of the given size. */
    static List<JsonObject> slice(List<JsonObject> all, int index, int size) {
        int from = Math.max(0, (Math.max(index, 1) - 1) * Math.max(size, 1));
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + Math.max(size, 1)));
    }

    /** The page form of the promotion and rent lists (pageIndex from 1). */
    static JsonObject page(List<?> rows, int index, int size) {
        @SuppressWarnings("unchecked") List<JsonObject> all = (List<JsonObject>) rows;
        size = Math.max(size, 1);
        return obj("pageIndex", index, "pageSize", size, "total", all.size(), "start", (Math.max(index, 1) - 1) * size,
                "pageCount", (all.size() + size - 1) / size, "pageData", slice(all, index, size));
    }

    static List<JsonObject> map(List<JsonObject> rows, java.util.function.Function<JsonObject, JsonObject> f) {
        return rows.stream().map(f).collect(Collectors.toList());
    }

    /** Copy of a row with only the named fields. */
    static JsonObject pick(JsonObject row, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (row.has(f)) {
                o.add(f, row.get(f));
            }
        }
        return o;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** A new SMS code kept for this phone. */
    String sendCode(String phone) {
        if (phone == null || !phone.matches("1\\d{10}")) {
            throw refuse(606, "请输入正确的手机号码");
        }
        String code = String.format("%06d", random.nextInt(1_000_000));
        codes.put(phone, code);
        if (printCodes) {
            System.out.println("SMS to " + phone + ": " + code);
        }
        return code;
    }

    /** Checks and spends the SMS code of this phone; a wrong one is refused with 615. */
    void checkCode(String phone, String code) {
        if (phone == null || code == null || !code.equals(codes.get(phone))) {
            throw refuse(615, "验证码错误或已过期");
        }
        codes.remove(phone);
    }

    /** A new token for this app user. */
    String issueToken(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(System.nanoTime());
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    /** The app user of this phone, made on the first log-in. */
    JsonObject userOf(String phone) {
        JsonObject user = find("users", "phone", phone);
        if (user == null) {
            user = insert("users", obj("id", nextId("users", "id"), "name", "", "phone", phone, "avatar", "", "createTime",
                    System.currentTimeMillis(), "userType", 0, "isRealName", 0, "isBlackUser", 0, "agreement_time", 0,
                    "electric", 1, "rent_limited", 3, "can_rent_battery", 1, "voltage", "48V", "amount", 0));
        }
        return user;
    }

    /** The answer of a log-in: token, the app user and, if this phone is an officer's, the officer. */
    JsonObject loginData(JsonObject user) {
        JsonObject officer = find("officers", "mobile", str(user, "phone"));
        JsonObject patrolUser = null;
        if (officer != null) {
            patrolUser = officer.deepCopy();
            patrolUser.addProperty("roleIdList", String.join(",", GSON.fromJson(officer.get("roleIdList"), String[].class)));
        }
        return obj("access_token", issueToken(user), "token_type", "bearer", "expires_in", 7200, "userInfo", user,
                "patrolUser", patrolUser);
    }

    static double distance(double lat1, double lon1, double lat2, double lon2) {
        double x = Math.toRadians(lon2 - lon1) * Math.cos(Math.toRadians((lat1 + lat2) / 2));
        double y = Math.toRadians(lat2 - lat1);
        return Math.round(Math.sqrt(x * x + y * y) * 6_371_000);
    }
}
