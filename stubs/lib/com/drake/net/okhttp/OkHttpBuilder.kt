// Replacement for Net (com.drake.net, not served here): OkHttpClient.Builder extensions that fill NetConfig inside NetConfig.initialize.
package com.drake.net.okhttp

import android.app.Dialog
import androidx.fragment.app.FragmentActivity
import com.drake.net.NetConfig
import com.drake.net.convert.NetConverter
import com.drake.net.interfaces.NetErrorHandler
import okhttp3.OkHttpClient

fun OkHttpClient.Builder.setDebug(debug: Boolean) = apply { NetConfig.debug = debug }

fun OkHttpClient.Builder.setConverter(converter: NetConverter) = apply { NetConfig.converter = converter }

/** The dialog that scopeDialog shows when it is given none. */
fun OkHttpClient.Builder.setDialogFactory(factory: (FragmentActivity) -> Dialog) =
    apply { NetConfig.dialogFactory = factory }

fun OkHttpClient.Builder.setErrorHandler(handler: NetErrorHandler) = apply { NetConfig.errorHandler = handler }
