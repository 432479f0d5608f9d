/*
 * Stand-in for the app's backend (see StandInServer): online mock tests, over backend/mock.json (the rules:
 * section sizes and minutes, break, adaptive thresholds and score ranges; the question pool; the fixed sets).
 *
 * A user's attempt at a mock is kept in the store's "mockAttempts": a fixed set (mockExamId = the set's id, one
 * attempt a user, do-again starts it over) or an adaptive mock (adaptive-mock makes one with a new id; verbal,
 * quant or full V-Q-V-Q). Each section has its questions, answers, marks and the seconds left that the app
 * reports. Adaptive rules: the first section of a measure is medium; when it closes, the share answered right
 * picks the second section's difficulty (>= hardFrom %: hard, < easyBelow %: easy, else medium), and that
 * difficulty bounds the measure's score: min + (max - min) * right / questions, rounded. Fixed sets score
 * 130 + 40 * right / questions. An unfinished adaptive mock is dropped unfinishedKeptHours after it began.
 * A section closes when its last question is answered and the next one begins, or when its time is up (time-out,
 * also the early hand-in), unanswered questions counting as wrong; after the last section the mock is finished.
 * Questions the user collects while taking a mock are kept in the store's "questionCollections".
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

class MockArea {

    static final String VERBAL = "verbal";
    static final String QUANT = "quant";
    private static final int ADAPTIVE_IDS = 100000;
    private static final String[] TYPE_NAMES = {"", "语文", "数学", "全套"};

    static void register(StandInServer server) {
        server.store().addSeed("backend/mock.json");
        server.on("app", "app/mock/adaptive-index", MockArea::adaptiveIndex);
        server.on("app", "app/mock/adaptive-mock", MockArea::adaptiveMock);
        server.on("app", "app/mock/mock-list", MockArea::mockList);
        server.on("app", "app/mock/mock-subject", MockArea::currentSubject);
        server.on("app", "app/mock/new-mock-subject", MockArea::currentSubject);
        server.on("app", "app/mock/next-subject", MockArea::subject);
        server.on("app", "app/mock/new-next-subject", MockArea::subject);
        server.on("app", "app/mock/up-answer", MockArea::upAnswer);
        server.on("app", "app/mock/new-up-answer", MockArea::upAnswer);
        server.on("app", "app/mock/time-out", MockArea::timeOut);
        server.on("app", "app/mock/new-time-out", MockArea::timeOut);
        server.on("app", "app/mock/new-exit", MockArea::exit);
        server.on("app", "app/mock/quit-mock", MockArea::quit);
        server.on("app", "app/mock/make-mark", MockArea::mark);
        server.on("app", "app/mock/mock-review", MockArea::review);
        server.on("app", "app/mock/next-section", MockArea::nextSection);
        server.on("app", "app/mock/new-mock-result", MockArea::result);
        server.on("app", "app/mock/new-mock-record", MockArea::records);
        server.on("app", "app/mock/mock-record", MockArea::records);
        server.on("app", "app/mock/do-again", MockArea::doAgain);
        server.on("app", "app/mock/buy-vip-grade", MockArea::buyVipGrade);
        server.on("app", "app/mock/vip-grade", MockArea::vipGrade);
        server.on("app", "app/mock/mock-detail", MockArea::detail);
        server.on("app", "app/user/user-question-collection", call -> collect(call, 2, "已取消收藏"));
        server.on("question", "app/user/user-question-collection", call -> collect(call, Answer.SUCCESS, "取消收藏成功"));
    }

    // ---- the hub and the lists ----

    /** for each of verbal (yw), quant (sx), full (qt): mocks made, the unfinished one and its seconds left */
    private static Answer adaptiveIndex(Call call) {
        Store store = call.store();
        int uid = uid(call);
        dropExpired(store);
        JsonObject data = new JsonObject();
        String[] keys = {"", "yw", "sx", "qt"};
        for (int type = 1; type <= 3; type++) {
            int num = 0;
            JsonObject open = null;
            for (JsonObject attempt : attempts(store, uid)) {
                if (attempt.get("adaptive").getAsBoolean() && attempt.get("type").getAsInt() == type) {
                    num++;
                    if (attempt.get("status").getAsInt() == 0) {
                        open = attempt;
                    }
                }
            }
            JsonObject count = new JsonObject();
            count.addProperty("mockExamId", open == null ? "0" : open.get("id").getAsString());
            count.addProperty("num", num);
            count.addProperty("status", open == null ? 0 : 1);
            count.addProperty("time", open == null ? 0 : secondsKept(store, open));
            data.add(keys[type], count);
        }
        return Answer.ok(data);
    }

    /** a new adaptive mock of the type; the user's unfinished one of that type is dropped */
    private static Answer adaptiveMock(Call call) {
        Store store = call.store();
        int uid = uid(call);
        int type = (int) call.requireNumber("type");
        if (type < 1 || type > 3) {
            throw new Call.Refusal(Answer.FAILURE, "模考类型错误");
        }
        JsonArray all = store.list("mockAttempts");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject attempt = all.get(i).getAsJsonObject();
            if (attempt.get("uid").getAsInt() == uid && attempt.get("adaptive").getAsBoolean()
                    && attempt.get("type").getAsInt() == type && attempt.get("status").getAsInt() == 0) {
                all.remove(i);
            }
        }
        int made = 0;
        for (JsonObject attempt : attempts(store, uid)) {
            made += attempt.get("adaptive").getAsBoolean() && attempt.get("type").getAsInt() == type ? 1 : 0;
        }
        JsonObject attempt = new JsonObject();
        attempt.addProperty("id", ADAPTIVE_IDS + store.next());
        attempt.addProperty("uid", uid);
        attempt.addProperty("adaptive", true);
        attempt.addProperty("type", type);
        attempt.addProperty("name", "自适应" + TYPE_NAMES[type] + "模考 " + (made + 1));
        JsonArray sections = new JsonArray();
        List<String> order = new ArrayList<>();
        if (type == 1) {
            Collections.addAll(order, VERBAL, VERBAL);
        } else if (type == 2) {
            Collections.addAll(order, QUANT, QUANT);
        } else if (made % 2 == 0) {
            Collections.addAll(order, VERBAL, QUANT, VERBAL, QUANT);
        } else {
            Collections.addAll(order, QUANT, VERBAL, QUANT, VERBAL);
        }
        for (String category : order) {
            sections.add(newSection(store, category));
        }
        attempt.add("sections", sections);
        start(store, attempt);
        store.list("mockAttempts").add(attempt);
        for (String category : new String[]{VERBAL, QUANT}) {
            JsonObject first = firstOf(attempt, category);
            if (first != null) {
                pick(store, attempt, first, 2);
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("id", attempt.get("id").getAsString());
        data.addProperty("name", attempt.get("name").getAsString());
        data.addProperty("type", String.valueOf(type));
        return Answer.ok(data);
    }

    /** the fixed sets of a type (and of a source, the old list's page), with the user's progress */
    private static Answer mockList(Call call) {
        Store store = call.store();
        JsonObject user = call.user();
        String type = call.require("type");
        String source = call.field("page");
        JsonArray mocks = new JsonArray();
        for (JsonElement element : store.list("mockSets")) {
            JsonObject set = element.getAsJsonObject();
            if (!set.get("type").getAsString().equals(type)
                    || (call.field("belong") != null && !set.get("belong").getAsString().equals(call.field("belong")))
                    || (source != null && !source.isEmpty() && !set.get("sourceId").getAsString().equals(source))) {
                continue;
            }
            JsonObject attempt = user == null ? null : attempt(store, user.get("uid").getAsInt(), set.get("id").getAsInt());
            int total = 0;
            for (JsonElement section : set.getAsJsonArray("sections")) {
                total += section.getAsJsonObject().getAsJsonArray("questions").size();
            }
            int sum = 0;
            int finished = 0;
            for (JsonElement other : store.list("mockAttempts")) {
                JsonObject o = other.getAsJsonObject();
                if (!o.get("adaptive").getAsBoolean() && o.get("id").getAsInt() == set.get("id").getAsInt()
                        && o.get("status").getAsInt() == 1) {
                    sum += score(store, o)[0];
                    finished++;
                }
            }
            JsonObject mock = new JsonObject();
            mock.addProperty("id", set.get("id").getAsString());
            mock.addProperty("name", set.get("name").getAsString());
            mock.addProperty("type", type);
            mock.addProperty("isDo", attempt == null ? 0 : attempt.get("status").getAsInt() == 1 ? 2 : 1);
            mock.addProperty("doNum", String.valueOf(attempt == null ? 0 : answered(attempt)));
            mock.addProperty("totalNum", String.valueOf(total));
            mock.addProperty("average", String.valueOf(finished == 0 ? 0 : Math.round((float) sum / finished)));
            mocks.add(mock);
        }
        JsonObject data = new JsonObject();
        data.add("mocks", mocks);
        return Answer.ok(data);
    }

    // ---- taking the mock ----

    /** start or continue: the first unanswered question of the first open section (a fixed set starts here) */
    private static Answer currentSubject(Call call) {
        Store store = call.store();
        int uid = uid(call);
        int id = (int) call.requireNumber("mockExamId");
        JsonObject attempt = attempt(store, uid, id);
        if (attempt == null) {
            JsonObject set = set(store, id);
            if (set == null) {
                throw new Call.Refusal(Answer.FAILURE, "模考不存在");
            }
            attempt = fromSet(store, uid, set);
        }
        if (attempt.get("status").getAsInt() == 1) {
            throw new Call.Refusal(Answer.FAILURE, "本次模考已完成");
        }
        JsonObject section = openSection(attempt);
        start(store, section);
        return Answer.ok(subjectBean(store, attempt, section, firstUnanswered(section)));
    }

    /** a question of a section: the next one, one chosen in the review, or the first of the next section */
    private static Answer subject(Call call) {
        Store store = call.store();
        JsonObject attempt = requireAttempt(call);
        JsonObject section = requireSection(attempt, (int) call.requireNumber("sectionId"));
        int questionId = (int) call.requireNumber("questionId");
        if (section.get("closed").getAsBoolean()) {
            throw new Call.Refusal(Answer.FAILURE, "该部分已结束");
        }
        for (JsonElement element : attempt.getAsJsonArray("sections")) {
            JsonObject before = element.getAsJsonObject();
            if (before == section) {
                break;
            }
            if (!before.get("closed").getAsBoolean()) {
                close(store, attempt, before);
            }
        }
        if (!contains(section.getAsJsonArray("questions"), questionId)) {
            throw new Call.Refusal(Answer.FAILURE, "题目不在该部分");
        }
        start(store, section);
        return Answer.ok(subjectBean(store, attempt, section, questionId));
    }

    /** an answer: the next question (over -1), the section done (over 0, minute: the break) or the mock done (1) */
    private static Answer upAnswer(Call call) {
        Store store = call.store();
        JsonObject attempt = requireAttempt(call);
        JsonObject section = requireSection(attempt, (int) call.requireNumber("sectionId"));
        int questionId = (int) call.requireNumber("questionId");
        if (section.get("closed").getAsBoolean()) {
            throw new Call.Refusal(Answer.FAILURE, "该部分已结束");
        }
        if (!contains(section.getAsJsonArray("questions"), questionId)) {
            throw new Call.Refusal(Answer.FAILURE, "题目不在该部分");
        }
        JsonObject question = question(store, questionId);
        String answer = call.field("answer", "").trim();
        JsonObject given = new JsonObject();
        given.addProperty("answer", answer);
        given.addProperty("correct", !answer.isEmpty() && answer.equalsIgnoreCase(question.get("answer").getAsString()));
        given.addProperty("usetime", Long.parseLong(call.field("usetime", "0")));
        section.getAsJsonObject("answers").add(String.valueOf(questionId), given);
        if (call.field("hastime") != null) {
            long left = Math.max(0, Long.parseLong(call.field("hastime")));
            section.addProperty("hastime", Math.min(section.get("hastime").getAsLong(), left));
        }
        JsonObject next = new JsonObject();
        int following = unansweredAfter(section, questionId);
        if (following != 0) {
            next.addProperty("over", -1);
            next.addProperty("next_questionId", following);
            return Answer.ok(next);
        }
        return Answer.ok(sectionDone(store, attempt, section, false));
    }

    /** the section's time is up (or handed in early): closed, unanswered questions wrong */
    private static Answer timeOut(Call call) {
        Store store = call.store();
        JsonObject attempt = requireAttempt(call);
        JsonObject section = requireSection(attempt, (int) call.requireNumber("sectionId"));
        if (section.get("closed").getAsBoolean()) {
            throw new Call.Refusal(Answer.FAILURE, "该部分已结束");
        }
        section.addProperty("hastime", 0);
        return Answer.ok(sectionDone(store, attempt, section, true));
    }

    /** leaving an adaptive mock: kept unfinished, to be continued */
    private static Answer exit(Call call) {
        requireAttempt(call);
        JsonObject data = new JsonObject();
        data.addProperty("over", -1);
        return Answer.ok(data);
    }

    /** quitting a fixed set: kept unfinished; its result shows what was answered */
    private static Answer quit(Call call) {
        requireAttempt(call);
        return Answer.ok(null);
    }

    private static Answer mark(Call call) {
        JsonObject attempt = requireAttempt(call);
        JsonObject section = requireSection(attempt, (int) call.requireNumber("sectionId"));
        int questionId = (int) call.requireNumber("questionId");
        if (!contains(section.getAsJsonArray("questions"), questionId)) {
            throw new Call.Refusal(Answer.FAILURE, "题目不在该部分");
        }
        JsonArray marks = section.getAsJsonArray("marks");
        for (int i = marks.size() - 1; i >= 0; i--) {
            if (marks.get(i).getAsInt() == questionId) {
                marks.remove(i);
            }
        }
        if (call.requireNumber("mark") == 1) {
            marks.add(questionId);
            return Answer.wrapper(Answer.SUCCESS, "标记成功", null);
        }
        return Answer.wrapper(Answer.SUCCESS, "取消标记", null);
    }

    /** a question collected, or, when it is already, removed (answered with the status and message given) */
    private static Answer collect(Call call, int removedStatus, String removed) {
        Store store = call.store();
        int uid = uid(call);
        int questionId = (int) call.requireNumber("questionId");
        question(store, questionId);
        JsonObject own = collection(store, uid, questionId);
        if (own != null) {
            store.list("questionCollections").remove(own);
            return Answer.wrapper(removedStatus, removed, null);
        }
        JsonObject collected = new JsonObject();
        collected.addProperty("uid", uid);
        collected.addProperty("questionId", questionId);
        collected.addProperty("time", now());
        store.list("questionCollections").add(collected);
        return Answer.wrapper(Answer.SUCCESS, "收藏成功", null);
    }

    /** the review grid of a section: each question answered (status 1) or not (0), and marked */
    private static Answer review(Call call) {
        int uid = uid(call);
        int sectionId = (int) call.requireNumber("sectionId");
        for (JsonObject attempt : attempts(call.store(), uid)) {
            for (JsonElement element : attempt.getAsJsonArray("sections")) {
                JsonObject section = element.getAsJsonObject();
                if (section.get("id").getAsInt() != sectionId) {
                    continue;
                }
                JsonArray questions = new JsonArray();
                for (JsonElement id : section.getAsJsonArray("questions")) {
                    JsonObject q = new JsonObject();
                    q.addProperty("questionId", id.getAsInt());
                    q.addProperty("status", section.getAsJsonObject("answers").has(id.getAsString()) ? "1" : "0");
                    q.addProperty("mark", contains(section.getAsJsonArray("marks"), id.getAsInt()) ? 1 : 0);
                    questions.add(q);
                }
                JsonObject data = new JsonObject();
                data.addProperty("mockExamId", attempt.get("id").getAsInt());
                data.addProperty("sectionId", sectionId);
                data.add("question", questions);
                return Answer.ok(data);
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "该部分不存在");
    }

    /** where the section after this one begins (leaving a first adaptive section picks the measure's second) */
    private static Answer nextSection(Call call) {
        int uid = uid(call);
        int sectionId = (int) call.requireNumber("sectionId");
        for (JsonObject attempt : attempts(call.store(), uid)) {
            JsonArray sections = attempt.getAsJsonArray("sections");
            for (int i = 0; i < sections.size(); i++) {
                if (sections.get(i).getAsJsonObject().get("id").getAsInt() != sectionId) {
                    continue;
                }
                if (i + 1 >= sections.size()) {
                    throw new Call.Refusal(Answer.FAILURE, "已是最后一部分");
                }
                pickSecond(call.store(), attempt, sections.get(i).getAsJsonObject());
                JsonObject next = sections.get(i + 1).getAsJsonObject();
                JsonObject site = new JsonObject();
                site.addProperty("site", i + 2);
                site.addProperty("totalCount", sections.size());
                JsonObject data = new JsonObject();
                data.addProperty("mockExamId", attempt.get("id").getAsInt());
                data.addProperty("sectionId", sectionId);
                data.addProperty("next_sectionId", next.get("id").getAsInt());
                data.addProperty("questionId", next.getAsJsonArray("questions").get(0).getAsInt());
                data.addProperty("mockName", attempt.get("name").getAsString());
                data.add("sectionSite", site);
                return Answer.ok(data);
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "该部分不存在");
    }

    // ---- results and history ----

    private static Answer result(Call call) {
        Store store = call.store();
        JsonObject attempt = requireAttempt(call);
        JsonObject user = call.requireUser();
        int type = attempt.get("type").getAsInt();
        int[] score = score(store, attempt);
        JsonObject correct = correctMsg(store, attempt);
        JsonObject all = correct.getAsJsonObject("all");
        long used = usedSeconds(attempt);
        int answered = answered(attempt);

        JsonObject data = new JsonObject();
        data.addProperty("id", attempt.get("id").getAsString());
        data.addProperty("uid", String.valueOf(user.get("uid").getAsInt()));
        data.addProperty("mockExamId", attempt.get("id").getAsString());
        data.addProperty("type", String.valueOf(type));
        data.addProperty("score", String.valueOf(score[0]));
        data.addProperty("verbalScore", score[1] < 0 ? "" : String.valueOf(score[1]));
        data.addProperty("quantScore", score[2] < 0 ? "" : String.valueOf(score[2]));
        data.addProperty("correctRate", String.valueOf(all.get("correctRate").getAsInt()));
        data.addProperty("useTime", (used / 60) + "分" + (used % 60) + "秒");
        data.addProperty("averTime", (answered == 0 ? 0 : Math.round((float) used / answered)) + "s");
        data.addProperty("status", attempt.get("status").getAsString());
        data.addProperty("createTime", attempt.get("createTime").getAsString());
        data.addProperty("buy_vip", attempt.get("buyVip").getAsString());
        data.addProperty("yw_beate", beat(store, attempt, 1, score[1]));
        data.addProperty("sx_beate", beat(store, attempt, 2, score[2]));

        JsonArray sections = new JsonArray();
        for (JsonElement element : attempt.getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject();
            JsonObject s = new JsonObject();
            s.addProperty("id", section.get("id").getAsString());
            s.addProperty("type", VERBAL.equals(section.get("category").getAsString()) ? "1" : "2");
            s.addProperty("ischeck", false);
            sections.add(s);
        }
        JsonArray recent = new JsonArray();
        if (attempt.get("adaptive").getAsBoolean()) {
            for (JsonObject other : records(store, user.get("uid").getAsInt(), true, type)) {
                if (other.get("status").getAsInt() == 1 && recent.size() < 3) {
                    recent.add(recordThree(store, other));
                }
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("mockExamId", attempt.get("id").getAsString());
        bean.addProperty("mockName", attempt.get("name").getAsString());
        bean.addProperty("type", type);
        bean.addProperty("beatRate", beat(store, attempt, 0, score[0]));
        bean.addProperty("totalCount", String.valueOf(finishedOf(store, attempt).size()));
        bean.addProperty("correct_str", all.get("correctRate").getAsInt() + "%");
        bean.addProperty("integral", String.valueOf(user.get("integral").getAsInt()));
        bean.addProperty("buy_vip", attempt.get("buyVip").getAsString());
        bean.add("data", data);
        bean.add("correctMsg", correct);
        bean.add("sections", sections);
        bean.add("recordthree", recent);
        return Answer.ok(bean);
    }

    /**
     * a question of the mock with its answer, the user's answer, time and collection, and the section's questions
     * right or wrong. Without a sectionId, questionId names the question or (the result screen's choice) a
     * section, which opens on its first question.
     */
    private static Answer detail(Call call) {
        Store store = call.store();
        JsonObject attempt = requireAttempt(call);
        int questionId = (int) call.requireNumber("questionId");
        int sectionId = Integer.parseInt(call.field("sectionId", "0"));
        JsonObject section = null;
        if (sectionId != 0) {
            section = requireSection(attempt, sectionId);
        } else {
            for (JsonElement element : attempt.getAsJsonArray("sections")) {
                section = contains(element.getAsJsonObject().getAsJsonArray("questions"), questionId)
                        ? element.getAsJsonObject() : section;
            }
            if (section == null) {
                section = requireSection(attempt, questionId);
                questionId = section.getAsJsonArray("questions").get(0).getAsInt();
            }
        }
        if (!contains(section.getAsJsonArray("questions"), questionId)) {
            throw new Call.Refusal(Answer.FAILURE, "题目不在该部分");
        }
        JsonObject answers = section.getAsJsonObject("answers");
        JsonObject question = questionBean(store, section, questionId);
        question.add("answer", question(store, questionId).get("answer"));
        JsonObject questionDetail = new JsonObject();
        questionDetail.add("question", question);
        questionDetail.addProperty("useTime", answers.has(String.valueOf(questionId))
                ? answers.getAsJsonObject(String.valueOf(questionId)).get("usetime").getAsLong() : 0);
        questionDetail.addProperty("collection", collection(store, uid(call), questionId) == null ? 0 : 1);
        JsonArray all = new JsonArray();
        for (JsonElement id : section.getAsJsonArray("questions")) {
            JsonObject given = answers.getAsJsonObject(id.getAsString());
            JsonObject row = new JsonObject();
            row.addProperty("questionId", id.getAsString());
            row.addProperty("correct", given != null && given.get("correct").getAsBoolean() ? "1" : "0");
            row.addProperty("ischeck", id.getAsInt() == questionId);
            all.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("questionDetail", questionDetail);
        data.add("questionAll", all);
        return Answer.ok(data);
    }

    /** the user's adaptive (rand 1) or fixed-set (rand 0; the old record list: no rand) mocks of a type, newest first */
    private static Answer records(Call call) {
        Store store = call.store();
        int uid = uid(call);
        boolean adaptive = "1".equals(call.field("rand", "0"));
        int type = (int) call.requireNumber("type");
        int page = Math.max(1, Integer.parseInt(call.field("page", "1")));
        int size = store.object("mockRules").get("pageSize").getAsInt();
        List<JsonObject> mine = records(store, uid, adaptive, type);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(mine.size(), page * size); i++) {
            JsonObject attempt = mine.get(i);
            JsonObject all = correctMsg(store, attempt).getAsJsonObject("all");
            long used = usedSeconds(attempt);
            JsonObject record = new JsonObject();
            record.addProperty("mockName", attempt.get("name").getAsString());
            record.addProperty("mockExamId", attempt.get("id").getAsString());
            record.addProperty("score", attempt.get("status").getAsInt() == 1 ? String.valueOf(score(store, attempt)[0]) : "");
            record.addProperty("correct", String.valueOf(all.get("correct").getAsInt()));
            record.addProperty("total", String.valueOf(all.get("total").getAsInt()));
            record.addProperty("firstTime", DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm").format(
                    Instant.ofEpochSecond(attempt.get("createTime").getAsLong()).atZone(ZoneId.systemDefault())));
            record.addProperty("correctRate", String.valueOf(all.get("correctRate").getAsInt()));
            record.addProperty("times", (used / 60) + "分" + (used % 60) + "秒");
            record.addProperty("status", attempt.get("status").getAsString());
            list.add(record);
        }
        return Answer.ok(list);
    }

    /** the mock over again: answers and marks cleared (an adaptive mock's second sections are picked again) */
    private static Answer doAgain(Call call) {
        Store store = call.store();
        JsonObject attempt = requireAttempt(call);
        JsonObject set = attempt.get("adaptive").getAsBoolean() ? null : set(store, attempt.get("id").getAsInt());
        JsonArray sections = attempt.getAsJsonArray("sections");
        for (int i = 0; i < sections.size(); i++) {
            JsonObject old = sections.get(i).getAsJsonObject();
            JsonObject fresh = newSection(store, old.get("category").getAsString());
            if (set != null) {
                fresh.add("questions", set.getAsJsonArray("sections").get(i).getAsJsonObject().getAsJsonArray("questions").deepCopy());
            } else if (old == firstOf(attempt, old.get("category").getAsString())) {
                fresh.add("questions", old.getAsJsonArray("questions").deepCopy());
                fresh.addProperty("level", 2);
            }
            sections.set(i, fresh);
        }
        start(store, attempt);
        return Answer.ok(null);
    }

    /** the enhanced transcript of a finished mock, for vipGradePrice Leidou (the user's integral) */
    private static Answer buyVipGrade(Call call) {
        Store store = call.store();
        JsonObject attempt = requireAttempt(call);
        JsonObject user = call.requireUser();
        if (attempt.get("status").getAsInt() != 1) {
            throw new Call.Refusal(Answer.FAILURE, "当前模考题还未完成哦");
        }
        if (attempt.get("buyVip").getAsInt() == 1) {
            throw new Call.Refusal(Answer.FAILURE, "已兑换加强版成绩单");
        }
        int price = store.object("mockRules").get("vipGradePrice").getAsInt();
        int integral = user.get("integral").getAsInt();
        if (integral < price) {
            throw new Call.Refusal(Answer.FAILURE, "雷豆不足");
        }
        user.addProperty("integral", integral - price);
        attempt.addProperty("buyVip", 1);
        return Answer.wrapper(Answer.SUCCESS, "兑换成功", null);
    }

    /** the enhanced transcript: each section's difficulty, right answers and time */
    private static Answer vipGrade(Call call) {
        Store store = call.store();
        JsonObject attempt = requireAttempt(call);
        if (attempt.get("buyVip").getAsInt() != 1) {
            throw new Call.Refusal(Answer.FAILURE, "请先兑换加强版成绩单");
        }
        JsonObject rules = store.object("mockRules").getAsJsonObject("sections");
        String[] levels = {"", "easy", "medium", "hard"};
        StringBuilder html = new StringBuilder("<h3>" + attempt.get("name").getAsString() + "</h3><table>")
                .append("<tr><th>Section</th><th>难度</th><th>正确</th><th>用时</th></tr>");
        JsonArray sections = attempt.getAsJsonArray("sections");
        int[] score = score(store, attempt);
        for (int i = 0; i < sections.size(); i++) {
            JsonObject section = sections.get(i).getAsJsonObject();
            int right = right(section);
            long used = rules.getAsJsonObject(section.get("category").getAsString()).get("minutes").getAsLong() * 60
                    - section.get("hastime").getAsLong();
            html.append("<tr><td>").append(i + 1).append(" ")
                    .append(rules.getAsJsonObject(section.get("category").getAsString()).get("name").getAsString())
                    .append("</td><td>").append(levels[section.get("level").getAsInt()])
                    .append("</td><td>").append(right).append("/").append(section.getAsJsonArray("questions").size())
                    .append("</td><td>").append(used / 60).append("分").append(used % 60).append("秒</td></tr>");
        }
        html.append("</table><p>Verbal ").append(score[1] < 0 ? "-" : String.valueOf(score[1]))
                .append(" · Quant ").append(score[2] < 0 ? "-" : String.valueOf(score[2])).append("</p>");
        JsonObject data = new JsonObject();
        data.addProperty("html", html.toString());
        return Answer.ok(data);
    }

    // ---- rules ----

    /**
     * the last question of a section answered, or its time up: over 0 (the break's minutes) or, after the last
     * section, 1. A section whose time is up is closed; one answered in full stays open for the review until
     * the next section begins.
     */
    private static JsonObject sectionDone(Store store, JsonObject attempt, JsonObject section, boolean timeUp) {
        JsonArray sections = attempt.getAsJsonArray("sections");
        boolean last = sections.get(sections.size() - 1).getAsJsonObject() == section;
        if (timeUp || last) {
            close(store, attempt, section);
        }
        JsonObject next = new JsonObject();
        if (last) {
            next.addProperty("over", 1);
        } else {
            next.addProperty("over", 0);
            next.addProperty("minute", store.object("mockRules").get("breakMinutes").getAsInt());
        }
        return next;
    }

    private static void close(Store store, JsonObject attempt, JsonObject section) {
        section.addProperty("closed", true);
        pickSecond(store, attempt, section);
        for (JsonElement element : attempt.getAsJsonArray("sections")) {
            if (!element.getAsJsonObject().get("closed").getAsBoolean()) {
                return;
            }
        }
        attempt.addProperty("status", 1);
        attempt.addProperty("endTime", now());
    }

    /** when the first section of an adaptive measure is over, its right share picks the second one's level */
    private static void pickSecond(Store store, JsonObject attempt, JsonObject section) {
        String category = section.get("category").getAsString();
        if (!attempt.get("adaptive").getAsBoolean() || firstOf(attempt, category) != section) {
            return;
        }
        JsonObject second = null;
        for (JsonElement element : attempt.getAsJsonArray("sections")) {
            JsonObject s = element.getAsJsonObject();
            if (s != section && category.equals(s.get("category").getAsString())) {
                second = s;
            }
        }
        if (second == null || second.getAsJsonArray("questions").size() > 0) {
            return;
        }
        pick(store, attempt, second, secondLevel(store, right(section), section.getAsJsonArray("questions").size()));
    }

    /** the level of a measure's second section from the first one's right answers */
    static int secondLevel(Store store, int right, int questions) {
        JsonObject adaptive = store.object("mockRules").getAsJsonObject("adaptive");
        int percent = questions == 0 ? 0 : Math.round(100f * right / questions);
        if (percent >= adaptive.get("hardFrom").getAsInt()) {
            return 3;
        }
        return percent < adaptive.get("easyBelow").getAsInt() ? 1 : 2;
    }

    /** the section's questions: count of the pool's questions of its category and level, not used yet in the mock */
    private static void pick(Store store, JsonObject attempt, JsonObject section, int level) {
        String category = section.get("category").getAsString();
        int count = store.object("mockRules").getAsJsonObject("sections").getAsJsonObject(category).get("count").getAsInt();
        List<Integer> used = new ArrayList<>();
        for (JsonElement element : attempt.getAsJsonArray("sections")) {
            for (JsonElement id : element.getAsJsonObject().getAsJsonArray("questions")) {
                used.add(id.getAsInt());
            }
        }
        List<Integer> pool = new ArrayList<>();
        for (JsonElement element : store.list("mockQuestions")) {
            JsonObject q = element.getAsJsonObject();
            if (category.equals(q.get("category").getAsString()) && q.get("difficulty").getAsInt() == level
                    && !used.contains(q.get("id").getAsInt())) {
                pool.add(q.get("id").getAsInt());
            }
        }
        Collections.shuffle(pool, new Random(attempt.get("id").getAsLong() * 31 + section.get("id").getAsLong()));
        JsonArray questions = new JsonArray();
        for (int id : pool.subList(0, Math.min(count, pool.size()))) {
            questions.add(id);
        }
        section.add("questions", questions);
        section.addProperty("level", level);
    }

    /**
     * {total, verbal, quant} scaled scores (-1: the measure is not in the mock). Adaptive: the second section's
     * level bounds the range; fixed sets: setScoreRange.
     */
    static int[] score(Store store, JsonObject attempt) {
        JsonObject rules = store.object("mockRules");
        int[] result = {0, -1, -1};
        String[] categories = {VERBAL, QUANT};
        for (int m = 0; m < 2; m++) {
            int right = 0;
            int total = 0;
            int level = 2;
            boolean present = false;
            for (JsonElement element : attempt.getAsJsonArray("sections")) {
                JsonObject section = element.getAsJsonObject();
                if (!categories[m].equals(section.get("category").getAsString())) {
                    continue;
                }
                present = true;
                right += right(section);
                total += section.getAsJsonArray("questions").size();
                level = section.get("level").getAsInt();
            }
            if (!present) {
                continue;
            }
            JsonObject range = attempt.get("adaptive").getAsBoolean()
                    ? rules.getAsJsonObject("adaptive").getAsJsonObject("scoreRanges").getAsJsonObject(String.valueOf(level))
                    : rules.getAsJsonObject("setScoreRange");
            int min = range.get("min").getAsInt();
            int max = range.get("max").getAsInt();
            int scaled = total == 0 ? min : min + Math.round((float) (max - min) * right / total);
            result[m + 1] = scaled;
            result[0] += scaled;
        }
        return result;
    }

    /** all, verbal, quant, blank (fill-in types 1-4), read (the other verbal types): correct, total, do, rate */
    private static JsonObject correctMsg(Store store, JsonObject attempt) {
        int[][] counts = new int[5][3];
        for (JsonElement element : attempt.getAsJsonArray("sections")) {
            JsonObject section = element.getAsJsonObject();
            boolean verbal = VERBAL.equals(section.get("category").getAsString());
            for (JsonElement id : section.getAsJsonArray("questions")) {
                JsonObject given = section.getAsJsonObject("answers").getAsJsonObject(id.getAsString());
                int typeId = Integer.parseInt(question(store, id.getAsInt()).get("typeId").getAsString());
                int[] kinds = verbal ? new int[]{0, 1, typeId <= 4 ? 3 : 4} : new int[]{0, 2};
                for (int k : kinds) {
                    counts[k][1]++;
                    if (given != null) {
                        counts[k][2]++;
                        counts[k][0] += given.get("correct").getAsBoolean() ? 1 : 0;
                    }
                }
            }
        }
        String[] names = {"all", "verbal", "quant", "blank", "read"};
        JsonObject msg = new JsonObject();
        for (int k = 0; k < names.length; k++) {
            JsonObject c = new JsonObject();
            c.addProperty("correct", counts[k][0]);
            c.addProperty("total", counts[k][1]);
            c.addProperty("do", counts[k][2]);
            c.addProperty("correctRate", counts[k][1] == 0 ? 0 : Math.round(100f * counts[k][0] / counts[k][1]));
            msg.add(names[k], c);
        }
        return msg;
    }

    /** the share (whole per cent) of the other finished attempts of the same mock kind scoring lower */
    private static int beat(Store store, JsonObject attempt, int measure, int own) {
        if (own < 0) {
            return 0;
        }
        List<JsonObject> others = finishedOf(store, attempt);
        others.remove(attempt);
        if (others.isEmpty()) {
            return 0;
        }
        int lower = 0;
        for (JsonObject other : others) {
            lower += score(store, other)[measure] < own ? 1 : 0;
        }
        return Math.round(100f * lower / others.size());
    }

    private static List<JsonObject> finishedOf(Store store, JsonObject attempt) {
        List<JsonObject> finished = new ArrayList<>();
        for (JsonElement element : store.list("mockAttempts")) {
            JsonObject other = element.getAsJsonObject();
            if (other.get("status").getAsInt() == 1
                    && other.get("adaptive").getAsBoolean() == attempt.get("adaptive").getAsBoolean()
                    && other.get("type").getAsInt() == attempt.get("type").getAsInt()) {
                finished.add(other);
            }
        }
        return finished;
    }

    private static JsonObject recordThree(Store store, JsonObject attempt) {
        int[] score = score(store, attempt);
        JsonObject r = new JsonObject();
        r.addProperty("id", attempt.get("id").getAsString());
        r.addProperty("mockExamId", attempt.get("id").getAsString());
        r.addProperty("type", attempt.get("type").getAsString());
        r.addProperty("createTime", attempt.get("createTime").getAsString());
        r.addProperty("score", String.valueOf(score[0]));
        r.addProperty("verbalScore", score[1] < 0 ? "" : String.valueOf(score[1]));
        r.addProperty("quantScore", score[2] < 0 ? "" : String.valueOf(score[2]));
        r.addProperty("yw_beate", beat(store, attempt, 1, score[1]));
        r.addProperty("sx_beate", beat(store, attempt, 2, score[2]));
        JsonObject earlier = null;
        for (JsonObject other : records(store, attempt.get("uid").getAsInt(), true, attempt.get("type").getAsInt())) {
            if (other.get("status").getAsInt() == 1
                    && other.get("createTime").getAsLong() < attempt.get("createTime").getAsLong()) {
                earlier = other;
                break;
            }
        }
        int[] before = earlier == null ? null : score(store, earlier);
        r.addProperty("yw_up", before == null || score[1] >= before[1] ? 1 : 0);
        r.addProperty("sx_up", before == null || score[2] >= before[2] ? 1 : 0);
        return r;
    }

    // ---- the pieces ----

    private static JsonObject subjectBean(Store store, JsonObject attempt, JsonObject section, int questionId) {
        JsonArray sections = attempt.getAsJsonArray("sections");
        JsonArray questions = section.getAsJsonArray("questions");
        int sectionSite = 0;
        for (int i = 0; i < sections.size(); i++) {
            sectionSite = sections.get(i).getAsJsonObject() == section ? i + 1 : sectionSite;
        }
        int site = 0;
        for (int i = 0; i < questions.size(); i++) {
            site = questions.get(i).getAsInt() == questionId ? i + 1 : site;
        }
        JsonObject question = questionBean(store, section, questionId);

        JsonObject sectionMsg = new JsonObject();
        sectionMsg.addProperty("site", sectionSite);
        sectionMsg.addProperty("totalCount", sections.size());
        JsonObject timu = new JsonObject();
        timu.addProperty("site", site);
        timu.addProperty("totalCount", questions.size());
        JsonObject bean = new JsonObject();
        bean.addProperty("sectionId", section.get("id").getAsInt());
        bean.addProperty("mockExamId", attempt.get("id").getAsInt());
        bean.addProperty("mockName", attempt.get("name").getAsString());
        bean.addProperty("mockType", VERBAL.equals(section.get("category").getAsString()) ? 1 : 2);
        bean.addProperty("hastime", section.get("hastime").getAsLong());
        bean.addProperty("nextId", site < questions.size() ? questions.get(site).getAsInt() : 0);
        bean.addProperty("mark", contains(section.getAsJsonArray("marks"), questionId) ? 1 : 0);
        bean.addProperty("collection", collection(store, attempt.get("uid").getAsInt(), questionId) == null ? 0 : 1);
        bean.add("sectionMsg", sectionMsg);
        bean.add("timu", timu);
        bean.add("question", question);
        return bean;
    }

    /** a question as the app's beans read it, with the user's answer in the section (without the right one) */
    private static JsonObject questionBean(Store store, JsonObject section, int questionId) {
        JsonObject q = question(store, questionId);
        JsonObject given = section.getAsJsonObject("answers").getAsJsonObject(String.valueOf(questionId));
        JsonObject question = new JsonObject();
        for (String name : new String[]{"id", "typeId", "details", "readArticle", "optionsA"}) {
            question.add(name, q.get(name));
        }
        question.addProperty("quantityA", q.has("quantityA") ? q.get("quantityA").getAsString() : "");
        question.addProperty("quantityB", q.has("quantityB") ? q.get("quantityB").getAsString() : "");
        question.addProperty("user_answer", given == null ? "" : given.get("answer").getAsString());
        return question;
    }

    private static JsonObject collection(Store store, int uid, int questionId) {
        for (JsonElement element : store.list("questionCollections")) {
            JsonObject c = element.getAsJsonObject();
            if (c.get("uid").getAsInt() == uid && c.get("questionId").getAsInt() == questionId) {
                return c;
            }
        }
        return null;
    }

    private static JsonObject newSection(Store store, String category) {
        JsonObject section = new JsonObject();
        section.addProperty("id", store.next());
        section.addProperty("category", category);
        section.addProperty("level", 2);
        section.add("questions", new JsonArray());
        section.add("answers", new JsonObject());
        section.add("marks", new JsonArray());
        section.addProperty("hastime", store.object("mockRules").getAsJsonObject("sections").getAsJsonObject(category)
                .get("minutes").getAsLong() * 60);
        section.addProperty("started", 0);
        section.addProperty("closed", false);
        return section;
    }

    private static JsonObject fromSet(Store store, int uid, JsonObject set) {
        JsonObject attempt = new JsonObject();
        attempt.addProperty("id", set.get("id").getAsInt());
        attempt.addProperty("uid", uid);
        attempt.addProperty("adaptive", false);
        attempt.addProperty("type", set.get("type").getAsInt());
        attempt.addProperty("name", set.get("name").getAsString());
        JsonArray sections = new JsonArray();
        for (JsonElement element : set.getAsJsonArray("sections")) {
            JsonObject section = newSection(store, element.getAsJsonObject().get("category").getAsString());
            section.add("questions", element.getAsJsonObject().getAsJsonArray("questions").deepCopy());
            sections.add(section);
        }
        attempt.add("sections", sections);
        start(store, attempt);
        store.list("mockAttempts").add(attempt);
        return attempt;
    }

    /** a new attempt, or a section that begins now */
    private static void start(Store store, JsonObject object) {
        if (object.has("sections")) {
            object.addProperty("createTime", now());
            object.addProperty("status", 0);
            object.addProperty("buyVip", 0);
            object.addProperty("endTime", 0);
        } else if (object.get("started").getAsLong() == 0) {
            object.addProperty("started", now());
        }
    }

    private static JsonObject openSection(JsonObject attempt) {
        for (JsonElement element : attempt.getAsJsonArray("sections")) {
            if (!element.getAsJsonObject().get("closed").getAsBoolean()) {
                return element.getAsJsonObject();
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "本次模考已完成");
    }

    private static JsonObject firstOf(JsonObject attempt, String category) {
        for (JsonElement element : attempt.getAsJsonArray("sections")) {
            if (category.equals(element.getAsJsonObject().get("category").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static int firstUnanswered(JsonObject section) {
        JsonArray questions = section.getAsJsonArray("questions");
        for (JsonElement id : questions) {
            if (!section.getAsJsonObject("answers").has(id.getAsString())) {
                return id.getAsInt();
            }
        }
        return questions.get(questions.size() - 1).getAsInt();
    }

    /** the next unanswered question after this one (wrapping round), 0 when all are answered */
    private static int unansweredAfter(JsonObject section, int questionId) {
        JsonArray questions = section.getAsJsonArray("questions");
        int at = 0;
        for (int i = 0; i < questions.size(); i++) {
            at = questions.get(i).getAsInt() == questionId ? i : at;
        }
        for (int k = 1; k < questions.size(); k++) {
            JsonElement id = questions.get((at + k) % questions.size());
            if (!section.getAsJsonObject("answers").has(id.getAsString())) {
                return id.getAsInt();
            }
        }
        return 0;
    }

    private static int right(JsonObject section) {
        int right = 0;
        for (java.util.Map.Entry<String, JsonElement> e : section.getAsJsonObject("answers").entrySet()) {
            right += e.getValue().getAsJsonObject().get("correct").getAsBoolean() ? 1 : 0;
        }
        return right;
    }

    private static int answered(JsonObject attempt) {
        int n = 0;
        for (JsonElement element : attempt.getAsJsonArray("sections")) {
            n += element.getAsJsonObject().getAsJsonObject("answers").size();
        }
        return n;
    }

    private static long usedSeconds(JsonObject attempt) {
        long used = 0;
        for (JsonElement element : attempt.getAsJsonArray("sections")) {
            for (java.util.Map.Entry<String, JsonElement> e : element.getAsJsonObject().getAsJsonObject("answers").entrySet()) {
                used += e.getValue().getAsJsonObject().get("usetime").getAsLong();
            }
        }
        return used;
    }

    private static long secondsKept(Store store, JsonObject attempt) {
        long kept = store.object("mockRules").get("unfinishedKeptHours").getAsLong() * 3600;
        return Math.max(0, attempt.get("createTime").getAsLong() + kept - now());
    }

    /** unfinished adaptive mocks older than unfinishedKeptHours are dropped */
    private static void dropExpired(Store store) {
        JsonArray all = store.list("mockAttempts");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject attempt = all.get(i).getAsJsonObject();
            if (attempt.get("adaptive").getAsBoolean() && attempt.get("status").getAsInt() == 0
                    && secondsKept(store, attempt) == 0) {
                all.remove(i);
            }
        }
    }

    private static List<JsonObject> records(Store store, int uid, boolean adaptive, int type) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject attempt : attempts(store, uid)) {
            if (attempt.get("adaptive").getAsBoolean() == adaptive && attempt.get("type").getAsInt() == type) {
                mine.add(attempt);
            }
        }
        mine.sort((a, b) -> Long.compare(b.get("createTime").getAsLong(), a.get("createTime").getAsLong()));
        return mine;
    }

    private static List<JsonObject> attempts(Store store, int uid) {
        List<JsonObject> mine = new ArrayList<>();
        for (JsonElement element : store.list("mockAttempts")) {
            if (element.getAsJsonObject().get("uid").getAsInt() == uid) {
                mine.add(element.getAsJsonObject());
            }
        }
        return mine;
    }

    private static JsonObject attempt(Store store, int uid, int id) {
        for (JsonObject attempt : attempts(store, uid)) {
            if (attempt.get("id").getAsInt() == id) {
                return attempt;
            }
        }
        return null;
    }

    private static JsonObject requireAttempt(Call call) {
        JsonObject attempt = attempt(call.store(), uid(call), (int) call.requireNumber("mockExamId"));
        if (attempt == null) {
            throw new Call.Refusal(Answer.FAILURE, "模考不存在");
        }
        return attempt;
    }

    private static JsonObject requireSection(JsonObject attempt, int sectionId) {
        for (JsonElement element : attempt.getAsJsonArray("sections")) {
            if (element.getAsJsonObject().get("id").getAsInt() == sectionId) {
                return element.getAsJsonObject();
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "该部分不存在");
    }

    private static JsonObject set(Store store, int id) {
        for (JsonElement element : store.list("mockSets")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static JsonObject question(Store store, int id) {
        for (JsonElement element : store.list("mockQuestions")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "题目不存在");
    }

    private static boolean contains(JsonArray ids, int id) {
        for (JsonElement element : ids) {
            if (element.getAsInt() == id) {
                return true;
            }
        }
        return false;
    }

    private static int uid(Call call) {
        return call.requireUser().get("uid").getAsInt();
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }
}
