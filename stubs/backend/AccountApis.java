// Part of the backend stand-in (see BackendServer): sign-in: log in, register, passwords, choose a home and verify identity.
// The SMS gateway is a plain stand-in here: each code it would send is printed to the server's console and kept
// in memory (data key accountSmsCodes, "phone:smsType" -> code) until it is used.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.TreeMap;

public class AccountApis {
    static final String SMS_REGISTER = "19";
    static final String SMS_LOGIN = "20";
    static final String SMS_RESET = "21";
    static final Random random = new Random();

    static void register(BackendServer b) {
        b.register("proprietorAppService/userService/userMobileLogin", r -> {
            JsonObject user = userByPhone(b, r.str("phone"));
            if (!user.get("pwd").getAsString().equals(r.str("password"))) {
                throw new BackendServer.Refused(0, "密码错误，请重新输入");
            }
            return login(b, user, r.origin);
        });
        b.register("proprietorAppService/userService/sendSMSCode", r -> {
            String phone = r.str("phone");
            String type = r.str("smsType");
            boolean known = b.find("users", "mobile", phone) != null;
            if (SMS_REGISTER.equals(type) && known) {
                throw new BackendServer.Refused(0, "该手机号已注册，请直接登录");
            }
            if (!SMS_REGISTER.equals(type) && !known) {
                throw new BackendServer.Refused(0, "该手机号未注册");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            b.data.getAsJsonObject("accountSmsCodes").addProperty(phone + ":" + type, code);
            System.out.println("SMS gateway stand-in: code " + code + " to " + phone + " (smsType " + type + ")");
            return null;
        });
        b.register("proprietorAppService/userService/smsLogin", r -> {
            JsonObject user = userByPhone(b, r.str("phone"));
            useCode(b, r.str("phone"), SMS_LOGIN, r.str("smsCheckCode"), true);
            return login(b, user, r.origin);
        });
        b.register("proprietorAppService/userService/loginByTest", r ->
                login(b, userByPhone(b, b.data.get("accountTestUser").getAsString()), r.origin));
        b.register("proprietorAppService/userService/register", r -> {
            String phone = r.str("phone");
            if (b.find("users", "mobile", phone) != null) {
                throw new BackendServer.Refused(0, "该手机号已注册，请直接登录");
            }
            useCode(b, phone, SMS_REGISTER, r.str("smsCheckCode"), true);
            int id = 0;
            for (JsonElement u : b.list("users")) {
                id = Math.max(id, u.getAsJsonObject().get("userId").getAsInt());
            }
            JsonObject user = new JsonObject();
            user.addProperty("userId", String.valueOf(id + 1));
            user.addProperty("mobile", phone);
            user.addProperty("name", "");
            user.addProperty("nickName", "用户" + phone.substring(phone.length() - 4));
            user.addProperty("pwd", r.str("password"));
            user.addProperty("imPwd", "im" + (id + 1));
            user.addProperty("tags", "");
            user.addProperty("loginStatus", "1");
            user.addProperty("imageUrl", "");
            user.addProperty("bIsDefaultNickName", "1");
            user.addProperty("isPush", "1");
            user.add("rooms", new JsonArray());
            b.list("users").add(user);
            return login(b, user, r.origin);
        });
        b.register("proprietorAppService/userService/checkPhoneSMSCode", r -> {
            userByPhone(b, r.str("phone"));
            useCode(b, r.str("phone"), SMS_RESET, r.str("smsCheckCode"), false);
            return null;
        });
        b.register("proprietorAppService/userService/updatePasswordByPhone", r -> {
            JsonObject user = userByPhone(b, r.str("phone"));
            useCode(b, r.str("phone"), SMS_RESET, r.str("smsCheckCode"), true);
            user.addProperty("pwd", r.str("password"));
            return null;
        });
        b.register("proprietorAppService/userService/updatePassword", r -> {
            JsonObject user = userById(b, r.str("userId"));
            if (!user.get("pwd").getAsString().equals(r.str("password"))) {
                throw new BackendServer.Refused(0, "原密码错误，请输入正确的密码");
            }
            user.addProperty("pwd", r.str("newPassword"));
            return null;
        });
        b.register("proprietorAppService/userService/queryCommunityList", r -> {
            TreeMap<String, List<JsonObject>> groups = new TreeMap<>();
            for (JsonElement e : b.list("communities")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("comId", c.get("comId"));
                item.add("comName", c.get("comName"));
                item.addProperty("privateUrl", r.origin);
                char first = Character.toUpperCase(c.get("comName").getAsString().charAt(0));
                groups.computeIfAbsent(first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#", k -> new ArrayList<>()).add(item);
            }
            return grouped(groups, "communityIndexList", "communityList");
        });
        b.register("proprietorAppService/userService/queryBuildingList", r -> {
            TreeMap<String, List<JsonObject>> groups = new TreeMap<>();
            for (JsonElement e : community(b, r.str("comId")).getAsJsonArray("buildings")) {
                JsonObject bu = e.getAsJsonObject();
                for (JsonElement unit : bu.getAsJsonArray("units")) {
                    JsonObject item = new JsonObject();
                    item.add("buildId", bu.get("buildId"));
                    item.add("buildName", bu.get("buildName"));
                    item.add("buildUnit", unit);
                    groups.computeIfAbsent(bu.get("buildName").getAsString(), k -> new ArrayList<>()).add(item);
                }
            }
            return grouped(groups, "buildIndexList", "buildList");
        });
        b.register("proprietorAppService/userService/queryRoomList", r -> {
            TreeMap<String, List<JsonObject>> groups = new TreeMap<>();
            for (JsonElement c : b.list("communities")) {
                for (JsonElement bu : c.getAsJsonObject().getAsJsonArray("buildings")) {
                    if (!bu.getAsJsonObject().get("buildId").getAsString().equals(r.str("buildId"))) {
                        continue;
                    }
                    for (JsonElement e : bu.getAsJsonObject().getAsJsonArray("rooms")) {
                        JsonObject room = e.getAsJsonObject();
                        if (room.get("unitCode").getAsString().equals(r.str("unitCode"))) {
                            JsonObject item = new JsonObject();
                            item.add("roomId", room.get("roomId"));
                            item.add("roomName", room.get("roomName"));
                            groups.computeIfAbsent(room.get("floor").getAsString(), k -> new ArrayList<>()).add(item);
                        }
                    }
                }
            }
            return grouped(groups, "roomFloorIndexList", "roomFloorList");
        });
        b.register("proprietorAppService/userService/idVerification", r -> {
            JsonObject user = userById(b, r.str("userId"));
            String roomId = r.str("roomId");
            JsonObject owner = verifiedOwner(b, roomId);
            if ("1".equals(r.str("type"))) {
                if (owner != null && owner != user) {
                    // Another user is the room's verified owner: the claim waits for the property's check.
                    setRoom(user, roomId, "1", "2");
                    throw new BackendServer.Refused(115, "该房屋已有业主验证，请等待物业审核", roomInfo(b, user, roomId, r.origin));
                }
                setRoom(user, roomId, "1", "5");
                return roomInfo(b, user, roomId, r.origin);
            }
            if (owner == null) {
                throw new BackendServer.Refused(107, "该房屋暂无已验证的业主，请填写业主信息");
            }
            return roomInfo(b, null, roomId, r.origin);
        });
        b.register("proprietorAppService/userService/memberCheck", r -> {
            JsonObject user = userById(b, r.str("userId"));
            if (verifiedOwner(b, r.str("roomId")) == null) {
                throw new BackendServer.Refused(107, "该房屋暂无已验证的业主，请填写业主信息");
            }
            setName(user, r.str("memberName"));
            setRoom(user, r.str("roomId"), r.str("type"), "3");
            return roomInfo(b, user, r.str("roomId"), r.origin);
        });
        b.register("proprietorAppService/userService/aidRegister", r -> {
            JsonObject user = userById(b, r.str("userId"));
            setName(user, r.str("memberName"));
            JsonObject mine = setRoom(user, r.str("roomId"), r.str("type"), "3");
            mine.addProperty("proprietorMobile", r.str("proprietorMobile"));
            mine.addProperty("proprietorName", r.str("proprietorName"));
            return roomInfo(b, user, r.str("roomId"), r.origin);
        });
    }

    static JsonObject userByPhone(BackendServer b, String phone) {
        JsonObject user = b.find("users", "mobile", phone);
        if (user == null) {
            throw new BackendServer.Refused(0, "该手机号未注册");
        }
        return user;
    }

    static JsonObject userById(BackendServer b, String userId) {
        JsonObject user = b.find("users", "userId", userId);
        if (user == null) {
            throw new BackendServer.Refused(0, "用户不存在");
        }
        return user;
    }

    /** Issues a new token for the user (kept in the data's tokens for tokenLogin) and gives the login reply. */
    static JsonObject login(BackendServer b, JsonObject user, String origin) {
        JsonObject tokens = b.data.getAsJsonObject("tokens");
        String token = "tk-" + user.get("userId").getAsString() + "-" + tokens.size();
        tokens.addProperty(token, user.get("userId").getAsString());
        return StartApis.loginResult(b, user, token, origin);
    }

    /** Checks the code last sent to the phone for the type; a used code is forgotten. */
    static void useCode(BackendServer b, String phone, String type, String code, boolean use) {
        JsonObject codes = b.data.getAsJsonObject("accountSmsCodes");
        JsonElement sent = codes.get(phone + ":" + type);
        if (sent == null || code.isEmpty() || !sent.getAsString().equals(code)) {
            throw new BackendServer.Refused(0, "验证码错误，请重新输入");
        }
        if (use) {
            codes.remove(phone + ":" + type);
        }
    }

    static JsonObject community(BackendServer b, String comId) {
        JsonObject community = b.find("communities", "comId", comId);
        if (community == null) {
            throw new BackendServer.Refused(0, "小区不存在");
        }
        return community;
    }

    /** An index list and the list of groups under each index, in index order. */
    static JsonObject grouped(TreeMap<String, List<JsonObject>> groups, String indexKey, String listKey) {
        JsonArray index = new JsonArray();
        JsonArray lists = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> e : groups.entrySet()) {
            index.add(e.getKey());
            JsonArray group = new JsonArray();
            e.getValue().forEach(group::add);
            lists.add(group);
        }
        JsonObject result = new JsonObject();
        result.add(indexKey, index);
        result.add(listKey, lists);
        return result;
    }

    /** The user whose rooms hold the room as a verified (roomStatus 5) owner (userType 1), or null. */
    static JsonObject verifiedOwner(BackendServer b, String roomId) {
        for (JsonElement u : b.list("users")) {
            for (JsonElement mine : u.getAsJsonObject().getAsJsonArray("rooms")) {
                JsonObject m = mine.getAsJsonObject();
                if (m.get("roomId").getAsString().equals(roomId) && "1".equals(m.get("userType").getAsString())
                        && "5".equals(m.get("roomStatus").getAsString())) {
                    return u.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /** Stores the room with the role and status on the user and makes it the user's default room. */
    static JsonObject setRoom(JsonObject user, String roomId, String userType, String roomStatus) {
        JsonObject mine = null;
        for (JsonElement e : user.getAsJsonArray("rooms")) {
            if (e.getAsJsonObject().get("roomId").getAsString().equals(roomId)) {
                mine = e.getAsJsonObject();
            }
        }
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("roomId", roomId);
            user.getAsJsonArray("rooms").add(mine);
        }
        mine.addProperty("userType", userType);
        mine.addProperty("roomStatus", roomStatus);
        user.addProperty("defaultRoomId", roomId);
        return mine;
    }

    static void setName(JsonObject user, String name) {
        if (user.get("name").getAsString().isEmpty()) {
            user.addProperty("name", name);
        }
    }

    /** The verification reply's result: the room with its community fields and, for a user, the user's role and status. */
    static JsonObject roomInfo(BackendServer b, JsonObject user, String roomId, String origin) {
        JsonObject room = StartApis.room(b, roomId);
        if (room == null) {
            throw new BackendServer.Refused(0, "房屋不存在");
        }
        room.addProperty("privateUrl", origin);
        if (user != null) {
            for (JsonElement mine : user.getAsJsonArray("rooms")) {
                if (mine.getAsJsonObject().get("roomId").getAsString().equals(roomId)) {
                    room.add("userType", mine.getAsJsonObject().get("userType"));
                    room.add("roomStatus", mine.getAsJsonObject().get("roomStatus"));
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("roomInfo", room);
        return result;
    }
}
