/*
 * Builds a checked-change callback that stamps the view model's current date-time with the present
 * moment in ISO 8601 form.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern

internal fun currentDateTimeToggle(viewModel: ScheduleDeliveryViewModel): (Boolean) -> Unit =
                    { isChecked ->
                        if (isChecked) {
                            viewModel.currentDateTime.value = getCurrentDateTimeInIso8601Pattern()
                        }
                    }
