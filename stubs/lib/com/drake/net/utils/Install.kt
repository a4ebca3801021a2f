// Replacement for Net (com.drake.net, not served here): opens a downloaded APK with the system's installer.
package com.drake.net.utils

import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.Utils
import java.io.File

fun File.install() {
    val intent = Intent(Intent.ACTION_VIEW)
        .setDataAndType(Uri.fromFile(this), "application/vnd.android.package-archive")
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
    Utils.getApp().startActivity(intent)
}
