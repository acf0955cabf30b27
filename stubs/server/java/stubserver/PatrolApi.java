// Stand-in for the patrol server: the paths of the app's PatrolService.
package stubserver;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.refuse;
import static stubserver.StubServer.slice;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Officers (status 0 waiting, 1 agreed, 2 refused; type 1 manages people), their batteries and
 * scooters, and their work state (patrolStatus "1" while working).
 */
final class PatrolApi {
    private PatrolApi() {
    }

    static void install(StubServer s) {
        String p = "e-patrol/";
        s.on("patrol", "GET", p + "app/sendCode", c -> {
            s.sendCode(c.s("phone"));
            return null;
        });
        s.on("patrol", "GET", p + "app/login", c -> {
            String phone = c.need("phone");
            s.checkCode(phone, c.s("code"));
            JsonObject officer = s.find("officers", "mobile", phone);
            if (officer == null) {
                throw refuse(500, "该手机号未注册，请先注册");
            }
            int status = officer.get("status").getAsInt();
            if (status != 1) {
                throw refuse(500, status == 0 ? "账号正在审核中" : "账号审核未通过或已停用");
            }
            return s.loginData(s.userOf(phone));
        });
        s.on("patrol", "POST", p + "sys/user/register", c -> {
            JsonObject req = c.json();
            String mobile = str(req, "mobile");
            s.checkCode(mobile, str(req, "code"));
            return newOfficer(s, req, 0, null);
        });
        s.on("patrol", "POST", p + "sys/user/addUser", c -> newOfficer(s, c.json(), 1, manager(c)));
        s.on("patrol", "GET", p + "sys/user/list", c -> {
            JsonObject me = manager(c);
            String status = c.s("status");
            List<JsonObject> rows = s.rows("officers", o -> o != me
                    && (status == null || status.isEmpty() || status.equals(str(o, "status"))));
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
            return patrolPage(rows, c);
        });
        s.on("patrol", "GET", p + "sys/user/audit/{userId}", c -> {
            JsonObject me = manager(c);
            int status = c.i("status", -1);
            if (status != 1 && status != 2) {
                throw refuse(500, "审核状态有误");
            }
            JsonObject officer = s.need("officers", "userId", c.s("userId"), 500, "用户不存在");
            officer.addProperty("status", status);
            officer.addProperty("auditUid", str(me, "userId"));
            officer.addProperty("auditName", str(me, "name"));
            officer.addProperty("auditDate", StubServer.now());
            officer.addProperty("updateTime", StubServer.now());
            return null;
        });
        s.on("patrol", "GET", p + "sys/user/setPackage", c -> {
            c.officer().addProperty("packageSet", true);
            return null;
        });
        s.on("patrol", "POST", p + "patrol/battery/batch/scan", c -> scan(s, c, "batteries"));
        s.on("patrol", "POST", p + "patrol/scooter/batch/scan", c -> scan(s, c, "scooters"));
        s.on("patrol", "GET", p + "patrol/battery/list", c -> patrolPage(owned(s, c, "batteries"), c));
        s.on("patrol", "GET", p + "patrol/scooter/list", c -> patrolPage(owned(s, c, "scooters"), c));
        s.on("patrol", "GET", p + "patrol/scooter/material/count", c ->
                obj("batteryCount", owned(s, c, "batteries").size(), "scooterCount", owned(s, c, "scooters").size()));
        s.on("patrol", "POST", p + "patrol/battery/bind", c -> {
            JsonObject me = c.officer();
            String scooter = str(me, "workingSn");
            if (!"1".equals(str(me, "patrolStatus")) || scooter == null) {
                throw refuse(500, "请先扫码上工");
            }
            for (String sn : GSON.fromJson(c.body(), String[].class)) {
                JsonObject battery = s.find("batteries", "sn", sn);
                if (battery == null) {
                    battery = s.insert("batteries", obj("sn", sn, "ownerUid", str(me, "userId"), "createTime", StubServer.now()));
                }
                battery.addProperty("scooterSn", scooter);
            }
            return null;
        });
        s.on("patrol", "POST", p + "patrol/work/start/{sn}", c -> {
            JsonObject me = c.officer();
            s.need("scooters", "sn", c.s("sn"), 500, "车辆不存在，请先录入");
            me.addProperty("patrolStatus", "1");
            me.addProperty("workingSn", c.s("sn"));
            return null;
        });
        s.on("patrol", "POST", p + "patrol/work/end", c -> {
            JsonObject me = c.officer();
            if (!"1".equals(str(me, "patrolStatus"))) {
                throw refuse(500, "当前未上工");
            }
            me.addProperty("patrolStatus", "0");
            me.remove("workingSn");
            return null;
        });
        s.on("patrol", "GET", p + "patrol/work/closure", c -> obj("closure", "1".equals(str(c.officer(), "patrolStatus"))));
        s.on("patrol", "GET", p + "heart/beat", c -> {
            JsonObject me = c.officer();
            double[] at = c.location();
            if (at != null) {
                me.addProperty("latitude", at[0]);
                me.addProperty("longitude", at[1]);
            }
            me.addProperty("lastBeat", System.currentTimeMillis());
            return null;
        });
        s.on("patrol", "GET", p + "near/person/list", c -> {
            JsonObject me = c.officer();
            double[] at = c.location();
            double lat = at != null ? at[0] : num(me, "latitude");
            double lon = at != null ? at[1] : num(me, "longitude");
            JsonArray people = new JsonArray();
            for (JsonObject o : s.rows("officers", o -> o != me && "1".equals(str(o, "patrolStatus")))) {
                people.add(obj("userId", str(o, "userId"), "userName", str(o, "name"), "officeNum", str(o, "officeNum"),
                        "phone", str(o, "mobile"), "rongToken", str(o, "rongToken"), "latItude", num(o, "latitude"),
                        "longItude", num(o, "longitude"), "unReadCount", 0,
                        "distance", StubServer.distance(lat, lon, num(o, "latitude"), num(o, "longitude"))));
            }
            return obj("mineRongToken", str(me, "rongToken"), "openTalk", true, "lineOnPersons", people);
        });
        s.on("patrol", "GET", p + "power/upgrade", c -> s.db.get("version"));
    }

    /** The caller as an officer who manages people (type 1). */
    private static JsonObject manager(Call c) {
        JsonObject me = c.officer();
        if (me.get("type").getAsInt() != 1) {
            throw refuse(500, "无人员管理权限");
        }
        return me;
    }

    private static String newOfficer(StubServer s, JsonObject req, int status, JsonObject manager) {
        String mobile = str(req, "mobile");
        if (mobile == null || !mobile.matches("1\\d{10}") || str(req, "name") == null || str(req, "officeNum") == null) {
            throw refuse(500, "请填写姓名、警号和正确的手机号");
        }
        if (s.find("officers", "mobile", mobile) != null) {
            throw refuse(500, "该手机号已注册");
        }
        String id = "P" + s.nextId("officers", "userId");
        String time = StubServer.now();
        return s.insert("officers", obj("userId", id, "username", mobile, "name", str(req, "name"), "mobile", mobile,
                "headImage", str(req, "headImage"), "officeNum", str(req, "officeNum"), "status", status, "type", 0,
                "patrolStatus", "0", "deleted", "0", "orgId", manager == null ? "ORG1" : str(manager, "orgId"),
                "creator", manager == null ? mobile : str(manager, "name"),
                "createUserId", manager == null ? id : str(manager, "userId"),
                "superiorUid", manager == null ? null : str(manager, "userId"),
                "createTime", time, "updateTime", time, "roleIdList", List.of("2"), "rongToken", "rong-" + id)).get("userId").getAsString();
    }

    /** Adds the scanned serial numbers to the caller's batteries or scooters; answers how many were new. */
    private static Object scan(StubServer s, Call c, String table) {
        JsonObject me = c.officer();
        String[] sns = GSON.fromJson(c.body(), String[].class);
        if (sns == null || sns.length == 0) {
            throw refuse(500, "请先扫码");
        }
        int added = 0;
        for (String sn : sns) {
            JsonObject row = s.find(table, "sn", sn);
            if (row != null && !str(me, "userId").equals(str(row, "ownerUid"))) {
                throw refuse(500, sn + "已被他人录入");
            }
            if (row == null) {
                String id = (table.equals("scooters") ? "S" : "B") + s.nextId(table, "id");
                s.insert(table, obj("id", id, "sid", id, "sn", sn, "ownerUid", str(me, "userId"), "ownerPhone", str(me, "mobile"),
                        "orgId", str(me, "orgId"), "ehdUid", str(me, "ehdUid"), "creator", str(me, "name"), "deleted", "0",
                        "ad", 0, "createTime", StubServer.now(), "updateTime", StubServer.now()));
                added++;
            }
        }
        return added;
    }

    private static List<JsonObject> owned(StubServer s, Call c, String table) {
        String me = str(c.officer(), "userId");
        List<JsonObject> rows = new ArrayList<>(s.rows(table, o -> me.equals(str(o, "ownerUid"))));
        rows.sort(Comparator.comparing((JsonObject o) -> String.valueOf(str(o, "createTime"))).reversed());
        return rows;
    }

    private static JsonObject patrolPage(List<JsonObject> rows, Call c) {
        return obj("totalCount", rows.size(), "list", slice(rows, c.i("page", 1), c.i("limit", 10)));
    }
}
