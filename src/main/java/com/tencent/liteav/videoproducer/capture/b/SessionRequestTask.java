/*
 * Bundles a session callback with a capture request and session so onCaptureStarted can be run
 * later, on whichever thread executes the Runnable. The fields are fixed at creation, so each task
 * replays exactly the pair it was built with.
 */
package com.tencent.liteav.videoproducer.capture.b;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;

final class SessionRequestTask implements Runnable {

    private final CameraCapture.SessionCallback callback;
    private final CaptureRequest request;
    private final CameraCaptureSession session;

    private SessionRequestTask(CameraCapture.SessionCallback sessionCallback, CaptureRequest captureRequest,
                               CameraCaptureSession cameraCaptureSession) {
        this.callback = sessionCallback;
        this.request = captureRequest;
        this.session = cameraCaptureSession;
    }

    /**
     * The constructor is private, so this factory is the only way to build a task; callers see
     * only the Runnable type.
     */
    public static Runnable create(CameraCapture.SessionCallback sessionCallback, CaptureRequest captureRequest,
                       CameraCaptureSession cameraCaptureSession) {
        return new SessionRequestTask(sessionCallback, captureRequest, cameraCaptureSession);
    }

    @Override
    public final void run() {
        // The request is passed before the session, the reverse of the order create takes them in.
        this.callback.onCaptureStarted(this.request, this.session);
    }
}
