/*
 * Request body holding the current and new password strings, both supplied through the
 * constructor; getters return "" when either is null.
 */
package com.renvevik.module_mine.model;

public class ModifyPwdPost {
    private String oldPassword;
    private String password;

    public ModifyPwdPost(String oldPassword, String password) {
        this.oldPassword = oldPassword;
        this.password = password;
    }

    public String getOldPassword() {
        return oldPassword == null ? "" : oldPassword;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
