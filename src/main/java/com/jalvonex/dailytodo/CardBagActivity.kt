/*
 * Shows the saved cards in a vertical RecyclerView backed by the cards list. onResume calls
 * loadCards, which copies and sorts the repository's cards, swaps them into cards, and refreshes
 * the count and the adapter. The inner adapter binds each card's image, words, time and counts,
 * and opens the card through openCard when it is tapped.
 */
package com.jalvonex.dailytodo

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.NotificationActivity
import app.binding.CardBagBinding
import app.binding.CardItemBinding
import app.storage.CardRepository
import app.util.AppSettings
import app.util.ImageLoader
import app.util.Logger
import com.jalvonex.dailytodo.bean.CardDetail

/**
 * "My card bag": the day cards saved from ToDayDoneShareActivity, newest first. Tapping a card
 * opens it there in card mode (where it can be deleted); the list is re-read on every resume.
 */
class CardBagActivity : NotificationActivity() {

    private lateinit var binding: CardBagBinding

    /**
     * The adapter reads from this list; only loadCards replaces its contents.
     */
    private val cards = ArrayList<CardDetail>()

    private val adapter = CardAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CardBagBinding.inflate(layoutInflater)
        setContentView(binding.root)
        applyStatusBarColor(resources.getColor(AppSettings.getBgColorForTheme()))

        binding.titleMain.setText(R.string.my_card_bag)
        binding.titleName.setOnClickListener { finish() }
        binding.cardListView.layoutManager = LinearLayoutManager(this)
        binding.cardListView.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        loadCards()
    }

    /**
     * Copies the repository's cards and sorts them with CardDetail.Comparator; a cardTime it
     * cannot parse falls back to plain text order, still newest first.
     */
    private fun loadCards() {
        // A copy, so sorting here never reorders the repository's own list.
        val list = ArrayList(CardRepository.instance.cards)
        try {
            list.sortWith(CardDetail.Comparator())
        } catch (e: NumberFormatException) {
            Logger.log(TAG, "unreadable cardTime: ${e.message}")
            // In this fallback a null cardTime sorts as an empty string, so such cards go last.
            list.sortByDescending { it.cardTime ?: "" }
        } catch (e: NullPointerException) {
            Logger.log(TAG, "card without cardTime: ${e.message}")
            list.sortByDescending { it.cardTime ?: "" }
        }
        cards.clear()
        cards.addAll(list)
        // For example, five cards show 共5张.
        binding.cardCount.text = "共${cards.size}张"
        // The whole list may have changed, so every row is rebound.
        adapter.notifyDataSetChanged()
    }

    private fun openCard(card: CardDetail) {
        val intent = Intent(this, ToDayDoneShareActivity::class.java)
        intent.putExtra(AppSettings.KEY_ACTION_DETAIL_CARD, card)
        startActivity(intent)
    }

    private class CardHolder(val item: CardItemBinding) : RecyclerView.ViewHolder(item.root)

    private inner class CardAdapter : RecyclerView.Adapter<CardHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder {
            return CardHolder(CardItemBinding.inflate(layoutInflater, parent, false))
        }

        override fun getItemCount(): Int = cards.size

        override fun onBindViewHolder(holder: CardHolder, position: Int) {
            val card = cards[position]
            val item = holder.item
            // Rows are recycled, so a card without an image clears the drawable instead of keeping
            // the previous card's picture.
            if (!TextUtils.isEmpty(card.cardImageUrl)) {
                ImageLoader.load(this@CardBagActivity, card.cardImageUrl, item.imageBg)
            } else {
                item.imageBg.setImageDrawable(null)
            }
            item.textWords.text = card.cardWords ?: ""
            item.todayTime.text = card.cardTime ?: ""
            // Missing counts show as 0, for example 0d and ￥0.
            item.daysCount.text = "${card.cardDateCount ?: 0}d"
            item.valueCount.text = "￥${card.cardValueCounts ?: 0}"
            item.notDownArea.visibility = View.GONE
            // Rebinding replaces the listener, so a tap always opens the card bound last.
            item.root.setOnClickListener { openCard(card) }
        }
    }

    companion object {
        private const val TAG = "CardBagActivity"
    }
}
