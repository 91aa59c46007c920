package com.elvarix.mobileandroid.utils

import org.junit.Assert.assertEquals
import org.junit.Test

/** The OTP screen: the phone number shown to the user and the code read from the SMS. */
class StringExtTest {

    @Test
    fun thePhoneNumberShowsItsPrefixOnceAndKeepsEveryDigit() {
        val withPrefix = "+62 812 3456 7890".phoneNumberFormat("+62")
        assertEquals(withPrefix, "81234567890".phoneNumberFormat("+62"))
        assertEquals("+6281234567890", withPrefix.replace(" ", ""))
    }

    @Test
    fun theCodeIsTheFirstRunOfExactlySixDigits() {
        assertEquals("482913", "<#> Your verification code is 482913. Do not share it.".parseOneTimeCode())
        assertEquals("", "Order 1234567 is ready".parseOneTimeCode())
        assertEquals("", "no code here".parseOneTimeCode())
    }
}
