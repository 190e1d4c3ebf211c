package cn.melbelia.ttx_teacher.Dto;

/**
 * 创建聊天室的返回结果；调用方不读其内容（房间号取自 CreateChannelDto）
 */
public class CreateRoomDto {
}
