/*
 * Declares the chat backend's HTTP calls for a Retrofit client, covering group lookup, chat
 * sign-in parameters, sending, uploading, revoking and urging messages, and VIP activation. Every
 * call is a POST whose reply arrives wrapped in BaseResult inside an RxJava Observable.
 * Form-encoded calls send named fields, addContent sends a whole string map, and uploadFile sends
 * one multipart part. Because each path is an absolute URL, Retrofit ignores the client's base URL
 * for these calls.
 */
package com.rentarex.www.gre.qa.api

import com.ixtevia.practice.bean.BaseResult
import com.rentarex.www.gre.qa.data.GroupBaseModel
import com.rentarex.www.gre.qa.data.GroupDetailModel
import com.rentarex.www.gre.qa.data.IMUserSigModel
import com.rentarex.www.gre.qa.data.LGMsgResultModel
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface LGIMChatApiService {

    //获取所有可以聊天的群组列表
    @POST("https://answer.qaservice.example/newapp/student/group-list")
    @FormUrlEncoded
    fun getQAGroupList(@Field("belong") belong: String?) : Observable<BaseResult<GroupBaseModel>>

    //获取登录聊天系统需要的参数
    @POST("https://answer.qaservice.example/newapp/student/user-sig")
    @FormUrlEncoded
    fun getIMUserSig(@Field("belong") belong: String?) : Observable<BaseResult<IMUserSigModel>>

    //添加消息内容到服务器
    @POST("https://answer.qaservice.example/newapp/student/add-content")
    @FormUrlEncoded
    fun addContent(@FieldMap params: Map<String, String>) : Observable<BaseResult<LGMsgResultModel>>

    //上传文件到服务器
    @POST("https://answer.qaservice.example/api/index/upload-file")
    @Multipart
    fun uploadFile(@Part file: MultipartBody.Part): Observable<BaseResult<LGMsgResultModel>>

    //撤回消息从服务器
    @POST("https://answer.qaservice.example/newapp/student/revocation")
    @FormUrlEncoded
    fun revocationMsg(@Field("messageId") messageId: String?, @Field("belong") belong: String?, ): Observable<BaseResult<Any>>

    //催老师回复问题消息
    @POST("https://answer.qaservice.example/newapp/student/urge-question")
    @FormUrlEncoded
    fun urgeMsgToTeacher(@Field("messageId") messageId: String?, @Field("belong") belong: String?, ): Observable<BaseResult<IMUserSigModel>>

    //获取某个群的群成员
    @POST("https://answer.qaservice.example/newapp/student/group-details")
    @FormUrlEncoded
    fun getGroupMember(@Field("groupId") groupId: String, @Field("belong") belong: String?, ): Observable<BaseResult<GroupDetailModel>>

    //激活vip
    @POST("https://answer.qaservice.example/api/index/activate")
    @FormUrlEncoded
    fun activeVip(@Field("belong") belong: String?, ): Observable<BaseResult<Any>>

}
