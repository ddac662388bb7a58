/*
 * Carries the use case and a detail LiveData; mutableDetail is public so that whoever runs
 * archiveById can post the loaded item, which detail exposes read-only.
 */
package app.voucher.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.BaseViewModel
import app.usecase.ArchiveById
import app.voucher.item.OrderStatusItem

/** The detail of one voucher history entry; the sheet loads it through archiveById. */
class VoucherHistoryDetailViewModel(val archiveById: ArchiveById) : BaseViewModel() {
    val mutableDetail = MutableLiveData<OrderStatusItem>()
    val detail: LiveData<OrderStatusItem> = mutableDetail
}
