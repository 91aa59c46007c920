/*
 * Turns navigation events from the meal search screen into NavController calls. ADD_MEAL opens the
 * add-meal destination with an AddMealExtra, built from the screen's SearchMealExtra plus the
 * logged and selected meals in the current UI state. CHAT_NUTRITIONIST opens a live chat, but only
 * when a health coach is present. Any other event does nothing. As a suspend function type, it can
 * only be invoked from a coroutine or another suspend function.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ChatGroupModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ExpertModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.Param
import com.elvarix.mobileandroid.ui.healthplanv2.meal.add.AddMealExtra
import com.elvarix.mobileandroid.utils.goToChatAgoraHealthPlan

internal class NavigationEventHandler(
    private val extra: SearchMealExtra,
    private val navController: NavController,
    private val uiState: State<SearchMealScreenUiState>,
) : suspend (NavigationEvent) -> Unit {

    override suspend fun invoke(event: NavigationEvent) {
        when (event) {
            NavigationEvent.ADD_MEAL -> {
                // uiState.value is read when the event arrives, not when the handler is built. The
                // bundle therefore carries the meals as they are at navigation time.
                val bundle = bundleOf(
                    "extra" to AddMealExtra(
                        subscriptionId = extra.subscriptionId,
                        dayNo = extra.dayNo,
                        selectedDate = extra.selectedDate,
                        mealTypeCode = extra.mealTypeCode,
                        loggedMeals = uiState.value.loggedMeal,
                        selectedMeals = uiState.value.selectedMeal,
                    )
                )
                navController.navigate(R.id.addMealFragment, bundle)
            }

            NavigationEvent.CHAT_NUTRITIONIST -> {
                // With no health coach the event is silently ignored, and nothing navigates.
                extra.healthCoach?.let {
                    navController.goToChatAgoraHealthPlan(
                        param = Param(
                            chatGroup = ChatGroupModel(it.healthPlanLiveChatRoomId),
                            expert = ExpertModel(
                                id = it.healthCoachId,
                                name = it.name,
                                avatarUrl = it.avatarUrl,
                                role = it.specialization
                            ),
                            isLiveChat = true,
                            healthPlanSubscriptionId = extra.subscriptionId
                        )
                    )
                }
            }

            else -> {}
        }
    }
}
