/*
 * Pairs a course number with a list of picture entries, each wrapping one URL string. The getters
 * turn a null course number or URL into an empty string.
 */
package com.renvevik.module_study.model;

import java.util.ArrayList;
import java.util.List;

public class SubmitPicturesPost {

    private String courseNo;
    private List<PicturesBean> pictures;

    public SubmitPicturesPost(String courseNo, List<PicturesBean> pictures) {
        this.courseNo = courseNo;
        this.pictures = pictures;
    }

    public String getCourseNo() {
        return courseNo != null ? courseNo : "";
    }

    public List<PicturesBean> getPictures() {
        // A null list yields a new empty ArrayList that is not stored, so items added to the
        // result are not kept.
        return pictures != null ? pictures : new ArrayList<>();
    }

    public void setCourseNo(String courseNo) {
        this.courseNo = courseNo;
    }

    public void setPictures(List<PicturesBean> pictures) {
        this.pictures = pictures;
    }

    public static class PicturesBean {
        private String url;

        public PicturesBean(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url != null ? url : "";
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
