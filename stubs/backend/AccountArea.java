/*
 * Stand-in for the app's backend (see StandInServer): the account screens' calls besides login (AuthArea).
 * The study survey (sub-survey: target score, exam date as seconds, times taken, registered or not) kept on
 * the user, where person-center and the home tab read it; the nickname change; and phone-request, the call
 * the account screens make when they open, which only answers.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;

class AccountArea {

    private static final int NICKNAME_MAX = 20;

    static void register(StandInServer server) {
        server.on("app", "app/user/sub-survey", AccountArea::survey);
        server.on("auth", "cn/app-api/change-nickname", AccountArea::nickname);
        server.on("auth", "cn/app-api/phone-request", call -> Answer.ok(null));
    }

    /** subSurvey: ResearchRequestBean's fields; estimatedTime the exam day in seconds */
    private static Answer survey(Call call) {
        JsonObject user = call.requireUser();
        String targetScore = call.require("targetScore");
        LocalDate exam = Instant.ofEpochSecond(call.requireNumber("estimatedTime")).atZone(ZoneId.systemDefault()).toLocalDate();
        if (!exam.isAfter(LocalDate.now())) {
            return Answer.fail(Answer.FAILURE, "请选择之后的时间");
        }
        JsonObject survey = new JsonObject();
        survey.addProperty("targetScore", targetScore);
        survey.addProperty("examDate", exam.toString());
        survey.addProperty("testTimes", call.field("testTimes", ""));
        survey.addProperty("whether", call.field("whether", ""));
        user.add("survey", survey);
        StandInServer.log("survey of uid " + user.get("uid").getAsString() + ": " + survey);
        return Answer.ok(null);
    }

    /** changeNickname: a nickname no other user has */
    private static Answer nickname(Call call) {
        JsonObject user = call.requireUser();
        String nickname = call.require("nickname");
        if (nickname.length() > NICKNAME_MAX) {
            return Answer.fail(Answer.FAILURE, "昵称不能超过" + NICKNAME_MAX + "个字");
        }
        for (JsonElement other : call.store().list("users")) {
            if (other != user && nickname.equals(AuthArea.string(other.getAsJsonObject(), "nickname"))) {
                return Answer.fail(Answer.FAILURE, "该昵称已被使用");
            }
        }
        user.addProperty("nickname", nickname);
        return Answer.ok(null);
    }
}
