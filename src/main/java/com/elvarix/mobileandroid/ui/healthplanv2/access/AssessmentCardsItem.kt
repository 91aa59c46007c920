/*
 * Renders the assessment information card for a lazy list item from the current subscription, its
 * services and a copy text looked up from the loaded config. Both State values are read during
 * composition, so a change to either recomposes the card.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity

internal class AssessmentCardsItem(
    private val dataSubscriptionServices: List<HealthPlanSubscriptionEntity.Subscription.Services>,
    private val context: Context,
    private val userFirstName: String,
    private val dataHealthPlanSubscription: State<HealthPlanSubscriptionEntity>,
    private val stateConfig: State<DataEntity<ConfigEntity>>
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The copy comes from the "WAITING_ACTIVATION_INFO" config section, personalised with
        // userFirstName. The cast needs stateConfig's data to already be a ConfigEntity and throws
        // when it is null or another type.
        CardInformationAssessment(
            data = dataHealthPlanSubscription.value,
            dataService = dataSubscriptionServices,
            cardInformationText = getCopySection(
                context = context,
                mGsonSectionContent = (stateConfig.value.data as ConfigEntity).contents,
                section = "WAITING_ACTIVATION_INFO",
                userFirstName = userFirstName
            )
        )
    }
}
