package com.rentarex.www.gre.util.listener;

public interface SelectListener {

    void select(int position);
}
