package com.rentarex.www.gre.tencentlive.util;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * 课堂答题卡的选项序号
 */
public class LiveOpitionDataHelper {
    private static final List<String> OPITIONS = Collections.unmodifiableList(
            Arrays.asList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J"));

    private LiveOpitionDataHelper() {
    }

    public static List<String> getOpitionContent() {
        return OPITIONS;
    }
}
