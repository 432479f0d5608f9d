/*
 * Shows the live room's chat panel: incoming messages are appended to a list and mirrored to the
 * room's full-screen overlay, and typed text or emoji is sent through the attached LiveRoomView.
 * It also runs a raise-hand state machine in `connection`. A request moves it from none to wait,
 * and the teacher's open or close messages move it to mic, camera or back to none. Each change is
 * drawn by freshUI. A global-layout listener scrolls the input panel above the soft keyboard.
 * attach must supply the room view before any click or send, because every action goes through
 * mLiveRoomView.
 */
package com.rentarex.www.gre.tencentlive.ui.fragment;

import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.rentarex.www.gre.R;
import com.rentarex.www.gre.tencentlive.ErrorPop;
import com.rentarex.www.gre.tencentlive.LiveConstant;
import com.rentarex.www.gre.tencentlive.api.LiveHttpUtil;
import com.rentarex.www.gre.tencentlive.data.MsgData;
import com.rentarex.www.gre.tencentlive.ui.LiveApplyReactionPop;
import com.rentarex.www.gre.tencentlive.ui.adapter.LiveMsgListAdapter;
import com.rentarex.www.gre.tencentlive.view.face.Emoji;
import com.rentarex.www.gre.tencentlive.view.input.MessageInputView;
import com.rentarex.www.gre.tencentlive.view.live.LiveListener;
import com.rentarex.www.gre.tencentlive.view.live.LiveRoomView;

public class LiveChatFragment extends BaseLiveFragment{
    private RecyclerView chatRv;
    private LinearLayout llSmallComment;
    private LinearLayout llContactTeacher;

    private TextView tvMicStatus;
    private ImageView ivHandsUp;
    private LinearLayout llBottom;

    /**
     * Created on the first open request and reused for later ones, so at most one apply pop is
     * shown by this fragment.
     */
    private LiveApplyReactionPop reactionPop;

    private LiveMsgListAdapter msgListAdapter;

    private LiveRoomView mLiveRoomView;

    private MessageInputView messageInputView;

    private RelativeLayout mFaceRoot;
    /**
     * Holds only the most recently added keyboard listener, which is the one
     * removeSoftKeyBoardListener can detach.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mSoftKeyBoardListener;

    /**
     * States of the raise-hand flow; `connection` always holds one of these four and decides both
     * the llContactTeacher click action and freshUI's look.
     */
    private final int CONNECTION_NONE = 0;
    private final int CONNECTION_WAIT = 1;
    private final int CONNECTION_MIC = 2;
    private final int CONNECTION_CAMERA = 3;
    private int connection = CONNECTION_NONE;

    /**
     * Also binds the normal-message listener, so incoming messages, open or close requests and
     * kicks are handled from here on.
     */
    public void attach(LiveRoomView mLiveRoomView) {
        this.mLiveRoomView = mLiveRoomView;
        initReceiveMessageListener();
    }

    @Override
    protected int getContentLayoutId() {
        return R.layout.fragment_chat;
    }

    @Override
    protected void initWidget(View root) {
        super.initWidget(root);
        chatRv = root.findViewById(R.id.chatRv);
        llSmallComment = root.findViewById(R.id.llSmallComment);
        llContactTeacher = root.findViewById(R.id.llContactTeacher);
        tvMicStatus = root.findViewById(R.id.tvMicStatus);
        ivHandsUp = root.findViewById(R.id.ivHandsUp);
        llBottom = root.findViewById(R.id.ll_bottom_action);
        messageInputView = root.findViewById(R.id.message_view);
        mFaceRoot = root.findViewById(R.id.move_root);
    }

    @Override
    protected void initData() {
        super.initData();
        chatRv.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter survives view recreation, so messages already received stay in the list when
        // the view is rebuilt.
        if (msgListAdapter == null) {
            msgListAdapter = new LiveMsgListAdapter();
        }
        chatRv.setAdapter(msgListAdapter);

        initInputMessageListener();

        // Starts with the input panel hidden; llSmallComment reopens it.
        hideInputMessage();
    }

    private void initInputMessageListener() {
        mFaceRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideInputMessage();
            }
        });
        // The keyboard listener is placed on the panel root so the root can be scrolled while the
        // input view stays in the window.
        addSoftKeyBoardListener(mFaceRoot, messageInputView);
        messageInputView.init(requireActivity());
        messageInputView.addInputMessageListener(new MessageInputView.InputMessageListener() {
            @Override
            public void onSendText(String text) {
                mLiveRoomView.sendChatMessage(text);
                hideInputMessage();
            }

            @Override
            public void onSendFace(Emoji emoji) {
                // An emoji is sent as its filter string, the same chat-message call as plain text.
                mLiveRoomView.sendChatMessage(emoji.getFilter());
                hideInputMessage();
            }

            @Override
            public void onDismiss() {
                hideInputMessage();
            }
        });

        llSmallComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputMessage();
            }
        });

        llContactTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click from NONE sends the request and switches to WAIT, so repeated taps
                // cannot send duplicates; WAIT only shows a toast; MIC and CAMERA both offer to
                // close the link.
                if (connection == CONNECTION_NONE) {

                    connection = CONNECTION_WAIT;
                    mLiveRoomView.getMessageHelper().sendContactMivOrVideoMsg(
                            mLiveRoomView.getLiveInfo().getStudentName(),
                            mLiveRoomView.getLiveInfo().getTeacherId()
                    );
                    freshUI();

                } else if (connection == CONNECTION_WAIT) {
                    ToastUtils.showShort("请等待老师回应");
                } else if (connection == CONNECTION_MIC) {
                    showCloseMicOrCameraPop();
                } else if (connection == CONNECTION_CAMERA) {
                    showCloseMicOrCameraPop();
                }
            }
        });

    }

    private void initReceiveMessageListener() {
        mLiveRoomView.getMessageHelper().bindNormalMessageListener(new LiveListener.RecMessageListener() {
            @Override
            public void onAddMessage(MsgData data) {
                Log.i("new message", data.toString());
                msgListAdapter.addData(data);
                mLiveRoomView.addFullScreenMessage(data);
                // Posted so the scroll runs after the list has laid out the new item; the target
                // is the last index, e.g. 5 messages scroll to position 4.
                chatRv.post(new Runnable() {
                    @Override
                    public void run() {
                        chatRv.scrollToPosition(msgListAdapter.getData().size() - 1);
                    }
                });

            }

            @Override
            public void onOpenMicOrCamera(int status, String tipText) {
                showApplyReactionPop(status, tipText);
            }

            @Override
            public void onCloseMicOrCamera(int status, String tipText) {
                // 7: close mic, 8: close camera
                if (status == LiveConstant.LIVE_STATUS_COLSE_MIC) {
                    closeMic();
                } else if (status == LiveConstant.LIVE_STATUS_COLSE_CAMERA) {
                    closeCamera();
                }
                showTextTip("老师已断开互动", false);
            }

            @Override
            public void onKickOfflineByTeacher() {
                // Passing true makes the tip's button finish the activity, leaving the room.
                showTextTip("已被老师踢出房间", true);
            }

        });
    }


    /**
     * Builds a fresh ErrorPop each call; when isQuiteRoom is true, dismissing it also finishes the
     * host activity.
     */
    private void showTextTip(String text, final boolean isQuiteRoom) {
        final ErrorPop errorPop = new ErrorPop(requireActivity());
        errorPop.setTvTextContent(text);
        errorPop.setOnListner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                errorPop.dismiss();
                if (isQuiteRoom) {
                    getActivity().finish();
                }
            }
        });
        errorPop.showPop();
    }

    private void closeMic() {

        // Reports the closed audio stream to the server; subscribe() is given no handlers, so the
        // response and any error go unobserved here.
        LiveHttpUtil.closeAudioOrVideo(
                mLiveRoomView.getLiveInfo().getUid(), mLiveRoomView.getLiveInfo().getRoomId(), "audio", 0
        ).subscribe();

        // Local teardown and the reset to NONE run right away, without waiting for the server
        // call.
        mLiveRoomView.closeConnection();
        connection = CONNECTION_NONE;
        freshUI();
    }

    private void closeCamera() {
        LiveHttpUtil.closeAudioOrVideo(
                mLiveRoomView.getLiveInfo().getUid(), mLiveRoomView.getLiveInfo().getRoomId(), "video", 0
        ).subscribe();
        mLiveRoomView.closeConnection();
        connection = CONNECTION_NONE;
        freshUI();
    }

    private void hideInputMessage() {
        messageInputView.hideSoftInput();
        mFaceRoot.setVisibility(View.GONE);

    }

    public void showInputMessage() {
        mFaceRoot.setVisibility(View.VISIBLE);
        messageInputView.showSoftInput();
        // Only live type 2 keeps the emoji button; every other type hides it each time the panel
        // opens.
        if (mLiveRoomView.getLiveInfo().getType() != 2) {
            messageInputView.hideFaceBtnView();
        }

    }

    /**
     * Maps `connection` to the hand icon, status text and colour. WAIT hides the icon, MIC and
     * CAMERA show the mic or video icon in green, and any other value falls to the default
     * raise-hand look.
     */
    private void freshUI() {

        if (connection == CONNECTION_WAIT) {
            ivHandsUp.setVisibility(View.GONE);
            tvMicStatus.setTextColor(getContext().getResources().getColor(R.color.live_font_yellow));
            tvMicStatus.setText("等待老师确认中....");

        } else if (connection == CONNECTION_MIC) {
            ivHandsUp.setVisibility(View.VISIBLE);
            ivHandsUp.setImageResource(R.drawable.live_mic);
            tvMicStatus.setTextColor(getContext().getResources().getColor(R.color.live_font_green));
            tvMicStatus.setText("语音已连接");
        } else if (connection == CONNECTION_CAMERA) {
            ivHandsUp.setVisibility(View.VISIBLE);
            ivHandsUp.setImageResource(R.drawable.live_video);
            tvMicStatus.setTextColor(getContext().getResources().getColor(R.color.live_font_green));
            tvMicStatus.setText("视频已连接");

        } else {
            ivHandsUp.setVisibility(View.VISIBLE);
            ivHandsUp.setImageResource(R.drawable.live_hand);
            tvMicStatus.setText("举手发言");
            tvMicStatus.setTextColor(getContext().getResources().getColor(R.color.live_font_dark));
        }

    }

    /**
     * Called for a teacher's open request. The shared pop's text and listener are replaced on each
     * call, so the newest status decides what accept and refuse do.
     */
    public void showApplyReactionPop(final int status, String tipText) {

        if (reactionPop == null)
            reactionPop = new LiveApplyReactionPop(requireActivity());

        reactionPop.setTvTextContent(tipText);
        reactionPop.setOnListner(new LiveApplyReactionPop.OnReactionPopLisenter() {
            @Override
            public void onRefuse() {
                // 1: mic, 2: camera
                switch (status) {
                    case LiveConstant.LIVE_STATUS_OPEN_MIC:
                        mLiveRoomView.refuseOpenMic();
                        break;
                    case LiveConstant.LIVE_STATUS_OPEN_CAMERA:
                        mLiveRoomView.refuseOpenCamera();
                        break;
                    default:
                        break;
                }

                // Refusing always returns to NONE, even when a request was still waiting.
                connection = CONNECTION_NONE;
                freshUI();
            }

            @Override
            public void onAccept() {
                // A status other than mic or camera leaves `connection` unchanged, but the UI is
                // still redrawn.
                switch (status) {

                    case LiveConstant.LIVE_STATUS_OPEN_MIC:
                        connection = CONNECTION_MIC;
                        mLiveRoomView.openMic();
                        break;
                    case LiveConstant.LIVE_STATUS_OPEN_CAMERA:
                        connection = CONNECTION_CAMERA;
                        mLiveRoomView.openCamera();
                        break;
                }
                freshUI();
            }
        });
        // Guarded so a second request while the pop is open does not show it twice.
        if (!reactionPop.isShow()) {
            reactionPop.showPop();
        }

    }

    /**
     * Unlike the apply pop, a new confirm pop is built on every click; cancelling does nothing and
     * keeps the link.
     */
    private void showCloseMicOrCameraPop() {
        LiveApplyReactionPop pop = new LiveApplyReactionPop(this.getContext());

        pop.setTvTextContent("关闭连麦？");
        pop.setLeft("取消");
        pop.setOk("确定");

        pop.setOnListner(new LiveApplyReactionPop.OnReactionPopLisenter() {
            @Override
            public void onAccept() {

                // Whichever link is active now is closed; in other states nothing closes and only
                // the UI is refreshed.
                if (connection == CONNECTION_CAMERA) {
                    closeCamera();
                } else if (connection == CONNECTION_MIC) {

                    closeMic();
                }
                freshUI();
            }

            @Override
            public void onRefuse() {

            }
        });
        pop.showPop();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * 移除监听
     */
    public void removeSoftKeyBoardListener(View root) {
        if (mSoftKeyBoardListener != null) {
            root.getViewTreeObserver().removeOnGlobalLayoutListener(mSoftKeyBoardListener);
        }
    }

    /**
     * 设置软键盘监听
     */
    public void addSoftKeyBoardListener(final View root, View inputPanel) {
        // Replaces the stored reference; a listener added earlier stays registered but can no
        // longer be removed through this field.
        mSoftKeyBoardListener = new SoftKeyBoardListener(root, inputPanel);
        root.getViewTreeObserver().addOnGlobalLayoutListener(mSoftKeyBoardListener);
    }

    /**
     * Tracks the bottom edge of the visible window frame between layouts to spot the keyboard
     * appearing or disappearing, and scrolls root to match.
     */
    private class SoftKeyBoardListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private View root;
        private View view;
        int lastHeight = 0;
        int lastBottom = -1;

        SoftKeyBoardListener(View root, View view) {
            this.root = root;
            this.view = view;
        }

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            // 获取当前View 矩形
            root.getWindowVisibleDisplayFrame(rect);
            // The first layout only records the baseline bottom, because there is nothing yet to
            // compare against.
            if (lastBottom == -1) {
                lastBottom = rect.bottom;
                return;
            }
            int bottom = rect.bottom;
            // 变化尺寸
            if (bottom < lastBottom) {
                // 获取输入法高度
                int[] location = new int[2];
                view.getLocationInWindow(location);
                // How far the input view's bottom sits below the visible bottom. For example, a
                // view at y 1700 with height 120 and a visible bottom of 1200 gives 1700 + 120 -
                // 1200 = 620, so the root scrolls up 620 pixels.
                int scroll = location[1] + view.getHeight() - bottom;
                root.scrollTo(0, scroll);
                lastHeight = scroll;

            } else if (bottom > lastBottom) {
                // A larger bottom means the keyboard went away, so the scroll is reset fully.
                root.scrollTo(0, 0);
            }
            // The new bottom becomes the baseline, so each keyboard change is acted on only once.
            if (bottom != lastBottom) {
                lastBottom = bottom;
            }
        }
    }
}
