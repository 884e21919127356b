/*
 * Carries five money amounts as independent double fields with plain getters and setters and no
 * logic of its own.
 */
package com.syrator.garylianglib.model;

public class UserMoneyDto {
    /**
     * 可用余额
     */
    private double canPayMoney;

    /**
     * 提现金额
     */
    private double cashMoney;

    /**
     * 冻结余额
     */
    private double freezeMoney;

    /**
     * 退款金额
     */
    private double refundMoney;

    /**
     * 总余额
     */
    private double totalMoney;

    /**
     * Getters return the stored doubles as they are, with no rounding. The total is kept
     * separately from the other four amounts, and nothing here derives it or checks that they add
     * up.
     */
    public double getCanPayMoney() {
        return canPayMoney;
    }

    public double getCashMoney() {
        return cashMoney;
    }

    public double getFreezeMoney() {
        return freezeMoney;
    }

    public double getRefundMoney() {
        return refundMoney;
    }

    public double getTotalMoney() {
        return totalMoney;
    }

    public void setCanPayMoney(double canPayMoney) {
        this.canPayMoney = canPayMoney;
    }

    public void setCashMoney(double cashMoney) {
        this.cashMoney = cashMoney;
    }

    public void setFreezeMoney(double freezeMoney) {
        this.freezeMoney = freezeMoney;
    }

    public void setRefundMoney(double refundMoney) {
        this.refundMoney = refundMoney;
    }

    public void setTotalMoney(double totalMoney) {
        this.totalMoney = totalMoney;
    }
}
