/*
 * Mapper base whose fail throws with the entity's runtime class in the message; returning Nothing
 * lets it end any expression branch.
 */
package com.elvarix.mobileandroid.data.mapper

import com.elvarix.mobileandroid.domain.common.model.ElvarixCorruptEntityException

open class DataMapper {

    /**
     * Throw exception
     */
    fun fail(entity: Any): Nothing {
        throw ElvarixCorruptEntityException(
            "${entity.javaClass} cannot be mapped to the result"
        )
    }
}
