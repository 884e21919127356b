/*
 * Holds one account transaction record: the amount, the balance, frozen and total figures stored
 * with it, and the order and flow numbers. It also holds the user's name and phone and several
 * integer codes. It is a plain holder with no logic beyond defaulting; every String getter returns
 * an empty string in place of null, and numeric fields read as 0 until set.
 */
package com.renvevik.module_mine.model;

public class AccountDetailDto {
    /**
     * Stored as a double exactly as given; nothing in this class rounds it or relates it to the
     * balance fields.
     */
    private double amount;
    /**
     * Time is kept in two forms, this string and the numeric dealTime, and neither is derived from
     * the other here.
     */
    private String createTime;
    private double currBalance;
    private double currFrozeAmount;
    private double currTotalAmount;
    private long dealTime;
    /**
     * flowWay, payType, status and type are bare integer codes; this class accepts any value and
     * does not check them.
     */
    private int flowWay;
    private String flowingNo;
    private int id;
    private String nickName;
    private String orderNo;
    private int payType;
    private String phoneNumber;
    /**
     * Integer ratio stored as given; nothing here applies it to amount.
     */
    private int ratio;
    private String remarks;
    private int status;
    private String symbol;
    private String title;
    private int type;
    private int usersId;

    public double getAmount() {
        return amount;
    }

    public String getCreateTime() {
        // A null value comes back as "" so text formatting never sees null; the same rule holds
        // for flowingNo, nickName, orderNo, phoneNumber, remarks, symbol and title.
        return createTime == null ? "" : createTime;
    }

    public double getCurrBalance() {
        return currBalance;
    }

    public double getCurrFrozeAmount() {
        return currFrozeAmount;
    }

    public double getCurrTotalAmount() {
        return currTotalAmount;
    }

    public long getDealTime() {
        return dealTime;
    }

    public int getFlowWay() {
        return flowWay;
    }

    public String getFlowingNo() {
        return flowingNo == null ? "" : flowingNo;
    }

    public int getId() {
        return id;
    }

    public String getNickName() {
        return nickName == null ? "" : nickName;
    }

    public String getOrderNo() {
        return orderNo == null ? "" : orderNo;
    }

    public int getPayType() {
        return payType;
    }

    public String getPhoneNumber() {
        return phoneNumber == null ? "" : phoneNumber;
    }

    public int getRatio() {
        return ratio;
    }

    public String getRemarks() {
        return remarks == null ? "" : remarks;
    }

    public int getStatus() {
        return status;
    }

    public String getSymbol() {
        // symbol is returned as a separate string; this class never joins it with amount.
        return symbol == null ? "" : symbol;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public int getUsersId() {
        return usersId;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrBalance(double currBalance) {
        this.currBalance = currBalance;
    }

    public void setCurrFrozeAmount(double currFrozeAmount) {
        this.currFrozeAmount = currFrozeAmount;
    }

    public void setCurrTotalAmount(double currTotalAmount) {
        this.currTotalAmount = currTotalAmount;
    }

    public void setDealTime(long dealTime) {
        this.dealTime = dealTime;
    }

    public void setFlowWay(int flowWay) {
        this.flowWay = flowWay;
    }

    public void setFlowingNo(String flowingNo) {
        this.flowingNo = flowingNo;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setRatio(int ratio) {
        this.ratio = ratio;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUsersId(int usersId) {
        this.usersId = usersId;
    }
}
