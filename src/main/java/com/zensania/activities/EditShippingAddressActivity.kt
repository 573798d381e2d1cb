/*
 * Lets the user fill in or edit a shipping address and save it to the server. The form is
 * prefilled from the ShippingAddressRequest in the launching intent. The city list for the stored
 * country is then loaded, and either the first city or the one matching the request's city id is
 * preselected. On submit the fields are checked in order. A new request carrying the chosen city
 * id is sent as an add when its id is 0, or as an update otherwise. A "success" status hands that
 * request back to the caller with RESULT_OK and closes the screen, while progress() locks the form
 * during every call.
 */
package com.zensania.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import com.zensania.R
import com.zensania.api.Retrofit
import com.zensania.api.models.City
import com.zensania.api.models.UserShippingAddressResponse
import com.zensania.api.requests.ShippingAddressRequest
import com.zensania.utils.FullSizeSpinner
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import kotlinx.android.synthetic.main.activity_edit_shipping_address.*

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EditShippingAddressActivity : BaseActivity(), View.OnClickListener {
    /**
     * Id of the chosen city, copied into the request on submit; it stays 0 when no city was picked
     * or the picked city has no id.
     */
    private var selectedCity: Int = 0
    /**
     * Filled only when the city call succeeds; setCitySelection indexes into it, so a selection
     * must come after the load, which holds because the spinner gets its items in the same
     * callback.
     */
    lateinit var listCities: List<City>
    /**
     * Index of the current choice in both listCities and the spinner items, which line up one to
     * one.
     */
    private var selectedPoistion: Int = 0
    /**
     * Assigned only from the PARAM_SHIPPING_REQUEST extra, yet the city callback and
     * checkValidation read its city and id, so callers are expected to pass that extra.
     */
    lateinit var shippingAddressRequest: ShippingAddressRequest
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_shipping_address)
        initControls()
    }

    private fun initControls() {
        txtTitle.text = getString(R.string.shipping_details)
        spinnerCity.setOnItemSelectedListener(onItemClickListener)
        back.setOnClickListener(this)
        booknow.setOnClickListener(this)
        if (intent.hasExtra("PARAM_SHIPPING_REQUEST")) {
            val extras = intent.extras
            if (extras != null) {
                shippingAddressRequest = extras.getSerializable("PARAM_SHIPPING_REQUEST") as ShippingAddressRequest
                setDetails(shippingAddressRequest)
            }
        }
        // Started after setDetails so the incoming request is already set when the callback
        // compares city ids.
        loadCityFromAPI()
    }

    private fun loadCityFromAPI() {
        progress(true)
        // Falls back to "ae" when no country code is stored.
        val countryCode = PrefsManager.get(this).getString("PREF_COUNTRY_CODE", "ae")
        val call = Retrofit.api.getCities(countryCode!!)
        call.enqueue(object : Callback<List<City>> {
            override fun onFailure(call: Call<List<City>>, t: Throwable) {
                progress(false)
                // A cancelled call ends quietly; only real failures show their message.
                if (!call.isCanceled) {
                    Toast.makeText(this@EditShippingAddressActivity, t.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onResponse(call: Call<List<City>>, response: Response<List<City>>) {
                // An unsuccessful or empty reply just hides the progress and leaves the spinner
                // without items.
                if (response.isSuccessful && response.body() != null) {
                    listCities = response.body() as List<City>
                    val cityList = ArrayList<String>()
                    val citySize = listCities.size
                    if (citySize > 0) {
                        var i = 0
                        do {
                            // Adding "" turns a null name into the text "null" rather than
                            // dropping it, which keeps spinner positions equal to listCities
                            // indexes.
                            cityList.add(listCities[i++].name + "")
                        } while (i < citySize)
                    }
                    val arrLang = cityList.toTypedArray()
                    spinnerCity.setItems(arrLang)
                    progress(false)
                    // A city of 0 means none is stored yet, so the first entry becomes the
                    // default.
                    if (shippingAddressRequest.city == 0) {
                        if (arrLang.isNotEmpty()) setCitySelection(0, arrLang[0] ?: "")
                    } else {
                        // Preselect the city already stored on the address
                        val size = listCities.size
                        // The index is bumped before the comparison, so a match sits at i - 1; for
                        // example, a match on the third city leaves i at 3 and selects index 2.
                        // With no match nothing is selected and selectedCity stays 0.
                        if (size > 0) {
                            var i = 0
                            do {
                                val id = listCities[i++].id
                                val cityId = shippingAddressRequest.city
                                if (id != null) {
                                    if (id == cityId) {
                                        setCitySelection(i.minus(1), arrLang[i.minus(1)] ?: "")
                                        break
                                    }
                                }
                            } while (i < size)
                        }

                    }
                } else {
                    progress(false)
                }
            }
        })
    }

    private val onItemClickListener = object : FullSizeSpinner.OnItemClickListener {
        override fun onItemClick(parent: FullSizeSpinner?, clickedView: View?, position: Int, item: String?) {
            // Null or empty items are ignored, and only taps from the city spinner change the
            // selection.
            if (item != null && !Utility.isValueNull(item) && parent != null) {
                if (parent.getId() == R.id.spinnerCity) {
                    this@EditShippingAddressActivity.setCitySelection(position, item)
                }

            }
        }

        override fun onNothingSelected(parent: FullSizeSpinner?) {
        }
    }

    /**
     * Shows the item text and records both the index and the city id, storing 0 when that city has
     * no id; position must be a valid index into listCities.
     */
    private fun setCitySelection(position: Int, item: String) {
        selectedPoistion = position
        spinnerCity.setText(item)
        val id = listCities[position].id
        selectedCity = id ?: 0
    }

    /**
     * The landmark field shows and later sends the request's code value. An id of 0 marks a new
     * address, so the keyboard opens on the house number field.
     */
    private fun setDetails(shippingAddressRequest: ShippingAddressRequest) {

        editTextTitle.setText(shippingAddressRequest.name)
        editTextNumber.setText(shippingAddressRequest.phone)
        editTextEmail.setText(shippingAddressRequest.email)
        editTextHouseNo.setText(shippingAddressRequest.address_line_1)
        editTextRoadName.setText(shippingAddressRequest.address_line_2)
        editTextLandmark.setText(shippingAddressRequest.code)
        if (shippingAddressRequest.id == 0) {
            Utility.showKeyboard(this, editTextHouseNo)
            editTextHouseNo.requestFocus()
        }
    }

    override fun onClick(v: View?) {
        val ID = v?.id
        if (ID != null) {
            when (ID) {
                R.id.back -> onBack()
                R.id.booknow -> checkValidation()
            }
        }
    }

    /**
     * Checks run top to bottom and only the first failing field is reported. Values are trimmed
     * for the checks but sent untrimmed.
     */
    private fun checkValidation() {
        val title = editTextTitle.text.toString()
        if (TextUtils.isEmpty(title.trim())) {
            Toast.makeText(this, getString(R.string.please_enter_name), Toast.LENGTH_LONG).show()
        } else if (TextUtils.isEmpty(editTextNumber.text.trim())) {
            Toast.makeText(this, getString(R.string.please_enter_mobile_number), Toast.LENGTH_LONG).show()
        } else if (TextUtils.isEmpty(editTextEmail.text.trim())) {
            Toast.makeText(this, getString(R.string.please_enter_email_address), Toast.LENGTH_LONG).show()
        } else if (!Utility.isValidEmail(editTextEmail.text.toString().trim())) {
            Toast.makeText(this, getString(R.string.str_valid_email), Toast.LENGTH_LONG).show()
        } else if (TextUtils.isEmpty(editTextHouseNo.text.trim())) {
            Toast.makeText(this, getString(R.string.please_enter_house_number_and_building_name), Toast.LENGTH_LONG).show()
        } else if (TextUtils.isEmpty(editTextRoadName.text.trim())) {
            Toast.makeText(this, getString(R.string.please_enter_road_name_and_area), Toast.LENGTH_LONG).show()
        } else {
            // Keeps the incoming id, so the id alone decides between adding and updating.
            val shippingAddressRequest = ShippingAddressRequest(
                    shippingAddressRequest.id,
                    editTextTitle.text.toString(),
                    editTextEmail.text.toString(),
                    editTextNumber.text.toString(),
                    editTextHouseNo.text.toString(),
                    editTextRoadName.text.toString(),
                    selectedCity,
                    editTextLandmark.text.toString())
            if (shippingAddressRequest.id == 0) {
                addShippingAddress(shippingAddressRequest)
            } else {
                updateShippingAddress(shippingAddressRequest)
            }

        }
    }

    private fun addShippingAddress(shippingAddressRequest: ShippingAddressRequest) {
        progress(true)
        // The stored token gets a "Bearer " prefix; with no stored token the header is just
        // "Bearer ".
        val token = "Bearer " + PrefsManager.get(this).getString("PREF_API_TOKEN", "")
        val call = Retrofit.api.addUserAddress(token, shippingAddressRequest)
        call.enqueue(object : Callback<UserShippingAddressResponse> {
            override fun onFailure(call: Call<UserShippingAddressResponse>, t: Throwable) {
                progress(false)
                if (!call.isCanceled) {
                    Toast.makeText(this@EditShippingAddressActivity, t.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onResponse(call: Call<UserShippingAddressResponse>, response: Response<UserShippingAddressResponse>) {
                progress(false)
                if (response.isSuccessful) {
                    // A successful HTTP reply whose status is not "success" only hides the
                    // progress and leaves the form open with no message.
                    val responseBody = response.body() as UserShippingAddressResponse
                    if (responseBody.status == "success") {
                        val intent = Intent()
                        // Returns the request that was sent, not data from the server reply.
                        intent.putExtra("PARAM_SHIPPING_REQUEST", shippingAddressRequest)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                } else {
                    // For error replies a message extracted from the response is shown, falling
                    // back to the generic error text when it is empty.
                    val msg = Utility.checkResponse(response)
                    if (!Utility.isValueNull(msg)) {
                        Toast.makeText(this@EditShippingAddressActivity, msg, Toast.LENGTH_SHORT).show()
                    } else Toast.makeText(this@EditShippingAddressActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()}
                }


        })
    }
    /**
     * Mirrors addShippingAddress, but calls the update endpoint and passes the address id as a
     * separate argument.
     */
    private fun updateShippingAddress(shippingAddressRequest: ShippingAddressRequest) {
        progress(true)
        val token = "Bearer " + PrefsManager.get(this).getString("PREF_API_TOKEN", "")
        val call = Retrofit.api.updateUserAddress(token, shippingAddressRequest,shippingAddressRequest.id)
        call.enqueue(object : Callback<UserShippingAddressResponse> {
            override fun onFailure(call: Call<UserShippingAddressResponse>, t: Throwable) {
                progress(false)
                if (!call.isCanceled) {
                    Toast.makeText(this@EditShippingAddressActivity, t.localizedMessage, Toast.LENGTH_SHORT).show()
                }
            }

            override fun onResponse(call: Call<UserShippingAddressResponse>, response: Response<UserShippingAddressResponse>) {
                progress(false)
                if (response.isSuccessful) {
                    val responseBody = response.body() as UserShippingAddressResponse
                    if (responseBody.status == "success") {
                        val intent = Intent()
                        intent.putExtra("PARAM_SHIPPING_REQUEST", shippingAddressRequest)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }

                } else {
                    val msg = Utility.checkResponse(response)
                    if (!Utility.isValueNull(msg)) {
                        Toast.makeText(this@EditShippingAddressActivity, msg, Toast.LENGTH_SHORT).show()
                    } else Toast.makeText(this@EditShippingAddressActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()}
                }


        })
    }

    /**
     * true shows the overlay and spinner, disables the submit text and flattens the card; false
     * reverses all four and restores elevation 4.
     */
    private fun progress(start: Boolean) {
        if (start) {
            transparentView.visibility = View.VISIBLE
            progressBar.visibility = View.VISIBLE
            textBookNow.isEnabled = false
            booknow.cardElevation = 0f
        } else {
            transparentView.visibility = View.GONE
            progressBar.visibility = View.GONE
            textBookNow.isEnabled = true
            booknow.cardElevation = 4f
        }
    }


    /**
     * Closes without setting a result, so the caller sees RESULT_CANCELED.
     */
    private fun onBack() {
        finish()
    }


}
