/*
 * Declares every data operation the app uses. Remote ones are suspend calls returning a
 * ResponseHandle that is either Success with the mapped value or Empty with a Failure; local ones
 * expose Room data as Flows, one-shot reads or plain writes. Many requests have two or three
 * names, and RepositoryImpl makes each later name forward to the first, so they always behave
 * alike. clearCart and getCartItems each exist twice: the Continuation form makes a network
 * request for Java callers, the other works on the local cart.
 */
package app.pipeline

import app.domain.result.AddressResponse
import app.domain.result.AddressResponse2
import app.domain.result.BannerListResponse
import app.domain.result.BannerResponse
import app.domain.result.CityListResponse
import app.domain.result.CommentResponse
import app.domain.result.CountOnlyResponse
import app.domain.result.CountResponse
import app.domain.result.CouponHistoryResponse
import app.domain.result.CouponListResponse
import app.domain.result.CouponResponse
import app.domain.result.EmptyDataResponse
import app.domain.result.EmptyResponse
import app.domain.result.ErrorResponse
import app.domain.result.FeedResponse
import app.domain.result.GenericResponse
import app.domain.result.HomeResponse
import app.domain.result.ItemListResponse
import app.domain.result.ListResponse
import app.domain.result.MenuResponse
import app.domain.result.NameResponse
import app.domain.result.NotificationResponse
import app.domain.result.OrderDetailResponse
import app.domain.result.OrderListResponse
import app.domain.result.OrderListResponse2
import app.domain.result.OrderResponse
import app.domain.result.PagedCategoryResponse
import app.domain.result.PagedRecipeResponse
import app.domain.result.PhotoResponse
import app.domain.result.PointsResponse
import app.domain.result.ProductResponse
import app.domain.result.ProfileResponse
import app.domain.result.RecipeDetailResponse
import app.domain.result.RecipeSummaryResponse
import app.domain.result.ReviewResponse
import app.domain.result.SearchResponse
import app.domain.result.SectionResponse
import app.domain.result.ServiceResponse
import app.domain.result.ShelfResponse
import app.domain.result.ShoppingListResponse
import app.domain.result.StatusResponse
import app.domain.result.StatusResponse2
import app.domain.result.TicketResponse
import app.domain.result.TokenResponse
import app.failure.Failure
import app.model.Role
import app.model.UserProfile
import app.region.Region
import app.result.ResponseHandle
import com.quatetra.app.domain.entities.StatusEntity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import model.CartItem
import model.NotificationItem
import okhttp3.MultipartBody

/**
 * What use cases and view models read and write. Remote calls are suspend functions giving the
 * domain result or the Failure; the session, role, region, badges and cart come from Room. Several
 * names are the ones callers use for an endpoint of another name (the comments name the endpoint).
 */
interface Repository {
    // ---- sign-in and account
    /** POST auth/login/validation */
    suspend fun phoneCheck(phone: String): ResponseHandle<Failure, StatusEntity>
    /** POST auth/register/validation */
    suspend fun requestOtp(email: String, phone: String, referralCode: String): ResponseHandle<Failure, StatusEntity>
    /** POST auth/login; saves the session user. */
    suspend fun phoneLogin(phone: String, token: String): ResponseHandle<Failure, GenericResponse>
    /** POST auth/register; saves the session user. */
    suspend fun registerUser(name: String, email: String, phone: String, token: String, referralCode: String): ResponseHandle<Failure, GenericResponse>
    /** PUT profile/update/token (FCM token) */
    suspend fun fetchUserByToken(token: String?): ResponseHandle<Failure, StatusEntity>
    /** PUT profile/update/dob_gender; saves both. */
    suspend fun birthdateQuery(dob: String, gender: Int): ResponseHandle<Failure, StatusEntity>
    /** GET profile/logout; clears session, role, region and cart. */
    suspend fun fetchSettings(): ResponseHandle<Failure, StatusEntity>
    /** PUT profile/update/name */
    suspend fun dispatchDefault(name: String): ResponseHandle<Failure, TokenResponse>
    /** PUT profile/update/email; saves the email and the new key. */
    suspend fun dispatchKind2(email: String): ResponseHandle<Failure, TokenResponse>
    /** PUT profile/update/phone; saves the phone and the new key. */
    suspend fun dispatchKind3(phone: String): ResponseHandle<Failure, TokenResponse>
    /** PUT profile/update/dob */
    suspend fun dispatchKind4(dob: String): ResponseHandle<Failure, TokenResponse>
    /** PUT profile/update/gender */
    suspend fun dispatchKind5(gender: Int): ResponseHandle<Failure, TokenResponse>
    /** POST profile/upload (multipart); saves the photo. */
    suspend fun saveRecord(image: MultipartBody.Part): ResponseHandle<Failure, PhotoResponse>
    /**
     * Second name for saveRecord: RepositoryImpl forwards the same part, so this uploads the photo
     * and stores it exactly as saveRecord does, including the local write on success.
     */
    suspend fun uploadAccount(image: MultipartBody.Part): ResponseHandle<Failure, PhotoResponse>

    // ---- role and region
    /** GET roles */
    suspend fun getBanners(): ResponseHandle<Failure, ItemListResponse>
    /** PUT profile/update/role; saves the role. */
    suspend fun changePassword(id: Int, name: String, description: String): ResponseHandle<Failure, StatusEntity>
    /**
     * Second name for changePassword. Only id reaches the server; name and description go to the
     * handler that writes the role locally after a successful response.
     */
    suspend fun updateRole(id: Int, name: String, description: String): ResponseHandle<Failure, StatusEntity>
    /** GET region */
    suspend fun countPendingOrders(): ResponseHandle<Failure, ListResponse>
    /** PUT profile/update/region; saves the region. */
    suspend fun updateOrderStatus(id: Int, name: String, idCity: Int): ResponseHandle<Failure, StatusEntity>
    /**
     * Second name for updateOrderStatus. Only id is sent; name and idCity reach just the local
     * region write, which runs only on success.
     */
    suspend fun updateRegion(id: Int, name: String, idCity: Int): ResponseHandle<Failure, StatusEntity>

    // ---- home, catalogue, search
    /** GET home */
    suspend fun loadById(page: Int): ResponseHandle<Failure, HomeResponse>
    /**
     * Second name for loadById; the page is passed through unchanged to the same home request.
     */
    suspend fun getHome(page: Int): ResponseHandle<Failure, HomeResponse>
    /** GET category */
    suspend fun getCategories(page: Int): ResponseHandle<Failure, PagedCategoryResponse>
    /** GET category/{id}/more */
    suspend fun setItemQuantity(id: Int, page: Int): ResponseHandle<Failure, PagedRecipeResponse>
    /** GET feed/{id} */
    suspend fun rangeQuery(id: Int, page: Int): ResponseHandle<Failure, PagedRecipeResponse>
    /** GET latest */
    suspend fun detailById(page: Int): ResponseHandle<Failure, PagedRecipeResponse>
    /** GET wishlist */
    suspend fun getItemByIndex(page: Int): ResponseHandle<Failure, PagedRecipeResponse>
    /** GET search */
    suspend fun addProduct(query: String, created: String, price: String, page: Int, range: String, category: String): ResponseHandle<Failure, PagedRecipeResponse>
    /** GET search/suggestions */
    suspend fun getSettings(query: String?): ResponseHandle<Failure, EmptyDataResponse>
    /** GET product/{id} */
    suspend fun recordById(id: Int): ResponseHandle<Failure, ShoppingListResponse>
    /**
     * Second name for recordById, returning the same ShoppingListResponse for the product id.
     */
    suspend fun getProductDetail(id: Int): ResponseHandle<Failure, ShoppingListResponse>
    /** GET product/{id}/similar */
    suspend fun payInvoice(id: Int, page: Int): ResponseHandle<Failure, PagedRecipeResponse>
    /**
     * Second name for payInvoice; both page through the similar-products list of product id.
     */
    suspend fun getSimilarProducts(id: Int, page: Int): ResponseHandle<Failure, PagedRecipeResponse>
    /** POST product/wishlist */
    suspend fun getPagedItems(id: Int, status: Int): ResponseHandle<Failure, StatusEntity>
    /**
     * Second name for getPagedItems; id and status are sent as given, and the StatusEntity carries
     * the server's success, code and message with an empty third field.
     */
    suspend fun addWishlist(id: Int, status: Int): ResponseHandle<Failure, StatusEntity>
    /** GET ingredient/search */
    suspend fun tagSearch(query: String): ResponseHandle<Failure, ProductResponse>

    // ---- balance, points, vouchers, wallet
    /** GET profile/saldo (BalanceResponse) */
    suspend fun listCategories(): ResponseHandle<Failure, StatusResponse>
    /** GET profile/saldo (BalanceResponse2) */
    suspend fun listPromos(): ResponseHandle<Failure, CountOnlyResponse>
    /** GET point */
    suspend fun getRewardPoints(): ResponseHandle<Failure, CountResponse>
    /** GET vouchers */
    suspend fun timelineById(page: Int): ResponseHandle<Failure, CouponListResponse>
    /** GET vouchers/{type} */
    suspend fun voteSubmit(type: Int, page: Int): ResponseHandle<Failure, CouponListResponse>
    /** GET voucher/history */
    suspend fun completeById(page: Int): ResponseHandle<Failure, TicketResponse>
    /** GET vouchers/{id}/history */
    suspend fun archiveById(id: Int): ResponseHandle<Failure, OrderResponse>
    /** POST vouchers/redeem */
    suspend fun commentsById(id: Int): ResponseHandle<Failure, StatusEntity>
    /** POST vouchers/buy */
    suspend fun pageRange(idVoucher: Int, idAddress: Int): ResponseHandle<Failure, StatusEntity>
    /** GET withdraw */
    suspend fun removeItem(page: Int): ResponseHandle<Failure, ReviewResponse>
    /** POST withdraw */
    suspend fun createTransfer(nominal: Int, bank: String, accountNumber: String, accountName: String): ResponseHandle<Failure, StatusEntity>
    /** GET banks */
    suspend fun listCart(): ResponseHandle<Failure, ServiceResponse>

    // ---- group orders
    /** GET group */
    suspend fun getWallet(): ResponseHandle<Failure, CouponResponse>
    /** GET group/type */
    suspend fun fetchStats(): ResponseHandle<Failure, FeedResponse>
    /** GET group/search */
    suspend fun findByToken(query: String): ResponseHandle<Failure, CouponHistoryResponse>
    /** GET group/reject/{id} */
    suspend fun getInvoice(id: Int): ResponseHandle<Failure, StatusEntity>
    /**
     * Second name for getInvoice, the same GET group/reject/{id} answered with a StatusEntity.
     */
    suspend fun rejectInvite(id: Int): ResponseHandle<Failure, StatusEntity>
    /**
     * Third name for the same reject request; all three share one implementation.
     */
    suspend fun rejectOrderGroupInvite(id: Int): ResponseHandle<Failure, StatusEntity>
    /** GET cart/group/reward (Java callers; Kotlin's clearCart() empties the local cart). */
    fun clearCart(continuation: Continuation<in ResponseHandle<Failure, BannerListResponse>>): Any?

    // ---- checkout and orders
    /** POST checkout (minimum order check) */
    suspend fun deleteProduct(total: Int): ResponseHandle<Failure, StatusEntity>
    /**
     * Second name for deleteProduct; total is sent unchanged and the answer comes back as a
     * StatusEntity built from the response's success, code and message.
     */
    suspend fun verifyCheckout(total: Int): ResponseHandle<Failure, StatusEntity>
    /** GET payment/terms (Java callers; Kotlin's getCartItems() is the local cart). */
    fun getCartItems(continuation: Continuation<in ResponseHandle<Failure, SearchResponse>>): Any?
    /** GET payment */
    suspend fun getFeaturedProducts(): ResponseHandle<Failure, SectionResponse>
    /** GET ongkir */
    suspend fun getNotifications(): ResponseHandle<Failure, MenuResponse>
    /** POST orders, fields in the order of CreateOrder's parameters. */
    suspend fun createOrder(subtotal: Int, total: Int, ongkir: Int?, region: String?, idRegion: Int?, idShippingAddress: Int?, idOngkir: Int?, paymentMethod: Int?,
        products: String, note: String, shippingDate: String, useVoucher: Int, idVoucher: Int?, useSaldo: Int, saldo: Int, paymentExpired: String,
        orderGroup: String, orderGroupParticipant: Int, shift: String, useGroupReward: Int, idPaymentInstant: Int, ovoPhone: String): ResponseHandle<Failure, StatusResponse2>
    /** GET order/finish/{id} */
    suspend fun finishOrder(id: Int): ResponseHandle<Failure, BannerResponse>
    /** GET order/count */
    suspend fun fetchSummary(): ResponseHandle<Failure, PointsResponse>
    /** GET orders/{status} */
    suspend fun rangeUpdate(status: Int, page: Int): ResponseHandle<Failure, OrderListResponse2>
    /** GET order/{id}/detail */
    suspend fun removeById(id: Int): ResponseHandle<Failure, OrderDetailResponse>
    /** POST order/confirmation */
    suspend fun getByIndex(id: Int): ResponseHandle<Failure, StatusEntity>
    /** GET reason/cancel */
    suspend fun clearHistory(): ResponseHandle<Failure, ErrorResponse>
    /** POST order/cancelled */
    suspend fun idWithReason(id: Int, reason: String): ResponseHandle<Failure, StatusEntity>
    /** GET payment/guide */
    suspend fun getAddress(id: Int): ResponseHandle<Failure, ProfileResponse>

    // ---- addresses
    /** GET address */
    suspend fun countOrders(): ResponseHandle<Failure, AddressResponse>
    /** GET address/me */
    suspend fun getCategory(page: Int): ResponseHandle<Failure, OrderListResponse>
    /** POST address, for the session user in the user's region. */
    suspend fun recipeUpdate(address: String, longAddress: String, pickName: String, pickPhone: String, idUser: Int): ResponseHandle<Failure, StatusEntity>
    /**
     * Second name for recipeUpdate. The region is not a parameter: RepositoryImpl reads the
     * session user's idRegion from Room when the request runs and sends 0 if nobody is signed in
     * or the id is null.
     */
    suspend fun insertAddress(address: String, longAddress: String, pickName: String, pickPhone: String, idUser: Int): ResponseHandle<Failure, StatusEntity>
    /** PUT address */
    suspend fun updateProfile(id: Int, address: String, longAddress: String, pickName: String, pickPhone: String): ResponseHandle<Failure, StatusEntity>
    /**
     * Second name for updateProfile. RepositoryImpl passes the fields on as pickName, pickPhone,
     * address, longAddress, so a change to either parameter list has to keep that mapping.
     */
    suspend fun updateAddress(id: Int, address: String, longAddress: String, pickName: String, pickPhone: String): ResponseHandle<Failure, StatusEntity>
    /** DELETE address/{id} */
    suspend fun cancelOrder(id: Int): ResponseHandle<Failure, StatusEntity>
    /**
     * Second name for cancelOrder; both issue the same DELETE address/{id}.
     */
    suspend fun deleteAddress(id: Int): ResponseHandle<Failure, StatusEntity>
    /** GET address/village/{id} */
    suspend fun searchQuery(id: Int, query: String, page: Int): ResponseHandle<Failure, AddressResponse2>

    // ---- chat and notifications
    /** GET messages */
    suspend fun hideById(page: Int): ResponseHandle<Failure, CommentResponse>
    /** GET messages/read */
    suspend fun fetchHistory(): ResponseHandle<Failure, StatusEntity>
    /** DELETE messages/clear */
    suspend fun fetchProfile(): ResponseHandle<Failure, StatusEntity>
    /** POST messages */
    suspend fun searchText(text: String): ResponseHandle<Failure, StatusEntity>
    /** GET notifications/count; saves the badge counts. */
    suspend fun fetchAll(): ResponseHandle<Failure, EmptyResponse>
    /** GET notifications: one page of the user's notifications. */
    suspend fun getOrder(page: Int): ResponseHandle<Failure, app.domain.result.ReviewResponse2>
    /** GET notifications/{id}/read */
    suspend fun findByIdentifier(id: String): ResponseHandle<Failure, StatusEntity>
    /** GET broadcast */
    suspend fun loadSessionUser(): ResponseHandle<Failure, NotificationResponse>

    // ---- recipes
    /** GET recipe */
    suspend fun deleteOrder(page: Int): ResponseHandle<Failure, CityListResponse>
    /**
     * Second name for deleteOrder; both page through GET recipe.
     */
    suspend fun getRecipes(page: Int): ResponseHandle<Failure, CityListResponse>
    /** GET recipe/me */
    suspend fun markFavorite(page: Int): ResponseHandle<Failure, ShelfResponse>
    /** GET recipe/favorite */
    suspend fun unmarkFavorite(page: Int): ResponseHandle<Failure, ShelfResponse>
    /** GET recipe/search */
    suspend fun changeName(query: String, page: Int): ResponseHandle<Failure, ShelfResponse>
    /** GET recipe/{id} */
    suspend fun clearById(id: Int): ResponseHandle<Failure, RecipeDetailResponse>
    /**
     * Second name for clearById, the same recipe detail by id.
     */
    suspend fun getRecipeDetail(id: Int): ResponseHandle<Failure, RecipeDetailResponse>
    /** GET recipe/{id}/edit */
    suspend fun orderById(id: Int): ResponseHandle<Failure, RecipeSummaryResponse>
    /** POST recipe/is_favorite */
    suspend fun ratingUpdate(id: Int, status: Int): ResponseHandle<Failure, StatusEntity>
    /**
     * Second name for ratingUpdate; id and status are forwarded as given.
     */
    suspend fun setRecipeFavorite(id: Int, status: Int): ResponseHandle<Failure, StatusEntity>
    /** DELETE recipe/{id} */
    suspend fun loadAt(id: Int): ResponseHandle<Failure, StatusEntity>
    /**
     * Second name for loadAt; both run the same DELETE recipe/{id}.
     */
    suspend fun deleteRecipe(id: Int): ResponseHandle<Failure, StatusEntity>
    /** POST recipe/upload (multipart); the result names the stored image. */
    suspend fun lookupOrder(image: MultipartBody.Part): ResponseHandle<Failure, NameResponse>
    /**
     * Second name for lookupOrder, the same multipart upload returning a NameResponse.
     */
    suspend fun upload(image: MultipartBody.Part): ResponseHandle<Failure, NameResponse>
    /**
     * Third name for lookupOrder; all three forward the same part.
     */
    suspend fun uploadImage(image: MultipartBody.Part): ResponseHandle<Failure, NameResponse>
    /** POST recipe */
    suspend fun recipeSave(cover: String, title: String, ingredients: String, steps: String, listIngredient: String): ResponseHandle<Failure, StatusEntity>
    /** PUT recipe/{id} */
    suspend fun recipeDraft(id: Int, title: String, cover: String, ingredients: String, steps: String, listIngredient: String): ResponseHandle<Failure, StatusEntity>

    // ---- Room: session, role, region, badges, cart
    /** The session user as a result whose data is null when nobody is signed in. */
    suspend fun listOrders(): ResponseHandle<Failure, GenericResponse>
    /**
     * Read from Room, not the network, and always Success in RepositoryImpl; a signed-out state
     * shows as null data, never as Empty, so callers must null-check the data.
     */
    suspend fun getUserProfile(): ResponseHandle<Failure, UserProfile?>
    /**
     * Second name for getUserProfile.
     */
    suspend fun getUserData(): ResponseHandle<Failure, UserProfile?>
    /**
     * The session user as a Flow taken straight from LocalDataSource, unlike getUserProfile, which
     * reads once.
     */
    fun getUser(): Flow<UserProfile?>
    /**
     * The stored role as a Flow passed through from LocalDataSource.
     */
    fun getRole(): Flow<Role?>
    /**
     * Answered by LocalDataSource.fetchRole with no network call.
     */
    suspend fun fetchRole(): Boolean
    /**
     * RepositoryImpl negates the stored intro flag, so this reads true until that flag has been
     * set.
     */
    suspend fun getIntro(): Boolean
    /**
     * The region as a Flow from LocalDataSource.
     */
    fun getRegion(): Flow<Region?>
    /**
     * Same Flow as getRegion.
     */
    fun regionFlow(): Flow<Region?>
    /**
     * Same Flow again; all three names return the one LocalDataSource.region.
     */
    fun currentRegion(): Flow<Region?>
    /**
     * Suspends for the first value of the region Flow and returns it, null included; Flow.first
     * throws if the Flow ends without emitting.
     */
    suspend fun getCurrentRegion(): Region?
    fun notificationFlow(): Flow<NotificationItem?>
    /**
     * The local cart as a Flow of rows; unlike the Continuation overload of this name, it makes no
     * request.
     */
    fun getCartItems(): Flow<List<CartItem>>
    /**
     * Count of local cart rows from LocalDataSource.countCart.
     */
    fun countCart(): Flow<Int>
    /**
     * Same Flow as countCart.
     */
    fun cartCountFlow(): Flow<Int>
    /**
     * Adds the row to the local cart; not a suspend function, and it calls the same
     * LocalDataSource.addToCart as addToCart.
     */
    fun insert(item: CartItem)
    /**
     * Same local write as insert.
     */
    fun addToCart(item: CartItem)
    /**
     * Sets qty on the local cart row with that id; nothing is sent to the server.
     */
    fun updateQuantity(id: Int, qty: Int)
    /**
     * Deletes the local cart row with that id.
     */
    fun deleteCart(id: Int)
    /**
     * Same local delete as deleteCart.
     */
    fun removeCartItem(id: Int)
    /**
     * Empties the local cart through LocalDataSource.clearCache; only the Continuation overload of
     * this name calls the server.
     */
    fun clearCart()
}
