/*
 * Turns the buffered bytes into one String per call, with no framing, then marks the whole buffer
 * consumed.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

import java.nio.charset.Charset;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.CumulativeProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolDecoderOutput;

public class FrameDecoder extends CumulativeProtocolDecoder {
    private static final Charset charset = Charset.forName("UTF-8");
    private IoBuffer buff = IoBuffer.allocate(100).setAutoExpand(true);

    @Override
    protected boolean doDecode(IoSession session, IoBuffer in, ProtocolDecoderOutput out) throws Exception {

        try {

            int oldPos = in.position();
            // Sized by limit, with indices matching the buffer: at position 3 and limit 8, slots 0
            // to 2 stay zero and 3 to 7 are copied.
            byte[] lenBytes = new byte[in.limit()];
            int fIndex = oldPos;
            while (fIndex < in.limit()) {
                lenBytes[fIndex] = in.get(fIndex);
                fIndex++;
            }
            String lens = new String(lenBytes);
            out.write(lens);
        }catch (Exception ex){
            return false;
        }finally {
            // Runs even after an exception, so input that failed to decode is dropped rather than
            // kept for the next read.
            in.position(in.limit());
        }
        return false;
    }

    public static byte[] IoBuffertoBytes(IoBuffer buffer, int len) {
        byte[] re = new byte[len];
        buffer.get(re);
        return re;
    }
}
