/*
 * Carries an auditor phone, a binding flag and one page of person entries. PageBean holds the
 * paging counters plus the result list of PersonInfo items. A caller reads page first and then its
 * result to fill a list. getPage can return null when no page was set, while PageBean.getResult
 * always returns a non-null list.
 */
package com.renvevik.module_mine.model;

import java.util.ArrayList;
import java.util.List;

public class AuditorDto {
    private String auditorPhone;
    /**
     * Exposed through isBinding and setBinding rather than get or set naming.
     */
    private boolean binding;
    private PageBean page;

    public String getAuditorPhone() {
        return auditorPhone == null ? "" : auditorPhone;
    }

    /**
     * Returned as stored, so callers must null-check before calling getResult or the paging
     * getters.
     */
    public PageBean getPage() {
        return page;
    }

    public boolean isBinding() {
        return binding;
    }

    public void setAuditorPhone(String auditorPhone) {
        this.auditorPhone = auditorPhone;
    }

    public void setBinding(boolean binding) {
        this.binding = binding;
    }

    public void setPage(PageBean page) {
        this.page = page;
    }

    /**
     * Paging metadata and one page of results; no counter is computed or checked against another,
     * so for example totalPages is not derived from totalCount and pageSize.
     */
    public static class PageBean {
        private int first;
        /**
         * The boolean fields keep an "is" prefix, while their setters are named setHasNext and
         * setHasPre and write these fields directly.
         */
        private boolean isHasNext;
        private boolean isHasPre;
        private int nextPage;
        private int pageNo;
        private int pageSize;
        private int prePage;
        private List<PersonInfo> result;
        private int totalCount;
        private int totalPages;

        public int getFirst() {
            return first;
        }

        public int getNextPage() {
            return nextPage;
        }

        public int getPageNo() {
            return pageNo;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getPrePage() {
            return prePage;
        }

        public List<PersonInfo> getResult() {
            // When result is null this returns a fresh empty ArrayList that is not stored, so
            // items added to it are lost; use setResult to attach a list that persists.
            return result == null ? new ArrayList<>() : result;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public boolean isHasNext() {
            return isHasNext;
        }

        public boolean isHasPre() {
            return isHasPre;
        }

        public void setFirst(int first) {
            this.first = first;
        }

        public void setHasNext(boolean hasNext) {
            isHasNext = hasNext;
        }

        public void setHasPre(boolean hasPre) {
            isHasPre = hasPre;
        }

        public void setNextPage(int nextPage) {
            this.nextPage = nextPage;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPrePage(int prePage) {
            this.prePage = prePage;
        }

        public void setResult(List<PersonInfo> result) {
            this.result = result;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }
    }

    /**
     * One entry in the page result: avatar, course number, id, nickname and an integer status. Its
     * String getters default null to "".
     */
    public static class PersonInfo {
        private String avatar;
        private String courseNo;
        private int id;
        private String nickname;
        private int status;

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public String getCourseNo() {
            return courseNo == null ? "" : courseNo;
        }

        public int getId() {
            return id;
        }

        public String getNickname() {
            return nickname == null ? "" : nickname;
        }

        public int getStatus() {
            return status;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCourseNo(String courseNo) {
            this.courseNo = courseNo;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
