/*
 * Holds one permission name as a compile-time string constant for lookup.
 */
package com.caltaren.craft.mine;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.caltaren.craft.mine.permission.C2D_MESSAGE";
    }
}
