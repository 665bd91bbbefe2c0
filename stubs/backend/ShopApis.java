// Part of the backend stand-in (see BackendServer): shop orders, refunds, reviews, product search and house lease.
// Data (stubs/backend/data/shop.json): shopProducts, shopOrders (with their items; an order's amounts come from its
// items' products), shopFlowNames, shopRefundMoneyTypes / shopRefundCauseTypes (the dictionaries), shopRefunds,
// shopRefundFlowNames, shopComments, shopHotWords, shopSearchHistory (per user), shopHouseRentals. It also serves the
// shop's h5 pages under shop/ (AppConfig.SHOP_BASE_URL): plain pages built from the data and the query, which call
// the app's bridge handlers (BridgeWebView's WebViewJavascriptBridge.callHandler).
package backend;

import static backend.BackendServer.TIME;
import static backend.BackendServer.money;
import static backend.BackendServer.now;
import static backend.BackendServer.number;
import static backend.BackendServer.user;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Registers request handlers on the BackendServer that read and change its in-memory JSON data in
 * place, so a change made by one call shows in every later call. Orders move through string flow
 * codes: 50, 100 and 150 are unpaid, 200 is paid, 300 awaits receipt, 400 is received, 500 is
 * reviewed and 0 is closed. Amounts are never stored on an order; total and payMoney recompute
 * them from each item's product price times its numbers, less discountMoney, and never below zero.
 * A refund request sets refundStatus 2 on its order items, which blocks a second request for them
 * until cancelRefund removes it. The h5 pages form a chain: goodsList links to orderAffirm, whose
 * submit link creates an order at flow code 100 and passes its orderPayFlg and amount to the app's
 * htmlCallAppCheckOut handler, and payOrder then finds the order by that flag.
 */
public class ShopApis {
    static final DateTimeFormatter NUMBER = DateTimeFormatter.ofPattern("yyyyMMddHHmmss");

    static void register(BackendServer b) {
        // ---- orders ----
        b.register("api/order/list", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : b.list("shopOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsString().equals(r.str("userId")) && o.get("roomId").getAsString().equals(r.str("roomId"))
                        && !o.has("deleted") && inTab(r.str("statusId"), o.get("flowCode").getAsString())) {
                    mine.add(o);
                }
            }
            mine.sort((x, y) -> y.get("orderTime").getAsString().compareTo(x.get("orderTime").getAsString()));
            int page = Math.max(1, number(r.str("pageNum"), 1));
            int size = Math.max(1, number(r.str("pageSize"), 10));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                JsonObject o = mine.get(i);
                JsonObject item = new JsonObject();
                for (String key : new String[]{"orderId", "orderNo", "orderPayFlg", "orderType", "flowCode"}) {
                    item.add(key, o.get(key));
                }
                item.addProperty("flowName", flowName(b, o));
                item.addProperty("payMoney", money(payMoney(b, o)));
                for (String key : new String[]{"startTimeF", "endTimeF", "endTimeD"}) {
                    item.addProperty(key, o.has(key) ? o.get(key).getAsString() : "");
                }
                JsonArray items = new JsonArray();
                for (JsonElement ie : o.getAsJsonArray("items")) {
                    JsonObject p = product(b, ie.getAsJsonObject());
                    JsonObject it = new JsonObject();
                    it.add("img", p.get("img"));
                    it.add("productName", p.get("productName"));
                    it.add("productPrice", p.get("productPrice"));
                    it.add("skuId", p.get("skuId"));
                    it.add("skuParameterList", p.get("skuParameterList"));
                    it.add("numbers", ie.getAsJsonObject().get("numbers"));
                    items.add(it);
                }
                item.add("orderItemList", items);
                list.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("list", list);
            return result;
        });
        b.register("api/order/detail", r -> {
            JsonObject o = b.find("shopOrders", "orderId", r.str("orderId"));
            if (o == null || o.has("deleted")) {
                throw new BackendServer.Refused(0, "订单不存在");
            }
            JsonObject result = new JsonObject();
            for (String key : new String[]{"orderId", "orderNo", "flowCode", "orderTime", "payTime", "payNumber", "payTypeName",
                    "shipTypeName", "remark", "userName", "mobile", "addressDetail", "discountMoney"}) {
                result.add(key, o.get(key));
            }
            result.addProperty("flowName", flowName(b, o));
            result.addProperty("totalMoney", money(total(b, o)));
            result.addProperty("payMoney", money(payMoney(b, o)));
            boolean paid = !o.get("payTime").getAsString().isEmpty() && !"0".equals(o.get("flowCode").getAsString());
            JsonArray items = new JsonArray();
            for (JsonElement ie : o.getAsJsonArray("items")) {
                JsonObject i = ie.getAsJsonObject();
                JsonObject p = product(b, i);
                JsonObject it = new JsonObject();
                it.add("img", p.get("img"));
                it.add("productName", p.get("productName"));
                it.add("productPrice", p.get("productPrice"));
                it.add("skuPrice", p.get("productPrice"));
                it.add("skuParameterList", p.get("skuParameterList"));
                it.add("numbers", i.get("numbers"));
                // 1: can be refunded, 2: a refund is under way, 3: refunded, 0: not paid
                String status = !paid ? "0" : i.has("refundStatus") ? i.get("refundStatus").getAsString() : "1";
                it.addProperty("productStatus", status);
                it.addProperty("productStatusName", "2".equals(status) ? "退款中" : "3".equals(status) ? "已退款" : "");
                it.addProperty("select", false);
                it.add("picList", new JsonArray());
                items.add(it);
            }
            result.add("orderItemList", items);
            return result;
        });
        b.register("api/order/count", r -> {
            int ready = 0, ship = 0, receive = 0, comment = 0;
            for (JsonElement e : b.list("shopOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (!o.get("userId").getAsString().equals(r.str("userId")) || !o.get("roomId").getAsString().equals(r.str("roomId")) || o.has("deleted")) {
                    continue;
                }
                String code = o.get("flowCode").getAsString();
                ready += inTab("5", code) ? 1 : 0;
                ship += inTab("2", code) ? 1 : 0;
                receive += inTab("3", code) ? 1 : 0;
                comment += inTab("4", code) ? 1 : 0;
            }
            JsonObject result = new JsonObject();
            result.addProperty("readyCount", ready);
            result.addProperty("shipCount", ship);
            result.addProperty("receiveCount", receive);
            result.addProperty("commentCount", comment);
            return result;
        });
        b.register("api/order/receive", r -> {
            JsonObject o = myOrder(b, r);
            if (!"300".equals(o.get("flowCode").getAsString())) {
                throw new BackendServer.Refused(0, "订单当前不能确认收货");
            }
            o.addProperty("flowCode", "400");
            o.addProperty("receiveTime", now());
            return "1";
        });
        b.register("api/order/close", r -> {
            JsonObject o = myOrder(b, r);
            if (!inTab("5", o.get("flowCode").getAsString())) {
                throw new BackendServer.Refused(0, "订单当前不能取消");
            }
            o.addProperty("flowCode", "0");
            return "1";
        });
        b.register("api/order/delete", r -> {
            JsonObject o = myOrder(b, r);
            String code = o.get("flowCode").getAsString();
            if (!"0".equals(code) && !"400".equals(code) && !"500".equals(code)) {
                throw new BackendServer.Refused(0, "订单当前不能删除");
            }
            o.addProperty("deleted", true);
            return "1";
        });

        // ---- paying an order (the payment screen's "dianshang" mode) ----
        b.register("api/settlement/payType", r -> {
            String userId = user(b, r.str("userId"));
            JsonArray modes = new JsonArray();
            for (JsonElement e : b.list("shopPayTypes")) {
                JsonObject mode = new JsonObject();
                mode.add("payType", e);
                mode.addProperty("payName", PaymentApis.payName(b, e.getAsString()));
                mode.addProperty("other", "wallet".equals(e.getAsString()) ? WalletApis.balance(b, userId).toPlainString() : "");
                modes.add(mode);
            }
            return modes;
        });
        b.register("api/settlement/payOrder", r -> {
            String userId = user(b, r.str("userId"));
            // the pay flag names the order; with "D" after it, the order's deposit
            JsonObject o = null;
            for (JsonElement e : b.list("shopOrders")) {
                String flag = e.getAsJsonObject().get("orderPayFlg").getAsString();
                if (r.str("orderNo").equals(flag) || r.str("orderNo").equals(flag + "D")) {
                    o = e.getAsJsonObject();
                }
            }
            if (o == null || o.has("deleted") || !o.get("userId").getAsString().equals(userId)) {
                throw new BackendServer.Refused(0, "订单不存在");
            }
            if (!inTab("5", o.get("flowCode").getAsString())) {
                throw new BackendServer.Refused(0, "订单已支付或已取消");
            }
            String payWay = r.str("payWay");
            BigDecimal amount = payMoney(b, o);
            switch (payWay) {
                case "wallet": {
                    BigDecimal balance = WalletApis.balance(b, userId);
                    if (amount.compareTo(balance) > 0) {
                        throw new BackendServer.Refused(0, "钱包余额不足，当前余额" + balance.toPlainString() + "元");
                    }
                    b.data.getAsJsonObject("walletBalances").addProperty(userId, balance.subtract(amount).toPlainString());
                    WalletApis.addRecord(b, userId, "商城订单" + o.get("orderNo").getAsString(), "支出", "-" + money(amount), PaymentApis.payName(b, payWay));
                    o.addProperty("flowCode", "200");
                    o.addProperty("payTime", now());
                    o.addProperty("payTypeName", PaymentApis.payName(b, payWay));
                    o.addProperty("payNumber", "W" + LocalDateTime.now().format(NUMBER) + o.get("orderId").getAsString());
                    return "paySuccess";
                }
                case "alipay":
                    // Alipay's cashier can't be reached from here: the page the app opens says so, and the order stays unpaid.
                    return r.origin + "/proprietorAppService/homeViewService/alipayCashier?orderNo=" + r.str("orderNo");
                case "wechat": {
                    // What the app hands to WeChat (a mini program and its pay page); WeChat never answers, so it stays unpaid.
                    JsonObject result = new JsonObject();
                    result.add("appid", PaymentApis.community(b, PaymentApis.room(b, o.get("roomId").getAsString()).get("comId").getAsString()).get("wechatMiniProgram"));
                    result.addProperty("url", PaymentApis.encode("pages/pay/index?orderNo=" + r.str("orderNo") + "&amount=" + money(amount)));
                    return result;
                }
                default:
                    throw new BackendServer.Refused(0, "不支持的支付方式");
            }
        });

        // ---- refunds ----
        b.register("api/dict/common/getRefundMoneyType", r -> b.list("shopRefundMoneyTypes"));
        b.register("api/dict/common/getRefundCauseType", r -> b.list("shopRefundCauseTypes"));
        b.register("api/order/refund", r -> {
            JsonObject o = myOrder(b, r);
            String code = o.get("flowCode").getAsString();
            if (!"200".equals(code) && !"300".equals(code) && !"400".equals(code) && !"500".equals(code)) {
                throw new BackendServer.Refused(0, "订单当前不能申请退款");
            }
            JsonObject moneyType = dict(b, "shopRefundMoneyTypes", r.str("moneyType"));
            if (moneyType == null) {
                throw new BackendServer.Refused(0, "请选择退款方式");
            }
            JsonObject cause = dict(b, "shopRefundCauseTypes", r.str("cause"));
            if (cause == null) {
                throw new BackendServer.Refused(0, "请选择退款原因");
            }
            // the items asked for, matched by product name (the detail's items carry no id), with their numbers
            JsonArray refundItems = new JsonArray();
            BigDecimal most = BigDecimal.ZERO;
            JsonElement asked = r.body.get("orderItemList");
            if (asked != null && asked.isJsonArray()) {
                for (JsonElement ae : asked.getAsJsonArray()) {
                    JsonObject a = ae.getAsJsonObject();
                    if (a.has("select") && !a.get("select").getAsBoolean()) {
                        continue;
                    }
                    JsonObject item = itemByName(b, o, a.has("productName") ? a.get("productName").getAsString() : "");
                    if (item == null) {
                        throw new BackendServer.Refused(0, "订单中没有该商品");
                    }
                    if (item.has("refundStatus")) {
                        throw new BackendServer.Refused(0, "该商品已申请退款");
                    }
                    int numbers = number(a.has("numbers") ? a.get("numbers").getAsString() : "", 0);
                    if (numbers < 1 || numbers > number(item.get("numbers").getAsString(), 0)) {
                        throw new BackendServer.Refused(0, "退款数量不正确");
                    }
                    JsonObject p = product(b, item);
                    most = most.add(new BigDecimal(p.get("productPrice").getAsString()).multiply(new BigDecimal(numbers)));
                    JsonObject ri = new JsonObject();
                    ri.add("itemId", item.get("itemId"));
                    ri.addProperty("numbers", String.valueOf(numbers));
                    refundItems.add(ri);
                }
            }
            if (refundItems.size() == 0) {
                throw new BackendServer.Refused(0, "请选择退款商品");
            }
            BigDecimal refundMoney;
            try {
                refundMoney = new BigDecimal(r.str("refundMoney").trim());
            } catch (NumberFormatException e) {
                throw new BackendServer.Refused(0, "退款金额不正确");
            }
            if (refundMoney.signum() < 0 || refundMoney.compareTo(most) > 0) {
                throw new BackendServer.Refused(0, "退款金额不能超过" + money(most) + "元");
            }
            JsonArray refunds = b.list("shopRefunds");
            String time = now();
            JsonObject refund = new JsonObject();
            refund.addProperty("refundId", "R" + (refunds.size() + 1) + "-" + o.get("orderId").getAsString());
            refund.addProperty("refundNo", "TK" + LocalDateTime.now().format(NUMBER) + (refunds.size() + 1));
            refund.add("orderId", o.get("orderId"));
            refund.add("userId", o.get("userId"));
            refund.addProperty("flowCode", "100");
            refund.addProperty("moneyType", r.str("moneyType"));
            refund.addProperty("cause", r.str("cause"));
            refund.addProperty("reason", r.str("reason"));
            refund.addProperty("refundMoney", money(refundMoney));
            JsonArray images = new JsonArray();
            for (String url : r.str("imgList").split(";")) {
                if (!url.trim().isEmpty()) {
                    images.add(url.trim());
                }
            }
            refund.add("imgList", images);
            refund.addProperty("creatorTime", time);
            refund.add("items", refundItems);
            refunds.add(refund);
            for (JsonElement ri : refundItems) {
                itemById(o, ri.getAsJsonObject().get("itemId").getAsString()).addProperty("refundStatus", "2");
            }
            return "1";
        });
        b.register("api/refund/list", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : b.list("shopRefunds")) {
                JsonObject f = e.getAsJsonObject();
                if (f.get("userId").getAsString().equals(r.str("userId")) && !f.has("deleted")) {
                    mine.add(0, f);
                }
            }
            int page = Math.max(1, number(r.str("pageNum"), 1));
            int size = Math.max(1, number(r.str("pageSize"), 10));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                JsonObject item = refundView(b, mine.get(i));
                item.addProperty("imgList", String.join(";", strings(mine.get(i).getAsJsonArray("imgList"))));
                item.add("totalCount", item.remove("totalNumberCount"));
                list.add(item);
            }
            JsonObject result = new JsonObject();
            result.addProperty("total", String.valueOf(mine.size()));
            result.add("list", list);
            return result;
        });
        b.register("api/refund/detail", r -> {
            JsonObject view = refundView(b, myRefund(b, r));
            view.add("imgList", myRefund(b, r).get("imgList"));
            return view;
        });
        b.register("api/refund/cancelRefund", r -> {
            JsonObject f = myRefund(b, r);
            String code = f.get("flowCode").getAsString();
            if (!"100".equals(code) && !"200".equals(code)) {
                throw new BackendServer.Refused(0, "退款当前不能撤销");
            }
            f.addProperty("flowCode", "0");
            JsonObject o = b.find("shopOrders", "orderId", f.get("orderId").getAsString());
            for (JsonElement ri : f.getAsJsonArray("items")) {
                itemById(o, ri.getAsJsonObject().get("itemId").getAsString()).remove("refundStatus");
            }
            return "1";
        });
        b.register("api/refund/delete", r -> {
            JsonObject f = myRefund(b, r);
            String code = f.get("flowCode").getAsString();
            if ("100".equals(code) || "200".equals(code)) {
                throw new BackendServer.Refused(0, "退款处理中，不能删除");
            }
            f.addProperty("deleted", true);
            return "1";
        });

        // ---- reviews ----
        b.register("api/product/comment/addComment", r -> {
            JsonObject o = myOrder(b, r);
            if (!"400".equals(o.get("flowCode").getAsString())) {
                throw new BackendServer.Refused(0, "订单当前不能评价");
            }
            JsonElement list = r.body.get("commentList");
            if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) {
                throw new BackendServer.Refused(0, "请评价商品");
            }
            List<JsonObject> comments = new ArrayList<>();
            for (JsonElement ce : list.getAsJsonArray()) {
                JsonObject c = ce.getAsJsonObject();
                JsonObject item = itemByName(b, o, c.has("productName") ? c.get("productName").getAsString() : "");
                if (item == null) {
                    throw new BackendServer.Refused(0, "订单中没有该商品");
                }
                int level = number(c.has("level") && !c.get("level").isJsonNull() ? c.get("level").getAsString() : "", 0);
                if (level < 1 || level > 5) {
                    throw new BackendServer.Refused(0, "请为商品打分");
                }
                JsonObject comment = new JsonObject();
                comment.add("orderId", o.get("orderId"));
                comment.add("itemId", item.get("itemId"));
                comment.add("productId", item.get("productId"));
                comment.addProperty("userId", r.str("userId"));
                comment.addProperty("userName", r.str("userName"));
                comment.addProperty("comId", r.str("comId"));
                comment.addProperty("level", level);
                comment.addProperty("content", c.has("content") && !c.get("content").isJsonNull() ? c.get("content").getAsString() : "");
                comment.addProperty("isAnonymous", c.has("isAnonymous") && !c.get("isAnonymous").isJsonNull() ? c.get("isAnonymous").getAsString() : "0");
                comment.add("commentImg", c.has("commentImg") && c.get("commentImg").isJsonArray() ? c.get("commentImg") : new JsonArray());
                comment.addProperty("createTime", now());
                comments.add(comment);
            }
            for (JsonObject comment : comments) {
                b.list("shopComments").add(comment);
            }
            o.addProperty("flowCode", "500");
            return "1";
        });

        // ---- search ----
        b.register("api/search/hotList", r -> b.list("shopHotWords"));
        b.register("api/search/conditionInfo", r -> history(b, r.str("userId")));
        b.register("api/search/remove", r -> {
            history(b, r.str("userId"));
            b.data.getAsJsonObject("shopSearchHistory").add(r.str("userId"), new JsonArray());
            return "1";
        });

        // ---- house lease ----
        b.register("proprietorAppService/homeService/saveHouseRental", r -> {
            if (b.find("users", "userId", r.str("userId")) == null) {
                throw new BackendServer.Refused(0, "用户不存在");
            }
            if (r.str("content").trim().isEmpty()) {
                throw new BackendServer.Refused(0, "请填写出租信息");
            }
            JsonObject rental = new JsonObject();
            rental.addProperty("rentalId", "H" + (b.list("shopHouseRentals").size() + 1));
            for (String key : new String[]{"userId", "comId", "roomId", "content"}) {
                rental.addProperty(key, r.str(key));
            }
            JsonArray images = new JsonArray();
            for (String url : r.str("imageUrls").split(";")) {
                if (!url.trim().isEmpty()) {
                    images.add(url.trim());
                }
            }
            rental.add("imageUrls", images);
            rental.addProperty("createTime", now());
            b.list("shopHouseRentals").add(rental);
            return "1";
        });

        // ---- h5 pages (the shop's home, shop/h5/index.html, is HomeApis's) ----
        b.registerPage("shop/h5/goodsList/goodsList.html", r -> {
            String keyWord = r.str("keyWord").trim();
            if (!keyWord.isEmpty() && !r.str("userId").isEmpty()) {
                JsonArray words = history(b, r.str("userId"));
                words.remove(new JsonPrimitive(keyWord));
                JsonArray updated = new JsonArray();
                updated.add(keyWord);
                updated.addAll(words);
                while (updated.size() > 10) {
                    updated.remove(updated.size() - 1);
                }
                b.data.getAsJsonObject("shopSearchHistory").add(r.str("userId"), updated);
            }
            return page("商品列表", products(b, r, keyWord, keyWord.isEmpty() && !r.str("couponId").isEmpty()
                    ? "该优惠券暂无可用商品" : "没有找到“" + esc(keyWord) + "”相关的商品"));
        });
        b.registerPage("shop/h5/orderAffirm/orderAffirm.html", r -> {
            StringBuilder body = new StringBuilder();
            if ("2".equals(r.str("type"))) {
                // the balance of a presale order: orderid carries the order id followed by the first item's sku id
                JsonObject o = null;
                for (JsonElement e : b.list("shopOrders")) {
                    String id = e.getAsJsonObject().get("orderId").getAsString();
                    if (r.str("orderid").startsWith(id)) {
                        o = e.getAsJsonObject();
                    }
                }
                if (o == null) {
                    return page("确认订单", "<p>订单不存在</p>");
                }
                body.append("<p id=\"order\">订单编号：").append(esc(o.get("orderNo").getAsString())).append("</p>")
                        .append("<p id=\"money\">应付：¥").append(money(payMoney(b, o))).append("</p>");
            } else {
                JsonObject p = b.find("shopProducts", "skuId", r.str("skuId"));
                int count = Math.max(1, number(r.str("buyNumber"), 1));
                if (p == null) {
                    return page("确认订单", "<p>商品不存在</p>");
                }
                body.append("<p id=\"product\">").append(esc(p.get("productName").getAsString())).append(" x").append(count).append("</p>")
                        .append("<p id=\"money\">应付：¥").append(money(new BigDecimal(p.get("productPrice").getAsString()).multiply(new BigDecimal(count)))).append("</p>")
                        .append("<p><a id=\"submit\" href=\"").append(r.origin).append("/shop/h5/orderAffirm/submit?skuId=").append(esc(r.str("skuId")))
                        .append("&amp;buyNumber=").append(count).append("&amp;userId=").append(esc(r.str("userId"))).append("\">提交订单</a></p>");
            }
            body.append("<p><a id=\"wallet\" href=\"javascript:callApp('go_my_wallet','')\">钱包余额</a></p>")
                    .append("<p><a id=\"card\" href=\"javascript:callApp('go_bind_card','')\">银行卡</a></p>");
            return page("确认订单", body.toString());
        });
        b.registerPage("shop/h5/orderAffirm/submit", r -> {
            JsonObject user = b.find("users", "userId", r.str("userId"));
            JsonObject p = b.find("shopProducts", "skuId", r.str("skuId"));
            if (user == null || p == null) {
                return page("提交订单", "<p>下单失败</p>");
            }
            int count = Math.max(1, number(r.str("buyNumber"), 1));
            JsonArray orders = b.list("shopOrders");
            String stamp = LocalDateTime.now().format(NUMBER);
            JsonObject o = new JsonObject();
            String id = "O" + (2000 + orders.size());
            o.addProperty("orderId", id);
            o.addProperty("orderNo", "SC" + stamp + orders.size());
            o.addProperty("orderPayFlg", "PAY" + stamp + orders.size());
            o.add("userId", user.get("userId"));
            o.add("roomId", user.get("defaultRoomId"));
            o.addProperty("orderType", "1");
            o.addProperty("flowCode", "100");
            o.addProperty("orderTime", now());
            for (String key : new String[]{"payTime", "payNumber", "payTypeName", "remark"}) {
                o.addProperty(key, "");
            }
            o.addProperty("shipTypeName", "快递配送");
            o.addProperty("discountMoney", "0.00");
            o.add("userName", user.get("name"));
            o.add("mobile", user.get("mobile"));
            JsonObject room = StartApis.room(b, user.get("defaultRoomId").getAsString());
            o.addProperty("addressDetail", room == null ? "" : room.get("comName").getAsString() + " " + room.get("roomName").getAsString());
            JsonArray items = new JsonArray();
            JsonObject item = new JsonObject();
            item.addProperty("itemId", id + "-1");
            item.add("productId", p.get("productId"));
            item.add("skuId", p.get("skuId"));
            item.addProperty("numbers", String.valueOf(count));
            items.add(item);
            o.add("items", items);
            orders.add(o);
            JsonObject checkout = new JsonObject();
            checkout.addProperty("payMoney", money(payMoney(b, o)));
            checkout.add("orderNo", o.get("orderPayFlg"));
            return page("提交订单", "<p id=\"order\">订单编号：" + esc(o.get("orderNo").getAsString()) + "</p>"
                    + "<script>callApp('htmlCallAppCheckOut', " + quote(checkout.toString()) + ");</script>");
        });
    }

    /** Whether an order of the flow code shows under the list's tab code (1 all, 5 to pay, 2 to ship, 3 to receive, 4 to review). */
    static boolean inTab(String statusId, String flowCode) {
        switch (statusId) {
            case "5":
                return "50".equals(flowCode) || "100".equals(flowCode) || "150".equals(flowCode);
            case "2":
                return "200".equals(flowCode);
            case "3":
                return "300".equals(flowCode);
            case "4":
                return "400".equals(flowCode);
            default:
                return true;
        }
    }

    static String flowName(BackendServer b, JsonObject o) {
        JsonElement name = b.data.getAsJsonObject("shopFlowNames").get(o.get("flowCode").getAsString());
        return name == null ? "" : name.getAsString();
    }

    static JsonObject product(BackendServer b, JsonObject item) {
        return b.find("shopProducts", "skuId", item.get("skuId").getAsString());
    }

    static BigDecimal total(BackendServer b, JsonObject o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement ie : o.getAsJsonArray("items")) {
            JsonObject p = product(b, ie.getAsJsonObject());
            sum = sum.add(new BigDecimal(p.get("productPrice").getAsString()).multiply(new BigDecimal(ie.getAsJsonObject().get("numbers").getAsString())));
        }
        return sum;
    }

    static BigDecimal payMoney(BackendServer b, JsonObject o) {
        return total(b, o).subtract(new BigDecimal(o.get("discountMoney").getAsString())).max(BigDecimal.ZERO);
    }

    /** The order of the request's orderId, if it is the requesting user's. */
    static JsonObject myOrder(BackendServer b, BackendServer.Request r) {
        JsonObject o = b.find("shopOrders", "orderId", r.str("orderId"));
        if (o == null || o.has("deleted") || !o.get("userId").getAsString().equals(r.str("userId"))) {
            throw new BackendServer.Refused(0, "订单不存在");
        }
        return o;
    }

    static JsonObject myRefund(BackendServer b, BackendServer.Request r) {
        JsonObject f = b.find("shopRefunds", "refundId", r.str("refundId"));
        if (f == null || f.has("deleted") || !f.get("userId").getAsString().equals(r.str("userId"))) {
            throw new BackendServer.Refused(0, "退款单不存在");
        }
        return f;
    }

    /** A refund as the detail (and, with a few keys changed, the list) shows it. */
    static JsonObject refundView(BackendServer b, JsonObject f) {
        JsonObject o = b.find("shopOrders", "orderId", f.get("orderId").getAsString());
        JsonObject view = new JsonObject();
        for (String key : new String[]{"refundId", "refundNo", "orderId", "flowCode", "moneyType", "cause", "reason", "refundMoney", "creatorTime"}) {
            view.add(key, f.get(key));
        }
        view.add("orderNo", o.get("orderNo"));
        view.add("userName", o.get("userName"));
        view.add("mobile", o.get("mobile"));
        view.add("realMoney", f.get("refundMoney"));
        JsonElement flowName = b.data.getAsJsonObject("shopRefundFlowNames").get(f.get("flowCode").getAsString());
        view.addProperty("flowName", flowName == null ? "" : flowName.getAsString());
        view.addProperty("moneyTypeName", dict(b, "shopRefundMoneyTypes", f.get("moneyType").getAsString()).get("dictLabel").getAsString());
        view.addProperty("causeName", dict(b, "shopRefundCauseTypes", f.get("cause").getAsString()).get("dictLabel").getAsString());
        int count = 0;
        JsonArray items = new JsonArray();
        for (JsonElement re : f.getAsJsonArray("items")) {
            JsonObject ri = re.getAsJsonObject();
            JsonObject item = itemById(o, ri.get("itemId").getAsString());
            JsonObject p = product(b, item);
            JsonObject it = new JsonObject();
            it.add("itemId", ri.get("itemId"));
            it.add("refundId", f.get("refundId"));
            it.add("numbers", ri.get("numbers"));
            it.add("productId", p.get("productId"));
            it.add("productName", p.get("productName"));
            it.add("productPrice", p.get("productPrice"));
            it.add("skuId", p.get("skuId"));
            it.add("skuParameterList", p.get("skuParameterList"));
            it.add("img", p.get("img"));
            items.add(it);
            count += number(ri.get("numbers").getAsString(), 0);
        }
        view.add("refundItemList", items);
        view.addProperty("totalNumberCount", String.valueOf(count));
        return view;
    }

    static JsonObject itemByName(BackendServer b, JsonObject o, String productName) {
        for (JsonElement ie : o.getAsJsonArray("items")) {
            if (product(b, ie.getAsJsonObject()).get("productName").getAsString().equals(productName)) {
                return ie.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject itemById(JsonObject o, String itemId) {
        for (JsonElement ie : o.getAsJsonArray("items")) {
            if (ie.getAsJsonObject().get("itemId").getAsString().equals(itemId)) {
                return ie.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject dict(BackendServer b, String list, String value) {
        return value.isEmpty() ? null : b.find(list, "dictValue", value);
    }

    /** The user's search words, most recent first (an empty list kept for a user without any). */
    static JsonArray history(BackendServer b, String userId) {
        JsonObject all = b.data.getAsJsonObject("shopSearchHistory");
        if (!all.has(userId)) {
            all.add(userId, new JsonArray());
        }
        return all.getAsJsonArray(userId);
    }

    /** The products whose names contain the key word, each with a link to buy it. */
    static String products(BackendServer b, BackendServer.Request r, String keyWord, String none) {
        StringBuilder html = new StringBuilder("<ul id=\"products\">");
        int found = 0;
        JsonArray goods = couponGoods(b, r.str("couponId"));
        for (JsonElement e : b.list("shopProducts")) {
            JsonObject p = e.getAsJsonObject();
            if (!p.get("productName").getAsString().contains(keyWord) || goods != null && !goods.contains(p.get("productId"))) {
                continue;
            }
            found++;
            html.append("<li><a href=\"").append(r.origin).append("/shop/h5/orderAffirm/orderAffirm.html?type=1&amp;buyNumber=1&amp;skuId=")
                    .append(p.get("skuId").getAsString()).append("&amp;userId=").append(esc(r.str("userId"))).append("\">")
                    .append(esc(p.get("productName").getAsString())).append(" ¥").append(p.get("productPrice").getAsString()).append("</a></li>");
        }
        html.append("</ul>");
        if (found == 0 && none != null) {
            html.append("<p id=\"empty\">").append(none).append("</p>");
        }
        return html.toString();
    }

    /** The products the coupon applies to (none for a coupon nobody has), or null when no coupon is asked for. */
    static JsonArray couponGoods(BackendServer b, String couponId) {
        if (couponId.isEmpty()) {
            return null;
        }
        for (Map.Entry<String, JsonElement> mine : b.data.getAsJsonObject("walletCoupons").entrySet()) {
            for (JsonElement c : mine.getValue().getAsJsonArray()) {
                if (c.getAsJsonObject().get("couponId").getAsString().equals(couponId)) {
                    return c.getAsJsonObject().getAsJsonArray("productIds");
                }
            }
        }
        return new JsonArray();
    }

    /** A page with the bridge helper: callApp(name, data) calls the app's handler once the bridge is ready. */
    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title>"
                + "<script>"
                + "function callApp(name,data){"
                + "function go(){WebViewJavascriptBridge.callHandler(name,data,function(){});}"
                + "if(window.WebViewJavascriptBridge){go();}else{document.addEventListener('WebViewJavascriptBridgeReady',go,false);}}"
                + "function hideHeader(){var h=document.getElementById('header');if(h){h.style.display='none';}}"
                + "</script></head><body><h1 id=\"header\">" + esc(title) + "</h1>" + body + "</body></html>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("'", "&#39;");
    }

    /** A JS string literal holding s. */
    static String quote(String s) {
        return "'" + s.replace("\\", "\\\\").replace("'", "\\'").replace("<", "\\u003c") + "'";
    }

    static List<String> strings(JsonArray array) {
        List<String> out = new ArrayList<>();
        for (JsonElement e : array) {
            out.add(e.getAsString());
        }
        return out;
    }
}
