package com.syrator.garylianglib.util.share.entity;

/**
 * What a QQ share sends: title, summary, the link it opens and the image it shows.
 */
public class QQSharedBean {
    private String title;
    private String summary;
    private String targetUrl;
    private String imageUrl;

    public QQSharedBean(String title, String summary, String targetUrl, String imageUrl) {
        this.title = title;
        this.summary = summary;
        this.targetUrl = targetUrl;
        this.imageUrl = imageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
