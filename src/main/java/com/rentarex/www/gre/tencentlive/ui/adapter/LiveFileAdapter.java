/*
 * Lists downloadable files for a live session and downloads one when its button is tapped. Each
 * row shows one of three views according to the item's file status: 0 means not downloaded, 1
 * means downloading and 2 means done. Binding also checks RxDownload for an earlier record of the
 * same URL, so files that finished before show as done. A tap first asks for storage write
 * permission and then starts the download. The download's events update the status and rebind the
 * row, and tapping a finished row opens the saved file.
 */
package com.rentarex.www.gre.tencentlive.ui.adapter;

import android.Manifest;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.data.FileData;
import com.rentarex.www.gre.tencentlive.util.LiveOpenFileUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import zlc.season.rxdownload2.RxDownload;
import zlc.season.rxdownload2.entity.DownloadBean;
import zlc.season.rxdownload2.entity.DownloadFlag;
import zlc.season.rxdownload2.entity.DownloadRecord;
import zlc.season.rxdownload2.entity.DownloadStatus;

public class LiveFileAdapter extends BaseQuickAdapter<FileData, BaseViewHolder> {
    public LiveFileAdapter() {
        super(R.layout.layout_live_file);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, final FileData item) {
        helper.setText(R.id.tvFileName, item.getName());
        // Rows are recycled, so the bar is reset to 0 of 100 on each bind.
        final ProgressBar pbStatus = helper.getView(R.id.ivDownloadProgress);
        pbStatus.setProgress(0);
        pbStatus.setMax(100);
        // Each of the three views is tied to one status value: the download button to 0, the
        // progress bar to 1 and the status label to 2.
        helper.setGone(R.id.ivDownloadStatus, item.getFileStatus() == 0);
        helper.setGone(R.id.ivDownloadProgress, item.getFileStatus() == 1);
        helper.setGone(R.id.tvFileStatus, item.getFileStatus() == 2);
        helper.getView(R.id.ivDownloadStatus).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadFile(item, pbStatus, helper.getLayoutPosition());
            }
        });

        helper.getView(R.id.llLiveFile).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a finished row opens. Its localPath is filled in either by the record
                // lookup below or when startDownload completes.
                if (item.getFileStatus() == 2) {
                    LiveOpenFileUtil.openFile(new File(item.getLocalPath()), mContext);
                }
            }
        });

        // Finds any stored record for this URL. If it is COMPLETED, the path is saved as the
        // directory, a slash and the file name, and the views switch to the done state directly,
        // without notifying the adapter.
        RxDownload.getInstance(mContext).getDownloadRecord(item.getFile()).subscribe(new Consumer<DownloadRecord>() {
                    @Override
                    public void accept(DownloadRecord downloadRecord) throws Exception {
                        if (downloadRecord.getFlag() == DownloadFlag.COMPLETED) {//下载完成
                            item.setLocalPath(downloadRecord.getSavePath() + "/" + downloadRecord.getSaveName());
                            item.setFileStatus(2);
                            helper.setGone(R.id.ivDownloadStatus, item.getFileStatus() == 0);
                            helper.setGone(R.id.ivDownloadProgress, item.getFileStatus() == 1);
                            helper.setGone(R.id.tvFileStatus, item.getFileStatus() == 2);
                        }
                    }
                });
    }


    private void downloadFile(final FileData item, ProgressBar bar, final int position) {
        // Precondition: mContext must be a FragmentActivity, because RxPermissions is built on it
        // and the cast fails otherwise.
        RxPermissions rxPermission = new RxPermissions((FragmentActivity) mContext);
        rxPermission
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            startDownload(item, bar, position);
                        } else {
                            ToastUtils.showShort("下载文件需要授予该应用权限");
                        }
                    }
                });
    }

    private void startDownload(final FileData item, final ProgressBar bar, final int position) {
        // Setting status 1 and calling notifyItemChanged rebinds the row, so the progress bar
        // replaces the button before any bytes arrive.
        getData().get(position).setFileStatus(1);
        notifyItemChanged(position);
        final DownloadBean downloadBean = new DownloadBean.Builder(item.getFile())
                .setExtra1(item.getName())
                .build();

        RxDownload.getInstance(mContext).download(downloadBean)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DownloadStatus>() {
            @Override
            public void accept(DownloadStatus status) throws Exception {
                // Equal sizes mean the download is done. Otherwise, for 512 of 2048 bytes, the bar
                // gets max 2048 and progress 512, which is a quarter full.
                if (status.getDownloadSize() == status.getTotalSize()) {
                    ToastUtils.showLong("作业可在个人中心>我的下载中查看");
                    getData().get(position).setFileStatus(2);
                    notifyItemChanged(position);
                    // The record is read after completion to learn where the file was saved,
                    // because the row click needs that path to open it.
                    RxDownload.getInstance(mContext).getDownloadRecord(item.getFile()).subscribe(new Consumer<DownloadRecord>() {
                        @Override
                        public void accept(DownloadRecord downloadRecord) throws Exception {
                            item.setLocalPath(downloadRecord.getSavePath() + "/" + downloadRecord.getSaveName());
                        }
                    });
                } else {
                    bar.setMax((int) status.getTotalSize());
                    bar.setProgress((int) status.getDownloadSize());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // On any error the row goes back to status 0, so the download button shows again
                // and the download can be retried.
                getData().get(position).setFileStatus(0);
                notifyItemChanged(position);
                ToastUtils.showShort("下载失败");
            }
        });
    }

    private String mapFiletrim(String file) {
        return file.substring(file.lastIndexOf("."));

    }
}
