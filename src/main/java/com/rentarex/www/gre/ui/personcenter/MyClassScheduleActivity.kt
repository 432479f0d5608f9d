package com.rentarex.www.gre.ui.personcenter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rentarex.www.gre.Account
import com.rentarex.www.gre.R
import com.rentarex.www.gre.common.http.HttpUtils
import com.rentarex.www.gre.common.rx.RxHttpReponseCompat
import com.rentarex.www.gre.common.rx.subscriber.BaseObserver
import com.rentarex.www.gre.mvp.BaseContract
import com.rentarex.www.gre.tencentlive.ui.LiveRoomActivity
import com.rentarex.www.gre.ui.BaseActivityV2
import com.rentarex.www.gre.ui.personcenter.adapter.ClassScheduleData
import com.rentarex.www.gre.ui.personcenter.adapter.ClassScheduleItem
import com.rentarex.www.gre.ui.personcenter.adapter.ClassScheduleItemAdapter

/**
 * 我的课表: 已排的直播课按日期分组, 点"进入"进直播间
 */
class MyClassScheduleActivity : BaseActivityV2<BaseContract.Presenter>() {

    private val scheduleData = mutableListOf<ClassScheduleData>()
    private val adapter = ClassScheduleItemAdapter(scheduleData)

    override fun initPresenter(): BaseContract.Presenter? = null

    override fun setLayout(): Int = R.layout.recycler_view

    override fun initView() {
        setTopLeftButton()
        setTv_title("我的课表")
        val recycler = findViewById<RecyclerView>(R.id.recycler)
        recycler.layoutManager = LinearLayoutManager(this)
        recycler.adapter = adapter
        adapter.setOnItemChildClickListener { _, _, position ->
            val model = scheduleData[position].t
            LiveRoomActivity.launcherLiveActivity(this, Account.getUid().toString(),
                Account.getLoginBean().username, Account.getLoginBean().nickname,
                model.classroom, model.room.studentWord)
        }
        HttpUtils.getRestApi().getMyClassSchedule()
            .compose(RxHttpReponseCompat.compatResult())
            .subscribe(object : BaseObserver<List<ClassScheduleItem>>() {
                override fun onSuccess(days: List<ClassScheduleItem>) {
                    scheduleData.clear()
                    days.forEach { day ->
                        scheduleData.add(ClassScheduleData(true, day.date))
                        day.course.forEach { scheduleData.add(ClassScheduleData(it)) }
                    }
                    adapter.setNewData(scheduleData)
                }
            })
    }
}
