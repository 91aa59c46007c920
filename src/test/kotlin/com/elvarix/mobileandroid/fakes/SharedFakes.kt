/*
 * Fakes of the cart, chat, survey, loyalty, health plan, order and payment services shared by the
 * rule tests, plus labCart for building lab-test carts. Three fakes keep state a test can set and
 * read: the lab-test cart, which a promo code rewrites in place; the health shop carts, kept per
 * patient id and merged by product id; and the payment options, with a log of each request. The
 * other repositories are open classes whose members all go through unused(), so a test subclasses
 * one and overrides the calls it needs.
 */
package com.elvarix.mobileandroid.fakes

import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.agora.entity.ChatGroupRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatHistoryMessageRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatHistoryMessageResultEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageBodyEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageLoginRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatMessageResultEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatRoomRequestEntity
import com.elvarix.mobileandroid.domain.agora.entity.ChatRoomResultEntity
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatGroupChangeEvent
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageConnectionEvent
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageLoginEvent
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageLogoutEvent
import com.elvarix.mobileandroid.domain.agora.entity.event.ChatMessageSendEvent
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository
import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.domain.cart.entity.ReferralChatCartItem
import com.elvarix.mobileandroid.domain.cart.model.CartItemInputRequest
import com.elvarix.mobileandroid.domain.cart.model.EpCategory
import com.elvarix.mobileandroid.domain.cart.model.ReferralChatInputRequest
import com.elvarix.mobileandroid.domain.cart.usecase.CheckoutCartUseCase
import com.elvarix.mobileandroid.domain.cart.usecase.SetAppointmentUseCase
import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.AgoraUserTokenResultEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatDoctorDataEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatResponseEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomContentEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatSocketEventEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatUploadFileEntity
import com.elvarix.mobileandroid.domain.chat.entity.SendChatType
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanActiveEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanCatalogEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanLoggedMealsEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanNutrientQuotaEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanPlansEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanRecommendedMealsEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanValidateStartConsultRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanValidateStartConsultResultEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.UpdateHealthPlanExerciseEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.UpdateHealthPlanLoggedMealsEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HealthPlanDetailResult
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.LogHealthPlanMealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.RecommendedMealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanExerciseUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanLoggedMealsUseCase
import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyCalculatePointEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionCategoryEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionListEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyPointHistoryEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTierBenefitEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyTiersCurrentEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyUserProfileEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherEntity
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyVoucherRedemptionEntity
import com.elvarix.mobileandroid.domain.loyalty.usecase.GetLoyaltyCalculatePointUseCase
import com.elvarix.mobileandroid.domain.orders.OrdersRepository
import com.elvarix.mobileandroid.domain.orders.entity.ConsultationOrdersEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderDetailsEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderItemEntity
import com.elvarix.mobileandroid.domain.orders.entity.OrderVisitStatus
import com.elvarix.mobileandroid.domain.orders.entity.RescheduleEntity
import com.elvarix.mobileandroid.domain.orders.entity.TrackingAgentEntity
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrdersUseCase
import com.elvarix.mobileandroid.domain.payment.PaymentsRepository
import com.elvarix.mobileandroid.domain.payment.model.CheckoutPaymentEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import com.elvarix.mobileandroid.domain.payment.model.PaymentOptionEntity
import com.elvarix.mobileandroid.domain.payment.usecase.ChangePaymentUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.CheckoutPaymentUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentDetailsUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.GetPaymentUrlUseCase
import com.elvarix.mobileandroid.domain.payment.usecase.PayAtClinicUseCase
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import com.elvarix.mobileandroid.domain.survey.model.DiagnosticsItem
import com.elvarix.mobileandroid.domain.survey.model.PersonalizationSurveyData
import com.elvarix.mobileandroid.domain.survey.model.SurveyRecommendedTest
import java.io.File
import java.math.BigDecimal
import kotlinx.coroutines.flow.Flow

/* The fakes of the app's services that the rule tests share (the accounts' fakes and the support are in the files beside). */

/** A lab-test cart holding the given item ids; the amounts are the sum of 100 000 an item. */
fun labCart(vararg itemIds: String, serviceType: LabTestServiceType? = null) = CartItemInfo(
    amountOriginal = BigDecimal(100_000 * itemIds.size), amountDiscount = BigDecimal.ZERO, amountTax = BigDecimal.ZERO,
    amountSaving = BigDecimal.ZERO, amountFinal = BigDecimal(100_000 * itemIds.size), serviceType = serviceType,
    availableHomeService = true, referralCode = "", appointmentDate = "", appointmentDateSecond = null,
    appointmentCountDownTimer = "", appointmentClinicId = "", appointmentClinicName = "", appointmentClinicAddress = "",
    appointmentClinicIsHardCopy = false, cartItems = itemIds.map { CartItemEntity.DEFAULT.copy(id = it, name = it) },
)

/** The lab-test cart service: the cart is what a test sets; a promo code is refused with [promoFailure] when set. */
class FakeDiagnosticsCartRepository(var cart: CartItemInfo = labCart()) : DiagnosticsCartRepository {
    // Checked first in setPromoCode, so a refused code throws and leaves cart untouched.
    var promoFailure: Exception? = null

    // Returns the cart as it stands, including any promo applied since the fake was built.
    override suspend fun getCartItem() = cart
    // Accepts any code as a flat 10 000 off: amountFinal drops by 10 000 and promoAmount becomes
    // 10 000, while amountOriginal stays. For labCart("A", "B") the final amount goes from 200 000
    // to 190 000.
    override suspend fun setPromoCode(code: String): CartItemInfo {
        promoFailure?.let { throw it }
        cart = cart.copy(promoCode = code, promoAmount = BigDecimal(10_000), amountFinal = cart.amountFinal - BigDecimal(10_000))
        return cart
    }
    // Every other cart change goes through unused(), so tests shape the cart by setting cart
    // directly.
    override suspend fun addCartItem(cartItem: CartItemInputRequest) = unused()
    override suspend fun deleteCartItem(cartItemDetail: CartItemInputRequest) = unused()
    override suspend fun clearCart() = unused()
    override suspend fun setReferralCode(code: String) = unused()
    override suspend fun removePromoCode() = unused()
    override suspend fun setServiceType(serviceType: LabTestServiceType) = unused()
    override suspend fun setAppointment(setAppointmentRequest: SetAppointmentUseCase.Param) = unused()
    override suspend fun clearAppointment() = unused()
    override suspend fun checkoutCartItems(checkoutCartRequest: CheckoutCartUseCase.Param) = unused()
    override suspend fun addChatReferralToCart(referralChatInputRequest: ReferralChatInputRequest): ReferralChatCartItem = unused()
}

/** The health shop's carts, one per patient, kept as the app's cart storage keeps them: a copy per product id. */
open class FakeHealthShopCartRepository : HealthShopCartRepository {
    /**
     * Patient id to products; public so a test can seed a cart or read it directly, bypassing the
     * copy() calls below.
     */
    val carts = mutableMapOf<String, List<Product>>()

    /**
     * Drops stored products whose id appears in the new list, then appends copy() of each new one,
     * so a saved product replaces its namesake and moves to the end. With A (quantity 1) and B
     * stored, saving A (quantity 3) leaves B, then A with quantity 3; products with other ids
     * stay.
     */
    override fun saveHealthShopCacheItem(patientId: String, carts: List<Product>) {
        this.carts[patientId] = getHealthShopCacheItems(patientId).filter { kept -> carts.none { it.id == kept.id } } + carts.map { it.copy() }
    }

    /**
     * A patient with no entry gets an empty list; products come back through copy().
     */
    override fun getHealthShopCacheItems(patientId: String): List<Product> = carts[patientId].orEmpty().map { it.copy() }

    /**
     * Removes every stored product sharing the given one's id, whatever its quantity; an unknown
     * id leaves the list as it was, but the patient gets an entry either way.
     */
    override fun removeHealthShopCacheItem(patientId: String, product: Product) {
        carts[patientId] = getHealthShopCacheItems(patientId).filter { it.id != product.id }
    }

    /**
     * The quantity of the first stored product with that id, or 0 when none is stored.
     */
    override fun getQuantityForItem(patientId: String, product: Product): Int =
        getHealthShopCacheItems(patientId).find { it.id == product.id }?.quantity ?: 0

    /**
     * Counts entries, not quantities: A with quantity 3 and B with quantity 1 make 2.
     */
    override fun getCartItemCount(patientId: String): Int = getHealthShopCacheItems(patientId).size

    /**
     * Reports true and leaves an empty list for the patient, whether or not a cart was there.
     */
    override fun clearCart(patientId: String): Boolean = true.also { carts[patientId] = emptyList() }
}

/**
 * Every chat call goes through unused(); a test subclasses this to supply the login event, history
 * or room result it drives.
 */
open class FakeAgoraChatRepository : AgoraChatRepository {
    override suspend fun login(loginEntity: ChatMessageLoginRequestEntity): ChatMessageLoginEvent = unused()
    override suspend fun isLoggedInBefore(): Boolean = unused()
    override suspend fun logout(unbindToken: Boolean): ChatMessageLogoutEvent = unused()
    override suspend fun setSilentModePushNotification(): Unit = unused()
    override suspend fun sendFCMTokenToAgoraServer(token: String): Unit = unused()
    override suspend fun sendMessage(sendMessageRequestEntity: ChatMessageBodyEntity): ChatMessageSendEvent = unused()
    /**
     * Listener setup returns a Flow, so an override decides which received messages a test sees
     * and when.
     */
    override suspend fun initReceivedChatMessageListeners(): Flow<List<ChatMessageResultEntity>> = unused()
    override suspend fun fetchChatMessageHistoryList(chatHistoryMessageRequestEntity: ChatHistoryMessageRequestEntity): ChatHistoryMessageResultEntity = unused()
    override suspend fun markAllMessagesAsRead(chatRoomId: String): Unit = unused()
    override suspend fun joinChatRoom(chatRoomRequest: ChatRoomRequestEntity): Unit = unused()
    override suspend fun getChatRoom(chatRoomRequest: ChatRoomRequestEntity): ChatRoomResultEntity = unused()
    override suspend fun leaveChatRoom(chatRoomRequest: ChatRoomRequestEntity): Unit = unused()
    override suspend fun getChatGroupMembers(chatGroupRequest: ChatGroupRequestEntity): List<String> = unused()
    override suspend fun joinChatGroup(chatGroupRequest: ChatGroupRequestEntity): Unit = unused()
    override suspend fun leaveChatGroup(chatGroupRequest: ChatGroupRequestEntity): Unit = unused()
    override suspend fun getLastMessage(conversationId: String): ChatMessageResultEntity? = unused()
    override suspend fun getUnreadMessageCount(chatRoomId: String): Int = unused()
    override suspend fun addConnectionListener(): Flow<ChatMessageConnectionEvent> = unused()
    override suspend fun addGroupChangeListeners(): Flow<ChatGroupChangeEvent> = unused()
    /**
     * The user token comes wrapped in DataEntity, so an override builds one around its token
     * result.
     */
    override suspend fun getUserToken(): DataEntity<AgoraUserTokenResultEntity> = unused()
    override suspend fun renewToken(newToken: String): Unit = unused()
}

/**
 * All members go through unused(), the non-suspend getter and setter of the opened chat's doctor
 * data among them; overriding a subset lets a test script only the socket or room calls it drives.
 */
open class FakeChatRepository : ChatRepository {
    override suspend fun getChatToken(): String = unused()
    override suspend fun getSocketMessage(chatWithDoctor: Boolean): Flow<Pair<ChatSocketEventEntity, ChatMessageEntity?>> = unused()
    override suspend fun sendMessageViaSocket(from: String, message: String, type: Int, doctorChatId: String, roomId: String, dateTime: String, msgId: String): Unit = unused()
    override suspend fun sendMessageChat(message: String, type: SendChatType, roomId: String): ChatResponseEntity = unused()
    override suspend fun getChatRoomMessageList(roomId: String, page: Int, history: Boolean): ChatRoomContentEntity = unused()
    override suspend fun getAllChatHistory(doctorId: String): List<ChatRoomEntity> = unused()
    override suspend fun getLatestChatroom(): List<ChatRoomEntity> = unused()
    override suspend fun disconnectSocket(): Unit = unused()
    override suspend fun startNewChat(doctorId: String): ChatResponseEntity = unused()
    /**
     * Not suspending, so an override must answer without suspending.
     */
    override fun getOpenedChatDoctorData(): ChatDoctorDataEntity? = unused()
    override suspend fun recordChatRoom(patientId: String, doctorId: String, doctorChatId: String, chatType: String, productIds: List<String>, chatRoomStartTimeUtc: String, chatRoomId: String): ChatRoomEntity = unused()
    override fun setOpenedChatDoctorData(data: ChatDoctorDataEntity?): Unit = unused()
    override suspend fun isDoctorChatRoomOpened(email: String, doctorId: String): Boolean = unused()
    override suspend fun isAgentChatRoomOpened(email: String, doctorId: String): Boolean = unused()
    override suspend fun saveChatDoctorRoom(email: String, doctorId: String): Unit = unused()
    override suspend fun saveChatAgentRoom(email: String, doctorId: String): Unit = unused()
    override suspend fun getAgentChatHistory(roomId: String, page: Int, history: Boolean): ChatRoomContentEntity = unused()
    override suspend fun chatAgentUploadFile(uploadUrl: String, patientId: String, roomId: String, fileName: String, fileType: String, file: File): ChatUploadFileEntity = unused()
    override suspend fun getChatAgentUploadFileUrl(roomId: String): String = unused()
}

/**
 * Cache, remote data, step and banner preference calls all go through unused(); a test that reads
 * the survey step Flow must override getFlowSurveyStep.
 */
open class FakePersonalizationSurveyRepository : PersonalizationSurveyRepository {
    override suspend fun getPersonalizationSurveyDataCache(): PersonalizationSurveyData? = unused()
    override suspend fun getPersonalizationSurveyDataRemote(): PersonalizationSurveyData = unused()
    override suspend fun getPersonalisationSurveyRecommendedTests(): SurveyRecommendedTest = unused()
    override suspend fun updatePersonalizationSurveyDataCache(data: PersonalizationSurveyData): Unit = unused()
    override suspend fun getEntryBannerPreference(): Boolean = unused()
    override suspend fun updateEntryBannerPreference(preference: Boolean): Unit = unused()
    override suspend fun updateCurrentStep(step: Int): Unit = unused()
    override suspend fun getCurrentStep(): Int = unused()
    override fun getFlowSurveyStep(): Flow<Int> = unused()
    override suspend fun getDiagnosticsByCategory(category: String): List<DiagnosticsItem> = unused()
    override suspend fun uploadSurvey(): Unit = unused()
}

/**
 * Each loyalty query goes through unused(); none returns data until a subclass overrides it.
 */
open class FakeLoyaltyRepository : LoyaltyRepository {
    override suspend fun getLoyaltyMissionCategory(): List<LoyaltyMissionCategoryEntity> = unused()
    override suspend fun getLoyaltyMissionList(): List<LoyaltyMissionListEntity> = unused()
    override suspend fun getLoyaltyUserProfile(): LoyaltyUserProfileEntity = unused()
    override suspend fun getUnreadLoyaltyTiersChange(): String = unused()
    override suspend fun readLoyaltyTiersChange(uuid: String): Boolean = unused()
    override suspend fun getLoyaltyCurrentTier(): LoyaltyTiersCurrentEntity = unused()
    override suspend fun getLoyaltyTierBenefits(): List<LoyaltyTierBenefitEntity> = unused()
    override suspend fun getLoyaltyVouchers(patientId: String): List<LoyaltyVoucherEntity> = unused()
    override suspend fun getLoyaltyVoucherRedemption(): LoyaltyVoucherRedemptionEntity = unused()
    override suspend fun getLoyaltyVoucherDetail(patientId: String, voucherCode: String): LoyaltyVoucherEntity = unused()
    override suspend fun getLoyaltyPointHistory(): List<LoyaltyPointHistoryEntity> = unused()
    override suspend fun getLoyaltyCalculatePoint(param: GetLoyaltyCalculatePointUseCase.Param): LoyaltyCalculatePointEntity = unused()
}

/**
 * All health plan calls go through unused(); most return DataEntity, so an override wraps its
 * entity in one.
 */
open class FakeHealthPlanV2Repository : HealthPlanV2Repository {
    override suspend fun getPatientLoggedMeals(module: String, referenceCode: String, dayNo: Int): DataEntity<HealthPlanLoggedMealsEntity> = unused()
    override suspend fun getPatientRecommendedMeals(module: String, referenceCode: String, dayNo: Int): DataEntity<HealthPlanRecommendedMealsEntity> = unused()
    override suspend fun getRecommendedMeals(dayNo: Int, referenceCode: String): DataEntity<List<RecommendedMealEntity>> = unused()
    override suspend fun updatePatientLoggedMealsByMealType(params: UpdateHealthPlanLoggedMealsUseCase.UpdateHealthPlanLoggedMealsUseCaseParam): DataEntity<UpdateHealthPlanLoggedMealsEntity> = unused()
    override suspend fun searchMealByIds(referenceIds: List<String>): DataEntity<List<MealEntity>> = unused()
    override suspend fun searchMeal(keyword: String, version: String, page: Int): DataEntity<List<MealEntity>> = unused()
    override suspend fun logMeals(dayNo: Int, referenceCode: String, body: LogHealthPlanMealEntity): DataEntity<Int> = unused()
    override suspend fun getExerciseLogs(referenceCode: String, dayNo: Int): DataEntity<HealthPlanExerciseEntity> = unused()
    override suspend fun updateExerciseLogs(params: UpdateHealthPlanExerciseUseCase.UpdateHealthPlanExerciseUseCaseParam): DataEntity<UpdateHealthPlanExerciseEntity> = unused()
    override suspend fun getHealthPlanPlans(): DataEntity<HealthPlanPlansEntity> = unused()
    override suspend fun getHealthPlanCatalog(cdmCategory: String?, cdmRiskType: String?): DataEntity<HealthPlanCatalogEntity> = unused()
    override suspend fun getHealthPlanDetail(productId: String): HealthPlanDetailResult = unused()
    override suspend fun getHealthPlanConfig(): DataEntity<ConfigEntity> = unused()
    override suspend fun getHealthPlanConfigCache(): DataEntity<ConfigEntity> = unused()
    override suspend fun setHealthPlanConfigCache(result: DataEntity<ConfigEntity>): Unit = unused()
    override suspend fun getNutrientQuota(module: String, referenceCode: String, dayNo: Int): DataEntity<HealthPlanNutrientQuotaEntity> = unused()
    override suspend fun getHealthPlanMySubscription(subscriptionId: String, week: Int): DataEntity<HealthPlanSubscriptionEntity> = unused()
    override suspend fun getHealthPlanActive(subscriptionId: String, date: String): DataEntity<HealthPlanActiveEntity> = unused()
    override suspend fun clearHealthPlanGuestModeUspFlag(): Unit = unused()
    override suspend fun purchaseHealthPlan(code: String, promoCode: String?, epCategory: EpCategory, userConsentAtUtc: String?): String = unused()
    override suspend fun getValidationStartConsultation(param: HealthPlanValidateStartConsultRequestEntity): HealthPlanValidateStartConsultResultEntity = unused()
    override suspend fun isFirstVisitHealthPlan(): Boolean = unused()
    override suspend fun setFirstVisitHealthPlan(): Unit = unused()
}

/**
 * Orders, details, status, tracking, rescheduling and consultation orders all go through unused().
 */
open class FakeOrdersRepository : OrdersRepository {
    /**
     * Takes the use case's own Param, so an override can answer by the fields the use case passes.
     */
    override suspend fun getOrders(param: GetOrdersUseCase.Param): List<OrderItemEntity> = unused()
    override suspend fun getOrderDetails(orderId: String): OrderDetailsEntity = unused()
    override suspend fun getOrderStatus(orderId: String): OrderVisitStatus = unused()
    override suspend fun getTrackingAgentStatus(orderId: String): TrackingAgentEntity = unused()
    override suspend fun rescheduleOrder(orderId: String, rescheduleDateTime: String, rescheduleDateTime2: String, isHomeService: Boolean): RescheduleEntity = unused()
    override suspend fun getOrdersConsultation(includeHistory: Boolean): ConsultationOrdersEntity = unused()
}

/** The payment backend, offering its payment options whatever the order. */
open class FakePaymentsRepository(private val options: List<PaymentOptionEntity> = emptyList()) : PaymentsRepository {
    /** The order type and whether it is a home service, per options request. */
    val asked = mutableListOf<Pair<OrderType?, Boolean>>()

    /**
     * Returns the same list for any order type and home-service flag and logs the pair per call;
     * the repository applies no amount limit or current-method rule.
     */
    override suspend fun getPaymentOptions(orderType: OrderType?, isHomeService: Boolean): List<PaymentOptionEntity> =
        options.also { asked += orderType to isHomeService }
    /**
     * Checkout, details, URL, change and pay-at-clinic calls go through unused(); only the options
     * request answers.
     */
    override suspend fun checkoutPayment(param: CheckoutPaymentUseCase.Param): CheckoutPaymentEntity = unused()
    override suspend fun getPaymentDetails(param: GetPaymentDetailsUseCase.Param): PaymentDetailsEntity = unused()
    override suspend fun getPaymentUrl(param: GetPaymentUrlUseCase.Param): String = unused()
    override suspend fun changePayment(param: ChangePaymentUseCase.Param): CheckoutPaymentEntity = unused()
    override suspend fun payAtClinic(param: PayAtClinicUseCase.Param): Unit = unused()
}
