// Stand-in for the code-scanner library's view (com.budiyev.android:code-scanner is not served by the registries
// here, and a scanner needs a camera, which Robolectric does not have): the empty frame where the camera preview goes.
// Its CodeScanner is kept so that a run or test can reach the scanner that previews in it.
package com.budiyev.android.codescanner;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CodeScannerView extends FrameLayout {
    public CodeScanner scanner;

    public CodeScannerView(Context context) {
        super(context);
    }

    public CodeScannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
