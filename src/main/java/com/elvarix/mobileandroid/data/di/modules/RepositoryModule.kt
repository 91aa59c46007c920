/*
 * Tells Hilt how to build each repository interface the app injects, by calling the matching
 * implementation's constructor with data sources, service interfaces, preferences and helpers that
 * Dagger resolves from other bindings in the graph. Every provider is installed in the singleton
 * component but has no scope annotation, so Dagger runs the method again for each injection site
 * and each consumer gets its own repository object. Any sharing between those objects comes only
 * from how their injected dependencies are bound. Dagger keys a binding by return type plus
 * qualifier, never by method name, so each interface has exactly one unqualified provider here.
 * The chat interface is the one type bound twice, and a name qualifier tells the two apart.
 */
package com.elvarix.mobileandroid.data.di.modules

import android.content.Context

import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.elvarix.mobileandroid.data.network.LocaleInRam
import com.elvarix.mobileandroid.data.repository.agora.remote.AgoraChatDataSource
import com.elvarix.mobileandroid.data.repository.agora.remote.AgoraChatRepositoryImpl
import com.elvarix.mobileandroid.data.repository.article.ArticleRepositoryImpl
import com.elvarix.mobileandroid.data.repository.article.remote.ArticleService
import com.elvarix.mobileandroid.data.repository.biometrics.BiometricRepositoryImpl
import com.elvarix.mobileandroid.data.repository.cart.DiagnosticsCartRepositoryImpl
import com.elvarix.mobileandroid.data.repository.cart.remote.CartService
import com.elvarix.mobileandroid.data.repository.cdm.CdmRepositoryImpl
import com.elvarix.mobileandroid.data.repository.cdm.service.CdmService
import com.elvarix.mobileandroid.data.repository.cdm.source.CdmDataSource
import com.elvarix.mobileandroid.data.repository.clinic.ClinicRepositoryImpl
import com.elvarix.mobileandroid.data.repository.clinic.remote.ClinicService
import com.elvarix.mobileandroid.data.repository.consultation.ConsultationDataSource
import com.elvarix.mobileandroid.data.repository.consultation.ConsultationRepositoryImpl
import com.elvarix.mobileandroid.data.repository.consultation.ConsultationV2DataSource
import com.elvarix.mobileandroid.data.repository.consultation.ConsultationV2RepositoryImpl
import com.elvarix.mobileandroid.data.repository.customers.CustomerAddressRepositoryImpl
import com.elvarix.mobileandroid.data.repository.customers.remote.CustomerAddressService
import com.elvarix.mobileandroid.data.repository.deleteaccount.DeleteAccountRepositoryImpl
import com.elvarix.mobileandroid.data.repository.deleteaccount.remote.DeleteAccountService
import com.elvarix.mobileandroid.data.repository.doctor.DoctorDataSource
import com.elvarix.mobileandroid.data.repository.doctor.DoctorRepositoryImpl
import com.elvarix.mobileandroid.data.repository.egeroo.ChatDataSource
import com.elvarix.mobileandroid.data.repository.egeroo.ChatRepositoryImpl
import com.elvarix.mobileandroid.data.repository.egeroo.ChatSocketDataSource
import com.elvarix.mobileandroid.data.repository.egeroo.MockChatRepository
import com.elvarix.mobileandroid.data.repository.fatsecret.FatSecretDataSource
import com.elvarix.mobileandroid.data.repository.fatsecret.FatSecretRepositoryImpl
import com.elvarix.mobileandroid.data.repository.habits.HabitsRepositoryImpl
import com.elvarix.mobileandroid.data.repository.habits.remote.HabitsService
import com.elvarix.mobileandroid.data.repository.healthplanv2.HealthPlanV2RepositoryImpl
import com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.HealthPlanLabTestRepositoryImpl
import com.elvarix.mobileandroid.data.repository.healthplanv2.labtest.service.HealthPlanLabTestService
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.HealthPlanQuestionnaireRepositoryImpl
import com.elvarix.mobileandroid.data.repository.healthplanv2.questionnaire.service.HealthPlanQuestionnaireService
import com.elvarix.mobileandroid.data.repository.healthplanv2.source.HealthPlanV2DataSource
import com.elvarix.mobileandroid.data.repository.healthscore.HealthAssessmentDataSource
import com.elvarix.mobileandroid.data.repository.healthscore.HealthAssessmentRepositoryImpl
import com.elvarix.mobileandroid.data.repository.healthscorev2.HealthAssessmentV2RepositoryImpl
import com.elvarix.mobileandroid.data.repository.healthscorev2.local.HealthAssessmentV2CacheDataSource
import com.elvarix.mobileandroid.data.repository.healthscorev2.source.HealthAssessmentV2DataSource
import com.elvarix.mobileandroid.data.repository.healthshop.cart.HealthShopCartDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.cart.HealthShopCartRepositoryImpl
import com.elvarix.mobileandroid.data.repository.healthshop.orders.HealthShopOrderDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.orders.HealthShopOrderRepositoryImpl
import com.elvarix.mobileandroid.data.repository.healthshop.products.ProductDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.products.ProductRepositoryImpl
import com.elvarix.mobileandroid.data.repository.healthshop.search.HealthShopSearchDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.search.HealthShopSearchRepositoryImpl
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.ShippingDetailDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.ShippingDetailRepositoryImpl
import com.elvarix.mobileandroid.data.repository.labtest.LabTestDataSource
import com.elvarix.mobileandroid.data.repository.labtest.LabTestRepositoryImpl
import com.elvarix.mobileandroid.data.repository.location.LocationRepositoryImpl
import com.elvarix.mobileandroid.data.repository.login.AuthDataStore
import com.elvarix.mobileandroid.data.repository.login.LoginDataSource
import com.elvarix.mobileandroid.data.repository.login.LoginFlowRepositoryImpl
import com.elvarix.mobileandroid.data.repository.login.LoginRepositoryImpl
import com.elvarix.mobileandroid.data.repository.login.remote.LoginService
import com.elvarix.mobileandroid.data.repository.loyalty.LoyaltyRepositoryImpl
import com.elvarix.mobileandroid.data.repository.loyalty.source.LoyaltyDataSource
import com.elvarix.mobileandroid.data.repository.map.MapRepositoryImpl
import com.elvarix.mobileandroid.data.repository.map.MapService
import com.elvarix.mobileandroid.data.repository.medicalexpert.MedicalExpertRepositoryImpl
import com.elvarix.mobileandroid.data.repository.medicalexpert.remote.MedicalExpertService
import com.elvarix.mobileandroid.data.repository.myplan.HealthPlanDataSource
import com.elvarix.mobileandroid.data.repository.myplan.HealthPlanRepositoryImpl
import com.elvarix.mobileandroid.data.repository.onboarding.OnboardingRepositoryImpl
import com.elvarix.mobileandroid.data.repository.orderdetail.OrderDetailRepositoryImpl
import com.elvarix.mobileandroid.data.repository.orderdetail.source.OrderDetailDataSource
import com.elvarix.mobileandroid.data.repository.orders.ConsultationOrdersDataSource
import com.elvarix.mobileandroid.data.repository.orders.OrdersRepositoryImpl
import com.elvarix.mobileandroid.data.repository.orders.remote.LabTestOrdersService
import com.elvarix.mobileandroid.data.repository.ordersv2.OrdersV2RepositoryImpl
import com.elvarix.mobileandroid.data.repository.ordersv2.source.OrdersV2DataSource
import com.elvarix.mobileandroid.data.repository.payment.PaymentsRepositoryImpl
import com.elvarix.mobileandroid.data.repository.payment.remote.PaymentService
import com.elvarix.mobileandroid.data.repository.permission.PermissionRepositoryImpl
import com.elvarix.mobileandroid.data.repository.permissions.PermissionsDataSource
import com.elvarix.mobileandroid.data.repository.permissions.PermissionsRepositoryImpl
import com.elvarix.mobileandroid.data.repository.preference.PreferenceRepositoryImpl
import com.elvarix.mobileandroid.data.repository.preference.remote.PreferenceService
import com.elvarix.mobileandroid.data.repository.profile.ProfileDataSource
import com.elvarix.mobileandroid.data.repository.profile.ProfileRepositoryImpl
import com.elvarix.mobileandroid.data.repository.promoBanner.PromoRepositoryImpl
import com.elvarix.mobileandroid.data.repository.promoBanner.remote.PromoService
import com.elvarix.mobileandroid.data.repository.referral_letter.ReferralLetterRepositoryImpl
import com.elvarix.mobileandroid.data.repository.referral_letter.remote.ReferralLetterService
import com.elvarix.mobileandroid.data.repository.register.RegisterEventRepositoryImpl
import com.elvarix.mobileandroid.data.repository.register.RegisterGuestRepositoryImpl
import com.elvarix.mobileandroid.data.repository.register.RegisterRepositoryImpl
import com.elvarix.mobileandroid.data.repository.register.remote.RegisterService
import com.elvarix.mobileandroid.data.repository.riskareas.RiskAreasRepositoryImpl
import com.elvarix.mobileandroid.data.repository.riskareas.remote.RiskAreasService
import com.elvarix.mobileandroid.data.repository.specialoffer.SpecialOfferRepositoryImpl
import com.elvarix.mobileandroid.data.repository.specialoffer.source.SpecialOfferDataSource
import com.elvarix.mobileandroid.data.repository.survey.PersonalizationSurveyDataSource
import com.elvarix.mobileandroid.data.repository.survey.PersonalizationSurveyRepositoryImpl
import com.elvarix.mobileandroid.data.repository.testandpanel.TestAndPanelRepositoryImpl
import com.elvarix.mobileandroid.data.repository.testandpanel.remote.TestAndPanelService
import com.elvarix.mobileandroid.data.repository.testandpanel.source.TestAndPanelSearchDataSource
import com.elvarix.mobileandroid.data.repository.testreports.TestReportsRepositoryImpl
import com.elvarix.mobileandroid.data.repository.testreports.remote.TestReportsService
import com.elvarix.mobileandroid.data.repository.vaccine.VaccineRepositoryImpl
import com.elvarix.mobileandroid.data.repository.vaccine.service.VaccineService
import com.elvarix.mobileandroid.data.repository.vaccinev2.VaccineV2RepositoryImpl
import com.elvarix.mobileandroid.data.repository.vaccinev2.service.VaccineV2Service
import com.elvarix.mobileandroid.data.repository.verification.OTPVerificationDataSource
import com.elvarix.mobileandroid.data.repository.verification.OtpVerificationRepositoryImpl
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.data.sources.biometric.BiometricDataSource
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.data.sources.local.UserDataStore
import com.elvarix.mobileandroid.domain.agora.AgoraChatRepository
import com.elvarix.mobileandroid.domain.article.ArticleRepository
import com.elvarix.mobileandroid.domain.biometric.BiometricRepository
import com.elvarix.mobileandroid.domain.cart.DiagnosticsCartRepository
import com.elvarix.mobileandroid.domain.cdm.CdmRepository
import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.clinic.ClinicRepository
import com.elvarix.mobileandroid.domain.consultation.ConsultationRepository
import com.elvarix.mobileandroid.domain.consultation.ConsultationV2Repository
import com.elvarix.mobileandroid.domain.customers.CustomerAddressRepository
import com.elvarix.mobileandroid.domain.deleteaccount.DeleteAccountRepository
import com.elvarix.mobileandroid.domain.doctor.DoctorRepository
import com.elvarix.mobileandroid.domain.fatsecret.FatSecretRepository
import com.elvarix.mobileandroid.domain.habits.HabitsRepository
import com.elvarix.mobileandroid.domain.healthplanv2.HealthPlanV2Repository
import com.elvarix.mobileandroid.domain.healthplanv2.labtest.HealthPlanLabTestRepository
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.HealthPlanQuestionnaireRepository
import com.elvarix.mobileandroid.domain.healthscore.HealthAssessmentRepository
import com.elvarix.mobileandroid.domain.healthscorev2.HealthAssessmentV2Repository
import com.elvarix.mobileandroid.domain.healthshop.cart.HealthShopCartRepository
import com.elvarix.mobileandroid.domain.healthshop.orders.HealthShopOrderRepository
import com.elvarix.mobileandroid.domain.healthshop.products.ProductRepository
import com.elvarix.mobileandroid.domain.healthshop.search.HealthShopSearchRepository
import com.elvarix.mobileandroid.domain.healthshop.shipping.ShippingDetailRepository
import com.elvarix.mobileandroid.domain.labtest.LabTestRepository
import com.elvarix.mobileandroid.domain.location.LocationRepository
import com.elvarix.mobileandroid.domain.login.LoginFlowRepository
import com.elvarix.mobileandroid.domain.login.LoginRepository
import com.elvarix.mobileandroid.domain.loyalty.LoyaltyRepository
import com.elvarix.mobileandroid.domain.map.MapRepository
import com.elvarix.mobileandroid.domain.medicalexpert.MedicalExpertRepository
import com.elvarix.mobileandroid.domain.myplan.HealthPlanRepository
import com.elvarix.mobileandroid.domain.onboarding.OnboardingRepository
import com.elvarix.mobileandroid.domain.orderdetail.OrderDetailRepository
import com.elvarix.mobileandroid.domain.orders.OrdersRepository
import com.elvarix.mobileandroid.domain.ordersv2.OrdersV2Repository
import com.elvarix.mobileandroid.domain.otp.OtpVerificationRepository
import com.elvarix.mobileandroid.domain.payment.PaymentsRepository
import com.elvarix.mobileandroid.domain.permission.PermissionRepository
import com.elvarix.mobileandroid.domain.permissions.PermissionsRepository
import com.elvarix.mobileandroid.domain.preference.PreferenceRepository
import com.elvarix.mobileandroid.domain.profile.ProfileRepository
import com.elvarix.mobileandroid.domain.promo.PromoRepository
import com.elvarix.mobileandroid.domain.referral_letter.ReferralLetterRepository
import com.elvarix.mobileandroid.domain.register.RegisterEventRepository
import com.elvarix.mobileandroid.domain.register.RegisterGuestRepository
import com.elvarix.mobileandroid.domain.register.RegisterRepository
import com.elvarix.mobileandroid.domain.riskareas.RiskAreasRepository
import com.elvarix.mobileandroid.domain.specialoffer.SpecialOfferRepository
import com.elvarix.mobileandroid.domain.survey.PersonalizationSurveyRepository
import com.elvarix.mobileandroid.domain.testandpanel.TestAndPanelRepository
import com.elvarix.mobileandroid.domain.testreports.TestReportsRepository
import com.elvarix.mobileandroid.domain.vaccine.VaccineRepository
import com.elvarix.mobileandroid.domain.vaccinev2.VaccineV2Repository
import com.elvarix.mobileandroid.engage.EngageEventHandler

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Named

import okhttp3.OkHttpClient

/**
 * Declared as a Kotlin object, so Dagger calls these provider methods without building a module
 * instance. Installing it in SingletonComponent makes the bindings reachable from every Hilt
 * component below it, such as activity and view-model components. The module keeps no fields, so
 * no call order between providers matters.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    /**
     * Binds LoginRepository. It combines the login service, the auth data store, the auth data
     * source, the login data source and the shared preferences wrapper, so login touches both
     * remote and local storage.
     */
    @Provides
    fun providesLoginRepository(
        authDataStore: AuthDataStore,
        auth0DataSource: Auth0DataSource,
        loginDataSource: LoginDataSource,
        commonSharedPreferences: CommonSharedPreferences,
        loginService: LoginService
    ): LoginRepository {
        // Kotlin accepts a named argument ahead of positional ones only when it sits in its own
        // slot. So loginService must be the constructor's first parameter, and the next four
        // arguments fill parameters two to five in the order written. If the constructor's
        // parameter order changes, this call must be changed to match.
        return LoginRepositoryImpl(loginService = loginService,
            authDataStore, auth0DataSource, loginDataSource, commonSharedPreferences)
    }

    /**
     * Guest registration is built from the auth data source alone; no network service is passed
     * here.
     */
    @Provides
    fun providesRegisterGuestRepository(
        auth0DataSource: Auth0DataSource
    ): RegisterGuestRepository {
        // Single-argument constructor, so the position of the argument carries no ordering risk.
        return RegisterGuestRepositoryImpl(auth0DataSource)
    }

    /**
     * Event registration is backed only by the shared preferences wrapper. The same
     * single-dependency shape repeats for the login flow, permission and onboarding repositories
     * below.
     */
    @Provides
    fun providesRegisterEventRepository(
        commonSharedPreferences: CommonSharedPreferences
    ): RegisterEventRepository {
        // Gets the same CommonSharedPreferences type as the other preference-backed repositories.
        // Whether they share one instance depends on how that type is bound.
        return RegisterEventRepositoryImpl(commonSharedPreferences)
    }

    /**
     * Login flow state goes through the shared preferences wrapper only.
     */
    @Provides
    fun providesLoginFlowRepository(
        commonSharedPreferences: CommonSharedPreferences
    ): LoginFlowRepository {
        return LoginFlowRepositoryImpl(commonSharedPreferences)
    }

    /**
     * PermissionRepository (singular) is a distinct type from PermissionsRepository (plural),
     * which is bound further down. The two providers never collide, because Dagger compares return
     * types and not method names.
     */
    @Provides
    fun providesPermissionRepository(
        commonSharedPreferences: CommonSharedPreferences
    ): PermissionRepository {
        return PermissionRepositoryImpl(commonSharedPreferences)
    }

    /**
     * Onboarding repository backed by the shared preferences wrapper only.
     */
    @Provides
    fun providesOnboardingRepository(
        commonSharedPreferences: CommonSharedPreferences
    ): OnboardingRepository {
        return OnboardingRepositoryImpl(commonSharedPreferences)
    }

    /**
     * OTP verification combines the auth data source with a dedicated OTP data source. They are
     * passed positionally in that order.
     */
    @Provides
    fun providesOtpVerificationRepository(
        auth0DataSource: Auth0DataSource,
        otpVerificationDataSource: OTPVerificationDataSource
    ): OtpVerificationRepository {
        return OtpVerificationRepositoryImpl(auth0DataSource, otpVerificationDataSource)
    }

    /**
     * Medical expert data comes straight from its service, with no local source.
     */
    @Provides
    fun providesMedicalExpertRepository(
        service: MedicalExpertService
    ): MedicalExpertRepository {
        return MedicalExpertRepositoryImpl(service)
    }

    /**
     * Biometric repository wraps the biometric data source only.
     */
    @Provides
    fun providesBiometricRepository(
        dataSource: BiometricDataSource
    ): BiometricRepository {
        return BiometricRepositoryImpl(dataSource)
    }

    /**
     * Dagger registers this as the binding for TestAndPanelRepository, whatever the method is
     * called. The implementation receives the CDM service directly, not the CdmRepository bound at
     * the end of this module.
     */
    @Provides
    fun providesRecommendedCategoryRepository(
        service: TestAndPanelService,
        testAndPanelSearchDataSource: TestAndPanelSearchDataSource,
        cdmService: CdmService
    ): TestAndPanelRepository {
        // Passed positionally in order: the test-and-panel service, the search data source, then
        // the CDM service.
        return TestAndPanelRepositoryImpl(service, testAndPanelSearchDataSource, cdmService)
    }

    /**
     * Binds DiagnosticsCartRepository from the cart service and the auth data source.
     */
    @Provides
    fun providesCartRepository(
        service: CartService, auth0DataSource: Auth0DataSource
    ): DiagnosticsCartRepository {
        return DiagnosticsCartRepositoryImpl(
            service,
            auth0DataSource
        )
    }

    /**
     * The first vaccine repository, built from VaccineService; the V2 one below uses its own
     * service type.
     */
    @Provides
    fun providesVaccineRepository(
        service: VaccineService
    ): VaccineRepository {
        return VaccineRepositoryImpl(service)
    }

    /**
     * Binds PromoRepository from the promo service.
     */
    @Provides
    fun providesPromoBannerRepository(
        service: PromoService
    ): PromoRepository {
        return PromoRepositoryImpl(service)
    }

    /**
     * Kept apart from the first vaccine binding because VaccineV2Repository and VaccineV2Service
     * are separate types.
     */
    @Provides
    fun providesVaccineV2Repository(
        service: VaccineV2Service
    ): VaccineV2Repository {
        return VaccineV2RepositoryImpl(service)
    }

    /**
     * Account deletion is backed only by its remote service.
     */
    @Provides
    fun providesDeleteAccountRepository(
        service: DeleteAccountService
    ): DeleteAccountRepository {
        return DeleteAccountRepositoryImpl(service)
    }

    /**
     * Binds PaymentsRepository from the payment service.
     */
    @Provides
    fun providesPaymentsRepository(
        service: PaymentService
    ): PaymentsRepository {
        return PaymentsRepositoryImpl(service)
    }

    /**
     * The orders repository merges two origins: consultation orders come through a data source and
     * lab test orders through a service.
     */
    @Provides
    fun providesOrdersRepository(
        consultationOrdersDataSource: ConsultationOrdersDataSource,
        labTestOrdersService: LabTestOrdersService
    ): OrdersRepository {
        return OrdersRepositoryImpl(consultationOrdersDataSource, labTestOrdersService)
    }

    /**
     * Binds MapRepository from the map service.
     */
    @Provides
    fun providesMapRepository(
        mapService: MapService
    ): MapRepository {
        return MapRepositoryImpl(mapService)
    }

    /**
     * Orders V2 uses only its own data source and none of the dependencies of OrdersRepository
     * above.
     */
    @Provides
    fun providesOrdersV2Repository(
        ordersV2DataSource: OrdersV2DataSource
    ): OrdersV2Repository {
        return OrdersV2RepositoryImpl(ordersV2DataSource)
    }

    /**
     * Binds OrderDetailRepository from its data source.
     */
    @Provides
    fun providesOrderDetailRepository(
        orderDetailDataSource: OrderDetailDataSource
    ): OrderDetailRepository {
        return OrderDetailRepositoryImpl(orderDetailDataSource)
    }

    /**
     * Binds SpecialOfferRepository from its data source.
     */
    @Provides
    fun providesSpecialOfferRepository(
        specialOfferDataSource: SpecialOfferDataSource
    ): SpecialOfferRepository {
        return SpecialOfferRepositoryImpl(specialOfferDataSource)
    }

    /**
     * Binds HabitsRepository from the habits service.
     */
    @Provides
    fun providesHabitsRepository(
        service: HabitsService
    ): HabitsRepository {
        return HabitsRepositoryImpl(service)
    }

    /**
     * Questionnaire part of health plan V2, built from its own service.
     */
    @Provides
    fun providesHealthPlanQuestionnaireRepository(
        service: HealthPlanQuestionnaireService
    ): HealthPlanQuestionnaireRepository {
        return HealthPlanQuestionnaireRepositoryImpl(service)
    }

    /**
     * Lab test part of health plan V2. It is a separate type from LabTestRepository, which is
     * bound further down.
     */
    @Provides
    fun providesHealthPlanLabTestRepository(
        service: HealthPlanLabTestService
    ): HealthPlanLabTestRepository {
        return HealthPlanLabTestRepositoryImpl(service)
    }

    /**
     * Binds RiskAreasRepository from its service.
     */
    @Provides
    fun providesRiskAreasRepository(
        service: RiskAreasService
    ): RiskAreasRepository {
        return RiskAreasRepositoryImpl(service)
    }

    /**
     * Binds PersonalizationSurveyRepository from the survey data source.
     */
    @Provides
    fun providePersonalizationRepository(
        personalizationSurveyDataSource: PersonalizationSurveyDataSource
    ): PersonalizationSurveyRepository {
        return PersonalizationSurveyRepositoryImpl(personalizationSurveyDataSource)
    }

    /**
     * This repository also receives Gson, so the graph must hold a Gson binding for Dagger to
     * compile this provider.
     */
    @Provides
    fun provideHealthAssessmentRepository(
        healthAssessmentDataSource: HealthAssessmentDataSource,
        gson: Gson
    ): HealthAssessmentRepository {
        return HealthAssessmentRepositoryImpl(healthAssessmentDataSource, gson)
    }

    /**
     * Health assessment V2 pairs a remote data source with a cache data source and also receives
     * LocaleInRam.
     */
    @Provides
    fun provideHealthAssessmentV2Repository(
        healthAssessmentV2DataSource: HealthAssessmentV2DataSource,
        healthAssessmentV2CacheDataSource: HealthAssessmentV2CacheDataSource,
        localeInRam: LocaleInRam
    ): HealthAssessmentV2Repository {
        // Argument order follows the constructor: remote source, cache source, then locale.
        return HealthAssessmentV2RepositoryImpl(
            healthAssessmentV2DataSource,
            healthAssessmentV2CacheDataSource,
            localeInRam
        )
    }

    /**
     * Like the first health assessment repository, this one takes Gson next to its data source.
     */
    @Provides
    fun provideLabTestRepository(
        labTestDataSource: LabTestDataSource,
        gson: Gson
    ): LabTestRepository {
        return LabTestRepositoryImpl(labTestDataSource, gson)
    }

    /**
     * Binds the plural PermissionsRepository from PermissionsDataSource.
     */
    @Provides
    fun providePermissionRepository(
        source: PermissionsDataSource
    ): PermissionsRepository {
        return PermissionsRepositoryImpl(source)
    }

    /**
     * The profile repository also receives EngageEventHandler, alongside the profile data source
     * and the auth data source.
     */
    @Provides
    fun provideProfileRepository(
        profileDataSource: ProfileDataSource,
        auth0DataSource: Auth0DataSource,
        engageEventHandler: EngageEventHandler
    ): ProfileRepository {
        return ProfileRepositoryImpl(profileDataSource, auth0DataSource, engageEventHandler)
    }

    /**
     * The first health plan repository, built from HealthPlanDataSource. It is separate from
     * HealthPlanV2Repository, which is bound near the end.
     */
    @Provides
    fun providesHealthPlanRepository(
        healthPlanDataSource: HealthPlanDataSource
    ): HealthPlanRepository {
        return HealthPlanRepositoryImpl(healthPlanDataSource)
    }

    /**
     * Binds ClinicRepository from the clinic service.
     */
    @Provides
    fun providesClinicRepository(
        clinicService: ClinicService
    ): ClinicRepository {
        return ClinicRepositoryImpl(clinicService)
    }

    /**
     * Binds CustomerAddressRepository from its service.
     */
    @Provides
    fun providesCustomerAddressRepository(
        customerAddressService: CustomerAddressService
    ): CustomerAddressRepository {
        return CustomerAddressRepositoryImpl(customerAddressService)
    }

    /**
     * Test reports need an OkHttpClient as well as the service and user data store. The
     * parameter's Named qualifier must match the string on an OkHttpClient binding exactly; an
     * unqualified OkHttpClient binding does not satisfy it.
     */
    @Provides
    fun providesTestReportsRepository(
        testReportsService: TestReportsService,
        userDataStore: UserDataStore,
        @Named("CLIENT_ELVARIX") okHttpClient: OkHttpClient
    ): TestReportsRepository {
        return TestReportsRepositoryImpl(testReportsService, userDataStore, okHttpClient)
    }

    /**
     * Unqualified ChatRepository binding, so any injection point without a qualifier receives
     * ChatRepositoryImpl.
     */
    @Provides
    fun providesChatRepository(
        chatLiDataSource: ChatDataSource,
        chatSocketDataSource: ChatSocketDataSource,
        commonSharedPreferences: CommonSharedPreferences,
    ): ChatRepository {
        return ChatRepositoryImpl(
            chatLiDataSource,
            chatSocketDataSource,
            commonSharedPreferences
        )
    }

    /**
     * Second ChatRepository binding under the MOCK_CHAT name. Only parameters annotated with the
     * same Named value get MockChatRepository. It takes the same three dependencies as the default
     * binding, so a consumer switches between them by changing only the qualifier.
     */
    @Provides
    @Named("MOCK_CHAT")
    fun providesMockChatRepository(
        chatLiDataSource: ChatDataSource,
        chatSocketDataSource: ChatSocketDataSource,
        commonSharedPreferences: CommonSharedPreferences,
    ): ChatRepository {
        return MockChatRepository(
            chatLiDataSource,
            chatSocketDataSource,
            commonSharedPreferences
        )
    }

    /**
     * Binds DoctorRepository from its data source.
     */
    @Provides
    fun providesDoctorRepository(
        doctorDataSource: DoctorDataSource
    ): DoctorRepository {
        return DoctorRepositoryImpl(doctorDataSource)
    }

    /**
     * Binds ReferralLetterRepository from its service.
     */
    @Provides
    fun providesReferralLetterRepository(
        referralLetterService: ReferralLetterService
    ): ReferralLetterRepository {
        return ReferralLetterRepositoryImpl(referralLetterService)
    }

    /**
     * The health shop product repository uses only the product data source.
     */
    @Provides
    fun providesProductsRepository(
        productDataSource: ProductDataSource
    ): ProductRepository {
        return ProductRepositoryImpl(productDataSource)
    }

    /**
     * Preferences combine the remote preference service with the local shared preferences wrapper.
     */
    @Provides
    fun providesPreferencesRepository(
        preferenceService: PreferenceService,
        commonSharedPreferences: CommonSharedPreferences
    ): PreferenceRepository {
        return PreferenceRepositoryImpl(preferenceService, commonSharedPreferences)
    }

    /**
     * Binds ShippingDetailRepository from its data source.
     */
    @Provides
    fun providesShippingDetailRepository(
        shippingDetailDataSource: ShippingDetailDataSource
    ): ShippingDetailRepository {
        return ShippingDetailRepositoryImpl(shippingDetailDataSource)
    }

    /**
     * Health shop cart binding. It is separate from DiagnosticsCartRepository above because the
     * return types differ.
     */
    @Provides
    fun provideHealthShopCartRepository(
        healthShopCartDataSource: HealthShopCartDataSource
    ): HealthShopCartRepository {
        return HealthShopCartRepositoryImpl(healthShopCartDataSource)
    }
    /**
     * Binds HealthShopSearchRepository from its data source.
     */
    @Provides
    fun provideHealthShopSearchRepository(
        healthShopSearchDataSource: HealthShopSearchDataSource
    ): HealthShopSearchRepository {
        return HealthShopSearchRepositoryImpl(healthShopSearchDataSource)
    }

    /**
     * Despite the method name, this binds HealthShopOrderRepository.
     */
    @Provides
    fun provideHealthShopOrderDetailsRepository(
        healthShopOrderDataSource: HealthShopOrderDataSource
    ): HealthShopOrderRepository {
        return HealthShopOrderRepositoryImpl(healthShopOrderDataSource)
    }

    /**
     * The first consultation repository, built from ConsultationDataSource.
     */
    @Provides
    fun provideConsultationRepository(
        consultationDataSource: ConsultationDataSource
    ): ConsultationRepository {
        return ConsultationRepositoryImpl(consultationDataSource)
    }

    /**
     * Consultation V2 has its own data source type, so both consultation bindings exist side by
     * side.
     */
    @Provides
    fun provideConsultationV2Repository(
        consultationV2DataSource: ConsultationV2DataSource
    ): ConsultationV2Repository {
        return ConsultationV2RepositoryImpl(consultationV2DataSource)
    }

    /**
     * Binds FatSecretRepository from its data source.
     */
    @Provides
    fun provideFatSecretRepository(
        fatSecretDataSource: FatSecretDataSource
    ): FatSecretRepository {
        return FatSecretRepositoryImpl(fatSecretDataSource)
    }

    /**
     * Binds LoyaltyRepository from its data source.
     */
    @Provides
    fun provideLoyaltyRepository(
        loyaltyDataSource: LoyaltyDataSource
    ): LoyaltyRepository {
        return LoyaltyRepositoryImpl(loyaltyDataSource)
    }

    /**
     * The ApplicationContext qualifier makes Hilt pass the Application context. That context
     * outlives every activity, so the location repository keeps no reference to a screen.
     */
    @Provides
    fun provideLocationRepository(
        @ApplicationContext context: Context
    ): LocationRepository {
        // Runs on every call because the binding is unscoped, so each LocationRepository gets its
        // own fused location client.
        val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        // The implementation receives the context as well as the client built from it.
        return LocationRepositoryImpl(context, fusedLocationProviderClient)
    }

    /**
     * Articles combine the article service with the shared preferences wrapper.
     */
    @Provides
    fun provideArticleRepository(
        articleService: ArticleService,
        commonSharedPreferences: CommonSharedPreferences
    ): ArticleRepository {
        return ArticleRepositoryImpl(articleService, commonSharedPreferences)
    }

    /**
     * Binds HealthPlanV2Repository from its data source.
     */
    @Provides
    fun provideHealthPlanV2Repository(
        healthPlanV2DataSource: HealthPlanV2DataSource
    ): HealthPlanV2Repository {
        return HealthPlanV2RepositoryImpl(healthPlanV2DataSource)
    }

    /**
     * Binds AgoraChatRepository from its data source. It is a different interface from
     * ChatRepository, so it does not clash with the two chat bindings above.
     */
    @Provides
    fun provideAgoraChatRepository(
        agoraChatDataSource: AgoraChatDataSource
    ): AgoraChatRepository {
        return AgoraChatRepositoryImpl(agoraChatDataSource)
    }

    /**
     * Binds RegisterRepository from the register service. It is a different type from the guest
     * and event registration repositories above.
     */
    @Provides
    fun provideRegisterRepository(
        service: RegisterService
    ): RegisterRepository {
        return RegisterRepositoryImpl(service)
    }

    /**
     * Binds CdmRepository from CdmDataSource. The test-and-panel repository reaches the CDM
     * service directly and does not use this binding.
     */
    @Provides
    fun provideCdmRepository(
        cdmDataSource: CdmDataSource
    ): CdmRepository {
        return CdmRepositoryImpl(cdmDataSource)
    }
}
