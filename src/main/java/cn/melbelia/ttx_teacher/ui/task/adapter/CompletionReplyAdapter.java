package cn.melbelia.ttx_teacher.ui.task.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;

import java.util.List;

/**
 * Fill-in answers, one EditText per blank. Typed text is written back into the data list at the
 * row's position.
 */
public class CompletionReplyAdapter extends RecyclerAdapter<String> {


 private boolean lock;


 public CompletionReplyAdapter(List<String> dataList) {
  super(dataList, R.layout.item_completion_reply);
 }

 @Override
 public BaseViewHolder holder(View v, int viewType) {
  return new ViewHolder(v);
 }

 class ViewHolder extends BaseViewHolder<String> {

  @BindView(R.id.et)
  EditText mEt;
  private TextWatcher mWatcher;



  public ViewHolder(View itemView) {
   super(itemView);
  }

  @Override
  public void build(String str, final int position) {
   // A recycled row drops the watcher of its previous position first, so setText and later
   // typing write only to the position bound now.
   mEt.removeTextChangedListener(mWatcher);
   // Hint numbers start at 1: row 0 shows "1.请输入您的答案".
   mEt.setHint((position+1)+".请输入您的答案");
   // An empty entry clears whatever text the field held for its previous position.
   mEt.setText(str);
   mEt.setEnabled(!lock);
   mWatcher = new TextWatcher() {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
     // Each edit replaces the entry at this row's index in mData.
     mData.set(position,s.toString());
    }
   };
   mEt.addTextChangedListener(mWatcher);
  }
 }

 public void setLock(boolean lock) {
  this.lock = lock;
  // Rebinds every row so the new enabled state applies at once.
  notifyDataSetChanged();
 }
}
