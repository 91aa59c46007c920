/*
 * Holds one in-memory config result that callers replace wholesale and read back; each instance
 * keeps its own copy, so any sharing depends on how the class is provided.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.local

import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity

import javax.inject.Inject

class HealthPlanV2ConfigCachedStorage @Inject constructor() {

    /**
     * getItem returns this default wrapper until addOrUpdateItem is first called.
     */
    private var healthPlanConfigCache: DataEntity<ConfigEntity> = DataEntity(data = ConfigEntity())

    fun addOrUpdateItem(result: DataEntity<ConfigEntity>) {
        healthPlanConfigCache = result
    }

    fun getItem(): DataEntity<ConfigEntity> {
        return healthPlanConfigCache
    }

}
