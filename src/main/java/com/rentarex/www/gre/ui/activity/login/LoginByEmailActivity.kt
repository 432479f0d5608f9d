/*
 * Hosts the email login screen without a presenter. During setup it adds a LoginByEmailFragment to
 * the container and sets the title text.
 */
package com.rentarex.www.gre.ui.activity.login

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.rentarex.www.gre.R
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.activity.login.fragment.LoginByEmailFragment

class LoginByEmailActivity : BaseActivityV2<BaseContract.Presenter>() {
    override fun initPresenter(): BaseContract.Presenter? {
       return null
    }

    override fun setLayout(): Int {
        return R.layout.activity_resgister
    }

    override fun initView() {
        showFragment()
        tv_title.text = "邮箱登录"
    }

    private fun showFragment() {
        var fragmentManager: FragmentManager = supportFragmentManager
        var fragmentTransaction: FragmentTransaction = fragmentManager.beginTransaction()
        // The fragment is added without adding the transaction to the back stack, so Back leaves
        // the activity instead of removing the fragment.
        fragmentTransaction.add(R.id.fl_container, LoginByEmailFragment())
        fragmentTransaction.commit()
    }
}
