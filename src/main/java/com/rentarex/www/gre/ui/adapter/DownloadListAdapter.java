/*
 * Lists downloadable items, one item_download_list row per DownloadBean, each name underlined.
 */
package com.rentarex.www.gre.ui.adapter;

import android.text.Spanned;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.DownloadBean;
import com.rentarex.www.gre.util.HtmlUtil;

public class DownloadListAdapter extends BaseQuickAdapter<DownloadBean, BaseViewHolder> {


    public DownloadListAdapter() {
        super(R.layout.item_download_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, DownloadBean item) {
        helper.setText(R.id.tv_download, getContent(item.getName()));
    }

    /**
     * The name is wrapped in <u> tags and parsed by HtmlUtil.fromHtml, so any markup inside the
     * name is parsed as well.
     */
    private Spanned getContent(String name) {
        return HtmlUtil.fromHtml("<u>" + name + "</u>");
    }

}
