/*
 * Stand-in for the app's backend (see StandInServer): what the start shows. The welcome ad
 * (NetworkUrl.INIT_AD, app/begin/index: the seed's ad running today, in the shape of the app's ad beans,
 * ExericseHomeBean.JumpBean: image, type, content), the ad banner of a screen (getBannerAd: BannerBean, its
 * banner a JumpBean too) and
 * the app update check (app/begin/version: the newest release of the seed against the versionCode the app
 * sends, as a form field or the header ParamsInterceptor adds to every request).
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

class StartArea {

    static void register(StandInServer server) {
        server.on("app", "app/begin/index", StartArea::welcomeAd);
        server.on("app", "app/begin/banner", StartArea::bannerAd);
        server.on("app", "app/begin/version", StartArea::version);
    }

    /** the ad whose start..end holds today (the latest started if several); none: no data */
    private static Answer welcomeAd(Call call) {
        String today = LocalDate.now().toString();
        JsonObject chosen = null;
        for (JsonElement element : call.store().list("welcomeAds")) {
            JsonObject ad = element.getAsJsonObject();
            String start = ad.get("start").getAsString();
            if (start.compareTo(today) <= 0 && ad.get("end").getAsString().compareTo(today) >= 0
                    && (chosen == null || start.compareTo(chosen.get("start").getAsString()) > 0)) {
                chosen = ad;
            }
        }
        if (chosen == null) {
            return Answer.ok(null);
        }
        JsonObject data = new JsonObject();
        for (String name : new String[]{"image", "type", "content"}) {
            data.add(name, chosen.get(name));
        }
        return Answer.ok(data);
    }

    private static Answer bannerAd(Call call) {
        long type = call.requireNumber("type");
        for (JsonElement element : call.store().list("adBanners")) {
            JsonObject banner = element.getAsJsonObject();
            if (banner.get("type").getAsInt() == type) {
                JsonObject jump = new JsonObject();
                jump.add("image", banner.get("banner"));
                jump.addProperty("type", banner.has("jumpType") ? banner.get("jumpType").getAsInt() : 0);
                jump.addProperty("content", banner.has("content") ? banner.get("content").getAsString() : "");
                JsonObject data = new JsonObject();
                data.add("banner", jump);
                return Answer.ok(data);
            }
        }
        return Answer.ok(null);
    }

    /** update 1 with the newest release when it is newer than the app's; force when any newer release forces */
    private static Answer version(Call call) {
        String header = call.header("versionCode");
        long current = call.field("versionCode") == null && !header.isEmpty()
                ? Long.parseLong(header.trim()) : call.requireNumber("versionCode");
        JsonObject newest = null;
        boolean force = false;
        for (JsonElement element : call.store().list("appVersions")) {
            JsonObject release = element.getAsJsonObject();
            int code = release.get("versionCode").getAsInt();
            if (newest == null || code > newest.get("versionCode").getAsInt()) {
                newest = release;
            }
            force |= code > current && release.get("force").getAsBoolean();
        }
        JsonObject data = newest == null ? new JsonObject() : newest.deepCopy();
        boolean update = newest != null && newest.get("versionCode").getAsInt() > current;
        data.addProperty("update", update ? 1 : 0);
        data.addProperty("force", force ? 1 : 0);
        return Answer.ok(data);
    }
}
