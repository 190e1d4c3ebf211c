/*
 * Download state of a Document's page files, as three plain constants.
 */
package com.netease.nim.demo.docrts;

public enum FileDownloadStatusEnum {
    NotDownload,
    Retry,
    DownLoaded
}
