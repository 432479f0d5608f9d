package com.rentarex.www.gre.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Environment;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.download.FileInfoData;
import com.rentarex.www.gre.ui.adapter.download.FileDownloadListAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FileListActivityTest {

    @Test
    public void myDownloadsListsTheDownloadedFilesNewestFirst() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        dir.mkdirs();
        download(new File(dir, "刷题团解析-day1.pdf"), 1_000_000L);
        download(new File(dir, "机经-2026.pdf"), 2_000_000L);

        FileListActivity activity = Robolectric.buildActivity(FileListActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recycler);
        List<FileInfoData> shown = ((FileDownloadListAdapter) list.getAdapter()).getData();
        assertEquals(2, shown.size());
        assertEquals("机经-2026.pdf", shown.get(0).getFileName());
        assertEquals("刷题团解析-day1.pdf", shown.get(1).getFileName());
    }

    private static void download(File file, long modified) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{'%', 'P', 'D', 'F'});
        }
        file.setLastModified(modified);
    }
}
