// Replacement for MMKV (its native library cannot load under Robolectric): each store is the SharedPreferences
// file named after its id, so values last across a restart of the app.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val prefs: SharedPreferences) {

    fun putString(key: String, value: String?): Boolean = prefs.edit().putString(key, value).commit()

    fun getString(key: String, defaultValue: String?): String? = prefs.getString(key, defaultValue)

    fun clearAll() {
        prefs.edit().clear().commit()
    }

    companion object {
        private lateinit var appContext: Context

        /**
         * Returns nothing, while MMKV's initialize returns the root directory of its files.
         */
        fun initialize(context: Context) {
            appContext = context.applicationContext
        }

        fun defaultMMKV() = mmkvWithID("mmkv.default")

        fun mmkvWithID(mmapID: String) = MMKV(appContext.getSharedPreferences(mmapID, Context.MODE_PRIVATE))
    }
}
