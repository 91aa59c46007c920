/*
 * Subtype of ElvarixException that passes a message and a description straight through.
 */
package com.elvarix.mobileandroid.domain.common.model

class ElvarixConnectingException(message: String?, description: String?) :
    ElvarixException(message, description)
