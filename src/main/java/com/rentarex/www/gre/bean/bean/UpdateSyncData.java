/*
 * Bundles a sync batch as seven lists typed by db.table classes: evaluations, analyses, answers,
 * collections, question statistics, notes and bank marks. It extends BaseEntity, so it also
 * carries whatever that base class holds. Every member is a plain getter or setter.
 */
package com.rentarex.www.gre.bean.bean;

import com.rentarex.www.gre.bean.BaseEntity;
import com.rentarex.www.gre.db.table.X2_question_collection;
import com.rentarex.www.gre.db.table.X2_questions_statistics;
import com.rentarex.www.gre.db.table.X2_user_analysis;
import com.rentarex.www.gre.db.table.X2_user_answer;
import com.rentarex.www.gre.db.table.X2_user_bank_mark;
import com.rentarex.www.gre.db.table.X2_user_evaluation;
import com.rentarex.www.gre.db.table.X2_user_note;

import java.util.List;

public class UpdateSyncData extends BaseEntity {
    /**
     * Every list is null until its setter runs, so a batch with nothing of one kind may leave that
     * list null. Check for null before iterating.
     */
    private List<X2_user_evaluation> evaluation;
    private List<X2_user_analysis> userAnalysis;
    private List<X2_user_answer> userAnswer;
    /**
     * Several names do not match their types: userCollection holds X2_question_collection,
     * userState holds X2_questions_statistics and userMark holds X2_user_bank_mark. Pair lists
     * with tables by type.
     */
    private List<X2_question_collection> userCollection;
    private List<X2_questions_statistics> userState;
    private List<X2_user_note> userNote;
    private List<X2_user_bank_mark> userMark;

    /**
     * Getters return the stored list itself, not a copy, so edits through it change this object.
     */
    public List<X2_user_evaluation> getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(List<X2_user_evaluation> evaluation) {
        this.evaluation = evaluation;
    }

    public List<X2_user_analysis> getUserAnalysis() {
        return userAnalysis;
    }

    public void setUserAnalysis(List<X2_user_analysis> userAnalysis) {
        this.userAnalysis = userAnalysis;
    }

    public List<X2_user_answer> getUserAnswer() {
        return userAnswer;
    }

    public void setUserAnswer(List<X2_user_answer> userAnswer) {
        this.userAnswer = userAnswer;
    }

    public List<X2_question_collection> getUserCollection() {
        return userCollection;
    }

    public void setUserCollection(List<X2_question_collection> userCollection) {
        this.userCollection = userCollection;
    }

    public List<X2_questions_statistics> getUserState() {
        return userState;
    }

    public void setUserState(List<X2_questions_statistics> userState) {
        this.userState = userState;
    }

    public List<X2_user_note> getUserNote() {
        return userNote;
    }

    public void setUserNote(List<X2_user_note> userNote) {
        this.userNote = userNote;
    }

    public List<X2_user_bank_mark> getUserMark() {
        return userMark;
    }

    public void setUserMark(List<X2_user_bank_mark> userMark) {
        this.userMark = userMark;
    }
}
