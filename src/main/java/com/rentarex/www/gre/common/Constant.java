/*
 * Holds app-wide constants: file paths in app storage, preference and intent keys, message and
 * request codes, type codes, date patterns and server text values. Two helpers turn an option
 * index into a letter and a font level into a size. The path fields are built once, when the class
 * is first loaded, so storage must be resolvable at that moment.
 */
package com.rentarex.www.gre.common;

import android.os.Environment;

import com.blankj.utilcode.util.PathUtils;
import com.rentarex.www.gre.util.ListUtils;

import java.util.ArrayList;

public class Constant {
    public static final String weinxin = "demo_wechat_id";
    public static final int DB_VERSION = 9;
    /**
     * Each of the three temp-file paths joins the internal app files path with a file name in a
     * temp folder there; SHARE_IMAGE below uses external storage instead.
     */
    public static final String update_text = PathUtils.getInternalAppFilesPath() + "/temp/syncUpData.txt";

    public static final String down_text = PathUtils.getInternalAppFilesPath() + "/temp/syncDownData.txt";

    public static final String UPDATE_SUBJECT = PathUtils.getInternalAppFilesPath() + "/temp/UpdateSubjectData.txt";
    /**
     * getExternalStorageDirectory() returns a File, so the concatenation uses its path string, and
     * the image lands in a temp folder at the root of shared storage rather than in the app's
     * private area.
     */
    public static final String SHARE_IMAGE = Environment.getExternalStorageDirectory() + "/temp/shareImage.png";

    public static final String ISSHOWGUIDE = "isshowguide";
    public static final int UPDATEAPK = 0x000002;
    public static int ChangeNickName=0x000001;
    public static int REFRESH_PerSonData=0x000002;
    public static int REFRESH_SUBJECT=0x000003;
    /**
     * ErrorMessageFactory maps the same number, 98, to its subjectComplete message.
     */
    public static int COMPLETESUBJECT=98;
    public static final int MOCK_BACK=100;
    /**
     * Codes chained from MOCK_BACK: 100, then MOCK_REFRESH 101, SEND_SUBJECT_DISCUSS_REFRESH 102
     * and SUBJECT_DISCUSS_REFRESH 103.
     */
    public static final int MOCK_REFRESH=MOCK_BACK+1;
    public static final int SEND_SUBJECT_DISCUSS_REFRESH=MOCK_REFRESH+1;
    public static final int SUBJECT_DISCUSS_REFRESH=SEND_SUBJECT_DISCUSS_REFRESH+1;
    /**
     * This chains from SEND_SUBJECT_DISCUSS_REFRESH, so it evaluates to 103, the same value as
     * SUBJECT_DISCUSS_REFRESH. Disposable_REFRESH follows at 104 and CHARGE_LD_REFRESH at 105.
     */
    public static int SIGN_REFRESH =SEND_SUBJECT_DISCUSS_REFRESH+1;
    public static int Disposable_REFRESH=SIGN_REFRESH+1;
    public static int CHARGE_LD_REFRESH=Disposable_REFRESH+1;
    public static final String JUMP_SURVERY="JUMP_SURVERY";

    public static final  String PUSH_MESSAGE_REPLY="1";
    public static final  String PUSH_MESSAGE_LIKE="2";
    public static final  String PUSH_MESSAGE_ANALYSIS="3";
    public static final  String PUSH_MESSAGE_UPDATE="4";
    public static final String PUSH_MESSAGE_PUBLIC="5";
    public static final String PUSH_MESSAGE_BRUSH = "6";
    public static final String PUSH_MESSAGE_H5 = "7";
    public static final String PUSH_MESSAGE_INFOMATION = "8";

    public static final String KONWLEDGE = "2";

    public static final String FINDE_TYPE = "2";
    public static final String REGISTER_TYPE = "1";
    public static final String CodeForgetType = "2";
    public static final String CodeRegistType = "1";

    /**
     * Unicode escape for the ¥ sign, U+00A5.
     */
    public static final String  MONEY_UNIT = "\u00A5";
    public static final String MODIFY_INFO_TYPE = "3";
    public static final String LOGIN_TYPE = "4";
    public static final String correct_string = "1";
    public static final String LOGININ = "LOGININ";
    public static final String LOGINOUT = "LOGINOUT";
    public static final String PERSON="PERSON";
    public static final String PINT="PINT";
    public static final String PINT1="PINT1";
    public static final String PINT2="PINT2";
    public static final String TOKEN="TOKEN";


    public static final String SERIALIZABLE="Serializable";
    public static final String SERIALIZABLE1="Serializable1";

    public static final String STRINGTYPE="STRINGTYPE";
    public static final String STRINGTYPE1="STRINGTYPE1";
    public static final String STRINGTYPE2="STRINGTYPE2";
    public static final String STRINGTYPE3="STRINGTYPE3";
    public static final String STRINGTYPE4="STRINGTYPE4";
    public static final String FONTSIZE="FONTSIZE";
    public static final String HEADIMAGE="HEADIMAGE";
    public static final String WECHAT="WECHAT";
    public static final int LOGIN_OUT_RESULT_CODE = 74565;

    /**
     * In these patterns, yyyy is the year, MM the month, dd the day, HH the hour on the 24-hour
     * clock and mm the minutes. MM and mm differ only in case, so a slip swaps month and minute.
     */
    public static final String YM = "yyyy-MM";
    public static final String YMD = "yyyy-MM-dd";
    public static final String YMDHM = "yyyy-MM-dd HH:mm";

    public static final int no_int = 2;
    public static final int yes_int = 1;
    public static final int comment = 1;
    public static final int reply = 2;

    public static final String SINGLETEXT="1";
    public static final int TakingPictures = 0;


    public static final int PhotoAlbum = 1;


    public static final int FONT = 1111;

    /**
     * Fourteen letters, A to N, in order, so a zero-based option index picks its letter directly:
     * index 0 gives "A", index 3 gives "D".
     */
    public final static ArrayList<String> getLetterAnswer() {
        return ListUtils.newArrayList("A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N");
    }


    /**
     * Levels 0 to 4 map to 14, 15, 16, 18 and 20. Any other level, negatives included, keeps the
     * starting 16, so 4 returns 20 while 9 returns 16, the same as level 2.
     */
    public static int getFontsize(int fontsize) {
        int fontsize1 = 16;
        switch (fontsize) {
            case 0:
                fontsize1 = 14;
                break;
            case 1:
                fontsize1 = 15;
                break;
            case 2:
                fontsize1 = 16;
                break;
            case 3:
                fontsize1 = 18;
                break;
            case 4:
                fontsize1 = 20;
                break;
        }
        return fontsize1;
    }





    public static final String Source = "6";
    public static final String Android = "Android";
    public static final String Belong = "2";

    public static String STUDY_ABROAD_BUSINESS_BRIGE_LINK = "https://p.qiao.baidu.com/cps/chat?siteId=YOUR_SITE_ID&userId=YOUR_USER_ID&siteToken=YOUR_SITE_TOKEN&cp=app.testprep.example&cr=app.testprep.example&cw=app.testprep.example";


    /**
     * Evaluates to 2,097,152 (2 × 1024 × 1024).
     */
    public static int MAX_UPLOAD_IMAGE_LENGTH = 2 * 1024 * 1024;
    /**
     * Matches any single character that is not an ASCII letter, an underscore or a CJK ideograph
     * from U+4E00 to U+9FA5. Digits, spaces and punctuation all match, so replacing matches with
     * "" leaves only those three kinds.
     */
    public static final String STRINGPATTEN = "[^a-zA-Z_\u4e00-\u9fa5]";

    public static String REWARD_DIALOG = "REWARD_DIALOG";
    public static String REWARD_WECHAT_INFO = "REWARD_WECHAT_INFO";
    public static String RESEARCH_NO_LOGIN = "RESEARCH_NO_LOGIN";

    public static String SUBJECT_UPDATE="SUBJECT_UPDATE";
    public static long  SUBJECT_UPDATE_DEFAULT_TIME = 1607070000L;
    public static final int BANNER_AD_MOCKE = 1;
    public static final int BANNER_AD_OPEN =2;
    public static final int BANNER_AD_COURSE =3;
    public static final int BANNER_AD_CENTER =4;
    public static final int BANNER_AD_ANALYSIS =5;
    public static final int BANNER_AD_PRACTICE_REUSLT =6;
    public static final int BANNER_AD_MOCKE_REUSLT =7;
    /**
     * With the eight codes after it, this block uses each value from 1 to 11 exactly once.
     */
    public static final int ThreeEmptyTopic=3;
    public static final int DoubleEmptyTopic=2;
    public static final int SingleEmptyTopic=1;

    public static final int SingleItem=8;
    public static final int SentencePattern=7;
    public static final int Fills=10;
    public static final int FiveChooseOne=5;
    public static final int Indeterminate=6;
    public static final int SixChooseTwo=4;
    public static final int MathematicalIndeterminate=9;
    public static final int SingleItem_11=11;


    public static final String CHATInitialize = "CHATInitialize";



    public static final String SERVICE_PHONE_DEFAULT = "4000000000";
    public static final int  LGWordStatusFamiliar=1;
    public static final int  LGWordStatusKnow=2;
    public static final int  LGWordStatusIncoginzance=3;
    public static final int  LGWordStatusVague=4;
}
