/*
 * Stand-in for the app's backend (see StandInServer): one request as the app sends it, read the way its
 * Retrofit interfaces write it: query, form (application/x-www-form-urlencoded, repeated names such as
 * image[] kept), multipart (@Part: fields and files) and JSON bodies, plus the token the app's
 * ParamsInterceptor sends (header "token", or the cookie the server set).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Call {

    /** a refused call: answered with this code and message (99: log in first) */
    public static class Refusal extends RuntimeException {
        final int code;

        public Refusal(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** a file part of a multipart body */
    public static class Upload {
        public final String fileName;
        public final byte[] bytes;

        Upload(String fileName, byte[] bytes) {
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    public final String method;
    /** the app's original host, e.g. app.testprep.example */
    public final String host;
    /** the app's original path without the leading slash, e.g. app/question/user-do-data */
    public final String path;
    private final Map<String, List<String>> headers;
    private final Map<String, List<String>> fields = new LinkedHashMap<>();
    private final Map<String, Upload> uploads = new LinkedHashMap<>();
    private JsonElement json;
    private final Store store;

    Call(Store store, String method, String host, String path, String rawQuery, Map<String, List<String>> headers,
         InputStream body) throws IOException {
        this.store = store;
        this.method = method;
        this.host = host;
        this.path = path;
        this.headers = headers;
        readForm(rawQuery);
        byte[] bytes = readAll(body);
        String type = header("Content-Type").toLowerCase();
        if (type.startsWith("application/x-www-form-urlencoded")) {
            readForm(new String(bytes, StandardCharsets.UTF_8));
        } else if (type.startsWith("multipart/")) {
            readMultipart(bytes, type);
        } else if (type.startsWith("application/json") && bytes.length > 0) {
            json = JsonParser.parseString(new String(bytes, StandardCharsets.UTF_8));
        }
    }

    public Store store() {
        return store;
    }

    public String header(String name) {
        for (Map.Entry<String, List<String>> e : headers.entrySet()) {
            if (e.getKey() != null && e.getKey().equalsIgnoreCase(name) && !e.getValue().isEmpty()) {
                return e.getValue().get(0);
            }
        }
        return "";
    }

    /** a query or form field, or null */
    public String field(String name) {
        List<String> values = fields.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public String field(String name, String fallback) {
        String value = field(name);
        return value == null ? fallback : value;
    }

    /** a field the call cannot do without: missing or empty is refused */
    public String require(String name) {
        String value = field(name);
        if (value == null || value.trim().isEmpty()) {
            throw new Refusal(Answer.FAILURE, "缺少参数: " + name);
        }
        return value.trim();
    }

    /** a number the call cannot do without */
    public long requireNumber(String name) {
        try {
            return Long.parseLong(require(name));
        } catch (NumberFormatException e) {
            throw new Refusal(Answer.FAILURE, "参数错误: " + name);
        }
    }

    public List<String> fields(String name) {
        List<String> values = fields.get(name);
        return values == null ? new ArrayList<String>() : values;
    }

    public Upload upload(String name) {
        Upload upload = uploads.get(name);
        if (upload == null) {
            throw new Refusal(Answer.FAILURE, "缺少文件: " + name);
        }
        return upload;
    }

    public JsonElement json() {
        return json;
    }

    /** the logged-in user the call's token names, or null */
    public JsonObject user() {
        return store.userOfToken(token());
    }

    /** the logged-in user; without one the call is refused with 99 */
    public JsonObject requireUser() {
        JsonObject user = user();
        if (user == null) {
            throw new Refusal(Answer.NEED_LOGIN, "请先登录");
        }
        return user;
    }

    /** the token header the app sends ("1" when logged out), else the token cookie the server set */
    String token() {
        String token = header("token");
        if (!token.isEmpty() && store.userOfToken(token) != null) {
            return token;
        }
        for (String pair : header("Cookie").split(";")) {
            String[] kv = pair.trim().split("=", 2);
            if (kv.length == 2 && kv[0].trim().equals(StandInServer.TOKEN_COOKIE)) {
                return kv[1].trim();
            }
        }
        return token;
    }

    private void readForm(String encoded) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            add(URLDecoder.decode(kv[0], "UTF-8"), kv.length > 1 ? URLDecoder.decode(kv[1], "UTF-8") : "");
        }
    }

    private void add(String name, String value) {
        List<String> values = fields.get(name);
        if (values == null) {
            values = new ArrayList<>();
            fields.put(name, values);
        }
        values.add(value);
    }

    private void readMultipart(byte[] body, String type) {
        int at = type.indexOf("boundary=");
        if (at < 0) {
            throw new Refusal(Answer.FAILURE, "multipart without boundary");
        }
        String boundary = type.substring(at + "boundary=".length()).split(";")[0].replace("\"", "").trim();
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length;
            if (partStart + 1 < body.length && body[partStart] == '-' && body[partStart + 1] == '-') {
                break;
            }
            partStart += 2; // CRLF after the delimiter
            int next = indexOf(body, delimiter, partStart);
            if (next < 0) {
                break;
            }
            int headersEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String partHeaders = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            int contentStart = headersEnd + 4;
            int contentEnd = next - 2; // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, contentEnd - contentStart)];
            System.arraycopy(body, contentStart, content, 0, content.length);
            String name = dispositionParameter(partHeaders, "name");
            String fileName = dispositionParameter(partHeaders, "filename");
            if (name != null) {
                if (fileName != null) {
                    uploads.put(name, new Upload(fileName, content));
                } else {
                    add(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            start = next;
        }
    }

    private static String dispositionParameter(String partHeaders, String parameter) {
        for (String line : partHeaders.split("\r\n")) {
            if (!line.toLowerCase().startsWith("content-disposition:")) {
                continue;
            }
            for (String piece : line.split(";")) {
                String[] kv = piece.trim().split("=", 2);
                if (kv.length == 2 && kv[0].equalsIgnoreCase(parameter)) {
                    return kv[1].replace("\"", "");
                }
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
