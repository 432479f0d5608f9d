package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.download.FileInfoData;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.fragment.FileListFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * 我的下载: 下载目录里的文件, 点击用系统应用打开
 */
public class FileListActivity extends BaseActivity {

    public static void show(Context context) {
        context.startActivity(new Intent(context, FileListActivity.class));
    }

    @Override
    public int setLayout() {
        return R.layout.activity_file_list;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title("我的下载");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_container, FileListFragment.newInstance(getDownloadFiles(this)))
                .commit();
    }

    /**
     * 下载目录 (应用外部存储的 Download, 没有时用内部存储) 里的文件, 新的在前
     */
    public static List<FileInfoData> getDownloadFiles(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        List<FileInfoData> list = new ArrayList<>();
        File[] files = dir.listFiles();
        if (files == null) {
            return list;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File f1, File f2) {
                return Long.compare(f2.lastModified(), f1.lastModified());
            }
        });
        for (File file : files) {
            if (file.isFile()) {
                list.add(new FileInfoData(file.getName(), file.getAbsolutePath()));
            }
        }
        return list;
    }
}
