/*
 * Shows an order confirmation screen and pays for it. The items come from the "models" intent
 * extra, the address from `userInfo`, and the delivery options from the shared
 * `expressDeliveryData` cache or a "getExpressInfo" request. `setTotalPrice` recomputes the total
 * from the order list and the checked delivery option each time either one changes. The pay button
 * checks the shown address, then starts either an Alipay order ("buyShopsT" followed by `PayTask`)
 * or a donut balance order ("ttqBuyShopsT"), depending on which payment checkbox is ticked. Both
 * paths end in `paySuccess`, which closes the screen.
 */
package com.calvolix.donut.ui.activity

import android.graphics.Color
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SnackbarUtils
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.calvolix.donut.BR
import com.calvolix.donut.R
import com.calvolix.donut.databinding.ActivityMakeSureOrderBinding
import com.calvolix.donut.model.BaseModel
import com.calvolix.donut.model.ExpressDeliveryModel
import com.calvolix.donut.model.HomeItemZModel
import com.calvolix.donut.model.ResultModel
import com.calvolix.donut.model.expressDeliveryData
import com.calvolix.donut.model.isUpdateAddress
import com.calvolix.donut.model.userInfo
import com.calvolix.donut.ui.common.ui.BaseActivity
import com.calvolix.donut.vm.asIosConfirm
import com.calvolix.donut.vm.bindingTextFormatRMB
import com.lxj.xpopup.XPopup
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MakeSureOrderActivity :
    BaseActivity<ActivityMakeSureOrderBinding>(R.layout.activity_make_sure_order) {


    private var position: Int = 0

    val colorBlack by lazy { Color.BLACK }
    /**
     * The colors are lazy, so `getColor` runs only after the activity has its resources and not
     * while the field is being constructed.
     */
    val colorGray by lazy { getColor(R.color.blogger_line_gary) }
    val colorRed by lazy { getColor(android.R.color.holo_red_light) }

    /**
     * Holds the ordered items read in `initView`; a null or empty value stops setup and closes the
     * screen.
     */
    internal var modelList: List<HomeItemZModel>? = null

    override fun initView() {
        binding.headerBar.tvTitle.text = "确认订单"

        // The safe cast yields null when the extra is missing or is not a List, and the next check
        // handles that the same as an empty list.
        modelList = intent.getSerializableExtra("models") as? List<HomeItemZModel>?
        if (modelList.isNullOrEmpty()) {
            // Back press, outside taps and the hidden cancel button cannot close this dialog, so
            // the only way out is confirm, which finishes the activity.
            XPopup.Builder(this).isLightStatusBar(true)
                .dismissOnTouchOutside(false).dismissOnBackPressed(false)
                .asIosConfirm(
                    "数据出错,请重试",
                    isHideCancel = true
                ) {
                    finish()
                }.show()
            // Returning here skips the adapters, the delivery request and the click handlers for
            // an empty order.
            return
        }


        setAddress()
        setListener()


        binding.rvExpressDelivery.linear(RecyclerView.HORIZONTAL).divider {
            setDivider(10, true)
        }.setup {

            addType<ExpressDeliveryModel.ExpressDeliveryItemModel>(R.layout.item_express_delivery)
            // Keeps a single selection: with two options, clicking the second sets the flags to
            // [false, true]. The total is then recomputed because the delivery price changed.
            onClick(R.id.item) {
                //点击快递
                models?.forEachIndexed { index, model ->
                    (model as ExpressDeliveryModel.ExpressDeliveryItemModel).checked.set(index == modelPosition)
                }

                setTotalPrice()
            }

            onBind {
                // Every delivery item is bound with `strikeThrough` set to true.
                getBinding<ViewDataBinding>().setVariable(BR.strikeThrough, true)
            }

            // Two initial options priced "0" with the first checked, so the total and
            // `getExpressId` have a checked entry until the request below replaces the models.
            models =
                listOf(
                    ExpressDeliveryModel.ExpressDeliveryItemModel(
                        1,
                        "",
                        "0",
                        "",
                        ObservableBoolean(true)
                    ),
                    ExpressDeliveryModel.ExpressDeliveryItemModel(
                        2,
                        "",
                        "0",
                        "",
                        ObservableBoolean(false)
                    )
                )
        }

        // Reuses the cached options when there are any, and otherwise fetches them and appends
        // each one to the cache. Either way only index 0 is checked. If the response has no
        // content, the models become null and the delivery price counts as "0".
        scopeDialog(cancelable = false) {
            val express = if (expressDeliveryData.isNotEmpty()) {
                expressDeliveryData.forEachIndexed { index, model ->
                    model.checked.set(index == 0)
                }
                expressDeliveryData
            } else {
                val data = Get<BaseModel<ExpressDeliveryModel>>("getExpressInfo").await().data
                data?.content?.forEachIndexed { index, model ->
                    model.checked.set(index == 0)
                    expressDeliveryData.add(model)
                }
                data?.content
            }

            binding.rvExpressDelivery.models = express
            setTotalPrice()

        }

        // The first total is computed right away using the initial "0" delivery options; the
        // scoped request recomputes it once the real options arrive.
        setOrderList(modelList)
        setTotalPrice()

        // The two checkbox pairs act like radio buttons: tapping the text or the icon ticks one
        // box and clears the other, with debouncing against repeat taps.
        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.tvali, binding.ivali)) {
            binding.cbttq.isChecked = false
            binding.cbali.isChecked = true
        }

        ClickUtils.applySingleDebouncing(arrayOf<View>(binding.tvttq, binding.ivttq)) {
            binding.cbali.isChecked = false
            binding.cbttq.isChecked = true
        }
    }

    private fun setOrderList(orderList: List<HomeItemZModel>?) {
        binding.rvOrder.linear().setup(OrderListSetup(orderList.orEmpty().toMutableList(), this))
    }


    /**
     * Total = sum of price × shopCarCount + the price of the checked delivery option. For example,
     * prices 12.5 and 3 with counts 2 and 1 give 28.0, and a checked option priced "6" gives 34.0.
     * A parse failure in the order sum falls back to 0.
     */
    internal fun setTotalPrice(buyCount: Int = 1) {
        val orderPrice: BigDecimal = try {
            ((binding.rvOrder.models as? List<HomeItemZModel>)?.fold(BigDecimal.valueOf(0)) { acc, model ->
                acc.add(BigDecimal(model.price).multiply(BigDecimal(model.shopCarCount)))
            }
                ?: BigDecimal(0))
        } catch (_: Exception) {
            BigDecimal(0)
        }
        // Falls back to "0" when no option is checked or the models are not delivery items.
        val expressPrice =
            BigDecimal((binding.rvExpressDelivery.models as? List<ExpressDeliveryModel.ExpressDeliveryItemModel>)
                ?.find { it.checked.get() }?.price ?: "0")

        LogUtils.d(orderPrice, expressPrice)

        binding.tvTotalPrice.bindingTextFormatRMB(orderPrice.add(expressPrice).toString())
    }

    /**
     * The address group is shown only when the phone, address and consignee are all non-empty;
     * otherwise the prompt to enter an address is shown.
     */
    private fun setAddress() {
        val userInfo = userInfo
        if (userInfo == null) {
            binding.tvPleaseInputAddress.visibility = View.VISIBLE
        } else {
            if (userInfo.tel.isNotEmpty() && userInfo.address.isNotEmpty() && userInfo.consignee.isNotEmpty()) {
                binding.groupAddress.visibility = View.VISIBLE
                binding.tvPleaseInputAddress.visibility = View.GONE

                binding.tvConsignee.text = userInfo.consignee
                binding.tvTel.text = userInfo.tel
                binding.tvDetailAddress.text = userInfo.address

            } else {
                binding.tvPleaseInputAddress.visibility = View.VISIBLE
            }
        }
    }

    private fun setListener() {
        binding.clAddress.setOnClickListener {
            ActivityUtils.startActivity(this, FillInTheAddressActivity::class.java)
        }

        binding.headerBar.ivBack.setOnClickListener {
            finish()
        }

        // Checks the text views that `setAddress` filled, not `userInfo` itself. If the cache is
        // empty, the options are fetched again before paying, and an empty response only shows a
        // snackbar.
        binding.tvPay.setOnClickListener {
            if (binding.tvConsignee.text.isNotEmpty()
                && binding.tvDetailAddress.text.isNotEmpty()
                && binding.tvTel.text.isNotEmpty()
            ) {
                if (expressDeliveryData.isEmpty()) {
                    scopeDialog {
                        val expressDeliveryInfo =
                            Get<BaseModel<ExpressDeliveryModel>>("getExpressInfo").await().data
                        if (expressDeliveryInfo?.content.isNullOrEmpty()) {
                            SnackbarUtils.with(binding.tvPay).setMessage("没有找到快递").show()
                        } else {
                            expressDeliveryData.addAll(expressDeliveryInfo!!.content!!)
                            binding.rvExpressDelivery.models = expressDeliveryData
                            showPayBottomList()
                        }
                    }
                } else {
                    showPayBottomList()
                }
            } else {
                XPopup.Builder(this).asIosConfirm(
                    "请先填写收货地址",
                    "确定",
                    isHideCancel = true,
                ) {
                    // Opens the address screen by triggering the address container's own click
                    // listener.
                    binding.clAddress.performClick()
                }.show()
            }
        }


        // Runs for as long as the lifecycle scope lives, and reapplies the address each time
        // `isUpdateAddress` emits true, for example after returning from the address screen.
        lifecycleScope.launch {
            isUpdateAddress.collect {
                if (it) {
                    setAddress()
                }
            }
        }
    }

    /**
     * Exactly one ticked checkbox picks the payment path; with both or neither ticked, nothing
     * happens.
     */
    fun showPayBottomList() {
        if (binding.cbali.isChecked && !binding.cbttq.isChecked) {
            aliPay()
        } else if (binding.cbttq.isChecked && !binding.cbali.isChecked) {
            donutPay()
        }
    }

    private fun donutPay() {
        scopeDialog {
            val expressId = getExpressId()
            // -1 means no option is checked; `getExpressId` has already shown the snackbar, so
            // this only stops.
            if (expressId == -1L) {
                return@scopeDialog
            }

            // `await` throws when the request fails, which skips `paySuccess` and runs the catch
            // block below.
            Post<ResultModel>("ttqBuyShopsT", block = DonutPayBodyInit(this@MakeSureOrderActivity, expressId)).await()

            paySuccess()
        }.catch {
            // Errors are sorted by message text. A message containing "需要成为" shows a dialog that
            // can't be dismissed and finishes the activity, a message about too few donuts offers
            // the recharge screen, and anything else shows a snackbar.
            if (it.message?.contains("需要成为") == true) {
                XPopup.Builder(this@MakeSureOrderActivity).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asIosConfirm(
                        it.message!!,
                        "确定",
                        "",
                        true
                    ) {
                        finish()
                    }.show()
            } else if (it.message?.contains("甜甜圈不够") == true) {
                XPopup.Builder(this@MakeSureOrderActivity).asIosConfirm(
                    "甜甜圈不够了,是否充值",
                    "去充值",
                    "取消"
                ) {
                    ActivityUtils.startActivity(this@MakeSureOrderActivity, RechargeActivity::class.java)
                }.show()
            } else {
                SnackbarUtils.with(binding.tvPay).setMessage(it.message ?: "订单生成错误,请重试").show()
            }
        }
    }

    /**
     * Returns the checked option's id, or -1 after showing a snackbar when none is checked.
     */
    private fun getExpressId(): Long {
        val expressModel =
            (binding.rvExpressDelivery.models as List<ExpressDeliveryModel.ExpressDeliveryItemModel>)
                .find { it.checked.get() }

        val expressId = expressModel?.id ?: -1L
        if (expressId == -1L) {
            SnackbarUtils.with(binding.tvPay).setMessage("请选择快递").show()
        }

        return expressId
    }

    private fun aliPay() {
        scopeDialog {

            val expressId = getExpressId()
            if (expressId == -1L) return@scopeDialog

            // The returned `data` is the order string that is passed to `PayTask`.
            val orderModel = Post<BaseModel<String>>("buyShopsT", block = AliPayBodyInit(this@MakeSureOrderActivity, expressId)).await()

            if (orderModel.data == null) {
                SnackbarUtils.with(binding.tvPay).setMessage("订单生成失败,请重试").show()
                return@scopeDialog
            }

            // 支付宝支付需在子线程调起
            launch(Dispatchers.IO) {
                val payResult = PayTask(this@MakeSureOrderActivity).payV2(orderModel.data, true)
                // Only resultStatus "9000" leads to `paySuccess`, and it switches back to Main
                // because it shows a dialog; any other result ends silently.
                if (payResult["resultStatus"] == "9000") {
                    withContext(Dispatchers.Main) { paySuccess() }
                }
            }
        }.catch {
            // Uses the same handling as `donutPay`, except there is no balance case.
            if (it.message?.contains("需要成为") == true) {
                XPopup.Builder(this@MakeSureOrderActivity).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asIosConfirm(
                        it.message!!,
                        "确定",
                        "",
                        true
                    ) {
                        finish()
                    }.show()
            } else {
                SnackbarUtils.with(binding.tvPay).setMessage(it.message ?: "订单生成错误,请重试").show()
            }
        }
    }

    /**
     * The dialog can only be closed with its button, which finishes the activity.
     */
    fun paySuccess() {
        XPopup.Builder(this@MakeSureOrderActivity)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asIosConfirm(
                content = "支付成功",
                confirmBtnText = "关闭",
                isHideCancel = true
            ) { finish() }
            .show()
    }
}
