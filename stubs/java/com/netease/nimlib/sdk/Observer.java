// Stand-in for the NetEase IM SDK's Observer: an event sink registered with observeXxx(observer, register).
package com.netease.nimlib.sdk;

public interface Observer<T> {
    void onEvent(T t);
}
