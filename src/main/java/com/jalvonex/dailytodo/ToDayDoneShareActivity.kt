/*
 * Shows a shareable "done today" card for one date, in one of two modes picked from the launching
 * intent. In date mode, onCreate picks a random image and a random pair of Chinese and English
 * lines, counts this year's successful check-ins, and lets taps cycle through the images and lines
 * before the card is saved to the card repository. In card mode, a saved CardDetail fills the same
 * views, setup stops early, and the save button becomes a delete button. The share buttons
 * screenshot the activity content and send it through the Umeng ShareAction or a file-share
 * dialog, so the image shows whatever is on screen at that moment.
 */
package com.jalvonex.dailytodo

import kotlin.random.Random
import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.base.NotificationActivity
import app.binding.TodayDoneShareBinding
import app.cache.NetRequestManager
import app.storage.ActionRepository
import app.storage.CardRepository
import app.storage.MarkedTimeStore
import app.util.DateUtils
import app.util.DialogUtils
import app.util.ImageLists
import app.util.ImageLoader
import app.util.Logger
import app.util.ScreenshotUtils
import app.util.ViewAnimator
import app.util.WordLists
import com.airbnb.lottie.LottieAnimationView
import com.jalvonex.dailytodo.bean.CardDetail
import com.umeng.socialize.ShareAction
import com.umeng.socialize.UMShareListener
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import androidx.core.content.ContextCompat
import java.util.HashMap

class ToDayDoneShareActivity : NotificationActivity() {

    private var imageIndex = 0
    private var wordsIndex = 0
    /**
     * Maps a date string to the action id of a successful mark on that date; repeated dates
     * overwrite one key, so the key count is the number of distinct successful days.
     */
    private val markedActions = HashMap<String, Int>()
    private var markedDays = 0
    private var valueCounts = 0
    private var actionsCount = 0

    private var isCardMode = false //卡包模式

    lateinit var binding: TodayDoneShareBinding
    private var cardDetail: CardDetail? = null
    private lateinit var thisDayString: String
    private var sharkAction = false

    /**
     * setAnimation with a String loads that file from the app's assets before playing it.
     */
    fun playLottieAnimation(lottieAnimationView: LottieAnimationView) {
        // 加载动画 JSON 文件
        val animationResource = "caidai.json"

        // 设置动画
        lottieAnimationView.setAnimation(animationResource)
        lottieAnimationView.playAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TodayDoneShareBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        // The presence of "key_action_detail" alone chooses date mode; otherwise the date comes
        // from the parcelled card's cardTime.
        if (intent.hasExtra("key_action_detail")) {
            thisDayString = intent.getStringExtra("key_action_detail")!!
            isCardMode = false
        } else {
            isCardMode = true
            cardDetail = intent.getParcelableExtra("key_action_detail_card")
            thisDayString = cardDetail?.cardTime.toString()
        }
        sharkAction = intent.getBooleanExtra("key_action_shark", false)

        binding.imgClose.setOnClickListener { onBackClick(it) }

        // In date mode this listener is replaced further down, so only card mode keeps it; both
        // paths end in finish().
        binding.titleName.setOnClickListener { onCancelClick(it) }

        // Expects a "yyyy-MM-dd" string: dropping the last three characters leaves "yyyy-MM",
        // shown as "yyyy / MM", and the last two characters are the day.
        binding.textYear.text = thisDayString.substring(0, thisDayString.length - 3).replace("-", " / ")
        binding.textDay.text = thisDayString.substring(thisDayString.length - 2, thisDayString.length)
        binding.textWeek.text = DateUtils.getChineseWeekday(thisDayString)

        binding.imgShareQq.setOnClickListener { onShareQzoneClick(it) }
        binding.imgShareWx.setOnClickListener { onShareWeixinCircleClick(it) }
        binding.shareSend.setOnClickListener { onSaveImageClick(it) }
        binding.downloadCardArea.setOnClickListener { onStorageClick(it) }
        applyStatusBarColor(Color.WHITE)

        // Card mode returns here, so the random picks, the statistics, the tap-to-cycle listeners,
        // the save handler and the Lottie animation are never set up.
        if(cardDetail!=null){
            showCardDetail(cardDetail!!)
            return
        }

        loadMarkedActions()
        // Random.nextInt(size) gives an index from 0 to size - 1.
        imageIndex = Random.nextInt(ImageLists.images.size)
        refreshCardImage()

        // The same index reads both word lists, so they are parallel and enWords must have at
        // least as many entries as cnWords.
        wordsIndex = Random.nextInt(WordLists.cnWords.size)
        binding.wordTextCn.text = WordLists.cnWords[wordsIndex]
        binding.wordTextEn.text = WordLists.enWords[wordsIndex]

        // Tapping either the image or the day number advances the image.
        binding.mainImage.setOnClickListener { onRefreshImageClick(it) }
        binding.textDay.setOnClickListener { onRefreshImageTap(it) }
        binding.wordsArea.setOnClickListener { onWordsNextClick(it) }

        binding.titleName.setOnClickListener { onCloseAreaClick(it) }
        binding.saveCardToBagArea.setOnClickListener { onSaveCardClick(it) }
        // 展示打卡记录
        binding.countDay.text = "${markedDays}d"
        binding.countAction.text = "$actionsCount"
        // valueCounts equals markedDays (see loadMarkedActions), so it shows one unit per
        // successful day.
        binding.countValue.text = "￥$valueCounts"
        ViewAnimator.pressFlash(binding.saveCardToBagArea)

        val lottieAnimationView = findViewById<LottieAnimationView>(R.id.lottie_animation_view)
        playLottieAnimation(lottieAnimationView)
    }

    /**
     * Whatever the request code, the screenshot is saved only if the storage permission is now
     * granted; the log prints the array reference, not its values.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (ContextCompat.checkSelfPermission(App.app, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            ScreenshotUtils.saveScreenshot(this)
            Logger.log("todolog", "----startRecordView---2----:${grantResults}")
        }
        Logger.log("todolog", "onRequestPermissionsResult:${grantResults}")
    }

    /**
     * Steps to the next line and wraps to 0 past the end, e.g. with 10 entries index 9 becomes 10
     * and is reset to 0.
     */
    private fun advanceWordsIndex() {
        wordsIndex += 1
        if (wordsIndex >= WordLists.cnWords.size) {
            wordsIndex = 0
        }
        Logger.log("todolog", "---------countWordsIndex------$wordsIndex--" + WordLists.cnWords[wordsIndex])
    }

    /**
     * Same wrap-around stepping as advanceWordsIndex, over the image list.
     */
    private fun advanceImageIndex() {
        imageIndex += 1
        if (imageIndex >= ImageLists.images.size) {
            imageIndex = 0
        }
        Logger.log("todolog", "---------countImageIndex------$imageIndex--" + ImageLists.images[imageIndex])
    }

    /**
     * Shows the stored values instead of random ones and rebinds the save area to delete this
     * card.
     */
    private fun showCardDetail(cardDetail: CardDetail) {
        val cardImage = cardDetail.cardImageUrl
        ImageLoader.load(this, cardImage,binding.mainImage )
        binding.wordTextCn.text = cardDetail.cardWords
        binding.wordTextEn.text = cardDetail.cardWordsEn
        binding.countDay.text = "${cardDetail.cardDateCount}d"
        binding.countAction.text = "${cardDetail.cardActionsCount}"
        binding.countValue.text = "￥${cardDetail.cardValueCounts}"
        binding.saveCardToBag.text ="删除卡片"
        binding.saveCardToBagIcon.setBackgroundResource(R.drawable.ic_delete)
        binding.saveCardToBagArea.setOnClickListener { onDeleteCardClick(it,cardDetail) }
    }

    /**
     * Only marks whose date begins with the card's four-digit year and whose isSuccess is 1 count,
     * while actionsCount is the repository total with no year filter.
     */
    private fun loadMarkedActions() {
        actionsCount = ActionRepository.instance.count
        val year = thisDayString.substring(0, 4)
        val markedTimeList = MarkedTimeStore.instance.getMarkedList()
        for (mark in markedTimeList) {
            val markedDate = mark.markedDate
            if (markedDate.startsWith(year)) {
                if (mark.isSuccess == 1) { //打卡成功的日子
                    markedActions[markedDate] = mark.actionId
                }
            }
        }
        markedDays = markedActions.keys.size
        // 统计价值
        valueCounts = markedDays
    }

    private fun refreshCardImage() {
        val imageResUrl = ImageLists.images[imageIndex]
        ImageLoader.load(this, imageResUrl,binding.mainImage )
    }

    private fun onRefreshImageClick(view: View) {
        advanceImageIndex()
        refreshCardImage()
    }

    private fun onRefreshImageTap(view: View) {
        advanceImageIndex()
        refreshCardImage()
    }

    private fun onWordsNextClick(view: View) {
        advanceWordsIndex()
        binding.wordTextCn.text = WordLists.cnWords[wordsIndex]
        binding.wordTextEn.text = WordLists.enWords[wordsIndex]
    }

    /**
     * finish() only schedules the activity to close, so deleteCard still runs after the toast.
     */
    private fun onDeleteCardClick(view: View, cardInfo: CardDetail) {
        Toast.makeText(this, "已删除该卡片", Toast.LENGTH_SHORT).show()
        finish()
        CardRepository.instance.deleteCard(cardInfo)
    }

    /**
     * Saves the current state: the id is the present card count, and the image and words come from
     * the indices as last cycled.
     */
    private fun onSaveCardClick(view: View) {
        CardRepository.instance.upsertCard(
            CardDetail().build(
                CardRepository.instance.countCards(),
                thisDayString,
                ImageLists.images[imageIndex],
                WordLists.cnWords[wordsIndex],
                WordLists.enWords[wordsIndex],
                markedDays.toString(),
                actionsCount.toString(),
                valueCounts.toString(),"")
        )
        // After the local save, a notification is shown and NetRequestManager.uploadUserData is
        // called with null.
        showNotification("已经保存至【我的卡包】")
        NetRequestManager.uploadUserData(null)
    }

    /**
     * The screenshot is captured at click time, so the shared image matches the card on screen.
     */
    private fun onShareQzoneClick(view: View) {
        val imgFile = UMImage(this, ScreenshotUtils.captureActivityContent(this))
        ShareAction(this)
            .withMedia(imgFile)
            .setPlatform(SHARE_MEDIA.QZONE)
            .setCallback(shareListener)
            .share()
    }

    private fun onShareWeixinCircleClick(view: View) {
        val imgFile = UMImage(this, ScreenshotUtils.captureActivityContent(this))
        ShareAction(this)
            .withMedia(imgFile)
            .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
            .setCallback(shareListener)
            .share()
    }

    private fun onSaveImageClick(view: View) {
        // The captured image is turned into a file image for DialogUtils.shareFiles.
        val imgFile = UMImage(this, ScreenshotUtils.captureActivityContent(this)).asFileImage()
        DialogUtils.shareFiles(this, imgFile)
    }

    /**
     * Routes through the close button's click so closing takes the same path as onBackClick.
     */
    private fun onCloseAreaClick(view: View) {
        binding.imgClose.performClick()
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onStorageClick(view: View) {
        ScreenshotUtils.saveScreenshot(this)
    }

    // 友盟分享回调
    private class ShareListener : UMShareListener {
        override fun onStart(share_media: SHARE_MEDIA) {
            Logger.log("todolog", "--onStart---" + share_media)
        }

        override fun onResult(share_media: SHARE_MEDIA) {
            Logger.log("todolog", "--onResult---" + share_media)
        }

        override fun onError(share_media: SHARE_MEDIA, throwable: Throwable) {
            Logger.log("todolog", "--onError---" + share_media)
        }

        override fun onCancel(share_media: SHARE_MEDIA) {
            Logger.log("todolog", "--onCancel---" + share_media)
        }
    }

    /**
     * One listener instance serves both share targets; being a nested, non-inner class, it holds
     * no reference to the activity.
     */
    private val shareListener = ShareListener()
}
