/*
 * Maps the network reason list to domain entities, copying type, description and allowNote field
 * by field and keeping the order. The JvmName annotation fixes the Java class name for this file's
 * functions.
 */
@file:JvmName("DeleteAccountReasonsResponseKt")

package com.elvarix.mobileandroid.data.repository.deleteaccount.model

import com.elvarix.mobileandroid.domain.deleteaccount.model.DeleteAccountReasonsEntity

/**
 * An empty data list gives an empty result. The result is always a newly built list.
 */
fun DeleteAccountReasonsResponse.toDeleteAccountReasonsEntityList(): List<DeleteAccountReasonsEntity> {
    val deleteAccountReasonsEntityList = mutableListOf<DeleteAccountReasonsEntity>()
    this.data.forEach {
        deleteAccountReasonsEntityList.add(
            DeleteAccountReasonsEntity(
                type = it.type,
                description = it.description,
                allowNote = it.allowNote
            )
        )
    }
    return deleteAccountReasonsEntityList
}
