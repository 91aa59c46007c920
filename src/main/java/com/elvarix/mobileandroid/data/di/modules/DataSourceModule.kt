/*
 * Builds the application-wide Hilt graph of storage and data sources: plain and encrypted
 * SharedPreferences and the wrappers over them, two on-device databases, Auth0 credential
 * managers, and one data source per feature around its remote service. Preferences flow upward:
 * the unqualified SharedPreferences feeds CommonSharedPreferences, and many feature sources,
 * LoginDataSource and several caches take that object. Qualifier annotations keep the encrypted
 * files apart from the plain one. Auth0DataSource sits in the middle of the graph: it needs
 * LoginDataSource to pick its session store, and the biometric and personalization sources in turn
 * need it. Dagger orders construction by these parameter dependencies, not by declaration order,
 * and all but two bindings are created once per application process.
 */
package com.elvarix.mobileandroid.data.di.modules

import android.content.Context
import android.content.SharedPreferences

import androidx.room.Room

import com.auth0.android.Auth0
import com.auth0.android.authentication.AuthenticationAPIClient
import com.auth0.android.authentication.storage.CredentialsManager
import com.google.gson.Gson
import com.elvarix.mobileandroid.data.StorageUtils
import com.elvarix.mobileandroid.data.di.qualifier.CommonSharedPrefWithEncryption
import com.elvarix.mobileandroid.data.di.qualifier.EncryptedCommonSharedPref
import com.elvarix.mobileandroid.data.di.qualifier.EncryptedSharedPref
import com.elvarix.mobileandroid.data.repository.agora.remote.AgoraChatAPIService
import com.elvarix.mobileandroid.data.repository.agora.remote.AgoraChatDataSource
import com.elvarix.mobileandroid.data.repository.agora.remote.AgoraChatDataSourceImpl
import com.elvarix.mobileandroid.data.repository.agora.remote.AgoraChatService
import com.elvarix.mobileandroid.data.repository.cdm.service.CdmService
import com.elvarix.mobileandroid.data.repository.cdm.source.CdmDataSource
import com.elvarix.mobileandroid.data.repository.cdm.source.CdmDataSourceImpl
import com.elvarix.mobileandroid.data.repository.consultation.ConsultationDataSource
import com.elvarix.mobileandroid.data.repository.consultation.ConsultationDataSourceImpl
import com.elvarix.mobileandroid.data.repository.consultation.ConsultationV2DataSource
import com.elvarix.mobileandroid.data.repository.consultation.ConsultationV2DataSourceImpl
import com.elvarix.mobileandroid.data.repository.consultation.remote.ConsultationService
import com.elvarix.mobileandroid.data.repository.consultation.remote.ConsultationV2Service
import com.elvarix.mobileandroid.data.repository.doctor.DoctorDataSource
import com.elvarix.mobileandroid.data.repository.doctor.DoctorDataSourceImpl
import com.elvarix.mobileandroid.data.repository.doctor.remote.DoctorService
import com.elvarix.mobileandroid.data.repository.egeroo.ChatDataSource
import com.elvarix.mobileandroid.data.repository.egeroo.ChatDataSourceImpl
import com.elvarix.mobileandroid.data.repository.egeroo.remote.ChatAgentService
import com.elvarix.mobileandroid.data.repository.egeroo.remote.ChatService
import com.elvarix.mobileandroid.data.repository.egeroo.remote.EgerooChatService
import com.elvarix.mobileandroid.data.repository.fatsecret.FatSecretDataSource
import com.elvarix.mobileandroid.data.repository.fatsecret.FatSecretSourceImpl
import com.elvarix.mobileandroid.data.repository.fatsecret.remote.FatSecretService
import com.elvarix.mobileandroid.data.repository.healthplanv2.local.HealthPlanV2ConfigCachedStorage
import com.elvarix.mobileandroid.data.repository.healthplanv2.remote.HealthPlanV2Service
import com.elvarix.mobileandroid.data.repository.healthplanv2.source.HealthPlanV2DataSource
import com.elvarix.mobileandroid.data.repository.healthplanv2.source.HealthPlanV2DataSourceImpl
import com.elvarix.mobileandroid.data.repository.healthscore.HealthAssessmentDataSource
import com.elvarix.mobileandroid.data.repository.healthscore.HealthAssessmentDataSourceImpl
import com.elvarix.mobileandroid.data.repository.healthscore.local.database.HealthScoreDatabase
import com.elvarix.mobileandroid.data.repository.healthscore.local.database.dao.HealthScoreDAO
import com.elvarix.mobileandroid.data.repository.healthscore.local.inmemory.HealthAssessmentResultCachedStorage
import com.elvarix.mobileandroid.data.repository.healthscore.local.inmemory.HealthAssessmentTemplateCachedStorage
import com.elvarix.mobileandroid.data.repository.healthscore.remote.HealthAssessmentService
import com.elvarix.mobileandroid.data.repository.healthscorev2.local.HealthAssessmentV2CacheDataSource
import com.elvarix.mobileandroid.data.repository.healthscorev2.local.HealthAssessmentV2CacheDataSourceImpl
import com.elvarix.mobileandroid.data.repository.healthscorev2.local.HealthAssessmentV2CacheStorage
import com.elvarix.mobileandroid.data.repository.healthscorev2.remote.HealthAssessmentV2Service
import com.elvarix.mobileandroid.data.repository.healthscorev2.source.HealthAssessmentV2DataSource
import com.elvarix.mobileandroid.data.repository.healthscorev2.source.HealthAssessmentV2DataSourceImpl
import com.elvarix.mobileandroid.data.repository.healthshop.cart.HealthShopCartCachedDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.cart.HealthShopCartDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.cart.local.HealthShopCartCachedStorage
import com.elvarix.mobileandroid.data.repository.healthshop.orders.HealthShopOrderDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.orders.HealthShopOrderRemoteDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.orders.remote.ProductOrdersService
import com.elvarix.mobileandroid.data.repository.healthshop.products.ProductDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.products.ProductRemoteDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.products.remote.ProductsService
import com.elvarix.mobileandroid.data.repository.healthshop.search.HealthShopSearchCachedDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.search.HealthShopSearchDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.ShippingDetailDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.ShippingDetailRemoteDataSource
import com.elvarix.mobileandroid.data.repository.healthshop.shipping.remote.ShippingDeliveryDetailService
import com.elvarix.mobileandroid.data.repository.labtest.LabTestDataSource
import com.elvarix.mobileandroid.data.repository.labtest.LabTestDataSourceImpl
import com.elvarix.mobileandroid.data.repository.labtest.remote.LabTestService
import com.elvarix.mobileandroid.data.repository.login.AuthDataStore
import com.elvarix.mobileandroid.data.repository.login.AuthDataStoreImpl
import com.elvarix.mobileandroid.data.repository.login.LoginDataSource
import com.elvarix.mobileandroid.data.repository.login.LoginDataSourceImpl
import com.elvarix.mobileandroid.data.repository.login.LoginSession
import com.elvarix.mobileandroid.data.repository.login.remote.LoginService
import com.elvarix.mobileandroid.data.repository.loyalty.remote.LoyaltyService
import com.elvarix.mobileandroid.data.repository.loyalty.source.LoyaltyDataSource
import com.elvarix.mobileandroid.data.repository.loyalty.source.LoyaltyDataSourceImpl
import com.elvarix.mobileandroid.data.repository.myplan.HealthPlanDataSource
import com.elvarix.mobileandroid.data.repository.myplan.HealthPlanDataSourceImpl
import com.elvarix.mobileandroid.data.repository.myplan.remote.HealthPlanService
import com.elvarix.mobileandroid.data.repository.orderdetail.remote.OrderDetailService
import com.elvarix.mobileandroid.data.repository.orderdetail.source.OrderDetailDataSource
import com.elvarix.mobileandroid.data.repository.orderdetail.source.OrderDetailDataSourceImpl
import com.elvarix.mobileandroid.data.repository.orders.ConsultationOrdersDataSource
import com.elvarix.mobileandroid.data.repository.orders.ConsultationOrdersDataSourceImpl
import com.elvarix.mobileandroid.data.repository.orders.remote.ConsultationOrdersService
import com.elvarix.mobileandroid.data.repository.ordersv2.remote.OrdersV2Service
import com.elvarix.mobileandroid.data.repository.ordersv2.source.OrdersV2DataSource
import com.elvarix.mobileandroid.data.repository.ordersv2.source.OrdersV2DataSourceImpl
import com.elvarix.mobileandroid.data.repository.permissions.PermissionsDataSource
import com.elvarix.mobileandroid.data.repository.permissions.PermissionsDataSourceImpl
import com.elvarix.mobileandroid.data.repository.profile.ProfileDataSource
import com.elvarix.mobileandroid.data.repository.profile.ProfileDataSourceImpl
import com.elvarix.mobileandroid.data.repository.profile.local.ProfileDataLocal
import com.elvarix.mobileandroid.data.repository.profile.remote.PatientProfileService
import com.elvarix.mobileandroid.data.repository.specialoffer.remote.SpecialOfferService
import com.elvarix.mobileandroid.data.repository.specialoffer.source.SpecialOfferDataSource
import com.elvarix.mobileandroid.data.repository.specialoffer.source.SpecialOfferDataSourceImpl
import com.elvarix.mobileandroid.data.repository.survey.PersonalizationSurveyDataSource
import com.elvarix.mobileandroid.data.repository.survey.PersonalizationSurveyDataSourceImpl
import com.elvarix.mobileandroid.data.repository.survey.local.database.PersonalizationSurveyDatabase
import com.elvarix.mobileandroid.data.repository.survey.local.database.dao.PersonalizationSurveyDAO
import com.elvarix.mobileandroid.data.repository.survey.remote.PersonalizationSurveyService
import com.elvarix.mobileandroid.data.repository.testandpanel.source.TestAndPanelSearchCachedDataSource
import com.elvarix.mobileandroid.data.repository.testandpanel.source.TestAndPanelSearchDataSource
import com.elvarix.mobileandroid.data.repository.verification.OTPVerificationDataSource
import com.elvarix.mobileandroid.data.repository.verification.OTPVerificationDataSourceImpl
import com.elvarix.mobileandroid.data.repository.verification.remote.OTPVerificationService
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSource
import com.elvarix.mobileandroid.data.sources.auth.lib.Auth0DataSourceImpl
import com.elvarix.mobileandroid.data.sources.auth.storage.InMemoryStorage
import com.elvarix.mobileandroid.data.sources.auth.storage.PersistentStorage
import com.elvarix.mobileandroid.data.sources.biometric.BiometricDataSource
import com.elvarix.mobileandroid.data.sources.biometric.BiometricDataSourceImpl
import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.data.sources.local.UserDataStore
import com.elvarix.mobileandroid.engage.EngageEventHandler

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import io.socket.client.Socket

import javax.inject.Singleton

import net.sqlcipher.database.SQLiteDatabase

@Module
@InstallIn(SingletonComponent::class)
object DataSourceModule {

    /**
     * Each name opens a separate SharedPreferences file, so renaming one leaves values already
     * stored in the old file behind. PREF_NAME backs the plain unqualified binding. The other four
     * names are passed only to StorageUtils.createEncryptSharedPreferences.
     */
    private const val PREF_NAME = "elvarix_common"
    private const val SHARED_PREFERENCES_NAME = "com.auth0.authentication.storage"
    private const val CREDENTIALS_PREFERENCES_BIOMETRIC = "com.auth0.authentication.storage.biometric"
    private const val CREDENTIALS_PREFERENCES_PERSISTENT = "com.auth0.authentication.storage.persistent"
    private const val ENCRYPTED_PREF_NAME = "encrypted_elvarix_common"

    /**
     * Unqualified binding: any SharedPreferences parameter without a qualifier gets this
     * MODE_PRIVATE file, including the ones taken by CommonSharedPreferences and PersistentStorage
     * below.
     */
    @Provides
    @Singleton
    fun providesSharedPreference(
        @ApplicationContext context: Context
    ): SharedPreferences =
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    @Provides
    @Singleton
    @EncryptedSharedPref
    fun providesEncryptedSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences = StorageUtils.createEncryptSharedPreferences(context, SHARED_PREFERENCES_NAME)

    @Provides
    @Singleton
    @EncryptedCommonSharedPref
    fun providesEncryptedCommonSharedPreferences(
        @ApplicationContext context: Context
    ): SharedPreferences = StorageUtils.createEncryptSharedPreferences(context, ENCRYPTED_PREF_NAME)

    /**
     * Plain CommonSharedPreferences, the most widely injected object here. Login, permissions, lab
     * tests, health plans, chat, CDM, the cart and search caches and ProfileDataLocal all share
     * this one instance, so keys written by one source are visible to the others.
     */
    @Provides
    @Singleton
    fun providesCommonShareStorage(
        pref: SharedPreferences
    ): CommonSharedPreferences = CommonSharedPreferences(pref)

    /**
     * Same wrapper type as the plain binding, but over the encrypted common file. The qualifier on
     * the return type keeps the two from clashing; without it Dagger would report a duplicate
     * binding for CommonSharedPreferences.
     */
    @Provides
    @Singleton
    @CommonSharedPrefWithEncryption
    fun providesEncryptedCommonShareStorage(
        @EncryptedCommonSharedPref pref: SharedPreferences
    ): CommonSharedPreferences = CommonSharedPreferences(pref)

    /**
     * PersistentStorage over the plain file. This is the instance the personalization survey
     * database receives. It is not one of the PersistentStorage objects built privately inside the
     * biometric and Auth0 providers.
     */
    @Provides
    @Singleton
    fun providesPersistentStorage(
        pref: SharedPreferences
    ): PersistentStorage = PersistentStorage(pref)

    /**
     * Takes the application context rather than an activity context, which matches the singleton
     * lifetime of the store.
     */
    @Provides
    @Singleton
    fun provideUserDataStore(
        @ApplicationContext context: Context
    ): UserDataStore = UserDataStore(context)

    /**
     * Gives the biometric source its own CredentialsManager over a separate encrypted file, so
     * credentials saved for biometric login are kept apart from the Auth0 persistent store.
     * Requesting it also forces Auth0DataSource, and through it LoginDataSource, to be built
     * first.
     */
    @Provides
    @Singleton
    fun providesBiometricDataSource(
        @ApplicationContext context: Context,
        authenticationApiClient: AuthenticationAPIClient,
        commonSharePreferences: CommonSharedPreferences,
        auth0DataSource: Auth0DataSource
    ) : BiometricDataSource {
        // This storage and its manager are created inline rather than bound, so nothing else in
        // the graph can reach them except through the returned BiometricDataSourceImpl.
        val biometricStorage = PersistentStorage(StorageUtils.createEncryptSharedPreferences(context, CREDENTIALS_PREFERENCES_BIOMETRIC))
        val credentialsManager = CredentialsManager(authenticationApiClient, biometricStorage)
        return BiometricDataSourceImpl(commonSharePreferences, credentialsManager, auth0DataSource)
    }

    /**
     * All three CredentialsManager instances share the one AuthenticationAPIClient binding.
     * Auth0DataSourceImpl receives all of them plus the LoginSession chosen below, so it can
     * switch between stores without the graph rebuilding anything.
     */
    @Provides
    @Singleton
    fun providesAuth0DataStore(
        @ApplicationContext context: Context,
        account: Auth0,
        authenticationApiClient: AuthenticationAPIClient,
        loginDataSource: LoginDataSource
    ): Auth0DataSource {
        // Each in-memory manager gets its own InMemoryStorage object, so saving or clearing
        // credentials through logoutCredentialsManager does not touch credentialsManager, and the
        // reverse.
        val logoutCredentialsManager =
            CredentialsManager(authenticationApiClient, InMemoryStorage())
        val credentialsManager =
            CredentialsManager(authenticationApiClient, InMemoryStorage())
        // Uses the persistent file name, which is distinct from the biometric one, so the two
        // managers never read each other's entries.
        val persistentStorage = PersistentStorage(StorageUtils.createEncryptSharedPreferences(context, CREDENTIALS_PREFERENCES_PERSISTENT))
        val persistentCredentialsManager =
            CredentialsManager(authenticationApiClient, persistentStorage)
        // The session store is chosen once, when this singleton is first built, through a
        // non-suspending read, since a provider cannot suspend. Example: if the keep-login flag is
        // true at that moment, LoginSession wraps the very object also passed as
        // persistentCredentialsManager; if false, it wraps the in-memory credentialsManager.
        // Changing the flag later does not swap the session for the rest of the process.
        val loginSession =
            if (loginDataSource.isUserKeepLoginNonSuspend()) LoginSession(persistentCredentialsManager)
            else LoginSession(credentialsManager)
        return Auth0DataSourceImpl(
            account, authenticationApiClient, logoutCredentialsManager,
            credentialsManager, persistentCredentialsManager, loginSession
        )
    }

    /**
     * Requesting this source builds the Auth0 and profile graphs first, because it takes
     * Auth0DataSource and ProfileDataSource alongside the survey service, its DAO, the engage
     * handler and Gson.
     */
    @Provides
    @Singleton
    fun providesPersonalizationDataSource(
        personalizationSurveyService: PersonalizationSurveyService,
        commonSharePreferences: CommonSharedPreferences,
        personalizationSurveyDAO: PersonalizationSurveyDAO,
        auth0DataSource: Auth0DataSource,
        profileDataSource: ProfileDataSource,
        engageEventHandler: EngageEventHandler,
        gson: Gson
    ) : PersonalizationSurveyDataSource = PersonalizationSurveyDataSourceImpl(
        personalizationSurveyService, commonSharePreferences,
        personalizationSurveyDAO, auth0DataSource, profileDataSource, engageEventHandler, gson
    )

    /**
     * Pairs the remote patient profile service with ProfileDataLocal, which itself sits on the
     * plain CommonSharedPreferences.
     */
    @Provides
    @Singleton
    fun provideProfileDataSource(
        patientProfileService: PatientProfileService,
        profileDataLocal: ProfileDataLocal
    ) : ProfileDataSource = ProfileDataSourceImpl(patientProfileService, profileDataLocal)

    /**
     * The database is opened with the plain PersistentStorage binding. Its return type is inferred
     * from getDatabase, and the DAO provider below asks for PersonalizationSurveyDatabase, so that
     * inferred type is what the graph resolves against.
     */
    @Provides
    @Singleton
    fun providePersonalizationSurveyDatabase(
        @ApplicationContext context: Context,
        credentialStorage: PersistentStorage
    ) = run {
        // SQLCipher requires its native libraries to be loaded before any database is opened, so
        // this call must stay ahead of getDatabase.
        SQLiteDatabase.loadLibs(context)
        PersonalizationSurveyDatabase.getDatabase(context, credentialStorage)
    }

    /**
     * Taken from the singleton database, so every consumer of the DAO works against the same open
     * database.
     */
    @Provides
    @Singleton
    fun providePersonalizationSurveyDAO(db: PersonalizationSurveyDatabase): PersonalizationSurveyDAO {
        return db.personalizationSurveyDAO()
    }

    /**
     * One ProfileDataLocal is shared by the profile, health plan v2 and CDM sources, so cached
     * profile values written by one are seen by the others.
     */
    @Provides
    @Singleton
    fun provideProfileDataLocal(sharedPreferences: CommonSharedPreferences) : ProfileDataLocal =
        ProfileDataLocal(sharedPreferences)

    /**
     * Room database stored in the file health_score.db. The builder is typed to
     * HealthScoreDatabase, which is the inferred type the DAO provider requests, and one Room
     * instance serves the whole process.
     */
    @Provides
    @Singleton
    fun provideHealthScoreDatabase(
        @ApplicationContext context: Context
    ) = Room
        .databaseBuilder(context, HealthScoreDatabase::class.java, "health_score.db")
        .build()

    /**
     * The inferred return type is the HealthScoreDAO that provideHealthScoreSource asks for.
     */
    @Provides
    @Singleton
    fun provideHealthScoreDAO(db: HealthScoreDatabase) = db.healthScoreDAO()

    /**
     * A no-argument cache; as a singleton it is one in-memory object, so anything stored in it is
     * shared by every injector until the process ends.
     */
    @Provides
    @Singleton
    fun provideHealthAssessmentTemplateCachedStorage() = HealthAssessmentTemplateCachedStorage()

    /**
     * Same lifetime as the template cache: a single shared instance, kept separate so results and
     * templates are held independently.
     */
    @Provides
    @Singleton
    fun provideHealthAssessmentResultCachedStorage() = HealthAssessmentResultCachedStorage()

    /**
     * Cart cache backed by the plain CommonSharedPreferences; the cart data source below wraps
     * this single instance.
     */
    @Provides
    @Singleton
    fun provideHealthShopCartCachedStorage(
        commonSharedPreferences: CommonSharedPreferences
    ) = HealthShopCartCachedStorage(commonSharedPreferences)

    /**
     * The v1 assessment source combines the remote service, the Room DAO, both in-memory caches
     * and Gson.
     */
    @Provides
    @Singleton
    fun provideHealthScoreSource(
        healthAssessmentService: HealthAssessmentService,
        healthScoreDAO: HealthScoreDAO,
        healthAssessmentTemplateCachedStorage: HealthAssessmentTemplateCachedStorage,
        healthAssessmentResultCachedStorage: HealthAssessmentResultCachedStorage,
        gson: Gson
    ) : HealthAssessmentDataSource {
        return HealthAssessmentDataSourceImpl(
            healthAssessmentService,
            healthScoreDAO,
            healthAssessmentTemplateCachedStorage,
            healthAssessmentResultCachedStorage,
            gson
        )
    }

    /**
     * The v2 source takes only its remote service; v2 caching is a separate binding, so a caller
     * needing both injects both.
     */
    @Provides
    @Singleton
    fun provideHealthAssessmentV2Source(
        healthAssessmentV2Service: HealthAssessmentV2Service
    ) : HealthAssessmentV2DataSource {
        return HealthAssessmentV2DataSourceImpl(
            healthAssessmentV2Service,
        )
    }

    /**
     * The cache side of v2 is bound separately from the remote v2 source, so each can be injected
     * on its own.
     */
    @Provides
    @Singleton
    fun provideHealthAssessmentV2CacheSource(
        healthAssessmentV2CacheStorage: HealthAssessmentV2CacheStorage
    ) : HealthAssessmentV2CacheDataSource {
        return HealthAssessmentV2CacheDataSourceImpl(healthAssessmentV2CacheStorage)
    }

    /**
     * Lab tests combine the remote service with the shared plain preferences.
     */
    @Provides
    @Singleton
    fun provideLabTestSource(
        labTestService: LabTestService,
        commonSharePreferences: CommonSharedPreferences
    ) : LabTestDataSource {
        return LabTestDataSourceImpl(
            labTestService, commonSharePreferences
        )
    }

    /**
     * Permissions take only the shared preferences and no remote service.
     */
    @Provides
    @Singleton
    fun providePermissionSource(
        commonSharePreferences: CommonSharedPreferences
    ) : PermissionsDataSource {
        return PermissionsDataSourceImpl(commonSharePreferences)
    }

    /**
     * The v1 health plan pairs its service with the shared preferences, separately from the v2
     * plan below.
     */
    @Provides
    @Singleton
    fun provideHealthPlanSource(
        healthPlanService: HealthPlanService,
        commonSharedPreferences: CommonSharedPreferences
    ) : HealthPlanDataSource {
        return HealthPlanDataSourceImpl(healthPlanService, commonSharedPreferences)
    }

    /**
     * The ChatDoctorSocket qualifier picks that specific Socket binding from SocketModule. Because
     * the source is a singleton, it holds that one socket for the lifetime of the app.
     */
    @Singleton
    @Provides
    fun provideChatListDataSource(
        commonSharePreferences: CommonSharedPreferences,
        chatService: ChatService,
        chatAgentService: ChatAgentService,
        egerooChatService: EgerooChatService,
        @SocketModule.ChatDoctorSocket socket: Socket,
    ): ChatDataSource = ChatDataSourceImpl(
        commonSharePreferences, chatService,
        chatAgentService, egerooChatService, socket
    )

    /**
     * The doctor list wraps only its remote service.
     */
    @Singleton
    @Provides
    fun provideDoctorListDataSource(
        doctorService: DoctorService
    ): DoctorDataSource = DoctorDataSourceImpl(doctorService)

    /**
     * Unscoped: each injection builds a new ProductRemoteDataSource around the ProductsService
     * binding, so consumers do not share an instance.
     */
    @Provides
    fun provideProductsK24DataSource(
        productsService: ProductsService
    ): ProductDataSource = ProductRemoteDataSource(productsService)

    /**
     * Wraps the singleton cart storage, so every cart consumer sees the same cached cart.
     */
    @Provides
    @Singleton
    fun provideHealthShopCartCachedDataSource(
        cachedDataStorage: HealthShopCartCachedStorage
    ): HealthShopCartDataSource = HealthShopCartCachedDataSource(cachedDataStorage)

    /**
     * Health shop search is persisted through the plain CommonSharedPreferences.
     */
    @Provides
    @Singleton
    fun provideHealthShopSearchCachedDataSource(
        commonSharedPreferences: CommonSharedPreferences
    ): HealthShopSearchDataSource = HealthShopSearchCachedDataSource(commonSharedPreferences)

    /**
     * Test and panel search uses the same shared preferences as health shop search, in its own
     * data source.
     */
    @Provides
    @Singleton
    fun provideTestAndPanelSearchCachedDataSource(
        commonSharedPreferences: CommonSharedPreferences
    ): TestAndPanelSearchDataSource = TestAndPanelSearchCachedDataSource(commonSharedPreferences)

    /**
     * Unscoped like the product source: each injection creates a new order source around
     * ProductOrdersService.
     */
    @Provides
    fun provideHealthShopOrderDetailsElvarixDataSource(
        productOrdersService: ProductOrdersService
    ): HealthShopOrderDataSource = HealthShopOrderRemoteDataSource(productOrdersService)

    /**
     * Shipping details wrap only their delivery detail service.
     */
    @Provides
    @Singleton
    fun provideShippingDetailDataSource(
        shippingDeliveryDetailService: ShippingDeliveryDetailService
    ): ShippingDetailDataSource = ShippingDetailRemoteDataSource(shippingDeliveryDetailService)

    /**
     * From here most providers wrap a single remote service in its implementation with no local
     * storage, and each is created once.
     */
    @Provides
    @Singleton
    fun provideConsultationDataSource(
        consultationService: ConsultationService,
    ): ConsultationDataSource = ConsultationDataSourceImpl(consultationService)

    @Provides
    @Singleton
    fun provideConsultationV2DataSource(
        consultationV2Service: ConsultationV2Service
    ): ConsultationV2DataSource =
        ConsultationV2DataSourceImpl(consultationV2Service)


    @Provides
    @Singleton
    fun provideConsultationOrdersDataSource(
        consultationOrdersService: ConsultationOrdersService
    ): ConsultationOrdersDataSource =
        ConsultationOrdersDataSourceImpl(consultationOrdersService)

    @Provides
    @Singleton
    fun provideOrdersV2DataSource(ordersV2Service: OrdersV2Service): OrdersV2DataSource =
        OrdersV2DataSourceImpl(ordersV2Service)

    @Provides
    @Singleton
    fun provideOrderDetailDataSource(orderDetailService: OrderDetailService): OrderDetailDataSource =
        OrderDetailDataSourceImpl(orderDetailService)

    @Provides
    @Singleton
    fun provideFatSecretDataSource(
        fatSecretService: FatSecretService
    ): FatSecretDataSource = FatSecretSourceImpl(fatSecretService)

    /**
     * Holds the keep-login flag read by the Auth0 provider above. That dependency means this
     * source is always built before Auth0DataSource.
     */
    @Provides
    @Singleton
    fun provideLoginDataSource(commonSharePreferences: CommonSharedPreferences) : LoginDataSource =
        LoginDataSourceImpl(commonSharePreferences)

    /**
     * Separate from LoginDataSource: this wraps LoginService remote calls, while LoginDataSource
     * gets only preferences.
     */
    @Provides
    @Singleton
    fun provideAuthDataStore(loginService: LoginService): AuthDataStore =
        AuthDataStoreImpl(loginService)

    @Provides
    @Singleton
    fun provideOTPVerificationDataSource(otpVerificationService: OTPVerificationService) : OTPVerificationDataSource =
        OTPVerificationDataSourceImpl(otpVerificationService)

    @Provides
    @Singleton
    fun provideSpecialOfferDataSource(specialOfferService: SpecialOfferService) : SpecialOfferDataSource =
        SpecialOfferDataSourceImpl(specialOfferService)

    @Provides
    @Singleton
    fun provideLoyaltyDataSource(loyaltyService: LoyaltyService) : LoyaltyDataSource =
        LoyaltyDataSourceImpl(loyaltyService)

    /**
     * The v2 plan combines its service, the shared preferences, the singleton config cache and the
     * shared ProfileDataLocal.
     */
    @Provides
    @Singleton
    fun provideHealthPlanV2DataSource(
        healthPlanV2Service: HealthPlanV2Service,
        commonSharePreferences: CommonSharedPreferences,
        healthPlanV2ConfigCachedStorage: HealthPlanV2ConfigCachedStorage,
        profileDataLocal: ProfileDataLocal
    ): HealthPlanV2DataSource = HealthPlanV2DataSourceImpl(
        healthPlanV2Service,
        commonSharePreferences,
        healthPlanV2ConfigCachedStorage,
        profileDataLocal
    )

    /**
     * A single shared config cache, so configuration cached by the v2 plan source stays in memory
     * for the whole process.
     */
    @Provides
    @Singleton
    fun provideHealthPlanV2ConfigCachedStorage() = HealthPlanV2ConfigCachedStorage()

    /**
     * Agora chat takes two separate services, both passed straight into the implementation.
     */
    @Provides
    @Singleton
    fun provideAgoraChatDataSource(
        agoraChatService: AgoraChatService,
        agoraChatAPIService: AgoraChatAPIService
    ) : AgoraChatDataSource = AgoraChatDataSourceImpl(agoraChatService, agoraChatAPIService)

    /**
     * CDM reads the same shared preferences and ProfileDataLocal as the other sources, together
     * with its own service.
     */
    @Provides
    @Singleton
    fun provideCdmDataSource(
        commonSharePreferences: CommonSharedPreferences,
        cdmService: CdmService,
        profileDataLocal: ProfileDataLocal
    ): CdmDataSource =
        CdmDataSourceImpl(commonSharePreferences, cdmService, profileDataLocal)
}
