/*
 * Carries a teacher's evaluation summary as a list of label counts plus one page of evaluation
 * records, nested as static classes. There are no setters or constructors, so whatever builds
 * these objects writes the private fields directly. Getters turn a missing list into a fresh empty
 * list and a missing string into "", so callers can loop and set text without null checks.
 * getAppraisePage and getMold are the exceptions and may return null.
 */
package com.renvevik.module_course.modle;

import java.util.ArrayList;
import java.util.List;

/**
 * A teacher's evaluations as appraise/list answers them: the label counts and one page of
 * evaluations.
 */
public class EvaluateListDto {

    private List<LabelCountListBean> labelCountList;
    private AppraisePageBean appraisePage;

    public List<LabelCountListBean> getLabelCountList() {
        // While the field is null, each call builds a new ArrayList, so items added to that
        // returned list are not kept.
        return labelCountList == null ? new ArrayList<>() : labelCountList;
    }

    public AppraisePageBean getAppraisePage() {
        return appraisePage;
    }

    /** One label and how many evaluations carry it. */
    public static class LabelCountListBean {
        private String labelName;
        private int number;

        public String getLabelName() {
            return labelName == null ? "" : labelName;
        }

        public int getNumber() {
            return number;
        }
    }

    /** One page of evaluations, newest first. */
    public static class AppraisePageBean {
        private int pageNo;
        private int totalCount;
        /**
         * Stays false unless it is set, so a response that leaves it out reads as the last page.
         */
        private boolean isHasNext;
        private List<ResultBean> result;

        public int getPageNo() {
            return pageNo;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public boolean isHasNext() {
            return isHasNext;
        }

        public List<ResultBean> getResult() {
            return result == null ? new ArrayList<>() : result;
        }

        /**
         * One evaluation. Type 1 is a lesson evaluation with a mood (mold 1 satisfied, 2 average,
         * 3 dissatisfied); other types carry a star level and its label.
         */
        public static class ResultBean {
            private long id;
            private String avatar;
            private String nickname;
            private String content;
            private long createTime;
            private int starLevel;
            private String level;
            private int type;
            /**
             * Boxed, unlike the other numbers, so an evaluation without a mood can hold null.
             * getMold passes that null through, so unboxing it unchecked throws a
             * NullPointerException.
             */
            private Integer mold;

            public long getId() {
                return id;
            }

            public String getAvatar() {
                return avatar == null ? "" : avatar;
            }

            public String getNickname() {
                return nickname == null ? "" : nickname;
            }

            public String getContent() {
                return content == null ? "" : content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getStarLevel() {
                return starLevel;
            }

            public String getLevel() {
                return level == null ? "" : level;
            }

            public int getType() {
                return type;
            }

            public Integer getMold() {
                return mold;
            }
        }
    }
}
