/*
 * Serves every RemoteApi call as one ApiService request through request(). request() checks
 * connectivity, builds the bearer header from the caller's token, and folds the Retrofit Response
 * or exception into a ResponseHandle. Most methods only pick the endpoint and pass, drop or fix
 * arguments. A few answer Failure.ServerError through noEndpoint without sending anything. Callers
 * never see an exception apart from coroutine cancellation.
 */
package app.data.remote

import app.api.ApiService
import app.failure.Failure
import app.network.dto.AddressListResponse
import app.network.dto.AddressPageResponse
import app.network.dto.AuthResponse
import app.network.dto.BalanceResponse
import app.network.dto.BalanceResponse2
import app.network.dto.BankListResponse
import app.network.dto.CategoryListResponse
import app.network.dto.ChatMessagesResponse
import app.network.dto.CheckoutResponse
import app.network.dto.CityListResponse
import app.network.dto.DescriptionResponse
import app.network.dto.GroupResponse
import app.network.dto.HomeResponse
import app.network.dto.HomeResponse2
import app.network.dto.ListResponse
import app.network.dto.NestedListResponse
import app.network.dto.NotificationCountResponse
import app.network.dto.NotificationListResponse
import app.network.dto.NotificationResponse
import app.network.dto.OrderDetailResponse
import app.network.dto.PagedListResponse
import app.network.dto.PagedOrderResponse
import app.network.dto.PagedPointResponse
import app.network.dto.PagedProductResponse
import app.network.dto.PagedVoucherResponse
import app.network.dto.PaymentInfoResponse
import app.network.dto.PaymentResponse
import app.network.dto.PointResponse
import app.network.dto.PostalAreaPageResponse
import app.network.dto.ProductDetailResponse
import app.network.dto.ProductResponse
import app.network.dto.ProfileResponse
import app.network.dto.ProfileResponse2
import app.network.dto.ReasonListResponse
import app.network.dto.RecipeDetailResponse
import app.network.dto.RecipePageResponse
import app.network.dto.RecipeStepsResponse
import app.network.dto.RegionNameListResponse
import app.network.dto.RegionNameResponse
import app.network.dto.ResultsResponse
import app.network.dto.ScheduleResponse
import app.network.dto.SearchResponse
import app.network.dto.StatusResponse
import app.network.dto.TransactionPageResponse
import app.network.dto.TransactionResponse
import app.network.dto.ValuesResponse
import app.network.dto.ValuesResponse2
import app.result.ResponseHandle
import app.ui.NetworkHandler
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Return type of every override; the out projection lets request's ResponseHandle<Failure, T> be
 * returned as it is.
 */
private typealias Reply<T> = ResponseHandle<out Failure, T>

/**
 * RemoteApi over the Retrofit ApiService. Each call sends "Authorization: Bearer <token>" (none for
 * a null token). No network gives Failure.NetworkConnection without a request; a 2xx answer with a
 * body gives the body; a non-2xx answer or an unreadable body gives Failure.ServerError, and a
 * connection that fails (server gone) Failure.NetworkConnection.
 */
class RemoteDataSourceImpl(private val networkHandler: NetworkHandler, retrofit: Retrofit) : RemoteApi {
    // Built once per instance and shared by every method, so its base URL and converters come from
    // the Retrofit passed in.
    private val api: ApiService = retrofit.create(ApiService::class.java)

    // endpoint is an ApiService extension that takes the header value. Each override names its
    // endpoint and arguments, while this method supplies the header and handles every outcome. The
    // order of checks decides which failure wins: offline first, then thrown errors, then status
    // and body.
    private suspend fun <T> request(token: String?, endpoint: suspend ApiService.(String?) -> Response<T>): ResponseHandle<Failure, T> {
        // The connectivity test runs before any request is built, so an offline call always gives
        // NetworkConnection.
        if (!networkHandler.isConnected) return ResponseHandle.Empty(Failure.NetworkConnection)
        return try {
            // Token abc becomes the value Bearer abc; lambdas written with _ drop it and send no
            // Authorization.
            val response = api.endpoint(token?.let { "Bearer $it" })
            val body = response.body()
            // Both tests are needed: a 2xx answer can still have no body, as with a 204. For an
            // error status, body() is null because Retrofit keeps that body in errorBody. Either
            // way the result is ServerError.
            if (response.isSuccessful && body != null) ResponseHandle.Success(body) else ResponseHandle.Empty(Failure.ServerError)
        } catch (e: CancellationException) {
            // Cancellation is rethrown before the generic catch below. Otherwise cancelling the
            // caller's coroutine would be swallowed and turned into ServerError.
            throw e
        } catch (e: IOException) {
            // IOException covers a refused or dropped connection and read timeouts, so a server
            // that stops answering reads as a connection problem.
            ResponseHandle.Empty(Failure.NetworkConnection)
        } catch (e: Exception) {
            // Any other exception becomes ServerError, so none reaches the caller apart from
            // cancellation.
            ResponseHandle.Empty(Failure.ServerError)
        }
    }

    /** For the few methods of RemoteApi that no endpoint of ApiService serves. */
    private fun <T> noEndpoint(): ResponseHandle<Failure, T> = ResponseHandle.Empty(Failure.ServerError)

    // GET search: q, created (name order), price (price order), page, range ("min,max"), category.
    override suspend fun searchProducts(token: String?, query: String, sort: String, price: String, range: String, page: Int, brand: String, category: String): Reply<PagedProductResponse> = request(token) { auth -> search(auth, query, sort, price, page, range, category) }

    // Sends only the header, to ApiService.getGroupTypes.
    override suspend fun getList(token: String?): Reply<ListResponse> = request(token) { auth -> getGroupTypes(auth) }

    // No request and no connectivity check: page is ignored and the answer is always ServerError,
    // even offline. Callers cannot tell this from a server failure.
    override suspend fun getSearchPage(token: String?, page: Int): Reply<SearchResponse> = noEndpoint()

    // Inside the lambda the ApiService receiver is the innermost one. So getAddresses(auth) calls
    // ApiService.getAddresses, not this method, and the same holds for every same-named call
    // below.
    override suspend fun getAddresses(token: String?): Reply<AddressListResponse> = request(token) { auth -> getAddresses(auth) }

    override suspend fun getAddressPage(token: String?, page: Int): Reply<AddressPageResponse> = request(token) { auth -> getMyAddresses(auth, page) }

    // Only name reaches the endpoint, so getProvinces, getRegencies, getDistricts and getVillages
    // send identical requests for the same name; a null name goes through as null.
    override suspend fun getProvinces(token: String?, name: String?): Reply<RegionNameListResponse> =
        request(token) { auth -> getSearchSuggestions(auth, name) }

    override suspend fun getCategoryProducts(token: String?, categoryId: Int, page: Int): Reply<PagedProductResponse> =
        request(token) { auth -> getCategoryMore(auth, categoryId, page) }

    override suspend fun getProductPage(token: String?, page: Int): Reply<PagedProductResponse> = request(token) { auth -> getLatest(auth, page) }

    override suspend fun deleteAddress(token: String?, id: Int): Reply<StatusResponse> = request(token) { auth -> deleteAddress(auth, id) }

    // The note goes as the third argument of ApiService.cancelOrder, after the id.
    override suspend fun updateOrderNote(token: String?, id: Int, note: String): Reply<StatusResponse> =
        request(token) { auth -> cancelOrder(auth, id, note) }

    // The id is not sent: ApiService.getPayment takes only the header, so every id gives the same
    // answer.
    override suspend fun getNestedList(token: String?, id: Int): Reply<NestedListResponse> = request(token) { auth -> getPayment(auth) }

    // The order fields go by position, except the 13th and 14th: the caller's 13th is the (nullable)
    // voucher id and its 14th the saldo flag, while ApiService takes use_saldo before id_voucher.
    override suspend fun checkout(token: String?, addressId: Int, paymentMethodId: Int, voucherId: Int?, courierCode: String, shippingCost: Int?, discount: Int?, pointsUsed: Int?,
        insuranceCost: Int?, courierService: String, estimate: String, note: String, subtotal: Int, serviceFee: Int?, total: Int, quantity: Int, deliveryDate: String,
        deliveryTime: String, useInsurance: Int, recipientName: String, weight: Int, storeId: Int, recipientPhone: String): Reply<CheckoutResponse> =
        request(token) { auth ->
            createOrder(auth, addressId, paymentMethodId, voucherId ?: 0, courierCode, shippingCost ?: 0, discount ?: 0, pointsUsed ?: 0, insuranceCost ?: 0,
                courierService, estimate, note, subtotal, total, serviceFee ?: 0, quantity, deliveryDate, deliveryTime, useInsurance, recipientName, weight, storeId,
                recipientPhone)
        }

    // The id goes to ApiService.updateRegion as it is.
    override suspend fun setDefaultAddress(token: String?, id: Int): Reply<StatusResponse> = request(token) { auth -> updateRegion(auth, id) }

    override suspend fun getVoucherPage(token: String?, type: Int, page: Int): Reply<PagedVoucherResponse> =
        request(token) { auth -> getVoucher(auth, type, page) }

    override suspend fun getOrdersByStatus(token: String?, status: Int, page: Int): Reply<PagedOrderResponse> =
        request(token) { auth -> getOrdersByStatus(auth, status, page) }

    // Same request as getProvinces for the same name.
    override suspend fun getRegencies(token: String?, name: String?): Reply<RegionNameListResponse> =
        request(token) { auth -> getSearchSuggestions(auth, name) }

    // The password goes to ApiService.updateToken; a null password is passed through as null.
    override suspend fun changePassword(token: String?, password: String?): Reply<StatusResponse> =
        request(token) { auth -> updateToken(auth, password) }

    override suspend fun getBanks(token: String?): Reply<BankListResponse> = request(token) { auth -> getBanks(auth) }

    // Always page 1 of ApiService.getCategories; getCategoryPage reaches later pages.
    override suspend fun getCategories(token: String?): Reply<CategoryListResponse> = request(token) { auth -> getCategories(auth, 1) }

    // The id goes to ApiService.rejectGroup, and the answer is a plain StatusResponse.
    override suspend fun cancelOrder(token: String?, id: Int): Reply<StatusResponse> = request(token) { auth -> rejectGroup(auth, id) }

    // Id and quantity go to ApiService.setRecipeFavorite in that order.
    override suspend fun updateCartQuantity(token: String?, id: Int, quantity: Int): Reply<StatusResponse> =
        request(token) { auth -> setRecipeFavorite(auth, id, quantity) }

    override suspend fun getOrderDetail(token: String?, id: Int): Reply<OrderDetailResponse> = request(token) { auth -> getOrderDetail(auth, id) }

    override suspend fun logout(token: String?): Reply<StatusResponse> = request(token) { auth -> logout(auth) }

    override suspend fun confirmOrder(token: String?, id: Int): Reply<StatusResponse> = request(token) { auth -> confirmOrder(auth, id) }

    // Like getSearchPage: nothing is sent, and the answer is ServerError whatever the page.
    override suspend fun getSearchHistory(token: String?, page: Int): Reply<SearchResponse> = noEndpoint()

    // Nothing is sent; rating, review and image are dropped and the answer is ServerError.
    override suspend fun submitReview(token: String?, id: Int, rating: String, review: String, image: String): Reply<StatusResponse> = noEndpoint()

    override suspend fun getPagedList(token: String?, page: Int): Reply<PagedListResponse> = request(token) { auth -> getWithdrawals(auth, page) }

    override suspend fun getPointPage(token: String?, page: Int): Reply<PagedPointResponse> =
        request(token) { auth -> getVoucherHistoryPage(auth, page) }

    // Takes no page; the whole list comes from ApiService.getBroadcast.
    override suspend fun getNotifications(token: String?): Reply<NotificationListResponse> = request(token) { auth -> getBroadcast(auth) }

    // GET point takes no id.
    override suspend fun getPoint(token: String?, id: Int): Reply<PointResponse> = request(token) { auth -> getPoint(auth) }

    // ApiService.clearMessages with only the header.
    override suspend fun clearCart(token: String?): Reply<StatusResponse> = request(token) { auth -> clearMessages(auth) }

    // page is dropped, so every page of one query sends the same request to
    // ApiService.searchIngredients, and paging callers get the same answer each time.
    override suspend fun search(token: String?, query: String?, page: Int): Reply<SearchResponse> =
        request(token) { auth -> searchIngredients(auth, query) }

    // Region 0 and an empty query. getVillagePage sends the caller's region and query to the same
    // endpoint.
    override suspend fun getPostalAreaPage(token: String?, page: Int): Reply<PostalAreaPageResponse> =
        request(token) { auth -> getVillages(auth, 0, "", page) }

    // Same request as checkIn: both reach ApiService.readMessages with only the header.
    override suspend fun clearNotifications(token: String?): Reply<StatusResponse> = request(token) { auth -> readMessages(auth) }

    override suspend fun deleteNotification(token: String?, id: Int): Reply<StatusResponse> = request(token) { auth -> deleteRecipe(auth, id) }

    // Nothing is sent and the answer is ServerError; signUp is the method that reaches
    // ApiService.register.
    override suspend fun register(token: String?, name: String, email: String, phone: String, password: String): Reply<AuthResponse> = noEndpoint()

    override suspend fun getProductDetail(token: String?, id: Int): Reply<ProductDetailResponse> = request(token) { auth -> getProduct(auth, id) }

    // GET cart/group/reward takes no id.
    override suspend fun getProduct(token: String?, id: Int): Reply<ProductResponse> = request(token) { auth -> getGroupReward(auth) }

    // The credential goes to ApiService.updatePhone with the header, and the answer is read as an
    // AuthResponse.
    override suspend fun login(token: String?, credential: String?): Reply<AuthResponse> = request(token) { auth -> updatePhone(auth, credential) }

    override suspend fun getRecipeDetail(token: String?, id: Int): Reply<RecipeDetailResponse> = request(token) { auth -> getRecipe(auth, id) }

    // Nothing is sent and the part is dropped; uploadProfile and uploadRecipe are the methods that
    // send a MultipartBody.Part.
    override suspend fun uploadAvatar(token: String?, part: MultipartBody.Part): Reply<ProfileResponse2> = noEndpoint()

    override suspend fun getRelatedProducts(token: String?, id: Int, page: Int): Reply<PagedProductResponse> =
        request(token) { auth -> getSimilarProducts(auth, id, page) }

    override suspend fun getReasons(token: String?): Reply<ReasonListResponse> = request(token) { auth -> getCancelReasons(auth) }

    // Always page 1 of ApiService.getMessages; getMessages here pages through the rest.
    override suspend fun getChatMessages(token: String?): Reply<ChatMessagesResponse> = request(token) { auth -> getMessages(auth, 1) }

    // PUT address: id, address, long_address, pick_name, pick_phone.
    override suspend fun updateAddress(token: String?, id: Int, name: String?, phone: String?, address: String?, postalCode: String?): Reply<StatusResponse> =
        request(token) { auth -> updateAddress(auth, id, address, postalCode, name, phone) }

    override suspend fun getPromoProducts(token: String?, page: Int): Reply<PagedProductResponse> = request(token) { auth -> getWishlist(auth, page) }

    // Same request as getRecipes with page 1.
    override suspend fun getHome(token: String?): Reply<HomeResponse> = request(token) { auth -> getRecipes(auth, 1) }

    override suspend fun getRecipePage(token: String?, page: Int): Reply<RecipePageResponse> = request(token) { auth -> getMyRecipes(auth, page) }

    // Same request as getHomePage with page 1.
    override suspend fun getHomeSections(token: String?): Reply<HomeResponse2> = request(token) { auth -> getHome(auth, 1) }

    // POST address has no default flag; its last two fields are id_user and id_region.
    override suspend fun addAddress(token: String?, name: String, phone: String, address: String, postalCode: String, regionId: Int, isDefault: Int): Reply<StatusResponse> = request(token) { auth -> createAddress(auth, address, postalCode, name, phone, isDefault, regionId) }

    // GET region takes no name.
    override suspend fun getCityList(token: String?, name: String?): Reply<CityListResponse> = request(token) { auth -> getRegions(auth) }

    // getBalance calls ApiService.getSaldo, while getBalanceSummary below calls
    // ApiService.getBalance; the two answers have different types.
    override suspend fun getBalance(token: String?): Reply<BalanceResponse> = request(token) { auth -> getSaldo(auth) }

    override suspend fun getBalanceSummary(token: String?): Reply<BalanceResponse2> = request(token) { auth -> getBalance(auth) }

    override suspend fun getProfile(token: String?): Reply<ProfileResponse> = noEndpoint()

    override suspend fun sendChatMessage(token: String?, message: String?): Reply<StatusResponse> = request(token) { auth -> sendMessage(auth, message) }

    // brandId and page go to ApiService.getFeed.
    override suspend fun getBrandProducts(token: String?, brandId: Int, page: Int): Reply<PagedProductResponse> =
        request(token) { auth -> getFeed(auth, brandId, page) }

    override suspend fun updateProfile(token: String?, name: String, phone: String): Reply<StatusResponse> = noEndpoint()

    override suspend fun getValues(token: String?): Reply<ValuesResponse> = request(token) { auth -> getOrderCount(auth) }

    // Id and quantity go to ApiService.setWishlist in that order.
    override suspend fun addToCart(token: String?, id: Int, quantity: Int): Reply<StatusResponse> = request(token) { auth -> setWishlist(auth, id, quantity) }

    // id and amount go to ApiService.buyVoucher.
    override suspend fun redeemPoints(token: String?, id: Int, amount: Int): Reply<StatusResponse> = request(token) { auth -> buyVoucher(auth, id, amount) }

    override suspend fun uploadPaymentProof(token: String?, part: MultipartBody.Part): Reply<PaymentResponse> = noEndpoint()

    // GET notifications takes only the page.
    override suspend fun getNotification(token: String?, id: Int, type: String?, page: Int): Reply<NotificationResponse> =
        request(token) { auth -> getNotifications(auth, page) }

    override suspend fun getRecipeSteps(token: String?, id: Int): Reply<RecipeStepsResponse> = request(token) { auth -> getRecipeEdit(auth, id) }

    // This ApiService.checkout takes only the header and the id; the many-field checkout above
    // calls createOrder instead.
    override suspend fun removeFromCart(token: String?, id: Int): Reply<StatusResponse> = request(token) { auth -> checkout(auth, id) }

    override suspend fun getRegionName(token: String?, id: Int): Reply<RegionNameResponse> = noEndpoint()

    // The notifications page: GET notifications read as its list of notifications.
    override suspend fun getTransactionPage(token: String?, page: Int): Reply<TransactionPageResponse> = request(token) { auth -> getNotificationPage(auth, page) }

    // Status 0 lists every order.
    override suspend fun getOrderPage(token: String?, page: Int): Reply<PagedOrderResponse> = request(token) { auth -> getOrdersByStatus(auth, 0, page) }

    override suspend fun getDistricts(token: String?, name: String?): Reply<RegionNameListResponse> =
        request(token) { auth -> getSearchSuggestions(auth, name) }

    override suspend fun getSettings(token: String?): Reply<ValuesResponse2> = request(token) { auth -> getRoles(auth) }

    // All six fields go to ApiService.updateRecipe in the caller's order.
    override suspend fun submitComplaint(token: String?, id: Int, reason: String, description: String, image: String, phone: String, email: String): Reply<StatusResponse> =
        request(token) { auth -> updateRecipe(auth, id, reason, description, image, phone, email) }

    // The id goes to ApiService.getVoucherHistory; getPointPage uses the paged
    // getVoucherHistoryPage.
    override suspend fun getTransaction(token: String?, id: Int): Reply<TransactionResponse> = request(token) { auth -> getVoucherHistory(auth, id) }

    override suspend fun getSubdistricts(token: String?, id: Int): Reply<RegionNameListResponse> = noEndpoint()

    override suspend fun getGroup(token: String?): Reply<GroupResponse> = request(token) { auth -> getGroups(auth) }

    override suspend fun getVillages(token: String?, name: String?): Reply<RegionNameListResponse> =
        request(token) { auth -> getSearchSuggestions(auth, name) }

    override suspend fun getPaymentInfo(token: String?): Reply<PaymentInfoResponse> = noEndpoint()

    // The id goes to ApiService.redeemVoucher.
    override suspend fun addToWishlist(token: String?, id: Int): Reply<StatusResponse> = request(token) { auth -> redeemVoucher(auth, id) }

    // All five fields go to ApiService.createRecipe in the caller's order. gender is a String
    // here, while updateGender sends an Int.
    override suspend fun updateProfileDetails(token: String?, name: String, email: String, phone: String, birthDate: String, gender: String): Reply<StatusResponse> =
        request(token) { auth -> createRecipe(auth, name, email, phone, birthDate, gender) }

    // The lambda drops the header value, so no Authorization is sent whatever the token; only code
    // reaches ApiService.validateLogin.
    override suspend fun applyVoucher(token: String?, code: String?): Reply<StatusResponse> = request(token) { _ -> validateLogin(code) }

    override suspend fun checkIn(token: String?): Reply<StatusResponse> = request(token) { auth -> readMessages(auth) }

    // The id goes to ApiService.updateRole.
    override suspend fun removeFromWishlist(token: String?, id: Int): Reply<StatusResponse> = request(token) { auth -> updateRole(auth, id) }

    override suspend fun getResults(token: String?, query: String?): Reply<ResultsResponse> = request(token) { auth -> searchGroups(auth, query) }

    // Message and rating go to ApiService.updateDobGender in that order.
    override suspend fun sendFeedback(token: String?, message: String?, rating: Int): Reply<StatusResponse> =
        request(token) { auth -> updateDobGender(auth, message, rating) }

    // GET payment/terms takes no key.
    override suspend fun getDescription(token: String?, key: String?): Reply<DescriptionResponse> = request(token) { auth -> getPaymentTerms(auth) }

    override suspend fun getSchedule(token: String?): Reply<ScheduleResponse> = request(token) { auth -> getOngkir(auth) }

    // No Authorization is sent: email, phone and ref go alone, so a null token changes nothing.
    override suspend fun validateRegistration(token: String?, email: String?, phone: String?, ref: String?): Reply<StatusResponse> =
        request(token) { _ -> validateRegistration(email, phone, ref) }

    // No Authorization is sent; phone and fcmToken go to ApiService.login, and the answer is a
    // ProfileResponse2.
    override suspend fun signIn(token: String?, phone: String?, fcmToken: String?): Reply<ProfileResponse2> =
        request(token) { _ -> login(phone, fcmToken) }

    // Also sent without Authorization: all five fields go to ApiService.register in the caller's
    // order.
    override suspend fun signUp(token: String?, name: String?, email: String?, phone: String?, fcmToken: String?, ref: String?): Reply<ProfileResponse2> =
        request(token) { _ -> register(name, email, phone, fcmToken, ref) }

    // nominal, bank, rek and an go to ApiService.withdraw unchanged.
    override suspend fun withdraw(token: String?, nominal: Int, bank: String?, rek: String?, an: String?): Reply<StatusResponse> =
        request(token) { auth -> withdraw(auth, nominal, bank, rek, an) }

    override suspend fun getPaymentGuide(token: String?, id: Int): Reply<PaymentInfoResponse> = request(token) { auth -> getPaymentGuide(auth, id) }

    // Page 1 here is the same request as getHomeSections.
    override suspend fun getHomePage(token: String?, page: Int): Reply<HomeResponse2> = request(token) { auth -> getHome(auth, page) }

    // The paged form of getCategories, which always asks for page 1.
    override suspend fun getCategoryPage(token: String?, page: Int): Reply<CategoryListResponse> = request(token) { auth -> getCategories(auth, page) }

    override suspend fun finishOrder(token: String?, id: Int): Reply<PaymentResponse> = request(token) { auth -> finishOrder(auth, id) }

    override suspend fun getVouchers(token: String?, page: Int): Reply<PagedVoucherResponse> = request(token) { auth -> getVouchers(auth, page) }

    override suspend fun getNotificationCount(token: String?): Reply<NotificationCountResponse> =
        request(token) { auth -> getNotificationCount(auth) }

    // The id is a String here and is passed through unchanged, null included.
    override suspend fun markNotificationRead(token: String?, id: String?): Reply<StatusResponse> =
        request(token) { auth -> markNotificationRead(auth, id) }

    // This and the three updates below each send one field and read the answer as an AuthResponse.
    override suspend fun updateEmail(token: String?, email: String?): Reply<AuthResponse> = request(token) { auth -> updateEmail(auth, email) }

    override suspend fun updateName(token: String?, name: String?): Reply<AuthResponse> = request(token) { auth -> updateName(auth, name) }

    override suspend fun updateDob(token: String?, dob: String?): Reply<AuthResponse> = request(token) { auth -> updateDob(auth, dob) }

    override suspend fun updateGender(token: String?, gender: Int): Reply<AuthResponse> = request(token) { auth -> updateGender(auth, gender) }

    // Fields go in the caller's order: address, longAddress, pickName, pickPhone, idUser,
    // idRegion. addAddress above sends its own fields to the same endpoint in a different order.
    override suspend fun createAddress(token: String?, address: String?, longAddress: String?, pickName: String?, pickPhone: String?, idUser: Int, idRegion: Int): Reply<StatusResponse> = request(token) { auth -> createAddress(auth, address, longAddress, pickName, pickPhone, idUser, idRegion) }

    override suspend fun getVillagePage(token: String?, id: Int, query: String?, page: Int): Reply<PostalAreaPageResponse> =
        request(token) { auth -> getVillages(auth, id, query, page) }

    // The part, null included, goes to ApiService.uploadProfile, and the answer is a
    // ProfileResponse.
    override suspend fun uploadProfile(token: String?, part: MultipartBody.Part?): Reply<ProfileResponse> =
        request(token) { auth -> uploadProfile(auth, part) }

    // The answer is read as a RegionNameResponse.
    override suspend fun uploadRecipe(token: String?, part: MultipartBody.Part?): Reply<RegionNameResponse> =
        request(token) { auth -> uploadRecipe(auth, part) }

    override suspend fun getFavoriteRecipes(token: String?, page: Int): Reply<RecipePageResponse> =
        request(token) { auth -> getFavoriteRecipes(auth, page) }

    override suspend fun searchRecipes(token: String?, query: String?, page: Int): Reply<RecipePageResponse> =
        request(token) { auth -> searchRecipes(auth, query, page) }

    override suspend fun getRecipes(token: String?, page: Int): Reply<HomeResponse> = request(token) { auth -> getRecipes(auth, page) }

    // The paged form of getChatMessages, which always asks for page 1.
    override suspend fun getMessages(token: String?, page: Int): Reply<ChatMessagesResponse> = request(token) { auth -> getMessages(auth, page) }
}
