/*
 * Holds the database name and schema version as shared constants.
 */
package com.rentarex.www.gre.db;

public class GreDatabase {

	public static final String NAME = "GRE";

	public static final int VERSION = 9;

}
