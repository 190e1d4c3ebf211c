// Stand-in for the NetEase IM SDK's MixPushService: recognises a launch from a vendor/FCM push.
package com.netease.nimlib.sdk.mixpush;

import android.content.Intent;

public interface MixPushService {
    /** Extra that carries the push payload (JSON with "sessionID" and "sessionType"). */
    String EXTRA_PAYLOAD = "nim_push_payload";

    boolean isFCMIntent(Intent intent);

    String parseFCMPayload(Intent intent);
}
