/*
 * Stand-in for the app's backend (see StandInServer): accounts. Login by password (phone with area code, or
 * e-mail), the phone-code handshake (verification-code-three hands out a challenge, phone-code takes the
 * salted MD5 of it as LoginPresenter / RegistPresenter compute it and sends a code by "SMS", here logged),
 * e-mail codes, the SMS code to a phone being bound (no challenge), login by phone code, registration and password reset with a sent code, the area-code list,
 * logout, and the person-center the login presenters read after logging in. Passwords are kept as MD5.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Map;

class AuthArea {

    private static final long CODE_LIFETIME_MILLIS = 10 * 60 * 1000;

    static void register(StandInServer server) {
        server.on("auth", "cn/ssl-app-api/login", AuthArea::login);
        server.on("auth", "cn/app-api/verification-code-three", AuthArea::challenge);
        server.on("auth", "cn/ssl-app-api/phone-code", AuthArea::phoneCode);
        server.on("auth", "cn/app-api/phone-code", AuthArea::newPhoneCode);
        server.on("auth", "cn/app-api/send-mail", AuthArea::mailCode);
        server.on("auth", "cn/ssl-app-api/phone-login", AuthArea::phoneLogin);
        server.on("auth", "cn/ssl-app-api/register", AuthArea::register);
        server.on("auth", "cn/app-api/find-pass", AuthArea::resetPassword);
        server.on("auth", "cn/app-api/area-code", call -> Answer.ok(call.store().list("areaCodes")));
        server.on("auth", "cn/app-api/login-out", AuthArea::logout);
        server.on("app", "app/user/person-center", AuthArea::personCenter);
    }

    /** loginAccount: userName is "+<area code><phone>" (type 1) or an e-mail (type 2), userPass as typed */
    private static Answer login(Call call) {
        Store store = call.store();
        JsonObject user = find(store, account(store, call.require("userName")));
        if (user == null) {
            return Answer.fail(Answer.FAILURE, "账号不存在");
        }
        if (!md5(call.require("userPass")).equals(user.get("passwordMd5").getAsString())) {
            return Answer.fail(Answer.FAILURE, "密码错误");
        }
        return loggedIn(store, user);
    }

    /** getVerifyCodeBefore: a challenge the app must salt and hash before a code is sent */
    private static Answer challenge(Call call) {
        Store store = call.store();
        String phone = account(store, call.require("phone"));
        JsonObject data = new JsonObject();
        if (!validPhone(phone)) {
            data.addProperty("verificationCode", "");
            return Answer.wrapper(Answer.FAILURE, "无效号码", data);
        }
        String challenge = String.valueOf(100000 + store.random.nextInt(900000));
        store.challenges.put(phone, challenge);
        data.addProperty("verificationCode", challenge);
        return Answer.ok(data);
    }

    /** getVerifyCode: code = md5(salt of this host + challenge); then an SMS code goes to the phone */
    private static Answer phoneCode(Call call) {
        Store store = call.store();
        String phone = account(store, call.require("phone"));
        String challenge = store.challenges.remove(phone);
        JsonElement salt = store.object("accounts").getAsJsonObject("smsSalts").get(call.host);
        if (!validPhone(phone) || challenge == null || salt == null
                || !md5(salt.getAsString() + challenge).equals(call.require("code").toLowerCase())) {
            return Answer.fail(Answer.FAILURE, "无效号码或校验失败, 请重新获取验证码");
        }
        send(store, phone, call.field("type", ""), "SMS");
        return Answer.ok(new JsonObject());
    }

    /** getPhoneCode (ModifyNumberDialog): an SMS code to the phone to be bound, without the challenge */
    private static Answer newPhoneCode(Call call) {
        Store store = call.store();
        String phone = account(store, call.require("phone"));
        if (!validPhone(phone)) {
            return Answer.fail(Answer.FAILURE, "无效号码");
        }
        send(store, phone, call.field("type", ""), "SMS");
        return Answer.ok(null);
    }

    /** getEmailCode */
    private static Answer mailCode(Call call) {
        Store store = call.store();
        String email = account(store, call.require("email"));
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            return Answer.fail(Answer.FAILURE, "邮箱格式不正确");
        }
        send(store, email, call.field("type", ""), "e-mail");
        return Answer.ok(null);
    }

    /** getLogSms: the code sent to the phone logs its user in */
    private static Answer phoneLogin(Call call) {
        Store store = call.store();
        String phone = account(store, call.require("phone"));
        checkCode(store, phone, call.require("code"));
        JsonObject user = find(store, phone);
        if (user == null) {
            return Answer.fail(Answer.FAILURE, "该手机号未注册");
        }
        return loggedIn(store, user);
    }

    /** regist: RegistBean's fields; registerStr a phone (type 1) or an e-mail (type 2) that got the code */
    private static Answer register(Call call) {
        Store store = call.store();
        String account = account(store, call.require("registerStr"));
        String password = call.require("pass");
        checkCode(store, account, call.require("code"));
        if (find(store, account) != null) {
            return Answer.fail(Answer.FAILURE, "该账号已注册");
        }
        int uid = 0;
        for (JsonElement other : store.list("users")) {
            uid = Math.max(uid, other.getAsJsonObject().get("uid").getAsInt());
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid + 1);
        if (account.contains("@")) {
            user.addProperty("email", account);
            user.addProperty("nickname", "GRE_" + account.substring(0, account.indexOf('@')));
        } else {
            String areaCode = areaCode(store, account);
            user.addProperty("areaCode", areaCode);
            user.addProperty("phone", account.substring(1 + areaCode.length()));
            user.addProperty("nickname", "GRE_" + account.substring(account.length() - 4));
        }
        user.addProperty("passwordMd5", md5(password));
        user.addProperty("image", "");
        user.addProperty("integral", 0);
        user.addProperty("registered", LocalDate.now().toString());
        store.list("users").add(user);
        StandInServer.log("registered uid " + (uid + 1) + " " + account);
        return loggedIn(store, user);
    }

    /** forgetPassword: registerStr, code, new pass */
    private static Answer resetPassword(Call call) {
        Store store = call.store();
        String account = account(store, call.require("registerStr"));
        String password = call.require("pass");
        checkCode(store, account, call.require("code"));
        JsonObject user = find(store, account);
        if (user == null) {
            return Answer.fail(Answer.FAILURE, "账号不存在");
        }
        user.addProperty("passwordMd5", md5(password));
        return Answer.ok(null);
    }

    private static Answer logout(Call call) {
        call.requireUser();
        call.store().dropToken(call.token());
        return Answer.ok(null);
    }

    /** getPersoncenter: the user's data; the password is not handed out */
    private static Answer personCenter(Call call) {
        Store store = call.store();
        JsonObject user = call.requireUser();
        JsonObject info = new JsonObject();
        info.addProperty("uid", user.get("uid").getAsString());
        info.addProperty("image", string(user, "image"));
        info.addProperty("nickname", string(user, "nickname"));
        info.addProperty("userName", userName(user));
        info.addProperty("phone", string(user, "phone"));
        info.addProperty("email", string(user, "email"));
        info.addProperty("userPass", "");
        JsonObject data = new JsonObject();
        data.add("userInfor", info);
        JsonObject survey = user.getAsJsonObject("survey");
        if (survey != null) {
            JsonObject userSurvey = new JsonObject();
            LocalDate exam = LocalDate.parse(survey.get("examDate").getAsString());
            userSurvey.addProperty("dateTime", exam.toString());
            userSurvey.addProperty("countDown", String.valueOf(Math.max(0, ChronoUnit.DAYS.between(LocalDate.now(), exam))));
            userSurvey.addProperty("targetScore", survey.get("targetScore").getAsString());
            data.add("userSurvey", userSurvey);
        }
        JsonObject stats = HomeArea.answerStats(store, user.get("uid").getAsInt());
        data.addProperty("questionTotal", stats.get("doTotal").getAsString());
        data.addProperty("correctRate", stats.get("correctRate").getAsString());
        for (Map.Entry<String, JsonElement> e : store.object("personCenter").entrySet()) {
            data.add(e.getKey(), e.getValue());
        }
        return Answer.ok(data);
    }

    /** the login answer (LoginBean) with a new token, also set as a cookie */
    private static Answer loggedIn(Store store, JsonObject user) {
        String token = store.newToken(user);
        JsonObject bean = new JsonObject();
        bean.addProperty("uid", user.get("uid").getAsString());
        bean.addProperty("username", userName(user));
        bean.addProperty("nickname", string(user, "nickname"));
        bean.addProperty("image", string(user, "image"));
        bean.addProperty("phone", string(user, "phone"));
        bean.addProperty("email", string(user, "email"));
        bean.addProperty("token", token);
        StandInServer.log("login uid " + user.get("uid").getAsString());
        return Answer.ok(bean).cookie(StandInServer.TOKEN_COOKIE + "=" + token + "; Path=/");
    }

    static String sentCode(Store store, String account) {
        JsonObject sent = store.codes.get(account(store, account));
        return sent == null ? null : sent.get("code").getAsString();
    }

    private static void send(Store store, String account, String type, String how) {
        String code = String.valueOf(100000 + store.random.nextInt(900000));
        JsonObject sent = new JsonObject();
        sent.addProperty("code", code);
        sent.addProperty("type", type);
        sent.addProperty("expires", System.currentTimeMillis() + CODE_LIFETIME_MILLIS);
        store.codes.put(account, sent);
        StandInServer.log(how + " code for " + account + " (type " + type + "): " + code);
    }

    /** the code last sent to the account, still fresh; used up once it matched */
    static void checkCode(Store store, String account, String code) {
        JsonObject sent = store.codes.get(account);
        if (sent == null || sent.get("expires").getAsLong() < System.currentTimeMillis()) {
            throw new Call.Refusal(Answer.FAILURE, "验证码已失效, 请重新获取");
        }
        if (!sent.get("code").getAsString().equals(code.trim())) {
            throw new Call.Refusal(Answer.FAILURE, "验证码错误");
        }
        store.codes.remove(account);
    }

    /**
     * One spelling of an account: e-mails lower case; phones as "+<area code><number>", a number without
     * "+" taken as mainland (the app sends the area code from the login screens, not from registration).
     */
    static String account(Store store, String typed) {
        String account = typed.trim().replace(" ", "");
        if (account.contains("@")) {
            return account.toLowerCase();
        }
        return account.startsWith("+") ? account : "+" + store.object("accounts").get("defaultAreaCode").getAsString() + account;
    }

    /** the longest area code of the seed's list that the phone starts with */
    static String areaCode(Store store, String phone) {
        String best = "";
        for (JsonElement area : store.list("areaCodes")) {
            String code = area.getAsJsonObject().get("code").getAsString();
            if (phone.startsWith("+" + code) && code.length() > best.length()) {
                best = code;
            }
        }
        return best;
    }

    private static boolean validPhone(String phone) {
        return phone.matches("\\+861\\d{10}") || (!phone.startsWith("+86") && phone.matches("\\+\\d{6,16}"));
    }

    static JsonObject find(Store store, String account) {
        for (JsonElement element : store.list("users")) {
            JsonObject user = element.getAsJsonObject();
            if (account.equals(phoneOf(user)) || account.equalsIgnoreCase(string(user, "email"))) {
                return user;
            }
        }
        return null;
    }

    /** "+<area code><number>" */
    private static String phoneOf(JsonObject user) {
        String phone = string(user, "phone");
        return phone.isEmpty() ? null : "+" + string(user, "areaCode") + phone;
    }

    private static String userName(JsonObject user) {
        String phone = string(user, "phone");
        return phone.isEmpty() ? string(user, "email") : phone;
    }

    static String string(JsonObject object, String name) {
        JsonElement value = object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
