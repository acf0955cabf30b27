// Stand-in for the two rent-car servers: the paths of the app's RentCarService.
package stubserver;

import static stubserver.StubServer.GSON;
import static stubserver.StubServer.flag;
import static stubserver.StubServer.num;
import static stubserver.StubServer.obj;
import static stubserver.StubServer.page;
import static stubserver.StubServer.refuse;
import static stubserver.StubServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * "rent" answers HttpResult (orders, paying, deposit), "rentadmin" answers RedPacketHttpResult
 * (stores, scooter models, real scooters, banners, comments). Orders follow MyConfiguration:
 * 0 waiting to pay, 1 waiting to take, 2 in use, 5 return asked (to pay), 6 returning, 3 done,
 * 4 refunded, 10 refunding, -1 cancelled; orderType 1 long rent, 2 short rent.
 */
final class RentApi {
    private static final Set<Integer> OPEN = Set.of(0, 1, 2, 5, 6, 9);
    /** Length of each rent unit code (1 minute ... 8 year) in minutes. */
    private static final long[] UNIT_MINUTES = {1, 1, 60, 1440, 10080, 43200, 129600, 259200, 525600};

    private RentApi() {
    }

    static void install(StubServer s) {
        String a = "rentadmin";
        String r = "rent";
        s.on(a, "GET", "store/longRent/scan", c -> {
            String text = c.s("fuzzyStr") == null ? "" : c.s("fuzzyStr");
            List<JsonObject> rows = stores(s, c, o -> flag(o, "longRent") && (str(o, "name") + str(o, "address")).contains(text));
            return page(rows, c.i("pageIndex", 1), c.i("pageSize", 10));
        });
        s.on(a, "GET", "store/map", c -> stores(s, c, o -> true));
        s.on(a, "GET", "store/detail/{id}", c -> {
            JsonObject store = s.need("stores", "id", c.s("id"), 605, "门店不存在");
            return withDistance(store, c);
        });
        s.on(a, "GET", "store/shortRent/near", c -> StubServer.map(stores(s, c, o -> flag(o, "shortRent")), o -> {
            o.addProperty("count", free(s, str(o, "id")).size());
            return o;
        }));
        s.on(a, "GET", "scootertype/list", c -> s.table("scooterTypes"));
        s.on(a, "GET", "scooter/pricerange", c -> {
            List<Double> prices = s.rows("rentScooters", o -> true).stream().map(o -> num(o, "rentAmount")).sorted().toList();
            return obj("minPrice", prices.isEmpty() ? 0 : prices.get(0).intValue(),
                    "maxPrice", prices.isEmpty() ? 0 : (int) Math.ceil(prices.get(prices.size() - 1)), "delta", s.db.get("priceDelta"));
        });
        s.on(a, "GET", "scooter/list", c -> {
            List<JsonObject> rows = models(s, c);
            String way = c.s("rentalWay"), type = c.s("rentalType"), deposit = c.s("depositType");
            rows.removeIf(o -> way != null && !way.isEmpty() && !way.equals(str(o, "rentalWay"))
                    || type != null && !type.isEmpty() && !type.equals(str(o, "rentalType"))
                    || "1".equals(deposit) && flag(o, "needDeposit") || "2".equals(deposit) && !flag(o, "needDeposit"));
            if ("1".equals(c.s("sort")) || "2".equals(c.s("sort"))) {
                rows.sort(Comparator.comparingDouble(o -> "1".equals(c.s("sort")) ? num(o, "rentAmount") : -num(o, "rentAmount")));
            }
            return page(rows, c.i("pageIndex", 1), c.i("pageSize", 10));
        });
        s.on(a, "GET", "scooter/list/new", c -> {
            List<JsonObject> rows = models(s, c);
            long since = (long) c.d("putAwayTime", 0);
            rows.removeIf(o -> num(o, "putAwayTime") < since);
            rows.sort(Comparator.comparingDouble(o -> -num(o, "putAwayTime")));
            return page(rows, c.i("pageIndex", 1), c.i("pageSize", 10));
        });
        s.on(a, "GET", "scooter/bystoreid", c -> page(StubServer.map(s.rows("rentScooters", o -> onShelf(o)
                && o.getAsJsonArray("storeIds").contains(new JsonPrimitive(String.valueOf(c.s("storeId"))))), RentApi::listForm),
                c.i("pageIndex", 1), c.i("pageSize", 10)));
        s.on(a, "GET", "recommend", c -> page(StubServer.map(s.rows("rentScooters", o -> onShelf(o) && flag(o, "recommend")),
                RentApi::listForm), c.i("pageIndex", 1), c.i("pageSize", 10)));
        s.on(a, "GET", "scooter/detail/{id}", c -> {
            JsonObject detail = s.need("rentScooters", "id", c.s("id"), 605, "车辆商品不存在").deepCopy();
            JsonArray points = new JsonArray();
            for (JsonElement id : detail.getAsJsonArray("storeIds")) {
                points.add(pointOf(withDistance(s.find("stores", "id", id.getAsString()), c)));
            }
            detail.add("deliveryPoints", points);
            detail.add("returnPoints", points);
            List<JsonObject> comments = s.rows("comments", o -> c.s("id").equals(str(o, "scooterId")));
            detail.addProperty("totalComment", comments.size());
            detail.addProperty("avgLevel", comments.stream().mapToDouble(o -> num(o, "cyclingCommentLevel")).average().orElse(0));
            detail.add("scooterCommentTopVO", comments.isEmpty() ? null : comments.get(comments.size() - 1));
            return detail;
        });
        s.on(a, "GET", "realScooter/scooterId/{sn}", c -> realDetail(s, c));
        s.on(a, "GET", "realScooter/scooterDetail/{sn}", c -> realDetail(s, c));
        s.on(a, "GET", "realScooter/listByStoreId", c -> {
            List<JsonObject> rows = StubServer.map(free(s, c.s("deliveryPoint")), o -> {
                JsonObject model = s.find("rentScooters", "id", str(o, "scooterId"));
                JsonObject row = listForm(model);
                row.add("sn", o.get("sn"));
                row.add("soc", o.get("soc"));
                row.add("scooterId", model.get("id"));
                return row;
            });
            return page(rows, c.i("pageIndex", 1), c.i("pageSize", 10));
        });
        s.on(a, "GET", "banner/list/{isAll}", c -> s.rows("banners", o -> "1".equals(c.s("isAll")) || !flag(o, "needLogin")));
        s.on(a, "GET", "beacon/app/detail/{id}", c -> s.need("beacons", "id", c.s("id"), 605, "还车点不存在"));
        s.on(a, "GET", "cityConfig/openCity/list", c -> s.db.get("openCities"));
        s.on(a, "GET", "cityConfig/hideRentalHome/{areaCode}", c ->
                s.db.getAsJsonArray("hiddenRentalAreas").contains(new JsonPrimitive(c.s("areaCode"))));
        s.on(a, "POST", "fault/scooter", c -> {
            JsonObject req = c.json();
            JsonObject order = order(s, c, str(req, "orderId"));
            String id = "F" + s.nextId("faults", "id");
            JsonObject fault = req.deepCopy();
            fault.addProperty("id", id);
            fault.add("userId", c.user().get("id"));
            fault.addProperty("createTime", StubServer.now());
            s.insert("faults", fault);
            order.addProperty("faultId", id);
            if (num(order, "orderStatus") == 5 && flag(order, "freeCharge")) {
                // a fault within the free minutes waives the fee and the car goes back to the store
                order.addProperty("needPayFee", 0);
                order.addProperty("payStatus", 1);
                order.addProperty("returnedAt", System.currentTimeMillis());
                status(order, 6);
            }
            return id;
        });
        s.on(a, "POST", "upload/img/multi", c -> {
            JsonArray urls = new JsonArray();
            for (int k = 1; k < c.text.split("filename=").length; k++) {
                urls.add("https://img.scooter-service.example/upload/" + Long.toHexString(s.random.nextLong()) + ".jpg");
            }
            return obj("urls", urls);
        });
        s.on(a, "GET", "commentLabel/list/{commentTypeLabel}", c -> s.rows("commentLabels", o -> c.s("commentTypeLabel").equals(str(o, "commentLabelType"))));
        s.on(a, "POST", "scooterComment", c -> {
            JsonObject req = c.json();
            JsonObject user = c.user();
            JsonObject order = order(s, c, str(req, "orderId"));
            if (num(order, "orderStatus") != 3) {
                throw refuse(606, "订单完成后才能评价");
            }
            if (s.find("comments", "orderId", str(order, "orderId")) != null) {
                throw refuse(100802, "该订单已评价");
            }
            JsonObject comment = req.deepCopy();
            comment.addProperty("id", "CM" + s.nextId("comments", "id"));
            comment.add("orderId", order.get("orderId"));
            comment.add("scooterId", order.get("scooterId"));
            comment.add("userId", user.get("id"));
            comment.addProperty("userName", str(user, "name"));
            comment.addProperty("userPhone", str(user, "phone"));
            comment.addProperty("createTime", System.currentTimeMillis());
            s.insert("comments", comment);
            order.addProperty("viewCommentButton", false);
            return null;
        });
        s.on(a, "GET", "scooterComment/detail/order", c -> {
            order(s, c, c.s("orderId"));
            JsonObject comment = s.need("comments", "orderId", c.s("orderId"), 605, "该订单暂无评价").deepCopy();
            JsonArray names = new JsonArray();
            for (JsonElement id : comment.has("cyclingCommentLabelIds") ? comment.getAsJsonArray("cyclingCommentLabelIds") : new JsonArray()) {
                names.add(str(s.find("commentLabels", "id", id.getAsString()), "labelName"));
            }
            comment.add("cyclingCommentLabel", names);
            return comment;
        });
        s.on(a, "GET", "scooterComment/summary", c -> {
            List<JsonObject> comments = s.rows("comments", o -> String.valueOf(c.s("scooterId")).equals(str(o, "scooterId")));
            JsonArray labels = new JsonArray();
            for (JsonObject label : s.rows("commentLabels", o -> true)) {
                long n = comments.stream().filter(o -> o.has("cyclingCommentLabelIds")
                        && o.getAsJsonArray("cyclingCommentLabelIds").contains(label.get("id"))).count();
                if (n > 0) {
                    labels.add(obj("id", str(label, "id"), "labelName", str(label, "labelName"), "totalComment", n));
                }
            }
            return obj("avgLevel", comments.stream().mapToDouble(o -> num(o, "cyclingCommentLevel")).average().orElse(0),
                    "totalComment", comments.size(), "commentLabelSummaryVOS", labels);
        });
        s.on(a, "GET", "scooterComment/list", c -> {
            List<JsonObject> rows = new ArrayList<>(s.rows("comments", o -> c.s("scooterId") == null || c.s("scooterId").equals(str(o, "scooterId"))));
            rows.sort(Comparator.comparingDouble(o -> -num(o, "createTime")));
            return page(rows, c.i("pageIndex", 1), c.i("pageSize", 10));
        });

        s.on(r, "GET", "dictList", c -> s.db.getAsJsonObject("dict").get(String.valueOf(c.s("dictType"))));
        s.on(r, "GET", "csh_app/user/notFinishOrder/{ver}", c -> !mine(s, c, o -> OPEN.contains((int) num(o, "orderStatus"))).isEmpty());
        s.on(r, "GET", "csh_app/order/indexMsg/{ver}", c -> {
            List<JsonObject> open = mine(s, c, o -> OPEN.contains((int) num(o, "orderStatus")));
            if (open.isEmpty()) {
                return null;
            }
            JsonObject last = open.get(open.size() - 1);
            return obj("indexMsg", "您有" + open.size() + "个进行中的订单：" + str(last, "orderStatusDesc"), "orderId", last.get("orderId"));
        });
        s.on(r, "GET", "csh_app/order/list/{ver}", c -> {
            String flagValue = String.valueOf(c.s("orderFlag"));
            List<JsonObject> rows = new ArrayList<>(mine(s, c, o -> !o.has("parentOrderId") && switch (flagValue) {
                case "1" -> num(o, "orderStatus") <= 1 && num(o, "orderStatus") >= 0;
                case "2" -> Set.of(2, 5, 6, 9, 10).contains((int) num(o, "orderStatus"));
                case "3" -> Set.of(3, 4, -1).contains((int) num(o, "orderStatus"));
                default -> true;
            }));
            String type = c.s("orderType");
            rows.removeIf(o -> type != null && !type.isEmpty() && !type.equals(str(o, "orderType")));
            rows.sort(Comparator.comparingDouble(o -> -num(o, "orderId")));
            int pageNo = c.i("page", 1), limit = Math.max(1, c.i("limit", 10));
            return obj("totalCount", rows.size(), "limit", limit, "page", pageNo, "totalPage", (rows.size() + limit - 1) / limit,
                    "content", StubServer.slice(rows, pageNo, limit));
        });
        s.on(r, "GET", "csh_app/order/detail/{ver}", c -> order(s, c, c.s("orderId")));
        s.on(r, "GET", "csh_app/order/editImg/{ver}", c -> {
            List<JsonObject> mine = mine(s, c, o -> true);
            JsonObject order = c.s("orderId") != null ? order(s, c, c.s("orderId")) : mine.isEmpty() ? null : mine.get(mine.size() - 1);
            if (order == null) {
                throw refuse(404, "订单不存在");
            }
            order.addProperty("takeGoodsImg", c.need("takeGoodsImg"));
            return null;
        });
        s.on(r, "POST", "csh_app/order/add/{ver}", c -> {
            JsonObject req = isJson(c) ? c.json() : GSON.toJsonTree(c.fields).getAsJsonObject();
            JsonObject user = c.user();
            JsonObject model = s.need("rentScooters", "id", str(req, "scooterId"), 605, "车辆商品不存在");
            if (!onShelf(model) || num(model, "stock") <= 0) {
                throw refuse(100805, "当前车辆录入商品已下架");
            }
            JsonObject store = s.need("stores", "id", str(req, "takeStoreId"), 605, "取车门店不存在");
            int unitCode = (int) num(req, "rentUnitCode");
            int count = Math.max(1, (int) num(req, "rentUnitCount"));
            double unitFee = unitFee(model, unitCode, num(req, "rentUnitFee"));
            double deposit = flag(model, "needDeposit") && num(user, "rentDeposit") < num(model, "deposit") ? num(model, "deposit") : 0;
            double total = Math.max(0, unitFee * count + num(req, "baseServeFee") + deposit - num(req, "couponFee"));
            model.addProperty("stock", num(model, "stock") - 1);
            JsonObject order = newOrder(s, user, model, 1, unitCode, unitFee, count, total, deposit);
            order.add("takeStoreId", store.get("id"));
            order.add("storeId", store.get("id"));
            order.add("takeStoreName", store.get("name"));
            order.add("agentId", model.get("agentId"));
            order.addProperty("remark", str(req, "remark"));
            order.add("takeStoreInfoBean", pointOf(store));
            order.addProperty("takeGoodsTime", str(req, "takeGoodsTime") == null ? StubServer.now() : str(req, "takeGoodsTime"));
            order.addProperty("takeGoodsCode", String.format("%06d", s.random.nextInt(1_000_000)));
            return addResp(user, order);
        });
        s.on(r, "POST", "csh_app/pay/preOrder/{ver}", c -> {
            JsonObject req = c.json();
            JsonObject order = byTrade(s, c, str(req, "tradeNo"));
            return MainApi.prepay(s, c.user(), "rent:" + str(req, "tradeNo"), num(order, "needPayFee"), str(req, "payType"));
        });
        s.on(r, "GET", "csh_app/pay/getPayResult/{ver}", c -> {
            JsonObject order = byTrade(s, c, c.s("tradeNo"));
            if (num(order, "payStatus") != 1 && !s.rows("payments", o -> flag(o, "paid")
                    && ("rent:" + c.s("tradeNo")).equals(str(o, "what"))).isEmpty()) {
                settle(s, c.user(), order);
            }
            return StubServer.pick(order, "orderId", "orderStatus", "orderType", "payStatus", "sn", "subOrderNo", "takeGoodsCode", "userId");
        });
        s.on(r, "POST", "csh_app/pay/balancePay/{ver}", c -> {
            JsonObject user = c.user();
            JsonObject order = byTrade(s, c, str(c.json(), "tradeNo"));
            if (num(order, "payStatus") == 1) {
                throw refuse(606, "订单已支付");
            }
            if (wallet(user) < num(order, "needPayFee")) {
                throw refuse(606, "钱包余额不足");
            }
            pay(user, -num(order, "needPayFee"));
            settle(s, user, order);
            return null;
        });
        s.on(r, "POST", "csh_app/order/cancel/{ver}", c -> {
            JsonObject order = order(s, c, c.s("orderId"));
            int st = (int) num(order, "orderStatus");
            if (st != 0 && st != 1) {
                throw refuse(606, "当前订单不能取消");
            }
            if (st == 1) {
                refundToWallet(s, c.user(), order);
            }
            JsonObject model = s.find("rentScooters", "id", str(order, "scooterId"));
            model.addProperty("stock", num(model, "stock") + 1);
            status(order, -1);
            return null;
        });
        s.on(r, "POST", "csh_app/order/takeScooter/{ver}", c -> {
            JsonObject real = s.need("realScooters", "sn", c.s("sn"), 711, "该车辆未录入");
            List<JsonObject> waiting = mine(s, c, o -> num(o, "orderStatus") == 1 && num(o, "orderType") == 1
                    && (c.s("takeGoodsCode") == null || c.s("takeGoodsCode").isEmpty() || c.s("takeGoodsCode").equals(str(o, "takeGoodsCode"))));
            if (waiting.isEmpty()) {
                throw refuse(702, "没有待取车的订单或取车码有误");
            }
            if (flag(real, "rented")) {
                throw refuse(702, "该车辆已被租用");
            }
            JsonObject order = waiting.get(0);
            if (!str(real, "scooterId").equals(str(order, "scooterId")) && !"1".equals(c.s("confirmFlag"))) {
                throw refuse(719, "车辆与订单车型不一致，是否继续取车？");
            }
            real.addProperty("rented", true);
            order.add("sn", real.get("sn"));
            order.addProperty("takeGoodsTime", StubServer.now());
            order.add("batteryVo", obj("soc", num(real, "soc"), "driveDistance", (int) (num(real, "soc") * 0.6),
                    "batterySn", List.of(String.valueOf(c.s("batteryIdList") == null ? str(real, "batteryIdList") : c.s("batteryIdList")).split(","))));
            status(order, 2);
            return null;
        });
        s.on(r, "POST", "csh_app/order/renew/{ver}", c -> {
            JsonObject req = c.json();
            JsonObject user = c.user();
            JsonObject order = order(s, c, str(req, "orderId"));
            if (num(order, "orderStatus") != 2 && num(order, "orderStatus") != 9) {
                throw refuse(606, "只有租赁中的订单可以续租");
            }
            JsonObject model = s.find("rentScooters", "id", str(order, "scooterId"));
            if (!onShelf(model)) {
                throw refuse(100805, "当前车辆录入商品已下架");
            }
            int unitCode = (int) num(req, "rentUnitCode");
            int count = Math.max(1, (int) num(req, "rentUnitCount"));
            double unitFee = unitFee(model, unitCode, num(req, "rentUnitFee"));
            JsonObject sub = newOrder(s, user, model, 1, unitCode, unitFee, count, Math.max(0, unitFee * count - num(req, "couponFee")), 0);
            sub.add("parentOrderId", order.get("orderId"));
            sub.addProperty("orderStatus", -2);
            order.addProperty("renew", true);
            JsonObject resp = addResp(user, sub);
            resp.add("orderId", order.get("orderId"));
            resp.add("subOrderId", sub.get("orderId"));
            return resp;
        });
        s.on(r, "GET", "csh_app/order/cancelRenew/{ver}", c -> {
            JsonObject sub = s.find("orders", "orderId", c.s("subOrderId"));
            if (sub == null || !sub.has("parentOrderId") || num(sub, "userId") != c.userId() || num(sub, "payStatus") == 1) {
                throw refuse(404, "续租订单不存在或已支付");
            }
            s.find("orders", "orderId", str(sub, "parentOrderId")).addProperty("renew", false);
            s.delete("orders", sub);
            return null;
        });
        s.on(r, "POST", "csh_app/pay/refundOrder/{ver}", c -> {
            JsonObject order = order(s, c, c.s("orderId"));
            int st = (int) num(order, "orderStatus");
            if (st == 1) {
                refundToWallet(s, c.user(), order);
                status(order, 4);
            } else if (st == 2) {
                status(order, 10);
            } else if (st == 0) {
                // unpaid: nothing to pay back, the order is cancelled as csh_app/order/cancel does
                JsonObject model = s.find("rentScooters", "id", str(order, "scooterId"));
                model.addProperty("stock", num(model, "stock") + 1);
                status(order, -1);
            } else {
                throw refuse(606, "当前订单不能退款");
            }
            order.addProperty("cancelReason", c.s("cancelReason"));
            return null;
        });
        s.on(r, "GET", "csh_app/user/query_deposit/{ver}", c -> {
            JsonObject user = c.user();
            double inUse = mine(s, c, o -> OPEN.contains((int) num(o, "orderStatus"))).stream().mapToDouble(o -> num(o, "depositFee")).sum();
            return obj("userId", str(user, "id"), "depositFee", num(user, "rentDeposit"), "depositType", (int) num(user, "depositType"),
                    "inUseDepositFee", inUse);
        });
        s.on(r, "GET", "csh_app/user/depositTradeLogList/{ver}", c -> {
            int id = c.userId();
            String action = c.s("actionType");
            List<JsonObject> rows = new ArrayList<>(s.rows("deposits", o -> num(o, "userId") == id
                    && (action == null || action.isEmpty() || "0".equals(action) || action.equals(str(o, "actionType")))));
            rows.sort(Comparator.comparing((JsonObject o) -> str(o, "createTime")).reversed());
            int pageNo = c.i("page", 1), limit = Math.max(1, c.i("limit", 10));
            return obj("totalCount", rows.size(), "limit", limit, "page", pageNo, "totalPage", (rows.size() + limit - 1) / limit,
                    "content", StubServer.slice(rows, pageNo, limit));
        });
        s.on(r, "POST", "csh_app/user/refund_deposit/{ver}", c -> {
            JsonObject user = c.user();
            if (!mine(s, c, o -> OPEN.contains((int) num(o, "orderStatus"))).isEmpty()) {
                throw refuse(606, "有进行中的订单，暂不能退押金");
            }
            double fee = num(user, "rentDeposit");
            if (fee <= 0) {
                throw refuse(606, "没有可退的押金");
            }
            user.addProperty("rentDeposit", 0);
            // paid back the way the user chose: 1 WeChat, 2 Alipay
            depositLog(s, user, 2, fee, "RD" + System.currentTimeMillis()).addProperty("accountType", (int) num(c.json(), "payType"));
            return null;
        });
        s.on(r, "POST", "csh_app/lockCabin/{ver}", c -> {
            riding(s, c).addProperty("cabinLock", c.s("status"));
            return null;
        });
        s.on(r, "POST", "csh_app/flameout/{ver}", c -> {
            riding(s, c).addProperty("engine", c.s("status"));
            return null;
        });

        s.on(r, "POST", "csh_app/shortOrder/add/{ver}", c -> {
            JsonObject req = c.json();
            return shortOrder(s, c, str(req, "snCode"), (int) num(req, "rentUnitCode"), num(req, "rentUnitFee"), (int) num(req, "aliAuth"));
        });
        s.on(r, "POST", "csh_app/shortOrder/addOrder/{ver}", c -> shortOrder(s, c, c.s("sn"), 1, 0, 0));
        s.on(r, "GET", "csh_app/shortOrder/useDetail/{ver}", c -> {
            List<JsonObject> running = mine(s, c, o -> num(o, "orderType") == 2 && OPEN.contains((int) num(o, "orderStatus")));
            if (c.s("orderId") == null && running.isEmpty()) {
                return null;
            }
            JsonObject order = c.s("orderId") == null ? running.get(running.size() - 1) : order(s, c, c.s("orderId"));
            if (num(order, "orderStatus") == 2) {
                order.addProperty("rentFee", rideFee(order));
                order.addProperty("driveDistance", Math.round(minutes(order) * 250) / 1000.0);
            } else if (num(order, "orderStatus") == 6 && System.currentTimeMillis() - num(order, "returnedAt") > 3000) {
                free(s, order);
                status(order, 3);
            }
            return order;
        });
        s.on(r, "POST", "csh_app/shortOrder/applyReturn/{ver}", c -> {
            JsonObject order = order(s, c, c.s("orderId"));
            if (num(order, "orderStatus") != 2) {
                throw refuse(606, "订单不在用车中");
            }
            JsonObject real = s.find("realScooters", "sn", str(order, "sn"));
            if (str(real, "batteryIdList") == null || str(real, "batteryIdList").isEmpty()) {
                throw refuse(717, "没有检测到车辆的电池");
            }
            order.addProperty("rentFee", rideFee(order));
            order.addProperty("orderTotalFee", rideFee(order));
            order.addProperty("needPayFee", rideFee(order));
            order.addProperty("freeCharge", minutes(order) <= num(order, "freeChargeTime"));
            order.addProperty("backGoodsTime", StubServer.now());
            real.addProperty("latitude", c.d("latitude", num(real, "latitude")));
            real.addProperty("longitude", c.d("longitude", num(real, "longitude")));
            status(order, 5);
            return obj("orderId", str(order, "orderId"), "sn", str(order, "sn"), "takeGoodsTime", str(order, "takeGoodsTime"),
                    "backGoodsTime", str(order, "backGoodsTime"), "devOpsPhone", str(order, "workerPhone"));
        });
        s.on(r, "POST", "csh_app/shortOrder/applyFreeCharge/{ver}", c -> {
            JsonObject order = order(s, c, c.s("orderId"));
            if (minutes(order) > num(order, "freeChargeTime")) {
                throw refuse(606, "已超过免费用车时长");
            }
            order.addProperty("freeCharge", true);
            order.addProperty("needPayFee", 0);
            return null;
        });
        s.on(r, "POST", "csh_app/shortOrder/applyPay/{ver}", c -> {
            JsonObject order = order(s, c, c.s("orderId"));
            if (num(order, "orderStatus") != 5) {
                throw refuse(606, "请先申请还车");
            }
            return addResp(c.user(), order);
        });
        s.on(r, "POST", "csh_app/shortOrder/cancel/{ver}", c -> {
            JsonObject order = order(s, c, c.s("orderId"));
            if (num(order, "orderStatus") != 0) {
                throw refuse(606, "只有待支付的订单可以取消");
            }
            free(s, order);
            status(order, -1);
            return null;
        });
        s.on(r, "GET", "csh_app/shortOrder/aliAuth/{ver}", c -> {
            JsonObject order = order(s, c, c.s("orderId"));
            String no = "AUTH" + str(order, "orderId");
            order.addProperty("authNo", no);
            JsonObject resp = addResp(c.user(), order);
            resp.addProperty("outOrderNo", no);
            resp.addProperty("outRequestNo", no);
            resp.addProperty("operationId", no);
            resp.addProperty("orderStr", "auth_no=" + no);
            return resp;
        });
        s.on(r, "POST", "csh_app/shortOrder/cancelPay/{ver}", c -> {
            JsonObject order = s.find("orders", "payOrderNo", c.s("subOrderNo"));
            if (order == null || num(order, "userId") != c.userId()) {
                throw refuse(404, "订单不存在");
            }
            order.remove("authNo");
            return null;
        });
        s.on(r, "GET", "csh_alipay/fundAuth/queryDetail/{ver}", c -> {
            JsonObject order = s.find("orders", "authNo", c.s("authNo"));
            if (order == null || num(order, "userId") != c.userId()) {
                throw refuse(404, "授权不存在");
            }
            return obj("status", "INIT");
        });
    }

    // ---- models, stores and scooters

    private static boolean onShelf(JsonObject model) {
        return model != null && !model.has("onShelf") || flag(model, "onShelf");
    }

    /** The list form of a model: the list rows read rentalTypeDetailVO, the cheapest price. */
    private static JsonObject listForm(JsonObject model) {
        JsonObject o = model.deepCopy();
        o.addProperty("viewType", 0); // a car row, as the app's list adapters type it
        JsonArray types = model.getAsJsonArray("rentalTypeDetailVOS");
        o.add("rentalTypeDetailVO", types.size() == 0 ? null : types.get(0));
        return o;
    }

    private static List<JsonObject> models(StubServer s, Call c) {
        String type = c.s("type");
        double min = c.d("minPrice", 0), max = c.d("maxPrice", Double.MAX_VALUE);
        return new ArrayList<>(StubServer.map(s.rows("rentScooters", o -> onShelf(o) && (type == null || type.isEmpty()
                || type.equals(str(o, "typeId"))) && num(o, "rentAmount") >= min && num(o, "rentAmount") <= max), RentApi::listForm));
    }

    private static JsonObject withDistance(JsonObject store, Call c) {
        JsonObject o = store.deepCopy();
        double lat = c.d("latitude", Double.NaN), lon = c.d("longitude", Double.NaN);
        o.addProperty("distance", Double.isNaN(lat) || Double.isNaN(lon) ? 0 : StubServer.distance(lat, lon, num(o, "latitude"), num(o, "longitude")));
        return o;
    }

    private static List<JsonObject> stores(StubServer s, Call c, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> rows = new ArrayList<>(StubServer.map(s.rows("stores", test), o -> withDistance(o, c)));
        rows.sort(Comparator.comparingDouble(o -> num(o, "distance")));
        return rows;
    }

    private static JsonObject pointOf(JsonObject store) {
        JsonObject o = StubServer.pick(store, "id", "name", "address", "latitude", "longitude", "distance");
        o.add("phone", store.get("contactPhone"));
        o.add("contactPhone", store.get("contactPhone"));
        return o;
    }

    /** Real scooters standing free at a short-rent store. */
    private static List<JsonObject> free(StubServer s, String storeId) {
        return s.rows("realScooters", o -> !flag(o, "rented") && String.valueOf(storeId).equals(str(o, "deliveryPoint")));
    }

    private static void free(StubServer s, JsonObject order) {
        JsonObject real = s.find("realScooters", "sn", str(order, "sn"));
        if (real != null) {
            real.addProperty("rented", false);
        }
    }

    /** The real scooter of the caller's order in use, named by the sn field. */
    private static JsonObject riding(StubServer s, Call c) {
        JsonObject real = s.need("realScooters", "sn", c.s("sn"), 711, "该车辆未录入");
        if (mine(s, c, o -> num(o, "orderStatus") == 2 && str(real, "sn").equals(str(o, "sn"))).isEmpty()) {
            throw refuse(606, "该车辆不在您的租用中");
        }
        return real;
    }

    private static Object realDetail(StubServer s, Call c) {
        JsonObject real = s.need("realScooters", "sn", c.s("sn"), 711, "该车辆未录入");
        JsonObject model = s.find("rentScooters", "id", str(real, "scooterId"));
        if (!onShelf(model)) {
            throw refuse(100805, "当前车辆录入商品已下架");
        }
        if (flag(real, "rented")) {
            throw refuse(702, "该车辆已被租用");
        }
        if (c.s("soc") != null && c.d("soc", 100) < num(real, "lowPowerLimit")) {
            throw refuse(723, "车辆电量过低，请更换车辆");
        }
        JsonObject o = StubServer.pick(real, "id", "scooterId", "sn", "lowPowerLimit", "batteryIdList");
        for (String f : new String[]{"rentalTypeDetailVOS", "supportCreditScore", "creditScore"}) {
            o.add(f, model.get(f));
        }
        return o;
    }

    // ---- orders

    private static boolean isJson(Call c) {
        String type = c.header("Content-Type");
        return type != null && type.startsWith("application/json");
    }

    private static List<JsonObject> mine(StubServer s, Call c, java.util.function.Predicate<JsonObject> test) {
        int id = c.userId();
        return s.rows("orders", o -> num(o, "userId") == id && test.test(o));
    }

    /** The caller's order of this id; refused with 404 (the code OrderDetailPresenter knows) when none. */
    private static JsonObject order(StubServer s, Call c, String orderId) {
        JsonObject order = s.find("orders", "orderId", orderId);
        if (order == null || num(order, "userId") != c.userId()) {
            throw refuse(404, "订单不存在");
        }
        return order;
    }

    private static JsonObject byTrade(StubServer s, Call c, String tradeNo) {
        JsonObject order = s.find("orders", "payOrderNo", tradeNo);
        if (order == null || num(order, "userId") != c.userId()) {
            throw refuse(404, "订单不存在");
        }
        return order;
    }

    /** A paid trade moves its order on: a renewal lengthens its order, a short rent starts or ends, a long rent waits to be taken. */
    private static void settle(StubServer s, JsonObject user, JsonObject order) {
        double fee = num(order, "needPayFee");
        order.addProperty("payStatus", 1);
        order.addProperty("payTime", StubServer.now());
        order.addProperty("needPayFee", 0);
        if (order.has("parentOrderId")) {
            JsonObject parent = s.find("orders", "orderId", str(order, "parentOrderId"));
            parent.addProperty("rentUnitCount", num(parent, "rentUnitCount") + num(order, "rentUnitCount"));
            parent.addProperty("orderTotalFee", num(parent, "orderTotalFee") + fee);
            parent.addProperty("renew", false);
            status(order, 3);
            return;
        }
        if (num(order, "orderType") == 2 && num(order, "orderStatus") == 5) {
            order.addProperty("returnedAt", System.currentTimeMillis());
            status(order, 6);
            return;
        }
        if (num(order, "depositFee") > 0) {
            user.addProperty("rentDeposit", num(user, "rentDeposit") + num(order, "depositFee"));
            depositLog(s, user, 1, num(order, "depositFee"), str(order, "orderNo"));
        }
        if (num(order, "orderType") == 2) {
            order.addProperty("takeGoodsTime", StubServer.now());
            order.addProperty("takenAt", System.currentTimeMillis());
        }
        status(order, num(order, "orderType") == 2 ? 2 : 1);
    }

    /** How many units one period of this unit code holds (the rental type's cycle), 1 when unknown. */
    private static int cycle(JsonObject model, int unitCode) {
        for (JsonElement e : model.getAsJsonArray("rentalTypeDetailVOS")) {
            if (num(e.getAsJsonObject(), "type") == unitCode) {
                return Math.max(1, (int) num(e.getAsJsonObject(), "cycle"));
            }
        }
        return 1;
    }

    private static double unitFee(JsonObject model, int unitCode, double asked) {
        for (JsonElement e : model.getAsJsonArray("rentalTypeDetailVOS")) {
            if (num(e.getAsJsonObject(), "type") == unitCode) {
                return num(e.getAsJsonObject(), "amount");
            }
        }
        return asked;
    }

    private static final String[] STATUS_TEXT = {"待支付", "待取车", "租赁中", "已完成", "已退款", "待支付", "还车中", "", "", "已逾期", "退款中"};

    private static void status(JsonObject order, int status) {
        order.addProperty("orderStatus", status);
        order.addProperty("orderStatusDesc", status < 0 ? "已取消" : STATUS_TEXT[status]);
        order.addProperty("orderStatusString", str(order, "orderStatusDesc"));
        order.addProperty("viewCommentButton", status == 3);
    }

    private static JsonObject newOrder(StubServer s, JsonObject user, JsonObject model, int type, int unitCode, double unitFee,
                                       int count, double total, double deposit) {
        int id = Math.max(1001, s.nextId("orders", "orderId"));
        JsonObject info = obj("img", str(model, "mainImgUrl"), "name", str(model, "name"), "battery", str(model, "batteries"),
                "rentType", str(model, "rentUnit"), "batteryNum", str(model, "batteryNum"));
        JsonObject order = obj("orderId", id, "orderNo", "R" + System.currentTimeMillis() + id, "payOrderNo", "PO" + id + s.random.nextInt(10_000),
                "orderType", type, "userId", user.get("id"), "userName", str(user, "name"), "userPhone", str(user, "phone"),
                "scooterId", str(model, "id"), "scooterInfo", GSON.toJson(info), "scooterInfoBean", info,
                "rentUnitCode", unitCode, "rentUnitFee", unitFee, "rentUnitCount", count, "rentUnitNum", cycle(model, unitCode),
                "depositFee", deposit, "orderTotalFee", total, "needPayFee", total, "payStatus", 0,
                "createTime", StubServer.now(), "freeChargeTime", num(model, "freeChargeTime"),
                "workerPhone", str(model, "workerPhone"), "agentPhone", str(model, "workerPhone"));
        status(order, 0);
        return s.insert("orders", order);
    }

    /** The wallet (amount, in yuan like the rest of the app) in cents, as every rent amount is. */
    private static double wallet(JsonObject user) {
        return Math.round(num(user, "amount") * 100);
    }

    private static void pay(JsonObject user, double cents) {
        user.addProperty("amount", (wallet(user) + cents) / 100.0);
    }

    private static JsonObject addResp(JsonObject user, JsonObject order) {
        return obj("orderId", str(order, "orderId"), "orderNo", str(order, "orderNo"), "payOrderNo", str(order, "payOrderNo"),
                "needPayFee", num(order, "needPayFee"), "needPayDepositFee", num(order, "depositFee"),
                "userHasDepositFee", num(user, "rentDeposit"), "walletBalance", wallet(user),
                "authNo", str(order, "authNo"), "supportCreditScore", false);
    }

    private static void refundToWallet(StubServer s, JsonObject user, JsonObject order) {
        double paid = num(order, "orderTotalFee") - num(order, "needPayFee");
        pay(user, paid - num(order, "depositFee"));
        if (num(order, "depositFee") > 0) {
            user.addProperty("rentDeposit", num(user, "rentDeposit") - num(order, "depositFee"));
            depositLog(s, user, 2, num(order, "depositFee"), str(order, "orderNo"));
        }
        order.addProperty("payStatus", 2);
    }

    private static JsonObject depositLog(StubServer s, JsonObject user, int action, double fee, String tradeNo) {
        return s.insert("deposits", obj("userId", str(user, "id"), "accountType", 1, "actionType", action, "depositFee", fee,
                "goodsName", action == 1 ? "租车押金" : "押金退还", "tradeOrderNo", tradeNo, "tradeStatus", "SUCCESS",
                "mchName", "租车服务", "createTime", StubServer.now()));
    }

    /** Starts a short rent on a free real scooter: riding at once when the deposit is there, else waiting for it. */
    private static JsonObject shortOrder(StubServer s, Call c, String sn, int unitCode, double askedFee, int aliAuth) {
        JsonObject user = c.user();
        JsonObject real = s.need("realScooters", "sn", sn, 711, "该车辆未录入");
        JsonObject model = s.find("rentScooters", "id", str(real, "scooterId"));
        if (!onShelf(model)) {
            throw refuse(100805, "当前车辆录入商品已下架");
        }
        if (num(model, "rentalWay") != 2) {
            throw refuse(712, "该车辆不支持分时租");
        }
        if (flag(real, "rented")) {
            throw refuse(702, "该车辆已被租用");
        }
        if (!mine(s, c, o -> OPEN.contains((int) num(o, "orderStatus"))).isEmpty()) {
            throw refuse(606, "您有未完成的订单");
        }
        double deposit = flag(model, "needDeposit") && num(user, "rentDeposit") < num(model, "deposit") && aliAuth == 0 ? num(model, "deposit") : 0;
        JsonObject order = newOrder(s, user, model, 2, unitCode == 0 ? 1 : unitCode, unitFee(model, unitCode, askedFee), 1, deposit, deposit);
        JsonObject store = s.find("stores", "id", str(real, "deliveryPoint"));
        order.add("sn", real.get("sn"));
        order.add("soc", real.get("soc"));
        order.add("takeStoreId", store.get("id"));
        order.add("takeStoreName", store.get("name"));
        order.add("agentId", model.get("agentId"));
        // the batteries the app read from the scooter over Bluetooth, else the ones on record
        String read = isJson(c) ? str(c.json(), "batteryIdList") : null;
        order.add("batterySn", GSON.toJsonTree((read == null || read.isEmpty() ? str(real, "batteryIdList") : read).split(",")));
        JsonArray back = new JsonArray();
        for (JsonObject st : s.rows("stores", o -> flag(o, "shortRent"))) {
            back.add(pointOf(st));
        }
        order.add("backStoreInfoBean", back);
        order.add("beaconList", GSON.toJsonTree(StubServer.map(s.rows("beacons", o -> true), b -> obj("id", str(b, "id"),
                "beaconId", str(b, "beaconId"), "beaconName", str(b, "beaconName"), "beaconSn", str(b, "beaconSn"),
                "addressName", str(b, "addressName"), "usableReturnCount", num(b, "usableReturnCount"),
                "location", obj("type", "Point", "coordinates", List.of(num(b, "longitude"), num(b, "latitude")))))));
        real.addProperty("rented", true);
        if (deposit == 0) {
            order.addProperty("takeGoodsTime", StubServer.now());
            order.addProperty("takenAt", System.currentTimeMillis());
            order.addProperty("needPayFee", 0);
            status(order, 2);
        }
        return addResp(user, order);
    }

    private static double minutes(JsonObject order) {
        return order.has("takenAt") ? (System.currentTimeMillis() - num(order, "takenAt")) / 60_000.0 : 0;
    }

    /** The fee so far: every started rent unit at the unit fee. */
    private static double rideFee(JsonObject order) {
        int code = (int) num(order, "rentUnitCode");
        long unit = UNIT_MINUTES[Math.max(0, Math.min(code, UNIT_MINUTES.length - 1))];
        return Math.max(1, Math.ceil(minutes(order) / unit)) * num(order, "rentUnitFee");
    }
}
