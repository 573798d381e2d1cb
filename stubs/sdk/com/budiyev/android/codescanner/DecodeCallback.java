// Stand-in for the code-scanner library's decode callback (the library is not served here): receives each decoded code.
package com.budiyev.android.codescanner;

import com.google.zxing.Result;

public interface DecodeCallback {
    void onDecoded(Result result);
}
