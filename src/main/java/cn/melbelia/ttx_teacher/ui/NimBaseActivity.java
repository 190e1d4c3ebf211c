package cn.melbelia.ttx_teacher.ui;

import com.library.activity.BaseActivity;

/**
 * 应用内各界面的基类；标题栏、加载框、跳转等都来自 BaseActivity。
 */
public abstract class NimBaseActivity extends BaseActivity {
}
