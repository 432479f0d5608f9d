/*
 * Joins a live class and shows its chat beside the stream. start passes the class's sdk bean and a
 * nickname. init lays out the pull-to-refresh view, hooks the send key to post comments, prepares
 * the newest-first comment list and calls initHelper. initHelper builds a VideoCastHelper and
 * registers listeners for arriving messages, join results and the document shrinking back. It then
 * reads the extras: without a classroom the page closes, without a client key only the classroom
 * is set, and otherwise it joins at once. Pulling to refresh retries the join until one succeeds,
 * which disables refresh. Orientation changes and back presses switch the helper between small and
 * fullscreen.
 */
package com.rentarex.www.gre.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ToastUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.responsebean.MyCourseOrderBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.ui.adapter.LiveCommentAdapter;
import com.rentarex.www.gre.ui.widget.video.helper.VideoCastHelper;
import com.rentarex.www.gre.ui.widget.video.helper.vod.MsgData;
import com.rentarex.www.gre.ui.widget.video.helper.vod.OnJoinCastLintener;
import com.rentarex.www.gre.ui.widget.video.helper.vod.OnMessagArrive;
import com.rentarex.www.gre.ui.widget.video.helper.vod.OnTrunDocListener;
import com.rentarex.www.gre.util.MeasureUtil;

/**
 * @ClassName:LiveVideoActivity
 * @Description:直播页面
 */
public class LiveVideoActivity extends BaseActivity {

    @BindView(R.id.recycle_record)
    RecyclerView recycleRecord;
    @BindView(R.id.et_comment)
    EditText etComment;
    private VideoCastHelper helper;
    @BindView(R.id.video_view)
    View video_view;
    private MyCourseOrderBean.LivesdkidBean sdk;
    LiveCommentAdapter liveCommentAdapter;
    /**
     * Set by scrollToTop when the target row lies below the screen; the scroll listener then
     * finishes aligning the row and clears the flag.
     */
    private boolean move;
    private String nickName;

    public static void start(Context context, MyCourseOrderBean.LivesdkidBean sdk, String nickName) {
        Intent intent = new Intent(context, LiveVideoActivity.class);
        intent.putExtra("Serializable", sdk);
        intent.putExtra("STRINGTYPE", nickName);
        context.startActivity(intent);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_live_video;
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        setTopLeftButton();
        setTv_title(R.string.live_lesson);
        // The refresh layout is made to fill its parent with zero margins.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.setMargins(0, 0, 0, 0);
        refresh.setLayoutParams(layoutParams);
        etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action posts a comment: the text goes to the helper,
                // the box is cleared and true marks the action as handled. Any other action
                // returns false.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    helper.sendMessage(etComment.getText().toString());
                    etComment.setText("");
                    return true;
                }
                return false;
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // The manager starts at row 0 with no offset, which is where new messages are inserted.
        layoutManager.scrollToPositionWithOffset(0, 0);
        recycleRecord.setLayoutManager(layoutManager);
        recycleRecord.setAdapter(liveCommentAdapter = new LiveCommentAdapter(this));
        recycleRecord.addItemDecoration(new DividerItemDecoration(this, RecyclerView.VERTICAL));
        initHelper();

    }

    protected void initHelper() {
        helper = new VideoCastHelper();
        helper.init(this, video_view);
        helper.setOnMessagArrive(new OnMessagArrive() {
            @Override
            public void onMessageArrive(MsgData msgData) {
                // Each message is inserted at index 0, so the newest sits on top, and
                // scrollToTop(0) brings it into view.
                liveCommentAdapter.addData(0, msgData);
                scrollToTop(0);
            }
        });
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The listener reads sdk and nickName when it fires, after initHelper has assigned
                // them below, which is why it can be registered before they are read.
                helper.setNickName(nickName);
                helper.setParam(sdk.getClassroom(), sdk.getClientKey());
                helper.joinCast();
            }
        });
        helper.setOnJoinCastLintener(new OnJoinCastLintener() {
            @Override
            public void onJoinError(String errMsg) {
                // A failed join only stops the spinner and leaves refresh enabled, so the user can
                // pull again.
                refresh.setRefreshing(false);
            }

            @Override
            public void onJoinSuccess() {
                // After a successful join the refresh gesture is switched off, so pulling cannot
                // start a second join.
                refresh.setEnabled(false);
                refresh.setRefreshing(false);
            }
        });
        helper.setOnTrunDocListener(new OnTrunDocListener() {
            @Override
            public void onTurnSmall() {
                mToolbar.setVisibility(View.VISIBLE);
            }
        });

        sdk = (MyCourseOrderBean.LivesdkidBean) getIntent().getSerializableExtra("Serializable");
        nickName = getIntent().getStringExtra("STRINGTYPE");
        // A missing bean or an empty classroom ends the page with a toast, and nothing is joined.
        if (sdk == null || TextUtils.isEmpty(sdk.getClassroom())) {
            ToastUtils.showShort(R.string.no_class);
            finish();
        } else {
            // With no client key the classroom is still passed, with an empty key, but no join is
            // made and video_view keeps the visibility the layout gave it.
            if (TextUtils.isEmpty(sdk.getClientKey())) {
                helper.setParam(sdk.getClassroom(), "");
            } else {
                video_view.setVisibility(View.VISIBLE);
                helper.setNickName(nickName);
                helper.setParam(sdk.getClassroom(), sdk.getClientKey());
                helper.joinCast();
            }
        }
    }

    /**
     * Brings the row at position to the top of the list, choosing one of three ways according to
     * where the row sits relative to the visible rows.
     */
    private void scrollToTop(final int position) {
        final LinearLayoutManager manager = (LinearLayoutManager) recycleRecord.getLayoutManager();
        // When no rows are laid out, both values are RecyclerView.NO_POSITION (-1). For position 0
        // neither test then holds, so the last branch runs.
        int first = manager.findFirstVisibleItemPosition();
        int last = manager.findLastVisibleItemPosition();
        if (position <= first) {
            //当要置顶项在当前显示的第一个项的前面时
            recycleRecord.scrollToPosition(position);
        } else if (position <= last) {
            //当要置顶的项已经在屏幕上显示时
            int top = recycleRecord.getChildAt(position - first).getTop();
            // Example: with rows 3 to 8 visible and position 5, the child at index 5 - 3 = 2 is
            // measured, and scrolling by its top offset leaves row 5 at the top edge.
            recycleRecord.scrollBy(0, top);
        } else {
            //当要置顶的项在当前显示的最后一项的后面时
            recycleRecord.scrollToPosition(position);
            //滚动后在监听中再把该项置顶
            move = true;
        }
        // The listener aligns the row only after the jump from scrollToPosition has put it on
        // screen. For example, with rows 0 to 4 visible and position 10, if the jump leaves row 7
        // first visible, child 3 is scrolled to the top. An index outside the attached children is
        // ignored, and because move is reset, later scrolls do nothing.
        recycleRecord.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (move) {
                    move = false;
                    int n = position - manager.findFirstVisibleItemPosition();
                    if (0 <= n && n < recyclerView.getChildCount()) {
                        int top = recyclerView.getChildAt(n).getTop();
                        recyclerView.scrollBy(0, top);
                    }
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Portrait shrinks the player. The toolbar stays hidden if the helper reports a portrait
        // fullscreen, and reappears otherwise.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (helper != null) {
                helper.setSmallScreen();
                if (helper.getIsPortraitFull()) {
                    mToolbar.setVisibility(View.GONE);
                } else {
                    mToolbar.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Landscape disables pull-to-refresh and hides the toolbar before the helper goes
            // fullscreen.
            refresh.setEnabled(false);
            mToolbar.setVisibility(View.GONE);
            if (helper != null) {
                helper.setFullScreen();
            }
        }
        // The base class is notified only after the views have been adjusted.
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onBackPressed() {
        // In landscape, back rotates to portrait; in portrait it finishes the page directly
        // instead of calling super.onBackPressed.
        if (!MeasureUtil.isPortrait(this)) {
            MeasureUtil.toggleScreenOrientation(this);
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            // The back key is consumed by returning true, after onBackPressed has applied the
            // rotate-or-finish rule.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onDestroy() {
        // The helper is released after the base class's teardown has run.
        super.onDestroy();
        helper.release();
    }
}
