/*
 * Maps raw strings to LabTestServiceTypeOrderStatus using two separate vocabularies: consultation
 * types use ConsultationTypeKey and delivery types use OrderDeliveryTypeKey, so callers must pick
 * the function that matches the source field.
 */
@file:JvmName("LabTestServiceTypeOrderStatusKt")

package com.elvarix.mobileandroid.ui.general.orderstatus.model

fun String.consultationTypeToLabTestServiceTypeOrderStatus() = when (this) {
    ConsultationTypeKey.HOME_SERVICE -> LabTestServiceTypeOrderStatus.HomeService
    ConsultationTypeKey.GO_TO_BRANCH -> LabTestServiceTypeOrderStatus.GoToBranch
    else -> LabTestServiceTypeOrderStatus.Unknown
}

/**
 * Example: "Onsite" gives GoToBranch here but Unknown from the consultation mapper, which expects
 * "Go To Branch"; matching is exact and case-sensitive.
 */
fun String.deliveryTypeToLabTestServiceTypeOrderStatusDetail() = when (this) {
    OrderDeliveryTypeKey.HOME_SERVICE -> LabTestServiceTypeOrderStatus.HomeService
    OrderDeliveryTypeKey.GO_TO_BRANCH -> LabTestServiceTypeOrderStatus.GoToBranch
    else -> LabTestServiceTypeOrderStatus.Unknown
}
