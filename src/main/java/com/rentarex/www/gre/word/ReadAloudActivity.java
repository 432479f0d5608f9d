/*
 * Shows a screen that reads aloud a list of word ids through a bound PlayWordService, displaying
 * the current word, its phonetic, translation and example sentence. The id list arrives as the
 * "data" extra and is handed to the service once binding completes. From then on the service
 * drives the screen through a ServiceCallback: setProgress stores the index, and showWord redraws
 * the texts, the seek bar and the progress label from it. The play/pause button's selected flag
 * holds the play state (selected means playing), and user taps, service events and errors all
 * change it through setPlayStatus and setPauseStatus. Every control that talks to the service
 * checks the binder first, so taps made before the connection exists only change the UI or do
 * nothing.
 */
package com.rentarex.www.gre.word;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Typeface;
import android.os.IBinder;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.word.WordSimpleInfoBean;
import com.rentarex.www.gre.dragger.component.AppComponent;
import com.rentarex.www.gre.ui.BaseActivity;
import com.rentarex.www.gre.util.LGWToastUtils;
import com.ixtevia.practice.network.LogUtil;
import com.rentarex.www.gre.util.MeasureUtil;
import com.rentarex.www.gre.util.audio.helper.MediaPlayerHelp;
import com.rentarex.www.gre.word.pop.ReadAloudSentenceDialog;
import com.rentarex.www.gre.word.pop.ReadAloudTimeDialog;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

public class ReadAloudActivity extends BaseActivity {
    @BindView(R.id.iv_play_and_pause)
    ImageView ivPlayAndPause;
    @BindView(R.id.seek_bar)
    SeekBar seekBar;
    @BindView(R.id.tv_progress)
    TextView tvProgress;
    /**
     * Word ids to read, in play order; their count sets the seek bar maximum and the denominator
     * of the progress label.
     */
    private ArrayList<String> idLists;
    /**
     * Measured width of the label holding its widest text, N/N; used as the right-hand cap for the
     * label's left margin.
     */
    private int realWidth;
    @BindView(R.id.iv_play_pre)
    ImageView ivPlayPre;
    @BindView(R.id.iv_play_next)
    ImageView ivPlayNext;
    private Typeface typeface;
    /**
     * Times each word is read, as last chosen in the time dialog; starts at 1.
     */
    private int readTime = 1;
    @BindView(R.id.ll_bottom_info)
    LinearLayout llBottomInfo;
    @BindView(R.id.iv_head_bg)
    ImageView ivHeadBg;
    @BindView(R.id.rl_head_bg)
    RelativeLayout rlHeadBg;

    ReadAloudTimeDialog readAloudTimeDialog;
    @BindView(R.id.tv_play_time)
    TextView tvPlayTime;

    ReadAloudSentenceDialog sentenceDialog;
    @BindView(R.id.tv_play_sentence)
    TextView tvPlaySentence;
    @BindView(R.id.rl_setting_btn)
    RelativeLayout rlSettingBtn;
    /**
     * Last choice from the sentence dialog; the service receives the same value through
     * setIsReadSentence.
     */
    private boolean isReadSentence;
    private ServiceConnection connectService;
    private PlayWordService.PlayServiceBinder playBinder;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.tv_phonetic)
    TextView tvPhonetic;
    @BindView(R.id.tv_zh_explain)
    TextView tvZhExplain;
    @BindView(R.id.tv_sentence_en)
    TextView tvSentenceEn;
    @BindView(R.id.tv_sentence_zh)
    TextView tvSentenceZh;
    private String TAG = "ReadAloudActivity";
    /**
     * Zero-based index of the word being played, as last reported by the service's setProgress.
     */
    private int curPos;
    private WordSimpleInfoBean data;
    private boolean isConnect;
    private Disposable currentDisposable;

    /**
     * Puts the ids under the "data" key, the same key init reads back.
     */
    public static void show(Context context, ArrayList<String> idLists) {
        Intent intent = new Intent(context, ReadAloudActivity.class);
        intent.putExtra("data", idLists);
        context.startActivity(intent);
    }

    @Override
    public void setupAcitivtyComponent(AppComponent appComponent) {

    }

    @Override
    public void init() {
        Intent intent = getIntent();
        // init expects this extra to be present, because the seek bar and the label are sized from
        // it right away.
        idLists = intent.getStringArrayListExtra("data");
        setTopLeftButton();
        tv_title.setText("朗读");

        // Progress runs from 0 to the word count, and referUI sets it 1-based, so the last word
        // fills the bar.
        seekBar.setMax(idLists.size());
        // Sets the label to its widest form and measures it, so realWidth holds the largest width
        // the label can reach.
        tvProgress.setText("" + idLists.size() + "/" + idLists.size());
        tvProgress.measure(0, 0);
        realWidth = tvProgress.getMeasuredWidth();
        // Starts in the playing state, with the same icon and selected flag that setPlayStatus
        // sets.
        ivPlayAndPause.setSelected(true);
        ivPlayAndPause.setImageResource(R.mipmap.book_read_tingxx);


        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags seek the service; setProgress calls from referUI arrive with fromUser
                // false and just move the label. A drag made before the service binds is dropped,
                // and the label does not move either.
                if (fromUser) {
                    if (playBinder == null) {
                        return;
                    }
                    playBinder.setPostion(progress);
                }
                setTvProgressPosition(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {


            }
        });

        connectService = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                // Binding is asynchronous, so until this runs playBinder is null and every service
                // call elsewhere is skipped.
                playBinder = (PlayWordService.PlayServiceBinder) service;
                playBinder.setData(idLists, new ServiceCallback() {

                    @Override
                    public void showWord(WordSimpleInfoBean wordModel) {//刷新UI
                        LogUtil.logI(TAG, "showWord");
                        referUI(wordModel);
                    }

                    @Override
                    public void readFinid() {
                        LogUtil.logI(TAG, "readFinid");
                    }

                    @Override
                    public void setProgress(int progress) {
                        //进度
                        LogUtil.logI(TAG, "setProgress =" + progress);
                        // Only stored here. referUI reads it for the bar position and the label
                        // text, so it has to arrive before the matching showWord for the right
                        // index to show.
                        curPos = progress;
                    }

                    @Override
                    public void setPlayStatus() {
                        //设置播放状态
                        LogUtil.logI(TAG, "setPlayStatus");

                        // togglePlayBtn only acts when the screen shows paused, so this event
                        // never pauses playback.
                        togglePlayBtn();
                    }

                    @Override

                    public void setPlayStatusWithUser() {
                        //设置播放状态
                        LogUtil.logI(TAG, "setPlayStatusWithUser");
                        // Behaves exactly like a tap on the play/pause button, toggling whichever
                        // state is shown.
                        playAndPauseWithUser();
                    }

                    @Override
                    public void onNoticationCancel() {
                        LogUtil.logI(TAG, "onNoticationCancel");
                        // The screen shows paused and the service is stopped through its
                        // no-notification stop, rather than through pause.
                        setPauseStatus();
                        if (playBinder != null) {
                            playBinder.stopNoNotification();
                        }

                    }

                    @Override
                    public void onError() {
                        LogUtil.logI(TAG, "onError");
                        // An error leaves the service paused rather than closed, so the play
                        // button can resume it.
                        setPauseStatus();
                        if (playBinder != null) {
                            playBinder.pause();
                        }

                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                if (null != playBinder) {
                    playBinder.release();
                }
            }
        };
        // BIND_AUTO_CREATE starts the service if it is not already running.
        bindService(new Intent(this, PlayWordService.class), connectService, Context.BIND_AUTO_CREATE);


    }

    private void initTypeFace() {
        typeface = Typeface.createFromAsset(getAssets(), "font/lingoes.ttf");
        tvPhonetic.setTypeface(typeface);
    }


    /**
     * Places the label above the thumb and clamps it to the screen. For example, with a 1080 px
     * screen, max 10, progress 5 and a 100 px label: len is 540, right is 590, and the left margin
     * is 540 - 50 = 490. At progress 10, right becomes 50 (≤ 100), so the margin is min(980, 1080
     * - realWidth). At progress 0, the margin would be -50 and is clamped to 0.
     */
    private void setTvProgressPosition(int progressPosition) {
        // Re-measures because the label text changes with each word, and with it the label's
        // width.
        tvProgress.measure(0, 0);
        int screenWidth = MeasureUtil.getScreenWidthPixels(this);
        float len = screenWidth * 1.0f / (seekBar.getMax() * 1.0f) * progressPosition * 1.0f;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) tvProgress.getLayoutParams();
        int right = (int) (screenWidth - (len - tvProgress.getMeasuredWidth() / 2f));
        int r = screenWidth - realWidth;
        if (right <= tvProgress.getMeasuredWidth()) {
            int r1 = screenWidth - tvProgress.getMeasuredWidth();
            layoutParams.leftMargin = r1 < r ? r1 : r;

        } else {
            int l = (int) (len - tvProgress.getMeasuredWidth() / 2);


            layoutParams.leftMargin = l < r ? l : r;
            if (layoutParams.leftMargin < 0) {
                layoutParams.leftMargin = 0;
            }

        }

    }

    private void getWordInfo() {
        if (idLists == null || idLists.size() == 0) {
            return;
        }
        if (curPos >= idLists.size()) {

            LGWToastUtils.showShort("朗读完毕");
            setTvProgressPosition(idLists.size());
            return;

        }

    }

    /**
     * Shows the word the service reports. The index comes from curPos, not from the bean.
     */
    private void referUI(WordSimpleInfoBean data) {
        this.data = data;
        // Setting progress also fires onProgressChanged with fromUser false, which repositions the
        // label.
        seekBar.setProgress(curPos + 1);
        tvWord.setText(data.getWord());
        tvProgress.setText(curPos + 1 + "/" + idLists.size());
        tvPhonetic.setText(data.getPhonetic_us());
        tvZhExplain.setText(data.getTranslate());
//设置例句
        tvSentenceEn.setText(data.getSentence());
        tvSentenceZh.setText(data.getSentence_chinese());
    }


    /**
     * One handler for all five buttons, dispatched by view id.
     */
    @OnClick({R.id.iv_play_and_pause, R.id.iv_play_pre, R.id.iv_play_next, R.id.tv_play_time, R.id.tv_play_sentence})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_play_and_pause:
                playAndPauseWithUser();

                break;
            case R.id.iv_play_next:
                playNext();
                break;
            case R.id.iv_play_pre:
                playPre();
                break;
            case R.id.tv_play_time:
                showTimeDialog();
                break;
            case R.id.tv_play_sentence:
                showIsSentenceDialog();
                break;
        }
    }

    private void playAndPauseWithUser() {
        // The selected flag is the only play-state record on this side. The UI flips first, so the
        // icon changes even if the service is not yet bound.
        if (ivPlayAndPause.isSelected()) {//暂停
            setPauseStatus();
            if (playBinder != null) {

                playBinder.pause();
            }
        } else {//继续播放
            setPlayStatus();
            if (playBinder != null) {

                playBinder.resume();
            }
        }
    }

    /**
     * Before binding, next and previous do nothing; the service chooses the word and reports it
     * back through the callback.
     */
    private void playPre() {
        if (playBinder != null) {

            playBinder.playPre();
        }
    }

    private void playNext() {
        if (playBinder != null) {

            playBinder.playNext();
        }
    }


    private void togglePlayBtn() {
        if (!ivPlayAndPause.isSelected()) {
            setPlayStatus();

            if (playBinder != null) {

                playBinder.resume();
            }
        }

    }

    /**
     * Selected means playing; playAndPauseWithUser and togglePlayBtn both read this flag.
     */
    private void setPlayStatus() {
        ivPlayAndPause.setImageResource(R.mipmap.book_read_tingxx);
        ivPlayAndPause.setSelected(true);
    }

    private void setPauseStatus() {
        ivPlayAndPause.setImageResource(R.mipmap.book_read_star);
        ivPlayAndPause.setSelected(false);
    }

    @Override
    public int setLayout() {
        return R.layout.activity_read_aloud;
    }


    private void showIsSentenceDialog() {
        // Each dialog is created once and reused, so its listener is attached only on first use.
        if (sentenceDialog == null) {
            sentenceDialog = new ReadAloudSentenceDialog();
            sentenceDialog.setOnChooseListener(new ReadAloudSentenceDialog.OnChooseListener() {
                @Override
                public void onChoose(boolean isSentence) {
                    // Kept locally even when the service is not bound, but only a bound service
                    // receives the choice.
                    isReadSentence = isSentence;
                    if (playBinder != null) {

                        playBinder.setIsReadSentence(isSentence);
                    }
                }
            });
        }
        sentenceDialog.showDialog(getSupportFragmentManager());
    }

    private void showTimeDialog() {
        if (readAloudTimeDialog == null) {
            readAloudTimeDialog = new ReadAloudTimeDialog();
            readAloudTimeDialog.setOnChooseReadTimeListener(new ReadAloudTimeDialog.OnChooseReadTimeListener() {


                @Override
                public void onChooseReadTime(int time) {
                    readTime = time;
                    if (playBinder != null) {
                        playBinder.setReadTimes(time);
                    }
                }
            });
        }
        readAloudTimeDialog.showDialog(getSupportFragmentManager());
    }

    /**
     * The binder is closed before unbinding. connectService is nulled so a repeated call skips
     * unbindService.
     */
    @Override
    protected void onDestroy() {

        super.onDestroy();
        if (playBinder != null) {

            playBinder.close();
        }

        if (connectService != null) {
            unbindService(connectService);
            connectService = null;
        }
        // Also tears down the shared MediaPlayerHelp instance.
        MediaPlayerHelp.getInstance().destory();
    }
}
