/*
 * Two kinds of live session, video or audio, with no other data.
 */
package com.netease.nim.demo.miclink.constant;

/**
 * 直播类型
 */
public enum LiveType {
    VIDEO_TYPE,
    AUDIO_TYPE
}
