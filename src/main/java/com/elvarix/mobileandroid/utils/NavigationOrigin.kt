package com.elvarix.mobileandroid.utils

/**
 * The screen a login or survey detour started from; NavigateExt.navigateToOriginFromLogin reads it
 * back from the "non_login_origin" bundle entry (an enum is Serializable).
 */
enum class NavigationOrigin {
    None,
    Home,
    HealthShop,
    HealthShopCart,
    MyPlan,
    Diagnostic,
    ChatList,
    SetReferralCode,
    LabTestCart,
    OrderDetails,
    VaccineDetailToSurvey,
    SpecialOfferList,
    SpecialOfferDetail,
    SpecialOfferPackage,
    AddLabTestFromDiagnosticDetails,
    AddLabTestFromTestRecommended,
}
