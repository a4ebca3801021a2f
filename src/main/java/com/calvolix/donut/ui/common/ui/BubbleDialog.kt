/*
 * Builds its content on creation: no title bar, the dialog_bubble layout, and the given title put
 * into tvTitle when that view exists.
 */
package com.calvolix.donut.ui.common.ui

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.widget.TextView
import com.calvolix.donut.R

/**
 * The loading dialog shown while a request runs: a spinner and [title].
 */
class BubbleDialog(activity: Activity, private val title: String) : Dialog(activity) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because a window feature can no longer be requested
        // once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_bubble)
        findViewById<TextView>(R.id.tvTitle)?.text = title
    }
}
