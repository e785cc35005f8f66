// Stand-in for BRV (com.drake.brv), which no registry serves: its global setting.
package com.drake.brv.utils

object BRV {
    /** The BR variable id each item binding's model goes to; -1 binds no model. */
    var modelId: Int = -1
}
