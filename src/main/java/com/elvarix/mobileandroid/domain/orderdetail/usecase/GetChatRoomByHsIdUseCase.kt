/*
 * Fetches a chat room for the given identifier string from the order detail repository, as a cold
 * flow that emits Loading and then Success with the result.
 */
package com.elvarix.mobileandroid.domain.orderdetail.usecase

import com.elvarix.mobileandroid.domain.common.FlowUseCase
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository
import com.elvarix.mobileandroid.domain.orderdetail.entity.ChatRoomByHsIdEntity
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetChatRoomByHsIdUseCase @Inject constructor(
    private val orderDetailRepository: OrderDetailRepository,
    ioDispatcher: CoroutineDispatcher
) : FlowUseCase<String, ChatRoomByHsIdEntity>(ioDispatcher) {
    override fun execute(parameters: String): Flow<UseCaseResult<ChatRoomByHsIdEntity>> =
        flow {
            emit(UseCaseResult.Loading)
            // The repository call runs again on each collection. If it throws, the exception
            // reaches the collector after Loading, because no error result is emitted here.
            emit(UseCaseResult.Success(data = orderDetailRepository.getChatRoomByHsId(parameters)))
        }
}
