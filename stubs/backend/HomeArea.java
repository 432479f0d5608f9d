/*
 * Stand-in for the app's backend (see StandInServer): the home tab. user-do-data (ExericseHomeBean: the
 * question bank's last update, the home banners, hot titles, word packs, pops, and for a logged-in user the
 * points, level and practice figures worked out from the records the user synced) and brush-host (the
 * running brush-practice activities, most joined first, and the hot titles).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

class HomeArea {

    private static final int HOT_RECOMMEND = 3;

    static void register(StandInServer server) {
        server.on("app", "app/question/user-do-data", HomeArea::home);
        server.on("app", "app/question/brush-host", HomeArea::brushHost);
    }

    private static Answer home(Call call) {
        Store store = call.store();
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> e : store.object("home").entrySet()) {
            data.add(e.getKey(), e.getValue());
        }
        data.addProperty("lastUpdate", BankArea.lastUpdate(store));
        JsonArray banners = new JsonArray();
        for (JsonElement banner : store.list("banners")) {
            if ("home".equals(banner.getAsJsonObject().get("position").getAsString())) {
                banners.add(banner);
            }
        }
        data.add("banner", banners);
        data.addProperty("userNum", String.valueOf(usersAnsweringToday(store)));
        JsonObject user = call.user();
        data.addProperty("isSurvey", user != null && user.has("survey") ? 1 : 0);
        if (user != null) {
            int integral = user.get("integral").getAsInt();
            data.addProperty("integral", String.valueOf(integral));
            data.addProperty("behavior", level(store, integral));
            LocalDate registered = LocalDate.parse(user.get("registered").getAsString());
            data.addProperty("numberDay", ChronoUnit.DAYS.between(registered, LocalDate.now()) + 1);
            for (Map.Entry<String, JsonElement> e : answerStats(store, user.get("uid").getAsInt()).entrySet()) {
                data.add(e.getKey(), e.getValue());
            }
        }
        return Answer.ok(data);
    }

    private static Answer brushHost(Call call) {
        List<JsonObject> running = new ArrayList<>();
        for (JsonElement activity : call.store().list("brushActivities")) {
            if ("1".equals(activity.getAsJsonObject().get("status").getAsString())) {
                running.add(activity.getAsJsonObject());
            }
        }
        running.sort(Comparator.comparingInt((JsonObject a) -> a.get("totalNum").getAsInt()).reversed());
        JsonArray action = new JsonArray();
        JsonArray hot = new JsonArray();
        for (JsonObject activity : running) {
            action.add(activity);
            if (hot.size() < HOT_RECOMMEND) {
                hot.add(activity);
            }
        }
        JsonObject data = new JsonObject();
        data.add("action", action);
        data.add("hotRecommend", hot);
        // the home tab's hot-news row is bound from this answer
        data.add("firstTitle", call.store().object("home").get("firstTitle"));
        return Answer.ok(data);
    }

    /** doTotal, correctRate (whole per cent) and todayQuestionNum of the answers the user synced */
    static JsonObject answerStats(Store store, int uid) {
        int total = 0;
        int correct = 0;
        int today = 0;
        for (JsonElement answer : answers(store, uid)) {
            total++;
            correct += answer.getAsJsonObject().get("correct").getAsInt() == 1 ? 1 : 0;
            today += isToday(answer.getAsJsonObject().get("createTime").getAsLong()) ? 1 : 0;
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("doTotal", String.valueOf(total));
        stats.addProperty("correctRate", String.valueOf(total == 0 ? 0 : Math.round(100f * correct / total)));
        stats.addProperty("todayQuestionNum", String.valueOf(today));
        return stats;
    }

    private static int usersAnsweringToday(Store store) {
        int users = 0;
        for (JsonElement user : store.list("users")) {
            for (JsonElement answer : answers(store, user.getAsJsonObject().get("uid").getAsInt())) {
                if (isToday(answer.getAsJsonObject().get("createTime").getAsLong())) {
                    users++;
                    break;
                }
            }
        }
        return users;
    }

    private static JsonArray answers(Store store, int uid) {
        JsonArray answers = store.records(uid).getAsJsonArray("userAnswer");
        return answers == null ? new JsonArray() : answers;
    }

    /** the name of the highest level whose min the points reach */
    private static String level(Store store, int integral) {
        String name = "";
        int reached = -1;
        for (JsonElement element : store.list("levels")) {
            JsonObject level = element.getAsJsonObject();
            int min = level.get("min").getAsInt();
            if (integral >= min && min > reached) {
                reached = min;
                name = level.get("name").getAsString();
            }
        }
        return name;
    }

    private static boolean isToday(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).toLocalDate().equals(LocalDate.now());
    }
}
