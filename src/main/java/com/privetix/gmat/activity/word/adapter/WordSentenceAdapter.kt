/*
 * Binds each example sentence to a list row that shows its Chinese text, plays the English
 * sentence as audio from a dictionary voice URL, and shows the English text with the entry word
 * highlighted. Tapping a word in the English text sends a lookup request for that word. On
 * success, the result opens a bubble popup anchored above the sentence view. The popup window and
 * its content view are created once and reused by every row. Closing the popup, or a failed
 * request, clears the word selection in the row.
 */
package com.privetix.gmat.activity.word.adapter

import android.graphics.Rect
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseViewHolder
import com.rentarex.www.gre.R
import com.rentarex.www.gre.bean.BaseBean
import com.rentarex.www.gre.bean.word.WordDetailInfo
import com.rentarex.www.gre.bean.word.WordInfoBean
import com.rentarex.www.gre.bean.word.WordQueryData
import com.rentarex.www.gre.common.adapter.QuikRecyclerAdapter
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.subscriber.ProgressDialogSubcriber
import com.rentarex.www.gre.util.HighLightKeyWordUtil
import com.rentarex.www.gre.util.LGWToastUtils
import com.rentarex.www.gre.util.audio.helper.MediaPlayerHelp
import com.rentarex.www.gre.widget.MySelectTextView
import com.rentarex.www.gre.word.pop.BubblePopupWindow
import com.rentarex.www.gre.word.pop.WordSentencePopView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WordSentenceAdapter :QuikRecyclerAdapter<WordDetailInfo.Sentence>(R.layout.item_word_detail_word_sentence) {
    override fun convert(helper: BaseViewHolder, item: WordDetailInfo.Sentence) {
        helper.setText(R.id.tvChineseSentence, item.chinese)
        helper.getView<ImageView>(R.id.ivPlay).setOnClickListener {
            // The English sentence is placed directly into the audio query parameter, so the whole
            // sentence is spoken, not only the entry word.
            playAudio("http://dict.youdao.com/dictvoice?audio=${item.english}")
        }
        val selectView: MySelectTextView = helper.getView(R.id.tvEnglishSentence)
        selectView.let {
            // Wraps each occurrence of item.word inside item.english in the accent colour.
            it.setText(HighLightKeyWordUtil.getHighLightKeyWord(com.ixtevia.practice.R.color.colorAccent,item.english,item.word,false),true)
            it.setWordClickListener(object : MySelectTextView.OnWordClickListener{
                override fun onClick(word: String?, rect: Rect?) {
                    Log.d("测试测试", "点击了改单词onClick1onClick")
                }

                // Only this callback starts a lookup; the other one just logs. The left edge of
                // the tapped word's bounds becomes the popup's horizontal position.
                override fun onClick1(word: String, rect: Rect) {
                    Log.d("测试测试", "点击了改单词onClick1")
                    val view = helper.getView<View>(R.id.tvEnglishSentence)
                    getWordInfo(view,word,rect.left,selectView)
                }

            })
        }
    }

    private fun playAudio(audioUrl: String) {
        val path: String = audioUrl
        MediaPlayerHelp.getInstance().setPath(path, true)
    }


    /**
     * Shared by all rows and left null until the first lookup succeeds.
     */
    var leftTopWindow:BubblePopupWindow? = null
    var popContentView :WordSentencePopView? = null
    internal fun show(view: View,content:WordInfoBean,position:Int,selectView:MySelectTextView){
        // Both objects are built together, so a non-null window means the content view also
        // exists.
        if (leftTopWindow==null) {
            leftTopWindow =
                    BubblePopupWindow(mContext)
            popContentView =
                WordSentencePopView(mContext)
            leftTopWindow!!.setBubbleView(popContentView)
        }
        popContentView!!.setKeyWords(content)
        // Set again on each show, so dismissing clears the selection in whichever row opened the
        // popup last.
        leftTopWindow!!.setBubbleViewDismissListener {
            selectView.dismissSelected()
        }
        leftTopWindow!!.show(view, Gravity.TOP,position)
    }



    //查询改单词的资料
    private fun getWordInfo(view:View,content:String,position:Int,selectView:MySelectTextView){
        // The request runs on the IO scheduler, and results come back on the main thread because
        // the callbacks touch views.
        val observable = HttpUtils.getRestApi().getWordInfo(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        observable.subscribe(object : ProgressDialogSubcriber<BaseBean<WordQueryData>>(mContext){
            override fun onError(e: Throwable) {
                super.onError(e)
                selectView.dismissSelected()
            }

            override fun onNext(t: BaseBean<WordQueryData>) {
                // A failed response or missing data shows a toast and leaves the word selected.
                if (t.success()&&t.data!=null){
                    val words = t.data?.words
                    show(view,words!!,position,selectView)
                }else{
                    LGWToastUtils.showShort("没有查询到改单词的释义")
                }
            }


        })
    }
}
