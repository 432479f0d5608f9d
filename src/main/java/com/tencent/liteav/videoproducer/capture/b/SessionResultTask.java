/*
 * Defers delivery of a completed capture result to a session callback by wrapping the result,
 * session and request in a Runnable. Whoever runs it, typically a posted thread, triggers
 * onCaptureCompleted with exactly the values captured at creation.
 */
package com.tencent.liteav.videoproducer.capture.b;

import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

// session的result 回调
final class SessionResultTask implements Runnable {

    private final CameraCapture.SessionCallback callback;
    private final TotalCaptureResult result;
    private final CameraCaptureSession session;
    private final CaptureRequest request;

    private SessionResultTask(CameraCapture.SessionCallback sessionCallback, TotalCaptureResult totalCaptureResult,
                              CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest) {
        this.callback = sessionCallback;
        this.result = totalCaptureResult;
        this.session = cameraCaptureSession;
        this.request = captureRequest;
    }

    /**
     * Only entry point, since the constructor is private; all four references are stored as given,
     * with no null checks.
     */
    public static Runnable create(CameraCapture.SessionCallback sessionCallback, TotalCaptureResult totalCaptureResult,
                       CameraCaptureSession cameraCaptureSession, CaptureRequest captureRequest) {
        return new SessionResultTask(sessionCallback, totalCaptureResult, cameraCaptureSession, captureRequest);
    }

    @Override
    public final void run() {
        // The callback receives result, session and request, an order that differs from create,
        // where the callback comes first and the request last.
        this.callback.onCaptureCompleted(this.result, this.session, this.request);
    }
}
