/*
 * Shows a recharge screen for Alipay top-ups. A refresh loads the recharge options from
 * getRechargeTTQtype into a list, and a single pay-button row follows them. The checked flag on
 * each option holds the user's choice. Tapping the button sends the checked option's id and the
 * token to getTTQPayCode. The returned order string goes to Alipay's PayTask, and its resultStatus
 * is mapped to a snackbar message, with isRecharge set on success.
 */
package com.calvolix.donut.ui.activity

import android.view.View
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.SnackbarUtils
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Get
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.drake.net.utils.scopeNetLife
import com.calvolix.donut.R
import com.calvolix.donut.databinding.ActivityRechargeBinding
import com.calvolix.donut.model.BaseModel
import com.calvolix.donut.model.RechargeModel
import com.calvolix.donut.model.RechargeModel.RechargeItemModel
import com.calvolix.donut.model.RechargePayCodeModel
import com.calvolix.donut.model.isRecharge
import com.calvolix.donut.model.token
import com.calvolix.donut.ui.common.ui.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**充值页*/
class RechargeActivity : BaseActivity<ActivityRechargeBinding> (R.layout.activity_recharge){

    override fun initView() {
        binding.headerBar.tvTitle.text = "充值"
        binding.headerBar.ivBack.setOnClickListener{
            finish()
        }
        // The list mixes two row types: RechargeItemModel options, and one trailing String row
        // that draws the recharge button.
        binding.recyclerview.linear().setup {
            addType<RechargeItemModel>(R.layout.item_recharge)
            addType<String>(R.layout.item_recharge_pay)
            onClick(R.id.item){
                if(itemViewType == R.layout.item_recharge){
                    // Every option's flag is cleared before the tapped one is set, so a tap leaves
                    // exactly one option checked.
                    models?.forEach {
                        if(it is RechargeItemModel){
                            it.checked.set(false)
                        }
                    }
                    val m = getModel<RechargeItemModel>()
                    m.checked.set(true)
                    setChecked(modelPosition,m.checked.get())
                }
            }
            onClick(R.id.btRecharge){
                // Pays once for each checked option. If no option is checked, for example when the
                // list has only one item and index 1 was never preselected, the tap does nothing.
                models?.forEach {
                    if(it is RechargeItemModel && it.checked.get()){
                        pay(it.id,findView<View>(R.id.btRecharge))
                    }
                }
            }
            onBind {
                if(itemViewType == R.layout.item_recharge){
                    findView<View>(R.id.topView).visibility = if(modelPosition == 0) View.VISIBLE else View.GONE
                    // The pay row is always last, so itemCount-2 is the final option. With 4
                    // options and 5 rows, position 3 hides its bottomView.
                    findView<View>(R.id.bottomView).visibility = if(modelPosition == itemCount-2) View.GONE else View.VISIBLE
                }
            }
            binding.refreshView.onRefresh {
                scopeNetLife {
                    val model = Get<BaseModel<RechargeModel>>("getRechargeTTQtype").await()
                    // 默认选中第二项
                    val list = model.data?.content?.apply {
                        forEachIndexed { index, rechargeItemModel ->
                            rechargeItemModel.checked.set(index==1)
                        }
                    }
                    // If the response has no content, list is null. The empty-string row is added
                    // after the options so the button stays below them.
                    addData(list) { false }
                    addData(listOf("")) { false }
                }
            }.autoRefresh()
        }
    }

    /**支付宝支付
     * @param rechargeId 充值项id
     * @param view UI view 用来下snackbar弹框
     * */
    fun pay(rechargeId:Long,view: View){
        scopeDialog {
            val model = Post<BaseModel<RechargePayCodeModel>>("getTTQPayCode"){
                param("id",rechargeId)
                param("token", token)
            }.await()
            // A missing order string stops here, before Alipay is called.
            if(null == model.data){
                SnackbarUtils.with(view).setMessage("生成支付订单失败,请重试").show()
                return@scopeDialog
            }
            // payV2 blocks while the Alipay flow runs, so it is launched on the IO dispatcher.
            launch(Dispatchers.IO) {
                // payV2 返回支付结果
                val map = PayTask(this@RechargeActivity).payV2(model.data?.content,true)
                // Alipay's memo text is preferred, and the fixed text is only a fallback. Only
                // status 9000 sets isRecharge.
                when(map["resultStatus"]){
                    "9000"-> {
                        SnackbarUtils.with(view).setMessage(map["memo"]?:"支付成功").show()
                        isRecharge.value = true
                    }
                    "4000"-> {
                        SnackbarUtils.with(view).setMessage(map["memo"]?:"订单支付失败").show()
                    }
                    "5000"-> {
                        SnackbarUtils.with(view).setMessage(map["memo"]?:"重复请求").show()
                    }
                    "6001"-> {
                        SnackbarUtils.with(view).setMessage(map["memo"]?:"取消支付").show()
                    }
                    "6002"-> {
                        SnackbarUtils.with(view).setMessage(map["memo"]?:"网络连接出错").show()
                    }
                    else -> {
                        SnackbarUtils.with(view).setMessage(map["memo"]?:"未知错误").show()
                    }
                }
            }
        }.catch {
            // Errors from the order request or response parsing end up here and show their
            // message.
            SnackbarUtils.with(view).setMessage(it.message?:"未知错误").show()
        }
    }

}
