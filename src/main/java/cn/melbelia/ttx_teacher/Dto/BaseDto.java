package cn.melbelia.ttx_teacher.Dto;

/**
 * 不带 data 的返回结果，code 为 "1" 表示成功
 */
public class BaseDto {
    private String code;

    public String getCode() {
        return code;
    }
}
