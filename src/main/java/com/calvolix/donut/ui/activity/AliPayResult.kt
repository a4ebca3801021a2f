package com.calvolix.donut.ui.activity

import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SnackbarUtils
import com.calvolix.donut.model.BaseModel
import com.calvolix.donut.model.RechargePayCodeModel

/**
 * Starts the Alipay SDK payment with the order string in payModel.data.content, then reports the
 * outcome.
 */
fun MakeSureOrderActivity.handleAliPayResult(payModel: BaseModel<RechargePayCodeModel>) {
    // payV2 returns a map of result fields, such as resultStatus and memo.
    val afterPayResult = PayTask(this).payV2(payModel.data.content, true)

    // Status 9000 goes to paySuccess, and every other status shows a snackbar on the pay button.
    // The SDK's memo is shown when present; otherwise each case uses its fixed message, and
    // unlisted statuses get the generic one.
    when (afterPayResult["resultStatus"]) {
        "9000" -> paySuccess()
        "4000" -> SnackbarUtils.with(binding.tvPay).setMessage(afterPayResult["memo"] ?: "订单支付失败").show()
        "5000" -> SnackbarUtils.with(binding.tvPay).setMessage(afterPayResult["memo"] ?: "重复请求").show()
        "6001" -> SnackbarUtils.with(binding.tvPay).setMessage(afterPayResult["memo"] ?: "取消支付").show()
        "6002" -> SnackbarUtils.with(binding.tvPay).setMessage(afterPayResult["memo"] ?: "网络连接出错").show()
        else -> SnackbarUtils.with(binding.tvPay).setMessage(afterPayResult["memo"] ?: "未知错误").show()
    }
}
