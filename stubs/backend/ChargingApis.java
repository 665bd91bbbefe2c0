// Part of the backend stand-in (see BackendServer): e-bike and car charging.
// Data (stubs/backend/data/charging.json): chargingCards {userId: the e-bike charging card, cardStatus 0 not bought,
// 1 in use, 2 frozen, balance in points}, chargingCardPrices (what buying or topping up the card costs and gives),
// chargingPointsPerHour (points an hour of e-bike charging takes), chargingFullHours (how long "charge until full"
// runs), chargingStations (e-bike stations: the partner URL their QR code holds, their ports; port state 0 free,
// 1 in use, 2 out of order), chargingTimes (the charging times offered), chargingBikeOrders (e-bike charges; status 1
// charging, 2 done), chargingCardRecords {userId: the card's use and top-up lines}, chargingBanners {comId: banner},
// chargingPiles (car piles by the code their QR code holds, "1-..."; state 0 free, 2 offline, 4 used outside the
// app; price per kWh and power), chargingCarOrders (car charges; chargeStatus 1 charging, 3 awaiting payment,
// 5 paid), chargingPartnerPiles (a charge partner's piles by the URL their QR code holds, shown on the partner's
// page). A car charge's energy is the pile's power over the time charged, its cost the energy at the pile's price.
// Buying or topping up the card and paying a car charge go through the payment screen: the order is in
// paymentOrders (PaymentApis) with kind oneCard or carCharge, and paying it calls paid() here.
package backend;

import static backend.BackendServer.TIME;
import static backend.BackendServer.number;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public class ChargingApis {
    static final DateTimeFormatter SEQ = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    static void register(BackendServer b) {
        // The e-bike charging card: its state, prices, buying it, its records.
        b.register("proprietorAppService/OneCardService/OneCardRegister", r -> {
            String userId = user(b, r.str("userId"));
            JsonObject info = card(b, userId).deepCopy();
            info.addProperty("phone", r.str("phone"));
            int effective = 0;
            int failed = 0;
            JsonElement coupons = b.data.getAsJsonObject("walletCoupons").get(userId);
            if (coupons != null) {
                for (JsonElement e : coupons.getAsJsonArray()) {
                    JsonObject c = e.getAsJsonObject();
                    if (LocalDate.parse(c.get("useEndTime").getAsString(), WalletApis.COUPON_DAY).isBefore(LocalDate.now())) {
                        failed++;
                    } else if (!c.get("used").getAsBoolean()) {
                        effective++;
                    }
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("effectiveCount", effective);
            result.addProperty("failureCount", failed);
            result.add("onecardInfo", info);
            return result;
        });
        b.register("proprietorAppService/OneCardService/electricRechargeInfo", r -> b.list("chargingCardPrices"));
        b.register("proprietorAppService/OneCardService/addYzBill", r -> {
            String userId = user(b, r.str("userId"));
            JsonObject price = b.find("chargingCardPrices", "saleId", r.str("saleId"));
            if (price == null) {
                throw new BackendServer.Refused(0, "请选择面值金额");
            }
            if (card(b, userId).get("cardStatus").getAsString().equals("2")) {
                throw new BackendServer.Refused(0, "此卡已冻结，请联系客服");
            }
            JsonObject order = PaymentApis.order(b, userId, r.str("roomId"), "oneCard", "", r.str("objectName"),
                    PaymentApis.amount(price.get("nominalValue").getAsString()));
            order.add("saleId", price.get("saleId"));
            JsonObject result = new JsonObject();
            result.add("orderNo", order.get("orderNo"));
            return result;
        });
        b.register("proprietorAppService/OneCardService/chargingTableList", r -> {
            String userId = WalletApis.userByPhone(b, r.str("phone"));
            settle(b);
            List<JsonObject> mine = new ArrayList<>();
            JsonElement records = b.data.getAsJsonObject("chargingCardRecords").get(userId);
            if (records != null) {
                for (JsonElement e : records.getAsJsonArray()) {
                    if (e.getAsJsonObject().get("strTime").getAsString().startsWith(r.str("createTimeStr"))) {
                        mine.add(e.getAsJsonObject());
                    }
                }
            }
            mine.sort((x, y) -> y.get("strTime").getAsString().compareTo(x.get("strTime").getAsString()));
            int page = Math.max(1, number(r.str("pageNumber"), 1));
            int size = Math.max(1, number(r.str("pageSize"), 10));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                list.add(mine.get(i));
            }
            JsonObject result = new JsonObject();
            result.addProperty("isLastPage", page * size >= mine.size() ? "1" : "0");
            result.add("list", list);
            return result;
        });
        b.register("proprietorAppService/OneCardService/oneCardBannerInfo", r -> banner(b, r.str("communityId")));
        b.register("proprietorAppService/OneCardService/chargePageBanner", r -> banner(b, r.str("communityId")));

        // E-bike charging: a station's ports, the times, starting a charge on a port, the charges.
        b.register("proprietorAppService/OneCardService/electricPointInfo", r -> {
            settle(b);
            // the partner URL's area and station (the app sends them as deviceCode and port)
            JsonObject station = null;
            for (JsonElement e : b.list("chargingStations")) {
                JsonObject s = e.getAsJsonObject();
                if (s.get("areaId").getAsString().equals(r.str("deviceCode")) && s.get("stationId").getAsString().equals(r.str("port"))) {
                    station = s;
                }
            }
            if (station == null) {
                throw new BackendServer.Refused(0, "未查询到设备");
            }
            JsonArray ports = new JsonArray();
            for (JsonElement e : station.getAsJsonArray("ports")) {
                JsonObject port = e.getAsJsonObject().deepCopy();
                port.add("deviceCode", station.get("deviceCode"));
                port.add("deviceName", station.get("deviceName"));
                ports.add(port);
            }
            return ports;
        });
        b.register("proprietorAppService/OneCardService/electricTimeList", r -> b.list("chargingTimes"));
        b.register("proprietorAppService/OneCardService/charging", r -> {
            String userId = WalletApis.userByPhone(b, r.str("phone"));
            settle(b);
            JsonObject station = b.find("chargingStations", "deviceCode", r.str("deviceCode"));
            JsonObject port = null;
            if (station != null) {
                for (JsonElement e : station.getAsJsonArray("ports")) {
                    if (e.getAsJsonObject().get("portName").getAsString().equals(r.str("portName"))) {
                        port = e.getAsJsonObject();
                    }
                }
            }
            if (port == null) {
                throw new BackendServer.Refused(0, "请选择充电桩位置");
            }
            if (!port.get("state").getAsString().equals("0")) {
                throw new BackendServer.Refused(0, port.get("state").getAsString().equals("1") ? "该桩位正在使用中，请选择其他桩位" : "该桩位故障，请选择其他桩位");
            }
            JsonObject card = card(b, userId);
            if (!card.get("cardStatus").getAsString().equals("1")) {
                throw new BackendServer.Refused(0, "请先购买电动车充电服务卡");
            }
            int hours = number(r.str("chargeTime"), -1);
            if (hours < 0 || b.find("chargingTimes", "chargeTime", String.valueOf(hours)) == null) {
                throw new BackendServer.Refused(0, "请选择充电时间");
            }
            int length = hours == 0 ? b.data.get("chargingFullHours").getAsInt() : hours;
            BigDecimal points = new BigDecimal(b.data.get("chargingPointsPerHour").getAsString()).multiply(BigDecimal.valueOf(length));
            BigDecimal balance = new BigDecimal(card.get("balance").getAsString());
            if (balance.compareTo(points) < 0) {
                throw new BackendServer.Refused(0, "一卡通余额不足，请充值");
            }
            card.addProperty("balance", balance.subtract(points).stripTrailingZeros().toPlainString());
            port.addProperty("state", "1");
            LocalDateTime now = LocalDateTime.now();
            JsonArray orders = b.list("chargingBikeOrders");
            JsonObject order = new JsonObject();
            order.addProperty("orderNumber", String.format("EB%s%04d", now.format(SEQ), orders.size() + 1));
            order.addProperty("userId", userId);
            order.add("spepointId", card.get("spepointId"));
            order.add("deviceCode", station.get("deviceCode"));
            order.add("deviceName", station.get("deviceName"));
            order.add("supplierName", station.get("supplierName"));
            order.add("port", port.get("port"));
            order.add("portName", port.get("portName"));
            order.addProperty("chargeHour", String.valueOf(hours));
            order.addProperty("point", points.stripTrailingZeros().toPlainString());
            order.addProperty("startTime", now.format(TIME));
            order.addProperty("endTime", now.plusHours(length).format(TIME));
            order.addProperty("type", "APP");
            order.addProperty("status", "1");
            orders.add(order);
            addRecord(b, userId, "APP", order.get("deviceName").getAsString() + " " + order.get("portName").getAsString(),
                    order.get("orderNumber").getAsString(), "-" + order.get("point").getAsString());
            JsonObject result = new JsonObject();
            result.add("orderNumber", order.get("orderNumber"));
            result.addProperty("lengthHour", String.valueOf(hours));
            result.addProperty("payStatus", 1);
            result.addProperty("port", port.get("port").getAsInt());
            result.add("spepointId", card.get("spepointId"));
            result.addProperty("type", "APP");
            result.addProperty("useId", userId);
            return result;
        });
        b.register("proprietorAppService/OneCardService/electricChargingDetail", r -> {
            settle(b);
            JsonObject order = b.find("chargingBikeOrders", "orderNumber", r.str("orderNumber"));
            if (order == null) {
                throw new BackendServer.Refused(0, "订单不存在");
            }
            LocalDateTime start = LocalDateTime.parse(order.get("startTime").getAsString(), TIME);
            LocalDateTime end = LocalDateTime.parse(order.get("endTime").getAsString(), TIME);
            LocalDateTime until = LocalDateTime.now().isBefore(end) ? LocalDateTime.now() : end;
            JsonObject result = new JsonObject();
            result.add("chargeHour", order.get("chargeHour"));
            result.add("chargeStatus", order.get("status"));
            result.add("createTime", order.get("startTime"));
            result.add("deviceName", order.get("deviceName"));
            result.add("port", order.get("port"));
            result.add("point", order.get("point"));
            result.addProperty("lengthMin", String.valueOf(Duration.between(start, until).toMinutes()));
            result.add("startTimeStr", order.get("startTime"));
            result.add("endTimeStr", order.get("endTime"));
            result.add("strTime", order.get("startTime"));
            result.add("supplierName", order.get("supplierName"));
            result.add("type", order.get("type"));
            return result;
        });
        b.register("proprietorAppService/OneCardService/getChargingPoints", r -> {
            String userId = WalletApis.userByPhone(b, r.str("phone"));
            settle(b);
            JsonArray charging = new JsonArray();
            for (JsonElement e : b.list("chargingBikeOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("userId").getAsString().equals(userId) && order.get("status").getAsString().equals("1")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("deviceName", order.get("deviceName").getAsString() + " " + order.get("portName").getAsString());
                    item.add("orderNumber", order.get("orderNumber"));
                    charging.add(item);
                }
            }
            return charging;
        });

        // Car charging: a pile's state by its code, its details, starting and ending a charge, the orders.
        b.register("proprietorAppService/OneCardService/getDevCodeDetail", r -> {
            JsonObject pile = b.find("chargingPiles", "connectorId", r.str("connectorId"));
            if (pile == null) {
                return null;
            }
            JsonObject order = pileOrder(b, pile);
            JsonObject result = new JsonObject();
            result.addProperty("chargeStatus", order != null ? order.get("chargeStatus").getAsString() : pile.get("state").getAsString());
            result.add("connectorId", pile.get("connectorId"));
            result.addProperty("startChargeSeq", order != null ? order.get("startChargeSeq").getAsString() : "");
            return result;
        });
        b.register("proprietorAppService/OneCardService/getDevDetail", r -> {
            JsonObject pile = b.find("chargingPiles", "connectorId", r.str("connectorId"));
            if (pile == null) {
                throw new BackendServer.Refused(0, "充电桩不存在");
            }
            JsonObject result = new JsonObject();
            result.add("comName", pile.get("comName"));
            result.add("equipmentType", pile.get("equipmentType"));
            result.add("serviceTime", pile.get("serviceTime"));
            result.add("serviceCharge", pile.get("serviceCharge"));
            result.add("list", pile.get("prices"));
            return result;
        });
        b.register("proprietorAppService/OneCardService/startCharge", r -> {
            String userId = WalletApis.userByPhone(b, r.str("phone"));
            JsonObject pile = b.find("chargingPiles", "connectorId", r.str("connectorId"));
            if (pile == null) {
                throw new BackendServer.Refused(0, "充电桩不存在");
            }
            JsonObject busy = pileOrder(b, pile);
            String state = busy != null ? busy.get("chargeStatus").getAsString() : pile.get("state").getAsString();
            if (!state.equals("0")) {
                throw new BackendServer.Refused(0, state.equals("2") ? "充电桩离线，请尝试其他充电桩" : "其他用户正在使用中，请尝试其他充电桩");
            }
            for (JsonElement e : b.list("chargingCarOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsString().equals(userId) && o.get("chargeStatus").getAsString().equals("3")) {
                    throw new BackendServer.Refused(0, "您有未支付订单,请支付");
                }
            }
            LocalDateTime now = LocalDateTime.now();
            JsonArray orders = b.list("chargingCarOrders");
            JsonObject order = new JsonObject();
            order.addProperty("startChargeSeq", String.format("CS%s%04d", now.format(SEQ), orders.size() + 1));
            order.add("connectorId", pile.get("connectorId"));
            order.addProperty("userId", userId);
            order.addProperty("roomId", r.str("roomId"));
            order.add("comName", pile.get("comName"));
            order.add("equipmentId", pile.get("equipmentId"));
            order.add("equipmentType", pile.get("equipmentType"));
            order.add("powerKw", pile.get("powerKw"));
            order.add("unitPrice", pile.get("unitPrice"));
            order.addProperty("chargeStatus", "1");
            order.addProperty("startTime", now.format(TIME));
            order.addProperty("endTime", "");
            order.addProperty("stopReason", "");
            order.addProperty("deleted", false);
            orders.add(order);
            JsonObject result = new JsonObject();
            result.addProperty("chargeStatus", "1");
            result.add("connectorId", pile.get("connectorId"));
            result.add("startChargeSeq", order.get("startChargeSeq"));
            return result;
        });
        b.register("proprietorAppService/OneCardService/getChargeOrderDetail", r -> {
            String userId = WalletApis.userByPhone(b, r.str("phone"));
            JsonObject order = b.find("chargingCarOrders", "startChargeSeq", r.str("startChargeSeq"));
            if (order == null || !order.get("userId").getAsString().equals(userId) || order.get("deleted").getAsBoolean()) {
                JsonObject none = new JsonObject();
                none.addProperty("isOrder", "0");
                return none;
            }
            JsonObject result = carOrderView(order);
            result.addProperty("isOrder", "1");
            return result;
        });
        b.register("proprietorAppService/homeService/endCharge", r -> {
            String userId = WalletApis.userByPhone(b, r.str("phone"));
            JsonObject order = b.find("chargingCarOrders", "startChargeSeq", r.str("startChargeSeq"));
            if (order == null || !order.get("userId").getAsString().equals(userId)) {
                throw new BackendServer.Refused(0, "订单不存在");
            }
            if (!order.get("chargeStatus").getAsString().equals("1")) {
                throw new BackendServer.Refused(0, "充电已结束");
            }
            order.addProperty("endTime", LocalDateTime.now().format(TIME));
            order.addProperty("stopReason", "用户主动停止");
            BigDecimal energy = energy(order);
            BigDecimal cost = energy.multiply(new BigDecimal(order.get("unitPrice").getAsString())).setScale(2, RoundingMode.HALF_UP);
            order.addProperty("totalPower", energy.toPlainString());
            order.addProperty("totalMoney", cost.toPlainString());
            order.addProperty("payPrice", cost.toPlainString());
            order.addProperty("chargeStatus", "3");
            JsonObject payment = PaymentApis.order(b, userId, order.get("roomId").getAsString(), "carCharge", "", "汽车充电", cost);
            // the payment screen pays the charge by its sequence number
            payment.add("orderNo", order.get("startChargeSeq"));
            return null;
        });
        b.register("proprietorAppService/OneCardService/getChargeOrderList", r -> {
            String userId = WalletApis.userByPhone(b, r.str("phone"));
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : b.list("chargingCarOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsString().equals(userId) && !o.get("deleted").getAsBoolean()
                        && (r.str("chargeStatus").equals("0") || o.get("chargeStatus").getAsString().equals(r.str("chargeStatus")))) {
                    JsonObject item = carOrderView(o);
                    item.add("connectorId", o.get("connectorId"));
                    item.add("createTime", o.get("startTime"));
                    mine.add(item);
                }
            }
            mine.sort((x, y) -> y.get("startChargeSeq").getAsString().compareTo(x.get("startChargeSeq").getAsString()));
            return WalletApis.page(mine, r);
        });
        b.register("proprietorAppService/OneCardService/delChargeOrder", r -> {
            String userId = WalletApis.userByPhone(b, r.str("phone"));
            JsonObject order = b.find("chargingCarOrders", "startChargeSeq", r.str("startChargeSeq"));
            if (order == null || !order.get("userId").getAsString().equals(userId) || order.get("deleted").getAsBoolean()) {
                throw new BackendServer.Refused(0, "订单不存在");
            }
            if (!order.get("chargeStatus").getAsString().equals("5")) {
                throw new BackendServer.Refused(0, "订单未完成，不能删除");
            }
            order.addProperty("deleted", true);
            return null;
        });

        // The pages the scanner opens in the browser: a charge partner's pile (kejuehtp is its code after the "//"),
        // and a car pile's entry page (its code is this address with the pile's equipmentId): its connectors' states.
        b.registerPage("proprietorAppService/homeViewService/kejueCharge", r -> {
            JsonObject user = b.find("users", "mobile", r.str("mobile"));
            for (JsonElement e : b.list("chargingPartnerPiles")) {
                JsonObject pile = e.getAsJsonObject();
                String qr = pile.get("qrUrl").getAsString();
                if (user != null && qr.substring(qr.indexOf("//") + 2).equals(r.str("kejuehtp"))) {
                    return HomeApis.page(pile.get("deviceName").getAsString(), "<p>" + HomeApis.esc(pile.get("supplierName").getAsString())
                            + "</p><p>" + HomeApis.esc(pile.get("price").getAsString()) + "</p><p>" + STATES[number(pile.get("state").getAsString(), 2)]
                            + "</p><p>" + HomeApis.esc(user.get("nickName").getAsString()) + " " + user.get("mobile").getAsString() + "</p>");
                }
            }
            return HomeApis.page("扫码充电", user == null ? "<p>用户不存在</p>" : "<p>该充电桩不存在</p>");
        });
        b.registerPage("proprietorAppService/homeViewService/carChargeIn", r -> {
            StringBuilder list = new StringBuilder();
            String title = "该充电桩不存在";
            for (JsonElement e : b.list("chargingPiles")) {
                JsonObject pile = e.getAsJsonObject();
                if (pile.get("equipmentId").getAsString().equals(r.str("equipmentId"))) {
                    JsonObject order = pileOrder(b, pile);
                    title = pile.get("comName").getAsString() + " " + pile.get("equipmentType").getAsString();
                    list.append("<li>").append(pile.get("connectorId").getAsString()).append(" ")
                            .append(STATES[number(order != null ? order.get("chargeStatus").getAsString() : pile.get("state").getAsString(), 2)])
                            .append(" ").append(pile.get("unitPrice").getAsString()).append("元/度</li>");
                }
            }
            return HomeApis.page(title, "<ul>" + list + "</ul>");
        });
    }

    /** A pile's state as its page shows it, by state (0 free, 1 charging, 2 offline, 3 awaiting payment, 4 in use). */
    static final String[] STATES = {"空闲", "充电中", "离线", "待支付", "使用中"};

    /** What a paid payment order was for: a bought or topped-up card, or a car charge. */
    static void paid(BackendServer b, JsonObject order) {
        String kind = order.get("kind").getAsString();
        if (kind.equals("oneCard")) {
            String userId = order.get("userId").getAsString();
            JsonObject price = b.find("chargingCardPrices", "saleId", order.get("saleId").getAsString());
            BigDecimal points = new BigDecimal(price.get("chargeAmount").getAsString()).add(new BigDecimal(price.get("givingAmount").getAsString()));
            JsonObject card = card(b, userId);
            card.addProperty("cardStatus", "1");
            card.addProperty("balance", new BigDecimal(card.get("balance").getAsString()).add(points).stripTrailingZeros().toPlainString());
            card.addProperty("payBalance", new BigDecimal(card.get("payBalance").getAsString()).add(new BigDecimal(price.get("chargeAmount").getAsString())).stripTrailingZeros().toPlainString());
            card.addProperty("giveBalance", new BigDecimal(card.get("giveBalance").getAsString()).add(new BigDecimal(price.get("givingAmount").getAsString())).stripTrailingZeros().toPlainString());
            addRecord(b, userId, "RECHARGE", "充值到余额", order.get("orderNo").getAsString(), "+" + points.stripTrailingZeros().toPlainString());
        } else if (kind.equals("carCharge")) {
            JsonObject charge = b.find("chargingCarOrders", "startChargeSeq", order.get("orderNo").getAsString());
            charge.addProperty("chargeStatus", "5");
            charge.add("payTime", order.get("payTime"));
        }
    }

    /** The user's card; a user without one gets one not yet bought, on his community's service point. */
    static JsonObject card(BackendServer b, String userId) {
        JsonObject cards = b.data.getAsJsonObject("chargingCards");
        if (!cards.has(userId)) {
            JsonObject user = b.find("users", "userId", userId);
            JsonObject room = StartApis.room(b, user.has("defaultRoomId") ? user.get("defaultRoomId").getAsString() : "");
            JsonObject card = new JsonObject();
            card.addProperty("accountId", "OC" + userId);
            card.addProperty("spepointId", "SP" + (room == null ? "" : room.get("comId").getAsString()));
            card.addProperty("sourceNo", "1001");
            card.addProperty("cardStatus", "0");
            card.addProperty("balance", "0");
            card.addProperty("giveBalance", "0");
            card.addProperty("payBalance", "0");
            cards.add(userId, card);
        }
        return cards.getAsJsonObject(userId);
    }

    static void addRecord(BackendServer b, String userId, String type, String name, String orderNumber, String point) {
        JsonObject records = b.data.getAsJsonObject("chargingCardRecords");
        if (!records.has(userId)) {
            records.add(userId, new JsonArray());
        }
        JsonObject record = new JsonObject();
        record.addProperty("type", type);
        record.addProperty("name", name);
        record.addProperty("orderNumber", orderNumber);
        record.addProperty("point", point);
        record.addProperty("strTime", LocalDateTime.now().format(TIME));
        records.getAsJsonArray(userId).add(record);
    }

    static JsonObject banner(BackendServer b, String comId) {
        JsonObject banners = b.data.getAsJsonObject("chargingBanners");
        if (banners.has(comId)) {
            return banners.getAsJsonObject(comId);
        }
        JsonObject none = new JsonObject();
        none.addProperty("imgUrl", "");
        none.addProperty("hideType", "1");
        none.addProperty("businessTag", "");
        return none;
    }

    /** E-bike charges whose time is up end, and free their port. */
    static void settle(BackendServer b) {
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement e : b.list("chargingBikeOrders")) {
            JsonObject order = e.getAsJsonObject();
            if (order.get("status").getAsString().equals("1") && !now.isBefore(LocalDateTime.parse(order.get("endTime").getAsString(), TIME))) {
                order.addProperty("status", "2");
                JsonObject station = b.find("chargingStations", "deviceCode", order.get("deviceCode").getAsString());
                for (JsonElement p : station.getAsJsonArray("ports")) {
                    if (p.getAsJsonObject().get("port").getAsString().equals(order.get("port").getAsString())) {
                        p.getAsJsonObject().addProperty("state", "0");
                    }
                }
            }
        }
    }

    /** The car charge holding the pile (charging, or ended and not yet paid), or null. */
    static JsonObject pileOrder(BackendServer b, JsonObject pile) {
        for (JsonElement e : b.list("chargingCarOrders")) {
            JsonObject o = e.getAsJsonObject();
            String status = o.get("chargeStatus").getAsString();
            if (o.get("connectorId").getAsString().equals(pile.get("connectorId").getAsString()) && (status.equals("1") || status.equals("3"))) {
                return o;
            }
        }
        return null;
    }

    /** The energy charged so far (or in all, once ended), in kWh with two decimals. */
    static BigDecimal energy(JsonObject order) {
        return BigDecimal.valueOf(minutes(order)).multiply(new BigDecimal(order.get("powerKw").getAsString()))
                .divide(BigDecimal.valueOf(60), 2, RoundingMode.HALF_UP);
    }

    static long minutes(JsonObject order) {
        LocalDateTime start = LocalDateTime.parse(order.get("startTime").getAsString(), TIME);
        String end = order.get("endTime").getAsString();
        return Duration.between(start, end.isEmpty() ? LocalDateTime.now() : LocalDateTime.parse(end, TIME)).toMinutes();
    }

    /** A car charge as the order screens show it; while charging, its energy and cost so far. */
    static JsonObject carOrderView(JsonObject order) {
        JsonObject view = new JsonObject();
        for (String key : new String[]{"startChargeSeq", "chargeStatus", "comName", "equipmentId", "equipmentType", "startTime", "endTime", "stopReason"}) {
            view.add(key, order.get(key));
        }
        BigDecimal energy = order.has("totalPower") ? new BigDecimal(order.get("totalPower").getAsString()) : energy(order);
        BigDecimal cost = energy.multiply(new BigDecimal(order.get("unitPrice").getAsString())).setScale(2, RoundingMode.HALF_UP);
        view.addProperty("totalPower", energy.toPlainString());
        view.addProperty("totalMoney", cost.toPlainString());
        view.addProperty("payPrice", order.has("payPrice") ? order.get("payPrice").getAsString() : cost.toPlainString());
        view.addProperty("duration", minutes(order) + "分钟");
        return view;
    }
}
