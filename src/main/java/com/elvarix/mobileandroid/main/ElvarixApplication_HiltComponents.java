/*
 * Builds the Dagger component tree that Hilt uses to inject this app: one root component marked
 * @Singleton and seven subcomponents below it. No subcomponent names its parent. Instead, each
 * parent installs a small builder module whose subcomponents attribute names the child. That gives
 * SingletonC the children ActivityRetainedC and ServiceC, ActivityRetainedC the children ActivityC
 * and ViewModelC, ActivityC the children FragmentC and ViewC, and FragmentC the child
 * ViewWithFragmentC. A child sees every binding of its ancestors but none of its siblings. Hilt's
 * manager classes reach each child builder through an entry-point interface on the parent, then
 * build the child around the Android object it serves.
 */
package com.elvarix.mobileandroid.main;

import com.elvarix.mobileandroid.core.di.modules.CoroutinesModule;
import com.elvarix.mobileandroid.core.di.modules.LocaleModule;
import com.elvarix.mobileandroid.data.di.modules.AgoraChatServiceModule;
import com.elvarix.mobileandroid.data.di.modules.AuthModule;
import com.elvarix.mobileandroid.data.di.modules.DataSourceModule;
import com.elvarix.mobileandroid.data.di.modules.EgerooApiModule;
import com.elvarix.mobileandroid.data.di.modules.EgerooServiceModule;
import com.elvarix.mobileandroid.data.di.modules.FatSecretApiModule;
import com.elvarix.mobileandroid.data.di.modules.FatSecretServiceModule;
import com.elvarix.mobileandroid.data.di.modules.FirebaseModule;
import com.elvarix.mobileandroid.data.di.modules.NetworkModule;
import com.elvarix.mobileandroid.data.di.modules.ElvarixApiModule;
import com.elvarix.mobileandroid.data.di.modules.ElvarixServiceModule;
import com.elvarix.mobileandroid.data.di.modules.RepositoryModule;
import com.elvarix.mobileandroid.data.di.modules.SocketModule;
import com.elvarix.mobileandroid.di.AnalyticsModule;
import com.elvarix.mobileandroid.di.DynatraceModule;
import com.elvarix.mobileandroid.di.EngageModule;
import com.elvarix.mobileandroid.di.FactoryModule;
import com.elvarix.mobileandroid.engage.EngageDemoFragment_GeneratedInjector;
import com.elvarix.mobileandroid.notification.ElvarixMessagingServiceListener_GeneratedInjector;
import com.elvarix.mobileandroid.notification.moengage.CustomPushMessageListener;
import com.elvarix.mobileandroid.ui.address.AddressFormFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.address.AddressFormViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.articles.base.ArticlesViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.articles.list.ArticleListFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.articles.list.ArticleListViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.articles.webview.ArticleWebViewFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.articles.webview.ArticleWebViewViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.biometric.login.LoginBiometricFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.biometric.login.LoginBiometricViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.biometric.registration.SetupBiometricFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.biometric.registration.SetupBiometricViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.cdm.article.ArticleListCdmFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.cdm.article.ArticleListCdmViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.cdm.consultation.CdmDoctorConsultationFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.cdm.consultation.CdmDoctorConsultationViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.cdm.healthplan_service.HealthPlanServiceCdmFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.cdm.healthshop.CdmHealthShopServiceFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.cdm.healthshop.CdmHealthShopViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.cdm.healthshop.search.CdmHealthShopSearchViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.cdm.healthshop.search.CdmHealthShopServiceSearchFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.cdm.labtest.LabTestCdmFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.cdm.labtest.LabTestCdmViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.cdm.landing.CdmLandingFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.cdm.landing.CdmLandingViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.cdm.landing.assessment_result.CdmAssessmentResultFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.cdm.landing.assessment_result.CdmAssessmentResultViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.cdm.lifestyle.LifeStyleCdmFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.cdm.lifestyle.LifestyleCdmViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.cdm.onboarding.CdmOnBoardingFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.chat.chatagent.ChatAgentFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.chat.chatagent.ChatAgentViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.chat.chatcontent.ChatRoomContentFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.chat.chatcontent.ChatRoomContentViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.chat.chatcontent.fullimage.FullImageFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.chat.chatlist.ChatListFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.chat.chatlist.ChatListViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.chat.doctorlist.DoctorListFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.chat.doctorlist.DoctorListViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.chatbot.ChatBotFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.chatbot.ChatBotViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.clinics.details.ClinicDetailsFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.clinics.details.ClinicDetailsViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.clinics.discover.DiscoverClinicsFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.clinics.discover.DiscoverClinicsViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.clinics.list.ClinicListFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.clinics.list.ClinicListViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.consultation.booking.ConsultationBookingFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.consultation.booking.ConsultationBookingViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.consultation.detail.ConsultationDetailFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.consultation.detail.ConsultationDetailViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.consultation.doctor.ConsultationDoctorDetailFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.consultation.doctor.ConsultationDoctorDetailViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.consultation.home.ConsultationHomeFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.consultation.home.ConsultationHomeViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.consultation.reschedule.ConsultationRescheduleFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.consultation.reschedule.ConsultationRescheduleViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.consultation.summary.ConsultationSummaryFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.consultation.summary.ConsultationSummaryViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.deleteaccount.DeleteAccountFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.deleteaccount.DeleteAccountViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.cart.addtocart.AddToCartViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral.DoctorsReferralFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral.DoctorsReferralViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.RescheduleTestLandingFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.RescheduleTestLandingViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary.RescheduleSummaryLabTestFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary.RescheduleSummaryLabTestViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.DoctorReferralLetterViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.ScheduleTestLandingFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.ScheduleTestLandingViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.AddressScreenViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.MapFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.PlacesViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.SearchFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.address.map.MapViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.ScheduleLabTestFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.ScheduleLabTestViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral.UploadReferralFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral.UploadReferralViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail.VoucherDetailViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.list.VoucherListViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.LabTestReportsFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.LabTestReportsViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail.LabTestReportDetailViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail.LabTestReportTestDetailFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.orders.OrderDetailsFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.orders.OrderDetailsViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.orders.TrackOrderStatusFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.promocode.PromoCodeFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.promocode.PromoCodeViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.track.TrackHomeServiceFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnostics.track.TrackHomeServiceViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnostics.usereferralcode.ReferralCodeViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnosticsnew.DiagnosticsNewFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnosticsnew.DiagnosticsNewViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnosticsnew.search.TestPanelSearchFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnosticsnew.search.TestPanelSearchViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog_GeneratedInjector;
import com.elvarix.mobileandroid.ui.general.error.ElvarixFullPageErrorFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanAssessmentViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanCatalogViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.access.myservices.MyServicesViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.access.onboarding.HealthPlanOnBoardingFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.access.onboarding.HealthPlanOnBoardingViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.HealthPlanDetailFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.HealthPlanDetailViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error.NonPregnantDialog_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.chat.ConsultationChatFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.chat.ConsultationChatViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.completed.HealthPlanCompletedFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.completed.HealthPlanCompletedViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise.HealthExercisePlanCompletedFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise.HealthExercisePlanCompletedViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.ConsultationPlanFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.ConsultationPlanViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.consultation.success.ConsultationPlanSuccessFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.ExerciseSharedViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment.ExerciseAppointmentViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.diary.ExerciseDiaryViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete.ExerciseCompleteFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.complete.ExerciseCompleteViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail.ExerciseDetailFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.detail.ExerciseDetailViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary.ExerciseSummaryFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.exercise.summary.ExerciseSummaryViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal.LogMealFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal.LogMealViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.ScheduleLabTestPlanFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.ScheduleLabTestPlanViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.success.ScheduleLabTestPlanSuccessFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.meal.add.AddMealFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.meal.add.AddMealViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.meal.search.SearchMealFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.meal.search.SearchMealScreenViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.purchase.HealthPlanPurchaseFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.purchase.HealthPlanPurchaseViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthplanv2.questionnaire.HealthPlanQuestionnaireFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthplanv2.questionnaire.HealthPlanQuestionnaireViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthscore.HealthAssessmentFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthscore.assessment.AssessmentCustomOptionViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthscore.assessment.insightsection.AssessmentInsightSectionViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthscore.components.page.AssessmentAlcoholInsightViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthscore.components.question.AssessmentQuestionViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry.AssessmentFoodEntryViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthscore.deeplink.DeepLinkHealthAssessmentSurveyViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthscore.landing.HealthAssessmentLandingPageFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthscore.landing.HealthAssessmentLandingPageViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthscore.result.AssessmentResultFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthscore.result.AssessmentResultViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthscore.result.recommendation.ResultRecommendedTestsViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthscore.retake.RetakeAssessmentDialog_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthscore.retake.RetakeAssessmentViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthscore.survey.HealthAssessmentSurveyViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthscore.survey.VaccineAssessmentSurveyViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthscore.vaccine.VaccineAssessmentFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthscore.vaccine.VaccineEligibilityResultViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthshop.HealthShopFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthshop.HealthShopViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthshop.cart.HealthShopCartFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthshop.cart.HealthShopCartViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthshop.category.CategoryFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthshop.category.CategoryViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthshop.order.HealthShopOrdersViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthshop.order.orderdetail.HealthShopOrderDetailFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful.HealthShopOrderSuccessfulFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthshop.productdetail.ProductDetailFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthshop.productdetail.ProductDetailViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthshop.recentpurchase.RecentPurchaseViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthshop.recommendation.HealthShopRecommendationViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthshop.scheduledelivery.ScheduleDeliveryFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthshop.scheduledelivery.ScheduleDeliveryViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.healthshop.search.HealthShopSearchFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.healthshop.search.HealthShopSearchViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.home.HomeFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.home.HomeViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loginflow.forgotpassword.ForgotPasswordFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loginflow.forgotpassword.ForgotPasswordViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loginflow.profile.ProfileOnboardingViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loginflownew.check_profile.CheckProfileFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loginflownew.check_profile.CheckProfileViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loginflownew.createpassword.CreatePasswordFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loginflownew.createpassword.CreatePasswordViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loginflownew.createprofile.CreateProfileFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loginflownew.createprofile.CreateProfileViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loginflownew.existaccountsync.ExistAccountSyncFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loginflownew.existaccountsync.ExistAccountSyncViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loginflownew.login.LoginNewFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loginflownew.login.LoginViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.InputOTPViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone.InputPhoneNumberOTPFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loginflownew.otp.inputphone.InputPhoneNumberOTPViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loginflownew.register.CreateAccountLandingFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loginflownew.register.CreateAccountNewFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loginflownew.register.CreateAccountViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loyalty.mission.MissionsFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loyalty.mission.completed.MissionsCompletedViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loyalty.mission.ongoing.MissionsOngoingViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loyalty.pointhistory.PointHistoryFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loyalty.pointhistory.PointHistoryViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loyalty.redeemvoucher.LoyaltyVoucherRedemptionFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loyalty.redeemvoucher.LoyaltyVoucherRedemptionViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.loyalty.tierbenefit.TierBenefitFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.loyalty.tierbenefit.TierBenefitViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.medicalexpert.MedicalExpertProfileFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.medicalexpert.MedicalExpertProfileViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.onboarding.OnboardingPageFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.onboarding.OnboardingViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.orderdetail.OrderDetailFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.orderdetail.OrderDetailViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.orderdetail.consultation.OrderDetailConsultationViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.orderdetail.healthplan.OrderDetailHealthPlanViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.orderdetail.healthshop.OrderDetailHealthShopViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.orderdetail.labtest.OrderDetailLabTestViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.orderdetail.vaccination.OrderDetailVaccinationViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.orders.MyOrdersFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.orders.MyOrdersViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.orders.consultation.MyOrdersConsultationViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.ordersnew.MyOrdersNewViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.ordersnew.consultation.OrdersConsultationViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.ordersnew.healthplan.OrdersHealthPlanViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.ordersnew.healthshop.OrdersHealthShopViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.ordersnew.labtest.OrdersLabTestViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.ordersnew.vaccination.OrdersVaccinationViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.payment.details.PaymentDetailsViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.payment.success.ConsultationSuccessFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.payment.success.ConsultationSuccessViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.personalization.survey.PersonalizationSurveyFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.personalization.survey.PersonalizationSurveyViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.personalization.survey.bmi.SurveyHeightWeightViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.personalization.survey.medical.SurveyInputFamilyHistoryViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.personalization.survey.medical.SurveyInputMedicalHistoryViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.personalization.survey.nonsurvey.NonSurveyDialog_GeneratedInjector;
import com.elvarix.mobileandroid.ui.personalization.survey.upload.PersonalizationSurveyUploadFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.personalization.survey.upload.PersonalizationSurveyUploadViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.profile.UserProfileFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.profile.UserProfileViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.profile.profiledetail.UserProfileDetailFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.profile.profiledetail.UserProfileDetailViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.promobanner.PromoBannerViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.promobanner.detail.PromoBannerDetailFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.promobanner.detail.PromoBannerDetailViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.settings.security.SecuritySettingFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.settings.security.SecuritySettingsViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.settings.security.changepassword.ChangePasswordFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.settings.security.changepassword.ChangePasswordViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.specialoffer.details.SpecialOfferDetailViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.specialoffer.details.SpecialOfferDetailsFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.specialoffer.entrypoint.SpecialOffersViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.specialoffer.list.SpecialOfferListFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.specialoffer.list.SpecialOfferListViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.specialoffer.packagedetails.SpecialOfferPackageDetailFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.specialoffer.packagedetails.SpecialOfferPackageDetailsViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.splash.SplashActivity_GeneratedInjector;
import com.elvarix.mobileandroid.ui.splash.SplashViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.vaccination.VaccinationFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.vaccination.VaccinationListFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.vaccination.VaccinationListViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.vaccination.VaccinationViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.vaccination.detail.VaccinationDetailFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.vaccination.detail.VaccinationDetailViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.vaccination.orders.detail.VaccinationOrderDetailFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.vaccination.orders.detail.VaccinationOrderDetailViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.vaccination.orders.listing.OrdersVaccineListingViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.vaccination.purchase.BookVaccinationFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.vaccination.purchase.BookVaccinationViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.vaccination.reschedule.DatePickerViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.vaccination.reschedule.RescheduleVaccinationFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.vaccination.reschedule.RescheduleVaccinationViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch.SelectBranchViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.vaccination.revamp.booking.schedule.SelectScheduleViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.VaccinationBookingSummaryFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.VaccinationBookingSummaryViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo.VaccinationPromoViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.vaccination.select_schedule.ScheduleVaccinationFragment_GeneratedInjector;
import com.elvarix.mobileandroid.ui.vaccination.select_schedule.ScheduleVaccinationViewModel_HiltModules;
import com.elvarix.mobileandroid.ui.voucher.detail.PromoDetailViewModel_HiltModules;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

public final class ElvarixApplication_HiltComponents {
  /**
   * Private so the holder is never instantiated; only its static nested types and interfaces are
   * meant to be used, and none of them needs an enclosing instance.
   */
  private ElvarixApplication_HiltComponents() {
  }

  /**
   * Installed only in FragmentC's modules list. Its subcomponents attribute makes
   * ViewWithFragmentC.Builder a binding inside FragmentC, which is what makes ViewWithFragmentC a
   * child of FragmentC. Views built through it therefore see fragment, activity, retained and
   * singleton bindings. Dropped from FragmentC's list, the subcomponent would be unattached and
   * the binding below would fail to resolve.
   */
  @dagger.Module(
      subcomponents = ElvarixApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed in ActivityC's modules list, so FragmentC becomes a child of the activity component.
   * Every fragment component therefore inherits the bindings of the activity that hosts the
   * fragment, plus the retained and singleton bindings above it. FragmentC has no link to
   * ViewModelC or ServiceC, so it cannot reach bindings installed only in those.
   */
  @dagger.Module(
      subcomponents = ElvarixApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Lets FragmentComponentManager, which asks for the library type FragmentComponentBuilder,
     * receive FragmentC.Builder. Without this mapping the fragment builder entry point on
     * ActivityC would have nothing to return, and no fragment listed on FragmentC could be
     * injected.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Also installed in ActivityC, alongside the fragment builder module, so ViewC is a sibling of
   * FragmentC under the activity component. A view built through ViewC sees activity-level
   * bindings but never fragment-level ones. Views that need fragment bindings go through
   * ViewWithFragmentC instead.
   */
  @dagger.Module(
      subcomponents = ElvarixApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps the library interface ViewComponentBuilder to ViewC.Builder, so ViewComponentManager
     * can create a view component from an activity context. It is resolved through the
     * ViewComponentBuilderEntryPoint that ActivityC implements.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC. A ViewModel component therefore hangs
   * off the retained component, and a ViewModel can receive only retained and singleton bindings.
   * It cannot receive activity- or fragment-level ones such as the Activity instance itself.
   * Moving this module to ActivityC would change what every ViewModel can be injected with.
   */
  @dagger.Module(
      subcomponents = ElvarixApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Hands HiltViewModelFactory's builder request, typed as ViewModelComponentBuilder, the
     * concrete ViewModelC.Builder. The factory then builds one ViewModelC for each ViewModel it
     * creates.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child. Because the retained component
   * outlives a single activity instance, each new ActivityC created after a configuration change
   * attaches to the same retained parent. Bindings held in the retained component are therefore
   * shared across those activity instances.
   */
  @dagger.Module(
      subcomponents = ElvarixApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityComponentBuilder to ActivityC.Builder. ActivityComponentManager asks for it
     * through ActivityRetainedC's ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC's modules list, making ActivityRetainedC a direct child of the root.
   * This is the only route from the application graph down to activities, ViewModels, fragments
   * and views.
   */
  @dagger.Module(
      subcomponents = ElvarixApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedComponentBuilder to ActivityRetainedC.Builder. The root exposes it to
     * Hilt's retained-component manager through the HiltWrapper
     * ActivityRetainedComponentBuilderEntryPoint that SingletonC implements.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed in SingletonC's modules, and it is this module's subcomponents attribute that creates
   * the parent link the ServiceC comment relies on. Remove it from that list and
   * ServiceComponentBuilder has no binding, so ServiceComponentManager could not build a component
   * for any service.
   */
  @dagger.Module(
      subcomponents = ElvarixApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceComponentBuilder to ServiceC.Builder. SingletonC hands it out through
     * ServiceComponentManager.ServiceComponentBuilderEntryPoint.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Root of the graph. Dagger merges every listed module into one binding set that all descendants
   * inherit. Two modules here, or in any descendant, that provide the same key fail the build as a
   * duplicate binding. The order of the list has no effect. ApplicationContextModule supplies the
   * application Context from Hilt. The two HiltComponents builder modules attach ActivityRetainedC
   * and ServiceC as children. The FragmentGetContextFix module pairs with the
   * FragmentGetContextFixEntryPoint this class implements.
   */
  @Component(
      modules = {
          AgoraChatServiceModule.class,
          AnalyticsModule.class,
          ApplicationContextModule.class,
          AuthModule.class,
          CoroutinesModule.class,
          DataSourceModule.class,
          DynatraceModule.class,
          EgerooApiModule.class,
          EgerooServiceModule.class,
          EngageModule.class,
          FactoryModule.class,
          FatSecretApiModule.class,
          FatSecretServiceModule.class,
          FirebaseModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          LocaleModule.class,
          NetworkModule.class,
          ElvarixApiModule.class,
          ElvarixApplication_HiltComponents.ActivityRetainedCBuilderModule.class,
          ElvarixApplication_HiltComponents.ServiceCBuilderModule.class,
          ElvarixServiceModule.class,
          RepositoryModule.class,
          SocketModule.class
      }
  )
  @Singleton
  public abstract static class SingletonC implements ElvarixApplication_GeneratedInjector,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      CustomPushMessageListener.CustomPushMessageListenerEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      SingletonComponent, GeneratedComponent {
  }

  /**
   * Component for views created with a fragment context. It lists no modules and no injectors, so
   * it adds no bindings of its own. It exists so that such a view gets a component whose parent is
   * FragmentC, giving it the whole chain of fragment, activity, retained and singleton bindings. A
   * view class that is injected here would need its injector interface added to this implements
   * list, as FragmentC does for fragments.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * ViewComponentManager reaches this builder through the
     * ViewWithFragmentComponentBuilderEntryPoint on FragmentC. It takes the View being injected
     * and builds a fresh ViewWithFragmentC for it, so nothing built in this component is shared
     * between two views.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component. Each injector interface in the implements list adds the injection
   * method for one fragment or dialog class. A fragment not named here cannot be injected, even if
   * its own class is set up for Hilt. Classes with the same simple name in different packages,
   * such as the consultation detail, doctor detail, summary and book-vaccination fragments, have
   * one copy written fully qualified, since a Java file can import only one type per simple name.
   * FragmentEntryPoint supplies the fragment's default ViewModel factory. The ViewWithFragment
   * builder entry point serves child views.
   */
  @Subcomponent(
      modules = ElvarixApplication_HiltComponents.ViewWithFragmentCBuilderModule.class
  )
  public abstract static class FragmentC implements EngageDemoFragment_GeneratedInjector,
      AssessmentContentBottomSheetFragment_GeneratedInjector,
      AssessmentScheduleNotAvailBottomSheetFragment_GeneratedInjector,
      HealthShopAddedSheetFragment_GeneratedInjector,
      AddressFormFragment_GeneratedInjector,
      ArticleListFragment_GeneratedInjector,
      ArticleWebViewFragment_GeneratedInjector,
      LoginBiometricFragment_GeneratedInjector,
      SetupBiometricFragment_GeneratedInjector,
      ArticleListCdmFragment_GeneratedInjector,
      CdmDoctorConsultationFragment_GeneratedInjector,
      HealthPlanServiceCdmFragment_GeneratedInjector,
      CdmHealthShopServiceFragment_GeneratedInjector,
      CdmHealthShopServiceSearchFragment_GeneratedInjector,
      LabTestCdmFragment_GeneratedInjector,
      CdmLandingFragment_GeneratedInjector,
      CdmAssessmentResultFragment_GeneratedInjector,
      LifeStyleCdmFragment_GeneratedInjector,
      CdmOnBoardingFragment_GeneratedInjector,
      ChatAgentFragment_GeneratedInjector,
      ChatRoomContentFragment_GeneratedInjector,
      FullImageFragment_GeneratedInjector,
      ChatListFragment_GeneratedInjector,
      DoctorListFragment_GeneratedInjector,
      ChatBotFragment_GeneratedInjector,
      ClinicDetailsFragment_GeneratedInjector,
      DiscoverClinicsFragment_GeneratedInjector,
      ClinicListFragment_GeneratedInjector,
      ConsultationBookingFragment_GeneratedInjector,
      ConsultationDetailFragment_GeneratedInjector,
      com.elvarix.mobileandroid.ui.consultation.detail.v2.ConsultationDetailFragment_GeneratedInjector,
      ConsultationDoctorDetailFragment_GeneratedInjector,
      com.elvarix.mobileandroid.ui.consultation.doctor.revamp.ConsultationDoctorDetailFragment_GeneratedInjector,
      ConsultationHomeFragment_GeneratedInjector,
      ConsultationRescheduleFragment_GeneratedInjector,
      ConsultationSummaryFragment_GeneratedInjector,
      com.elvarix.mobileandroid.ui.consultation.summary.v2.ConsultationSummaryFragment_GeneratedInjector,
      DeleteAccountFragment_GeneratedInjector,
      AddToCartFragment_GeneratedInjector,
      DoctorsReferralFragment_GeneratedInjector,
      RescheduleTestLandingFragment_GeneratedInjector,
      RescheduleSummaryLabTestFragment_GeneratedInjector,
      RescheduleLabTestFragment_GeneratedInjector,
      ScheduleTestLandingFragment_GeneratedInjector,
      MapFragment_GeneratedInjector,
      SearchFragment_GeneratedInjector,
      ScheduleLabTestFragment_GeneratedInjector,
      UploadReferralFragment_GeneratedInjector,
      DiagnosticDetailsFragment_GeneratedInjector,
      LabTestReportsFragment_GeneratedInjector,
      LabTestReportDetailFragment_GeneratedInjector,
      LabTestReportTestDetailFragment_GeneratedInjector,
      OrderDetailsFragment_GeneratedInjector,
      TrackOrderStatusFragment_GeneratedInjector,
      PromoCodeFragment_GeneratedInjector,
      TrackHomeServiceFragment_GeneratedInjector,
      DiagnosticsNewFragment_GeneratedInjector,
      TestPanelSearchFragment_GeneratedInjector,
      TestPanelGenericListFragment_GeneratedInjector,
      ElvarixErrorDialog_GeneratedInjector,
      ElvarixFullPageErrorFragment_GeneratedInjector,
      HealthPlanLandingFragment_GeneratedInjector,
      HealthPlanOnBoardingFragment_GeneratedInjector,
      HealthPlanDetailFragment_GeneratedInjector,
      NonPregnantDialog_GeneratedInjector,
      ConsultationChatFragment_GeneratedInjector,
      HealthPlanCompletedFragment_GeneratedInjector,
      HealthExercisePlanCompletedFragment_GeneratedInjector,
      ConsultationPlanFragment_GeneratedInjector,
      ConsultationPlanSuccessFragment_GeneratedInjector,
      ExerciseCompleteFragment_GeneratedInjector,
      ExerciseDetailFragment_GeneratedInjector,
      ExerciseSummaryFragment_GeneratedInjector,
      LogMealFragment_GeneratedInjector,
      ScheduleLabTestPlanFragment_GeneratedInjector,
      ScheduleLabTestPlanSuccessFragment_GeneratedInjector,
      AddMealFragment_GeneratedInjector,
      SearchMealFragment_GeneratedInjector,
      HealthPlanPurchaseFragment_GeneratedInjector,
      HealthPlanQuestionnaireFragment_GeneratedInjector,
      HealthAssessmentFragment_GeneratedInjector,
      HealthAssessmentLandingPageFragment_GeneratedInjector,
      AssessmentResultFragment_GeneratedInjector,
      RetakeAssessmentDialog_GeneratedInjector,
      VaccineAssessmentFragment_GeneratedInjector,
      HealthShopFragment_GeneratedInjector,
      HealthShopCartFragment_GeneratedInjector,
      CategoryFragment_GeneratedInjector,
      HealthShopOrderDetailFragment_GeneratedInjector,
      HealthShopOrderSuccessfulFragment_GeneratedInjector,
      ProductDetailFragment_GeneratedInjector,
      ProductListFragment_GeneratedInjector,
      ScheduleDeliveryFragment_GeneratedInjector,
      HealthShopSearchFragment_GeneratedInjector,
      HomeFragment_GeneratedInjector,
      ForgotPasswordFragment_GeneratedInjector,
      NonLoginDialog_GeneratedInjector,
      CheckProfileFragment_GeneratedInjector,
      CreatePasswordFragment_GeneratedInjector,
      CreateProfileFragment_GeneratedInjector,
      ExistAccountSyncFragment_GeneratedInjector,
      LoginNewFragment_GeneratedInjector,
      InputOTPFragment_GeneratedInjector,
      InputPhoneNumberOTPFragment_GeneratedInjector,
      CreateAccountLandingFragment_GeneratedInjector,
      CreateAccountNewFragment_GeneratedInjector,
      MissionsFragment_GeneratedInjector,
      PointHistoryFragment_GeneratedInjector,
      LoyaltyVoucherRedemptionFragment_GeneratedInjector,
      TierBenefitFragment_GeneratedInjector,
      MedicalExpertProfileFragment_GeneratedInjector,
      OnboardingPageFragment_GeneratedInjector,
      OrderDetailFragment_GeneratedInjector,
      MyOrdersFragment_GeneratedInjector,
      PaymentDetailsFragment_GeneratedInjector,
      PaymentOptionsFragment_GeneratedInjector,
      ConsultationSuccessFragment_GeneratedInjector,
      PaymentSuccessFragment_GeneratedInjector,
      PersonalizationSurveyFragment_GeneratedInjector,
      NonSurveyDialog_GeneratedInjector,
      PersonalizationSurveyUploadFragment_GeneratedInjector,
      UserProfileFragment_GeneratedInjector,
      UserProfileDetailFragment_GeneratedInjector,
      PromoBannerDetailFragment_GeneratedInjector,
      SecuritySettingFragment_GeneratedInjector,
      ChangePasswordFragment_GeneratedInjector,
      SpecialOfferDetailsFragment_GeneratedInjector,
      SpecialOfferListFragment_GeneratedInjector,
      SpecialOfferPackageDetailFragment_GeneratedInjector,
      VaccinationFragment_GeneratedInjector,
      VaccinationListFragment_GeneratedInjector,
      VaccinationDetailFragment_GeneratedInjector,
      VaccinationOrderDetailFragment_GeneratedInjector,
      BookVaccinationFragment_GeneratedInjector,
      RescheduleVaccinationFragment_GeneratedInjector,
      com.elvarix.mobileandroid.ui.vaccination.revamp.booking.BookVaccinationFragment_GeneratedInjector,
      VaccinationBookingSummaryFragment_GeneratedInjector,
      ScheduleVaccinationFragment_GeneratedInjector,
      FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent {
    // FragmentComponentManager gets this builder through ActivityC's
    // FragmentComponentBuilderEntryPoint. It passes in the Fragment instance and builds one
    // FragmentC per fragment instance. That Fragment then becomes a binding available to
    // everything resolved inside this component and its view child.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Each KeyModule listed here contributes one ViewModel class key. Hilt gathers these keys so
   * HiltViewModelFactory knows which ViewModels it must build through ViewModelC rather than
   * passing them to the default factory. Every ViewModel whose KeyModule appears here also has its
   * BindsModule in ViewModelC's list, and a new injected ViewModel needs both. Keys come from the
   * class, not its simple name, so the fully qualified same-named ViewModels stay distinct. The
   * list also carries the retained lifecycle module and the builder modules for ActivityC and
   * ViewModelC.
   */
  @Subcomponent(
      modules = {
          AddMealViewModel_HiltModules.KeyModule.class,
          AddToCartViewModel_HiltModules.KeyModule.class,
          AddressFormViewModel_HiltModules.KeyModule.class,
          AddressScreenViewModel_HiltModules.KeyModule.class,
          ArticleListCdmViewModel_HiltModules.KeyModule.class,
          ArticleListViewModel_HiltModules.KeyModule.class,
          ArticleWebViewViewModel_HiltModules.KeyModule.class,
          ArticlesViewModel_HiltModules.KeyModule.class,
          AssessmentAlcoholInsightViewModel_HiltModules.KeyModule.class,
          AssessmentCustomOptionViewModel_HiltModules.KeyModule.class,
          AssessmentFoodEntryViewModel_HiltModules.KeyModule.class,
          AssessmentInsightSectionViewModel_HiltModules.KeyModule.class,
          AssessmentQuestionViewModel_HiltModules.KeyModule.class,
          AssessmentResultViewModel_HiltModules.KeyModule.class,
          com.elvarix.mobileandroid.ui.healthscore.revamp.result.AssessmentResultViewModel_HiltModules.KeyModule.class,
          BookVaccinationViewModel_HiltModules.KeyModule.class,
          com.elvarix.mobileandroid.ui.vaccination.revamp.booking.BookVaccinationViewModel_HiltModules.KeyModule.class,
          CategoryViewModel_HiltModules.KeyModule.class,
          CdmAssessmentResultViewModel_HiltModules.KeyModule.class,
          CdmDoctorConsultationViewModel_HiltModules.KeyModule.class,
          CdmHealthShopSearchViewModel_HiltModules.KeyModule.class,
          CdmHealthShopViewModel_HiltModules.KeyModule.class,
          CdmLandingViewModel_HiltModules.KeyModule.class,
          ChangePasswordViewModel_HiltModules.KeyModule.class,
          ChatAgentViewModel_HiltModules.KeyModule.class,
          ChatBotViewModel_HiltModules.KeyModule.class,
          ChatListViewModel_HiltModules.KeyModule.class,
          ChatRoomContentViewModel_HiltModules.KeyModule.class,
          CheckProfileViewModel_HiltModules.KeyModule.class,
          ClinicDetailsViewModel_HiltModules.KeyModule.class,
          ClinicListViewModel_HiltModules.KeyModule.class,
          ConsultationBookingViewModel_HiltModules.KeyModule.class,
          ConsultationChatViewModel_HiltModules.KeyModule.class,
          ConsultationDetailViewModel_HiltModules.KeyModule.class,
          com.elvarix.mobileandroid.ui.consultation.detail.v2.ConsultationDetailViewModel_HiltModules.KeyModule.class,
          ConsultationDoctorDetailViewModel_HiltModules.KeyModule.class,
          com.elvarix.mobileandroid.ui.consultation.doctor.revamp.ConsultationDoctorDetailViewModel_HiltModules.KeyModule.class,
          ConsultationHomeViewModel_HiltModules.KeyModule.class,
          ConsultationPlanViewModel_HiltModules.KeyModule.class,
          ConsultationRescheduleViewModel_HiltModules.KeyModule.class,
          ConsultationSuccessViewModel_HiltModules.KeyModule.class,
          ConsultationSummaryViewModel_HiltModules.KeyModule.class,
          com.elvarix.mobileandroid.ui.consultation.summary.v2.ConsultationSummaryViewModel_HiltModules.KeyModule.class,
          CreateAccountViewModel_HiltModules.KeyModule.class,
          CreatePasswordViewModel_HiltModules.KeyModule.class,
          CreateProfileViewModel_HiltModules.KeyModule.class,
          DatePickerViewModel_HiltModules.KeyModule.class,
          com.elvarix.mobileandroid.ui.vaccination.select_schedule.DatePickerViewModel_HiltModules.KeyModule.class,
          DeepLinkHealthAssessmentSurveyViewModel_HiltModules.KeyModule.class,
          DeleteAccountViewModel_HiltModules.KeyModule.class,
          DiagnosticDetailsViewModel_HiltModules.KeyModule.class,
          DiagnosticsNewViewModel_HiltModules.KeyModule.class,
          DiscoverClinicsViewModel_HiltModules.KeyModule.class,
          DoctorListViewModel_HiltModules.KeyModule.class,
          DoctorReferralLetterViewModel_HiltModules.KeyModule.class,
          DoctorsReferralViewModel_HiltModules.KeyModule.class,
          ExerciseAppointmentViewModel_HiltModules.KeyModule.class,
          ExerciseCompleteViewModel_HiltModules.KeyModule.class,
          ExerciseDetailViewModel_HiltModules.KeyModule.class,
          ExerciseDiaryViewModel_HiltModules.KeyModule.class,
          ExerciseSharedViewModel_HiltModules.KeyModule.class,
          ExerciseSummaryViewModel_HiltModules.KeyModule.class,
          ExistAccountSyncViewModel_HiltModules.KeyModule.class,
          ForgotPasswordViewModel_HiltModules.KeyModule.class,
          HealthAssessmentLandingPageViewModel_HiltModules.KeyModule.class,
          HealthAssessmentSurveyViewModel_HiltModules.KeyModule.class,
          HealthExercisePlanCompletedViewModel_HiltModules.KeyModule.class,
          HealthPlanActiveViewModel_HiltModules.KeyModule.class,
          HealthPlanAssessmentViewModel_HiltModules.KeyModule.class,
          HealthPlanCatalogViewModel_HiltModules.KeyModule.class,
          HealthPlanCompletedViewModel_HiltModules.KeyModule.class,
          HealthPlanDetailViewModel_HiltModules.KeyModule.class,
          HealthPlanLandingViewModel_HiltModules.KeyModule.class,
          HealthPlanOnBoardingViewModel_HiltModules.KeyModule.class,
          HealthPlanPurchaseViewModel_HiltModules.KeyModule.class,
          HealthPlanQuestionnaireViewModel_HiltModules.KeyModule.class,
          HealthPlanSharedViewModel_HiltModules.KeyModule.class,
          HealthShopCartViewModel_HiltModules.KeyModule.class,
          HealthShopOrdersViewModel_HiltModules.KeyModule.class,
          HealthShopRecommendationViewModel_HiltModules.KeyModule.class,
          HealthShopSearchViewModel_HiltModules.KeyModule.class,
          HealthShopViewModel_HiltModules.KeyModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HomeViewModel_HiltModules.KeyModule.class,
          InputOTPViewModel_HiltModules.KeyModule.class,
          InputPhoneNumberOTPViewModel_HiltModules.KeyModule.class,
          LabTestCdmViewModel_HiltModules.KeyModule.class,
          LabTestReportDetailViewModel_HiltModules.KeyModule.class,
          LabTestReportsViewModel_HiltModules.KeyModule.class,
          LifestyleCdmViewModel_HiltModules.KeyModule.class,
          LogMealViewModel_HiltModules.KeyModule.class,
          LoginBiometricViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          LoyaltyVoucherRedemptionViewModel_HiltModules.KeyModule.class,
          MainViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          MedicalExpertProfileViewModel_HiltModules.KeyModule.class,
          MissionsCompletedViewModel_HiltModules.KeyModule.class,
          MissionsOngoingViewModel_HiltModules.KeyModule.class,
          MyOrdersConsultationViewModel_HiltModules.KeyModule.class,
          MyOrdersNewViewModel_HiltModules.KeyModule.class,
          MyOrdersViewModel_HiltModules.KeyModule.class,
          MyServicesViewModel_HiltModules.KeyModule.class,
          OnboardingViewModel_HiltModules.KeyModule.class,
          OrderDetailConsultationViewModel_HiltModules.KeyModule.class,
          OrderDetailHealthPlanViewModel_HiltModules.KeyModule.class,
          OrderDetailHealthShopViewModel_HiltModules.KeyModule.class,
          OrderDetailLabTestViewModel_HiltModules.KeyModule.class,
          OrderDetailVaccinationViewModel_HiltModules.KeyModule.class,
          OrderDetailViewModel_HiltModules.KeyModule.class,
          OrderDetailsViewModel_HiltModules.KeyModule.class,
          OrdersConsultationViewModel_HiltModules.KeyModule.class,
          OrdersHealthPlanViewModel_HiltModules.KeyModule.class,
          OrdersHealthShopViewModel_HiltModules.KeyModule.class,
          OrdersLabTestViewModel_HiltModules.KeyModule.class,
          OrdersVaccinationViewModel_HiltModules.KeyModule.class,
          OrdersVaccineListingViewModel_HiltModules.KeyModule.class,
          PaymentDetailsViewModel_HiltModules.KeyModule.class,
          PaymentOptionsViewModel_HiltModules.KeyModule.class,
          PaymentSuccessViewModel_HiltModules.KeyModule.class,
          PersonalizationSurveyUploadViewModel_HiltModules.KeyModule.class,
          PersonalizationSurveyViewModel_HiltModules.KeyModule.class,
          PlacesViewModel_HiltModules.KeyModule.class,
          PointHistoryViewModel_HiltModules.KeyModule.class,
          ElvarixApplication_HiltComponents.ActivityCBuilderModule.class,
          ElvarixApplication_HiltComponents.ViewModelCBuilderModule.class,
          ProductDetailViewModel_HiltModules.KeyModule.class,
          ProductListViewModel_HiltModules.KeyModule.class,
          ProfileOnboardingViewModel_HiltModules.KeyModule.class,
          PromoBannerDetailViewModel_HiltModules.KeyModule.class,
          PromoBannerViewModel_HiltModules.KeyModule.class,
          PromoCodeViewModel_HiltModules.KeyModule.class,
          PromoDetailViewModel_HiltModules.KeyModule.class,
          RecentPurchaseViewModel_HiltModules.KeyModule.class,
          ReferralCodeViewModel_HiltModules.KeyModule.class,
          RescheduleLabTestViewModel_HiltModules.KeyModule.class,
          RescheduleSummaryLabTestViewModel_HiltModules.KeyModule.class,
          RescheduleTestLandingViewModel_HiltModules.KeyModule.class,
          RescheduleVaccinationViewModel_HiltModules.KeyModule.class,
          ResultRecommendedTestsViewModel_HiltModules.KeyModule.class,
          RetakeAssessmentViewModel_HiltModules.KeyModule.class,
          ScheduleDeliveryViewModel_HiltModules.KeyModule.class,
          ScheduleLabTestPlanViewModel_HiltModules.KeyModule.class,
          ScheduleLabTestViewModel_HiltModules.KeyModule.class,
          ScheduleTestLandingViewModel_HiltModules.KeyModule.class,
          ScheduleVaccinationViewModel_HiltModules.KeyModule.class,
          SearchMealScreenViewModel_HiltModules.KeyModule.class,
          SecuritySettingsViewModel_HiltModules.KeyModule.class,
          SelectBranchViewModel_HiltModules.KeyModule.class,
          SelectScheduleViewModel_HiltModules.KeyModule.class,
          SetupBiometricViewModel_HiltModules.KeyModule.class,
          SpecialOfferDetailViewModel_HiltModules.KeyModule.class,
          SpecialOfferListViewModel_HiltModules.KeyModule.class,
          SpecialOfferPackageDetailsViewModel_HiltModules.KeyModule.class,
          SpecialOffersViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SurveyHeightWeightViewModel_HiltModules.KeyModule.class,
          SurveyInputFamilyHistoryViewModel_HiltModules.KeyModule.class,
          SurveyInputMedicalHistoryViewModel_HiltModules.KeyModule.class,
          TestPanelGenericListViewModel_HiltModules.KeyModule.class,
          TestPanelSearchViewModel_HiltModules.KeyModule.class,
          TierBenefitViewModel_HiltModules.KeyModule.class,
          TrackHomeServiceViewModel_HiltModules.KeyModule.class,
          UploadReferralViewModel_HiltModules.KeyModule.class,
          UserProfileDetailViewModel_HiltModules.KeyModule.class,
          UserProfileViewModel_HiltModules.KeyModule.class,
          VaccinationBookingSummaryViewModel_HiltModules.KeyModule.class,
          VaccinationDetailViewModel_HiltModules.KeyModule.class,
          VaccinationListViewModel_HiltModules.KeyModule.class,
          VaccinationOrderDetailViewModel_HiltModules.KeyModule.class,
          VaccinationPromoViewModel_HiltModules.KeyModule.class,
          VaccinationViewModel_HiltModules.KeyModule.class,
          VaccineAssessmentSurveyViewModel_HiltModules.KeyModule.class,
          VaccineEligibilityResultViewModel_HiltModules.KeyModule.class,
          VoucherDetailViewModel_HiltModules.KeyModule.class,
          VoucherListViewModel_HiltModules.KeyModule.class,
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // Hilt's retained-component manager obtains this builder through SingletonC's entry point. It
    // keeps one ActivityRetainedC for an activity across configuration changes, rather than
    // rebuilding it with each new activity instance. The retained lifecycle entry point on
    // ActivityRetainedC exposes that lifecycle so clearing it can be signalled when the activity
    // finishes for good.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-ViewModel component. Each BindsModule here binds one ViewModel into the map that
   * HiltViewModelFactory reads, keyed by ViewModel class. The factory looks up the requested class
   * in that map and builds the ViewModel from these bindings. It exposes the map through
   * ViewModelFactoriesEntryPoint. HiltWrapper_HiltViewModelFactory_ViewModelModule comes from Hilt
   * itself. Because a fresh ViewModelC is built per ViewModel, anything resolved here is never
   * shared between two ViewModels unless it comes from an ancestor.
   */
  @Subcomponent(
      modules = {
          AddMealViewModel_HiltModules.BindsModule.class,
          AddToCartViewModel_HiltModules.BindsModule.class,
          AddressFormViewModel_HiltModules.BindsModule.class,
          AddressScreenViewModel_HiltModules.BindsModule.class,
          ArticleListCdmViewModel_HiltModules.BindsModule.class,
          ArticleListViewModel_HiltModules.BindsModule.class,
          ArticleWebViewViewModel_HiltModules.BindsModule.class,
          ArticlesViewModel_HiltModules.BindsModule.class,
          AssessmentAlcoholInsightViewModel_HiltModules.BindsModule.class,
          AssessmentCustomOptionViewModel_HiltModules.BindsModule.class,
          AssessmentFoodEntryViewModel_HiltModules.BindsModule.class,
          AssessmentInsightSectionViewModel_HiltModules.BindsModule.class,
          AssessmentQuestionViewModel_HiltModules.BindsModule.class,
          AssessmentResultViewModel_HiltModules.BindsModule.class,
          com.elvarix.mobileandroid.ui.healthscore.revamp.result.AssessmentResultViewModel_HiltModules.BindsModule.class,
          BookVaccinationViewModel_HiltModules.BindsModule.class,
          com.elvarix.mobileandroid.ui.vaccination.revamp.booking.BookVaccinationViewModel_HiltModules.BindsModule.class,
          CategoryViewModel_HiltModules.BindsModule.class,
          CdmAssessmentResultViewModel_HiltModules.BindsModule.class,
          CdmDoctorConsultationViewModel_HiltModules.BindsModule.class,
          CdmHealthShopSearchViewModel_HiltModules.BindsModule.class,
          CdmHealthShopViewModel_HiltModules.BindsModule.class,
          CdmLandingViewModel_HiltModules.BindsModule.class,
          ChangePasswordViewModel_HiltModules.BindsModule.class,
          ChatAgentViewModel_HiltModules.BindsModule.class,
          ChatBotViewModel_HiltModules.BindsModule.class,
          ChatListViewModel_HiltModules.BindsModule.class,
          ChatRoomContentViewModel_HiltModules.BindsModule.class,
          CheckProfileViewModel_HiltModules.BindsModule.class,
          ClinicDetailsViewModel_HiltModules.BindsModule.class,
          ClinicListViewModel_HiltModules.BindsModule.class,
          ConsultationBookingViewModel_HiltModules.BindsModule.class,
          ConsultationChatViewModel_HiltModules.BindsModule.class,
          ConsultationDetailViewModel_HiltModules.BindsModule.class,
          com.elvarix.mobileandroid.ui.consultation.detail.v2.ConsultationDetailViewModel_HiltModules.BindsModule.class,
          ConsultationDoctorDetailViewModel_HiltModules.BindsModule.class,
          com.elvarix.mobileandroid.ui.consultation.doctor.revamp.ConsultationDoctorDetailViewModel_HiltModules.BindsModule.class,
          ConsultationHomeViewModel_HiltModules.BindsModule.class,
          ConsultationPlanViewModel_HiltModules.BindsModule.class,
          ConsultationRescheduleViewModel_HiltModules.BindsModule.class,
          ConsultationSuccessViewModel_HiltModules.BindsModule.class,
          ConsultationSummaryViewModel_HiltModules.BindsModule.class,
          com.elvarix.mobileandroid.ui.consultation.summary.v2.ConsultationSummaryViewModel_HiltModules.BindsModule.class,
          CreateAccountViewModel_HiltModules.BindsModule.class,
          CreatePasswordViewModel_HiltModules.BindsModule.class,
          CreateProfileViewModel_HiltModules.BindsModule.class,
          DatePickerViewModel_HiltModules.BindsModule.class,
          com.elvarix.mobileandroid.ui.vaccination.select_schedule.DatePickerViewModel_HiltModules.BindsModule.class,
          DeepLinkHealthAssessmentSurveyViewModel_HiltModules.BindsModule.class,
          DeleteAccountViewModel_HiltModules.BindsModule.class,
          DiagnosticDetailsViewModel_HiltModules.BindsModule.class,
          DiagnosticsNewViewModel_HiltModules.BindsModule.class,
          DiscoverClinicsViewModel_HiltModules.BindsModule.class,
          DoctorListViewModel_HiltModules.BindsModule.class,
          DoctorReferralLetterViewModel_HiltModules.BindsModule.class,
          DoctorsReferralViewModel_HiltModules.BindsModule.class,
          ExerciseAppointmentViewModel_HiltModules.BindsModule.class,
          ExerciseCompleteViewModel_HiltModules.BindsModule.class,
          ExerciseDetailViewModel_HiltModules.BindsModule.class,
          ExerciseDiaryViewModel_HiltModules.BindsModule.class,
          ExerciseSharedViewModel_HiltModules.BindsModule.class,
          ExerciseSummaryViewModel_HiltModules.BindsModule.class,
          ExistAccountSyncViewModel_HiltModules.BindsModule.class,
          ForgotPasswordViewModel_HiltModules.BindsModule.class,
          HealthAssessmentLandingPageViewModel_HiltModules.BindsModule.class,
          HealthAssessmentSurveyViewModel_HiltModules.BindsModule.class,
          HealthExercisePlanCompletedViewModel_HiltModules.BindsModule.class,
          HealthPlanActiveViewModel_HiltModules.BindsModule.class,
          HealthPlanAssessmentViewModel_HiltModules.BindsModule.class,
          HealthPlanCatalogViewModel_HiltModules.BindsModule.class,
          HealthPlanCompletedViewModel_HiltModules.BindsModule.class,
          HealthPlanDetailViewModel_HiltModules.BindsModule.class,
          HealthPlanLandingViewModel_HiltModules.BindsModule.class,
          HealthPlanOnBoardingViewModel_HiltModules.BindsModule.class,
          HealthPlanPurchaseViewModel_HiltModules.BindsModule.class,
          HealthPlanQuestionnaireViewModel_HiltModules.BindsModule.class,
          HealthPlanSharedViewModel_HiltModules.BindsModule.class,
          HealthShopCartViewModel_HiltModules.BindsModule.class,
          HealthShopOrdersViewModel_HiltModules.BindsModule.class,
          HealthShopRecommendationViewModel_HiltModules.BindsModule.class,
          HealthShopSearchViewModel_HiltModules.BindsModule.class,
          HealthShopViewModel_HiltModules.BindsModule.class,
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          HomeViewModel_HiltModules.BindsModule.class,
          InputOTPViewModel_HiltModules.BindsModule.class,
          InputPhoneNumberOTPViewModel_HiltModules.BindsModule.class,
          LabTestCdmViewModel_HiltModules.BindsModule.class,
          LabTestReportDetailViewModel_HiltModules.BindsModule.class,
          LabTestReportsViewModel_HiltModules.BindsModule.class,
          LifestyleCdmViewModel_HiltModules.BindsModule.class,
          LogMealViewModel_HiltModules.BindsModule.class,
          LoginBiometricViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          LoyaltyVoucherRedemptionViewModel_HiltModules.BindsModule.class,
          MainViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          MedicalExpertProfileViewModel_HiltModules.BindsModule.class,
          MissionsCompletedViewModel_HiltModules.BindsModule.class,
          MissionsOngoingViewModel_HiltModules.BindsModule.class,
          MyOrdersConsultationViewModel_HiltModules.BindsModule.class,
          MyOrdersNewViewModel_HiltModules.BindsModule.class,
          MyOrdersViewModel_HiltModules.BindsModule.class,
          MyServicesViewModel_HiltModules.BindsModule.class,
          OnboardingViewModel_HiltModules.BindsModule.class,
          OrderDetailConsultationViewModel_HiltModules.BindsModule.class,
          OrderDetailHealthPlanViewModel_HiltModules.BindsModule.class,
          OrderDetailHealthShopViewModel_HiltModules.BindsModule.class,
          OrderDetailLabTestViewModel_HiltModules.BindsModule.class,
          OrderDetailVaccinationViewModel_HiltModules.BindsModule.class,
          OrderDetailViewModel_HiltModules.BindsModule.class,
          OrderDetailsViewModel_HiltModules.BindsModule.class,
          OrdersConsultationViewModel_HiltModules.BindsModule.class,
          OrdersHealthPlanViewModel_HiltModules.BindsModule.class,
          OrdersHealthShopViewModel_HiltModules.BindsModule.class,
          OrdersLabTestViewModel_HiltModules.BindsModule.class,
          OrdersVaccinationViewModel_HiltModules.BindsModule.class,
          OrdersVaccineListingViewModel_HiltModules.BindsModule.class,
          PaymentDetailsViewModel_HiltModules.BindsModule.class,
          PaymentOptionsViewModel_HiltModules.BindsModule.class,
          PaymentSuccessViewModel_HiltModules.BindsModule.class,
          PersonalizationSurveyUploadViewModel_HiltModules.BindsModule.class,
          PersonalizationSurveyViewModel_HiltModules.BindsModule.class,
          PlacesViewModel_HiltModules.BindsModule.class,
          PointHistoryViewModel_HiltModules.BindsModule.class,
          ProductDetailViewModel_HiltModules.BindsModule.class,
          ProductListViewModel_HiltModules.BindsModule.class,
          ProfileOnboardingViewModel_HiltModules.BindsModule.class,
          PromoBannerDetailViewModel_HiltModules.BindsModule.class,
          PromoBannerViewModel_HiltModules.BindsModule.class,
          PromoCodeViewModel_HiltModules.BindsModule.class,
          PromoDetailViewModel_HiltModules.BindsModule.class,
          RecentPurchaseViewModel_HiltModules.BindsModule.class,
          ReferralCodeViewModel_HiltModules.BindsModule.class,
          RescheduleLabTestViewModel_HiltModules.BindsModule.class,
          RescheduleSummaryLabTestViewModel_HiltModules.BindsModule.class,
          RescheduleTestLandingViewModel_HiltModules.BindsModule.class,
          RescheduleVaccinationViewModel_HiltModules.BindsModule.class,
          ResultRecommendedTestsViewModel_HiltModules.BindsModule.class,
          RetakeAssessmentViewModel_HiltModules.BindsModule.class,
          ScheduleDeliveryViewModel_HiltModules.BindsModule.class,
          ScheduleLabTestPlanViewModel_HiltModules.BindsModule.class,
          ScheduleLabTestViewModel_HiltModules.BindsModule.class,
          ScheduleTestLandingViewModel_HiltModules.BindsModule.class,
          ScheduleVaccinationViewModel_HiltModules.BindsModule.class,
          SearchMealScreenViewModel_HiltModules.BindsModule.class,
          SecuritySettingsViewModel_HiltModules.BindsModule.class,
          SelectBranchViewModel_HiltModules.BindsModule.class,
          SelectScheduleViewModel_HiltModules.BindsModule.class,
          SetupBiometricViewModel_HiltModules.BindsModule.class,
          SpecialOfferDetailViewModel_HiltModules.BindsModule.class,
          SpecialOfferListViewModel_HiltModules.BindsModule.class,
          SpecialOfferPackageDetailsViewModel_HiltModules.BindsModule.class,
          SpecialOffersViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SurveyHeightWeightViewModel_HiltModules.BindsModule.class,
          SurveyInputFamilyHistoryViewModel_HiltModules.BindsModule.class,
          SurveyInputMedicalHistoryViewModel_HiltModules.BindsModule.class,
          TestPanelGenericListViewModel_HiltModules.BindsModule.class,
          TestPanelSearchViewModel_HiltModules.BindsModule.class,
          TierBenefitViewModel_HiltModules.BindsModule.class,
          TrackHomeServiceViewModel_HiltModules.BindsModule.class,
          UploadReferralViewModel_HiltModules.BindsModule.class,
          UserProfileDetailViewModel_HiltModules.BindsModule.class,
          UserProfileViewModel_HiltModules.BindsModule.class,
          VaccinationBookingSummaryViewModel_HiltModules.BindsModule.class,
          VaccinationDetailViewModel_HiltModules.BindsModule.class,
          VaccinationListViewModel_HiltModules.BindsModule.class,
          VaccinationOrderDetailViewModel_HiltModules.BindsModule.class,
          VaccinationPromoViewModel_HiltModules.BindsModule.class,
          VaccinationViewModel_HiltModules.BindsModule.class,
          VaccineAssessmentSurveyViewModel_HiltModules.BindsModule.class,
          VaccineEligibilityResultViewModel_HiltModules.BindsModule.class,
          VoucherDetailViewModel_HiltModules.BindsModule.class,
          VoucherListViewModel_HiltModules.BindsModule.class,
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // HiltViewModelFactory receives this builder through ViewModelCBuilderModule's binding. Before
    // building, it supplies the SavedStateHandle of the ViewModel being created, so each ViewModel
    // can be injected with its own saved state.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component. HiltWrapper_ActivityModule provides the Activity-related bindings
   * built from the instance passed to the builder. The DefaultViewModelFactories module and the
   * two entry points for ViewModel factories let an activity obtain Hilt's ViewModel factory. The
   * fragment and view builder modules attach FragmentC and ViewC as children. The injector
   * interfaces let exactly the four listed activities, DeepLinkActivity, MainActivity,
   * VideoPlayerActivity and SplashActivity, be injected. Any other activity needs its injector
   * added here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          ElvarixApplication_HiltComponents.FragmentCBuilderModule.class,
          ElvarixApplication_HiltComponents.ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements DeepLinkActivity_GeneratedInjector,
      MainActivity_GeneratedInjector,
      VideoPlayerActivity_GeneratedInjector,
      SplashActivity_GeneratedInjector,
      ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // ActivityComponentManager obtains this builder through the entry point on ActivityRetainedC,
    // passes in the Activity, and builds a new ActivityC. Since that happens per activity
    // instance, an activity recreated after rotation gets a new ActivityC. Its ActivityRetainedC
    // parent stays the same one.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component for views created with an activity context. Like ViewWithFragmentC, it lists no
   * modules and no injectors, so it only inherits activity, retained and singleton bindings. A
   * view attached inside a fragment still comes here unless it asks for fragment bindings, in
   * which case ViewWithFragmentC is used instead.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * Reached through ActivityC's ViewComponentBuilderEntryPoint. ViewComponentManager passes in
     * the View and builds one ViewC for it, so no two views share a ViewC.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * This is the service component, a direct child of SingletonC rather than of any activity, so a
   * service sees only singleton bindings. ElvarixMessagingServiceListener is the only service
   * injected here. Any further injected service needs its injector interface added to this list.
   */
  @Subcomponent
  public abstract static class ServiceC implements ElvarixMessagingServiceListener_GeneratedInjector,
      ServiceComponent, GeneratedComponent {
    /**
     * ServiceComponentManager asks SingletonC for this builder through its
     * ServiceComponentBuilderEntryPoint, passes in the Service instance, and builds a fresh
     * ServiceC for that service. Nothing resolved in ServiceC is shared with any activity-side
     * component.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }
}
