// Stand-in for com.google.firebase.dynamiclinks.ktx of firebase-dynamic-links-ktx: the
// Firebase.dynamicLinks extension.
package com.google.firebase.dynamiclinks.ktx

import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.ktx.Firebase

val Firebase.dynamicLinks: FirebaseDynamicLinks
    get() = FirebaseDynamicLinks.getInstance()
