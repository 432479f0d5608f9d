// Stand-in for TUIKit's chat input (com.tencent.qcloud.tuikit.tuichat.ui.view.input.InputView), with the app's added
// "question" mark: a check box, a text field and a send button that hands a text message to the MessageHandler, and
// a picture button that lets the user pick an image (the system's content picker) and hands it as an image message.
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContracts;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class InputView extends LinearLayout {
    public interface MessageHandler {
        void sendMessage(TUIMessageBean msg);

        void scrollToEnd();
    }

    private final CheckBox questionBox;
    private final EditText textInput;
    private MessageHandler messageHandler;

    public InputView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        questionBox = new CheckBox(context);
        questionBox.setText("提问");
        textInput = new EditText(context);
        Button send = new Button(context);
        send.setText("发送");
        addView(questionBox);
        addView(textInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
        Button picture = new Button(context);
        picture.setText("图片");
        addView(picture);
        picture.setOnClickListener(v -> pickPicture());
        send.setOnClickListener(v -> {
            String text = textInput.getText().toString();
            if (TextUtils.isEmpty(text.trim()) || messageHandler == null) {
                return;
            }
            messageHandler.sendMessage(ChatMessageBuilder.buildTextMessage(text));
            textInput.setText("");
            messageHandler.scrollToEnd();
        });
    }

    private void pickPicture() {
        ActivityResultRegistry registry = ((ComponentActivity) getContext()).getActivityResultRegistry();
        final List<ActivityResultLauncher<String>> launcher = new ArrayList<>();
        launcher.add(registry.register("tuichat-picture", new ActivityResultContracts.GetContent(), uri -> {
            launcher.get(0).unregister();
            String path = uri == null ? null : localPath(uri);
            if (path != null && messageHandler != null) {
                messageHandler.sendMessage(ChatMessageBuilder.buildImageMessage(path));
                messageHandler.scrollToEnd();
            }
        }));
        launcher.get(0).launch("image/*");
    }

    /** the picture's file: a file uri's own, else its content copied into the cache */
    private String localPath(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        File copy = new File(getContext().getCacheDir(), "picture-" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = getContext().getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return copy.getPath();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    public void setMessageHandler(MessageHandler messageHandler) {
        this.messageHandler = messageHandler;
    }

    public boolean getQuestionMark() {
        return questionBox.isChecked();
    }

    public void resetQuestionMark() {
        questionBox.setChecked(false);
    }
}
