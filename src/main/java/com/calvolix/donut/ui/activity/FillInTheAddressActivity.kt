/*
 * Address editing screen. On start it reads the bundled pca.json region asset, parses it into
 * provinces and flattens them into three parallel lists that feed a cascading three-column picker.
 * The chosen region fills a text field. On save, the form is checked, then posted to upUserInfo
 * inside a dialog scope. Only after that call succeeds are the shared userInfo and isUpdateAddress
 * updated.
 */
package com.calvolix.donut.ui.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.SnackbarUtils
import com.drake.net.Post
import com.drake.net.utils.scopeDialog
import com.calvolix.donut.R
import com.calvolix.donut.databinding.ActivityFillInTheAddressBinding
import com.calvolix.donut.model.ProvinceModel
import com.calvolix.donut.model.ResultModel
import com.calvolix.donut.model.isUpdateAddress
import com.calvolix.donut.model.token
import com.calvolix.donut.model.userInfo
import com.calvolix.donut.ui.common.ui.ClickToHideKeyBoardActivity
import com.google.gson.Gson
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import org.json.JSONArray

/**
 * 填写地址
 */
class FillInTheAddressActivity : ClickToHideKeyBoardActivity<ActivityFillInTheAddressBinding>(R.layout.activity_fill_in_the_address) {

    /**
     * Index p here lines up with cityItems[p] and areaItems[p]. initJsonData replaces this list as
     * a whole.
     */
    private var provinceItems = ArrayList<ProvinceModel>()
    /**
     * cityItems[p][c] is the name of city c in province p.
     */
    private val cityItems = ArrayList<ArrayList<String>>()
    /**
     * areaItems[p][c][a] is area a of city c in province p. Each innermost list has at least one
     * entry.
     */
    private val areaItems = ArrayList<ArrayList<ArrayList<String>>>()

    private lateinit var provincePickerView: OptionsPickerView<Any>

    /**
     * The order is required: the picker takes the lists when it is built, and the save and region
     * listeners use the lateinit picker.
     */
    override fun initView() {
        initJsonData()
        provincePickerView = initProvinceSelect()
        setListener()
    }

    @SuppressLint("SetTextI18n")
    private fun setListener() {
        binding.userinfo = userInfo

        binding.headerBar.ivBack.setOnClickListener {
            finish()
        }
        binding.headerBar.tvTitle.text = "地址"
        binding.tvRealArea.setOnClickListener { provincePickerView.show() }
        binding.tvSaveAddress.setOnClickListener {
            val textRealArea = binding.tvRealArea.text.toString()
            val textDetailAddress = binding.etDetailAddress.text.toString()
            val textTel = binding.etTel.text.toString()
            val textConsignee = binding.etConsignee.text.toString()
            // The fields are checked in order: consignee, phone, region, detail. The first empty
            // one shows its message and stops the save. Only emptiness is checked.
            if(textConsignee.isEmpty()) {
                SnackbarUtils.with(it).setMessage("请填写收货人姓名").show()
                return@setOnClickListener
            }
            if(textTel.isEmpty()) {
                SnackbarUtils.with(it).setMessage("请填写收货人手机号").show()
                return@setOnClickListener
            }
            if(textRealArea.isEmpty()) {
                SnackbarUtils.with(it).setMessage("请先选择地区").show()
                return@setOnClickListener
            }
            if(textDetailAddress.isEmpty()) {
                SnackbarUtils.with(it).setMessage("请填写详细地址").show()
                return@setOnClickListener
            }
            scopeDialog {
                Post<ResultModel>("upUserInfo") {
                    param("token", token)
                    param("consignee", textConsignee)
                    param("tel", textTel)
                    // The region and detail are joined by one space, so region "A B C" with detail
                    // "Room 5" is sent as "A B C Room 5".
                    param("address", "$textRealArea $textDetailAddress")
                }.await()
                SnackbarUtils.with(it).setMessage("修改成功").show()
                // The local copy changes only after await returns, so a failed request leaves it
                // untouched.
                userInfo?.apply {
                    consignee = textConsignee
                    tel = textTel
                    address = "$textRealArea $textDetailAddress"
                    notifyChange()
                }
                // Tells observers of this shared value that the address changed.
                isUpdateAddress.value = true
            }.catch { e ->
                e.printStackTrace()
                // Uses the generic retry text when the exception has no message.
                SnackbarUtils.with(it).setMessage(e.message ?: "请重试").show()
            }
        }
    }

    /**
     * 选择省市区
     */
    private fun initProvinceSelect(): OptionsPickerView<Any> {
        val provincePickerView: OptionsPickerView<Any> =
            OptionsPickerBuilder(
                this
            ) { options1: Int, options2: Int, options3: Int, v: View? ->

                val provinceName = provinceItems[options1].pickerViewText
                var tx: String
                // For these four municipalities the city column is left out. Indices (0,2,1) give
                // provinceName + " " + areaItems[0][2][1].
                if (provinceName == "北京市" || provinceName == "上海市" || provinceName == "天津市" || provinceName == "重庆市") {
                    tx = provinceItems[options1].pickerViewText + " " +
                            areaItems[options1][options2][options3]
                } else {
                    // If a city had no areas, its "" placeholder leaves a trailing space in the
                    // text.
                    tx = provinceItems[options1].pickerViewText +
                            " " + cityItems[options1][options2] + " " +
                            areaItems[options1][options2][options3]
                }
                binding.tvRealArea.text = tx
                binding.tvRealArea.setTextColor(Color.parseColor("#464cae"))
            }
                .setCyclic(true, true, true)
                .build()
        // Links the columns: the second column shows cityItems[p] for the selected province p, and
        // the third shows areaItems[p][c].
        provincePickerView.setPicker(provinceItems, cityItems, areaItems)
        return provincePickerView
    }

    /**
     * The asset is re-read on every access. On IOException the text read so far is returned, which
     * may be empty.
     */
    private val json: String
        get() {
            val stringBuilder = StringBuilder()
            try {
                val bf = BufferedReader(
                    InputStreamReader(
                        assets.open("pca.json")
                    )
                )
                var line: String?
                bf.use {
                    // readLine drops line breaks, so the lines are concatenated without
                    // separators.
                    while (bf.readLine().also { line = it } != null) {
                        stringBuilder.append(line)
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return stringBuilder.toString()
        }

    /**
     * Each array element is turned back into a JSON string and mapped by Gson. Any exception stops
     * the loop and returns the provinces parsed before it, or an empty list.
     */
    private fun parseData(result: String): ArrayList<ProvinceModel> {//Gson 解析
        val detail = ArrayList<ProvinceModel>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(
                    data.optJSONObject(i).toString(),
                    ProvinceModel::class.java
                )
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return detail
    }

    private fun initJsonData() {
        val provinces = parseData(json)

        provinceItems = provinces

        for (index1 in provinces.indices) {
            val cityList = ArrayList<String>() //该省的城市列表（第二级）
            val provinceAreaList = ArrayList<ArrayList<String>>() //该省的所有地区列表（第三级）

            for (index2 in provinces[index1].city.indices) {
                val cityName = provinces[index1].city[index2].name
                cityList.add(cityName)

                val cityAreaList = ArrayList<String>()

                // A city without areas gets one empty entry, so the third column always has an
                // index 0 to select.
                if (provinces[index1].city[index2].area.isEmpty()) {
                    cityAreaList.add("")
                } else {
                    cityAreaList.addAll(provinces[index1].city[index2].area)
                }
                provinceAreaList.add(cityAreaList)
            }

            // Adding at the end keeps the index of each province equal to its index in
            // provinceItems.
            cityItems.add(cityList)
            areaItems.add(provinceAreaList)
        }
    }
}
