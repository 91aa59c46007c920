/*
 * Registers the app's Compose preview functions so that the Showkase browser can list and render
 * them, along with empty color and typography catalogs. A single provider class builds one list of
 * component descriptors when it is constructed. Each descriptor pairs a key, group, display name
 * and empty KDoc with a composable lambda that calls one preview function. The one preview that
 * takes an argument is expanded into one entry per value from ProductPreviewParamProvider, added
 * after the fixed entries. The three getters then hand back the lists held in fields, so the
 * browser reads the same instances on every call.
 */
package com.elvarix.mobileandroid.di

import androidx.compose.runtime.Composable
import com.airbnb.android.showkase.annotation.ShowkaseRootCodegen
import com.airbnb.android.showkase.models.ShowkaseBrowserColor
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent
import com.airbnb.android.showkase.models.ShowkaseBrowserTypography
import com.airbnb.android.showkase.models.ShowkaseProvider
import com.elvarix.mobileandroid.ui.healthshop.ProductPreviewParamProvider

/**
 * Codegen by Showkase
 */
@ShowkaseRootCodegen(
    numColors = 0,
    numTypography = 0,
    numComposablesWithoutPreviewParameter = 249,
    numComposablesWithPreviewParameter = 1,
)
/**
 * Supplies Showkase with components, colors and typography through the three ShowkaseProvider
 * overrides at the bottom of the class. All three lists are built as field initializers, so they
 * are ready before any getter can run, and nothing changes them after construction. The annotation
 * states zero colors and zero typography, which matches the two empty lists declared below. It
 * also gives separate tallies for composables without a preview parameter and composables with
 * one. Those two groups correspond to the literal entries and to the entries that the apply block
 * adds in a loop.
 */
public class ShowkaseModuleCodegen : ShowkaseProvider {
    /**
     * Starts as a mutable list so that the trailing apply block can append the parameterized
     * entries, but it is exposed as a read-only List. Each key is a single string made of
     * underscore-separated parts: package, a middle part (null, or a class name for the
     * MyOrdersFragment entry), the group, the function name and a trailing part. Keys are what
     * tell apart entries that share a componentName, such as the two CartProgressPreview entries,
     * which differ only in their package prefix. The design package entries end their keys in an
     * underscore and pass an empty styleName, while the others end in "_null" and leave styleName
     * unset. Each lambda runs only when the browser renders that entry, so a preview that fails
     * affects only that entry and not the building of the list. The MyOrdersScreenPreview entry
     * creates a new MyOrdersFragment inside its lambda and calls the preview as a member of that
     * instance.
     */
    public val componentList: List<ShowkaseBrowserComponent> = mutableListOf(
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.about_null_DefaultGroup_AboutScreenPreview_null",
            group = "Default Group",
            componentName = "AboutScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.about.AboutScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.address_null_DefaultGroup_AddressFormScreenPreview_null",
            group = "Default Group",
            componentName = "AddressFormScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.address.AddressFormScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.articles.component_null_DefaultGroup_CustomSwitchPreviewOff_null",
            group = "Default Group",
            componentName = "CustomSwitchPreviewOff",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.articles.component.CustomSwitchPreviewOff() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.articles.component_null_DefaultGroup_CustomSwitchPreviewOn_null",
            group = "Default Group",
            componentName = "CustomSwitchPreviewOn",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.articles.component.CustomSwitchPreviewOn() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.articles.webview_null_DefaultGroup_ArticleWebViewScreenPreview_null",
            group = "Default Group",
            componentName = "ArticleWebViewScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.articles.webview.ArticleWebViewScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.chat.chatlist_null_DefaultGroup_ChatListItemWithBadgePreview_null",
            group = "Default Group",
            componentName = "ChatListItemWithBadgePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.chat.chatlist.ChatListItemWithBadgePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.chat.chatlist_null_DefaultGroup_ChatListItemWithoutBadgePreview_null",
            group = "Default Group",
            componentName = "ChatListItemWithoutBadgePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.chat.chatlist.ChatListItemWithoutBadgePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.chat.doctorlist_null_DefaultGroup_DoctorListItemPreview_null",
            group = "Default Group",
            componentName = "DoctorListItemPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.chat.doctorlist.DoctorListItemPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.chat.doctorlist_null_DefaultGroup_DoctorListScreenEmptyContentSectionPreview_null",
            group = "Default Group",
            componentName = "DoctorListScreenEmptyContentSectionPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.chat.doctorlist.DoctorListScreenEmptyContentSectionPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.consultation.booking_null_DefaultGroup_ConsultationBookingItemPreview_null",
            group = "Default Group",
            componentName = "ConsultationBookingItemPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.consultation.booking.ConsultationBookingItemPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.cart.components_null_DefaultGroup_AddressItemPreview_null",
            group = "Default Group",
            componentName = "AddressItemPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.cart.components.AddressItemPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.cart.components_null_DefaultGroup_ApplyPromoCodeAppliedPreview_null",
            group = "Default Group",
            componentName = "ApplyPromoCodeAppliedPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.cart.components.ApplyPromoCodeAppliedPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.cart.components_null_DefaultGroup_ApplyPromoCodeNewAppliedPreview_null",
            group = "Default Group",
            componentName = "ApplyPromoCodeNewAppliedPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.voucher.component.ApplyPromoCodeNewAppliedPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.cart.components_null_DefaultGroup_ApplyPromoCodeNewNotAppliedPreview_null",
            group = "Default Group",
            componentName = "ApplyPromoCodeNewNotAppliedPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.voucher.component.ApplyPromoCodeNewNotAppliedPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.cart.components_null_DefaultGroup_ApplyPromoCodeNotAppliedPreview_null",
            group = "Default Group",
            componentName = "ApplyPromoCodeNotAppliedPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.cart.components.ApplyPromoCodeNotAppliedPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.cart.components_null_DefaultGroup_EmptyCartPreview_null",
            group = "Default Group",
            componentName = "EmptyCartPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.cart.components.EmptyCartPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.cart.components_null_DefaultGroup_FullButtonBottomSheetRevampPreview_null",
            group = "Default Group",
            componentName = "FullButtonBottomSheetRevampPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheetRevampPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.cart.components_null_DefaultGroup_LabTestItemPreview_null",
            group = "Default Group",
            componentName = "LabTestItemPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.cart.components.LabTestItemPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.cart.components_null_DefaultGroup_LabTestItemRevampPreview_null",
            group = "Default Group",
            componentName = "LabTestItemRevampPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.cart.components.LabTestItemRevampPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.cart.schedule_null_DefaultGroup_ScheduleCountDownInfoPreview_null",
            group = "Default Group",
            componentName = "ScheduleCountDownInfoPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.ScheduleCountDownInfoPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.cart.schedule_null_DefaultGroup_TnCSheetAgreementContentPreview_null",
            group = "Default Group",
            componentName = "TnCSheetAgreementContentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.TnCSheetAgreementContentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.cart.schedule_null_DefaultGroup_TnCSheetContentPreview_null",
            group = "Default Group",
            componentName = "TnCSheetContentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.TnCSheetContentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral_null_DefaultGroup_UploadReferralSectionPreview_null",
            group = "Default Group",
            componentName = "UploadReferralSectionPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral.UploadReferralSectionPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail_null_DefaultGroup_VoucherDetailSheetContentPreview_null",
            group = "Default Group",
            componentName = "VoucherDetailSheetContentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.cart.voucher.detail.VoucherDetailSheetContentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components_null_DefaultGroup_AttachmentItemPreview_null",
            group = "Default Group",
            componentName = "AttachmentItemPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.AttachmentItemPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components_null_DefaultGroup_ChipFilterListViewPreview_null",
            group = "Default Group",
            componentName = "ChipFilterListViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterListViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components_null_DefaultGroup_ChipFilterSectionPreview_null",
            group = "Default Group",
            componentName = "ChipFilterSectionPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterSectionPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components_null_DefaultGroup_ChipFilterSelectedPreview_null",
            group = "Default Group",
            componentName = "ChipFilterSelectedPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterSelectedPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components_null_DefaultGroup_ChipFilterUnselectedPreview_null",
            group = "Default Group",
            componentName = "ChipFilterUnselectedPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterUnselectedPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components_null_DefaultGroup_ExpandableCardPreview_null",
            group = "Default Group",
            componentName = "ExpandableCardPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ExpandableCardPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components_null_DefaultGroup_LabTestReportRevampCardPreview_null",
            group = "Default Group",
            componentName = "LabTestReportRevampCardPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.LabTestReportRevampCardPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components_null_DefaultGroup_NewBadgeViewPreview_null",
            group = "Default Group",
            componentName = "NewBadgeViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.NewBadgeViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components_null_DefaultGroup_NoteItemPreview_null",
            group = "Default Group",
            componentName = "NoteItemPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.NoteItemPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components_null_DefaultGroup_SearchBarViePreview_null",
            group = "Default Group",
            componentName = "SearchBarViePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.SearchBarViePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components_null_DefaultGroup_SmallDotWithTextPreview_null",
            group = "Default Group",
            componentName = "SmallDotWithTextPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.SmallDotWithTextPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components_null_DefaultGroup_TestResultIndicatorPreview_null",
            group = "Default Group",
            componentName = "TestResultIndicatorPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.TestResultIndicatorPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components_null_DefaultGroup_TestResultItemPreview_null",
            group = "Default Group",
            componentName = "TestResultItemPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.TestResultItemPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components_null_DefaultGroup_TwoTextDotItemPreview_null",
            group = "Default Group",
            componentName = "TwoTextDotItemPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.TwoTextDotItemPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail_null_DefaultGroup_ButtonFooterPreview_null",
            group = "Default Group",
            componentName = "ButtonFooterPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail.ButtonFooterPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail_null_DefaultGroup_TestDetailHeaderPreview_null",
            group = "Default Group",
            componentName = "TestDetailHeaderPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail.TestDetailHeaderPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail_null_DefaultGroup_TestLabContentPreview_null",
            group = "Default Group",
            componentName = "TestLabContentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail.TestLabContentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.labtestreports_null_DefaultGroup_LabTestReportScreenPreview_null",
            group = "Default Group",
            componentName = "LabTestReportScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.labtestreports.LabTestReportScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.orders_null_DefaultGroup_TestPurchaseDetailsScreenPreviewHomeService_null",
            group = "Default Group",
            componentName = "TestPurchaseDetailsScreenPreviewHomeService",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.orders.TestPurchaseDetailsScreenPreviewHomeService() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.orders_null_DefaultGroup_TestPurchaseDetailsScreenPreviewOnsite_null",
            group = "Default Group",
            componentName = "TestPurchaseDetailsScreenPreviewOnsite",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.orders.TestPurchaseDetailsScreenPreviewOnsite() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.orders_null_DefaultGroup_TrackOrderStatusPageArrivedPreview_null",
            group = "Default Group",
            componentName = "TrackOrderStatusPageArrivedPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.orders.TrackOrderStatusPageArrivedPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.orders_null_DefaultGroup_TrackOrderStatusPageCancelledPreview_null",
            group = "Default Group",
            componentName = "TrackOrderStatusPageCancelledPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.orders.TrackOrderStatusPageCancelledPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.orders_null_DefaultGroup_TrackOrderStatusPageDonePreview_null",
            group = "Default Group",
            componentName = "TrackOrderStatusPageDonePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.orders.TrackOrderStatusPageDonePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.orders_null_DefaultGroup_TrackOrderStatusPagePreview_null",
            group = "Default Group",
            componentName = "TrackOrderStatusPagePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.orders.TrackOrderStatusPagePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.orders_null_DefaultGroup_TrackOrderStatusPageUnpaidPreview_null",
            group = "Default Group",
            componentName = "TrackOrderStatusPageUnpaidPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.orders.TrackOrderStatusPageUnpaidPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.promocode_null_DefaultGroup_PromoCodeScreenPreview_null",
            group = "Default Group",
            componentName = "PromoCodeScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.promocode.PromoCodeScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnostics.rating_null_DefaultGroup_AgentRatingSectionPreview_null",
            group = "Default Group",
            componentName = "AgentRatingSectionPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnostics.rating.AgentRatingSectionPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnosticsnew.components_null_DefaultGroup_CardComponentPreview_null",
            group = "Default Group",
            componentName = "CardComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnosticsnew.components.CardComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnosticsnew.components_null_DefaultGroup_CardDiagnosticComponentPreview_null",
            group = "Default Group",
            componentName = "CardDiagnosticComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnosticsnew.components.CardDiagnosticComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnosticsnew.components_null_DefaultGroup_CardTakeAssessmentViewPreview_null",
            group = "Default Group",
            componentName = "CardTakeAssessmentViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnosticsnew.components.CardTakeAssessmentViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnosticsnew.components_null_DefaultGroup_ChatAndAskReferralComponentPreview_null",
            group = "Default Group",
            componentName = "ChatAndAskReferralComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnosticsnew.components.ChatAndAskReferralComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.diagnosticsnew.search_null_DefaultGroup_PopularLabTestCardPreview_null",
            group = "Default Group",
            componentName = "PopularLabTestCardPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.diagnosticsnew.search.PopularLabTestCardPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.general.carousel.swipeable_null_DefaultGroup_PreviewDotIndicator_null",
            group = "Default Group",
            componentName = "PreviewDotIndicator",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.general.carousel.swipeable.PreviewDotIndicator() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.general.error_null_DefaultGroup_ElvarixErrorDialogViewPreview_null",
            group = "Default Group",
            componentName = "ElvarixErrorDialogViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialogViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.general.progressbar_null_DefaultGroup_GradientProgressBarPreview_null",
            group = "Default Group",
            componentName = "GradientProgressBarPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.general.progressbar.GradientProgressBarPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.general.progressbar_null_DefaultGroup_ProgressBarCountPreview_null",
            group = "Default Group",
            componentName = "ProgressBarCountPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.general.progressbar.ProgressBarCountPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.general.progressbar_null_DefaultGroup_ProgressBarGradientWithPointerPreview_null",
            group = "Default Group",
            componentName = "ProgressBarGradientWithPointerPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.general.progressbar.ProgressBarGradientWithPointerPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.general.progressbar_null_DefaultGroup_ProgressBarPreview_null",
            group = "Default Group",
            componentName = "ProgressBarPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.general.progressbar.ProgressBarPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.general.progressbar_null_DefaultGroup_ProgressBarRectPreview_null",
            group = "Default Group",
            componentName = "ProgressBarRectPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.general.progressbar.ProgressBarRectPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.general.progressbar_null_DefaultGroup_StepProgressBarPreview_null",
            group = "Default Group",
            componentName = "StepProgressBarPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.general.progressbar.StepProgressBarPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.general_null_DefaultGroup_EmptyViewPreview_null",
            group = "Default Group",
            componentName = "EmptyViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.general.EmptyViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.general_null_DefaultGroup_ErrorViewPreview_null",
            group = "Default Group",
            componentName = "ErrorViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.general.ErrorViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.general_null_DefaultGroup_NotFoundPreview_null",
            group = "Default Group",
            componentName = "NotFoundPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.general.NotFoundPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry_null_DefaultGroup_AddFoodPreview_null",
            group = "Default Group",
            componentName = "AddFoodPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry.AddFoodPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry_null_DefaultGroup_FoodTilePreview_null",
            group = "Default Group",
            componentName = "FoodTilePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry.FoodTilePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry_null_DefaultGroup_SearchFoodPreview_null",
            group = "Default Group",
            componentName = "SearchFoodPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry.SearchFoodPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthscore.components.question.singleselect_null_DefaultGroup_SingleSelectAnswerContainerPreview_null",
            group = "Default Group",
            componentName = "SingleSelectAnswerContainerPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthscore.components.question.singleselect.SingleSelectAnswerContainerPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint_null_DefaultGroup_AssessmentCardContentDescriptionWithButtonPreview_null",
            group = "Default Group",
            componentName = "AssessmentCardContentDescriptionWithButtonPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint.AssessmentCardContentDescriptionWithButtonPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthshop.category_null_DefaultGroup_CategoryScreenPreview_null",
            group = "Default Group",
            componentName = "CategoryScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthshop.category.CategoryScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthshop.components_null_DefaultGroup_HealthShopCategoryComponentPreview_null",
            group = "Default Group",
            componentName = "HealthShopCategoryComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthshop.components.HealthShopCategoryComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthshop.components_null_DefaultGroup_HealthShopItemComponentPreview_null",
            group = "Default Group",
            componentName = "HealthShopItemComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthshop.components.HealthShopItemComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthshop.components_null_DefaultGroup_HealthShopItemComponentPreviewAddedToCart_null",
            group = "Default Group",
            componentName = "HealthShopItemComponentPreviewAddedToCart",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthshop.components.HealthShopItemComponentPreviewAddedToCart() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthshop.components_null_DefaultGroup_SearchBarClickablePreview_null",
            group = "Default Group",
            componentName = "SearchBarClickablePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthshop.components.SearchBarClickablePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthshop.components_null_DefaultGroup_TopBarHealthShopPreview_null",
            group = "Default Group",
            componentName = "TopBarHealthShopPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthshop.components.TopBarHealthShopPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthshop.productdetail.components_null_DefaultGroup_PreviewItemAmount_null",
            group = "Default Group",
            componentName = "PreviewItemAmount",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthshop.productdetail.components.PreviewItemAmount() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthshop.productdetail.components_null_DefaultGroup_PreviewProductDetailBottomBar_null",
            group = "Default Group",
            componentName = "PreviewProductDetailBottomBar",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthshop.productdetail.components.PreviewProductDetailBottomBar() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthshop.productdetail.components_null_DefaultGroup_PreviewProductDetailDescription_null",
            group = "Default Group",
            componentName = "PreviewProductDetailDescription",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthshop.productdetail.components.PreviewProductDetailDescription() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthshop.productlist_null_DefaultGroup_ProductListScreenPreview_null",
            group = "Default Group",
            componentName = "ProductListScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthshop.productlist_null_DefaultGroup_TopBarHealthShopSearchPreview_null",
            group = "Default Group",
            componentName = "TopBarHealthShopSearchPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthshop.productlist.TopBarHealthShopSearchPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthshop.scheduledelivery_null_DefaultGroup_ScheduleDeliveryScreenPreview_null",
            group = "Default Group",
            componentName = "ScheduleDeliveryScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthshop.scheduledelivery.ScheduleDeliveryScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthshop.search_null_DefaultGroup_RecentProductCardPreview_null",
            group = "Default Group",
            componentName = "RecentProductCardPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthshop.search.RecentProductCardPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.healthshop_null_DefaultGroup_ProgressLoaderPreview_null",
            group = "Default Group",
            componentName = "ProgressLoaderPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.healthshop.ProgressLoaderPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.home_null_DefaultGroup_BottomCardTrackPreview_null",
            group = "Default Group",
            componentName = "BottomCardTrackPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.home.BottomCardTrackPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.home_null_DefaultGroup_ExploreWellnessCardViewPreview_null",
            group = "Default Group",
            componentName = "ExploreWellnessCardViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.home.ExploreWellnessCardViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.loginflow.forgotpassword_null_DefaultGroup_ForgotPasswordScreenDonePreview_null",
            group = "Default Group",
            componentName = "ForgotPasswordScreenDonePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.loginflow.forgotpassword.ForgotPasswordScreenDonePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.loginflow.forgotpassword_null_DefaultGroup_ForgotPasswordScreenPreview_null",
            group = "Default Group",
            componentName = "ForgotPasswordScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.loginflow.forgotpassword.ForgotPasswordScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.loginflow.nonlogin_null_DefaultGroup_NonLoginViewPreview_null",
            group = "Default Group",
            componentName = "NonLoginViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.loginflownew.component_null_DefaultGroup_BigHeaderElvarixPreview_null",
            group = "Default Group",
            componentName = "BigHeaderElvarixPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.loginflownew.component.BigHeaderElvarixPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.loginflownew.component_null_DefaultGroup_ButtonFooterLoginFlowPreview_null",
            group = "Default Group",
            componentName = "ButtonFooterLoginFlowPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.loginflownew.component.ButtonFooterLoginFlowPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.loginflownew.component_null_DefaultGroup_FloatingBannerErrorPreview_null",
            group = "Default Group",
            componentName = "FloatingBannerErrorPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.loginflownew.component.FloatingBannerErrorPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.loginflownew.component_null_DefaultGroup_FloatingBannerSuccessPreview_null",
            group = "Default Group",
            componentName = "FloatingBannerSuccessPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.loginflownew.component.FloatingBannerSuccessPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.loginflownew.component_null_DefaultGroup_ElvarixNewTextFieldPreview_null",
            group = "Default Group",
            componentName = "ElvarixNewTextFieldPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.loginflownew.component.ElvarixNewTextFieldPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.components_null_DefaultGroup_OtpTextFieldPreview_null",
            group = "Default Group",
            componentName = "OtpTextFieldPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp.components.OtpTextFieldPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.loginflownew.register_null_DefaultGroup_ContentPreview_null",
            group = "Default Group",
            componentName = "ContentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.loginflownew.register.ContentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.loyalty.pointhistory_null_DefaultGroup_PointHistoryScreenPreview_null",
            group = "Default Group",
            componentName = "PointHistoryScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.loyalty.pointhistory.PointHistoryScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.loyalty.tierbenefit_null_DefaultGroup_TierBenefitScreenPreview_null",
            group = "Default Group",
            componentName = "TierBenefitScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.loyalty.tierbenefit.TierBenefitScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.loyalty_null_DefaultGroup_TierUpgradeDialogPreview_null",
            group = "Default Group",
            componentName = "TierUpgradeDialogPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.loyalty.TierUpgradeDialogPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.myplan.healthplans_null_DefaultGroup_HealthPlansScreenPreview_null",
            group = "Default Group",
            componentName = "HealthPlansScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.myplan.healthplans.HealthPlansScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.myplan.myjourney_null_DefaultGroup_MyJourneyScreenPreview_null",
            group = "Default Group",
            componentName = "MyJourneyScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.myplan.myjourney.MyJourneyScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.myplan.sharedviews_null_DefaultGroup_ChipHorizontalScrollViewItemSelectedPreview_null",
            group = "Default Group",
            componentName = "ChipHorizontalScrollViewItemSelectedPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.myplan.sharedviews.ChipHorizontalScrollViewItemSelectedPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.myplan.sharedviews_null_DefaultGroup_ChipHorizontalScrollViewItemUnselectedPreview_null",
            group = "Default Group",
            componentName = "ChipHorizontalScrollViewItemUnselectedPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.myplan.sharedviews.ChipHorizontalScrollViewItemUnselectedPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.myplan.sharedviews_null_DefaultGroup_ChipHorizontalScrollViewPreview_null",
            group = "Default Group",
            componentName = "ChipHorizontalScrollViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.myplan.sharedviews.ChipHorizontalScrollViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.myplan.sharedviews_null_DefaultGroup_ClosableTextViewPreview_null",
            group = "Default Group",
            componentName = "ClosableTextViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.myplan.sharedviews.ClosableTextViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.myplan.sharedviews_null_DefaultGroup_HealthPlanCardViewPreview_null",
            group = "Default Group",
            componentName = "HealthPlanCardViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.myplan.sharedviews.HealthPlanCardViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.myplan.sharedviews_null_DefaultGroup_HorizontalQuickLinkViewPreview_null",
            group = "Default Group",
            componentName = "HorizontalQuickLinkViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.myplan.sharedviews.HorizontalQuickLinkViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.myplan.sharedviews_null_DefaultGroup_IconHorizontalScrollViewItemPreview_null",
            group = "Default Group",
            componentName = "IconHorizontalScrollViewItemPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.myplan.sharedviews.IconHorizontalScrollViewItemPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.myplan.sharedviews_null_DefaultGroup_IconHorizontalScrollViewPreview_null",
            group = "Default Group",
            componentName = "IconHorizontalScrollViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.myplan.sharedviews.IconHorizontalScrollViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.myplan.sharedviews_null_DefaultGroup_TopBarPreview_null",
            group = "Default Group",
            componentName = "TopBarPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.myplan.sharedviews.TopBarPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.onboarding.components_null_DefaultGroup_ChangeLanguageButtonPreviewEN_null",
            group = "Default Group",
            componentName = "ChangeLanguageButtonPreviewEN",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.onboarding.components.ChangeLanguageButtonPreviewEN() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.onboarding.components_null_DefaultGroup_ChangeLanguageButtonPreviewID_null",
            group = "Default Group",
            componentName = "ChangeLanguageButtonPreviewID",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.onboarding.components.ChangeLanguageButtonPreviewID() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.onboarding.components_null_DefaultGroup_ChangeLanguageSheetPreview_null",
            group = "Default Group",
            componentName = "ChangeLanguageSheetPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.onboarding.components.ChangeLanguageSheetPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.onboarding.components_null_DefaultGroup_OnboardingCarouselPagePreview_null",
            group = "Default Group",
            componentName = "OnboardingCarouselPagePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.onboarding.components.OnboardingCarouselPagePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.onboarding.components_null_DefaultGroup_OnboardingLoginPagePreview_null",
            group = "Default Group",
            componentName = "OnboardingLoginPagePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.onboarding.components.OnboardingLoginPagePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.onboarding.components_null_DefaultGroup_SlicedProgressBarPreview_null",
            group = "Default Group",
            componentName = "SlicedProgressBarPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.onboarding.components.SlicedProgressBarPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.onboarding_null_DefaultGroup_OnboardingPageScreenCarouselPreview_null",
            group = "Default Group",
            componentName = "OnboardingPageScreenCarouselPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.onboarding.OnboardingPageScreenCarouselPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.onboarding_null_DefaultGroup_OnboardingPageScreenLoginPreview_null",
            group = "Default Group",
            componentName = "OnboardingPageScreenLoginPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.onboarding.OnboardingPageScreenLoginPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components.labtest_null_DefaultGroup_AgentRatingComponentPreview_null",
            group = "Default Group",
            componentName = "AgentRatingComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.labtest.AgentRatingComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components.labtest_null_DefaultGroup_ServiceRatingComponentPreview_null",
            group = "Default Group",
            componentName = "ServiceRatingComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.labtest.ServiceRatingComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_BannerInfoPreview_null",
            group = "Default Group",
            componentName = "BannerInfoPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.BannerInfoPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_ConsultationAppointmentDetailPreview_null",
            group = "Default Group",
            componentName = "ConsultationAppointmentDetailPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.ConsultationAppointmentDetailPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_DeliveryDetailComponentPreview_null",
            group = "Default Group",
            componentName = "DeliveryDetailComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.DeliveryDetailComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_EarnPointAboutBottomSheetPreview_null",
            group = "Default Group",
            componentName = "EarnPointAboutBottomSheetPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.EarnPointAboutBottomSheetPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_EarnPointOrderDetailComponentPreview_null",
            group = "Default Group",
            componentName = "EarnPointOrderDetailComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.EarnPointOrderDetailComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_HealthShopProductListComponentPreview_null",
            group = "Default Group",
            componentName = "HealthShopProductListComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.HealthShopProductListComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_LabTestAppointmentDetailPreview_null",
            group = "Default Group",
            componentName = "LabTestAppointmentDetailPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.LabTestAppointmentDetailPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_LabTestProductListComponentPreview_null",
            group = "Default Group",
            componentName = "LabTestProductListComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.LabTestProductListComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_OrderInformationConsultationPreview_null",
            group = "Default Group",
            componentName = "OrderInformationConsultationPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.OrderInformationConsultationPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_OrderInformationHealthShopPreview_null",
            group = "Default Group",
            componentName = "OrderInformationHealthShopPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.OrderInformationHealthShopPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_OrderInformationLabTestPreview_null",
            group = "Default Group",
            componentName = "OrderInformationLabTestPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.OrderInformationLabTestPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_OrderInformationVaccinationPreview_null",
            group = "Default Group",
            componentName = "OrderInformationVaccinationPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.OrderInformationVaccinationPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_OrderLabTestSummaryComponentPreview_null",
            group = "Default Group",
            componentName = "OrderLabTestSummaryComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.OrderLabTestSummaryComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_PaymentDetailComponentPreview_null",
            group = "Default Group",
            componentName = "PaymentDetailComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.PaymentDetailComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_ShimmerLazyRatingPreview_null",
            group = "Default Group",
            componentName = "ShimmerLazyRatingPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.ShimmerLazyRatingPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_SuccessSavedInfoPreview_null",
            group = "Default Group",
            componentName = "SuccessSavedInfoPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.SuccessSavedInfoPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_TwoTextItemPreview_null",
            group = "Default Group",
            componentName = "TwoTextItemPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.TwoTextItemPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_TwoTextItemUseCopyPreview_null",
            group = "Default Group",
            componentName = "TwoTextItemUseCopyPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.TwoTextItemUseCopyPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_VaccinationAppointmentDetailPreview_null",
            group = "Default Group",
            componentName = "VaccinationAppointmentDetailPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.VaccinationAppointmentDetailPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.components_null_DefaultGroup_VaccinationProductListComponentPreview_null",
            group = "Default Group",
            componentName = "VaccinationProductListComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.components.VaccinationProductListComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.consultation_null_DefaultGroup_OrderDetailConsultationScreenPreview_null",
            group = "Default Group",
            componentName = "OrderDetailConsultationScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.consultation.OrderDetailConsultationScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.healthshop_null_DefaultGroup_OrderDetailHealthShopScreenPreview_null",
            group = "Default Group",
            componentName = "OrderDetailHealthShopScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.healthshop.OrderDetailHealthShopScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.labtest_null_DefaultGroup_OrderDetailLabTestScreenPreview_null",
            group = "Default Group",
            componentName = "OrderDetailLabTestScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.labtest.OrderDetailLabTestScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail.vaccination_null_DefaultGroup_OrderDetailVaccinationScreenPreview_null",
            group = "Default Group",
            componentName = "OrderDetailVaccinationScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.vaccination.OrderDetailVaccinationScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail_null_DefaultGroup_PaymentExpiredSheetPreview_null",
            group = "Default Group",
            componentName = "PaymentExpiredSheetPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.PaymentExpiredSheetPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orderdetail_null_DefaultGroup_RatingSheetPreview_null",
            group = "Default Group",
            componentName = "RatingSheetPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orderdetail.RatingSheetPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orders.components_null_DefaultGroup_ConsultationSuccessCardPreview_null",
            group = "Default Group",
            componentName = "ConsultationSuccessCardPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orders.components.ConsultationSuccessCardPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orders.components_null_DefaultGroup_HomeServiceOrderCardButtonsPreview_null",
            group = "Default Group",
            componentName = "HomeServiceOrderCardButtonsPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orders.components.HomeServiceOrderCardButtonsPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orders.components_null_DefaultGroup_OnsiteServiceOrderCardButtonsPreview_null",
            group = "Default Group",
            componentName = "OnsiteServiceOrderCardButtonsPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orders.components.OnsiteServiceOrderCardButtonsPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orders.components_null_DefaultGroup_OrderCancelDialogViewPreview_null",
            group = "Default Group",
            componentName = "OrderCancelDialogViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orders.components.OrderCancelDialogViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orders.components_null_DefaultGroup_OrderCancelDialogViewWithLinkPreview_null",
            group = "Default Group",
            componentName = "OrderCancelDialogViewWithLinkPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orders.components.OrderCancelDialogViewWithLinkPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orders.components_null_DefaultGroup_OrderConsultationCardCancelledPreview_null",
            group = "Default Group",
            componentName = "OrderConsultationCardCancelledPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orders.components.OrderConsultationCardCancelledPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orders.components_null_DefaultGroup_OrderConsultationCardCompletedPreview_null",
            group = "Default Group",
            componentName = "OrderConsultationCardCompletedPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orders.components.OrderConsultationCardCompletedPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orders.components_null_DefaultGroup_OrderConsultationCardScheduledPreview_null",
            group = "Default Group",
            componentName = "OrderConsultationCardScheduledPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orders.components.OrderConsultationCardScheduledPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orders.components_null_DefaultGroup_OrderConsultationCardWaitingPreview_null",
            group = "Default Group",
            componentName = "OrderConsultationCardWaitingPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orders.components.OrderConsultationCardWaitingPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orders.components_null_DefaultGroup_OrderRescheduleHomeServiceAdjustmentPreview_null",
            group = "Default Group",
            componentName = "OrderRescheduleHomeServiceAdjustmentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orders.components.OrderRescheduleHomeServiceAdjustmentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.orders_com.elvarix.mobileandroid.ui.orders.MyOrdersFragment_MyOrdersFragment_MyOrdersScreenPreview_null",
            group = "MyOrdersFragment",
            componentName = "MyOrdersScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.orders.MyOrdersFragment().MyOrdersScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.ordersnew.components_null_DefaultGroup_ChipStatusPreview_null",
            group = "Default Group",
            componentName = "ChipStatusPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.ordersnew.components.ChipStatusPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.ordersnew.components_null_DefaultGroup_OrdersHeaderSectionPreview_null",
            group = "Default Group",
            componentName = "OrdersHeaderSectionPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.ordersnew.components.OrdersHeaderSectionPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.ordersnew.components_null_DefaultGroup_OrdersItemCardConsultationPreview_null",
            group = "Default Group",
            componentName = "OrdersItemCardConsultationPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.ordersnew.components.OrdersItemCardConsultationPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.ordersnew.components_null_DefaultGroup_OrdersItemCardHealthShopPreview_null",
            group = "Default Group",
            componentName = "OrdersItemCardHealthShopPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.ordersnew.components.OrdersItemCardHealthShopPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.ordersnew.components_null_DefaultGroup_OrdersItemCardLabPreview_null",
            group = "Default Group",
            componentName = "OrdersItemCardLabPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.ordersnew.components.OrdersItemCardLabPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.ordersnew.components_null_DefaultGroup_OrdersItemCardVaccinationPreview_null",
            group = "Default Group",
            componentName = "OrdersItemCardVaccinationPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.ordersnew.components.OrdersItemCardVaccinationPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.ordersnew.consultation_null_DefaultGroup_OrdersConsultationScreenPreview_null",
            group = "Default Group",
            componentName = "OrdersConsultationScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.ordersnew.consultation.OrdersConsultationScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.ordersnew.filter.component_null_DefaultGroup_FilterSectionPreview_null",
            group = "Default Group",
            componentName = "FilterSectionPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.ordersnew.filter.component.FilterSectionPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.ordersnew.healthshop_null_DefaultGroup_OrdersHealthShopScreenPreview_null",
            group = "Default Group",
            componentName = "OrdersHealthShopScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.ordersnew.healthshop.OrdersHealthShopScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.ordersnew.labtest_null_DefaultGroup_OrdersLabTestScreenPreview_null",
            group = "Default Group",
            componentName = "OrdersLabTestScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.ordersnew.labtest.OrdersLabTestScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.ordersnew.vaccination_null_DefaultGroup_OrdersVaccinationScreenPreview_null",
            group = "Default Group",
            componentName = "OrdersVaccinationScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.ordersnew.vaccination.OrdersVaccinationScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.ordersnew_null_DefaultGroup_MyOrdersNewScreenPreview_null",
            group = "Default Group",
            componentName = "MyOrdersNewScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.ordersnew.MyOrdersNewScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.payment.consultation_null_DefaultGroup_ConsultationSuccessScreenForReschedulePreview_null",
            group = "Default Group",
            componentName = "ConsultationSuccessScreenForReschedulePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.payment.consultation.ConsultationSuccessScreenForReschedulePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.payment.details_null_DefaultGroup_OrderDetailsBottomSheetPreview_null",
            group = "Default Group",
            componentName = "OrderDetailsBottomSheetPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.payment.details.OrderDetailsBottomSheetPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.payment_null_DefaultGroup_CardVisitBranchInformationPreview_null",
            group = "Default Group",
            componentName = "CardVisitBranchInformationPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.payment.CardVisitBranchInformationPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.payment_null_DefaultGroup_PaymentSuccessPreviewForHomeService_null",
            group = "Default Group",
            componentName = "PaymentSuccessPreviewForHomeService",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.payment.PaymentSuccessPreviewForHomeService() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.payment_null_DefaultGroup_PaymentSuccessPreviewForHomeServicePendingPayment_null",
            group = "Default Group",
            componentName = "PaymentSuccessPreviewForHomeServicePendingPayment",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.payment.PaymentSuccessPreviewForHomeServicePendingPayment() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.payment_null_DefaultGroup_PaymentSuccessPreviewForHomeServiceReschedule_null",
            group = "Default Group",
            componentName = "PaymentSuccessPreviewForHomeServiceReschedule",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.payment.PaymentSuccessPreviewForHomeServiceReschedule() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.payment_null_DefaultGroup_PaymentSuccessPreviewForOnsite_null",
            group = "Default Group",
            componentName = "PaymentSuccessPreviewForOnsite",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.payment.PaymentSuccessPreviewForOnsite() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.payment_null_DefaultGroup_PaymentSuccessPreviewForOnsitePendingPayment_null",
            group = "Default Group",
            componentName = "PaymentSuccessPreviewForOnsitePendingPayment",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.payment.PaymentSuccessPreviewForOnsitePendingPayment() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.payment_null_DefaultGroup_PaymentSuccessPreviewForOnsiteReschedule_null",
            group = "Default Group",
            componentName = "PaymentSuccessPreviewForOnsiteReschedule",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.payment.PaymentSuccessPreviewForOnsiteReschedule() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.payment_null_DefaultGroup_PaymentSuccessPreviewForRescheduleWithPendingPayment_null",
            group = "Default Group",
            componentName = "PaymentSuccessPreviewForRescheduleWithPendingPayment",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.payment.PaymentSuccessPreviewForRescheduleWithPendingPayment() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.payment_null_DefaultGroup_PaymentSuccessPreviewForVaccine_null",
            group = "Default Group",
            componentName = "PaymentSuccessPreviewForVaccine",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.payment.PaymentSuccessPreviewForVaccine() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.payment_null_DefaultGroup_PaymentSuccessPreviewForVaccineBookingOnly_null",
            group = "Default Group",
            componentName = "PaymentSuccessPreviewForVaccineBookingOnly",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.payment.PaymentSuccessPreviewForVaccineBookingOnly() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.payment_null_DefaultGroup_SimulateSuccessPreview_null",
            group = "Default Group",
            componentName = "SimulateSuccessPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.payment.SimulateSuccessPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.payment_null_DefaultGroup_SimulateSuccessTwoSchedulePreview_null",
            group = "Default Group",
            componentName = "SimulateSuccessTwoSchedulePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.payment.SimulateSuccessTwoSchedulePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.personalization.survey.bmi_null_DefaultGroup_SurveyInputHeightWeightScreen_null",
            group = "Default Group",
            componentName = "SurveyInputHeightWeightScreen",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.personalization.survey.bmi.SurveyInputHeightWeightScreen() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.personalization.survey.entrybanner_null_DefaultGroup_PersonalizationSurveyBannerPreview_null",
            group = "Default Group",
            componentName = "PersonalizationSurveyBannerPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.personalization.survey.entrybanner.PersonalizationSurveyBannerPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.personalization.survey.nonsurvey_null_DefaultGroup_NonSurveyViewPreview_null",
            group = "Default Group",
            componentName = "NonSurveyViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.personalization.survey.nonsurvey.NonSurveyViewPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.personalization.survey.womenhealth_null_DefaultGroup_HealthStatusPreview_null",
            group = "Default Group",
            componentName = "HealthStatusPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.personalization.survey.womenhealth.HealthStatusPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.plandetails.common_null_DefaultGroup_GotQuestionPreview_null",
            group = "Default Group",
            componentName = "GotQuestionPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.plandetails.common.GotQuestionPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.productdetails.component_null_DefaultGroup_AddToCartSheetPreview_null",
            group = "Default Group",
            componentName = "AddToCartSheetPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.productdetails.component.AddToCartSheetPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.productdetails.component_null_DefaultGroup_EarnPointProductDetailComponentPreview_null",
            group = "Default Group",
            componentName = "EarnPointProductDetailComponentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.productdetails.component.EarnPointProductDetailComponentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.productdetails.component_null_DefaultGroup_InclusionsPreview_null",
            group = "Default Group",
            componentName = "InclusionsPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.productdetails.component.InclusionsPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.profile.qrcode_null_DefaultGroup_QRCodeSheetPreview_null",
            group = "Default Group",
            componentName = "QRCodeSheetPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.profile.qrcode.QRCodeSheetPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.profile_null_DefaultGroup_LoyaltyUserSectionPreview_null",
            group = "Default Group",
            componentName = "LoyaltyUserSectionPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.profile.LoyaltyUserSectionPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.splash_null_DefaultGroup_SplashScreenPreview_null",
            group = "Default Group",
            componentName = "SplashScreenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.splash.SplashScreenPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.components_null_DefaultGroup_BannerPreview_null",
            group = "Default Group",
            componentName = "BannerPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.components.BannerPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.components_null_DefaultGroup_BookVaccinationCardPreview_null",
            group = "Default Group",
            componentName = "BookVaccinationCardPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.components.BookVaccinationCardPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.components_null_DefaultGroup_CartProgressPreview_null",
            group = "Default Group",
            componentName = "CartProgressPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.components.CartProgressPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.components_null_DefaultGroup_ErrorGeneral_null",
            group = "Default Group",
            componentName = "ErrorGeneral",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.components.ErrorGeneral() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.components_null_DefaultGroup_ErrorGeneralNotFromHttp_null",
            group = "Default Group",
            componentName = "ErrorGeneralNotFromHttp",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.components.ErrorGeneralNotFromHttp() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.components_null_DefaultGroup_ErrorViewClinicUnavailable_null",
            group = "Default Group",
            componentName = "ErrorViewClinicUnavailable",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.components.ErrorViewClinicUnavailable() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.components_null_DefaultGroup_ErrorViewDoctorNotFound_null",
            group = "Default Group",
            componentName = "ErrorViewDoctorNotFound",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.components.ErrorViewDoctorNotFound() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.components_null_DefaultGroup_ErrorViewDoctorUnavailable_null",
            group = "Default Group",
            componentName = "ErrorViewDoctorUnavailable",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.components.ErrorViewDoctorUnavailable() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.components_null_DefaultGroup_VaccinationCardPreviewWithDiscount_null",
            group = "Default Group",
            componentName = "VaccinationCardPreviewWithDiscount",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.components.VaccinationCardPreviewWithDiscount() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.components_null_DefaultGroup_VaccinationCardPreviewWithNoDiscount_null",
            group = "Default Group",
            componentName = "VaccinationCardPreviewWithNoDiscount",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.components.VaccinationCardPreviewWithNoDiscount() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.detail_null_DefaultGroup_PurchaseSheetPreview_null",
            group = "Default Group",
            componentName = "PurchaseSheetPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.detail.PurchaseSheetPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.orders.detail_null_DefaultGroup_VaccineOrderDetaiReschedEligibleTruePreviewRes_null",
            group = "Default Group",
            componentName = "VaccineOrderDetaiReschedEligibleTruePreviewRes",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.orders.detail.VaccineOrderDetaiReschedEligibleTruePreviewRes() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.orders.detail_null_DefaultGroup_VaccineOrderDetailNoDiscountPreview_null",
            group = "Default Group",
            componentName = "VaccineOrderDetailNoDiscountPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.orders.detail.VaccineOrderDetailNoDiscountPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.orders.detail_null_DefaultGroup_VaccineOrderDetailReschedEligibleFalsePreview_null",
            group = "Default Group",
            componentName = "VaccineOrderDetailReschedEligibleFalsePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.orders.detail.VaccineOrderDetailReschedEligibleFalsePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.orders.detail_null_DefaultGroup_VaccineScheduleCardPreview_null",
            group = "Default Group",
            componentName = "VaccineScheduleCardPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.orders.detail.VaccineScheduleCardPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.orders.listing.components_null_DefaultGroup_CardButtonsWithNoReschedulePreview_null",
            group = "Default Group",
            componentName = "CardButtonsWithNoReschedulePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.orders.listing.components.CardButtonsWithNoReschedulePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.orders.listing.components_null_DefaultGroup_CardButtonsWithReschedulePreview_null",
            group = "Default Group",
            componentName = "CardButtonsWithReschedulePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.orders.listing.components.CardButtonsWithReschedulePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.orders.listing.components_null_DefaultGroup_OrderCardAwaitingPaymentPreview_null",
            group = "Default Group",
            componentName = "OrderCardAwaitingPaymentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.orders.listing.components.OrderCardAwaitingPaymentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.orders.listing.components_null_DefaultGroup_OrderCardCancelledPreview_null",
            group = "Default Group",
            componentName = "OrderCardCancelledPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.orders.listing.components.OrderCardCancelledPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.orders.listing.components_null_DefaultGroup_OrderCardDonePreview_null",
            group = "Default Group",
            componentName = "OrderCardDonePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.orders.listing.components.OrderCardDonePreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.orders.listing.components_null_DefaultGroup_OrderCardScheduledPreview_null",
            group = "Default Group",
            componentName = "OrderCardScheduledPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.orders.listing.components.OrderCardScheduledPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.orders.listing_null_DefaultGroup_OrderListingContentPreview_null",
            group = "Default Group",
            componentName = "OrderListingContentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.orders.listing.OrderListingContentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination.purchase_null_DefaultGroup_BookVaccinationContentPreview_null",
            group = "Default Group",
            componentName = "BookVaccinationContentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.purchase.BookVaccinationContentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination_null_DefaultGroup_VaccinationListFragmentPreview_null",
            group = "Default Group",
            componentName = "VaccinationListFragmentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.VaccinationListFragmentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.ui.vaccination_null_DefaultGroup_VaccinationScreenContentPreview_null",
            group = "Default Group",
            componentName = "VaccinationScreenContentPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.ui.vaccination.VaccinationScreenContentPreview() },
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.button_null_DefaultGroup_EarnPointProductDetailPreview_",
            group = "Default Group",
            componentName = "EarnPointProductDetailPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.button.EarnPointProductDetailPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.button_null_DefaultGroup_ElvarixFullButtonAtBottomPreview_",
            group = "Default Group",
            componentName = "ElvarixFullButtonAtBottomPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.button.ElvarixFullButtonAtBottomPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.cart_null_DefaultGroup_CartItemCartPreviewWithRemoveButton_",
            group = "Default Group",
            componentName = "CartItemCartPreviewWithRemoveButton",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.cart.CartItemCartPreviewWithRemoveButton() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.cart_null_DefaultGroup_CartItemCartPreviewWithoutRemoveButton_",
            group = "Default Group",
            componentName = "CartItemCartPreviewWithoutRemoveButton",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.cart.CartItemCartPreviewWithoutRemoveButton() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.cart_null_DefaultGroup_CartPaymentDetailsPreview_",
            group = "Default Group",
            componentName = "CartPaymentDetailsPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.cart.CartPaymentDetailsPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.cart_null_DefaultGroup_CartPaymentDetailsWithHomeServicePreview_",
            group = "Default Group",
            componentName = "CartPaymentDetailsWithHomeServicePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.cart.CartPaymentDetailsWithHomeServicePreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.cart_null_DefaultGroup_CartProgressPreview_",
            group = "Default Group",
            componentName = "CartProgressPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.cart.CartProgressPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.cart_null_DefaultGroup_EarnPointOrderDetailPreview_",
            group = "Default Group",
            componentName = "EarnPointOrderDetailPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.cart.EarnPointOrderDetailPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.checkbox_null_DefaultGroup_ElvarixRowCheckboxPreview_",
            group = "Default Group",
            componentName = "ElvarixRowCheckboxPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.checkbox.ElvarixRowCheckboxPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.dialog_null_DefaultGroup_ElvarixAlertDialogPreview_",
            group = "Default Group",
            componentName = "ElvarixAlertDialogPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialogPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.dialog_null_DefaultGroup_ElvarixDialogPreview_",
            group = "Default Group",
            componentName = "ElvarixDialogPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.dialog.ElvarixDialogPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.dropdown_null_DefaultGroup_ElvarixDropdownPreview_",
            group = "Default Group",
            componentName = "ElvarixDropdownPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.dropdown.ElvarixDropdownPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.form_null_DefaultGroup_ElvarixRadioButtonPreview_",
            group = "Default Group",
            componentName = "ElvarixRadioButtonPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.form.ElvarixRadioButtonPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.layout_null_DefaultGroup_ClickableTableCellPreview_",
            group = "Default Group",
            componentName = "ClickableTableCellPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.layout.ClickableTableCellPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.layout_null_DefaultGroup_RowCardPreview_",
            group = "Default Group",
            componentName = "RowCardPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.layout.RowCardPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.layout_null_DefaultGroup_RowWithSpaceInBetweenPreview_",
            group = "Default Group",
            componentName = "RowWithSpaceInBetweenPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.layout.RowWithSpaceInBetweenPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.layout_null_DefaultGroup_TableCellDefaultPreview_",
            group = "Default Group",
            componentName = "TableCellDefaultPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.layout.TableCellDefaultPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.layout_null_DefaultGroup_TableCellWithStrikeThrough_",
            group = "Default Group",
            componentName = "TableCellWithStrikeThrough",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.layout.TableCellWithStrikeThrough() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.loyaltybadge_null_DefaultGroup_LoyaltyBadgeCircleLockedPreview_",
            group = "Default Group",
            componentName = "LoyaltyBadgeCircleLockedPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.loyaltybadge.LoyaltyBadgeCircleLockedPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.loyaltybadge_null_DefaultGroup_LoyaltyBadgeCirclePreview_",
            group = "Default Group",
            componentName = "LoyaltyBadgeCirclePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.loyaltybadge.LoyaltyBadgeCirclePreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.loyaltybadge_null_DefaultGroup_LoyaltyBadgePreview_",
            group = "Default Group",
            componentName = "LoyaltyBadgePreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.loyaltybadge.LoyaltyBadgePreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.pills_null_DefaultGroup_FilterPillPreview_",
            group = "Default Group",
            componentName = "FilterPillPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.pills.FilterPillPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.pills_null_DefaultGroup_PillsPreview_",
            group = "Default Group",
            componentName = "PillsPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.pills.PillsPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.radiobutton_null_DefaultGroup_ElvarixCardCheckboxPreviewSelected_",
            group = "Default Group",
            componentName = "ElvarixCardCheckboxPreviewSelected",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.radiobutton.ElvarixCardCheckboxPreviewSelected() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.radiobutton_null_DefaultGroup_ElvarixCardCheckboxPreviewUnselected_",
            group = "Default Group",
            componentName = "ElvarixCardCheckboxPreviewUnselected",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.radiobutton.ElvarixCardCheckboxPreviewUnselected() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.searchview_null_DefaultGroup_ElvarixSearchComposeViewPreview_",
            group = "Default Group",
            componentName = "ElvarixSearchComposeViewPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.searchview.ElvarixSearchComposeViewPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.tabrow_null_DefaultGroup_ElvarixTabRowPreview_",
            group = "Default Group",
            componentName = "ElvarixTabRowPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.tabrow.ElvarixTabRowPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
        ShowkaseBrowserComponent(
            componentKey =
            "com.elvarix.mobileandroid.design.text_null_DefaultGroup_ElvarixTextFieldPreview_",
            group = "Default Group",
            componentName = "ElvarixTextFieldPreview",
            componentKDoc = "",
            component = @Composable { com.elvarix.mobileandroid.design.text.ElvarixTextFieldPreview() },
            styleName = "",
            isDefaultStyle = false,
        ),
    ).apply {
        // One entry per preview parameter value, keyed by its position
        ProductPreviewParamProvider().values.iterator().asSequence().forEachIndexed { index, previewParam ->
            add(
                ShowkaseBrowserComponent(
                    componentKey =
                    "com.elvarix.mobileandroid.ui.healthshop_null_DefaultGroup_HealthShopScreenPreview_null_$index",
                    group = "Default Group",
                    componentName = "HealthShopScreenPreview",
                    componentKDoc = "",
                    component = @Composable {
                        // Draws the value captured for this loop iteration, so every entry renders
                        // its own product parameter and not the last one the loop produced. The
                        // loop walks ProductPreviewParamProvider's values through an iterator
                        // turned back into a sequence. forEachIndexed adds the zero-based index to
                        // the end of the key, so if there are three values the keys end in "_0",
                        // "_1" and "_2". All of them share the display name
                        // HealthShopScreenPreview, which means the key is the only field that
                        // tells them apart. If the provider yields no values, no
                        // HealthShopScreenPreview entry is added at all. The values are read once,
                        // when the provider class is constructed.
                        com.elvarix.mobileandroid.ui.healthshop.HealthShopScreenPreview(previewParam)
                    },
                    isDefaultStyle = false,
                )
            )
        }
    }

    /**
     * This list stays empty, matching numColors = 0 in the annotation above, so the browser gets
     * no color swatches from this provider.
     */
    public val colorList: List<ShowkaseBrowserColor> = listOf()

    /**
     * This list stays empty, matching numTypography = 0 in the annotation, so
     * getShowkaseTypography returns an empty list.
     */
    public val typographyList: List<ShowkaseBrowserTypography> = listOf()

    /**
     * Returns the list that was built once when the provider was constructed. Repeated calls
     * return the same instance, with the fixed entries first in their literal order and the
     * HealthShopScreenPreview variants after them.
     */
    override fun getShowkaseComponents(): List<ShowkaseBrowserComponent> = componentList

    /**
     * Returns the empty colorList field. It does not allocate a new list on each call.
     */
    override fun getShowkaseColors(): List<ShowkaseBrowserColor> = colorList

    /**
     * Returns the empty typographyList field, and this completes the three lists that the
     * ShowkaseProvider contract asks for.
     */
    override fun getShowkaseTypography(): List<ShowkaseBrowserTypography> = typographyList
}
