/*
 * Loads three separate pieces of loyalty data (tier benefits, the member's profile and a mission
 * list) into three state flows, and starts all three fetches from init. onEvent is the single
 * entry point: it starts a fetch or sets the initial-state flag. The tier benefit fetch and the
 * profile fetch both call populateBalanceToTierSection on success. That method does nothing until
 * both flows hold Success, so whichever result arrives second fills the tier list with point
 * progress. Mission results set a status and refill a snapshot list that holds at most three
 * incomplete missions.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

import android.util.Log
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionListEntity
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyMissionListUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyTierBenefitUseCase
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyUserProfileUseCase
import com.elvarix.mobileandroid.utils.DataUtils
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TierBenefitViewModel @Inject constructor(
    private val getLoyaltyTierBenefitUseCase: GetLoyaltyTierBenefitUseCase,
    private val getLoyaltyUserProfileUseCase: GetLoyaltyUserProfileUseCase,
    private val getLoyaltyMissionListUseCase: GetLoyaltyMissionListUseCase
) : ViewModel() {

    private val _tierBenefitState = MutableStateFlow(TierBenefitState())
    val tierBenefitState: StateFlow<TierBenefitState> = _tierBenefitState.asStateFlow()

    /**
     * All three flows use the same TierBenefitState type, but each fetch only writes its own
     * field, so readers must read each field from its matching flow.
     */
    private val _memberLoyaltyState = MutableStateFlow(TierBenefitState())
    val memberLoyaltyState: StateFlow<TierBenefitState> = _memberLoyaltyState.asStateFlow()

    private val _missionState = MutableStateFlow(TierBenefitState())
    val missionState: StateFlow<TierBenefitState> = _missionState.asStateFlow()

    /**
     * Compose observes this snapshot list directly. Each mission success clears it and then
     * refills it, so it never mixes old and new results.
     */
    val missionList: SnapshotStateList<LoyaltyMissionListEntity> = mutableStateListOf()

    private val _isInitialState = MutableStateFlow(true)
    val isInitialState: StateFlow<Boolean> = _isInitialState.asStateFlow()

    /**
     * Each call launches its own coroutine in viewModelScope, so the three requests run at the
     * same time and may finish in any order.
     */
    init {
        onEvent(TierBenefitEvent.OnFetchTierBenefit)
        onEvent(TierBenefitEvent.OnFetchMemberLoyalty)
        onEvent(TierBenefitEvent.OnFetchMissionList)
    }

    /**
     * The fetch events only launch a new collection. They do not cancel one that is already
     * running.
     */
    fun onEvent(event: TierBenefitEvent) {
        when (event) {
            TierBenefitEvent.OnFetchTierBenefit -> getTierBenefit()
            TierBenefitEvent.OnFetchMemberLoyalty -> getMemberLoyalty()
            TierBenefitEvent.OnFetchMissionList -> fetchMissionList()
            is TierBenefitEvent.OnUpdateInitialState -> {
                _isInitialState.update {
                    event.value
                }
            }
        }
    }

    private fun getTierBenefit() {
        viewModelScope.launch {
            // collect handles every emission from the use case. Complete is ignored, and a null
            // error message falls back to an empty string.
            getLoyaltyTierBenefitUseCase.invoke(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> _tierBenefitState.update {
                        it.copy(tierBenefitState = TierBenefitUIState.Error(result.exception.messageError ?: ""))
                    }

                    is UseCaseResult.Loading -> _tierBenefitState.update {
                        it.copy(tierBenefitState = TierBenefitUIState.Loading)
                    }

                    is UseCaseResult.Success -> {
                        _tierBenefitState.update {
                            // The raw entities are mapped to UI entities first.
                            // populateBalanceToTierSection then reads this list back from the flow
                            // and publishes an adjusted copy.
                            it.copy(tierBenefitState = TierBenefitUIState.Success(result.data.map { tier -> tier.toUIEntity() }))
                        }
                        populateBalanceToTierSection()
                    }
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    private fun getMemberLoyalty() {
        viewModelScope.launch {
            getLoyaltyUserProfileUseCase.invoke(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> _memberLoyaltyState.update {
                        it.copy(memberLoyaltyState = MemberLoyaltyUIState.Error(result.exception.messageError ?: ""))
                    }

                    is UseCaseResult.Loading -> _memberLoyaltyState.update {
                        it.copy(memberLoyaltyState = MemberLoyaltyUIState.Loading)
                    }

                    is UseCaseResult.Success -> {
                        _memberLoyaltyState.update {
                            it.copy(memberLoyaltyState = MemberLoyaltyUIState.Success(result.data))
                        }
                        // Logs the whole profile state, serialized to JSON, at debug level.
                        Log.d("LoyaltyTier", "memberLoyaltyState: " + DataUtils.toJsonStringify(_memberLoyaltyState.value))
                        populateBalanceToTierSection()
                    }
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    private fun fetchMissionList() {
        viewModelScope.launch {
            getLoyaltyMissionListUseCase.invoke(Unit).collect { result ->
                when (result) {
                    is UseCaseResult.Error -> _missionState.update {
                        it.copy(missionListState = MissionListUIState.Error(result.exception.messageError ?: ""))
                    }

                    UseCaseResult.Loading -> _missionState.update {
                        it.copy(missionListState = MissionListUIState.Loading)
                    }

                    is UseCaseResult.Success -> {
                        _missionState.update {
                            // Empty is chosen only when the raw list is empty. If every mission is
                            // completed, the status is Success while missionList ends up empty.
                            it.copy(missionListState = if (result.data.isEmpty()) MissionListUIState.Empty else MissionListUIState.Success)
                        }
                        missionList.clear()
                        missionList.addAll(result.data.filter { !it.isCompleted }.take(3))
                    }
                    UseCaseResult.Complete -> Unit
                }
            }
        }
    }

    /**
     * Reads the current values of both flows rather than taking parameters, so it can be called
     * safely from either success path.
     */
    private fun populateBalanceToTierSection() {
        // Returns early when the profile has not loaded or has failed. The matching check on tiers
        // follows.
        val memberLoyalty = (memberLoyaltyState.value.memberLoyaltyState as? MemberLoyaltyUIState.Success)?.memberLoyalty ?: return
        var pointBalanceAmount = memberLoyalty.pointTierProgress
        val listOfTierBenefit = (tierBenefitState.value.tierBenefitState as? TierBenefitUIState.Success)?.tierBenefit?.toMutableList() ?: return

        // Spread the member's tier progress over the tiers, half of each tier's requirement carried into the next one
        for ((index, tierBenefitEntity) in listOfTierBenefit.withIndex()) {
            // The spread stops once the points are used up, or at the first tier whose
            // maximumSpending is 0. Tiers after that point keep their mapped values.
            if (pointBalanceAmount <= 0 || tierBenefitEntity.maximumSpending == 0) break
            val halfRequiredPointBalance = tierBenefitEntity.requiredPointBalanceAmount / 2
            // Example with required 100 and 150 points: this tier gets current 50, the balance
            // drops to 50, and the next tier gets previous 50 and current 50.
            if (pointBalanceAmount >= tierBenefitEntity.requiredPointBalanceAmount) {
                listOfTierBenefit[index] = tierBenefitEntity.copy(currentPointBalance = halfRequiredPointBalance)
                pointBalanceAmount -= listOfTierBenefit[index].requiredPointBalanceAmount
                listOfTierBenefit[index + 1] = listOfTierBenefit[index + 1].copy(
                    previousPointBalance = halfRequiredPointBalance,
                    currentPointBalance = halfRequiredPointBalance
                )
            } else {
                val resultPointAmount = pointBalanceAmount - halfRequiredPointBalance
                // Example with required 200 and 50 points: the result is -50, so this tier shows
                // current 50, and the negative balance ends the loop on the next pass.
                if (resultPointAmount < 0) {
                    listOfTierBenefit[index] = listOfTierBenefit[index].copy(currentPointBalance = pointBalanceAmount)
                    pointBalanceAmount = resultPointAmount
                } else {
                    // Example with required 200 and 120 points: this tier gets current 100, and
                    // the next tier gets previous 100 and current 20. The balance becomes -80,
                    // which ends the loop.
                    listOfTierBenefit[index] = listOfTierBenefit[index].copy(currentPointBalance = halfRequiredPointBalance)
                    listOfTierBenefit[index + 1] = listOfTierBenefit[index + 1].copy(
                        previousPointBalance = halfRequiredPointBalance,
                        currentPointBalance = resultPointAmount
                    )
                    pointBalanceAmount = resultPointAmount - halfRequiredPointBalance
                }
            }
        }

        // Replaces the tier Success with the adjusted copy, so the UI sees the progress values in
        // a single update.
        _tierBenefitState.update {
            it.copy(tierBenefitState = TierBenefitUIState.Success(listOfTierBenefit))
        }
    }
}
