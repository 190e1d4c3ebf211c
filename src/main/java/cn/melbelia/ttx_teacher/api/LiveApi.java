/*
 * Declares the live-streaming setup calls: one creates a channel and one creates a room, both
 * form-encoded POSTs under course/ that share the type and id fields.
 */
package cn.melbelia.ttx_teacher.api;

import cn.melbelia.ttx_teacher.Dto.CreateChannelDto;
import cn.melbelia.ttx_teacher.Dto.CreateRoomDto;

import com.library.http.JsonResult;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LiveApi {

    /**
     * The reply is read as a JsonResult wrapping a CreateChannelDto.
     */
    @FormUrlEncoded
    @POST("course/createChannel2.json")
    Call<JsonResult<CreateChannelDto>> createChannel(@Field("channelName") String channelName, @Field("type") String type, @Field("id") String id);

    /**
     * Five form fields, with the stream address sent as "broadcasturl".
     */
    @FormUrlEncoded
    @POST("course/createRoom.json")
    Call<JsonResult<CreateRoomDto>> createRoom(@Field("name") String name, @Field("announcement") String announcement, @Field("broadcasturl") String broadcasturl, @Field("type") String type, @Field("id") String id);
}
