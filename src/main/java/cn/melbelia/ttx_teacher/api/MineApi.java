/*
 * Declares the account-area requests for the signed-in teacher: token lookups, follows,
 * invitations, bank cards and withdrawals, reminders, feedback, profile and system messages. Each
 * method is a form-encoded POST returning a Retrofit Call, in most cases read as a JsonResult
 * around a DTO; whetherFocus and the three withdrawal-password calls are read straight into
 * BaseDto or PswDto instead. The withdrawal-password calls identify the user by sessionId, while
 * several lookups send a token field instead.
 */
package cn.melbelia.ttx_teacher.api;

import cn.melbelia.ttx_teacher.Dto.BalanceDto;
import cn.melbelia.ttx_teacher.Dto.BankDto;
import cn.melbelia.ttx_teacher.Dto.BaseDto;
import cn.melbelia.ttx_teacher.Dto.CourseRemindDto;
import cn.melbelia.ttx_teacher.Dto.FouseDto;
import cn.melbelia.ttx_teacher.Dto.HelpCenterDto;
import cn.melbelia.ttx_teacher.Dto.InviteDto;
import cn.melbelia.ttx_teacher.Dto.MsgCenterDto;
import cn.melbelia.ttx_teacher.Dto.MsgDetailDto;
import cn.melbelia.ttx_teacher.Dto.PswDto;
import cn.melbelia.ttx_teacher.Dto.TeacherInfoDto;
import cn.melbelia.ttx_teacher.Dto.TokenDto;

import com.library.dto.EmptyDto;
import com.library.http.JsonResult;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 我的
 */

public interface MineApi {
    @FormUrlEncoded
    @POST("teacher/getToken.json")
    Call<JsonResult<TokenDto>> getToken(@Field("token") String token);

    @FormUrlEncoded
    @POST("mine/myFocus.json")
    Call<JsonResult<FouseDto>> myFocus(@Field("token") String token);

    @FormUrlEncoded
    @POST("mine/invite.json")
    Call<JsonResult<InviteDto>> invite(@Field("token") String token);

    /**
     * Sends the withdrawal password together with the amount (as takePrice) and the destination
     * bank name and account; the reply carries only an EmptyDto.
     */
    @FormUrlEncoded
    @POST("mine/withdraw.json")
    Call<JsonResult<EmptyDto>> withdraw(@Field("withdrawalPassword") String withdrawalPassword,
                                        @Field("takePrice") String money,
                                        @Field("bankName") String bankName,
                                        @Field("bankAccount") String bankAccount);

    /**
     * The reply is parsed directly as BaseDto rather than a JsonResult; the two user IM
     * identifiers go out as userImA and userImB.
     */
    @FormUrlEncoded
    @POST("mine/whetherFocus.json")
    Call<BaseDto> whetherFocus(@Field("userImA") String userImA,
                               @Field("userImB") String userImB);

    @FormUrlEncoded
    @POST("mine/addCard.json")
    Call<JsonResult<EmptyDto>> addCard(@Field("userName") String userName, @Field("bankName") String bankName, @Field("cardNumber") String cardNumber);

    @FormUrlEncoded
    @POST("mine/haveCard.json")
    Call<JsonResult<BankDto>> haveCard(@Field("token") String token);

    /**
     * Both password and confirmPassword are sent as given; nothing here compares them.
     */
    @FormUrlEncoded
    @POST("withdrawal/setPassword.json")
    Call<PswDto> setPassword(@Field("password") String password, @Field("confirmPassword") String confirmPassword, @Field("sessionId") String sessionId);

    /**
     * Needs the old password as well, plus the new one twice, keyed by sessionId.
     */
    @FormUrlEncoded
    @POST("withdrawal/updatePassword.json")
    Call<PswDto> updatePassword(@Field("oldPassword") String oldPassword, @Field("password") String password, @Field("confirmPassword") String confirmPassword, @Field("sessionId") String sessionId);

    /**
     * Takes only sessionId; the PswDto reply is read without a JsonResult envelope.
     */
    @FormUrlEncoded
    @POST("withdrawal/whetherSetPassword.json")
    Call<PswDto> whetherSetPassword(@Field("sessionId") String sessionId);

    @FormUrlEncoded
    @POST("mine/courseRemind.json")
    Call<JsonResult<CourseRemindDto>> courseRemind(@Field("token") String token);

    /**
     * Sends a reminder id with four separate reminder fields, each as text; the reply carries only
     * an EmptyDto.
     */
    @FormUrlEncoded
    @POST("mine/saveCourseRemind.json ")
    Call<JsonResult<EmptyDto>> saveCourseRemind(@Field("courseRemindId") String courseRemindId,
                                                @Field("courseAgoTen") String courseAgoTen,
                                                @Field("courseAgoTwenty") String courseAgoTwenty,
                                                @Field("courseAgoThirty") String courseAgoThirty,
                                                @Field("courseEnd") String courseEnd);

    @FormUrlEncoded
    @POST("mine/saveFeedback.json")
    Call<JsonResult<EmptyDto>> feedback(@Field("content") String content, @Field("contactInformation") String contactInformation);

    @FormUrlEncoded
    @POST("mine/withdrawRecord.json")
    Call<JsonResult<BalanceDto>> withdrawRecord(@Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);

    /**
     * Unlike the other lookups, the reply payload is a List of HelpCenterDto rather than a single
     * DTO.
     */
    @FormUrlEncoded
    @POST("view/article/helpCenterList.json")
    Call<JsonResult<List<HelpCenterDto>>> helpCenterList(@Field("token") String token);

    /**
     * Sends all eight profile fields in one request, including avatar as a text field; no file
     * part is uploaded here.
     */
    @FormUrlEncoded
    @POST("teacher/updateTeacherInfo.json")
    Call<JsonResult<EmptyDto>> updateTeacherInfo(@Field("birthTime") String birthTime, @Field("nickName") String nickName,
                                         @Field("sex") String sex, @Field("areaId") String areaId,
                                         @Field("areaName") String areaName, @Field("introduce") String introduce, @Field("avatar") String avatar,
                                         @Field("grade") String grade);

    @FormUrlEncoded
    @POST("teacher/teacherInfo.json")
    Call<JsonResult<TeacherInfoDto>> teacherInfo(@Field("token") String token);

    /**
     * Paged like withdrawRecord, with pageNumber and pageSize sent as text.
     */
    @FormUrlEncoded
    @POST("message/systemMessageList.json")
    Call<JsonResult<MsgCenterDto>> systemMessageList(@Field("pageNumber") String pageNumber, @Field("pageSize") String pageSize);

    @FormUrlEncoded
    @POST("message/systemMessageDetails.json")
    Call<JsonResult<MsgDetailDto>> systemMessageDetails(@Field("messageId") String messageId);

    /**
     * Takes the same messageId as systemMessageDetails but returns only an EmptyDto.
     */
    @FormUrlEncoded
    @POST("message/readMsg.json")
    Call<JsonResult<EmptyDto>> readMsg(@Field("messageId") String messageId);
}
