/*
 * Maps the swagger HealthPlanDetailPayload tree into domain entities. The top-level mapper calls
 * one mapper per section (price, about, action plan and tests), and those map their list items
 * with the smaller item mappers. Only the price mapper computes a value, the discount percentage.
 * The others copy or rename fields, pass null lists through as null, and wrap each step's actions
 * in a list.
 */
package com.elvarix.mobileandroid.data.repository.myplan

import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsAbout
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsPlanOfAction
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsTestEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsTests
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanIncludedEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanPlanActionEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanPriceEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanTestPreRequisiteEntity
import com.elvarix.mobileandroid.swagger.models.AboutIncludedPayload
import com.elvarix.mobileandroid.swagger.models.AboutPayload
import com.elvarix.mobileandroid.swagger.models.ActionPlanPayload
import com.elvarix.mobileandroid.swagger.models.HealthPlanDetailPayload
import com.elvarix.mobileandroid.swagger.models.PricePayload
import com.elvarix.mobileandroid.swagger.models.TestPayload
import java.math.BigDecimal
import java.math.RoundingMode

fun HealthPlanDetailPayload.toHealthPlanDetailsEntity(): HealthPlanDetailsEntity {
    return HealthPlanDetailsEntity(
        id = id,
        headerImageUrl = headerImageUrl,
        name = name,
        price = price.toHealthPlanPriceEntity(),
        promotionTag = promotionTag,
        duration = duration,
        aboutTab = about.toHealthPlanDetailsAbout(),
        actionsTab = actionPlan.toHealthPlanDetailsPlanOfAction(),
        testsTab = tests.toHealthPlanDetailsTests()
    )
}

/**
 * The discount is 100 × (original − actual) / original, divided with HALF_EVEN at the numerator's
 * scale, which is the prices' scale. For example, original 200.00 and actual 150.00 give 100 ×
 * 50.00 = 5000.00, then 5000.00 / 200.00 = 25.00. With unscaled prices, original 3 and actual 2
 * give 100 / 3, which rounds to 33.
 */
fun PricePayload.toHealthPlanPriceEntity(): HealthPlanPriceEntity {
    // This guard rules out missing prices and a zero original price, since dividing by zero would
    // throw ArithmeticException. It also rules out equal prices, which have nothing to discount.
    val discountPercentage = if (
        actualPrice != null &&
        originalPrice != null &&
        originalPrice.signum() != 0 &&
        originalPrice != actualPrice
    ) {
        (BigDecimal(100) * (originalPrice.subtract(actualPrice))).divide(originalPrice, RoundingMode.HALF_EVEN)
    } else {
        // A null discount means no discount is shown. It never means a computed 0.
        null
    }

    return HealthPlanPriceEntity(
        originalPrice = originalPrice,
        actualPrice = actualPrice,
        discount = discountPercentage
    )
}

fun AboutPayload.toHealthPlanDetailsAbout(): HealthPlanDetailsAbout {
    return HealthPlanDetailsAbout(
        summary = summary,
        includes = included.map { it.toHealthPlanIncludedEntity() },
        outcomes = healthOutcomes
    )
}

fun AboutIncludedPayload.toHealthPlanIncludedEntity(): HealthPlanIncludedEntity {
    return HealthPlanIncludedEntity(
        iconUrl = icon,
        description = description
    )
}

/**
 * The receiver is a nullable list. Null yields an entity with null actions, and an empty list
 * yields an empty actions list.
 */
fun List<ActionPlanPayload>?.toHealthPlanDetailsPlanOfAction(): HealthPlanDetailsPlanOfAction {
    return HealthPlanDetailsPlanOfAction(
        actions = this?.map {
            it.toHealthPlanPlanActionEntity()
        }
    )
}

/**
 * preRequisites is turned into pairs with toList, and each pair goes through the Pair mapper
 * below. A null preRequisites stays null.
 */
fun TestPayload.toHealthPlanDetailsTestEntity(): HealthPlanDetailsTestEntity {
    return HealthPlanDetailsTestEntity(
        name = name,
        description = description,
        imageUrl = thumbnailUrl,
        includes = includes,
        preRequisites = preRequisites?.toList()
            ?.map { it.toHealthPlanTestPreRequisiteEntity() }
    )
}

/**
 * The first element becomes the name and the second becomes the description.
 */
fun Pair<String, String>.toHealthPlanTestPreRequisiteEntity(): HealthPlanTestPreRequisiteEntity {
    return HealthPlanTestPreRequisiteEntity(
        name = first,
        description = second
    )
}

/**
 * As with the action plan, a null test list yields null tests rather than an empty list.
 */
fun List<TestPayload>?.toHealthPlanDetailsTests(): HealthPlanDetailsTests {
    return HealthPlanDetailsTests(
        tests = this?.map { it.toHealthPlanDetailsTestEntity() }
    )
}

/**
 * actions is wrapped with listOf, so each step holds exactly one entry, the whole actions value.
 */
fun ActionPlanPayload.toHealthPlanPlanActionEntity(): HealthPlanPlanActionEntity {
    return HealthPlanPlanActionEntity(
        step = weeks,
        actions = listOf(actions)
    )
}
