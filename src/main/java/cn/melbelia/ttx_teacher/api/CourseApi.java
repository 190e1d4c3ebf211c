/*
 * Declares course requests as Retrofit calls: form-encoded POSTs whose replies are read as
 * JsonResult wrappers around course DTOs. Paging goes out as pageNumber and pageSize text fields,
 * so callers turn numbers into strings themselves. Nothing is sent until the returned Call is
 * executed or enqueued.
 */
package cn.melbelia.ttx_teacher.api;

import cn.melbelia.ttx_teacher.Dto.CourseClassDto;
import cn.melbelia.ttx_teacher.Dto.CourseDetailDto;
import cn.melbelia.ttx_teacher.Dto.CourseFileListDto;
import cn.melbelia.ttx_teacher.Dto.CourseOneDto;
import cn.melbelia.ttx_teacher.Dto.EnterNmaeDto;

import com.library.http.JsonResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 课程
 */

public interface CourseApi {
    @FormUrlEncoded
    @POST("course/courseList.json")
    Call<JsonResult<CourseClassDto>> courseList(@Field("status") String status, @Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("course/courseOrder.json")
    Call<JsonResult<CourseOneDto>> courseOrder(@Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);
    /**
     * Same endpoint as the two-field overload, adding three ordering fields for creation time,
     * price and time; the shorter overload sends no ordering fields at all.
     */
    @FormUrlEncoded
    @POST("course/courseOrder.json")
    Call<JsonResult<CourseOneDto>> courseOrder(@Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize,
                                               @Field("createTimeOrderType") String create, @Field("priceOrderType") String price,
                                               @Field("timeOrderType") String time);

    @FormUrlEncoded
    @POST("course/courseDetails.json")
    Call<JsonResult<CourseDetailDto>> courseDetails(@Field("courseId") String courseId);

    @FormUrlEncoded
    @POST("course/courseStu.json")
    Call<JsonResult<EnterNmaeDto>> courseStu(@Field("courseId") String courseId, @Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);
    @FormUrlEncoded
    @POST("course/overOneToOneCourse.json")
    Call<JsonResult<EnterNmaeDto>> overOneToOneCourse(@Field("payCorseHour") String payCorseHour);
    /**
     * Has no fields and no FormUrlEncoded annotation, so the POST carries no form body.
     */
    @POST("course/courseFileList.json")
    Call<JsonResult<CourseFileListDto>> courseFileList();

}
