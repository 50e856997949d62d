/*
 * Holds the package-scoped C2D_MESSAGE permission name as a constant.
 */
package com.rentevo.kritikamobile.android.google.global.normal;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE="com.rentevo.kritikamobile.android.google.global.normal.permission.C2D_MESSAGE";
    }
}
