/*
 * Screen for writing and publishing a comment. It reads an id from the launching intent. It
 * enables the top-right publish button only while the text box holds text. On tap, it sends the
 * trimmed text with the current account uid through the REST API and shows a toast before closing
 * on success. start() must be used to launch it so the id arrives under the key init() reads.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.rentarex.www.gre.Account;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.bean.CommentData;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.LGWToastUtils;

import io.reactivex.functions.Consumer;

public class CourseCommentActivity extends BaseActivity {

    @BindView(R.id.et_comment)
    EditText etComment;
    /**
     * Replaced in init() by the intent extra, which becomes null if the launcher did not supply
     * it.
     */
    String commentId = "";
    @Override
    public int setLayout() {
        return R.layout.activity_course_comment;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent mAppComponent) {

    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(R.string.publish_comment);
        tv_right.setText(R.string.publish);
        commentId = getIntent().getStringExtra("STRINGTYPE");
        // RxTextView emits the current text on subscription, so the button already starts disabled
        // and gray when the box is empty.
        RxTextView.textChanges(etComment).subscribe(new Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence text) throws Exception {
                if(TextUtils.isEmpty(text)){
                    tv_right.setEnabled(false);
                    tv_right.setTextColor(getResources().getColor(R.color.font_gray));
                }else{
                    tv_right.setEnabled(true);
                    tv_right.setTextColor(getResources().getColor(R.color.font_black));
                }
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String comment = etComment.getText().toString().trim();
                // The request and its progress dialog run for each tap, and onNext runs only once
                // compatResult passes the response through.
                HttpUtils.getRestApi()
                        .commentArticleInGRE(commentId,comment,"",Account.getUid())
                        .compose(RxHttpReponseCompat.<CommentData>compatResult())
                        .subscribe(new ProgressDialogSubcriber<CommentData>(CourseCommentActivity.this){
                            @Override
                            public void onNext(CommentData commentData) {
                                LGWToastUtils.showShort("评论成功");
                                finish();
                            }
                        });
            }
        });
    }

    /**
     * The value stored under "STRINGTYPE" is what init() uses as commentId.
     */
    public static void start(Context ctx,String type){
        Intent intent = new Intent(ctx,CourseCommentActivity.class);
        intent.putExtra("STRINGTYPE",type);
        ctx.startActivity(intent);
    }
}
