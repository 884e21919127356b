/*
 * Holds one purchased class package order. It carries prices, coupon data, time values, hour and
 * duration counters, teacher details and integer status and type codes. It only stores values: no
 * price or remaining time is computed here. String getters return "" for null, and numeric fields
 * read 0 when unset.
 */
package com.renvevik.module_mine.model;

public class ClassPackageDto {
    /**
     * actualPrice, couponPrice, price and refundPrice are independent doubles; the class does not
     * compute one from another, for example actualPrice is not set to price minus couponPrice.
     */
    private double actualPrice;
    private int classHoursType;
    /**
     * Reads 0 when no coupon id was set, since a primitive long cannot be null.
     */
    private long couponId;
    private double couponPrice;
    /**
     * createTime, endTime and residueTime are longs stored as given, with no unit conversion in
     * this class.
     */
    private long createTime;
    /**
     * duration, totalDuration and usedDuration are separate ints; no remaining value is derived
     * and no bound such as usedDuration not exceeding totalDuration is enforced.
     */
    private int duration;
    private long endTime;
    private int freezeNum;
    /**
     * Read with isAppraise() and written with setAppraise(boolean), following boolean accessor
     * naming rather than the field name.
     */
    private boolean isAppraise;
    private String orderNo;
    private long packageId;
    /**
     * payType, status and classHoursType are unchecked integer codes; any int is accepted.
     */
    private int payType;
    private double price;
    private double refundPrice;
    private long residueTime;
    private int status;
    private String teacherAvatar;
    private String teacherName;
    private long teacherUserId;
    /**
     * time, total, totalFreeHour, yxHour and freezeNum are plain int counters kept as given.
     */
    private int time;
    private int total;
    private int totalDuration;
    private int totalFreeHour;
    private int usedDuration;
    private int yxHour;

    public double getActualPrice() {
        return actualPrice;
    }

    public int getClassHoursType() {
        return classHoursType;
    }

    public long getCouponId() {
        return couponId;
    }

    public double getCouponPrice() {
        return couponPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getDuration() {
        return duration;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFreezeNum() {
        return freezeNum;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public long getPackageId() {
        return packageId;
    }

    public int getPayType() {
        return payType;
    }

    public double getPrice() {
        return price;
    }

    public double getRefundPrice() {
        return refundPrice;
    }

    public long getResidueTime() {
        return residueTime;
    }

    public int getStatus() {
        return status;
    }

    public String getTeacherAvatar() {
        // Returns "" rather than null, so an image or text binding receives an empty string when
        // no avatar is present.
        return teacherAvatar == null ? "" : teacherAvatar;
    }

    public String getTeacherName() {
        return teacherName == null ? "" : teacherName;
    }

    public long getTeacherUserId() {
        return teacherUserId;
    }

    public int getTime() {
        return time;
    }

    public int getTotal() {
        return total;
    }

    public int getTotalDuration() {
        return totalDuration;
    }

    public int getTotalFreeHour() {
        return totalFreeHour;
    }

    public int getUsedDuration() {
        return usedDuration;
    }

    public int getYxHour() {
        return yxHour;
    }

    public boolean isAppraise() {
        return isAppraise;
    }

    public void setActualPrice(double actualPrice) {
        this.actualPrice = actualPrice;
    }

    public void setAppraise(boolean appraise) {
        isAppraise = appraise;
    }

    public void setClassHoursType(int classHoursType) {
        this.classHoursType = classHoursType;
    }

    public void setCouponId(long couponId) {
        this.couponId = couponId;
    }

    public void setCouponPrice(double couponPrice) {
        this.couponPrice = couponPrice;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFreezeNum(int freezeNum) {
        this.freezeNum = freezeNum;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPackageId(long packageId) {
        this.packageId = packageId;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setRefundPrice(double refundPrice) {
        this.refundPrice = refundPrice;
    }

    public void setResidueTime(long residueTime) {
        this.residueTime = residueTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeacherUserId(long teacherUserId) {
        this.teacherUserId = teacherUserId;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setTotalDuration(int totalDuration) {
        this.totalDuration = totalDuration;
    }

    public void setTotalFreeHour(int totalFreeHour) {
        this.totalFreeHour = totalFreeHour;
    }

    public void setUsedDuration(int usedDuration) {
        this.usedDuration = usedDuration;
    }

    public void setYxHour(int yxHour) {
        this.yxHour = yxHour;
    }
}
