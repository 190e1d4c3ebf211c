/*
 * Four read-only strings with no setters, so values come only from reflective filling and an
 * absent key reads as null.
 */
package cn.melbelia.ttx_teacher.Dto;

/**
 * 登录结果：会话 token、云信账号及 token、邀请用的账号
 */
public class LoginDto {
    private String sessionId;
    private String im;
    private String imToken;
    private String account;

    public String getSessionId() {
        return sessionId;
    }

    public String getIm() {
        return im;
    }

    public String getImToken() {
        return imToken;
    }

    public String getAccount() {
        return account;
    }
}
