// Stand-in for Alipay's PayTask: no payment service is reachable here, so every payment answers unpaid
// (resultStatus 6001, cancelled by the user) and nothing is ever paid.
package com.alipay.sdk.app

import android.app.Activity
import androidx.annotation.VisibleForTesting

/**
 * payV2 ignores both arguments; Alipay's SDK pays the order that orderInfo describes.
 */
class PayTask(activity: Activity) {

    /** Blocks like the SDK would, and answers unpaid. */
    fun payV2(orderInfo: String?, showPayLoading: Boolean): Map<String, String> = answer

    companion object {
        private val UNPAID = mapOf("resultStatus" to "6001")

        @Volatile
        private var answer = UNPAID

        /** For tests only: the answer every payV2 gives from now on; null restores unpaid. The app never calls it. */
        @VisibleForTesting
        fun setAnswerForTest(result: Map<String, String>?) {
            answer = result ?: UNPAID
        }
    }
}
