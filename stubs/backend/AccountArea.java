/*
 * Stand-in for the app's backend (see StandInServer): the account screens' calls besides login (AuthArea).
 * The study survey (sub-survey: target score, exam date as seconds, times taken, registered or not) kept on
 * the user, where person-center and the home tab read it; the nickname change; the head image (upload-picture
 * keeps the picture as a file and answers its name, change-head-image sets it on the user); a feedback's
 * pictures (upload-feedback-image, kept and named the same way, the names then sent with the feedback); the phone and e-mail
 * change (change-user-info, change-user-email: the code sent to the new one, which no other user has); and phone-request,
 * the call the account screens make when they open, which only answers.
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
        server.on("auth", "cn/app-api/change-user-info", call -> rebind(call, "phone"));
        server.on("auth", "cn/app-api/change-user-email", call -> rebind(call, "email"));
        server.on("app", "app/user/upload-picture", AccountArea::picture);
        server.on("app", "app/user/upload-feedback-image", AccountArea::picture);
        server.on("app", "app/user/change-head-image", AccountArea::headImage);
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

    /** changePhone / changeEmail: the new phone (mainland unless "+<area code>") or e-mail with the code sent to it */
    private static Answer rebind(Call call, String field) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        String account = AuthArea.account(store, call.require(field));
        JsonObject owner = AuthArea.find(store, account);
        if (owner != null && owner != user) {
            return Answer.fail(Answer.FAILURE, "该账号已被绑定");
        }
        AuthArea.checkCode(store, account, call.require("code"));
        if (field.equals("email")) {
            user.addProperty("email", account);
        } else {
            String areaCode = AuthArea.areaCode(store, account);
            user.addProperty("areaCode", areaCode);
            user.addProperty("phone", account.substring(1 + areaCode.length()));
        }
        return Answer.wrapper(Answer.SUCCESS, "修改成功", null);
    }

    /** uploadImage, uploadFeedbackImage: the part "upload"; the answer the name the picture is served under */
    private static Answer picture(Call call) {
        JsonObject user = call.requireUser();
        Call.Upload upload = call.upload("upload");
        if (upload.bytes.length == 0) {
            return Answer.fail(Answer.FAILURE, "图片为空");
        }
        String name = "upload/image/" + user.get("uid").getAsString() + "-" + call.store().next() + "-" + upload.fileName;
        call.store().putFile(name, upload.bytes);
        return Answer.ok(name);
    }

    /** changeHeadImage: a picture this server keeps */
    private static Answer headImage(Call call) {
        JsonObject user = call.requireUser();
        String image = call.require("image");
        if (call.store().file(image) == null) {
            return Answer.fail(Answer.FAILURE, "图片不存在");
        }
        user.addProperty("image", image);
        return Answer.ok(null);
    }
}
