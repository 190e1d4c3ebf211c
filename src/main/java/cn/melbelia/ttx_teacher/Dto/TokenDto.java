/*
 * A token and a domain, both read-only strings; either reads as null when not set.
 */
package cn.melbelia.ttx_teacher.Dto;

/**
 * 七牛上传凭证，图片地址为 domain + key
 */
public class TokenDto {
    private String token;
    private String domain;

    public String getToken() {
        return token;
    }

    public String getDomain() {
        return domain;
    }
}
