// Part of the backend stand-in (see BackendServer): living fees, parking lease, prepayment and the payment screen.
// Data (stubs/backend/data/payment.json): paymentCommunities {comId: prepayment shown, least bills to pay, property
// company, payee, lease months, WeChat mini program}, paymentPayModes (pay modes and the payment screens they are offered
// on), paymentBills (rooms' and parking spaces' bills; status 0 unpaid, 1 paid), paymentOrders (orders of bills, parking
// leases, prepayments and repair fees; status 0 unpaid, 1 paid, 2 failed), paymentParkingSpaces, paymentParkingLeases
// (by plate), paymentPrestoreAccounts (prepayment balance of a room's subject), paymentPrestoreRecords (top-ups and
// deductions), paymentRepairFees, paymentDeductionAgreement (the agreement page's paragraphs).
// The wallet balance and ledger are the wallet's data (wallet.json, WalletApis): a wallet payment takes the amount off
// walletBalances and writes a ledger line. Other areas whose orders go through the payment screen add
// {orderNo, userId, amount, objectName, status "0"} to paymentOrders; paying it sets status "1".
// The e-bike card's purchase (kind oneCard) and a car charge (kind carCharge) are finished by ChargingApis.paid.
package backend;

import static backend.BackendServer.TIME;
import static backend.BackendServer.money;
import static backend.BackendServer.number;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class PaymentApis {
    static final String[] ITEM_NAMES = {"物业费", "水费", "电费", "车位管理费", "", "车位租赁费", "维修费"};

    static void register(BackendServer b) {
        // Room bills: the unpaid bills grouped by subject, choosing and ordering them.
        b.register("proprietorAppService/baseService/beforeCost", r -> {
            JsonObject result = new JsonObject();
            result.addProperty("isDisplay", community(b, r.str("comId")).get("prepayment").getAsString());
            return result;
        });
        b.register("proprietorAppService/livingPayService/getAccountListNew", r -> {
            JsonObject room = room(b, r.str("roomId"));
            JsonArray groups = new JsonArray();
            for (JsonObject bill : bills(b, r.str("roomId"), "0")) {
                if (bill.get("itemType").getAsString().equals("3")) {
                    continue;
                }
                JsonObject group = null;
                for (JsonElement g : groups) {
                    if (g.getAsJsonObject().get("subjectNumber").getAsString().equals(bill.get("subjectNumber").getAsString())) {
                        group = g.getAsJsonObject();
                    }
                }
                if (group == null) {
                    group = new JsonObject();
                    group.add("itemType", bill.get("itemType"));
                    group.add("subName", bill.get("subName"));
                    group.add("subjectNumber", bill.get("subjectNumber"));
                    group.add("limitNum", community(b, room.get("comId").getAsString()).get("limitNum"));
                    group.add("list", new JsonArray());
                    groups.add(group);
                }
                group.getAsJsonArray("list").add(billView(b, bill));
            }
            return groups;
        });
        b.register("proprietorAppService/livingPayService/getAccountList", r -> {
            String comId = r.str("comId");
            JsonObject result = new JsonObject();
            result.add("limitNum", community(b, comId).get("limitNum"));
            result.addProperty("showTitle", ITEM_NAMES[itemIndex(r.str("itemType"))]);
            JsonArray list = new JsonArray();
            for (JsonObject bill : roomOrSpaceBills(b, comId, r.str("roomNo"), r.str("itemType"), r.str("parkNo"))) {
                JsonObject item = billView(b, bill);
                item.addProperty("itemTypeName", bill.get("subName").getAsString());
                item.addProperty("ischeck", true);
                list.add(item);
            }
            result.add("list", list);
            return result;
        });
        b.register("proprietorAppService/livingPayService/calAccountList", r -> {
            List<JsonObject> chosen = chosenBills(b, r.str("list"));
            JsonObject first = chosen.get(0);
            JsonObject room = room(b, first.get("roomId").getAsString());
            String itemType = r.str("itemType");
            JsonObject result = new JsonObject();
            result.addProperty("totalAmount", money(total(chosen)));
            result.addProperty("roomInfo", roomInfo(room));
            result.addProperty("userName", owner(b, room.get("roomId").getAsString()));
            result.addProperty("wyInfo", community(b, room.get("comId").getAsString()).get("propertyCompany").getAsString());
            result.addProperty("invoiceInfo", "不开发票");
            BigDecimal usage = BigDecimal.ZERO;
            for (JsonObject bill : chosen) {
                usage = usage.add(usage(bill));
            }
            result.addProperty("content", chosen.size() + "个账单，用量" + usage.stripTrailingZeros().toPlainString());
            result.addProperty("parkNo", "");
            JsonObject space = b.find("paymentParkingSpaces", "parkNo", first.get("parkNo").getAsString());
            if (space != null) {
                result.add("parkNo", space.get("parkName"));
            }
            JsonObject account = prestoreFor(b, room, itemType);
            result.addProperty("isUsePrestore", account == null ? "0" : "1");
            result.addProperty("balance", account == null ? "" : account.get("balance").getAsString());
            result.addProperty("customerPrestoreId", account == null ? "" : account.get("customerPrestoreId").getAsString());
            result.addProperty("subjectName", account == null ? "" : account.get("subjectName").getAsString());
            return result;
        });
        b.register("proprietorAppService/livingPayService/payOrderCloudAccountNew", r -> billOrder(b, r));
        b.register("proprietorAppService/livingPayService/payOrderCloudAccount", r -> billOrder(b, r));
        b.register("proprietorAppService/livingPayService/queryParkingInfoList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.list("paymentParkingSpaces")) {
                JsonObject space = e.getAsJsonObject();
                if (space.get("comId").getAsString().equals(r.str("comId"))
                        && space.get("parkName").getAsString().toUpperCase().contains(r.str("parkNo").trim().toUpperCase())) {
                    JsonObject item = new JsonObject();
                    item.add("pickerViewId", space.get("parkNo"));
                    item.add("pickerViewText", space.get("parkName"));
                    list.add(item);
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });

        // The older fee screens: unpaid months of one fee, their cost, an order of a run of months.
        b.register("proprietorAppService/livingPayService/liveCostList", r -> {
            JsonObject room = room(b, r.str("roomId"));
            JsonArray list = new JsonArray();
            for (String month : months(bills(b, room.get("roomId").getAsString(), "0"), r.str("itemType"))) {
                List<JsonObject> ofMonth = billsOfMonths(b, room, r.str("itemType"), month, month);
                JsonObject item = new JsonObject();
                item.addProperty("itemType", r.str("itemType"));
                item.addProperty("month", month);
                item.addProperty("feeMonth", month.replace("-", "年") + "月");
                item.addProperty("item", ofMonth.get(0).get("subName").getAsString());
                item.addProperty("money", money(total(ofMonth)));
                item.add("startMonthDay", ofMonth.get(0).get("startDate"));
                item.add("endMonthDay", ofMonth.get(ofMonth.size() - 1).get("endDate"));
                item.addProperty("ispaid", "0");
                list.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("limitNum", community(b, room.get("comId").getAsString()).get("limitNum"));
            result.add("list", list);
            return result;
        });
        b.register("proprietorAppService/livingPayService/costCalculation", r -> {
            JsonObject room = room(b, r.str("roomId"));
            String[] months = r.str("months").split(";");
            List<JsonObject> chosen = billsOfMonths(b, room, r.str("itemType"), months[0], months[months.length - 1]);
            if (chosen.isEmpty()) {
                throw new BackendServer.Refused(0, "所选月份没有待缴账单");
            }
            BigDecimal discount = BigDecimal.ZERO;
            BigDecimal usage = BigDecimal.ZERO;
            for (JsonObject bill : chosen) {
                discount = discount.add(amount(bill.get("discountMoney").getAsString()));
                usage = usage.add(usage(bill));
            }
            JsonObject result = new JsonObject();
            result.addProperty("startMonth", months[0]);
            result.addProperty("endMonth", months[months.length - 1]);
            result.add("startMonthDay", chosen.get(0).get("startDate"));
            result.add("endMonthDay", chosen.get(chosen.size() - 1).get("endDate"));
            result.addProperty("ownerName", owner(b, room.get("roomId").getAsString()));
            result.addProperty("totalAmount", money(total(chosen).add(discount)));
            result.addProperty("discount", money(discount));
            result.addProperty("realyCount", money(total(chosen)));
            result.addProperty("useCount", usage.stripTrailingZeros().toPlainString());
            return result;
        });
        b.register("proprietorAppService/livingPayService/payOrderAddTwo", r -> {
            JsonObject room = room(b, r.str("roomId"));
            List<JsonObject> chosen = billsOfMonths(b, room, r.str("itemType"), r.str("startMonth"), r.str("endMonth"));
            if (chosen.isEmpty()) {
                throw new BackendServer.Refused(0, "所选月份没有待缴账单");
            }
            JsonObject order = order(b, user(b, r.str("userId")), room.get("roomId").getAsString(), "bills", r.str("itemType"),
                    chosen.get(0).get("subName").getAsString(), total(chosen));
            for (JsonObject bill : chosen) {
                order.getAsJsonArray("bills").add(bill.get("billId"));
            }
            return orderReply(order);
        });

        // Parking lease: the lease of a plate, an order to renew it.
        b.register("proprietorAppService/livingPayService/calculatecardelay", r -> {
            JsonObject lease = lease(b, r.str("plate"), r.str("roomId"));
            LocalDate start = LocalDate.parse(lease.get("startTime").getAsString());
            LocalDate end = LocalDate.parse(lease.get("endTime").getAsString());
            JsonObject result = new JsonObject();
            result.add("plate", lease.get("plate"));
            result.add("parkSpaceName", lease.get("parkSpaceName"));
            result.add("startTime", lease.get("startTime"));
            result.add("endTime", lease.get("endTime"));
            result.addProperty("totalDay", ChronoUnit.DAYS.between(start, end) + 1);
            result.addProperty("diffDay", Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), end)));
            result.addProperty("totalAmount", money(leaseAmount(b, lease)));
            return result;
        });
        b.register("proprietorAppService/livingPayService/carFeeOrderAddTwo", r -> {
            JsonObject lease = lease(b, r.str("plate"), r.str("roomId"));
            JsonObject order = order(b, user(b, r.str("userId")), lease.get("roomId").getAsString(), "lease", "5",
                    "车位租赁费（" + lease.get("plate").getAsString() + "）", leaseAmount(b, lease));
            order.add("plate", lease.get("plate"));
            return orderReply(order);
        });

        // Prepayment: subjects with their balances, a top-up order, the top-ups and deductions.
        b.register("proprietorAppService/livingPayService/getPrestoreSubjectList", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : b.list("paymentPrestoreAccounts")) {
                JsonObject account = e.getAsJsonObject();
                if (account.get("roomNo").getAsString().equals(r.str("roomNo"))
                        && (r.str("subjectId").isEmpty() || account.get("subjectId").getAsString().equals(r.str("subjectId")))) {
                    list.add(account);
                }
            }
            return list;
        });
        b.register("proprietorAppService/livingPayService/saveOrderPrestore", r -> {
            BigDecimal money = amount(r.str("money"));
            if (money.signum() <= 0) {
                throw new BackendServer.Refused(0, "充值金额必须大于0元");
            }
            JsonObject account = null;
            for (JsonElement e : b.list("paymentPrestoreAccounts")) {
                if (e.getAsJsonObject().get("roomNo").getAsString().equals(r.str("roomNo"))
                        && e.getAsJsonObject().get("subjectnumber").getAsString().equals(r.str("payType"))) {
                    account = e.getAsJsonObject();
                }
            }
            if (account == null) {
                throw new BackendServer.Refused(0, "本小区暂不支持预缴充值");
            }
            JsonObject order = order(b, user(b, r.str("userId")), r.str("roomId"), "prestore", "",
                    account.get("subjectName").getAsString(), money);
            order.add("customerPrestoreId", account.get("customerPrestoreId"));
            JsonObject result = new JsonObject();
            result.add("orderNo", order.get("orderNo"));
            result.add("money", order.get("amount"));
            return result;
        });
        b.register("proprietorAppService/livingPayService/getPrestoreOrDeductionList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.list("paymentPrestoreRecords")) {
                JsonObject record = e.getAsJsonObject();
                String flag = r.str("isFlag");
                boolean added = record.get("isAdd").getAsString().equals("1");
                if (record.get("roomNo").getAsString().equals(r.str("roomNo"))
                        && (flag.isEmpty() || flag.equals("0") || flag.equals("1") == added)) {
                    rows.add(record);
                }
            }
            rows.sort((x, y) -> y.get("receiveTime").getAsString().compareTo(x.get("receiveTime").getAsString()));
            return WalletApis.page(rows, r);
        });

        // What was paid: bills by fee, payments by year, a payment's detail and bills.
        b.register("proprietorAppService/livingPayService/queryCloudPayList", r -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject bill : bills(b, r.str("roomId"), "1")) {
                if (r.str("itemType").isEmpty() || r.str("itemType").equals("-1") || bill.get("itemType").getAsString().equals(r.str("itemType"))) {
                    rows.add(paidBillView(b, bill));
                }
            }
            rows.sort((x, y) -> y.get("operateTime").getAsString().compareTo(x.get("operateTime").getAsString()));
            JsonObject result = WalletApis.page(rows, r);
            result.addProperty("startPage", Math.max(1, number(r.str("startPage"), 1)));
            result.addProperty("pageSize", Math.max(1, number(r.str("pageSize"), 10)));
            return result;
        });
        b.register("proprietorAppService/livingPayService/queryCloudPayDetail", r -> {
            JsonObject bill = b.find("paymentBills", "billId", r.str("billId"));
            if (bill == null || !bill.get("status").getAsString().equals("1")) {
                throw new BackendServer.Refused(0, "账单不存在");
            }
            return paidBillView(b, bill);
        });
        b.register("proprietorAppService/livingPayService/queryCloudPayListNew", r -> {
            String userId = user(b, r.str("userId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonElement e : b.list("paymentOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("userId").getAsString().equals(userId) && order.get("status").getAsString().equals("1")
                        && order.has("bills") && order.getAsJsonArray("bills").size() > 0
                        && order.get("payTime").getAsString().startsWith(r.str("date"))) {
                    rows.add(payment(b, order));
                }
            }
            rows.sort((x, y) -> y.get("receiveTime").getAsString().compareTo(x.get("receiveTime").getAsString()));
            JsonArray list = new JsonArray();
            rows.forEach(list::add);
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });
        b.register("proprietorAppService/livingPayService/getByOrderIdDetail", r -> payment(b, paidOrder(b, r)));
        b.register("proprietorAppService/livingPayService/getByBills", r -> {
            JsonArray list = new JsonArray();
            for (JsonElement billId : paidOrder(b, r).getAsJsonArray("bills")) {
                list.add(paidBillView(b, b.find("paymentBills", "billId", billId.getAsString())));
            }
            return list;
        });

        // The payment screen: pay modes, paying an order, its state, a failed third-party payment.
        b.register("proprietorAppService/walletService/queryPayMode", r -> {
            String userId = user(b, r.str("userId"));
            JsonArray modes = new JsonArray();
            for (JsonElement e : b.list("paymentPayModes")) {
                JsonObject mode = e.getAsJsonObject();
                boolean offered = false;
                for (JsonElement type : mode.getAsJsonArray("for")) {
                    offered |= type.getAsString().equals(r.str("type"));
                }
                JsonObject card = b.data.getAsJsonObject("walletCards").getAsJsonObject(userId);
                if (!offered || (mode.get("payType").getAsString().equals("quickpay") && card == null)) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("payType", mode.get("payType"));
                item.add("payName", mode.get("payName"));
                item.addProperty("other", "");
                if (mode.get("payType").getAsString().equals("wallet")) {
                    item.addProperty("other", WalletApis.balance(b, userId).toPlainString());
                } else if (mode.get("payType").getAsString().equals("quickpay")) {
                    item.add("other", card.get("bankName"));
                }
                modes.add(item);
            }
            return modes;
        });
        b.register("proprietorAppService/homeService/payMethod", r -> {
            String userId = user(b, r.str("userId"));
            JsonObject order = b.find("paymentOrders", "orderNo", r.str("orderNo"));
            if (order == null || !order.get("userId").getAsString().equals(userId)) {
                throw new BackendServer.Refused(0, "订单不存在");
            }
            if (order.get("status").getAsString().equals("1")) {
                throw new BackendServer.Refused(0, "订单已支付");
            }
            String payWay = r.str("payWay");
            switch (payWay) {
                case "wallet": {
                    if (!b.find("users", "userId", userId).get("pwd").getAsString().equals(r.str("payPwd"))) {
                        throw new BackendServer.Refused(0, "支付密码错误");
                    }
                    BigDecimal amount = amount(order.get("amount").getAsString());
                    BigDecimal balance = WalletApis.balance(b, userId);
                    if (amount.compareTo(balance) > 0) {
                        throw new BackendServer.Refused(0, "钱包余额不足，当前余额" + balance.toPlainString() + "元");
                    }
                    checkUnpaid(b, order);
                    b.data.getAsJsonObject("walletBalances").addProperty(userId, balance.subtract(amount).toPlainString());
                    WalletApis.addRecord(b, userId, order.get("objectName").getAsString(), "支出", "-" + money(amount), payName(b, payWay));
                    paid(b, order, payWay);
                    return "paySuccess";
                }
                case "alipay":
                    // Alipay's cashier can't be reached from here: the page the app opens says so, and the order stays unpaid.
                    return r.origin + "/proprietorAppService/homeViewService/alipayCashier?orderNo=" + order.get("orderNo").getAsString();
                case "wechat": {
                    // What the app hands to WeChat (a mini program and its pay page); WeChat never answers, so it stays unpaid.
                    JsonObject result = new JsonObject();
                    String roomId = order.has("roomId") ? order.get("roomId").getAsString()
                            : b.find("users", "userId", userId).get("defaultRoomId").getAsString();
                    result.add("appid", community(b, room(b, roomId).get("comId").getAsString()).get("wechatMiniProgram"));
                    result.addProperty("url", encode("pages/pay/index?orderNo=" + order.get("orderNo").getAsString()
                            + "&amount=" + order.get("amount").getAsString()));
                    return result;
                }
                case "abcpay": {
                    // The ABC bank SDK's order parameters, signed; its stand-in answers unpaid.
                    JsonObject result = new JsonObject();
                    result.addProperty("random", UUID.randomUUID().toString().replace("-", ""));
                    result.addProperty("timestamp", String.valueOf(System.currentTimeMillis()));
                    result.addProperty("rst", order.get("orderNo").getAsString() + "|" + order.get("amount").getAsString());
                    result.addProperty("sign", sha256(result.get("random").getAsString() + result.get("timestamp").getAsString()
                            + result.get("rst").getAsString()));
                    return result;
                }
                default:
                    throw new BackendServer.Refused(0, "不支持的支付方式");
            }
        });
        b.register("proprietorAppService/userService/getStatusByPayId", r -> {
            JsonObject order = b.find("paymentOrders", "orderNo", r.str("orderNo"));
            JsonObject result = new JsonObject();
            result.addProperty("orderStatus", order != null && order.get("status").getAsString().equals("1") ? "1" : "0");
            return result;
        });
        b.register("proprietorAppService/livingPayService/payOrderFail", r -> {
            String userId = user(b, r.str("userId"));
            for (JsonElement e : b.list("paymentOrders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("userId").getAsString().equals(userId) && order.get("status").getAsString().equals("0")
                        && order.has("itemType") && order.get("itemType").getAsString().equals(r.str("itemType"))) {
                    order.addProperty("status", "2");
                }
            }
            return null;
        });
        b.registerPage("proprietorAppService/homeViewService/alipayCashier", r -> {
            JsonObject order = b.find("paymentOrders", "orderNo", r.str("orderNo"));
            String what = order == null ? "订单不存在" : order.get("objectName").getAsString() + " ¥" + order.get("amount").getAsString();
            return "<html><head><meta charset=\"utf-8\"><title>支付宝支付</title></head><body><h3>支付宝支付</h3><p>" + what
                    + "</p><p>支付宝收银台无法连接，订单未支付。</p></body></html>";
        });
        b.registerPage("proprietorAppService/deductionPage.jsp", r -> {
            StringBuilder html = new StringBuilder("<html><head><meta charset=\"utf-8\"><title>预缴抵扣协议</title></head><body><h3>预缴抵扣协议</h3>");
            for (JsonElement p : b.list("paymentDeductionAgreement")) {
                html.append("<p>").append(p.getAsString()).append("</p>");
            }
            return html.append("</body></html>").toString();
        });

        // Repair fee: the fee of a work order and its order.
        b.register("proprietorAppService/QCXRepairService/payInfo", r -> {
            JsonObject fee = b.find("paymentRepairFees", "repairCode", r.str("repairCode"));
            if (fee == null) {
                throw new BackendServer.Refused(0, "该工单无需缴费");
            }
            JsonObject result = new JsonObject();
            result.add("repairMoney", fee.get("repairMoney"));
            result.add("payArea", fee.get("payArea"));
            return result;
        });
        b.register("proprietorAppService/QCXRepairService/repairOrderAdd", r -> {
            JsonObject fee = b.find("paymentRepairFees", "repairCode", r.str("repairCode"));
            if (fee == null) {
                throw new BackendServer.Refused(0, "该工单无需缴费");
            }
            JsonObject order = order(b, user(b, r.str("userId")), r.str("roomId"), "repair", "6",
                    "维修费（" + r.str("repairCode") + "）", amount(fee.get("repairMoney").getAsString()));
            order.addProperty("repairCode", r.str("repairCode"));
            return orderReply(order);
        });

        // Choosing another of the user's verified rooms.
        b.register("proprietorAppService/userService/queryMyCheckedRoomList", r -> {
            JsonObject user = b.find("users", "userId", user(b, r.str("userId")));
            JsonArray rooms = new JsonArray();
            for (JsonElement e : user.getAsJsonArray("rooms")) {
                JsonObject mine = e.getAsJsonObject();
                JsonObject room = StartApis.room(b, mine.get("roomId").getAsString());
                if (room == null || !mine.get("roomStatus").getAsString().equals("5")) {
                    continue;
                }
                JsonObject item = new JsonObject();
                for (String key : new String[]{"roomId", "roomName", "roomNo", "unitCode", "buildId", "buildName", "comId", "comName"}) {
                    item.add(key, room.get(key));
                }
                item.add("roomStatus", mine.get("roomStatus"));
                item.add("userType", mine.get("userType"));
                item.addProperty("roomDefault", mine.get("roomId").getAsString().equals(user.get("defaultRoomId").getAsString()) ? "1" : "0");
                JsonArray names = new JsonArray();
                names.add(user.get("name"));
                item.add("userNameList", names);
                rooms.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("roomList", rooms);
            return result;
        });
    }

    /** An order of the bills in the request's list; with the prepayment chosen, paid at once from its balance. */
    static JsonObject billOrder(BackendServer b, BackendServer.Request r) {
        String userId = user(b, r.str("userId"));
        List<JsonObject> chosen = chosenBills(b, r.str("list"));
        JsonObject order = order(b, userId, chosen.get(0).get("roomId").getAsString(), "bills", chosen.get(0).get("itemType").getAsString(),
                "生活缴费", total(chosen));
        for (JsonObject bill : chosen) {
            order.getAsJsonArray("bills").add(bill.get("billId"));
        }
        if (r.str("isUsePrestore").equals("1")) {
            JsonObject account = b.find("paymentPrestoreAccounts", "customerPrestoreId", r.str("customerPrestoreId"));
            if (account == null) {
                throw new BackendServer.Refused(0, "预缴科目不存在");
            }
            BigDecimal amount = amount(order.get("amount").getAsString());
            BigDecimal balance = amount(account.get("balance").getAsString());
            if (amount.compareTo(balance) > 0) {
                b.list("paymentOrders").remove(order);
                throw new BackendServer.Refused(0, "预缴余额不足，请充值");
            }
            account.addProperty("balance", money(balance.subtract(amount)));
            order.addProperty("isUsePrestore", "1");
            paid(b, order, "prestore");
            for (JsonElement billId : order.getAsJsonArray("bills")) {
                JsonObject bill = b.find("paymentBills", "billId", billId.getAsString());
                bill.addProperty("isUsePrestore", "1");
                bill.add("prestoreMoney", bill.get("receivableMoney"));
                bill.add("prestoreSubject", account.get("subjectName"));
            }
            JsonObject record = new JsonObject();
            record.add("roomNo", account.get("roomNo"));
            record.addProperty("isAdd", "3");
            record.addProperty("money", money(amount));
            record.add("subjectName", account.get("subjectName"));
            record.add("subjectNumber", account.get("subjectnumber"));
            record.add("receivedSubjectId", account.get("subjectId"));
            record.addProperty("payType", 0);
            record.addProperty("payTypeName", "预缴抵扣");
            record.add("receiveTime", order.get("payTime"));
            record.add("billOrderId", order.get("orderNo"));
            b.list("paymentPrestoreRecords").add(record);
        }
        return orderReply(order);
    }

    /** The bills the app sent (a JSON list of bills with their billId); each must be unpaid. */
    static List<JsonObject> chosenBills(BackendServer b, String list) {
        List<JsonObject> chosen = new ArrayList<>();
        if (!list.trim().isEmpty()) {
            for (JsonElement e : JsonParser.parseString(list).getAsJsonArray()) {
                JsonObject bill = b.find("paymentBills", "billId", e.getAsJsonObject().get("billId").getAsString());
                if (bill == null) {
                    throw new BackendServer.Refused(0, "账单不存在");
                }
                if (!bill.get("status").getAsString().equals("0")) {
                    throw new BackendServer.Refused(0, "账单已缴，请刷新后重试");
                }
                chosen.add(bill);
            }
        }
        if (chosen.isEmpty()) {
            throw new BackendServer.Refused(0, "请选择账单");
        }
        return chosen;
    }

    /** A new unpaid order. */
    static JsonObject order(BackendServer b, String userId, String roomId, String kind, String itemType, String objectName, BigDecimal amount) {
        JsonArray orders = b.list("paymentOrders");
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", String.format("LP%s%04d", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")),
                orders.size() + 1));
        order.addProperty("userId", userId);
        order.addProperty("roomId", roomId);
        order.addProperty("kind", kind);
        order.addProperty("itemType", itemType);
        order.addProperty("objectName", objectName);
        order.addProperty("amount", money(amount));
        order.add("bills", new JsonArray());
        order.addProperty("status", "0");
        order.addProperty("createTime", LocalDateTime.now().format(TIME));
        order.addProperty("isUsePrestore", "0");
        orders.add(order);
        return order;
    }

    static JsonObject orderReply(JsonObject order) {
        JsonObject result = new JsonObject();
        result.add("orderNo", order.get("orderNo"));
        result.add("amount", order.get("amount"));
        result.add("objectName", order.get("objectName"));
        return result;
    }

    static void checkUnpaid(BackendServer b, JsonObject order) {
        if (order.has("bills")) {
            for (JsonElement billId : order.getAsJsonArray("bills")) {
                if (!b.find("paymentBills", "billId", billId.getAsString()).get("status").getAsString().equals("0")) {
                    throw new BackendServer.Refused(0, "账单已缴，请刷新后重试");
                }
            }
        }
    }

    /** Marks the order paid and does what it was for: bills paid, lease renewed, prepayment topped up, repair fee paid. */
    static void paid(BackendServer b, JsonObject order, String payWay) {
        String now = LocalDateTime.now().format(TIME);
        order.addProperty("status", "1");
        order.addProperty("payTime", now);
        order.addProperty("payWay", payWay);
        order.addProperty("payTypes", payName(b, payWay));
        String kind = order.has("kind") ? order.get("kind").getAsString() : "";
        if (kind.equals("lease")) {
            JsonObject lease = b.find("paymentParkingLeases", "plate", order.get("plate").getAsString());
            LocalDate end = LocalDate.parse(lease.get("endTime").getAsString());
            if (end.isBefore(LocalDate.now())) {
                lease.addProperty("startTime", LocalDate.now().toString());
                end = LocalDate.now().minusDays(1);
            }
            LocalDate from = end.plusDays(1);
            LocalDate to = end.plusMonths(leaseMonths(b, lease));
            lease.addProperty("endTime", to.toString());
            order.getAsJsonArray("bills").add(paidBill(b, order, "5", from, to).get("billId"));
        } else if (kind.equals("repair")) {
            order.getAsJsonArray("bills").add(paidBill(b, order, "6", LocalDate.now(), LocalDate.now()).get("billId"));
            RepairApis.paid(b, order.get("repairCode").getAsString());
        } else if (kind.equals("prestore")) {
            JsonObject account = b.find("paymentPrestoreAccounts", "customerPrestoreId", order.get("customerPrestoreId").getAsString());
            account.addProperty("balance", money(amount(account.get("balance").getAsString()).add(amount(order.get("amount").getAsString()))));
            JsonObject record = new JsonObject();
            record.add("roomNo", account.get("roomNo"));
            record.addProperty("isAdd", "1");
            record.add("money", order.get("amount"));
            record.add("subjectName", account.get("subjectName"));
            record.add("subjectNumber", account.get("subjectnumber"));
            record.add("receivedSubjectId", account.get("subjectId"));
            record.addProperty("payType", 1);
            record.add("payTypeName", order.get("payTypes"));
            record.addProperty("receiveTime", now);
            record.add("billOrderId", order.get("orderNo"));
            b.list("paymentPrestoreRecords").add(record);
        } else if (kind.equals("oneCard") || kind.equals("carCharge")) {
            ChargingApis.paid(b, order);
        } else if (kind.equals("bills")) {
            for (JsonElement billId : order.getAsJsonArray("bills")) {
                JsonObject bill = b.find("paymentBills", "billId", billId.getAsString());
                bill.addProperty("status", "1");
                bill.add("billOrderId", order.get("orderNo"));
                bill.addProperty("payTime", now);
                bill.add("payTypes", order.get("payTypes"));
            }
        }
    }

    /** The bill a paid lease or repair order leaves in the paid bills. */
    static JsonObject paidBill(BackendServer b, JsonObject order, String itemType, LocalDate from, LocalDate to) {
        JsonObject bill = new JsonObject();
        bill.addProperty("billId", "B" + order.get("orderNo").getAsString());
        bill.add("roomId", order.get("roomId"));
        bill.addProperty("itemType", itemType);
        bill.addProperty("subjectId", "SUB100" + itemType);
        bill.addProperty("subjectNumber", "100" + itemType);
        bill.addProperty("subName", ITEM_NAMES[Integer.parseInt(itemType)]);
        bill.addProperty("billingCycle", from.toString().substring(0, 7));
        bill.addProperty("startDate", from.toString());
        bill.addProperty("endDate", to.toString());
        bill.add("receivableMoney", order.get("amount"));
        bill.addProperty("discountMoney", "0.00");
        bill.addProperty("lastNumber", "");
        bill.addProperty("currentNumber", "");
        bill.addProperty("parkNo", "");
        bill.addProperty("status", "1");
        bill.add("billOrderId", order.get("orderNo"));
        bill.add("payTime", order.get("payTime"));
        bill.add("payTypes", order.get("payTypes"));
        b.list("paymentBills").add(bill);
        return bill;
    }

    /** The paid order of the request's billOrderId, if it is the user's. */
    static JsonObject paidOrder(BackendServer b, BackendServer.Request r) {
        JsonObject order = b.find("paymentOrders", "orderNo", r.str("billOrderId"));
        if (order == null || !order.get("status").getAsString().equals("1")
                || (!r.str("userId").isEmpty() && !order.get("userId").getAsString().equals(r.str("userId")))) {
            throw new BackendServer.Refused(0, "缴费记录不存在");
        }
        return order;
    }

    /** A payment as the pay history shows it. */
    static JsonObject payment(BackendServer b, JsonObject order) {
        JsonObject room = room(b, order.get("roomId").getAsString());
        List<JsonObject> paidBills = new ArrayList<>();
        for (JsonElement billId : order.getAsJsonArray("bills")) {
            paidBills.add(b.find("paymentBills", "billId", billId.getAsString()));
        }
        paidBills.sort((x, y) -> x.get("startDate").getAsString().compareTo(y.get("startDate").getAsString()));
        BigDecimal receivable = BigDecimal.ZERO;
        StringBuilder ids = new StringBuilder();
        for (JsonObject bill : paidBills) {
            receivable = receivable.add(amount(bill.get("receivableMoney").getAsString()));
            ids.append(ids.length() == 0 ? "" : ",").append(bill.get("billId").getAsString());
        }
        JsonObject item = new JsonObject();
        item.add("billOrderId", order.get("orderNo"));
        item.add("sourceId", order.get("roomId"));
        item.addProperty("roomInfo", roomInfo(room));
        item.add("roomNo", room.get("roomNo"));
        item.addProperty("sourceSn", sourceSn(room));
        item.addProperty("ownerName", owner(b, room.get("roomId").getAsString()));
        item.addProperty("customerName", owner(b, room.get("roomId").getAsString()));
        item.add("receiveMan", community(b, room.get("comId").getAsString()).get("receiveMan"));
        item.add("payMoney", order.get("amount"));
        item.addProperty("receivableMoney", money(receivable));
        item.add("billCycleStart", paidBills.get(0).get("startDate"));
        item.add("billCycleEnd", paidBills.get(paidBills.size() - 1).get("endDate"));
        item.add("payTypes", order.get("payTypes"));
        item.add("receiveTime", order.get("payTime"));
        item.add("createTime", order.get("createTime"));
        item.add("outTradeNo", order.get("orderNo"));
        item.addProperty("orderTradeNo", "");
        item.addProperty("isWxPay", order.get("payWay").getAsString().equals("wechat") ? "1" : "");
        item.add("isUsePrestore", order.get("isUsePrestore"));
        item.addProperty("confirmReceiveNote", order.get("objectName").getAsString());
        item.addProperty("bills", ids.toString());
        return item;
    }

    /** An unpaid bill as the bill lists show it. */
    static JsonObject billView(BackendServer b, JsonObject bill) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"billId", "itemType", "subName", "subjectId", "subjectNumber", "billingCycle", "startDate",
                "endDate", "receivableMoney", "discountMoney", "lastNumber", "currentNumber"}) {
            item.add(key, bill.get(key));
        }
        String cycle = bill.get("billingCycle").getAsString();
        item.addProperty("billingCycleMonth", cycle.replace("-", "年") + "月");
        JsonObject room = room(b, bill.get("roomId").getAsString());
        item.add("comId", room.get("comId"));
        item.add("comName", room.get("comName"));
        item.addProperty("sourceSn", sourceSn(room));
        item.addProperty("customerName", owner(b, room.get("roomId").getAsString()));
        item.addProperty("customerPrestoreId", "");
        return item;
    }

    /** A paid bill as the paid bills and a payment's bills show it. */
    static JsonObject paidBillView(BackendServer b, JsonObject bill) {
        JsonObject item = billView(b, bill);
        int type = itemIndex(bill.get("itemType").getAsString());
        item.addProperty("itemTypeName", ITEM_NAMES[type].isEmpty() ? bill.get("subName").getAsString() : ITEM_NAMES[type]);
        item.addProperty("actualMoney", money(amount(bill.get("receivableMoney").getAsString())
                .subtract(amount(bill.get("discountMoney").getAsString()))));
        item.add("operateTime", bill.get("payTime"));
        item.add("tradeName", bill.get("payTypes"));
        for (String key : new String[]{"isUsePrestore", "prestoreMoney", "prestoreSubject"}) {
            item.addProperty(key, bill.has(key) ? bill.get(key).getAsString() : "");
        }
        return item;
    }

    /** The bills of a room with the given status, by start date. */
    static List<JsonObject> bills(BackendServer b, String roomId, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.list("paymentBills")) {
            JsonObject bill = e.getAsJsonObject();
            if (bill.get("roomId").getAsString().equals(roomId) && bill.get("status").getAsString().equals(status)) {
                out.add(bill);
            }
        }
        out.sort((x, y) -> x.get("startDate").getAsString().compareTo(y.get("startDate").getAsString()));
        return out;
    }

    /** The unpaid bills of a fee of the rooms with the room number in the community, or of a parking space (fee 3). */
    static List<JsonObject> roomOrSpaceBills(BackendServer b, String comId, String roomNo, String itemType, String parkNo) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : b.list("paymentBills")) {
            JsonObject bill = e.getAsJsonObject();
            JsonObject room = StartApis.room(b, bill.get("roomId").getAsString());
            boolean mine = itemType.equals("3") ? bill.get("parkNo").getAsString().equals(parkNo)
                    : room != null && room.get("comId").getAsString().equals(comId) && room.get("roomNo").getAsString().equals(roomNo);
            if (mine && bill.get("itemType").getAsString().equals(itemType) && bill.get("status").getAsString().equals("0")) {
                out.add(bill);
            }
        }
        out.sort((x, y) -> x.get("startDate").getAsString().compareTo(y.get("startDate").getAsString()));
        return out;
    }

    /** The months (yyyy-MM) with unpaid bills of the fee, in order. */
    static List<String> months(List<JsonObject> unpaid, String itemType) {
        List<String> months = new ArrayList<>();
        for (JsonObject bill : unpaid) {
            String month = bill.get("billingCycle").getAsString();
            if (bill.get("itemType").getAsString().equals(itemType) && !months.contains(month)) {
                months.add(month);
            }
        }
        return months;
    }

    static List<JsonObject> billsOfMonths(BackendServer b, JsonObject room, String itemType, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject bill : bills(b, room.get("roomId").getAsString(), "0")) {
            String month = bill.get("billingCycle").getAsString();
            if (bill.get("itemType").getAsString().equals(itemType) && month.compareTo(from) >= 0 && month.compareTo(to) <= 0) {
                out.add(bill);
            }
        }
        return out;
    }

    /** What the bills come to: receivable less discount. */
    static BigDecimal total(List<JsonObject> bills) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject bill : bills) {
            total = total.add(amount(bill.get("receivableMoney").getAsString())).subtract(amount(bill.get("discountMoney").getAsString()));
        }
        return total;
    }

    static BigDecimal usage(JsonObject bill) {
        String current = bill.get("currentNumber").getAsString();
        String last = bill.get("lastNumber").getAsString();
        if (current.isEmpty()) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(current).subtract(last.isEmpty() ? BigDecimal.ZERO : new BigDecimal(last));
    }

    /** The prepayment account a water (subject 33) or electricity (34) fee can be paid from, where the community offers it. */
    static JsonObject prestoreFor(BackendServer b, JsonObject room, String itemType) {
        String subject = itemType.equals("1") ? "33" : itemType.equals("2") ? "34" : "";
        if (subject.isEmpty() || !community(b, room.get("comId").getAsString()).get("prepayment").getAsString().equals("1")) {
            return null;
        }
        for (JsonElement e : b.list("paymentPrestoreAccounts")) {
            JsonObject account = e.getAsJsonObject();
            if (account.get("roomNo").getAsString().equals(room.get("roomNo").getAsString())
                    && account.get("comId").getAsString().equals(room.get("comId").getAsString())
                    && account.get("subjectnumber").getAsString().equals(subject)) {
                return account;
            }
        }
        return null;
    }

    /** The lease of the plate, for the room when one is given. */
    static JsonObject lease(BackendServer b, String plate, String roomId) {
        JsonObject lease = b.find("paymentParkingLeases", "plate", plate.trim().toUpperCase());
        if (lease == null || (!roomId.isEmpty() && !lease.get("roomId").getAsString().equals(roomId))) {
            throw new BackendServer.Refused(0, "未查询到车牌" + plate.trim() + "的车位租赁信息");
        }
        return lease;
    }

    static int leaseMonths(BackendServer b, JsonObject lease) {
        return community(b, room(b, lease.get("roomId").getAsString()).get("comId").getAsString()).get("leaseMonths").getAsInt();
    }

    static BigDecimal leaseAmount(BackendServer b, JsonObject lease) {
        return amount(lease.get("monthPrice").getAsString()).multiply(new BigDecimal(leaseMonths(b, lease)));
    }

    static JsonObject community(BackendServer b, String comId) {
        JsonElement community = b.data.getAsJsonObject("paymentCommunities").get(comId);
        if (community == null) {
            throw new BackendServer.Refused(0, "本小区暂未开通线上缴费");
        }
        return community.getAsJsonObject();
    }

    static JsonObject room(BackendServer b, String roomId) {
        JsonObject room = StartApis.room(b, roomId);
        if (room == null) {
            throw new BackendServer.Refused(0, "房屋不存在");
        }
        return room;
    }

    static String roomInfo(JsonObject room) {
        return room.get("comName").getAsString() + " " + room.get("buildName").getAsString() + " " + room.get("roomName").getAsString();
    }

    static String sourceSn(JsonObject room) {
        return room.get("orgSn").getAsString() + "-" + room.get("roomName").getAsString();
    }

    /** The name of the room's owner (user type 1), or of whoever lives there. */
    static String owner(BackendServer b, String roomId) {
        String name = "";
        for (JsonElement e : b.list("users")) {
            for (JsonElement mine : e.getAsJsonObject().getAsJsonArray("rooms")) {
                if (mine.getAsJsonObject().get("roomId").getAsString().equals(roomId)
                        && (name.isEmpty() || mine.getAsJsonObject().get("userType").getAsString().equals("1"))) {
                    name = e.getAsJsonObject().get("name").getAsString();
                }
            }
        }
        return name;
    }

    static String payName(BackendServer b, String payWay) {
        if (payWay.equals("prestore")) {
            return "预缴抵扣";
        }
        JsonObject mode = b.find("paymentPayModes", "payType", payWay);
        return mode == null ? payWay : mode.get("payName").getAsString();
    }

    static int itemIndex(String itemType) {
        int i = number(itemType, 0);
        return i >= 0 && i < ITEM_NAMES.length ? i : 0;
    }

    static BigDecimal amount(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO.setScale(2);
        }
    }

    static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte x : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", x));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
