/*
 * Runs one small deferred action, chosen by `kind`, against a `target` that it casts to the type
 * that action needs. Several kinds detach an ad SDK listener and clear the loader's reference. One
 * kind flushes identifier statistics counters to a content provider and then resets them. Others
 * advance a recording timer and re-post its task every second, or update dialogs and views. Kind
 * 18 is a blocking cleanup loop over an idle connection pool. Every kind not listed sends an
 * HTTP/2 ping.
 */
package app.runnables2

import adapter.DeferredTask
import adapter.KsFullVideoLoader
import adapter.KsInterstitialLoader
import adapter.KsNativeLoader
import adapter.KsRewardVideoLoader
import adapter.PendingTask
import android.content.ContentValues
import android.content.Context
import android.graphics.RectF
import android.net.Uri
import android.util.Log
import bidding.KsBiddingLoader
import com.blankj.utilcode.util.T_2
import com.bytedance.msdk.adapter.ks.base.utils.MediationApiLog
import com.hjq.bar.TitleBar
import com.kwad.sdk.api.KsFullScreenVideoAd
import com.kwad.sdk.api.KsInterstitialAd
import com.kwad.sdk.api.KsNativeAd
import com.kwad.sdk.api.KsRewardVideoAd
import com.stark.camera.kit.filter.CameraActivity
import com.stark.picselect.activity.BaseSelectActivity
import com.warkiz.widget.IndicatorSeekBar
import com.yarolegovich.discretescrollview.DiscreteScrollView
import connection.IdleConnectionPool
import connection.PooledConnection
import flc.ast.activity.EditActivity
import flc.ast.activity.CameraActivity as AppCameraActivity
import flc.ast.activity.PicCropLoadCallback
import http2.Http2Session
import identifier.IdentifierStats
import okhttp3.internal.closeQuietly
import stark.common.basic.utils.TimeUtil

/** Runs one of several small deferred actions on [target], chosen by [kind]. */
class Dispatcher(
    val target: Any,
    val kind: Int
) : Runnable {
    /**
     * A `target` whose type does not fit `kind` throws ClassCastException at the cast.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val bar = target as TitleBar
                // The bar is registered as its own layout change listener, which compiles only
                // because `TitleBar` implements that listener interface.
                bar.addOnLayoutChangeListener(bar)
            }
            1 -> (target as PendingTask).perform()
            2 -> (target as DeferredTask).execute()
            3 -> {
                // Kinds 3–6 follow one pattern: unhook the ad's listener, then null the loader's
                // field. The null check makes a second run harmless.
                val loader = target as KsNativeLoader
                val ad: KsNativeAd? = loader.nativeAd
                if (ad != null) {
                    ad.setVideoPlayListener(null)
                    loader.nativeAd = null
                }
            }
            4 -> {
                val loader = target as KsFullVideoLoader
                MediationApiLog.i("TMe", "ks_KsFullVideoLoader onDestroy")
                val ad: KsFullScreenVideoAd? = loader.fullScreenVideoAd
                if (ad != null) {
                    ad.setFullScreenVideoAdInteractionListener(null)
                    loader.fullScreenVideoAd = null
                }
            }
            5 -> {
                val loader = target as KsInterstitialLoader
                val ad: KsInterstitialAd? = loader.interstitialAd
                if (ad != null) {
                    ad.setAdInteractionListener(null)
                    loader.interstitialAd = null
                }
            }
            6 -> {
                val loader = target as KsRewardVideoLoader
                val ad: KsRewardVideoAd? = loader.rewardVideoAd
                if (ad != null) {
                    ad.setRewardAdInteractionListener(null)
                    loader.rewardVideoAd = null
                }
            }
            7 -> (target as IndicatorSeekBar).requestLayout()
            8 -> (target as DiscreteScrollView).b()
            9 -> {
                // All twelve counters are summed, so a row is written only when at least one event
                // was counted since the last flush.
                val oaidTotal = IdentifierStats.oaidQueryCount + IdentifierStats.oaidSuccessCount + IdentifierStats.oaidFailCount
                val vaidNull = IdentifierStats.vaidNullCount
                if (oaidTotal + IdentifierStats.oaidNullCount + (IdentifierStats.vaidQueryCount + IdentifierStats.vaidSuccessCount + IdentifierStats.vaidFailCount + vaidNull) + (IdentifierStats.aaidQueryCount + IdentifierStats.aaidSuccessCount + IdentifierStats.aaidFailCount + IdentifierStats.aaidNullCount) > 0) {
                    val values = ContentValues()
                    // `bulkInsert` takes an array, so the single row is wrapped in one.
                    val valuesArray = arrayOf(values)
                    // Each column holds `formatCounts` of the four query, success, fail and null
                    // counters for one identifier type.
                    values.put("oaid", IdentifierStats.formatCounts(target as IdentifierStats, IdentifierStats.oaidQueryCount, IdentifierStats.oaidSuccessCount, IdentifierStats.oaidFailCount, IdentifierStats.oaidNullCount))
                    values.put("vaid", IdentifierStats.formatCounts(target as IdentifierStats, IdentifierStats.vaidQueryCount, IdentifierStats.vaidSuccessCount, IdentifierStats.vaidFailCount, IdentifierStats.vaidNullCount))
                    values.put("aaid", IdentifierStats.formatCounts(target as IdentifierStats, IdentifierStats.aaidQueryCount, IdentifierStats.aaidSuccessCount, IdentifierStats.aaidFailCount, IdentifierStats.aaidNullCount))
                    val helper = IdentifierStats.dbHelper
                    val uri = Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/STATISTICS_vivo")
                    if (uri != null) {
                        // Insert errors are logged and swallowed. The counters below are reset
                        // either way, so counts from a failed insert are dropped.
                        try {
                            Log.d("VMS_SDK_DB", "insert:" + (helper.context as Context).contentResolver.bulkInsert(uri, valuesArray))
                        } catch (e: Exception) {
                            Log.e("VMS_SDK_DB", "return insert is error")
                        }
                    }
                    // Zeroing the counters makes the next flush report only events after this one.
                    IdentifierStats.aaidSuccessCount = 0
                    IdentifierStats.aaidQueryCount = 0
                    IdentifierStats.vaidSuccessCount = 0
                    IdentifierStats.vaidQueryCount = 0
                    IdentifierStats.oaidSuccessCount = 0
                    IdentifierStats.oaidQueryCount = 0
                    IdentifierStats.aaidNullCount = 0
                    IdentifierStats.aaidFailCount = 0
                    IdentifierStats.vaidNullCount = 0
                    IdentifierStats.vaidFailCount = 0
                    IdentifierStats.oaidNullCount = 0
                    IdentifierStats.oaidFailCount = 0
                }
            }
            10 -> {
                val activity = target as CameraActivity
                // The counter is in seconds. It goes up by one and is shown after conversion to
                // milliseconds, for example 60 → 60000 ms. The update task is then re-posted to
                // run again in 1000 ms.
                activity.mRecordTime++
                activity.mDataBinding.tvRecordTime.setText(TimeUtil.getMmss(activity.mRecordTime * 1000L))
                activity.mHandler.postDelayed(activity.mUpdateRecordTimeTask, 1000L)
            }
            11 -> (target as T_2).a()
            12 -> (target as T_2).a()
            13 -> {
                val activity = target as AppCameraActivity
                // This is the same per-second tick as kind 10, but the time is read and written
                // through static accessors and formatted as hours, minutes and seconds.
                AppCameraActivity.setRecordTime(activity, AppCameraActivity.getRecordTime(activity) + 1)
                activity.mDataBinding.tvRecordTime
                    .setText(TimeUtil.getHHmmss(AppCameraActivity.getRecordTime(activity) * 1000L))
                AppCameraActivity.getHandler(activity).postDelayed(AppCameraActivity.getUpdateTimeTask(activity), 1000L)
            }
            14 -> {
                val activity = target as EditActivity
                activity.dismissDialog()
                EditActivity.onDialogDismissed(activity)
            }
            15 -> {
                val callback = target as PicCropLoadCallback
                // The crop rectangle is set to the current on-screen bounds of the image's bitmap.
                val bitmapRect: RectF = callback.activity.mDataBinding.imageTouch.getBitmapRect()
                callback.activity.mDataBinding.cropView.setCropRect(bitmapRect)
            }
            16 -> (target as BaseSelectActivity).dismissLoadingDialog()
            17 -> {
                val loader = target as KsBiddingLoader
                // The CPM is truncated to an Int before the win notice is sent.
                loader.ksAd.sendWinNotification(loader.getCpm().toInt())
            }
            // Each pass scans the pool under its lock. It then either evicts one connection and
            // re-scans at once, waits for the next expiry, or stops for good.
            18 -> while (true) {
                val pool = target as IdleConnectionPool
                val now = System.nanoTime()
                var waitNanos = 0L
                var longestIdleConnection: PooledConnection? = null
                var evict = false
                synchronized(pool) {
                    // Starting at Long.MIN_VALUE lets the first idle connection become the longest
                    // idle one.
                    var longestIdleNanos = Long.MIN_VALUE
                    var idleCount = 0
                    var inUseCount = 0
                    for (connection in pool.connections) {
                        // Connections with live allocations are only counted and never considered
                        // for eviction.
                        if (pool.activeAllocationCount(connection, now) > 0) {
                            inUseCount++
                            continue
                        }
                        idleCount++
                        val idleNanos = now - connection.idleAtNanos
                        if (idleNanos > longestIdleNanos) {
                            longestIdleConnection = connection
                            longestIdleNanos = idleNanos
                        }
                    }
                    waitNanos = pool.keepAliveNanos
                    // The pool is kept when the oldest idle time is under keep-alive and there are
                    // not too many idle connections. For example, keep-alive 300 s, longest idle
                    // 120 s and 2 idle connections within the limit mean a 180 s wait. Only in-use
                    // connections means a full keep-alive wait.
                    if (longestIdleNanos < waitNanos && idleCount <= pool.maxIdleConnections) {
                        if (idleCount > 0) {
                            // Wake up when the longest idle connection expires.
                            waitNanos -= longestIdleNanos
                        } else if (inUseCount == 0) {
                            // Nothing left to watch: stop the cleanup loop.
                            pool.cleanupRunning = false
                            waitNanos = -1L
                        }
                    } else {
                        // Removal happens inside the lock, so no other caller can pick the
                        // connection up after this point.
                        pool.connections.remove(longestIdleConnection)
                        evict = true
                    }
                }
                if (evict) {
                    // The socket is closed after the lock is released. A wait of 0 starts the next
                    // scan at once to look for more to evict.
                    longestIdleConnection!!.socket().closeQuietly()
                    waitNanos = 0L
                }
                // -1 is set only when the pool went empty, which ends this loop.
                if (waitNanos == -1L) {
                    return
                }
                // An interrupt evicts every connection, and the loop then runs again.
                try {
                    val waitPool = target as IdleConnectionPool
                    val millis = waitNanos / 1000000L
                    synchronized(waitPool) {
                        // `Object.wait(long, int)` needs whole milliseconds plus the leftover
                        // nanoseconds. For example, 1,500,000 ns gives millis 1 and nanos 500000.
                        val nanos = (waitNanos - 1000000L * millis).toInt()
                        // `wait(0, 0)` would block until notified, so a zero wait is skipped.
                        if (millis > 0L || nanos > 0) {
                            (waitPool as java.lang.Object).wait(millis, nanos)
                        }
                    }
                } catch (e: InterruptedException) {
                    (target as IdleConnectionPool).evictAll()
                }
            }
            else -> {
                // Any `kind` not matched above is treated as an HTTP/2 ping.
                val session = target as Http2Session
                val threadName = "OkHttp " + session.connectionName + " ping"
                val thread = Thread.currentThread()
                val oldName = thread.name
                // The thread carries the connection name only while the ping is written. The
                // `finally` restores the old name even when `writePing` throws.
                thread.name = threadName
                try {
                    session.writePing(false, 0, 0)
                } finally {
                    thread.name = oldName
                }
            }
        }
    }
}
