/*
 * A fragment where the user enters a nickname, classroom number and passcode to join a live room.
 * init prefills the nickname from the logged-in account. The enter button checks the three fields
 * in order and shows a toast for the first empty one, then passes the account's uid and username
 * with the three inputs to LiveRoomActivity.launcherLiveActivity.
 */
package com.rentarex.www.gre.ui.activity.mycourse

import android.text.TextUtils
import com.rentarex.www.gre.Account
import com.rentarex.www.gre.R
import com.rentarex.www.gre.dragger.component.AppComponent
import com.rentarex.www.gre.mvp.BasePresenter
import com.rentarex.www.gre.tencentlive.ui.LiveRoomActivity
import com.rentarex.www.gre.ui.BaseFragment
import com.rentarex.www.gre.util.LGWToastUtils
import kotlinx.android.synthetic.main.fragment_live.*

class LiveFragment : BaseFragment<BasePresenter<*,*>>(){
    override fun setupAcitivtyComponent(appComponent: AppComponent?) {

    }
    override fun init() {
        // When logged out, the nickname is cleared. When logged in, it is filled only if the field
        // is still empty.
        if(!Account.isLogin()){
            etNickName.setText("")
        }else{
            if(etNickName!=null){
                if(TextUtils.isEmpty(etNickName.text.toString())){
                    etNickName.setText(Account.getLoginBean().nickname)
                }
            }
        }
       // This runs after the branch above. Whenever a login bean exists, it overwrites the
       // nickname with the account's nickname, even if the field already had text.
       if(Account.getLoginBean()!=null){
           etNickName.setText(Account.getLoginBean().nickname)
       }


        tvEnter.setOnClickListener{
            if (TextUtils.isEmpty(etNickName.text.toString())) {
                LGWToastUtils.showShort("昵称不能为空")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(etRoomId.text.toString())) {
                LGWToastUtils.showShort("请输入教室号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(etPassword.text.toString())) {
                LGWToastUtils.showShort("请输入口令")
                return@setOnClickListener
            }
            // The username becomes an empty string when there is no login bean, and the uid is
            // passed as text.
            LiveRoomActivity.launcherLiveActivity(activity,Account.getUid().toString(),Account.getLoginBean()?.username ?: "",etNickName.text.toString(),etRoomId.text.toString(),etPassword.text.toString())

        }
    }

    override fun setLayout() = R.layout.fragment_live
}
