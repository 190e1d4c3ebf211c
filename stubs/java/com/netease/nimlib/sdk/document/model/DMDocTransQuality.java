// Stand-in for the NetEase document SDK's DMDocTransQuality: the resolution of the page images (one here).
package com.netease.nimlib.sdk.document.model;

public enum DMDocTransQuality {
    MEDIUM
}
