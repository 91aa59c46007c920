/*
 * Adds a doctor's chat referral with its lab tests to the diagnostics cart in one suspend call and
 * returns the resulting cart item. execute maps Params one-to-one into the repository's request
 * type, and Dispatchers.IO is handed to the base class.
 */
package com.elvarix.mobileandroid.domain.cart.usecase

import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository
import com.elvarix.mobileandroid.domain.cart.entity.ReferralChatCartItem
import com.elvarix.mobileandroid.domain.cart.model.ChatLabTest
import com.elvarix.mobileandroid.domain.cart.model.ReferralChatInputRequest
import com.elvarix.mobileandroid.domain.common.CoroutineUseCase

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers

class AddReferralChatToCartUseCase @Inject constructor(
    private val cartRepository: DiagnosticsCartRepository
) : CoroutineUseCase<AddReferralChatToCartUseCase.Params, ReferralChatCartItem>(Dispatchers.IO) {
    override suspend fun execute(parameters: Params): ReferralChatCartItem {
        return cartRepository.addChatReferralToCart(
            ReferralChatInputRequest(
                doctorId = parameters.doctorId,
                chatroomId = parameters.chatroomId,
                labtestIds = parameters.labtestIds
            )
        )
    }

    /**
     * The fields are var, so a caller can change them after construction, up until execute reads
     * them.
     */
    data class Params(
        var doctorId: String,
        var chatroomId: String,
        var labtestIds: List<ChatLabTest>
    )
}
