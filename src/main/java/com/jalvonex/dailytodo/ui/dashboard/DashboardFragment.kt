/*
 * Shows the dashboard's list of actions, which can be reordered by dragging and swiped to reveal
 * delete and edit buttons. onCreateView inflates the binding, builds a right-side slide menu,
 * creates the ActionAdapter, registers the fragment as the list's scroll, drag, slide and click
 * listener, and refreshes the adapter. The three drag callbacks edit adapter.items in place, and
 * the drop writes the resulting order to SettingsPrefs.saveActionSort. initData shows a one-time
 * add-button guide, refreshes the list and toggles the blank hint with delayed animations. binding
 * exists only between onCreateView and onDestroyView, so every binding!! use relies on that
 * window.
 */
package com.jalvonex.dailytodo.ui.dashboard

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.AdapterView
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import app.base.ActionHelper
import app.base.BaseFragment
import app.binding.DashboardBinding
import app.cache.LoginManager
import app.home.ActionAdapter
import app.home.DashboardViewModel
import app.menu.SlideMenu
import app.menu.SlideMenuItem
import app.util.ActionDrawables
import app.util.DialogUtils
import app.util.Logger
import app.util.MainHandler
import app.util.SettingsPrefs
import app.util.ViewAnimator
import app.util.ViewUtils
import com.jalvonex.dailytodo.MainActivity
import com.jalvonex.dailytodo.R
import com.jalvonex.dailytodo.bean.ActionDetail
import com.jalvonex.dailytodo.ui.common.guideview.AddButtonGuide
import com.yydcdut.sdlv.SlideAndDragListView

/**
 *
 * 首页fragment
 *
 * <p/>
 */
class DashboardFragment : BaseFragment(), AdapterView.OnItemLongClickListener, AdapterView.OnItemClickListener,
    AbsListView.OnScrollListener,
    SlideAndDragListView.OnDragDropListener, SlideAndDragListView.OnSlideListener,
    SlideAndDragListView.OnItemScrollBackListener {

    /**
     * Set in onCreateView and passed to the ActionAdapter constructor.
     */
    private var activity: Activity? = null

    /**
     * Captured by onDragViewStart and read back by onDragViewDown, so it holds the item being
     * dragged across one drag gesture.
     */
    private var draggedItem: ActionDetail? = null

    /**
     * Null before onCreateView and after onDestroyView; the delayed runnables posted by
     * showHintsDelayed also dereference it with !!.
     */
    private var binding: DashboardBinding? = null


    override fun onSlideOpen(itemView: View?, parentView: View?, position: Int, direction: Int) {
        Logger.d(TAG, "----onSlideOpen--->position:$position, direction:$direction")
    }

    override fun onScrollBackAnimationFinished(itemView: View?, position: Int) {
        Logger.d(TAG, "----onScrollBackAnimationFinished--->position:$position")
    }

    override fun onSlideClose(itemView: View?, parentView: View?, position: Int, direction: Int) {
        Logger.d(TAG, "----onSlideClose--->position:$position, direction:$direction")
    }

    /**
     * Only logs; tapping a row triggers no action here.
     */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        Logger.d(TAG, "onItemClick----position--->$position")
    }

    /**
     * Returning true marks the long press as handled by this listener.
     */
    override fun onItemLongClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long): Boolean {
        Logger.d(TAG, "onItemLongClick----position--->$position")
        return true
    }

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        Logger.d(TAG, "----onScroll--->firstVisibleItem:$firstVisibleItem, visibleItemCount:$visibleItemCount, totalItemCount:$totalItemCount")
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        Logger.d(TAG, "onScrollStateChanged----scrollState--->$scrollState")
    }

    /**
     * A null adapter counts as non-empty, so the hint stays hidden until an adapter exists and
     * reports zero items.
     */
    private fun updateBlankHintVisibility() {
        if (adapter != null && adapter!!.count == 0) {
            binding!!.blankHint.visibility = View.VISIBLE
        } else {
            binding!!.blankHint.visibility = View.GONE
        }
    }

    /**
     * On drop, the item captured in onDragViewStart is written into its final slot, the new order
     * is persisted, and the list is redrawn 200 ms later rather than at once.
     */
    override fun onDragViewDown(finalPosition: Int) {
        Logger.d(TAG, "----onDragViewDown--->finalPosition:$finalPosition")
        // Overwrites the slot at finalPosition with the captured item, then the full list order is
        // saved, so a reload keeps the dragged order.
        adapter?.items?.set(finalPosition, draggedItem)
        SettingsPrefs.saveActionSort(adapter?.items)
        MainHandler.getHandler().postDelayed({
            adapter?.notifyDataSetChanged()
        }, 200)
    }

    /**
     * Each move shifts one entry and keeps the size: with [A,B,C,D], moving 1 to 3 removes B to
     * give [A,C,D], then inserts it at 3 to give [A,C,D,B].
     */
    override fun onDragDropViewMoved(fromPosition: Int, toPosition: Int) {
        Logger.d(TAG, "----onDragDropViewMoved--->fromPosition:$fromPosition, toPosition:$toPosition")
        // 移动数据
        val from = adapter?.items?.removeAt(fromPosition)
        adapter?.items?.add(toPosition, from)
    }

    /**
     * onDragViewDown reads this item when the drag ends.
     */
    override fun onDragViewStart(position: Int) {
        Logger.d(TAG, "----onDragViewStart--->position:$position")
        draggedItem = adapter?.items?.get(position)
    }

    /**
     * Created in onCreateView; before that every adapter?. call here does nothing.
     */
    private var adapter: ActionAdapter? = null
    private val TAG = "DashboardFragmentTAG"

    /**
     * Used as the retry target when the refresh in initData throws.
     */
    private fun refreshAdapterDelayed() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Preference key holding whether the add-button guide has been shown.
     */
    private val guideShownKey = "has_show_guide_create_habbits"

    /**
     * Both runnables are posted on the views themselves: the hint shakes after 300 ms and the add
     * button flashes after 1000 ms.
     */
    private fun showHintsDelayed() {
        binding!!.blankHint.postDelayed(Runnable {
            showBlankHint()
        }, 300)

        binding!!.rightAddButton.postDelayed(Runnable {
            showAddButton()
        }, 1000)
    }

    private fun showAddButton() {
        // Animation failures are caught and printed so a failed effect cannot crash the screen.
        try {
            ViewAnimator.pressFlash(binding!!.rightAddButton)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun showBlankHint() {
        try {
            ViewAnimator.shakeHorizontally(binding!!.blankHint)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    private fun showAddGuide() {
        showGuide(binding!!.rightAddButton, AddButtonGuide())
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    /**
     * Runs the first-use guide check, refreshes the list and decides on the blank hint, in that
     * order.
     */
    override fun initData() {
        Logger.d(TAG, "-DashboardFragment-tabSelect--")

        // The flag is written right after the guide is posted, before it runs, so the guide is
        // posted only while the flag is false.
        val guideShown = SettingsPrefs.getBoolean(requireActivity(), guideShownKey)
        if (!guideShown) {
            MainHandler.getHandler().post { showAddGuide() }
            SettingsPrefs.putBoolean(requireActivity(), guideShownKey, true)
        }

        // If notifying throws, one retry is posted 500 ms later, and that retry is not wrapped in
        // a try.
        try {
            adapter?.notifyDataSetChanged()
        } catch (e: Throwable) {
            e.printStackTrace()
            // Retry the refresh a little later
            MainHandler.getHandler().postDelayed({
                refreshAdapterDelayed()
            }, 500)
        }

        // Uses the same emptiness test as updateBlankHintVisibility, but also starts the delayed
        // hint animations when the list is empty.
        if (adapter != null && adapter!!.count == 0) {
            binding!!.blankHint.visibility = View.VISIBLE
            showHintsDelayed()
        } else {
            binding!!.blankHint.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModel = ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(DashboardViewModel::class.java)
        activity = requireActivity()


        binding = DashboardBinding.inflate(inflater, container, false)
        val root: RelativeLayout = binding!!.getRoot()

        // Four right-side items are added: delete, a 3 dp white spacer, edit and another spacer.
        // The click handler below matches buttonPosition 0 and 2, which line up with delete and
        // edit in this adding order, so reordering these calls changes which button does what.
        val menu = SlideMenu(true, 0)
        MainActivity.setDashboardFragment(this)
        menu.addItem(SlideMenuItem.Builder().setWidth(ViewUtils.dpToPxWithContext(requireActivity(), 60f)).setBackground(ActionDrawables.createListItemBackground()).setDirection(SlideMenuItem.DIRECTION_RIGHT)
            .setIcon(resources.getDrawable(R.drawable.ic_delete)).setText("删除").build())
        menu.addItem(
            SlideMenuItem.Builder().setWidth(ViewUtils.dpToPxWithContext(requireActivity(), 3f)).setBackground(ColorDrawable(Color.WHITE))
                .setDirection(SlideMenuItem.DIRECTION_RIGHT).build()
        )

        menu.addItem(
            SlideMenuItem.Builder().setWidth(ViewUtils.dpToPxWithContext(requireActivity(), 60f)).setBackground(ActionDrawables.createListItemBackground())
                .setDirection(SlideMenuItem.DIRECTION_RIGHT).setIcon(resources.getDrawable(R.drawable.edit_svg_24)).setText("编辑").build()
        )
        menu.addItem(
            SlideMenuItem.Builder().setWidth(ViewUtils.dpToPxWithContext(requireActivity(), 3f)).setBackground(ColorDrawable(Color.WHITE))
                .setDirection(SlideMenuItem.DIRECTION_RIGHT).build()
        )

        binding!!.menuListView.setMenu(menu)
        binding!!.menuListView.setOnMenuItemClickListener(object : SlideAndDragListView.OnMenuItemClickListener {
            // Delete removes the row, saves the remaining order and returns MENU_ITEM_DELETE. Edit
            // opens the editor and falls through to MENU_ITEM_NOTHING, as do the spacers.
            override fun onMenuItemClick(v: View?, itemPosition: Int, buttonPosition: Int, direction: Int): Int {
                when (direction) {
                    SlideMenuItem.DIRECTION_RIGHT -> when (buttonPosition) {
                        0 -> {  // Delete
                            adapter?.removeAt(itemPosition)
                            SettingsPrefs.saveActionSort(adapter?.items)
                            return SlideAndDragListView.MENU_ITEM_DELETE
                        }
                        2 -> {  // Edit action
                            // The cast assumes getItem returns an ActionDetail for this position.
                            ActionHelper.openEditor(adapter?.getItem(itemPosition) as ActionDetail)
                        }
                    }
                    // The menu built above adds only DIRECTION_RIGHT items.
                    SlideMenuItem.DIRECTION_LEFT -> when (buttonPosition) {
                        0 -> {
                            return SlideAndDragListView.MENU_ITEM_SCROLL_BACK
                        }
                    }
                }
                return SlideAndDragListView.MENU_ITEM_NOTHING
            }
        })
        // Created after the menu and menu listener are attached, then set on the list before the
        // other listeners.
        adapter = ActionAdapter(binding!!.menuListView, activity)

        binding!!.menuListView.setAdapter(adapter)
        binding!!.menuListView.setDividerHeight(ViewUtils.dpToPxWithContext(requireActivity(), 12f))
        binding!!.menuListView.setOnScrollListener(this)
        binding!!.menuListView.setOnDragDropListener(this)
        binding!!.menuListView.setOnItemClickListener(this)
        binding!!.menuListView.setOnSlideListener(this)
        binding!!.menuListView.setOnItemLongClickListener(this)
        binding!!.menuListView.setOnItemScrollBackListener(this)

        // The adapter is refreshed before updateBlankHintVisibility reads its count, so the first
        // hint state reflects the refreshed items.
        adapter!!.refresh()

        // The editor opens when the user is logged in or a login is still loading; only when
        // neither is true does the login dialog appear. A null argument is passed for a new
        // action, while the edit button passes the row's item.
        binding!!.rightAddButton.setOnClickListener { view: View? ->
            if (!LoginManager.getInstance().isLoggedIn() && !LoginManager.getInstance().loading) {
                DialogUtils.showLoginTipsDialog(this)
            } else {
                ActionHelper.openEditor(null)
            }
        }

        updateBlankHintVisibility()

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding; any binding!! access after this throws until onCreateView
        // runs again.
        binding = null
    }

    companion object {

        /**
         * Attaches an empty arguments Bundle to the new fragment.
         */
        fun newInstance(): DashboardFragment {
            var frag: DashboardFragment = DashboardFragment()
            val args = Bundle()
            frag.arguments = args
            return frag
        }
    }
}
