// Stand-in for the NetEase document SDK's DocTransState: the transcoding state of an uploaded document.
package com.netease.nimlib.sdk.document.model;

public enum DocTransState {
    Transcoding, Completed
}
