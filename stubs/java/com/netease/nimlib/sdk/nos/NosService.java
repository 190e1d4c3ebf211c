// Stand-in for the NetEase IM SDK's NosService: downloads a file (http:, https: or file: URL) to a local path.
package com.netease.nimlib.sdk.nos;

import com.netease.nimlib.sdk.AbortableFuture;

public interface NosService {
    /** thumb is unused (always null here); fails with the HTTP status when it is not 200. */
    AbortableFuture<Void> download(String url, Object thumb, String savePath);
}
