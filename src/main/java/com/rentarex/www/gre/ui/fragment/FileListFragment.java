/*
 * Lists downloaded files and opens one when it is tapped. newInstance stores the list in the
 * arguments bundle, and init creates the adapter and the click listener. onLazyLoad, and
 * refreshFunction through it, reads the list back and passes it to setData. setData replaces the
 * adapter's rows and stops the pull-to-refresh spinner. It uses the adapter made in init, so init
 * must run before any load.
 */
package com.rentarex.www.gre.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.download.FileInfoData;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseFragment;
import com.rentarex.www.gre.ui.adapter.download.FileDownloadListAdapter;
import com.rentarex.www.gre.util.OpenFileUtil;

import java.io.File;
import java.io.Serializable;
import java.util.List;

public class FileListFragment extends BaseFragment {
    private static final String EXTRA_DATA = "EXTRA_DATA";
    @BindView(R.id.recycler)
    RecyclerView recycler;
    FileDownloadListAdapter adapter;

    public static FileListFragment newInstance(List<FileInfoData> list) {
        FileListFragment fragment = new FileListFragment();
        Bundle b = new Bundle();
        // The cast needs a Serializable list implementation such as ArrayList; a list that is not
        // Serializable fails here with ClassCastException.
        b.putSerializable(EXTRA_DATA, (Serializable) list);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public int setLayout() {
        return R.layout.fragment_file_list;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        adapter = new FileDownloadListAdapter();
        recycler.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The position indexes the adapter's current data, which setData last replaced.
                FileInfoData data = (FileInfoData) adapter.getData().get(position);
                OpenFileUtil.openFile(new File(data.getFilePath()),view.getContext());
            }
        });
    }

    @Override
    public void refreshFunction() {
        // Refreshing rereads the same argument list, so it shows no new files unless the arguments
        // were changed.
        onLazyLoad();
    }

    @Override
    public void onLazyLoad() {
        super.onLazyLoad();
        setData((List<FileInfoData>) getArguments().getSerializable(EXTRA_DATA));
    }


    public FileListFragment setData(List<FileInfoData> fileInfoDataList) {
        // A null list leaves both the current rows and the refresh spinner unchanged.
        if (fileInfoDataList == null)
            return this;
        adapter.replaceData(fileInfoDataList);

        swipeRefreshLayout.setRefreshing(false);
        return this;
    }
}
