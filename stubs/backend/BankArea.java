/*
 * Stand-in for the app's backend (see StandInServer): question-bank updates. The seed's "questionBank" is a
 * list of releases, each with its time (seconds) and the X2_* rows it adds or changes. update-subject(time)
 * answers the name of a file holding every release newer than time (rows merged by id, later wins), in the
 * shape SyncTiKuHelper parses (UpdateSubjectBean: question, sourceCat, questionsTest, source, library,
 * libraryQuestion, userAnalysis, know: the knowledge points whose type-2 sets 考点练习 lists), served on the
 * "files" hosts; or "" when the app's bank is up to date.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class BankArea {

    static final String[] SECTIONS = {"question", "sourceCat", "questionsTest", "source", "library", "libraryQuestion", "userAnalysis", "know"};

    static void register(StandInServer server) {
        server.on("app", "app/question/update-subject", BankArea::updateSubject);
    }

    private static Answer updateSubject(Call call) {
        Store store = call.store();
        long since = call.requireNumber("time");
        List<JsonObject> newer = new ArrayList<>();
        for (JsonElement release : store.list("questionBank")) {
            if (release.getAsJsonObject().get("time").getAsLong() > since) {
                newer.add(release.getAsJsonObject());
            }
        }
        if (newer.isEmpty()) {
            return Answer.ok("");
        }
        newer.sort((a, b) -> Long.compare(a.get("time").getAsLong(), b.get("time").getAsLong()));
        String name = "subject/update-" + since + "-" + newer.get(newer.size() - 1).get("time").getAsLong() + ".json";
        if (store.file(name) == null) {
            JsonObject update = new JsonObject();
            for (String section : SECTIONS) {
                Map<String, JsonElement> rows = new LinkedHashMap<>();
                for (JsonObject release : newer) {
                    JsonArray added = release.getAsJsonArray(section);
                    if (added != null) {
                        for (JsonElement row : added) {
                            rows.put(row.getAsJsonObject().get("id").getAsString(), row);
                        }
                    }
                }
                JsonArray merged = new JsonArray();
                for (JsonElement row : rows.values()) {
                    merged.add(row);
                }
                update.add(section, merged);
            }
            store.putFile(name, Answer.GSON.toJson(update).getBytes(StandardCharsets.UTF_8));
            StandInServer.log("question-bank update " + name + ": " + newer.size() + " release(s)");
        }
        return Answer.ok(name);
    }

    /** the day of the newest release, yyyy-MM-dd; "" without releases */
    static String lastUpdate(Store store) {
        long newest = 0;
        for (JsonElement release : store.list("questionBank")) {
            newest = Math.max(newest, release.getAsJsonObject().get("time").getAsLong());
        }
        return newest == 0 ? "" : Instant.ofEpochSecond(newest).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }
}
