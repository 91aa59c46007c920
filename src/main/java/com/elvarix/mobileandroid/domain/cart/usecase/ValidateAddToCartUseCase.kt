/*
 * Decides whether an item may be added to the patient's cart and emits Loading, then a Success
 * result carrying Invalid, Replace or Valid. It first works out gender and age requirements,
 * either from the parameter or by fetching the package or panel details. It then checks those
 * requirements against the patient profile. If they pass, it expands the new item and every
 * existing cart item into lab test ids, and reports cart entries that share tests with the new
 * item. Details fetched for the requirements are kept in locals so the later expansion can reuse
 * them instead of fetching again.
 */
package com.elvarix.mobileandroid.domain.cart.usecase

import com.elvarix.mobileandroid.domain.cart.entity.CartValidationStatus
import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest
import com.elvarix.mobileandroid.domain.cart.model.ValidateCartParameter
import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.specialoffer.SpecialOfferRepository
import com.elvarix.mobileandroid.domain.specialoffer.entity.ItemType
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferPackageDetailsEntity
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelDetailEntity
import com.elvarix.mobileandroid.utils.getTotalAgeDays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Dispatchers.IO is handed to the FlowUseCase base class; the three repositories supply item
 * details and the patient profile.
 */
class ValidateAddToCartUseCase @Inject constructor(
    private val testAndPanelRepository: TestAndPanelRepository,
    private val specialOfferRepository: SpecialOfferRepository,
    private val profileRepository: ProfileRepository
) : FlowUseCase<ValidateCartParameter, CartValidationStatus>(Dispatchers.IO) {

    override fun execute(parameters: ValidateCartParameter): Flow<UseCaseResult<CartValidationStatus>> {
        return flow {
            emit(UseCaseResult.Loading)

            var status: CartValidationStatus = CartValidationStatus.Valid
            var packageDetails: SpecialOfferPackageDetailsEntity? = null
            var labTestAndPanelDetails: TestAndPanelDetailEntity? = null
            // The do/while(false) body runs exactly once; each break jumps straight past it with
            // status already set to Invalid, so later checks are skipped.
            do {
                val requirements: ValidateCartParameter.Requirements
                // A package without caller-given requirements takes them from its fetched details,
                // looked up by event id and only the first item to add.
                if (parameters.type == ItemType.PACKAGE.value && parameters.requirements == null) {
                    packageDetails =
                        getPackageDetails(parameters.eventId, parameters.itemsToAdd.first())
                    requirements =
                        ValidateCartParameter.Requirements(
                            gender = packageDetails.requirementSex,
                            ageInDays = IntRange(
                                packageDetails.requirementAgeMin,
                                packageDetails.requirementAgeMax
                            )
                        )
                    labTestAndPanelDetails = null
                } else if (parameters.requirements != null) {
                    // Caller-given requirements take precedence and nothing is fetched, so both
                    // detail holders stay null and the expansion step below fetches what it needs
                    // itself.
                    requirements = parameters.requirements
                    packageDetails = null
                    labTestAndPanelDetails = null
                } else {
                    // Any other type without requirements is looked up as a test or panel, again
                    // using only the first item.
                    labTestAndPanelDetails =
                        getLabTestAndPanelDetails(parameters.itemsToAdd.first())
                    requirements =
                        ValidateCartParameter.Requirements(
                            gender = labTestAndPanelDetails.requirementSex,
                            ageInDays = IntRange(
                                labTestAndPanelDetails.requirementAgeMin,
                                labTestAndPanelDetails.requirementAgeMax
                            )
                        )
                    packageDetails = null
                }

                val patientProfile = profileRepository.getPatientProfile()

                // Validate gender
                if (genderMap.keys.contains(requirements.gender)
                    && genderMap.values.contains(patientProfile.gender)
                    && genderMap[requirements.gender] != patientProfile.gender
                ) {
                    // Gender fails only when the requirement is a key of genderMap, the profile
                    // gender is one of its values, and the two disagree. For example, "F" with
                    // "MALE" fails, while a requirement code outside the map passes for any
                    // profile.
                    status = CartValidationStatus.Invalid(parameters.type)
                    break
                }

                // Validate age
                val dateOfBirth = patientProfile.dateOfBirth
                // With no date of birth, the age counts as 0 days, so the check passes only when
                // the range starts at 0 or below.
                val patientAgeInDays = if (dateOfBirth != null) dateOfBirth.getTotalAgeDays() else 0L
                // Both ends are inclusive: for 365..6570, an age of 365 days passes and 364 fails.
                if (!(requirements.ageInDays.last >= patientAgeInDays && patientAgeInDays >= requirements.ageInDays.first)) {
                    status = CartValidationStatus.Invalid(parameters.type)
                    break
                }

            } while (false)

            // A failed requirement ends the flow here, and the Invalid status carries the item
            // type.
            if (status !is CartValidationStatus.Valid) {
                emit(UseCaseResult.Success(status))
                return@flow
            }

            // Filter invalid added package/panel contents
            val labTestIds: List<String> = if (parameters.type == ItemType.PANEL.value && parameters.itemsToAdd.size == 1) {
                // A single panel expands to its included test ids, reusing details fetched above
                // when present.
                labTestAndPanelDetails?.includedTests?.map { it.id } ?: getLabTestIdsFromPanel(
                    parameters.itemsToAdd.first()
                )
            } else if (parameters.type == ItemType.PACKAGE.value && parameters.itemsToAdd.size == 1) {
                // A single package expands to its included test ids, reusing the earlier package
                // fetch when it happened.
                packageDetails?.includedTestIds ?: getPackageDetails(parameters.eventId, parameters.itemsToAdd.first()).includedTestIds
            } else {
                // Several items, or any other type, are treated as test ids directly.
                parameters.itemsToAdd
            }

            // Cart entries are keyed by (id, type, eventId); identical triples share one map
            // entry.
            val parameterCartItemsIds: List<Triple<String, String, String>> = parameters.cartItems.map { Triple(it.id, it.type, it.eventId) }
            val currentLabTestIds: MutableMap<Triple<String, String, String>, List<String>> = mutableMapOf()
            parameterCartItemsIds.forEach {
                // Each cart panel or package costs one repository call; other types get an empty
                // list.
                val ids = when (it.second) {
                    ItemType.PANEL.value -> getLabTestIdsFromPanel(it.first)
                    ItemType.PACKAGE.value -> getPackageDetails(it.third, it.first).includedTestIds
                    else -> listOf()
                }
                currentLabTestIds[it] = ids
            }

            val replaceCartItems: List<CartItemInputRequest> = currentLabTestIds
                .mapNotNull {
                    // An entry with tests conflicts when any of them is among the new test ids.
                    // For example, a cart panel with tests [a, b] conflicts with adding test b.
                    if (it.value.isNotEmpty()) {
                        if (it.value.intersect(labTestIds.toSet()).isNotEmpty()) {
                            CartItemInputRequest(
                                id = it.key.first,
                                type = it.key.second,
                                eventId = it.key.third
                            )
                        } else {
                            null
                        }
                    } else {
                        // An entry with no tests, such as a single test or an empty panel,
                        // conflicts only when its own id is among the new test ids.
                        if (labTestIds.contains(it.key.first)) {
                            CartItemInputRequest(
                                id = it.key.first,
                                type = it.key.second,
                                eventId = it.key.third
                            )
                        } else {
                            null
                        }
                    }
                }

            // Valid is emitted only when no cart entry overlaps; otherwise Replace lists every
            // overlapping entry.
            status = if (replaceCartItems.isEmpty()) {
                CartValidationStatus.Valid
            } else {
                CartValidationStatus.Replace(replaceCartItems)
            }

            emit(UseCaseResult.Success(status))
        }
    }

    /**
     * Fetches the panel's details and returns the ids of its included tests.
     */
    private suspend fun getLabTestIdsFromPanel(panelId: String): List<String> {
        val labTestAndPanelDetails = getLabTestAndPanelDetails(panelId)
        return labTestAndPanelDetails.includedTests.map { it.id }
    }

    private suspend fun getLabTestAndPanelDetails(id: String): TestAndPanelDetailEntity {
        return testAndPanelRepository.getLabTestDetail(id = id)
    }

    /**
     * Argument order is event id, then item id, matching the calls above.
     */
    private suspend fun getPackageDetails(
        offerId: String,
        id: String
    ): SpecialOfferPackageDetailsEntity {
        return specialOfferRepository.getPackageDetails(offerId = offerId, packageId = id)
    }

    companion object {
        /**
         * Maps the requirement codes "F" and "M" to the gender strings compared against the
         * profile; only these two pairs take part in the gender check.
         */
        private val genderMap = mapOf("F" to "FEMALE", "M" to "MALE")
    }
}
