/*
 * Turns a question's option list, plus the correct answer and the user's answer, into an
 * insertion-ordered map from each option string to an HtmlUtil display state (CORRECT, FAIL or
 * DEFAULT) that the answer screens can show directly. The three methods cover one-answer,
 * two-answer and multi-answer questions. Each returns every option as DEFAULT when there is no
 * user answer. Otherwise it resolves the answers to option positions and checks correct positions
 * before wrong ones, so a position that is both shows as CORRECT. Options are map keys, so
 * identical option strings merge into one entry.
 */
package com.rentarex.www.gre.brush;

import android.text.TextUtils;

import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.util.HtmlUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * 题目选项答案处理类
 */

public class QuestionHelper {
    /**
     * Passed as the last argument of getAnswer to match by letter position; any other value makes
     * it match by option text.
     */
    public static final String LITTER = "letter";


    /**
     * 获取选择题答案选项，可直接展示
     *
     * @param question 大选项集合，例如A.xxxxx,B.xxxxx
     * @param answer   正确答案，例如A
     * @param userAns  用户选择答案，例如A
     * @param litter   litter 字符串表示参与对比的用户答案和正确答案是字母
     * @return 返回设置好相关属性的答案集合
     */
    public static LinkedHashMap getAnswer(List<String> question, String answer, String userAns, String litter) {
        if (userAns != null) {
            // Non-breaking spaces become plain spaces so the user answer can be compared with
            // option text once &nbsp; is normalised below.
            userAns = userAns.replace("\u00a0", " ");
        }
        int corAns = -1; //用于标示正确答案位置
        int faAns = -1; //用于标示错误答案位置
        LinkedHashMap hashMap = new LinkedHashMap();
        // No answer yet (null, empty or the literal string "null"), so every option stays DEFAULT.
        if (TextUtils.isEmpty(userAns) || TextUtils.equals(userAns, "null")) {
            for (int i = 0; i < question.size(); i++) {
                hashMap.put(question.get(i), HtmlUtil.DEFAULT);
            }
            return hashMap;
        } else {
            if (TextUtils.equals(litter, LITTER)) {
                // Letter mode: the answer's position in Constant.getLetterAnswer() is used as the
                // option index. A letter that is not found gives -1, which matches no option.
                corAns = Constant.getLetterAnswer().indexOf(answer.trim());
                faAns = Constant.getLetterAnswer().indexOf(userAns.trim());
            } else {
                for (int i = 0; i < question.size(); i++) {
                    // Text mode: an option matches when its normalised text contains the trimmed
                    // answer. Because the correct check comes first, an option holding the correct
                    // text is never marked as the user's pick. When several options match, the
                    // last one wins.
                    String item = question.get(i).replace("&nbsp;", " ").trim();
                    if (item.contains(answer.trim())) {
                        corAns = i;
                    } else if (item.contains(userAns.trim()) || TextUtils.equals(item, userAns)) {
                        faAns = i;
                    }
                }
            }
            for (int i = 0; i < question.size(); i++) {
                if (i == corAns) {
                    hashMap.put(question.get(i), HtmlUtil.CORRECT);
                } else if (i == faAns) {
                    hashMap.put(question.get(i), HtmlUtil.FAIL);
                } else {
                    hashMap.put(question.get(i), HtmlUtil.DEFAULT);
                }
            }
        }
        return hashMap;
    }


    /**
     * 针对选对题设置处理，传递的字符串，正确答案为AB，用户答案为A
     *
     * @param question 问题集合
     * @param answer   正确答案
     * @param userAns  用户答案
     * @return 返回处理好的答案集合，直接传入展示界面即可展示答案
     */
    public static LinkedHashMap getSixChooseTwoAnswer(List<String> question, String answer, String userAns) {
        LinkedHashMap hashMap = new LinkedHashMap();
        if (TextUtils.isEmpty(userAns) || TextUtils.equals(userAns, "null")) {
            for (int i = 0; i < question.size(); i++) {
                hashMap.put(question.get(i), HtmlUtil.DEFAULT);
            }
            return hashMap;
        }
        // For a correct answer such as "AB", the first character gives one index. The remainder
        // after it is looked up as a whole, so it is found only if it is a single entry of the
        // letter sequence.
        int corAns_one = Constant.getLetterAnswer().indexOf(answer.substring(0, 1));
        int corAns_two = Constant.getLetterAnswer().indexOf(answer.substring(1));
        int faAns_one = -1;
        int faAns_two = -1;
        // Only the first two characters of the user answer count. With a single character,
        // faAns_two stays -1 and matches nothing.
        for (int i = 0; i < userAns.length(); i++) {
            if (i == 0) {
                faAns_one = Constant.getLetterAnswer().indexOf(userAns.substring(0, 1));
            } else if (i == 1) {
                faAns_two = Constant.getLetterAnswer().indexOf(userAns.substring(1));
            }
        }
        for (int i = 0; i < question.size(); i++) {
            if (i == corAns_one || i == corAns_two) {
                hashMap.put(question.get(i), HtmlUtil.CORRECT);
            } else if (i == faAns_one || i == faAns_two) {
                hashMap.put(question.get(i), HtmlUtil.FAIL);
            } else {
                hashMap.put(question.get(i), HtmlUtil.DEFAULT);
            }
        }
        return hashMap;
    }

    /**
     * 获取多选选项，可多个属于正确选项，正确答案为ABC，用户答案为AB
     *
     * @param options 选项集合
     * @param answer  正确答案
     * @param userAns 用户答案
     * @return 处理好的选项，可直接显示展示
     */
    public static LinkedHashMap getUncertainAnswer(List<String> options, String answer, String userAns) {
        LinkedHashMap hashMap = new LinkedHashMap();
        // Only null or empty counts as no answer here; unlike the other two methods, the string
        // "null" is not checked.
        if (TextUtils.isEmpty(userAns)) {
            for (int i = 0; i < options.size(); i++) {
                hashMap.put(options.get(i), HtmlUtil.DEFAULT);
            }
            return hashMap;
        }
        List<Integer> corAns = new ArrayList<>();
        List<Integer> faAns = new ArrayList<>();
        // Each character is looked up separately. For example, "AC" gives two indices, and an
        // unknown character adds -1, which no option index equals.
        for (int i = 0; i < answer.length(); i++) {
            corAns.add(Constant.getLetterAnswer().indexOf(answer.substring(i, i + 1)));
        }
        for (int i = 0; i < userAns.length(); i++) {
            faAns.add(Constant.getLetterAnswer().indexOf(userAns.substring(i, i + 1)));
        }
        for (int i = 0; i < options.size(); i++) {
            if (corAns.contains(i)) {
                hashMap.put(options.get(i), HtmlUtil.CORRECT);
            } else if (faAns.contains(i)) {
                hashMap.put(options.get(i), HtmlUtil.FAIL);
            } else {
                hashMap.put(options.get(i), HtmlUtil.DEFAULT);
            }
        }
        return hashMap;

    }


}
