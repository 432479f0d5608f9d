/*
 * Declares an empty class that has no fields or methods, so it carries no data.
 */
package com.rentarex.www.gre.bean.responsebean.course;

public class TryListenBean {
}
