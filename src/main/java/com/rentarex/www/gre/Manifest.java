/*
 * Exposes one permission name string as a constant for code to reference.
 */
package com.rentarex.www.gre;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.rentarex.www.gre.permission.JPUSH_MESSAGE";
    }
}
