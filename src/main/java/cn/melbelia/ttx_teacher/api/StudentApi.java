/*
 * Declares student-related requests: the teacher's student list, one student's paged details,
 * homework progress for one-to-one and class courses, and following a user. All are form-encoded
 * POSTs whose replies are read as JsonResult wrappers.
 */
package cn.melbelia.ttx_teacher.api;

import cn.melbelia.ttx_teacher.Dto.StudentDetailDto;
import cn.melbelia.ttx_teacher.Dto.StudentDto;
import cn.melbelia.ttx_teacher.Dto.TaskOneDto;
import cn.melbelia.ttx_teacher.Dto.TaskclassDto;

import com.library.dto.EmptyDto;
import com.library.http.JsonResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 学生
 */

public interface StudentApi {
    @FormUrlEncoded
    @POST("stu/myStuList.json")
    Call<JsonResult<StudentDto>> myStuList(@Field("token") String token);

    @FormUrlEncoded
    @POST("stu/stuDetails.json")
    Call<JsonResult<StudentDetailDto>> stuDetails(@Field("studentId") String studentId,
                                                  @Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize );
    /**
     * One-to-one homework is looked up by courseHourId, while homeworkSchedule below uses
     * courseId; both also need the studentId.
     */
    @FormUrlEncoded
    @POST("stu/oneTooneHomeworkSchedule.json")
    Call<JsonResult<TaskOneDto>> oneTooneHomeworkSchedule(@Field("courseHourId") String courseHourId,
                                                                @Field("studentId") String studentId);

    /**
     * The payload is a List of TaskclassDto, so one reply holds several entries.
     */
    @FormUrlEncoded
    @POST("stu/homeworkSchedule.json")
    Call<JsonResult<List<TaskclassDto>>> homeworkSchedule(@Field("courseId") String courseId,
                                                          @Field("studentId") String studentId);
    /**
     * Posts to the mine/ path rather than stu/, sending the followed id and its userType.
     */
    @FormUrlEncoded
    @POST("mine/addFocus.json")
    Call<JsonResult<EmptyDto>> addFocus(@Field("attentionId") String attentionId,
                                     @Field("userType") String userType);
}
