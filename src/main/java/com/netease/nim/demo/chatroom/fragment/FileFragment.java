/*
 * Loads the course file list from the server, then pages through the document manager's records
 * ten at a time. It keeps only fully converted records whose id matches an active course entry and
 * appends them to mData, which the FileAdapter shows. Row taps come back through the
 * ViewClickListener methods. use fills the page paths and hands the document to ChatRoomActivity;
 * downloadUse fetches pages one by one and then calls use; cencelUse clears the selection and
 * closes sharing. The hosting activity must be a ChatRoomActivity, because each action casts to
 * it.
 */
package com.netease.nim.demo.chatroom.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.melbelia.ttx_teacher.Dto.CourseFileListDto;
import cn.melbelia.ttx_teacher.R;
import cn.melbelia.ttx_teacher.api.Api;

import com.library.http.CallBack;
import com.library.utils.CheckUtil;
import com.netease.nim.demo.chatroom.activity.ChatRoomActivity;
import com.netease.nim.demo.chatroom.adapter.FileAdapter;
import com.netease.nim.demo.docrts.Document;
import com.netease.nim.demo.docrts.FileDownloadStatusEnum;
import com.netease.nim.uikit.common.fragment.TFragment;
import com.netease.nim.uikit.common.util.log.LogUtil;
import com.netease.nim.uikit.common.util.storage.StorageType;
import com.netease.nim.uikit.common.util.storage.StorageUtil;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.document.DocumentManager;
import com.netease.nimlib.sdk.document.model.DMData;
import com.netease.nimlib.sdk.document.model.DMDocTransQuality;
import com.netease.nimlib.sdk.document.model.DocTransState;
import com.netease.nimlib.sdk.nos.NosService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FileFragment extends TFragment implements FileAdapter.ViewClickListener {

    private static final String TAG = "FileFragment";
    private RecyclerView fileList;
    private List<Document> mData;
    private FileAdapter adapter;
    public static final String EXTRA_DATA_DOC = "EXTRA_DATA_DOC";
    public static final int REQUEST_CODE = 1000;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.file_fragment, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // findViews must run before the request is sent, so that mData and adapter exist when the
        // callbacks fill them.
        findViews();
        Api.COURSEAPI.courseFileList().enqueue(new CallBack<CourseFileListDto>() {
            @Override
            public void success(CourseFileListDto response) {
                // null starts the paging from the first record.
                queryDMData(null, response);
            }

            @Override
            public void fail(String code, String msg) {
                if (getActivity() == null) { // the room was left meanwhile
                    return;
                }
                Toast.makeText(getActivity(), "获取文档列表失败", Toast.LENGTH_SHORT).show();
            }
        });

    }

    private void findViews() {
        fileList = findView(R.id.file_list);
        fileList.setLayoutManager(new LinearLayoutManager(getActivity()));
        // mData is handed to the adapter; queryDMData appends to mData and then notifies the
        // adapter.
        mData = new ArrayList<>();
        adapter = new FileAdapter(mData);
        adapter.setViewClickListener(this);
        fileList.setAdapter(adapter);
    }

    /**
     * Requests up to 10 records after nextId and recurses with the last record's id. An empty or
     * null page ends the chain. Each page's matching documents are appended as that page arrives.
     */
    private void queryDMData(String nextId, final CourseFileListDto response) {
        DocumentManager.getInstance().queryDocumentDataList(nextId, 10, new RequestCallback<List<DMData>>() {

            @Override
            public void onSuccess(List<DMData> param) {
                LogUtil.i(TAG, "query doc list size:" + (param == null ? 0 : param.size()));
                if (param != null && param.size() > 0) {
                    // The next page is requested before this one is filtered, so a later page's
                    // callback can arrive while this page is still being processed.
                    queryDMData(param.get(param.size() - 1).getDocId(), response);
                    List<Document> completedDocs = new ArrayList<>();
                    Document document;
                    for (DMData dmData : param) {
                        LogUtil.i(TAG, "query doc id:" + dmData.getDocId());
                        DocTransState state = dmData.getTransStat();
                        // Only records in the Completed state are listed.
                        if (state != DocTransState.Completed) {
                            continue;
                        }

                        boolean hasDownload = checkLocalFileHasDownload(dmData);
                        if (hasDownload) {
                            document = new Document(dmData, new HashMap<Integer, String>(), FileDownloadStatusEnum.DownLoaded);
                        } else {
                            document = new Document(dmData, new HashMap<Integer, String>(), FileDownloadStatusEnum.NotDownload);
                        }

                        completedDocs.add(document);
                    }

                    for (Document completedDoc : completedDocs) {
                        for (CourseFileListDto.ContentBean contentBean : response.getContent()) {
                            // A document is added only when a course entry with status 1 has the
                            // same docId, and that entry's fileName becomes its display name. Two
                            // such entries for one doc add it twice.
                            if (contentBean.getStatus() == 1 && CheckUtil.checkEqual(completedDoc.getDmData().getDocId(), contentBean.getDocId())) {
                                completedDoc.setDisplayName(contentBean.getFileName());
                                mData.add(completedDoc);
                            }
                        }

                    }
                    // Runs once per non-empty page, after that page's matches are appended.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(int code) {
                if (getActivity() == null) { // the room was left meanwhile
                    return;
                }
                Toast.makeText(getActivity(), "获取文档列表失败", Toast.LENGTH_SHORT).show();
                LogUtil.d(TAG, "query doc data list failed, code:" + code);
            }

            @Override
            public void onException(Throwable exception) {
                if (getActivity() == null) {
                    return;
                }
                Toast.makeText(getActivity(), "获取文档列表失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    private boolean checkLocalFileHasDownload(DMData dmData) {
        // Only the last page's file is checked. For a 3-page document named lesson, that is the
        // write path for lesson3, which exists once doDownLoad has fetched every page in order.
        String path = StorageUtil.getWritePath(dmData.getDocName() + dmData.getPageNum(), StorageType.TYPE_FILE);
        try {
            File file = new File(path);
            if (file.exists()) {
                return true;
            } else {
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Makes sure pathMap holds one path per page, marks the row selected and enters document mode
     * with this document.
     */
    @Override
    public void use(int pos) {

        // A map already filled by doDownLoad has one entry per page and is left as is. Otherwise
        // pages 1 to pageNum are filled; for a 3-page document named lesson, that gives 1 to
        // lesson1, 2 to lesson2 and 3 to lesson3. put overwrites existing keys, so refilling never
        // adds extra entries.
        if (mData.get(pos).getPathMap().size() != mData.get(pos).getDmData().getPageNum()) {
            Map<Integer, String> map = mData.get(pos).getPathMap();
            for (int j = 1; j <= mData.get(pos).getDmData().getPageNum(); j++) {
                String path = StorageUtil.getWritePath(mData.get(pos).getDmData().getDocName() + j,
                        StorageType.TYPE_FILE);
                map.put(j, path);
            }
            mData.get(pos).setPathMap(map);
        }

        // selectPos is set before the refresh, so build draws the check on this row only.
        adapter.selectPos = pos;
        adapter.notifyDataSetChanged();

        ((ChatRoomActivity) getActivity()).rtsEnterDocMode(mData.get(pos));

    }

    @Override
    public void downloadUse(int pos) {
        Toast.makeText(getActivity(), "下载中", Toast.LENGTH_SHORT).show();
        ((ChatRoomActivity) getActivity()).showLoading(false);

        // Starts the chain at page 1. The loading view stays up until doDownLoad finishes or
        // fails.
        doDownLoad(pos, 1);

    }

    @Override
    public void cencelUse(int pos) {

        // -1 removes the check from every row before sharing is closed.
        adapter.selectPos = -1;
        adapter.notifyDataSetChanged();

        ((ChatRoomActivity) getActivity()).rtscloseFileShare();
    }

    /**
     * Downloads one page per call and moves to the next page from the success callback. Only one
     * request is in flight at a time, and pages arrive in order from 1 to pageNum. When pageNum
     * passes the page count, the document is marked downloaded and opened through use.
     */
    private void doDownLoad(final int pos, final int pageNum) {

        // all pages fetched: mark the document as downloaded and open it
        if (mData.get(pos) != null && mData.get(pos).getDmData() != null && pageNum > mData.get(pos).getDmData().getPageNum()) {
            // The status is set before the activity check, so a later tap on this row goes to use
            // even if the room was left.
            mData.get(pos).setFileDownloadStatusEnum(FileDownloadStatusEnum.DownLoaded);
            if (getActivity() == null) { // the room was left while the pages downloaded
                return;
            }
            ((ChatRoomActivity) getActivity()).dismissLoading();
            // use now sees one pathMap entry per page and skips refilling it.
            use(pos);
            return;
        }
        final String path = StorageUtil.getWritePath(mData.get(pos).getDmData().getDocName() + pageNum,
                StorageType.TYPE_FILE);
        // MEDIUM picks which converted image of the page is fetched.
        String url = mData.get(pos).getDmData().getTransCodedUrl(pageNum, DMDocTransQuality.MEDIUM);

        Map<Integer, String> map = mData.get(pos).getPathMap();
        // The path is recorded before the download starts, so a failed page still leaves its entry
        // in the map.
        map.put(pageNum, path);
        mData.get(pos).setPathMap(map);

        NIMClient.getService(NosService.class).download(url, null, path).setCallback(new RequestCallback() {

            @Override
            public void onSuccess(Object param) {
                LogUtil.i("FileViewHolder", "download success, page:" + pageNum);
                // Recurses through the callback; the pageNum + 1 call ends the chain after the
                // last page.
                doDownLoad(pos, pageNum + 1);
            }

            @Override
            public void onFailed(int code) {
                LogUtil.i("FileViewHolder", "download doc failed, code:" + code);
                // On failure the chain stops and the status is not changed, so the next tap on the
                // row starts again from page 1.
                if (getActivity() == null) {
                    return;
                }
                ((ChatRoomActivity) getActivity()).dismissLoading();
                Toast.makeText(getActivity(), "下载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onException(Throwable exception) {
                LogUtil.i("FileViewHolder",
                        "download doc failed, error:" + exception.toString());
                if (getActivity() == null) {
                    return;
                }
                ((ChatRoomActivity) getActivity()).dismissLoading();
                Toast.makeText(getActivity(), "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Clears only the row check; unlike cencelUse, it does not close sharing.
     */
    public void cencelSelect() {
        adapter.selectPos = -1;
        adapter.notifyDataSetChanged();
    }

    public void onCurrent() {
    }
}
