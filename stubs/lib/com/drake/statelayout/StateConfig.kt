// Replacement for StateLayout's StateConfig (not served here): the app-wide default empty layout.
package com.drake.statelayout

import android.view.View
import androidx.annotation.LayoutRes

/**
 * Holds only the empty layout, while StateLayout's StateConfig also sets the loading and error
 * layouts and other defaults.
 */
object StateConfig {
    @LayoutRes
    var emptyLayout = View.NO_ID
}
