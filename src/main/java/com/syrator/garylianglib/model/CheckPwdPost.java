/*
 * Holds a single password string given to the constructor, and the getter reports a null password
 * as an empty string.
 */
package com.syrator.garylianglib.model;

public class CheckPwdPost {
    private String password;

    public CheckPwdPost(String password) {
        this.password = password;
    }

    public String getPassword() {
        return password == null ? "" : password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
