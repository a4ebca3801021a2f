/*
 * Serializes the cart items, the imported token and the chosen express id into a JSON request body
 * when a request builder calls it.
 */
package com.calvolix.donut.ui.activity

import com.drake.net.request.BodyRequest
import com.drake.net.request.MediaConst
import com.calvolix.donut.model.ProductBuyModel
import com.calvolix.donut.model.token
import com.google.gson.Gson
import okhttp3.RequestBody.Companion.toRequestBody

class DonutPayBodyInit(private val activity: MakeSureOrderActivity, private val expressId: Long) :
    (BodyRequest) -> Unit {
    override fun invoke(payRequest: BodyRequest) {
        // Each cart entry becomes an id and shopCarCount pair. The list is read at call time, and
        // a null list throws NullPointerException.
        val shops = activity.modelList!!.map {
            ProductBuyModel.ProductShopModel(
                it.id,
                it.shopCarCount
            )
        }

        payRequest.body = Gson().toJson(
            ProductBuyModel(
                token,
                shops,
                expressId
            )
        ).toRequestBody(MediaConst.JSON)
    }
}
