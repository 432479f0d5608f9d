/*
 * Plain mutable holder pairing a user signature string with a student string; both stay null until
 * their setters run.
 */
package com.rentarex.www.gre.bean;

public class LiveUserSig {
    private String user_sig;
    private String student;

    public String getUser_sig() {
        return user_sig;
    }

    public void setUser_sig(String user_sig) {
        this.user_sig = user_sig;
    }

    public String getStudent() {
        return student;
    }

    public void setStudent(String student) {
        this.student = student;
    }
}
