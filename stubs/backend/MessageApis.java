// Part of the backend stand-in (see BackendServer): messages and community bulletins.
// Data (stubs/backend/data/message.json): messages (per user, with the room or community they are about, the
// screen they open by hideType and businessTag, and a read flag isRead "0"/"1"), messageNotices (the bulletins
// of each community, shown between their uplineTime and downlineTime), messagePushIds (the push registration
// of each user's device, by userId). The unread count of a user is what
// the home screen's services (getHomeInfo, getUserInfo) answer.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

public class MessageApis {
    static void register(BackendServer b) {
        // A page of the user's messages, newest first.
        b.register("proprietorAppService/communityActivityService/userMessageList", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : b.list("messages")) {
                if (e.getAsJsonObject().get("userId").getAsString().equals(r.str("userId"))) {
                    mine.add(e.getAsJsonObject());
                }
            }
            mine.sort((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()));
            JsonArray list = new JsonArray();
            boolean last = page(mine, r, list);
            for (JsonElement e : list) {
                e.getAsJsonObject().remove("userId");
            }
            JsonObject result = new JsonObject();
            result.addProperty("isLastPage", last);
            result.add("userMessageList", list);
            return result;
        });
        // Marks the messages read; messageIds is a ';'-separated list (empty parts are skipped).
        b.register("proprietorAppService/communityActivityService/updateMessagesByRead", r -> {
            for (String id : r.str("messageIds").split(";")) {
                if (id.trim().isEmpty()) {
                    continue;
                }
                JsonObject m = b.find("messages", "messageId", id.trim());
                if (m == null) {
                    throw new BackendServer.Refused(0, "消息不存在");
                }
                m.addProperty("isRead", "1");
            }
            return null;
        });
        // The push registration of a user's device (the push service's id for it and the user's tags).
        b.register("proprietorAppService/userService/saveUserPushId", r -> {
            if (b.find("users", "userId", r.str("userId")) == null) {
                throw new BackendServer.Refused(0, "用户不存在");
            }
            if (r.str("registrationId").isEmpty()) {
                throw new BackendServer.Refused(0, "registrationId为空");
            }
            JsonObject device = new JsonObject();
            device.addProperty("registrationId", r.str("registrationId"));
            device.addProperty("pushType", r.str("pushType"));
            device.addProperty("tags", r.str("tags"));
            b.data.getAsJsonObject("messagePushIds").add(r.str("userId"), device);
            return null;
        });
        // A page of the community's bulletins on show today, newest first.
        b.register("proprietorAppService/communityActivityService/noticeList", r -> {
            String today = LocalDate.now().toString();
            JsonObject community = b.find("communities", "comId", r.str("communityId"));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonElement e : b.list("messageNotices")) {
                JsonObject n = e.getAsJsonObject();
                if (n.get("comId").getAsString().equals(r.str("communityId"))
                        && n.get("uplineTime").getAsString().compareTo(today) <= 0
                        && n.get("downlineTime").getAsString().compareTo(today) >= 0) {
                    shown.add(n);
                }
            }
            shown.sort((x, y) -> y.get("uplineTime").getAsString().compareTo(x.get("uplineTime").getAsString()));
            JsonArray list = new JsonArray();
            boolean last = page(shown, r, list);
            for (JsonElement e : list) {
                JsonObject n = e.getAsJsonObject();
                n.remove("noticeId");
                n.remove("comId");
                n.addProperty("comName", community == null ? "" : community.get("comName").getAsString());
            }
            JsonObject result = new JsonObject();
            result.addProperty("isLastPage", last);
            result.addProperty("startPage", r.str("startPage"));
            result.addProperty("pageSize", r.str("pageSize"));
            result.addProperty("pageNum", String.valueOf(Math.max(1, (shown.size() + size(r) - 1) / size(r))));
            result.add("noticeList", list);
            return result;
        });
    }

    /** The number of the user's messages not yet read. */
    static int unread(BackendServer b, String userId) {
        int n = 0;
        for (JsonElement e : b.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            if (m.get("userId").getAsString().equals(userId) && "0".equals(m.get("isRead").getAsString())) {
                n++;
            }
        }
        return n;
    }

    static int size(BackendServer.Request r) {
        return Math.max(1, RepairApis.number(r.str("pageSize"), 10));
    }

    /** Copies the request's page (startPage from 1, pageSize) of all into list; whether it is the last page. */
    static boolean page(List<JsonObject> all, BackendServer.Request r, JsonArray list) {
        int page = Math.max(1, RepairApis.number(r.str("startPage"), 1));
        int size = size(r);
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            list.add(all.get(i).deepCopy());
        }
        return page * size >= all.size();
    }
}
