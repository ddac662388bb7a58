/*
 * Shows transaction pages in a ViewPager2 linked to a TabLayout, with a back button and count
 * badges on the tabs. onCreate builds the pager, attaches the mediator, spaces the tabs and jumps
 * to the page from the POSITION extra, which newIntent writes. The count LiveData is observed with
 * a TransactionObserver given this activity, and updateTabBadge and clearTabView are public for
 * callers that hold it.
 */
package com.quatetra.app.mvvm.transaction

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quatetra.app.R
import io.github.inflationx.viewpump.ViewPumpContextWrapper as LocaleContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import transaction.TabTitleStrategy as MultiListener
import transaction.TransactionObserver
import transaction.TransactionPagerAdapter
import app.transaction.TransactionViewModel
import app.ui.BackClickHandler as ClickHandler
import app.util.AppUtils.observeLiveData
import app.util.setTransparentStatusBar

class TransactionActivity : AppCompatActivity() {

    /**
     * Koin resolves this lazily on first access, which is the observeLiveData call in onCreate.
     */
    val viewModel: TransactionViewModel by viewModel()

    lateinit var viewPagerAdapter: TransactionPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_transaction)

        setTransparentStatusBar(this)

        observeLiveData(this, viewModel.count, TransactionObserver(this))

        viewPagerAdapter = TransactionPagerAdapter(this, 0)
        findViewById<ViewPager2>(R.id.viewPager).apply {
            adapter = viewPagerAdapter
        }

        // Keeps one page on each side of the current one created.
        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 1

        // Must follow setting the adapter, because attach throws when the ViewPager2 has none, and
        // attach is what creates the tabs counted below.
        TabLayoutMediator(
            findViewById(R.id.tab),
            findViewById(R.id.viewPager),
            MultiListener(this)
        ).apply {
            attach()
        }

        // One less than the tab count, so the last tab is skipped: with 3 tabs this is 2 and tabs
        // 0 and 1 get 10 px each side, and with 1 tab it is 0 and the loop is skipped.
        val tabCount = findViewById<TabLayout>(R.id.tab).tabCount -1
        val tab_padding: Int = 10

        // Side margins on every tab view but the last one
        if (tabCount > 0) {
            for (i in 0 until tabCount) {
                // The TabLayout's first child is the strip that holds the tab views.
                val tabPadding = findViewById<TabLayout>(R.id.tab).getChildAt(0) as ViewGroup
                val tabView = tabPadding.getChildAt(i)
                val layoutParams = tabView.layoutParams as ViewGroup.MarginLayoutParams
                layoutParams.setMargins(tab_padding,0, tab_padding, 0)
                tabView.requestLayout()
            }

        }

        // Defaults to the first page, and ViewPager2 clamps an index outside the page range; true
        // animates the move.
        findViewById<ViewPager2>(R.id.viewPager).setCurrentItem(intent.getIntExtra("POSITION",0),true)

        findViewById<ImageButton>(R.id.btnBack).setOnClickListener(
            ClickHandler(this)
        )

    }

    fun updateTabBadge(position: Int, count: Int) {
        // A position with no tab does nothing; otherwise the badge is created if missing, then
        // coloured, given count and shown.
        findViewById<TabLayout>(R.id.tab).getTabAt(position)?.let { tab ->
            tab.getOrCreateBadge()
            tab.badge?.apply {
                backgroundColor = ContextCompat.getColor(this@TransactionActivity, R.color.colorRed)
                badgeTextColor = ContextCompat.getColor(this@TransactionActivity, R.color.colorWhite)
                number = count
                isVisible = true
            }
        }
    }

    fun clearTabView(position: Int) {
        findViewById<TabLayout>(R.id.tab).getTabAt(position)?.let {
            it.removeBadge()
        }
    }

    companion object TransactionIntentFactory {
        // The names the Java callers reach the companion by.
        @JvmField val Companion = this
        @JvmField val intentFactory = this

        /**
         * The mask overload forwards here: with mask 2 and position 5 the intent carries 0, and
         * with mask 0 it carries 5.
         */
        fun newIntent(context: Context, position: Int = 0): Intent {
            return Intent(context, TransactionActivity::class.java).apply {
                putExtra("POSITION", position)
            }
        }

        /** The defaults form of newIntent: bit 2 of mask takes position's default. */
        @JvmStatic
        fun newIntent(factory: TransactionIntentFactory, context: Context, position: Int, mask: Int): Intent =
            factory.newIntent(context, if (mask and 2 != 0) 0 else position)
    }

    /**
     * Wraps the base context with ViewPump so inflation in this screen passes through it; a null
     * base is passed on as is.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase?.let { LocaleContext.wrap(it) })
    }

}
