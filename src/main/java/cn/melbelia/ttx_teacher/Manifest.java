/*
 * Holds three custom permission names as string constants, each prefixed with the app's package
 * name, for code that checks or declares them.
 */
package cn.melbelia.ttx_teacher;

public final class Manifest {

    public static final class permission {

        public static final String C2D_MESSAGE = "cn.melbelia.ttx_teacher.permission.C2D_MESSAGE";


        public static final String JPUSH_MESSAGE = "cn.melbelia.ttx_teacher.permission.JPUSH_MESSAGE";


        public static final String RECEIVE_MSG = "cn.melbelia.ttx_teacher.permission.RECEIVE_MSG";
    }
}
