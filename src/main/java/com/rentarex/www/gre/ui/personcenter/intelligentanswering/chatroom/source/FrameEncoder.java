package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolEncoderAdapter;
import org.apache.mina.filter.codec.ProtocolEncoderOutput;

import java.nio.charset.Charset;

/**
 * 发往答疑室服务器的消息: 文本按 UTF-8 写出 (与 FrameDecoder 对应)
 */
public class FrameEncoder extends ProtocolEncoderAdapter {
    private static final Charset charset = Charset.forName("UTF-8");

    @Override
    public void encode(IoSession session, Object message, ProtocolEncoderOutput out) throws Exception {
        byte[] bytes = message.toString().getBytes(charset);
        IoBuffer buffer = IoBuffer.allocate(bytes.length).setAutoExpand(true);
        buffer.put(bytes);
        buffer.flip();
        out.write(buffer);
    }
}
