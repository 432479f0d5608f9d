// Stand-in for the Gensee SDK recorded-lesson detail (com.gensee.entity.VodObject).
package com.gensee.entity;

public class VodObject {
    private String tid;

    public String getTid() {
        return tid;
    }
}
