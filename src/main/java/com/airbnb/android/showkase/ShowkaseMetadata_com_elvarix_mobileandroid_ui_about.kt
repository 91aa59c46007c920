/*
 * Declares a second public class in the same package, built the same way: a long run of public
 * no-argument methods with empty bodies. Nothing is stored or computed, so there is no data path,
 * no shared state and no required call order, and every call returns Unit at once. A caller can
 * depend only on each method existing under its exact name. Renaming or deleting a method breaks
 * only references to it, and adding one changes no existing behavior.
 */
package com.airbnb.android.showkase

/**
 * The class is final, has an implicit public no-argument constructor and has no properties, so two
 * instances behave identically because neither holds anything.
 */
public class ShowkaseMetadata_com_elvarix_mobileandroid_ui_about {
  /**
   * The body is empty and the method returns Unit, as does every method in this class.
   */
  public fun DefaultGroupAboutScreenPreview() {}

  public fun DefaultGroupAddFoodPreview() {}

  public fun DefaultGroupAddToCartSheetPreview() {}

  public fun DefaultGroupAddressFormScreenPreview() {}

  public fun DefaultGroupAddressItemPreview() {}

  public fun DefaultGroupAgentRatingComponentPreview() {}

  public fun DefaultGroupAgentRatingSectionPreview() {}

  public fun DefaultGroupApplyPromoCodeAppliedPreview() {}

  public fun DefaultGroupApplyPromoCodeNewAppliedPreview() {}

  public fun DefaultGroupApplyPromoCodeNewNotAppliedPreview() {}

  public fun DefaultGroupApplyPromoCodeNotAppliedPreview() {}

  public fun DefaultGroupArticleWebViewScreenPreview() {}

  public fun DefaultGroupAssessmentCardContentDescriptionWithButtonPreview() {}

  public fun DefaultGroupAttachmentItemPreview() {}

  public fun DefaultGroupBannerInfoPreview() {}

  public fun DefaultGroupBannerPreview() {}

  public fun DefaultGroupBigHeaderElvarixPreview() {}

  public fun DefaultGroupBookVaccinationCardPreview() {}

  public fun DefaultGroupBookVaccinationContentPreview() {}

  public fun DefaultGroupBottomCardTrackPreview() {}

  public fun DefaultGroupButtonFooterLoginFlowPreview() {}

  public fun DefaultGroupButtonFooterPreview() {}

  public fun DefaultGroupCardButtonsWithNoReschedulePreview() {}

  public fun DefaultGroupCardButtonsWithReschedulePreview() {}

  public fun DefaultGroupCardComponentPreview() {}

  public fun DefaultGroupCardDiagnosticComponentPreview() {}

  public fun DefaultGroupCardTakeAssessmentViewPreview() {}

  public fun DefaultGroupCardVisitBranchInformationPreview() {}

  /**
   * Shares its name with a method of ShowkaseMetadata_com_elvarix_mobileandroid_design_button, but
   * each class resolves its own, so a call on an instance of one class never reaches the other.
   */
  public fun DefaultGroupCartProgressPreview() {}

  public fun DefaultGroupCategoryScreenPreview() {}

  /**
   * This method and the next differ only in the last letters of their names; both bodies are
   * empty, so the code gives them no difference in behavior.
   */
  public fun DefaultGroupChangeLanguageButtonPreviewEN() {}

  public fun DefaultGroupChangeLanguageButtonPreviewID() {}

  public fun DefaultGroupChangeLanguageSheetPreview() {}

  public fun DefaultGroupChatAndAskReferralComponentPreview() {}

  public fun DefaultGroupChatListItemWithBadgePreview() {}

  public fun DefaultGroupChatListItemWithoutBadgePreview() {}

  public fun DefaultGroupChipFilterListViewPreview() {}

  public fun DefaultGroupChipFilterSectionPreview() {}

  public fun DefaultGroupChipFilterSelectedPreview() {}

  public fun DefaultGroupChipFilterUnselectedPreview() {}

  public fun DefaultGroupChipHorizontalScrollViewItemSelectedPreview() {}

  public fun DefaultGroupChipHorizontalScrollViewItemUnselectedPreview() {}

  public fun DefaultGroupChipHorizontalScrollViewPreview() {}

  public fun DefaultGroupChipStatusPreview() {}

  public fun DefaultGroupClosableTextViewPreview() {}

  public fun DefaultGroupConsultationAppointmentDetailPreview() {}

  public fun DefaultGroupConsultationBookingItemPreview() {}

  public fun DefaultGroupConsultationSuccessCardPreview() {}

  public fun DefaultGroupConsultationSuccessScreenForReschedulePreview() {}

  public fun DefaultGroupContentPreview() {}

  public fun DefaultGroupCustomSwitchPreviewOff() {}

  public fun DefaultGroupCustomSwitchPreviewOn() {}

  public fun DefaultGroupDeliveryDetailComponentPreview() {}

  public fun DefaultGroupDoctorListItemPreview() {}

  public fun DefaultGroupDoctorListScreenEmptyContentSectionPreview() {}

  public fun DefaultGroupEarnPointAboutBottomSheetPreview() {}

  public fun DefaultGroupEarnPointOrderDetailComponentPreview() {}

  public fun DefaultGroupEarnPointProductDetailComponentPreview() {}

  public fun DefaultGroupEmptyCartPreview() {}

  public fun DefaultGroupEmptyViewPreview() {}

  /**
   * Declared without the Preview suffix that most methods here carry, yet it is declared and
   * behaves exactly like them.
   */
  public fun DefaultGroupErrorGeneral() {}

  public fun DefaultGroupErrorGeneralNotFromHttp() {}

  public fun DefaultGroupErrorViewClinicUnavailable() {}

  public fun DefaultGroupErrorViewDoctorNotFound() {}

  public fun DefaultGroupErrorViewDoctorUnavailable() {}

  public fun DefaultGroupErrorViewPreview() {}

  public fun DefaultGroupExpandableCardPreview() {}

  public fun DefaultGroupExploreWellnessCardViewPreview() {}

  public fun DefaultGroupFilterSectionPreview() {}

  public fun DefaultGroupFloatingBannerErrorPreview() {}

  public fun DefaultGroupFloatingBannerSuccessPreview() {}

  public fun DefaultGroupFoodTilePreview() {}

  public fun DefaultGroupForgotPasswordScreenDonePreview() {}

  public fun DefaultGroupForgotPasswordScreenPreview() {}

  public fun DefaultGroupFullButtonBottomSheetRevampPreview() {}

  public fun DefaultGroupGotQuestionPreview() {}

  public fun DefaultGroupGradientProgressBarPreview() {}

  public fun DefaultGroupHealthPlanCardViewPreview() {}

  public fun DefaultGroupHealthPlansScreenPreview() {}

  public fun DefaultGroupHealthShopCategoryComponentPreview() {}

  public fun DefaultGroupHealthShopItemComponentPreview() {}

  public fun DefaultGroupHealthShopItemComponentPreviewAddedToCart() {}

  public fun DefaultGroupHealthShopProductListComponentPreview() {}

  public fun DefaultGroupHealthShopScreenPreview() {}

  public fun DefaultGroupHealthStatusPreview() {}

  public fun DefaultGroupHomeServiceOrderCardButtonsPreview() {}

  public fun DefaultGroupHorizontalQuickLinkViewPreview() {}

  public fun DefaultGroupIconHorizontalScrollViewItemPreview() {}

  public fun DefaultGroupIconHorizontalScrollViewPreview() {}

  public fun DefaultGroupInclusionsPreview() {}

  public fun DefaultGroupLabTestAppointmentDetailPreview() {}

  public fun DefaultGroupLabTestItemPreview() {}

  public fun DefaultGroupLabTestItemRevampPreview() {}

  public fun DefaultGroupLabTestProductListComponentPreview() {}

  public fun DefaultGroupLabTestReportRevampCardPreview() {}

  public fun DefaultGroupLabTestReportScreenPreview() {}

  public fun DefaultGroupLoyaltyUserSectionPreview() {}

  public fun DefaultGroupMyJourneyScreenPreview() {}

  public fun DefaultGroupMyOrdersNewScreenPreview() {}

  public fun DefaultGroupNewBadgeViewPreview() {}

  public fun DefaultGroupNonLoginViewPreview() {}

  public fun DefaultGroupNonSurveyViewPreview() {}

  public fun DefaultGroupNotFoundPreview() {}

  public fun DefaultGroupNoteItemPreview() {}

  public fun DefaultGroupOnboardingCarouselPagePreview() {}

  public fun DefaultGroupOnboardingLoginPagePreview() {}

  public fun DefaultGroupOnboardingPageScreenCarouselPreview() {}

  public fun DefaultGroupOnboardingPageScreenLoginPreview() {}

  public fun DefaultGroupOnsiteServiceOrderCardButtonsPreview() {}

  public fun DefaultGroupOrderCancelDialogViewPreview() {}

  public fun DefaultGroupOrderCancelDialogViewWithLinkPreview() {}

  public fun DefaultGroupOrderCardAwaitingPaymentPreview() {}

  public fun DefaultGroupOrderCardCancelledPreview() {}

  public fun DefaultGroupOrderCardDonePreview() {}

  public fun DefaultGroupOrderCardScheduledPreview() {}

  public fun DefaultGroupOrderConsultationCardCancelledPreview() {}

  public fun DefaultGroupOrderConsultationCardCompletedPreview() {}

  public fun DefaultGroupOrderConsultationCardScheduledPreview() {}

  public fun DefaultGroupOrderConsultationCardWaitingPreview() {}

  public fun DefaultGroupOrderDetailConsultationScreenPreview() {}

  public fun DefaultGroupOrderDetailHealthShopScreenPreview() {}

  public fun DefaultGroupOrderDetailLabTestScreenPreview() {}

  public fun DefaultGroupOrderDetailVaccinationScreenPreview() {}

  public fun DefaultGroupOrderDetailsBottomSheetPreview() {}

  public fun DefaultGroupOrderInformationConsultationPreview() {}

  public fun DefaultGroupOrderInformationHealthShopPreview() {}

  public fun DefaultGroupOrderInformationLabTestPreview() {}

  public fun DefaultGroupOrderInformationVaccinationPreview() {}

  public fun DefaultGroupOrderLabTestSummaryComponentPreview() {}

  public fun DefaultGroupOrderListingContentPreview() {}

  public fun DefaultGroupOrderRescheduleHomeServiceAdjustmentPreview() {}

  public fun DefaultGroupOrdersConsultationScreenPreview() {}

  public fun DefaultGroupOrdersHeaderSectionPreview() {}

  public fun DefaultGroupOrdersHealthShopScreenPreview() {}

  public fun DefaultGroupOrdersItemCardConsultationPreview() {}

  public fun DefaultGroupOrdersItemCardHealthShopPreview() {}

  public fun DefaultGroupOrdersItemCardLabPreview() {}

  public fun DefaultGroupOrdersItemCardVaccinationPreview() {}

  public fun DefaultGroupOrdersLabTestScreenPreview() {}

  public fun DefaultGroupOrdersVaccinationScreenPreview() {}

  public fun DefaultGroupOtpTextFieldPreview() {}

  public fun DefaultGroupPaymentDetailComponentPreview() {}

  public fun DefaultGroupPaymentExpiredSheetPreview() {}

  public fun DefaultGroupPaymentSuccessPreviewForHomeService() {}

  public fun DefaultGroupPaymentSuccessPreviewForHomeServicePendingPayment() {}

  public fun DefaultGroupPaymentSuccessPreviewForHomeServiceReschedule() {}

  public fun DefaultGroupPaymentSuccessPreviewForOnsite() {}

  public fun DefaultGroupPaymentSuccessPreviewForOnsitePendingPayment() {}

  public fun DefaultGroupPaymentSuccessPreviewForOnsiteReschedule() {}

  public fun DefaultGroupPaymentSuccessPreviewForRescheduleWithPendingPayment() {}

  public fun DefaultGroupPaymentSuccessPreviewForVaccine() {}

  public fun DefaultGroupPaymentSuccessPreviewForVaccineBookingOnly() {}

  public fun DefaultGroupPersonalizationSurveyBannerPreview() {}

  public fun DefaultGroupPointHistoryScreenPreview() {}

  public fun DefaultGroupPopularLabTestCardPreview() {}

  public fun DefaultGroupPreviewDotIndicator() {}

  public fun DefaultGroupPreviewItemAmount() {}

  public fun DefaultGroupPreviewProductDetailBottomBar() {}

  public fun DefaultGroupPreviewProductDetailDescription() {}

  public fun DefaultGroupElvarixErrorDialogViewPreview() {}

  public fun DefaultGroupElvarixNewTextFieldPreview() {}

  public fun DefaultGroupProductListScreenPreview() {}

  public fun DefaultGroupProgressBarCountPreview() {}

  public fun DefaultGroupProgressBarGradientWithPointerPreview() {}

  public fun DefaultGroupProgressBarPreview() {}

  public fun DefaultGroupProgressBarRectPreview() {}

  public fun DefaultGroupProgressLoaderPreview() {}

  public fun DefaultGroupPromoCodeScreenPreview() {}

  public fun DefaultGroupPurchaseSheetPreview() {}

  public fun DefaultGroupQRCodeSheetPreview() {}

  public fun DefaultGroupRatingSheetPreview() {}

  public fun DefaultGroupRecentProductCardPreview() {}

  public fun DefaultGroupScheduleCountDownInfoPreview() {}

  public fun DefaultGroupScheduleDeliveryScreenPreview() {}

  public fun DefaultGroupSearchBarClickablePreview() {}

  public fun DefaultGroupSearchBarViePreview() {}

  public fun DefaultGroupSearchFoodPreview() {}

  public fun DefaultGroupServiceRatingComponentPreview() {}

  public fun DefaultGroupShimmerLazyRatingPreview() {}

  public fun DefaultGroupSimulateSuccessPreview() {}

  public fun DefaultGroupSimulateSuccessTwoSchedulePreview() {}

  public fun DefaultGroupSingleSelectAnswerContainerPreview() {}

  public fun DefaultGroupSlicedProgressBarPreview() {}

  public fun DefaultGroupSmallDotWithTextPreview() {}

  public fun DefaultGroupSplashScreenPreview() {}

  public fun DefaultGroupStepProgressBarPreview() {}

  public fun DefaultGroupSuccessSavedInfoPreview() {}

  /**
   * Also lacks the Preview suffix, and its empty body returns Unit like the rest.
   */
  public fun DefaultGroupSurveyInputHeightWeightScreen() {}

  public fun DefaultGroupTestDetailHeaderPreview() {}

  public fun DefaultGroupTestLabContentPreview() {}

  public fun DefaultGroupTestPurchaseDetailsScreenPreviewHomeService() {}

  public fun DefaultGroupTestPurchaseDetailsScreenPreviewOnsite() {}

  public fun DefaultGroupTestResultIndicatorPreview() {}

  public fun DefaultGroupTestResultItemPreview() {}

  public fun DefaultGroupTierBenefitScreenPreview() {}

  public fun DefaultGroupTierUpgradeDialogPreview() {}

  public fun DefaultGroupTnCSheetAgreementContentPreview() {}

  public fun DefaultGroupTnCSheetContentPreview() {}

  public fun DefaultGroupTopBarHealthShopPreview() {}

  public fun DefaultGroupTopBarHealthShopSearchPreview() {}

  public fun DefaultGroupTopBarPreview() {}

  public fun DefaultGroupTrackOrderStatusPageArrivedPreview() {}

  public fun DefaultGroupTrackOrderStatusPageCancelledPreview() {}

  public fun DefaultGroupTrackOrderStatusPageDonePreview() {}

  public fun DefaultGroupTrackOrderStatusPagePreview() {}

  public fun DefaultGroupTrackOrderStatusPageUnpaidPreview() {}

  public fun DefaultGroupTwoTextDotItemPreview() {}

  public fun DefaultGroupTwoTextItemPreview() {}

  public fun DefaultGroupTwoTextItemUseCopyPreview() {}

  public fun DefaultGroupUploadReferralSectionPreview() {}

  public fun DefaultGroupVaccinationAppointmentDetailPreview() {}

  public fun DefaultGroupVaccinationCardPreviewWithDiscount() {}

  public fun DefaultGroupVaccinationCardPreviewWithNoDiscount() {}

  public fun DefaultGroupVaccinationListFragmentPreview() {}

  public fun DefaultGroupVaccinationProductListComponentPreview() {}

  public fun DefaultGroupVaccinationScreenContentPreview() {}

  /**
   * Callers must use this name exactly as written, because Kotlin resolves methods by their exact
   * name.
   */
  public fun DefaultGroupVaccineOrderDetaiReschedEligibleTruePreviewRes() {}

  public fun DefaultGroupVaccineOrderDetailNoDiscountPreview() {}

  public fun DefaultGroupVaccineOrderDetailReschedEligibleFalsePreview() {}

  public fun DefaultGroupVaccineScheduleCardPreview() {}

  public fun DefaultGroupVoucherDetailSheetContentPreview() {}

  /**
   * The only method in this class without the DefaultGroup prefix; it is still an empty method
   * returning Unit, and the class declares nothing after it.
   */
  public fun MyOrdersFragmentMyOrdersScreenPreview() {}
}
