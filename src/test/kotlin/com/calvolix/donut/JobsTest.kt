/*
 * Launches the app once and checks its first screen's four tab titles and what start-up set in the
 * libraries: BRV binds rows through variable id 1, and StateLayout's empty state uses
 * layout_empty. AppHost's start and stop around it give a fresh server and fresh state.
 */
package com.calvolix.donut

import com.calvolix.donut.databinding.ActivityMainBinding
import com.calvolix.donut.ui.activity.MainActivity
import com.drake.brv.utils.BRV
import com.drake.statelayout.StateConfig
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One short test a job of the app, as a user runs it against the shop server replacement. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    @Before fun start() = AppHost.start()
    @After fun stop() = AppHost.stop()

    @Test fun appStartShowsFourTabs() {
        val main = AppHost.launch() as MainActivity
        val tabs = main.binding.homeCtb
        assertEquals(4, tabs.tabCount)
        assertEquals(listOf("首页", "榜单", "购物车", "我"), (0 until 4).map { tabs.getTitleView(it).text.toString() })
        assertEquals(1, BRV.modelId)
        assertEquals(R.layout.layout_empty, StateConfig.emptyLayout)
    }
}
