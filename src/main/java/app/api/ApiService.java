/*
 * Declares the app's HTTP API for Retrofit. Each method maps to one endpoint path and verb, and
 * turns its arguments into form fields, query strings, path segments, multipart parts or an
 * Authorization header. Every method is a Kotlin suspend function in its Java form: the trailing
 * Continuation receives the outcome, and the Object return carries either the result or the
 * suspension marker. Results come back wrapped in Retrofit's Response, so callers inspect the HTTP
 * status and body themselves. Only the four auth calls at the top send no Authorization header;
 * every later call takes one from the caller.
 */
package app.api;

import retrofit2.Response;

import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

import app.network.dto.AddressListResponse;
import app.network.dto.AddressPageResponse;
import app.network.dto.AuthResponse;
import app.network.dto.BalanceResponse;
import app.network.dto.BalanceResponse2;
import app.network.dto.BankListResponse;
import app.network.dto.CategoryListResponse;
import app.network.dto.ChatMessagesResponse;
import app.network.dto.CheckoutResponse;
import app.network.dto.CityListResponse;
import app.network.dto.DescriptionResponse;
import app.network.dto.GroupResponse;
import app.network.dto.HomeResponse;
import app.network.dto.HomeResponse2;
import app.network.dto.ListResponse;
import app.network.dto.NestedListResponse;
import app.network.dto.NotificationCountResponse;
import app.network.dto.NotificationListResponse;
import app.network.dto.NotificationResponse;
import app.network.dto.OrderDetailResponse;
import app.network.dto.PagedListResponse;
import app.network.dto.PagedOrderResponse;
import app.network.dto.PagedPointResponse;
import app.network.dto.PagedProductResponse;
import app.network.dto.PagedVoucherResponse;
import app.network.dto.PaymentInfoResponse;
import app.network.dto.PaymentResponse;
import app.network.dto.PointResponse;
import app.network.dto.PostalAreaPageResponse;
import app.network.dto.ProductDetailResponse;
import app.network.dto.ProductResponse;
import app.network.dto.ProfileResponse;
import app.network.dto.ProfileResponse2;
import app.network.dto.RecipeDetailResponse;
import app.network.dto.RecipePageResponse;
import app.network.dto.RecipeStepsResponse;
import app.network.dto.ReasonListResponse;
import app.network.dto.RegionNameListResponse;
import app.network.dto.RegionNameResponse;
import app.network.dto.ResultsResponse;
import app.network.dto.ScheduleResponse;
import app.network.dto.SearchResponse;
import app.network.dto.StatusResponse;
import app.network.dto.TransactionResponse;
import app.network.dto.ValuesResponse;
import app.network.dto.ValuesResponse2;

import okhttp3.MultipartBody;

import kotlin.coroutines.Continuation;

/**
 * Retrofit builds the implementation at runtime from these annotations, and each relative path
 * resolves against the base URL of the Retrofit instance that creates it.
 */
public interface ApiService {
    @FormUrlEncoded
    @POST("auth/login/validation")
    Object validateLogin(@Field("phone") String phone, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * Call sites pass email, phone and ref positionally, and all three are Strings, so swapping
     * two arguments compiles but sends each value under the wrong field name. A null ref drops
     * that field entirely.
     */
    @FormUrlEncoded
    @POST("auth/register/validation")
    Object validateRegistration(@Field("email") String email, @Field("phone") String phone, @Field("ref") String ref, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * Posts the phone together with a token. The body is decoded as ProfileResponse2, the same
     * type register returns, so one reader can handle both paths.
     */
    @FormUrlEncoded
    @POST("auth/login")
    Object login(@Field("phone") String phone, @Field("token") String token, Continuation<? super Response<ProfileResponse2>> continuation);

    /**
     * Sends five form fields in the order name, email, phone, token, ref. Every one is a String,
     * so argument order at the call site is the only thing keeping each value under its intended
     * name.
     */
    @FormUrlEncoded
    @POST("auth/register")
    Object register(@Field("name") String name, @Field("email") String email, @Field("phone") String phone, @Field("token") String token, @Field("ref") String ref, Continuation<? super Response<ProfileResponse2>> continuation);

    /**
     * The Authorization value is sent verbatim as the header, and no prefix is added here, so
     * callers must pass the complete header value.
     */
    @GET("region")
    Object getRegions(@Header("Authorization") String authorization, Continuation<? super Response<CityListResponse>> continuation);

    @GET("payment")
    Object getPayment(@Header("Authorization") String authorization, Continuation<? super Response<NestedListResponse>> continuation);

    @GET("banks")
    Object getBanks(@Header("Authorization") String authorization, Continuation<? super Response<BankListResponse>> continuation);

    /**
     * nominal is a primitive int, so it is always posted, 0 included. The String fields bank, rek
     * and an are left out of the form when null.
     */
    @FormUrlEncoded
    @POST("withdraw")
    Object withdraw(@Header("Authorization") String authorization, @Field("nominal") int nominal, @Field("bank") String bank, @Field("rek") String rek, @Field("an") String an, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * Same withdraw path as the POST above, but as a GET with the page in the query string; for
     * example, page 2 requests withdraw?page=2.
     */
    @GET("withdraw")
    Object getWithdrawals(@Header("Authorization") String authorization, @Query("page") int page, Continuation<? super Response<PagedListResponse>> continuation);

    @GET("messages/read")
    Object readMessages(@Header("Authorization") String authorization, Continuation<? super Response<StatusResponse>> continuation);

    @GET("reason/cancel")
    Object getCancelReasons(@Header("Authorization") String authorization, Continuation<? super Response<ReasonListResponse>> continuation);

    @GET("payment/terms")
    Object getPaymentTerms(@Header("Authorization") String authorization, Continuation<? super Response<DescriptionResponse>> continuation);

    /**
     * The id travels in the query string, as payment/guide?id=…, rather than in the path as the
     * product and order calls do.
     */
    @GET("payment/guide")
    Object getPaymentGuide(@Header("Authorization") String authorization, @Query("id") int id, Continuation<? super Response<PaymentInfoResponse>> continuation);

    @GET("profile/logout")
    Object logout(@Header("Authorization") String authorization, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * page is an int, so it is always present in the URL and the caller must pass the first page
     * number explicitly.
     */
    @GET("home")
    Object getHome(@Header("Authorization") String authorization, @Query("page") int page, Continuation<? super Response<HomeResponse2>> continuation);

    /**
     * Beyond the header, five inputs are nullable Strings (q, created, price, range, category)
     * that are omitted from the URL when null, while page always appears. Query order follows
     * parameter order, so q "rice" with only page 1 set yields search?q=rice&page=1.
     */
    @GET("search")
    Object search(@Header("Authorization") String authorization, @Query("q") String query, @Query("created") String created, @Query("price") String price, @Query("page") int page, @Query("range") String range, @Query("category") String category, Continuation<? super Response<PagedProductResponse>> continuation);

    @GET("category")
    Object getCategories(@Header("Authorization") String authorization, @Query("page") int page, Continuation<? super Response<CategoryListResponse>> continuation);

    /**
     * The id is substituted into the path and the page is appended as a query; id 7 with page 2
     * becomes category/7/more?page=2.
     */
    @GET("category/{id}/more")
    Object getCategoryMore(@Header("Authorization") String authorization, @Path("id") int id, @Query("page") int page, Continuation<? super Response<PagedProductResponse>> continuation);

    @GET("latest")
    Object getLatest(@Header("Authorization") String authorization, @Query("page") int page, Continuation<? super Response<PagedProductResponse>> continuation);

    @GET("wishlist")
    Object getWishlist(@Header("Authorization") String authorization, @Query("page") int page, Continuation<? super Response<PagedProductResponse>> continuation);

    /**
     * Product id and status are both ints and always posted. setRecipeFavorite uses the same
     * id/status field pair for recipes.
     */
    @FormUrlEncoded
    @POST("product/wishlist")
    Object setWishlist(@Header("Authorization") String authorization, @Field("id") int id, @Field("status") int status, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * Retrofit URL-encodes path values before substituting them. An int id contains no slash, so
     * it always stays a single path segment.
     */
    @GET("product/{id}")
    Object getProduct(@Header("Authorization") String authorization, @Path("id") int id, Continuation<? super Response<ProductDetailResponse>> continuation);

    @GET("product/{id}/similar")
    Object getSimilarProducts(@Header("Authorization") String authorization, @Path("id") int id, @Query("page") int page, Continuation<? super Response<PagedProductResponse>> continuation);

    @GET("feed/{id}")
    Object getFeed(@Header("Authorization") String authorization, @Path("id") int id, @Query("page") int page, Continuation<? super Response<PagedProductResponse>> continuation);

    /**
     * The int status becomes a path segment, so the URL itself selects the list; status 3 with
     * page 1 requests orders/3?page=1.
     */
    @GET("orders/{status}")
    Object getOrdersByStatus(@Header("Authorization") String authorization, @Path("status") int status, @Query("page") int page, Continuation<? super Response<PagedOrderResponse>> continuation);

    @GET("order/{id}/detail")
    Object getOrderDetail(@Header("Authorization") String authorization, @Path("id") int id, Continuation<? super Response<OrderDetailResponse>> continuation);

    @FormUrlEncoded
    @POST("order/confirmation")
    Object confirmOrder(@Header("Authorization") String authorization, @Field("id") int id, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * reason is a free-text String. If it is null, it is left out of the form and only id is
     * posted.
     */
    @FormUrlEncoded
    @POST("order/cancelled")
    Object cancelOrder(@Header("Authorization") String authorization, @Field("id") int id, @Field("reason") String reason, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * Posts a single int total and returns only a status. createOrder below carries the full order
     * fields and decodes a CheckoutResponse instead.
     */
    @FormUrlEncoded
    @POST("checkout")
    Object checkout(@Header("Authorization") String authorization, @Field("total") int total, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * A GET with the id in the path, so it sends no body. The reply is decoded as PaymentResponse.
     */
    @GET("order/finish/{id}")
    Object finishOrder(@Header("Authorization") String authorization, @Path("id") int id, Continuation<? super Response<PaymentResponse>> continuation);

    /**
     * profile/saldo is also declared as getBalance below. The request is identical, and only the
     * type the JSON body is decoded into differs: BalanceResponse here, BalanceResponse2 there.
     */
    @GET("profile/saldo")
    Object getSaldo(@Header("Authorization") String authorization, Continuation<? super Response<BalanceResponse>> continuation);

    /**
     * Posts twenty-two form fields in one call. Ints such as use_voucher, use_saldo, id_voucher
     * and saldo are always sent even when 0, while null Strings (region, products, note,
     * shipping_date, payment_expired, order_group, ongkir_shift, ovo_phone) are dropped. The wire
     * name is what the server sees: paymentMethod posts as payment_methode, and
     * paymentMethodInstant posts as id_payment_instant. Many neighbouring parameters share a type,
     * so callers must keep the declared positional order exactly.
     */
    @FormUrlEncoded
    @POST("orders")
    Object createOrder(@Header("Authorization") String authorization, @Field("subtotal") int subtotal, @Field("total") int total, @Field("ongkir") int ongkir, @Field("region") String region, @Field("id_region") int idRegion, @Field("id_shipping_address") int idShippingAddress, @Field("id_ongkir") int idOngkir, @Field("payment_methode") int paymentMethod, @Field("products") String products, @Field("note") String note, @Field("shipping_date") String shippingDate, @Field("use_voucher") int useVoucher, @Field("use_saldo") int useSaldo, @Field("id_voucher") int idVoucher, @Field("saldo") int saldo, @Field("payment_expired") String paymentExpired, @Field("order_group") String orderGroup, @Field("order_group_participant") int orderGroupParticipant, @Field("ongkir_shift") String ongkirShift, @Field("use_group_reward") int useGroupReward, @Field("id_payment_instant") int paymentMethodInstant, @Field("ovo_phone") String ovoPhone, Continuation<? super Response<CheckoutResponse>> continuation);

    @GET("group")
    Object getGroups(@Header("Authorization") String authorization, Continuation<? super Response<GroupResponse>> continuation);

    @GET("group/type")
    Object getGroupTypes(@Header("Authorization") String authorization, Continuation<? super Response<ListResponse>> continuation);

    /**
     * The group name is sent as q. Retrofit URL-encodes it, so spaces and symbols need no escaping
     * by the caller.
     */
    @GET("group/search")
    Object searchGroups(@Header("Authorization") String authorization, @Query("q") String groupName, Continuation<? super Response<ResultsResponse>> continuation);

    /**
     * A GET with the id as a path segment, such as group/reject/4. It carries no body and returns
     * only a status.
     */
    @GET("group/reject/{id}")
    Object rejectGroup(@Header("Authorization") String authorization, @Path("id") int id, Continuation<? super Response<StatusResponse>> continuation);

    @GET("cart/group/reward")
    Object getGroupReward(@Header("Authorization") String authorization, Continuation<? super Response<ProductResponse>> continuation);

    /**
     * Sends the same request as getSaldo; this variant decodes the reply as BalanceResponse2.
     */
    @GET("profile/saldo")
    Object getBalance(@Header("Authorization") String authorization, Continuation<? super Response<BalanceResponse2>> continuation);

    /**
     * Both ids are ints and are always posted, so a caller with no address still sends a number
     * for id_address.
     */
    @FormUrlEncoded
    @POST("vouchers/buy")
    Object buyVoucher(@Header("Authorization") String authorization, @Field("id_voucher") int idVoucher, @Field("id_address") int idAddress, Continuation<? super Response<StatusResponse>> continuation);

    @GET("point")
    Object getPoint(@Header("Authorization") String authorization, Continuation<? super Response<PointResponse>> continuation);

    /**
     * voucher/history is singular and paged by query. It is a different endpoint from
     * vouchers/{id}/history below, which is plural, per voucher and unpaged.
     */
    @GET("voucher/history")
    Object getVoucherHistoryPage(@Header("Authorization") String authorization, @Query("page") int page, Continuation<? super Response<PagedPointResponse>> continuation);

    @GET("vouchers")
    Object getVouchers(@Header("Authorization") String authorization, @Query("page") int page, Continuation<? super Response<PagedVoucherResponse>> continuation);

    @GET("vouchers/{id}/history")
    Object getVoucherHistory(@Header("Authorization") String authorization, @Path("id") int id, Continuation<? super Response<TransactionResponse>> continuation);

    /**
     * Takes an id in the path and a page in the query and reuses PagedVoucherResponse; id 5 with
     * page 1 requests vouchers/5?page=1.
     */
    @GET("vouchers/{id}")
    Object getVoucher(@Header("Authorization") String authorization, @Path("id") int id, @Query("page") int page, Continuation<? super Response<PagedVoucherResponse>> continuation);

    @FormUrlEncoded
    @POST("vouchers/redeem")
    Object redeemVoucher(@Header("Authorization") String authorization, @Field("id") int id, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * Suggestions for the query are decoded as RegionNameListResponse, the list form of the type
     * uploadRecipe returns.
     */
    @GET("search/suggestions")
    Object getSearchSuggestions(@Header("Authorization") String authorization, @Query("q") String query, Continuation<? super Response<RegionNameListResponse>> continuation);

    @GET("broadcast")
    Object getBroadcast(@Header("Authorization") String authorization, Continuation<? super Response<NotificationListResponse>> continuation);

    /**
     * notifications is declared twice. This method decodes into NotificationResponse and
     * getNotificationPage decodes into TransactionPageResponse, while the request sent is the
     * same, for example notifications?page=1.
     */
    @GET("notifications")
    Object getNotifications(@Header("Authorization") String authorization, @Query("page") int page, Continuation<? super Response<NotificationResponse>> continuation);

    /**
     * The DTO is referenced by its full name because it is not among the imports.
     */
    @GET("notifications")
    Object getNotificationPage(@Header("Authorization") String authorization, @Query("page") int page, Continuation<? super Response<app.network.dto.TransactionPageResponse>> continuation);

    @GET("notifications/count")
    Object getNotificationCount(@Header("Authorization") String authorization, Continuation<? super Response<NotificationCountResponse>> continuation);

    /**
     * Unlike the other id paths, this id is a String. It is URL-encoded into one segment, so a
     * slash inside it is escaped rather than adding a path level, and a null id makes Retrofit
     * throw while building the request.
     */
    @GET("notifications/{id}/read")
    Object markNotificationRead(@Header("Authorization") String authorization, @Path("id") String id, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * The single-field profile updates (email, name, phone, dob, gender) use PUT with a form body
     * and return AuthResponse. updateDobGender and the region, token and role updates return
     * StatusResponse instead.
     */
    @FormUrlEncoded
    @PUT("profile/update/email")
    Object updateEmail(@Header("Authorization") String authorization, @Field("email") String email, Continuation<? super Response<AuthResponse>> continuation);

    @FormUrlEncoded
    @PUT("profile/update/name")
    Object updateName(@Header("Authorization") String authorization, @Field("name") String name, Continuation<? super Response<AuthResponse>> continuation);

    @FormUrlEncoded
    @PUT("profile/update/phone")
    Object updatePhone(@Header("Authorization") String authorization, @Field("phone") String phone, Continuation<? super Response<AuthResponse>> continuation);

    @FormUrlEncoded
    @PUT("profile/update/dob")
    Object updateDob(@Header("Authorization") String authorization, @Field("dob") String dob, Continuation<? super Response<AuthResponse>> continuation);

    /**
     * gender is an int here and in updateDobGender, so it is always posted.
     */
    @FormUrlEncoded
    @PUT("profile/update/gender")
    Object updateGender(@Header("Authorization") String authorization, @Field("gender") int gender, Continuation<? super Response<AuthResponse>> continuation);

    /**
     * Sets both values in one PUT. A null dob drops that field, but gender is still sent.
     */
    @FormUrlEncoded
    @PUT("profile/update/dob_gender")
    Object updateDobGender(@Header("Authorization") String authorization, @Field("dob") String dob, @Field("gender") int gender, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * address/me is paged and returns AddressPageResponse. getAddresses below hits plain address
     * with no page and returns AddressListResponse.
     */
    @GET("address/me")
    Object getMyAddresses(@Header("Authorization") String authorization, @Query("page") int page, Continuation<? super Response<AddressPageResponse>> continuation);

    @FormUrlEncoded
    @PUT("profile/update/region")
    Object updateRegion(@Header("Authorization") String authorization, @Field("id_region") int idRegion, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * Combines a path id, a search term and a page; id 12, q "ba" and page 1 give
     * address/village/12?q=ba&page=1. A null q leaves the filter out of the URL.
     */
    @GET("address/village/{id}")
    Object getVillages(@Header("Authorization") String authorization, @Path("id") int id, @Query("q") String query, @Query("page") int page, Continuation<? super Response<PostalAreaPageResponse>> continuation);

    @GET("address")
    Object getAddresses(@Header("Authorization") String authorization, Continuation<? super Response<AddressListResponse>> continuation);

    /**
     * Posts six fields, including id_user and id_region. updateAddress below uses PUT on the same
     * path with id in place of those two fields, so the two calls do not take the same arguments.
     */
    @FormUrlEncoded
    @POST("address")
    Object createAddress(@Header("Authorization") String authorization, @Field("address") String address, @Field("long_address") String longAddress, @Field("pick_name") String pickName, @Field("pick_phone") String pickPhone, @Field("id_user") int idUser, @Field("id_region") int idRegion, Continuation<? super Response<StatusResponse>> continuation);

    @FormUrlEncoded
    @PUT("address")
    Object updateAddress(@Header("Authorization") String authorization, @Field("id") int id, @Field("address") String address, @Field("long_address") String longAddress, @Field("pick_name") String pickName, @Field("pick_phone") String pickPhone, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * A DELETE with the id in the path and no body.
     */
    @DELETE("address/{id}")
    Object deleteAddress(@Header("Authorization") String authorization, @Path("id") int id, Continuation<? super Response<StatusResponse>> continuation);

    @GET("ongkir")
    Object getOngkir(@Header("Authorization") String authorization, Continuation<? super Response<ScheduleResponse>> continuation);

    @Multipart
    @POST("profile/upload")
    Object uploadProfile(@Header("Authorization") String authorization, @Part MultipartBody.Part recordBody, Continuation<? super Response<ProfileResponse>> continuation);

    /**
     * The Java parameter is named fcmToken, but it posts under token, the same field name login
     * and register use.
     */
    @FormUrlEncoded
    @PUT("profile/update/token")
    Object updateToken(@Header("Authorization") String authorization, @Field("token") String fcmToken, Continuation<? super Response<StatusResponse>> continuation);

    @FormUrlEncoded
    @PUT("profile/update/role")
    Object updateRole(@Header("Authorization") String authorization, @Field("id_role") int idRole, Continuation<? super Response<StatusResponse>> continuation);

    @GET("ingredient/search")
    Object searchIngredients(@Header("Authorization") String authorization, @Query("q") String q, Continuation<? super Response<SearchResponse>> continuation);

    /**
     * Has the same multipart shape as uploadProfile, but the reply is decoded as
     * RegionNameResponse rather than a profile type.
     */
    @Multipart
    @POST("recipe/upload")
    Object uploadRecipe(@Header("Authorization") String authorization, @Part MultipartBody.Part recordBody, Continuation<? super Response<RegionNameResponse>> continuation);

    /**
     * This call takes cover before title, while updateRecipe takes title before cover. Both are
     * Strings, so arguments copied between the two calls compile yet swap the fields.
     */
    @FormUrlEncoded
    @POST("recipe")
    Object createRecipe(@Header("Authorization") String authorization, @Field("cover") String cover, @Field("title") String title, @Field("ingredients") String ingredients, @Field("steps") String steps, @Field("list_ingredient") String listIngredient, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * A PUT to recipe/{id} with the same five form fields as createRecipe. The id travels in the
     * path, not the body.
     */
    @FormUrlEncoded
    @PUT("recipe/{id}")
    Object updateRecipe(@Header("Authorization") String authorization, @Path("id") int id, @Field("title") String title, @Field("cover") String cover, @Field("ingredients") String ingredients, @Field("steps") String steps, @Field("list_ingredient") String listIngredient, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * recipe/me, recipe/favorite and recipe/search all decode as RecipePageResponse. Plain recipe,
     * in getRecipes below, decodes as HomeResponse, so its items are read through a different
     * type.
     */
    @GET("recipe/me")
    Object getMyRecipes(@Header("Authorization") String authorization, @Query("page") int page, Continuation<? super Response<RecipePageResponse>> continuation);

    @GET("recipe/favorite")
    Object getFavoriteRecipes(@Header("Authorization") String authorization, @Query("page") int page, Continuation<? super Response<RecipePageResponse>> continuation);

    /**
     * The edit view of a recipe decodes as RecipeStepsResponse, while getRecipe on recipe/{id}
     * decodes as RecipeDetailResponse.
     */
    @GET("recipe/{id}/edit")
    Object getRecipeEdit(@Header("Authorization") String authorization, @Path("id") int id, Continuation<? super Response<RecipeStepsResponse>> continuation);

    @GET("recipe/search")
    Object searchRecipes(@Header("Authorization") String authorization, @Query("q") String q, @Query("page") int page, Continuation<? super Response<RecipePageResponse>> continuation);

    @GET("recipe")
    Object getRecipes(@Header("Authorization") String authorization, @Query("page") int page, Continuation<? super Response<HomeResponse>> continuation);

    @FormUrlEncoded
    @POST("recipe/is_favorite")
    Object setRecipeFavorite(@Header("Authorization") String authorization, @Field("id") int id, @Field("status") int status, Continuation<? super Response<StatusResponse>> continuation);

    @GET("recipe/{id}")
    Object getRecipe(@Header("Authorization") String authorization, @Path("id") int id, Continuation<? super Response<RecipeDetailResponse>> continuation);

    @DELETE("recipe/{id}")
    Object deleteRecipe(@Header("Authorization") String authorization, @Path("id") int id, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * messages is used three ways: a GET with page reads it, a POST with text sends to it, and a
     * DELETE on messages/clear empties it.
     */
    @GET("messages")
    Object getMessages(@Header("Authorization") String authorization, @Query("page") int page, Continuation<? super Response<ChatMessagesResponse>> continuation);

    @FormUrlEncoded
    @POST("messages")
    Object sendMessage(@Header("Authorization") String authorization, @Field("text") String text, Continuation<? super Response<StatusResponse>> continuation);

    @DELETE("messages/clear")
    Object clearMessages(@Header("Authorization") String authorization, Continuation<? super Response<StatusResponse>> continuation);

    /**
     * Counts are decoded as ValuesResponse, while roles below use ValuesResponse2, so the two are
     * not interchangeable.
     */
    @GET("order/count")
    Object getOrderCount(@Header("Authorization") String authorization, Continuation<? super Response<ValuesResponse>> continuation);

    @GET("roles")
    Object getRoles(@Header("Authorization") String authorization, Continuation<? super Response<ValuesResponse2>> continuation);
}
