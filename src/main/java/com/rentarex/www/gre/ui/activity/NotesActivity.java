package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.caimuhao.rxpicker.RxPicker;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.bean.responsebean.SubjectTypeBean;
import com.rentarex.www.gre.common.rx.RxBus;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.dragger.component.DaggerNotesComponent;
import com.rentarex.www.gre.dragger.module.NotesModule;
import com.rentarex.www.gre.mvp.presenter.NotesPersenter;
import com.rentarex.www.gre.mvp.presenter.contact.SimpleContact;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.GlideUtils;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.ListUtils;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 写笔记 / 提问（可带图）/ 写解析
 */
public class NotesActivity extends BaseActivity<NotesPersenter> implements SimpleContact.NoteView {

    public static final String Note = "Note";
    public static final String AskQuestion = "AskQuestion";
    public static final String Analysis = "Analysis";

    private EditText etContent;
    private ImageView ivPicture;
    private String questionId;
    private String noteId;
    private String type;
    private String libId;
    private File picture;

    public static void start(Context context, String questionId, String noteId, String type, String content, String libId) {
        Intent intent = new Intent(context, NotesActivity.class);
        intent.putExtra("QUESTIONID", questionId);
        intent.putExtra("NOTEID", noteId);
        intent.putExtra("TYPE", type);
        intent.putExtra("CONTENT", content);
        intent.putExtra("LIBID", libId);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_notes;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        DaggerNotesComponent.builder()
                .appComponent(appComponent)
                .notesModule(new NotesModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        questionId = getIntent().getStringExtra("QUESTIONID");
        noteId = getIntent().getStringExtra("NOTEID");
        type = getIntent().getStringExtra("TYPE");
        libId = getIntent().getStringExtra("LIBID");
        etContent = findViewById(R.id.et_content);
        ivPicture = findViewById(R.id.iv_picture);
        etContent.setText(getIntent().getStringExtra("CONTENT"));
        setTopLeftButton();
        if (TextUtils.equals(type, AskQuestion)) {
            setTv_title("提问");
            ivPicture.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choosePicture();
                }
            });
        } else {
            setTv_title(TextUtils.equals(type, Analysis) ? "写解析" : "笔记");
            ivPicture.setVisibility(View.GONE);
        }
        setTopRightButton("提交", new OnClickListener() {
            @Override
            public void onClick() {
                submit();
            }
        });
    }

    private void choosePicture() {
        RxPicker.of().single(true).camera(true).start(this).subscribe(new Consumer<List<ImageItem>>() {
            @Override
            public void accept(List<ImageItem> imageItems) {
                if (ListUtils.isNotEmpty(imageItems)) {
                    picture = new File(imageItems.get(0).getPath());
                    GlideUtils.loadImage(picture.getAbsolutePath(), ivPicture);
                }
            }
        });
    }

    private void submit() {
        String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            LGWToastUtils.showShort("请输入内容");
            return;
        }
        if (TextUtils.equals(type, AskQuestion)) {
            mPresenter.upComment(questionId, content, picture);
        } else if (TextUtils.equals(type, Analysis)) {
            mPresenter.reportNote("", content, questionId, libId, "");
        } else {
            mPresenter.reportNote(TextUtils.isEmpty(noteId) ? "0" : noteId, content, questionId, libId, "");
        }
    }

    @Override
    public void commentSuccess(CommentData result) {
        RxBus.getDefault().post(result);
        finish();
    }

    @Override
    public void analysisSuccess(int id) {
        finish();
    }

    @Override
    public void NoteSuccess(SubjectTypeBean.QuestionBeanX.QuestionBean.Note result) {
        LGWToastUtils.showShort("笔记已保存");
        EventBus.getDefault().post(result);
        finish();
    }
}
