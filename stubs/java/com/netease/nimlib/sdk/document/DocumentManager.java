// Stand-in for the NetEase document SDK's DocumentManager: pages through the account's documents, which the stub
// server holds for NetEase's document service (GET nim/documents on the app's base_url; page p of a document is the
// file files/<docId>/p there).
package com.netease.nimlib.sdk.document;

import android.os.Handler;
import android.os.Looper;

import com.library.http.Http;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.document.model.DMData;
import com.netease.nimlib.sdk.document.model.DocTransState;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

public class DocumentManager {
    private static final DocumentManager INSTANCE = new DocumentManager();

    public static DocumentManager getInstance() {
        return INSTANCE;
    }

    /** Up to limit documents after lastDocId (null: from the first); an empty list ends the paging. */
    public void queryDocumentDataList(final String lastDocId, final int limit, final RequestCallback<List<DMData>> cb) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                HttpURLConnection c = (HttpURLConnection) new URL(Http.baseUrl + "nim/documents").openConnection();
                final int status = c.getResponseCode();
                if (status != 200) {
                    main.post(() -> cb.onFailed(status));
                    return;
                }
                JSONArray a;
                try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
                    a = new JSONArray(in.useDelimiter("\\A").next());
                }
                List<DMData> docs = new ArrayList<>();
                for (int i = 0; i < a.length(); i++) {
                    JSONObject d = a.getJSONObject(i);
                    docs.add(new DMData(d.getString("docId"), d.getString("docName"), d.getInt("pageNum"),
                            DocTransState.valueOf(d.getString("transStat")), Http.baseUrl + "files/" + d.getString("docId") + "/"));
                }
                int from = 0;
                while (lastDocId != null && from < docs.size() && !docs.get(from++).getDocId().equals(lastDocId)) {
                }
                final List<DMData> page = new ArrayList<>(docs.subList(from, Math.min(docs.size(), from + limit)));
                main.post(() -> cb.onSuccess(page));
            } catch (final Exception e) {
                main.post(() -> cb.onException(e));
            }
        }).start();
    }
}
