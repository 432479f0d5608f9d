package com.rentarex.www.gre.ui.adapter.download;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.download.FileInfoData;

/**
 * 我的下载: 已下载文件的列表
 */
public class FileDownloadListAdapter extends BaseQuickAdapter<FileInfoData, BaseViewHolder> {

    public FileDownloadListAdapter() {
        super(R.layout.item_download_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, FileInfoData item) {
        helper.setText(R.id.tv_download, item.getFileName());
    }
}
