/*
 * A single read-only phone string; null when not set.
 */
package cn.melbelia.ttx_teacher.Dto;

/**
 * 邀请信息
 */
public class InviteDto {
    private String phone;

    public String getPhone() {
        return phone;
    }
}
