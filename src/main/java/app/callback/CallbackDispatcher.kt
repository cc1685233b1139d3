/*
 * Forwards callbacks from many listener interfaces to `target`, and every non-empty method casts
 * `target` to the type that callback serves. Some methods also branch on `kind` to choose among
 * several target types. Ad SDK events go to an InitDataCallback, GdtAdapter, InitAdapter or one of
 * the bridges, and most are packed as keyed entries into a SparseArray that is passed to a
 * listener's apply. Editing and media-selection events call methods on activities, fragments and
 * adapters, while completion, exception and success-with-value events count down a CountDownLatch.
 * onADLoad or onVideoCached must run first to create the InitCallback that the later show, click,
 * close, reward and video-complete events read.
 */
package app.callback

import android.util.SparseArray
import android.view.View

import flc.ast.R
import logging.AdLogger

import com.baidu.mobads.sdk.internal.A_2
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.dfa.GDTAppDialogClickListener
import com.qq.e.ads.nativ.NativeADEventListener
import com.qq.e.ads.rewardvideo.RewardVideoADListener
import com.qq.e.comm.util.AdError
import com.stark.picselect.activity.PictureSelectActivity
import com.stark.picselect.entity.SelectMediaEntity
import com.stark.picselect.fragment.SelectAllFragment
import com.stark.picselect.fragment.SelectPhotoFragment
import com.stark.picselect.fragment.SelectVideoFragment
import com.stark.ve.audio.AudioFormatAdapter
import com.stark.ve.audio.AudioPlayerActivity
import com.stark.ve.audio.ExtractAudioOperationFragment
import com.stark.ve.audio.VideoExtractAudioActivity
import com.stark.ve.filter.FilterAdapter
import com.stark.ve.filter.FilterOperationFragment
import com.stark.ve.format.FmtConvertOperationFragment
import com.stark.ve.format.VideoFormatAdapter
import com.stark.ve.gif.ShowGifActivity
import com.stark.ve.gif.VideoGifActivity

import gdt.GdtAdapter
import gdt.InitAdapter
import gdt.NativeAdBridge
import gdt.SplashAdBridge

import completion.OnCompleteListener
import adclick.OnClickAdListener
import selection.OnExceptionListener
import selection.OnMediaSelectedListener
import adevent.OnAdEventListener
import buttons.OnButtonClickListener
import adshow.OnShowAdListener
import filter.FilterItem
import filters.OnFilterSelectedListener
import bidding.OnCpmListener
import failure.OnFailureListener
import progressing.OnProgressListener
import adlisteners.OnAdErrorListener
import adlisteners.OnAdLoadedListener
import adlisteners.OnAdRewardListener
import success.OnSuccessListener

import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Route

import stark.common.basic.media.audio.AudioFormat
import stark.common.basic.media.video.VideoFormat

import imagezoom.ImageZoomer

import java.util.LinkedHashSet

import java.util.concurrent.CountDownLatch

/**
 * 回调事件分发者, 按 kind 将各类回调转发给 target
 */
class CallbackDispatcher(val target: Any, val kind: Int) :
    RewardVideoADListener,
    OnCompleteListener, NativeADEventListener, UnifiedBannerADListener, GDTAppDialogClickListener,
    OnExceptionListener, OnItemClickListener, OnButtonClickListener, OnMediaSelectedListener,
    OnAdEventListener, OnClickAdListener, OnShowAdListener, OnFilterSelectedListener,
    EventListener.Factory, OnCpmListener, OnFailureListener, OnProgressListener, OnAdLoadedListener,
    OnAdErrorListener, OnAdRewardListener, OnSuccessListener {
    /**
     * Secondary constructor supplies its own target. Kind 27 gets a CountDownLatch with a count of
     * 1, which onException, onComplete and onSuccess(Any?) count down. Any other kind gets an
     * empty set from mutableSetOf, which is a LinkedHashSet, so removeRoute can cast it.
     */
    constructor(kind: Int) : this(if (kind == 27) CountDownLatch(1) else mutableSetOf<Any>(), kind)

    override fun onADClick() {
        AdLogger.d("adn onADClick")
        // Reads the InitCallback that onADLoad or onVideoCached created. If neither has run yet,
        // or its listener is null, the click is only logged.
        val initCallback = (target as InitDataCallback).initCallback
        if (initCallback != null && initCallback.listener != null) {
            val array = SparseArray<Any?>()
            // A_2.k is given event code 60004 and the two keys -99999987 and -99999985 before the
            // array goes to the listener; onADLoad and onError set those same two keys directly
            // with put.
            A_2.k(60004, array, -99999987, -99999985, Void::class.java)
            initCallback.listener.apply(array)
        }
    }

    override fun onADClicked() {
        // Kinds 2 and 3 notify the native or splash bridge. Any other kind treats the target as a
        // GdtAdapter and forwards to its mGMAd only when that is non-null.
        when (kind) {
            2 -> (target as NativeAdBridge).notifyOnClickAd()
            3 -> (target as SplashAdBridge).notifyOnClickAd()
            else -> {
                val bridge: MediationBaseAdBridge = target as GdtAdapter
                if (bridge.mGMAd != null) {
                    val array = SparseArray<Any?>()
                    A_2.k(1009, array, -99999987, -99999985, Void::class.java)
                    bridge.mGMAd.apply(array)
                }
            }
        }
    }

    override fun onADClose() {
        AdLogger.d("adn onADClose")
        val initCallback = (target as InitDataCallback).initCallback
        if (initCallback != null && initCallback.listener != null) {
            val array = SparseArray<Any?>()
            A_2.k(60006, array, -99999987, -99999985, Void::class.java)
            initCallback.listener.apply(array)
        }
    }

    override fun onADClosed() {
        // Unlike onADClicked, this method ignores kind, so every caller must supply a GdtAdapter
        // target.
        val bridge: MediationBaseAdBridge = target as GdtAdapter
        if (bridge.mGMAd != null) {
            val array = SparseArray<Any?>()
            A_2.k(1014, array, -99999987, -99999985, Void::class.java)
            bridge.mGMAd.apply(array)
        }
    }

    override fun onADError(error: AdError?) {
    }

    override fun onADExpose() {
    }

    override fun onADExposed() {
        // Kind 2 goes to the native bridge; every other kind, including 3, must have a
        // SplashAdBridge target.
        when (kind) {
            2 -> (target as NativeAdBridge).notifyOnShowAd()
            else -> (target as SplashAdBridge).notifyOnShowAd()
        }
    }

    override fun onADExposure() {
        val bridge: MediationBaseAdBridge = target as GdtAdapter
        if (bridge.mGMAd != null) {
            val array = SparseArray<Any?>()
            A_2.k(1008, array, -99999987, -99999985, Void::class.java)
            bridge.mGMAd.apply(array)
        }
    }

    override fun onADLeftApplication() {//GdtAdapter
        val bridge: MediationBaseAdBridge = target as GdtAdapter
        if (bridge.mGMAd != null) {
            val array = SparseArray<Any?>()
            A_2.k(1016, array, -99999987, -99999985, Void::class.java)
            bridge.mGMAd.apply(array)
        }
    }

    override fun onADLoad() {
        AdLogger.d("adn onADLoad")
        (target as InitDataCallback).let {
            // Nothing is created or sent when the target has no listener, so later events also
            // find no InitCallback.
            if (it.listener != null) {
                if (it.initCallback == null) {
                    // The InitCallback is created lazily and seeded with the target's rewardAd. It
                    // is stored on the target so later events find it, and a repeated load reuses
                    // the stored instance.
                    it.initCallback = InitCallback().apply {
                        rewardAd = it.rewardAd
                    }
                }
                val array = SparseArray<Any?>()
                // The array carries event code 60000 under key -99999987, null under -99999985 and
                // the InitCallback under 50005. onVideoCached sends the same shape with 60003.
                array.put(-99999987, 60000)
                array.put(-99999985, null)
                array.put(50005, it.initCallback)
                it.listener.apply(array)
            }
        }
    }

    override fun onADReceive() {
        (target as GdtAdapter).let {
            // The received flag is shared with onNoAD. Whichever of the two callbacks arrives
            // first reports to the loader, and every later call to either one is ignored.
            if (!it.received) {
                it.received = true
                val banner = it.banner
                val config = it.config
                if (banner != null) {
                    // Client bidding reports the banner's eCPM as a price and maps zero or
                    // negative values to 0.0, so -1 becomes 0.0 and 150 becomes 150.0.
                    // Multi-bidding reports the eCPM level instead, and other loaders set no
                    // price.
                    if (config.loader.isClientBidding()) {
                        val ecpm = it.banner.getECPM()
                        it.setCpm(if (ecpm > 0) ecpm.toDouble() else 0.0)
                    } else if (config.loader.isMultiBidding()) {
                        it.setCpmLevel(it.banner.getECPMLevel())
                    }
                }
                // Success is reported even when banner is null; a null banner only skips the
                // pricing step.
                config.loader.notifyAdSuccess(it, it.mGMAd)
            }
        }
    }

    override fun onADShow() {
        //InitDataCallback
        AdLogger.d("adn onADShow")
        val initCallback = (target as InitDataCallback).initCallback
        if (initCallback != null && initCallback.listener != null) {
            val array = SparseArray<Any?>()
            A_2.k(60002, array, -99999987, -99999985, Void::class.java)
            initCallback.listener.apply(array)
        }
    }

    override fun onADStatusChanged() {
    }

    override fun onButtonClick(buttonId: Int) {
        val adapter = target as InitAdapter
        val config = adapter.config
        // Sends the clicked button id under key 8095 with event code 8212. Nothing is sent when
        // the adapter has no config or the config has no initCallback.
        if (config != null && config.initCallback != null) {
            val array = SparseArray<Any?>()
            A_2.k(8212, array, -99999987, -99999985, Void::class.java)
            array.put(8095, buttonId)
            adapter.config.initCallback.apply(array)
        }
    }

    override fun onError(adError: AdError?) {
        AdLogger.d("adnOnError adError = $adError")
        (target as InitDataCallback).let {
            // Unlike the show, click and close events, this goes straight to the target's listener
            // rather than to initCallback.listener, so it works before any load. The error is
            // wrapped in AdErrorInfo under key 50006 with event code 60001, and a null adError is
            // passed to it unchanged.
            if (it.listener != null) {
                val array = SparseArray<Any?>()
                array.put(-99999987, 60001)
                array.put(-99999985, null)
                array.put(50006, AdErrorInfo(adError))
                it.listener.apply(array)
            }
        }
    }

    override fun onFailure() {
        when (kind) {
            11 -> {//VideoExtractAudioActivity
                // A kind 11 target is another CallbackDispatcher whose own target is the
                // VideoExtractAudioActivity. The bare cast on the next line smart-casts
                // dispatcher.target, so the calls below can use the activity directly.
                val dispatcher = (target as CallbackDispatcher)
                dispatcher.target as VideoExtractAudioActivity
                dispatcher.target.let {
                    it.dismissDialog()
                    ToastUtils.showShort(it.getString(R.string.extract_audio_failed))
                }
            }
            else -> {
                // Any other kind must be a VideoGifActivity, which receives null as the first
                // argument and the localized failure text.
                val activity = target as VideoGifActivity
                activity.onEditFailure(null, activity.getString(R.string.gif_failed))
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            18 -> {//FilterOperationFragment
                // The tapped item becomes the fragment's selection. The adapter's c is updated and
                // the list redrawn only when the tap lands on a different position, so repeated
                // taps on the same item skip the full refresh.
                val item = adapter.getItem(position) as FilterItem?
                (target as FilterOperationFragment).mSelFilterItem = item
                val filterAdapter = adapter as FilterAdapter
                if (filterAdapter.c != position) {
                    filterAdapter.c = position
                    filterAdapter.notifyDataSetChanged()
                }
                return
            }
            10 -> {
                //ExtractAudioOperationFragment
                val fragment = target as ExtractAudioOperationFragment
                val formatAdapter: AudioFormatAdapter = fragment.mFormatAdapter
                // This uses the same redraw guard as the filter branch. The selected format is
                // then read from the fragment's own adapter rather than from the adapter argument,
                // and updateSelFormatView runs even when the position did not change.
                if (formatAdapter.c != position) {
                    formatAdapter.c = position
                    formatAdapter.notifyDataSetChanged()
                }
                fragment.mSelAudioFormat = fragment.mFormatAdapter.getItem(position) as AudioFormat?
                fragment.updateSelFormatView(fragment.mSelAudioFormat)
            }
            else -> {
                //FmtConvertOperationFragment
                val fragment = target as FmtConvertOperationFragment
                // Every kind other than 18 and 10 must target a FmtConvertOperationFragment.
                val formatAdapter: VideoFormatAdapter = fragment.mFormatAdapter
                if (formatAdapter.c != position) {
                    formatAdapter.c = position
                    formatAdapter.notifyDataSetChanged()
                }
                fragment.mSelVideoFormat = fragment.mFormatAdapter.getItem(position) as VideoFormat?
                fragment.updateSelFormatView(fragment.mSelVideoFormat)
            }
        }
    }

    override fun onNoAD(adError: AdError?) {
        (target as GdtAdapter).let {
            if (!it.received) {
                it.received = true
                // A null adError reports code -1 with the fixed message. Otherwise the SDK's code
                // and message pass through unchanged.
                it.config.loader.notifyAdFailed(
                    if (adError != null) adError.errorCode else -1,
                    if (adError != null) adError.errorMsg else "位置错误"
                )
            }
        }
    }

    override fun onProgress(progress: Int) {
        when (kind) {
            // Kind 11 shows progress as a percentage in the activity's dialog, so 42 is formatted
            // into compress_doing as "42%". Every other kind passes the raw number to
            // VideoGifActivity.
            11 -> {//VideoExtractAudioActivity
                val dispatcher = (target as CallbackDispatcher)
                dispatcher.target as VideoExtractAudioActivity
                dispatcher.target.showDialog(dispatcher.target.getString(R.string.compress_doing, "$progress%"))
            }
            else -> (target as VideoGifActivity).onEditProgress(progress)
        }
    }

    override fun onReward(map: Map<String, Any>?) {
        A_2.A("adn onReward map = ", map)
        val initCallback = (target as InitDataCallback).initCallback
        // The reward map is stored under key 50010 alongside event code 60007. It may be null and
        // is sent unchanged.
        if (initCallback != null && initCallback.listener != null) {
            val array = SparseArray<Any?>()
            A_2.k(60007, array, -99999987, -99999985, Void::class.java)
            array.put(50010, map)
            initCallback.listener.apply(array)
        }
    }

    override fun onSuccess(s: String) {
        when (kind) {
            11 -> {//VideoExtractAudioActivity
                val dispatcher = (target as CallbackDispatcher)
                dispatcher.target as VideoExtractAudioActivity
                dispatcher.target.dismissDialog()
                // When hasReqRet is set, the player is started for a result with request code 1
                // and this activity stays open. Otherwise the player is started normally and this
                // activity finishes.
                if (dispatcher.target.hasReqRet) {
                    AudioPlayerActivity.startForRet(dispatcher.target, s, 1)
                } else {
                    AudioPlayerActivity.start(dispatcher.target, s)
                    dispatcher.target.finish()
                }
            }
            else -> {
                val activity = target as VideoGifActivity
                activity.dismissDialog()
                // This follows the same rule as the kind 11 branch, but opens ShowGifActivity from
                // the VideoGifActivity target.
                if (activity.hasReqRet) {
                    ShowGifActivity.startForRet(activity, s, 1)
                } else {
                    ShowGifActivity.start(activity, s)
                    activity.finish()
                }
            }
        }
    }

    override fun onMediaSelected(position: Int, media: SelectMediaEntity) {
        when (kind) {
            // SelectAllFragment, SelectPhotoFragment and the default SelectVideoFragment targets
            // call goPreview with 0, 2 and 1 as the first argument. Kind 1 instead refreshes the
            // activity's positions and ignores both position and media.
            6 -> ((target as SelectAllFragment).activity as PictureSelectActivity).goPreview(0, position)
            7 -> ((target as SelectPhotoFragment).activity as PictureSelectActivity).goPreview(2, position)
            1 -> {
                target as PictureSelectActivity
                target.refreshAllPosition()
            }
            else -> ((target as SelectVideoFragment).activity as PictureSelectActivity).goPreview(1, position)
        }
    }

    /**
     * onException, onComplete and onSuccess(Any?) count down the same latch. With the count of 1
     * set by the secondary constructor, the first of them releases the waiters and later calls
     * have no effect.
     */
    override fun onException(e: Exception) {
        (target as CountDownLatch).countDown()
    }

    override fun onComplete() {
        (target as CountDownLatch).countDown()
    }

    override fun create(call: Call): EventListener {
        // Every call receives the same EventListener held as the target; no per-call listener is
        // created.
        return target as EventListener
    }

    /**
     * The lock is this dispatcher, not the set, so only removals made through this method are
     * serialized against each other.
     */
    @Synchronized
    fun removeRoute(route: Route) {
        (target as LinkedHashSet<Route>).remove(route)
    }

    fun zoom(scale: Float, x: Float, y: Float) {
        val zoomer = target as ImageZoomer
        // Zooming in is allowed only while the current scale is below maxScale, and zooming out
        // (scale < 1) is always applied. The check uses the scale before this step, so with
        // current 2.8, max 3 and scale 1.5 the result is 4.2.
        if (zoomer.currentScale() < zoomer.maxScale || scale < 1) {
            zoomer.matrix.postScale(scale, scale, x, y)
            zoomer.applyMatrix()
        }
    }

    override fun onVideoCached() {
        AdLogger.d("adn onVideoCached")
        (target as InitDataCallback).let {
            if (it.listener != null) {
                if (it.initCallback == null) {
                    it.initCallback = InitCallback().apply {
                        rewardAd = it.rewardAd
                    }
                }
                val array = SparseArray<Any?>()
                // This matches onADLoad except for event code 60003, so whichever of the two runs
                // first creates the InitCallback.
                array.put(-99999987, 60003)
                array.put(-99999985, null)
                array.put(50005, it.initCallback)
                it.listener.apply(array)
            }
        }
    }

    override fun onVideoComplete() {
        //InitDataCallback
        AdLogger.d("adn onVideoComplete")
        // Event code 60005 is sent only once an InitCallback with a non-null listener exists.
        val initCallback = (target as InitDataCallback).initCallback
        if (initCallback != null && initCallback.listener != null) {
            val array = SparseArray<Any?>()
            A_2.k(60005, array, -99999987, -99999985, Void::class.java)
            initCallback.listener.apply(array)
        }
    }

    override fun onSuccess(o: Any?) {
        (target as CountDownLatch).countDown()
    }

    private fun release() {}

    private fun reset() {}

    private fun logAdError(error: AdError?) {
    }

    private fun logAdFailure(error: AdError?) {
    }
}
