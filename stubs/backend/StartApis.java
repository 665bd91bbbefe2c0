// Part of the backend stand-in (see BackendServer): the start path's services, the start page, the version
// check and the token login, with the login reply every login service answers.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class StartApis {
    static void register(BackendServer b) {
        b.register("proprietorAppService/baseService/getStartPage", r -> {
            JsonObject result = new JsonObject();
            result.add("pageList", b.list("startPages"));
            return result;
        });
        b.register("proprietorAppService/baseService/appUpdate", r -> {
            JsonObject result = new JsonObject();
            result.add("versionMes", b.data.get("version"));
            return result;
        });
        b.register("proprietorAppService/userService/tokenLogin", r -> {
            JsonElement userId = b.data.getAsJsonObject("tokens").get(r.str("token"));
            if (userId == null) {
                throw new BackendServer.Refused(0, "登录已失效，请重新登录");
            }
            return loginResult(b, b.find("users", "userId", userId.getAsString()), r.str("token"), r.origin);
        });
    }

    /** The room with the given id with its building and community fields, or null. */
    static JsonObject room(BackendServer b, String roomId) {
        for (JsonElement c : b.list("communities")) {
            for (JsonElement bu : c.getAsJsonObject().getAsJsonArray("buildings")) {
                for (JsonElement ro : bu.getAsJsonObject().getAsJsonArray("rooms")) {
                    if (ro.getAsJsonObject().get("roomId").getAsString().equals(roomId)) {
                        JsonObject room = ro.getAsJsonObject().deepCopy();
                        JsonObject com = c.getAsJsonObject();
                        room.addProperty("buildId", bu.getAsJsonObject().get("buildId").getAsString());
                        room.addProperty("buildName", bu.getAsJsonObject().get("buildName").getAsString());
                        room.addProperty("comId", com.get("comId").getAsString());
                        room.addProperty("comName", com.get("comName").getAsString());
                        room.addProperty("orgSn", com.get("orgSn").getAsString());
                        room.addProperty("xgjMobile", com.get("xgjMobile").getAsString());
                        return room;
                    }
                }
            }
        }
        return null;
    }

    /** The login reply's result for a user: token, user with its default room, default community. */
    public static JsonObject loginResult(BackendServer b, JsonObject user, String token, String origin) {
        JsonObject u = new JsonObject();
        for (String key : new String[]{"userId", "mobile", "name", "nickName", "pwd", "imPwd", "tags",
                "loginStatus", "imageUrl", "bIsDefaultNickName", "isPush"}) {
            u.add(key, user.get(key));
        }
        JsonObject defaultRoom = new JsonObject();
        JsonObject result = new JsonObject();
        String roomId = user.has("defaultRoomId") ? user.get("defaultRoomId").getAsString() : "";
        JsonObject room = room(b, roomId);
        if (room != null) {
            defaultRoom = room;
            defaultRoom.addProperty("privateUrl", origin);
            for (JsonElement mine : user.getAsJsonArray("rooms")) {
                if (mine.getAsJsonObject().get("roomId").getAsString().equals(roomId)) {
                    defaultRoom.add("userType", mine.getAsJsonObject().get("userType"));
                    defaultRoom.add("roomStatus", mine.getAsJsonObject().get("roomStatus"));
                }
            }
            result.addProperty("defaultCommunityId", room.get("comId").getAsString());
            result.addProperty("defaultCommunityName", room.get("comName").getAsString());
            result.addProperty("defaultPrivateUrl", origin);
        }
        u.add("defaultRoom", defaultRoom);
        result.addProperty("token", token);
        result.add("user", u);
        return result;
    }
}
