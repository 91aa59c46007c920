/*
 * Flattens the wrapped terms response into the domain entity, passing id, terms text and version
 * in that order.
 */
package com.elvarix.mobileandroid.data.repository.deleteaccount.model

import com.elvarix.mobileandroid.domain.deleteaccount.model.DeleteAccountTncEntity

fun DeleteAccountTncResponse.toDeleteAccountTncEntity() = DeleteAccountTncEntity(
    data.id,
    data.tnc,
    data.version,
)
