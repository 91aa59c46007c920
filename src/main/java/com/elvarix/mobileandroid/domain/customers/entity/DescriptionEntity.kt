/*
 * Wraps one mutable description string, used as ItemEntity preparation notes.
 */
package com.elvarix.mobileandroid.domain.customers.entity

data class DescriptionEntity(var description: String)
