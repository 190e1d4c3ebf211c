// Stand-in for the NetEase IM SDK's IMMessage: one message (Serializable, so it travels as an Intent extra).
package com.netease.nimlib.sdk.msg.model;

import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;

import java.io.Serializable;
import java.util.Map;

public interface IMMessage extends Serializable {
    String getSessionId();

    SessionTypeEnum getSessionType();

    String getContent();

    Map<String, Object> getPushPayload();

    void setPushPayload(Map<String, Object> payload);

    Map<String, Object> getRemoteExtension();

    void setRemoteExtension(Map<String, Object> extension);
}
