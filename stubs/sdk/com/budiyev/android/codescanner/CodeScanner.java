// Stand-in for the code-scanner library's CodeScanner (not served here, and there is no camera under Robolectric):
// it previews into its CodeScannerView and hands each decoded code to decodeCallback while previewing. Without a
// camera, frames reach it through decode(text), the stand-in's camera input (a run or test hands a code over).
package com.budiyev.android.codescanner;

import android.content.Context;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

public class CodeScanner {
    private final CodeScannerView view;
    private DecodeCallback decodeCallback;
    private boolean previewing;

    public CodeScanner(Context context, CodeScannerView view) {
        this.view = view;
        view.scanner = this;
    }

    public void setDecodeCallback(DecodeCallback callback) {
        decodeCallback = callback;
    }

    public DecodeCallback getDecodeCallback() {
        return decodeCallback;
    }

    public void startPreview() {
        previewing = true;
    }

    public void releaseResources() {
        previewing = false;
    }

    /** A frame with this QR text: decoded once, as the library stops previewing after a decode. */
    public void decode(String text) {
        if (!previewing || decodeCallback == null) return;
        previewing = false;
        decodeCallback.onDecoded(new Result(text, text.getBytes(), null, BarcodeFormat.QR_CODE));
    }
}
