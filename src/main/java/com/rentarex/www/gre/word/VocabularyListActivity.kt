/*
 * Shows a tabbed word list whose three tabs are VocabularyListFragment instances for the same
 * catId in modes 1, 2 and 3, titled all, memorised and to-memorise. onSelected keeps curPage on
 * the visible tab, so the read-aloud button passes that fragment's id list to ReadAloudActivity.
 * The review button just closes the screen. Callers start it through show, which packs catId, an
 * id list and a type into the intent.
 */
package com.rentarex.www.gre.word

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.privetix.gmat.activity.word.fragment.VocabularyListFragment
import com.rentarex.www.gre.R
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseTabActivity
import kotlinx.android.synthetic.main.activity_vocabulary_list.*
import java.io.Serializable

/**
 * 词汇表
 */
class VocabularyListActivity : BaseTabActivity<BaseContract.Presenter>() {
    private var ids: ArrayList<Int>? = null
    private var catId: String? = null
    private var curPage = 0 //当前页
    private var type = 0
    override fun setLayout(): Int {
        return R.layout.activity_vocabulary_list
    }

    override fun initPresenter(): BaseContract.Presenter? {
        return null
    }

    override fun initView() {
        // catId must be in the intent, because the fragment factories below dereference it with !!
        // and throw on null.
        catId = intent.getStringExtra("catId")
        ids = intent.getIntegerArrayListExtra("data")
        type = intent.getIntExtra("type", 0)
        tv_title.text = "词汇表"
        val titles = arrayListOf<String>("全部", "已背", "待背")
        val fragments = arrayListOf<Fragment>(VocabularyListFragment.instance(catId!!, 1), VocabularyListFragment.instance(catId!!, 2)
                , VocabularyListFragment.instance(catId!!, 3))
        initViewPager(fragments, titles)
        tvRead.setOnClickListener {
            // curPage indexes this three-element list, so it must stay between 0 and 2 to match
            // the tabs.
            val idList = (fragments.get(curPage) as (VocabularyListFragment)).getIdList()
            ReadAloudActivity.show(this, idList)
        }
        tvReview.setOnClickListener {
            finish()
        }

    }

    /**
     * Called on each tab change. For example, selecting position 2 makes the read button use the
     * to-memorise fragment's ids.
     */
    override fun onSelected(position: Int) {
        super.onSelected(position)
        curPage = position
    }

    companion object {
        fun show(context: Context, catId: String, ids: ArrayList<Int>, type: Int) {
            val intent = Intent(context, VocabularyListActivity::class.java)
            intent.putExtra("catId", catId)
            intent.putExtra("data", ids as Serializable)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }
    }

}
