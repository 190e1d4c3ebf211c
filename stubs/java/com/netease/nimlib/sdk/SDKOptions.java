// Stand-in for the NetEase IM SDK's SDKOptions: start-up options of NIMClient.init (none in the stand-in).
package com.netease.nimlib.sdk;

public class SDKOptions {
}
