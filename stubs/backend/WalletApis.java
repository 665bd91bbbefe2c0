// Part of the backend stand-in (see BackendServer): wallet, bank cards, coupons, points mall and daily sign-in.
// Data (stubs/backend/data/wallet.json): walletBalances {userId: amount}, walletLimits (one recharge's min and max),
// walletOrders (recharge orders), walletRecords {userId: ledger lines}, walletBanks (name, first six digits, colour),
// walletCards {userId: bound card}, walletPendingCards {userId: card between the two binding steps},
// walletSmsCodes {openId: quick pay code}, walletOneCardComIds (communities with the e-bike card service),
// walletCoupons {userId: coupons, each with the productIds it applies to}, walletPoints {userId: points},
// walletSignIns {userId: days signed in}, walletSignInPoints (points a day's sign-in gives), walletPointTasks,
// walletPointGoods, walletPointExchanges {userId: exchange records}.
package backend;

import static backend.BackendServer.TIME;
import static backend.BackendServer.number;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public class WalletApis {
    static final DateTimeFormatter COUPON_DAY = DateTimeFormatter.ofPattern("yyyy.MM.dd");
    static final SecureRandom RANDOM = new SecureRandom();

    static void register(BackendServer b) {
        // Wallet: balance, limits, recharge orders paid by quick pay, ledger.
        b.register("proprietorAppService/walletService/getUserBalance", r -> {
            String userId = user(b, r.str("userId"));
            JsonObject result = new JsonObject();
            result.addProperty("balance", balance(b, userId).toPlainString());
            result.addProperty("status", b.data.getAsJsonObject("walletCards").has(userId) ? "1" : "0");
            return result;
        });
        b.register("proprietorAppService/walletService/getRechargeLimit", r -> b.data.getAsJsonObject("walletLimits"));
        b.register("proprietorAppService/walletService/walletRecharge", r -> {
            String userId = user(b, r.str("userId"));
            BigDecimal amount = money(r.str("amount"));
            if (amount == null || amount.signum() <= 0) {
                throw new BackendServer.Refused(0, "请输入正确的充值金额");
            }
            JsonObject limits = b.data.getAsJsonObject("walletLimits");
            if (amount.compareTo(new BigDecimal(limits.get("minValue").getAsString())) < 0) {
                throw new BackendServer.Refused(0, "单次充值不得低于" + limits.get("minValue").getAsString() + "元！");
            }
            if (amount.compareTo(new BigDecimal(limits.get("maxValue").getAsString())) > 0) {
                throw new BackendServer.Refused(0, "单次充值不得高于" + limits.get("maxValue").getAsString() + "元！");
            }
            JsonArray orders = b.list("walletOrders");
            JsonObject order = new JsonObject();
            order.addProperty("orderNo", String.format("CZ%s%04d",
                    LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")), orders.size() + 1));
            order.addProperty("userId", userId);
            order.addProperty("roomId", r.str("roomId"));
            order.addProperty("amount", amount.toPlainString());
            order.addProperty("objectName", "零钱充值");
            order.addProperty("paid", false);
            orders.add(order);
            JsonObject result = new JsonObject();
            result.add("orderNo", order.get("orderNo"));
            result.add("amount", order.get("amount"));
            result.add("objectName", order.get("objectName"));
            result.addProperty("payType", "0");
            result.addProperty("toId", userId);
            result.addProperty("serviceUrl", "");
            return result;
        });
        b.register("proprietorAppService/walletService/quickPaySmsCode", r -> {
            String userId = user(b, r.str("userId"));
            JsonElement card = b.data.getAsJsonObject("walletCards").get(userId);
            if (card == null) {
                throw new BackendServer.Refused(0, "请先绑定银行卡");
            }
            String openId = "QP" + code() + code();
            JsonObject sms = new JsonObject();
            sms.addProperty("userId", userId);
            sms.addProperty("code", code());
            b.data.getAsJsonObject("walletSmsCodes").add(openId, sms);
            sms(card.getAsJsonObject().get("phone").getAsString(), sms.get("code").getAsString(),
                    "quick pay of " + r.str("amount") + " for " + r.str("objectName"));
            JsonObject result = new JsonObject();
            result.addProperty("openId", openId);
            return result;
        });
        b.register("proprietorAppService/walletService/quickPayFor", r -> {
            String userId = user(b, r.str("userId"));
            JsonObject codes = b.data.getAsJsonObject("walletSmsCodes");
            JsonElement sms = codes.get(r.str("openId"));
            if (sms == null || !sms.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                throw new BackendServer.Refused(0, "请先获取验证码");
            }
            if (!sms.getAsJsonObject().get("code").getAsString().equals(r.str("verifyCode"))) {
                throw new BackendServer.Refused(0, "验证码错误");
            }
            JsonObject order = b.find("walletOrders", "orderNo", r.str("orderNo"));
            if (order == null || !order.get("userId").getAsString().equals(userId)) {
                throw new BackendServer.Refused(0, "订单不存在");
            }
            if (order.get("paid").getAsBoolean()) {
                throw new BackendServer.Refused(0, "订单已支付");
            }
            codes.remove(r.str("openId"));
            order.addProperty("paid", true);
            BigDecimal amount = new BigDecimal(order.get("amount").getAsString());
            BigDecimal balance = balance(b, userId).add(amount);
            b.data.getAsJsonObject("walletBalances").addProperty(userId, balance.toPlainString());
            String bankName = b.data.getAsJsonObject("walletCards").getAsJsonObject(userId).get("bankName").getAsString();
            addRecord(b, userId, order.get("objectName").getAsString(), "收入", "+" + amount.toPlainString(),
                    bankName + "快捷支付");
            return null;
        });
        b.register("proprietorAppService/walletService/getRecordList", r -> {
            String userId = user(b, r.str("userId"));
            List<JsonObject> mine = new ArrayList<>();
            JsonElement records = b.data.getAsJsonObject("walletRecords").get(userId);
            if (records != null) {
                for (JsonElement e : records.getAsJsonArray()) {
                    if (e.getAsJsonObject().get("createTime").getAsString().startsWith(r.str("month"))) {
                        mine.add(e.getAsJsonObject());
                    }
                }
            }
            mine.sort((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()));
            return page(mine, r);
        });

        // Bank cards: the bank from a card's first six digits, binding in two steps, the bound card.
        b.register("proprietorAppService/walletService/queryBankList", r -> {
            JsonArray names = new JsonArray();
            for (JsonElement e : b.list("walletBanks")) {
                names.add(e.getAsJsonObject().get("bankName"));
            }
            return names;
        });
        b.register("proprietorAppService/walletService/queryBankName", r -> {
            JsonObject bank = b.find("walletBanks", "topSix", r.str("topSix"));
            if (bank == null) {
                throw new BackendServer.Refused(0, "未能识别该卡的开户银行，请选择银行");
            }
            JsonObject result = new JsonObject();
            result.add("bankName", bank.get("bankName"));
            result.addProperty("bankAcount", "");
            return result;
        });
        b.register("proprietorAppService/walletService/firstTiedCard", r -> {
            String userId = user(b, r.str("userId"));
            if (!r.str("bankAcount").matches("\\d{12,19}")) {
                throw new BackendServer.Refused(0, "请输入正确的银行卡号");
            }
            if (b.find("walletBanks", "bankName", r.str("bankName")) == null) {
                throw new BackendServer.Refused(0, "请选择开户银行");
            }
            JsonObject pending = new JsonObject();
            pending.addProperty("bankAcount", r.str("bankAcount"));
            pending.addProperty("bankName", r.str("bankName"));
            pending.addProperty("bankType", r.str("bankType").isEmpty() ? "1" : r.str("bankType"));
            b.data.getAsJsonObject("walletPendingCards").add(userId, pending);
            return null;
        });
        b.register("proprietorAppService/walletService/queryCode", r -> {
            String userId = user(b, r.str("userId"));
            JsonObject pending = b.data.getAsJsonObject("walletPendingCards").getAsJsonObject(userId);
            if (pending == null) {
                throw new BackendServer.Refused(0, "请先填写银行卡号");
            }
            if (!r.str("phone").matches("1\\d{10}")) {
                throw new BackendServer.Refused(0, "请输入正确的手机号");
            }
            if (r.str("name").trim().isEmpty() || r.str("idCard").trim().isEmpty()) {
                throw new BackendServer.Refused(0, "请填写姓名和身份证号");
            }
            pending.addProperty("phone", r.str("phone"));
            pending.addProperty("name", r.str("name"));
            pending.addProperty("idCard", r.str("idCard"));
            pending.addProperty("code", code());
            sms(r.str("phone"), pending.get("code").getAsString(), "binding the card ending "
                    + pending.get("bankAcount").getAsString().substring(pending.get("bankAcount").getAsString().length() - 4));
            return null;
        });
        b.register("proprietorAppService/walletService/secondTiedCard", r -> {
            String userId = user(b, r.str("userId"));
            JsonObject pendingCards = b.data.getAsJsonObject("walletPendingCards");
            JsonObject pending = pendingCards.getAsJsonObject(userId);
            if (pending == null || !pending.has("code")) {
                throw new BackendServer.Refused(0, "请先获取验证码");
            }
            if (!pending.get("code").getAsString().equals(r.str("code"))) {
                throw new BackendServer.Refused(0, "验证码错误");
            }
            JsonObject bank = b.find("walletBanks", "bankName", pending.get("bankName").getAsString());
            JsonObject card = new JsonObject();
            card.add("bankAcount", pending.get("bankAcount"));
            card.add("bankName", pending.get("bankName"));
            card.add("bankType", pending.get("bankType"));
            card.add("bankColor", bank.get("bankColor"));
            card.add("bankLogo", bank.get("bankLogo"));
            card.add("phone", pending.get("phone"));
            card.add("name", pending.get("name"));
            b.data.getAsJsonObject("walletCards").add(userId, card);
            pendingCards.remove(userId);
            return null;
        });
        b.register("proprietorAppService/walletService/getCardInfo", r -> {
            JsonObject card = b.data.getAsJsonObject("walletCards").getAsJsonObject(user(b, r.str("userId")));
            if (card == null) {
                throw new BackendServer.Refused(0, "尚未绑定银行卡");
            }
            JsonObject result = new JsonObject();
            result.add("bankName", card.get("bankName"));
            result.add("bankAcount", card.get("bankAcount"));
            return result;
        });
        b.register("proprietorAppService/walletService/getBankCard", r -> {
            JsonObject card = b.data.getAsJsonObject("walletCards").getAsJsonObject(user(b, r.str("userId")));
            if (card == null) {
                return null;
            }
            JsonObject result = new JsonObject();
            for (String key : new String[]{"bankAcount", "bankColor", "bankLogo", "bankName", "bankType"}) {
                result.add(key, card.get(key));
            }
            return result;
        });

        // The web page QuickPayBrowserActivity opens to bind a card for quick pay: the same two steps through
        // the services above, then the app's bridge app.close("1").
        b.registerPage("proprietorAppService/homeViewService/quickPayTiedCard", r -> {
            String userId = user(b, r.str("userId"));
            JsonObject card = b.data.getAsJsonObject("walletCards").getAsJsonObject(userId);
            StringBuilder html = new StringBuilder("<html><head><title>绑定银行卡</title></head><body>");
            if (card != null) {
                String account = card.get("bankAcount").getAsString();
                html.append("<p>已绑定：").append(card.get("bankName").getAsString()).append("（尾号")
                        .append(account.substring(account.length() - 4)).append("）</p>")
                        .append("<button onclick=\"app.close('1')\">完成</button>");
            } else {
                html.append("<p>卡号 <input id='bankAcount'></p><p>开户银行 <select id='bankName'>");
                for (JsonElement e : b.list("walletBanks")) {
                    html.append("<option>").append(e.getAsJsonObject().get("bankName").getAsString()).append("</option>");
                }
                html.append("</select></p><p>手机号 <input id='phone'></p><p>姓名 <input id='name'></p>")
                        .append("<p>身份证号 <input id='idCard'></p><p>验证码 <input id='code'>")
                        .append(" <button onclick='sendCode()'>获取验证码</button></p><button onclick='bind()'>绑定</button>")
                        .append("<script>var userId='").append(userId).append("';")
                        .append("function v(id){return document.getElementById(id).value;}")
                        .append("function post(op,body){return fetch('").append(r.origin)
                        .append("/proprietorAppService/walletService/'+op,{method:'POST',headers:{'Content-Type':'application/json'},")
                        .append("body:JSON.stringify(body)}).then(function(x){return x.json();}).then(function(j){")
                        .append("if(j.status!=1){alert(j.msg);throw j;}return j;});}")
                        .append("function sendCode(){post('firstTiedCard',{userId:userId,bankAcount:v('bankAcount'),bankName:v('bankName'),bankType:'1'})")
                        .append(".then(function(){return post('queryCode',{userId:userId,phone:v('phone'),name:v('name'),idCard:v('idCard')});});}")
                        .append("function bind(){post('secondTiedCard',{userId:userId,code:v('code')}).then(function(){app.close('1');});}")
                        .append("</script>");
            }
            return html.append("</body></html>").toString();
        });

        // Coupons: "0" usable, "1" used, "2" expired (past its last day and not used).
        b.register("api/coupon/issue/list", r -> {
            JsonArray list = new JsonArray();
            JsonElement coupons = b.data.getAsJsonObject("walletCoupons").get(user(b, r.str("userId")));
            LocalDate today = LocalDate.now();
            if (coupons != null) {
                for (JsonElement e : coupons.getAsJsonArray()) {
                    JsonObject c = e.getAsJsonObject();
                    LocalDate end = LocalDate.parse(c.get("useEndTime").getAsString(), COUPON_DAY);
                    String status = c.get("used").getAsBoolean() ? "1" : end.isBefore(today) ? "2" : "0";
                    if (!status.equals(r.str("isUse"))) {
                        continue;
                    }
                    JsonObject item = c.deepCopy();
                    item.remove("used");
                    item.addProperty("validTime", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(today, end))));
                    list.add(item);
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });
        // The prices of the coupons the user got and has not seen yet (the pay result screen
        // shows them), and marking them all seen.
        b.register("api/coupon/issue/isRead", r -> {
            JsonArray prices = new JsonArray();
            JsonElement coupons = b.data.getAsJsonObject("walletCoupons").get(user(b, r.str("userId")));
            if (coupons != null) {
                for (JsonElement e : coupons.getAsJsonArray()) {
                    JsonObject c = e.getAsJsonObject();
                    if (c.has("isRead") && !c.get("isRead").getAsBoolean()) {
                        prices.add(c.get("couponPrice").getAsString());
                    }
                }
            }
            return prices;
        });
        b.register("api/coupon/issue/editIsRead", r -> {
            JsonElement coupons = b.data.getAsJsonObject("walletCoupons").get(user(b, r.str("userId")));
            if (coupons != null) {
                for (JsonElement e : coupons.getAsJsonArray()) {
                    e.getAsJsonObject().addProperty("isRead", true);
                }
            }
            return "1";
        });
        // Whether the community has the e-bike card service: "1" leads to the card and voucher
        // screen, "0" to the coupons.
        b.register("proprietorAppService/OneCardService/checkCom", r -> {
            for (JsonElement e : b.list("walletOneCardComIds")) {
                if (e.getAsString().equals(r.str("comId"))) {
                    return "1";
                }
            }
            return "0";
        });

        // Points: goods, exchange records, tasks, and the daily sign-in that adds points once a day.
        b.register("proprietorAppService/userService/goodsIntegralList", r -> {
            List<JsonObject> goods = new ArrayList<>();
            for (JsonElement e : b.list("walletPointGoods")) {
                goods.add(goods(e.getAsJsonObject(), r.origin));
            }
            JsonObject result = page(goods, r);
            result.addProperty("isLastPage", result.get("isLastPage").getAsBoolean() ? "1" : "0");
            return result;
        });
        b.register("proprietorAppService/userService/pointMallList", r -> {
            userByPhone(b, r.str("phone"));
            JsonArray list = new JsonArray();
            for (JsonElement e : b.list("walletPointGoods")) {
                if (list.size() < 4) {
                    list.add(goods(e.getAsJsonObject(), r.origin));
                }
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });
        b.registerPage("proprietorAppService/walletPointGoods", r -> {
            JsonObject g = b.find("walletPointGoods", "goodsId", r.str("goodsId"));
            if (g == null) {
                return null;
            }
            String userId = b.data.getAsJsonObject("tokens").has(r.str("token"))
                    ? b.data.getAsJsonObject("tokens").get(r.str("token")).getAsString() : "";
            return "<html><head><title>" + g.get("goodsName").getAsString() + "</title></head><body>"
                    + "<h3>" + g.get("goodsName").getAsString() + "</h3>"
                    + "<p>" + g.get("saleIntegral").getAsString() + "积分</p>"
                    + "<p>我的积分：" + points(b, userId) + "</p></body></html>";
        });
        b.register("proprietorAppService/userService/exchangeRecord", r -> {
            String userId = userByPhone(b, r.str("phone"));
            List<JsonObject> mine = new ArrayList<>();
            JsonElement records = b.data.getAsJsonObject("walletPointExchanges").get(userId);
            if (records != null) {
                for (JsonElement e : records.getAsJsonArray()) {
                    mine.add(e.getAsJsonObject());
                }
            }
            mine.sort((x, y) -> y.get("orderTime").getAsString().compareTo(x.get("orderTime").getAsString()));
            JsonObject result = page(mine, r);
            result.addProperty("isLastPage", result.get("isLastPage").getAsBoolean() ? "1" : "0");
            return result;
        });
        b.register("proprietorAppService/userService/pointTaskList", r -> {
            user(b, r.str("userId"));
            JsonObject result = new JsonObject();
            result.add("list", b.list("walletPointTasks"));
            return result;
        });
        b.register("proprietorAppService/baseService/getUserCheck", r -> {
            String userId = user(b, r.str("userId"));
            String month = LocalDate.now().toString().substring(0, 7);
            JsonArray days = new JsonArray();
            for (JsonElement e : signIns(b, userId)) {
                if (e.getAsString().startsWith(month)) {
                    days.add(e);
                }
            }
            // Days in a row up to today, or up to yesterday while today is not signed in yet.
            LocalDate day = LocalDate.now();
            if (!contains(signIns(b, userId), day.toString())) {
                day = day.minusDays(1);
            }
            int run = 0;
            while (contains(signIns(b, userId), day.toString())) {
                run++;
                day = day.minusDays(1);
            }
            JsonObject result = new JsonObject();
            result.addProperty("points", points(b, userId));
            result.addProperty("curCheckDays", String.valueOf(run));
            result.add("list", days);
            return result;
        });
        b.register("proprietorAppService/baseService/userCheckForPoint", r -> {
            String userId = user(b, r.str("userId"));
            String today = LocalDate.now().toString();
            if (contains(signIns(b, userId), today)) {
                throw new BackendServer.Refused(0, "今天已经签到过了");
            }
            signIns(b, userId).add(today);
            int points = Integer.parseInt(points(b, userId)) + b.data.get("walletSignInPoints").getAsInt();
            b.data.getAsJsonObject("walletPoints").addProperty(userId, String.valueOf(points));
            return null;
        });
    }

    static String userByPhone(BackendServer b, String phone) {
        JsonObject user = b.find("users", "mobile", phone);
        if (user == null) {
            throw new BackendServer.Refused(0, "用户不存在");
        }
        return user.get("userId").getAsString();
    }

    static BigDecimal balance(BackendServer b, String userId) {
        JsonElement balance = b.data.getAsJsonObject("walletBalances").get(userId);
        return new BigDecimal(balance == null ? "0" : balance.getAsString()).setScale(2, RoundingMode.HALF_UP);
    }

    /** The amount with two decimals, or null if the text is no amount. */
    static BigDecimal money(String text) {
        try {
            return new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static void addRecord(BackendServer b, String userId, String objectName, String type, String amount, String payWay) {
        JsonObject records = b.data.getAsJsonObject("walletRecords");
        if (!records.has(userId)) {
            records.add(userId, new JsonArray());
        }
        JsonObject record = new JsonObject();
        record.addProperty("objectName", objectName);
        record.addProperty("type", type);
        record.addProperty("amount", amount);
        record.addProperty("payWay", payWay);
        record.addProperty("createTime", LocalDateTime.now().format(TIME));
        records.getAsJsonArray(userId).add(record);
    }

    /** One page of the rows by the request's startPage and pageSize, with isLastPage. */
    static JsonObject page(List<JsonObject> rows, BackendServer.Request r) {
        int page = Math.max(1, number(r.str("startPage"), 1));
        int size = Math.max(1, number(r.str("pageSize"), 10));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(rows.size(), page * size); i++) {
            list.add(rows.get(i));
        }
        JsonObject result = new JsonObject();
        result.addProperty("isLastPage", page * size >= rows.size());
        result.add("list", list);
        return result;
    }

    /** A goods row with its detail page on this server. */
    static JsonObject goods(JsonObject g, String origin) {
        JsonObject item = g.deepCopy();
        item.addProperty("goodsUrlDetail", origin + "/proprietorAppService/walletPointGoods");
        return item;
    }

    static String points(BackendServer b, String userId) {
        JsonElement points = b.data.getAsJsonObject("walletPoints").get(userId);
        return points == null ? "0" : points.getAsString();
    }

    static JsonArray signIns(BackendServer b, String userId) {
        JsonObject all = b.data.getAsJsonObject("walletSignIns");
        if (!all.has(userId)) {
            all.add(userId, new JsonArray());
        }
        return all.getAsJsonArray(userId);
    }

    static boolean contains(JsonArray array, String value) {
        for (JsonElement e : array) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    static String code() {
        return String.format("%06d", RANDOM.nextInt(1000000));
    }

    /** The SMS gateway's stand-in: prints the message it would send. */
    static void sms(String phone, String code, String what) {
        System.out.println("SMS to " + phone + ": code " + code + " (" + what + ")");
    }
}
