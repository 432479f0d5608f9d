/*
 * Hands MINA a FrameEncoder and a FrameDecoder, ignoring the session passed in.
 */
package com.rentarex.www.gre.ui.personcenter.intelligentanswering.chatroom.source;

import org.apache.mina.core.session.IoSession;
import org.apache.mina.filter.codec.ProtocolCodecFactory;
import org.apache.mina.filter.codec.ProtocolDecoder;
import org.apache.mina.filter.codec.ProtocolEncoder;

public class FrameCodecFactory implements ProtocolCodecFactory {


    @Override
    public ProtocolEncoder getEncoder(IoSession session) throws Exception {
        return new FrameEncoder();
    }

    @Override
    public ProtocolDecoder getDecoder(IoSession session) throws Exception {
        // A new decoder per call, so the buffer field each FrameDecoder holds is never shared
        // between filters.
        return new FrameDecoder();
    }
}
