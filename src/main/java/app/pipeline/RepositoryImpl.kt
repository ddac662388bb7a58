/*
 * Implements Repository by sending each request through RemoteApi with the stored session key as
 * token and turning the DTO into a domain value, or by passing Room reads and writes to
 * LocalDataSource. Two helpers shape every remote call: call keeps an Empty failure as it is and
 * maps a Success with the given function, and status does the same for status DTOs, reducing them
 * to a StatusEntity. Handlers built with this repository run inside that mapping, so their local
 * writes follow only successful responses. Extra names in Repository forward to the first
 * implementation of their request.
 */
package app.pipeline

import app.data.local.LocalDataSource
import app.data.remote.RemoteApi
import app.domain.result.BaseResponse
import app.domain.result.GenericResponse
import app.failure.Failure
import app.result.ResponseHandle
import com.quatetra.app.domain.entities.StatusEntity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first
import model.CartItem
import model.NotificationItem
import okhttp3.MultipartBody
import app.network.dto.StatusResponse as StatusDto

/**
 * Repository over RemoteApi (the session key as token) and Room. Results are mapped with the DTOs'
 * toDomain; the pipeline handlers do the local writes that follow a successful call.
 */
class RepositoryImpl(private val remote: RemoteApi, val local: LocalDataSource) : Repository {

    private suspend fun <T, R> call(request: suspend RemoteApi.(String?) -> ResponseHandle<out Failure, T>, toDomain: (T) -> R): ResponseHandle<Failure, R> =
        when (val result = remote.request(local.key)) {
            is ResponseHandle.Empty -> ResponseHandle.Empty(result.failure)
            is ResponseHandle.Success -> ResponseHandle.Success(toDomain(result.value))
        }

    /** A status call; handler, when given, does the local writes and maps the response. */
    private suspend fun status(request: suspend RemoteApi.(String?) -> ResponseHandle<out Failure, StatusDto>, handler: ((StatusDto) -> Any?)? = null) =
        call(request) { ((handler ?: StatusDto::toDomain)(it) as BaseResponse).let { base -> StatusEntity(base.success, base.code, "", base.message) } }

    // ---- sign-in and account
    override suspend fun phoneCheck(phone: String) = status({ applyVoucher(it, phone) })
    override suspend fun requestOtp(email: String, phone: String, referralCode: String) = status({ validateRegistration(it, email, phone, referralCode) })
    /**
     * StateForwarder gets this repository so it can store the signed-in user; its result is cast
     * to GenericResponse, and any other type makes the cast throw.
     */
    override suspend fun phoneLogin(phone: String, token: String) = call({ signIn(it, phone, token) }) { StateForwarder(this)(it) as GenericResponse }
    /**
     * Same pattern as phoneLogin with StateForwarder2; the referral code is sent as given.
     */
    override suspend fun registerUser(name: String, email: String, phone: String, token: String, referralCode: String) =
        call({ signUp(it, name, email, phone, token, referralCode) }) { StateForwarder2(this)(it) as GenericResponse }
    /**
     * The nullable token is passed to the request as is.
     */
    override suspend fun fetchUserByToken(token: String?) = status({ changePassword(it, token) })
    /**
     * dob and gender go both to the request and to the handler, which keeps them locally once the
     * server accepts them.
     */
    override suspend fun birthdateQuery(dob: String, gender: Int) = status({ sendFeedback(it, dob, gender) }, PageLoadNotifier(this, dob, gender))
    /**
     * Because the handler runs only on a Success, a failed logout leaves the stored session, role,
     * region and cart as they were.
     */
    override suspend fun fetchSettings() = status({ logout(it) }, ZeroCountNotifier(this))
    /**
     * Each profile update here maps through its own handler, cast to TokenResponse; a handler
     * returning another type makes the cast throw.
     */
    override suspend fun dispatchDefault(name: String) = call({ updateName(it, name) }) { TransactionDoneHandler(this)(it) as app.domain.result.TokenResponse }
    override suspend fun dispatchKind2(email: String) = call({ updateEmail(it, email) }) { AuthSaveHandler(this)(it) as app.domain.result.TokenResponse }
    override suspend fun dispatchKind3(phone: String) = call({ login(it, phone) }) { OrderGroupHandler(this)(it) as app.domain.result.TokenResponse }
    override suspend fun dispatchKind4(dob: String) = call({ updateDob(it, dob) }) { PageRemovalNotifier(this, dob)(it) as app.domain.result.TokenResponse }
    override suspend fun dispatchKind5(gender: Int) = call({ updateGender(it, gender) }) { AuthAddressHandler(this, gender)(it) as app.domain.result.TokenResponse }
    override suspend fun saveRecord(image: MultipartBody.Part) = call({ uploadProfile(it, image) }) { ResultForwarder(this)(it) as app.domain.result.PhotoResponse }
    override suspend fun uploadAccount(image: MultipartBody.Part) = saveRecord(image)

    // ---- role and region
    override suspend fun getBanners() = call({ getSettings(it) }) { it.toDomain() }
    /**
     * Only id reaches RemoteApi.removeFromWishlist; name and description are captured in
     * ProfileRoleHandler for the local role row.
     */
    override suspend fun changePassword(id: Int, name: String, description: String) = status({ removeFromWishlist(it, id) }, ProfileRoleHandler(this, id, name, description))
    override suspend fun updateRole(id: Int, name: String, description: String) = changePassword(id, name, description)
    /**
     * Sends an empty string as the request's string argument.
     */
    override suspend fun countPendingOrders() = call({ getCityList(it, "") }) { it.toDomain() }
    /**
     * Only id goes to setDefaultAddress; name and idCity reach the handler that stores the region.
     */
    override suspend fun updateOrderStatus(id: Int, name: String, idCity: Int) = status({ setDefaultAddress(it, id) }, TransactionCancelHandler(this, id, name, idCity))
    override suspend fun updateRegion(id: Int, name: String, idCity: Int) = updateOrderStatus(id, name, idCity)

    // ---- home, catalogue, search
    override suspend fun loadById(page: Int) = call({ getHomePage(it, page) }) { it.toDomain() }
    override suspend fun getHome(page: Int) = loadById(page)
    override suspend fun getCategories(page: Int) = call({ getCategoryPage(it, page) }) { it.toDomain() }
    override suspend fun setItemQuantity(id: Int, page: Int) = call({ getCategoryProducts(it, id, page) }) { it.toDomain() }
    override suspend fun rangeQuery(id: Int, page: Int) = call({ getBrandProducts(it, id, page) }) { it.toDomain() }
    override suspend fun detailById(page: Int) = call({ getProductPage(it, page) }) { it.toDomain() }
    override suspend fun getItemByIndex(page: Int) = call({ getPromoProducts(it, page) }) { it.toDomain() }
    /**
     * Argument order changes here: range comes before page in the request, and an empty string
     * fills the slot between page and category.
     */
    override suspend fun addProduct(query: String, created: String, price: String, page: Int, range: String, category: String) =
        call({ searchProducts(it, query, created, price, range, page, "", category) }) { it.toDomain() }
    /**
     * A null query is passed on as null.
     */
    override suspend fun getSettings(query: String?) = call({ getProvinces(it, query) }) { it.toDomain() }
    override suspend fun recordById(id: Int) = call({ getProductDetail(it, id) }) { it.toDomain() }
    override suspend fun getProductDetail(id: Int) = recordById(id)
    override suspend fun payInvoice(id: Int, page: Int) = call({ getRelatedProducts(it, id, page) }) { it.toDomain() }
    override suspend fun getSimilarProducts(id: Int, page: Int) = payInvoice(id, page)
    /**
     * Inside these request lambdas RemoteApi is the innermost receiver, so addToCart here, like
     * clearCart, finishOrder or getRecipeDetail elsewhere, resolves to the RemoteApi member taking
     * the key, not to this class's method of that name.
     */
    override suspend fun getPagedItems(id: Int, status: Int) = status({ addToCart(it, id, status) })
    override suspend fun addWishlist(id: Int, status: Int) = getPagedItems(id, status)
    /**
     * Always asks for page 1; there is no page parameter.
     */
    override suspend fun tagSearch(query: String) = call({ search(it, query, 1) }) { it.toDomain() }

    // ---- balance, points, vouchers, wallet
    override suspend fun listCategories() = call({ getBalance(it) }) { it.toDomain() }
    override suspend fun listPromos() = call({ getBalanceSummary(it) }) { it.toDomain() }
    /**
     * Sends a fixed 0 as the second argument.
     */
    override suspend fun getRewardPoints() = call({ getPoint(it, 0) }) { it.toDomain() }
    override suspend fun timelineById(page: Int) = call({ getVouchers(it, page) }) { it.toDomain() }
    override suspend fun voteSubmit(type: Int, page: Int) = call({ getVoucherPage(it, type, page) }) { it.toDomain() }
    override suspend fun completeById(page: Int) = call({ getPointPage(it, page) }) { it.toDomain() }
    override suspend fun archiveById(id: Int) = call({ getTransaction(it, id) }) { it.toDomain() }
    override suspend fun commentsById(id: Int) = status({ addToWishlist(it, id) })
    override suspend fun pageRange(idVoucher: Int, idAddress: Int) = status({ redeemPoints(it, idVoucher, idAddress) })
    override suspend fun removeItem(page: Int) = call({ getPagedList(it, page) }) { it.toModel() }
    override suspend fun createTransfer(nominal: Int, bank: String, accountNumber: String, accountName: String) =
        status({ withdraw(it, nominal, bank, accountNumber, accountName) })
    override suspend fun listCart() = call({ getBanks(it) }) { it.toDomain() }

    // ---- group orders
    override suspend fun getWallet() = call({ getGroup(it) }) { it.toDomain() }
    override suspend fun fetchStats() = call({ getList(it) }) { it.toModel() }
    override suspend fun findByToken(query: String) = call({ getResults(it, query) }) { it.toModel() }
    /**
     * RemoteApi.cancelOrder with the group id; rejectInvite and rejectOrderGroupInvite below
     * forward here.
     */
    override suspend fun getInvoice(id: Int) = status({ cancelOrder(it, id) })
    override suspend fun rejectInvite(id: Int) = getInvoice(id)
    override suspend fun rejectOrderGroupInvite(id: Int) = getInvoice(id)
    /**
     * The lambda is started on the caller's Continuation with startCoroutineUninterceptedOrReturn,
     * so it returns the result at once or COROUTINE_SUSPENDED and resumes that Continuation later,
     * matching what a suspend function returns to Java.
     */
    override fun clearCart(continuation: Continuation<in ResponseHandle<Failure, app.domain.result.BannerListResponse>>): Any? =
        suspend { call({ getProduct(it, 0) }) { it.toDomain() } }.startCoroutineUninterceptedOrReturn(continuation)

    // ---- checkout and orders
    override suspend fun deleteProduct(total: Int) = status({ removeFromCart(it, total) })
    override suspend fun verifyCheckout(total: Int) = deleteProduct(total)
    /**
     * Same entry pattern as the Continuation clearCart, sending an empty string.
     */
    override fun getCartItems(continuation: Continuation<in ResponseHandle<Failure, app.domain.result.SearchResponse>>): Any? =
        suspend { call({ getDescription(it, "") }) { it.toModel() } }.startCoroutineUninterceptedOrReturn(continuation)
    override suspend fun getFeaturedProducts() = call({ getNestedList(it, 0) }) { it.toModel() }
    override suspend fun getNotifications() = call({ getSchedule(it) }) { it.toDomain() }
    /**
     * Every parameter is forwarded in declaration order; nullable ones stay null rather than being
     * replaced.
     */
    override suspend fun createOrder(subtotal: Int, total: Int, ongkir: Int?, region: String?, idRegion: Int?, idShippingAddress: Int?, idOngkir: Int?,
        paymentMethod: Int?, products: String, note: String, shippingDate: String, useVoucher: Int, idVoucher: Int?, useSaldo: Int, saldo: Int, paymentExpired: String,
        orderGroup: String, orderGroupParticipant: Int, shift: String, useGroupReward: Int, idPaymentInstant: Int, ovoPhone: String) =
        call({
            // Many adjacent parameters share a type, so a swapped pair such as subtotal and total
            // still compiles; the order must match RemoteApi.checkout by hand.
            checkout(it, subtotal, total, ongkir, region, idRegion, idShippingAddress, idOngkir, paymentMethod, products, note, shippingDate, useVoucher, idVoucher,
                useSaldo, saldo, paymentExpired, orderGroup, orderGroupParticipant, shift, useGroupReward, idPaymentInstant, ovoPhone)
        }) { it.toDomain() }
    /**
     * Resolves to RemoteApi.finishOrder, since the key-taking overload lives on the receiver.
     */
    override suspend fun finishOrder(id: Int) = call({ finishOrder(it, id) }) { it.toDomain() }
    override suspend fun fetchSummary() = call({ getValues(it) }) { it.toDomain() }
    override suspend fun rangeUpdate(status: Int, page: Int) = call({ getOrdersByStatus(it, status, page) }) { it.toDomain() }
    override suspend fun removeById(id: Int) = call({ getOrderDetail(it, id) }) { it.toDomain() }
    override suspend fun getByIndex(id: Int) = status({ confirmOrder(it, id) })
    override suspend fun clearHistory() = call({ getReasons(it) }) { it.toDomain() }
    /**
     * The reason is sent through updateOrderNote together with the order id.
     */
    override suspend fun idWithReason(id: Int, reason: String) = status({ updateOrderNote(it, id, reason) })
    override suspend fun getAddress(id: Int) = call({ getPaymentGuide(it, id) }) { it.toModel() }

    // ---- addresses
    override suspend fun countOrders() = call({ getAddresses(it) }) { it.toDomain() }
    override suspend fun getCategory(page: Int) = call({ getAddressPage(it, page) }) { it.toDomain() }
    /**
     * local.key is read before this lambda runs, then the session user is loaded for its region:
     * no user or a null idRegion sends 0, an idRegion of 5 sends 5.
     */
    override suspend fun recipeUpdate(address: String, longAddress: String, pickName: String, pickPhone: String, idUser: Int) =
        status({ createAddress(it, address, longAddress, pickName, pickPhone, idUser, local.loadSessionUser()?.idRegion ?: 0) })
    override suspend fun insertAddress(address: String, longAddress: String, pickName: String, pickPhone: String, idUser: Int) =
        recipeUpdate(address, longAddress, pickName, pickPhone, idUser)
    /**
     * The address fields are reordered for the request: pickName and pickPhone come before address
     * and longAddress.
     */
    override suspend fun updateProfile(id: Int, address: String, longAddress: String, pickName: String, pickPhone: String) =
        status({ updateAddress(it, id, pickName, pickPhone, address, longAddress) })
    override suspend fun updateAddress(id: Int, address: String, longAddress: String, pickName: String, pickPhone: String) =
        updateProfile(id, address, longAddress, pickName, pickPhone)
    /**
     * RemoteApi.deleteAddress with the id; deleteAddress below forwards here.
     */
    override suspend fun cancelOrder(id: Int) = status({ deleteAddress(it, id) })
    override suspend fun deleteAddress(id: Int) = cancelOrder(id)
    override suspend fun searchQuery(id: Int, query: String, page: Int) = call({ getVillagePage(it, id, query, page) }) { it.toDomain() }

    // ---- chat and notifications
    override suspend fun hideById(page: Int) = call({ getMessages(it, page) }) { it.toDomain() }
    override suspend fun fetchHistory() = status({ clearNotifications(it) })
    /**
     * Calls RemoteApi.clearCart with the key, not the local clearCart override further down.
     */
    override suspend fun fetchProfile() = status({ clearCart(it) })
    override suspend fun searchText(text: String) = status({ sendChatMessage(it, text) })
    /**
     * Stores counts only when the response's success flag is true, always under id 1; a Success
     * whose flag is false still maps but writes nothing.
     */
    override suspend fun fetchAll() = call({ getNotificationCount(it) }) {
        if (it.success) local.addNotification(NotificationItem(1, it.data.notification, it.data.message))
        it.toDomain()
    }
    /**
     * ContentReader builds the result from the DTO, cast to ReviewResponse2; a different type
     * makes the cast throw.
     */
    override suspend fun getOrder(page: Int) = call({ getTransactionPage(it, page) }) { ContentReader(it) as app.domain.result.ReviewResponse2 }
    /**
     * The notification id is a String here, unlike the Int ids elsewhere.
     */
    override suspend fun findByIdentifier(id: String) = status({ markNotificationRead(it, id) })
    override suspend fun loadSessionUser() = call({ getNotifications(it) }) { it.toDomain() }

    // ---- recipes
    override suspend fun deleteOrder(page: Int) = call({ getRecipes(it, page) }) { it.toDomain() }
    override suspend fun getRecipes(page: Int) = deleteOrder(page)
    override suspend fun markFavorite(page: Int) = call({ getRecipePage(it, page) }) { it.toDomain() }
    override suspend fun unmarkFavorite(page: Int) = call({ getFavoriteRecipes(it, page) }) { it.toDomain() }
    override suspend fun changeName(query: String, page: Int) = call({ searchRecipes(it, query, page) }) { it.toDomain() }
    override suspend fun clearById(id: Int) = call({ getRecipeDetail(it, id) }) { it.toDomain() }
    override suspend fun getRecipeDetail(id: Int) = clearById(id)
    override suspend fun orderById(id: Int) = call({ getRecipeSteps(it, id) }) { it.toDomain() }
    /**
     * RemoteApi.updateCartQuantity with the recipe id and status; setRecipeFavorite forwards here.
     */
    override suspend fun ratingUpdate(id: Int, status: Int) = status({ updateCartQuantity(it, id, status) })
    override suspend fun setRecipeFavorite(id: Int, status: Int) = ratingUpdate(id, status)
    /**
     * Runs RemoteApi.deleteNotification with the recipe id.
     */
    override suspend fun loadAt(id: Int) = status({ deleteNotification(it, id) })
    override suspend fun deleteRecipe(id: Int) = loadAt(id)
    /**
     * Sends the part to uploadRecipe; upload and uploadImage forward here.
     */
    override suspend fun lookupOrder(image: MultipartBody.Part) = call({ uploadRecipe(it, image) }) { it.toDomain() }
    override suspend fun upload(image: MultipartBody.Part) = lookupOrder(image)
    override suspend fun uploadImage(image: MultipartBody.Part) = lookupOrder(image)
    /**
     * Cover, title, ingredients, steps and listIngredient go to updateProfileDetails in the order
     * received.
     */
    override suspend fun recipeSave(cover: String, title: String, ingredients: String, steps: String, listIngredient: String) =
        status({ updateProfileDetails(it, cover, title, ingredients, steps, listIngredient) })
    /**
     * Sent through submitComplaint with id first, then title before cover, the same order as the
     * parameters.
     */
    override suspend fun recipeDraft(id: Int, title: String, cover: String, ingredients: String, steps: String, listIngredient: String) =
        status({ submitComplaint(it, id, title, cover, ingredients, steps, listIngredient) })

    // ---- Room
    override suspend fun listOrders(): ResponseHandle<Failure, GenericResponse> = ResponseHandle.Success(GenericResponse(true, 0, "", "", local.loadSessionUser()))
    /**
     * No request: wraps whatever Room returns, including null, in a Success.
     */
    override suspend fun getUserProfile(): ResponseHandle<Failure, app.model.UserProfile?> = ResponseHandle.Success(local.loadSessionUser())
    override suspend fun getUserData() = getUserProfile()
    override fun getUser() = local.user
    override fun getRole() = local.role
    override suspend fun fetchRole() = local.fetchRole()
    // True while the intro is still to be shown: IntroDataLoader marks it shown (isIntro = true).
    override suspend fun getIntro() = !local.intro
    override fun getRegion() = local.region
    override fun regionFlow() = local.region
    override fun currentRegion() = local.region
    /**
     * Suspends until the region Flow emits and returns that first value.
     */
    override suspend fun getCurrentRegion() = local.region.first()
    override fun notificationFlow() = local.notificationFlow()
    /**
     * Local cart Flow; the Continuation overload of getCartItems makes a network request instead.
     */
    override fun getCartItems() = local.cartItems
    override fun countCart() = local.countCart()
    override fun cartCountFlow() = local.countCart()
    override fun insert(item: CartItem) = local.addToCart(item)
    /**
     * insert and addToCart run the same LocalDataSource.addToCart.
     */
    override fun addToCart(item: CartItem) = local.addToCart(item)
    override fun updateQuantity(id: Int, qty: Int) = local.updateQuantity(id, qty)
    override fun deleteCart(id: Int) = local.deleteCart(id)
    override fun removeCartItem(id: Int) = local.deleteCart(id)
    /**
     * Clears the local cart via clearCache; the server-side call of this name is the Continuation
     * overload.
     */
    override fun clearCart() = local.clearCache()
}
