/*
 * Declares homework requests: paged lists for class courses and one-to-one courses, course
 * homework details, the students of a course hour, one student's submission details, and saving a
 * correction. Each is a form-encoded POST with text fields whose reply is read as a JsonResult.
 */
package cn.melbelia.ttx_teacher.api;

import cn.melbelia.ttx_teacher.Dto.ClassTaskDto;
import cn.melbelia.ttx_teacher.Dto.OneHomeworkDetailsDto;
import cn.melbelia.ttx_teacher.Dto.StuDto;
import cn.melbelia.ttx_teacher.Dto.TaskClasslistDto;
import cn.melbelia.ttx_teacher.Dto.TaskOnelistDto;

import com.library.http.JsonResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 作业
 */

public interface TaskApi {
    @FormUrlEncoded
    @POST("task/courseHomeworkList.json")
    Call<JsonResult<TaskClasslistDto>> courseHomeworkList(@Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("task/theOneHomeworkList.json")
    Call<JsonResult<TaskOnelistDto>> theOneHomeworkList(@Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);

    /**
     * Shares the courseDetails name with CourseApi but posts to task/ and returns a ClassTaskDto.
     */
    @FormUrlEncoded
    @POST("task/courseDetails.json")
    Call<JsonResult<ClassTaskDto>> courseDetails(@Field("courseId") String courseId);

    /**
     * Differs from stu/myStuList: this one is keyed by courseHourId and paged.
     */
    @FormUrlEncoded
    @POST("task/myStuList.json")
    Call<JsonResult<StuDto>> myStuList(@Field("courseHourId") String courseHourId, @Field("pageNumber") String pageNumber,
                                       @Field("pageSize") String pageSize);

    /**
     * Keyed by taskStudentId, the same id saveCheck takes, and paged with pageNumber and pageSize.
     */
    @FormUrlEncoded
    @POST("task/theOneHomeworkDetails.json")
    Call<JsonResult<OneHomeworkDetailsDto>> theOneHomeworkDetails(@Field("taskStudentId") String taskStudentId, @Field("pageNumber") String pageNumber,
                                                                  @Field("pageSize") String pageSize);

    /**
     * Sends the correction text for one taskStudentId; the payload comes back as a plain String.
     */
    @FormUrlEncoded
    @POST("task/saveCheck.json")
    Call<JsonResult<String>> saveCheck(@Field("taskStudentId") String taskStudentId, @Field("correction") String correction);

}
