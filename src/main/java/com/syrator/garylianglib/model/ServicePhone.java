/*
 * Holds one entry of a contact list: name and phone strings, an int id, an int rank, an int
 * status, a createTime string and a select flag. getName and getPhone return an empty string in
 * place of null.
 */
package com.syrator.garylianglib.model;

public class ServicePhone {

    /**
     * createTime : 创建时间
     * id : id
     * name : 客服名字
     * phone : 客服电话
     * rank : 排序
     * select : 是否选中
     * status : 状态
     */

    private String createTime;
    /**
     * id is an int here, not a long as in most other classes of this package.
     */
    private int id;
    private String name;
    private String phone;
    private int rank;
    /**
     * select starts false and changes only through setSelect, so a list can mark entries in place.
     */
    private boolean select;
    private int status;

    public String getCreateTime() {
        // Returns createTime as stored, so it can be null, unlike getName and getPhone.
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPhone() {
        return phone == null ? "" : phone;
    }

    public int getRank() {
        return rank;
    }

    public boolean isSelect() {
        return select;
    }

    public int getStatus() {
        return status;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
