/*
 * Event subclass with no fields or toMap override of its own.
 */
package com.elvarix.mobileandroid.engage

class HealthPlanBrowse : BaseCustomEvent("Health Plan Browse") {

}
