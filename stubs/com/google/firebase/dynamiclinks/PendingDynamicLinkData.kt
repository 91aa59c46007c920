// Stand-in for com.google.firebase.dynamiclinks.PendingDynamicLinkData (firebase-dynamic-links is
// not served here): the result type of getDynamicLink; the app reads none of its members.
package com.google.firebase.dynamiclinks

class PendingDynamicLinkData
