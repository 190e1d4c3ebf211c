// Stand-in for the NetEase IM SDK's StatusCode: the login state NIMClient.getStatus() reports.
package com.netease.nimlib.sdk;

public enum StatusCode {
    UNLOGIN, LOGINED
}
