/*
 * Builds the starting filter sections for the orders screens: service type, transaction period,
 * consultation type, and several order-status variants for general, health plan, health shop and
 * vaccination orders. Each function returns a new FilterSectionModel whose title and key come from
 * a FilterSection entry, and whose chips come from that domain's enum or type. Every chip list
 * starts with the shared default chip from defaultChipFilterModel, followed by the domain-specific
 * chips. Chip names are resolved with stringResource, so every function here is @Composable and
 * must be called during composition. Each call creates a new mutableListOf, so a caller that edits
 * one section's chips does not change another call's list.
 */
package com.elvarix.mobileandroid.ui.ordersnew.filter.section

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.ordersnew.filter.enums.ChipOrderStatus
import com.elvarix.mobileandroid.ui.ordersnew.filter.enums.ChipTransactionPeriod
import com.elvarix.mobileandroid.ui.ordersnew.filter.enums.FilterSection
import com.elvarix.mobileandroid.ui.ordersnew.filter.model.FilterSectionModel
import com.elvarix.mobileandroid.ui.ordersnew.model.ConsultationType
import com.elvarix.mobileandroid.utils.toTextResourceId

/**
 * Builds the service-type section with the default chip plus one chip each for on-site and home
 * service. Each chip key is the Java simple class name of the LabTestServiceType subtype, so code
 * that matches a selected chip to a service type must compare against that same simple name.
 */
@Composable
fun initialServiceTypeFilterSection(): FilterSectionModel {
    // Chip order here is the display order: the default chip, then Onsite, then HomeService.
    // isMultipleSelect is not passed, so this section takes FilterSectionModel's default for that
    // flag.
    return FilterSectionModel(
        title = FilterSection.SERVICE_TYPE.displayText,
        key = FilterSection.SERVICE_TYPE.key,
        chipFilters = mutableListOf(
            defaultChipFilterModel(),
            ChipFilterModel(
                key = LabTestServiceType.Onsite::class.java.simpleName,
                name = stringResource(id = LabTestServiceType.Onsite.toTextResourceId())
            ),
            ChipFilterModel(
                key = LabTestServiceType.HomeService::class.java.simpleName,
                name = stringResource(id = LabTestServiceType.HomeService.toTextResourceId())
            )
        )
    )
}

/**
 * Builds the transaction-period section with the default chip plus the last-6-months and
 * last-12-months chips. Each chip's key and label both come from the ChipTransactionPeriod entry.
 */
@Composable
fun initialTransactionPeriodFilterSection(): FilterSectionModel {
    // isMultipleSelect is not passed here either, so the selection mode comes from
    // FilterSectionModel's default rather than from this function.
    return FilterSectionModel(
        title = FilterSection.TRANSACTION_PERIOD.displayText,
        key = FilterSection.TRANSACTION_PERIOD.key,
        chipFilters = mutableListOf(
            defaultChipFilterModel(),
            ChipFilterModel(
                key = ChipTransactionPeriod.LAST_6_MONTHS.key,
                name = stringResource(
                    id = ChipTransactionPeriod.LAST_6_MONTHS.displayText
                )
            ),
            ChipFilterModel(
                key = ChipTransactionPeriod.LAST_12_MONTHS.key,
                name = stringResource(
                    id = ChipTransactionPeriod.LAST_12_MONTHS.displayText
                )
            )
        )
    )
}

/**
 * Builds the order-status section for active general orders: waiting for payment, paid and in
 * process, after the default chip. It is marked multi-select, so several statuses can be selected
 * together.
 */
@Composable
fun initialOrderStatusActiveFilterSection(): FilterSectionModel {
    // All order-status builders in this file use FilterSection.ORDER_STATUS for title and key.
    // Code that looks a section up by key therefore cannot tell these variants apart; only the
    // chip list differs.
    return FilterSectionModel(
        title = FilterSection.ORDER_STATUS.displayText,
        key = FilterSection.ORDER_STATUS.key,
        chipFilters = mutableListOf(
            defaultChipFilterModel(),
            ChipFilterModel(
                key = ChipOrderStatus.WAITING_FOR_PAYMENT.key,
                name = stringResource(
                    id = ChipOrderStatus.WAITING_FOR_PAYMENT.displayText
                )
            ),
            ChipFilterModel(
                key = ChipOrderStatus.PAID.key,
                name = stringResource(
                    id = ChipOrderStatus.PAID.displayText
                )
            ),
            ChipFilterModel(
                key = ChipOrderStatus.IN_PROCESS.key,
                name = stringResource(
                    id = ChipOrderStatus.IN_PROCESS.displayText
                )
            )
        ),
        isMultipleSelect = true
    )
}

/**
 * Builds the order-status section for finished general orders, with completed and cancelled chips
 * after the default chip. It is multi-select like the active variant.
 */
@Composable
fun initialOrderStatusHistoryFilterSection(): FilterSectionModel {
    return FilterSectionModel(
        title = FilterSection.ORDER_STATUS.displayText,
        key = FilterSection.ORDER_STATUS.key,
        chipFilters = mutableListOf(
            defaultChipFilterModel(),
            ChipFilterModel(
                key = ChipOrderStatus.COMPLETED.key,
                name = stringResource(
                    id = ChipOrderStatus.COMPLETED.displayText
                )
            ),
            ChipFilterModel(
                key = ChipOrderStatus.CANCELLED.key,
                name = stringResource(
                    id = ChipOrderStatus.CANCELLED.displayText
                )
            )
        ),
        isMultipleSelect = true
    )
}

/**
 * Builds the health plan active order-status section. Its chip list, keys and multi-select flag
 * match initialOrderStatusActiveFilterSection, so a change to one list does not carry over to the
 * other.
 */
@Composable
fun initialHealthPlanOrderStatusActiveFilterSection(): FilterSectionModel {
    return FilterSectionModel(
        title = FilterSection.ORDER_STATUS.displayText,
        key = FilterSection.ORDER_STATUS.key,
        chipFilters = mutableListOf(
            defaultChipFilterModel(),
            ChipFilterModel(
                key = ChipOrderStatus.WAITING_FOR_PAYMENT.key,
                name = stringResource(
                    id = ChipOrderStatus.WAITING_FOR_PAYMENT.displayText
                )
            ),
            ChipFilterModel(
                key = ChipOrderStatus.PAID.key,
                name = stringResource(
                    id = ChipOrderStatus.PAID.displayText
                )
            ),
            ChipFilterModel(
                key = ChipOrderStatus.IN_PROCESS.key,
                name = stringResource(
                    id = ChipOrderStatus.IN_PROCESS.displayText
                )
            )
        ),
        isMultipleSelect = true
    )
}

/**
 * Builds the health plan history order-status section, with the same completed and cancelled chips
 * as initialOrderStatusHistoryFilterSection, kept as a separate list.
 */
@Composable
fun initialHealthPlanOrderStatusHistoryFilterSection(): FilterSectionModel {
    return FilterSectionModel(
        title = FilterSection.ORDER_STATUS.displayText,
        key = FilterSection.ORDER_STATUS.key,
        chipFilters = mutableListOf(
            defaultChipFilterModel(),
            ChipFilterModel(
                key = ChipOrderStatus.COMPLETED.key,
                name = stringResource(
                    id = ChipOrderStatus.COMPLETED.displayText
                )
            ),
            ChipFilterModel(
                key = ChipOrderStatus.CANCELLED.key,
                name = stringResource(
                    id = ChipOrderStatus.CANCELLED.displayText
                )
            )
        ),
        isMultipleSelect = true
    )
}

/**
 * Builds the health shop active order-status section. After waiting for payment it lists the shop
 * stages preparing, pick up and in delivery, instead of paid and in process.
 */
@Composable
fun initialHealthShopOrderStatusActiveFilterSection(): FilterSectionModel {
    return FilterSectionModel(
        title = FilterSection.ORDER_STATUS.displayText,
        key = FilterSection.ORDER_STATUS.key,
        chipFilters = mutableListOf(
            defaultChipFilterModel(),
            ChipFilterModel(
                key = ChipOrderStatus.WAITING_FOR_PAYMENT.key,
                name = stringResource(
                    id = ChipOrderStatus.WAITING_FOR_PAYMENT.displayText
                )
            ),
            ChipFilterModel(
                key = ChipOrderStatus.PREPARING.key,
                name = stringResource(
                    id = ChipOrderStatus.PREPARING.displayText
                )
            ),
            ChipFilterModel(
                key = ChipOrderStatus.PICK_UP.key,
                name = stringResource(
                    id = ChipOrderStatus.PICK_UP.displayText
                )
            ),
            ChipFilterModel(
                key = ChipOrderStatus.IN_DELIVERY.key,
                name = stringResource(
                    id = ChipOrderStatus.IN_DELIVERY.displayText
                )
            )
        ),
        isMultipleSelect = true
    )
}

/**
 * Builds the health shop history order-status section, using the delivered chip where the other
 * history sections use completed, followed by cancelled.
 */
@Composable
fun initialHealthShopOrderStatusHistoryFilterSection(): FilterSectionModel {
    return FilterSectionModel(
        title = FilterSection.ORDER_STATUS.displayText,
        key = FilterSection.ORDER_STATUS.key,
        chipFilters = mutableListOf(
            defaultChipFilterModel(),
            ChipFilterModel(
                key = ChipOrderStatus.DELIVERED.key,
                name = stringResource(
                    id = ChipOrderStatus.DELIVERED.displayText
                )
            ),
            ChipFilterModel(
                key = ChipOrderStatus.CANCELLED.key,
                name = stringResource(
                    id = ChipOrderStatus.CANCELLED.displayText
                )
            )
        ),
        isMultipleSelect = true
    )
}

/**
 * Builds the vaccination active order-status section: the three general active statuses plus
 * waiting for schedule as the last chip, which gives five chips including the default.
 */
@Composable
fun initialVaccinationOrderStatusActiveFilterSection(): FilterSectionModel {
    return FilterSectionModel(
        title = FilterSection.ORDER_STATUS.displayText,
        key = FilterSection.ORDER_STATUS.key,
        chipFilters = mutableListOf(
            defaultChipFilterModel(),
            ChipFilterModel(
                key = ChipOrderStatus.WAITING_FOR_PAYMENT.key,
                name = stringResource(
                    id = ChipOrderStatus.WAITING_FOR_PAYMENT.displayText
                )
            ),
            ChipFilterModel(
                key = ChipOrderStatus.PAID.key,
                name = stringResource(
                    id = ChipOrderStatus.PAID.displayText
                )
            ),
            ChipFilterModel(
                key = ChipOrderStatus.IN_PROCESS.key,
                name = stringResource(
                    id = ChipOrderStatus.IN_PROCESS.displayText
                )
            ),
            ChipFilterModel(
                key = ChipOrderStatus.WAITING_FOR_SCHEDULE.key,
                name = stringResource(
                    id = ChipOrderStatus.WAITING_FOR_SCHEDULE.displayText
                )
            )
        ),
        isMultipleSelect = true
    )
}

/**
 * Builds the consultation-type section with the default chip plus clinic and online chips. Each
 * chip's key and label resource come from the matching ConsultationType object.
 */
@Composable
fun initialConsultationTypeFilterSection(): FilterSectionModel {
    return FilterSectionModel(
        title = FilterSection.CONSULTATION_TYPE.displayText,
        key = FilterSection.CONSULTATION_TYPE.key,
        chipFilters = mutableListOf(
            defaultChipFilterModel(),
            ChipFilterModel(
                key = ConsultationType.Clinic.key,
                name = stringResource(id = ConsultationType.Clinic.textResId)
            ),
            ChipFilterModel(
                key = ConsultationType.Online.key,
                name = stringResource(id = ConsultationType.Online.textResId)
            ),
        )
    )
}

// The "all" chip starts out selected.
@Composable
fun defaultChipFilterModel(key: String = "all"): ChipFilterModel {
    // Whatever key is passed, the label is always the R.string.all text. Every section above calls
    // this with no argument, so the first chip of each section has key "all". The third argument
    // is passed by position, so its meaning depends on the parameter order of ChipFilterModel.
    return ChipFilterModel(
        key = key,
        name = stringResource(R.string.all),
        true
    )
}
