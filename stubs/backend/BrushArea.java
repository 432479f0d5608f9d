/*
 * Stand-in for the app's backend (see StandInServer): brush campaigns (daily practice), over the seed's
 * "brushActivities" and backend/brush.json (each campaign's plan: its analysis id aid, tab category, detail,
 * teacher and days, each day a set of the mock pool's questions and its analysis, a PDF or a video). Each PDF
 * analysis is made here (the day's name over its line of analysis text) and served on the brush file hosts.
 *
 * A user signs up (free, or price x leidouPerYuan Leidou off the user's integral), then does one day's set at a
 * time: day 1 is open at once, day n opens on the calendar day after day n-1 was handed in. Handing in a day
 * needs an answer to each of its questions, earns dayReward Leidou, and opens its analysis and wrong-question
 * list; resetting a day drops its answers. The week report counts the questions handed in and Leidou earned in
 * the last seven days. Per user state lives in the store's "brushSignups" and "brushDays".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

class BrushArea {

    /** a day's status in the day list: not open yet, open, handed in */
    static final int LOCKED = 0;
    static final int OPEN = 1;
    static final int DONE = 3;

    static void register(StandInServer server) {
        server.store().addSeed("backend/brush.json");
        analysisFiles(server.store());
        server.on("app", "app/brush/brush-list", BrushArea::brushList);
        server.on("app", "app/brush/brush-type-list", BrushArea::typeList);
        server.on("app", "app/brush/my-brush", BrushArea::myBrush);
        server.on("app", "app/brush/brush-detail", BrushArea::detail);
        server.on("app", "app/brush/brush-pay", BrushArea::signUp);
        server.on("app", "app/brush/day-title", BrushArea::dayTitle);
        server.on("app", "app/brush/day-question", BrushArea::dayQuestion);
        server.on("app", "app/brush/up-answer", BrushArea::upAnswer);
        server.on("app", "app/brush/day-analysis", BrushArea::dayAnalysis);
        server.on("app", "app/brush/wrong-question", BrushArea::wrongQuestion);
        server.on("app", "app/brush/reset-practice", BrushArea::reset);
        server.on("app", "app/message/week-report", BrushArea::weekReport);
    }

    // ---- lists and detail ----

    /** the campaign tab's banners and running campaigns (action), a page of all of them (data) */
    private static Answer brushList(Call call) {
        Store store = call.store();
        JsonObject user = call.user();
        List<JsonObject> all = new ArrayList<>();
        JsonArray action = new JsonArray();
        for (JsonElement element : store.list("brushActivities")) {
            JsonObject bean = bean(store, element.getAsJsonObject(), user);
            all.add(bean);
            if (bean.get("status").getAsInt() == 1) {
                action.add(bean);
            }
        }
        JsonObject data = new JsonObject();
        data.add("banner", store.list("brushBanners"));
        data.add("action", action);
        data.add("data", page(all, call.field("page", "1"), call.field("pageSize")));
        return Answer.ok(data);
    }

    /** a tab: "" all campaigns, else those of the category */
    private static Answer typeList(Call call) {
        Store store = call.store();
        JsonObject user = call.user();
        String type = call.field("type", "");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonElement element : store.list("brushActivities")) {
            JsonObject activity = element.getAsJsonObject();
            if (type.isEmpty() || type.equals(plan(store, activity.get("id").getAsString()).get("category").getAsString())) {
                chosen.add(bean(store, activity, user));
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", page(chosen, call.field("page", "1"), null));
        return Answer.ok(data);
    }

    /** the campaigns the user signed up for */
    private static Answer myBrush(Call call) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : store.list("brushActivities")) {
            JsonObject activity = element.getAsJsonObject();
            if (signedUp(store, uid(user), activity.get("id").getAsString())) {
                mine.add(bean(store, activity, user));
            }
        }
        JsonObject data = new JsonObject();
        data.add("data", page(mine, call.field("page", "1"), null));
        return Answer.ok(data);
    }

    private static Answer detail(Call call) {
        Store store = call.store();
        JsonObject activity = activity(store, call.require("contentId"));
        JsonObject plan = plan(store, activity.get("id").getAsString());
        JsonObject data = new JsonObject();
        data.add("active", bean(store, activity, call.user()));
        data.add("teacher", plan.get("teacher"));
        return Answer.ok(data);
    }

    /** sign-up: free, or the price in Leidou off the user's integral; contact phone kept */
    private static Answer signUp(Call call) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        JsonObject activity = activity(store, call.require("id"));
        String phone = call.require("phone");
        String id = activity.get("id").getAsString();
        if (!"1".equals(activity.get("status").getAsString())) {
            throw new Call.Refusal(Answer.FAILURE, "活动已结束");
        }
        if (signedUp(store, uid(user), id)) {
            throw new Call.Refusal(Answer.FAILURE, "已报名");
        }
        int cost = Math.round(Float.parseFloat(activity.get("price").getAsString())
                * store.object("brushRules").get("leidouPerYuan").getAsInt());
        int integral = user.get("integral").getAsInt();
        if (integral < cost) {
            throw new Call.Refusal(Answer.FAILURE, "雷豆不足");
        }
        user.addProperty("integral", integral - cost);
        JsonObject signup = new JsonObject();
        signup.addProperty("uid", uid(user));
        signup.addProperty("contentId", id);
        signup.addProperty("phone", phone);
        signup.addProperty("time", now());
        store.list("brushSignups").add(signup);
        activity.addProperty("totalNum", activity.get("totalNum").getAsInt() + 1);
        return Answer.wrapper(Answer.SUCCESS, "报名成功", null);
    }

    // ---- the daily set ----

    /** the campaign's days with the user's status of each, the asked day selected */
    private static Answer dayTitle(Call call) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        JsonObject plan = plan(store, call.require("aid"));
        int day = day(call, plan);
        JsonArray days = plan.getAsJsonArray("days");
        JsonArray list = new JsonArray();
        for (int d = 1; d <= days.size(); d++) {
            JsonObject item = new JsonObject();
            item.addProperty("name", days.get(d - 1).getAsJsonObject().get("name").getAsString());
            item.addProperty("day", String.valueOf(d));
            item.addProperty("status", status(store, uid(user), plan, d));
            item.addProperty("select", d == day ? 1 : 0);
            list.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("aid", plan.get("aid").getAsString());
        data.addProperty("day", String.valueOf(day));
        data.add("list", list);
        return Answer.ok(data);
    }

    /** an open day's questions (without their answers) and its answer sheet, in a field of its own */
    private static Answer dayQuestion(Call call) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        JsonObject plan = plan(store, call.require("contentId"));
        int day = day(call, plan);
        requireSignedUp(store, user, plan);
        int status = status(store, uid(user), plan, day);
        if (status == LOCKED) {
            throw new Call.Refusal(Answer.FAILURE, "该天题目尚未开放");
        }
        if (status == DONE) {
            throw new Call.Refusal(Answer.FAILURE, "该天已交卷，重做请先重置");
        }
        JsonArray questions = new JsonArray();
        JsonArray sheet = new JsonArray();
        for (JsonElement id : questionIds(plan, day)) {
            questions.add(questionBean(store, id.getAsInt(), false));
            JsonObject row = new JsonObject();
            row.addProperty("questionId", id.getAsInt());
            row.addProperty("user_answer", "");
            row.addProperty("answer", "");
            row.addProperty("useTime", 0);
            sheet.add(row);
        }
        JsonObject wrapper = new JsonObject();
        wrapper.addProperty("code", Answer.SUCCESS);
        wrapper.addProperty("status", Answer.SUCCESS);
        wrapper.addProperty("message", "成功");
        wrapper.add("data", questions);
        wrapper.add("sheet", sheet);
        return Answer.json(wrapper);
    }

    /** hands in a day: an answer to each of its questions; earns dayReward Leidou */
    private static Answer upAnswer(Call call) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        JsonObject plan = plan(store, call.require("contentId"));
        if (plan.get("aid").getAsLong() != call.requireNumber("aid")) {
            throw new Call.Refusal(Answer.FAILURE, "参数错误: aid");
        }
        int day = day(call, plan);
        requireSignedUp(store, user, plan);
        if (status(store, uid(user), plan, day) != OPEN) {
            throw new Call.Refusal(Answer.FAILURE, "该天不能交卷");
        }
        JsonArray sent;
        try {
            sent = JsonParser.parseString(call.require("answer")).getAsJsonArray();
        } catch (JsonParseException | IllegalStateException e) {
            throw new Call.Refusal(Answer.FAILURE, "参数错误: answer");
        }
        JsonArray answers = new JsonArray();
        for (JsonElement id : questionIds(plan, day)) {
            JsonObject row = null;
            for (JsonElement element : sent) {
                JsonObject s = element.getAsJsonObject();
                if (s.has("questionId") && s.get("questionId").getAsInt() == id.getAsInt()) {
                    row = s;
                }
            }
            String answer = row == null || !row.has("user_answer") ? "" : row.get("user_answer").getAsString().trim();
            if (answer.isEmpty()) {
                throw new Call.Refusal(Answer.FAILURE, "还有题目未做");
            }
            JsonObject given = new JsonObject();
            given.addProperty("questionId", id.getAsInt());
            given.addProperty("answer", answer);
            given.addProperty("correct",
                    answer.equalsIgnoreCase(MockArea.question(store, id.getAsInt()).get("answer").getAsString()));
            given.addProperty("useTime", row.has("useTime") ? row.get("useTime").getAsInt() : 0);
            answers.add(given);
        }
        int reward = store.object("brushRules").get("dayReward").getAsInt();
        JsonObject done = new JsonObject();
        done.addProperty("uid", uid(user));
        done.addProperty("contentId", plan.get("contentId").getAsString());
        done.addProperty("day", day);
        done.addProperty("time", now());
        done.addProperty("reward", reward);
        done.add("answers", answers);
        store.list("brushDays").add(done);
        user.addProperty("integral", user.get("integral").getAsInt() + reward);
        return Answer.wrapper(Answer.SUCCESS, "交卷成功，获得" + reward + "雷豆", null);
    }

    /** a handed-in day's analysis: type 1 video (sdk: the video id), 2 a PDF */
    private static Answer dayAnalysis(Call call) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        JsonObject plan = planOfAid(store, call.requireNumber("aid"));
        int day = day(call, plan);
        handedIn(store, uid(user), plan, day);
        JsonObject data = new JsonObject();
        JsonObject analysis = plan.getAsJsonArray("days").get(day - 1).getAsJsonObject().getAsJsonObject("analysis");
        data.addProperty("type", analysis.get("type").getAsString());
        data.add("parseData", parseData(plan, day));
        return Answer.ok(data);
    }

    /** a handed-in day's wrong questions, with their answers and the user's; the sheet of the whole day */
    private static Answer wrongQuestion(Call call) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        JsonObject plan = planOfAid(store, call.requireNumber("aid"));
        int day = day(call, plan);
        JsonObject done = handedIn(store, uid(user), plan, day);
        JsonArray question = new JsonArray();
        JsonArray sheet = new JsonArray();
        for (JsonElement element : done.getAsJsonArray("answers")) {
            JsonObject given = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("questionId", given.get("questionId").getAsInt());
            row.addProperty("user_answer", given.get("answer").getAsString());
            row.addProperty("answer", given.get("answer").getAsString());
            row.addProperty("useTime", given.get("useTime").getAsInt());
            sheet.add(row);
            if (!given.get("correct").getAsBoolean()) {
                JsonObject bean = questionBean(store, given.get("questionId").getAsInt(), true);
                bean.addProperty("user_answer", given.get("answer").getAsString());
                question.add(bean);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("type", plan.getAsJsonArray("days").get(day - 1).getAsJsonObject()
                .getAsJsonObject("analysis").get("type").getAsString());
        data.add("parseData", parseData(plan, day));
        data.add("question", question);
        data.add("sheet", sheet);
        return Answer.ok(data);
    }

    /** a day done over: its answers dropped (the Leidou earned stays) */
    private static Answer reset(Call call) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        JsonObject plan = plan(store, call.require("aid"));
        int day = day(call, plan);
        JsonObject done = handedIn(store, uid(user), plan, day);
        store.list("brushDays").remove(done);
        return Answer.ok(null);
    }

    /** the last seven days: questions handed in, Leidou earned, and the user's Leidou */
    private static Answer weekReport(Call call) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        long since = now() - 7 * 24 * 3600;
        int questions = 0;
        int beans = 0;
        for (JsonElement element : store.list("brushDays")) {
            JsonObject done = element.getAsJsonObject();
            if (done.get("uid").getAsInt() == uid(user) && done.get("time").getAsLong() >= since) {
                questions += done.getAsJsonArray("answers").size();
                beans += done.get("reward").getAsInt();
            }
        }
        JsonObject week = new JsonObject();
        week.addProperty("questionNum", String.valueOf(questions));
        week.addProperty("beanNum", String.valueOf(beans));
        week.addProperty("mybean", String.valueOf(user.get("integral").getAsInt()));
        JsonObject data = new JsonObject();
        data.add("week", week);
        return Answer.ok(data);
    }

    // ---- analysis files ----

    /** each PDF analysis a day names, on the hosts the analysis screen downloads from (brushFileHosts) */
    private static void analysisFiles(Store store) {
        store.object("hosts").getAsJsonArray("files").addAll(store.list("brushFileHosts"));
        for (JsonElement plan : store.list("brushPlans")) {
            for (JsonElement element : plan.getAsJsonObject().getAsJsonArray("days")) {
                JsonObject day = element.getAsJsonObject();
                JsonObject analysis = day.getAsJsonObject("analysis");
                if ("2".equals(analysis.get("type").getAsString())) {
                    store.putFile(analysis.get("sdk").getAsString(),
                            analysisPdf(day.get("name").getAsString(), analysis.get("text").getAsString()));
                }
            }
        }
    }

    /**
     * a one-page A4 PDF: the title over a line of text, in a font the viewer supplies (Type0, Identity-H: a
     * character's code is its UTF-16 code, mapped back to it by the ToUnicode map)
     */
    private static byte[] analysisPdf(String title, String text) {
        StringBuilder chars = new StringBuilder();
        (title + text).chars().distinct().forEach(c -> chars.append(String.format("<%04X> <%04X>\n", c, c)));
        String[] objects = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type0 /BaseFont /SansSerif /Encoding /Identity-H /DescendantFonts [6 0 R] /ToUnicode 7 0 R >>",
                stream("BT /F1 22 Tf 50 770 Td " + hex(title) + " Tj /F1 13 Tf 0 -40 Td " + hex(text) + " Tj ET"),
                "<< /Type /Font /Subtype /CIDFontType2 /BaseFont /SansSerif /CIDSystemInfo"
                        + " << /Registry (Adobe) /Ordering (Identity) /Supplement 0 >> /FontDescriptor 8 0 R /DW 1000 /W [32 126 500] >>",
                stream("/CIDInit /ProcSet findresource begin 12 dict begin begincmap /CMapName /Brush-UCS def /CMapType 2 def\n"
                        + "1 begincodespacerange <0000> <FFFF> endcodespacerange\n" + (title + text).chars().distinct().count()
                        + " beginbfchar\n" + chars + "endbfchar\nendcmap CMapName currentdict /CMap defineresource pop end end"),
                "<< /Type /FontDescriptor /FontName /SansSerif /Flags 4 /FontBBox [0 -120 1000 880] /ItalicAngle 0"
                        + " /Ascent 880 /Descent -120 /CapHeight 700 /StemV 80 >>"
        };
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format("%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n");
        return pdf.toString().getBytes(StandardCharsets.US_ASCII);
    }

    private static String stream(String content) {
        return "<< /Length " + content.length() + " >>\nstream\n" + content + "\nendstream";
    }

    /** a PDF hex string of the text's UTF-16 codes */
    private static String hex(String text) {
        StringBuilder hex = new StringBuilder("<");
        text.chars().forEach(c -> hex.append(String.format("%04X", c)));
        return hex.append(">").toString();
    }

    // ---- rules ----

    /** day 1 opens at once, day n the calendar day after day n-1 was handed in */
    static int status(Store store, int uid, JsonObject plan, int day) {
        if (done(store, uid, plan, day) != null) {
            return DONE;
        }
        if (day == 1) {
            return OPEN;
        }
        JsonObject before = done(store, uid, plan, day - 1);
        if (before == null) {
            return LOCKED;
        }
        LocalDate handedIn = Instant.ofEpochSecond(before.get("time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
        return LocalDate.now().isAfter(handedIn) ? OPEN : LOCKED;
    }

    /** the day to show now: the first not handed in when it is open, else the last handed in */
    static int nowDay(Store store, int uid, JsonObject plan) {
        int days = plan.getAsJsonArray("days").size();
        for (int d = 1; d <= days; d++) {
            if (done(store, uid, plan, d) == null) {
                return status(store, uid, plan, d) == OPEN ? d : d - 1;
            }
        }
        return Math.max(1, days);
    }

    /** a campaign as the app's BrushActBean, with the user's sign-up and progress */
    private static JsonObject bean(Store store, JsonObject activity, JsonObject user) {
        JsonObject plan = plan(store, activity.get("id").getAsString());
        JsonObject bean = activity.deepCopy();
        int days = plan.getAsJsonArray("days").size();
        bean.addProperty("status", "1".equals(activity.get("status").getAsString()) ? 1 : 3);
        bean.addProperty("name", activity.get("title").getAsString());
        bean.addProperty("activetype", plan.get("activetype").getAsString());
        bean.addProperty("article", plan.get("article").getAsString());
        bean.addProperty("q_total", days);
        int doneDays = 0;
        int nowDay = 1;
        boolean signed = false;
        if (user != null) {
            int uid = uid(user);
            signed = signedUp(store, uid, activity.get("id").getAsString());
            for (int d = 1; d <= days; d++) {
                doneDays += done(store, uid, plan, d) != null ? 1 : 0;
            }
            nowDay = nowDay(store, uid, plan);
            bean.addProperty("complete", days > 0 && status(store, uid, plan, nowDay) == DONE ? 1 : 0);
        } else {
            bean.addProperty("complete", 0);
        }
        bean.addProperty("isSign", signed ? 1 : 0);
        bean.addProperty("q_day", doneDays);
        bean.addProperty("now_day", nowDay);
        bean.addProperty("q_question", days == 0 ? 0 : questionIds(plan, nowDay).size());
        return bean;
    }

    private static JsonObject questionBean(Store store, int id, boolean withAnswer) {
        JsonObject q = MockArea.question(store, id);
        JsonObject bean = new JsonObject();
        for (String name : new String[]{"id", "typeId", "details", "readArticle", "optionsA"}) {
            bean.add(name, q.get(name));
        }
        bean.addProperty("quantityA", "");
        bean.addProperty("quantityB", "");
        bean.addProperty("user_answer", "");
        if (withAnswer) {
            bean.add("answer", q.get("answer"));
        }
        return bean;
    }

    private static JsonObject parseData(JsonObject plan, int day) {
        JsonObject analysis = plan.getAsJsonArray("days").get(day - 1).getAsJsonObject().getAsJsonObject("analysis");
        JsonObject parse = new JsonObject();
        parse.addProperty("day", String.valueOf(day));
        parse.addProperty("id", plan.get("aid").getAsString() + "-" + day);
        parse.addProperty("pid", plan.get("aid").getAsString());
        parse.addProperty("pShow", "1");
        parse.addProperty("qShow", "1");
        parse.addProperty("sdk", analysis.get("sdk").getAsString());
        parse.addProperty("name", analysis.get("name").getAsString());
        return parse;
    }

    private static JsonArray page(List<JsonObject> all, String page, String pageSize) {
        int size = pageSize == null ? 10 : Math.max(1, Integer.parseInt(pageSize));
        int from = (Math.max(1, Integer.parseInt(page)) - 1) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(all.size(), from + size); i++) {
            list.add(all.get(i));
        }
        return list;
    }

    private static JsonArray questionIds(JsonObject plan, int day) {
        return plan.getAsJsonArray("days").get(day - 1).getAsJsonObject().getAsJsonArray("questions");
    }

    private static int day(Call call, JsonObject plan) {
        long day = call.requireNumber("day");
        if (day < 1 || day > plan.getAsJsonArray("days").size()) {
            throw new Call.Refusal(Answer.FAILURE, "参数错误: day");
        }
        return (int) day;
    }

    private static JsonObject done(Store store, int uid, JsonObject plan, int day) {
        for (JsonElement element : store.list("brushDays")) {
            JsonObject done = element.getAsJsonObject();
            if (done.get("uid").getAsInt() == uid && done.get("day").getAsInt() == day
                    && done.get("contentId").getAsString().equals(plan.get("contentId").getAsString())) {
                return done;
            }
        }
        return null;
    }

    private static JsonObject handedIn(Store store, int uid, JsonObject plan, int day) {
        JsonObject done = done(store, uid, plan, day);
        if (done == null) {
            throw new Call.Refusal(Answer.FAILURE, "该天还未交卷");
        }
        return done;
    }

    private static boolean signedUp(Store store, int uid, String contentId) {
        for (JsonElement element : store.list("brushSignups")) {
            JsonObject signup = element.getAsJsonObject();
            if (signup.get("uid").getAsInt() == uid && signup.get("contentId").getAsString().equals(contentId)) {
                return true;
            }
        }
        return false;
    }

    private static void requireSignedUp(Store store, JsonObject user, JsonObject plan) {
        if (!signedUp(store, uid(user), plan.get("contentId").getAsString())) {
            throw new Call.Refusal(Answer.FAILURE, "请先报名");
        }
    }

    private static JsonObject activity(Store store, String id) {
        for (JsonElement element : store.list("brushActivities")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "活动不存在");
    }

    private static JsonObject plan(Store store, String contentId) {
        for (JsonElement element : store.list("brushPlans")) {
            if (element.getAsJsonObject().get("contentId").getAsString().equals(contentId)) {
                return element.getAsJsonObject();
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "活动不存在");
    }

    private static JsonObject planOfAid(Store store, long aid) {
        for (JsonElement element : store.list("brushPlans")) {
            if (element.getAsJsonObject().get("aid").getAsLong() == aid) {
                return element.getAsJsonObject();
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "活动不存在");
    }

    private static int uid(JsonObject user) {
        return user.get("uid").getAsInt();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
