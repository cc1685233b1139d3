/*
 * Groups unrelated callback, file and HTTP helpers behind one class whose constructor `kind` picks
 * the behaviour of several methods. The file methods throw IOException whenever the disk change
 * they ask for does not happen. Splash loading just hands control straight on, and the Retrofit
 * callbacks only log. The permission methods show a toast on denial, and the video listener
 * methods do nothing. `kind` 2 selects the horizontal axis for the layout math; any other value
 * selects the vertical one. The companion adds a byte-level binary search over a sorted suffix
 * list and two response and header helpers.
 */
package app.ads

import android.graphics.Point
import android.widget.FrameLayout
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.X
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.comm.util.AdError
import common.ContextHandle
import flc.ast.R
import fs.FileOperations
import java.io.File
import java.io.IOException
import java.nio.charset.StandardCharsets
import okhttp3.Response
import orientation.AxisHelper
import retrofit2.Call
import retrofit2.Callback
import splash.SplashAdProvider
import stark.common.basic.utils.LogUtil
import stark.common.core.splash.ADBaseSplashActivity

/**
 * `kind` is read on every call: 2 means horizontal in the axis methods, and only 5 and 10 make
 * `onDenied` show a toast.
 */
class AdHelper(val kind: Int) : PermissionUtils.SingleCallback, PermissionUtils.SimpleCallback, SplashAdProvider, Callback<Any>, X, NativeExpressMediaListener, FileOperations, AxisHelper {
    /**
     * `File.delete` returns false both when the file is absent and when deletion fails, so the
     * `exists` check tells them apart: a missing file counts as deleted.
     */
    override fun deleteFile(file: File) {
        if (file.delete()) return
        if (file.exists()) throw IOException("failed to delete ${file}")
    }

    override fun fileExists(file: File): Boolean {
        return file.exists()
    }

    /**
     * The target is cleared first because `File.renameTo` behaviour with an existing destination
     * depends on the platform. A missing target is fine, since `deleteFile` tolerates it.
     */
    override fun renameFile(from: File, to: File) {
        deleteFile(to)
        if (from.renameTo(to)) return
        throw IOException("failed to rename ${from} to ${to}")
    }

    /** Deletes everything inside [directory], leaving the directory itself. */
    override fun deleteRecursively(directory: File) {
        // `listFiles` yields null for a non-directory or an I/O error, and that case is turned
        // into an exception.
        val files = directory.listFiles() ?: throw IOException("not a readable directory: ${directory}")
        for (file in files) {
            // Subdirectories are emptied first so that the following `delete` on them can succeed.
            // An empty `directory` leaves the loop with nothing to do.
            if (file.isDirectory) deleteRecursively(file)
            if (!file.delete()) throw IOException("failed to delete ${file}")
        }
    }

    /**
     * No ad is loaded: `layout` and `id` are ignored and control passes on at once.
     */
    override fun loadSplash(activity: ADBaseSplashActivity, layout: FrameLayout, id: String, callback: ContextHandle) {
        callback.proceed()
    }

    override fun isAvailable(): Boolean {
        return false
    }

    /**
     * Only the overall flag matters, and the three name lists are ignored.
     */
    override fun callback(isAllGranted: Boolean, granted: List<String>, deniedForever: List<String>, denied: List<String>) {
        if (!isAllGranted) {
            ToastUtils.showShort(R.string.perm_denied)
        }
    }

    /**
     * For example, `pickForAxis(3, 7)` returns 3 when `kind` is 2 and returns 7 otherwise.
     */
    override fun pickForAxis(horizontal: Int, vertical: Int): Int {
        return when (kind) {
            2 -> horizontal
            else -> vertical
        }
    }

    /**
     * This pairs with `verticalShare`: for any `kind` one of the two gets the whole `value` and
     * the other gets 0, so their sum is always `value`.
     */
    override fun horizontalShare(value: Int): Int {
        return when (kind) {
            2 -> value
            else -> 0
        }
    }

    override fun verticalShare(value: Int): Int {
        return when (kind) {
            2 -> 0
            else -> value
        }
    }

    /**
     * Checks whether the view's span, centre ± half size, overlaps the open range (-extraSpace,
     * endBound + extraSpace). For example, on the vertical axis with y=100, halfHeight=50 and
     * endBound=400, 50<400 and 150>0 give true. With y=-60 the result is false because -10 is not
     * >0. Touching an edge counts as not visible.
     */
    override fun isViewVisible(center: Point, halfWidth: Int, halfHeight: Int, endBound: Int, extraSpace: Int): Boolean {
        return when (kind) {
            2 -> {
                val x = center.x
                x - halfWidth < endBound + extraSpace && x + halfWidth > -extraSpace
            }
            else -> {
                val y = center.y
                y - halfHeight < endBound + extraSpace && y + halfHeight > -extraSpace
            }
        }
    }

    override fun onDenied() {
        when (kind) {
            5 -> ToastUtils.showShort(R.string.perm_denied)
            10 -> ToastUtils.showShort(R.string.perm_denied)
            else -> return
        }
    }

    /**
     * Failure and success are both logged at error level, together with the request URL.
     */
    override fun onFailure(call: Call<Any>, e: Throwable) {
        LogUtil.e("onFailure", e.toString(), call.request().url)
    }

    override fun onGranted() {}

    override fun onResponse(call: Call<Any>, response: retrofit2.Response<Any>) {
        LogUtil.e("onResponse", response.toString(), call.request().url)
    }

    /**
     * The video lifecycle callbacks below are intentionally empty.
     */
    override fun onVideoCached(view: NativeExpressADView) {}

    override fun onVideoComplete(view: NativeExpressADView) {}

    override fun onVideoError(view: NativeExpressADView, e: AdError) {}

    override fun onVideoInit(view: NativeExpressADView) {}

    override fun onVideoLoading(view: NativeExpressADView) {}

    override fun onVideoPageClose(view: NativeExpressADView) {}

    override fun onVideoPageOpen(view: NativeExpressADView) {}

    override fun onVideoPause(view: NativeExpressADView) {}

    override fun onVideoReady(view: NativeExpressADView, l: Long) {}

    override fun onVideoStart(view: NativeExpressADView) {}

    companion object {
        /**
         * Binary search over the newline-separated sorted list in [domainBytes] for the line that
         * equals the labels of [rules] from [rootIndex] on, joined by dots.
         */
        @JvmStatic
        fun findPublicSuffix(domainBytes: ByteArray, rules: Array<ByteArray>, rootIndex: Int): String? {
            // `low` and `high` are byte offsets into `domainBytes` and bound the half-open window
            // [low, high) still being searched, not line numbers.
            var low = 0
            var high = domainBytes.size
            while (low < high) {
                // Step back to the newline before the middle.
                var mid = (low + high) / 2
                // Byte 10 is '\n'. When no newline lies before `mid`, it stops at -1, so the first
                // line starts at offset 0.
                while (mid > -1 && domainBytes[mid] != 10.toByte()) {
                    mid--
                }
                val lineStart = mid + 1

                // Find the newline that ends this line.
                var lineOffset = 1
                var lineEnd: Int
                // The scan starts one byte past `lineStart`, and it expects every line to end with
                // '\n', the last one included.
                while (true) {
                    lineEnd = lineStart + lineOffset
                    if (domainBytes[lineEnd] == 10.toByte()) {
                        break
                    }
                    lineOffset++
                }
                val lineLength = lineEnd - lineStart

                // `rowIndex`/`labelByteIndex` walk the labels of `rules` and `lineByteIndex` walks
                // the line, so the two are compared as one dotted string.
                var rowIndex = rootIndex
                var expectDot = false
                var labelByteIndex = 0
                var lineByteIndex = 0
                var compareResult = 0
                while (true) {
                    val byte0: Int
                    // Between labels a virtual '.' is compared.
                    if (expectDot) {
                        byte0 = 46
                        expectDot = false
                    } else {
                        // Masking to 0..255 compares the bytes as unsigned values.
                        byte0 = rules[rowIndex][labelByteIndex].toInt() and 0xff
                    }
                    val byte1 = domainBytes[lineStart + lineByteIndex].toInt() and 0xff
                    compareResult = byte0 - byte1
                    if (compareResult != 0) {
                        break
                    }
                    lineByteIndex++
                    labelByteIndex++
                    if (lineByteIndex == lineLength) {
                        break
                    }
                    if (rules[rowIndex].size != labelByteIndex) {
                        continue
                    }
                    // The last label ran out while the line goes on. The loop ends with
                    // `compareResult` 0, and the lengths decide below.
                    if (rowIndex == rules.size - 1) {
                        break
                    }
                    rowIndex++
                    expectDot = true
                    // The dot step increments `labelByteIndex` too, so -1 becomes 0 and the next
                    // label is read from its first byte.
                    labelByteIndex = -1
                }

                // A positive result means the wanted name sorts after this line, so the search
                // continues past its newline. A negative one falls through to `high = mid`.
                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        low = lineEnd + 1
                        continue
                    }
                    // Prefixes match so far: compare how many bytes are left on each side.
                    val lineBytesLeft = lineLength - lineByteIndex
                    // For example, with rules ["co","uk"] and the line "co.uk", both sides are
                    // used up and 0 == 0, so "co.uk" is returned. With the line "co", 2 label
                    // bytes are left against 0, so the name sorts later and the search moves
                    // right.
                    var labelBytesLeft = rules[rowIndex].size - labelByteIndex
                    for (row in rowIndex + 1 until rules.size) {
                        labelBytesLeft += rules[row].size
                    }
                    if (labelBytesLeft >= lineBytesLeft) {
                        if (labelBytesLeft <= lineBytesLeft) {
                            val charset = StandardCharsets.UTF_8
                            return String(domainBytes, lineStart, lineLength, charset)
                        }
                        low = lineEnd + 1
                        continue
                    }
                }
                // `mid` is the newline before this line, so setting `high` to it drops this line
                // and everything after it.
                high = mid
            }
            // The window emptied without an exact match.
            return null
        }

        @JvmStatic
        fun stripResponseBody(response: Response?): Response? {
            return if (response?.body != null)
                response.newBuilder().body(null).build()
            else
                response
        }

        /**
         * Returns true if [header] is not a hop-by-hop header.
         */
        @JvmStatic
        fun isEndToEndHeader(header: String?): Boolean {
            // A comparison against each of these eight hop-by-hop names, ignoring case. A null
            // `header` matches none of them and yields true.
            return !"Connection".equals(header, ignoreCase = true) && !"Keep-Alive".equals(header, ignoreCase = true) && !"Proxy-Authenticate".equals(header, ignoreCase = true) && !"Proxy-Authorization".equals(header, ignoreCase = true) && !"TE".equals(header, ignoreCase = true) && !"Trailers".equals(header, ignoreCase = true) && !"Transfer-Encoding".equals(header, ignoreCase = true) && !"Upgrade".equals(header, ignoreCase = true)
        }
    }
}
