/*
 * Declares the teacher login request, a form-encoded POST to teacher/login.json whose reply body
 * is read as a JsonResult wrapping a LoginDto.
 */
package cn.melbelia.ttx_teacher.api;

import cn.melbelia.ttx_teacher.Dto.LoginDto;

import com.library.http.JsonResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 登录
 */
public interface AuthApi {
    @FormUrlEncoded
    @POST("teacher/login.json")
    Call<JsonResult<LoginDto>> login(@Field("phone") String teacherPhone,
                                     @Field("password") String password);

}
