package com.rentarex.www.gre.tencentlive.data;

import java.io.Serializable;
import java.util.List;

public class LiveReportData implements Serializable {
    private DataBean data;
    private RankingListBean rankingList;

    public DataBean getData() {
        return data;
    }

    public RankingListBean getRankingList() {
        return rankingList;
    }

    /** the student's own figures in the class */
    public static class DataBean implements Serializable {
        private String nickname;
        private String classname;
        private String level;
        private String accuracy;
        private String practice;
        private String interaction;
        private String duration;

        public String getNickname() {
            return nickname;
        }

        public String getClassname() {
            return classname;
        }

        public String getLevel() {
            return level;
        }

        public String getAccuracy() {
            return accuracy;
        }

        public String getPractice() {
            return practice;
        }

        public String getInteraction() {
            return interaction;
        }

        public String getDuration() {
            return duration;
        }
    }

    public static class RankingListBean implements Serializable {
        private List<AccuracyBean> accuracy;
        private List<InteractionBean> interaction;
        private List<IntegralBean> integral;

        public List<AccuracyBean> getAccuracy() {
            return accuracy;
        }

        public List<InteractionBean> getInteraction() {
            return interaction;
        }

        public List<IntegralBean> getIntegral() {
            return integral;
        }

        public static class AccuracyBean implements Serializable {
            private String nickname;
            private String num;
            private String percent;

            public String getNickname() {
                return nickname;
            }

            public String getNum() {
                return num;
            }

            public String getPercent() {
                return percent;
            }
        }

        public static class InteractionBean implements Serializable {
            private String nickname;
            private String num;

            public String getNickname() {
                return nickname;
            }

            public String getNum() {
                return num;
            }
        }

        public static class IntegralBean implements Serializable {
            private String nickname;
            private String num;

            public String getNickname() {
                return nickname;
            }

            public String getNum() {
                return num;
            }
        }
    }
}
