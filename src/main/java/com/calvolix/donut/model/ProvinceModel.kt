/*
 * Nested province, city and area-name data for a picker.
 */
package com.calvolix.donut.model

import com.contrarywind.interfaces.IPickerViewData

data class ProvinceModel(
    val name: String,
    val city: List<CityModel>
) : IPickerViewData {
    data class CityModel(
        val name: String,
        val area: List<String>
    )

    /**
     * Picker rows show the province by its name alone.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
