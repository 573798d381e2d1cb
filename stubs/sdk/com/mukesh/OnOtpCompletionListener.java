// Stand-in for OtpView's listener (com.mukesh:otpview is not served by the registries here): see OtpView.
package com.mukesh;

public interface OnOtpCompletionListener {
    void onOtpCompleted(String otp);
}
