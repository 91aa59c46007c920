package com.elvarix.mobileandroid.engage

/**
 * The event name is fixed by the subclass; attributes come from toMap, empty unless overridden.
 */
abstract class BaseCustomEvent(override val name: String) : CustomEvent
