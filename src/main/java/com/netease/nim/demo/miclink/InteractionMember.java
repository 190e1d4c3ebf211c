/*
 * Immutable record of an applicant's account, nick, avatar and call type, all set in the
 * constructor.
 */
package com.netease.nim.demo.miclink;

import com.netease.nimlib.sdk.avchat.constant.AVChatType;

/**
 * A student who applied for the mic link.
 */
public class InteractionMember {
    private final String account;
    private final String nick;
    private final String avatar;
    /**
     * MicHelper treats the member as a video link only when this is AVChatType.VIDEO; any other
     * value, null included, counts as no video.
     */
    private final AVChatType avChatType;

    public InteractionMember(String account, String nick, String avatar, AVChatType avChatType) {
        this.account = account;
        this.nick = nick;
        this.avatar = avatar;
        this.avChatType = avChatType;
    }

    public String getAccount() {
        return account;
    }

    public String getNick() {
        return nick;
    }

    public String getAvatar() {
        return avatar;
    }

    public AVChatType getAvChatType() {
        return avChatType;
    }
}
