/*
 * Stand-in for the app's backend (see StandInServer): the personal center. The suggestion form's questions
 * (user-question, by app) and its answers (suggest), opinion feedback (feed-back: type, content, pictures,
 * contact), the course evaluation 我的课程 asks for first (feedback-type: due once a paid course order is
 * courseFeedback.afterDays old; orders are paid only by a test's own write, see below) and its saved answers (feedback), the unread-message tip (new-tip: the user's unread system and comment messages, counted, with the
 * title and content of the newest of each), system messages
 * (paged; reading a page marks its messages read), comment messages (replies to the user on a post, type 1, or the user's
 * own comments on a download post, type 2, naming the post by contentId or inforid; newest first, paged; isLook "1" while unread; comment-read marks one read) and the Leidou (雷豆) record: the user's balance and
 * income/spending entries, newest first, 10 a page, filtered by type ("1" income, "2" spending, "" all).
 * Buying Leidou (100 雷豆 = 1 元): app-integral-pay makes an unpaid order of the user, pay answers the order
 * string for the Alipay cashier, order-detail shows the order. An order is paid only when the payment provider
 * confirms it, which never happens here: no call marks an order paid or adds bought Leidou.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class PersonalArea {

    private static final int LEIDOU_PAGE_SIZE = 10;

    static void register(StandInServer server) {
        server.store().addSeed("backend/personal.json");
        server.on("app", "app/user/user-question", PersonalArea::suggestQuestions);
        server.on("app", "app/user/suggest", PersonalArea::suggest);
        server.on("app", "app/user/feed-back", PersonalArea::feedBack);
        server.on("app", "app/user/feedback-type", PersonalArea::courseFeedback);
        server.on("app", "app/user/feedback", PersonalArea::courseEvaluation);
        server.on("app", "app/message/new-tip", PersonalArea::messageTip);
        server.on("app", "app/message/system", PersonalArea::systemMessages);
        server.on("app", "app/message/comment", PersonalArea::commentMessages);
        server.on("app", "app/message/comment-read", PersonalArea::readCommentMessage);
        server.on("app", "app/user/integral-record", PersonalArea::leidouRecord);
        JsonObject hosts = server.store().object("hosts");
        if (!hosts.has("order")) {
            hosts.add("order", server.store().list("orderHosts"));
        }
        server.on("order", "pay/app-api/app-integral-pay", PersonalArea::leidouOrder);
        server.on("order", "pay/app-api/pay", PersonalArea::pay);
        server.on("order", "pay/app-api/order-detail", PersonalArea::orderDetail);
    }

    private static Answer suggestQuestions(Call call) {
        String belong = call.require("belong");
        JsonArray questions = new JsonArray();
        for (JsonElement question : call.store().list("suggestQuestions")) {
            if (question.getAsJsonObject().get("belong").getAsString().equals(belong)) {
                questions.add(question);
            }
        }
        return Answer.ok(questions);
    }

    private static Answer suggest(Call call) {
        JsonObject user = call.user();
        JsonObject suggestion = new JsonObject();
        suggestion.addProperty("id", call.store().next());
        suggestion.addProperty("uid", user == null ? 0 : user.get("uid").getAsInt());
        suggestion.addProperty("content", call.require("content"));
        suggestion.addProperty("belong", call.require("belong"));
        suggestion.addProperty("platform", call.field("platform", ""));
        suggestion.addProperty("version", call.field("version", ""));
        call.store().list("suggestions").add(suggestion);
        return Answer.ok(null);
    }

    private static Answer feedBack(Call call) {
        JsonObject user = call.requireUser();
        int type = (int) call.requireNumber("type");
        if (type < 1 || type > 4) {
            return Answer.fail(Answer.FAILURE, "请选择反馈类型");
        }
        JsonObject feedback = new JsonObject();
        feedback.addProperty("id", call.store().next());
        feedback.addProperty("uid", user.get("uid").getAsInt());
        feedback.addProperty("type", type);
        feedback.addProperty("content", call.require("content"));
        feedback.addProperty("image", call.field("image", ""));
        feedback.addProperty("contact", call.field("contact", ""));
        call.store().list("feedbacks").add(feedback);
        return Answer.ok(null);
    }

    /** userFeeback (我的课程): flag 1 with the evaluation of a course the user paid for courseFeedback.afterDays ago or more */
    private static Answer courseFeedback(Call call) {
        int uid = call.requireUser().get("uid").getAsInt();
        JsonObject evaluation = call.store().object("courseFeedback");
        JsonObject model = new JsonObject();
        model.addProperty("flag", 0);
        for (JsonElement element : call.store().list("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("uid").getAsInt() != uid || !order.get("paid").getAsBoolean() || !order.has("contentId")) {
                continue;
            }
            long days = (System.currentTimeMillis() / 1000 - order.get("payTime").getAsLong()) / 86400;
            if (days >= evaluation.get("afterDays").getAsInt()) {
                model.addProperty("flag", 1);
                model.add("courseId", order.get("contentId"));
                model.add("name", order.get("name"));
                model.add("orderNumber", order.get("orderNumber"));
                model.addProperty("day", days);
                model.add("content", evaluation.get("questions"));
                model.add("user", evaluation.get("managers"));
            }
        }
        return Answer.ok(model);
    }

    /** the course evaluation saved (feedback: the chosen manager, a score a question, the suggestion), kept with its order */
    private static Answer courseEvaluation(Call call) {
        JsonObject evaluation = new JsonObject();
        evaluation.addProperty("uid", call.requireUser().get("uid").getAsInt());
        evaluation.addProperty("orderNumber", call.require("orderNumber"));
        evaluation.addProperty("manger", call.require("manger"));
        evaluation.addProperty("score", call.require("score"));
        evaluation.addProperty("suggest", call.field("suggest", ""));
        call.store().list("courseEvaluations").add(evaluation);
        return Answer.ok(null);
    }

    private static Answer messageTip(Call call) {
        int uid = call.requireUser().get("uid").getAsInt();
        JsonObject count = new JsonObject();
        JsonObject newest = new JsonObject();
        count.addProperty("system", unread(call.store().list("systemMessages"), uid, newest, "sysMessage"));
        count.addProperty("comment", unread(call.store().list("commentMessages"), uid, newest, "commentMessage"));
        count.addProperty("culling", 0);
        JsonObject tip = new JsonObject();
        tip.addProperty("total", count.get("system").getAsInt() + count.get("comment").getAsInt());
        tip.add("count", count);
        tip.add("message", newest);
        return Answer.ok(tip);
    }

    /** the user's unread messages counted; the newest of them put under name in newest (title, content) */
    private static int unread(JsonArray messages, int uid, JsonObject newest, String name) {
        int n = 0;
        for (JsonElement message : messages) {
            JsonObject m = message.getAsJsonObject();
            if (m.get("uid").getAsInt() == uid && m.get("isRead").getAsInt() == 0) {
                n++;
                JsonObject tip = new JsonObject();
                tip.addProperty("title", m.get("title").getAsString());
                tip.addProperty("content", m.get("content").getAsString());
                newest.add(name, tip);
            }
        }
        return n;
    }

    private static Answer systemMessages(Call call) {
        int uid = call.requireUser().get("uid").getAsInt();
        int page = (int) call.requireNumber("page");
        int pageSize = (int) call.requireNumber("pageSize");
        JsonArray own = new JsonArray();
        for (JsonElement message : call.store().list("systemMessages")) {
            if (message.getAsJsonObject().get("uid").getAsInt() == uid) {
                own.add(message);
            }
        }
        JsonArray system = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < own.size() && i < page * pageSize; i++) {
            JsonObject message = own.get(own.size() - 1 - i).getAsJsonObject();
            system.add(message.deepCopy());
            message.addProperty("isRead", 1);
        }
        JsonObject data = new JsonObject();
        data.add("system", system);
        return Answer.ok(data);
    }

    private static Answer commentMessages(Call call) {
        int uid = call.requireUser().get("uid").getAsInt();
        int type = (int) call.requireNumber("type");
        int page = (int) call.requireNumber("page");
        int pageSize = (int) call.requireNumber("pageSize");
        JsonArray own = new JsonArray();
        for (JsonElement message : call.store().list("commentMessages")) {
            JsonObject m = message.getAsJsonObject();
            if (m.get("uid").getAsInt() == uid && m.get("type").getAsInt() == type) {
                own.add(m);
            }
        }
        JsonArray content = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < own.size() && i < page * pageSize; i++) {
            JsonObject message = own.get(own.size() - 1 - i).getAsJsonObject().deepCopy();
            message.addProperty("isLook", message.get("isRead").getAsInt() == 0 ? "1" : "0");
            content.add(message);
        }
        JsonObject data = new JsonObject();
        data.add("content", content);
        return Answer.ok(data);
    }

    /** comment-read: the user's comment message (id) marked read, before the app opens what it is about */
    private static Answer readCommentMessage(Call call) {
        int uid = call.requireUser().get("uid").getAsInt();
        String id = call.require("id");
        for (JsonElement message : call.store().list("commentMessages")) {
            JsonObject m = message.getAsJsonObject();
            if (m.get("uid").getAsInt() == uid && m.get("id").getAsString().equals(id)) {
                m.addProperty("isRead", 1);
                return Answer.ok(null);
            }
        }
        return Answer.fail(Answer.FAILURE, "消息不存在");
    }

        private static Answer leidouRecord(Call call) {
        JsonObject user = call.requireUser();
        int uid = user.get("uid").getAsInt();
        int page = (int) call.requireNumber("page");
        String type = call.field("type", "");
        JsonArray matching = new JsonArray();
        JsonArray records = call.store().list("leidouRecords");
        for (int i = records.size() - 1; i >= 0; i--) {
            JsonObject record = records.get(i).getAsJsonObject();
            if (record.get("uid").getAsInt() == uid && (type.isEmpty() || record.get("type").getAsString().equals(type))) {
                matching.add(record);
            }
        }
        JsonArray details = new JsonArray();
        for (int i = (page - 1) * LEIDOU_PAGE_SIZE; i >= 0 && i < matching.size() && i < page * LEIDOU_PAGE_SIZE; i++) {
            details.add(matching.get(i));
        }
        JsonObject data = new JsonObject();
        data.addProperty("integral", user.get("integral").getAsString());
        data.add("details", details);
        return Answer.ok(data);
    }

    private static Answer leidouOrder(Call call) {
        JsonObject user = call.requireUser();
        int uid = user.get("uid").getAsInt();
        if (call.requireNumber("uid") != uid) {
            return Answer.fail(Answer.FAILURE, "用户不符");
        }
        long integral = call.requireNumber("integral");
        if (integral <= 0) {
            return Answer.fail(Answer.FAILURE, "请输入要充值的雷豆数");
        }
        JsonObject order = newOrder(call.store(), uid, integral + "雷豆", "LD", integral, 0);
        order.addProperty("buyIntegral", integral);
        return Answer.ok(order.get("id"));
    }

    /** a new unpaid order of the user, kept in the store: total in fen, less the Leidou it spends (1 雷豆 = 1 分) */
    static JsonObject newOrder(Store store, int uid, String name, String prefix, long totalFen, long integral) {
        int id = store.next();
        JsonObject order = new JsonObject();
        order.addProperty("id", id);
        order.addProperty("uid", uid);
        order.addProperty("name", name);
        order.addProperty("integral", String.valueOf(integral));
        order.addProperty("totalMoney", yuan(totalFen));
        order.addProperty("payable", yuan(totalFen - integral));
        order.addProperty("freight", "0");
        order.addProperty("orderNumber", prefix + (20260000000L + id));
        order.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
        order.addProperty("payTime", "0");
        order.addProperty("paid", false);
        store.list("orders").add(order);
        return order;
    }

    private static String yuan(long fen) {
        return String.format("%d.%02d", fen / 100, fen % 100);
    }

    /** the logged-in user's order named by the orderId field; another's or an unknown one is refused */
    static JsonObject orderOf(Call call) {
        int uid = call.requireUser().get("uid").getAsInt();
        long id = call.requireNumber("orderId");
        for (JsonElement element : call.store().list("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("id").getAsLong() == id && order.get("uid").getAsInt() == uid) {
                return order;
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "订单不存在");
    }

    private static Answer pay(Call call) {
        JsonObject order = orderOf(call);
        if (order.get("paid").getAsBoolean()) {
            return Answer.fail(Answer.FAILURE, "订单已支付");
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("code", Answer.SUCCESS);
        reply.addProperty("status", Answer.SUCCESS);
        reply.addProperty("message", "成功");
        reply.addProperty("content", "out_trade_no=" + order.get("orderNumber").getAsString()
                + "&total_amount=" + order.get("payable").getAsString()
                + "&subject=" + order.get("name").getAsString());
        return Answer.json(reply);
    }

    private static Answer orderDetail(Call call) {
        JsonObject order = orderOf(call).deepCopy();
        order.remove("uid");
        order.remove("paid");
        return Answer.ok(order);
    }
}
