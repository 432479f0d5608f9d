/*
 * Stand-in for the app's backend (see StandInServer): syncing a user's practice records. upload-update takes
 * the file SyncUserRecordHelper uploads (multipart part "upload", UpdateSyncData as JSON: userAnswer,
 * userCollection, userMark, userNote, userState; SmartTestPresenter: evaluation), merges its rows into the user's records (one row a
 * question / set; un-collected and un-marked rows removed; server ids), keeps the upload, and answers the name
 * of a file with all of the user's records (isup 1, plus the user's own analyses of the bank) that the helper
 * downloads next from a "files" host.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

class RecordArea {

    /** the tables synced and the fields that make one row of each */
    private static final Map<String, String[]> KEYS = new LinkedHashMap<>();
    /** a row uploaded with this flag 0 is taken off the user's records */
    private static final Map<String, String> REMOVED_WHEN_ZERO = new LinkedHashMap<>();

    static {
        KEYS.put("userAnswer", new String[]{"libId", "questionId"});
        KEYS.put("userCollection", new String[]{"questionId"});
        KEYS.put("userMark", new String[]{"libId", "questionId"});
        KEYS.put("userNote", new String[]{"questionId"});
        KEYS.put("userState", new String[]{"libraryId"});
        KEYS.put("evaluation", new String[]{"type", "questionId"});
        REMOVED_WHEN_ZERO.put("userCollection", "iscollect");
        REMOVED_WHEN_ZERO.put("userMark", "ismark");
    }

    static void register(StandInServer server) {
        server.on("app", "app/question/upload-update", RecordArea::upload);
    }

    private static Answer upload(Call call) {
        Store store = call.store();
        int uid = call.requireUser().get("uid").getAsInt();
        Call.Upload upload = call.upload("upload");
        JsonObject sent;
        try {
            sent = JsonParser.parseString(new String(upload.bytes, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (JsonParseException | IllegalStateException e) {
            return Answer.fail(Answer.FAILURE, "上传文件格式错误");
        }
        int n = store.next();
        store.putFile("upload/raw/" + uid + "-" + n + "-" + upload.fileName, upload.bytes);
        JsonObject records = store.records(uid);
        for (Map.Entry<String, String[]> table : KEYS.entrySet()) {
            JsonArray rows = sent.getAsJsonArray(table.getKey());
            if (rows != null) {
                merge(store, uid, records, table.getKey(), table.getValue(), rows);
            }
        }
        JsonObject merged = new JsonObject();
        for (String table : KEYS.keySet()) {
            JsonArray own = new JsonArray();
            if (records.has(table)) {
                for (JsonElement row : records.getAsJsonArray(table)) {
                    JsonObject copy = row.getAsJsonObject().deepCopy();
                    copy.addProperty("isup", 1);
                    own.add(copy);
                }
            }
            merged.add(table, own);
        }
        merged.add("userAnalysis", analysesOf(store, uid));
        String name = "upload/sync/" + uid + "-" + n + ".txt";
        store.putFile(name, Answer.GSON.toJson(merged).getBytes(StandardCharsets.UTF_8));
        StandInServer.log("records of uid " + uid + " synced: " + name);
        return Answer.ok(name);
    }

    private static void merge(Store store, int uid, JsonObject records, String table, String[] key, JsonArray rows) {
        JsonArray own = records.getAsJsonArray(table);
        if (own == null) {
            own = new JsonArray();
            records.add(table, own);
        }
        String flag = REMOVED_WHEN_ZERO.get(table);
        for (JsonElement element : rows) {
            JsonObject row = element.getAsJsonObject().deepCopy();
            row.addProperty("uid", uid);
            int at = indexOf(own, key, row);
            if (flag != null && row.has(flag) && row.get(flag).getAsInt() == 0) {
                if (at >= 0) {
                    own.remove(at);
                }
                continue;
            }
            if (at >= 0) {
                row.add("id", own.get(at).getAsJsonObject().get("id"));
                own.set(at, row);
            } else {
                row.addProperty("id", store.next());
                own.add(row);
            }
        }
    }

    private static int indexOf(JsonArray rows, String[] key, JsonObject row) {
        outer:
        for (int i = 0; i < rows.size(); i++) {
            for (String field : key) {
                if (!String.valueOf(rows.get(i).getAsJsonObject().get(field)).equals(String.valueOf(row.get(field)))) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static JsonArray analysesOf(Store store, int uid) {
        JsonArray own = new JsonArray();
        for (JsonElement release : store.list("questionBank")) {
            JsonArray analyses = release.getAsJsonObject().getAsJsonArray("userAnalysis");
            if (analyses != null) {
                for (JsonElement analysis : analyses) {
                    if (analysis.getAsJsonObject().get("uid").getAsInt() == uid) {
                        own.add(analysis);
                    }
                }
            }
        }
        return own;
    }
}
