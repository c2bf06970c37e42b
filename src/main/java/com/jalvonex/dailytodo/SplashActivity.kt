/*
 * Gates the app on a consent flag stored in SettingsPrefs. If KEY_USER_AGREE is already true,
 * onCreate goes straight to MainActivity. Otherwise it shows the privacy dialog layout, with the
 * clickable text built by privacyLinks. Exit leaves the flag unset, so the dialog comes back at
 * the next launch.
 */
package com.jalvonex.dailytodo

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AppCompatActivity
import app.binding.PrivacyDialogBinding
import app.util.AppSettings
import app.util.SettingsPrefs
import com.jalvonex.dailytodo.ui.notifications.MySelfFragment

/**
 * The launcher. On the first start it asks the user to agree to the privacy policy and the user
 * agreement; agreeing is remembered and opens the main screen, declining closes the app.
 */
class SplashActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (SettingsPrefs.getBoolean(this, AppSettings.KEY_USER_AGREE)) {
            openMain()
            // The return skips inflating the dialog, since openMain has already finished this
            // activity.
            return
        }
        val binding = PrivacyDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.noteText.setText(R.string.privacy_tips)
        binding.privacyTips.text = privacyLinks()
        // LinkMovementMethod is what passes taps on to the clickable spans set in privacyLinks.
        binding.privacyTips.movementMethod = LinkMovementMethod.getInstance()
        binding.btnEnter.setOnClickListener {
            // The flag is stored before MainActivity opens, so later starts skip the dialog.
            SettingsPrefs.putBoolean(this, AppSettings.KEY_USER_AGREE, true)
            openMain()
        }
        binding.btnExit.setOnClickListener { finish() }
    }

    /** The policy text with its two titles opening the policy and the agreement. */
    private fun privacyLinks(): SpannableString {
        val text = getString(R.string.opt_privacy_content)
        val spannable = SpannableString(text)
        val policy = getString(R.string.privacy_tips_key1)
        val agreement = getString(R.string.privacy_tips_key2)
        // Each title is found at its first occurrence in the text. Its range gets both a blue
        // color span and the matching clickable span from MySelfFragment.
        val policyStart = text.indexOf(policy)
        val agreementStart = text.indexOf(agreement)
        val blue = resources.getColor(R.color.button_bg_blue)
        spannable.setSpan(ForegroundColorSpan(blue), policyStart, policyStart + policy.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(blue), agreementStart, agreementStart + agreement.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(MySelfFragment.PrivacyPolicySpan(), policyStart, policyStart + policy.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        spannable.setSpan(MySelfFragment.UserAgreementSpan(), agreementStart, agreementStart + agreement.length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
        return spannable
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // finish removes the splash from the back stack, so Back from the main screen does not
        // return here.
        finish()
    }
}
