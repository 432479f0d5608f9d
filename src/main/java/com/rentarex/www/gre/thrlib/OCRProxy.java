package com.rentarex.www.gre.thrlib;

/**
 * 文字识别（拍照搜题）SDK 的代理。
 * Stand-in: the OCR SDK it wrapped is not named in the code and is not available here; nothing is
 * initialised, so there is nothing to release.
 */
public class OCRProxy {

    public static void orcRelease() {
    }
}
