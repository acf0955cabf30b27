// Stand-in for the promotion server: the paths of the app's RedPacketService.
package stubserver;

import static stubserver.StubServer.flag;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;
import static stubserver.StubServer.refuse;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;

/**
 * Adverts, activities, coupons (userCoupons status 0 valid, 1 used, 2 expired), red packets,
 * promotions, news with per-user read marks, free exchange codes and invitations.
 */
final class PromotionApi {
    private PromotionApi() {
    }

    static void install(StubServer s) {
        String p = "promotion";
        s.on(p, "GET", "getAdvertisement", c -> {
            List<JsonObject> ads = s.rows("advertisements", o -> String.valueOf(c.s("position")).equals(str(o, "position")));
            return ads.isEmpty() ? null : ads.get(0);
        });
        s.on(p, "GET", "getAdvertisementList", c -> s.rows("advertisements", o -> String.valueOf(c.s("position")).equals(str(o, "position"))));
        s.on(p, "GET", "getPullNewActivities", c -> {
            List<JsonObject> rows = s.rows("activities", o -> flag(o, "pullNew"));
            return rows.isEmpty() ? null : rows.get(0);
        });
        s.on(p, "GET", "getBannerActivities", c -> obj("stayTime", s.db.get("bannerStayTime"), "activityList", s.table("activities")));
        s.on(p, "POST", "getCoupon", c -> {
            JsonObject user = c.user();
            List<JsonObject> templates = s.rows("coupons", o -> String.valueOf(c.s("activityId")).equals(str(o, "activityId")));
            if (templates.isEmpty()) {
                throw refuse(605, "活动不存在");
            }
            if (received(s, user, templates)) {
                throw refuse(606, "您已领取过该优惠券");
            }
            for (JsonObject t : templates) {
                give(s, user, t);
            }
            return templates.size();
        });
        s.on(p, "POST", "getCheckActivityId", c -> {
            JsonObject user = c.user();
            List<JsonObject> templates = s.rows("coupons", o -> String.valueOf(c.s("activityId")).equals(str(o, "activityId")));
            return !templates.isEmpty() && !received(s, user, templates);
        });
        s.on(p, "GET", "getCouponList", c -> {
            List<JsonObject> rows = coupons(s, c.user(), c.s("isShowValid") == null || Boolean.parseBoolean(c.s("isShowValid")));
            return page(rows, c.i("pageNo", 1), Boolean.parseBoolean(c.s("isPage")) ? c.i("pageSize", 10) : Math.max(rows.size(), 1));
        });
        // orderNo picks the goods a coupon is for (1 combos, 2 electricity bills); 0 all
        s.on(p, "GET", "getCouponCanUseToPay", c -> StubServer.map(coupons(s, c.user(), true).stream()
                .filter(o -> c.i("orderNo", 0) == 0 || num(o.getAsJsonObject("coupon"), "goodsType") == c.i("orderNo", 0)).toList(), PromotionApi::short1));
        s.on(p, "GET", "getCouponDetail", c -> {
            JsonObject coupon = s.find("userCoupons", "id", c.s("couponId"));
            if (coupon == null || num(coupon, "userId") != c.userId()) {
                throw refuse(605, "优惠券不存在");
            }
            return short1(withTemplate(s, coupon));
        });
        // the coupons a combo can be paid with (the pay screen sends the combo code as pageSize: all are listed)
        s.on(p, "GET", "getCanUseRedPacket", c -> StubServer.map(coupons(s, c.user(), true).stream()
                .filter(o -> num(o.getAsJsonObject("coupon"), "goodsType") == 1).toList(), PromotionApi::short1));
        s.on(p, "GET", "getRedPacketList", c -> page(packets(s, c.user(), c.s("isShowValid") == null
                || Boolean.parseBoolean(c.s("isShowValid"))), c.i("pageNo", 1), c.i("pageSize", 10)));
        s.on(p, "GET", "getRedPacketRecode", c -> page(packets(s, c.user(), false), c.i("pageNo", 1), c.i("pageSize", 10)));
        s.on(p, "GET", "getRedPacketDetail", c -> packet(s, c, c.s("couponId")));
        s.on(p, "GET", "getRePacketCashDetail", c -> packet(s, c, c.s("id")));
        s.on(p, "GET", "getuseByBottom", c -> packet(s, c, c.s("id")));
        // cash red packets not spent yet (the pay screen sends the combo code as pageSize: all are listed)
        s.on(p, "GET", "getRedCashMethod", c -> s.rows("redPackets", o -> num(o, "userId") == c.userId()
                && flag(o, "canCash") && !flag(o, "cashed")));
        s.on(p, "POST", "getRePacketCash", c -> {
            JsonObject user = c.user();
            JsonObject packet = packet(s, c, c.s("id"));
            if (!flag(packet, "canCash") || flag(packet, "cashed")) {
                throw refuse(606, "该红包不可提现");
            }
            packet.addProperty("cashed", true);
            user.addProperty("amount", num(user, "amount") + num(packet, "amount"));
            return obj("id", str(packet, "id"), "amount", num(packet, "amount"), "balance", num(user, "amount"));
        });
        s.on(p, "GET", "getCheckMedal", c -> obj("state", flag(c.user(), "medal"), "url", str(c.user(), "medalUrl")));
        s.on(p, "GET", "getPromotionList", c -> {
            int status = c.i("status", 0);
            List<JsonObject> rows = s.rows("promotions", o -> status == 0 || num(o, "status") == status);
            return page(rows, c.i("pageNo", 1), Boolean.parseBoolean(c.s("isPage")) ? c.i("pageSize", 10) : Math.max(rows.size(), 1));
        });
        s.on(p, "GET", "getPromotionNewList", c -> page(s.rows("promotions", o -> true), c.i("pageNo", 1), c.i("pageSize", 10)));
        s.on(p, "GET", "getPromoteDetail", c -> s.need("promotions", "id", c.s("id"), 605, "活动不存在"));
        s.on(p, "GET", "getInvitationurl", c -> {
            JsonObject inv = s.db.getAsJsonObject("invitation");
            return obj("invitationUrl", str(inv, "h5url") + "?inviter=" + c.userId() + "&appId=" + c.s("appId"),
                    "shareTitle", str(inv, "title"), "shareDesc", str(inv, "desc"));
        });
        s.on(p, "GET", "gethomePageUrl", c -> str(s.db.getAsJsonObject("invitation"), "homePageUrl") + "?appId=" + c.s("appId"));
        s.on(p, "GET", "getInvitationAppInfo", c -> s.db.getAsJsonObject("invitation"));
        s.on(p, "POST", "getIncShareTimes", c -> {
            JsonObject user = c.user();
            user.addProperty("shareTimes", (int) num(user, "shareTimes") + 1);
            return user.get("shareTimes");
        });
        s.on(p, "GET", "getFreeExChangeDayDetail", c -> exchange(s, c));
        s.on(p, "GET", "getFreeExChangeDay", c -> {
            JsonObject entry = exchange(s, c);
            if (flag(entry, "expired")) {
                throw refuse(606, "兑换码已使用或已过期");
            }
            JsonObject row = s.find("freeExchanges", "fcode", c.s("fcode"));
            row.getAsJsonArray("usedBy").add(c.userId());
            List<JsonObject> combos = s.rows("combos", o -> num(o, "userId") == c.userId() && num(o, "status") == 1);
            for (JsonObject combo : combos) {
                combo.addProperty("finishTime", (long) num(combo, "finishTime") + (long) num(row, "days") * 86_400_000L);
            }
            return obj("days", row.get("days"), "combos", combos.size());
        });
        s.on(p, "GET", "getmenu618List", c -> s.table("menu618"));
        s.on(p, "GET", "getUserHeartList", c -> news(s, c.user()));
        s.on(p, "GET", "getAllTimeNewsDetail", c -> {
            List<JsonObject> unread = s.rows("news", o -> true).stream().map(o -> withRead(c.user(), o)).filter(o -> !flag(o, "read")).toList();
            return unread.isEmpty() ? null : unread.get(0);
        });
        s.on(p, "GET", "getNewsList", c -> {
            // status: the news' publishing state (the app asks for 1, published); news without one are published
            int status = c.i("status", 0);
            List<JsonObject> rows = news(s, c.user()).stream().filter(o -> status == 0 || !o.has("status") || num(o, "status") == status).toList();
            return page(rows, c.i("pageNo", 1), Boolean.parseBoolean(c.s("isPage")) ? c.i("pageSize", 10) : Math.max(rows.size(), 1));
        });
        s.on(p, "GET", "getUnreadNewsCount", c -> obj("count", news(s, c.user()).stream().filter(o -> !flag(o, "read")).count()));
        s.on(p, "GET", "getNewsDetail", c -> read(s, c, c.s("id")));
        s.on(p, "POST", "RedeNews", c -> {
            read(s, c, c.s("newsId"));
            return null;
        });
        s.on(p, "GET", "getReceivedDetail", c -> {
            JsonObject item = s.need("news", "id", c.s("newsId"), 605, "消息不存在");
            return s.find("coupons", "id", str(item, "rewardCouponId"));
        });
        s.on(p, "GET", "getReceived", c -> {
            JsonObject user = c.user();
            JsonObject item = s.need("news", "id", c.s("newsId"), 605, "消息不存在");
            JsonObject template = s.find("coupons", "id", str(item, "rewardCouponId"));
            if (template == null) {
                throw refuse(605, "该消息没有奖励");
            }
            if (received(s, user, List.of(template))) {
                throw refuse(606, "奖励已领取");
            }
            return obj("received", true, "coupon", withTemplate(s, give(s, user, template)));
        });
        // the user's recharge account: its balance
        s.on(p, "GET", "userRechargeFindOne", c -> obj("amount", num(c.user(), "amount")));
    }

    private static boolean received(StubServer s, JsonObject user, List<JsonObject> templates) {
        return templates.stream().anyMatch(t -> !s.rows("userCoupons", o -> num(o, "userId") == num(user, "id")
                && str(t, "id").equals(str(o, "couponId"))).isEmpty());
    }

    private static JsonObject give(StubServer s, JsonObject user, JsonObject template) {
        return s.insert("userCoupons", obj("id", "UC" + s.nextId("userCoupons", "id"), "couponId", str(template, "id"),
                "userId", user.get("id"), "status", 0, "received", true));
    }

    private static JsonObject withTemplate(StubServer s, JsonObject coupon) {
        JsonObject o = coupon.deepCopy();
        o.add("coupon", s.find("coupons", "id", str(coupon, "couponId")));
        return o;
    }

    /** The caller's coupons: valid ones (status 0), or the used and expired ones. */
    private static List<JsonObject> coupons(StubServer s, JsonObject user, boolean valid) {
        return StubServer.map(s.rows("userCoupons", o -> num(o, "userId") == num(user, "id") && (num(o, "status") == 0) == valid),
                o -> withTemplate(s, o));
    }

    /** The short coupon form that paying lists (id is the user's coupon id). */
    private static JsonObject short1(JsonObject coupon) {
        JsonObject t = coupon.getAsJsonObject("coupon");
        return obj("id", str(coupon, "id"), "name", str(t, "name"), "discountType", t.get("discountType"),
                "amount", t.get("amount"), "discount", t.get("discount"));
    }

    private static List<JsonObject> packets(StubServer s, JsonObject user, boolean valid) {
        return s.rows("redPackets", o -> num(o, "userId") == num(user, "id") && (!valid || num(o, "status") == 0));
    }

    private static JsonObject packet(StubServer s, Call c, String id) {
        JsonObject packet = s.find("redPackets", "id", id);
        if (packet == null || num(packet, "userId") != c.userId()) {
            throw refuse(605, "红包不存在");
        }
        return packet;
    }

    private static JsonObject exchange(StubServer s, Call c) {
        JsonObject row = s.need("freeExchanges", "fcode", c.s("fcode"), 605, "兑换码不存在");
        boolean used = row.getAsJsonArray("usedBy").contains(new JsonPrimitive(c.userId()));
        return obj("id", str(row, "id"), "name", str(row, "name"), "desc", str(row, "desc"), "days", row.get("days"),
                "backgroundUrl", str(row, "backgroundUrl"), "freeRecordId", used ? str(row, "id") + "-" + c.userId() : null,
                "expired", used || num(row, "endTime") < System.currentTimeMillis());
    }

    private static JsonObject withRead(JsonObject user, JsonObject item) {
        JsonObject o = item.deepCopy();
        JsonArray read = user.has("readNews") ? user.getAsJsonArray("readNews") : new JsonArray();
        o.addProperty("read", read.contains(item.get("id")));
        return o;
    }

    private static List<JsonObject> news(StubServer s, JsonObject user) {
        return StubServer.map(s.rows("news", o -> true), o -> withRead(user, o));
    }

    private static JsonObject read(StubServer s, Call c, String id) {
        JsonObject user = c.user();
        JsonObject item = s.need("news", "id", id, 605, "消息不存在");
        if (!user.has("readNews")) {
            user.add("readNews", new JsonArray());
        }
        if (!user.getAsJsonArray("readNews").contains(item.get("id"))) {
            user.getAsJsonArray("readNews").add(item.get("id"));
        }
        return withRead(user, item);
    }
}
