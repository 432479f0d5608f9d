package com.rentarex.www.gre.ui.ocr.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * 拍照识别用的相机：拍一张照片存到 outputFilePath，按 contentType（general 等）交回调用方
 */
public class CameraActivity extends AppCompatActivity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";

    private ActivityResultLauncher<Void> camera;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        camera = registerForActivityResult(new ActivityResultContracts.TakePicturePreview(), new ActivityResultCallback<Bitmap>() {
            @Override
            public void onActivityResult(Bitmap bitmap) {
                taken(bitmap);
            }
        });
        if (savedInstanceState == null) {
            camera.launch(null);
        }
    }

    private void taken(Bitmap bitmap) {
        String outputFilePath = getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH);
        if (bitmap == null || outputFilePath == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        File file = new File(outputFilePath);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent data = new Intent();
        data.putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE));
        data.putExtra(KEY_OUTPUT_FILE_PATH, file.getAbsolutePath());
        setResult(RESULT_OK, data);
        finish();
    }
}
