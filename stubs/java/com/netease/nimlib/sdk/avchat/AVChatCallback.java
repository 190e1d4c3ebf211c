// Stand-in for the NetEase AV chat SDK's AVChatCallback: the outcome of an AV room call.
package com.netease.nimlib.sdk.avchat;

public interface AVChatCallback<T> {
    void onSuccess(T t);

    void onFailed(int code);

    void onException(Throwable exception);
}
