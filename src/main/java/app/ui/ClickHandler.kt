/*
 * Serves as one View.OnClickListener for many screens. Each public constructor tags its target
 * with a fixed number, and onClick switches on that number, casts the target back and acts on it.
 * Most cases only trigger back navigation or dismiss a sheet. A few build a confirmation dialog,
 * start an activity, or check form fields before handing the input to the target's view model,
 * sometimes inside a coroutine started through CoroutineUtils.launchCoroutine.
 */
package app.ui

import android.content.Intent
import android.view.View
import android.widget.EditText
import app.cart.CartFragment
import app.cart.ClearCartAction
import app.cart.DismissDialogAction
import app.category.CategoryFragment
import app.util.AppUtils
import app.transaction.reason.GiveReasonSheet
import app.ingredient.search.IngredientInsertSheet
import app.nav.recipe.RecipeFragment
import app.recipesearch.RecipeSearchFragment
import app.wallet.WithdrawBottomSheet
import app.wallet.WithdrawCoroutine
import app.wishlist.WishlistFragment
import app.pager.adapter.NotificationFragment
import address.BottomAddressFragment
import address.RegionLoader
import com.quatetra.app.R
import com.quatetra.app.mvvm.checkout.ewallet.EWalletActivity
import com.quatetra.app.mvvm.notification.NotificationActivity
import com.quatetra.app.mvvm.profile.ProfileActivity
import com.quatetra.app.mvvm.recipe.insert.RecipeInsertActivity
import com.quatetra.app.mvvm.recipe.me.MyRecipeActivity
import com.quatetra.app.mvvm.recipe.search.RecipeSearchActivity
import com.quatetra.app.mvvm.register.field.FillProfileActivity
import com.quatetra.app.mvvm.transaction.TransactionActivity
import com.quatetra.app.mvvm.voucher.main.VoucherActivity
import com.quatetra.app.mvvm.wishlist.WishlistActivity
import dialogs.AlertBuilder
import ordergroup.search.OrderGroupSearchSheet
import profile.ProfileFragment
import recipe.me.view.MyRecipeFragment
import scopes.CoroutineScopes
import java.util.Locale
import app.util2.CoroutineUtils

// The constructor used decides which action a click performs on the target
class ClickHandler private constructor(val clickType: Int, val target: Any) : View.OnClickListener {

    /**
     * The primary constructor is private, so these constructors are the only source of clickType.
     * Each value from 0 to 17 pairs with exactly one target type, which is why the casts in
     * onClick match.
     */
    constructor(target: GiveReasonSheet) : this(14, target)

    constructor(target: ProfileFragment) : this(8, target)

    constructor(target: CategoryFragment) : this(2, target)

    constructor(target: EWalletActivity) : this(3, target)

    constructor(target: FillProfileActivity) : this(12, target)

    constructor(target: TransactionActivity) : this(13, target)

    constructor(target: VoucherActivity) : this(15, target)

    constructor(target: CartFragment) : this(5, target)

    constructor(target: OrderGroupSearchSheet) : this(4, target)

    constructor(target: IngredientInsertSheet) : this(9, target)

    constructor(target: BaseActivity) : this(0, target)

    constructor(target: RecipeFragment) : this(6, target)

    constructor(target: MyRecipeFragment) : this(10, target)

    constructor(target: RecipeSearchFragment) : this(11, target)

    constructor(target: WithdrawBottomSheet) : this(16, target)

    constructor(target: NotificationFragment) : this(7, target)

    constructor(target: WishlistFragment) : this(17, target)

    constructor(target: BottomAddressFragment) : this(1, target)

    override fun onClick(v: View) {
        // Value 17, from the WishlistFragment constructor, is the only value that reaches the else
        // branch.
        when(clickType){
            0 -> (target as BaseActivity).onBackPressed()
            1 -> {
                val activeVm = (target as BottomAddressFragment).viewModel
                // The region load runs as a coroutine in the scope of the fragment's view model,
                // not the fragment's own scope.
                CoroutineUtils.launchCoroutine(CoroutineScopes.viewModelScope(activeVm), block = RegionLoader(activeVm, null))
            }
            // When the fragment is detached, activity is null and the click does nothing.
            2 -> {
                (target as CategoryFragment).activity?.onBackPressed()
            }
            3 -> {
                (target as EWalletActivity).onBackPressed()
            }
            4 -> {
                (target as OrderGroupSearchSheet).dismiss()
            }
            5 -> {
                val cactivity = (target as CartFragment).requireContext()
                // Each button is set up in two calls: first with its label, then with null
                // arguments and the action to run. ClearCartAction receives both the fragment and
                // the builder.
                val builder = AlertBuilder(cactivity)
                builder.cornerRadius(4F)
                builder.title(R.string.cart_title_clear)
                builder.message(R.string.cart_message_clear)
                builder.positiveButton(R.string.cart_delete_sure)
                builder.negativeButton(R.string.cart_delete_cancel)
                builder.negativeButton(null, null, DismissDialogAction)
                builder.positiveButton(null, null, ClearCartAction(target, builder))
                builder.show()
            }
            6 -> {
                val act = (target as RecipeFragment).requireContext()
                val t = Intent(act, RecipeInsertActivity::class.java)
                // The fragment starts the activity itself; the context only builds the Intent that
                // carries MODE 1.
                t.putExtra("MODE", 1)
                target.startActivity(t)
            }
            7 -> {
                ((target as NotificationFragment).activity as NotificationActivity).onBackPressed()
            }
            8 -> {
                ((target as ProfileFragment).activity as ProfileActivity).onBackPressed()
            }
            // Soft input adjustment is turned off before the sheet is dismissed.
            9 -> {
                (target as IngredientInsertSheet).setSoftInputAdjust(false)
                (target as IngredientInsertSheet).dismiss()
            }
            10 -> {
                ((target as MyRecipeFragment).activity as MyRecipeActivity).onBackPressed()
            }
            11 -> {
                ((target as RecipeSearchFragment).activity as RecipeSearchActivity).onBackPressed()
            }
            12 -> {
                (target as FillProfileActivity).onBackPressed()
            }
            13 -> {
                (target as TransactionActivity).onBackPressed()
            }
            14 -> {
                // Blank text, including whitespace-only text, is rejected with a toast. Otherwise
                // the raw text and the sheet's reasonId go to the view model's cancel.
                if (!((target as GiveReasonSheet).view?.findViewById<View>(R.id.input) as EditText).text.isBlank()) {
                    val evm = target.viewModel
                    val index = target.reasonId
                    val text = (target.view?.findViewById<View>(R.id.input) as EditText).text.toString()
                    evm.cancel(index, text)
                } else {
                    val act = target.requireContext()
                    val text = target.getString(R.string.transaction_cancel_reason_input_empty)
                    AppUtils.showToast(act, text)
                }
            }
            15 -> {
                (target as VoucherActivity).onBackPressed()
            }
            16 -> {
                // A zero nominal, or a blank bank, account or name field, counts as empty. For
                // example, a nominal of 50000 with an empty name field shows the
                // wallet_empty_input toast.
                val isEmpty = (target as WithdrawBottomSheet).nominal == 0 ||
                        (target.view?.findViewById<View>(R.id.inputBank) as EditText).text.isBlank() ||
                        (target.view?.findViewById<View>(R.id.inputRek) as EditText).text.isBlank() ||
                        (target.view?.findViewById<View>(R.id.inputAn) as EditText).text.isBlank()
                if (!isEmpty){
                    val evm = target.viewModel
                    val nominal = target.nominal
                    // Only the bank name is upper-cased, using the device locale; the other two
                    // fields are sent as typed.
                    val bankName = (target.view?.findViewById<View>(R.id.inputBank) as EditText).text.toString().uppercase(Locale.getDefault())
                    val rekening = (target.view?.findViewById<View>(R.id.inputRek) as EditText).text.toString()
                    val an = (target.view?.findViewById<View>(R.id.inputAn) as EditText).text.toString()
                    // The withdrawal is started in the view model's scope, the same way as the
                    // region load in case 1.
                    CoroutineUtils.launchCoroutine(
                        CoroutineScopes.viewModelScope(evm),
                        block = WithdrawCoroutine(evm, nominal, bankName, rekening, an, null)
                    )
                }else{
                    val act = target.requireContext()
                    val text = target.getString(R.string.wallet_empty_input)
                    AppUtils.showToast(act, text)
                }
            }
            else -> {
                ((target as WishlistFragment).activity as WishlistActivity).onBackPressed()
            }
        }

    }
}
