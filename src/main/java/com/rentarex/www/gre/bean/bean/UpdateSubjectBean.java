/*
 * Bundles the question-bank data of one update as eight lists whose element types are db.table
 * classes, covering questions, source categories, tests, sources, libraries, library-question
 * links, user analyses and knowledge points. It extends BaseEntity, so it also carries whatever
 * that base class holds.
 */
package com.rentarex.www.gre.bean.bean;

import com.rentarex.www.gre.bean.BaseEntity;
import com.rentarex.www.gre.db.table.X2_library_question;
import com.rentarex.www.gre.db.table.X2_question_know;
import com.rentarex.www.gre.db.table.X2_question_library;
import com.rentarex.www.gre.db.table.X2_question_source;
import com.rentarex.www.gre.db.table.X2_question_test;
import com.rentarex.www.gre.db.table.X2_questions;
import com.rentarex.www.gre.db.table.X2_source_cat;
import com.rentarex.www.gre.db.table.X2_user_analysis;

import java.util.List;

public class UpdateSubjectBean extends BaseEntity {
    /**
     * Some field names differ from their element types, for example question holds X2_questions
     * and questionsTest holds X2_question_test. Go by the type, not the name, when pairing a list
     * with a table class.
     */
    private List<X2_questions> question;
    private List<X2_source_cat> sourceCat;
    private List<X2_question_test> questionsTest;
    private List<X2_question_source> source;
    private List<X2_question_library> library;
    private List<X2_library_question> libraryQuestion;
    /**
     * Same element type as the userAnalysis list in UpdateSyncData, so analysis rows can arrive in
     * either payload.
     */
    private List<X2_user_analysis> userAnalysis;
    private List<X2_question_know> know;


    /**
     * Each getter returns the stored list itself, or null if it was never set, so changes made
     * through the returned list are seen by every holder of this object.
     */
    public List<X2_questions> getQuestion() {
        return question;
    }

    public void setQuestion(List<X2_questions> question) {
        this.question = question;
    }

    public List<X2_source_cat> getSourceCat() {
        return sourceCat;
    }

    public void setSourceCat(List<X2_source_cat> sourceCat) {
        this.sourceCat = sourceCat;
    }

    public List<X2_question_test> getQuestionsTest() {
        return questionsTest;
    }

    public void setQuestionsTest(List<X2_question_test> questionsTest) {
        this.questionsTest = questionsTest;
    }

    public List<X2_question_source> getSource() {
        return source;
    }

    public void setSource(List<X2_question_source> source) {
        this.source = source;
    }

    public List<X2_question_library> getLibrary() {
        return library;
    }

    public void setLibrary(List<X2_question_library> library) {
        this.library = library;
    }

    public List<X2_library_question> getLibraryQuestion() {
        return libraryQuestion;
    }

    public void setLibraryQuestion(List<X2_library_question> libraryQuestion) {
        this.libraryQuestion = libraryQuestion;
    }

    public List<X2_user_analysis> getUserAnalysis() {
        return userAnalysis;
    }

    public void setUserAnalysis(List<X2_user_analysis> userAnalysis) {
        this.userAnalysis = userAnalysis;
    }

    public List<X2_question_know> getKnow() {
        return know;
    }
}
