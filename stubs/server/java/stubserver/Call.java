// Stand-in for the app's back-end servers: one request as the handlers read it.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

/** Query and form fields, path fields, the JSON body and the caller behind the bearer token. */
class Call {
    final StubServer server;
    final HttpExchange exchange;
    final Map<String, String> path = new HashMap<>();
    final Map<String, String> fields = new HashMap<>();
    final String text;

    Call(StubServer server, HttpExchange exchange) throws IOException {
        this.server = server;
        this.exchange = exchange;
        text = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        parse(exchange.getRequestURI().getRawQuery());
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parse(text);
        }
    }

    private void parse(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            fields.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** A path, query or form field; null when absent. */
    String s(String name) {
        return path.containsKey(name) ? path.get(name) : fields.get(name);
    }

    int i(String name, int otherwise) {
        try {
            return (int) Double.parseDouble(s(name));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    double d(String name, double otherwise) {
        try {
            return Double.parseDouble(s(name));
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /** A required field; refused with 606 when missing or empty. */
    String need(String name) {
        String v = s(name);
        if (v == null || v.isEmpty()) {
            throw StubServer.refuse(606, "缺少参数" + name);
        }
        return v;
    }

    JsonElement body() {
        return StubServer.GSON.fromJson(text, JsonElement.class);
    }

    JsonObject json() {
        JsonElement body = body();
        return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The app user of the bearer token, or null before log-in. */
    JsonObject userOrNull() {
        String auth = header("Authorization");
        if (auth == null || !auth.regionMatches(true, 0, "bearer ", 0, 7)) {
            return null;
        }
        Integer id = server.tokens.get(auth.substring(7).trim());
        return id == null ? null : server.find("users", "id", id);
    }

    /** The app user of the bearer token; refused with 401 when the token is missing or unknown. */
    JsonObject user() {
        JsonObject user = userOrNull();
        if (user == null) {
            throw StubServer.refuse(401, "登录已失效，请重新登录");
        }
        return user;
    }

    int userId() {
        return user().get("id").getAsInt();
    }

    /** The patrol officer of the bearer token (same phone as the app user); refused when none. */
    JsonObject officer() {
        JsonObject officer = server.find("officers", "mobile", StubServer.str(user(), "phone"));
        if (officer == null || officer.get("status").getAsInt() != 1) {
            throw StubServer.refuse(403, "您还不是审核通过的巡逻人员");
        }
        return officer;
    }

    /** The caller's position from the CurrentLocation header ("longitude,latitude"), or null. */
    double[] location() {
        try {
            String[] parts = header("CurrentLocation").split(",");
            double lon = Double.parseDouble(parts[0]);
            double lat = Double.parseDouble(parts[1]);
            return lat == 0 && lon == 0 ? null : new double[]{lat, lon};
        } catch (RuntimeException e) {
            return null;
        }
    }
}
