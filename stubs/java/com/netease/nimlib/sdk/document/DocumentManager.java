// Stand-in for the NetEase document SDK's DocumentManager: pages through the account's documents, kept in memory.
// Test entry: addDocument.
package com.netease.nimlib.sdk.document;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.document.model.DMData;

import java.util.ArrayList;
import java.util.List;

public class DocumentManager {
    private static final DocumentManager INSTANCE = new DocumentManager();
    private final List<DMData> docs = new ArrayList<>();

    public static DocumentManager getInstance() {
        return INSTANCE;
    }

    /** Test entry: enters a document (as if uploaded and transcoded by NetEase's service), listed after the others. */
    public static void addDocument(DMData data) {
        INSTANCE.docs.add(data);
    }

    /** Up to limit documents after lastDocId (null: from the first); an empty list ends the paging. */
    public void queryDocumentDataList(String lastDocId, int limit, final RequestCallback<List<DMData>> cb) {
        int from = 0;
        while (lastDocId != null && from < docs.size() && !docs.get(from++).getDocId().equals(lastDocId)) {
        }
        final List<DMData> page = new ArrayList<>(docs.subList(from, Math.min(docs.size(), from + limit)));
        new Handler(Looper.getMainLooper()).post(() -> cb.onSuccess(page));
    }
}
