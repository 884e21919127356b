package com.syrator.garylianglib.model;

/**
 * The student's demand category: grade (1), class (2) and subject (3), each as id and name.
 */
public class PushDemandDto {
    private long id1;
    private long id2;
    private long id3;
    private String name1;
    private String name2;
    private String name3;

    public long getId1() {
        return id1;
    }

    public long getId2() {
        return id2;
    }

    public long getId3() {
        return id3;
    }

    public String getName1() {
        return name1 == null ? "" : name1;
    }

    public String getName2() {
        return name2 == null ? "" : name2;
    }

    public String getName3() {
        return name3 == null ? "" : name3;
    }
}
