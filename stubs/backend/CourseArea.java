/*
 * Stand-in for the app's backend (see StandInServer): the course tab. first-learn (course banners and the
 * course list, paged), course-teacher (the teachers), search-hot and search (courses and teachers whose name,
 * category or labels hold the keyword), course-detail (a course with its teachers, the other classes of the
 * same course and the audition choices; unknown ids refused), audition-list (teachers by subject, read off
 * their labels), receive-audition (a booking stored for the logged-in user after its fields are checked) and
 * teacher-details (a teacher with courses, audition videos and score cases); on the live service join-class
 * (the room's user sig, class type and entry password), add-room-user / delete-room-user (who is in a room)
 * (with the room's homework), add-room-user-sign-in, live-log (the minutes a student was online), add-room-chat
 * (a student's chat line kept for the room), add-answer (an answer-card answer, kept in the room the student is in),
 * get-evaluate / evaluate (the rating items after class; a student's scores kept for the class), student-statistics
 * (the student's report and the room's rankings, from the answers and chat lines kept) and control-video-audio (a
 * student's microphone or camera state). Data: backend/courses.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
        dataNew.add("case", new JsonArray());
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
        for (JsonElement item : list) {
            if (item.getAsJsonObject().get("id").getAsString().equals(id)) {
                return item.getAsJsonObject();
            }
        }
        throw new Call.Refusal(Answer.FAILURE, refusal);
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
