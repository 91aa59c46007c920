/*
 * Event with the fixed name USER_CLICKED_ON_HOME and no overridden toMap.
 */
package com.elvarix.mobileandroid.engage

class UserInHome : BaseCustomEvent("USER_CLICKED_ON_HOME")
