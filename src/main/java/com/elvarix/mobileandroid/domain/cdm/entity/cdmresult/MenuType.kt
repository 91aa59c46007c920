/*
 * Enumerates menu kinds, which can be resolved from a string key.
 */
package com.elvarix.mobileandroid.domain.cdm.entity.cdmresult

enum class MenuType {
    ASSESSMENT,
    LABTEST,
    CONSULTATION,
    HEALTHPLAN,
    HEALTHSHOP,
    ARTICLE;

    companion object {
        /**
         * The key must match a constant name exactly, including case, so "labtest" or any other
         * unmatched key yields null.
         */
        operator fun invoke(key: String = ""): MenuType? {
            return values().firstOrNull { it.name == key}
        }
    }
}
