/*
 * Shows the live room's file list and keeps it in step with file messages from the room. attach
 * binds a listener that appends new files and removes deleted ones by id. initRv creates the
 * adapter lazily, from either initWidget or setFileData, so data can be loaded before the view
 * exists. The RecyclerView is configured only once rvFile has been found.
 */
package com.rentarex.www.gre.tencentlive.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.data.FileData;
import com.rentarex.www.gre.tencentlive.ui.adapter.LiveFileAdapter;
import com.rentarex.www.gre.tencentlive.view.live.LiveListener;
import com.rentarex.www.gre.tencentlive.view.live.LiveRoomView;

import java.util.List;

public class LiveFileFragment extends BaseLiveFragment {
    private RecyclerView rvFile;
    private LiveFileAdapter fileAdapter;
    private LiveRoomView mLiveRoomView;

    public void attach(LiveRoomView mLiveRoomView) {
        this.mLiveRoomView = mLiveRoomView;
        mLiveRoomView.getMessageHelper().bindFileMessageListener(new LiveListener.FileMessageListener() {
            @Override
            public void onNewFile(FileData data) {
                // Events that arrive before the adapter exists are dropped rather than queued.
                if (fileAdapter == null) {
                    return;
                }
                fileAdapter.addData(data);
            }

            @Override
            public void onDeleteFile(String fileId) {
                if (fileAdapter == null) {
                    return;
                }
                List<FileData> oldData = fileAdapter.getData();
                // Scans by index and removes the position whose id equals fileId; an unmatched id
                // leaves the list unchanged.
                for (int i = 0; i < oldData.size(); i++) {
                    if (oldData.get(i).getId().equals(fileId)) {
                        fileAdapter.remove(i);
                    }
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_file;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        rvFile = root.findViewById(R.id.rvFile);
        initRv();
    }

    private void initRv() {
        if (fileAdapter == null) {
            fileAdapter = new LiveFileAdapter();
        }
        // Called from setFileData before the view is inflated, only the adapter is made;
        // initWidget later calls this again to bind it.
        if (rvFile == null) {
            return;
        }
        rvFile.setLayoutManager(new LinearLayoutManager(this.getContext()));
        View emptyView = LayoutInflater.from(getContext()).inflate(R.layout.live_empty_view, null);
        // The adapter displays this inflated placeholder whenever it holds no files.
        fileAdapter.setEmptyView(emptyView);
        rvFile.setAdapter(fileAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    public void setFileData(List<FileData> fileData) {
        if (fileAdapter == null) {
            initRv();
        }
        // Appends to the files already present rather than replacing them.
        fileAdapter.addData(fileData);
    }
}
