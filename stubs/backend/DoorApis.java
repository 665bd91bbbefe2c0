// Part of the backend stand-in (see BackendServer): doors, opening records and visitor passes.
// Data (stubs/backend/data/door.json): doorCommunities (door system and remote opening per community), doorDevices
// (each door of a community; a door with a building and unit serves that unit only, one without serves the whole
// community), doorCards (each user's door card number, the "tag" the BLE opening sends), doorDefaults (each user's
// default door), doorOpenings (every open request, granted or refused), doorVisitors (visitor registrations with
// the pass issued). A user may open the community-wide doors and the doors of the units of his verified rooms.
package backend;

import static backend.BackendServer.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;


public class DoorApis {
    static final String VERIFIED = "5";

    static void register(BackendServer b) {
        b.register("proprietorAppService/OneCardService/hasDoor", r -> {
            JsonObject community = b.data.getAsJsonObject("doorCommunities").getAsJsonObject(r.str("comId"));
            boolean has = community != null && !doors(b, r.str("comId"), null).isEmpty();
            JsonObject result = new JsonObject();
            result.addProperty("comId", r.str("comId"));
            result.addProperty("hasDoor", has ? "1" : "0");
            result.addProperty("doorType", has ? community.get("doorType").getAsString() : "");
            result.addProperty("isRemote", has ? community.get("isRemote").getAsString() : "0");
            return result;
        });
        // One list for both door systems: "doors" (snake_case) for the Telvozo screen, "doorlist" for the Guanlin ones.
        b.register("proprietorAppService/OneCardService/getDoorList", r -> {
            JsonObject user = b.find("users", "userId", r.str("userId"));
            if (user == null) {
                throw new BackendServer.Refused(0, "用户不存在");
            }
            JsonObject room = verifiedRoom(b, user, r.str("roomId"));
            if (room == null) {
                throw new BackendServer.Refused(0, "房屋未认证，无法使用门禁");
            }
            JsonElement chosen = b.data.getAsJsonObject("doorDefaults").get(r.str("userId"));
            JsonArray doors = new JsonArray();
            JsonArray doorlist = new JsonArray();
            for (JsonObject d : doors(b, room.get("comId").getAsString(), room)) {
                JsonObject door = new JsonObject();
                door.add("neigh_structure", d.get("neighStructure"));
                door.add("neigh_no", d.get("neighNo"));
                door.add("device_no", d.get("deviceNo"));
                door.add("read_head_no", d.get("readHeadNo"));
                door.addProperty("is_default", chosen != null && chosen.getAsString().equals(d.get("deviceNo").getAsString()) ? "1" : "0");
                door.add("door_name", d.get("doorName"));
                doors.add(door);
                JsonObject entry = new JsonObject();
                entry.add("comId", d.get("comId"));
                entry.add("comName", room.get("comName"));
                entry.add("deviceNo", d.get("deviceNo"));
                entry.add("doorDesc", d.get("doorDesc"));
                entry.add("doorMac", d.get("doorMac"));
                entry.add("doorName", d.get("doorName"));
                entry.add("doorPin", d.get("doorPin"));
                entry.add("neighNo", d.get("neighNo"));
                entry.add("readHeadNo", d.get("readHeadNo"));
                doorlist.add(entry);
            }
            JsonObject result = new JsonObject();
            result.addProperty("tag", card(b, r.str("userId")));
            result.add("doors", doors);
            result.add("doorlist", doorlist);
            return result;
        });
        b.register("proprietorAppService/OneCardService/openDoorControl", r -> {
            JsonObject user = b.find("users", "mobile", r.str("mobile"));
            JsonObject door = user == null ? null : allowedDoor(b, user, r.str("device_no"));
            record(b, user == null ? "" : user.get("userId").getAsString(), r.str("device_no"), r.str("device_name"),
                    "remote", door != null);
            if (door == null) {
                throw new BackendServer.Refused(0, "您没有该门禁的开门权限");
            }
            return null;
        });
        b.register("proprietorAppService/OneCardService/defaultDoorControl", r -> {
            JsonObject user = b.find("users", "userId", r.str("userId"));
            if (user == null || allowedDoor(b, user, r.str("device_no")) == null) {
                throw new BackendServer.Refused(0, "您没有该门禁的权限，不能设为默认门禁");
            }
            b.data.getAsJsonObject("doorDefaults").addProperty(r.str("userId"), r.str("device_no"));
            return null;
        });
        // The Guanlin remote opening names only the community and the door.
        b.register("proprietorAppService/OneCardService/openGuanLinControl", r -> {
            JsonObject door = null;
            for (JsonObject d : doors(b, r.str("comId"), null)) {
                if (d.get("deviceNo").getAsString().equals(r.str("code"))) {
                    door = d;
                }
            }
            record(b, "", r.str("code"), door == null ? "" : door.get("doorName").getAsString(), "guanlin", door != null);
            if (door == null) {
                throw new BackendServer.Refused(0, "该小区没有此门禁");
            }
            return null;
        });
        b.register("proprietorAppService/baseService/insertVisitor", r -> {
            JsonObject user = b.find("users", "userId", r.str("userId"));
            if (user == null) {
                throw new BackendServer.Refused(0, "用户不存在");
            }
            JsonObject room = verifiedRoom(b, user, user.has("defaultRoomId") ? user.get("defaultRoomId").getAsString() : "");
            if (room == null) {
                throw new BackendServer.Refused(0, "房屋未认证，无法登记访客");
            }
            if (r.str("name").trim().isEmpty()) {
                throw new BackendServer.Refused(0, "请输入访客姓名");
            }
            if (!r.str("mobile").matches("1\\d{10}")) {
                throw new BackendServer.Refused(0, "访客手机号格式不正确");
            }
            if (r.str("visitTime").isEmpty()) {
                throw new BackendServer.Refused(0, "请选择来访时间");
            }
            if ("1".equals(r.str("hasCar")) && r.str("visitPlate").isEmpty()) {
                throw new BackendServer.Refused(0, "请输入车牌号");
            }
            // The pass is the room id and the room's visitor count, e.g. the third visitor of room 1101 gets 11010003.
            String roomId = room.get("roomId").getAsString();
            int count = 0;
            for (JsonElement e : b.list("doorVisitors")) {
                if (e.getAsJsonObject().get("roomId").getAsString().equals(roomId)) {
                    count++;
                }
            }
            String pass = roomId + String.format("%04d", count + 1);
            JsonObject visitor = new JsonObject();
            for (String key : new String[]{"userId", "name", "mobile", "visitDesc", "visitTime", "hasCar", "visitPlate"}) {
                visitor.addProperty(key, r.str(key));
            }
            visitor.addProperty("roomId", roomId);
            visitor.add("comId", room.get("comId"));
            visitor.addProperty("pass", pass);
            visitor.addProperty("createTime", now());
            b.list("doorVisitors").add(visitor);
            JsonObject result = new JsonObject();
            result.addProperty("pass", pass);
            return result;
        });
    }

    /** The user's room with its community fields, when the user holds it verified; else null. */
    static JsonObject verifiedRoom(BackendServer b, JsonObject user, String roomId) {
        for (JsonElement e : user.getAsJsonArray("rooms")) {
            JsonObject mine = e.getAsJsonObject();
            if (mine.get("roomId").getAsString().equals(roomId) && VERIFIED.equals(mine.get("roomStatus").getAsString())) {
                return StartApis.room(b, roomId);
            }
        }
        return null;
    }

    /** The doors of a community; with a room, only those serving the whole community or the room's unit. */
    static java.util.List<JsonObject> doors(BackendServer b, String comId, JsonObject room) {
        java.util.List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement e : b.list("doorDevices")) {
            JsonObject d = e.getAsJsonObject();
            if (!d.get("comId").getAsString().equals(comId)) {
                continue;
            }
            String build = d.get("buildId").getAsString();
            if (room == null || build.isEmpty() || (build.equals(room.get("buildId").getAsString())
                    && d.get("unitCode").getAsString().equals(room.get("unitCode").getAsString()))) {
                out.add(d);
            }
        }
        return out;
    }

    /** The door with this number when one of the user's verified rooms gives access to it; else null. */
    static JsonObject allowedDoor(BackendServer b, JsonObject user, String deviceNo) {
        for (JsonElement e : user.getAsJsonArray("rooms")) {
            JsonObject room = verifiedRoom(b, user, e.getAsJsonObject().get("roomId").getAsString());
            if (room == null) {
                continue;
            }
            for (JsonObject d : doors(b, room.get("comId").getAsString(), room)) {
                if (d.get("deviceNo").getAsString().equals(deviceNo)) {
                    return d;
                }
            }
        }
        return null;
    }

    /** The user's door card number; a user without one is issued the next free number. */
    static String card(BackendServer b, String userId) {
        JsonObject cards = b.data.getAsJsonObject("doorCards");
        if (!cards.has(userId)) {
            long last = 10000000L;
            for (String key : cards.keySet()) {
                last = Math.max(last, Long.parseLong(cards.get(key).getAsString()));
            }
            cards.addProperty(userId, String.valueOf(last + 1));
        }
        return cards.get(userId).getAsString();
    }

    static void record(BackendServer b, String userId, String deviceNo, String doorName, String way, boolean granted) {
        JsonObject opening = new JsonObject();
        opening.addProperty("userId", userId);
        opening.addProperty("deviceNo", deviceNo);
        opening.addProperty("doorName", doorName);
        opening.addProperty("way", way);
        opening.addProperty("result", granted ? "opened" : "refused");
        opening.addProperty("time", now());
        b.list("doorOpenings").add(opening);
    }
}
