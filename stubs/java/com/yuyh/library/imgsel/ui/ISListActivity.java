// Stand-in for ImageSelector's image list screen: the image files under the device's Pictures folder, newest first,
// with checkable rows and an OK button; the chosen paths come back as an ArrayList<String> under "result" (and
// become Constant.imageList). With needCamera a first 拍照 row takes a photo with the system camera, which comes
// back as a chosen one; with needCrop each path that comes back is a centred crop to the asked aspect and size.
// Views are built in code.
package com.yuyh.library.imgsel.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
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
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ISListActivity extends Activity {
    private static final int RC_CAMERA = 1;
    private final ArrayList<String> chosen = new ArrayList<>();
    private ISListConfig c;
    private ArrayAdapter<String> adapter;
    private Button ok;
    private File photo;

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
        ok.setOnClickListener(v -> done());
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
        if (c.needCamera) {
            TextView camera = new TextView(this);
            camera.setText("拍照");
            camera.setPadding(24, 40, 24, 40);
            list.addHeaderView(camera);
        }
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            String path = (String) parent.getItemAtPosition(position);
            if (path == null) {
                camera();
            } else {
                toggle(path);
            }
        });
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

    /** Asks the system camera to write a photo to a new file in the cache, handed to it through the FileProvider. */
    private void camera() {
        photo = new File(dir(), "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".imgsel.fileprovider", photo))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, RC_CAMERA);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_CAMERA && resultCode == RESULT_OK) {
            if (!c.multiSelect) {
                chosen.clear();
            }
            chosen.add(photo.getAbsolutePath());
            done();
        }
    }

    private void done() {
        Constant.imageList.clear();
        Constant.imageList.addAll(chosen);
        ArrayList<String> result = new ArrayList<>();
        for (String path : chosen) {
            result.add(c.needCrop ? crop(path) : path);
        }
        setResult(RESULT_OK, new Intent().putStringArrayListExtra("result", result));
        finish();
    }

    /** The largest centred aspectX:aspectY part of the picture, scaled to outputX x outputY, in a new JPEG file. */
    private String crop(String path) {
        Bitmap src = BitmapFactory.decodeFile(path);
        if (src == null) {
            return path;
        }
        int w = Math.min(src.getWidth(), src.getHeight() * c.aspectX / c.aspectY), h = w * c.aspectY / c.aspectX;
        Bitmap part = Bitmap.createBitmap(src, (src.getWidth() - w) / 2, (src.getHeight() - h) / 2, w, h);
        File out = new File(dir(), "CROP_" + System.nanoTime() + ".jpg");
        try (FileOutputStream o = new FileOutputStream(out)) {
            Bitmap.createScaledBitmap(part, c.outputX, c.outputY, true).compress(Bitmap.CompressFormat.JPEG, 90, o);
        } catch (IOException e) {
            return path;
        }
        return out.getAbsolutePath();
    }

    /** The cache folder the FileProvider shares (res/xml/imgsel_paths.xml). */
    private File dir() {
        File dir = new File(getCacheDir(), "imgsel");
        dir.mkdirs();
        return dir;
    }

    private void updateOk() {
        ok.setText("确定(" + chosen.size() + "/" + (c.multiSelect ? c.maxNum : 1) + ")");
    }
}
