/*
 * Wraps a CameraCapture so its stopInternal call can be posted as a Runnable and run later on
 * another thread.
 */
package com.tencent.liteav.videoproducer.capture.b;

final class StopRunnable implements Runnable {

    private final CameraCapture capture;

    private StopRunnable(CameraCapture cameraCapture) {
        this.capture = cameraCapture;
    }

    public static Runnable create(CameraCapture cameraCapture) {
        return new StopRunnable(cameraCapture);
    }

    @Override
    public final void run() {
        this.capture.stopInternal();
    }
}
