/*
 * Converts the config response, as parsed by Gson, into domain entities. The wrapper mapper copies
 * the status fields and passes its payload to the config mapper, which maps each content item in
 * its original order; missing contents become an empty list.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ContentEntity

fun DataResponse<ConfigResponse>.toEntity(): DataEntity<ConfigEntity> {
    return DataEntity(
        statusMessage = statusMessage.orEmpty(),
        statusCode = statusCode.orEmpty(),
        isSuccess = isSuccess.orEmpty(),
        data = data?.toEntity() ?: ConfigEntity()
    )
}

fun ConfigResponse.toEntity(): ConfigEntity {
    return ConfigEntity(
        contents = contents?.map { it.toEntity() } ?: listOf()
    )
}

fun ContentResponse.toEntity() = ContentEntity(
    section = section.orEmpty(),
    id = id.orEmpty(),
    en = en.orEmpty()
)
