package com.elvarix.mobileandroid.domain.common.model

/**
 * No elvarix message is passed, so messageError comes only from throwable.
 */
class ElvarixLoginException(
    val code: String? = null,
    description: String? = null,
    throwable: Throwable? = null
) : ElvarixException(description = description, throwable = throwable)
