// Part of the backend stand-in (see BackendServer): the community circle: posts, comments, likes, articles and activities.
// Data (stubs/backend/data/community.json): communityCircles (whether a community's posts are open to all
// communities, by comId), communityBlocks, communityMembers (name and avatar of authors who are not app users),
// communityPosts (pictures by name or URL), communityComments, communityPraises, communityArticles (life knowledge),
// communityActivities (per community), communityArticleJoins (articleFlg "1" commented, "0" liked), communityNews,
// communityNewsComments, communityNewsJoins (type "2" commented, "1" collected).
package backend;

import static backend.BackendServer.now;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CommunityApis {
    static final String SERVICE = "proprietorAppService/communityActivityService/";

    static void register(BackendServer b) {
        b.register(SERVICE + "isHasCircle", r -> {
            JsonElement has = b.data.getAsJsonObject("communityCircles").get(r.str("communityId"));
            JsonObject result = new JsonObject();
            result.addProperty("isHasCircle", has == null ? "0" : has.getAsString());
            return result;
        });
        b.register(SERVICE + "getCustomList", r -> {
            List<JsonObject> blocks = objects(b.list("communityBlocks"));
            blocks.sort((x, y) -> Integer.compare(x.get("sortNum").getAsInt(), y.get("sortNum").getAsInt()));
            JsonArray result = new JsonArray();
            blocks.forEach(result::add);
            return result;
        });
        // The posts of a block: "my" those of the user's community, "all" those of every community.
        b.register(SERVICE + "getCustomPostList", r -> {
            List<JsonObject> posts = new ArrayList<>();
            for (JsonObject p : objects(b.list("communityPosts"))) {
                if (p.get("customId").getAsString().equals(r.str("customId"))
                        && ("all".equals(r.str("category")) || p.get("comId").getAsString().equals(r.str("communityId")))) {
                    posts.add(p);
                }
            }
            posts.sort((x, y) -> x.get("isTop").getAsBoolean() != y.get("isTop").getAsBoolean()
                    ? (x.get("isTop").getAsBoolean() ? -1 : 1) : newestFirst(x, y));
            JsonObject result = page(r, "startPage", posts.size());
            JsonArray list = new JsonArray();
            for (JsonObject p : slice(posts, r, "startPage")) {
                JsonObject item = post(b, p, r.str("userId"), r.origin);
                item.addProperty("category", r.str("category"));
                list.add(item);
            }
            result.add("postList", list);
            return result;
        });
        // One post with a page of its comments (the newest first).
        b.register(SERVICE + "getOnePostMes", r -> {
            JsonObject p = existingPost(b, r.str("communityPostId"));
            List<JsonObject> comments = comments(b, p.get("communityPostId").getAsString());
            comments.sort((x, y) -> y.get("postCommentTime").getAsString().compareTo(x.get("postCommentTime").getAsString()));
            JsonObject result = post(b, p, r.str("userId"), r.origin);
            JsonObject paging = page(r, "startPage", comments.size());
            for (String key : paging.keySet()) {
                result.add(key, paging.get(key));
            }
            JsonArray list = new JsonArray();
            for (JsonObject c : slice(comments, r, "startPage")) {
                JsonObject item = new JsonObject();
                String author = c.get("userId").getAsString();
                String on = c.get("commentOnYzId").getAsString();
                item.addProperty("postCommentId", c.get("postCommentId").getAsString());
                item.addProperty("postCommentContent", c.get("postCommentContent").getAsString());
                item.addProperty("postCommentTime", c.get("postCommentTime").getAsString());
                item.addProperty("commentYzId", author);
                item.addProperty("commentYzNickName", nickName(b, author));
                item.addProperty("commentImageurl", imageUrl(b, author));
                item.addProperty("commentOnYzId", on);
                item.addProperty("commentOnYzNickName", on.isEmpty() ? "" : nickName(b, on));
                item.addProperty("isMyComment", author.equals(r.str("userId")));
                list.add(item);
            }
            result.add("commentList", list);
            return result;
        });
        // A comment on the post, or (reply "1") an answer to the user postCreateYzId.
        b.register(SERVICE + "postComment", r -> {
            JsonObject p = existingPost(b, r.str("communityPostId"));
            String userId = knownUser(b, r.str("userId"));
            String content = r.str("recoverContent").trim();
            if (content.isEmpty()) {
                throw new BackendServer.Refused(0, "评论内容不能为空");
            }
            if (content.length() > 200) {
                throw new BackendServer.Refused(0, "回复字数不能超过200字");
            }
            JsonObject c = new JsonObject();
            c.addProperty("postCommentId", nextId(b.list("communityComments"), "postCommentId"));
            c.addProperty("communityPostId", p.get("communityPostId").getAsString());
            c.addProperty("userId", userId);
            c.addProperty("commentOnYzId", "1".equals(r.str("reply")) ? r.str("postCreateYzId") : "");
            c.addProperty("postCommentContent", content);
            c.addProperty("postCommentTime", now());
            b.list("communityComments").add(c);
            return null;
        });
        // A like toggles: the user's like on the post is added when absent and taken back when present.
        b.register(SERVICE + "postThumbUp", r -> {
            JsonObject p = existingPost(b, r.str("communityPostId"));
            String userId = knownUser(b, r.str("userId"));
            JsonArray praises = b.list("communityPraises");
            for (Iterator<JsonElement> it = praises.iterator(); it.hasNext(); ) {
                JsonObject like = it.next().getAsJsonObject();
                if (like.get("communityPostId").getAsString().equals(p.get("communityPostId").getAsString())
                        && like.get("userId").getAsString().equals(userId)) {
                    it.remove();
                    return null;
                }
            }
            JsonObject like = new JsonObject();
            like.addProperty("communityPostId", p.get("communityPostId").getAsString());
            like.addProperty("userId", userId);
            praises.add(like);
            return null;
        });
        // The request names the comment or the post only; the app offers deleting on the user's own ones
        // (isMyComment, postCreateYzId), which this stand-in computes from the data.
        b.register(SERVICE + "delComment", r -> {
            if (!removeWhere(b.list("communityComments"), "postCommentId", r.str("postCommentId"))) {
                throw new BackendServer.Refused(0, "评论不存在或已删除");
            }
            return null;
        });
        b.register(SERVICE + "delPost", r -> {
            String id = existingPost(b, r.str("communityPostId")).get("communityPostId").getAsString();
            removeWhere(b.list("communityPosts"), "communityPostId", id);
            removeWhere(b.list("communityComments"), "communityPostId", id);
            removeWhere(b.list("communityPraises"), "communityPostId", id);
            return null;
        });
        // A new post in the user's community and the chosen block; pictures are the uploaded URLs joined by ";".
        b.register(SERVICE + "createPostNew", r -> {
            String userId = knownUser(b, r.str("userId"));
            if (b.find("communityBlocks", "customId", r.str("customId")) == null) {
                throw new BackendServer.Refused(0, "版块不存在");
            }
            if (r.str("postContent").trim().isEmpty()) {
                throw new BackendServer.Refused(0, "帖子内容不能为空");
            }
            JsonArray pngs = new JsonArray();
            for (String url : r.str("postImageUrl").split(";")) {
                if (!url.trim().isEmpty()) {
                    pngs.add(url.trim());
                }
            }
            if (pngs.size() > 6) {
                throw new BackendServer.Refused(0, "最多上传6张图片");
            }
            JsonObject p = new JsonObject();
            p.addProperty("communityPostId", nextId(b.list("communityPosts"), "communityPostId"));
            p.addProperty("comId", r.str("communityId"));
            p.addProperty("customId", r.str("customId"));
            p.addProperty("userId", userId);
            p.addProperty("isTop", false);
            p.addProperty("postContent", r.str("postContent").trim());
            p.addProperty("postCreateTime", now());
            p.add("pngs", pngs);
            b.list("communityPosts").add(p);
            return null;
        });
        b.register(SERVICE + "myPost", r -> {
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject p : objects(b.list("communityPosts"))) {
                if (p.get("userId").getAsString().equals(r.str("userId"))) {
                    mine.add(p);
                }
            }
            mine.sort(CommunityApis::newestFirst);
            JsonObject result = page(r, "startPage", mine.size());
            JsonArray list = new JsonArray();
            for (JsonObject p : slice(mine, r, "startPage")) {
                list.add(post(b, p, r.str("userId"), r.origin));
            }
            result.add("postList", list);
            return result;
        });
        // Other people's posts the user commented on or liked.
        b.register(SERVICE + "myJoinPost", r -> {
            String userId = r.str("userId");
            List<JsonObject> joined = new ArrayList<>();
            for (JsonObject p : objects(b.list("communityPosts"))) {
                String id = p.get("communityPostId").getAsString();
                if (!p.get("userId").getAsString().equals(userId)
                        && (has(b.list("communityComments"), id, userId) || has(b.list("communityPraises"), id, userId))) {
                    joined.add(p);
                }
            }
            joined.sort(CommunityApis::newestFirst);
            JsonObject result = page(r, "startPage", joined.size());
            JsonArray list = new JsonArray();
            for (JsonObject p : slice(joined, r, "startPage")) {
                JsonObject item = post(b, p, userId, r.origin);
                item.addProperty("isFlag", "0");
                list.add(item);
            }
            result.add("postList", list);
            return result;
        });
        b.register(SERVICE + "getAllLifeKnowledgeMes", r -> {
            List<JsonObject> articles = objects(b.list("communityArticles"));
            articles.sort((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()));
            JsonObject result = page(r, "startPage", articles.size());
            result.addProperty("activityType", "lifeKnowledge");
            result.add("lifeKnowledgeList", articleItems(slice(articles, r, "startPage")));
            return result;
        });
        b.register(SERVICE + "getAllCommuityActivityMes", r -> {
            List<JsonObject> activities = new ArrayList<>();
            for (JsonObject a : objects(b.list("communityActivities"))) {
                if (a.get("comId").getAsString().equals(r.str("communityId"))) {
                    activities.add(a);
                }
            }
            activities.sort((x, y) -> y.get("createTime").getAsString().compareTo(x.get("createTime").getAsString()));
            JsonObject result = page(r, "startPage", activities.size());
            result.addProperty("type", "communityActivity");
            result.add("commuityActivityList", articleItems(slice(activities, r, "startPage")));
            return result;
        });
        // The articles (life knowledge or activities) the user commented on ("1") or liked ("0").
        b.register("proprietorAppService/userService/articleList", r -> {
            List<JsonObject> joined = new ArrayList<>();
            for (JsonObject j : objects(b.list("communityArticleJoins"))) {
                if (j.get("userId").getAsString().equals(r.str("userId")) && j.get("articleFlg").getAsString().equals(r.str("articleFlg"))) {
                    JsonObject a = article(b, j.get("calnId").getAsString());
                    if (a != null) {
                        joined.add(a);
                    }
                }
            }
            JsonObject result = page(r, "startPage", joined.size());
            result.add("lifeKnowledgeList", articleItems(slice(joined, r, "startPage")));
            return result;
        });
        // The news the user commented on ("2") or collected ("1"), each with its page's URL.
        b.register("proprietorAppService/informationService/getMyInformations", r -> {
            List<JsonObject> joined = new ArrayList<>();
            for (JsonObject j : objects(b.list("communityNewsJoins"))) {
                if (j.get("userId").getAsString().equals(r.str("userId")) && j.get("type").getAsString().equals(r.str("type"))) {
                    JsonObject n = b.find("communityNews", "newsId", j.get("newsId").getAsString());
                    if (n != null) {
                        joined.add(n);
                    }
                }
            }
            JsonArray result = new JsonArray();
            for (JsonObject n : slice(joined, r, "pageNumber")) {
                int comments = 0;
                for (JsonObject c : objects(b.list("communityNewsComments"))) {
                    if (c.get("newsId").getAsString().equals(n.get("newsId").getAsString())) {
                        comments++;
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("title", n.get("title").getAsString());
                item.addProperty("img", n.get("img").getAsString());
                item.addProperty("time", n.get("time").getAsString());
                item.addProperty("commentNum", String.valueOf(comments));
                item.addProperty("url", r.origin + "/community/news?newsId=" + n.get("newsId").getAsString());
                result.add(item);
            }
            return result;
        });
        // The nickname prompt of the community tab (and the avatar): changes the user's profile.
        b.register("proprietorAppService/baseService/updateUserImage", r -> {
            JsonObject user = b.find("users", "userId", r.str("userId"));
            if (user == null) {
                throw new BackendServer.Refused(0, "用户不存在");
            }
            if (!r.str("nickName").trim().isEmpty()) {
                user.addProperty("nickName", r.str("nickName").trim());
                user.addProperty("bIsDefaultNickName", "1");
            }
            if (!r.str("imageUrl").isEmpty()) {
                user.addProperty("imageUrl", r.str("imageUrl"));
            }
            return null;
        });

        b.registerPage("proprietorAppService/homeViewService/getCAcontent", r -> {
            JsonObject a = article(b, r.str("calnId"));
            if (a == null) {
                return html("内容不存在", "", "该内容已下线。");
            }
            return html(a.get("activityTitle").getAsString(), a.get("createTime").getAsString(), a.get("content").getAsString());
        });
        b.registerPage("community/news", r -> {
            JsonObject n = b.find("communityNews", "newsId", r.str("newsId"));
            if (n == null) {
                return html("资讯不存在", "", "该资讯已下线。");
            }
            return html(n.get("title").getAsString(), n.get("time").getAsString(), n.get("content").getAsString());
        });
        b.registerPage("community/picture", r -> html(r.str("name"), "", ""));
    }

    /** A post as the lists and the detail show it, for the user asking. */
    static JsonObject post(BackendServer b, JsonObject p, String userId, String origin) {
        String id = p.get("communityPostId").getAsString();
        String author = p.get("userId").getAsString();
        JsonObject com = b.find("communities", "comId", p.get("comId").getAsString());
        JsonObject block = b.find("communityBlocks", "customId", p.get("customId").getAsString());
        int praises = 0;
        boolean mine = false;
        for (JsonObject like : objects(b.list("communityPraises"))) {
            if (like.get("communityPostId").getAsString().equals(id)) {
                praises++;
                mine |= like.get("userId").getAsString().equals(userId);
            }
        }
        JsonArray pngs = new JsonArray();
        for (JsonElement png : p.getAsJsonArray("pngs")) {
            JsonObject picture = new JsonObject();
            picture.addProperty("postImageUrl", pictureUrl(png.getAsString(), origin));
            pngs.add(picture);
        }
        JsonObject item = new JsonObject();
        item.addProperty("communityPostId", id);
        item.addProperty("isTop", p.get("isTop").getAsBoolean());
        item.addProperty("comName", com == null ? "" : com.get("comName").getAsString());
        item.addProperty("customTitle", block == null ? "" : block.get("customTitle").getAsString());
        item.addProperty("postCreateYzId", author);
        item.addProperty("postNickName", nickName(b, author));
        item.addProperty("PUImageUrl", imageUrl(b, author));
        item.addProperty("postContent", p.get("postContent").getAsString());
        item.addProperty("postCreateTime", p.get("postCreateTime").getAsString());
        item.addProperty("commentCount", String.valueOf(comments(b, id).size()));
        item.addProperty("praiseCount", String.valueOf(praises));
        item.addProperty("isPraise", mine ? "1" : "0");
        item.add("pngs", pngs);
        return item;
    }

    /** An uploaded picture keeps its URL; a picture of the data file is named, and served by name. */
    static String pictureUrl(String png, String origin) {
        if (png.contains(":")) {
            return png;
        }
        try {
            return origin + "/community/picture?name=" + URLEncoder.encode(png, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject existingPost(BackendServer b, String id) {
        JsonObject p = b.find("communityPosts", "communityPostId", id);
        if (p == null) {
            throw new BackendServer.Refused(0, "该帖子已被删除");
        }
        return p;
    }

    static String knownUser(BackendServer b, String userId) {
        if (userId.isEmpty() || b.find("users", "userId", userId) == null) {
            throw new BackendServer.Refused(0, "请先登录");
        }
        return userId;
    }

    static String nickName(BackendServer b, String userId) {
        JsonObject user = b.find("users", "userId", userId);
        if (user != null) {
            return user.get("nickName").getAsString();
        }
        JsonElement member = b.data.getAsJsonObject("communityMembers").get(userId);
        return member == null ? "" : member.getAsJsonObject().get("nickName").getAsString();
    }

    static String imageUrl(BackendServer b, String userId) {
        JsonObject user = b.find("users", "userId", userId);
        if (user != null) {
            return user.get("imageUrl").getAsString();
        }
        JsonElement member = b.data.getAsJsonObject("communityMembers").get(userId);
        return member == null ? "" : member.getAsJsonObject().get("imageUrl").getAsString();
    }

    static List<JsonObject> comments(BackendServer b, String postId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject c : objects(b.list("communityComments"))) {
            if (c.get("communityPostId").getAsString().equals(postId)) {
                out.add(c);
            }
        }
        return out;
    }

    /** Whether the list has an entry of the user on the post. */
    static boolean has(JsonArray list, String postId, String userId) {
        for (JsonObject o : objects(list)) {
            if (o.get("communityPostId").getAsString().equals(postId) && o.get("userId").getAsString().equals(userId)) {
                return true;
            }
        }
        return false;
    }

    /** A life-knowledge article or a community activity by id, or null. */
    static JsonObject article(BackendServer b, String calnId) {
        JsonObject a = b.find("communityArticles", "calnId", calnId);
        return a != null ? a : b.find("communityActivities", "calnId", calnId);
    }

    static JsonArray articleItems(List<JsonObject> articles) {
        JsonArray list = new JsonArray();
        for (JsonObject a : articles) {
            JsonObject item = new JsonObject();
            item.addProperty("calnId", a.get("calnId").getAsString());
            item.addProperty("activityTitle", a.get("activityTitle").getAsString());
            item.addProperty("createTime", a.get("createTime").getAsString());
            item.addProperty("coverImageUrl", a.get("coverImageUrl").getAsString());
            list.add(item);
        }
        return list;
    }

    static int newestFirst(JsonObject x, JsonObject y) {
        int byTime = y.get("postCreateTime").getAsString().compareTo(x.get("postCreateTime").getAsString());
        return byTime != 0 ? byTime : Integer.compare(y.get("communityPostId").getAsInt(), x.get("communityPostId").getAsInt());
    }

    /** The paging fields of a reply for a list of total items. */
    static JsonObject page(BackendServer.Request r, String pageKey, int total) {
        int page = number(r.str(pageKey), 1);
        int size = number(r.str("pageSize"), 10);
        JsonObject result = new JsonObject();
        result.addProperty("startPage", String.valueOf(page));
        result.addProperty("pageNum", String.valueOf(page));
        result.addProperty("pageSize", String.valueOf(size));
        result.addProperty("isLastPage", page * size >= total);
        return result;
    }

    static List<JsonObject> slice(List<JsonObject> all, BackendServer.Request r, String pageKey) {
        int page = number(r.str(pageKey), 1);
        int size = number(r.str("pageSize"), 10);
        int from = Math.min(all.size(), (page - 1) * size);
        return all.subList(from, Math.min(all.size(), from + size));
    }

    static int number(String s, int otherwise) {
        try {
            return Math.max(1, Integer.parseInt(s.trim()));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    static List<JsonObject> objects(JsonArray list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list) {
            out.add(e.getAsJsonObject());
        }
        return out;
    }

    static boolean removeWhere(JsonArray list, String key, String value) {
        boolean removed = false;
        for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) {
            if (it.next().getAsJsonObject().get(key).getAsString().equals(value)) {
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** One more than the largest numeric id of the list. */
    static String nextId(JsonArray list, String key) {
        int max = 0;
        for (JsonObject o : objects(list)) {
            max = Math.max(max, Integer.parseInt(o.get(key).getAsString()));
        }
        return String.valueOf(max + 1);
    }

    static String html(String title, String time, String content) {
        return "<html><head><meta charset=\"utf-8\"><title>" + escape(title) + "</title></head><body>"
                + "<h3>" + escape(title) + "</h3><p>" + escape(time) + "</p><p>" + escape(content) + "</p></body></html>";
    }

    static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
