package com.mk.read.center.models

/**
 * The envelope of every server answer. code 0 means success; 2001 means the token is unknown and
 * 4001 that the balance does not cover a purchase. Gson fills the fields, so data is whatever the
 * server sent and may be null at run time even where T is not nullable.
 */
class CommonResponse<T>(
    var code: Int,
    var message: String,
    var data: T
)
