/*
 * Declares an empty class with no fields or methods and, unlike its neighbours, no BaseEntity
 * parent.
 */
package com.rentarex.www.gre.bean.responsebean;

public class RecommendFunData {
}
