/*
 * Lets the user compose a forum post with a title, a body, one of two topic labels, up to three
 * photos and an optional invited answerer. The photo grid is backed by a list that keeps a null
 * placeholder at its end, which the adapter treats as the add tile. Publishing uploads the photos
 * one at a time, collects the returned image references, and then submits the post. If an invitee
 * was chosen, a reward request using the new post's id follows the post. On success the screen
 * posts a refresh event over EventBus and closes.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.BBSUploadImageBean;
import com.rentarex.www.gre.bean.BaseBean;
import com.rentarex.www.gre.bean.messagebean.MessageString;
import com.rentarex.www.gre.bean.requestbean.GossipRequestBean;
import com.rentarex.www.gre.bean.responsebean.InvitedAnswerBean;
import com.rentarex.www.gre.common.Constant;
import com.rentarex.www.gre.common.exception.ApiException;
import com.rentarex.www.gre.common.http.HttpUtils;
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat;
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseTakePhotoActivity;
import com.rentarex.www.gre.ui.adapter.PhotoListAdapter;
import com.rentarex.www.gre.util.DrawableUtil;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.rentarex.www.gre.util.MapUtils;
import com.rentarex.www.gre.util.listener.SelectListener;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SendCardActivity extends BaseTakePhotoActivity implements BaseTakePhotoActivity.PhotoSuccessListener {

    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.photo_list)
    RecyclerView photoList;
    PhotoListAdapter photoListAdapter;
    /**
     * Picked files in display order plus at most one trailing null placeholder. New photos are
     * inserted at the front, so the placeholder stays last.
     */
    private List<File> photoUrls = new ArrayList<>();
    @BindView(R.id.tv_invitation)
    TextView tvInvitation;
    @BindView(R.id.ivv_left)
    ImageView tvLeft;
    @BindView(R.id.tvv_title)
    TextView tvTitle;
    @BindView(R.id.tvv_right)
    TextView tvRight;
    @BindView(R.id.tv_label_discuss)
    TextView tvLabelDiscuss;
    @BindView(R.id.tv_label_question)
    TextView tvLabelQuestion;
    private String selectedLabel;
    private GossipRequestBean gossipRequestBean;
    InvitedAnswerBean.UserBean userBean;
    /**
     * Request code that marks results coming back from InvitedAnswerActivity.
     */
    public static int REQUESTCODE = 1;
    /**
     * Reward amount string returned by the invite screen and sent with the reward request.
     */
    String integral;
    /**
     * Server references for the uploaded photos, in upload order. Cleared at each publish and sent
     * with the post.
     */
    List<String> images = new ArrayList<>();

    @Override
    public int setLayout() {
        return R.layout.activity_send_sard;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTopLeftButton();
        tvTitle.setText("发贴");
        tvRight.setText("发布");
        // Publishing stays off until the title has text. The body is never checked.
        tvRight.setSelected(false);
        tvRight.setEnabled(false);
        // Each title edit re-enables or disables the publish button, so clearing the title
        // disables it again.
        RxTextView.textChanges(etTitle)
                .subscribe(new Consumer<CharSequence>() {
                    @Override
                    public void accept(CharSequence charSequence) throws Exception {
                        if (TextUtils.isEmpty(charSequence)) {
                            tvRight.setEnabled(false);
                            tvRight.setSelected(false);
                        } else {
                            tvRight.setEnabled(true);
                            tvRight.setSelected(true);
                        }
                    }
                });
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        photoList.setLayoutManager(gridLayoutManager);
        // Seeds the placeholder so the grid opens with a single add tile.
        photoUrls.add(null);
        photoListAdapter = new PhotoListAdapter(this, photoUrls,new SelectListener() {
            @Override
            public void select(int position) {
                // Tapping the placeholder opens the photo picker dialog. Tapping a real photo
                // deletes it.
                if (photoUrls.get(position) == null) {
                    photoDialog.show();//弹出弹框
                } else {//删除图片
                    // A full list holds no placeholder, so one is appended first; because it is
                    // appended, the position still points at the tapped photo. Example: [a,b,c]
                    // with position 1 becomes [a,b,c,null], then [a,c,null].
                    if (!photoUrls.contains(null)) {
                        photoUrls.add(null);
                    }
                    photoUrls.remove(position);
                    photoListAdapter.notifyDataSetChanged();
                }
            }
        });

        photoList.setAdapter(photoListAdapter);

        // Registers this activity to receive picked files through photosuccess.
        setPhotoSuccess(this);
        gossipRequestBean =new GossipRequestBean();
        // Tapping the right-hand cancel icon on the invitation label clears the invitation.
        new DrawableUtil(tvInvitation, new DrawableUtil.OnDrawableListener() {
            @Override
            public void onLeft(View v, Drawable left) {

            }

            @Override
            public void onRight(View v, Drawable right) {
                setTvInvitation(false);
            }
        });
    }

    @Override
    protected boolean showToolBar() {
        return false;
    }

    @Override
    public void photosuccess(File file) {
        // The third photo makes the size 4 ([c,b,a,null]), so the placeholder is dropped and no
        // add tile remains.
        photoUrls.add(0, file);
        if(photoUrls.size()==4){
            photoUrls.remove(null);
        }
        photoListAdapter.notifyDataSetChanged();
    }

    @OnClick(R.id.tv_invitation)
    public void onViewClicked() {
        Intent intent = new Intent(SendCardActivity.this, InvitedAnswerActivity.class);

        startActivityForResult(intent, REQUESTCODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without data are ignored. Otherwise the invitee and reward are read from extras
        // and the label switches to the chosen user.
        if (data != null) {
            if (requestCode == REQUESTCODE) {
                userBean = (InvitedAnswerBean.UserBean) data
                        .getSerializableExtra("Serializable");
                integral = data.getStringExtra(
                        "STRINGTYPE");
                setTvInvitation(true);
            }

        }
    }

    /**
     * When selected is true, shows the cancel icon and the invitee's nickname, falling back to the
     * username when the nickname is empty; this needs userBean set. When false, restores the
     * default text and removes the icon.
     */
    private void setTvInvitation(Boolean selected) {
        tvInvitation.setSelected(selected);

        Drawable drawable = getResources().getDrawable(R.drawable.vector_drawable_dis_quxiao);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tvInvitation.setCompoundDrawables(null, null, selected ? drawable : null, null);
        tvInvitation.setCompoundDrawablePadding(20);
        tvInvitation.setText(selected?(TextUtils.isEmpty(userBean.getNickname())?userBean.getUsername():userBean.getNickname()):getString(R.string.invitation));

    }

    /**
     * Index into photoUrls of the photo currently being uploaded.
     */
    int postup = 0;

    /**
     * The placeholder is always last, so a null first slot means there are no photos and the post
     * is sent directly. Otherwise the placeholder is removed so that every remaining entry is a
     * file before uploads start at index 0.
     */
    private void postData() {
        postup = 0;
        images.clear();
        showLoading();
        if (photoUrls.get(0) != null) {
            photoUrls.remove(null);
            postImage(photoUrls.get(postup));
        }else{
            add_gossip();
        }
    }

    /**
     * Sends one file as the multipart part "upload". Each success chains the next upload, so the
     * photos go out strictly in sequence rather than in parallel.
     */
    public void postImage(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part image = MultipartBody.Part.createFormData("upload", file.getName(), requestFile);

        HttpUtils.getRestApi().uploadBBSImage("https://bbs.example/app/gossip/app-image", image)
                .compose(RxHttpReponseCompat.compatOldResult())
                .subscribe(new ProgressDialogSubcriber<BBSUploadImageBean>(this) {
                    @Override
                    public void onNext(BBSUploadImageBean baseBean) {


                        images.add(baseBean.getImage());
                        // The post is submitted only after the last index. With two photos: index
                        // 0 uploads and postup becomes 1; index 1 uploads and 1 == size-1, so
                        // add_gossip runs.
                        if (postup == photoUrls.size() - 1) {
                            add_gossip();
                        } else {

                            postup++;
                            postImage(photoUrls.get(postup));
                        }

                    }

                    @Override
                    protected boolean isShowProgressDialog() {
                        return false;
                    }

                });

    }
    /**
     * Fills the request bean with the chosen label and the trimmed title and body. It then sends
     * the bean as a map together with the collected image references.
     */
    public void add_gossip(){
        gossipRequestBean.setTitleStr(selectedLabel);
        gossipRequestBean.setTitle(etTitle.getText().toString().trim());
        gossipRequestBean.setContent(etContent.getText().toString().trim());
        Observable<BaseBean> observable = HttpUtils.getRestApi().add_gossip(
                "https://bbs.example/cn/app-api/add-gossip", MapUtils.objectToMap(gossipRequestBean),images);
        // Only when an invitee is shown does the reward call run after the post. A failed post
        // response passes through unchanged. On success the post id from getData goes to
        // sub_reward with the invitee uid and amount.
        if(tvInvitation. isSelected()){
            observable = observable  .subscribeOn(Schedulers.io())
                    .flatMap(new Function<BaseBean, ObservableSource<BaseBean>>() {
                        @Override
                        public ObservableSource<BaseBean> apply(BaseBean baseBean) throws Exception {
                            if (!baseBean.success()) {
                                return Observable.just(baseBean);
                            }
                            return   HttpUtils.getRestApi().sub_reward(
                                    "https://bbs.example/cn/app-api/sub-reward",userBean.getUid(),String.valueOf(baseBean.getData()),integral);

                        }
                    });}
                     observable .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                        .subscribe( new ProgressDialogSubcriber<BaseBean>(this){
                            @Override
                            public void onNext(BaseBean o) {
                              // On success the list screen is told to refresh and this screen
                              // closes. Status 99 is routed to onError. Either way the server
                              // message is toasted and the loading view from postData is
                              // dismissed.
                              if(o.success()){

                                  EventBus.getDefault().post(new MessageString(Constant.SEND_SUBJECT_DISCUSS_REFRESH));
                                  finish();

                              }else{
                                  if(o.getStatus()==99){
                                    onError(new ApiException(o.getStatus(),o.getMessage()));
                                  }

                              }

                                LGWToastUtils.showShort(o.getMessage());
                                dismissLoading();
                            }

                            @Override
                            protected boolean isShowProgressDialog() {
                                return false;
                            }

                            // Also dismisses the loading view shown in postData, which would
                            // otherwise stay up after a failure.
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                dismissLoading();
                            }
                        });
    }

    /**
     * The two label buttons act as an exclusive choice, and the chosen text becomes the post's
     * titleStr.
     */
    @OnClick({R.id.ivv_left,R.id.tv_label_discuss, R.id.tv_label_question, R.id.tvv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivv_left:
                finish();
                break;
            case R.id.tv_label_discuss:
               tvLabelDiscuss.setSelected(true);
                tvLabelQuestion.setSelected(false);
                selectedLabel = "题目讨论";
                break;
            case R.id.tv_label_question:
                tvLabelDiscuss.setSelected(false);
                tvLabelQuestion.setSelected(true);
                selectedLabel = "学员答疑";
                break;
            case R.id.tvv_right:
                // Publishing is refused with a toast until a label has been picked, even when the
                // title is filled.
                if(TextUtils.isEmpty(selectedLabel)) {
                    ToastUtils.showShort("请选择标签");
                    return;
                }
                postData();
                break;
        }
    }
}
