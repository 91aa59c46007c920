/*
 * Names the stages an order visit can be in, and the companion invoke turns a raw string into one
 * of them, so OrderVisitStatus("DONE") gives DONE.
 */
package com.elvarix.mobileandroid.domain.orders.entity

enum class OrderVisitStatus(
    val status: String,
) {
    UNPAID("UNPAID"),
    PAID("PAID"),
    SCHEDULED("SCHEDULED"),
    ON_THE_WAY("ON_THE_WAY"),
    HAS_ARRIVED("HAS_ARRIVED"),
    GO_TO_BRANCH("GO_TO_BRANCH"),
    ARRIVED_AT_BRANCH("ARRIVED_AT_BRANCH"),
    IN_PROCESS("IN_PROCESS"),
    DONE("DONE"),
    CANCELLED("CANCELLED"),
    UNKNOWN("UNKNOWN"),
    NONE("NONE"),

    OPEN("OPEN"),
    PROCESSED("PROCESSED"),
    ARRIVED("ARRIVED"),
    COLLECTED("COLLECTED"),
    AT_BRANCH("AT_BRANCH"),
    COMPLETE("COMPLETE"),
    CLOSED("CLOSED"),
    ;

    /**
     * Matching is exact and case-sensitive, so "done" and the default empty string both give NONE;
     * it compares name, which equals status for every constant.
     */
    companion object {
        // Matches by enum name; anything unrecognised maps to NONE.
        operator fun invoke(status: String = ""): OrderVisitStatus = status
            .let { OrderVisitStatus.values().firstOrNull { visitStatus -> visitStatus.name == it } }
            .let { it ?: NONE }
    }
}
