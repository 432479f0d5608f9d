/*
 * Builds the fixed item lists shown in the personal center, each entry a PersonFunBean made of an
 * icon resource and a Chinese label. getFunService returns eleven function entries, getFunRecord
 * four practice-record entries and getBottomData four bottom entries. Every call creates new lists
 * and beans, so callers may change them without affecting later calls. Only the service entries
 * carry one of the integer type constants; the record and bottom entries use the two-argument
 * constructor.
 */
package com.rentarex.www.gre.ui.personcenter;

import com.rentarex.www.gre.R;
import com.rentarex.www.gre.bean.center.PersonFunBean;
import com.rentarex.www.gre.util.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * @description 个人中心数据类
 */
public class PersonalCenterFunData {
    /**
     * Type codes 1 to 11 are given to the service entries. Each value is distinct, so a click
     * handler can switch on the code instead of on list position.
     */
    public final  static int center_note=1;//笔记
    public final  static int center_course=2;//课程
    public final  static int center_class_schedule=3;//课表
    public final  static int center_activities=4;//活动
    public final  static int center_post=5;//帖子
    public final  static int center_collect=6;//收藏
    public final  static int center_download=7;//下载
    public final  static int center_sync_tiku=8;//题库更新
    public final  static int center_leidou=9;//雷豆
    public final  static int center_vip=10;//会员
    public final  static int center_pravicy=11;//隐私

    /**
     * The order of the adds is the returned order, and a new entry needs a new unique code above.
     */
    public static Collection<? extends PersonFunBean> getFunService() {
        List<PersonFunBean> funBeanList = new ArrayList<>();
        funBeanList.add(new PersonFunBean(R.mipmap.home_note,"我的笔记",center_note));
        funBeanList.add(new PersonFunBean(R.mipmap.home_course,"我的课程",center_course));
        funBeanList.add(new PersonFunBean(R.mipmap.center_class_schedule,"我的课表",center_class_schedule));
        funBeanList.add(new PersonFunBean(R.mipmap.personal_service_activity,"我的活动",center_activities));
        funBeanList.add(new PersonFunBean(R.mipmap.center_s_tie,"我的帖子",center_post));
        funBeanList.add(new PersonFunBean(R.mipmap.center_s_shou,"我的收藏",center_collect));
        funBeanList.add(new PersonFunBean(R.mipmap.center_s_down,"我的下载",center_download));
        funBeanList.add(new PersonFunBean(R.mipmap.center_update,"题库更新",center_sync_tiku));
        funBeanList.add(new PersonFunBean(R.mipmap.center_s_bee,"雷豆管理",center_leidou));
        funBeanList.add(new PersonFunBean(R.mipmap.center_s_leve,"会员等级",center_vip));
        funBeanList.add(new PersonFunBean(R.mipmap.center_privacy,"隐私条款",center_pravicy));
        return funBeanList;
    }

    /**
     * These beans get no type code, unlike the getFunService entries, so a consumer cannot switch
     * on the constants above for them.
     */
    public static Collection<? extends PersonFunBean> getFunRecord() {
      List<PersonFunBean> funBeans=new ArrayList<>();
      PersonFunBean personFunBean = new PersonFunBean(R.mipmap.center_wrong,"错题记录");
      PersonFunBean personFunBean2 = new PersonFunBean(R.mipmap.center_pen,"做题记录");
      PersonFunBean personFunBean3 = new PersonFunBean(R.mipmap.center_test,"模考记录");
      PersonFunBean personFunBean4 = new PersonFunBean(R.mipmap.center_shou,"题目收藏");
      funBeans.add(personFunBean);
      funBeans.add(personFunBean2);
      funBeans.add(personFunBean3);
      funBeans.add(personFunBean4);
      return  funBeans;
    }

    public static Collection<? extends PersonFunBean> getBottomData() {
      List<PersonFunBean> personFunBeans=new ArrayList<>();
      PersonFunBean personFunBean = new PersonFunBean(R.mipmap.center_s_news, "消息中心");
      PersonFunBean personFunBean2 = new PersonFunBean(R.mipmap.icon_center_ai, "学员答疑");
      PersonFunBean personFunBean3 = new PersonFunBean(R.mipmap.center_talk, "求助反馈");
      PersonFunBean personFunBean4 = new PersonFunBean(R.mipmap.center_s_take, "设置");
      // The settings entry shows a tip only when the new-settings preference flag is set. The flag
      // is read on every call, so rebuilding the list picks up a changed value.
      if (SharedPreferencesUtils.isNewSettingFunction()){
        personFunBean4.setShowTip(true);
      }
      personFunBeans.add(personFunBean);
      personFunBeans.add(personFunBean2);
      personFunBeans.add(personFunBean3);
      personFunBeans.add(personFunBean4);
      return personFunBeans;
    }

}
