/*
 * Stand-in for the app's backend (see StandInServer): one answer of the server, either the JSON
 * wrapper the app's beans read (BaseBean / BaseResult: code, status, message, data) or the bytes of a file.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class Answer {

    /** BaseBean.SUCCESS */
    public static final int SUCCESS = 1;
    /** what ErrorHandlerSubscriber takes for "log in first" */
    public static final int NEED_LOGIN = 99;
    /** any other failure: the app shows the message */
    public static final int FAILURE = 0;

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final int httpStatus;
    final String contentType;
    final byte[] body;
    final List<String> cookies = new ArrayList<>();

    private Answer(int httpStatus, String contentType, byte[] body) {
        this.httpStatus = httpStatus;
        this.contentType = contentType;
        this.body = body;
    }

    /** success with data (a JsonElement, a String, a number or any object Gson writes); null data is left out */
    public static Answer ok(Object data) {
        return wrapper(SUCCESS, "成功", data);
    }

    public static Answer fail(int code, String message) {
        return wrapper(code, message, null);
    }

    public static Answer file(byte[] bytes) {
        return new Answer(200, "application/octet-stream", bytes);
    }

    public static Answer notFound(String what) {
        return new Answer(404, "text/plain; charset=utf-8", ("not found: " + what).getBytes(StandardCharsets.UTF_8));
    }

    static Answer wrapper(int code, String message, Object data) {
        JsonObject json = new JsonObject();
        json.addProperty("code", code);
        json.addProperty("status", code);
        json.addProperty("message", message);
        if (data != null) {
            json.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        }
        return new Answer(200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    /** a wrapper the call builds itself, for answers with fields beside data */
    static Answer json(JsonObject wrapper) {
        return new Answer(200, "application/json; charset=utf-8", GSON.toJson(wrapper).getBytes(StandardCharsets.UTF_8));
    }

    /** with a Set-Cookie header */
    public Answer cookie(String cookie) {
        cookies.add(cookie);
        return this;
    }
}
