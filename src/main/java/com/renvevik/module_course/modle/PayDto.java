/*
 * Wraps a single paid flag that stays false until setIsPay is called.
 */
package com.renvevik.module_course.modle;

public class PayDto {

    private boolean isPay;

    public boolean isIsPay() {
        return isPay;
    }

    public void setIsPay(boolean isPay) {
        this.isPay = isPay;
    }
}
