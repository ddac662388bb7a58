/*
 * Hosts the voucher detail fragment and reads a status number and the voucher card from its
 * intent.
 */
package com.quatetra.app.mvvm.voucher.detail

import android.os.Bundle
import ui.item.CardItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.BaseActivity
import app.ui.BaseFragment
import voucher.VoucherDataViewModel
import voucher.VoucherDetailFragment

class VoucherDetailActivity : BaseActivity() {

    override fun createContentFragment(): BaseFragment {
        return VoucherDetailFragment()
    }

    val viewModel: VoucherDataViewModel by viewModel()

    var status = 0

    lateinit var voucher: CardItem

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stays 0 when STATUS is missing.
        status = intent.getIntExtra("STATUS",0)
        // DATA must hold a serialized CardItem, or the cast throws.
        voucher = intent.getSerializableExtra("DATA") as CardItem
    }

}
