/*
 * Holds one shared instance per service interface, each built by Http.http.createApi when Api is
 * first initialized; callers reach endpoints through these constants.
 */
package cn.melbelia.ttx_teacher.api;

import com.library.http.Http;

public interface Api {
    MineApi MINEAPI = Http.http.createApi(MineApi.class);
    AuthApi AUTHAPI = Http.http.createApi(AuthApi.class);
    CourseApi COURSEAPI = Http.http.createApi(CourseApi.class);
    StudentApi STUDENTAPI = Http.http.createApi(StudentApi.class);
    TaskApi TASKAPI = Http.http.createApi(TaskApi.class);
    LiveApi LIVE_API = Http.http.createApi(LiveApi.class);

}
