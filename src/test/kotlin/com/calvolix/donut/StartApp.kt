/*
 * Starts the app as a program run would. AppHost brings up the server and launches the launcher
 * activity, and the 商城 grid's first page is awaited. Two more seconds of running the looper
 * follow, then the window is drawn into target/start.png. NATIVE graphics mode makes Robolectric
 * draw real pixels into the bitmap.
 */
package com.calvolix.donut

import android.graphics.Bitmap
import android.graphics.Canvas
import com.calvolix.donut.model.homeFragments
import com.calvolix.donut.ui.fragment.home.HomeFragment
import com.drake.brv.utils.models
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (see README): the shop server replacement on a free local port, the app launched by its
 * manifest's launcher intent, and a screenshot of its first screen in target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test fun start() {
        AppHost.start()
        val activity = AppHost.launch()
        val home = homeFragments[0] as HomeFragment
        AppHost.waitFor("the home grid") { !home.binding.recyclerview.models.isNullOrEmpty() }
        AppHost.settle(2000)
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and a missing target folder makes
        // outputStream throw; PNG ignores the quality of 100.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Started against ${AppHost.server.url}; first screen in target/start.png")
        AppHost.stop()
    }
}
