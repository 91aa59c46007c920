/*
 * An address callback that does nothing with the address it receives.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.model.Address

internal val IgnoreAddressSelection: (Address?) -> Unit = {}
