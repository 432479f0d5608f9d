/*
 * Holds exercise home data: an update time, survey and switch flags, counts, and lists of titles,
 * activities, word categories, popups, analyses, recommendations and banners, plus nested beans
 * for means, jump, analysis and title entries. Most members are plain stored values with getters
 * and setters, but four String getters replace a null or empty count with "0" before returning it,
 * so reading those fields can change the object. String counts start as "0" and text fields as
 * empty strings, while list and object fields start null.
 */
package com.rentarex.www.gre.bean.responsebean;

import android.text.TextUtils;

import com.rentarex.www.gre.bean.BaseEntity;
import com.rentarex.www.gre.bean.responsebean.course.BrushActBean;
import com.rentarex.www.gre.bean.word.PackInfoBean;

import java.io.Serializable;
import java.util.List;

public class ExericseHomeBean extends BaseEntity {

    private String lastUpdate;
    private int isSurvey;
    private MeansBean means;
    private JumpBean jump;
    /**
     * List fields are stored by reference and stay null until their setters run; no getter
     * substitutes an empty list.
     */
    private List<FirstTitleBean> firstTitle;
    /**
     * action and hotRecommend share the BrushActBean element type but are independent lists.
     */
    private List<BrushActBean> action;
    private List<PackInfoBean> wordsCategory;
    private int mockNum;
    private int       noApp;//微信开关
    /**
     * Holds the same JumpBean type as the single jump field above.
     */
    private List<JumpBean> popup;
    private List<AnalysisBean> analysis;
    private List<BrushActBean> hotRecommend;
    /**
     * Uses the BannerBean type nested in FirstLessonBean rather than a type of its own.
     */
    private List<FirstLessonBean.BannerBean> banner;

    public List<FirstLessonBean.BannerBean> getBanner() {
        return banner;
    }

    public void setBanner(List<FirstLessonBean.BannerBean> banner) {
        this.banner = banner;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public int getIsSurvey() {
        return isSurvey;
    }

    public void setIsSurvey(int isSurvey) {
        this.isSurvey = isSurvey;
    }

    public List<FirstTitleBean> getFirstTitle() {
        return firstTitle;
    }

    public List<BrushActBean> getHotRecommend() {
        return hotRecommend;
    }

    public void setHotRecommend(List<BrushActBean> hotRecommend) {
        this.hotRecommend = hotRecommend;
    }

    public void setFirstTitle(List<FirstTitleBean> firstTitle) {
        this.firstTitle = firstTitle;
    }

    public List<BrushActBean> getAction() {
        return action;
    }

    public void setAction(List<BrushActBean> action) {
        this.action = action;
    }

    public List<PackInfoBean> getWordsCategory() {
        return wordsCategory;
    }

    public void setWordsCategory(List<PackInfoBean> wordsCategory) {
        this.wordsCategory = wordsCategory;
    }

    public int getMockNum() {
        return mockNum;
    }

    public void setMockNum(int mockNum) {
        this.mockNum = mockNum;
    }

    public int getNoApp() {
        return noApp;
    }

    public void setNoApp(int noApp) {
        this.noApp = noApp;
    }

    public List<JumpBean> getPopup() {
        return popup;
    }

    public void setPopup(List<JumpBean> popup) {
        this.popup = popup;
    }

    public List<AnalysisBean> getAnalysis() {
        return analysis;
    }

    public void setAnalysis(List<AnalysisBean> analysis) {
        this.analysis = analysis;
    }

    public MeansBean getMeans() {
        return means;
    }

    public void setMeans(MeansBean means) {
        this.means = means;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    /**
     * Pairs a leidou string with a questionId string, both null until set.
     */
    public static class AnalysisBean {
        private String leidou;
        private String questionId;

        public String getLeidou() {
            return leidou;
        }

        public void setLeidou(String leidou) {
            this.leidou = leidou;
        }

        public String getQuestionId() {
            return questionId;
        }

        public void setQuestionId(String questionId) {
            this.questionId = questionId;
        }
    }

    public static class MeansBean  {
        /**
         * id : 11
         * content : 认真读题，读完全篇，耐心补充知识点。
         * chat : CHAT
         */

        private String id;
        private String content;
        private String chat;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getChat() {
            return chat;
        }

        public void setChat(String chat) {
            this.chat = chat;
        }
    }

    /**
     * The only nested type here that implements Serializable; its fields are a String, an int and
     * a String, all of which Java can serialize. It serves both the jump field and the popup list.
     */
    public static class JumpBean implements Serializable {

        private String image;
        private int type;
        private String content;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * Besides type and name, it carries title and contentid strings; type reads 0 when never set.
     */
    public static class FirstTitleBean {
        /**
         * type : 1
         * name : 练习
         */

        private int type;
        private String name;
        private  String title;
        private String contentid;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContentid() {
            return contentid;
        }

        public void setContentid(String contentid) {
            this.contentid = contentid;
        }

    }
    /**
     * integral and behavior start as empty strings, and their getters return them unchanged, so
     * they return null after a null setter call.
     */
    private String integral = "";//积分
    private String behavior = "";//行为描述
    private String doTotal = "0";//已做
    private String correctRate = "0";
    private int numberDay;
    /**
     * Declares two fields in one statement, each starting as "0"; both have getters that fall back
     * to "0".
     */
    private String todayQuestionNum = "0", userNum = "0";//今日答题
    /**
     * verbalNum and quantNum also start as "0", but their getters have no fallback, so
     * setVerbalNum(null) makes getVerbalNum return null.
     */
    private String verbalNum = "0";//到语
    private String quantNum = "0";//到数
    private int knowNum;
    /**
     * The explicit 0 equals Java's int default; knowNum, numberDay and completeKnow get 0
     * implicitly.
     */
    private int sign = 0;
    private int completeKnow;//当前进度

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getBehavior() {
        return behavior;
    }

    public void setBehavior(String behavior) {
        this.behavior = behavior;
    }

    /**
     * TextUtils.isEmpty is true for null or a zero-length string, and in that case the field
     * itself is overwritten with "0" before it is returned. For example, after setDoTotal(""),
     * getDoTotal returns "0" and doTotal now holds "0". A string of spaces is not empty, so it is
     * returned as is.
     */
    public String getDoTotal() {
        if (TextUtils.isEmpty(doTotal))
            doTotal = "0";
        return doTotal;
    }

    public void setDoTotal(String doTotal) {
        this.doTotal = doTotal;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    /**
     * Same fallback as getDoTotal: a null or empty rate is stored and returned as "0"; the value
     * is not parsed, so a non-numeric string passes through.
     */
    public String getCorrectRate() {
        if (TextUtils.isEmpty(correctRate))
            correctRate = "0";
        return correctRate;
    }

    public void setCorrectRate(String correctRate) {
        this.correctRate = correctRate;
    }

    public int getNumberDay() {
        return numberDay;
    }

    public void setNumberDay(int numberDay) {
        this.numberDay = numberDay;
    }

    /**
     * Same write-back fallback to "0" as getDoTotal.
     */
    public String getTodayQuestionNum() {
        if (TextUtils.isEmpty(todayQuestionNum))
            todayQuestionNum = "0";
        return todayQuestionNum;
    }

    public void setTodayQuestionNum(String todayQuestionNum) {
        this.todayQuestionNum = todayQuestionNum;
    }

    /**
     * Same write-back fallback to "0"; this is the fourth and last getter in the class that does
     * it.
     */
    public String getUserNum() {
        if (TextUtils.isEmpty(userNum))
            userNum = "0";
        return userNum;
    }

    public void setUserNum(String userNum) {
        this.userNum = userNum;
    }

    public String getVerbalNum() {
        return verbalNum;
    }

    public void setVerbalNum(String verbalNum) {
        this.verbalNum = verbalNum;
    }

    public String getQuantNum() {
        return quantNum;
    }

    public void setQuantNum(String quantNum) {
        this.quantNum = quantNum;
    }

    public int getKnowNum() {
        return knowNum;
    }

    public void setKnowNum(int knowNum) {
        this.knowNum = knowNum;
    }

    public int getCompleteKnow() {
        return completeKnow;
    }

    public void setCompleteKnow(int completeKnow) {
        this.completeKnow = completeKnow;
    }
}
