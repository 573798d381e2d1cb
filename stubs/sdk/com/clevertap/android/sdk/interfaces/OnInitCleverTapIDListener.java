// Stand-in for CleverTap's OnInitCleverTapIDListener.
package com.clevertap.android.sdk.interfaces;

public interface OnInitCleverTapIDListener {
    void onInitCleverTapID(String cleverTapID);
}
