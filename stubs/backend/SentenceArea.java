/*
 * Stand-in for the app's backend (see StandInServer): long sentences (长难句). The sentences (type 1 simple,
 * 2 difficult; their parts to find — 主语, 谓语, 宾语 — with the right words, the analysis, the reference
 * translation and the key words) come from backend/sentences.json. Each user's progress is kept in the
 * store: the splits handed in (each part right or wrong), the translations, the sentences finished with the
 * day (a sentence is finished when its translation is handed in), and the collected words and sentences.
 * Calls: index, start, studying, detail, submit-part-one, submit-part-two, collect, collect-list, complete,
 * practice-again, learn-record-day, learn-record-month.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SentenceArea {

    private static final int PAGE_SIZE = 10;
    private static final Pattern DATE = Pattern.compile("(\\d{4})\\s*-\\s*(\\d{1,2})(?:\\s*-\\s*(\\d{1,2}))?");

    static void register(StandInServer server) {
        server.store().addSeed("backend/sentences.json");
        server.on("app", "app/sentence/index", SentenceArea::index);
        server.on("app", "app/sentence/start", SentenceArea::start);
        server.on("app", "app/sentence/studying", SentenceArea::studying);
        server.on("app", "app/sentence/detail", SentenceArea::studying);
        server.on("app", "app/sentence/submit-part-one", SentenceArea::submitPartOne);
        server.on("app", "app/sentence/submit-part-two", SentenceArea::submitPartTwo);
        server.on("app", "app/sentence/collect", SentenceArea::collect);
        server.on("app", "app/sentence/collect-list", SentenceArea::collectList);
        server.on("app", "app/sentence/complete", SentenceArea::complete);
        server.on("app", "app/sentence/practice-again", SentenceArea::practiceAgain);
        server.on("app", "app/sentence/learn-record-day", SentenceArea::learnRecordDay);
        server.on("app", "app/sentence/learn-record-month", SentenceArea::learnRecordMonth);
    }

    /** per cent finished of the simple (medium) and the difficult (promote) sentences */
    private static Answer index(Call call) {
        JsonObject progress = progress(call);
        JsonObject data = new JsonObject();
        data.addProperty("medium", percent(call.store(), progress, 1));
        data.addProperty("promote", percent(call.store(), progress, 2));
        return Answer.ok(data);
    }

    /** today's target: the first sentence of the type not finished yet (sid 0: none left) and its key words */
    private static Answer start(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        int type = type(call);
        JsonObject data = new JsonObject();
        JsonObject next = nextSentence(store, progress, type, -1);
        data.addProperty("sid", next == null ? 0 : next.get("id").getAsInt());
        data.add("num", num(store, progress, type));
        data.add("words", next == null ? new JsonArray() : words(store, progress, next));
        return Answer.ok(data);
    }

    /** a sentence to split (its parts with empty answers), its key words and the next sentence's id */
    private static Answer studying(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        JsonObject sentence = sentence(store, call.require("id"));
        int type = sentence.get("type").getAsInt();
        JsonObject own = new JsonObject();
        own.addProperty("id", sentence.get("id").getAsString());
        own.addProperty("type", String.valueOf(type));
        own.add("sentence", sentence.get("sentence"));
        own.add("parse", sentence.get("parse"));
        own.add("translate", sentence.get("translate"));
        own.addProperty("collect", Store.arrayIn(progress, "collectSentences").contains(sentence.get("id")) ? 1 : 0);
        JsonArray select = new JsonArray();
        for (JsonElement part : sentence.getAsJsonArray("select")) {
            JsonObject item = part.getAsJsonObject().deepCopy();
            item.addProperty("answer", "");
            select.add(item);
        }
        JsonObject next = nextSentence(store, progress, type, sentence.get("id").getAsInt());
        JsonObject data = new JsonObject();
        data.add("sentence", own);
        data.add("select", select);
        data.add("words", words(store, progress, sentence));
        data.add("num", num(store, progress, type));
        data.addProperty("nextId", next == null ? "0" : next.get("id").getAsString());
        return Answer.ok(data);
    }

    /** the split handed in (the parts as the app sends them: name, answer): each part right or wrong */
    private static Answer submitPartOne(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        JsonObject sentence = sentence(store, call.require("id"));
        JsonArray parts = sentence.getAsJsonArray("select");
        JsonArray answers;
        try {
            answers = JsonParser.parseString(call.require("answer")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Answer.fail(Answer.FAILURE, "拆解内容格式错误");
        }
        if (answers.size() != parts.size()) {
            return Answer.fail(Answer.FAILURE, "拆解内容不完整");
        }
        JsonArray marked = new JsonArray();
        for (int i = 0; i < parts.size(); i++) {
            JsonObject answer = answers.get(i).getAsJsonObject();
            String given = answer.has("answer") && !answer.get("answer").isJsonNull() ? answer.get("answer").getAsString().trim() : "";
            JsonObject part = new JsonObject();
            part.add("name", parts.get(i).getAsJsonObject().get("name"));
            part.addProperty("answer", given);
            part.addProperty("right", given.equals(parts.get(i).getAsJsonObject().get("content").getAsString()) ? 1 : 0);
            marked.add(part);
        }
        JsonObject study = new JsonObject();
        int studyId = store.next();
        study.addProperty("studyid", studyId);
        study.add("sid", sentence.get("id"));
        study.add("parts", marked);
        Store.arrayIn(progress, "studies").add(study);
        JsonObject data = new JsonObject();
        data.addProperty("studyid", studyId);
        return Answer.ok(data);
    }

    /** the translation of a split handed in: the sentence is finished today */
    private static Answer submitPartTwo(Call call) {
        JsonObject progress = progress(call);
        String translate = call.require("translate");
        long studyId = call.requireNumber("id");
        for (JsonElement element : Store.arrayIn(progress, "studies")) {
            JsonObject study = element.getAsJsonObject();
            if (study.get("studyid").getAsLong() == studyId) {
                study.addProperty("translate", translate);
                study.addProperty("day", LocalDate.now().toString());
                Store.objectIn(progress, "finished").addProperty(study.get("sid").getAsString(), LocalDate.now().toString());
                return Answer.ok(null);
            }
        }
        return Answer.fail(Answer.FAILURE, "请先提交拆解");
    }

    /** collects a key word (type 1) or a sentence (type 2), or takes it out when collected */
    private static Answer collect(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        JsonObject item = type(call) == 1 ? word(store, call.require("id")) : sentence(store, call.require("id"));
        JsonArray collected = Store.arrayIn(progress, type(call) == 1 ? "collectWords" : "collectSentences");
        if (!collected.remove(item.get("id"))) {
            collected.add(item.get("id"));
        }
        return Answer.ok(null);
    }

    /** the collected key words (type 1) or sentences (type 2), newest first, a page of 10 (pages from 1) */
    private static Answer collectList(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        int type = type(call);
        long page = Math.max(1, call.requireNumber("page"));
        JsonArray collected = Store.arrayIn(progress, type == 1 ? "collectWords" : "collectSentences");
        JsonArray list = new JsonArray();
        for (int i = collected.size() - 1 - (int) ((page - 1) * PAGE_SIZE); i >= 0 && list.size() < PAGE_SIZE; i--) {
            String id = collected.get(i).getAsString();
            JsonObject item = type == 1 ? word(store, id).deepCopy() : new JsonObject();
            if (type == 2) {
                JsonObject sentence = sentence(store, id);
                item.add("id", sentence.get("id"));
                item.add("sentence", sentence.get("sentence"));
            }
            item.addProperty("collect", 1);
            list.add(item);
        }
        return Answer.ok(list);
    }

    /** the figures of a finished type: sentences and key words done of all */
    private static Answer complete(Call call) {
        JsonObject progress = progress(call);
        JsonObject num = num(call.store(), progress, type(call));
        JsonObject data = new JsonObject();
        for (String name : new String[]{"sentence", "sentenceAll", "words", "wordsAll"}) {
            data.addProperty(name, num.get(name).getAsString());
        }
        return Answer.ok(data);
    }

    /** starts a type over: its sentences are no longer finished (the learning record stays) */
    private static Answer practiceAgain(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        int type = type(call);
        JsonObject finished = Store.objectIn(progress, "finished");
        for (JsonElement element : store.list("sentences")) {
            JsonObject sentence = element.getAsJsonObject();
            if (sentence.get("type").getAsInt() == type) {
                finished.remove(sentence.get("id").getAsString());
            }
        }
        return Answer.ok(null);
    }

    /** the sentences translated on a day (yyyy-MM-dd, also yyyy-M-d) */
    private static Answer learnRecordDay(Call call) {
        JsonObject progress = progress(call);
        String day = date(call.require("day"), true);
        Set<String> ids = new LinkedHashSet<>();
        for (JsonElement element : Store.arrayIn(progress, "studies")) {
            JsonObject study = element.getAsJsonObject();
            if (study.has("day") && day.equals(study.get("day").getAsString())) {
                ids.add(study.get("sid").getAsString());
            }
        }
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject line = new JsonObject();
            JsonObject sentence = sentence(call.store(), id);
            line.add("id", sentence.get("id"));
            line.add("sentence", sentence.get("sentence"));
            list.add(line);
        }
        return Answer.ok(list);
    }

    /** the days of a month (yyyy-MM, also "yyyy - M") with sentences translated */
    private static Answer learnRecordMonth(Call call) {
        JsonObject progress = progress(call);
        String month = date(call.require("month"), false);
        TreeSet<String> days = new TreeSet<>();
        for (JsonElement element : Store.arrayIn(progress, "studies")) {
            JsonObject study = element.getAsJsonObject();
            if (study.has("day") && study.get("day").getAsString().startsWith(month + "-")) {
                days.add(study.get("day").getAsString());
            }
        }
        JsonArray list = new JsonArray();
        for (String day : days) {
            list.add(day);
        }
        return Answer.ok(list);
    }

    // ---- what the calls share ----

    /** the first sentence of the type not finished, after the one given if there is one after it */
    private static JsonObject nextSentence(Store store, JsonObject progress, int type, int after) {
        JsonObject finished = Store.objectIn(progress, "finished");
        JsonObject first = null;
        for (JsonElement element : store.list("sentences")) {
            JsonObject sentence = element.getAsJsonObject();
            int id = sentence.get("id").getAsInt();
            if (sentence.get("type").getAsInt() != type || id == after || finished.has(String.valueOf(id))) {
                continue;
            }
            if (id > after) {
                return sentence;
            }
            if (first == null) {
                first = sentence;
            }
        }
        return first;
    }

    /** SentenceTargetNumData: sentences finished / all of the type, their key words / all key words */
    private static JsonObject num(Store store, JsonObject progress, int type) {
        JsonObject finished = Store.objectIn(progress, "finished");
        Set<String> words = new LinkedHashSet<>();
        Set<String> wordsDone = new LinkedHashSet<>();
        int all = 0;
        int done = 0;
        for (JsonElement element : store.list("sentences")) {
            JsonObject sentence = element.getAsJsonObject();
            if (sentence.get("type").getAsInt() != type) {
                continue;
            }
            all++;
            boolean isDone = finished.has(sentence.get("id").getAsString());
            done += isDone ? 1 : 0;
            for (JsonElement word : sentence.getAsJsonArray("words")) {
                words.add(word.getAsString());
                if (isDone) {
                    wordsDone.add(word.getAsString());
                }
            }
        }
        JsonObject num = new JsonObject();
        num.addProperty("sentence", done);
        num.addProperty("sentenceAll", all);
        num.addProperty("words", wordsDone.size());
        num.addProperty("wordsAll", words.size());
        return num;
    }

    private static int percent(Store store, JsonObject progress, int type) {
        JsonObject num = num(store, progress, type);
        int all = num.get("sentenceAll").getAsInt();
        return all == 0 ? 0 : 100 * num.get("sentence").getAsInt() / all;
    }

    /** the key words of a sentence (WordSimpleIntroData), each collected or not */
    private static JsonArray words(Store store, JsonObject progress, JsonObject sentence) {
        JsonArray collected = Store.arrayIn(progress, "collectWords");
        JsonArray words = new JsonArray();
        for (JsonElement id : sentence.getAsJsonArray("words")) {
            JsonObject word = word(store, id.getAsString()).deepCopy();
            word.addProperty("collect", collected.contains(word.get("id")) ? 1 : 0);
            words.add(word);
        }
        return words;
    }

    private static int type(Call call) {
        long type = call.requireNumber("type");
        if (type != 1 && type != 2) {
            throw new Call.Refusal(Answer.FAILURE, "类型错误");
        }
        return (int) type;
    }

    /** yyyy-MM-dd (day) or yyyy-MM of what the app sends */
    private static String date(String sent, boolean day) {
        Matcher m = DATE.matcher(sent);
        if (!m.matches() || (day && m.group(3) == null)) {
            throw new Call.Refusal(Answer.FAILURE, "日期格式错误");
        }
        String month = String.format("%s-%02d", m.group(1), Integer.parseInt(m.group(2)));
        return day ? String.format("%s-%02d", month, Integer.parseInt(m.group(3))) : month;
    }

    private static JsonObject sentence(Store store, String id) {
        return find(store.list("sentences"), id, "句子不存在");
    }

    private static JsonObject word(Store store, String id) {
        return find(store.list("sentenceWords"), id, "单词不存在");
    }

    private static JsonObject find(JsonArray list, String id, String missing) {
        for (JsonElement element : list) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) {
                return element.getAsJsonObject();
            }
        }
        throw new Call.Refusal(Answer.FAILURE, missing);
    }

    /** the logged-in user's progress (refused with 99 when logged out) */
    private static JsonObject progress(Call call) {
        String uid = call.requireUser().get("uid").getAsString();
        return Store.objectIn(call.store().object("sentenceProgress"), uid);
    }
}
