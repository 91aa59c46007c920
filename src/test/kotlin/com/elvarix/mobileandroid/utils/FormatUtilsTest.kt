package com.elvarix.mobileandroid.utils

import java.math.BigDecimal
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test

/** Prices, counts and timers shown across the app: amounts grouped the Indonesian way, whatever the phone's language. */
class FormatUtilsTest {

    private val locale = Locale.getDefault()

    @Before
    fun pinLocale() = Locale.setDefault(Locale.US)

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    @Test
    fun amountsAreGroupedWithDotsAndDecimalsWithACommaWithTheCurrencyCodeInFront() {
        assertEquals("1.100.000", 1100000.toCurrency())
        assertEquals("1.100.000,5", BigDecimal("1100000.5").toCurrency())
        assertEquals("IDR1.000", 1000.toDisplayCurrency("IDR"))
        assertEquals("250.000", BigDecimal(250000).toDisplayCurrency())
        assertEquals("1.500", 1500.thousandFormatter())
        assertEquals("1.500.000", "1500000".formatAsNumber())
        // not a whole number: shown as it came
        assertEquals("12.5", "12.5".formatAsNumber())
    }

    @Test
    fun secondsShowAsMinutesAndSeconds() {
        assertEquals("01:30", 90L.formatTimeMinute())
        assertEquals("00:05", 5L.formatTimeMinute())
    }
}
