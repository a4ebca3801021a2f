/*
 * Shows the bill: a back arrow and title in the header, then one list where each date row is
 * followed by that date's money records. Pulling to refresh, and the automatic refresh on open,
 * posts the token to getMoneyLog. Each returned date is wrapped in a GroupLogModel and the groups
 * are handed to the refresh layout.
 */
package com.calvolix.donut.ui.activity

import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.calvolix.donut.R
import com.calvolix.donut.databinding.ActivityLogBinding
import com.calvolix.donut.model.BaseModel
import com.calvolix.donut.model.GroupLogModel
import com.calvolix.donut.model.LogModel
import com.calvolix.donut.model.token
import com.calvolix.donut.ui.common.ui.BaseActivity

/**账单页*/
class LogActivity : BaseActivity<ActivityLogBinding>(R.layout.activity_log) {

    override fun initView() {
        binding.headerBar.ivBack.setOnClickListener {
            finish()
        }
        binding.headerBar.tvTitle.text = "账单"
        binding.recyclerview.linear().setup {
            // Group rows and record rows use separate layouts; record rows come from each group's
            // itemSublist once the group is expanded.
            addType<GroupLogModel>(R.layout.item_log_hover)
            addType<LogModel.LogItemModel.LogItemDetailsModel>(R.layout.item_log)
        }
        binding.refreshView.onRefresh {
            scopeNetLife {
                // The converter returns the whole envelope, so the dates sit in
                // model.data.content; the trailing lambda given to addData returns false, so no
                // further page is asked for.
                val model = Post<BaseModel<LogModel>>("getMoneyLog") {
                    param("token", token)
                }.await()
                // Each date is an expanded group row, followed by that date's records
                addData(model.data?.content?.map {
                    GroupLogModel().apply {
                        time = it.date
                        itemSublist = it.arr
                        itemExpand = true
                    }
                }) { false }
            }
        }.autoRefresh()
    }
}
