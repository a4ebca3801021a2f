// Replacement for Net (com.drake.net, not served here): a request being built, then sent through OkHttp and converted (or downloaded to a file).
package com.drake.net.request

import android.util.Base64
import com.blankj.utilcode.util.Utils
import com.drake.net.NetConfig
import com.drake.net.component.Progress
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.exception.ResponseException
import com.drake.net.interfaces.ProgressListener
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.math.BigInteger
import java.security.MessageDigest
import kotlin.reflect.KType
import kotlin.reflect.javaType

abstract class BaseRequest {
    /** A relative path, joined to NetConfig.host, or an absolute URL. */
    var path = ""
    var group: Any? = null
    var method = Method.GET
    val okHttpRequest = Request.Builder()
    var okHttpClient = NetConfig.okHttpClient
    var converter = NetConfig.converter
    protected val params = mutableListOf<Pair<String, String>>()
    private var downloadFileName: String? = null
    private var downloadDir: File? = null
    private var downloadMd5Verify = false
    private val downloadListeners = mutableListOf<ProgressListener>()

    // Other JVM names, so that these do not clash with the properties' setters.
    @JvmName("putPath")
    fun setPath(path: String) {
        this.path = path
    }

    @JvmName("putGroup")
    fun setGroup(group: Any?) {
        this.group = group
    }

    fun tag(tag: Any?) {
        okHttpRequest.tag(tag)
    }

    /** A null value is left out. */
    fun param(name: String, value: Any?) {
        if (value != null) params += name to value.toString()
    }

    fun setDownloadFileName(name: String) {
        downloadFileName = name
    }

    fun setDownloadDir(dir: File) {
        downloadDir = dir
    }

    /** When the response carries Content-MD5 (hex or base64), the file's MD5 must match it. */
    fun setDownloadMd5Verify(enabled: Boolean = true) {
        downloadMd5Verify = enabled
    }

    fun addDownloadListener(listener: ProgressListener) {
        downloadListeners += listener
    }

    protected fun url(): HttpUrl.Builder =
        (path.toHttpUrlOrNull() ?: (NetConfig.host + path).toHttpUrl()).newBuilder()

    abstract fun buildRequest(): Request

    /** Sends the request on the current thread and converts the response into [kType]. */
    @PublishedApi
    @OptIn(ExperimentalStdlibApi::class)
    @Suppress("UNCHECKED_CAST")
    internal fun <T> execute(kType: KType): T {
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(kType)
        val response = okHttpClient.newCall(buildRequest()).execute()
        try {
            if (kType.classifier == File::class) return download(response) as T
            return converter.onConvert<T>(kType.javaType, response) as T
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            throw ConvertException(response, cause = e)
        }
    }

    private fun download(response: Response): File {
        if (!response.isSuccessful) throw ResponseException(response, "下载失败 (${response.code})")
        val body = response.body!!
        // The name comes from setDownloadFileName or the URL's last path segment; the library can
        // also take it from the Content-Disposition header.
        val file = File(downloadDir ?: Utils.getApp().filesDir, downloadFileName ?: response.request.url.pathSegments.last())
        val digest = MessageDigest.getInstance("MD5")
        val total = body.contentLength()
        var done = 0L
        var percent = -1
        body.byteStream().use { input ->
            file.outputStream().use { output ->
                val buffer = ByteArray(8192)
                while (true) {
                    val n = input.read(buffer)
                    if (n < 0) break
                    output.write(buffer, 0, n)
                    digest.update(buffer, 0, n)
                    done += n
                    val progress = Progress(done, total)
                    if (progress.progress() != percent) {
                        percent = progress.progress()
                        downloadListeners.forEach { it.onProgress(progress) }
                    }
                }
            }
        }
        val expected = response.header("Content-MD5")
        val md5 = digest.digest()
        if (downloadMd5Verify && expected != null &&
            !expected.equals(BigInteger(1, md5).toString(16).padStart(32, '0'), true) &&
            expected != Base64.encodeToString(md5, Base64.NO_WRAP)
        ) {
            file.delete()
            throw NetException(response, "下载的文件MD5校验失败")
        }
        return file
    }
}
