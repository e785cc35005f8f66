/*
 * Gives Gson the generic Map<String, Any> type for parsing purchase JSON.
 */
package com.mk.read.center.viewModels

import com.google.gson.reflect.TypeToken

class SkuMapTypeToken : TypeToken<Map<String, Any>>()
