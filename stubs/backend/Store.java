/*
 * Stand-in for the app's backend (see StandInServer): the server's data, seeded from the plain data file
 * backend/seed.json (stubs/backend/seed.json) and changed by the calls: users, tokens, issued codes, files
 * the server serves (generated question-bank updates, merged records, uploads) and each user's records.
 * Everything lives in memory; a new server starts from the seed again.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class Store {

    static final String SEED = "backend/seed.json";

    private final JsonObject seed;
    private final Map<String, Integer> tokens = new HashMap<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Map<Integer, JsonObject> records = new HashMap<>();
    /** codes sent by SMS or e-mail, by account: {code, type, expires} */
    final Map<String, JsonObject> codes = new HashMap<>();
    /** verification-code-three challenges, by phone */
    final Map<String, String> challenges = new HashMap<>();
    final SecureRandom random = new SecureRandom();
    private int sequence;

    Store(JsonObject seed) {
        this.seed = seed;
    }

    /** the seed from the classpath (target/classes/backend/seed.json), else from stubs/ under the working directory */
    static Store load() throws IOException {
        return new Store(read(SEED));
    }

    /** adds the lists and objects of an area's own data file (backend/NAME.json) to the seed */
    public void addSeed(String resource) {
        try {
            for (Map.Entry<String, JsonElement> entry : read(resource).entrySet()) {
                seed.add(entry.getKey(), entry.getValue());
            }
        } catch (IOException e) {
            throw new IllegalStateException(resource, e);
        }
    }

    private static JsonObject read(String resource) throws IOException {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(resource);
        if (in == null) {
            in = Files.newInputStream(Paths.get("stubs", resource));
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    /** the object under name in parent, made (empty) when there is none */
    static JsonObject objectIn(JsonObject parent, String name) {
        JsonObject object = parent.getAsJsonObject(name);
        if (object == null) {
            object = new JsonObject();
            parent.add(name, object);
        }
        return object;
    }

    /** the array under name in parent, made (empty) when there is none */
    static JsonArray arrayIn(JsonObject parent, String name) {
        JsonArray array = parent.getAsJsonArray(name);
        if (array == null) {
            array = new JsonArray();
            parent.add(name, array);
        }
        return array;
    }

    /** a list of the seed (and of what calls added to it); empty when the seed has none */
    public JsonArray list(String name) {
        JsonElement list = seed.get(name);
        if (list == null) {
            list = new JsonArray();
            seed.add(name, list);
        }
        return list.getAsJsonArray();
    }

    /** an object of the seed; empty when the seed has none */
    public JsonObject object(String name) {
        JsonElement object = seed.get(name);
        if (object == null) {
            object = new JsonObject();
            seed.add(name, object);
        }
        return object.getAsJsonObject();
    }

    public JsonObject user(int uid) {
        for (JsonElement user : list("users")) {
            if (user.getAsJsonObject().get("uid").getAsInt() == uid) {
                return user.getAsJsonObject();
            }
        }
        return null;
    }

    public String newToken(JsonObject user) {
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(token, user.get("uid").getAsInt());
        return token;
    }

    public void dropToken(String token) {
        tokens.remove(token);
    }

    public JsonObject userOfToken(String token) {
        Integer uid = token == null ? null : tokens.get(token);
        return uid == null ? null : user(uid);
    }

    public void putFile(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    public byte[] file(String name) {
        return files.get(name);
    }

    /** the records a user synced: one list a table (userAnswer, userCollection, …) */
    public JsonObject records(int uid) {
        JsonObject own = records.get(uid);
        if (own == null) {
            own = new JsonObject();
            records.put(uid, own);
        }
        return own;
    }

    /** a number not used before, for ids and file names */
    public int next() {
        return ++sequence;
    }
}
