/*
 * Holds the home-screen payload: two lists of link entries and a nested object of three integer
 * totals, each read and written through a plain getter and setter pair, with nothing validated or
 * copied.
 */
package com.renvevik.module_home.model;

import com.syrator.garylianglib.model.LinkDto;

import java.io.Serializable;
import java.util.List;

/**
 * home/list: the banners, the full-width column ads and the shown totals of class hours, students
 * and teachers.
 */
public class HomeInfoDto implements Serializable {
    private List<LinkDto> bannerList;
    private List<LinkDto> fullColumn;
    /**
     * Null until setData is called, so a caller reading getData().getVirtualClass() has to check
     * for null first.
     */
    private DataBean data;

    public List<LinkDto> getBannerList() {
        return bannerList;
    }

    public void setBannerList(List<LinkDto> bannerList) {
        this.bannerList = bannerList;
    }

    public List<LinkDto> getFullColumn() {
        return fullColumn;
    }

    public void setFullColumn(List<LinkDto> fullColumn) {
        this.fullColumn = fullColumn;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Serializable as well, because a non-null data field is written along with the outer object
     * and would otherwise make serialization fail.
     */
    public static class DataBean implements Serializable {
        /**
         * These are primitive ints, so a total that was never set reads as 0 rather than null.
         */
        private int virtualClass;
        private int virtualStudent;
        private int virtualTeacher;

        public int getVirtualClass() {
            return virtualClass;
        }

        public void setVirtualClass(int virtualClass) {
            this.virtualClass = virtualClass;
        }

        public int getVirtualStudent() {
            return virtualStudent;
        }

        public void setVirtualStudent(int virtualStudent) {
            this.virtualStudent = virtualStudent;
        }

        public int getVirtualTeacher() {
            return virtualTeacher;
        }

        public void setVirtualTeacher(int virtualTeacher) {
            this.virtualTeacher = virtualTeacher;
        }
    }
}
