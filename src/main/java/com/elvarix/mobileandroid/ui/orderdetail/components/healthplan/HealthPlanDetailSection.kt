/*
 * Renders the product-detail card of a health-plan order. The card is a plan header built by
 * PlanDetailSection, followed by a collapsible list of included services. HealthPlanDetailSection
 * converts the order item's BigDecimal fields to Int for the header. It gives ExpandableComponent
 * a header lambda that keeps its own expanded flag and returns it, with IncludedServiceItem as the
 * expandable body. Both list composables collapse includedServicesCount into one row per subType
 * and count the entries in each group; the private variant merges only consultations and leaves
 * other entries where they were.
 */
package com.elvarix.mobileandroid.ui.orderdetail.components.healthplan

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.IncludedServiceCount
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthPlanOrderDetailEntity
import com.elvarix.mobileandroid.ui.general.expandable.ExpandableComponent
import com.elvarix.mobileandroid.ui.healthplanv2.purchase.PlanDetailSection
import com.elvarix.mobileandroid.utils.rippleClickable

import java.math.BigDecimal

/**
 * The header lambda seeds its remembered flag from the Boolean it receives only once, because
 * remember has no key. After that only taps on the row toggle the flag, and the lambda hands the
 * current flag back as its result.
 */
@Composable
fun HealthPlanDetailSection(data: HealthPlanOrderDetailEntity.OrderItem) {
    // BigDecimal.toInt drops any fractional part, so a duration of 15.5 shows as 15 weeks and
    // prices lose their decimals.
    PlanDetailSection(
        modifier = Modifier.background(colorResource(id = com.galralin.patient.R.color.primary_white)),
        title = stringResource(id = R.string.order_detail_product_detail),
        name = data.name,
        durationInWeek = data.duration.toInt(),
        imageUrl = data.imageUrl,
        originalPrice = data.originalAmount.toInt(),
        actualPrice = data.actualAmount.toInt(),
        content = {
            ExpandableComponent(
                content = {
                    var isExpanded by remember { mutableStateOf(it) }
                    val transition = updateTransition(isExpanded, label = null)
                    val rotation by transition.animateFloat(
                        label = "rotate icon",
                    ) {
                        // Here it is the transition's target state, not the lambda argument. The
                        // chevron rests at 90 degrees when collapsed and turns to -90 when
                        // expanded, animating whenever isExpanded flips.
                        if (it) -90f else 90f
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .rippleClickable { isExpanded = !isExpanded },
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.SpaceBetween,
                    ) {
                        ElvarixStandardText(
                            text = stringResource(R.string.included_services),
                            textStyle = 20.sp,
                            fontWeight = FontWeight.SemiBold,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )

                        // The chevron has a null contentDescription; the tap target is the whole
                        // Row, not the image.
                        Image(
                            modifier = Modifier.rotate(rotation),
                            painter = painterResource(id = R.drawable.ic_chevron_circle_right),
                            contentDescription = null
                        )
                    }
                    isExpanded
                },
                expandableContent = {
                    IncludedServiceItem(data)
                }
            )
        },
    )
}

/**
 * Lists included services with consultations merged per subType and every other entry shown one
 * per row, in its original position.
 */
@Composable
private fun IncludedServiceItemGroupConsultationOnly(item: HealthPlanOrderDetailEntity.OrderItem) {
    // The working copy keeps non-consultation entries in their original order; merged consultation
    // rows are inserted into it below. It is rebuilt on every recomposition.
    val list = item.includedServicesCount.toMutableList()
    list.removeAll { it.type == IncludedServiceCount.Type.CONSULTATION }

    // Grouped consultations are inserted where the first consultation originally was
    var consultationCount = item.includedServicesCount.indexOfFirst { it.type == IncludedServiceCount.Type.CONSULTATION }

    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {

        // Example: [Lab A, Cons X, Lab B, Cons X, Cons Y] leaves [Lab A, Lab B] with start index
        // 1. X×2 goes in at 1 and Y×1 at 2, giving [Lab A, X×2, Y×1, Lab B].
        item.includedServicesCount
            .filter { it.type == IncludedServiceCount.Type.CONSULTATION }
            .groupBy { it.subType }
            .map {
                val type = it.value.firstOrNull()?.type ?: IncludedServiceCount.Type.UNKNOWN
                val subType = it.value.firstOrNull()?.subType ?: ""
                // The count is the number of entries in the group, not the sum of their count
                // fields.
                val count = it.value.size
                // The first consultation's index equals the number of non-consultations before it,
                // so it never exceeds the reduced list's size. With no consultations the index is
                // -1, but then there are no groups and nothing is inserted.
                list.add(
                    consultationCount,
                    IncludedServiceCount(
                        type = type,
                        subType = subType,
                        count = count
                    ),
                )
                // Advancing the index keeps the merged groups adjacent and in first-appearance
                // order, since groupBy preserves encounter order.
                consultationCount++
            }

        list
            .forEach {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // Only consultation rows get the formatted count text; other entries show
                    // their raw subType without a count.
                    val text = if (it.type == IncludedServiceCount.Type.CONSULTATION) {
                        stringResource(
                            id = R.string.health_plan_detail_consultations_test_included,
                            it.count.toString(),
                            it.subType
                        )
                    } else it.subType

                    Image(
                        painter = painterResource(id = R.drawable.ic_check_circle),
                        contentDescription = null
                    )
                    ElvarixStandardText(
                        text = text,
                        textStyle = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
    }
}

/**
 * Groups every entry by subType regardless of type, and the row's type comes from the group's
 * first entry. A lab test and a consultation sharing a subType therefore merge into one row, typed
 * by whichever came first. Each row's count is the number of entries in its group, not the sum of
 * their count fields.
 */
@Composable
internal fun IncludedServiceItem(item: HealthPlanOrderDetailEntity.OrderItem) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {

        item.includedServicesCount
            .groupBy { it.subType }
            .map {
                val type = it.value.firstOrNull()?.type ?: IncludedServiceCount.Type.UNKNOWN
                val subType = it.value.firstOrNull()?.subType ?: ""
                IncludedServiceCount(
                    type = type,
                    subType = subType,
                    count = it.value.size
                )
            }
            .forEach {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    val text = if (it.type == IncludedServiceCount.Type.CONSULTATION) {
                        stringResource(
                            id = R.string.health_plan_detail_consultations_test_included,
                            it.count.toString(),
                            it.subType
                        )
                    } else {
                        // Every non-consultation type, UNKNOWN included, uses the lab-test
                        // wording.
                        stringResource(
                            id = R.string.health_plan_detail_lab_test_included_order_detail,
                            it.count.toString(),
                            it.subType
                        )
                    }
                    Image(
                        painter = painterResource(id = R.drawable.ic_check_circle),
                        contentDescription = null
                    )
                    ElvarixStandardText(
                        text = text,
                        textStyle = 20.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
            }
    }
}

@Preview
@Composable
fun HealthPlanDetailSectionPreview() {
    // The two identical consultation entries share a subType, so the expanded list shows one row
    // with count 2 rather than 8488. The header shows 15 weeks.
    HealthPlanDetailSection(
        HealthPlanOrderDetailEntity.OrderItem(
            code = "eloquentiam",
            name = "Rudi Santosa",
            duration = BigDecimal(15),
            includedServicesCount = listOf(
                IncludedServiceCount(
                    type = IncludedServiceCount.Type.CONSULTATION,
                    subType = "suavitate",
                    count = 8488
                ),
                IncludedServiceCount(
                    type = IncludedServiceCount.Type.CONSULTATION,
                    subType = "suavitate",
                    count = 8488
                )
            ),
            originalAmount = BigDecimal(100000),
            actualAmount = BigDecimal(150000),
        )
    )
}
