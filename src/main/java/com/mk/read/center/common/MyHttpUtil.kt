/*
 * Builds the app's HTTP layer: signed form bodies for requests and a Retrofit response converter.
 * Callers pass fields to buildRequestBody, which adds device and user fields from SPStorage,
 * URL-encodes every pair and appends an MD5 sign computed over the sorted raw pairs. Each response
 * body goes through MyGsonResponseConverter, which decodes it with ResponseCodec according to the
 * language setting, parses it with Gson and reacts to codes 2001 and 4001 before returning the
 * parsed object. The client, base URL and converter factory reach HttpUtil through overridden
 * properties.
 */
package com.mk.read.center.common

import android.content.Intent
import base.BaseApp
import codec.ResponseCodec
import com.drake.channel.sendTag
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.mk.read.App
import com.mk.read.center.dialog.showGeneralReminderDialog
import com.mk.read.center.models.CommonResponse
import com.mk.read.center.ui.LoginActivity
import com.mk.read.center.ui.main.mine.pay.RechargeActivity
import com.mk.read.center.utils.AndroidUtils
import com.belrimex.library.utils.HttpUtil
import java.io.UnsupportedEncodingException
import java.lang.reflect.Type
import java.net.URLEncoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Collections
import java.util.concurrent.TimeUnit
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

class MyHttpUtil : HttpUtil<Api>() {

    companion object {
        @get:JvmName("instance") @set:JvmName("instance")
        var instance = MyHttpUtil()

        /**
         * Reads the shared instance while holding the companion object's lock.
         */
        fun getInstance(): MyHttpUtil {
            synchronized(this) {
                return instance
            }
        }

        private fun setInstance(instance: MyHttpUtil) {
            this.instance = instance
        }

        fun buildRequestBody(
            paramsMap: MutableMap<String, String> = HashMap()
        ): RequestBody {
            // The body carries the encoded query-style string from getParams under the media type
            // "text".
            return RequestBody.create(MediaType.parse("text"), getParams(paramsMap))
        }

        /**
         * Writes the four identity fields into the caller's map, so a caller entry with the same
         * key is overwritten and the map keeps these entries after the call.
         */
        private fun getParams(paramsMap: MutableMap<String, String>): String {
            val params = StringBuilder()
            paramsMap["deviceID"] = AndroidUtils.getDeviceId(BaseApp.getApplication())
            paramsMap["token"] = SPStorage.user.token.toString()
            paramsMap["userId"] = SPStorage.user.id.toString()
            paramsMap["userFrom"] = SPStorage.userFrom.toString()
            // Each pair is appended as "&key=value" with only the value URL-encoded in UTF-8, and
            // the pairs follow the map's own iteration order.
            for ((key, value) in paramsMap) {
                params.append("&").append(key).append("=").append(URLEncoder.encode(value, "utf-8"))
            }
            // The sign is computed from unencoded values in sorted order, so it does not depend on
            // the map's iteration order or on URL encoding.
            params.append("&sign=").append(
                if (paramsMap.size == 0) "" else generateSignature(
                    sortParams(paramsMap)
                )
            )
            // Drops the leading "&", so {bookId=7} becomes "bookId=7&deviceID=…&…&sign=<hex>".
            return params.substring(1)
        }

        // 签名 = MD5(盐 + 排序后的参数)
        private fun generateSignature(paramsMap: String): String? {
            val stringOfParamsMap = "YOUR_SIGN_SALT" + paramsMap
            return md5(stringOfParamsMap)
        }

        /**
         * Sorts whole "key=value" strings, so {b=2, a=1} gives "a=1&b=2"; getParams always adds
         * four keys first, so the list is never empty when called from there.
         */
        private fun sortParams(mapParams: MutableMap<String, String>): String {
            val listParams: MutableList<String> = ArrayList()
            for ((key, value) in mapParams) {
                listParams.add("$key=$value")
            }
            Collections.sort(listParams)
            val sb = StringBuffer()
            for (i in listParams.indices) {
                sb.append(listParams[i])
                sb.append("&")
            }
            // Removes the "&" left after the last pair.
            sb.deleteCharAt(sb.length - 1)
            return sb.toString()
        }

        /**
         * Returns the lowercase hex MD5 digest of the UTF-8 bytes, or null if the digest or
         * charset cannot be obtained.
         */
        private fun md5(str: String): String? {
            val digest: ByteArray = try {
                val md5 = MessageDigest.getInstance("MD5")
                md5.digest(str.toByteArray(charset("UTF-8")))
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
                return null
            } catch (e: UnsupportedEncodingException) {
                e.printStackTrace()
                return null
            }
            //16是表示转换为16进制数
            val sb = StringBuilder(2 * digest.size)
            for (b in digest) {
                // Masking turns a signed byte into 0–255, so byte -1 gives 255 and prints "ff".
                val i = b.toInt() and 0xff
                // Pads single-digit values, so 10 prints as "0a" and the result is always two
                // characters per byte.
                if (i < 0x10) {
                    sb.append("0")
                }
                sb.append(Integer.toHexString(i))
            }
            return sb.toString()
        }
    }

    /**
     * Each read builds a new OkHttpClient from super.client with 30-second connect, read and write
     * timeouts.
     */
    override val client: OkHttpClient
        get() = super.client.newBuilder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()

    // The system property center.baseUrl points the app at another server.
    override val baseUrl: String?
        get() = System.getProperty("center.baseUrl", "https://api.novel.example/")

    override val converterFactory: Converter.Factory
        get() = MyResponseBodyConverterFactory()

    class MyResponseBodyConverterFactory : Converter.Factory() {
        private val gson: Gson = Gson()
        override fun responseBodyConverter(
            type: Type,
            annotations: Array<Annotation>,
            retrofit: Retrofit
        ): Converter<ResponseBody, *>? {
            // Gets the Gson adapter for the call's declared return type, cast to Any so one
            // converter class serves every type.
            val adapter = gson.getAdapter(TypeToken.get(type))
            @Suppress("UNCHECKED_CAST")
            return MyGsonResponseConverter(gson, adapter as TypeAdapter<Any>)
        }
    }

    class MyGsonResponseConverter<T>(
        val gson: Gson,
        val adapter: TypeAdapter<T>
    ) : Converter<ResponseBody, T> {
        override fun convert(value: ResponseBody): T? {
            value.use { body ->
                val response = body.string()
                // The codec is chosen by the stored language, so the response must be encoded to
                // match that setting.
                val json =
                    if (SPStorage.language == Language.Simple.type) ResponseCodec.decodeSimple(
                        response
                    ) else ResponseCodec.decodeComplex(response)
                val parsedJson = adapter.fromJson(json)
                // Every response type must be a CommonResponse, or this cast throws.
                when ((parsedJson as CommonResponse<*>).code) {
                    2001 -> {
                        // Code 2001 marks the user as logged out and opens LoginActivity; NEW_TASK
                        // is needed because it starts from the application context.
                        SPStorage.isLogin = false
                        Intent(App.app, LoginActivity::class.java)
                            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
                            .apply { App.app.startActivity(this) }
                    }
                    4001 -> {
                        try {
                            val activity = App.app.activity
                            if (activity != null) {
                                // The dialog is shown through runOnUiThread because the converter
                                // can run off the main thread.
                                activity.runOnUiThread {
                                activity.showGeneralReminderDialog(
                                    content =
                                    when (SPStorage.language) {
                                        Language.Simple.type -> "余额不足,是否跳转到充值页面?"
                                        else -> "余額不足,是否跳轉到充值頁面?"
                                    },
                                    onCancel = {
                                        sendTag("JumpPaymentPage")
                                        it.dismiss()
                                    },
                                    onSure = {
                                        sendTag("JumpPaymentPage")
                                        it.dismiss()
                                        val intent = Intent(activity, RechargeActivity::class.java)
                                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                        activity.startActivity(intent)
                                    }
                                )
                                }
                            }
                        } catch (e: Exception) {
                            e.message
                        }

                    }
                    else -> {
                    }
                }
                // The parsed object is returned whatever the code, so callers still receive 2001
                // and 4001 responses.
                @Suppress("UNCHECKED_CAST")
                return parsedJson as T
            }
        }

    }

}
