// Stand-in for ImageSelector's image list screen: the image files under the device's Pictures folder, newest first,
// with checkable rows and an OK button; the chosen paths come back as an ArrayList<String> under "result" (and
// become Constant.imageList). Views are built in code.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.Constant;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ISListActivity extends Activity {
    private final ArrayList<String> chosen = new ArrayList<>();
    private ISListConfig c;
    private ArrayAdapter<String> adapter;
    private Button ok;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        c = ISNav.getInstance().getConfig();
        if (c.rememberSelected) {
            chosen.addAll(Constant.imageList);
        }
        getWindow().setStatusBarColor(c.statusBarColor);
        LinearLayout bar = new LinearLayout(this);
        bar.setBackgroundColor(c.titleBgColor);
        ImageView back = new ImageView(this);
        back.setImageResource(c.backResId);
        back.setOnClickListener(v -> finish());
        bar.addView(back);
        TextView title = new TextView(this);
        title.setText(c.title);
        title.setTextColor(c.titleColor);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        ok = new Button(this);
        ok.setBackgroundColor(c.btnBgColor);
        ok.setTextColor(c.btnTextColor);
        ok.setOnClickListener(v -> {
            Constant.imageList.clear();
            Constant.imageList.addAll(chosen);
            setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", chosen));
            finish();
        });
        bar.addView(ok);
        TextView all = new TextView(this);
        all.setText(c.allImagesText);
        List<File> files = new ArrayList<>();
        collect(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), files);
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        List<String> paths = new ArrayList<>();
        for (File f : files) {
            paths.add(f.getAbsolutePath());
        }
        adapter = new ArrayAdapter<String>(this, 0, paths) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                String path = getItem(position);
                LinearLayout row = new LinearLayout(getContext());
                ImageView thumb = new ImageView(getContext());
                row.addView(thumb, new LinearLayout.LayoutParams(120, 120));
                ISNav.getInstance().getImageLoader().displayImage(getContext(), path, thumb);
                CheckBox box = new CheckBox(getContext());
                box.setText(new File(path).getName());
                box.setChecked(chosen.contains(path));
                box.setClickable(false);
                box.setFocusable(false);
                row.addView(box);
                return row;
            }
        };
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> toggle(adapter.getItem(position)));
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(bar);
        root.addView(all);
        root.addView(list);
        setContentView(root);
        updateOk();
    }

    private static void collect(File dir, List<File> out) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File f : files) {
            if (f.isDirectory()) {
                collect(f, out);
            } else if (f.getName().toLowerCase().matches(".*\\.(jpe?g|png|gif|bmp|webp)")) {
                out.add(f);
            }
        }
    }

    private void toggle(String path) {
        if (!chosen.remove(path)) {
            if (!c.multiSelect) {
                chosen.clear();
                chosen.add(path);
            } else if (chosen.size() < c.maxNum) {
                chosen.add(path);
            } else {
                Toast.makeText(this, "最多选择" + c.maxNum + "张图片", Toast.LENGTH_SHORT).show();
            }
        }
        adapter.notifyDataSetChanged();
        updateOk();
    }

    private void updateOk() {
        ok.setText("确定(" + chosen.size() + "/" + (c.multiSelect ? c.maxNum : 1) + ")");
    }
}
