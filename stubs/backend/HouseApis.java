// Part of the backend stand-in (see BackendServer): my houses and members, stewards, faces, settings and app versions.
// Houses and members are the users' rooms (data.json users[].rooms: role userType 1 owner / 2 family / 3 tenant, roomStatus
// 5 verified / 3 awaiting the owner / 4 refused by the owner). Stewards serve the buildings of a community and are
// rated per room (data/house.json houseStewards, houseStewardAppraises); faces are kept per user and community
// (houseFaces) with the property's check status (1 checking, 2 passed, 3 failed). The latest version is StartApis' appUpdate.
package backend;

import static backend.BackendServer.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class HouseApis {
    static void register(BackendServer b) {
        // All the user's rooms, verified or not, with the role, the status and the verified members' names.
        b.register("proprietorAppService/userService/queryMyRoomList", r -> {
            JsonObject user = AccountApis.userById(b, r.str("userId"));
            JsonArray rooms = new JsonArray();
            for (JsonElement e : user.getAsJsonArray("rooms")) {
                JsonObject mine = e.getAsJsonObject();
                JsonObject room = StartApis.room(b, mine.get("roomId").getAsString());
                if (room == null) {
                    continue;
                }
                JsonObject item = roomFields(room);
                item.add("roomStatus", mine.get("roomStatus"));
                item.add("userType", mine.get("userType"));
                item.addProperty("roomDefault", mine.get("roomId").getAsString().equals(defaultRoomId(user)) ? "1" : "0");
                item.add("userNameList", verifiedNames(b, mine.get("roomId").getAsString()));
                rooms.add(item);
            }
            JsonObject result = new JsonObject();
            result.add("roomList", rooms);
            return result;
        });
        // Another of the user's rooms becomes the default one; the reply and every later login carry it.
        b.register("proprietorAppService/userService/updateMyDefaultRoom", r -> {
            JsonObject user = AccountApis.userById(b, r.str("userId"));
            if (mine(user, r.str("roomId")) == null) {
                throw new BackendServer.Refused(0, "房屋不存在");
            }
            user.addProperty("defaultRoomId", r.str("roomId"));
            JsonObject result = new JsonObject();
            result.add("defaultRoom", StartApis.loginResult(b, user, "", r.origin).getAsJsonObject("user").get("defaultRoom"));
            return result;
        });
        // One of the user's rooms with the user's role there and the other people of the room.
        b.register("proprietorAppService/userService/queryMyRooms", r -> {
            JsonObject user = AccountApis.userById(b, r.str("userId"));
            String roomId = r.str("roomId");
            JsonObject mine = mine(user, roomId);
            JsonObject room = StartApis.room(b, roomId);
            if (mine == null || room == null) {
                throw new BackendServer.Refused(0, "房屋不存在");
            }
            JsonObject roomInfo = roomFields(room);
            roomInfo.add("roomStatus", mine.get("roomStatus"));
            roomInfo.add("userType", mine.get("userType"));
            JsonArray members = new JsonArray();
            for (JsonElement u : b.list("users")) {
                JsonObject other = u.getAsJsonObject();
                JsonObject theirs = mine(other, roomId);
                if (other == user || theirs == null) {
                    continue;
                }
                JsonObject member = new JsonObject();
                member.add("userId", other.get("userId"));
                member.add("name", other.get("name"));
                member.add("mobile", other.get("mobile"));
                member.add("userType", theirs.get("userType"));
                member.add("roomStatus", theirs.get("roomStatus"));
                members.add(member);
            }
            JsonObject result = new JsonObject();
            result.add("roomInfo", roomInfo);
            result.add("userType", mine.get("userType"));
            result.add("userListMap", members);
            result.add("userNameList", verifiedNames(b, roomId));
            return result;
        });
        // The owner's answer to a member awaiting approval: 5 approved, 4 refused.
        b.register("proprietorAppService/userService/auditMember", r -> {
            String status = r.str("roomStatus");
            if (!"5".equals(status) && !"4".equals(status)) {
                throw new BackendServer.Refused(0, "审核状态错误");
            }
            JsonObject theirs = mine(AccountApis.userById(b, r.str("userId")), r.str("roomId"));
            if (theirs == null) {
                throw new BackendServer.Refused(0, "该成员不属于此房屋");
            }
            if (!"3".equals(theirs.get("roomStatus").getAsString())) {
                throw new BackendServer.Refused(0, "该成员已审核");
            }
            theirs.addProperty("roomStatus", status);
            return null;
        });

        // The steward of the room's building, with the community's rank and totals.
        b.register("proprietorAppService/userService/queryRoomSteward", r -> {
            JsonObject room = StartApis.room(b, r.str("roomId"));
            JsonObject steward = room == null ? null : steward(b, room);
            if (steward == null) {
                throw new BackendServer.Refused(0, "该房屋暂无小管家");
            }
            JsonObject info = rank(b, room.get("comId").getAsString());
            info.add("name", steward.get("name"));
            info.add("phone", steward.get("phone"));
            info.add("imageUrl", steward.get("imageUrl"));
            info.add("estimate", steward.get("estimate"));
            info.addProperty("aveScore", average(b, steward.get("stewardNo").getAsString()));
            JsonObject result = new JsonObject();
            result.add("stewardInfo", info);
            return result;
        });
        // The room's rating of its steward, if it gave one.
        b.register("proprietorAppService/userService/queryStewardAppraise", r -> {
            JsonObject result = new JsonObject();
            result.add("stewardAppraise", appraise(b, r.str("roomId")));
            return result;
        });
        // Rates the room's steward (1 to 5 stars, a comment, labels joined by ";"); a room's new rating replaces its last.
        b.register("proprietorAppService/userService/saveStewardAppraise", r -> {
            JsonObject room = StartApis.room(b, r.str("roomId"));
            JsonObject steward = room == null ? null : steward(b, room);
            if (steward == null) {
                throw new BackendServer.Refused(0, "该房屋暂无小管家");
            }
            int score = RepairApis.number(r.str("score"), 0);
            if (score < 1 || score > 5) {
                throw new BackendServer.Refused(0, "请给小管家评分！");
            }
            if (r.str("estimate").trim().isEmpty()) {
                throw new BackendServer.Refused(0, "评价内容不能为空！");
            }
            JsonObject appraise = appraise(b, r.str("roomId"));
            if (appraise == null) {
                appraise = new JsonObject();
                appraise.add("stewardNo", steward.get("stewardNo"));
                appraise.add("comId", room.get("comId"));
                appraise.addProperty("roomId", r.str("roomId"));
                b.list("houseStewardAppraises").add(appraise);
            }
            appraise.addProperty("userId", r.str("userId"));
            appraise.addProperty("score", String.valueOf(score));
            appraise.addProperty("estimate", r.str("estimate").trim());
            appraise.addProperty("commentLabel", r.str("commentLabel"));
            appraise.addProperty("createTime", now());
            return null;
        });
        b.register("proprietorAppService/userService/queryStewardRank", r -> rank(b, r.str("comId")));

        // The user's face in the community: its picture and the property's check; none is an empty result.
        b.register("proprietorAppService/baseService/FaceData", r -> {
            JsonObject face = face(b, r.str("userId"), r.str("comId"));
            JsonObject result = new JsonObject();
            if (face != null) {
                result.add("imgUrl", face.get("imgUrl"));
                result.add("checkStatus", face.get("checkStatus"));
            }
            return result;
        });
        // A new face picture (already uploaded) replaces the last one and waits for the property's check.
        b.register("proprietorAppService/baseService/saveFace", r -> {
            AccountApis.userById(b, r.str("userId"));
            if (r.str("imgUrl").isEmpty()) {
                throw new BackendServer.Refused(0, "请上传人脸照片");
            }
            JsonObject face = face(b, r.str("userId"), r.str("comId"));
            if (face == null) {
                face = new JsonObject();
                face.addProperty("userId", r.str("userId"));
                face.addProperty("comId", r.str("comId"));
                b.list("houseFaces").add(face);
            }
            face.addProperty("imgUrl", r.str("imgUrl"));
            face.addProperty("checkStatus", "1");
            return null;
        });
        b.register("proprietorAppService/baseService/delFaces", r -> {
            JsonObject face = face(b, r.str("userId"), r.str("comId"));
            if (face == null) {
                throw new BackendServer.Refused(0, "暂无人脸信息");
            }
            b.list("houseFaces").remove(face);
            return null;
        });

        // The push switch of the settings ("1" on, "0" off); the login carries it.
        b.register("proprietorAppService/baseService/updateIsPush", r -> {
            JsonObject user = AccountApis.userById(b, r.str("userId"));
            if (!"1".equals(r.str("isPush")) && !"0".equals(r.str("isPush"))) {
                throw new BackendServer.Refused(0, "参数错误");
            }
            user.addProperty("isPush", r.str("isPush"));
            return null;
        });
    }

    static String defaultRoomId(JsonObject user) {
        return user.has("defaultRoomId") ? user.get("defaultRoomId").getAsString() : "";
    }

    /** The user's entry for the room (role and status), or null. */
    static JsonObject mine(JsonObject user, String roomId) {
        for (JsonElement e : user.getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("roomId").getAsString().equals(roomId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject roomFields(JsonObject room) {
        JsonObject item = new JsonObject();
        for (String key : new String[]{"roomId", "roomName", "roomNo", "unitCode", "buildId", "buildName", "comId", "comName"}) {
            item.add(key, room.get(key));
        }
        return item;
    }

    /** The names of the room's verified people. */
    static JsonArray verifiedNames(BackendServer b, String roomId) {
        JsonArray names = new JsonArray();
        for (JsonElement u : b.list("users")) {
            JsonObject theirs = mine(u.getAsJsonObject(), roomId);
            if (theirs != null && "5".equals(theirs.get("roomStatus").getAsString())) {
                names.add(u.getAsJsonObject().get("name"));
            }
        }
        return names;
    }

    /** The steward serving the room's building, or null. */
    static JsonObject steward(BackendServer b, JsonObject room) {
        for (JsonElement e : b.list("houseStewards")) {
            JsonObject s = e.getAsJsonObject();
            if (s.get("comId").getAsString().equals(room.get("comId").getAsString())
                    && s.getAsJsonArray("buildIds").contains(room.get("buildId"))) {
                return s;
            }
        }
        return null;
    }

    static JsonObject appraise(BackendServer b, String roomId) {
        JsonObject room = StartApis.room(b, roomId);
        JsonObject steward = room == null ? null : steward(b, room);
        if (steward == null) {
            return null;
        }
        for (JsonElement e : b.list("houseStewardAppraises")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("roomId").getAsString().equals(roomId) && a.get("stewardNo").equals(steward.get("stewardNo"))) {
                return a;
            }
        }
        return null;
    }

    static List<Integer> scores(BackendServer b, String stewardNo) {
        List<Integer> scores = new ArrayList<>();
        for (JsonElement e : b.list("houseStewardAppraises")) {
            if (e.getAsJsonObject().get("stewardNo").getAsString().equals(stewardNo)) {
                scores.add(e.getAsJsonObject().get("score").getAsInt());
            }
        }
        return scores;
    }

    /** The steward's average score with one decimal, "0.0" before any rating. */
    static String average(BackendServer b, String stewardNo) {
        List<Integer> scores = scores(b, stewardNo);
        double sum = 0;
        for (int s : scores) {
            sum += s;
        }
        return String.format(Locale.ROOT, "%.1f", scores.isEmpty() ? 0 : sum / scores.size());
    }

    /** The community's stewards by average score (best first), the number of stewards, ratings and good (4 or 5 star) ratings. */
    static JsonObject rank(BackendServer b, String comId) {
        List<JsonObject> stewards = new ArrayList<>();
        int comments = 0;
        int good = 0;
        for (JsonElement e : b.list("houseStewards")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.get("comId").getAsString().equals(comId)) {
                continue;
            }
            stewards.add(s);
            for (int score : scores(b, s.get("stewardNo").getAsString())) {
                comments++;
                good += score >= 4 ? 1 : 0;
            }
        }
        stewards.sort((x, y) -> Double.compare(Double.parseDouble(average(b, y.get("stewardNo").getAsString())),
                Double.parseDouble(average(b, x.get("stewardNo").getAsString()))));
        JsonArray rankList = new JsonArray();
        for (int i = 0; i < stewards.size(); i++) {
            JsonObject item = new JsonObject();
            item.add("headImgUrl", stewards.get(i).get("imageUrl"));
            item.add("stewardName", stewards.get(i).get("name"));
            item.addProperty("stewardRank", String.valueOf(i + 1));
            rankList.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("rankList", rankList);
        result.addProperty("totalSteward", String.valueOf(stewards.size()));
        result.addProperty("totalComment", String.valueOf(comments));
        result.addProperty("totalGoodComment", String.valueOf(good));
        return result;
    }

    static JsonObject face(BackendServer b, String userId, String comId) {
        for (JsonElement e : b.list("houseFaces")) {
            JsonObject f = e.getAsJsonObject();
            if (f.get("userId").getAsString().equals(userId) && f.get("comId").getAsString().equals(comId)) {
                return f;
            }
        }
        return null;
    }
}
