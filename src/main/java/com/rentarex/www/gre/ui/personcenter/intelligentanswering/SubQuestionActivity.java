/*
 * Screen where the user writes a question, picks its source and section from a popup, attaches up
 * to three pictures and publishes it. Views are filled by field binding, and the presenter by a
 * Dagger component built in setupAcitivtyComponent; init wires the publish button and the image
 * grid. The picture list chooseIamgPaths is shared by the grid adapter, the picker callback
 * showPic and the publish handler. While fewer than three pictures are chosen, the list ends with
 * a blank ImageItem that acts as the add tile. The presenter reports back through showPic and
 * showSendTextResult.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.SpanUtils;
import com.caimuhao.rxpicker.bean.ImageItem;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.answer.SubRoomQuestionParam;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.activity.ImagePagerActivity;
import com.rentarex.www.gre.ui.activity.ImageSize;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.adapter.ImageAdapterSub;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.sub.DaggerSubQuestionComponent;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.sub.SubQuestionConstruct;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.sub.SubQuestionModule;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.mvp.sub.SubQuestionPresenterNew;
import com.rentarex.www.gre.ui.personcenter.intelligentanswering.pop.SelectQuestionTypePop;
import com.rentarex.www.gre.util.HtmlUtil;
import com.rentarex.www.gre.util.LGWToastUtils;

import java.util.ArrayList;
import java.util.List;

public class SubQuestionActivity extends BaseActivity<SubQuestionPresenterNew> implements SubQuestionConstruct.View {

    @BindView(R.id.remark_post_enter_content_et)
    EditText remarkPostEnterContentEt;
    @BindView(R.id.post_img_recycler)
    RecyclerView postImgRecycler;
    @BindView(R.id.tv_subject_source)
    TextView tvSubjectSource;
    @BindView(R.id.tv_subject_single)
    TextView tvSubjectSingle;
    @BindView(R.id.et_ld)
    EditText etLd;

    /**
     * One popup instance serves both the source picker and the section picker. Whichever picker is
     * opened first creates it, and each click then re-sets its title, type and listener before
     * showing it.
     */
    private SelectQuestionTypePop sourcePop;
    /**
     * Collects the integral, question, source and section field by field from the pickers and the
     * publish button, and is checked with isReady before anything is sent.
     */
    private SubRoomQuestionParam subParam;

    private ImageAdapterSub imageAdapter;

    /**
     * Items shown in the image grid. The last entry is a blank ImageItem acting as the add tile
     * until three pictures are chosen, so below that cap the size is the picture count plus one.
     */
    private List<ImageItem> chooseIamgPaths;

    /**
     * Starts the screen with no extras; everything it needs is collected on the screen itself.
     */
    public static void show(Context context) {
        context.startActivity(new Intent(context, SubQuestionActivity.class));
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {
        // Builds the component with a module made from this activity and injects mPresenter, which
        // must exist before init uses it.
        DaggerSubQuestionComponent.builder()
                .appComponent(appComponent)
                .subQuestionModule(new SubQuestionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        subParam = new SubRoomQuestionParam();
        setTv_title("提问");
        setTopLeftButton();
        setTopRightButton("发布", new BaseActivity.OnClickListener() {
            @Override
            public void onClick() {
                // The integral and the question, passed through HtmlUtil.setPtag, are copied into
                // subParam before the empty check, so they are set even when publishing is
                // refused.
                subParam.setIntegral(etLd.getText().toString());
                subParam.setQuestion(HtmlUtil.setPtag(remarkPostEnterContentEt.getText().toString()));
                // The raw text is checked rather than the converted value, so an empty box stops
                // here with a toast.
                if (TextUtils.isEmpty(remarkPostEnterContentEt.getText().toString())) {
                    LGWToastUtils.showShort("请输入问题！");
                    return;
                }
                // If isReady returns false, nothing is sent and no message is shown.
                if (subParam.isReady()) {
                    // A size of 1 means the list holds only the add tile, that is no pictures, so
                    // the text-only request is used. Otherwise the picture list goes up together
                    // with the question.
                    if (chooseIamgPaths == null || chooseIamgPaths.size() == 1) {
                        mPresenter.sendText(subParam);
                    }else {
                        mPresenter.sendPic(SubQuestionActivity.this, chooseIamgPaths,subParam);
                    }

                }
            }
        });

        if (imageAdapter == null) {
            imageAdapter = new ImageAdapterSub();
        }
        // Three columns match the three-picture cap, so pictures plus the add tile never need more
        // than one row.
        postImgRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        postImgRecycler.setHasFixedSize(true);
        postImgRecycler.setAdapter(imageAdapter);
        //图片选择

        chooseIamgPaths = new ArrayList<>();
        // Seeds the list with the blank add tile so the grid shows a picker entry before any
        // picture exists.
        chooseIamgPaths.add(new ImageItem());
        imageAdapter.setNewData(chooseIamgPaths);
        imageAdapter.setOnSelectImageListener(new ImageAdapterSub.OnSelectImageListener() {
            @Override
            public void onSelect(View v, int index, boolean isAdd) {
                // 点击选择图片
                if (isAdd) {
                    // The add tile sits at the index equal to the number of chosen pictures, so 3
                    // - index is how many may still be picked. For example, with one picture
                    // chosen the tile is at index 1, and two more are allowed.
                    mPresenter.choosePic(SubQuestionActivity.this, new RxPermissions(SubQuestionActivity.this), 0, 3 - index);
                } else {

                    // Preview path: the tapped cell's measured size and every item's path are
                    // handed to the pager, which opens at the tapped index.
                    ImageSize imageSize = new ImageSize(v.getMeasuredWidth(), v.getMeasuredHeight());
                    List<String> paths = new ArrayList<>();
                    for (ImageItem imageItem : chooseIamgPaths) {
                        paths.add(imageItem.getPath());
                    }
                    ImagePagerActivity.startImagePagerActivity(SubQuestionActivity.this, paths, index, imageSize);
                }

            }
        });
    }


    @OnClick({R.id.tv_subject_source, R.id.tv_subject_single})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_subject_single:
                if (sourcePop == null) {
                    sourcePop = new SelectQuestionTypePop(this, "TYPE_SECTION");
                }
                sourcePop.setTvTilte("请选择题目单项")
                        .setType("TYPE_SECTION")
                        .setOnRightListener(new SelectQuestionTypePop.OnContentListener() {
                            @Override
                            public void onContent(String content) {
                                // An empty selection keeps the previous value and only prompts
                                // again.
                                if (TextUtils.isEmpty(content)) {
                                    LGWToastUtils.showShort("请选择题目单项");
                                } else {
                                    // Stores the choice and shows it after the label in blue, as
                                    // the label followed by " - " and the chosen text.
                                    subParam.setSection(content);
                                    tvSubjectSingle.setText(new SpanUtils()
                                            .append(getString(R.string.str_subject_single))
                                            .append(" - " + content)
                                            .setForegroundColor(getResources().getColor(R.color.bg_blue))
                                            .create());
                                }
                            }
                        })
                        .showPop();
                break;
            case R.id.tv_subject_source:
                if (sourcePop == null) {
                    sourcePop = new SelectQuestionTypePop(this, "TYPE_SOURCE");
                }
                sourcePop.setTvTilte("请选择题目来源")
                        .setType("TYPE_SOURCE")
                        .setOnRightListener(new SelectQuestionTypePop.OnContentListener() {
                            @Override
                            public void onContent(String content) {
                                // Same rule as the section picker: empty input only prompts, and a
                                // real choice is stored and shown after the source label.
                                if (TextUtils.isEmpty(content)) {
                                    LGWToastUtils.showShort("请选择题目来源");
                                } else {
                                    subParam.setSource(content);
                                    tvSubjectSource.setText(new SpanUtils()
                                            .append(getString(R.string.str_subject_souce))
                                            .append(" - " + content)
                                            .setForegroundColor(getResources().getColor(R.color.bg_blue))
                                            .create());
                                }
                            }
                        })
                        .showPop();
                break;
        }
    }

    @Override
    public int setLayout() {
        return R.layout.activity_sub_question;
    }

    @Override
    public void showSendTextResult() {
        LGWToastUtils.showShort("发布成功");
        // Closes the screen once the presenter reports a successful publish.
        finish();
    }

    @Override
    public void showPic(List<ImageItem> chooseIamgPaths) {

        // Drops the trailing add tile, appends the picked items and re-adds the tile only while
        // under three. For example, [tile] plus two picks gives [a, b, tile], and one more pick
        // gives [a, b, c]. The list must not be empty here, or remove(size - 1) throws; init
        // ensures this by seeding the tile.
        int size = this.chooseIamgPaths.size();
        this.chooseIamgPaths.remove(size - 1);
        this.chooseIamgPaths.addAll(chooseIamgPaths);
        if (this.chooseIamgPaths.size() < 3) {
            this.chooseIamgPaths.add(new ImageItem());
        }
        imageAdapter.setNewData(this.chooseIamgPaths);
    }

}
