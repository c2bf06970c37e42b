/*
 * Shows the today, week or month marked items in a three-column grid, reusing one of three
 * adapters held by TodayFragment. newInstance stores the section number in the arguments, where
 * onCreate reads it back, and keeps the count view in a plain field. If that field is null when
 * the view is built, the fragment finishes the activity and restarts from SplashActivity.
 * Otherwise initViews picks the adapter, and updateDataList passes new dates to it. scrollToItem
 * scrolls, clicks the item's icon 300 ms later and confirms any open dialog 300 ms after that.
 */
package app.base

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalvonex.dailytodo.App
import com.jalvonex.dailytodo.R
import com.jalvonex.dailytodo.SplashActivity
import com.jalvonex.dailytodo.ui.home.TodayFragment
import kotlin.jvm.JvmStatic
import app.marked.SectionNumbers
import app.marked.TodayMarkedListAdapter
import app.util.Logger
import app.util.MainHandler

class SectionFragment : Fragment() {
    private var todayAllCountView: TextView? = null
    private lateinit var recyclerView: RecyclerView
    private var adapter: TodayMarkedListAdapter? = null
    /**
     * This is only a starting value; onCreate overwrites it from the arguments.
     */
    var sectionNumber: Int = SectionNumbers.all()[0]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments: Bundle = requireArguments()
        // requireArguments throws if the fragment was created without arguments.
        sectionNumber = arguments.getInt(SECTION_NUMBER_KEY)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        Logger.log("devtrace", "---onCreateView----" + container)
        val root: View = inflater.inflate(R.layout.fragment_main, container, false)
        // Only newInstance sets this field. A fragment rebuilt through the no-argument
        // constructor, as on system re-creation, has it null.
        if (todayAllCountView == null) {
            requireActivity().finish()
            // Posted so the restart runs after the finish call has been handled.
            MainHandler.getHandler().post { restartApp() }
            return root
        }
        this.initViews(root)
        return root
    }

    fun getAdapter(): TodayMarkedListAdapter {
        // Before initViews runs, adapter is null, and callers get the today adapter.
        return adapter ?: TodayFragment.todayMarkedListAdapter
    }

    fun getAdapterItemCount(): Int {
        return getAdapter().getItemCount()
    }

    fun initViews(view: View) {
        // sectionNumber is used as a string resource id here.
        Logger.log("devtrace", "---initViews----" + getString(sectionNumber))
        this.recyclerView = view.findViewById(R.id.menu_list_view)
        recyclerView.setLayoutManager(GridLayoutManager(this.context, 3))
        // The first section value selects today and the second selects week. Any other value
        // selects month.
        if (this.sectionNumber == SectionNumbers.all()[0]) {
            adapter = TodayFragment.todayMarkedListAdapter
        } else if (this.sectionNumber == SectionNumbers.all()[1]) {
            adapter = TodayFragment.weekMarkedListAdapter
        } else {
            adapter = TodayFragment.monthMarkedListAdapter
        }
        recyclerView.setAdapter(adapter)
    }

    fun scrollToItem(scrollItem: Int) {
        recyclerView.scrollToPosition(scrollItem)
        // The 300 ms delay gives the RecyclerView time to lay out after the scroll, so the target
        // row can be found.
        recyclerView.postDelayed(
            {
                clickSectionItem(
                    this,
                    scrollItem
                )
            }, 300L
        )
    }

    fun updateDataList(currentDate: Long) {
        Logger.log("devtrace", "---updateDataList----" + this)
        // Guards against calls that arrive before onCreateView has built the list.
        if (this::recyclerView.isInitialized) {
            Logger.log("devtrace", "---updateDataList--1--" + getString(this.sectionNumber))
            if (adapter != null) {
                adapter?.reloadDate(currentDate)
            }
        }
    }

    companion object {
        private fun restartApp() {
            val intent = Intent(App.app, SplashActivity::class.java)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            App.app.startActivity(intent)
        }

        private fun clickSectionItem(fragment: SectionFragment, scrollItem: Int) {
            // Returns null when that position is not laid out, and then no click happens.
            val view: View? = fragment.recyclerView.layoutManager?.findViewByPosition(scrollItem)
            if (view != null) {
                val iconView: View? = view.findViewById<View>(R.id.txt_icon)
                iconView?.performClick()
            }
            // The dialog check runs 300 ms later even when no item was clicked.
            MainHandler.getHandler().postDelayed({ confirmOpenDialog(fragment) }, 300L)
        }

        private fun confirmOpenDialog(fragment: SectionFragment) {
            // adapter stays null if initViews never ran, for example after the restart path.
            if (fragment.adapter != null) {
                fragment.adapter!!.confirmDialogIfShowing()
            }
        }

        const val SECTION_NUMBER_KEY: String = "section_number"

        @JvmStatic
        fun newInstance(sectionNumber: Int, todayAllCount: TextView): SectionFragment {
            val fragment: SectionFragment = SectionFragment()
            fragment.todayAllCountView = todayAllCount
            val args: Bundle = Bundle()
            args.putInt(SECTION_NUMBER_KEY, sectionNumber)
            fragment.arguments = args
            return fragment
        }
    }
}
