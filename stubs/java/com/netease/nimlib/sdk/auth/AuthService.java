// Stand-in for the NetEase IM SDK's AuthService: IM login and logout (kept in memory by NIMClient).
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.AbortableFuture;

public interface AuthService {
    /** Fails with 302 when the account or token is empty, else logs the account in. */
    AbortableFuture<LoginInfo> login(LoginInfo info);

    void logout();
}
