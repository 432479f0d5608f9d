/*
 * Declares two static int values, 1 for simple sentences and 2 for difficult ones.
 */
package com.rentarex.www.gre.ui.activity.sentence.utils;

public class SentencePublic {
    public static int SENTENCE_SIMPLE = 1;
    public static int SENTENCE_DIFFICULT = 2;
}
