/*
 * Names body measurements; getValueOf needs an exact constant name, so "target_weight" yields
 * CURRENT_HEIGHT.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity

enum class CurrentBodyType {
    CURRENT_HEIGHT,
    CURRENT_WEIGHT,
    TARGET_WEIGHT;

    companion object {
        fun getValueOf(value: String) =
            values().firstOrNull { it.name == value }
                ?: CURRENT_HEIGHT
    }
}
