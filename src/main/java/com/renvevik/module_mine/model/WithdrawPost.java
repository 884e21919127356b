package com.renvevik.module_mine.model;

/**
 * A withdrawal request: the amount, the bank card it goes to (0 when paid out by WeChat), the
 * pay channel (3 WeChat, 4 bank card) and the balance it comes from (accountType).
 */
public class WithdrawPost {
    private double amount;
    private long bankcardId;
    private int payChannel;
    private int accountType;

    public WithdrawPost(double amount, long bankcardId, int payChannel) {
        this.amount = amount;
        this.bankcardId = bankcardId;
        this.payChannel = payChannel;
    }

    public double getAmount() {
        return amount;
    }

    public long getBankcardId() {
        return bankcardId;
    }

    public int getPayChannel() {
        return payChannel;
    }

    public int getAccountType() {
        return accountType;
    }

    public void setAccountType(int accountType) {
        this.accountType = accountType;
    }
}
