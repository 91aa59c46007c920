package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.navigation.NavController

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach

// Lambda expression
internal fun logMealChatClick(
    dataHealthCoach: HealthCoach?,
    navController: NavController,
    extra: LogMealExtra?
): () -> Unit = {
     onClickChat(dataHealthCoach, navController, extra)
}
