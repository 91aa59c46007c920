package com.elvarix.mobileandroid.ui.loginflownew

import android.app.DatePickerDialog
import android.content.DialogInterface
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.data.network.ServerSettings
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.openLoginScreen
import com.elvarix.mobileandroid.start.tapControlAfter
import com.elvarix.mobileandroid.start.tapControlBefore
import com.google.gson.JsonParser
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** Steps the account jobs' tests share. */

fun appText(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

const val NEW_USER_PASSWORD = "NewPass123!"

/**
 * From onboarding through the login screen's register link, "new user", to the account form;
 * fills email, password and the terms box and taps "create account". Ends on the screen the
 * app opens next (for a new account: the phone number step of the OTP check).
 */
fun AppHost.registerNewAccount(email: String) {
    openLoginScreen()
    assertTrue("the register link: ${screenTexts()}", tap(appText(R.string.sync_account_register)))
    assertTrue("the new-user option: ${screenTexts()}", tap(appText(R.string.register_option_new_user)))
    assertTrue("the option's button: ${screenTexts()}", tap(appText(R.string.action_create_account)) || tap(appText(R.string.text_next)))
    settleUntil(maxMillis = 5_000) { appText(R.string.create_account_page_header) in screenTexts() }
    fillAccountForm(email)
}

/**
 * On the account form: types email and password, ticks the terms box and taps the form's button;
 * ends on the screen the app opens next (the phone number step of the OTP check).
 */
fun AppHost.fillAccountForm(email: String) {
    assertTrue("the account form: ${screenTexts()}", tap(appText(R.string.prompt_email)) && type(email))
    assertTrue("the password field: ${screenTexts()}", tap(appText(R.string.prompt_password)) && type(NEW_USER_PASSWORD))
    assertTrue("the terms box: ${screenTexts()}", tapControlBefore(appText(R.string.create_account_tnc)))
    // a new user's form names its button "next" (the phone step follows)
    assertTrue("the form's button: ${screenTexts()}", tap(appText(R.string.action_create_account)) || tap(appText(R.string.text_next)))
    settleUntil(maxMillis = 20_000) { appText(R.string.create_account_page_header) !in screenTexts() }
}

/** The number of accounts.json's patient as the phone step takes it (the screen shows the +62). */
const val PHONE_NUMBER = "81200000001"

/** The code the stand-in's Auth0 accepts for that number (accounts.json). */
const val PHONE_CODE = "123456"

/**
 * On the phone number step: types the number, continues to the code step, types the texted code
 * and taps verify; ends on the screen the app opens next.
 */
fun AppHost.verifyPhoneNumber() {
    assertTrue("the phone field: ${screenTexts()}", tap(appText(R.string.enter_mobile_number)) && type(PHONE_NUMBER))
    assertTrue(tap(appText(R.string.continue_label)))
    settleUntil(maxMillis = 10_000) { appText(R.string.enter_otp) in screenTexts() }
    assertTrue("the code field: ${screenTexts()}", tapControlAfter(appText(R.string.enter_otp)) && type(PHONE_CODE))
    assertTrue(tap(appText(R.string.verify_otp_verify)))
    settleUntil(maxMillis = 15_000) { appText(R.string.enter_otp) !in screenTexts() }
}

/** Whose token an Authorization header carries: the email the stand-in's Auth0 /userinfo gives for it. */
fun accountEmailOf(authorization: String): String? {
    val connection = URL(System.getProperty(ServerSettings.API_BASE_URL_KEY) + "userinfo").openConnection() as HttpURLConnection
    connection.setRequestProperty("Authorization", authorization)
    if (connection.responseCode != 200) return null
    return JsonParser.parseString(connection.inputStream.reader().readText()).asJsonObject.get("email")?.asString
}

/** The Authorization header of each request the stand-in got for the path, oldest first (its request log). */
fun standInAuthorizations(method: String, path: String): List<String> =
    File(System.getProperty(StartRunner.REQUESTS_KEY)).readLines().filter { it.isNotBlank() }
        .map { JsonParser.parseString(it).asJsonObject }
        .filter { it.get("method").asString == method && it.get("path").asString == path }
        .map { request ->
            request.getAsJsonObject("headers").entrySet().firstOrNull { it.key.equals("Authorization", ignoreCase = true) }
                ?.value?.asJsonArray?.firstOrNull()?.asString.orEmpty()
        }

/** The customer id (CID) of the patient record in account/check-register-cid.json. */
const val RECORD_CID = "1234567890123"

/**
 * From onboarding through the register link and "existing user" to the record form: types the
 * CID, picks 15 January 1990 in the date dialog and taps continue.
 */
fun AppHost.linkExistingRecord() {
    openLoginScreen()
    assertTrue("the register link: ${screenTexts()}", tap(appText(R.string.sync_account_register)))
    assertTrue("the existing-user option: ${screenTexts()}", tap(appText(R.string.register_option_existing_user)))
    assertTrue("the option's button: ${screenTexts()}", tap(appText(R.string.action_create_account)) || tap(appText(R.string.text_next)))
    settleUntil(maxMillis = 5_000) { appText(R.string.sync_account_title) in screenTexts() }
    assertTrue("the record form: ${screenTexts()}", tap(appText(R.string.sync_account_customer_id_placeholder)) && type(RECORD_CID))
    assertTrue("the date field: ${screenTexts()}", tap(appText(R.string.sync_account_dob_placeholder)))
    val picker = ShadowDialog.getLatestDialog() as? DatePickerDialog
    assertTrue("the date dialog shows", picker != null && picker.isShowing)
    picker!!.updateDate(1990, 0, 15)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    settle()
    assertTrue("the continue button: ${screenTexts()}", tap(appText(R.string.continue_label)))
    settleUntil(maxMillis = 20_000) { appText(R.string.sync_account_title) !in screenTexts() }
}
