/*
 * Lists Document rows in a RecyclerView, marks at most one row with a check image, and turns a tap
 * on a row into one of three ViewClickListener callbacks. selectPos is shared state that the
 * listener owner writes before refreshing the adapter; build compares each row's position against
 * it. A tap on the selected row asks to cancel. On any other row, the document's download status
 * picks between downloading first and using it directly.
 */
package com.netease.nim.demo.chatroom.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.netease.nim.demo.docrts.Document;
import com.netease.nim.demo.docrts.FileDownloadStatusEnum;

import java.util.List;

public class FileAdapter extends RecyclerAdapter<Document> {

    /**
     * -1 means no row is selected, since positions start at 0.
     */
    public int selectPos = -1;

    public FileAdapter(List<Document> datas) {
        super(datas, R.layout.item_doc_file);
    }

    @Override
    public BaseViewHolder holder(View v, int viewType) {
        return new Viewholder(v);
    }

    private ViewClickListener viewClickListener;


    /**
     * Each callback receives the position that was captured when the row was last built.
     */
    public interface ViewClickListener {
        void use(int pos);

        void downloadUse(int pos);

        void cencelUse(int pos);
    }

    public ViewClickListener getViewClickListener() {
        return viewClickListener;
    }

    public void setViewClickListener(ViewClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    class Viewholder extends BaseViewHolder<Document> {

        @BindView(R.id.fl)
        FrameLayout fl;
        @BindView(R.id.file_name)
        TextView fileName;
        @BindView(R.id.select)
        ImageView select;

        public Viewholder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(final Document object, final int position) {

            fileName.setText(object.getDisplayName());
            // Resource 0 clears the image, so a recycled holder does not keep the check mark from
            // the row it showed before.
            if (selectPos == position) {
                select.setImageResource(R.mipmap.ic_yes_b);
            } else {
                select.setImageResource(0);
            }
            // The click listener is replaced on every bind, so the captured position and object
            // always match the row now shown.
            fl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // selectPos is read at click time, not bind time, so a selection changed since
                    // the last bind still routes the tap correctly.
                    if (selectPos == position) {
                        if (viewClickListener != null) {
                            viewClickListener.cencelUse(position);
                        }
                    } else {
                        FileDownloadStatusEnum fileDownloadStatusEnum = object.getFileDownloadStatusEnum();
                        // Any status not listed here leaves the tap without effect.
                        switch (fileDownloadStatusEnum) {
                            case NotDownload:
                            case Retry:
                                if (viewClickListener != null) {
                                    viewClickListener.downloadUse(position);
                                }
                                break;
                            case DownLoaded:
                                if (viewClickListener != null) {
                                    viewClickListener.use(position);
                                }
                                break;
                        }


                    }

                }
            });
        }
    }
}
