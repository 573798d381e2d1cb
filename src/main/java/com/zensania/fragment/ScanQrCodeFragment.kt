/*
 * Runs a camera QR scanner whose decoded text is sent as a booking id to the redeem endpoint.
 * onResume starts the scanner only while the QR tab flag is set, and asks for the camera
 * permission at most once per fragment instance. A decode is moved to the UI thread; redeem then
 * shows the progress bar and enqueues one Retrofit call. The response opens
 * RedeemQrCodeDialogFragment with mode 0 for a booking or 1 for a parsed error; otherwise it shows
 * a toast and scans again. onPause releases the camera, and onDestroyView cancels the pending call
 * and drops the scanner and binding.
 */
package com.zensania.fragment

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.google.gson.Gson
import com.zensania.R
import com.zensania.activities.databinding.FragmentScanQrCodeBinding
import com.zensania.api.Retrofit
import com.zensania.api.models.BookingResponse
import com.zensania.api.models.QrCodeRequest
import com.zensania.api.models.ScanQrErrorResponse
import com.zensania.interface_.CustomClickListener
import com.zensania.utils.PrefsManager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The QR tab of ticket redeemers: while the tab is selected ("is_qrcode_enable") and the camera
 * is allowed, the scanner reads a ticket's code, the booking id, and redeems it (POST
 * bookings/{id}/redeem). RedeemQrCodeDialogFragment shows the redeemed booking or the server's
 * refusal; closing it scans again, as a tap on the scanner does.
 */
class ScanQrCodeFragment : Fragment(), CustomClickListener {
    /**
     * Assigned in onCreateView; reading it before then throws.
     */
    lateinit var scannerView: CodeScannerView
    /**
     * Created in onViewCreated and nulled in onDestroyView, so the callers below use safe calls.
     */
    private var codeScanner: CodeScanner? = null
    private var binding: FragmentScanQrCodeBinding? = null
    /**
     * Holds only the latest redeem call, so onDestroyView can cancel it; a new scan overwrites it.
     */
    private var callRedeem: Call<BookingResponse>? = null
    /**
     * Once the permission has been requested, onResume only tries to start the preview and does
     * not ask again. The flag is not saved, so a new instance asks again.
     */
    private var permissionAsked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentScanQrCodeBinding.inflate(inflater, container, false)
        scannerView = binding!!.scannerView
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        codeScanner = CodeScanner(requireActivity(), scannerView)
        // The scanner decodes off the main thread.
        codeScanner!!.decodeCallback = DecodeCallback { result -> activity?.runOnUiThread { redeem(result.text) } }
        // A tap restarts the preview through the same permission-checked path that failures and
        // the dialog's close use.
        scannerView.setOnClickListener { startScanning() }
    }

    /** Scans at once when the camera is allowed, else asks for it; the answer starts the scan. */
    fun onRequestPermission() {
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            startScanning()
        } else {
            permissionAsked = true
            // The fragment's own request, so the answer arrives in onRequestPermissionsResult
            // below with REQUEST_CAMERA.
            requestPermissions(arrayOf(Manifest.permission.CAMERA), REQUEST_CAMERA)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // firstOrNull covers an empty result, as when the request is interrupted; only a grant
        // starts the scan.
        if (requestCode == REQUEST_CAMERA && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) startScanning()
    }

    private fun startScanning() {
        // Every start re-checks the permission, so taps, failures or a closed dialog never open
        // the camera without it; when denied, nothing happens.
        if (ContextCompat.checkSelfPermission(requireActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
            codeScanner?.startPreview()
    }

    private fun redeem(code: String) {
        // If the view is gone, the decoded code is dropped.
        val b = binding ?: return
        b.progressBar.visibility = View.VISIBLE
        val token = PrefsManager.get(requireActivity()).getString("PREF_API_TOKEN", "")
        // The trimmed text becomes the booking id of the request.
        callRedeem = Retrofit.api.qrCodeRedeem("Bearer $token", code.trim(), QrCodeRequest())
        callRedeem!!.enqueue(object : Callback<BookingResponse> {
            override fun onResponse(call: Call<BookingResponse>, response: Response<BookingResponse>) {
                // Returns once the view has been destroyed, so the progress bar and dialogs are
                // left alone.
                if (binding == null) return
                b.progressBar.visibility = View.GONE
                // Showing a dialog after the state is saved would throw. The scan then stays idle
                // until onResume starts it again while the tab flag is set.
                if (isStateSaved) return
                val booking = response.body()
                // Only an unsuccessful response has its error body parsed; an empty or unparsable
                // body gives null instead of throwing.
                val error = if (response.isSuccessful) null else try {
                    Gson().fromJson(response.errorBody()?.string(), ScanQrErrorResponse::class.java)
                } catch (e: Exception) {
                    null
                }
                when {
                    // A body wins over an error. A successful response with no body and no error
                    // ends in failed().
                    booking != null -> RedeemQrCodeDialogFragment(0, booking, this@ScanQrCodeFragment).show(childFragmentManager, "redeem")
                    error != null -> RedeemQrCodeDialogFragment(1, error, this@ScanQrCodeFragment).show(childFragmentManager, "redeem")
                    else -> failed()
                }
            }

            override fun onFailure(call: Call<BookingResponse>, t: Throwable) {
                // A call cancelled by onDestroyView returns quietly, without a toast.
                if (binding == null || call.isCanceled) return
                b.progressBar.visibility = View.GONE
                failed()
            }
        })
    }

    private fun failed() {
        // Scanning restarts right after the toast, so the next ticket can be read.
        Toast.makeText(requireActivity(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
        startScanning()
    }

    /** The redeem dialog was closed: scan the next ticket. */
    override fun onClick() {
        startScanning()
    }

    /** On the selected QR tab the scan resumes; the camera is asked for once, the tab asks again. */
    override fun onResume() {
        super.onResume()
        // With the QR tab not selected, the scanner stays released from the last onPause.
        if (!PrefsManager.get(requireActivity()).getBoolean("is_qrcode_enable", false)) return
        if (permissionAsked) startScanning() else onRequestPermission()
    }

    override fun onPause() {
        // Frees the camera on every pause; onResume starts it again.
        codeScanner?.releaseResources()
        super.onPause()
    }

    override fun onDestroyView() {
        // Its callback then sees isCanceled and returns.
        callRedeem?.cancel()
        codeScanner = null
        binding = null
        super.onDestroyView()
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult; other codes are ignored.
         */
        private const val REQUEST_CAMERA = 3001
    }
}
