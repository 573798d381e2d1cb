package com.zensania.utils

import android.content.Context
import android.content.SharedPreferences
import android.location.Geocoder

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

import java.io.IOException
import java.util.Locale

/**
 * The app's settings and cached data in one SharedPreferences file. Strings, booleans and numbers
 * are stored as they are; any other value is stored as Gson JSON and read back with getObject.
 * Reached as PrefsManager.get(context), PrefsManager[context] or, from Java,
 * PrefsManager.Companion.get(context) and new PrefsManager(context).
 */
class PrefsManager(context: Context) {
    private val preferences: SharedPreferences =
        context.getSharedPreferences(context.packageName + "_prefs", Context.MODE_PRIVATE)
    private val geocoderContext = context.applicationContext ?: context

    companion object {
        private val gson = Gson()

        operator fun get(context: Context): PrefsManager = PrefsManager(context)
    }

    fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    /**
     * The object stored under key as JSON, or null when there is none or it does not parse as
     * type.
     */
    fun <T> getObject(key: String, type: Class<T>): T? {
        val json = preferences.getString(key, null) ?: return null
        return try {
            gson.fromJson(json, type)
        } catch (e: JsonSyntaxException) {
            null
        }
    }

    /**
     * Stores value under key; null removes the key.
     */
    fun save(key: String, value: Any?) {
        val editor = preferences.edit()
        when (value) {
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, gson.toJson(value))
        }
        editor.apply()
    }

    fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    fun removeAll() {
        preferences.edit().clear().apply()
    }

    /**
     * Stores under PREF_COUNTRY_CODE the lower-case code of the country that the geocoder finds at
     * lat, lng. When it finds none (no geocoder, no network, the sea) the stored code stays.
     */
    fun saveCountryCode(lat: Double, lng: Double) {
        try {
            @Suppress("DEPRECATION")
            val code = Geocoder(geocoderContext, Locale.ENGLISH).getFromLocation(lat, lng, 1)
                ?.firstOrNull()?.countryCode
            if (!code.isNullOrBlank()) save("PREF_COUNTRY_CODE", code.lowercase(Locale.ROOT))
        } catch (e: IOException) {
        } catch (e: IllegalArgumentException) {
        }
    }

    /**
     * Caches the wallet balance that the account and wallet screens show before their fetch
     * returns.
     */
    fun saveWallet(amount: String, currency: String) {
        save("PREF_WALLET_AMT", amount)
        save("PREF_WALLET_CURRENCY", currency)
    }
}
