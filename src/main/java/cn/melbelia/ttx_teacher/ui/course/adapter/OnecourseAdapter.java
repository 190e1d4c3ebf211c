/*
 * Shows a list of course entries, one row per element of the given list, using the item_onecourse
 * layout. For each row, build fills in the schedule text, price, avatar, name, grade and school
 * line, and then either a status label or a start button. To choose between those, it joins
 * courseStatus with whether the planned start falls within the next 15 minutes. That check is held
 * in adapter-level fields that every row's build overwrites. Clicks on the start, state and
 * relation views go to the inherited mAccurateClickListener, when it is set, as a view id plus the
 * row position.
 */
package cn.melbelia.ttx_teacher.ui.course.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.CourseOneDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.LogUtil;
import com.library.utils.glide.GlideUtil;
import com.library.widget.CircleImageView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class OnecourseAdapter extends RecyclerAdapter<CourseOneDto.ContentBean> {

    /**
     * Parses the planned start, rebuilt as "yyyy-MM-dd HH:mm:ss". All rows share this one
     * instance.
     */
    private DateFormat df= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * d1, d2, diff and minutes belong to the adapter, not to a row. Each build overwrites them,
     * and they keep the previous row's values when parsing fails.
     */
    private Date d1;
    private Date d2;
    private long diff;
    private long minutes;
    /**
     * True when the start is 0 to 14 whole minutes away. If parsing throws, it keeps whatever
     * value the last successfully parsed row left.
     */
    private boolean IsTiqian=false;

    /**
     * The list is handed to the base adapter together with the row layout.
     */
    public OnecourseAdapter(List<CourseOneDto.ContentBean> list) {
        super(list, R.layout.item_onecourse);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }


    /**
     * Declared as an inner class so that build can reach the adapter's shared fields and
     * mAccurateClickListener.
     */
    class ViewHolder extends BaseViewHolder<CourseOneDto.ContentBean> {
        @BindView(R.id.item_time)
        TextView mItemTime;
        @BindView(R.id.item_price)
        TextView mItemPrice;
        @BindView(R.id.iv_avatar)
        CircleImageView mIvAvatar;
        @BindView(R.id.item_name)
        TextView mItemName;
        @BindView(R.id.item_location)
        TextView mItemLocation;
        @BindView(R.id.item_relation)
        TextView mItemRelation;
        @BindView(R.id.item_start)
        TextView mItemStart;
        @BindView(R.id.item_state)
        TextView mItemState;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(CourseOneDto.ContentBean data, final int position) {
            // The first 10 characters are taken as the date and the last 11 as the time part. If
            // planCourse ends in a range such as 08:00-08:45, those 11 characters are exactly that
            // range. A string shorter than 11 characters throws StringIndexOutOfBoundsException.
            mItemTime.setText("上课时间： "+data.getPlanCourse().substring(0,10)+"    "+data.getPlanCourse().substring(data.getPlanCourse().length()-11,data.getPlanCourse().length()));


            try {
                // The characters from length-11 to length-6 are the first five of the trailing 11,
                // which is the start HH:mm, and ":00" supplies the seconds. For the range
                // 08:00-08:45 the result is "<date> 08:00:00".
                d1 = df.parse(data.getPlanCourse().substring(0,10)+" "+data.getPlanCourse().substring(data.getPlanCourse().length()-11,data.getPlanCourse().length()-6)+":00");

                d2 = new Date(System.currentTimeMillis());

                diff =d1.getTime()-d2.getTime();
                // Integer division truncates toward zero. A gap of 14 min 59 s gives 14. A start
                // 30 s in the past, where diff is -30000, gives 0, so for up to a minute after the
                // start the row still counts as inside the window.
                minutes = diff / (1000 * 60);
                // the course starts within the next 15 minutes
                if(minutes<15&&minutes>=0){
                    IsTiqian=true;
                }else {
                    IsTiqian=false;
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // The price label is the per-session price followed by a fixed 45-minute session text.
            mItemPrice.setText("¥ " + data.getPayPrice()+" / 45分钟 /节");
            GlideUtil.loadPicture(data.getAvatar(), mIvAvatar);
            mItemName.setText(data.getNickName());

            // A grade longer than two characters is read as a comma-separated list of codes. For
            // example, "1,7" builds "一年级、初一、", and then the trailing separator is cut off. If no
            // code matches, grades stays empty and substring(0, -1) throws.
            if(data.getGrade().length()>2){
                String[] split = data.getGrade().split(",");
                String grades="";
                for(int i=0;i<split.length;i++){
                    if(split[i].equals("1")){
                         grades+="一年级、";
                    }else if(split[i].equals("2")){
                         grades+="二年级、";
                    }else if(split[i].equals("3")){
                         grades+="三年级、";
                    }else if(split[i].equals("4")){
                         grades+="四年级、";
                    }else if(split[i].equals("5")){
                         grades+="五年级、";
                    }else if(split[i].equals("6")){
                         grades+="六年级、";
                    }else if(split[i].equals("7")){
                         grades+="初一、";
                    }else if(split[i].equals("8")){
                         grades+="初二、";
                    }else if(split[i].equals("9")){
                         grades+="初三、";
                    }else if(split[i].equals("10")){
                         grades+="高一、";
                    }else if(split[i].equals("11")){
                        grades+="高二、";
                    }else if(split[i].equals("12")){
                         grades+="高三、";
                    }
                }
                mItemLocation.setText(grades.substring(0,grades.length()-1)+" · "+data.getSchool());

            }else if(data.getGrade().equals("1")){
                mItemLocation.setText("一年级 · "+data.getSchool());
            }else if(data.getGrade().equals("2")){
                mItemLocation.setText("二年级 · "+data.getSchool());
            }else if(data.getGrade().equals("3")){
                mItemLocation.setText("三年级 · "+data.getSchool());
            }else if(data.getGrade().equals("4")){
                mItemLocation.setText("四年级 · "+data.getSchool());
            }else if(data.getGrade().equals("5")){
                mItemLocation.setText("五年级 · "+data.getSchool());
            }else if(data.getGrade().equals("6")){
                mItemLocation.setText("六年级 · "+data.getSchool());
            }else if(data.getGrade().equals("7")){
                mItemLocation.setText("初一 · "+data.getSchool());
            }else if(data.getGrade().equals("8")){
                mItemLocation.setText("初二 · "+data.getSchool());
            }else if(data.getGrade().equals("9")){
                mItemLocation.setText("初三 · "+data.getSchool());
            }else if(data.getGrade().equals("10")){
                mItemLocation.setText("高一 · "+data.getSchool());
            }else if(data.getGrade().equals("11")){
                mItemLocation.setText("高二 · "+data.getSchool());
            }else if(data.getGrade().equals("12")){
                mItemLocation.setText("高三 · "+data.getSchool());
            }



            // Status "0" shows the start button only inside the 15-minute window, and otherwise
            // shows a dark "未开始" label. Status "1" always shows the start button, and "2" shows a
            // grey "已结束". Any other value leaves the visibility a recycled row already had.
            if(data.getCourseStatus().equals("0")){
                if (IsTiqian){
                    mItemState.setVisibility(View.GONE);
                    mItemStart.setVisibility(View.VISIBLE);
                }else {
                    mItemState.setText("未开始");
                    mItemState.setVisibility(View.VISIBLE);
                    mItemState.setTextColor(Color.parseColor("#222222"));
                    mItemStart.setVisibility(View.GONE);
                }

            }else if(data.getCourseStatus().equals("1")){
                mItemState.setVisibility(View.GONE);
                mItemStart.setVisibility(View.VISIBLE);
            }else if(data.getCourseStatus().equals("2")){
                mItemState.setText("已结束");
                mItemState.setVisibility(View.VISIBLE);
                mItemState.setTextColor(Color.parseColor("#999999"));
                mItemStart.setVisibility(View.GONE);
            }

            // position is captured at bind time, so a click reports the position the row had when
            // it was last built.
            mItemStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mAccurateClickListener != null) {
                        mAccurateClickListener.onItemClick(mItemStart.getId(), position);
                    }
                }
            });

            // The state label reports the start button's id, so the listener receives the same id
            // from both views.
            mItemState.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mAccurateClickListener != null) {
                        mAccurateClickListener.onItemClick(mItemStart.getId(), position);
                    }
                }
            });

            // The relation view reports its own id, which lets the listener tell it apart from the
            // start action.
            mItemRelation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mAccurateClickListener != null) {
                        mAccurateClickListener.onItemClick(mItemRelation.getId(), position);
                    }
                }
            });

            // These values come from this build, or are carried over from an earlier row if
            // parsing failed.
            LogUtil.e("---------------------------d1:"+d1);
            LogUtil.e("---------------------------d2:"+d2);
            LogUtil.e("---------------------------minutes:"+minutes);
            LogUtil.e("---------------------------courseStatus:"+data.getCourseStatus());
        }
    }
}
