/*
 * Status flags from a new-user registration check, each defaulting to false.
 */
package com.elvarix.mobileandroid.domain.register.entity

data class ValidateRegisterNewUserEntity(
    val isExist: Boolean = false,
    val isBlocked: Boolean = false,
    val canLogin: Boolean = false,
    val isDeleted: Boolean = false
)
