/*
 * Names the account-details-completed event and adds no attributes of its own.
 */
package com.elvarix.mobileandroid.engage

class AccountDetailsCompleted : BaseCustomEvent("ACCOUNT_DETAILS_COMPLETED")
