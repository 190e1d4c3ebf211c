package cn.melbelia.ttx_teacher.Dto;

/**
 * 支付密码接口的返回结果（code 见 BaseDto）
 */
public class PswDto extends BaseDto {
}
