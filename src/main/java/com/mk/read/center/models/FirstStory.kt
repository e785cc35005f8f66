package com.mk.read.center.models

import java.io.Serializable

/**
 * The answer of the new-user pop-up request. No caller reads a member of it.
 */
class FirstStory : Serializable
