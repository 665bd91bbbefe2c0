// Part of the backend stand-in (see BackendServer): repairs and complaints, service rating, suggestions and uploads.
// Data (stubs/backend/data/repair.json): repairTypes (per category, three levels), repairOrders (with their trace,
// evaluation and handling result), repairServiceGrades (one per user, room and month), repairFeedbacks, repairUploads
// (the bytes of uploaded files, base64, by name).
package backend;

import static backend.BackendServer.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.UUID;

public class RepairApis {
    /** Status names by workorderStatus, as the history list shows them. */
    static final String[] STATUS = {"", "提交成功", "待处理", "处理中", "待支付", "已支付", "已完成", "已评价", "已关闭"};
    static final int FINISHED = 6;
    static final int EVALUATED = 7;

    static void register(BackendServer b) {
        b.register("proprietorAppService/QCXRepairService/queryRepairType", r -> {
            JsonElement types = b.data.getAsJsonObject("repairTypes").get(r.str("category"));
            return types == null ? new JsonArray() : types;
        });
        b.register("proprietorAppService/QCXRepairService/queryRepairListInfo", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement e : b.list("repairOrders")) {
                JsonObject o = e.getAsJsonObject();
                if (o.get("userId").getAsString().equals(r.str("userId"))
                        && (r.str("category").isEmpty() || o.get("category").getAsString().equals(r.str("category")))) {
                    mine.add(0, o);
                }
            }
            mine.sort((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()));
            int page = Math.max(1, number(r.str("startPage"), 1));
            int size = Math.max(1, number(r.str("pageSize"), 10));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
                JsonObject o = mine.get(i);
                int status = o.get("workorderStatus").getAsInt();
                JsonObject item = new JsonObject();
                item.add("workorderCode", o.get("workorderCode"));
                item.add("workorderDetail", o.get("workorderDetail"));
                item.add("workorderStatus", o.get("workorderStatus"));
                item.add("dTime", o.get("createTime"));
                item.addProperty("status", STATUS[status]);
                item.addProperty("statusDesc", "查看详情");
                list.add(item);
            }
            JsonObject result = new JsonObject();
            result.addProperty("isLastPage", page * size >= mine.size());
            result.add("list", list);
            return result;
        });
        b.register("proprietorAppService/QCXRepairService/saveRepairInfo", r -> {
            if (b.find("users", "userId", r.str("userId")) == null) {
                throw new BackendServer.Refused(0, "用户不存在");
            }
            String category = r.str("category");
            if (!category.equals("BSBX") && !category.equals("TS")) {
                throw new BackendServer.Refused(0, "请选择报修或投诉");
            }
            if (r.str("content").trim().isEmpty()) {
                throw new BackendServer.Refused(0, "请描述您遇到的问题");
            }
            String typeName = "";
            if (!r.str("repairTypeId").isEmpty()) {
                typeName = typeName(b.data.getAsJsonObject("repairTypes"), r.str("repairTypeId"));
                if (typeName == null) {
                    throw new BackendServer.Refused(0, "报修类型不存在");
                }
            }
            JsonObject room = StartApis.room(b, r.str("roomId"));
            if (room == null) {
                throw new BackendServer.Refused(0, "请选择房屋");
            }
            String now = now();
            JsonObject order = new JsonObject();
            order.addProperty("workorderCode", (category.equals("TS") ? "TS" : "BX")
                    + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMdd"))
                    + String.format("%04d", b.list("repairOrders").size() + 1));
            order.addProperty("userId", r.str("userId"));
            order.addProperty("category", category);
            order.addProperty("repairTypeId", r.str("repairTypeId"));
            order.addProperty("repaircate", typeName);
            order.addProperty("workorderDetail", r.str("content").trim());
            order.add("pic", split(r.str("imageUrl")));
            order.add("radio", split(r.str("voiceUrl")));
            order.addProperty("comId", room.get("comId").getAsString());
            order.addProperty("buildId", room.get("buildId").getAsString());
            order.addProperty("unitCode", room.get("unitCode").getAsString());
            order.addProperty("roomId", room.get("roomId").getAsString());
            order.addProperty("createTime", now);
            order.addProperty("workorderStatus", "1");
            order.addProperty("handler", "");
            order.addProperty("zePhone", "");
            order.addProperty("dTime", "");
            order.addProperty("score", "");
            order.add("logList", new JsonArray());
            log(order, now, STATUS[1], "您的工单已提交，请等待物业处理", "", "", "0");
            b.list("repairOrders").add(order);
            JsonObject result = new JsonObject();
            result.add("workorderCode", order.get("workorderCode"));
            return result;
        });
        b.register("proprietorAppService/QCXRepairService/queryRepairInfo", r -> {
            JsonObject o = order(b, r.str("workorderCode"), r.str("userId"));
            JsonObject room = StartApis.room(b, o.get("roomId").getAsString());
            int status = o.get("workorderStatus").getAsInt();
            JsonObject result = new JsonObject();
            for (String key : new String[]{"workorderCode", "workorderDetail", "createTime", "handler", "dTime",
                    "repaircate", "score", "pic", "radio"}) {
                result.add(key, o.get(key));
            }
            result.addProperty("status", status == FINISHED ? "待评价" : STATUS[status]);
            result.addProperty("roomName", room == null ? "" : room.get("roomName").getAsString());
            result.addProperty("buildName", room == null ? "" : room.get("buildName").getAsString());
            result.addProperty("proName", room == null ? "" : room.get("comName").getAsString());
            JsonArray logs = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("logList")) {
                JsonObject entry = e.getAsJsonObject().deepCopy();
                entry.add("workorderCode", o.get("workorderCode"));
                logs.add(entry);
            }
            result.add("logList", logs);
            return result;
        });
        b.register("proprietorAppService/QCXRepairService/handleResult", r -> {
            JsonObject o = b.find("repairOrders", "workorderCode", r.str("workorderCode"));
            if (o == null || !o.has("result")) {
                throw new BackendServer.Refused(0, "工单尚未处理完成");
            }
            return o.get("result");
        });
        b.register("proprietorAppService/QCXRepairService/saveOrUpdateEvaluate", r -> {
            JsonObject o = order(b, r.str("workorderCode"), r.str("userId"));
            int status = o.get("workorderStatus").getAsInt();
            if (status != FINISHED && status != EVALUATED) {
                throw new BackendServer.Refused(0, "工单处理完成后才能评价");
            }
            int score = number(r.str("score"), 0);
            if (score < 1 || score > 5) {
                throw new BackendServer.Refused(0, "请选择1到5星");
            }
            o.addProperty("score", String.valueOf(score));
            o.addProperty("workorderStatus", String.valueOf(EVALUATED));
            for (JsonElement e : o.getAsJsonArray("logList")) {
                e.getAsJsonObject().addProperty("needPing", "0");
            }
            log(o, now(), STATUS[EVALUATED], "您的评价：" + score + "星", "", "", "0");
            return null;
        });
        // The property staff's side: a work order handled and finished, with the handler and what was done.
        b.register("api/repairStaff/finish", r -> {
            JsonObject o = b.find("repairOrders", "workorderCode", r.str("workorderCode"));
            if (o == null) {
                throw new BackendServer.Refused(0, "工单不存在");
            }
            if (o.get("workorderStatus").getAsInt() >= FINISHED) {
                throw new BackendServer.Refused(0, "工单已处理完成");
            }
            String now = now();
            o.addProperty("handler", r.str("handler"));
            o.addProperty("zePhone", r.str("zePhone"));
            o.addProperty("dTime", now);
            log(o, now, STATUS[3], "维修人员" + r.str("handler") + "正在处理，", r.str("zePhone"), "", "0");
            log(o, now, STATUS[FINISHED], "工单已处理完成，查看处理结果", "", "查看处理结果", "1");
            o.addProperty("workorderStatus", String.valueOf(FINISHED));
            JsonObject result = new JsonObject();
            result.addProperty("operateDetail", r.str("operateDetail"));
            JsonArray urls = new JsonArray();
            for (JsonElement url : split(r.str("resultUrls"))) {
                JsonObject item = new JsonObject();
                item.add("workorderUrl", url);
                urls.add(item);
            }
            result.add("list", urls);
            o.add("result", result);
            return null;
        });

        b.register("proprietorAppService/baseService/queryGradeSerciceDetail", r -> {
            JsonObject grade = grade(b, r.str("userId"), r.str("roomCode"));
            JsonObject result = new JsonObject();
            for (String key : new String[]{"avgScore", "comScore", "safetyScore", "deviceScore", "customerScore", "envScore"}) {
                result.addProperty(key, grade == null ? "0" : grade.get(key).getAsString());
            }
            result.addProperty("remind", grade == null ? "本月您还未对物业服务进行评分" : "您本月已评分，感谢您的支持");
            return result;
        });
        b.register("proprietorAppService/baseService/insertGradeService", r -> {
            if (b.find("users", "userId", r.str("userId")) == null) {
                throw new BackendServer.Refused(0, "用户不存在");
            }
            if (grade(b, r.str("userId"), r.str("roomCode")) != null) {
                throw new BackendServer.Refused(0, "每月只能提交一次评分，您本月已评分");
            }
            JsonObject grade = new JsonObject();
            double sum = 0;
            for (String key : new String[]{"comScore", "safetyScore", "deviceScore", "customerScore", "envScore"}) {
                int score = number(r.str(key), 0);
                if (score < 1 || score > 5) {
                    throw new BackendServer.Refused(0, "请对服务项进行评分");
                }
                sum += score;
                grade.addProperty(key, String.valueOf(score));
            }
            grade.addProperty("avgScore", String.format("%.1f", sum / 5));
            grade.addProperty("userId", r.str("userId"));
            grade.addProperty("roomCode", r.str("roomCode"));
            grade.addProperty("roomId", r.str("roomId"));
            grade.addProperty("month", YearMonth.now().toString());
            b.list("repairServiceGrades").add(grade);
            return null;
        });

        b.register("proprietorAppService/baseService/createFeedBack", r -> {
            if (b.find("users", "userId", r.str("userId")) == null) {
                throw new BackendServer.Refused(0, "用户不存在");
            }
            if (r.str("opContent").trim().isEmpty()) {
                throw new BackendServer.Refused(0, "请输入您的意见");
            }
            JsonObject feedback = new JsonObject();
            feedback.addProperty("feedbackId", String.valueOf(b.list("repairFeedbacks").size() + 1));
            feedback.addProperty("userId", r.str("userId"));
            feedback.addProperty("opContent", r.str("opContent").trim());
            feedback.add("imagesUrl", split(r.str("imagesUrl")));
            feedback.addProperty("createTime", now());
            b.list("repairFeedbacks").add(feedback);
            return null;
        });

        // Uploads (UploadHelper): the file's bytes, base64, are kept under a new name; the reply is where they are served.
        b.register("proprietorAppService/uploadService/upload", r -> {
            byte[] bytes;
            try {
                bytes = Base64.getDecoder().decode(r.str("fileData"));
            } catch (IllegalArgumentException e) {
                throw new BackendServer.Refused(0, "上传文件格式错误");
            }
            if (bytes.length == 0) {
                throw new BackendServer.Refused(0, "上传文件为空");
            }
            String original = r.str("fileName");
            int dot = original.lastIndexOf('.');
            String name = UUID.randomUUID().toString().replace("-", "")
                    + (dot < 0 ? "" : original.substring(dot).replaceAll("[^.A-Za-z0-9]", ""));
            b.data.getAsJsonObject("repairUploads").addProperty(name, r.str("fileData"));
            JsonObject result = new JsonObject();
            result.addProperty("url", servedAt(name, bytes));
            return result;
        });
    }

    /**
     * Where an uploaded file is served. BackendServer answers GET with HTML pages only, so until it can serve
     * bytes the file is written to this machine's temp folder and its file URL is the answer.
     */
    static String servedAt(String name, byte[] bytes) {
        File dir = new File(System.getProperty("java.io.tmpdir"), "backend-uploads");
        File file = new File(dir, name);
        try {
            Files.createDirectories(dir.toPath());
            Files.write(file.toPath(), bytes);
        } catch (IOException e) {
            throw new BackendServer.Refused(0, "上传失败");
        }
        return "file://" + file.getAbsolutePath();
    }

    /** The user's work order with that code, or a refusal. */
    static JsonObject order(BackendServer b, String code, String userId) {
        JsonObject o = b.find("repairOrders", "workorderCode", code);
        if (o == null || !o.get("userId").getAsString().equals(userId)) {
            throw new BackendServer.Refused(0, "工单不存在");
        }
        return o;
    }

    /** A work order whose fee was paid (PaymentApis): the fee is no longer asked for and the order goes on as paid. */
    static void paid(BackendServer b, String code) {
        JsonObject o = b.find("repairOrders", "workorderCode", code);
        for (JsonElement e : o.getAsJsonArray("logList")) {
            e.getAsJsonObject().addProperty("needPay", "0");
        }
        o.addProperty("workorderStatus", "5");
        log(o, now(), STATUS[5], "维修费用已支付", "", "", "0");
    }

    /** Adds a trace entry at the top (the newest first). */
    static void log(JsonObject order, String time, String statusMsg, String statusDesc, String phone, String resultDesc,
                    String needPing) {
        JsonObject entry = new JsonObject();
        entry.addProperty("dTime", time);
        entry.addProperty("statusMsg", statusMsg);
        entry.addProperty("statusDesc", statusDesc);
        entry.addProperty("zePhone", phone);
        entry.addProperty("resultDesc", resultDesc);
        entry.addProperty("needPing", needPing);
        entry.addProperty("needPay", "0");
        JsonArray logs = new JsonArray();
        logs.add(entry);
        logs.addAll(order.getAsJsonArray("logList"));
        order.add("logList", logs);
    }

    /** This month's service grade of the user for the room, or null. */
    static JsonObject grade(BackendServer b, String userId, String roomCode) {
        for (JsonElement e : b.list("repairServiceGrades")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("userId").getAsString().equals(userId) && g.get("roomCode").getAsString().equals(roomCode)
                    && g.get("month").getAsString().equals(YearMonth.now().toString())) {
                return g;
            }
        }
        return null;
    }

    /** The name of the repair type with that id at any level of any category, or null. */
    static String typeName(JsonObject categories, String id) {
        for (java.util.Map.Entry<String, JsonElement> c : categories.entrySet()) {
            String name = typeName(c.getValue().getAsJsonArray(), id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }

    static String typeName(JsonArray types, String id) {
        for (JsonElement e : types) {
            JsonObject t = e.getAsJsonObject();
            if (t.get("id").getAsString().equals(id)) {
                return t.get("name").getAsString();
            }
            if (t.has("item")) {
                String name = typeName(t.getAsJsonArray("item"), id);
                if (name != null) {
                    return name;
                }
            }
        }
        return null;
    }

    static JsonArray split(String joined) {
        JsonArray out = new JsonArray();
        for (String s : joined.split(";")) {
            if (!s.trim().isEmpty()) {
                out.add(s.trim());
            }
        }
        return out;
    }

    static int number(String s, int otherwise) {
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }
}
