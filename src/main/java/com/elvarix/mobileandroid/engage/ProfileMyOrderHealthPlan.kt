/*
 * Custom event named "Profile My Order Health Plan" that adds no fields or overrides.
 */
package com.elvarix.mobileandroid.engage

class ProfileMyOrderHealthPlan : BaseCustomEvent("Profile My Order Health Plan") {
}
