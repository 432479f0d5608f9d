/*
 * Carries the values for moving to the next section of an online mock: the current mockExamId and
 * sectionId, the next_sectionId, a questionId and mockName, plus a nested SectionSiteBean with
 * position counts. Ids are ints here, while NewMockResultBean keeps mockExamId and sectionId as
 * Strings, so values passed between them need conversion.
 */
package com.rentarex.www.gre.bean.responsebean;

import com.rentarex.www.gre.bean.BaseEntity;

/**
 *
 * @desciption: 在线模考，下一部分
 */
public class NextSectionBean extends BaseEntity{
    private int mockExamId;
    private int sectionId;
    /**
     * Both ids read as 0 when unset, which callers cannot tell apart from a real id of 0.
     */
    private int next_sectionId;
    private int questionId;
    private String mockName;
    private NextSectionBean.SectionSiteBean sectionSite;

    public int getMockExamId() {
        return mockExamId;
    }

    public void setMockExamId(int mockExamId) {
        this.mockExamId = mockExamId;
    }

    public int getSectionId() {
        return sectionId;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public int getNext_sectionId() {
        return next_sectionId;
    }

    public void setNext_sectionId(int next_sectionId) {
        this.next_sectionId = next_sectionId;
    }

    public int getQuestionId() {
        return questionId;
    }

    public void setQuestionId(int questionId) {
        this.questionId = questionId;
    }

    public String getMockName() {
        return mockName;
    }

    public void setMockName(String mockName) {
        this.mockName = mockName;
    }

    public SectionSiteBean getSectionSite() {
        return sectionSite;
    }

    public void setSectionSite(SectionSiteBean sectionSite) {
        this.sectionSite = sectionSite;
    }

    /**
     * Unlike the outer class, it does not extend BaseEntity. In the sample, site and totalCount
     * are both 2; nothing here checks that site stays between 1 and totalCount.
     */
    public static class SectionSiteBean {
        /**
         * site : 2
         * totalCount : 2
         */

        private int site;
        private int totalCount;

        public int getSite() {
            return site;
        }

        public void setSite(int site) {
            this.site = site;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
