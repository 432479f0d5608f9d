package com.rentarex.www.gre.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.ui.widget.CommentPopWindow;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.PicturesCompressor;
import com.rentarex.www.gre.util.TakePhotoconfiguration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 可拍照、从相册选图的 Activity 基类：取得的图片（需要时裁成正方形、压缩）存为 tmpfile，
 * 并回调 PhotoSuccessListener.photosuccess(file)
 */
public abstract class BaseTakePhotoActivity<P> extends BaseActivity<P> implements CommentPopWindow.CancleListener {

    private static final int REQUEST_CAPTURE = 0x2101;
    private static final int REQUEST_GALLERY = 0x2102;
    private static final int REQUEST_CAMERA_PERMISSION = 0x2103;

    protected TakePhoto takePhoto;
    public File tmpfile;
    protected Dialog photoDialog;
    /** 为 true 时把图片从中间裁成正方形（头像） */
    protected boolean Crop;

    private PhotoSuccessListener photoSuccessListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        takePhoto = new TakePhoto();
        photoDialog = createPhotoDialog();
        super.onCreate(savedInstanceState);
    }

    /**
     * 评论框里取消了选好的图片
     */
    @Override
    public void canclePhoto() {
        tmpfile = null;
    }

    public void setPhotoSuccess(PhotoSuccessListener photoSuccessListener) {
        this.photoSuccessListener = photoSuccessListener;
    }

    private Dialog createPhotoDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_take_photo);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                takePhoto.onPickFromCapture(TakePhotoconfiguration.getImageUri());
            }
        });
        dialog.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                takePhoto.onPickFromGallery();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || (requestCode != REQUEST_CAPTURE && requestCode != REQUEST_GALLERY)) {
            return;
        }
        File file = requestCode == REQUEST_CAPTURE ? takePhoto.saveCapture(data) : takePhoto.saveGallery(data);
        if (file == null) {
            LGWToastUtils.showShort("获取图片失败");
            return;
        }
        if (Crop) {
            cropSquare(file);
        }
        if (takePhoto.compress) {
            File out = new File(file.getParentFile(), "compress_" + file.getName());
            if (PicturesCompressor.compressImage(file.getAbsolutePath(), out.getAbsolutePath(), Constant.MAX_UPLOAD_IMAGE_LENGTH)) {
                file = out;
            }
        }
        tmpfile = file;
        if (photoSuccessListener != null) {
            photoSuccessListener.photosuccess(file);
        }
    }

    private static void cropSquare(File file) {
        Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
        if (bitmap == null || bitmap.getWidth() == bitmap.getHeight()) {
            return;
        }
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
        writeJpeg(square, file);
    }

    private static boolean writeJpeg(Bitmap bitmap, File file) {
        try (OutputStream os = new FileOutputStream(file)) {
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * 取到图片
     */
    public interface PhotoSuccessListener {
        void photosuccess(File file);
    }

    /**
     * 拍照、相册选图
     */
    public class TakePhoto {

        private Uri captureUri;
        private boolean compress;

        public void setCompress(boolean compress) {
            this.compress = compress;
        }

        /**
         * 拍照，照片存到 outUri（file:// 地址）
         */
        public void onPickFromCapture(Uri outUri) {
            captureUri = outUri;
            if (ContextCompat.checkSelfPermission(BaseTakePhotoActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(BaseTakePhotoActivity.this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
                LGWToastUtils.showShort(R.string.photo_permission);
                return;
            }
            start(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAPTURE);
        }

        public void onPickFromGallery() {
            start(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).setType("image/*"), REQUEST_GALLERY);
        }

        private void start(Intent intent, int requestCode) {
            try {
                startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                LGWToastUtils.showShort("没有可用的应用");
            }
        }

        File saveCapture(Intent data) {
            if (data == null || data.getExtras() == null || captureUri == null) {
                return null;
            }
            Object photo = data.getExtras().get("data");
            if (!(photo instanceof Bitmap)) {
                return null;
            }
            File file = new File(captureUri.getPath());
            return writeJpeg((Bitmap) photo, file) ? file : null;
        }

        File saveGallery(Intent data) {
            if (data == null || data.getData() == null) {
                return null;
            }
            File file = new File(TakePhotoconfiguration.getImageUri().getPath());
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(file)) {
                if (in == null) {
                    return null;
                }
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                return file;
            } catch (IOException e) {
                return null;
            }
        }
    }
}
