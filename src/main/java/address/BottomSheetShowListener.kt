/*
 * Adjusts a bottom-sheet dialog at the moment it is shown. It finds the dialog's
 * design_bottom_sheet container, clears that container's background, sets its height to the
 * display height read through the host's activity, and then calls C on the container's
 * BottomSheetBehavior with STATE_EXPANDED. Each of the sixteen public constructors pairs the
 * dialog with one host type and fixes a distinct id from 0 to 15. onShow switches on that id,
 * casts the host back to its type and runs the same steps. The host is used only to reach its
 * activity, and nothing happens until the dialog calls onShow.
 */
package address

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.widget.FrameLayout
import address2.AddressInsertSheet
import address2.FindVillageSheet
import app.adapter.VillageFragment
import app.ingredient.search.IngredientInsertSheet
import app.ordergroup.OrderGroupFormFragment
import app.payment.guide.PaymentGuideFragment
import app.payment.PaymentTermsFragment
import app.region.RegionSheet
import app.search.filter.SearchFilterSheet
import app.shipping.ShippingPriceFragment
import app.ui.payment.PaymentBottomSheet
import app.voucher.VoucherSheet
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quatetra.app.R
import grouptype.OrderGroupTypeFragment
import ordergroup.search.OrderGroupSearchSheet

/**
 * Makes the host fragment's bottom sheet transparent, stretches it to the full
 * display height and expands it once the dialog is shown.
 */
class BottomSheetShowListener private constructor(
        val id: Int,
        val dialog: Dialog,
        val viewModel: Any,
    ) : DialogInterface.OnShowListener {

    /**
     * Maps VoucherSheet to 15, the only id without its own numbered branch in onShow, so it is
     * handled by else. Each constructor must pair one host type with an id whose branch casts to
     * that same type. No two constructors may share an id, because onShow relies on id alone to
     * pick the cast.
     */
    constructor(dialog: Dialog, viewModel: VoucherSheet) : this(15, dialog, viewModel)

    constructor(dialog: Dialog, viewModel: OrderGroupFormFragment) : this(5, dialog, viewModel)

    constructor(dialog: Dialog, viewModel: OrderGroupSearchSheet) : this(6, dialog, viewModel)

    constructor(dialog: Dialog, viewModel: IngredientInsertSheet) : this(12, dialog, viewModel)

    constructor(dialog: Dialog, viewModel: OrderGroupTypeFragment) : this(7, dialog, viewModel)

    constructor(dialog: Dialog, viewModel: RegionSheet) : this(13, dialog, viewModel)

    constructor(dialog: Dialog, viewModel: ShippingPriceFragment) : this(8, dialog, viewModel)

    constructor(dialog: Dialog, viewModel: PaymentBottomSheet) : this(9, dialog, viewModel)

    /**
     * The ids do not follow declaration order: RegionMainViewModel is declared ninth but gets 0.
     * Each id only has to agree with the branch in onShow that casts to the same type.
     */
    constructor(dialog: Dialog, viewModel: RegionMainViewModel) : this(0, dialog, viewModel)

    constructor(dialog: Dialog, viewModel: BottomInsertAddressFragment) : this(1, dialog, viewModel)

    constructor(dialog: Dialog, viewModel: PaymentGuideFragment) : this(10, dialog, viewModel)

    constructor(dialog: Dialog, viewModel: SearchFilterSheet) : this(14, dialog, viewModel)

    constructor(dialog: Dialog, viewModel: AddressInsertSheet) : this(2, dialog, viewModel)

    constructor(dialog: Dialog, viewModel: FindVillageSheet) : this(3, dialog, viewModel)

    constructor(dialog: Dialog, viewModel: VillageFragment) : this(4, dialog, viewModel)

    /**
     * To add a host, add a new constructor with an unused id and a new branch in onShow that casts
     * to that host's type.
     */
    constructor(dialog: Dialog, viewModel: PaymentTermsFragment) : this(11, dialog, viewModel)

    /**
     * The dialog calls this after it is shown, once its view tree is built, so the container
     * lookup can find its view. The stored dialog is used and dialogInterface is never read, so a
     * null argument changes nothing.
     */
    override fun onShow(dialogInterface: DialogInterface?) {
        // id is a val set once by a constructor, so every call on one listener takes the same
        // branch. The primary constructor is private, so each id can only come from the typed
        // constructor for it. That is why the cast in each branch matches the stored host.
        when(id) {
            0 -> {
                // Shadows the Any-typed property with a typed local so that requireActivity can be
                // called. The steps that follow are identical in every branch; only this cast
                // differs.
                val viewModel = viewModel as RegionMainViewModel
                // The dialog must contain a view with id design_bottom_sheet that is a
                // FrameLayout. If findViewById returns null or another view type, the non-null
                // cast throws and nothing below runs.
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            // from throws IllegalArgumentException unless the container's layout
                            // params are CoordinatorLayout params carrying a BottomSheetBehavior.
                            // So this line also requires the standard bottom-sheet layout around
                            // the container.
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            // This is the params object the container already holds, and it is not
                            // null because from has just read it successfully. Its height is
                            // changed in place and then handed back below.
                            val layoutParams = bottomSheetBg.layoutParams
                            // A new DisplayMetrics has every field at zero, so heightPixels stays
                            // 0 if neither path below fills it.
                            val outMetrics = DisplayMetrics()
                            // Build.VERSION_CODES.R is API 30, the level at which an activity
                            // exposes display directly. Older devices go through
                            // windowManager.defaultDisplay instead.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                // Suppresses the deprecation warning for the statement below only;
                                // it has no effect on what the call does.
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                // getMetrics reports the area given to the app, which can leave
                                // out system decorations, while getRealMetrics reports the whole
                                // display. The two paths therefore do not measure height the same
                                // way.
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            // For a display whose real size is 1080 by 2400 pixels, the API 30+
                            // path sets heightPixels to 2400, so the container is made exactly
                            // 2400 pixels tall. Both values are raw pixels, so no density
                            // conversion is needed.
                            layoutParams.height = outMetrics.heightPixels
                            // Assigning the params back, rather than only mutating them, makes the
                            // view request a new layout so that the new height takes effect.
                            bottomSheetBg.layoutParams = layoutParams
                            // Runs after the new height has been assigned, so C receives
                            // STATE_EXPANDED only once the resize has been requested.
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            1 -> {
                val viewModel = viewModel as BottomInsertAddressFragment
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            // from is called on every show rather than cached. It returns the
                            // behavior stored in the container's layout params, so repeated shows
                            // of one dialog act on the same behavior object.
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            val layoutParams = bottomSheetBg.layoutParams
                            val outMetrics = DisplayMetrics()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            // The height is fixed at show time. Nothing in this class listens for
                            // later display changes, so after a resize the container keeps the
                            // value computed here until onShow runs again.
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            2 -> {
                val viewModel = viewModel as AddressInsertSheet
                // also only binds the dialog as it; its return value, like that of the inner let,
                // is discarded.
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            val layoutParams = bottomSheetBg.layoutParams
                            val outMetrics = DisplayMetrics()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            // If display is null on the API 30+ path, the safe call skips
                            // getRealMetrics and this line assigns 0, giving the container zero
                            // height.
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            3 -> {
                val viewModel = viewModel as FindVillageSheet
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            val layoutParams = bottomSheetBg.layoutParams
                            val outMetrics = DisplayMetrics()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                // If windowManager or defaultDisplay is null, the safe calls skip
                                // getMetrics, and the height assigned below is 0, just as on the
                                // newer path.
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            // Any earlier height on the container, including MATCH_PARENT or
                            // WRAP_CONTENT, is replaced by a fixed pixel count.
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            4 -> {
                // requireActivity is called on this VillageFragment when the dialog is shown, so
                // the host must be able to return its activity at that moment.
                val viewModel = viewModel as VillageFragment
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            val layoutParams = bottomSheetBg.layoutParams
                            val outMetrics = DisplayMetrics()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            5 -> {
                // Each branch creates its own DisplayMetrics and reads fresh layout params, so no
                // state is shared between branches or between calls. The only values kept across
                // calls are the three constructor values.
                val viewModel = viewModel as OrderGroupFormFragment
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            val layoutParams = bottomSheetBg.layoutParams
                            val outMetrics = DisplayMetrics()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            6 -> {
                val viewModel = viewModel as OrderGroupSearchSheet
                // The lookup runs on the dialog, not on the host's views, so the container found
                // is the dialog's own sheet frame.
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            val layoutParams = bottomSheetBg.layoutParams
                            val outMetrics = DisplayMetrics()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            7 -> {
                val viewModel = viewModel as OrderGroupTypeFragment
                // The transparent background set below replaces whatever drawable the container
                // had. The only visible backdrop is then whatever the sheet's content draws
                // itself.
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            val layoutParams = bottomSheetBg.layoutParams
                            val outMetrics = DisplayMetrics()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            8 -> {
                val viewModel = viewModel as ShippingPriceFragment
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            val layoutParams = bottomSheetBg.layoutParams
                            val outMetrics = DisplayMetrics()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            // On a display 2340 pixels tall whose navigation bar takes 130 pixels,
                            // the pre-API-30 path may report about 2210 here while the newer path
                            // reports 2340. The sheet takes whichever value this branch read.
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            9 -> {
                val viewModel = viewModel as PaymentBottomSheet
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            val layoutParams = bottomSheetBg.layoutParams
                            val outMetrics = DisplayMetrics()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            10 -> {
                val viewModel = viewModel as PaymentGuideFragment
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            val layoutParams = bottomSheetBg.layoutParams
                            val outMetrics = DisplayMetrics()
                            // The version check runs on every show, but it cannot change while the
                            // app runs, so a given device always takes the same path.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            11 -> {
                val viewModel = viewModel as PaymentTermsFragment
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            val layoutParams = bottomSheetBg.layoutParams
                            // getRealMetrics or getMetrics fills outMetrics in place. Only
                            // heightPixels is read afterwards, so width and density are ignored.
                            val outMetrics = DisplayMetrics()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            12 -> {
                val viewModel = viewModel as IngredientInsertSheet
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            // layoutParams is typed as the base ViewGroup.LayoutParams, which is
                            // enough here because only height is set.
                            val layoutParams = bottomSheetBg.layoutParams
                            val outMetrics = DisplayMetrics()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            13 -> {
                // RegionSheet and RegionMainViewModel have separate ids, 13 and 0, and so separate
                // branches, even though their steps are identical.
                val viewModel = viewModel as RegionSheet
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            val layoutParams = bottomSheetBg.layoutParams
                            val outMetrics = DisplayMetrics()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            14 -> {
                // 14 is the last numbered id; any other value goes to the else branch below.
                val viewModel = viewModel as SearchFilterSheet
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            val layoutParams = bottomSheetBg.layoutParams
                            val outMetrics = DisplayMetrics()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }

            else -> {
                // Only id 15, from the VoucherSheet constructor, reaches else. Any new id without
                // its own branch would also land here and fail this cast unless the host were a
                // VoucherSheet.
                val viewModel = viewModel as VoucherSheet
                dialog.also {
                    (it.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout)
                        .let { bottomSheetBg ->
                            bottomSheetBg.setBackgroundResource(android.R.color.transparent)
                            val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetBg)
                            val layoutParams = bottomSheetBg.layoutParams
                            val outMetrics = DisplayMetrics()
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                                @Suppress("DEPRECATION")
                                viewModel.requireActivity().display?.getRealMetrics(outMetrics)
                            }
                            else {
                                viewModel.requireActivity().windowManager?.let { wManager ->
                                    @Suppress("DEPRECATION")
                                    wManager.defaultDisplay?.getMetrics(outMetrics)
                                }
                            }
                            layoutParams.height = outMetrics.heightPixels
                            bottomSheetBg.layoutParams = layoutParams
                            // This is the last step for every id. onShow returns nothing, and the
                            // sheet stays in whatever state this call to C leaves it.
                            bottomSheetBehavior.C(BottomSheetBehavior.STATE_EXPANDED)
                        }
                }
            }
        }
    }
}
