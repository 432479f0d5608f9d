/*
 * Replaces com.caimuhao.rxpicker.RxPicker of RxPicker 1.1 (caimuhao, not served by any registry): start()
 * opens the system image picker (offering the camera too when asked) through the activity's result registry
 * and emits the picked images as files the app can read: content the picker hands back is copied to the
 * app's cache, a camera shot is saved there; at most limit's max images (one when single).
 */
package com.caimuhao.rxpicker;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.caimuhao.rxpicker.bean.ImageItem;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public class RxPicker {

    private static final AtomicInteger NEXT_KEY = new AtomicInteger();

    private boolean single;
    private boolean camera;
    private int maxValue = 9;

    private RxPicker() {
    }

    public static RxPicker of() {
        return new RxPicker();
    }

    public RxPicker single(boolean single) {
        this.single = single;
        return this;
    }

    public RxPicker camera(boolean showCamera) {
        this.camera = showCamera;
        return this;
    }

    public RxPicker limit(int minValue, int maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public Observable<List<ImageItem>> start(final Activity activity) {
        return Observable.create(new ObservableOnSubscribe<List<ImageItem>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<ImageItem>> emitter) {
                if (!(activity instanceof ComponentActivity)) {
                    emitter.onError(new IllegalArgumentException("RxPicker needs a ComponentActivity"));
                    return;
                }
                @SuppressWarnings("unchecked")
                final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
                launcher[0] = ((ComponentActivity) activity).getActivityResultRegistry().register(
                        "rxpicker#" + NEXT_KEY.getAndIncrement(),
                        new ActivityResultContracts.StartActivityForResult(),
                        new ActivityResultCallback<ActivityResult>() {
                            @Override
                            public void onActivityResult(ActivityResult result) {
                                launcher[0].unregister();
                                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                                    try {
                                        emitter.onNext(pickedImages(activity, result.getData()));
                                    } catch (IOException e) {
                                        emitter.onError(e);
                                        return;
                                    }
                                }
                                emitter.onComplete();
                            }
                        });
                launcher[0].launch(pickIntent());
            }
        });
    }

    private Intent pickIntent() {
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single && maxValue != 1);
        if (!camera) {
            return pick;
        }
        Intent chooser = Intent.createChooser(pick, null);
        chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{new Intent(MediaStore.ACTION_IMAGE_CAPTURE)});
        return chooser;
    }

    private List<ImageItem> pickedImages(Context context, Intent data) throws IOException {
        int max = single ? 1 : (maxValue > 0 ? maxValue : Integer.MAX_VALUE);
        List<ImageItem> items = new ArrayList<>();
        File dir = new File(context.getCacheDir(), "rxpicker");
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount() && items.size() < max; i++) {
                items.add(new ImageItem(toFile(context, clip.getItemAt(i).getUri(), dir)));
            }
        } else if (data.getData() != null) {
            items.add(new ImageItem(toFile(context, data.getData(), dir)));
        } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            // a camera shot without an output file comes back as a bitmap
            File file = new File(dir, "camera_" + System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                ((Bitmap) data.getExtras().get("data")).compress(Bitmap.CompressFormat.JPEG, 95, out);
            }
            items.add(new ImageItem(file.getPath()));
        }
        return items;
    }

    /** The file behind uri: its own path for file: uris, else a copy in dir. */
    private static String toFile(Context context, Uri uri, File dir) throws IOException {
        if ("file".equals(uri.getScheme()) && uri.getPath() != null) {
            return uri.getPath();
        }
        String name = uri.getLastPathSegment() == null ? "image" : uri.getLastPathSegment().replaceAll("[^A-Za-z0-9._-]", "_");
        File file = new File(dir, System.currentTimeMillis() + "_" + name);
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file.getPath();
    }
}
