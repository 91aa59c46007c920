package com.elvarix.mobileandroid.domain.healthscorev2.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.healthscorev2.HealthAssessmentV2Repository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers

/**
 * Use case for revoking health assessment cache
 */
class RevokeHealthAssessmentCacheUseCase @Inject constructor(
    private val healthAssessmentV2Repository: HealthAssessmentV2Repository
) : CoroutineUseCase<String?, Unit>(Dispatchers.IO) {


    /**
     * Executes the revoke health assessment cache use case.
     *
     * @param parameters The session identifier
     */
    override suspend fun execute(parameters: String?) {
        // A null session identifier is passed straight through with no check here. Nothing is
        // returned, so callers cannot tell whether anything was revoked.
        healthAssessmentV2Repository.revokeHealthAssessmentCache(parameters.orEmpty())
    }
}
