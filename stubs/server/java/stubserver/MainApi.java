// Stand-in for the main server (BatteryStationService, MainMapService) and the car server (CarService).
package stubserver;

import static stubserver.StubServer.flag;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.refuse;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/** Log-in, account, addresses, batteries, stations, combos, wallet, freeze cards and paying (always unpaid here). */
final class MainApi {
    /** 3x5 pixel digits for the picture code, so no font is needed. */
    private static final String[] DIGITS = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    private MainApi() {
    }

    static void install(StubServer s) {
        String m = "main";
        s.on(m, "GET", "getCaptcha", c -> {
            String text = String.format("%04d", s.random.nextInt(10_000));
            s.captchas.put(c.need("captchaCode"), text);
            BufferedImage image = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
            Graphics2D g = image.createGraphics();
            g.setColor(Color.WHITE);
            g.fillRect(0, 0, 120, 48);
            g.setColor(Color.DARK_GRAY);
            for (int k = 0; k < text.length(); k++) {
                String glyph = DIGITS[text.charAt(k) - '0'];
                for (int b = 0; b < 15; b++) {
                    if (glyph.charAt(b) == '1') {
                        g.fillRect(12 + k * 26 + b % 3 * 6, 9 + b / 3 * 6, 6, 6);
                    }
                }
            }
            g.dispose();
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            ImageIO.write(image, "png", png);
            return png.toByteArray();
        });
        s.on(m, "POST", "getLoginCode", c -> {
            JsonObject body = c.json();
            String expected = s.captchas.remove(String.valueOf(str(body, "captchaCode")));
            if (expected == null || !expected.equalsIgnoreCase(str(body, "captchaValue"))) {
                throw refuse(615, "图形验证码错误");
            }
            s.sendCode(str(body, "phone"));
            return null;
        });
        s.on(m, "POST", "login", c -> {
            String phone = c.need("phone");
            s.checkCode(phone, c.s("code"));
            JsonObject user = s.userOf(phone);
            if (c.s("inviteCode") != null && !c.s("inviteCode").isEmpty() && !user.has("inviteCode")) {
                user.addProperty("inviteCode", c.s("inviteCode"));
            }
            return s.loginData(user);
        });
        s.on(m, "POST", "updateToken", c -> {
            JsonObject user = c.user();
            user.addProperty("regId", c.s("regId"));
            user.addProperty("manufacturer", c.s("manufacturer"));
            return user;
        });
        s.on(m, "POST", "getAgreement", c -> {
            c.user().addProperty("agreement_time", System.currentTimeMillis());
            return null;
        });
        s.on(m, "POST", "goRealName", c -> {
            JsonObject user = c.user();
            String idNumber = c.need("idNumber");
            if (!idNumber.matches("\\d{17}[\\dXx]") || c.need("name").length() < 2) {
                throw refuse(606, "姓名或身份证号码有误");
            }
            JsonObject other = s.find("users", "idNumber", idNumber);
            if (other != null && other != user) {
                throw refuse(638, "该身份证已被其他账号认证");
            }
            for (String f : new String[]{"name", "idNumber", "contactName", "contactPhone", "address", "detailAddress"}) {
                user.addProperty(f, c.s(f));
            }
            user.addProperty("isRealName", 1);
            return null;
        });
        s.on(m, "POST", "getChangeCode", c -> {
            c.user();
            if (s.find("users", "phone", c.s("phone")) != null) {
                throw refuse(606, "该手机号已注册");
            }
            s.sendCode(c.s("phone"));
            return null;
        });
        s.on(m, "POST", "updatePhone", c -> {
            JsonObject user = c.user();
            s.checkCode(c.need("phone"), c.s("code"));
            JsonObject officer = s.find("officers", "mobile", str(user, "phone"));
            if (officer != null) {
                officer.addProperty("mobile", c.s("phone"));
            }
            user.addProperty("phone", c.s("phone"));
            return null;
        });
        s.on(m, "GET", "getCheckLogout", c -> {
            int id = c.userId();
            List<JsonObject> blocks = new ArrayList<>();
            if (!s.rows("orders", o -> num(o, "userId") == id && List.of("0", "1", "2", "5", "6", "9", "10").contains(str(o, "orderStatus"))).isEmpty()) {
                blocks.add(obj("title", "存在未完成的租车订单", "content", "请先完成或取消租车订单"));
            }
            if (!s.rows("batteries", o -> num(o, "userId") == id).isEmpty()) {
                blocks.add(obj("title", "存在已绑定的电池", "content", "请先归还或解绑电池"));
            }
            if (num(c.user(), "rentDeposit") > 0) {
                blocks.add(obj("title", "存在未退还的押金", "content", "请先申请退还押金"));
            }
            if (!blocks.isEmpty()) {
                throw new StubServer.Refusal(638, "当前账号暂不能注销", blocks);
            }
            return null;
        });
        s.on(m, "POST", "getLogoutCode", c -> {
            s.sendCode(str(c.user(), "phone"));
            return "验证码已发送";
        });
        s.on(m, "POST", "getLogout", c -> {
            JsonObject user = c.user();
            s.checkCode(str(user, "phone"), c.s("code"));
            s.delete("users", user);
            s.tokens.values().removeIf(id -> id == user.get("id").getAsInt());
            return "注销成功";
        });

        s.on(m, "GET", "getMyAddress", c -> {
            int id = c.userId();
            List<JsonObject> rows = new ArrayList<>(s.rows("addresses", o -> num(o, "userId") == id));
            rows.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "isDefault")));
            return rows;
        });
        s.on(m, "POST", "saveMyAddress", c -> {
            int id = c.userId();
            JsonObject req = c.json();
            if (str(req, "username") == null || str(req, "phone") == null || str(req, "address") == null) {
                throw refuse(606, "请填写完整的收货信息");
            }
            JsonObject row = num(req, "id") == 0 ? null : s.find("addresses", "id", req.get("id").getAsInt());
            if (row != null && num(row, "userId") != id) {
                throw refuse(605, "地址不存在");
            }
            if (row == null) {
                row = s.insert("addresses", obj("id", s.nextId("addresses", "id"), "userId", id, "status", 1, "createTime", StubServer.now()));
            }
            for (String f : new String[]{"username", "phone", "region", "address", "isDefault"}) {
                if (req.has(f)) {
                    row.add(f, req.get(f));
                }
            }
            row.addProperty("updateTime", StubServer.now());
            if (num(row, "isDefault") == 1) {
                for (JsonObject other : s.rows("addresses", o -> num(o, "userId") == id)) {
                    other.addProperty("isDefault", 0);
                }
                row.addProperty("isDefault", 1);
            }
            return "保存成功";
        });
        s.on(m, "POST", "deleteOneAddress", c -> {
            int id = c.userId();
            JsonObject row = s.find("addresses", "id", c.i("id", -1));
            if (row == null || num(row, "userId") != id) {
                throw refuse(605, "地址不存在");
            }
            s.delete("addresses", row);
            return "删除成功";
        });

        s.on(m, "GET", "getbatteryConfig", c -> s.table("batteryConfig"));
        s.on(m, "GET", "myBatteryList", c -> {
            JsonObject user = c.user();
            JsonArray content = new JsonArray();
            for (JsonObject b : s.rows("batteries", o -> num(o, "userId") == num(user, "id"))) {
                content.add(obj("sn", str(b, "sn")));
            }
            return obj("content", content, "phoneNumber", str(user, "phone"));
        });
        // My battery: the user's bound batteries as battery orders, the battery deposits not refunded as deposit
        // products, and the scooter (control) deposit to pay while the user may not rent batteries and has not paid it
        s.on(m, "GET", "myBatteryListNew", c -> {
            JsonObject user = c.user();
            List<JsonObject> orders = StubServer.map(s.rows("batteries", o -> num(o, "userId") == num(user, "id")), b -> obj("bat_sn", str(b, "sn"),
                    "bat_bid", str(b, "sn"), "type", b.get("batteryType"), "status", 0, "createTime", millis(str(b, "createTime"))));
            List<JsonObject> products = StubServer.map(s.rows("batteryDeposits", o -> num(o, "userId") == num(user, "id")
                    && "battery".equals(str(o, "kind")) && !flag(o, "refunded")), d -> obj("name", str(d, "name"), "deposit", num(d, "deposit"),
                    "type", d.get("type"), "status", 1));
            boolean canRent = num(user, "can_rent_battery") == 1 || num(user, "controlDeposit") > 0;
            return obj("scooterDepositAmount", num(s.db.getAsJsonObject("deposit"), "controlDeposit"), "can_rent_battery", canRent ? 1 : 0,
                    "batteryOrderList", orders, "depositProductList", products);
        });
        s.on(m, "POST", "addBattery", c -> {
            JsonObject user = c.user();
            String sn = c.need("batteryNumber");
            JsonObject battery = s.find("batteries", "sn", sn);
            if (battery != null) {
                throw refuse(612, num(battery, "userId") == num(user, "id") ? "该电池已绑定" : "该电池已被其他用户绑定");
            }
            s.insert("batteries", obj("sn", sn, "userId", user.get("id"), "batteryType", c.i("batteryType", 0),
                    "userFamily", c.i("userFamily", 0), "createTime", StubServer.now()));
            user.addProperty("batteries", String.join(",", s.rows("batteries", o -> num(o, "userId") == num(user, "id"))
                    .stream().map(o -> str(o, "sn")).toList()));
            return "绑定成功";
        });
        s.on(m, "GET", "setIsConvert", c -> {
            int id = c.userId();
            boolean convert = !s.rows("combos", o -> num(o, "userId") == id && num(o, "status") == 1 && num(o, "isConvert") == 1).isEmpty();
            return obj("isConvert", convert ? 1 : 0);
        });
        s.on(m, "GET", "getStationDetail", c -> {
            JsonObject station = s.need("stations", "pID", c.s("id"), 605, "换电站不存在");
            return obj("counts", station.get("valid"), "data", station.get("usage"));
        });
        s.on(m, "GET", "getBatteryStationList", c -> {
            double lat = c.d("latitude", 0), lon = c.d("longitude", 0);
            List<JsonObject> rows = new ArrayList<>(s.rows("stations", o -> true));
            rows.sort(Comparator.comparingDouble(o -> StubServer.distance(lat, lon, num(o, "latitude"), num(o, "longitude"))));
            return rows;
        });
        s.on(m, "GET", "getComboNotice", c -> {
            JsonObject user = c.userOrNull();
            if (user == null) {
                return null;
            }
            List<JsonObject> low = s.rows("combos", o -> num(o, "userId") == num(user, "id") && num(o, "status") == 1 && num(o, "residue") <= 3);
            return low.isEmpty() ? null : obj("packageName", str(low.get(0), "packageName"), "residue", num(low.get(0), "residue"));
        });
        s.on(m, "POST", "getwholeOffLineRent", c -> {
            JsonObject user = c.user();
            JsonElement records = c.json().get("records");
            if (records != null && records.isJsonArray()) {
                for (JsonElement r : records.getAsJsonArray()) {
                    JsonObject row = r.isJsonObject() ? r.getAsJsonObject().deepCopy() : obj("record", r);
                    row.add("userId", user.get("id"));
                    s.insert("offlineRents", row);
                }
            }
            return null;
        });
        s.on(m, "POST", "updateFailureReport", c -> {
            JsonObject user = c.user();
            s.insert("failureReports", obj("id", s.nextId("failureReports", "id"), "userId", user.get("id"), "type", c.i("type", 0),
                    "code", c.s("code"), "description", c.s("description"), "pictures", c.text.split("filename=").length - 1,
                    "createTime", StubServer.now()));
            return null;
        });
        s.on(m, "GET", "getConf", c -> obj("insurance", (int) num(c.user(), "insurance")));
        // the user's battery insurances (the seed's insurance 1 holds one)
        s.on(m, "GET", "getUserInsurance", c -> num(c.user(), "insurance") == 1 ? List.of(obj("name", "电池保险")) : List.of());
        s.on(m, "GET", "getiSOpenCPacket", c -> {
            c.user();
            JsonArray cities = s.db.getAsJsonArray("redPacketCities");
            return cities.contains(new com.google.gson.JsonPrimitive(String.valueOf(c.s("cityCode")))) ? 1 : 0;
        });

        s.on(m, "GET", "myCombo", c -> {
            int id = c.userId();
            return s.rows("combos", o -> num(o, "userId") == id);
        });
        s.on(m, "GET", "selectCombo", c -> {
            c.user();
            String family = String.valueOf(c.i("userFamily", 0));
            return s.rows("packages", o -> num(o, "status") == 1 && (!o.has("userFamily") || family.equals(str(o, "userFamily"))));
        });
        s.on(m, "GET", "getUserPacketInclude", c -> {
            c.user();
            JsonObject pack = s.need("packages", "id", c.s("comboCode"), 605, "套餐不存在");
            return obj("totalPrice", num(pack, "price"), "inItems", pack.get("items"));
        });
        s.on(m, "GET", "getUserPacketDescription", c -> {
            c.user();
            return s.need("packages", "id", c.s("comboCode"), 605, "套餐不存在").get("description");
        });
        s.on(m, "GET", "getMyAmount", c -> obj("amount", num(c.user(), "amount")));
        s.on(m, "GET", "electricityNotCharge", c -> obj("money", num(c.user(), "unpaidElectric")));
        s.on(m, "POST", "mixPayPreOrder", c -> {
            // pay type letters: a coupons, b balance, c WeChat, d Alipay; packetId: the combo coupon
            // and cash red packets used; couponId: the voucher for the electricity bill (electric 1)
            JsonObject user = c.user();
            JsonObject pack = s.need("packages", "id", c.s("comboCode"), 605, "套餐不存在");
            String payType = c.s("payType") == null ? "" : c.s("payType");
            if (!payType.matches("a?b?[cd]?") || payType.isEmpty()) {
                throw refuse(606, "支付方式有误");
            }
            double price = num(pack, "price");
            double off = 0;
            List<JsonObject> used = new ArrayList<>();
            for (String id : c.s("packetId") == null || c.s("packetId").isEmpty() ? new String[0] : c.s("packetId").split(",")) {
                JsonObject coupon = validCoupon(s, user, id);
                JsonObject packet = s.find("redPackets", "id", id);
                if (coupon != null) {
                    off += saving(s.find("coupons", "id", str(coupon, "couponId")), price);
                    used.add(coupon);
                } else if (packet != null && num(packet, "userId") == num(user, "id") && flag(packet, "canCash") && !flag(packet, "cashed")) {
                    off += num(packet, "amount");
                    used.add(packet);
                } else {
                    throw refuse(640, "优惠券不存在");
                }
            }
            double bill = c.i("electric", 0) == 1 ? num(user, "unpaidElectric") : 0;
            if (c.s("couponId") != null && !c.s("couponId").isEmpty()) {
                JsonObject voucher = validCoupon(s, user, c.s("couponId"));
                if (voucher == null) {
                    throw refuse(640, "优惠券不存在");
                }
                bill -= Math.min(bill, saving(s.find("coupons", "id", str(voucher, "couponId")), bill));
                used.add(voucher);
            }
            double total = Math.round((bill + Math.max(0, price - off)) * 100) / 100.0;
            double balance = payType.contains("b") ? Math.min(num(user, "amount"), total) : 0;
            double rest = Math.round((total - balance) * 100) / 100.0;
            if (rest > 0 && !payType.matches(".*[cd]")) {
                throw refuse(payType.contains("b") ? 626 : 641, payType.contains("b") ? "余额不足" : "支付金额不足");
            }
            if (rest > 0) {
                Map<String, String> pay = prepay(s, user, "combo:" + str(pack, "id"), rest, payType);
                s.find("payments", "tradeNo", pay.get("tradeNo")).addProperty("total", total);
                return pay;
            }
            // covered by coupons and balance: the combo is bought at once
            user.addProperty("amount", num(user, "amount") - balance);
            if (c.i("electric", 0) == 1) {
                user.addProperty("unpaidElectric", 0);
            }
            for (JsonObject o : used) {
                if (o.has("couponId")) {
                    o.addProperty("status", 1);
                } else {
                    o.addProperty("cashed", true);
                }
            }
            long now = System.currentTimeMillis();
            s.insert("combos", obj("id", s.nextId("combos", "id"), "userId", user.get("id"), "packageId", pack.get("id"),
                    "packageName", str(pack, "name"), "price", price, "residue", num(pack, "times"), "times", num(pack, "times"),
                    "status", 1, "type", pack.get("type"), "isConvert", 0, "frozen", 0, "tag", str(pack, "tag"),
                    "duration", pack.get("duration"), "startTime", now, "finishTime", now + (long) num(pack, "duration") * 86_400_000L,
                    "createTime", now));
            return null;
        });
        s.on(m, "POST", "mixPrePay", c -> {
            JsonObject user = c.user();
            JsonObject packet = s.find("redPackets", "id", c.s("redPacketId"));
            return prepay(s, user, "redPacket:" + c.s("redPacketId"), packet == null ? 0 : num(packet, "price"), c.s("payType"));
        });
        s.on(m, "GET", "mixPayOrderQuery", c -> queryPay(s, c));
        s.on(m, "POST", "controlDepositPreOrder", c -> {
            JsonObject user = c.user();
            double deposit = num(s.db.getAsJsonObject("deposit"), "controlDeposit");
            if (deposit <= 0) {
                throw refuse(605, "中控押金未开启");
            }
            if (s.find("cars", "userId", user.get("id")) == null) {
                throw refuse(648, "请先绑定中控车辆");
            }
            return prepay(s, user, "controlDeposit", deposit, c.s("payType"));
        });
        s.on(m, "GET", "controlDepositPreOrderQuery", c -> queryPay(s, c));

        s.on(m, "GET", "getRefundPayList", c -> {
            List<JsonObject> rows = deposits(s, c);
            return obj("content", rows.stream().filter(o -> !"scooter".equals(str(o, "kind"))).toList(),
                    "scooterDeposits", rows.stream().filter(o -> "scooter".equals(str(o, "kind"))).toList());
        });
        s.on(m, "POST", "refundDeposit", c -> {
            List<JsonObject> rows = deposits(s, c);
            if (rows.isEmpty()) {
                throw refuse(605, "没有可退的押金");
            }
            for (JsonObject row : rows) {
                row.addProperty("refunded", true);
                row.addProperty("reason", c.s("reason"));
                row.addProperty("refundTime", StubServer.now());
            }
            return null;
        });
        s.on(m, "GET", "getFreezeCardList", c -> {
            int id = c.userId();
            boolean valid = c.i("newPage", 0) == 0;
            // status 0 ready, 1 freezing, 2 used, -1 out of date (a ready card past its end time)
            for (JsonObject o : s.rows("freezeCards", o -> num(o, "status") == 0 && num(o, "endTime") < System.currentTimeMillis())) {
                o.addProperty("status", -1);
            }
            List<JsonObject> rows = s.rows("freezeCards", o -> num(o, "uid") == id && (num(o, "status") == 0 || num(o, "status") == 1) == valid);
            return obj("content", StubServer.slice(rows, c.i("page", 0) + 1, c.i("pageSize", 20)));
        });
        s.on(m, "POST", "setFreezeCard", c -> {
            JsonObject card = card(s, c);
            if (num(card, "status") != 0) {
                throw refuse(606, "该卡不可使用");
            }
            if (!s.rows("freezeCards", o -> num(o, "uid") == num(card, "uid") && num(o, "status") == 1).isEmpty()) {
                throw refuse(633, "已有冻结中的套餐");
            }
            long now = System.currentTimeMillis();
            card.addProperty("status", 1);
            card.addProperty("startTime", now);
            card.addProperty("endTime", now + (long) num(card, "duration") * 86_400_000L);
            card.addProperty("updateTime", now);
            for (JsonObject combo : s.rows("combos", o -> num(o, "userId") == num(card, "uid") && num(o, "status") == 1)) {
                combo.addProperty("frozen", 1);
            }
            return "冻结成功";
        });
        s.on(m, "POST", "setUnFreezeCard", c -> {
            JsonObject card = card(s, c);
            if (num(card, "status") != 1) {
                throw refuse(606, "该卡未在冻结中");
            }
            long now = System.currentTimeMillis();
            card.addProperty("status", 2);
            card.addProperty("finishTime", now);
            card.addProperty("updateTime", now);
            for (JsonObject combo : s.rows("combos", o -> num(o, "userId") == num(card, "uid") && num(o, "frozen") == 1)) {
                combo.addProperty("frozen", 0);
                combo.addProperty("finishTime", (long) num(combo, "finishTime") + now - (long) num(card, "startTime"));
            }
            return "解冻成功";
        });
        s.on(m, "POST", "setDataCollection", c -> {
            JsonElement events = c.json().get("eventList");
            if (events != null && events.isJsonArray()) {
                for (JsonElement e : events.getAsJsonArray()) {
                    s.table("events").add(e);
                }
            }
            return null;
        });

        s.on("car", "GET", "vehicleCheckup", c -> {
            // findings from the car's state: a low battery, each reported fault (call service), the move alarm off
            JsonObject car = s.need("cars", "sid", c.s("sid"), 605, "车辆不存在");
            List<JsonObject> items = new ArrayList<>();
            if (car.has("soc") && num(car, "soc") < 20) {
                items.add(obj("title", "电量不足", "content", "剩余电量" + (int) num(car, "soc") + "%，请及时换电", "showBtn", false));
            }
            for (JsonElement fault : car.has("faults") ? car.getAsJsonArray("faults") : new JsonArray()) {
                items.add(obj("title", fault.getAsString(), "content", "请联系客服安排检修", "showBtn", true, "btnType", 5, "btnText", "联系客服"));
            }
            if (car.has("moveAlarm") && !flag(car, "moveAlarm")) {
                items.add(obj("title", "移动报警未开启", "content", "开启后车辆被移动时会提醒您", "showBtn", true, "btnType", 4, "btnText", "去开启"));
            }
            return obj("score", Math.max(0, 100 - 15 * items.size()), "checkTime", System.currentTimeMillis(), "items", items);
        });
        s.on("car", "GET", "batteryCar", c -> {
            // the caller's cars, after the scooter the caller works on as a patrol officer
            JsonObject user = c.user();
            List<JsonObject> cars = new ArrayList<>();
            JsonObject officer = s.find("officers", "mobile", str(user, "phone"));
            if (officer != null && str(officer, "workingSn") != null) {
                cars.add(obj("sID", str(officer, "workingSn")));
            }
            for (JsonObject car : s.rows("cars", o -> num(o, "userId") == num(user, "id"))) {
                cars.add(obj("sID", str(car, "sid")));
            }
            return cars;
        });
        s.on("car", "GET", "heartBeat", c -> {
            // a car's last report; the scooter an officer works on is where the officer's last heartbeat was
            JsonObject user = c.user();
            JsonObject car = s.find("cars", "sid", c.s("sID"));
            if (car != null && num(car, "userId") == num(user, "id")) {
                return obj("sID", str(car, "sid"), "soc", (int) num(car, "soc"), "remailMiles", num(car, "remailMiles"),
                        "deviceState", flag(car, "locked") ? 1 : 0, "location", str(car, "location"), "time", (long) num(car, "lastBeat"));
            }
            JsonObject officer = s.find("officers", "workingSn", c.s("sID"));
            if (officer != null && str(user, "phone").equals(str(officer, "mobile"))) {
                return obj("sID", c.s("sID"), "location", num(officer, "latitude") + "," + num(officer, "longitude"),
                        "time", (long) num(officer, "lastBeat"));
            }
            throw refuse(500, "车辆不存在");
        });
        s.on("car", "GET", "getMac", c -> str(s.need("realScooters", "sn", c.s("sn"), 500, "车辆不存在"), "mac"));
    }

    /** A "yyyy-MM-dd HH:mm:ss" time of the state as milliseconds; 0 when absent or unreadable. */
    private static long millis(String time) {
        try {
            return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(time).getTime();
        } catch (java.text.ParseException | RuntimeException e) {
            return 0;
        }
    }

    /** The caller's battery and scooter deposits (of this transaction, when one is given) that are not refunded yet. */
    private static List<JsonObject> deposits(StubServer s, Call c) {
        int id = c.userId();
        return s.rows("batteryDeposits", o -> num(o, "userId") == id && !flag(o, "refunded")
                && (c.s("transactionId") == null || c.s("transactionId").equals(str(o, "transactionId"))));
    }

    /** The user's coupon of this id while it is unused (status 0), else null. */
    private static JsonObject validCoupon(StubServer s, JsonObject user, String id) {
        JsonObject coupon = s.find("userCoupons", "id", id);
        return coupon != null && num(coupon, "userId") == num(user, "id") && num(coupon, "status") == 0 ? coupon : null;
    }

    /** What a coupon takes off base: its amount, or for discountType 2 the part above discount tenths; at most base. */
    private static double saving(JsonObject template, double base) {
        double off = num(template, "discountType") == 2 ? (1 - num(template, "discount") * 0.1) * base : num(template, "amount");
        return Math.min(off, base);
    }

    private static JsonObject card(StubServer s, Call c) {
        JsonObject card = s.find("freezeCards", "id", c.i("id", -1));
        if (card == null || num(card, "uid") != c.userId()) {
            throw refuse(605, "冻结卡不存在");
        }
        return card;
    }

    /** Keeps an unpaid payment and answers the fields both pay SDKs read; nothing here can pay it. */
    static Map<String, String> prepay(StubServer s, JsonObject user, String what, double amount, String payType) {
        String tradeNo = "T" + System.currentTimeMillis() + s.random.nextInt(1000);
        s.insert("payments", obj("tradeNo", tradeNo, "userId", user.get("id"), "what", what, "amount", amount,
                "payType", payType, "paid", false, "createTime", StubServer.now()));
        // The WeChat fields of this answer carry partnerid fixed to "stub" and sign fixed to
        // "unsigned". WeChat Pay's app payment instead needs the merchant's real partner id and a
        // signature over these fields made with the merchant key, so the WeChat app does not
        // accept such a request as a payment.
        String stamp = String.valueOf(System.currentTimeMillis() / 1000);
        // The Alipay orderStr holds only app_id, biz_content and method. An order string from a
        // real Alipay back end also carries a sign and sign_type made with the merchant's private
        // key, so the Alipay SDK cannot start a payment from this string.
        return Map.of("out_trade_no", tradeNo, "tradeNo", tradeNo, "noncestr", Long.toHexString(s.random.nextLong()),
                "package", "Sign=WXPay", "partnerid", "stub", "prepayid", "prepay-" + tradeNo, "timestamp", stamp,
                "sign", "unsigned", "orderStr", "app_id=stub&biz_content=" + java.net.URLEncoder.encode("{\"out_trade_no\":\"" + tradeNo
                        + "\",\"total_amount\":\"" + String.format("%.2f", amount) + "\"}", java.nio.charset.StandardCharsets.UTF_8)
                        + "&method=alipay.trade.app.pay");
    }

    /**
     * The state of a kept payment: refused with 619 while unpaid, which it always is here unless a
     * test marks it paid; the first query of a paid one hands over what was bought.
     */
    static Object queryPay(StubServer s, Call c) {
        JsonObject payment = s.find("payments", "tradeNo", c.s("tradeNo"));
        JsonObject user = c.user();
        if (payment == null || num(payment, "userId") != num(user, "id")) {
            throw refuse(605, "订单不存在");
        }
        if (!flag(payment, "paid")) {
            throw refuse(619, "订单未支付");
        }
        if (!flag(payment, "settled")) {
            payment.addProperty("settled", true);
            String[] what = str(payment, "what").split(":");
            if (what[0].equals("combo")) {
                JsonObject pack = s.find("packages", "id", what[1]);
                long now = System.currentTimeMillis();
                s.insert("combos", obj("id", s.nextId("combos", "id"), "userId", user.get("id"), "packageId", pack.get("id"),
                        "packageName", str(pack, "name"), "price", num(payment, "amount"), "residue", num(pack, "times"),
                        "times", num(pack, "times"), "status", 1, "type", pack.get("type"), "isConvert", 0, "frozen", 0,
                        "tag", str(pack, "tag"), "duration", pack.get("duration"), "startTime", now, "createTime", now,
                        "finishTime", now + (long) num(pack, "duration") * 86_400_000L));
                JsonObject coupon = s.find("userCoupons", "id", str(payment, "couponId"));
                if (coupon != null) {
                    coupon.addProperty("status", 1);
                }
            } else if (what[0].equals("controlDeposit")) {
                user.addProperty("controlDeposit", num(payment, "amount"));
            } else if (what[0].equals("redPacket")) {
                JsonObject packet = s.find("redPackets", "id", what[1]);
                if (packet != null) {
                    packet.addProperty("bought", true);
                }
            }
        }
        return payment;
    }
}
