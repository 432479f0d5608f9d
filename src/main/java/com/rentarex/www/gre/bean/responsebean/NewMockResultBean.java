/*
 * Models a mock-exam result reply as a tree of plain objects: top-level ids, names, counts and
 * rates, one attempt record in data (DataBean), a list of attempt records in recordthree
 * (RecordthreeBean), and a per-part tally in correctMsg built from CorrectMsgBean and its
 * BlankBean counters. No type here holds logic, and every member is a field with a getter and
 * setter, so nothing is validated or computed and calls may come in any order. Gson's
 * @SerializedName on BlankBean shows these classes are read from JSON, where each key maps to the
 * field of the same name unless annotated.
 */
package com.rentarex.www.gre.bean.responsebean;

import com.google.gson.annotations.SerializedName;
import com.rentarex.www.gre.bean.BaseEntity;

import java.util.List;

/**
 * @desciption: 在线模考，全部答题后，提交返回的数据
 */
public class NewMockResultBean extends BaseEntity {
    /**
     * Every top-level field starts unset: object and String fields are null and numeric fields are
     * 0 until a setter or deserializer fills them, so callers must null-check before use and
     * cannot tell a real 0 from an absent value.
     */
    private String access;
    private String mockExamId;
    /**
     * Elements are typed as OnlineMockResultBean.Section, not as the SectionsBean nested below, so
     * the shape of this list follows that other class, and changes there change how this list is
     * read.
     */
    private List<OnlineMockResultBean.Section> sections;
    private String sectionId;
    private String mockName;
    /**
     * Kept as a double, while yw_beate and sx_beate in the nested record beans are ints, so code
     * that shows both must convert one side.
     */
    private double beatRate;
    /**
     * Held as a String although it reads as a count; callers that need a number must parse it and
     * handle null or non-numeric text themselves.
     */
    private String totalCount;
    /**
     * questionId is an int but sectionId, mockExamId and typeId are Strings, so comparing ids
     * across these fields needs an explicit conversion.
     */
    private int questionId;
    /**
     * An int here, whereas the type field in each nested record bean is a String.
     */
    private int type;
    /**
     * Single attempt record; its own correctMsg is a raw String, separate from the structured
     * correctMsg object on this class.
     */
    private DataBean data;
    /**
     * Structured per-part breakdown; each part is a CorrectMsgBean.BlankBean, and any of them may
     * be null if the reply does not supply it.
     */
    private CorrectMsgBean correctMsg;
    private String typeId;
    /**
     * The three fields below are all Strings, so any numeric or yes/no meaning must be parsed by
     * the caller, and null means the value was never set.
     */
    private String correct_str;//准确率
    private String integral;//积分
    private String buy_vip;//是否购买vip

    public String getCorrect_str() {
        return correct_str;
    }

    public void setCorrect_str(String correct_str) {
        this.correct_str = correct_str;
    }

    public String getIntegral() {
        return integral;
    }

    public void setIntegral(String integral) {
        this.integral = integral;
    }

    public String getBuy_vip() {
        return buy_vip;
    }

    public void setBuy_vip(String buy_vip) {
        this.buy_vip = buy_vip;
    }

    /**
     * Returns the stored instance itself, not a copy, so changes made through it show up in this
     * bean; the same holds for every object and list getter here.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public CorrectMsgBean getCorrectMsg() {
        return correctMsg;
    }

    public void setCorrectMsg(CorrectMsgBean correctMsg) {
        this.correctMsg = correctMsg;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getMockName() {
        return mockName;
    }

    public void setMockName(String mockName) {
        this.mockName = mockName;
    }

    public double getBeatRate() {
        return beatRate;
    }

    public void setBeatRate(double beatRate) {
        this.beatRate = beatRate;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }

    public String getMockExamId() {
        return mockExamId;
    }

    public void setMockExamId(String mockExamId) {
        this.mockExamId = mockExamId;
    }

    public String getSectionId() {
        return sectionId;
    }

    public void setSectionId(String sectionId) {
        this.sectionId = sectionId;
    }

    public String getAccess() {
        return access;
    }

    public void setAccess(String access) {
        this.access = access;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    /**
     * Declared after the getters above; field order has no effect on access or mapping. Holds a
     * list of attempt records and is null until set, which differs from an empty list.
     */
    private List<RecordthreeBean> recordthree;

    public List<RecordthreeBean> getRecordthree() {
        return recordthree;
    }

    /**
     * Stores the caller's list by reference, so later edits to that list by the caller also change
     * this bean.
     */
    public void setRecordthree(List<RecordthreeBean> recordthree) {
        this.recordthree = recordthree;
    }

    public List<OnlineMockResultBean.Section> getSections() {
        return sections;
    }

    public void setSections(List<OnlineMockResultBean.Section> sections) {
        this.sections = sections;
    }

    /**
     * One attempt record in recordthree. It carries the same fields as DataBean except that it
     * lacks averTime and adds yw_up and sx_up, so code moving values between the two must handle
     * those three fields separately.
     */
    public static class RecordthreeBean extends BaseEntity {
        private String id;
        private String uid;
        private String mockExamId;
        /**
         * Scores and the correct rate are Strings, so sorting or comparing them as text would put
         * "9" after "10"; parse them first.
         */
        private String score;
        private String verbalScore;
        private String quantScore;
        private String correctRate;
        private String createTime;
        private String type;
        /**
         * sectionMsg and correctMsg arrive as single Strings here, not as the CorrectMsgBean
         * object used at the top level.
         */
        private String sectionMsg;
        private String correctMsg;
        private String useTime;
        private String status;
        private String sectionId;
        private String endTime;
        private String hasTime;
        private String rand;
        private String buy_vip;
        private String delete;
        /**
         * Int fields start at 0, so a record without these values reads the same as one whose
         * values really are 0.
         */
        private int yw_beate;
        private int sx_beate;
        private int yw_up;//语文提升率
        private int sx_up;//数学提升率

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getMockExamId() {
            return mockExamId;
        }

        public void setMockExamId(String mockExamId) {
            this.mockExamId = mockExamId;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getVerbalScore() {
            return verbalScore;
        }

        public void setVerbalScore(String verbalScore) {
            this.verbalScore = verbalScore;
        }

        public String getQuantScore() {
            return quantScore;
        }

        public void setQuantScore(String quantScore) {
            this.quantScore = quantScore;
        }

        public String getCorrectRate() {
            return correctRate;
        }

        public void setCorrectRate(String correctRate) {
            this.correctRate = correctRate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSectionMsg() {
            return sectionMsg;
        }

        public void setSectionMsg(String sectionMsg) {
            this.sectionMsg = sectionMsg;
        }

        public String getCorrectMsg() {
            return correctMsg;
        }

        public void setCorrectMsg(String correctMsg) {
            this.correctMsg = correctMsg;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getHasTime() {
            return hasTime;
        }

        public void setHasTime(String hasTime) {
            this.hasTime = hasTime;
        }

        public String getRand() {
            return rand;
        }

        public void setRand(String rand) {
            this.rand = rand;
        }

        public String getBuy_vip() {
            return buy_vip;
        }

        public void setBuy_vip(String buy_vip) {
            this.buy_vip = buy_vip;
        }

        public String getDelete() {
            return delete;
        }

        public void setDelete(String delete) {
            this.delete = delete;
        }

        public int getYw_beate() {
            return yw_beate;
        }

        public void setYw_beate(int yw_beate) {
            this.yw_beate = yw_beate;
        }

        public int getSx_beate() {
            return sx_beate;
        }

        public void setSx_beate(int sx_beate) {
            this.sx_beate = sx_beate;
        }

        public int getYw_up() {
            return yw_up;
        }

        public void setYw_up(int yw_up) {
            this.yw_up = yw_up;
        }

        public int getSx_up() {
            return sx_up;
        }

        public void setSx_up(int sx_up) {
            this.sx_up = sx_up;
        }
    }

    /**
     * Section metadata with every field typed as String, including site, which
     * NextSectionBean.SectionSiteBean stores as an int.
     */
    public static class SectionsBean extends BaseEntity {
        private String id;
        private String mockExamId;
        private String createTime;
        private String type;
        private String rand;
        /**
         * difficult, category and site are text; any numeric use needs parsing and a null check.
         */
        private String difficult;
        private String category;
        private String site;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMockExamId() {
            return mockExamId;
        }

        public void setMockExamId(String mockExamId) {
            this.mockExamId = mockExamId;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getRand() {
            return rand;
        }

        public void setRand(String rand) {
            this.rand = rand;
        }

        public String getDifficult() {
            return difficult;
        }

        public void setDifficult(String difficult) {
            this.difficult = difficult;
        }

        public String getCategory() {
            return category;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getSite() {
            return site;
        }

        public void setSite(String site) {
            this.site = site;
        }
    }

    /**
     * The single attempt record held in data. It matches RecordthreeBean field for field, except
     * that it has averTime and lacks yw_up and sx_up.
     */
    public static class DataBean extends BaseEntity {
        private String id;
        private String uid;
        private String mockExamId;
        private String score;
        private String verbalScore;
        private String quantScore;
        private String correctRate;
        private String createTime;
        private String type;
        /**
         * Present only in this record type; RecordthreeBean has no counterpart, so an item from
         * recordthree cannot supply it.
         */
        private String averTime;
        private String sectionMsg;
        private String correctMsg;
        private String useTime;
        private String status;
        private String sectionId;
        private String endTime;
        private String hasTime;
        private String rand;
        private String buy_vip;
        private String delete;
        /**
         * Ints, unlike the double beatRate on the outer class; they read as 0 when unset.
         */
        private int yw_beate;
        private int sx_beate;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getMockExamId() {
            return mockExamId;
        }

        public void setMockExamId(String mockExamId) {
            this.mockExamId = mockExamId;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getVerbalScore() {
            return verbalScore;
        }

        public void setVerbalScore(String verbalScore) {
            this.verbalScore = verbalScore;
        }

        public String getQuantScore() {
            return quantScore;
        }

        public void setQuantScore(String quantScore) {
            this.quantScore = quantScore;
        }

        public String getCorrectRate() {
            return correctRate;
        }

        public void setCorrectRate(String correctRate) {
            this.correctRate = correctRate;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getSectionMsg() {
            return sectionMsg;
        }

        public void setSectionMsg(String sectionMsg) {
            this.sectionMsg = sectionMsg;
        }

        public String getCorrectMsg() {
            return correctMsg;
        }

        public void setCorrectMsg(String correctMsg) {
            this.correctMsg = correctMsg;
        }

        public String getUseTime() {
            return useTime;
        }

        public void setUseTime(String useTime) {
            this.useTime = useTime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getHasTime() {
            return hasTime;
        }

        public void setHasTime(String hasTime) {
            this.hasTime = hasTime;
        }

        public String getRand() {
            return rand;
        }

        public void setRand(String rand) {
            this.rand = rand;
        }

        public String getBuy_vip() {
            return buy_vip;
        }

        public void setBuy_vip(String buy_vip) {
            this.buy_vip = buy_vip;
        }

        public String getDelete() {
            return delete;
        }

        public void setDelete(String delete) {
            this.delete = delete;
        }

        public String getAverTime() {
            return averTime;
        }

        public void setAverTime(String averTime) {
            this.averTime = averTime;
        }

        public int getYw_beate() {
            return yw_beate;
        }

        public void setYw_beate(int yw_beate) {
            this.yw_beate = yw_beate;
        }

        public int getSx_beate() {
            return sx_beate;
        }

        public void setSx_beate(int sx_beate) {
            this.sx_beate = sx_beate;
        }

    }

    /**
     * Groups five tallies (all, quant, blank, read and verbal) that share the one BlankBean shape;
     * each slot is independent and may be null, so check each before reading its counters.
     */
    public static class CorrectMsgBean extends BaseEntity {
        private BlankBean all;
        private BlankBean quant;
        private BlankBean blank;
        private BlankBean read;
        private BlankBean verbal;

        public BlankBean getAll() {
            return all;
        }

        public void setAll(BlankBean all) {
            this.all = all;
        }

        public BlankBean getQuant() {
            return quant;
        }

        public void setQuant(BlankBean quant) {
            this.quant = quant;
        }

        public BlankBean getBlank() {
            return blank;
        }

        public void setBlank(BlankBean blank) {
            this.blank = blank;
        }

        public BlankBean getRead() {
            return read;
        }

        public void setRead(BlankBean read) {
            this.read = read;
        }

        public BlankBean getVerbal() {
            return verbal;
        }

        public void setVerbal(BlankBean verbal) {
            this.verbal = verbal;
        }

        /**
         * Counter set for one slot of CorrectMsgBean, with four int fields that read as 0 when
         * unset.
         */
        public static class BlankBean extends BaseEntity {
            /**
             * correct : 7
             * total : 18
             * correctRate : 39
             * do : 18
             */

            private int correct;
            /**
             * total and doX are separate counts; in the sample above both are 18, and nothing here
             * forces doX to stay at or below total.
             */
            private int total;
            /**
             * Holds a whole number; in the sample, 7 correct of 18 total gives 7 / 18 ≈ 38.9,
             * matching 39 as a rounded percentage, though the value is stored as sent and never
             * recomputed here.
             */
            private int correctRate;
            /**
             * do is a reserved word in Java, so the field cannot carry that name; the annotation
             * maps the JSON key do onto doX, and removing it would leave doX at 0 after parsing.
             */
            @SerializedName(value = "do")
            private int doX;

            public int getCorrect() {
                return correct;
            }

            public void setCorrect(int correct) {
                this.correct = correct;
            }

            public int getTotal() {
                return total;
            }

            public void setTotal(int total) {
                this.total = total;
            }

            public int getCorrectRate() {
                return correctRate;
            }

            public void setCorrectRate(int correctRate) {
                this.correctRate = correctRate;
            }

            /**
             * Reads the value that arrived under the key do.
             */
            public int getDoX() {
                return doX;
            }

            public void setDoX(int doX) {
                this.doX = doX;
            }
        }


    }
}
