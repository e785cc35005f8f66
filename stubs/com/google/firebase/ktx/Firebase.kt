// Stand-in for com.google.firebase.ktx.Firebase of the Firebase Kotlin extensions: the object that
// the Firebase ktx libraries hang their extensions on.
package com.google.firebase.ktx

object Firebase
