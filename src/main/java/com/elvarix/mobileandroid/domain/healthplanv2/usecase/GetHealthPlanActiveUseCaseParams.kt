/*
 * Holds the subscription id and date that GetHealthPlanActiveUseCase passes to the repository.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.usecase

data class GetHealthPlanActiveUseCaseParams(
    val subscriptionId: String,
    val date: String
)
