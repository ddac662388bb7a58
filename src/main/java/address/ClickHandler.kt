/*
 * Turns a row or screen click into a call chosen when the listener is built. Each constructor
 * stores a fixed kind together with an owner and an item. onClick switches on kind, casts owner
 * and item back to the types that constructor took, and acts on them. Most kinds forward the item
 * to a listener held by the owning adapter. A few act on a fragment directly: opening checkout,
 * showing a banner sheet, asking to reject a group-order invite, or storing a cart list and
 * verifying checkout.
 */
package address

import android.view.View
import app.adapter.MultiItemAdapter
import app.cart.CartFragment
import app.cart.VerifyCheckoutCoroutine
import app.home2.CloseDialogAction
import app.home2.HomeFragment
import app.home2.InviteRejectAction
import app.label.LabelItem
import app.util2.launch
import articles.ArticleAdapter
import articles.ArticleItem
import areas.AreaAdapter
import areas.AreaItem
import bannerlist.BannerFragment
import banks.BankItem
import bundles.BundleFactory
import categories.CategoryAdapter
import categories.CategoryItem
import checkout.CheckoutItem
import chips.ChipItem
import com.quatetra.app.R
import com.quatetra.app.mvvm.checkout.CheckoutActivity
import com.quatetra.app.mvvm.detail.DetailActivity
import coupons.CouponAdapter
import coupons.CouponItem
import dialogs.AppDialog
import faqs.FaqAdapter
import faqs.FaqItem
import filters.FilterItem
import history.HistoryAdapter
import home.HomeSectionAdapter
import keywords.KeywordItem
import locations.LocationAdapter
import locations.LocationItem
import messages.MessageAdapter
import messages.MessageItem
import notifications.NotificationItem
import notifications.NotificationRowAdapter
import orders.OrderAdapter
import orders.OrderItem
import payments.PaymentListAdapter
import payments.PaymentMethodItem
import product.ProductOrderFragment
import product.VariantAdapter
import product.VariantItem
import promos.PromoAdapter
import promos.PromoItem
import questions.QuestionAdapter
import questions.QuestionItem
import app.nav.recipe.RecipeAdapter
import recipes.RecipeGridAdapter
import recipes.RecipeItem
import refunds.RefundItem
import app.domain.result.BannerResponse
import app.domain.result.CouponResponse
import app.domain.result.RecipeListResponse
import reviews.ReviewAdapter
import reviews.ReviewItem
import rewards.RewardAdapter
import rewards.RewardItem
import rows.RowHolder
import scopes.CoroutineScopes
import search.SearchAdapter
import sheets.BannerSheet
import sliders.SliderItem
import stores.StoreAdapter
import stores.StoreItem
import transactions.TransactionItem

// One click listener shared by many lists and screens; kind picks the action to run.
class ClickHandler : View.OnClickListener {
    /**
     * Set once by whichever constructor ran and never changed afterwards. Values 0 to 28 each have
     * their own branch, and every other value, which here is only the 29 set by the SearchAdapter
     * constructor, falls to the else branch.
     */
    val kind: Int
    /**
     * Typed Any so one class can carry every pairing. It is usually the adapter or fragment, but
     * for kind 7 it holds the banner data and the fragment sits in item.
     */
    val owner: Any
    /**
     * The clicked value that onClick casts back. The paired constructors keep it matched with
     * owner, so the casts in each branch line up.
     */
    val item: Any

    override fun onClick(view: View) {
        // Each branch casts to exactly the types its constructor accepted. Adding a kind therefore
        // needs a new constructor, a new number and a matching branch together.
        when (kind) {
            0 -> {
                val adapter = owner as ChipFilterAdapter
                val chip = item as ChipItem
                // Safe call: when no chip listener is registered the click is dropped, and the
                // same holds for every adapter-listener branch below.
                adapter.chipListener?.onItemClick(chip)
            }

            1 -> {
                val adapter = owner as ChipFilterAdapter
                val filter = item as FilterItem
                adapter.filterListener?.onItemClick(filter)
            }

            2 -> {
                // MultiItemAdapter keeps one listener for all its item kinds, so it is cast to the
                // interface for this item. A null listener means nothing happens, while a listener
                // of another type throws ClassCastException.
                val adapter = owner as MultiItemAdapter
                val promo = item as PromoItem
                (adapter.listener as PromoAdapter.Listener?)?.onItemClick(promo)
            }

            3 -> {
                val adapter = owner as MultiItemAdapter
                val category = item as CategoryItem
                (adapter.listener as CategoryAdapter.Listener?)?.onItemClick(category)
            }

            4 -> {
                val adapter = owner as MultiItemAdapter
                val store = item as StoreItem
                (adapter.listener as StoreAdapter.Listener?)?.onItemClick(store)
            }

            5 -> {
                val fragment = owner as ProductOrderFragment
                val data = item as LabelItem
                // Builds a one-item checkout list from the label, appending its image to a fixed
                // product image path. Name and price must be non-null or !! throws. Missing
                // quantity, discount, stock and weight default to 1, 0.0, 0 and 0.0, so a label
                // with quantity null checks out one unit.
                val list = ArrayList<CheckoutItem>()
                list.add(
                    CheckoutItem(
                        data.id,
                        data.name!!,
                        "https://shop.example/storage/assets/images/products/300/" + data.image,
                        data.price!!,
                        data.quantity ?: 1,
                        data.discount ?: 0.0,
                        data.stock ?: 0,
                        data.weight ?: 0.0
                    )
                )
                val request = RecipeListResponse(list)
                // requireContext throws IllegalStateException when the fragment is detached.
                val context = fragment.requireContext()
                // Checkout is started before the hosting activity is finished. The cast below
                // needs the fragment to live inside DetailActivity, or it throws
                // ClassCastException.
                fragment.startActivity(CheckoutActivity.newIntent(context, request, true))
                (fragment.activity as DetailActivity).finish()
            }

            6 -> {
                val adapter = owner as MultiItemAdapter
                val variant = item as VariantItem
                (adapter.listener as VariantAdapter.Listener?)?.onItemClick(variant)
            }

            7 -> {
                // Roles are reversed here: owner is the banner data and item is the fragment,
                // matching the constructor that takes the data first.
                val data = owner as BannerResponse.Data
                val fragment = item as BannerFragment
                val id = data.id
                val sheet = BannerSheet()
                // Only the banner id reaches the sheet, under the key DATA. The sheet goes into
                // the fragment's child manager with its class simple name as tag.
                sheet.arguments = BundleFactory.create("DATA" to id)
                sheet.show(fragment.childFragmentManager, BannerSheet::class.java.simpleName)
            }

            8 -> {
                val adapter = owner as MultiItemAdapter
                val coupon = item as CouponItem
                (adapter.listener as CouponAdapter.Listener?)?.onItemClick(coupon)
            }

            9 -> {
                val adapter = owner as MultiItemAdapter
                val location = item as LocationItem
                (adapter.listener as LocationAdapter.Listener?)?.onItemClick(location)
            }

            10 -> {
                val fragment = owner as CartFragment
                val list = item as List<*>
                // The list is stored on the fragment first, so it is in place even when no
                // verification follows.
                fragment.items = list
                // Verification starts only for a positive selected id. With 0, for example, the
                // click just stores the list.
                if (fragment.selectedId > 0) {
                    val viewModel = fragment.viewModel
                    val selectedId = fragment.selectedId
                    // Launched in the scope tied to the view model, with the view model, the
                    // selected id and null as inputs.
                    CoroutineScopes.scopeOf(viewModel)
                        .launch(block = VerifyCheckoutCoroutine(viewModel, selectedId, null))
                }
            }

            11 -> {
                val fragment = owner as HomeFragment
                val coupon = item as CouponResponse
                // The group order supplies both the id passed to the reject action and the
                // inviting user's full name, which is formatted into the message.
                val groupOrder = coupon.groupOrder
                val groupOrderId = groupOrder.id
                val name = groupOrder.users.fullName
                val context = fragment.requireContext()
                val dialog = AppDialog(context)
                dialog.title(R.string.order_group_invite_reject_title)
                dialog.message(null, fragment.getString(R.string.order_group_invite_reject_message, name))
                // Yes hands the fragment, order id and dialog to InviteRejectAction, while No only
                // gets the dialog to close. The dialog is shown after both buttons are set.
                dialog.positiveButton(
                    R.string.order_group_invite_reject_yes,
                    click = InviteRejectAction(fragment, groupOrderId, dialog)
                )
                dialog.negativeButton(
                    R.string.order_group_invite_reject_no,
                    click = CloseDialogAction(dialog)
                )
                dialog.show()
            }

            12 -> {
                val adapter = owner as MultiItemAdapter
                val order = item as OrderItem
                (adapter.listener as OrderAdapter.Listener?)?.onItemClick(order)
            }

            // PaymentListAdapter keeps separate listeners for methods and banks, so kinds 13 and
            // 14 each reach their own.
            13 -> {
                val adapter = owner as PaymentListAdapter
                val method = item as PaymentMethodItem
                adapter.methodListener?.onItemClick(method)
            }

            14 -> {
                val adapter = owner as PaymentListAdapter
                val bank = item as BankItem
                adapter.bankListener?.onItemClick(bank)
            }

            15 -> {
                val adapter = owner as NotificationRowAdapter
                val notification = item as NotificationItem
                adapter.listener?.onItemClick(notification)
            }

            // HistoryAdapter likewise splits transactions and refunds between two listeners.
            16 -> {
                val adapter = owner as HistoryAdapter
                val transaction = item as TransactionItem
                adapter.transactionListener?.onItemClick(transaction)
            }

            17 -> {
                val adapter = owner as HistoryAdapter
                val refund = item as RefundItem
                adapter.refundListener?.onItemClick(refund)
            }

            18 -> {
                val adapter = owner as MultiItemAdapter
                val review = item as ReviewItem
                (adapter.listener as ReviewAdapter.Listener?)?.onItemClick(review)
            }

            19 -> {
                val adapter = owner as MultiItemAdapter
                val question = item as QuestionItem
                (adapter.listener as QuestionAdapter.Listener?)?.onItemClick(question)
            }

            20 -> {
                val adapter = owner as MultiItemAdapter
                val reward = item as RewardItem
                (adapter.listener as RewardAdapter.Listener?)?.onItemClick(reward)
            }

            // Kinds 21 and 22 both carry a RecipeItem with a MultiItemAdapter. The constructor
            // that also takes a RowHolder picks 22, which casts the listener to
            // RecipeGridAdapter.Listener instead of RecipeAdapter.Listener.
            21 -> {
                val adapter = owner as MultiItemAdapter
                val recipe = item as RecipeItem
                (adapter.listener as RecipeAdapter.Listener?)?.onItemClick(recipe)
            }

            22 -> {
                val adapter = owner as MultiItemAdapter
                val recipe = item as RecipeItem
                (adapter.listener as RecipeGridAdapter.Listener?)?.onItemClick(recipe)
            }

            23 -> {
                val adapter = owner as MultiItemAdapter
                val article = item as ArticleItem
                (adapter.listener as ArticleAdapter.Listener?)?.onItemClick(article)
            }

            24 -> {
                val adapter = owner as MultiItemAdapter
                val area = item as AreaItem
                (adapter.listener as AreaAdapter.Listener?)?.onItemClick(area)
            }

            25 -> {
                val adapter = owner as MultiItemAdapter
                val message = item as MessageItem
                (adapter.listener as MessageAdapter.Listener?)?.onItemClick(message)
            }

            // HomeSectionAdapter has its own typed recipe listener, so no listener cast is needed
            // here.
            26 -> {
                val adapter = owner as HomeSectionAdapter
                val recipe = item as RecipeItem
                adapter.recipeListener?.onItemClick(recipe)
            }

            27 -> {
                owner as HomeSectionAdapter
                item as SliderItem
            }

            28 -> {
                val adapter = owner as MultiItemAdapter
                val faq = item as FaqItem
                (adapter.listener as FaqAdapter.Listener?)?.onItemClick(faq)
            }

            else -> {
                // Reached by kind 29 from the SearchAdapter constructor.
                val adapter = owner as SearchAdapter
                val keyword = item as KeywordItem
                adapter.keywordListener?.onItemClick(keyword)
            }
        }
    }

    /**
     * Constructors are told apart only by parameter types, and each fixes one kind. Their order in
     * the file has no effect on which branch runs.
     */
    constructor(fragment: CartFragment, list: List<*>) {
        kind = 10
        owner = fragment
        item = list
    }

    /**
     * 29 has no explicit branch and is served by else.
     */
    constructor(adapter: SearchAdapter, keyword: KeywordItem) {
        kind = 29
        owner = adapter
        item = keyword
    }

    constructor(fragment: HomeFragment, coupon: CouponResponse) {
        kind = 11
        owner = fragment
        item = coupon
    }

    constructor(adapter: PaymentListAdapter, bank: BankItem) {
        kind = 14
        owner = adapter
        item = bank
    }

    constructor(adapter: PaymentListAdapter, method: PaymentMethodItem) {
        kind = 13
        owner = adapter
        item = method
    }

    constructor(adapter: NotificationRowAdapter, notification: NotificationItem) {
        kind = 15
        owner = adapter
        item = notification
    }

    constructor(adapter: HistoryAdapter, refund: RefundItem) {
        kind = 17
        owner = adapter
        item = refund
    }

    constructor(adapter: HistoryAdapter, transaction: TransactionItem) {
        kind = 16
        owner = adapter
        item = transaction
    }

    constructor(fragment: ProductOrderFragment, data: LabelItem) {
        kind = 5
        owner = fragment
        item = data
    }

    /**
     * Takes the data first and the fragment second, so owner and item swap roles compared with the
     * other constructors.
     */
    constructor(data: BannerResponse.Data, fragment: BannerFragment) {
        kind = 7
        owner = data
        item = fragment
    }

    constructor(adapter: HomeSectionAdapter, recipe: RecipeItem) {
        kind = 26
        owner = adapter
        item = recipe
    }

    constructor(adapter: HomeSectionAdapter, slider: SliderItem) {
        kind = 27
        owner = adapter
        item = slider
    }

    constructor(adapter: ChipFilterAdapter, filter: FilterItem) {
        kind = 1
        owner = adapter
        item = filter
    }

    constructor(adapter: ChipFilterAdapter, chip: ChipItem) {
        kind = 0
        owner = adapter
        item = chip
    }

    constructor(adapter: MultiItemAdapter, promo: PromoItem) {
        kind = 2
        owner = adapter
        item = promo
    }

    constructor(adapter: MultiItemAdapter, recipe: RecipeItem) {
        kind = 21
        owner = adapter
        item = recipe
    }

    /**
     * Same types as the kind 21 constructor plus a RowHolder. The holder is not stored; it only
     * makes this overload the one picked, giving kind 22.
     */
    constructor(
        adapter: MultiItemAdapter,
        recipe: RecipeItem,
        @Suppress("UNUSED_PARAMETER") holder: RowHolder
    ) {
        kind = 22
        owner = adapter
        item = recipe
    }

    constructor(adapter: MultiItemAdapter, faq: FaqItem) {
        kind = 28
        owner = adapter
        item = faq
    }

    constructor(adapter: MultiItemAdapter, coupon: CouponItem) {
        kind = 8
        owner = adapter
        item = coupon
    }

    constructor(adapter: MultiItemAdapter, article: ArticleItem) {
        kind = 23
        owner = adapter
        item = article
    }

    constructor(adapter: MultiItemAdapter, location: LocationItem) {
        kind = 9
        owner = adapter
        item = location
    }

    constructor(adapter: MultiItemAdapter, order: OrderItem) {
        kind = 12
        owner = adapter
        item = order
    }

    constructor(adapter: MultiItemAdapter, area: AreaItem) {
        kind = 24
        owner = adapter
        item = area
    }

    constructor(adapter: MultiItemAdapter, category: CategoryItem) {
        kind = 3
        owner = adapter
        item = category
    }

    constructor(adapter: MultiItemAdapter, store: StoreItem) {
        kind = 4
        owner = adapter
        item = store
    }

    constructor(adapter: MultiItemAdapter, message: MessageItem) {
        kind = 25
        owner = adapter
        item = message
    }

    constructor(adapter: MultiItemAdapter, question: QuestionItem) {
        kind = 19
        owner = adapter
        item = question
    }

    constructor(adapter: MultiItemAdapter, variant: VariantItem) {
        kind = 6
        owner = adapter
        item = variant
    }

    constructor(adapter: MultiItemAdapter, review: ReviewItem) {
        kind = 18
        owner = adapter
        item = review
    }

    constructor(adapter: MultiItemAdapter, reward: RewardItem) {
        kind = 20
        owner = adapter
        item = reward
    }
}
