package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.DownloadBean;
import com.rentarex.www.gre.common.http.LocalServerInterceptor;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.DownloadListAdapter;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 帖子附件下载：列出附件，点击下载到本地 download 目录
 */
public class DownloadListActivity extends BaseActivity {
    private static final String EXTRA_URL = "EXTRA_URL";
    private static final String EXTRA_NAME = "EXTRA_NAME";

    @BindView(R.id.download_list_recycle)
    RecyclerView mRecyclerView;

    private DownloadListAdapter adapter;

    public static void startDownloadAct(Context context, String url, String name) {
        Intent intent = new Intent(context, DownloadListActivity.class);
        intent.putExtra(EXTRA_URL, url);
        intent.putExtra(EXTRA_NAME, name);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
    }

    @Override
    public void init() {
        setTv_title("资料下载");
        setTopLeftButton();
        adapter = new DownloadListAdapter();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        List<DownloadBean> list = new ArrayList<>();
        list.add(new DownloadBean(getIntent().getStringExtra(EXTRA_NAME), getIntent().getStringExtra(EXTRA_URL)));
        adapter.setNewData(list);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                download(adapter.getItem(position));
            }
        });
    }

    private void download(final DownloadBean bean) {
        showLoading();
        Observable.fromCallable(new Callable<File>() {
            @Override
            public File call() throws Exception {
                OkHttpClient client = new OkHttpClient.Builder().addInterceptor(new LocalServerInterceptor()).build();
                Response response = client.newCall(new Request.Builder().url(bean.getUrl()).build()).execute();
                if (!response.isSuccessful() || response.body() == null) {
                    throw new IllegalStateException("download failed " + response.code());
                }
                File dir = new File(getFilesDir(), "download");
                dir.mkdirs();
                File file = new File(dir, new File(bean.getUrl()).getName());
                InputStream in = response.body().byteStream();
                OutputStream out = new FileOutputStream(file);
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
                out.close();
                in.close();
                return file;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<File>() {
                    @Override
                    public void accept(File file) {
                        dismissLoading();
                        LGWToastUtils.showShort("已下载到 " + file.getAbsolutePath());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        dismissLoading();
                        LGWToastUtils.showShort("下载失败");
                    }
                });
    }

    @Override
    public int setLayout() {
        return R.layout.activity_download_list;
    }
}
