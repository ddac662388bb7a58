/*
 * Declares the app's server calls as Kotlin suspend functions seen from Java. Every method takes
 * the token string first and a Continuation last, and returns an Object that is either the
 * finished result or the coroutine suspension marker. Each result is a ResponseHandle whose two
 * type arguments pair a Failure subtype with that call's response type. The interface holds no
 * state and sets no order among its calls.
 */
package app.data.remote;

import app.failure.Failure;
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
import app.network.dto.ReasonListResponse;
import app.network.dto.RecipeDetailResponse;
import app.network.dto.RecipePageResponse;
import app.network.dto.RecipeStepsResponse;
import app.network.dto.RegionNameListResponse;
import app.network.dto.RegionNameResponse;
import app.network.dto.ResultsResponse;
import app.network.dto.ScheduleResponse;
import app.network.dto.SearchResponse;
import app.network.dto.StatusResponse;
import app.network.dto.TransactionPageResponse;
import app.network.dto.TransactionResponse;
import app.network.dto.ValuesResponse;
import app.network.dto.ValuesResponse2;
import app.result.ResponseHandle;

import okhttp3.MultipartBody;

import kotlin.coroutines.Continuation;

public interface RemoteApi
{
    /**
     * Takes query, sort, price, range, brand and category as Strings, with the int page between
     * range and brand, so their order is checked only by position. Its PagedProductResponse is
     * also the result of getCategoryProducts, getProductPage, getRelatedProducts, getPromoProducts
     * and getBrandProducts.
     */
    Object searchProducts(final String token, final String query, final String sort, final String price, final String range, final int page, final String brand, final String category,
            final Continuation<? super ResponseHandle<? extends Failure, PagedProductResponse>> continuation);
    
    /**
     * Token-only; getPagedList has the same shape plus an int page and returns PagedListResponse
     * instead.
     */
    Object getList(final String token, final Continuation<? super ResponseHandle<? extends Failure, ListResponse>> continuation);
    
    /**
     * getSearchHistory has exactly this signature, and search adds a query String before the page,
     * so all three resolve to SearchResponse.
     */
    Object getSearchPage(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, SearchResponse>> continuation);
    
    /**
     * Unlike getAddressPage it takes no page, and it resolves to AddressListResponse rather than
     * AddressPageResponse.
     */
    Object getAddresses(final String token, final Continuation<? super ResponseHandle<? extends Failure, AddressListResponse>> continuation);
    
    Object getAddressPage(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, AddressPageResponse>> continuation);
    
    /**
     * getProvinces, getRegencies, getDistricts and getVillages each take one name String and
     * resolve to RegionNameListResponse; getSubdistricts yields the same type from an int id.
     */
    Object getProvinces(final String token, final String name, final Continuation<? super ResponseHandle<? extends Failure, RegionNameListResponse>> continuation);
    
    /**
     * The category id comes before the page, the same id-then-page order getBrandProducts and
     * getRelatedProducts use.
     */
    Object getCategoryProducts(final String token, final int categoryId, final int page, final Continuation<? super ResponseHandle<? extends Failure, PagedProductResponse>> continuation);
    
    Object getProductPage(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, PagedProductResponse>> continuation);
    
    /**
     * Resolves to StatusResponse, the result type shared with the other address writes
     * setDefaultAddress, updateAddress, addAddress and createAddress.
     */
    Object deleteAddress(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    /**
     * The note goes as a String beside the order id, and the result is a StatusResponse rather
     * than the order.
     */
    Object updateOrderNote(final String token, final int id, final String note, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    /**
     * Takes one int id and resolves to NestedListResponse, which no other method here returns.
     */
    Object getNestedList(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, NestedListResponse>> continuation);
    
    /**
     * Takes 23 arguments before the Continuation. The boxed Integer ones (voucherId, shippingCost,
     * discount, pointsUsed, insuranceCost, serviceFee) accept null in Java, while every int must
     * carry a number. Neighbours often share a type, such as total and quantity or deliveryDate
     * and deliveryTime, so a swap still compiles.
     */
    Object checkout(final String token, final int addressId, final int paymentMethodId, final Integer voucherId, final String courierCode, final Integer shippingCost, final Integer discount, final Integer pointsUsed, final Integer insuranceCost,
            final String courierService, final String estimate, final String note, final int subtotal, final Integer serviceFee, final int total, final int quantity, final String deliveryDate, final String deliveryTime, final int useInsurance,
            final String recipientName, final int weight, final int storeId, final String recipientPhone, final Continuation<? super ResponseHandle<? extends Failure, CheckoutResponse>> continuation);
    
    Object setDefaultAddress(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    /**
     * type comes before page; getVouchers returns the same PagedVoucherResponse from a page alone.
     */
    Object getVoucherPage(final String token, final int type, final int page, final Continuation<? super ResponseHandle<? extends Failure, PagedVoucherResponse>> continuation);
    
    /**
     * status comes before page; getOrderPage returns the same PagedOrderResponse from a page
     * alone.
     */
    Object getOrdersByStatus(final String token, final int status, final int page, final Continuation<? super ResponseHandle<? extends Failure, PagedOrderResponse>> continuation);
    
    Object getRegencies(final String token, final String name, final Continuation<? super ResponseHandle<? extends Failure, RegionNameListResponse>> continuation);
    
    Object changePassword(final String token, final String password, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    /**
     * BankListResponse comes only from this token-only call; withdraw takes its bank as a plain
     * String.
     */
    Object getBanks(final String token, final Continuation<? super ResponseHandle<? extends Failure, BankListResponse>> continuation);
    
    /**
     * Token-only; getCategoryPage returns the same CategoryListResponse for a given page.
     */
    Object getCategories(final String token, final Continuation<? super ResponseHandle<? extends Failure, CategoryListResponse>> continuation);
    
    /**
     * cancelOrder and confirmOrder share this id-only signature and StatusResponse result, while
     * finishOrder takes the same arguments but resolves to PaymentResponse.
     */
    Object cancelOrder(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    /**
     * Same int id and quantity pair as addToCart, with the same StatusResponse result, so a call
     * to the wrong one still compiles.
     */
    Object updateCartQuantity(final String token, final int id, final int quantity, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    /**
     * OrderDetailResponse is returned only here, keyed by the order id.
     */
    Object getOrderDetail(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, OrderDetailResponse>> continuation);
    
    Object logout(final String token, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    Object confirmOrder(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    Object getSearchHistory(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, SearchResponse>> continuation);
    
    /**
     * rating, review and image are all Strings, so the image goes as text, not as a
     * MultipartBody.Part like the upload methods; submitComplaint passes its image the same way.
     */
    Object submitReview(final String token, final int id, final String rating, final String review, final String image, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    Object getPagedList(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, PagedListResponse>> continuation);
    
    /**
     * This pages PagedPointResponse, getPoint fetches one PointResponse by id, and redeemPoints
     * sends an id with an int amount.
     */
    Object getPointPage(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, PagedPointResponse>> continuation);
    
    /**
     * Token-only list call; getNotification narrows by int id, String type and page, and
     * getNotificationCount returns NotificationCountResponse.
     */
    Object getNotifications(final String token, final Continuation<? super ResponseHandle<? extends Failure, NotificationListResponse>> continuation);
    
    Object getPoint(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, PointResponse>> continuation);
    
    /**
     * Sends only the token, unlike removeFromCart, which takes one int id.
     */
    Object clearCart(final String token, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    Object search(final String token, final String query, final int page, final Continuation<? super ResponseHandle<? extends Failure, SearchResponse>> continuation);
    
    /**
     * getVillagePage also resolves to PostalAreaPageResponse but adds an int id and a query String
     * before the page.
     */
    Object getPostalAreaPage(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, PostalAreaPageResponse>> continuation);
    
    Object clearNotifications(final String token, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    /**
     * Takes the id as an int, while markNotificationRead takes its id as a String, so one id
     * variable cannot serve both without conversion.
     */
    Object deleteNotification(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    /**
     * register and login resolve to AuthResponse; signUp and signIn resolve to ProfileResponse2
     * and each take an fcmToken String.
     */
    Object register(final String token, final String name, final String email, final String phone, final String password, final Continuation<? super ResponseHandle<? extends Failure, AuthResponse>> continuation);
    
    Object getProductDetail(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, ProductDetailResponse>> continuation);
    
    Object getProduct(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, ProductResponse>> continuation);
    
    /**
     * Sends one credential String, unlike signIn, which passes phone and fcmToken separately.
     */
    Object login(final String token, final String credential, final Continuation<? super ResponseHandle<? extends Failure, AuthResponse>> continuation);
    
    /**
     * getRecipeDetail and getRecipeSteps take an id; getRecipePage, getFavoriteRecipes and
     * searchRecipes page RecipePageResponse; getRecipes resolves to HomeResponse.
     */
    Object getRecipeDetail(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, RecipeDetailResponse>> continuation);
    
    /**
     * The caller builds the MultipartBody.Part; uploadAvatar, uploadPaymentProof, uploadProfile
     * and uploadRecipe each take one part and differ only in result type.
     */
    Object uploadAvatar(final String token, final MultipartBody.Part part, final Continuation<? super ResponseHandle<? extends Failure, ProfileResponse2>> continuation);
    
    Object getRelatedProducts(final String token, final int id, final int page, final Continuation<? super ResponseHandle<? extends Failure, PagedProductResponse>> continuation);
    
    /**
     * ReasonListResponse is returned only here; submitComplaint sends its reason as a String, not
     * as an id.
     */
    Object getReasons(final String token, final Continuation<? super ResponseHandle<? extends Failure, ReasonListResponse>> continuation);
    
    /**
     * Token-only; getMessages returns the same ChatMessagesResponse for a given page, and
     * sendChatMessage sends one message String.
     */
    Object getChatMessages(final String token, final Continuation<? super ResponseHandle<? extends Failure, ChatMessagesResponse>> continuation);
    
    /**
     * Sends name, phone, address and postalCode as four Strings in that order, with no region id,
     * unlike addAddress.
     */
    Object updateAddress(final String token, final int id, final String name, final String phone, final String address, final String postalCode,
            final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    Object getPromoProducts(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, PagedProductResponse>> continuation);
    
    /**
     * getHome and getRecipes resolve to HomeResponse, while getHomeSections and getHomePage
     * resolve to HomeResponse2; only getRecipes and getHomePage take a page.
     */
    Object getHome(final String token, final Continuation<? super ResponseHandle<? extends Failure, HomeResponse>> continuation);
    
    Object getRecipePage(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, RecipePageResponse>> continuation);
    
    Object getHomeSections(final String token, final Continuation<? super ResponseHandle<? extends Failure, HomeResponse2>> continuation);
    
    /**
     * regionId and isDefault are ints after the four Strings; createAddress sends a different set,
     * with idUser and idRegion.
     */
    Object addAddress(final String token, final String name, final String phone, final String address, final String postalCode, final int regionId, final int isDefault,
            final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    /**
     * CityListResponse comes only from this name lookup, separate from the RegionNameListResponse
     * lookups.
     */
    Object getCityList(final String token, final String name, final Continuation<? super ResponseHandle<? extends Failure, CityListResponse>> continuation);
    
    /**
     * BalanceResponse and BalanceResponse2 come from two token-only calls, this one and
     * getBalanceSummary.
     */
    Object getBalance(final String token, final Continuation<? super ResponseHandle<? extends Failure, BalanceResponse>> continuation);
    
    Object getBalanceSummary(final String token, final Continuation<? super ResponseHandle<? extends Failure, BalanceResponse2>> continuation);
    
    Object getProfile(final String token, final Continuation<? super ResponseHandle<? extends Failure, ProfileResponse>> continuation);
    
    Object sendChatMessage(final String token, final String message, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    Object getBrandProducts(final String token, final int brandId, final int page, final Continuation<? super ResponseHandle<? extends Failure, PagedProductResponse>> continuation);
    
    /**
     * Sends name and phone; updateProfileDetails adds email, birthDate and gender as Strings, and
     * the single-field updates resolve to AuthResponse instead of StatusResponse.
     */
    Object updateProfile(final String token, final String name, final String phone, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    /**
     * ValuesResponse here and ValuesResponse2 from getSettings are distinct types from two
     * token-only calls.
     */
    Object getValues(final String token, final Continuation<? super ResponseHandle<? extends Failure, ValuesResponse>> continuation);
    
    Object addToCart(final String token, final int id, final int quantity, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    Object redeemPoints(final String token, final int id, final int amount, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    /**
     * Unlike the other uploads it resolves to PaymentResponse, the type finishOrder also returns.
     */
    Object uploadPaymentProof(final String token, final MultipartBody.Part part, final Continuation<? super ResponseHandle<? extends Failure, PaymentResponse>> continuation);
    
    /**
     * Arguments go as id, type, page, with type a String between the two ints.
     */
    Object getNotification(final String token, final int id, final String type, final int page, final Continuation<? super ResponseHandle<? extends Failure, NotificationResponse>> continuation);
    
    Object getRecipeSteps(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, RecipeStepsResponse>> continuation);
    
    Object removeFromCart(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    /**
     * RegionNameResponse comes from this id lookup and also from uploadRecipe.
     */
    Object getRegionName(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, RegionNameResponse>> continuation);
    
    /**
     * This pages TransactionPageResponse; getTransaction fetches one TransactionResponse by id.
     */
    Object getTransactionPage(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, TransactionPageResponse>> continuation);
    
    Object getOrderPage(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, PagedOrderResponse>> continuation);
    
    Object getDistricts(final String token, final String name, final Continuation<? super ResponseHandle<? extends Failure, RegionNameListResponse>> continuation);
    
    Object getSettings(final String token, final Continuation<? super ResponseHandle<? extends Failure, ValuesResponse2>> continuation);
    
    /**
     * reason, description, image, phone and email follow the int id as five Strings, so their
     * order is checked only by position.
     */
    Object submitComplaint(final String token, final int id, final String reason, final String description, final String image, final String phone, final String email,
            final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    Object getTransaction(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, TransactionResponse>> continuation);
    
    /**
     * The one region lookup keyed by an int id instead of a name String.
     */
    Object getSubdistricts(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, RegionNameListResponse>> continuation);
    
    Object getGroup(final String token, final Continuation<? super ResponseHandle<? extends Failure, GroupResponse>> continuation);
    
    Object getVillages(final String token, final String name, final Continuation<? super ResponseHandle<? extends Failure, RegionNameListResponse>> continuation);
    
    /**
     * getPaymentGuide returns the same PaymentInfoResponse type but takes an int id.
     */
    Object getPaymentInfo(final String token, final Continuation<? super ResponseHandle<? extends Failure, PaymentInfoResponse>> continuation);
    
    /**
     * Id-only like removeFromWishlist; both resolve to StatusResponse.
     */
    Object addToWishlist(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    Object updateProfileDetails(final String token, final String name, final String email, final String phone, final String birthDate, final String gender,
            final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    /**
     * Takes the voucher as a String code, not the Integer voucherId that checkout takes.
     */
    Object applyVoucher(final String token, final String code, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    Object checkIn(final String token, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    Object removeFromWishlist(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    /**
     * ResultsResponse comes only from this query call.
     */
    Object getResults(final String token, final String query, final Continuation<? super ResponseHandle<? extends Failure, ResultsResponse>> continuation);
    
    /**
     * Sends the message String, then an int rating, while submitReview passes its rating as a
     * String.
     */
    Object sendFeedback(final String token, final String message, final int rating, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);
    
    Object getDescription(final String token, final String key, final Continuation<? super ResponseHandle<? extends Failure, DescriptionResponse>> continuation);
    
    Object getSchedule(final String token, final Continuation<? super ResponseHandle<? extends Failure, ScheduleResponse>> continuation);

    // The endpoints of ApiService that none of the methods above reaches with its own parameters.

    Object validateRegistration(final String token, final String email, final String phone, final String ref, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);

    /**
     * Passes phone and fcmToken rather than the single credential that login sends.
     */
    Object signIn(final String token, final String phone, final String fcmToken, final Continuation<? super ResponseHandle<? extends Failure, ProfileResponse2>> continuation);

    /**
     * Adds ref to the register fields and takes fcmToken in place of password.
     */
    Object signUp(final String token, final String name, final String email, final String phone, final String fcmToken, final String ref,
            final Continuation<? super ResponseHandle<? extends Failure, ProfileResponse2>> continuation);

    /**
     * nominal is an int; bank, rek and an are Strings passed in that order.
     */
    Object withdraw(final String token, final int nominal, final String bank, final String rek, final String an, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);

    Object getPaymentGuide(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, PaymentInfoResponse>> continuation);

    Object getHomePage(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, HomeResponse2>> continuation);

    Object getCategoryPage(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, CategoryListResponse>> continuation);

    Object finishOrder(final String token, final int id, final Continuation<? super ResponseHandle<? extends Failure, PaymentResponse>> continuation);

    Object getVouchers(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, PagedVoucherResponse>> continuation);

    Object getNotificationCount(final String token, final Continuation<? super ResponseHandle<? extends Failure, NotificationCountResponse>> continuation);

    Object markNotificationRead(final String token, final String id, final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);

    /**
     * updateEmail, updateName, updateDob and updateGender each send one field and resolve to
     * AuthResponse; updateGender alone takes an int.
     */
    Object updateEmail(final String token, final String email, final Continuation<? super ResponseHandle<? extends Failure, AuthResponse>> continuation);

    Object updateName(final String token, final String name, final Continuation<? super ResponseHandle<? extends Failure, AuthResponse>> continuation);

    Object updateDob(final String token, final String dob, final Continuation<? super ResponseHandle<? extends Failure, AuthResponse>> continuation);

    Object updateGender(final String token, final int gender, final Continuation<? super ResponseHandle<? extends Failure, AuthResponse>> continuation);

    /**
     * address, longAddress, pickName and pickPhone go as Strings, then idUser and idRegion as
     * ints.
     */
    Object createAddress(final String token, final String address, final String longAddress, final String pickName, final String pickPhone, final int idUser, final int idRegion,
            final Continuation<? super ResponseHandle<? extends Failure, StatusResponse>> continuation);

    Object getVillagePage(final String token, final int id, final String query, final int page, final Continuation<? super ResponseHandle<? extends Failure, PostalAreaPageResponse>> continuation);

    Object uploadProfile(final String token, final MultipartBody.Part part, final Continuation<? super ResponseHandle<? extends Failure, ProfileResponse>> continuation);

    Object uploadRecipe(final String token, final MultipartBody.Part part, final Continuation<? super ResponseHandle<? extends Failure, RegionNameResponse>> continuation);

    Object getFavoriteRecipes(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, RecipePageResponse>> continuation);

    /**
     * Adds a query String before the page; getFavoriteRecipes takes the page alone.
     */
    Object searchRecipes(final String token, final String query, final int page, final Continuation<? super ResponseHandle<? extends Failure, RecipePageResponse>> continuation);

    Object getRecipes(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, HomeResponse>> continuation);

    Object getMessages(final String token, final int page, final Continuation<? super ResponseHandle<? extends Failure, ChatMessagesResponse>> continuation);
}
