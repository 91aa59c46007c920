/*
 * Serves health assessment results through a cache that records the app language each result was
 * fetched in. getHealthAssessmentResult returns the cached value only when that stored language
 * matches the current one. Otherwise getRemoteData fetches the result and caches it under the
 * current language. revokeHealthAssessmentCache drops one code, so the next read refetches.
 */
package com.elvarix.mobileandroid.data.repository.healthscorev2

import com.elvarix.mobileandroid.data.network.LocaleInRam
import com.elvarix.mobileandroid.data.repository.healthscorev2.local.HealthAssessmentV2CacheDataSource
import com.elvarix.mobileandroid.data.repository.healthscorev2.model.toEntity
import com.elvarix.mobileandroid.data.repository.healthscorev2.source.HealthAssessmentV2DataSource
import com.elvarix.mobileandroid.domain.healthscorev2.HealthAssessmentV2Repository
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity
import javax.inject.Inject

class HealthAssessmentV2RepositoryImpl @Inject constructor(
    private val remoteDataSource: HealthAssessmentV2DataSource,
    private val cacheDataSource: HealthAssessmentV2CacheDataSource,
    private val localeInRam: LocaleInRam,
    ) : HealthAssessmentV2Repository {

    override suspend fun getHealthAssessmentResult(code: String): HealthAssessmentResultEntity {
        val item = cacheDataSource.getItem(code)
        // A missing entry yields an empty locale, and the null check below forces a fetch anyway.
        // For example, an entry cached under "en" while the app now uses "fr" is fetched again and
        // overwritten.
        val locale = item?.first ?: ""
        val currentLocale = localeInRam.language
        return if (item == null || locale != currentLocale){
            getRemoteData(code, currentLocale)
        }else{
            item.second.toEntity()
        }
    }

    override suspend fun revokeHealthAssessmentCache(code: String){
        cacheDataSource.removeItem(code = code)
    }

    private suspend fun getRemoteData(code: String, currentAppLanguage: String): HealthAssessmentResultEntity{
        // If the remote call throws, nothing is cached and the exception reaches the caller.
        val entity = remoteDataSource.getHealthAssessmentResult(code)
        cacheDataSource.addItem(code, currentAppLanguage, entity)
        return entity
    }
}
