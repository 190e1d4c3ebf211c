/*
 * Shows one row per TaskOnelistDto.ContentBean, using the item_task_one layout. holder wraps each
 * item view in the inner ViewHolder. build loads the avatar through GlideUtil, sets the nickname,
 * shows the student's grade with the school, labels the approval status, and fills a second line
 * with grade and course name. The two grade values differ: getStudentGrade is compared as one
 * code, while getGrade may hold a comma-separated list of codes.
 */
package cn.melbelia.ttx_teacher.ui.task.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.melbelia.ttx_teacher.Dto.TaskOnelistDto;
import cn.melbelia.ttx_teacher.R;

import com.library.adapter.recyclerview.BaseViewHolder;
import com.library.adapter.recyclerview.RecyclerAdapter;
import com.library.utils.glide.GlideUtil;
import com.library.widget.CircleImageView;

import java.util.List;

public class TaskOneAdapter extends RecyclerAdapter<TaskOnelistDto.ContentBean> {

    public TaskOneAdapter(List<TaskOnelistDto.ContentBean> data) {
        super(data, R.layout.item_task_one);
    }

    @Override
    public BaseViewHolder holder(View view, int viewType) {
        return new ViewHolder(view);
    }

    class ViewHolder extends BaseViewHolder<TaskOnelistDto.ContentBean> {


        @BindView(R.id.item_iv)
        CircleImageView mItemIv;
        @BindView(R.id.item_name)
        TextView mItemName;
        @BindView(R.id.item_grade)
        TextView mItemGrade;
        @BindView(R.id.item_state)
        TextView mItemState;
        @BindView(R.id.item_sub)
        TextView mItemSub;


        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void build(TaskOnelistDto.ContentBean data, int position) {
            GlideUtil.loadPicture(data.getAvatar(),mItemIv);
            mItemName.setText(data.getNickName());
            // The grade line is set only for codes 1–12, as the label, " · " and the school. For
            // any other code, setText is not called on mItemGrade here.
            if (data.getStudentGrade().equals("1")){
                mItemGrade.setText("一年级"+" · "+data.getSchool());
            }else if (data.getStudentGrade().equals("2")){
                mItemGrade.setText("二年级"+" · "+data.getSchool());
            }else if (data.getStudentGrade().equals("3")){
                mItemGrade.setText("三年级"+" · "+data.getSchool());
            }else if (data.getStudentGrade().equals("4")){
                mItemGrade.setText("四年级"+" · "+data.getSchool());
            }else if (data.getStudentGrade().equals("5")){
                mItemGrade.setText("五年级"+" · "+data.getSchool());
            }else if (data.getStudentGrade().equals("6")){
                mItemGrade.setText("六年级"+" · "+data.getSchool());
            }else if (data.getStudentGrade().equals("7")){
                mItemGrade.setText("初一"+" · "+data.getSchool());
            }else if (data.getStudentGrade().equals("8")){
                mItemGrade.setText("初二"+" · "+data.getSchool());
            }else if (data.getStudentGrade().equals("9")){
                mItemGrade.setText("初三"+" · "+data.getSchool());
            }else if (data.getStudentGrade().equals("10")){
                mItemGrade.setText("高一"+" · "+data.getSchool());
            }else if (data.getStudentGrade().equals("11")){
                mItemGrade.setText("高二"+" · "+data.getSchool());
            }else if (data.getStudentGrade().equals("12")){
                mItemGrade.setText("高三"+" · "+data.getSchool());
            }

            // Status 1 and status 2 are tested separately: 1 is labelled not approved and 2
            // approved. Any other value sets neither the text nor the color.
            if (data.getStatus()==1){
                mItemState.setText("未审批");
                mItemState.setTextColor(Color.parseColor("#F81C27"));
            }else if (data.getStatus()==2){
                mItemState.setText("已审批");
                mItemState.setTextColor(Color.parseColor("#222222"));
            }


            String grade = "";
            // A code shorter than two characters is a single grade from 1 to 9 and is mapped
            // directly. Two-digit codes such as "10", and lists such as "3,7", go to the split
            // branch, which also handles a lone code.
            if (data.getGrade().length()<2){
                if (data.getGrade().equals("1")){
                    grade = "一年级";
                }else if (data.getGrade().equals("2")){
                    grade = "二年级";
                }else if (data.getGrade().equals("3")){
                    grade = "三年级";
                }else if (data.getGrade().equals("4")){
                    grade = "四年级";
                }else if (data.getGrade().equals("5")){
                    grade = "五年级";
                }else if (data.getGrade().equals("6")){
                    grade = "六年级";
                }else if (data.getGrade().equals("7")){
                    grade = "初一";
                }else if (data.getGrade().equals("8")){
                    grade = "初二";
                }else if (data.getGrade().equals("9")){
                    grade = "初三";
                }else if (data.getGrade().equals("10")){
                    grade = "高一";
                }else if (data.getGrade().equals("11")){
                    grade = "高二";
                }else if (data.getGrade().equals("12")){
                    grade = "高三";
                }
                // Three spaces separate the grade label from the course name, e.g. "5" with course
                // C gives "五年级   C".
                mItemSub.setText(grade+"   "+data.getCourseName());
            }else {
                // comma-separated grade list, shown joined with "/"
                String gradeArr[] = data.getGrade().split(",");
                // Each recognized entry adds its label followed by "/". Entries are not trimmed,
                // so " 7" or any unknown code adds nothing.
                String gradestr = "";
                for (int i=0;i<gradeArr.length;i++){
                    if (gradeArr[i].equals("1")){
                        gradestr+="一年级"+"/";
                    }else if (gradeArr[i].equals("2")){
                        gradestr+="二年级"+"/";
                    }else if (gradeArr[i].equals("3")){
                        gradestr+="三年级"+"/";
                    }else if (gradeArr[i].equals("4")){
                        gradestr+="四年级"+"/";
                    }else if (gradeArr[i].equals("5")){
                        gradestr+="五年级"+"/";
                    }else if (gradeArr[i].equals("6")){
                        gradestr+="六年级"+"/";
                    }else if (gradeArr[i].equals("7")){
                        gradestr+="初一"+"/";
                    }else if (gradeArr[i].equals("8")){
                        gradestr+="初二"+"/";
                    }else if (gradeArr[i].equals("9")){
                        gradestr+="初三"+"/";
                    }else if (gradeArr[i].equals("10")){
                        gradestr+="高一"+"/";
                    }else if (gradeArr[i].equals("11")){
                        gradestr+="高二"+"/";
                    }else if (gradeArr[i].equals("12")){
                        gradestr+="高三"+"/";
                    }
                }
                // Drops the trailing "/" left by the loop: "3,7" builds "三年级/初一/" and becomes
                // "三年级/初一", and "11" builds "高二/" and becomes "高二". At least one entry must be
                // recognized, because an empty gradestr gives substring(0, -1), which throws
                // StringIndexOutOfBoundsException.
                gradestr = gradestr.substring(0,gradestr.length()-1);
                mItemSub.setText(gradestr+"   "+data.getCourseName());
            }


        }
    }
}
