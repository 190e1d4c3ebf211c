// Stand-in for the NetEase document SDK's DMData: a document transcoded to page images. Page p (1-based) is served
// at pageUrlPrefix + p (any http:, https: or file: URL); this stand-in keeps one resolution.
package com.netease.nimlib.sdk.document.model;

public class DMData {
    private final String docId, docName, pageUrlPrefix;
    private final int pageNum;
    private final DocTransState transStat;

    public DMData(String docId, String docName, int pageNum, DocTransState transStat, String pageUrlPrefix) {
        this.docId = docId;
        this.docName = docName;
        this.pageNum = pageNum;
        this.transStat = transStat;
        this.pageUrlPrefix = pageUrlPrefix;
    }

    public String getDocId() {
        return docId;
    }

    public String getDocName() {
        return docName;
    }

    public int getPageNum() {
        return pageNum;
    }

    public DocTransState getTransStat() {
        return transStat;
    }

    public String getTransCodedUrl(int page, DMDocTransQuality quality) {
        return pageUrlPrefix + page;
    }
}
