package com.rentarex.www.gre.qa.data

/**
 * 上传消息参数
 */
data class UploadMessageParam(
    var groupId: String,
    var belong: String,
    var content: String,
    var image: String,
    var audio: String,
    var isQuestion:Boolean,
    var messageId:String,
    var messageInfo:String,
    var replyMessageId:String
)
