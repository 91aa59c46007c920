// Stand-in for MoEngage's com.moengage.core.Properties (SDK not served here): holds the
// attributes added to an event, in order. Only the members the app calls.
package com.moengage.core

class Properties {

    /** The attributes added so far, by name, in the order they were added. */
    val attributes: MutableMap<String, Any?> = linkedMapOf()

    fun addAttribute(attributeName: String, attributeValue: Any?): Properties {
        attributes[attributeName] = attributeValue
        return this
    }
}
