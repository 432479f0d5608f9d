/*
 * Stand-in for the app's backend (see StandInServer): words (背单词). The word packs and their words come
 * from backend/words.json; each user's progress is kept in the store: the status a recited word was marked
 * with (1 熟识, 2 认识, 3 不认识, 4 模糊) and the day it was first recited, review answers (words marked 3 or 4
 * wait for review until answered right), the mode chosen today per pack, and the notebook (collected words).
 * Calls: pack-info, order-recite, word-info, recite-status, recite-result, recite-review-result,
 * review-result, review-list, review-word, recite-review-word, review-status, jump-review, vocab-list,
 * word-detail, word-query, simple-word, collect, note-book, delete-note-book, and content-errors (error
 * reports on a word or question).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

class WordArea {

    private static final String AUDIO = "http://dict.youdao.com/dictvoice?audio=";

    /** WordReciteInfo.type */
    static final int NOT_STARTED = 0;
    static final int CHOOSE = 1;
    static final int RECITE = 2;
    static final int REVIEW = 3;
    static final int TODAY_DONE = 4;
    static final int PACK_DONE = 5;

    static void register(StandInServer server) {
        server.store().addSeed("backend/words.json");
        server.on("app", "app/words/pack-info", WordArea::packInfo);
        server.on("app", "app/words/order-recite", WordArea::orderRecite);
        server.on("app", "app/words/word-info", WordArea::wordInfo);
        server.on("app", "app/words/recite-status", WordArea::reciteStatus);
        server.on("app", "app/words/recite-result", WordArea::reciteResult);
        server.on("app", "app/words/recite-review-result", WordArea::reciteReviewResult);
        server.on("app", "app/words/review-result", WordArea::reviewResult);
        server.on("app", "app/words/review-list", WordArea::reviewList);
        server.on("app", "app/words/review-word", call -> reviewWord(call, call.require("id"), 0));
        server.on("app", "app/words/recite-review-word", call -> reviewWord(call, call.require("id"), 1));
        server.on("app", "app/words/review-status", WordArea::reviewStatus);
        server.on("app", "app/words/jump-review", WordArea::jumpReview);
        server.on("app", "app/words/vocab-list", WordArea::vocabList);
        server.on("app", "app/words/word-detail", WordArea::wordDetail);
        server.on("app", "app/words/word-query", WordArea::wordQuery);
        server.on("app", "app/words/simple-word", WordArea::simpleWord);
        server.on("app", "app/words/collect", WordArea::collect);
        server.on("app", "app/words/note-book", WordArea::noteBook);
        server.on("app", "app/words/delete-note-book", WordArea::deleteNoteBook);
    }

    // ---- the calls ----

    /** the pack's figures (PackInfoBean) and what to do next (WordReciteInfo) */
    private static Answer packInfo(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        JsonObject pack = pack(store, call.require("categoryId"));
        String catId = pack.get("categoryId").getAsString();
        List<JsonObject> words = packWords(store, catId);
        int recited = recited(progress, words).size();
        JsonObject info = new JsonObject();
        info.add("name", pack.get("name"));
        info.addProperty("categoryId", catId);
        info.addProperty("wordsNum", String.valueOf(words.size()));
        info.addProperty("userRecite", recited);
        info.addProperty("notNum", words.size() - recited);
        info.addProperty("newNum", recitedOn(progress, words, today()).size());
        info.addProperty("reviewNum", String.valueOf(pendingReview(progress, words).size()));
        info.addProperty("reciteNum", String.valueOf(recited));
        info.addProperty("reciteUserNum", String.valueOf(usersReciting(store, words)));
        info.addProperty("times", words.size() > 0 && recited == words.size() ? 1 : 0);
        JsonObject data = new JsonObject();
        data.add("userCategoryInfo", info);
        data.add("wordsInfo", reciteInfo(store, progress, catId));
        return Answer.ok(data);
    }

    /** today's choice between reciting on (2) and reviewing first (1) */
    private static Answer orderRecite(Call call) {
        JsonObject progress = progress(call);
        String catId = pack(call.store(), call.require("categoryId")).get("categoryId").getAsString();
        long type = call.requireNumber("type");
        if (type != CHOOSE && type != RECITE) {
            return Answer.fail(Answer.FAILURE, "背词模式错误");
        }
        JsonObject mode = new JsonObject();
        mode.addProperty("day", today());
        mode.addProperty("type", type);
        Store.objectIn(progress, "mode").add(catId, mode);
        return Answer.ok(null);
    }

    /** a word of a pack to recite (ReciteWordData), with the last word recited and today's figures */
    private static Answer wordInfo(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        String catId = pack(store, call.require("catId")).get("categoryId").getAsString();
        JsonObject word = packWord(store, catId, call.require("id"));
        List<JsonObject> words = packWords(store, catId);
        JsonObject data = reciteWordData(store, progress, word, catId, 0);
        JsonElement last = Store.objectIn(progress, "last").get(catId);
        if (last != null) {
            JsonObject lastWord = word(store, last.getAsString());
            int status = Store.objectIn(progress, "recite").getAsJsonObject(last.getAsString()).get("status").getAsInt();
            JsonObject lastWords = new JsonObject();
            lastWords.add("word", lastWord.get("word"));
            lastWords.add("translate", lastWord.get("translate"));
            lastWords.addProperty("type", status == 1 || status == 2 ? 1 : 0);
            data.add("lastWords", lastWords);
        }
        List<String> reviewedToday = reviewedOn(progress, catId, today());
        data.addProperty("reviewWordsNum", reviewedToday.size());
        data.addProperty("needReviewWordsNum", reviewedToday.size() + pendingReview(progress, words).size());
        data.addProperty("reciteWordsNum", recitedOn(progress, words, today()).size());
        data.addProperty("needReciteWordsNum", plan(store, "dailyNew"));
        return Answer.ok(data);
    }

    /** marks a word of a pack: 1 熟识, 2 认识, 3 不认识, 4 模糊 (3 and 4 wait for review) */
    private static Answer reciteStatus(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        String catId = pack(store, call.require("catId")).get("categoryId").getAsString();
        JsonObject word = packWord(store, catId, call.require("wordId"));
        long status = call.requireNumber("status");
        if (status < 1 || status > 4) {
            return Answer.fail(Answer.FAILURE, "单词状态错误");
        }
        String id = word.get("id").getAsString();
        JsonObject recite = Store.objectIn(progress, "recite");
        JsonObject entry = recite.getAsJsonObject(id);
        if (entry == null) {
            entry = new JsonObject();
            entry.addProperty("day", today());
            recite.add(id, entry);
        }
        entry.addProperty("status", status);
        entry.addProperty("hit", status == 3 || status == 4 ? 0 : 1);
        entry.addProperty("seq", store.next());
        Store.objectIn(progress, "last").addProperty(catId, id);
        return Answer.ok(null);
    }

    /** the group just recited (the last up to groupSize words recited today) and what comes next */
    private static Answer reciteResult(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        String catId = pack(store, call.require("catId")).get("categoryId").getAsString();
        List<String> today = recitedOn(progress, packWords(store, catId), today());
        JsonObject info = reciteInfo(store, progress, catId);
        JsonArray list = new JsonArray();
        for (String id : lastGroup(store, today)) {
            JsonObject item = wordItem(store, progress, word(store, id));
            item.addProperty("firstStatus", Store.objectIn(progress, "recite").getAsJsonObject(id).get("status").getAsString());
            list.add(item);
        }
        info.add("list", list);
        return Answer.ok(info);
    }

    /** the group of pack words reviewed last today, right or wrong, and what comes next */
    private static Answer reciteReviewResult(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        String catId = pack(store, call.require("catId")).get("categoryId").getAsString();
        JsonObject info = reciteInfo(store, progress, catId);
        info.add("list", reviewedItems(store, progress, lastGroup(store, reviewedOn(progress, catId, today()))));
        return Answer.ok(info);
    }

    /** words reviewed outside a pack (notebook, review list): each with its last answer */
    private static Answer reviewResult(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        List<String> ids = new ArrayList<>();
        for (String id : call.require("ids").split(",")) {
            ids.add(word(store, id.trim()).get("id").getAsString());
        }
        JsonObject info = new JsonObject();
        info.add("list", reviewedItems(store, progress, ids));
        return Answer.ok(info);
    }

    /** the recited words of a pack, by status (0 all, 2 认识, 3 不认识, 4 模糊) and day first recited */
    private static Answer reviewList(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        String catId = pack(store, call.require("catId")).get("categoryId").getAsString();
        long type = call.requireNumber("type");
        String day = call.field("createDay", "").trim();
        JsonObject recite = Store.objectIn(progress, "recite");
        JsonArray words = new JsonArray();
        TreeSet<String> days = new TreeSet<>();
        for (String id : recited(progress, packWords(store, catId))) {
            JsonObject entry = recite.getAsJsonObject(id);
            days.add(entry.get("day").getAsString());
            if ((type == 0 || entry.get("status").getAsInt() == type)
                    && (day.isEmpty() || day.equals(entry.get("day").getAsString()))) {
                words.add(wordItem(store, progress, word(store, id)));
            }
        }
        JsonObject data = new JsonObject();
        data.add("words", words);
        if (type == 0) {
            JsonArray dayList = new JsonArray();
            int n = 0;
            for (String d : days) {
                JsonObject bean = new JsonObject();
                bean.addProperty("createDay", d);
                bean.addProperty("daysName", "Day " + (++n));
                dayList.add(bean);
            }
            data.add("days", dayList);
        }
        return Answer.ok(data);
    }

    /** a word to review with its meaning choices; type 1 when reviewed within its pack (may be skipped) */
    private static Answer reviewWord(Call call, String id, int type) {
        JsonObject progress = progress(call);
        Store store = call.store();
        JsonObject word = word(store, id);
        if (type == 1) {
            word = packWord(store, pack(store, call.require("packId")).get("categoryId").getAsString(), id);
        }
        return Answer.ok(reciteWordData(store, progress, word, word.get("categoryId").getAsString(), type));
    }

    /** an answer of a review: status 1 right (the word needs no more review), 0 wrong */
    private static Answer reviewStatus(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        JsonObject word = word(store, call.require("wordId"));
        long status = call.requireNumber("status");
        if (status != 0 && status != 1) {
            return Answer.fail(Answer.FAILURE, "复习结果错误");
        }
        String id = word.get("id").getAsString();
        JsonObject review = new JsonObject();
        review.addProperty("wordId", id);
        review.addProperty("right", status);
        review.addProperty("day", today());
        review.addProperty("pack", "1".equals(call.field("reciteCat")) ? word.get("categoryId").getAsString() : "");
        review.addProperty("seq", store.next());
        Store.arrayIn(progress, "reviews").add(review);
        JsonObject entry = Store.objectIn(progress, "recite").getAsJsonObject(id);
        if (entry != null && status == 1) {
            entry.addProperty("hit", 1);
        }
        return Answer.ok(null);
    }

    /** skips today's review of a pack: recite on, and the next group to recite */
    private static Answer jumpReview(Call call) {
        JsonObject progress = progress(call);
        String catId = pack(call.store(), call.require("catId")).get("categoryId").getAsString();
        JsonObject mode = new JsonObject();
        mode.addProperty("day", today());
        mode.addProperty("type", RECITE);
        Store.objectIn(progress, "mode").add(catId, mode);
        return Answer.ok(reciteInfo(call.store(), progress, catId));
    }

    /** the pack's vocabulary: type 1 all, 2 recited, 3 not recited yet; paged */
    private static Answer vocabList(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        String catId = pack(store, call.require("catId")).get("categoryId").getAsString();
        long type = call.requireNumber("type");
        long page = Math.max(1, call.requireNumber("page"));
        long size = Math.max(1, call.requireNumber("pageSize"));
        JsonObject recite = Store.objectIn(progress, "recite");
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject word : packWords(store, catId)) {
            boolean isRecited = recite.has(word.get("id").getAsString());
            if (type == 1 || (type == 2 && isRecited) || (type == 3 && !isRecited)) {
                chosen.add(word);
            }
        }
        JsonArray words = new JsonArray();
        for (long i = (page - 1) * size; i < Math.min(chosen.size(), page * size); i++) {
            words.add(wordItem(store, progress, chosen.get((int) i)));
        }
        JsonObject data = new JsonObject();
        data.add("words", words);
        return Answer.ok(data);
    }

    private static Answer wordDetail(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        JsonObject word = word(store, call.require("id"));
        return Answer.ok(reciteWordData(store, progress, word, word.get("categoryId").getAsString(), 0));
    }

    /** a word clicked in an example sentence, looked up by its spelling */
    private static Answer wordQuery(Call call) {
        JsonObject progress = progress(call);
        String spelling = call.require("word").replaceAll("[^A-Za-z-]", "").toLowerCase(Locale.ROOT);
        for (JsonElement element : call.store().list("words")) {
            JsonObject word = element.getAsJsonObject();
            if (word.get("word").getAsString().toLowerCase(Locale.ROOT).equals(spelling)) {
                JsonObject data = new JsonObject();
                data.add("words", wordItem(call.store(), progress, word));
                return Answer.ok(data);
            }
        }
        return Answer.fail(Answer.FAILURE, "没有查询到该单词");
    }

    /** what the read-aloud player reads: the word, its meaning and its first example sentence */
    private static Answer simpleWord(Call call) {
        call.requireUser();
        JsonObject word = word(call.store(), call.require("id"));
        JsonObject simple = new JsonObject();
        for (String name : new String[]{"id", "word", "phonetic_us", "translate"}) {
            simple.addProperty(name, word.get(name).getAsString());
        }
        simple.addProperty("us_audio", audio(word));
        JsonArray sentences = list(word, "sentence");
        if (sentences.size() > 0) {
            simple.add("sentence", sentences.get(0).getAsJsonObject().get("english"));
            simple.add("sentence_chinese", sentences.get(0).getAsJsonObject().get("chinese"));
        }
        JsonObject data = new JsonObject();
        data.add("data", simple);
        return Answer.ok(data);
    }

    /** puts a word in the notebook, or takes it out when it is there */
    private static Answer collect(Call call) {
        JsonObject progress = progress(call);
        String id = word(call.store(), call.require("wordId")).get("id").getAsString();
        JsonArray notebook = Store.arrayIn(progress, "notebook");
        for (int i = 0; i < notebook.size(); i++) {
            if (notebook.get(i).getAsJsonObject().get("wordId").getAsString().equals(id)) {
                notebook.remove(i);
                return Answer.ok(null);
            }
        }
        JsonObject entry = new JsonObject();
        entry.addProperty("wordId", id);
        entry.addProperty("time", Instant.now().getEpochSecond());
        entry.addProperty("seq", call.store().next());
        notebook.add(entry);
        return Answer.ok(null);
    }

    /** the notebook by the day words were added: from 2 oldest first, otherwise newest first */
    private static Answer noteBook(Call call) {
        JsonObject progress = progress(call);
        Store store = call.store();
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement element : Store.arrayIn(progress, "notebook")) {
            entries.add(element.getAsJsonObject());
        }
        Comparator<JsonObject> order = Comparator.comparingInt(e -> e.get("seq").getAsInt());
        entries.sort("2".equals(call.field("from")) ? order : order.reversed());
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonObject entry : entries) {
            String day = Instant.ofEpochSecond(entry.get("time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate().toString();
            JsonObject word = word(store, entry.get("wordId").getAsString());
            JsonObject bean = new JsonObject();
            bean.addProperty("wordsId", word.get("id").getAsInt());
            bean.add("word", word.get("word"));
            bean.add("phonetic_uk", word.get("phonetic_uk"));
            bean.add("translate", word.get("translate"));
            bean.add("cate", pack(store, word.get("categoryId").getAsString()).get("name"));
            days.computeIfAbsent(day, d -> new JsonArray()).add(bean);
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> day : days.entrySet()) {
            JsonObject group = new JsonObject();
            group.addProperty("day", day.getKey());
            group.addProperty("total", String.valueOf(day.getValue().size()));
            group.add("words", day.getValue());
            list.add(group);
        }
        JsonObject data = new JsonObject();
        data.add("words_list", list);
        return Answer.ok(data);
    }

    private static Answer deleteNoteBook(Call call) {
        JsonObject progress = progress(call);
        List<String> ids = new ArrayList<>();
        for (String id : call.require("words").split(",")) {
            ids.add(id.trim());
        }
        JsonArray notebook = Store.arrayIn(progress, "notebook");
        for (int i = notebook.size() - 1; i >= 0; i--) {
            if (ids.contains(notebook.get(i).getAsJsonObject().get("wordId").getAsString())) {
                notebook.remove(i);
            }
        }
        return Answer.ok(null);
    }

    /** an error report: the word's or question's id, the kinds chosen and/or the user's words */
    static Answer contentError(Call call) {
        JsonObject user = call.requireUser();
        String id = call.field("id", call.field("questionId", "")).trim();
        String type = call.field("type", call.field("errorType", "")).trim();
        String content = call.field("content", call.field("errorContent", "")).trim();
        if (id.isEmpty()) {
            return Answer.fail(Answer.FAILURE, "缺少参数: id");
        }
        if (type.isEmpty() && content.isEmpty()) {
            return Answer.fail(Answer.FAILURE, "请选择错误类型或者填写错误内容");
        }
        JsonObject report = new JsonObject();
        report.add("uid", user.get("uid"));
        report.addProperty("id", id);
        report.addProperty("type", type);
        report.addProperty("content", content);
        report.addProperty("time", Instant.now().getEpochSecond());
        call.store().list("contentErrors").add(report);
        return Answer.ok(null);
    }

    // ---- what the calls share ----

    /** WordReciteInfo: the next group to recite, the words waiting for review and the type of the next step */
    static JsonObject reciteInfo(Store store, JsonObject progress, String catId) {
        List<JsonObject> words = packWords(store, catId);
        JsonObject recite = Store.objectIn(progress, "recite");
        JsonArray next = new JsonArray();
        int left = 0;
        for (JsonObject word : words) {
            if (!recite.has(word.get("id").getAsString())) {
                left++;
                if (next.size() < plan(store, "groupSize")) {
                    JsonObject status = new JsonObject();
                    status.add("wordsId", word.get("id"));
                    status.addProperty("status", 0);
                    next.add(status);
                }
            }
        }
        JsonArray review = new JsonArray();
        for (String id : recited(progress, words)) {
            JsonObject entry = recite.getAsJsonObject(id);
            int status = entry.get("status").getAsInt();
            if (status == 3 || status == 4) {
                JsonObject item = new JsonObject();
                item.addProperty("wordsId", Integer.parseInt(id));
                item.add("hit", entry.get("hit"));
                review.add(item);
            }
        }
        int pending = pendingReview(progress, words).size();
        int recitedCount = words.size() - left;
        JsonObject mode = Store.objectIn(progress, "mode").getAsJsonObject(catId);
        int chosen = mode != null && today().equals(mode.get("day").getAsString()) ? mode.get("type").getAsInt() : 0;
        int type;
        if (left == 0 && pending == 0) {
            type = PACK_DONE;
        } else if (recitedCount == 0) {
            type = NOT_STARTED;
        } else if (pending > 0 && (chosen == CHOOSE || left == 0)) {
            type = REVIEW;
        } else if (recitedOn(progress, words, today()).size() >= plan(store, "dailyNew")) {
            type = TODAY_DONE;
        } else if (pending > 0 && chosen != RECITE) {
            type = CHOOSE;
        } else {
            type = RECITE;
        }
        JsonObject info = new JsonObject();
        info.addProperty("type", type);
        info.add("recite", next);
        info.add("review", review);
        info.addProperty("userRecite", recitedCount);
        info.addProperty("wordsNum", String.valueOf(words.size()));
        return info;
    }

    /** ReciteWordData of a word: its detail, collected or not */
    private static JsonObject reciteWordData(Store store, JsonObject progress, JsonObject word, String catId, int type) {
        JsonObject data = new JsonObject();
        data.add("wordsInfo", detail(store, progress, word, catId));
        data.addProperty("isCollect", collected(progress, word.get("id").getAsString()));
        data.addProperty("type", type);
        return data;
    }

    /** WordDetailInfo: every list present (the detail screen reads their sizes) */
    private static JsonObject detail(Store store, JsonObject progress, JsonObject word, String catId) {
        JsonObject words = new JsonObject();
        words.addProperty("id", word.get("id").getAsString());
        words.addProperty("categoryId", catId);
        for (String name : new String[]{"word", "phonetic_us", "phonetic_uk", "translate", "level", "percent"}) {
            words.add(name, word.get(name));
        }
        words.addProperty("us_audio", audio(word));
        words.addProperty("uk_audio", audio(word) + "&type=1");
        words.addProperty("isCollected", collected(progress, word.get("id").getAsString()));
        JsonObject detail = new JsonObject();
        detail.add("words", words);
        detail.add("wordsEnglish", word.has("wordsEnglish") ? word.get("wordsEnglish") : JsonNull.INSTANCE);
        JsonArray sentences = new JsonArray();
        for (JsonElement element : list(word, "sentence")) {
            JsonObject sentence = element.getAsJsonObject().deepCopy();
            sentence.add("word", word.get("word"));
            sentences.add(sentence);
        }
        detail.add("sentence", sentences);
        for (String name : new String[]{"lowSentence", "wordsOpposites", "wordsSimple", "mnemonic"}) {
            detail.add(name, list(word, name));
        }
        JsonArray similar = new JsonArray();
        for (JsonElement id : list(word, "similar")) {
            similar.add(wordItem(store, progress, word(store, id.getAsString())));
        }
        detail.add("similarWords", similar);
        detail.add("select", word.get("select"));
        return detail;
    }

    /** WordInfoBean of a word */
    private static JsonObject wordItem(Store store, JsonObject progress, JsonObject word) {
        String id = word.get("id").getAsString();
        JsonObject item = new JsonObject();
        item.addProperty("id", Integer.parseInt(id));
        item.addProperty("wordsId", id);
        for (String name : new String[]{"word", "phonetic_us", "translate"}) {
            item.add(name, word.get(name));
        }
        item.addProperty("us_audio", audio(word));
        if (collected(progress, id)) {
            item.addProperty("isCollect", "1");
        }
        return item;
    }

    /** the words with their last review answer as reviewType (1 right, 0 wrong) */
    private static JsonArray reviewedItems(Store store, JsonObject progress, List<String> ids) {
        JsonArray list = new JsonArray();
        for (String id : ids) {
            JsonObject item = wordItem(store, progress, word(store, id));
            int right = 0;
            for (JsonElement review : Store.arrayIn(progress, "reviews")) {
                if (review.getAsJsonObject().get("wordId").getAsString().equals(id)) {
                    right = review.getAsJsonObject().get("right").getAsInt();
                }
            }
            item.addProperty("reviewType", right);
            list.add(item);
        }
        return list;
    }

    /** the last group of ids in the order done: the last (n - 1) % groupSize + 1 */
    private static List<String> lastGroup(Store store, List<String> done) {
        if (done.isEmpty()) {
            return done;
        }
        int group = plan(store, "groupSize");
        return done.subList(done.size() - ((done.size() - 1) % group + 1), done.size());
    }

    /** the ids of the words of the list recited, in the order they were (last) marked */
    private static List<String> recited(JsonObject progress, List<JsonObject> words) {
        return recitedOn(progress, words, null);
    }

    private static List<String> recitedOn(JsonObject progress, List<JsonObject> words, String day) {
        JsonObject recite = Store.objectIn(progress, "recite");
        List<String> ids = new ArrayList<>();
        for (JsonObject word : words) {
            JsonObject entry = recite.getAsJsonObject(word.get("id").getAsString());
            if (entry != null && (day == null || day.equals(entry.get("day").getAsString()))) {
                ids.add(word.get("id").getAsString());
            }
        }
        ids.sort(Comparator.comparingInt(id -> recite.getAsJsonObject(id).get("seq").getAsInt()));
        return ids;
    }

    /** recited words marked 3 or 4 not yet answered right in a review */
    private static List<String> pendingReview(JsonObject progress, List<JsonObject> words) {
        List<String> pending = new ArrayList<>();
        JsonObject recite = Store.objectIn(progress, "recite");
        for (String id : recited(progress, words)) {
            if (recite.getAsJsonObject(id).get("hit").getAsInt() == 0) {
                pending.add(id);
            }
        }
        return pending;
    }

    /** distinct words of a pack reviewed on a day, in the order of their last review */
    private static List<String> reviewedOn(JsonObject progress, String catId, String day) {
        List<String> ids = new ArrayList<>();
        for (JsonElement element : Store.arrayIn(progress, "reviews")) {
            JsonObject review = element.getAsJsonObject();
            if (catId.equals(review.get("pack").getAsString()) && day.equals(review.get("day").getAsString())) {
                ids.remove(review.get("wordId").getAsString());
                ids.add(review.get("wordId").getAsString());
            }
        }
        return ids;
    }

    private static int usersReciting(Store store, List<JsonObject> words) {
        int users = 0;
        for (Map.Entry<String, JsonElement> user : store.object("wordProgress").entrySet()) {
            if (!recited(user.getValue().getAsJsonObject(), words).isEmpty()) {
                users++;
            }
        }
        return users;
    }

    private static boolean collected(JsonObject progress, String id) {
        for (JsonElement entry : Store.arrayIn(progress, "notebook")) {
            if (entry.getAsJsonObject().get("wordId").getAsString().equals(id)) {
                return true;
            }
        }
        return false;
    }

    /** the logged-in user's progress (refused with 99 when logged out) */
    private static JsonObject progress(Call call) {
        String uid = call.requireUser().get("uid").getAsString();
        return Store.objectIn(call.store().object("wordProgress"), uid);
    }

    private static JsonObject pack(Store store, String catId) {
        for (JsonElement pack : store.list("wordPacks")) {
            if (pack.getAsJsonObject().get("categoryId").getAsString().equals(catId)) {
                return pack.getAsJsonObject();
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "词包不存在");
    }

    private static List<JsonObject> packWords(Store store, String catId) {
        List<JsonObject> words = new ArrayList<>();
        for (JsonElement word : store.list("words")) {
            if (word.getAsJsonObject().get("categoryId").getAsString().equals(catId)) {
                words.add(word.getAsJsonObject());
            }
        }
        words.sort(Comparator.comparingInt(w -> w.get("id").getAsInt()));
        return words;
    }

    static JsonObject word(Store store, String id) {
        for (JsonElement word : store.list("words")) {
            if (word.getAsJsonObject().get("id").getAsString().equals(id)) {
                return word.getAsJsonObject();
            }
        }
        throw new Call.Refusal(Answer.FAILURE, "单词不存在");
    }

    private static JsonObject packWord(Store store, String catId, String id) {
        JsonObject word = word(store, id);
        if (!word.get("categoryId").getAsString().equals(catId)) {
            throw new Call.Refusal(Answer.FAILURE, "单词不在该词包中");
        }
        return word;
    }

    private static String audio(JsonObject word) {
        return AUDIO + word.get("word").getAsString();
    }

    private static int plan(Store store, String name) {
        return store.object("wordPlan").get(name).getAsInt();
    }

    private static JsonArray list(JsonObject word, String name) {
        return word.has(name) ? word.getAsJsonArray(name) : new JsonArray();
    }


    private static String today() {
        return LocalDate.now().toString();
    }
}
