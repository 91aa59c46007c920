package com.elvarix.mobileandroid.domain.testreports.usecase

import com.elvarix.mobileandroid.domain.common.CoroutineUseCase
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository
import javax.inject.Inject

/** The parameter is a report file's address; gives its size in bytes. */
class GetFileSizeUseCase @Inject constructor(
    private val testReportsRepository: TestReportsRepository
) : CoroutineUseCase<String, Long>() {
    override suspend fun execute(parameters: String): Long = testReportsRepository.getFileSize(parameters)
}
