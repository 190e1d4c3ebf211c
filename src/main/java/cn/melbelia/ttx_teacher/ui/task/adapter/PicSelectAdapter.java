/*
 * Grid adapter for image paths with two modes. In the default edit mode the last entry is the add
 * cell, loaded with R.mipmap.ic_add, and every other cell shows a delete icon. That icon removes
 * the cell's path from both the list and the picker's shared Constant.imageList. With onlyShow
 * true, cells only load their images and no delete icon appears.
 */
package cn.melbelia.ttx_teacher.ui.task.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.melbelia.ttx_teacher.R;

import com.library.adapter.MBaseAdapter;
import com.library.utils.glide.GlideUtil;
import com.yuyh.library.imgsel.common.Constant;

import java.util.List;

public class PicSelectAdapter extends MBaseAdapter<String> {

 private boolean mOnlyShow;

 public PicSelectAdapter( Context context, List<String> beans) {
  this(context,beans,false);

 }

 public PicSelectAdapter(Context context, List<String> beans, boolean onlyShow) {
  super(context, beans, R.layout.item_select_pic);
  mOnlyShow=onlyShow;
 }

 @Override
 protected void newView(View convertView, int position) {

  // The holder is stored as the view's tag so that holderView can fetch it back from the same
  // view.
  ViewHolder viewHolder = new ViewHolder(convertView);
  convertView.setTag(viewHolder);
 }

 @Override
 protected void holderView(View convertView, String bean, final int position) {

  final ViewHolder holder = (ViewHolder) convertView.getTag();
  if (mOnlyShow){
   GlideUtil.loadPicture(bean,holder.mIvPic);
  }else {
   GlideUtil.loadPicture(bean,holder.mIvPic,R.mipmap.ic_add);
  }

  if (mOnlyShow){
   holder.mIvDelete.setVisibility(View.INVISIBLE);
  }else {
   // The last position is the placeholder slot, so it gets no delete icon.
   if (position==mData.size()-1){
    holder.mIvDelete.setVisibility(View.INVISIBLE);
   }else {
    holder.mIvDelete.setVisibility(View.VISIBLE);
   }
   holder.mIvDelete.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View v) {
     // mData.remove(position) returns the removed path, which is then also dropped from
     // Constant.imageList so the picker's preselection matches the grid.
     Constant.imageList.remove(mData.remove(position));
     notifyDataSetChanged();
    }
   });
  }



 }

 static class ViewHolder {
  @BindView(R.id.iv_pic)
  ImageView mIvPic;
  @BindView(R.id.iv_delete)
  ImageView mIvDelete;

  ViewHolder(View view) {
   ButterKnife.bind(this, view);
  }
 }
}
