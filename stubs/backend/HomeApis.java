// Part of the backend stand-in (see BackendServer): the main screen: home info, the service grid, lifts, user info and the tab pages.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

public class HomeApis {
    static void register(BackendServer b) {
        // The advertisement of the user's community (the News tab's dialog); its image path is served from this origin.
        b.register("proprietorAppService/communityActivityService/getHomeInfo", r -> {
            JsonObject result = new JsonObject();
            JsonElement ad = b.data.getAsJsonObject("homeAdvertisements").get(r.str("communityId"));
            if (ad != null) {
                JsonObject viewImage = ad.getAsJsonObject().deepCopy();
                String img = viewImage.get("imgUrl").getAsString();
                viewImage.addProperty("imgUrl", img.isEmpty() ? "" : r.origin + "/" + img);
                result.add("viewImage", viewImage);
            }
            result.addProperty("nonReadNum", MessageApis.unread(b, r.str("userId")));
            return result;
        });
        // The service grid of a community.
        b.register("proprietorAppService/baseService/positionSetNew", r -> {
            JsonObject result = new JsonObject();
            JsonElement categories = b.data.getAsJsonObject("homePositions").get(r.str("comId"));
            JsonArray list = categories == null ? new JsonArray() : categories.getAsJsonArray().deepCopy();
            for (JsonElement c : list) {
                for (JsonElement item : c.getAsJsonObject().getAsJsonArray("list")) {
                    JsonObject o = item.getAsJsonObject();
                    String link = o.get("linkUrl").getAsString();
                    if (!link.isEmpty() && !link.startsWith("http")) {
                        o.addProperty("linkUrl", r.origin + "/" + link);
                    }
                }
            }
            result.add("categoryList", list);
            return result;
        });
        // The lifts of the room's building a verified resident may call, one row per lift and callable floor.
        b.register("proprietorAppService/baseService/isCallLadder", r -> {
            JsonObject result = new JsonObject();
            JsonArray rows = new JsonArray();
            JsonObject mine = userRoom(b, r.str("userId"), r.str("roomId"));
            JsonObject room = StartApis.room(b, r.str("roomId"));
            boolean verified = mine != null && room != null && "5".equals(mine.get("roomStatus").getAsString());
            if (verified) {
                for (JsonElement e : b.list("homeLifts")) {
                    JsonObject lift = e.getAsJsonObject();
                    if (!lift.get("buildId").getAsString().equals(room.get("buildId").getAsString())) {
                        continue;
                    }
                    JsonArray floors = lift.getAsJsonArray("publicFloors").deepCopy();
                    if (!floors.contains(room.get("floor"))) {
                        floors.add(room.get("floor"));
                    }
                    for (JsonElement floor : floors) {
                        JsonObject row = new JsonObject();
                        row.add("devNo", lift.get("devNo"));
                        row.add("gid", lift.get("gid"));
                        row.add("lowerNum", floor);
                        row.addProperty("floorNum", lift.get("name").getAsString() + " " + floorName(floor.getAsString()));
                        rows.add(row);
                    }
                }
                if (rows.size() == 0) {
                    throw new BackendServer.Refused(0, "所在楼栋暂无可呼叫的电梯");
                }
            }
            result.addProperty("flag", verified ? "1" : "0");
            result.add("list", rows);
            return result;
        });
        // Calls a lift to a floor: the lift must exist, be online, and the floor be a public one or a floor of its building.
        b.register("proprietorAppService/baseService/callLadder", r -> {
            JsonObject lift = null;
            for (JsonElement e : b.list("homeLifts")) {
                if (e.getAsJsonObject().get("devNo").getAsString().equals(r.str("devNo"))
                        && e.getAsJsonObject().get("gid").getAsString().equals(r.str("gid"))) {
                    lift = e.getAsJsonObject();
                }
            }
            if (lift == null) {
                throw new BackendServer.Refused(0, "电梯不存在");
            }
            if (!"1".equals(lift.get("online").getAsString())) {
                throw new BackendServer.Refused(0, lift.get("name").getAsString() + "离线，呼梯失败");
            }
            if (!lift.getAsJsonArray("publicFloors").contains(new com.google.gson.JsonPrimitive(r.str("lowerNum")))
                    && !buildingHasFloor(b, lift.get("buildId").getAsString(), r.str("lowerNum"))) {
                throw new BackendServer.Refused(0, "该电梯不停靠" + floorName(r.str("lowerNum")));
            }
            JsonObject call = new JsonObject();
            call.add("devNo", lift.get("devNo"));
            call.add("gid", lift.get("gid"));
            call.addProperty("lowerNum", r.str("lowerNum"));
            call.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            b.list("homeLiftCalls").add(call);
            return null;
        });
        // The My tab's numbers: points (the wallet's), rooms, and the profile.
        b.register("proprietorAppService/baseService/getUserInfo", r -> {
            JsonObject user = b.find("users", "userId", r.str("userId"));
            if (user == null) {
                throw new BackendServer.Refused(0, "用户不存在");
            }
            JsonObject map = new JsonObject();
            map.add("nickName", user.get("nickName"));
            map.add("imageUrl", user.get("imageUrl"));
            map.addProperty("roomCount", user.getAsJsonArray("rooms").size());
            JsonElement points = b.data.has("walletPoints") ? b.data.getAsJsonObject("walletPoints").get(r.str("userId")) : null;
            map.addProperty("points", points == null ? "0" : points.getAsString());
            map.addProperty("msgTotalAmount", MessageApis.unread(b, r.str("userId")));
            JsonObject result = new JsonObject();
            result.add("userInfoMap", map);
            return result;
        });
        // Face recognition is offered in the communities listed.
        b.register("proprietorAppService/baseService/isFace", r -> {
            JsonObject result = new JsonObject();
            boolean offered = b.list("homeFaceCommunities").contains(new com.google.gson.JsonPrimitive(r.str("comId")));
            result.addProperty("isFlag", offered ? "1" : "0");
            return result;
        });
        // api/order/count (the My tab's order counts) is answered by ShopApis from its orders.

        // The News tab: the information of the token's user's community, or one item with id.
        b.registerPage("proprietorAppService/informationViewService/toInformationIndex", r -> {
            JsonObject user = tokenUser(b, r.str("token"));
            if (user == null) {
                return page("资讯", "<p>登录已失效，请重新登录</p>");
            }
            JsonObject room = StartApis.room(b, user.has("defaultRoomId") ? user.get("defaultRoomId").getAsString() : "");
            String comId = room == null ? "" : room.get("comId").getAsString();
            StringBuilder body = new StringBuilder();
            for (JsonElement e : b.list("homeInformation")) {
                JsonObject item = e.getAsJsonObject();
                if (!item.get("comId").getAsString().equals(comId)) {
                    continue;
                }
                if (r.str("id").isEmpty()) {
                    body.append("<li><a href=\"?token=").append(r.str("token")).append("&id=").append(item.get("id").getAsString())
                            .append("\">").append(esc(item.get("title").getAsString())).append("</a> <small>")
                            .append(item.get("date").getAsString()).append("</small></li>");
                } else if (item.get("id").getAsString().equals(r.str("id"))) {
                    return page(item.get("title").getAsString(), "<h3>" + esc(item.get("title").getAsString()) + "</h3><small>"
                            + item.get("date").getAsString() + "</small><p>" + esc(item.get("content").getAsString()) + "</p>");
                }
            }
            if (!r.str("id").isEmpty()) {
                return page("资讯", "<p>该资讯不存在</p>");
            }
            String title = room == null ? "资讯" : room.get("comName").getAsString() + " 资讯";
            return page(title, body.length() == 0 ? "<p>暂无资讯</p>" : "<ul>" + body + "</ul>");
        });
        // The shop tab: the shop's products; a product opens as a detail in the page, which asks the
        // app to hide the tab bar, and the app's back asks the page to close it.
        b.registerPage("shop/h5/index.html", r -> {
            if (tokenUser(b, r.str("token")) == null) {
                return page("商城", "<p>登录已失效，请重新登录</p>");
            }
            StringBuilder list = new StringBuilder();
            StringBuilder details = new StringBuilder();
            if (b.data.has("shopProducts")) {
                for (JsonElement e : b.list("shopProducts")) {
                    JsonObject p = e.getAsJsonObject();
                    String id = p.get("productId").getAsString();
                    list.append("<li><a href=\"#\" onclick=\"openDetail('").append(id).append("');return false;\">")
                            .append(esc(p.get("productName").getAsString())).append("</a> ¥")
                            .append(p.get("productPrice").getAsString()).append("</li>");
                    details.append("<div class=\"detail\" id=\"d-").append(id).append("\" style=\"display:none\"><h3>")
                            .append(esc(p.get("productName").getAsString())).append("</h3><p>¥").append(p.get("productPrice").getAsString())
                            .append("</p><p>").append(esc(p.get("skuParameterList").toString())).append("</p></div>");
                }
            }
            String script = "<script>"
                    + "function bridge(f){if(window.WebViewJavascriptBridge){f(WebViewJavascriptBridge);}"
                    + "else{document.addEventListener('WebViewJavascriptBridgeReady',function(){f(WebViewJavascriptBridge);});}}"
                    + "function openDetail(id){document.getElementById('list').style.display='none';"
                    + "document.getElementById('d-'+id).style.display='block';"
                    + "bridge(function(b){b.callHandler('htmlCallAppChangeBottomVisiable','0');});}"
                    + "function closeDetail(){var ds=document.getElementsByClassName('detail');"
                    + "for(var i=0;i<ds.length;i++){ds[i].style.display='none';}"
                    + "document.getElementById('list').style.display='block';}"
                    + "bridge(function(b){b.registerHandler('appCallHtmlCloseDetail',function(data,respond){closeDetail();respond('');});});"
                    + "</script>";
            return page("商城", "<ul id=\"list\">" + (list.length() == 0 ? "<li>暂无商品</li>" : list.toString()) + "</ul>"
                    + details + script);
        });
    }

    /** The user's own entry for the room (roomId, userType, roomStatus), or null. */
    static JsonObject userRoom(BackendServer b, String userId, String roomId) {
        JsonObject user = b.find("users", "userId", userId);
        if (user == null) {
            return null;
        }
        for (JsonElement e : user.getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("roomId").getAsString().equals(roomId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject tokenUser(BackendServer b, String token) {
        JsonElement userId = b.data.getAsJsonObject("tokens").get(token);
        return userId == null ? null : b.find("users", "userId", userId.getAsString());
    }

    static boolean buildingHasFloor(BackendServer b, String buildId, String floor) {
        for (JsonElement c : b.list("communities")) {
            for (JsonElement bu : c.getAsJsonObject().getAsJsonArray("buildings")) {
                if (!bu.getAsJsonObject().get("buildId").getAsString().equals(buildId)) {
                    continue;
                }
                for (JsonElement ro : bu.getAsJsonObject().getAsJsonArray("rooms")) {
                    if (ro.getAsJsonObject().get("floor").getAsString().equals(floor)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** "1" -> "1层", "-1" -> "B1层". */
    static String floorName(String floor) {
        return floor.startsWith("-") ? "B" + floor.substring(1) + "层" : floor + "层";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title></head><body><h2>" + esc(title) + "</h2>" + body + "</body></html>";
    }
}
