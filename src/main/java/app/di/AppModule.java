/*
 * Builds the app's Koin dependency graph by recording one BeanDefinition per type in the Module
 * that Koin passes in. Koin runs the shared lambda instance once while it loads the module, and
 * that call reaches defineModule. defineModule first declares single-instance beans: the network
 * handler, database, HTTP stack, DAOs, preferences, remote and local sources, the repository and
 * the use cases. It then declares a factory bean for each screen's ViewModel and tags each one for
 * Koin's Android ViewModel support. Each bean pairs a class-literal key with a provider object,
 * and Koin runs that provider when the type is first requested.
 */
package app.di;

import retrofit2.Retrofit;

import com.quatetra.app.data.database.AppDatabase;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import app.ui.NetworkHandler;

import app.dao.CartDao;
import app.dao.ConfigDao;
import app.dao.IntroDao;
import app.dao.NotificationDao;
import app.dao.RoleDao;
import app.dao.UserDao;

import app.preferences.AppPreferences;
import app.data.local.LocalDataSource;
import app.data.remote.RemoteApi;
import app.pipeline.Repository;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.definition.Options;
import org.koin.core.module.Module;
import org.koin.androidx.viewmodel.dsl.ModuleExtKt;

import app.usecase.AddProduct;
import app.usecase.ArchiveById;
import app.usecase.BirthdateQuery;
import app.usecase.CancelOrder;
import app.usecase.ChangeName;
import app.usecase.ChangePassword;
import app.usecase.ClearById;
import app.usecase.ClearCart;
import app.usecase.ClearHistory;
import app.usecase.CommentsById;
import app.usecase.CompleteById;
import app.usecase.CountOrders;
import app.usecase.CountPendingOrders;
import app.usecase.CreateOrder;
import app.usecase.CreateTransfer;
import app.usecase.DeleteAddress;
import app.usecase.DeleteOrder;
import app.usecase.DeleteProduct;
import app.usecase.DetailById;
import app.usecase.DispatchByType;
import app.usecase.FetchAll;
import app.usecase.FetchAllUseCase;
import app.usecase.FetchHistory;
import app.usecase.FetchProfile;
import app.usecase.FetchSettings;
import app.usecase.FetchStats;
import app.usecase.FetchSummary;
import app.usecase.FindByIdentifier;
import app.usecase.FindByToken;
import app.usecase.GetAddress;
import app.usecase.GetBanners;
import app.usecase.GetByIndex;
import app.usecase.GetCartItems;
import app.usecase.GetCategory;
import app.usecase.GetFeaturedProducts;
import app.usecase.GetInvoice;
import app.usecase.GetNotifications;
import app.usecase.GetOrder;
import app.usecase.GetPagedItems;
import app.usecase.GetProductDetail;
import app.usecase.GetRewardPoints;
import app.usecase.GetSettings;
import app.usecase.GetWallet;
import app.usecase.HideById;
import app.usecase.IdWithReason;
import app.usecase.ItemByIndexUseCase;
import app.usecase.ListCart;
import app.usecase.ListCategories;
import app.usecase.ListOrders;
import app.usecase.ListPromos;
import app.usecase.LoadAt;
import app.usecase.LoadById;
import app.usecase.LoadSessionUser;
import app.usecase.OrderById;
import app.usecase.OrderLookupUseCase;
import app.usecase.PageRange;
import app.usecase.PayInvoice;
import app.usecase.PhoneCheck;
import app.usecase.PhoneLogin;
import app.usecase.RangeQuery;
import app.usecase.RangeUpdate;
import app.usecase.RatingUpdate;
import app.usecase.RecipeDraft;
import app.usecase.RecipeSave;
import app.usecase.RecipeUpdate;
import app.usecase.RecordById;
import app.usecase.RegisterUser;
import app.usecase.RemoveById;
import app.usecase.RemoveItem;
import app.usecase.RequestOtp;
import app.usecase.SaveRecord;
import app.usecase.SearchQuery;
import app.usecase.SearchText;
import app.usecase.SetItemQuantity;
import app.usecase.TagSearch;
import app.usecase.TimelineById;
import app.usecase.ToggleFavorite;
import app.usecase.UpdateOrderStatus;
import app.usecase.UpdateProfile;
import app.usecase.UserByToken;
import app.usecase.VoteSubmit;

import account.AccountViewModel;
import address.AddressViewModel;
import address.InsertAddressViewModel;
import address2.AddressMainViewModel;
import app.bank.BankViewModel;
import app.transaction.reason.CancelReasonViewModel;
import app.cart.CartViewModel;
import app.category.CategoryViewModel;
import app.checkout.bind.CheckoutDataViewModel;
import app.checkout.progress.CheckoutProgressViewModel;
import app.rewards.RewardPointsViewModel;
import courier.ui.CourierViewModel;
import app.detail.cart.CartBadgeViewModel;
import app.detail.cart.CheckoutViewModel;
import app.detail.cart.DetailViewModel;
import app.home.FeedMoreViewModel;
import app.home2.HomeViewModel;
import app.inbox.InboxViewModel;
import intro.IntroViewModel;
import app.info.InfoViewModel;
import app.ingredient.search.IngredientSearchViewModel;
import app.selection.ItemListViewModel;
import app.mvvm.login.LoginViewModel;
import main.MainViewModel;
import recipe.me.view.MyRecipeViewModel;
import app.pager.adapter.NotificationViewModel;
import app.notification.NotificationInfoViewModel;
import app.ui.checkout.OrderFinishViewModel;
import ordergroup.search.OrderGroupSearchViewModel;
import grouptype.OrderGroupTypeViewModel;
import app.ui.payment.PaymentViewModel;
import app.payment.guide.PaymentGuideViewModel;
import profile.ProfileViewModel;
import profile2.ProfileChangeViewModel;
import app.profile.ProfileDobGenderViewModel;
import app.nav.recipe.RecipeViewModel;
import app.recipe.detail.RecipeDetailViewModel;
import app.recipe.edit.RecipeEditViewModel;
import app.recipe.insert.RecipeFormViewModel;
import app.recipe.insert.RecipeItemsViewModel;
import app.recipesearch.RecipeSearchViewModel;
import app.region.ListViewModel;
import app.region.RegionViewModel;
import register.RegisterViewModel;
import app.roles.RoleViewModel;
import app.search.SearchResultViewModel;
import app.search.SearchViewModel;
import app.search.filter.SearchFilterViewModel;
import app.shipping.ShippingPriceViewModel;
import app.splash.viewmodel.SplashViewModel;
import app.transaction.TransactionViewModel;
import app.orderdetail.TransactionDetailViewModel;
import app.transaction.list.TransactionListViewModel;
import app.auth.verify.VerifyViewModel;
import app.adapter.VillageViewModel;
import app.voucher.VoucherViewModel;
import voucher.VoucherActionViewModel;
import voucher.VoucherDataViewModel;
import app.voucher.history.VoucherHistoryDetailViewModel;
import app.voucher.ui.VoucherPointViewModel;
import app.wallet.WalletViewModel;
import app.wallet.WithdrawViewModel;
import app.wishlist.WishlistViewModel;

import okhttp3.OkHttpClient;

/**
 * The Function1<Module, Unit> that Koin's module builder runs. It extends Kotlin's Lambda with
 * arity 1 to match that one-argument shape. The class holds no fields, so the one shared INSTANCE
 * carries no state between calls, and every call records the same set of definitions into
 * whichever Module it receives.
 */
public final class AppModule extends Lambda implements Function1 {
   /**
    * The shared instance handed wherever a module-building lambda is expected. Because the class
    * keeps no state, passing this one object to several module builders gives each the same
    * definitions.
    */
   public static final AppModule INSTANCE = new AppModule();

   /**
    * Arity 1 tells Kotlin's function machinery that this lambda takes one parameter, the Module.
    * Both reflection and the Function1 contract rely on it.
    */
   public AppModule() {
      super(1);
   }

   /**
    * Erased Function1 entry point. The Object argument is cast to Module, so any other argument
    * throws ClassCastException before a single bean is declared. Kotlin Unit-returning lambdas
    * must return Unit.INSTANCE, which is why it is returned after defineModule finishes.
    */
   @Override
   public Object invoke(Object module) {
      this.defineModule((Module)module);
      return Unit.INSTANCE;
   }

   /**
    * The parameter keeps the Kotlin receiver name of a lambda with receiver, so this body holds
    * what a module block would contain. Each single is declared with created-at-start off, so
    * declaring it builds no instance. Providers run later, on lookup, and the order of blocks here
    * therefore sets no construction order.
    */
   public final void defineModule(Module $this$module) {
      // Throws Kotlin's null-parameter exception, naming $this$module, if a null module is passed.
      // The check runs before any definition is recorded, so a failure leaves nothing
      // half-registered.
      Intrinsics.checkNotNullParameter($this$module, "$this$module");
      // Every block follows the same pattern. It takes a provider's shared instance and builds a
      // BeanDefinition keyed by a KClass with no qualifier and no scope. It attaches the provider
      // as the code that produces the value, sets the kind, and registers the definition with the
      // module. This first provider supplies the NetworkHandler bean.
      AndroidContextProvider networkHandlerDefinition = AndroidContextProvider.INSTANCE;
      // This one Kind.Single value is reused by all single definitions below. Under Koin, a single
      // is built on its first lookup, and that same object is returned to every later lookup for
      // the life of the container.
      Kind singleKind = Kind.Single;
      // The two nulls leave the qualifier and the scope unset, so this bean answers a plain lookup
      // by the NetworkHandler class. Reflection.getOrCreateKotlinClass turns the Java class into
      // the KClass Koin uses as the key. A second unqualified definition for the same class would
      // collide with this one.
      BeanDefinition networkHandlerBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(NetworkHandler.class));
      // Attaches the provider whose code Koin runs the first time a NetworkHandler is needed.
      // Until then the definition holds only this reference, and no NetworkHandler exists.
      networkHandlerBean.setDefinition(networkHandlerDefinition);
      networkHandlerBean.setKind(singleKind);
      // Options(false, false) switches off Koin's created-at-start and override flags. The bean
      // waits for its first request. With override off, Koin rejects a later definition for the
      // same type and qualifier instead of silently replacing this one.
      $this$module.declareDefinition(networkHandlerBean, new Options(false, false));
      // AppDatabase as a single means every definition that asks Koin for AppDatabase gets the
      // same object. Code reading through it therefore shares one database handle for the
      // container's lifetime.
      AppDatabaseDefinition appDatabaseDefinition = AppDatabaseDefinition.INSTANCE;
      BeanDefinition appDatabaseBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AppDatabase.class));
      appDatabaseBean.setDefinition(appDatabaseDefinition);
      appDatabaseBean.setKind(singleKind);
      $this$module.declareDefinition(appDatabaseBean, new Options(false, false));
      // Retrofit is declared before OkHttpClient, yet a provider that needs the client can still
      // obtain it. Singles are resolved lazily, on the first request after the whole module is
      // loaded, so declaration order within this method never has to follow dependency order.
      RetrofitFactory clientDefinition = RetrofitFactory.INSTANCE;
      BeanDefinition clientBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(Retrofit.class));
      clientBean.setDefinition(clientDefinition);
      clientBean.setKind(singleKind);
      $this$module.declareDefinition(clientBean, new Options(false, false));
      // OkHttpClient is keyed by its class with no qualifier, so this module can hold only this
      // one unqualified client definition. A second client type registered under the same class
      // would need a qualifier to coexist.
      HttpClientDefinition serviceDefinition = HttpClientDefinition.INSTANCE;
      BeanDefinition serviceBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(OkHttpClient.class));
      serviceBean.setDefinition(serviceDefinition);
      serviceBean.setKind(singleKind);
      $this$module.declareDefinition(serviceBean, new Options(false, false));
      // DAO definitions start here. Each DAO gets its own bean keyed by its own class, so a
      // consumer asks Koin for, say, UserDao by that class alone. Koin keys beans only on the
      // class literal, not on the provider object's name.
      DaoProvider userDaoDefinition = DaoProvider.INSTANCE;
      BeanDefinition userDaoBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(UserDao.class));
      userDaoBean.setDefinition(userDaoDefinition);
      userDaoBean.setKind(singleKind);
      $this$module.declareDefinition(userDaoBean, new Options(false, false));
      // CartDao pairs with DatabaseDaoProvider, and the bean's identity comes only from
      // CartDao.class. Swapping the provider object leaves lookups unchanged as long as it yields
      // a CartDao. If the provider returned another type, the cast at the injection site would
      // fail when the bean is first used.
      DatabaseDaoProvider cartDaoDefinition = DatabaseDaoProvider.INSTANCE;
      BeanDefinition cartDaoBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CartDao.class));
      cartDaoBean.setDefinition(cartDaoDefinition);
      cartDaoBean.setKind(singleKind);
      $this$module.declareDefinition(cartDaoBean, new Options(false, false));
      // NotificationDao follows the same single, unqualified pattern. A second lookup returns the
      // object that the first lookup caused the provider to build.
      SingleDatabaseAccessor notificationDaoDefinition = SingleDatabaseAccessor.INSTANCE;
      BeanDefinition notificationDaoBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(NotificationDao.class));
      notificationDaoBean.setDefinition(notificationDaoDefinition);
      notificationDaoBean.setKind(singleKind);
      $this$module.declareDefinition(notificationDaoBean, new Options(false, false));
      AppDatabaseDaoDefinition2 introDaoDefinition = AppDatabaseDaoDefinition2.INSTANCE;
      BeanDefinition introDaoBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(IntroDao.class));
      introDaoBean.setDefinition(introDaoDefinition);
      introDaoBean.setKind(singleKind);
      $this$module.declareDefinition(introDaoBean, new Options(false, false));
      // RoleDao and IntroDao above each get a separate provider object and a separate key.
      // Resolving one never runs the other's provider.
      SingleDatabaseAccessorAlt roleDaoDefinition = SingleDatabaseAccessorAlt.INSTANCE;
      BeanDefinition roleDaoBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RoleDao.class));
      roleDaoBean.setDefinition(roleDaoDefinition);
      roleDaoBean.setKind(singleKind);
      $this$module.declareDefinition(roleDaoBean, new Options(false, false));
      // The provider here is read from a static field named $INSTANCE rather than INSTANCE. Only
      // the field name differs from the blocks above; the registration steps that follow are the
      // same.
      AppDatabaseDaoDefinition configDaoDefinition = AppDatabaseDaoDefinition.$INSTANCE;
      BeanDefinition configDaoBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ConfigDao.class));
      configDaoBean.setDefinition(configDaoDefinition);
      configDaoBean.setKind(singleKind);
      $this$module.declareDefinition(configDaoBean, new Options(false, false));
      // AppPreferences is a single, so every consumer resolved from this container receives the
      // same AppPreferences object rather than a fresh one per screen.
      AppPreferencesProvider appPreferencesDefinition = AppPreferencesProvider.INSTANCE;
      BeanDefinition appPreferencesBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AppPreferences.class));
      appPreferencesBean.setDefinition(appPreferencesDefinition);
      appPreferencesBean.setKind(singleKind);
      $this$module.declareDefinition(appPreferencesBean, new Options(false, false));
      // RemoteApi, LocalDataSource and Repository follow as singles. None of them is created at
      // start, so the Repository provider may ask for either source regardless of where those sit
      // in this list. The first Repository lookup triggers whatever chain of lookups its provider
      // makes.
      SingleWithTwoDependencies remoteApiDefinition = SingleWithTwoDependencies.INSTANCE;
      BeanDefinition remoteApiBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RemoteApi.class));
      remoteApiBean.setDefinition(remoteApiDefinition);
      remoteApiBean.setKind(singleKind);
      $this$module.declareDefinition(remoteApiBean, new Options(false, false));
      SingleDefinitionLocalDataSourceProvider localDataSourceDefinition = SingleDefinitionLocalDataSourceProvider.INSTANCE;
      BeanDefinition localDataSourceBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LocalDataSource.class));
      localDataSourceBean.setDefinition(localDataSourceDefinition);
      localDataSourceBean.setKind(singleKind);
      $this$module.declareDefinition(localDataSourceBean, new Options(false, false));
      // One Repository object is shared by every use case and ViewModel provider that requests it.
      // Any mutable state it keeps therefore lives app-wide until the Koin container stops.
      SingleDefinitionRepositoryProvider repositoryDefinition = SingleDefinitionRepositoryProvider.INSTANCE;
      BeanDefinition repositoryBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(Repository.class));
      repositoryBean.setDefinition(repositoryDefinition);
      repositoryBean.setKind(singleKind);
      $this$module.declareDefinition(repositoryBean, new Options(false, false));
      // Use-case singles begin here. Each use-case class gets exactly one object per container, so
      // two screens that resolve ListOrders receive the same instance. A use case holding per-call
      // state would share that state between them.
      SingleL1Definition listOrdersDefinition = SingleL1Definition.$INSTANCE;
      BeanDefinition listOrdersBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ListOrders.class));
      listOrdersBean.setDefinition(listOrdersDefinition);
      listOrdersBean.setKind(singleKind);
      $this$module.declareDefinition(listOrdersBean, new Options(false, false));
      // A provider that throws while building PhoneCheck fails at the first lookup, not during
      // this declaration, because created-at-start is off. A broken provider shows up only when
      // the code needing PhoneCheck first asks for it.
      SingleWithOneDependencyK phoneCheckDefinition = SingleWithOneDependencyK.INSTANCE;
      BeanDefinition phoneCheckBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PhoneCheck.class));
      phoneCheckBean.setDefinition(phoneCheckDefinition);
      phoneCheckBean.setKind(singleKind);
      $this$module.declareDefinition(phoneCheckBean, new Options(false, false));
      SingleWithOneDependencyO phoneLoginDefinition = SingleWithOneDependencyO.INSTANCE;
      BeanDefinition phoneLoginBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PhoneLogin.class));
      phoneLoginBean.setDefinition(phoneLoginDefinition);
      phoneLoginBean.setKind(singleKind);
      $this$module.declareDefinition(phoneLoginBean, new Options(false, false));
      // RequestOtp is one of several authentication-named types declared as singles near each
      // other. They are still independent beans, and none of them is built until something
      // requests it.
      SingleProviderC requestOtpDefinition = SingleProviderC.INSTANCE;
      BeanDefinition requestOtpBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RequestOtp.class));
      requestOtpBean.setDefinition(requestOtpDefinition);
      requestOtpBean.setKind(singleKind);
      $this$module.declareDefinition(requestOtpBean, new Options(false, false));
      SingleProviderG registerUserDefinition = SingleProviderG.INSTANCE;
      BeanDefinition registerUserBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RegisterUser.class));
      registerUserBean.setDefinition(registerUserDefinition);
      registerUserBean.setKind(singleKind);
      $this$module.declareDefinition(registerUserBean, new Options(false, false));
      // LoadById is matched only by its exact class. Nothing in this module adds secondary types,
      // so a lookup by a supertype or interface of LoadById finds no bean here.
      SingleProviderK loadByIdDefinition = SingleProviderK.INSTANCE;
      BeanDefinition loadByIdBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LoadById.class));
      loadByIdBean.setDefinition(loadByIdDefinition);
      loadByIdBean.setKind(singleKind);
      $this$module.declareDefinition(loadByIdBean, new Options(false, false));
      SingleProviderQ getProductDetailDefinition = SingleProviderQ.INSTANCE;
      BeanDefinition getProductDetailBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetProductDetail.class));
      getProductDetailBean.setDefinition(getProductDetailDefinition);
      getProductDetailBean.setKind(singleKind);
      $this$module.declareDefinition(getProductDetailBean, new Options(false, false));
      // If a provider asks Koin for a type that no loaded module declares, Koin throws its
      // no-definition error while that provider runs. Loading this module does not raise it, so a
      // missing dependency stays hidden until first use.
      SingleDefinitionSetItemQuantityProvider setItemQuantityDefinition = SingleDefinitionSetItemQuantityProvider.INSTANCE;
      BeanDefinition setItemQuantityBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SetItemQuantity.class));
      setItemQuantityBean.setDefinition(setItemQuantityDefinition);
      setItemQuantityBean.setKind(singleKind);
      $this$module.declareDefinition(setItemQuantityBean, new Options(false, false));
      SingleDefinitionRangeQueryProvider rangeQueryDefinition = SingleDefinitionRangeQueryProvider.INSTANCE;
      BeanDefinition rangeQueryBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RangeQuery.class));
      rangeQueryBean.setDefinition(rangeQueryDefinition);
      rangeQueryBean.setKind(singleKind);
      $this$module.declareDefinition(rangeQueryBean, new Options(false, false));
      // DetailById and RecordById are separate class literals and so separate beans. Each has its
      // own provider and its own cached instance once built.
      SingleDefinitionDetailByIdProvider detailByIdDefinition = SingleDefinitionDetailByIdProvider.INSTANCE;
      BeanDefinition detailByIdBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DetailById.class));
      detailByIdBean.setDefinition(detailByIdDefinition);
      detailByIdBean.setKind(singleKind);
      $this$module.declareDefinition(detailByIdBean, new Options(false, false));
      SingleDefinitionRecordByIdProvider recordByIdDefinition = SingleDefinitionRecordByIdProvider.INSTANCE;
      BeanDefinition recordByIdBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RecordById.class));
      recordByIdBean.setDefinition(recordByIdDefinition);
      recordByIdBean.setKind(singleKind);
      $this$module.declareDefinition(recordByIdBean, new Options(false, false));
      // PayInvoice, like every single here, is created at most once per container. The cost of
      // building it falls on whichever lookup comes first, not on module load.
      SingleDefinitionPayInvoiceProvider payInvoiceDefinition = SingleDefinitionPayInvoiceProvider.INSTANCE;
      BeanDefinition payInvoiceBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PayInvoice.class));
      payInvoiceBean.setDefinition(payInvoiceDefinition);
      payInvoiceBean.setKind(singleKind);
      $this$module.declareDefinition(payInvoiceBean, new Options(false, false));
      SingleWrapperDefinition getPagedItemsDefinition = SingleWrapperDefinition.INSTANCE;
      BeanDefinition getPagedItemsBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetPagedItems.class));
      getPagedItemsBean.setDefinition(getPagedItemsDefinition);
      getPagedItemsBean.setKind(singleKind);
      $this$module.declareDefinition(getPagedItemsBean, new Options(false, false));
      // CountOrders and CountPendingOrders are distinct keys, each with its own provider.
      // Resolving one never constructs the other.
      SingleServiceDefinition countOrdersDefinition = SingleServiceDefinition.INSTANCE;
      BeanDefinition countOrdersBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CountOrders.class));
      countOrdersBean.setDefinition(countOrdersDefinition);
      countOrdersBean.setKind(singleKind);
      $this$module.declareDefinition(countOrdersBean, new Options(false, false));
      SingleUseCaseDefinition countPendingOrdersDefinition = SingleUseCaseDefinition.INSTANCE;
      BeanDefinition countPendingOrdersBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CountPendingOrders.class));
      countPendingOrdersBean.setDefinition(countPendingOrdersDefinition);
      countPendingOrdersBean.setKind(singleKind);
      $this$module.declareDefinition(countPendingOrdersBean, new Options(false, false));
      SingleHelperDefinition searchQueryDefinition = SingleHelperDefinition.INSTANCE;
      BeanDefinition searchQueryBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SearchQuery.class));
      searchQueryBean.setDefinition(searchQueryDefinition);
      searchQueryBean.setKind(singleKind);
      $this$module.declareDefinition(searchQueryBean, new Options(false, false));
      // The provider for RecipeUpdate is also read from a $INSTANCE field. Koin does not care how
      // the provider reference was obtained; it only stores it on the definition.
      SingleV2Definition recipeUpdateDefinition = SingleV2Definition.$INSTANCE;
      BeanDefinition recipeUpdateBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RecipeUpdate.class));
      recipeUpdateBean.setDefinition(recipeUpdateDefinition);
      recipeUpdateBean.setKind(singleKind);
      $this$module.declareDefinition(recipeUpdateBean, new Options(false, false));
      SingleLDefinition getNotificationsDefinition = SingleLDefinition.$INSTANCE;
      BeanDefinition getNotificationsBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetNotifications.class));
      getNotificationsBean.setDefinition(getNotificationsDefinition);
      getNotificationsBean.setKind(singleKind);
      $this$module.declareDefinition(getNotificationsBean, new Options(false, false));
      SingleM0Definition getFeaturedProductsDefinition = SingleM0Definition.$INSTANCE;
      BeanDefinition getFeaturedProductsBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetFeaturedProducts.class));
      getFeaturedProductsBean.setDefinition(getFeaturedProductsDefinition);
      getFeaturedProductsBean.setKind(singleKind);
      $this$module.declareDefinition(getFeaturedProductsBean, new Options(false, false));
      SingleH1Definition listPromosDefinition = SingleH1Definition.$INSTANCE;
      BeanDefinition listPromosBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ListPromos.class));
      listPromosBean.setDefinition(listPromosDefinition);
      listPromosBean.setKind(singleKind);
      $this$module.declareDefinition(listPromosBean, new Options(false, false));
      // TimelineById uses the same shared singleKind value as the blocks above. Changing that one
      // local would change the kind of every single declared from it.
      SingleX1Definition timelineByIdDefinition = SingleX1Definition.$INSTANCE;
      BeanDefinition timelineByIdBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TimelineById.class));
      timelineByIdBean.setDefinition(timelineByIdDefinition);
      timelineByIdBean.setKind(singleKind);
      $this$module.declareDefinition(timelineByIdBean, new Options(false, false));
      // From here the providers have names of the SingleWithOneDependency family. Those names tell
      // Koin nothing; what each provider requests is decided inside its own code.
      SingleWithOneDependency listCartDefinition = SingleWithOneDependency.INSTANCE;
      BeanDefinition listCartBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ListCart.class));
      listCartBean.setDefinition(listCartDefinition);
      listCartBean.setKind(singleKind);
      $this$module.declareDefinition(listCartBean, new Options(false, false));
      SingleWithOneDependencyC createOrderDefinition = SingleWithOneDependencyC.INSTANCE;
      BeanDefinition createOrderBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CreateOrder.class));
      createOrderBean.setDefinition(createOrderDefinition);
      createOrderBean.setKind(singleKind);
      $this$module.declareDefinition(createOrderBean, new Options(false, false));
      SingleWithOneDependencyE deleteOrderDefinition = SingleWithOneDependencyE.INSTANCE;
      BeanDefinition deleteOrderBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DeleteOrder.class));
      deleteOrderBean.setDefinition(deleteOrderDefinition);
      deleteOrderBean.setKind(singleKind);
      $this$module.declareDefinition(deleteOrderBean, new Options(false, false));
      // ClearById, DeleteOrder and CreateOrder above are independent singles. Building one does
      // not build the others unless its provider asks Koin for them.
      SingleWithOneDependencyH clearByIdDefinition = SingleWithOneDependencyH.INSTANCE;
      BeanDefinition clearByIdBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ClearById.class));
      clearByIdBean.setDefinition(clearByIdDefinition);
      clearByIdBean.setKind(singleKind);
      $this$module.declareDefinition(clearByIdBean, new Options(false, false));
      SingleWithOneDependencyL ratingUpdateDefinition = SingleWithOneDependencyL.INSTANCE;
      BeanDefinition ratingUpdateBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RatingUpdate.class));
      ratingUpdateBean.setDefinition(ratingUpdateDefinition);
      ratingUpdateBean.setKind(singleKind);
      $this$module.declareDefinition(ratingUpdateBean, new Options(false, false));
      // OrderLookupUseCase is a different class literal from ListOrders, GetOrder and OrderById,
      // so all four coexist without qualifiers. A lookup returns only the bean whose key matches
      // exactly.
      SingleProviderD orderLookupUseCaseDefinition = SingleProviderD.INSTANCE;
      BeanDefinition orderLookupUseCaseBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(OrderLookupUseCase.class));
      orderLookupUseCaseBean.setDefinition(orderLookupUseCaseDefinition);
      orderLookupUseCaseBean.setKind(singleKind);
      $this$module.declareDefinition(orderLookupUseCaseBean, new Options(false, false));
      SingleProviderH recipeSaveDefinition = SingleProviderH.INSTANCE;
      BeanDefinition recipeSaveBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RecipeSave.class));
      recipeSaveBean.setDefinition(recipeSaveDefinition);
      recipeSaveBean.setKind(singleKind);
      $this$module.declareDefinition(recipeSaveBean, new Options(false, false));
      SingleProviderL getSettingsDefinition = SingleProviderL.INSTANCE;
      BeanDefinition getSettingsBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetSettings.class));
      getSettingsBean.setDefinition(getSettingsDefinition);
      getSettingsBean.setKind(singleKind);
      $this$module.declareDefinition(getSettingsBean, new Options(false, false));
      // AddProduct gets a fresh Options with both flags off, just as every other single here.
      // Neither this block nor any other asks Koin to build eagerly or to replace an existing
      // definition.
      SingleProviderN addProductDefinition = SingleProviderN.INSTANCE;
      BeanDefinition addProductBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AddProduct.class));
      addProductBean.setDefinition(addProductDefinition);
      addProductBean.setKind(singleKind);
      $this$module.declareDefinition(addProductBean, new Options(false, false));
      SingleProviderR hideByIdDefinition = SingleProviderR.INSTANCE;
      BeanDefinition hideByIdBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(HideById.class));
      hideByIdBean.setDefinition(hideByIdDefinition);
      hideByIdBean.setKind(singleKind);
      $this$module.declareDefinition(hideByIdBean, new Options(false, false));
      // SearchText and SearchQuery are separate keys, so a provider asking for one receives only
      // that bean, even though both names describe searching.
      SingleDefinitionSearchTextProvider searchTextDefinition = SingleDefinitionSearchTextProvider.INSTANCE;
      BeanDefinition searchTextBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SearchText.class));
      searchTextBean.setDefinition(searchTextDefinition);
      searchTextBean.setKind(singleKind);
      $this$module.declareDefinition(searchTextBean, new Options(false, false));
      SingleDefinitionFetchHistoryProvider fetchHistoryDefinition = SingleDefinitionFetchHistoryProvider.INSTANCE;
      BeanDefinition fetchHistoryBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FetchHistory.class));
      fetchHistoryBean.setDefinition(fetchHistoryDefinition);
      fetchHistoryBean.setKind(singleKind);
      $this$module.declareDefinition(fetchHistoryBean, new Options(false, false));
      SingleDefinitionFetchProfileProvider fetchProfileDefinition = SingleDefinitionFetchProfileProvider.INSTANCE;
      BeanDefinition fetchProfileBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FetchProfile.class));
      fetchProfileBean.setDefinition(fetchProfileDefinition);
      fetchProfileBean.setKind(singleKind);
      $this$module.declareDefinition(fetchProfileBean, new Options(false, false));
      SingleDefinitionFindByIdentifierProvider findByIdentifierDefinition = SingleDefinitionFindByIdentifierProvider.INSTANCE;
      BeanDefinition findByIdentifierBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FindByIdentifier.class));
      findByIdentifierBean.setDefinition(findByIdentifierDefinition);
      findByIdentifierBean.setKind(singleKind);
      $this$module.declareDefinition(findByIdentifierBean, new Options(false, false));
      SingleDefinitionGetOrderProvider getOrderDefinition = SingleDefinitionGetOrderProvider.INSTANCE;
      BeanDefinition getOrderBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetOrder.class));
      getOrderBean.setDefinition(getOrderDefinition);
      getOrderBean.setKind(singleKind);
      $this$module.declareDefinition(getOrderBean, new Options(false, false));
      // FetchAllUseCase and the FetchAll bean declared further down are different classes.
      // Resolving one never yields the other, and each single is built and cached on its own.
      SingleApiDefinition fetchAllUseCaseDefinition = SingleApiDefinition.INSTANCE;
      BeanDefinition fetchAllUseCaseBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FetchAllUseCase.class));
      fetchAllUseCaseBean.setDefinition(fetchAllUseCaseDefinition);
      fetchAllUseCaseBean.setKind(singleKind);
      $this$module.declareDefinition(fetchAllUseCaseBean, new Options(false, false));
      SingleSourceDefinition listCategoriesDefinition = SingleSourceDefinition.INSTANCE;
      BeanDefinition listCategoriesBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ListCategories.class));
      listCategoriesBean.setDefinition(listCategoriesDefinition);
      listCategoriesBean.setKind(singleKind);
      $this$module.declareDefinition(listCategoriesBean, new Options(false, false));
      SingleManagerDefinition saveRecordDefinition = SingleManagerDefinition.INSTANCE;
      BeanDefinition saveRecordBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SaveRecord.class));
      saveRecordBean.setDefinition(saveRecordDefinition);
      saveRecordBean.setKind(singleKind);
      $this$module.declareDefinition(saveRecordBean, new Options(false, false));
      // DispatchByType gets an unqualified single like the rest. If two variants of it were needed
      // at once, each would need a qualifier in its BeanDefinition instead of the null used here.
      PrimaryUseCaseDefinition dispatchByTypeDefinition = PrimaryUseCaseDefinition.INSTANCE;
      BeanDefinition dispatchByTypeBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DispatchByType.class));
      dispatchByTypeBean.setDefinition(dispatchByTypeDefinition);
      dispatchByTypeBean.setKind(singleKind);
      $this$module.declareDefinition(dispatchByTypeBean, new Options(false, false));
      SingleO1Definition fetchSummaryDefinition = SingleO1Definition.$INSTANCE;
      BeanDefinition fetchSummaryBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FetchSummary.class));
      fetchSummaryBean.setDefinition(fetchSummaryDefinition);
      fetchSummaryBean.setKind(singleKind);
      $this$module.declareDefinition(fetchSummaryBean, new Options(false, false));
      SingleR1Definition rangeUpdateDefinition = SingleR1Definition.$INSTANCE;
      BeanDefinition rangeUpdateBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RangeUpdate.class));
      rangeUpdateBean.setDefinition(rangeUpdateDefinition);
      rangeUpdateBean.setKind(singleKind);
      $this$module.declareDefinition(rangeUpdateBean, new Options(false, false));
      // RemoveById and RemoveItem, declared later, are unrelated keys. Each is resolved only by
      // its exact class.
      SingleP1Definition removeByIdDefinition = SingleP1Definition.$INSTANCE;
      BeanDefinition removeByIdBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RemoveById.class));
      removeByIdBean.setDefinition(removeByIdDefinition);
      removeByIdBean.setKind(singleKind);
      $this$module.declareDefinition(removeByIdBean, new Options(false, false));
      SingleQ1Definition getByIndexDefinition = SingleQ1Definition.$INSTANCE;
      BeanDefinition getByIndexBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetByIndex.class));
      getByIndexBean.setDefinition(getByIndexDefinition);
      getByIndexBean.setKind(singleKind);
      $this$module.declareDefinition(getByIndexBean, new Options(false, false));
      SingleV1Definition voteSubmitDefinition = SingleV1Definition.$INSTANCE;
      BeanDefinition voteSubmitBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(VoteSubmit.class));
      voteSubmitBean.setDefinition(voteSubmitDefinition);
      voteSubmitBean.setKind(singleKind);
      $this$module.declareDefinition(voteSubmitBean, new Options(false, false));
      // FetchAll is built by its own provider object, which is distinct from the one behind
      // FetchAllUseCase.
      SingleWithOneDependencyAlt fetchAllDefinition = SingleWithOneDependencyAlt.INSTANCE;
      BeanDefinition fetchAllBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FetchAll.class));
      fetchAllBean.setDefinition(fetchAllDefinition);
      fetchAllBean.setKind(singleKind);
      $this$module.declareDefinition(fetchAllBean, new Options(false, false));
      SingleWithOneDependencyF commentsByIdDefinition = SingleWithOneDependencyF.INSTANCE;
      BeanDefinition commentsByIdBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CommentsById.class));
      commentsByIdBean.setDefinition(commentsByIdDefinition);
      commentsByIdBean.setKind(singleKind);
      $this$module.declareDefinition(commentsByIdBean, new Options(false, false));
      SingleWithOneDependencyI pageRangeDefinition = SingleWithOneDependencyI.INSTANCE;
      BeanDefinition pageRangeBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PageRange.class));
      pageRangeBean.setDefinition(pageRangeDefinition);
      pageRangeBean.setKind(singleKind);
      $this$module.declareDefinition(pageRangeBean, new Options(false, false));
      SingleWithOneDependencyM completeByIdDefinition = SingleWithOneDependencyM.INSTANCE;
      BeanDefinition completeByIdBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CompleteById.class));
      completeByIdBean.setDefinition(completeByIdDefinition);
      completeByIdBean.setKind(singleKind);
      $this$module.declareDefinition(completeByIdBean, new Options(false, false));
      // ArchiveById, CompleteById and HideById are separate singles. Once built, each one's
      // instance is reused for every later lookup of that class.
      SingleProviderA archiveByIdDefinition = SingleProviderA.INSTANCE;
      BeanDefinition archiveByIdBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ArchiveById.class));
      archiveByIdBean.setDefinition(archiveByIdDefinition);
      archiveByIdBean.setKind(singleKind);
      $this$module.declareDefinition(archiveByIdBean, new Options(false, false));
      SingleProviderE getCategoryDefinition = SingleProviderE.INSTANCE;
      BeanDefinition getCategoryBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetCategory.class));
      getCategoryBean.setDefinition(getCategoryDefinition);
      getCategoryBean.setKind(singleKind);
      $this$module.declareDefinition(getCategoryBean, new Options(false, false));
      SingleProviderI updateProfileDefinition = SingleProviderI.INSTANCE;
      BeanDefinition updateProfileBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(UpdateProfile.class));
      updateProfileBean.setDefinition(updateProfileDefinition);
      updateProfileBean.setKind(singleKind);
      $this$module.declareDefinition(updateProfileBean, new Options(false, false));
      SingleProviderM cancelOrderDefinition = SingleProviderM.INSTANCE;
      BeanDefinition cancelOrderBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CancelOrder.class));
      cancelOrderBean.setDefinition(cancelOrderDefinition);
      cancelOrderBean.setKind(singleKind);
      $this$module.declareDefinition(cancelOrderBean, new Options(false, false));
      // ItemByIndexUseCase and GetByIndex are distinct class literals, so Koin stores and resolves
      // them independently.
      SingleProviderO itemByIndexUseCaseDefinition = SingleProviderO.INSTANCE;
      BeanDefinition itemByIndexUseCaseBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ItemByIndexUseCase.class));
      itemByIndexUseCaseBean.setDefinition(itemByIndexUseCaseDefinition);
      itemByIndexUseCaseBean.setKind(singleKind);
      $this$module.declareDefinition(itemByIndexUseCaseBean, new Options(false, false));
      SingleDefinitionFetchStatsProvider fetchStatsDefinition = SingleDefinitionFetchStatsProvider.INSTANCE;
      BeanDefinition fetchStatsBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FetchStats.class));
      fetchStatsBean.setDefinition(fetchStatsDefinition);
      fetchStatsBean.setKind(singleKind);
      $this$module.declareDefinition(fetchStatsBean, new Options(false, false));
      SingleDefinitionRemoveItemProvider removeItemDefinition = SingleDefinitionRemoveItemProvider.INSTANCE;
      BeanDefinition removeItemBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RemoveItem.class));
      removeItemBean.setDefinition(removeItemDefinition);
      removeItemBean.setKind(singleKind);
      $this$module.declareDefinition(removeItemBean, new Options(false, false));
      SingleDefinitionCreateTransferProvider createTransferDefinition = SingleDefinitionCreateTransferProvider.INSTANCE;
      BeanDefinition createTransferBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CreateTransfer.class));
      createTransferBean.setDefinition(createTransferDefinition);
      createTransferBean.setKind(singleKind);
      $this$module.declareDefinition(createTransferBean, new Options(false, false));
      // UserByToken and FindByToken are separate beans. A provider that needs both must request
      // each by its own class.
      SingleDefinitionUserByTokenProvider userByTokenDefinition = SingleDefinitionUserByTokenProvider.INSTANCE;
      BeanDefinition userByTokenBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(UserByToken.class));
      userByTokenBean.setDefinition(userByTokenDefinition);
      userByTokenBean.setKind(singleKind);
      $this$module.declareDefinition(userByTokenBean, new Options(false, false));
      SingleDefinitionToggleFavoriteProvider toggleFavoriteDefinition = SingleDefinitionToggleFavoriteProvider.INSTANCE;
      BeanDefinition toggleFavoriteBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ToggleFavorite.class));
      toggleFavoriteBean.setDefinition(toggleFavoriteDefinition);
      toggleFavoriteBean.setKind(singleKind);
      $this$module.declareDefinition(toggleFavoriteBean, new Options(false, false));
      // LoadAt and the singles around it live until the Koin container stops. Stopping Koin drops
      // them, and a restarted container builds new instances on demand.
      SingleRepositoryDefinition loadAtDefinition = SingleRepositoryDefinition.INSTANCE;
      BeanDefinition loadAtBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LoadAt.class));
      loadAtBean.setDefinition(loadAtDefinition);
      loadAtBean.setKind(singleKind);
      $this$module.declareDefinition(loadAtBean, new Options(false, false));
      SingleStoreDefinition orderByIdDefinition = SingleStoreDefinition.INSTANCE;
      BeanDefinition orderByIdBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(OrderById.class));
      orderByIdBean.setDefinition(orderByIdDefinition);
      orderByIdBean.setKind(singleKind);
      $this$module.declareDefinition(orderByIdBean, new Options(false, false));
      SingleMapperDefinition recipeDraftDefinition = SingleMapperDefinition.INSTANCE;
      BeanDefinition recipeDraftBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RecipeDraft.class));
      recipeDraftBean.setDefinition(recipeDraftDefinition);
      recipeDraftBean.setKind(singleKind);
      $this$module.declareDefinition(recipeDraftBean, new Options(false, false));
      SingleSyncDefinition clearHistoryDefinition = SingleSyncDefinition.INSTANCE;
      BeanDefinition clearHistoryBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ClearHistory.class));
      clearHistoryBean.setDefinition(clearHistoryDefinition);
      clearHistoryBean.setKind(singleKind);
      $this$module.declareDefinition(clearHistoryBean, new Options(false, false));
      // IdWithReason is one more single keyed only by its class, with no qualifier and with
      // override off.
      SecondaryUseCaseDefinition idWithReasonDefinition = SecondaryUseCaseDefinition.INSTANCE;
      BeanDefinition idWithReasonBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(IdWithReason.class));
      idWithReasonBean.setDefinition(idWithReasonDefinition);
      idWithReasonBean.setKind(singleKind);
      $this$module.declareDefinition(idWithReasonBean, new Options(false, false));
      SingleQ0Definition fetchSettingsDefinition = SingleQ0Definition.$INSTANCE;
      BeanDefinition fetchSettingsBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FetchSettings.class));
      fetchSettingsBean.setDefinition(fetchSettingsDefinition);
      fetchSettingsBean.setKind(singleKind);
      $this$module.declareDefinition(fetchSettingsBean, new Options(false, false));
      SingleA0Definition loadSessionUserDefinition = SingleA0Definition.$INSTANCE;
      BeanDefinition loadSessionUserBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LoadSessionUser.class));
      loadSessionUserBean.setDefinition(loadSessionUserDefinition);
      loadSessionUserBean.setKind(singleKind);
      $this$module.declareDefinition(loadSessionUserBean, new Options(false, false));
      SingleG1Definition getBannersDefinition = SingleG1Definition.$INSTANCE;
      BeanDefinition getBannersBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetBanners.class));
      getBannersBean.setDefinition(getBannersDefinition);
      getBannersBean.setKind(singleKind);
      $this$module.declareDefinition(getBannersBean, new Options(false, false));
      // A ChangePassword lookup returns the same object for the whole container lifetime. Its
      // provider runs only the first time.
      SingleF1Definition changePasswordDefinition = SingleF1Definition.$INSTANCE;
      BeanDefinition changePasswordBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ChangePassword.class));
      changePasswordBean.setDefinition(changePasswordDefinition);
      changePasswordBean.setKind(singleKind);
      $this$module.declareDefinition(changePasswordBean, new Options(false, false));
      SingleWithOneDependencyAltB updateOrderStatusDefinition = SingleWithOneDependencyAltB.INSTANCE;
      BeanDefinition updateOrderStatusBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(UpdateOrderStatus.class));
      updateOrderStatusBean.setDefinition(updateOrderStatusDefinition);
      updateOrderStatusBean.setKind(singleKind);
      $this$module.declareDefinition(updateOrderStatusBean, new Options(false, false));
      SingleWithOneDependencyD deleteProductDefinition = SingleWithOneDependencyD.INSTANCE;
      BeanDefinition deleteProductBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DeleteProduct.class));
      deleteProductBean.setDefinition(deleteProductDefinition);
      deleteProductBean.setKind(singleKind);
      $this$module.declareDefinition(deleteProductBean, new Options(false, false));
      SingleWithOneDependencyG tagSearchDefinition = SingleWithOneDependencyG.INSTANCE;
      BeanDefinition tagSearchBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TagSearch.class));
      tagSearchBean.setDefinition(tagSearchDefinition);
      tagSearchBean.setKind(singleKind);
      $this$module.declareDefinition(tagSearchBean, new Options(false, false));
      SingleWithOneDependencyJ changeNameDefinition = SingleWithOneDependencyJ.INSTANCE;
      BeanDefinition changeNameBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ChangeName.class));
      changeNameBean.setDefinition(changeNameDefinition);
      changeNameBean.setKind(singleKind);
      $this$module.declareDefinition(changeNameBean, new Options(false, false));
      SingleWithOneDependencyN findByTokenDefinition = SingleWithOneDependencyN.INSTANCE;
      BeanDefinition findByTokenBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FindByToken.class));
      findByTokenBean.setDefinition(findByTokenDefinition);
      findByTokenBean.setKind(singleKind);
      $this$module.declareDefinition(findByTokenBean, new Options(false, false));
      // GetRewardPoints and GetWallet are unrelated singles, resolved and built separately, each
      // on its first request.
      SingleProviderB getRewardPointsDefinition = SingleProviderB.INSTANCE;
      BeanDefinition getRewardPointsBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetRewardPoints.class));
      getRewardPointsBean.setDefinition(getRewardPointsDefinition);
      getRewardPointsBean.setKind(singleKind);
      $this$module.declareDefinition(getRewardPointsBean, new Options(false, false));
      SingleProviderF getWalletDefinition = SingleProviderF.INSTANCE;
      BeanDefinition getWalletBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetWallet.class));
      getWalletBean.setDefinition(getWalletDefinition);
      getWalletBean.setKind(singleKind);
      $this$module.declareDefinition(getWalletBean, new Options(false, false));
      SingleProviderJ getInvoiceDefinition = SingleProviderJ.INSTANCE;
      BeanDefinition getInvoiceBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetInvoice.class));
      getInvoiceBean.setDefinition(getInvoiceDefinition);
      getInvoiceBean.setKind(singleKind);
      $this$module.declareDefinition(getInvoiceBean, new Options(false, false));
      SingleProviderP clearCartDefinition = SingleProviderP.INSTANCE;
      BeanDefinition clearCartBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ClearCart.class));
      clearCartBean.setDefinition(clearCartDefinition);
      clearCartBean.setKind(singleKind);
      $this$module.declareDefinition(clearCartBean, new Options(false, false));
      // BirthdateQuery is another plain single. Any ViewModel provider that asks for it receives
      // the shared instance.
      SingleDefinitionBirthdateQueryProvider birthdateQueryDefinition = SingleDefinitionBirthdateQueryProvider.INSTANCE;
      BeanDefinition birthdateQueryBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(BirthdateQuery.class));
      birthdateQueryBean.setDefinition(birthdateQueryDefinition);
      birthdateQueryBean.setKind(singleKind);
      $this$module.declareDefinition(birthdateQueryBean, new Options(false, false));
      SingleDefinitionGetCartItemsProvider getCartItemsDefinition = SingleDefinitionGetCartItemsProvider.INSTANCE;
      BeanDefinition getCartItemsBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetCartItems.class));
      getCartItemsBean.setDefinition(getCartItemsDefinition);
      getCartItemsBean.setKind(singleKind);
      $this$module.declareDefinition(getCartItemsBean, new Options(false, false));
      SingleDefinitionDeleteAddressProvider deleteAddressDefinition = SingleDefinitionDeleteAddressProvider.INSTANCE;
      BeanDefinition deleteAddressBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DeleteAddress.class));
      deleteAddressBean.setDefinition(deleteAddressDefinition);
      deleteAddressBean.setKind(singleKind);
      $this$module.declareDefinition(deleteAddressBean, new Options(false, false));
      // GetAddress is the last single definition. Every single above was declared with the same
      // Kind value and the same pair of disabled Options flags.
      SingleDefinitionGetAddressProvider getAddressDefinition = SingleDefinitionGetAddressProvider.INSTANCE;
      BeanDefinition getAddressBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(GetAddress.class));
      getAddressBean.setDefinition(getAddressDefinition);
      getAddressBean.setKind(singleKind);
      $this$module.declareDefinition(getAddressBean, new Options(false, false));
      // Screen ViewModels begin here. Each one is declared as a factory with its own provider
      // object, and the bean is keyed by the ViewModel's class literal.
      ViewModelDefinitionSplashProvider splashViewModelDefinition = ViewModelDefinitionSplashProvider.INSTANCE;
      // Kind.Factory makes Koin run the provider on every resolution and keep no reference, so two
      // lookups produce two objects. When injection goes through Android's ViewModelProvider, as
      // koin-androidx-viewmodel's helpers do, the owner's ViewModelStore is what keeps one
      // instance per activity or fragment.
      Kind factoryKind = Kind.Factory;
      // SplashViewModel is keyed by its class with no qualifier or scope, just as the singles are.
      // Any singles its provider requests come back as the shared instances declared above.
      BeanDefinition splashViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SplashViewModel.class));
      splashViewModelBean.setDefinition(splashViewModelDefinition);
      splashViewModelBean.setKind(factoryKind);
      // Factory beans are passed to ModuleDeclarations.declare along with the module and two false
      // flags, instead of going through declareDefinition with an Options object as the singles
      // do. The same bean object is then tagged on the next line.
      ModuleDeclarations.declare(false, false, 1, $this$module, splashViewModelBean);
      // Tags the definition with koin-androidx-viewmodel's ViewModel attribute, the same tag its
      // viewModel DSL applies. This sets the bean apart from the plain factories and singles in
      // this module.
      ModuleExtKt.setIsViewModel(splashViewModelBean);
      ViewModelDefinitionLoginProvider loginViewModelDefinition = ViewModelDefinitionLoginProvider.INSTANCE;
      BeanDefinition loginViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(LoginViewModel.class));
      loginViewModelBean.setDefinition(loginViewModelDefinition);
      loginViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, loginViewModelBean);
      ModuleExtKt.setIsViewModel(loginViewModelBean);
      // RegisterViewModel's provider is FeatureViewModelDefinition2. The bound type comes from the
      // class literal, so the bean serves RegisterViewModel lookups whatever the provider is
      // called.
      FeatureViewModelDefinition2 registerViewModelDefinition = FeatureViewModelDefinition2.INSTANCE;
      BeanDefinition registerViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RegisterViewModel.class));
      registerViewModelBean.setDefinition(registerViewModelDefinition);
      registerViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, registerViewModelBean);
      ModuleExtKt.setIsViewModel(registerViewModelBean);
      ViewModelPairDefinitionW4 verifyViewModelDefinition = ViewModelPairDefinitionW4.INSTANCE;
      BeanDefinition verifyViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(VerifyViewModel.class));
      verifyViewModelBean.setDefinition(verifyViewModelDefinition);
      verifyViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, verifyViewModelBean);
      ModuleExtKt.setIsViewModel(verifyViewModelBean);
      // HomeViewModel is a factory, so each ViewModelStore owner that injects it gets its own
      // instance. Data shared between screens must come from the singles it receives, not from the
      // ViewModel.
      ViewModelSixDefinition homeViewModelDefinition = ViewModelSixDefinition.INSTANCE;
      BeanDefinition homeViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(HomeViewModel.class));
      homeViewModelBean.setDefinition(homeViewModelDefinition);
      homeViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, homeViewModelBean);
      ModuleExtKt.setIsViewModel(homeViewModelBean);
      // The provider is read from a lowercase instance field, and its name suggests a home screen.
      // The bound type, however, is CategoryViewModel, and Koin keys only on that class literal.
      // The provider must therefore return a CategoryViewModel, or the cast at the injection site
      // fails.
      HomeViewModelDefinition categoryViewModelDefinition = HomeViewModelDefinition.instance;
      BeanDefinition categoryViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CategoryViewModel.class));
      categoryViewModelBean.setDefinition(categoryViewModelDefinition);
      categoryViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, categoryViewModelBean);
      ModuleExtKt.setIsViewModel(categoryViewModelBean);
      // OrderViewModelDefinition backs the FeedMoreViewModel key. Lookups for FeedMoreViewModel
      // reach this provider, and the name of the provider class plays no part in resolution.
      OrderViewModelDefinition feedMoreViewModelDefinition = OrderViewModelDefinition.instance;
      BeanDefinition feedMoreViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(FeedMoreViewModel.class));
      feedMoreViewModelBean.setDefinition(feedMoreViewModelDefinition);
      feedMoreViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, feedMoreViewModelBean);
      ModuleExtKt.setIsViewModel(feedMoreViewModelBean);
      // CheckoutViewModelDefinition supplies DetailViewModel here. As before, only
      // DetailViewModel.class decides which lookups this bean answers.
      CheckoutViewModelDefinition detailViewModelDefinition = CheckoutViewModelDefinition.instance;
      BeanDefinition detailViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(DetailViewModel.class));
      detailViewModelBean.setDefinition(detailViewModelDefinition);
      detailViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, detailViewModelBean);
      ModuleExtKt.setIsViewModel(detailViewModelBean);
      // CartViewModelDefinition is bound to CheckoutViewModel, while the CartViewModel key below
      // uses ShopViewModelDefinition. Tracing which code builds a given screen's ViewModel means
      // following the class literal to its provider, not matching names.
      CartViewModelDefinition checkoutViewModelDefinition = CartViewModelDefinition.instance;
      BeanDefinition checkoutViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CheckoutViewModel.class));
      checkoutViewModelBean.setDefinition(checkoutViewModelDefinition);
      checkoutViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, checkoutViewModelBean);
      ModuleExtKt.setIsViewModel(checkoutViewModelBean);
      // ShopViewModelDefinition is the provider for the CartViewModel key. A request for
      // CartViewModel runs this provider and never the one named CartViewModelDefinition.
      ShopViewModelDefinition cartViewModelDefinition = ShopViewModelDefinition.instance;
      BeanDefinition cartViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CartViewModel.class));
      cartViewModelBean.setDefinition(cartViewModelDefinition);
      cartViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, cartViewModelBean);
      ModuleExtKt.setIsViewModel(cartViewModelBean);
      // CheckoutDataViewModel is created fresh per resolution. Any singles its provider fetches
      // are the shared use-case and repository objects, so several checkout screens see the same
      // data layer.
      ViewModelWithSixDependencies checkoutDataViewModelDefinition = ViewModelWithSixDependencies.INSTANCE;
      BeanDefinition checkoutDataViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CheckoutDataViewModel.class));
      checkoutDataViewModelBean.setDefinition(checkoutDataViewModelDefinition);
      checkoutDataViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, checkoutDataViewModelBean);
      ModuleExtKt.setIsViewModel(checkoutDataViewModelBean);
      // AddressViewModel and AddressMainViewModel, declared further down, are separate keys. Each
      // screen resolves its own class and gets its own factory instance.
      ViewModelWithTwoDependencies addressViewModelDefinition = ViewModelWithTwoDependencies.INSTANCE;
      BeanDefinition addressViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AddressViewModel.class));
      addressViewModelBean.setDefinition(addressViewModelDefinition);
      addressViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, addressViewModelBean);
      ModuleExtKt.setIsViewModel(addressViewModelBean);
      // ListViewModel is keyed by its own class, which differs from RegionViewModel's, so each
      // screen gets only the ViewModel class it asks for.
      ViewModelWithOneDependencyD listViewModelDefinition = ViewModelWithOneDependencyD.INSTANCE;
      BeanDefinition listViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ListViewModel.class));
      listViewModelBean.setDefinition(listViewModelDefinition);
      listViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, listViewModelBean);
      ModuleExtKt.setIsViewModel(listViewModelBean);
      ViewModelWithOneDependencyF villageViewModelDefinition = ViewModelWithOneDependencyF.INSTANCE;
      BeanDefinition villageViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(VillageViewModel.class));
      villageViewModelBean.setDefinition(villageViewModelDefinition);
      villageViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, villageViewModelBean);
      ModuleExtKt.setIsViewModel(villageViewModelBean);
      // InsertAddressViewModel, like every factory here, is not created when the module loads. Its
      // provider first runs when a screen resolves the class.
      ViewModelWithFourDependencies insertAddressViewModelDefinition = ViewModelWithFourDependencies.INSTANCE;
      BeanDefinition insertAddressViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(InsertAddressViewModel.class));
      insertAddressViewModelBean.setDefinition(insertAddressViewModelDefinition);
      insertAddressViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, insertAddressViewModelBean);
      ModuleExtKt.setIsViewModel(insertAddressViewModelBean);
      // From here the ViewModelProvider-lettered providers each back exactly one ViewModel key.
      // Two screens injecting CourierViewModel in different owners receive two separate objects.
      ViewModelProviderA courierViewModelDefinition = ViewModelProviderA.INSTANCE;
      BeanDefinition courierViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CourierViewModel.class));
      courierViewModelBean.setDefinition(courierViewModelDefinition);
      courierViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, courierViewModelBean);
      ModuleExtKt.setIsViewModel(courierViewModelBean);
      ViewModelProviderC paymentViewModelDefinition = ViewModelProviderC.INSTANCE;
      BeanDefinition paymentViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PaymentViewModel.class));
      paymentViewModelBean.setDefinition(paymentViewModelDefinition);
      paymentViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, paymentViewModelBean);
      ModuleExtKt.setIsViewModel(paymentViewModelBean);
      ViewModelProviderE voucherViewModelDefinition = ViewModelProviderE.INSTANCE;
      BeanDefinition voucherViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(VoucherViewModel.class));
      voucherViewModelBean.setDefinition(voucherViewModelDefinition);
      voucherViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, voucherViewModelBean);
      ModuleExtKt.setIsViewModel(voucherViewModelBean);
      // BankViewModel keeps no Koin-held instance. Once its ViewModelStore owner clears it, the
      // next injection runs the provider again.
      ViewModelProviderG bankViewModelDefinition = ViewModelProviderG.INSTANCE;
      BeanDefinition bankViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(BankViewModel.class));
      bankViewModelBean.setDefinition(bankViewModelDefinition);
      bankViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, bankViewModelBean);
      ModuleExtKt.setIsViewModel(bankViewModelBean);
      ViewModelProviderI recipeViewModelDefinition = ViewModelProviderI.INSTANCE;
      BeanDefinition recipeViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RecipeViewModel.class));
      recipeViewModelBean.setDefinition(recipeViewModelDefinition);
      recipeViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, recipeViewModelBean);
      ModuleExtKt.setIsViewModel(recipeViewModelBean);
      // RecipeDetailViewModel, RecipeFormViewModel and RecipeEditViewModel, declared later, are
      // distinct keys with distinct providers. Opening one recipe screen never builds another
      // screen's ViewModel.
      ViewModelDefinitionRecipeDetailProvider recipeDetailViewModelDefinition = ViewModelDefinitionRecipeDetailProvider.INSTANCE;
      BeanDefinition recipeDetailViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RecipeDetailViewModel.class));
      recipeDetailViewModelBean.setDefinition(recipeDetailViewModelDefinition);
      recipeDetailViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, recipeDetailViewModelBean);
      ModuleExtKt.setIsViewModel(recipeDetailViewModelBean);
      ViewModelDefinitionRecipeFormProvider recipeFormViewModelDefinition = ViewModelDefinitionRecipeFormProvider.INSTANCE;
      BeanDefinition recipeFormViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RecipeFormViewModel.class));
      recipeFormViewModelBean.setDefinition(recipeFormViewModelDefinition);
      recipeFormViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, recipeFormViewModelBean);
      ModuleExtKt.setIsViewModel(recipeFormViewModelBean);
      // SearchResultViewModel, SearchFilterViewModel and SearchViewModel each register their own
      // factory. A search flow that holds all three gets three independent objects and can share
      // state only through singles.
      ViewModelDefinitionSearch2Provider searchResultViewModelDefinition = ViewModelDefinitionSearch2Provider.INSTANCE;
      BeanDefinition searchResultViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SearchResultViewModel.class));
      searchResultViewModelBean.setDefinition(searchResultViewModelDefinition);
      searchResultViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, searchResultViewModelBean);
      ModuleExtKt.setIsViewModel(searchResultViewModelBean);
      ViewModelDefinitionSearchFilterProvider searchFilterViewModelDefinition = ViewModelDefinitionSearchFilterProvider.INSTANCE;
      BeanDefinition searchFilterViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SearchFilterViewModel.class));
      searchFilterViewModelBean.setDefinition(searchFilterViewModelDefinition);
      searchFilterViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, searchFilterViewModelBean);
      ModuleExtKt.setIsViewModel(searchFilterViewModelBean);
      ViewModelDefinitionSearchProvider searchViewModelDefinition = ViewModelDefinitionSearchProvider.INSTANCE;
      BeanDefinition searchViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(SearchViewModel.class));
      searchViewModelBean.setDefinition(searchViewModelDefinition);
      searchViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, searchViewModelBean);
      ModuleExtKt.setIsViewModel(searchViewModelBean);
      // InboxViewModel and NotificationViewModel below are separate factories. Each is built
      // afresh for its own owner.
      QuadViewModelDefinition inboxViewModelDefinition = QuadViewModelDefinition.INSTANCE;
      BeanDefinition inboxViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(InboxViewModel.class));
      inboxViewModelBean.setDefinition(inboxViewModelDefinition);
      inboxViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, inboxViewModelBean);
      ModuleExtKt.setIsViewModel(inboxViewModelBean);
      ViewModelPairDefinitionX notificationViewModelDefinition = ViewModelPairDefinitionX.INSTANCE;
      BeanDefinition notificationViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(NotificationViewModel.class));
      notificationViewModelBean.setDefinition(notificationViewModelDefinition);
      notificationViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, notificationViewModelBean);
      ModuleExtKt.setIsViewModel(notificationViewModelBean);
      // MainViewModel follows the same factory-plus-tag sequence. Its provider decides which
      // singles, if any, the activity-level ViewModel receives.
      ViewModelWithSessionDefinition mainViewModelDefinition = ViewModelWithSessionDefinition.INSTANCE;
      BeanDefinition mainViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(MainViewModel.class));
      mainViewModelBean.setDefinition(mainViewModelDefinition);
      mainViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, mainViewModelBean);
      ModuleExtKt.setIsViewModel(mainViewModelBean);
      ViewModelCartDefinition accountViewModelDefinition = ViewModelCartDefinition.INSTANCE;
      BeanDefinition accountViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AccountViewModel.class));
      accountViewModelBean.setDefinition(accountViewModelDefinition);
      accountViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, accountViewModelBean);
      ModuleExtKt.setIsViewModel(accountViewModelBean);
      // DashboardViewModelDefinition is bound to ProfileViewModel. A ProfileViewModel lookup
      // reaches this provider, and only the class literal sets that link.
      DashboardViewModelDefinition profileViewModelDefinition = DashboardViewModelDefinition.instance;
      BeanDefinition profileViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ProfileViewModel.class));
      profileViewModelBean.setDefinition(profileViewModelDefinition);
      profileViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, profileViewModelBean);
      ModuleExtKt.setIsViewModel(profileViewModelBean);
      // FeatureViewModelDefinition, read from its instance field, backs ProfileChangeViewModel. It
      // is a separate object from FeatureViewModelDefinition2, which backs RegisterViewModel
      // above.
      FeatureViewModelDefinition profileChangeViewModelDefinition = FeatureViewModelDefinition.instance;
      BeanDefinition profileChangeViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ProfileChangeViewModel.class));
      profileChangeViewModelBean.setDefinition(profileChangeViewModelDefinition);
      profileChangeViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, profileChangeViewModelBean);
      ModuleExtKt.setIsViewModel(profileChangeViewModelBean);
      // ProfileViewModelDefinition supplies TransactionViewModel, not ProfileViewModel. Koin
      // matches the TransactionViewModel class literal, so a request for ProfileViewModel goes to
      // the dashboard-named provider instead.
      ProfileViewModelDefinition transactionViewModelDefinition = ProfileViewModelDefinition.instance;
      BeanDefinition transactionViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TransactionViewModel.class));
      transactionViewModelBean.setDefinition(transactionViewModelDefinition);
      transactionViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, transactionViewModelBean);
      ModuleExtKt.setIsViewModel(transactionViewModelBean);
      // AuthViewModelDefinition is bound to TransactionListViewModel. Lookups follow the class
      // literal to this provider.
      AuthViewModelDefinition transactionListViewModelDefinition = AuthViewModelDefinition.instance;
      BeanDefinition transactionListViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TransactionListViewModel.class));
      transactionListViewModelBean.setDefinition(transactionListViewModelDefinition);
      transactionListViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, transactionListViewModelBean);
      ModuleExtKt.setIsViewModel(transactionListViewModelBean);
      // SettingsViewModelDefinition backs TransactionDetailViewModel. Its provider must return
      // that type for injection to succeed.
      SettingsViewModelDefinition transactionDetailViewModelDefinition = SettingsViewModelDefinition.instance;
      BeanDefinition transactionDetailViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(TransactionDetailViewModel.class));
      transactionDetailViewModelBean.setDefinition(transactionDetailViewModelDefinition);
      transactionDetailViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, transactionDetailViewModelBean);
      ModuleExtKt.setIsViewModel(transactionDetailViewModelBean);
      // VoucherPointViewModel, VoucherActionViewModel, VoucherDataViewModel and
      // VoucherHistoryDetailViewModel are four separate keys. Each screen gets its own freshly
      // built ViewModel from its own provider.
      ViewModelWithOneDependency voucherPointViewModelDefinition = ViewModelWithOneDependency.INSTANCE;
      BeanDefinition voucherPointViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(VoucherPointViewModel.class));
      voucherPointViewModelBean.setDefinition(voucherPointViewModelDefinition);
      voucherPointViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, voucherPointViewModelBean);
      ModuleExtKt.setIsViewModel(voucherPointViewModelBean);
      ViewModelWithTwoDependenciesB voucherActionViewModelDefinition = ViewModelWithTwoDependenciesB.INSTANCE;
      BeanDefinition voucherActionViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(VoucherActionViewModel.class));
      voucherActionViewModelBean.setDefinition(voucherActionViewModelDefinition);
      voucherActionViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, voucherActionViewModelBean);
      ModuleExtKt.setIsViewModel(voucherActionViewModelBean);
      // VoucherDataViewModel's provider is named for having no dependencies. Koin makes no such
      // check; whatever the provider does when it runs decides that.
      ViewModelWithNoDependencies voucherDataViewModelDefinition = ViewModelWithNoDependencies.INSTANCE;
      BeanDefinition voucherDataViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(VoucherDataViewModel.class));
      voucherDataViewModelBean.setDefinition(voucherDataViewModelDefinition);
      voucherDataViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, voucherDataViewModelBean);
      ModuleExtKt.setIsViewModel(voucherDataViewModelBean);
      // The local is named for voucher history, but the registered type is
      // VoucherHistoryDetailViewModel, and that class is the key that lookups must use.
      ViewModelWithOneDependencyH voucherHistoryViewModelDefinition = ViewModelWithOneDependencyH.INSTANCE;
      BeanDefinition voucherHistoryViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(VoucherHistoryDetailViewModel.class));
      voucherHistoryViewModelBean.setDefinition(voucherHistoryViewModelDefinition);
      voucherHistoryViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, voucherHistoryViewModelBean);
      ModuleExtKt.setIsViewModel(voucherHistoryViewModelBean);
      ViewModelWithTwoDependenciesC addressMainViewModelDefinition = ViewModelWithTwoDependenciesC.INSTANCE;
      BeanDefinition addressMainViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(AddressMainViewModel.class));
      addressMainViewModelBean.setDefinition(addressMainViewModelDefinition);
      addressMainViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, addressMainViewModelBean);
      ModuleExtKt.setIsViewModel(addressMainViewModelBean);
      // WishlistViewModel and CartBadgeViewModel are separate factories, so the badge and the
      // wishlist screen each hold their own object. Any count they both show must come from a
      // shared single.
      ViewModelProviderB wishlistViewModelDefinition = ViewModelProviderB.INSTANCE;
      BeanDefinition wishlistViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(WishlistViewModel.class));
      wishlistViewModelBean.setDefinition(wishlistViewModelDefinition);
      wishlistViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, wishlistViewModelBean);
      ModuleExtKt.setIsViewModel(wishlistViewModelBean);
      ViewModelProviderD cartBadgeViewModelDefinition = ViewModelProviderD.INSTANCE;
      BeanDefinition cartBadgeViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CartBadgeViewModel.class));
      cartBadgeViewModelBean.setDefinition(cartBadgeViewModelDefinition);
      cartBadgeViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, cartBadgeViewModelBean);
      ModuleExtKt.setIsViewModel(cartBadgeViewModelBean);
      // WalletViewModel and WithdrawViewModel are independent keys. A withdraw screen does not
      // receive the wallet screen's instance unless both read from the same singles.
      ViewModelProviderF walletViewModelDefinition = ViewModelProviderF.INSTANCE;
      BeanDefinition walletViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(WalletViewModel.class));
      walletViewModelBean.setDefinition(walletViewModelDefinition);
      walletViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, walletViewModelBean);
      ModuleExtKt.setIsViewModel(walletViewModelBean);
      ViewModelProviderH withdrawViewModelDefinition = ViewModelProviderH.INSTANCE;
      BeanDefinition withdrawViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(WithdrawViewModel.class));
      withdrawViewModelBean.setDefinition(withdrawViewModelDefinition);
      withdrawViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, withdrawViewModelBean);
      ModuleExtKt.setIsViewModel(withdrawViewModelBean);
      ViewModelProviderJ myRecipeViewModelDefinition = ViewModelProviderJ.INSTANCE;
      BeanDefinition myRecipeViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(MyRecipeViewModel.class));
      myRecipeViewModelBean.setDefinition(myRecipeViewModelDefinition);
      myRecipeViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, myRecipeViewModelBean);
      ModuleExtKt.setIsViewModel(myRecipeViewModelBean);
      ViewModelDefinitionRecipeEditProvider recipeEditViewModelDefinition = ViewModelDefinitionRecipeEditProvider.INSTANCE;
      BeanDefinition recipeEditViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RecipeEditViewModel.class));
      recipeEditViewModelBean.setDefinition(recipeEditViewModelDefinition);
      recipeEditViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, recipeEditViewModelBean);
      ModuleExtKt.setIsViewModel(recipeEditViewModelBean);
      // CancelReasonViewModel gets a fresh object per resolution, and Koin discards its reference
      // once it is returned. Only the Android owner keeps the instance alive.
      ViewModelDefinitionCancelReasonProvider cancelReasonViewModelDefinition = ViewModelDefinitionCancelReasonProvider.INSTANCE;
      BeanDefinition cancelReasonViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CancelReasonViewModel.class));
      cancelReasonViewModelBean.setDefinition(cancelReasonViewModelDefinition);
      cancelReasonViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, cancelReasonViewModelBean);
      ModuleExtKt.setIsViewModel(cancelReasonViewModelBean);
      // InfoViewModelFactory is the provider for InfoViewModel. Its name does not change how Koin
      // treats it; the attached kind, Factory, does.
      InfoViewModelFactory infoViewModelDefinition = InfoViewModelFactory.INSTANCE;
      BeanDefinition infoViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(InfoViewModel.class));
      infoViewModelBean.setDefinition(infoViewModelDefinition);
      infoViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, infoViewModelBean);
      ModuleExtKt.setIsViewModel(infoViewModelBean);
      ViewModelDefinitionNotificationInfoProvider notificationInfoViewModelDefinition = ViewModelDefinitionNotificationInfoProvider.INSTANCE;
      BeanDefinition notificationInfoViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(NotificationInfoViewModel.class));
      notificationInfoViewModelBean.setDefinition(notificationInfoViewModelDefinition);
      notificationInfoViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, notificationInfoViewModelBean);
      ModuleExtKt.setIsViewModel(notificationInfoViewModelBean);
      // RoleViewModel's provider is PairViewModelDefinition. The RoleDao single declared earlier
      // is available to any provider that asks for it.
      PairViewModelDefinition roleViewModelDefinition = PairViewModelDefinition.INSTANCE;
      BeanDefinition roleViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RoleViewModel.class));
      roleViewModelBean.setDefinition(roleViewModelDefinition);
      roleViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, roleViewModelBean);
      ModuleExtKt.setIsViewModel(roleViewModelBean);
      ViewModelWithServiceDefinition regionViewModelDefinition = ViewModelWithServiceDefinition.INSTANCE;
      BeanDefinition regionViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RegionViewModel.class));
      regionViewModelBean.setDefinition(regionViewModelDefinition);
      regionViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, regionViewModelBean);
      ModuleExtKt.setIsViewModel(regionViewModelBean);
      // IngredientSearchViewModel and RecipeSearchViewModel below are distinct keys. Each search
      // screen resolves its own ViewModel class.
      ViewModelWithUseCaseDefinition ingredientSearchViewModelDefinition = ViewModelWithUseCaseDefinition.INSTANCE;
      BeanDefinition ingredientSearchViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(IngredientSearchViewModel.class));
      ingredientSearchViewModelBean.setDefinition(ingredientSearchViewModelDefinition);
      ingredientSearchViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, ingredientSearchViewModelBean);
      ModuleExtKt.setIsViewModel(ingredientSearchViewModelBean);
      // RecipeItemsViewModel uses EmptyProviderDefinition. Like every factory here, it is tagged
      // as a ViewModel right after it is declared.
      EmptyProviderDefinition recipeItemsViewModelDefinition = EmptyProviderDefinition.INSTANCE;
      BeanDefinition recipeItemsViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RecipeItemsViewModel.class));
      recipeItemsViewModelBean.setDefinition(recipeItemsViewModelDefinition);
      recipeItemsViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, recipeItemsViewModelBean);
      ModuleExtKt.setIsViewModel(recipeItemsViewModelBean);
      ViewModelWithNotifierDefinition recipeSearchViewModelDefinition = ViewModelWithNotifierDefinition.INSTANCE;
      BeanDefinition recipeSearchViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RecipeSearchViewModel.class));
      recipeSearchViewModelBean.setDefinition(recipeSearchViewModelDefinition);
      recipeSearchViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, recipeSearchViewModelBean);
      ModuleExtKt.setIsViewModel(recipeSearchViewModelBean);
      // ReportViewModelDefinition backs ItemListViewModel. Lookups by ItemListViewModel reach it
      // through the class literal alone.
      ReportViewModelDefinition itemListViewModelDefinition = ReportViewModelDefinition.instance;
      BeanDefinition itemListViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ItemListViewModel.class));
      itemListViewModelBean.setDefinition(itemListViewModelDefinition);
      itemListViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, itemListViewModelBean);
      ModuleExtKt.setIsViewModel(itemListViewModelBean);
      // The local names suggest a common ViewModel, but the key is RewardPointsViewModel.class, so
      // this bean answers RewardPointsViewModel lookups with ProductViewModelDefinition's output.
      ProductViewModelDefinition commonViewModelDefinition = ProductViewModelDefinition.instance;
      BeanDefinition commonViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(RewardPointsViewModel.class));
      commonViewModelBean.setDefinition(commonViewModelDefinition);
      commonViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, commonViewModelBean);
      ModuleExtKt.setIsViewModel(commonViewModelBean);
      // NotificationViewModelDefinition supplies OrderGroupSearchViewModel. It is unrelated to the
      // NotificationViewModel key above, which uses ViewModelPairDefinitionX.
      NotificationViewModelDefinition orderGroupSearchViewModelDefinition = NotificationViewModelDefinition.instance;
      BeanDefinition orderGroupSearchViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(OrderGroupSearchViewModel.class));
      orderGroupSearchViewModelBean.setDefinition(orderGroupSearchViewModelDefinition);
      orderGroupSearchViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, orderGroupSearchViewModelBean);
      ModuleExtKt.setIsViewModel(orderGroupSearchViewModelBean);
      ViewModelDefinitionOrderGroupTypeProvider orderGroupTypeViewModelDefinition = ViewModelDefinitionOrderGroupTypeProvider.INSTANCE;
      BeanDefinition orderGroupTypeViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(OrderGroupTypeViewModel.class));
      orderGroupTypeViewModelBean.setDefinition(orderGroupTypeViewModelDefinition);
      orderGroupTypeViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, orderGroupTypeViewModelBean);
      ModuleExtKt.setIsViewModel(orderGroupTypeViewModelBean);
      // WalletViewModelDefinition is bound to ProfileDobGenderViewModel. WalletViewModel itself
      // resolves through ViewModelProviderF above.
      WalletViewModelDefinition profileDobGenderViewModelDefinition = WalletViewModelDefinition.instance;
      BeanDefinition profileDobGenderViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ProfileDobGenderViewModel.class));
      profileDobGenderViewModelBean.setDefinition(profileDobGenderViewModelDefinition);
      profileDobGenderViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, profileDobGenderViewModelBean);
      ModuleExtKt.setIsViewModel(profileDobGenderViewModelBean);
      // ShippingPriceViewModel, CheckoutProgressViewModel, OrderFinishViewModel and
      // PaymentGuideViewModel are each built per resolution. Several checkout-flow screens
      // therefore never share a ViewModel instance through Koin.
      ViewModelWithOneDependencyAlt shippingPriceViewModelDefinition = ViewModelWithOneDependencyAlt.INSTANCE;
      BeanDefinition shippingPriceViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(ShippingPriceViewModel.class));
      shippingPriceViewModelBean.setDefinition(shippingPriceViewModelDefinition);
      shippingPriceViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, shippingPriceViewModelBean);
      ModuleExtKt.setIsViewModel(shippingPriceViewModelBean);
      ViewModelWithOneDependencyC checkoutProgressViewModelDefinition = ViewModelWithOneDependencyC.INSTANCE;
      BeanDefinition checkoutProgressViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(CheckoutProgressViewModel.class));
      checkoutProgressViewModelBean.setDefinition(checkoutProgressViewModelDefinition);
      checkoutProgressViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, checkoutProgressViewModelBean);
      ModuleExtKt.setIsViewModel(checkoutProgressViewModelBean);
      ViewModelWithOneDependencyE orderFinishViewModelDefinition = ViewModelWithOneDependencyE.INSTANCE;
      BeanDefinition orderFinishViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(OrderFinishViewModel.class));
      orderFinishViewModelBean.setDefinition(orderFinishViewModelDefinition);
      orderFinishViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, orderFinishViewModelBean);
      ModuleExtKt.setIsViewModel(orderFinishViewModelBean);
      ViewModelWithOneDependencyG paymentGuideViewModelDefinition = ViewModelWithOneDependencyG.INSTANCE;
      BeanDefinition paymentGuideViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(PaymentGuideViewModel.class));
      paymentGuideViewModelBean.setDefinition(paymentGuideViewModelDefinition);
      paymentGuideViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, paymentGuideViewModelBean);
      ModuleExtKt.setIsViewModel(paymentGuideViewModelBean);
      // IntroViewModel is the last definition. After this block the method returns, invoke hands
      // Unit back to Koin, and the module holds its full set of definitions, none of which has
      // been built yet.
      IntroViewModelFactory introViewModelDefinition = IntroViewModelFactory.INSTANCE;
      BeanDefinition introViewModelBean = new BeanDefinition(null, null, Reflection.getOrCreateKotlinClass(IntroViewModel.class));
      introViewModelBean.setDefinition(introViewModelDefinition);
      introViewModelBean.setKind(factoryKind);
      ModuleDeclarations.declare(false, false, 1, $this$module, introViewModelBean);
      ModuleExtKt.setIsViewModel(introViewModelBean);
   }
}
