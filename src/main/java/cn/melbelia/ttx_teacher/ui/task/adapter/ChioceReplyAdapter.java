/*
 * Lists a choice question's options as rows labelled A, B, C and so on, and tracks one selected
 * row in mSelectPos, which starts at -1 for none. Tapping a row selects it and redraws all rows so
 * that only that row shows the selected icon, unless setLock(true) has been called. setAnswer maps
 * a student's letter answer back to a row, and getSelectPos reads the current choice.
 */
package cn.melbelia.ttx_teacher.ui.task.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.CheckUtil;

import java.util.List;

public class ChioceReplyAdapter extends RecyclerAdapter<String> {



    private int mSelectPos=-1;
    /**
     * Row labels index into this array by position, so position 0 reads "A." followed by the
     * option text.
     */
    public static final String[] BIG_LETTERS = {
            "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R",
            "S", "T", "U", "V", "W", "X", "Y", "Z"};
    /**
     * When true, taps on rows do nothing; setLock itself does not redraw the rows.
     */
    private boolean lock;

    public ChioceReplyAdapter(List<String> dataList) {
        super(dataList, R.layout.item_chioce_reply);
    }

    @Override
    public BaseViewHolder holder(View v, int viewType) {
        return new ViewHolder(v);
    }

    public int getSelectPos() {
        return mSelectPos;
    }

    class ViewHolder extends BaseViewHolder<String> {
        @BindView(R.id.iv)
        ImageView mIv;
        @BindView(R.id.tv)
        TextView mTv;
        @BindView(R.id.ll)
        LinearLayout mLl;



        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(String str, final int position) {
            mTv.setText(BIG_LETTERS[position] + "." + str);
            // Each bind recomputes the icon from mSelectPos, so a recycled row never keeps a stale
            // selection.
            if (mSelectPos==position) {
                mIv.setBackgroundResource(R.mipmap.ic_yes_b);
            } else {
                mIv.setBackgroundResource(R.mipmap.ic_radiobox_n);
            }
            mLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!lock) {
                        // The whole list is refreshed because the previously selected row must
                        // also switch back to the unselected icon.
                        mSelectPos = position;
                        notifyDataSetChanged();
                    }
                }
            });



        }
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    /**
     * The answer is compared with each letter through CheckUtil.checkEqual; for "C" the loop stops
     * at i = 2 and selects the third row. An empty answer, or one that matches no letter, leaves
     * the selection unchanged.
     */
    public void setAnswer(String studentAnswer) {
        if (!TextUtils.isEmpty(studentAnswer)) {
            for (int i = 0; i < BIG_LETTERS.length; i++) {
                if (CheckUtil.checkEqual(studentAnswer, BIG_LETTERS[ i ])) {
                    mSelectPos = i;
                    notifyDataSetChanged();
                    return;
                }
            }
        }
    }
}
