// Stand-in for firebase-dynamic-links-ktx's com.google.firebase.dynamiclinks.ktx.dynamicLinks
// (not served here): the Firebase.dynamicLinks entry point over the stand-in FirebaseDynamicLinks.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
