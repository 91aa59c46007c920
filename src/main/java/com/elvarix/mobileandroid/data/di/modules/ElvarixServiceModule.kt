/*
 * Supplies the application-wide Dagger Hilt bindings for the app's remote API interfaces and one
 * local cache. Every API provider takes the Retrofit qualified as "API_ELVARIX" and returns
 * retrofit.create for its interface, so all these clients share that Retrofit's base URL,
 * converters and HTTP client. The module is installed in SingletonComponent and every provider is
 * @Singleton, so Hilt runs each provider at most once per application component and gives the same
 * object to every injection site. The providers do not depend on one another. Each one needs only
 * the named Retrofit binding, which Dagger resolves from the graph before calling it.
 */
package com.elvarix.mobileandroid.data.di.modules

import com.elvarix.mobileandroid.data.repository.agora.remote.AgoraChatAPIService
import com.elvarix.mobileandroid.data.repository.article.remote.ArticleService
import com.elvarix.mobileandroid.data.repository.cart.remote.CartService
import com.elvarix.mobileandroid.data.repository.cdm.service.CdmService
import com.elvarix.mobileandroid.data.repository.clinic.remote.ClinicService
import com.elvarix.mobileandroid.data.repository.consultation.remote.ConsultationService
import com.elvarix.mobileandroid.data.repository.consultation.remote.ConsultationV2Service
import com.elvarix.mobileandroid.data.repository.customers.remote.CustomerAddressService
import com.elvarix.mobileandroid.data.repository.deleteaccount.remote.DeleteAccountService
import com.elvarix.mobileandroid.data.repository.egeroo.remote.ChatService
import com.elvarix.mobileandroid.data.repository.habits.remote.HabitsService
import com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.service.HealthPlanLabTestService
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.service.HealthPlanQuestionnaireService
import com.elvarix.mobileandroid.data.repository.healthplanv2.remote.HealthPlanV2Service
import com.elvarix.mobileandroid.data.repository.healthscore.remote.HealthAssessmentService
import com.elvarix.mobileandroid.data.repository.healthscorev2.local.HealthAssessmentV2CacheStorage
import com.elvarix.mobileandroid.data.repository.healthscorev2.remote.HealthAssessmentV2Service
import com.elvarix.mobileandroid.data.repository.healthshop.orders.remote.ProductOrdersService
import com.elvarix.mobileandroid.data.repository.healthshop.products.remote.ProductsService
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.remote.ShippingDeliveryDetailService
import com.elvarix.mobileandroid.data.repository.labtest.remote.LabTestService
import com.elvarix.mobileandroid.data.repository.login.remote.LoginService
import com.elvarix.mobileandroid.data.repository.loyalty.remote.LoyaltyService
import com.elvarix.mobileandroid.data.repository.map.MapService
import com.elvarix.mobileandroid.data.repository.medicalexpert.remote.MedicalExpertService
import com.elvarix.mobileandroid.data.repository.myplan.remote.HealthPlanService
import com.elvarix.mobileandroid.data.repository.orderdetail.remote.OrderDetailService
import com.elvarix.mobileandroid.data.repository.orders.remote.ConsultationOrdersService
import com.elvarix.mobileandroid.data.repository.orders.remote.LabTestOrdersService
import com.elvarix.mobileandroid.data.repository.ordersv2.remote.OrdersV2Service
import com.elvarix.mobileandroid.data.repository.payment.remote.PaymentService
import com.elvarix.mobileandroid.data.repository.preference.remote.PreferenceService
import com.elvarix.mobileandroid.data.repository.profile.remote.PatientProfileService
import com.elvarix.mobileandroid.data.repository.promoBanner.remote.PromoService
import com.elvarix.mobileandroid.data.repository.referral_letter.remote.ReferralLetterService
import com.elvarix.mobileandroid.data.repository.register.remote.RegisterService
import com.elvarix.mobileandroid.data.repository.riskareas.remote.RiskAreasService
import com.elvarix.mobileandroid.data.repository.specialoffer.remote.SpecialOfferService
import com.elvarix.mobileandroid.data.repository.survey.remote.PersonalizationSurveyService
import com.elvarix.mobileandroid.data.repository.testandpanel.remote.TestAndPanelService
import com.elvarix.mobileandroid.data.repository.testreports.remote.TestReportsService
import com.elvarix.mobileandroid.data.repository.vaccine.service.VaccineService
import com.elvarix.mobileandroid.data.repository.vaccinev2.service.VaccineV2Service
import com.elvarix.mobileandroid.data.repository.verification.remote.OTPVerificationService
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import javax.inject.Named
import javax.inject.Singleton
import retrofit2.Retrofit

/**
 * As a Kotlin object, the module holds no state, and Dagger calls its providers on the single
 * object instance without ever constructing the module.
 */
@Module
@InstallIn(SingletonComponent::class)
object ElvarixServiceModule {
    /**
     * Dagger chooses a provider by its return type plus qualifier, never by its method name.
     * Renaming a provider is therefore harmless, but a second provider returning the same type in
     * this component is a duplicate-binding build error.
     */
    @Provides
    @Singleton
    fun provideLoginService(@Named("API_ELVARIX") retrofit: Retrofit): LoginService {
        // retrofit.create builds a dynamic proxy for the interface. If the class passed in is not
        // an interface, it throws IllegalArgumentException when Dagger first runs this provider.
        // Malformed endpoint annotations surface only when that endpoint is first called, unless
        // the Retrofit was built to validate eagerly.
        return retrofit.create(LoginService::class.java)
    }

    /**
     * The method name says "medical", but the binding it adds is for MedicalExpertService, and
     * that is the type consumers must request.
     */
    @Provides
    @Singleton
    fun provideMedicalService(@Named("API_ELVARIX") retrofit: Retrofit): MedicalExpertService {
        return retrofit.create(MedicalExpertService::class.java)
    }

    @Provides
    @Singleton
    fun provideHabitsService(@Named("API_ELVARIX") retrofit: Retrofit): HabitsService {
        return retrofit.create(HabitsService::class.java)
    }

    /**
     * The questionnaire and lab-test interfaces live under the healthplanv2 package, yet they
     * still come from the same named Retrofit, so they share its base URL with the older plan
     * service.
     */
    @Provides
    @Singleton
    fun provideHealthPlanQuestionnaireService(@Named("API_ELVARIX") retrofit: Retrofit): HealthPlanQuestionnaireService {
        return retrofit.create(HealthPlanQuestionnaireService::class.java)
    }

    @Provides
    @Singleton
    fun provideHealthPlanLabTestService(@Named("API_ELVARIX") retrofit: Retrofit): HealthPlanLabTestService {
        return retrofit.create(HealthPlanLabTestService::class.java)
    }

    /**
     * The name is singular but the type is plural. Injection sites ask for RiskAreasService, and
     * the method name plays no part.
     */
    @Provides
    @Singleton
    fun provideRiskAreaService(@Named("API_ELVARIX") retrofit: Retrofit): RiskAreasService {
        return retrofit.create(RiskAreasService::class.java)
    }

    /**
     * This returns a TestAndPanelService despite the "RecommendedCategory" name. Only the return
     * type decides which consumers receive it.
     */
    @Provides
    @Singleton
    fun provideRecommendedCategoryService(@Named("API_ELVARIX") retrofit: Retrofit): TestAndPanelService {
        return retrofit.create(TestAndPanelService::class.java)
    }

    //#region APIs
    @Provides
    @Singleton
    fun provideDeleteAccountService(@Named("API_ELVARIX") retrofit: Retrofit): DeleteAccountService {
        return retrofit.create(DeleteAccountService::class.java)
    }

    @Provides
    @Singleton
    fun providePersonalizationSurveyService(@Named("API_ELVARIX") retrofit: Retrofit): PersonalizationSurveyService {
        return retrofit.create(PersonalizationSurveyService::class.java)
    }

    @Provides
    @Singleton
    fun provideHealthAssessmentService(@Named("API_ELVARIX") retrofit: Retrofit): HealthAssessmentService {
        return retrofit.create(HealthAssessmentService::class.java)
    }

    /**
     * The V1 and V2 health assessment interfaces are distinct types, so both bindings coexist.
     * Each consumer gets the type it declares, and neither binding replaces the other.
     */
    @Provides
    @Singleton
    fun provideHealthAssessmentV2Service(@Named("API_ELVARIX") retrofit: Retrofit): HealthAssessmentV2Service {
        return retrofit.create(HealthAssessmentV2Service::class.java)
    }

    @Provides
    @Singleton
    fun provideHealthAssessmentV2CacheStorage(): HealthAssessmentV2CacheStorage {
        // Calling this function directly, outside Dagger, would create a separate instance that is
        // not shared with the injected one.
        return HealthAssessmentV2CacheStorage()
    }

    @Provides
    @Singleton
    fun providePatientProfileService(@Named("API_ELVARIX") retrofit: Retrofit): PatientProfileService {
        return retrofit.create(PatientProfileService::class.java)
    }

    @Provides
    @Singleton
    fun provideCartService(@Named("API_ELVARIX") retrofit: Retrofit): CartService {
        return retrofit.create(CartService::class.java)
    }

    @Provides
    @Singleton
    fun provideVaccineService(@Named("API_ELVARIX") retrofit: Retrofit): VaccineService {
        return retrofit.create(VaccineService::class.java)
    }

    @Provides
    @Singleton
    fun provideVaccineV2Service(@Named("API_ELVARIX") retrofit: Retrofit): VaccineV2Service {
        return retrofit.create(VaccineV2Service::class.java)
    }

    /**
     * The method name is plural, but the binding is for PaymentService.
     */
    @Provides
    @Singleton
    fun providePaymentsService(@Named("API_ELVARIX") retrofit: Retrofit): PaymentService {
        return retrofit.create(PaymentService::class.java)
    }

    /**
     * Despite its generic name, this provider binds only LabTestOrdersService. Consultation orders
     * and product orders each have their own provider further down, and each is a separate
     * singleton proxy.
     */
    @Provides
    @Singleton
    fun provideOrderService(@Named("API_ELVARIX") retrofit: Retrofit): LabTestOrdersService {
        return retrofit.create(LabTestOrdersService::class.java)
    }

    @Provides
    @Singleton
    fun provideMapService(@Named("API_ELVARIX") retrofit: Retrofit): MapService {
        return retrofit.create(MapService::class.java)
    }

    /**
     * OrdersV2Service is a separate type from the order services above. A caller moving to it must
     * change the type it injects.
     */
    @Provides
    @Singleton
    fun provideOrdersV2Service(@Named("API_ELVARIX") retrofit: Retrofit): OrdersV2Service {
        return retrofit.create(OrdersV2Service::class.java)
    }

    @Provides
    @Singleton
    fun provideOrderDetailService(@Named("API_ELVARIX") retrofit: Retrofit): OrderDetailService {
        return retrofit.create(OrderDetailService::class.java)
    }

    @Provides
    @Singleton
    fun provideTestReportsService(@Named("API_ELVARIX") retrofit: Retrofit): TestReportsService {
        return retrofit.create(TestReportsService::class.java)
    }

    @Provides
    @Singleton
    fun provideClinicService(@Named("API_ELVARIX") retrofit: Retrofit): ClinicService {
        return retrofit.create(ClinicService::class.java)
    }

    @Provides
    @Singleton
    fun provideLabTestService(@Named("API_ELVARIX") retrofit: Retrofit): LabTestService {
        return retrofit.create(LabTestService::class.java)
    }

    @Provides
    @Singleton
    fun provideHealthPlanService(@Named("API_ELVARIX") retrofit: Retrofit): HealthPlanService {
        return retrofit.create(HealthPlanService::class.java)
    }

    @Provides
    @Singleton
    fun provideCustomerAddressService(@Named("API_ELVARIX") retrofit: Retrofit): CustomerAddressService {
        return retrofit.create(CustomerAddressService::class.java)
    }

    @Provides
    @Singleton
    fun provideChatService(@Named("API_ELVARIX") retrofit: Retrofit): ChatService {
        return retrofit.create(ChatService::class.java)
    }

    @Provides
    @Singleton
    fun provideReferralLetterService(@Named("API_ELVARIX") retrofit: Retrofit): ReferralLetterService {
        return retrofit.create(ReferralLetterService::class.java)
    }

    @Provides
    @Singleton
    fun providePreferenceService(@Named("API_ELVARIX") retrofit: Retrofit): PreferenceService {
        return retrofit.create(PreferenceService::class.java)
    }

    @Provides
    @Singleton
    fun provideProductOrdersService(@Named("API_ELVARIX") retrofit: Retrofit): ProductOrdersService {
        return retrofit.create(ProductOrdersService::class.java)
    }

    @Provides
    @Singleton
    fun provideProductsService(@Named("API_ELVARIX") retrofit: Retrofit): ProductsService {
        return retrofit.create(ProductsService::class.java)
    }

    @Provides
    @Singleton
    fun provideShippingDeliveryDetailService(@Named("API_ELVARIX") retrofit: Retrofit): ShippingDeliveryDetailService {
        return retrofit.create(ShippingDeliveryDetailService::class.java)
    }

    /**
     * ConsultationService and the V2 interface below are separate types with separate singleton
     * proxies. Both stay injectable side by side.
     */
    @Provides
    @Singleton
    fun provideConsultationService(@Named("API_ELVARIX") retrofit: Retrofit): ConsultationService {
        return retrofit.create(ConsultationService::class.java)
    }

    @Provides
    @Singleton
    fun provideConsultationV2Service(@Named("API_ELVARIX") retrofit: Retrofit): ConsultationV2Service {
        return retrofit.create(ConsultationV2Service::class.java)
    }

    @Provides
    @Singleton
    fun provideConsultationOrdersService(@Named("API_ELVARIX") retrofit: Retrofit): ConsultationOrdersService {
        return retrofit.create(ConsultationOrdersService::class.java)
    }

    /**
     * The OTP verification, login and register services are separate proxies over the same
     * Retrofit. Whatever OkHttp client and interceptors that Retrofit was built with therefore
     * apply to each of them alike.
     */
    @Provides
    @Singleton
    fun provideOTPVerificationService(@Named("API_ELVARIX") retrofit: Retrofit): OTPVerificationService {
        return retrofit.create(OTPVerificationService::class.java)
    }

    @Provides
    @Singleton
    fun provideSpecialOfferService(@Named("API_ELVARIX") retrofit: Retrofit): SpecialOfferService {
        return retrofit.create(SpecialOfferService::class.java)
    }

    @Provides
    @Singleton
    fun provideLoyaltyService(@Named("API_ELVARIX") retrofit: Retrofit): LoyaltyService {
        return retrofit.create(LoyaltyService::class.java)
    }

    @Provides
    @Singleton
    fun provideArticleService(@Named("API_ELVARIX") retrofit: Retrofit): ArticleService {
        return retrofit.create(ArticleService::class.java)
    }

    /**
     * The binding type is PromoService, not a banner-specific type, even though the method name
     * mentions banners.
     */
    @Provides
    @Singleton
    fun providePromoBannerService(@Named("API_ELVARIX") retrofit: Retrofit): PromoService {
        return retrofit.create(PromoService::class.java)
    }

    /**
     * HealthPlanV2Service and the older HealthPlanService are both bound, each as its own
     * singleton, so consumers of either keep working independently.
     */
    @Provides
    @Singleton
    fun provideHealthPlanV2Service(@Named("API_ELVARIX") retrofit: Retrofit): HealthPlanV2Service {
        return retrofit.create(HealthPlanV2Service::class.java)
    }

    /**
     * This is created from the same "API_ELVARIX" Retrofit as everything else, so its requests go
     * to that shared base URL rather than to a separate host.
     */
    @Provides
    @Singleton
    fun provideAgoraChatApiService(@Named("API_ELVARIX") retrofit: Retrofit): AgoraChatAPIService {
        return retrofit.create(AgoraChatAPIService::class.java)
    }

    @Provides
    @Singleton
    fun provideRegisterService(@Named("API_ELVARIX") retrofit: Retrofit): RegisterService {
        return retrofit.create(RegisterService::class.java)
    }

    @Provides
    @Singleton
    fun provideCdmService(@Named("API_ELVARIX") retrofit: Retrofit): CdmService {
        // Creating the proxy does not contact the server. Network requests happen only when a
        // CdmService method is invoked and its returned call or suspend function runs.
        return retrofit.create(CdmService::class.java)
    }
    //#endregion

}
