package com.zensania.activities

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.widget.ImageView
import android.widget.Switch
import androidx.appcompat.app.AlertDialog
import com.google.gson.Gson
import com.zensania.MyApplication
import com.zensania.api.ApiClient
import com.zensania.api.FirebaseAnalyticsCustoms
import com.zensania.api.Retrofit
import com.zensania.api.requests.NotificationUpdate
import com.zensania.utils.CustomTextView
import com.zensania.utils.PrefsManager
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Screen for four notification switches. It loads the server's values, falls back to the locally
 * saved copy, and asks before discarding unsaved changes.
 */
class NotificationActivity : MainBaseActivity() {

    lateinit var dialog: Dialog
    var mFilter: NotificationUpdate? = null
    var mFirebaseAnalyticsCustoms: FirebaseAnalyticsCustoms? = null
    private var weeknd: Boolean? = false
    private var remindr: Boolean? = false
    private var recomnd: Boolean? = false
    private var specil: Boolean? = false
    var token = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_notification)
        val context: Context = this
        dialog = Dialog(context)
        // requestFeature must run before setContentView, or Android throws.
        dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_progress)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        findViewById<ImageView>(R.id.action_bar_iv_left).setOnClickListener { goBack() }

        findViewById<CustomTextView>(R.id.action_bar_tv_right).setOnClickListener { update() }


        // Read before getBuzz, because both requests send this token. It falls back to "" when
        // nothing is stored.
        token = PrefsManager.get(applicationContext).getString("token", token)!!
        getBuzz()
        // getBuzz is asynchronous, so this first runs with mFilter null. All switches start off
        // until the response arrives and calls this again.
        setNotificationsUpdate()

        //Registra el evento actual con el código 15 en FirebaseAnalyticsCustoms
        mFirebaseAnalyticsCustoms = FirebaseAnalyticsCustoms(context)
        mFirebaseAnalyticsCustoms!!.logCurrentEvent(null, 15)

    }


    private fun showCancelDialog() {
        //Muestra un cuadro de diálogo emergente de confirmación
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.unsaved_settings))
        builder.setMessage(R.string.str_notification)
        // Discards the switch changes and closes without saving.
        builder.setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
            dialog.dismiss()
            finish()
        }
        builder.setPositiveButton(getString(R.string.yes)) { dialog, _ ->
            update()
            dialog.dismiss()
        }
        builder.show()
    }

    override fun onResume(){
        super.onResume()
        (application as MyApplication).trackScreenView(this, "/user/notifications")
    }

    private fun isDifferent(): Boolean {
        //Esta función retorna la existencia de cambios en los checkBox sin guardar
        val n = NotificationUpdate()
        n.setting_best_of_weekend = findViewById<Switch>(R.id.weekend).isChecked
        n.setting_booking_reminders = findViewById<Switch>(R.id.reminder).isChecked
        n.setting_recommended = findViewById<Switch>(R.id.recomend).isChecked
        n.setting_special_offers = findViewById<Switch>(R.id.promotion).isChecked
        // Comparing Gson output checks the four fields without relying on equals(). Gson omits
        // null fields by default, so a null in mFilter does not match a switch's false.
        return (Gson().toJson(mFilter) != Gson().toJson(n))
    }


    private fun update() {
        //Esta función invoca el dialog para mostrar que se está realizando el proceso, construye un objeto llamado NotificationUpdate con el estado de los checkbox y luego llama la función en la interfaz buzzupdate donde envía la información al servidor; si el request es satisfactorio se almacenan los datos en el celular, de lo contrario se notifica un error. Si el request falla, se almacenan los datos y se vuelve atrás.
        dialog.show()
        val notification = NotificationUpdate()
        notification.setting_best_of_weekend = findViewById<Switch>(R.id.weekend).isChecked
        notification.setting_booking_reminders = findViewById<Switch>(R.id.reminder).isChecked
        notification.setting_recommended = findViewById<Switch>(R.id.recomend).isChecked
        notification.setting_special_offers = findViewById<Switch>(R.id.promotion).isChecked

        // The stored API token goes in the Authorization value. With none stored, this becomes
        // "Bearer " alone.
        val api_token = "Bearer " + PrefsManager.get(this).getString(
                "PREF_API_TOKEN", "")

        Retrofit.api.buzzupdate(api_token, token, notification).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                dialog.cancel()
                if (response.isSuccessful) {
                    // Saved locally only on a successful response. logoutDialog then closes the
                    // screen.
                    PrefsManager.get(applicationContext).save("notification", notification)
                    logoutDialog(getString(R.string.your_settings_have_been_updated))
                } else
                    logoutDialog(getString(R.string.device_not_found))
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                dialog.cancel()
                // mFilter still holds the old values. If any switch differs, going back opens the
                // unsaved-changes prompt instead of closing.
                PrefsManager.get(applicationContext).save("notification", notification)
                onBackPressed()
            }

        })
    }


    private fun getBuzz() {
        //Esta función envía el token del usuario al servidor para que este de la información de las notificaciones, si se realiza el request satisfactoriamente el objeto de NotificationUpdate es completado y sino se recupera al objeto de sharedPreference
        val api_token = "Bearer " + PrefsManager.get(this).getString(
                "PREF_API_TOKEN", "")
        Retrofit.api.buzzget(api_token, token).enqueue(object : Callback<NotificationUpdate> {
            override fun onResponse(call: Call<NotificationUpdate>, response: Response<NotificationUpdate>) {
                if (response.isSuccessful) {
                    mFilter = response.body()
                    // Must run before setNotificationsUpdate, whose !! reads throw on any null
                    // field.
                    verificacion()
                    setNotificationsUpdate()

                } else {
                    // Falls back to the saved values and shows them on the switches. getObject
                    // may yield null.
                    mFilter = PrefsManager.get(applicationContext).getObject("notification", NotificationUpdate::class.java)
                    verificacion()
                    setNotificationsUpdate()
                }
            }

            override fun onFailure(call: Call<NotificationUpdate>, t: Throwable) {
                mFilter = PrefsManager.get(applicationContext).getObject("notification", NotificationUpdate::class.java)
                verificacion()
                setNotificationsUpdate()
            }
        })
    }


    private fun setNotificationsUpdate() {
        //La función marca cada Switch según el valor booleano correspondiente del objeto mFilter
        if (mFilter != null) {
            // Reached only with mFilter null (from onCreate) or after verificacion, so all four
            // fields are non-null here.
            findViewById<Switch>(R.id.weekend).isChecked = mFilter!!.setting_best_of_weekend!!
            findViewById<Switch>(R.id.reminder).isChecked = mFilter!!.setting_booking_reminders!!
            findViewById<Switch>(R.id.recomend).isChecked = mFilter!!.setting_recommended!!
            findViewById<Switch>(R.id.promotion).isChecked = mFilter!!.setting_special_offers!!
        } else {
            // Gives isDifferent a non-null baseline before any server data exists.
            mFilter = NotificationUpdate()
            verificacion()
            findViewById<Switch>(R.id.weekend).isChecked = false
            findViewById<Switch>(R.id.reminder).isChecked = false
            findViewById<Switch>(R.id.recomend).isChecked = false
            findViewById<Switch>(R.id.promotion).isChecked = false

        }
        //La función asigna el valor que tiene el checkBox a una variable si ha sido marcado o no
        findViewById<Switch>(R.id.weekend).setOnCheckedChangeListener { _, b -> weeknd = b }
        findViewById<Switch>(R.id.reminder).setOnCheckedChangeListener { _, b -> remindr = b }
        findViewById<Switch>(R.id.recomend).setOnCheckedChangeListener { _, b -> recomnd = b }
        findViewById<Switch>(R.id.promotion).setOnCheckedChangeListener { _, b -> specil = b }
    }

    private fun verificacion() {
        //Se comprueba si el dato es diferente a nulo, caso contrario se cambiará su valor a false
        if (mFilter != null) {
            if (mFilter!!.setting_best_of_weekend == null)
                mFilter!!.setting_best_of_weekend = false
            if (mFilter!!.setting_booking_reminders == null)
                mFilter!!.setting_booking_reminders = false
            if (mFilter!!.setting_recommended == null)
                mFilter!!.setting_recommended = false
            if (mFilter!!.setting_special_offers == null)
                mFilter!!.setting_special_offers = false
        }
    }


    /**
     * Used for both success and error. The OK button always finishes the activity.
     */
    fun logoutDialog(msg: String) {
        //Mostrar un cuadro emergente con el mensaje y un botón aceptar que cierra la pantalla
        val builder = AlertDialog.Builder(this)
        builder.setTitle(getString(R.string.settings))
        builder.setMessage(msg)
        builder.setPositiveButton(getString(R.string.ok)) { dialog, _ ->
            dialog.dismiss()
            finish()
        }
        builder.show()
    }

    /**
     * Routes the system back action through the unsaved-changes check.
     */
    override fun onBackPressed() =
            goBack()

    private fun goBack() {
        //Si hay cambios en los checkBox sin guardar se abre la venta para confirmar el descartar los ajustes, de lo contrario se cierra
        if (isDifferent())
            showCancelDialog()
        else
            finish()
    }

}
