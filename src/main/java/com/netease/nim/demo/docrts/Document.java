/*
 * Holds one shared document's state: the fixed DMData it was made from, plus page paths, a
 * download state and a display name that callers update as files arrive.
 */
package com.netease.nim.demo.docrts;

import com.netease.nimlib.sdk.document.model.DMData;

import java.util.Map;

/**
 * A shareable document: its metadata, local page files (page 1..pageNum to path), download state
 * and the name shown for it.
 */
public class Document {
    private final DMData dmData;
    /**
     * Maps a page number to a local file path. setPathMap replaces the whole map, and the map
     * passed in is kept as is, not copied.
     */
    private Map<Integer, String> pathMap;
    private FileDownloadStatusEnum fileDownloadStatusEnum;
    /**
     * Null until setDisplayName is called, because the constructor does not set it.
     */
    private String displayName;

    public Document(DMData dmData, Map<Integer, String> pathMap, FileDownloadStatusEnum fileDownloadStatusEnum) {
        this.dmData = dmData;
        this.pathMap = pathMap;
        this.fileDownloadStatusEnum = fileDownloadStatusEnum;
    }

    public DMData getDmData() {
        return dmData;
    }

    public Map<Integer, String> getPathMap() {
        return pathMap;
    }

    public void setPathMap(Map<Integer, String> pathMap) {
        this.pathMap = pathMap;
    }

    public FileDownloadStatusEnum getFileDownloadStatusEnum() {
        return fileDownloadStatusEnum;
    }

    public void setFileDownloadStatusEnum(FileDownloadStatusEnum fileDownloadStatusEnum) {
        this.fileDownloadStatusEnum = fileDownloadStatusEnum;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
