/*
 * Holds the endpoint addresses and one fixed request parameter for the intelligent-answering
 * calls. Every URL is the shared base joined with a path, so changing AI_URL_BASE moves all of
 * them at once.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.intelligent;

public class IntelligentApiConstant {
    /**
     * Sent as the last argument of the search and count requests in IntelligentModel.
     */
    public static final int AI_BELONG=1;
    /**
     * Ends with a slash, so each path below is appended without a leading one.
     */
    public static final String AI_URL_BASE = "https://question.answers.example/";
    /**
     * 我的回答
     */
    public static final String AI_MY_ANSWER = AI_URL_BASE + "cn/app-api/my-question-answer";
    /**
     * ai化接口初始化
     */
    public static final String AI_URL_INIT = AI_URL_BASE + "cn/app-api/ai-index";
    /**
     * 获得消息数量
     */
    public static final String AI_URL_GET_MESSAGE = AI_URL_BASE + "cn/app-api/answer-count";
    /**
     * ai化搜索问题
     */
    public static final String AI_URL_SERCH_QUESTION = AI_URL_BASE + "cn/app-api/ai-search";
    /**
     * 提交问题
     */
    public static final String AI_SUB_QUESTION = AI_URL_BASE + "cn/app-api/question-submit";
    /**
     * 采纳答案
     */
    public static final String AI_ADOPT_ANSWER = AI_URL_BASE + "cn/app-api/content-solve";


    /**
     * Built the same way as the constants above, base plus path, so a new endpoint only needs its
     * path added here.
     */
    public static final String AI_GET_REWORD = AI_URL_BASE + "cn/app-api/give-reward";
    public static final String AI_NEED_PAY = AI_URL_BASE + "cn/app-api/give-integral";
    public static final String AI_GET_QUSTION_TYPE = AI_URL_BASE + "cn/app-api/submit-question";
    public static final String AI_SEND_IMAGE = AI_URL_BASE + "cn/app-api/upload-picture";
    public static final String AI_SEND_MESSAGE = AI_URL_BASE + "cn/app-api/adaicontent";

    /**
     * 列表
     */
    public static final String AI_PAGE_LIST = AI_URL_BASE + "cn/app-api/home-page";
    /**
     * 详情
     */
    public static final String AI_PAGE_DETAIL = AI_URL_BASE + "cn/app-api/question-detail";
}
