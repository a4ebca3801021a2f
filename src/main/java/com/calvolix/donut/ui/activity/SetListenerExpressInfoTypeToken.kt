/*
 * Captures BaseModel<ExpressDeliveryModel> as a runtime Type for setListenerExpressInfoGet's
 * converter.
 */
package com.calvolix.donut.ui.activity

import com.drake.net.reflect.TypeToken
import com.calvolix.donut.model.BaseModel
import com.calvolix.donut.model.ExpressDeliveryModel

class SetListenerExpressInfoTypeToken : TypeToken<BaseModel<ExpressDeliveryModel>>()
