/*
 * Stand-in for the app's backend (see StandInServer): the question-bank practice, smart test and search calls
 * besides the bank download and record sync. Question discussions (comments, replies, likes), users'
 * analyses, error reports, the daily check-in, the practice result and practice report worked out from the
 * records the user synced (RecordArea), resetting a set, the search categories of the bank, and the
 * smart-test result from the synced evaluations. Data: backend/practice.json (its smart-test questions come
 * with the newest question-bank release).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

class PracticeArea {

    private static final String[] REPORT_KEYS = {"replenish", "read", "quant"};

    static void register(StandInServer server) {
        Store store = server.store();
        store.addSeed("backend/practice.json");
        store.object("hosts").add("question", store.list("questionHosts"));
        store.object("hosts").getAsJsonArray("files").addAll(store.list("fileHosts"));
        JsonObject newest = null;
        for (JsonElement release : store.list("questionBank")) {
            if (newest == null || release.getAsJsonObject().get("time").getAsLong() > newest.get("time").getAsLong()) {
                newest = release.getAsJsonObject();
            }
        }
        Store.arrayIn(newest, "questionsTest").addAll(store.list("smartTestQuestions"));
        on(server, "app/question/comment-list", PracticeArea::comments);
        on(server, "app/question/question-comment", PracticeArea::comment);
        on(server, "app/question/question-reply", PracticeArea::reply);
        on(server, "app/question/comment-fabulous", PracticeArea::like);
        on(server, "app/question/add-analysis", PracticeArea::addAnalysis);
        on(server, "app/question/my-analysis", PracticeArea::myAnalysis);
        on(server, "app/question/delete-analysis", PracticeArea::deleteAnalysis);
        on(server, "app/user/content-errors", WordArea::contentError);
        on(server, "app/user/user-sign", PracticeArea::signMonth);
        on(server, "app/user/sign", PracticeArea::sign);
        on(server, "app/question/practice-result", PracticeArea::practiceResult);
        on(server, "app/question/reply-subject", PracticeArea::replySubject);
        on(server, "app/question/report-form", PracticeArea::reportForm);
        on(server, "app/question/search-cat", PracticeArea::searchCat);
        on(server, "app/evaluation/result", PracticeArea::smartTestResult);
    }

    private static void on(StandInServer server, String path, StandInServer.Handler handler) {
        server.on("app", path, handler);
        server.on("question", path, handler);
    }

    // ---- discussion -------------------------------------------------------------------------------------

    private static Answer comments(Call call) {
        Store store = call.store();
        String questionId = call.require("questionId");
        JsonArray own = new JsonArray();
        List<JsonElement> all = new ArrayList<>();
        for (JsonElement comment : store.list("questionComments")) {
            all.add(comment);
        }
        for (int i = all.size() - 1; i >= 0; i--) {
            if (questionId.equals(string(all.get(i).getAsJsonObject(), "questionId"))) {
                own.add(all.get(i));
            }
        }
        long time = 0;
        int answers = 0;
        for (JsonObject answer : allRows(store, "userAnswer")) {
            if (questionId.equals(string(answer, "questionId"))) {
                time += answer.get("useTime").getAsLong();
                answers++;
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", own);
        data.addProperty("averTime", answers == 0 ? 0 : time / answers);
        return Answer.ok(data);
    }

    private static Answer comment(Call call) {
        Store store = call.store();
        JsonObject comment = post(store, call.requireUser(), call.require("content"));
        comment.addProperty("questionId", call.require("questionId"));
        comment.addProperty("pid", call.field("pid", ""));
        comment.add("reply", new JsonArray());
        store.list("questionComments").add(comment);
        return Answer.ok(comment);
    }

    /** the reply names the comment it answers (commentId) and whom it answers (replyName, replyUid) */
    private static Answer reply(Call call) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        String content = call.require("content");
        JsonObject comment = byId(store.list("questionComments"), call.require("commentId"));
        if (comment == null) {
            return Answer.fail(Answer.FAILURE, "评论不存在");
        }
        JsonObject reply = post(store, user, content);
        reply.addProperty("pid", string(comment, "id"));
        reply.addProperty("replyName", call.field("replyName", string(comment, "nickname")));
        reply.addProperty("replyUid", call.field("replyUid", string(comment, "uid")));
        comment.getAsJsonArray("reply").add(reply);
        return Answer.ok(reply);
    }

    private static Answer like(Call call) {
        Store store = call.store();
        String uid = string(call.requireUser(), "uid");
        String id = call.require("commentId");
        JsonObject liked = byId(store.list("questionComments"), id);
        for (Iterator<JsonElement> it = store.list("questionComments").iterator(); liked == null && it.hasNext(); ) {
            liked = byId(it.next().getAsJsonObject().getAsJsonArray("reply"), id);
        }
        if (liked == null) {
            return Answer.fail(Answer.FAILURE, "评论不存在");
        }
        JsonArray likedBy = liked.has("likedBy") ? liked.getAsJsonArray("likedBy") : new JsonArray();
        for (JsonElement who : likedBy) {
            if (who.getAsString().equals(uid)) {
                return Answer.fail(Answer.FAILURE, "已经点过赞了");
            }
        }
        likedBy.add(uid);
        liked.add("likedBy", likedBy);
        liked.addProperty("fine", String.valueOf(likedBy.size()));
        return Answer.wrapper(Answer.SUCCESS, "点赞成功", null);
    }

    private static JsonObject post(Store store, JsonObject user, String content) {
        JsonObject post = new JsonObject();
        post.addProperty("id", String.valueOf(store.next()));
        post.addProperty("uid", string(user, "uid"));
        post.addProperty("nickname", string(user, "nickname"));
        post.addProperty("userName", string(user, "nickname"));
        post.addProperty("image", string(user, "image"));
        post.addProperty("content", content);
        post.addProperty("fine", "0");
        post.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
        return post;
    }

    // ---- analyses and error reports ---------------------------------------------------------------------

    private static Answer addAnalysis(Call call) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        JsonObject analysis = new JsonObject();
        analysis.addProperty("id", String.valueOf(store.next()));
        analysis.addProperty("questionId", call.require("questionId"));
        analysis.addProperty("uid", string(user, "uid"));
        analysis.addProperty("analysisContent", call.require("content"));
        analysis.addProperty("createTime", String.valueOf(System.currentTimeMillis() / 1000));
        analysis.addProperty("publish", "0");
        store.list("analyses").add(analysis);
        return Answer.wrapper(Answer.SUCCESS, "提交成功，审核通过后发布", null);
    }

    /** AnalysisRecordBean: the user's own analyses of a question, newest first */
    private static Answer myAnalysis(Call call) {
        Store store = call.store();
        String uid = string(call.requireUser(), "uid");
        String questionId = call.require("questionId");
        JsonArray own = new JsonArray();
        for (JsonElement element : store.list("analyses")) {
            JsonObject analysis = element.getAsJsonObject();
            if (uid.equals(string(analysis, "uid")) && questionId.equals(string(analysis, "questionId"))) {
                own.add(analysis);
            }
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = own.size() - 1; i >= 0; i--) {
            newestFirst.add(own.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("analysis", newestFirst);
        return Answer.ok(data);
    }

    private static Answer deleteAnalysis(Call call) {
        Store store = call.store();
        String uid = string(call.requireUser(), "uid");
        JsonObject analysis = byId(store.list("analyses"), call.require("id"));
        if (analysis == null || !uid.equals(string(analysis, "uid"))) {
            return Answer.fail(Answer.FAILURE, "解析不存在");
        }
        store.list("analyses").remove(analysis);
        return Answer.wrapper(Answer.SUCCESS, "删除成功", null);
    }

    // ---- check-in ---------------------------------------------------------------------------------------

    /** UserSignData of a month (date yyyy-MM): the days signed in it, streak, total, points, today's count */
    private static Answer signMonth(Call call) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        String month = call.require("date");
        Set<String> days = signs(store, user);
        JsonArray dateTime = new JsonArray();
        for (String day : days) {
            if (day.startsWith(month)) {
                JsonObject date = new JsonObject();
                date.addProperty("createDay", day);
                dateTime.add(date);
            }
        }
        String today = LocalDate.now().toString();
        int streak = 0;
        for (LocalDate day = days.contains(today) ? LocalDate.now() : LocalDate.now().minusDays(1);
             days.contains(day.toString()); day = day.minusDays(1)) {
            streak++;
        }
        int signedToday = 0;
        for (JsonElement element : store.list("users")) {
            signedToday += signs(store, element.getAsJsonObject()).contains(today) ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.add("dateTime", dateTime);
        data.addProperty("type", days.contains(today) ? 1 : 0);
        data.addProperty("continuousNum", String.valueOf(streak));
        data.addProperty("num", String.valueOf(days.size()));
        data.addProperty("integral", String.valueOf(user.get("integral").getAsInt()));
        data.addProperty("numCards", String.valueOf(signedToday));
        return Answer.ok(data);
    }

    /** signs today in and answers the points earned */
    private static Answer sign(Call call) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        String today = LocalDate.now().toString();
        JsonArray signs = user.has("signs") ? user.getAsJsonArray("signs") : new JsonArray();
        for (JsonElement day : signs) {
            if (day.getAsString().equals(today)) {
                return Answer.fail(Answer.FAILURE, "今天已经签到过了");
            }
        }
        signs.add(today);
        user.add("signs", signs);
        int reward = seedInt(store, "signReward");
        user.addProperty("integral", user.get("integral").getAsInt() + reward);
        return Answer.ok(reward);
    }

    private static Set<String> signs(Store store, JsonObject user) {
        Set<String> days = new LinkedHashSet<>();
        if (user.has("signs")) {
            for (JsonElement day : user.getAsJsonArray("signs")) {
                days.add(day.getAsString());
            }
        }
        return days;
    }

    // ---- practice results -------------------------------------------------------------------------------

    /** PraticeResultBean of a set (examId = libId) from the answers the user synced; compared with other users */
    private static Answer practiceResult(Call call) {
        Store store = call.store();
        int uid = call.requireUser().get("uid").getAsInt();
        String libId = call.require("examId");
        int[] own = setFigures(store, uid, libId);
        if (own[0] == 0) {
            return Answer.fail(Answer.FAILURE, "还没有这套题的做题记录");
        }
        int total = own[0];
        int correct = own[1];
        int rate = Math.round(100f * correct / total);
        long mean = own[2] / total;
        int others = 0;
        int beaten = 0;
        for (JsonElement element : store.list("users")) {
            int other = element.getAsJsonObject().get("uid").getAsInt();
            int[] figures = setFigures(store, other, libId);
            if (other != uid && figures[0] > 0) {
                others++;
                beaten += Math.round(100f * figures[1] / figures[0]) < rate ? 1 : 0;
            }
        }
        JsonObject pace = new JsonObject();
        int paceScore = (int) Math.max(0, Math.min(100, 100 - (mean - 60)));
        pace.addProperty("Pace", mean <= 60 ? "快" : mean <= 120 ? "适中" : "慢");
        pace.addProperty("Pace_s", String.valueOf(paceScore));
        pace.addProperty("Pace_msg", "平均每题用时" + mean + "秒");
        JsonObject compete = new JsonObject();
        compete.addProperty("probability", others == 0 ? 1f : (float) beaten / others);
        compete.addProperty("userNum", String.valueOf(others + 1));
        compete.addProperty("transcendNum", String.valueOf(beaten));
        JsonObject data = new JsonObject();
        data.addProperty("libId", libId);
        data.addProperty("totalNum", String.valueOf(total));
        data.addProperty("correctNum", String.valueOf(correct));
        data.addProperty("correctRate", String.valueOf(rate));
        data.addProperty("totalUse", String.valueOf(own[2]));
        data.addProperty("meanTime", String.valueOf(mean));
        data.add("pace", pace);
        data.add("compete", compete);
        return Answer.ok(data);
    }

    /** {answers, correct, seconds} of a user in a set; answers marked removed (is_change 2) left out */
    private static int[] setFigures(Store store, int uid, String libId) {
        int[] figures = new int[3];
        JsonArray answers = store.records(uid).getAsJsonArray("userAnswer");
        if (answers != null) {
            for (JsonElement element : answers) {
                JsonObject answer = element.getAsJsonObject();
                if (libId.equals(string(answer, "libId")) && answer.get("is_change").getAsInt() != 2) {
                    figures[0]++;
                    figures[1] += answer.get("correct").getAsInt() == 1 ? 1 : 0;
                    figures[2] += answer.get("useTime").getAsInt();
                }
            }
        }
        return figures;
    }

    /** a set done again: the user's answers and state of the set are taken off the records */
    private static Answer replySubject(Call call) {
        Store store = call.store();
        JsonObject records = store.records(call.requireUser().get("uid").getAsInt());
        String libId = call.require("start");
        removeWhere(records.getAsJsonArray("userAnswer"), "libId", libId);
        removeWhere(records.getAsJsonArray("userState"), "libraryId", libId);
        return Answer.wrapper(Answer.SUCCESS, "已重置，可以重新做题了", null);
    }

    /** ReportBean: accuracy and pace per section, accuracy per knowledge point, a strategy for each */
    private static Answer reportForm(Call call) {
        Store store = call.store();
        JsonArray answers = store.records(call.requireUser().get("uid").getAsInt()).getAsJsonArray("userAnswer");
        Map<String, JsonObject> questions = bank(store, "question");
        Map<String, int[]> sections = new LinkedHashMap<>();
        Map<String, Map<String, int[]>> knows = new LinkedHashMap<>();
        for (int i = 0; i < REPORT_KEYS.length; i++) {
            sections.put(String.valueOf(i + 1), new int[3]);
            knows.put(String.valueOf(i + 1), new LinkedHashMap<String, int[]>());
        }
        if (answers != null) {
            for (JsonElement element : answers) {
                JsonObject answer = element.getAsJsonObject();
                JsonObject question = questions.get(string(answer, "questionId"));
                if (question == null || answer.get("is_change").getAsInt() == 2 || !sections.containsKey(string(question, "catId"))) {
                    continue;
                }
                int right = answer.get("correct").getAsInt() == 1 ? 1 : 0;
                add(sections.get(string(question, "catId")), right, answer.get("useTime").getAsInt());
                Map<String, int[]> byKnow = knows.get(string(question, "catId"));
                String know = string(question, "knowId");
                if (!byKnow.containsKey(know)) {
                    byKnow.put(know, new int[3]);
                }
                add(byKnow.get(know), right, 0);
            }
        }
        JsonObject data = new JsonObject();
        JsonObject names = store.object("sections");
        for (int i = 0; i < REPORT_KEYS.length; i++) {
            String cat = String.valueOf(i + 1);
            int[] figures = sections.get(cat);
            int rate = figures[0] == 0 ? 0 : Math.round(100f * figures[1] / figures[0]);
            JsonObject section = new JsonObject();
            section.addProperty("correct", rate);
            section.addProperty("ageTime", figures[0] == 0 ? 0 : figures[2] / figures[0]);
            data.add(REPORT_KEYS[i], section);
            JsonArray knowRates = new JsonArray();
            for (Map.Entry<String, int[]> know : knows.get(cat).entrySet()) {
                JsonObject row = new JsonObject();
                JsonObject point = bank(store, "know").get(know.getKey());
                row.addProperty("knowName", point == null ? know.getKey() : string(point, "name"));
                row.addProperty("correctReta", Math.round(100f * know.getValue()[1] / know.getValue()[0]));
                knowRates.add(row);
            }
            data.add(REPORT_KEYS[i] + "Know", knowRates);
            String name = names.get(cat).getAsString();
            data.addProperty(REPORT_KEYS[i] + "Strategy", figures[0] == 0 ? "还没有“" + name + "”的做题记录，先去练习吧"
                    : rate < 60 ? "你在“" + name + "”错误率较高，建议加强练习" : "“" + name + "”保持得不错，可以挑战更难的题目");
        }
        return Answer.ok(data);
    }

    private static void add(int[] figures, int right, int seconds) {
        figures[0]++;
        figures[1] += right;
        figures[2] += seconds;
    }

    // ---- search -----------------------------------------------------------------------------------------

    /** SearchTikuBean: the bank's sources that have questions of section pid (0: all), the bank's size, users */
    private static Answer searchCat(Call call) {
        Store store = call.store();
        int pid = (int) call.requireNumber("pid");
        Map<String, JsonObject> questions = bank(store, "question");
        Set<String> sourceIds = new LinkedHashSet<>();
        for (JsonObject question : questions.values()) {
            if (pid == 0 || pid == question.get("catId").getAsInt()) {
                sourceIds.add(string(question, "sourceId"));
            }
        }
        JsonArray sources = new JsonArray();
        for (JsonObject source : bank(store, "source").values()) {
            if (!sourceIds.contains(string(source, "id"))) {
                continue;
            }
            JsonObject label = store.object("searchSourceDefault");
            for (JsonElement element : store.list("searchSources")) {
                if (string(element.getAsJsonObject(), "sourceId").equals(string(source, "id"))) {
                    label = element.getAsJsonObject();
                }
            }
            JsonObject row = new JsonObject();
            row.addProperty("id", source.get("id").getAsInt());
            row.addProperty("name", string(source, "name"));
            row.add("type", label.get("type"));
            row.add("color", label.get("color"));
            row.add("isHavePermission", label.get("isHavePermission"));
            sources.add(row);
        }
        int users = 0;
        for (JsonElement user : store.list("users")) {
            JsonArray answers = store.records(user.getAsJsonObject().get("uid").getAsInt()).getAsJsonArray("userAnswer");
            users += answers != null && answers.size() > 0 ? 1 : 0;
        }
        JsonObject data = new JsonObject();
        data.addProperty("questionNum", String.valueOf(questions.size()));
        data.addProperty("userTotal", String.valueOf(users));
        data.add("source", sources);
        return Answer.ok(data);
    }

    // ---- smart test -------------------------------------------------------------------------------------

    /**
     * SmartTestBean of a test level (liveId) from the evaluations the user synced: accuracy, a score on the
     * 130-170 scale, how many other users scored lower, and each section's questions in test order
     */
    private static Answer smartTestResult(Call call) {
        Store store = call.store();
        int uid = (int) call.requireNumber("uid");
        int liveId = (int) call.requireNumber("liveId");
        Map<Integer, Integer> own = evaluations(store, uid, liveId);
        if (own.isEmpty()) {
            return Answer.fail(Answer.FAILURE, "还没有测评记录");
        }
        List<JsonObject> test = new ArrayList<>();
        for (JsonObject question : bank(store, "questionsTest").values()) {
            if (question.get("levelId").getAsInt() == liveId) {
                test.add(question);
            }
        }
        test.sort((a, b) -> a.get("catId").getAsInt() != b.get("catId").getAsInt()
                ? Integer.compare(a.get("catId").getAsInt(), b.get("catId").getAsInt())
                : Integer.compare(a.get("id").getAsInt(), b.get("id").getAsInt()));
        int rate = rate(own, test.size());
        int beaten = 0;
        for (JsonElement user : store.list("users")) {
            int other = user.getAsJsonObject().get("uid").getAsInt();
            Map<Integer, Integer> theirs = evaluations(store, other, liveId);
            if (other != uid && !theirs.isEmpty() && rate(theirs, test.size()) < rate) {
                beaten++;
            }
        }
        Map<String, JsonArray> bySection = new LinkedHashMap<>();
        for (int site = 1; site <= test.size(); site++) {
            JsonObject question = test.get(site - 1);
            String cat = string(question, "catId");
            if (!bySection.containsKey(cat)) {
                bySection.put(cat, new JsonArray());
            }
            JsonObject quid = new JsonObject();
            quid.addProperty("site", site);
            quid.addProperty("questionId", string(question, "id"));
            Integer correct = own.get(question.get("id").getAsInt());
            quid.addProperty("correct", String.valueOf(correct == null ? 0 : correct));
            bySection.get(cat).add(quid);
        }
        JsonArray sections = new JsonArray();
        for (Map.Entry<String, JsonArray> section : bySection.entrySet()) {
            JsonObject row = new JsonObject();
            JsonElement name = store.object("sections").get(section.getKey());
            row.addProperty("catName", name == null ? section.getKey() : name.getAsString());
            row.addProperty("text", "");
            row.add("quids", section.getValue());
            sections.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("correctRate", rate);
        data.addProperty("beatPeople", beaten);
        data.addProperty("totalScore", String.valueOf(130 + Math.round(40f * rate / 100)));
        data.add("question", sections);
        return Answer.ok(data);
    }

    /** questionId -> correct of a user's synced evaluations of a test level */
    private static Map<Integer, Integer> evaluations(Store store, int uid, int liveId) {
        Map<Integer, Integer> answers = new LinkedHashMap<>();
        JsonArray rows = store.records(uid).getAsJsonArray("evaluation");
        if (rows != null) {
            for (JsonElement element : rows) {
                JsonObject row = element.getAsJsonObject();
                if (row.get("type").getAsInt() == liveId) {
                    answers.put(row.get("questionId").getAsInt(), row.get("correct").getAsInt());
                }
            }
        }
        return answers;
    }

    /** whole per cent of the test's questions answered right */
    static int rate(Map<Integer, Integer> answers, int questions) {
        int correct = 0;
        for (int value : answers.values()) {
            correct += value == 1 ? 1 : 0;
        }
        return questions == 0 ? 0 : Math.round(100f * correct / questions);
    }

    // ---- helpers ----------------------------------------------------------------------------------------

    /** the rows of a question-bank section over all releases, by id, later releases winning */
    private static Map<String, JsonObject> bank(Store store, String section) {
        List<JsonObject> releases = new ArrayList<>();
        for (JsonElement release : store.list("questionBank")) {
            releases.add(release.getAsJsonObject());
        }
        releases.sort((a, b) -> Long.compare(a.get("time").getAsLong(), b.get("time").getAsLong()));
        Map<String, JsonObject> rows = new LinkedHashMap<>();
        for (JsonObject release : releases) {
            if (release.has(section)) {
                for (JsonElement row : release.getAsJsonArray(section)) {
                    rows.put(string(row.getAsJsonObject(), "id"), row.getAsJsonObject());
                }
            }
        }
        return rows;
    }

    private static List<JsonObject> allRows(Store store, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement user : store.list("users")) {
            JsonArray own = store.records(user.getAsJsonObject().get("uid").getAsInt()).getAsJsonArray(table);
            if (own != null) {
                for (JsonElement row : own) {
                    rows.add(row.getAsJsonObject());
                }
            }
        }
        return rows;
    }

    private static JsonObject byId(JsonArray rows, String id) {
        if (rows != null) {
            for (JsonElement row : rows) {
                if (id.equals(string(row.getAsJsonObject(), "id"))) {
                    return row.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static void removeWhere(JsonArray rows, String field, String value) {
        if (rows != null) {
            for (Iterator<JsonElement> it = rows.iterator(); it.hasNext(); ) {
                if (value.equals(string(it.next().getAsJsonObject(), field))) {
                    it.remove();
                }
            }
        }
    }

    private static int seedInt(Store store, String name) {
        JsonElement value = store.object("practiceSettings").get(name);
        return value == null ? 0 : value.getAsInt();
    }

    private static String string(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
