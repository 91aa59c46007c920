/*
 * Adds an optional numeric errorCode and a string apiErrorCode to the base message and
 * description.
 */
package com.elvarix.mobileandroid.domain.common.model

class ElvarixHttpException(
    val errorCode: Int? = null,
    message: String? = null,
    description: String? = null,
    val apiErrorCode: String? = null
) : ElvarixException(message, description)
