/*
 * Maps an action string to navigation: "CHAT_WITH_DOCTOR" opens the doctor chat list destination,
 * and any other value does nothing.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.option

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R

class HealthAssessmentUtil  {


    companion object {
        fun performAction(action: String,navController:NavController) {
            when (action) {
                "CHAT_WITH_DOCTOR" -> {
                    navController.navigate(R.id.to_doctor_chat_list)
                }

            }
        }
    }
}
