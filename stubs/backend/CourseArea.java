/*
 * Stand-in for the app's backend (see StandInServer): the course tab. first-learn (course banners and the
 * course list, paged), course-teacher (the teachers), search-hot and search (courses and teachers whose name,
 * category or labels hold the keyword), course-detail (a course with its teachers, its students' score cases, the other classes of the
 * same course and the audition choices; unknown ids refused), audition-list (teachers by subject, read off
 * their labels), receive-audition (a booking stored for the logged-in user after its fields are checked) and
 * teacher-details (a teacher with courses, audition videos and score cases); on the live service join-class
 * (the room's user sig, class type and entry password), add-room-user / delete-room-user (who is in a room),
 * add-room-user-sign-in, live-log (the minutes a student was online), add-room-user's homework, add-room-chat
 * (a student's chat line kept for the room), add-answer (an answer-card answer, kept in the room the student is in),
 * get-evaluate / evaluate (the rating items after class; a student's scores kept for the class), student-statistics
 * (the student's report and the room's rankings, from the answers and chat lines kept) and control-video-audio (a
 * student's microphone or camera state). Ordering a course: confirm-order (the
 * course's, or a brush activity's, price with the user's Leidou and addresses), add-address / default-address /
 * delete-address, buy-now (the order string of a course and quantity) and sub-order (an unpaid order through
 * PersonalArea's orders, the Leidou given off its price and the balance); my-order (the user's course orders by
 * course type; a paid one with its classroom and replays), app-delete-order (an unpaid one cancelled, its Leidou
 * given back), class-schedule (the classes of the paid courses by day), play/video (an audition for anyone, a
 * replay for a user who paid for its course) and play-log (the player's minute reports), change-class (the course of a class chip) and share-reward (Leidou
 * once a day). An order is paid only when the store says so, which no call here does. Data: backend/courses.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

class CourseArea {

    /** the subjects of AuditionMainData's teachers1..teachers4 */
    private static final List<String> SUBJECTS = Arrays.asList("填空", "阅读", "数学", "写作");

    static void register(StandInServer server) {
        server.store().addSeed("backend/courses.json");
        server.on("app", "app/course/first-learn", CourseArea::firstLearn);
        server.on("app", "app/course/course-teacher", CourseArea::courseTeacher);
        server.on("app", "app/question/search-hot", call -> Answer.ok(object("data", call.store().list("hotSearch"))));
        server.on("app", "app/course/search", CourseArea::search);
        server.on("app", "app/course/course-detail", CourseArea::courseDetail);
        server.on("app", "app/course/audition-list", CourseArea::auditionList);
        server.on("app", "app/course/receive-audition", CourseArea::receiveAudition);
        server.on("app", "app/teacher/teacher-details", CourseArea::teacherDetails);
        server.store().object("hosts").add("live", array(new JsonPrimitive("live.service.example")));
        server.on("live", "api/live/join-class", CourseArea::joinClass);
        server.on("live", "api/live/add-room-user", CourseArea::addRoomUser);
        server.on("live", "api/live/delete-room-user", CourseArea::deleteRoomUser);
        server.on("live", "api/live/add-room-user-sign-in", CourseArea::signIn);
        server.on("live", "api/live/live-log", CourseArea::liveLog);
        server.on("live", "api/live/add-room-chat", CourseArea::addRoomChat);
        server.on("live", "api/live/add-answer", CourseArea::addAnswer);
        server.on("live", "api/live/get-evaluate", call -> Answer.ok(object("evaluate", call.store().list("liveEvaluate"))));
        server.on("live", "api/live/evaluate", CourseArea::evaluate);
        server.on("live", "api/live/student-statistics", CourseArea::studentStatistics);
        server.on("live", "api/live/control-video-audio", CourseArea::controlVideoAudio);
        JsonObject hosts = server.store().object("hosts");
        hosts.add("courses", server.store().list("courseHosts"));
        hosts.add("video", server.store().list("videoHosts"));
        server.on("app", "app/course/confirm-order", CourseArea::confirmOrder);
        server.on("app", "app/user/add-address", CourseArea::addAddress);
        server.on("app", "app/user/default-address", CourseArea::defaultAddress);
        server.on("app", "app/user/delete-address", CourseArea::deleteAddress);
        server.on("courses", "cn/api/buy-now", CourseArea::buyNow);
        server.on("order", "pay/app-api/sub-order", CourseArea::subOrder);
        server.on("order", "pay/app-api/my-order", CourseArea::myOrders);
        server.on("order", "pay/api/app-delete-order", CourseArea::cancelOrder);
        server.on("app", "app/user/class-schedule", CourseArea::classSchedule);
        server.on("video", "api/play/video", CourseArea::playVideo);
        server.on("video", "api/play/play-log", CourseArea::playLog);
        server.on("question", "cn/api/change-class", CourseArea::changeClass);
        server.on("app", "app/user/share-reward", CourseArea::shareReward);
    }

    private static Answer firstLearn(Call call) {
        int page = (int) call.requireNumber("page");
        int pageSize = Integer.parseInt(call.field("pageSize", "15"));
        JsonArray courses = call.store().list("courses");
        JsonArray pageOf = new JsonArray();
        for (int i = (page - 1) * pageSize; i >= 0 && i < courses.size() && i < page * pageSize; i++) {
            pageOf.add(summary(courses.get(i).getAsJsonObject()));
        }
        JsonObject data = object("courses", pageOf);
        data.add("banner", call.store().list("courseBanners"));
        return Answer.ok(data);
    }

    private static Answer courseTeacher(Call call) {
        JsonArray teachers = new JsonArray();
        for (JsonElement teacher : call.store().list("teachers")) {
            teachers.add(teacherSummary(teacher.getAsJsonObject()));
        }
        JsonObject data = object("teacher", teachers);
        data.add("banner", call.store().list("courseBanners"));
        return Answer.ok(data);
    }

    private static Answer search(Call call) {
        String keyword = call.require("keyword");
        JsonArray courses = new JsonArray();
        for (JsonElement course : call.store().list("courses")) {
            JsonObject c = course.getAsJsonObject();
            if (c.get("name").getAsString().contains(keyword) || c.get("catName").getAsString().contains(keyword)) {
                courses.add(summary(c));
            }
        }
        JsonArray teachers = new JsonArray();
        for (JsonElement teacher : call.store().list("teachers")) {
            JsonObject t = teacher.getAsJsonObject();
            if (t.get("name").getAsString().contains(keyword) || t.get("label").toString().contains(keyword)) {
                teachers.add(teacherSummary(t));
            }
        }
        JsonObject data = object("sixCourse", courses);
        data.add("teacher", teachers);
        return Answer.ok(data);
    }

    private static Answer courseDetail(Call call) {
        Store store = call.store();
        JsonObject course = find(store.list("courses"), call.require("id"), "课程不存在");
        JsonObject data = new JsonObject();
        for (String key : new String[]{"id", "pid", "image", "name", "price", "duration", "commencement"}) {
            data.add(key, course.get(key));
        }
        data.addProperty("title", course.get("name").getAsString() + " " + course.get("className").getAsString());
        JsonObject dataNew = new JsonObject();
        for (String key : new String[]{"fit", "system", "process", "notice"}) {
            dataNew.add(key, course.get(key));
        }
        JsonArray teachers = new JsonArray();
        for (JsonElement id : course.getAsJsonArray("teachers")) {
            teachers.add(teacherSummary(find(store.list("teachers"), id.getAsString(), "讲师不存在")));
        }
        dataNew.add("teacher", teachers);
        dataNew.add("case", course.get("cases"));
        JsonArray classes = new JsonArray();
        for (JsonElement other : store.list("courses")) {
            JsonObject o = other.getAsJsonObject();
            if (o.get("pid").equals(course.get("pid"))) {
                JsonObject child = object("id", o.get("id"));
                child.add("name", o.get("className"));
                child.addProperty("select", o == course ? 1 : 0);
                classes.add(child);
            }
        }
        JsonObject result = object("data", data);
        result.add("data_new", dataNew);
        result.add("tag", array(object("child", classes)));
        JsonObject audition = object("base", store.list("auditionBases"));
        audition.add("grade", store.list("auditionGrades"));
        result.add("auditionData", audition);
        return Answer.ok(result);
    }

    /** AuditionMainData comes without the code wrapper */
    private static Answer auditionList(Call call) {
        JsonObject data = new JsonObject();
        for (int i = 0; i < SUBJECTS.size(); i++) {
            JsonArray teachers = new JsonArray();
            for (JsonElement teacher : call.store().list("teachers")) {
                if (labels(teacher.getAsJsonObject()).contains(SUBJECTS.get(i))) {
                    JsonObject bean = teacherSummary(teacher.getAsJsonObject());
                    bean.add("label", teacher.getAsJsonObject().get("label"));
                    teachers.add(bean);
                }
            }
            data.add("teachers" + (i + 1), teachers);
        }
        return Answer.file(Answer.GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
    }

    private static Answer receiveAudition(Call call) {
        JsonObject user = call.requireUser();
        Store store = call.store();
        JsonObject course = find(store.list("courses"), call.require("contentId"), "课程不存在");
        JsonObject booking = new JsonObject();
        booking.add("uid", user.get("uid"));
        booking.add("contentId", course.get("id"));
        booking.addProperty("title", call.field("title", course.get("name").getAsString()));
        booking.addProperty("name", call.require("name"));
        booking.addProperty("contact", call.require("contact"));
        booking.addProperty("phoneType", call.requireNumber("phoneType"));
        booking.add("base", find(store.list("auditionBases"), call.require("base"), "请选择您的基础能力").get("name"));
        booking.add("grade", find(store.list("auditionGrades"), call.require("grade"), "请选择您当前的年级阶段").get("name"));
        store.list("auditionBookings").add(booking);
        return Answer.ok(booking);
    }

    private static Answer teacherDetails(Call call) {
        Store store = call.store();
        JsonObject teacher = find(store.list("teachers"), call.require("id"), "讲师不存在");
        JsonObject data = teacherSummary(teacher);
        data.add("label", teacher.get("label"));
        data.add("introduce", teacher.get("introduce"));
        data.add("audition", teacher.get("audition"));
        data.add("students", teacher.get("students"));
        JsonArray courses = new JsonArray();
        for (JsonElement course : store.list("courses")) {
            JsonObject c = course.getAsJsonObject();
            if (c.getAsJsonArray("teachers").contains(teacher.get("id"))) {
                JsonObject item = object("id", c.get("id"));
                item.add("image", c.get("image"));
                item.addProperty("title", c.get("name").getAsString() + " " + c.get("className").getAsString());
                courses.add(item);
            }
        }
        data.add("courses", courses);
        return Answer.ok(data);
    }

    /** LiveUserSig: the sig the IM and TRTC logins take, the room's type (1 class, 2 one-to-one), its password */
    private static Answer joinClass(Call call) {
        JsonObject room = room(call);
        String username = call.require("username");
        JsonObject sig = new JsonObject();
        sig.addProperty("user_sig", "sig-" + username + "-" + room.get("roomId").getAsInt());
        sig.add("type", room.get("type"));
        sig.add("student", room.get("password"));
        return Answer.ok(sig);
    }

    /** CommIdData (without the code wrapper): the user is in the room; a class streams its rtmp url */
    private static Answer addRoomUser(Call call) {
        JsonObject room = room(call);
        String uid = call.require("uid");
        JsonArray members = members(room);
        if (!members.contains(new JsonPrimitive(uid))) {
            members.add(uid);
        }
        Store.objectIn(room, "names").addProperty(uid, call.field("nickname", uid));
        JsonObject data = new JsonObject();
        data.addProperty("commId", "comm-" + room.get("roomId").getAsInt());
        data.addProperty("recordId", String.valueOf(room.get("roomId").getAsInt()));
        data.addProperty("signIn", signed(room).contains(new JsonPrimitive(uid)) ? 1 : 0);
        String rtmp = room.get("rtmpUrl").getAsString();
        if (!rtmp.isEmpty()) {
            // base64 of the url with `length` padding characters after it
            String padding = "==";
            JsonObject play = new JsonObject();
            play.addProperty("rtmpUrl", java.util.Base64.getEncoder().encodeToString(rtmp.getBytes(StandardCharsets.UTF_8)) + padding);
            play.addProperty("length", padding.length());
            data.add("playData", play);
        }
        data.add("group", new JsonArray());
        data.add("job", room.has("homework") ? room.get("homework") : new JsonArray());
        return Answer.file(Answer.GSON.toJson(data).getBytes(StandardCharsets.UTF_8));
    }

    private static Answer deleteRoomUser(Call call) {
        JsonObject room = room(call);
        members(room).remove(new JsonPrimitive(call.require("uid")));
        return Answer.ok(null);
    }

    private static Answer signIn(Call call) {
        JsonObject room = room(call);
        String uid = member(room, call.require("uid"));
        if (!signed(room).contains(new JsonPrimitive(uid))) {
            signed(room).add(uid);
        }
        return Answer.ok(null);
    }

    /** one presence tick of a student in a class (recordId: the room's record) */
    private static Answer liveLog(Call call) {
        JsonObject log = new JsonObject();
        log.addProperty("uid", call.require("uid"));
        log.addProperty("recordId", call.require("recordId"));
        log.addProperty("time", System.currentTimeMillis());
        call.store().list("liveLogs").add(log);
        return Answer.file("{}".getBytes(StandardCharsets.UTF_8));
    }

    /** a chat line of a student in the room (type 2: a student's) */
    private static Answer addRoomChat(Call call) {
        JsonObject room = room(call);
        String uid = member(room, call.require("uid"));
        JsonObject chat = new JsonObject();
        chat.addProperty("uid", uid);
        chat.addProperty("nickname", call.field("nickname", ""));
        chat.addProperty("content", call.require("content"));
        chat.addProperty("type", call.field("type", "2"));
        chat.addProperty("time", System.currentTimeMillis());
        Store.arrayIn(room, "chats").add(chat);
        return Answer.ok(null);
    }

    /** a student's answer to a question of the answer card, kept in the room the student is in (type 1: right) */
    private static Answer addAnswer(Call call) {
        String uid = call.require("uid");
        String questionId = call.require("questionId");
        JsonObject room = null;
        for (JsonElement r : call.store().list("liveRooms")) {
            if (members(r.getAsJsonObject()).contains(new JsonPrimitive(uid))) {
                room = r.getAsJsonObject();
            }
        }
        if (room == null) {
            throw new Call.Refusal(Answer.FAILURE, "请先进入教室");
        }
        JsonArray answers = Store.arrayIn(room, "answers");
        for (int i = answers.size() - 1; i >= 0; i--) {
            JsonObject a = answers.get(i).getAsJsonObject();
            if (a.get("uid").getAsString().equals(uid) && a.get("questionId").getAsString().equals(questionId)) {
                answers.remove(i);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("uid", uid);
        answer.addProperty("questionId", questionId);
        answer.addProperty("answer", call.field("answer", ""));
        answer.addProperty("right", "1".equals(call.field("type")));
        answers.add(answer);
        return Answer.ok(null);
    }

    /** the rating after class (a JSON body): one score an item, kept for the room of the class (commId) */
    private static Answer evaluate(Call call) {
        JsonObject body = call.json() == null ? new JsonObject() : call.json().getAsJsonObject();
        String commId = body.has("commId") ? body.get("commId").getAsString() : "";
        JsonObject room = null;
        for (JsonElement r : call.store().list("liveRooms")) {
            if (commId.equals("comm-" + r.getAsJsonObject().get("roomId").getAsInt())) {
                room = r.getAsJsonObject();
            }
        }
        if (room == null) {
            throw new Call.Refusal(Answer.FAILURE, "课次不存在");
        }
        if (!body.has("scoreArr") || body.getAsJsonArray("scoreArr").size() == 0) {
            throw new Call.Refusal(Answer.FAILURE, "请为课程评分");
        }
        Store.objectIn(room, "evaluations").add(member(room, body.has("uid") ? body.get("uid").getAsString() : ""), body);
        return Answer.ok(null);
    }

    /**
     * LiveReportData (without the code wrapper): the student's answers, accuracy, chat lines and online seconds in
     * the class, a level by accuracy, and the room's rankings by right answers, chat lines and Leidou earned
     */
    private static Answer studentStatistics(Call call) {
        JsonObject room = room(call);
        String uid = member(room, call.require("uid"));
        JsonObject rules = call.store().object("liveReport");
        JsonArray ranking = new JsonArray();
        for (JsonElement m : members(room)) {
            ranking.add(figures(room, m.getAsString(), rules));
        }
        JsonObject mine = figures(room, uid, rules);
        int accuracy = mine.get("percent").getAsInt();
        int level = 1;
        for (JsonElement bound : rules.getAsJsonArray("levels")) {
            level += accuracy >= bound.getAsInt() ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.add("nickname", mine.get("nickname"));
        data.add("classname", room.get("title"));
        data.addProperty("level", String.valueOf(level));
        data.addProperty("accuracy", String.valueOf(accuracy));
        data.addProperty("practice", mine.get("practice").getAsString());
        data.addProperty("interaction", mine.get("interaction").getAsString());
        data.addProperty("duration", String.valueOf(call.requireNumber("duration")));
        JsonObject lists = new JsonObject();
        lists.add("accuracy", rank(ranking, "percent", true));
        lists.add("interaction", rank(ranking, "interaction", false));
        lists.add("integral", rank(ranking, "integral", false));
        JsonObject report = object("data", data);
        report.add("rankingList", lists);
        return Answer.file(Answer.GSON.toJson(report).getBytes(StandardCharsets.UTF_8));
    }

    /** a student's counts in the room: answers, right ones, their percent, chat lines, Leidou earned */
    private static JsonObject figures(JsonObject room, String uid, JsonObject rules) {
        int practice = 0;
        int right = 0;
        for (JsonElement a : Store.arrayIn(room, "answers")) {
            if (a.getAsJsonObject().get("uid").getAsString().equals(uid)) {
                practice++;
                right += a.getAsJsonObject().get("right").getAsBoolean() ? 1 : 0;
            }
        }
        int chats = 0;
        for (JsonElement c : Store.arrayIn(room, "chats")) {
            chats += c.getAsJsonObject().get("uid").getAsString().equals(uid) ? 1 : 0;
        }
        JsonObject figures = new JsonObject();
        JsonElement name = Store.objectIn(room, "names").get(uid);
        figures.addProperty("nickname", name == null ? uid : name.getAsString());
        figures.addProperty("practice", practice);
        figures.addProperty("right", right);
        figures.addProperty("percent", practice == 0 ? 0 : right * 100 / practice);
        figures.addProperty("interaction", chats);
        figures.addProperty("integral", right * rules.get("leidouPerRight").getAsInt());
        return figures;
    }

    /** the students by one count, highest first: {nickname, num: that count[, percent: their accuracy]} */
    private static JsonArray rank(JsonArray figures, String count, boolean percent) {
        List<JsonObject> rows = new ArrayList<>();
        figures.forEach(f -> rows.add(f.getAsJsonObject()));
        rows.sort((a, b) -> b.get(count).getAsInt() - a.get(count).getAsInt());
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject item = object("nickname", row.get("nickname"));
            item.addProperty("num", row.get(percent ? "practice" : count).getAsString());
            if (percent) {
                item.addProperty("percent", row.get("percent").getAsString());
            }
            out.add(item);
        }
        return out;
    }

    /** a student's microphone or camera (action audio / video) opened (1) or closed (0) in the room */
    private static Answer controlVideoAudio(Call call) {
        JsonObject room = room(call);
        String uid = member(room, call.require("uid"));
        String action = call.require("action");
        if (!action.equals("audio") && !action.equals("video")) {
            throw new Call.Refusal(Answer.FAILURE, "参数错误: action");
        }
        Store.objectIn(Store.objectIn(room, "media"), uid).addProperty(action, (int) call.requireNumber("status"));
        return Answer.ok(null);
    }

    // ---- ordering: confirm-order, addresses, buy-now, sub-order, my-order, cancelling ----

    /** ConfirmOrderData of a course, or of a brush activity (the same call serves its sign-up): its id, the user's Leidou and addresses */
    private static Answer confirmOrder(Call call) {
        JsonObject user = call.requireUser();
        Store store = call.store();
        String id = call.require("id");
        JsonObject data = object("id", new JsonPrimitive(id));
        JsonObject course = findOrNull(store.list("courses"), "id", id);
        JsonObject item = course != null ? course : find(store.list("brushActivities"), id, "课程不存在");
        data.add("courseName", item.get(course != null ? "name" : "title"));
        data.add("coursePrice", item.get("price"));
        data.add("image", item.get("image"));
        data.addProperty("leiDou", String.valueOf(user.get("integral").getAsInt()));
        data.add("userAddress", addresses(store, uid(user)));
        return Answer.ok(data);
    }

    /** adds an address of the user, or edits the one addressId names; a user's first one (or one added while none is default) is the default */
    private static Answer addAddress(Call call) {
        int uid = uid(call.requireUser());
        Store store = call.store();
        String addressId = call.field("addressId", "");
        JsonObject address;
        if (addressId.isEmpty()) {
            address = object("id", new JsonPrimitive(String.valueOf(store.next())));
            address.addProperty("uid", uid);
            address.addProperty("defaultX", defaultAddress(store, uid) == null ? "2" : "1");
            store.list("addresses").add(address);
        } else {
            address = address(call, addressId);
        }
        for (String key : new String[]{"name", "phone", "province", "city", "alias"}) {
            address.addProperty(key, call.require(key));
        }
        address.addProperty("area", call.field("area", ""));
        address.addProperty("address", address.get("province").getAsString() + address.get("city").getAsString()
                + address.get("area").getAsString() + address.get("alias").getAsString());
        return Answer.ok(addresses(store, uid));
    }

    private static Answer defaultAddress(Call call) {
        JsonObject chosen = address(call, call.require("id"));
        for (JsonElement address : call.store().list("addresses")) {
            JsonObject a = address.getAsJsonObject();
            if (a.get("uid").equals(chosen.get("uid"))) {
                a.addProperty("defaultX", a == chosen ? "2" : "1");
            }
        }
        return Answer.ok(null);
    }

    private static Answer deleteAddress(Call call) {
        call.store().list("addresses").remove(address(call, call.require("id")));
        return Answer.ok(null);
    }

    /** the order string sub-order takes: the course and the quantity (sent as phone) */
    private static Answer buyNow(Call call) {
        call.requireUser();
        JsonObject course = find(call.store().list("courses"), call.require("contentId"), "课程不存在");
        long num = call.requireNumber("phone");
        if (num < 1) {
            return Answer.fail(Answer.FAILURE, "请选择购买数量");
        }
        JsonObject orderData = object("contentId", course.get("id"));
        orderData.addProperty("num", num);
        return Answer.ok(orderData.toString());
    }

    /** an unpaid order of the course for the consignee, the Leidou given (integral, 100 = 1 元) taken off the price and the balance; code 1: to be paid */
    private static Answer subOrder(Call call) {
        JsonObject user = call.requireUser();
        Store store = call.store();
        if (call.requireNumber("uid") != uid(user)) {
            return Answer.fail(Answer.FAILURE, "用户不符");
        }
        JsonObject consignee = address(call, call.require("consignee"));
        JsonObject orderData = JsonParser.parseString(call.require("orderData")).getAsJsonObject();
        JsonObject course = find(store.list("courses"), orderData.get("contentId").getAsString(), "课程不存在");
        long num = orderData.get("num").getAsLong();
        long totalFen = Long.parseLong(course.get("price").getAsString()) * 100 * num;
        long integral = "2".equals(call.field("type")) ? call.requireNumber("integral") : 0;
        if (integral < 0 || integral > user.get("integral").getAsInt()) {
            return Answer.fail(Answer.FAILURE, "雷豆不足");
        }
        if (integral > totalFen) {
            return Answer.fail(Answer.FAILURE, "抵扣不能超过订单金额");
        }
        user.addProperty("integral", user.get("integral").getAsInt() - integral);
        JsonObject order = PersonalArea.newOrder(store, uid(user), course.get("name").getAsString() + " "
                + course.get("className").getAsString(), "KC", totalFen, integral);
        for (String key : new String[]{"image", "commencement", "price"}) {
            order.add(key, course.get(key));
        }
        order.add("contentId", course.get("id"));
        order.addProperty("num", String.valueOf(num));
        order.add("consignee", consignee.get("id"));
        return Answer.ok(order.get("id"));
    }

    /** MyCourseOrderAllData (without the code wrapper): the user's course orders of a course type (0 live, 2 video, 3 face), newest first, 10 a page; a paid one with its classroom and replays */
    private static Answer myOrders(Call call) {
        JsonObject user = call.requireUser();
        Store store = call.store();
        int page = (int) call.requireNumber("page");
        long type = call.requireNumber("type");
        List<JsonObject> own = new ArrayList<>();
        for (JsonElement element : store.list("orders")) {
            JsonObject order = element.getAsJsonObject();
            if (order.get("uid").getAsInt() == uid(user) && order.has("contentId")
                    && courseOf(store, order).get("type").getAsLong() == type) {
                own.add(0, order);
            }
        }
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * 10; i >= 0 && i < own.size() && i < page * 10; i++) {
            data.add(myOrder(store, own.get(i)));
        }
        JsonObject all = object("data", data);
        all.addProperty("user_sig", "sig-" + uid(user));
        return Answer.raw(all);
    }

    /** MyCourseOrderBean: status "1" unpaid, "2" paid */
    private static JsonObject myOrder(Store store, JsonObject order) {
        JsonObject course = courseOf(store, order);
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"orderNumber", "contentId", "price", "num", "createTime"}) {
            bean.add(key, order.get(key));
        }
        bean.addProperty("id", order.get("id").getAsString());
        boolean paid = order.get("paid").getAsBoolean();
        bean.addProperty("status", paid ? "2" : "1");
        JsonObject detail = object("image", course.get("image"));
        detail.add("name", order.get("name"));
        bean.add("detail", detail);
        if (paid) {
            bean.add("livesdkid", course.get("live"));
            JsonArray lessons = new JsonArray();
            for (JsonElement sdk : course.getAsJsonArray("videos")) {
                JsonObject lesson = object("sdk", sdk);
                lesson.add("name", find(store.list("videos"), "sdk", sdk.getAsString(), "视频不存在").get("name"));
                lessons.add(lesson);
            }
            if (lessons.size() > 0) {
                bean.add("video", array(object("data", lessons)));
            }
        }
        return bean;
    }

    /** cancels an unpaid order of the user and gives back the Leidou it took */
    private static Answer cancelOrder(Call call) {
        JsonObject order = PersonalArea.orderOf(call);
        if (call.requireNumber("uid") != order.get("uid").getAsInt()) {
            return Answer.fail(Answer.FAILURE, "用户不符");
        }
        if (order.get("paid").getAsBoolean()) {
            return Answer.fail(Answer.FAILURE, "已支付的订单不能取消");
        }
        JsonObject user = call.requireUser();
        user.addProperty("integral", user.get("integral").getAsInt() + order.get("integral").getAsInt());
        call.store().list("orders").remove(order);
        return Answer.wrapper(Answer.SUCCESS, "订单已取消", null);
    }

    /** the classes of the courses of the user's paid orders, by day: [{date, course[ClassModel]}] */
    private static Answer classSchedule(Call call) {
        JsonObject user = call.requireUser();
        Store store = call.store();
        List<JsonObject> classes = new ArrayList<>();
        for (JsonElement course : store.list("courses")) {
            if (holds(store, uid(user), course.getAsJsonObject())) {
                for (JsonElement lesson : course.getAsJsonObject().getAsJsonArray("classes")) {
                    classes.add(classModel(store, course.getAsJsonObject(), lesson.getAsJsonObject(), user));
                }
            }
        }
        classes.sort(Comparator.comparing(c -> c.get("date").getAsString() + c.get("beginTime").getAsString()));
        Map<String, JsonArray> days = new TreeMap<>();
        for (JsonObject c : classes) {
            days.computeIfAbsent(c.get("date").getAsString(), date -> new JsonArray()).add(c);
        }
        JsonArray schedule = new JsonArray();
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            JsonObject item = object("date", new JsonPrimitive(day.getKey()));
            item.add("course", day.getValue());
            schedule.add(item);
        }
        return Answer.ok(schedule);
    }

    /** ClassModel: a class of the course with its day, week day, hours and live room (room.studentWord the room's password) */
    private static JsonObject classModel(Store store, JsonObject course, JsonObject lesson, JsonObject user) {
        JsonObject model = lesson.deepCopy();
        LocalDate date = LocalDate.parse(lesson.get("date").getAsString());
        LocalTime begin = LocalTime.parse(lesson.get("beginTime").getAsString());
        LocalTime end = LocalTime.parse(lesson.get("endTime").getAsString());
        model.add("courseKey", course.get("id"));
        model.addProperty("dateStr", date.getMonthValue() + "月" + date.getDayOfMonth() + "日");
        model.addProperty("week", "星期" + "一二三四五六日".charAt(date.getDayOfWeek().getValue() - 1));
        model.addProperty("time", begin + "-" + end);
        model.addProperty("hour", String.valueOf(Duration.between(begin, end).toHours()));
        model.add("username", user.get("nickname"));
        JsonObject live = find(store.list("liveRooms"), "roomId", lesson.get("classroom").getAsString(), "教室不存在");
        JsonObject room = object("id", new JsonPrimitive(live.get("roomId").getAsString()));
        room.add("title", live.get("title"));
        room.addProperty("type", live.get("type").getAsString());
        room.add("studentWord", live.get("password"));
        model.add("room", room);
        return model;
    }

    /** data{video, name, playLogId, chat}: an audition video for anyone, a course's replay for a user who paid for the course */
    private static Answer playVideo(Call call) {
        Store store = call.store();
        JsonObject video = find(store.list("videos"), "sdk", call.require("word"), "视频不存在");
        int uid = (int) call.requireNumber("uid");
        for (JsonElement course : store.list("courses")) {
            if (course.getAsJsonObject().getAsJsonArray("videos").contains(video.get("sdk")) && !holds(store, uid, course.getAsJsonObject())) {
                return Answer.fail(Answer.FAILURE, "请先购买课程");
            }
        }
        JsonObject log = new JsonObject();
        log.addProperty("id", String.valueOf(store.next()));
        log.addProperty("uid", uid);
        log.add("sdk", video.get("sdk"));
        log.addProperty("time", System.currentTimeMillis() / 1000);
        store.list("playLogs").add(log);
        JsonObject data = object("video", video.get("url"));
        data.add("name", video.get("name"));
        data.add("playLogId", log.get("id"));
        data.addProperty("chat", "");
        return Answer.ok(data);
    }

    /** the player's report, each minute from the start, that a play goes on */
    private static Answer playLog(Call call) {
        JsonObject log = find(call.store().list("playLogs"), call.require("playLogId"), "播放记录不存在");
        log.addProperty("reports", log.has("reports") ? log.get("reports").getAsInt() + 1 : 1);
        return Answer.raw(new JsonObject());
    }

    /** ChangeclassBean (without the code wrapper): the course of a class chip of a course (classId its pid) */
    private static Answer changeClass(Call call) {
        JsonObject course = find(call.store().list("courses"), call.require("courseId"), "课程不存在");
        if (!course.get("pid").getAsString().equals(call.require("classId"))) {
            return Answer.fail(Answer.FAILURE, "班级不存在");
        }
        return Answer.raw(object("id", course.get("id")));
    }

    /** the Leidou for sharing, once a day */
    private static Answer shareReward(Call call) {
        JsonObject user = call.requireUser();
        String today = LocalDate.now().toString();
        if (user.has("sharedOn") && user.get("sharedOn").getAsString().equals(today)) {
            return Answer.fail(Answer.FAILURE, "今天已领过分享奖励");
        }
        user.addProperty("sharedOn", today);
        user.addProperty("integral", user.get("integral").getAsInt() + call.store().object("shareReward").get("leidou").getAsInt());
        return Answer.ok(null);
    }

    private static JsonObject room(Call call) {
        long roomId = call.requireNumber("roomId");
        for (JsonElement room : call.store().list("liveRooms")) {
            if (room.getAsJsonObject().get("roomId").getAsLong() == roomId) {
                return room.getAsJsonObject();
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "教室不存在");
    }

    /** the uid of a student in the room; others are refused */
    private static String member(JsonObject room, String uid) {
        if (!members(room).contains(new JsonPrimitive(uid))) {
            throw new Call.Refusal(Answer.FAILURE, "请先进入教室");
        }
        return uid;
    }

    private static JsonArray members(JsonObject room) {
        return Store.arrayIn(room, "members");
    }

    private static JsonArray signed(JsonObject room) {
        return Store.arrayIn(room, "signed");
    }

    /** CourseActBean */
    private static JsonObject summary(JsonObject course) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"id", "catName", "image", "name", "commencement", "duration", "performance", "alternatives", "price"}) {
            bean.add(key, course.get(key));
        }
        return bean;
    }

    /** FirstLessonBean.TeacherBean: the labels in one line */
    private static JsonObject teacherSummary(JsonObject teacher) {
        JsonObject bean = new JsonObject();
        for (String key : new String[]{"id", "name", "image", "detail", "introduce"}) {
            bean.add(key, teacher.get(key));
        }
        bean.addProperty("label", String.join(" ", labels(teacher)));
        return bean;
    }

    private static List<String> labels(JsonObject teacher) {
        List<String> labels = new ArrayList<>();
        for (JsonElement label : teacher.getAsJsonArray("label")) {
            labels.add(label.getAsString());
        }
        return labels;
    }

    /** the item of the list with this id; a call naming an unknown one is refused */
    private static JsonObject find(JsonArray list, String id, String refusal) {
        return find(list, "id", id, refusal);
    }

    private static JsonObject find(JsonArray list, String key, String value, String refusal) {
        JsonObject item = findOrNull(list, key, value);
        if (item == null) {
            throw new Call.Refusal(Answer.FAILURE, refusal);
        }
        return item;
    }

    private static JsonObject findOrNull(JsonArray list, String key, String value) {
        for (JsonElement item : list) {
            if (item.getAsJsonObject().get(key).getAsString().equals(value)) {
                return item.getAsJsonObject();
            }
        }
        return null;
    }

    private static int uid(JsonObject user) {
        return user.get("uid").getAsInt();
    }

    private static JsonObject courseOf(Store store, JsonObject order) {
        return find(store.list("courses"), order.get("contentId").getAsString(), "课程不存在");
    }

    /** whether the user has a paid order of the course */
    private static boolean holds(Store store, int uid, JsonObject course) {
        for (JsonElement order : store.list("orders")) {
            JsonObject o = order.getAsJsonObject();
            if (o.get("uid").getAsInt() == uid && course.get("id").equals(o.get("contentId")) && o.get("paid").getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** AddAddressData of the user's addresses */
    private static JsonArray addresses(Store store, int uid) {
        JsonArray own = new JsonArray();
        for (JsonElement address : store.list("addresses")) {
            if (address.getAsJsonObject().get("uid").getAsInt() == uid) {
                JsonObject bean = address.getAsJsonObject().deepCopy();
                bean.remove("uid");
                own.add(bean);
            }
        }
        return own;
    }

    private static JsonObject defaultAddress(Store store, int uid) {
        for (JsonElement address : addresses(store, uid)) {
            if ("2".equals(address.getAsJsonObject().get("defaultX").getAsString())) {
                return address.getAsJsonObject();
            }
        }
        return null;
    }

    /** the logged-in user's address with this id; another's or an unknown one is refused */
    private static JsonObject address(Call call, String id) {
        JsonObject address = findOrNull(call.store().list("addresses"), "id", id);
        if (address == null || address.get("uid").getAsInt() != uid(call.requireUser())) {
            throw new Call.Refusal(Answer.FAILURE, "地址不存在");
        }
        return address;
    }

    private static JsonObject object(String key, JsonElement value) {
        JsonObject object = new JsonObject();
        object.add(key, value);
        return object;
    }

    private static JsonArray array(JsonElement item) {
        JsonArray array = new JsonArray();
        array.add(item);
        return array;
    }
}
