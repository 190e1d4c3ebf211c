package com.netease.nim.demo.miclink.constant;

/**
 * 连麦申请状态
 */
public enum MicApplyEnum {
}
