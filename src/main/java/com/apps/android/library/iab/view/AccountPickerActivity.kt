/*
 * Shows a picker of the device's accounts of type "com.google" and returns the tapped one to the
 * caller. The layout is built in code, with the list as the first child and a borderless Cancel
 * text below it. Tapping a row sets result code 9999 with "authAccount" and "accountType" extras,
 * then finishes. Cancel finishes without setting a result, so the caller gets the default
 * RESULT_CANCELED.
 */
package com.apps.android.library.iab.view

import android.accounts.AccountManager
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.TextViewCompat
import com.apps.android.library.iab.R

class AccountPickerActivity : AppCompatActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = "Pick accounts"
        LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(ListView(this@AccountPickerActivity))
            addView(TextView(this@AccountPickerActivity).apply {
                setPadding(30,30,30,30)
                TextViewCompat.setTextAppearance(this, R.style.TextAppearance_AppCompat_Widget_Button_Borderless_Colored)
                setText(android.R.string.cancel)
                gravity = Gravity.RIGHT
                setOnClickListener {
                    // No setResult here, so the caller sees RESULT_CANCELED rather than 9999.
                    finish()
                }
            })
            // Inside apply, this is the LinearLayout, so the whole built tree becomes the content
            // view.
            setContentView(this)
            val accounts = AccountManager.get(this@AccountPickerActivity).getAccountsByType("com.google")
            (getChildAt(0) as ListView).apply {
                adapter = ArrayAdapter(this@AccountPickerActivity, android.R.layout.simple_list_item_1, accounts.map { it.name })
                onItemClickListener = object : AdapterView.OnItemClickListener {
                    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // position indexes straight into accounts because the adapter rows come
                        // from accounts.map in the same order.
                        accounts[position].apply account@{
                            Intent().apply {
                                putExtra("authAccount", this@account.name)
                                putExtra("accountType", this@account.type)
                            }.let {
                                // The caller must check for result code 9999, not RESULT_OK.
                                setResult(9999, it)
                            }
                            finish()
                        }
                    }
                }
            }
        }
    }
}
