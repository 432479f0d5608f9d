/*
 * Stand-in for the app's backend (the hosts of NetworkUrl and of the Retrofit interfaces ApiService,
 * GREApiService, LGWVideoApi, the qa and tencentlive APIs), which can't be reached here. A small HTTP server
 * on 127.0.0.1 (the JDK's com.sun.net.httpserver) over the Store seeded from backend/seed.json. The app's
 * LocalServerInterceptor sends every request to <gre.server>/<original host>/<original path>?<query>, so
 * calls are routed on host + path. The seed's "hosts" names the hosts of each service ("app", "auth",
 * "files"): an area registers a call once for a service and it answers on all of that service's hosts.
 * Files the server made (question-bank updates, merged records) are served on the "files" hosts. Beside it runs
 * the chat-room server of the answer rooms (ChatRoom, over the same store), whose address goes in gre.chatroom.
 *
 * An area is a class with a static register(StandInServer) that adds one handler a call (server.on), called
 * from the constructor, and its data in the seed.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class StandInServer {

    /** the system property LocalServerInterceptor reads */
    public static final String SERVER_PROPERTY = "gre.server";
    /** the cookie that carries the login token, besides the app's token header */
    public static final String TOKEN_COOKIE = "token";

    /** one call of the app */
    public interface Handler {
        Answer handle(Call call) throws Exception;
    }

    private final Store store;
    private final Map<String, Handler> routes = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;
    private ChatRoom chatRoom;

    StandInServer(Store store) {
        this.store = store;
        StartArea.register(this);
        AuthArea.register(this);
        AccountArea.register(this);
        HomeArea.register(this);
        BankArea.register(this);
        RecordArea.register(this);
        CommunityArea.register(this);
        PracticeArea.register(this);
        PersonalArea.register(this);
        CourseArea.register(this);
        WordArea.register(this);
        SentenceArea.register(this);
        MockArea.register(this);
        BrushArea.register(this);
    }

    /**
     * starts a server on a free port of 127.0.0.1 and points the app (system property gre.server) at it, and the
     * chat-room server on another (gre.chatroom)
     */
    public static StandInServer start() throws IOException {
        return start(0);
    }

    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(Store.load());
        server.http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.http.createContext("/", server::exchange);
        server.executor = Executors.newCachedThreadPool();
        server.http.setExecutor(server.executor);
        server.http.start();
        System.setProperty(SERVER_PROPERTY, server.baseUrl());
        server.chatRoom = new ChatRoom(server.store);
        server.chatRoom.start();
        System.setProperty(ChatRoom.PROPERTY, server.chatRoom.address());
        return server;
    }

    public void stop() {
        if (baseUrl().equals(System.getProperty(SERVER_PROPERTY))) {
            System.clearProperty(SERVER_PROPERTY);
        }
        if (chatRoom.address().equals(System.getProperty(ChatRoom.PROPERTY))) {
            System.clearProperty(ChatRoom.PROPERTY);
        }
        chatRoom.stop();
        http.stop(0);
        executor.shutdownNow();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public Store store() {
        return store;
    }

    /** the last code sent by SMS or e-mail to an account (what the user would read on the phone), or null */
    public String sentCode(String account) {
        synchronized (store) {
            return AuthArea.sentCode(store, account);
        }
    }

    /** answers path (no leading slash) on every host of the seed's service */
    public void on(String service, String path, Handler handler) {
        for (JsonElement host : store.object("hosts").getAsJsonArray(service)) {
            routes.put(host.getAsString() + "/" + path, handler);
        }
    }

    static void log(String line) {
        System.out.println("[StandInServer] " + line);
    }

    private void exchange(HttpExchange exchange) throws IOException {
        Answer answer;
        try {
            String raw = exchange.getRequestURI().getRawPath();
            String[] hostAndPath = raw.replaceFirst("^/+", "").split("/", 2);
            String host = hostAndPath[0];
            String path = hostAndPath.length > 1 ? hostAndPath[1].replaceAll("/+$", "") : "";
            Call call = new Call(store, exchange.getRequestMethod(), host, path, exchange.getRequestURI().getRawQuery(),
                    exchange.getRequestHeaders(), exchange.getRequestBody());
            answer = dispatch(call);
        } catch (Call.Refusal refusal) {
            answer = Answer.fail(refusal.code, refusal.getMessage());
        } catch (Exception e) {
            log("failed: " + exchange.getRequestURI() + ": " + e);
            answer = Answer.fail(Answer.FAILURE, "服务器错误: " + e.getMessage());
        }
        exchange.getResponseHeaders().set("Content-Type", answer.contentType);
        for (String cookie : answer.cookies) {
            exchange.getResponseHeaders().add("Set-Cookie", cookie);
        }
        exchange.sendResponseHeaders(answer.httpStatus, answer.body.length == 0 ? -1 : answer.body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer.body);
        }
    }

    private Answer dispatch(Call call) throws Exception {
        Handler handler = routes.get(call.host + "/" + call.path);
        synchronized (store) {
            if (handler != null) {
                return handler.handle(call);
            }
            if (store.object("hosts").getAsJsonArray("files").contains(new JsonPrimitive(call.host))) {
                byte[] file = store.file(call.path);
                return file == null ? Answer.notFound(call.path) : Answer.file(file);
            }
        }
        log("no handler for " + call.method + " " + call.host + "/" + call.path);
        return Answer.notFound(call.host + "/" + call.path);
    }

    /** starts the server by hand: optional argument the port (default a free one); stops with Ctrl-C */
    public static void main(String[] args) throws Exception {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        log("serving at " + server.baseUrl() + " (requests: " + server.baseUrl() + "/<host>/<path>)");
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        Thread.currentThread().join();
    }
}
