// Stand-in for the NetEase IM SDK's AbortableFuture: the handle of a call the SDK lets cancel (nothing here cancels).
package com.netease.nimlib.sdk;

public interface AbortableFuture<T> extends InvocationFuture<T> {
}
