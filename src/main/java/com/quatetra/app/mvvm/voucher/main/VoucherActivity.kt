/*
 * Shows voucher pages in a ViewPager2 linked to a TabLayout, with a back button and a points
 * display, built like the transaction screen but with 1 as the pager adapter's second argument.
 * The points LiveData is observed with a PointTextUpdater given this activity. Each resume
 * launches a VoucherPointCoroutine given the view model, so every return to the screen starts
 * another run.
 */
package com.quatetra.app.mvvm.voucher.main

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.quatetra.app.R
import kotlinx.coroutines.launch
import io.github.inflationx.viewpump.ViewPumpContextWrapper as LocaleContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import transaction.TabTitleStrategy as MultiListener
import transaction.TransactionPagerAdapter
import app.ui.BackClickHandler as ClickHandler
import app.util.AppUtils.observeLiveData
import app.util.setTransparentStatusBar
import app.voucher.ui.PointTextUpdater
import app.voucher.ui.VoucherPointCoroutine
import app.voucher.ui.VoucherPointViewModel

class VoucherActivity : AppCompatActivity() {

    val viewModel: VoucherPointViewModel by viewModel()

    lateinit var viewPagerVoucherAdapter: TransactionPagerAdapter

    companion object {
        val defaultPosition = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher)

        setTransparentStatusBar(this)

        observeLiveData(this, viewModel.point, PointTextUpdater(this))

        viewPagerVoucherAdapter = TransactionPagerAdapter(this,1)
        findViewById<ViewPager2>(R.id.viewPager).apply {
            adapter = viewPagerVoucherAdapter
        }

        findViewById<ViewPager2>(R.id.viewPager).offscreenPageLimit = 1

        // Must follow setting the adapter, because attach throws when the ViewPager2 has none, and
        // attach creates the tabs counted below.
        TabLayoutMediator(
            findViewById(R.id.tab),
            findViewById(R.id.viewPager),
            MultiListener(this)
        ).apply {
            attach()
        }

        // With 3 tabs this is 2, so tabs 0 and 1 get 10 px margins each side and the last gets
        // none; with 1 tab it is 0 and nothing changes.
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

        findViewById<ImageButton>(R.id.btnBack).setOnClickListener(
            ClickHandler(this)
        )

    }

    override fun attachBaseContext(newBase: Context?) {
        // Wraps the base context with ViewPump; a null base is passed on unchanged.
        super.attachBaseContext(newBase?.let { LocaleContext.wrap(it) })
    }

    override fun onResume() {
        super.onResume()
        // Reload the points each time the screen comes back
        val value = viewModel
        // The job runs in viewModelScope, so it is bound to the view model rather than to this
        // activity and is cancelled when the view model is cleared.
        value.viewModelScope.launch(block = VoucherPointCoroutine(value, null))
    }

}
