/*
 * Holds four pieces of main-screen state. Each is a public MutableLiveData with a read-only
 * LiveData alias for observers, and values posted to the mutable one reach whoever watches the
 * alias.
 */
package main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pipeline.Repository
import app.region.Region
import app.ui.BaseViewModel
import app.usecase.FetchAllUseCase

/**
 * State of the main shell: the cart and notification badges and the header's region. The jobs in
 * this package (syncCart, syncNotification, fetchNotificationCount, fetchUserRegion) fill it.
 */
class MainViewModel(
    val fetchAllUseCase: FetchAllUseCase,
    val repository: Repository
) : BaseViewModel() {
    val mutableCartCount = MutableLiveData<Int>()
    @JvmField
    val cartCount: LiveData<Int> = mutableCartCount

    val mutableNotificationCount = MutableLiveData<Int>()
    @JvmField
    val notificationCount: LiveData<Int> = mutableNotificationCount

    /** Unread inbox messages. */
    val mutableNotificationPending = MutableLiveData<Int>()
    /**
     * navState is the alias of mutableNotificationPending, so its observers receive the pending
     * inbox count.
     */
    @JvmField
    val navState: LiveData<Int> = mutableNotificationPending

    val mutableRegion = MutableLiveData<Region>()
    @JvmField
    val userInfo: LiveData<Region> = mutableRegion
}
