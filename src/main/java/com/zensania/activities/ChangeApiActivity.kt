/*
 * Lets the user choose one of four API environments and applies the choice by passing a matching
 * key string to Utility.logOut. The four check boxes behave as a single-choice group, because each
 * tap checks that box and unchecks the others. setDefaultSelection checks the box that matches the
 * stored PREF_RELEASE value, and btnApply maps the checked box back to the same key strings.
 */
package com.zensania.activities

import android.os.Bundle
import android.view.View

import com.zensania.R
import com.zensania.utils.PrefsManager
import com.zensania.utils.Utility

import kotlinx.android.synthetic.main.activity_change_api.*

class ChangeApiActivity : MainBaseActivity(), View.OnClickListener {

    override fun onClick(v: View) {
        when (v.id) {
            R.id.imgBack -> onBackPressed()
            // Each branch sets all four states, so the tapped box ends up checked even when the
            // tap itself had just unchecked it.
            R.id.chkLive -> {
                chkLive.isChecked = true
                chkStaging.isChecked = false
                chkDeveloping.isChecked = false
                chkProduction.isChecked = false
            }
            R.id.chkStaging -> {
                chkLive.isChecked = false
                chkStaging.isChecked = true
                chkDeveloping.isChecked = false
                chkProduction.isChecked = false
            }
            R.id.chkDeveloping -> {
                chkLive.isChecked = false
                chkStaging.isChecked = false
                chkDeveloping.isChecked = true
                chkProduction.isChecked = false
            }
            R.id.chkProduction -> {
                chkLive.isChecked = false
                chkStaging.isChecked = false
                chkDeveloping.isChecked = false
                chkProduction.isChecked = true
            }
            R.id.btnApply -> {
                // The key mapping is chkLive to "production", chkStaging to "staging",
                // chkDeveloping to "developing" and chkProduction to "production2"; when no box is
                // checked, the key falls back to "production".
                when {
                    chkLive.isChecked -> {
                        Utility.logOut(this, "production")
                    }
                    chkStaging.isChecked -> {
                        Utility.logOut(this, "staging")
                    }
                    chkDeveloping.isChecked -> {
                        Utility.logOut(this, "developing")
                    }
                    chkProduction.isChecked -> {
                        Utility.logOut(this, "production2")
                    }
                    else -> {
                        Utility.logOut(this, "production")
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_api)
        initControls()
    }

    private fun initControls() {
        // These are display labels only; Apply chooses the environment by its key string, not by
        // these texts.
        txtLiveUrl.text = "https://api.service.example/api/3.0/"
        txtStagingUrl.text = "https://beta-api2.service.example/api/3.0/"
        txtDevelopingUrl.text = "https://dev.service.example/api/3.0/"
        txtProductionUrl.text = "https://api2.service.example/api/3.0/"
        chkLive.setOnClickListener(this)
        chkStaging.setOnClickListener(this)
        chkDeveloping.setOnClickListener(this)
        chkProduction.setOnClickListener(this)
        imgBack.setOnClickListener(this)
        btnApply.setOnClickListener(this)
        setDefaultSelection()
    }

    private fun setDefaultSelection() {
        // An absent preference defaults to "production", which checks the live box; surrounding
        // double quotes are stripped, so a stored value written as "\"staging\"" still matches.
        var release = PrefsManager.get(this).getString("PREF_RELEASE", "production")
        release = release?.removePrefix("\"")?.removeSuffix("\"")
        // Matching trims whitespace and ignores case; an unrecognised value leaves every box
        // unchecked, and Apply then falls back to "production".
        when {
            release?.trim().equals("production", true) -> {
                chkLive.isChecked = true
            }
            release?.trim().equals("staging", true) -> {
                chkStaging.isChecked = true
            }
            release?.trim().equals("developing", true) -> {
                chkDeveloping.isChecked = true
            }
            release?.trim().equals("production2", true) -> {
                chkProduction.isChecked = true
            }
        }
    }
}
