/*
 * Backs the home screen by loading the user, role, wallet, home feed and order-group invites as
 * soon as it is created. Each loader runs its use case or repository call on the IO dispatcher,
 * then folds the result on the main thread. Failures go to handleFailure, and successes go into
 * private mutable holders that the screen observes only as read-only LiveData. Some holders are
 * internal so that extension code in the module, such as accountUpload, can write them.
 */
package app.home2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.domain.result.CouponResponse
import app.domain.result.StatusResponse
import card.CardModel
import app.pipeline.Repository
import app.review.ReviewData
import searchresult.SearchResultItem
import app.ui.BaseViewModel
import app.ui.ListItem
import app.usecase.GetInvoice
import app.usecase.GetWallet
import app.usecase.ListCategories
import app.usecase.LoadById
import app.usecase.SaveRecord
import app.model.Role
import app.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel(
    private val homeUseCase: LoadById,
    internal val repository: Repository,
    private val accountWalletUseCase: ListCategories,
    internal val accountUploadUseCase: SaveRecord,
    private val orderGroupUseCase: GetWallet,
    internal val orderGroupRejectUseCase: GetInvoice
) : BaseViewModel() {
    /**
     * Re-exposes the base class's failure holder under a name that matches the other observable
     * streams.
     */
    val errorLiveData get() = failure

    private val _loading = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = _loading
    private val _feedGroupsLiveData = MutableLiveData<List<ListItem>>()
    val feedGroupsLiveData: LiveData<List<ListItem>>
        get() = _feedGroupsLiveData
    private val _bannersLiveData = MutableLiveData<List<ListItem>>()
    val bannersLiveData: LiveData<List<ListItem>>
        get() = _bannersLiveData
    private val _categoriesLiveData = MutableLiveData<List<ListItem>>()
    val categoriesLiveData: LiveData<List<ListItem>>
        get() = _categoriesLiveData
    private val _summaryCountLiveData = MutableLiveData<Int>()
    val summaryCountLiveData: LiveData<Int>
        get() = _summaryCountLiveData
    private val _summaryBadgeLiveData = MutableLiveData<Int>()
    val summaryBadgeLiveData: LiveData<Int>
        get() = _summaryBadgeLiveData

    /**
     * Internal rather than private, so code outside the class can post a profile; profile is a
     * second name for the same mutable holder.
     */
    internal val _profileLiveData = MutableLiveData<UserProfile>()
    internal val profile get() = _profileLiveData
    val profileLiveData: LiveData<UserProfile>
        get() = _profileLiveData
    private val _walletLiveData = MutableLiveData<StatusResponse.StatusData>()
    val walletLiveData: LiveData<StatusResponse.StatusData>
        get() = _walletLiveData
    internal val _orderGroupsLiveData = MutableLiveData<Role>()
    internal val orderGroups get() = _orderGroupsLiveData
    val orderGroupsLiveData: LiveData<Role>
        get() = _orderGroupsLiveData
    /**
     * Internal because accountUpload, an extension in another file, raises and clears it around
     * the upload.
     */
    internal val _uploadingLiveData = MutableLiveData<Boolean>()
    val uploadingLiveData: LiveData<Boolean>
        get() = _uploadingLiveData

    private val _orderInvitesLiveData = MutableLiveData<CouponResponse>()
    val orderInvitesLiveData: LiveData<CouponResponse>
        get() = _orderInvitesLiveData

    /**
     * The suspend loaders get coroutines of their own, and the rest launch themselves, so all five
     * requests run in parallel with no fixed completion order.
     */
    init {
        viewModelScope.launch { getUser() }
        viewModelScope.launch { getUserRole() }
        getWallet()
        getHome(1)
        getOrderGroupInvites()
    }

    /** The loaders under the names the home screen calls them by. */
    fun loadHome(page: Int) = getHome(page)

    fun loadOrderGroupInvites() = getOrderGroupInvites()

    fun loadWallet() = getWallet()

    fun getHome(page: Int) = viewModelScope.launch {
        // Only the first page raises the loading flag, so fetching a later page does not show the
        // first-load indicator.
        if(page==1){
            _loading.value = true
        }
        val result = withContext(Dispatchers.IO){
            homeUseCase.repository.getHome(page)
        }
        // Both branches clear loading. A response whose success is false posts nothing and reports
        // no failure.
        result.fold({ _loading.value = false; handleFailure(it) }){
            _loading.value = false
            if(it.success){
                var item:ArrayList<ListItem> = arrayListOf()
                if(it.data.banners.isNotEmpty()){
                    for(b in it.data.banners){
                        // The image URL is the fixed banner base plus the file name, so an image
                        // of "a.png" ends in ".../banners/750/a.png".
                        item.add(SearchResultItem(b.id, b.title,"https://cdn.example/storage/assets/images/banners/750/${b.image}",b.url, b.sort))
                    }
                    // Posted only when non-empty, so an empty banner list leaves the previous
                    // banners on screen.
                    _bannersLiveData.value = item
                }
                // A new list is needed because the previous one was handed to LiveData, and
                // reusing it would change what observers already hold.
                item = arrayListOf()
                if(it.data.categories.isNotEmpty()) {
                    for (b in it.data.categories) {
                        item.add(CardModel(b.categoryKey,"https://cdn.example/storage/assets/images/category/${b.icon}",b.name))
                    }
                    _categoriesLiveData.value = item
                }
                val c = it.data.group
                _summaryCountLiveData.value = c.groupKey
                _summaryBadgeLiveData.value = c.order
                item = arrayListOf()
                if(c.items.isNotEmpty()) {
                    for (b in c.items) {
                        item.add(ReviewData(b.itemKey,b.title,b.recipes))
                    }
                }
                // Unlike banners and categories, this is posted even when empty, so an empty group
                // clears the feed.
                _feedGroupsLiveData.value = item
            }
        }
    }

    private suspend fun getUserRole(){
        GetUserRoleContinuation(this)()
    }

    fun getOrderGroupInvites() = viewModelScope.launch {
        val x = withContext(Dispatchers.IO){
            orderGroupUseCase.invoke()
        }
        x.fold(::handleFailure){
            // The invites response is posted as it stands, with no success or code check.
            _orderInvitesLiveData.value = it
        }
    }

    suspend fun getUser(){
        GetUserContinuation(this)()
    }

    fun getWallet() = viewModelScope.launch {
        val x = withContext(Dispatchers.IO){
            accountWalletUseCase.invoke()
        }
        x.fold(::handleFailure){
            // Both conditions must hold; any other code posts nothing and does not go through
            // handleFailure.
            if(it.success && it.code==0){
                _walletLiveData.value = it.data
            }
        }
    }
}
