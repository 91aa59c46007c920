/*
 * Subtype of ElvarixException built from a message alone, with no description or cause.
 */
package com.elvarix.mobileandroid.domain.common.model

class ElvarixCorruptEntityException(message: String) : ElvarixException(message)
