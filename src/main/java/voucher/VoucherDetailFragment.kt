/*
 * Shows one voucher's details and drives its redemption. onViewCreated reads the voucher and
 * status from the hosting VoucherDetailActivity and fills the views. It then sets the redeem
 * button from status, stock and expiry, in that order, so expiry overrides any stock state.
 * Tapping the button opens a confirmation dialog whose positive action is a
 * VoucherBottomSheetHandler built from the category, this fragment and the voucher id. Redeem
 * results and loading come from VoucherActionViewModel, and address changes come from the
 * activity's own view model.
 */
package voucher

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import support.ImageLoader
import app.ui.BaseFragment
import app.util.formatRupiah
import app.util.getExpiredText
import app.util.isExpired
import app.util.observeLiveData
import app.util.setHtmlText
import com.afollestad.materialdialogs.MaterialDialog
import com.quatetra.app.R
import com.quatetra.app.domain.entities.StatusEntity
import com.quatetra.app.mvvm.voucher.detail.VoucherDetailActivity
import android.widget.*
import voucher.VoucherBottomSheetHandler as RegionFragment
import org.koin.androidx.viewmodel.ext.android.getViewModel
import ui.item.CardItem

class VoucherDetailFragment : BaseFragment() {

    val viewModel by lazy {
        getViewModel<VoucherActionViewModel>()
    }

    override fun getLayoutResId() = R.layout.fragment_voucher_detail

    /**
     * Both are copied from the activity in onViewCreated. The voucher must be non-null there, as
     * must its id and expiryDate, and also its stock unless status is 1, or the !! calls throw.
     */
    private var voucher: CardItem? = null
    private var status: Int = DEFAULT_MODE
    @JvmField
    var voucherId = 0

    companion object {
        const val DEFAULT_MODE = 0
    }

    private val cover: ImageView get() = requireView().findViewById(R.id.cover)
    private val name: TextView get() = requireView().findViewById(R.id.name)
    private val time: TextView get() = requireView().findViewById(R.id.time)
    private val point: TextView get() = requireView().findViewById(R.id.point)
    private val iconDiscount: ImageView get() = requireView().findViewById(R.id.iconDiscount)
    private val discount: TextView get() = requireView().findViewById(R.id.discount)
    private val iconCart: ImageView get() = requireView().findViewById(R.id.iconCart)
    private val min: TextView get() = requireView().findViewById(R.id.min)
    private val cardStock: View get() = requireView().findViewById(R.id.cardStock)
    private val stock: TextView get() = requireView().findViewById(R.id.stock)
    private val description: TextView get() = requireView().findViewById(R.id.description)
    private val btnRedeem: View get() = requireView().findViewById(R.id.btnRedeem)
    private val btn: Button get() = requireView().findViewById(R.id.btn)
    private val btnBack: ImageButton get() = requireView().findViewById(R.id.btnBack)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeLiveData(viewModel.redeemResultLiveData, ::onData)
        observeLiveData(viewModel.loadingLiveData, VoucherRedeemButtonHandler(this))

        val activity = (activity as VoucherDetailActivity)
        // The cast throws unless the host is VoucherDetailActivity.
        observeLiveData(activity.viewModel.value.addressIdLiveData, AddressIdHandler(this))

        status = activity.status
        voucher = activity.voucher
        voucherId = voucher?.id!!

        cover.loadImageWithPlaceholder(voucher?.imageUrl)
        name.text = voucher?.name

        val expiryDate = voucher?.expiryDate
        time.text = getExpiredText(expiryDate!!)
        time.setTextColor(ContextCompat.getColor(requireContext(), if (isExpired(expiryDate)) R.color.colorRed else R.color.colorTextSecondary))

        // Category 1 fills the discount line. A discountType of 1 formats the value as rupiah, and
        // any other type formats it as a percent, so discountValue 20 gives "... hingga 20%".
        // Category 2 hides the discount and minimum rows. Other categories leave those rows as the
        // layout sets them.
        if (voucher?.category == 1) {
            discount.text = if (voucher?.discountType == 1) {
                "Potongan ${voucher?.discountName} hingga ${formatRupiah(voucher?.discountValue!!)}"
            } else {
                "Potongan ${voucher?.discountName} hingga ${voucher?.discountValue}%"
            }
            min.text = "Min. Pemesanan ${formatRupiah(voucher?.minPurchase!!)}"
        } else if (voucher?.category == 2) {
            iconDiscount.visibility = View.GONE
            discount.visibility = View.GONE
            iconCart.visibility = View.GONE
            min.visibility = View.GONE
        }

        point.text = "${voucher?.points} Point"
        description.setHtmlText(voucher?.description ?: "")

        // Status 1 hides the redeem area and skips all the stock handling below.
        btnRedeem.visibility = if (status != 1) {
            View.VISIBLE
        } else {
            View.GONE
        }

        if (status != 1) {
            val button = btn
            button.text = getString(R.string.voucher_redeem_text)
            val stock = voucher?.stock

            // A negative stock leaves the stock card untouched. A stock of 10 or more hides the
            // card. A stock from 1 to 9 shows it with the count, so 5 appears through
            // text_stocked. A stock of 0 shows the empty style and disables the button.
            if (stock!! > -1) {

                if (stock >= 10) {
                    cardStock.visibility = View.GONE
                } else {
                    cardStock.visibility = View.VISIBLE

                    if (stock == 0) {
                        cardStock.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_stock_empty)

                        this.stock.text = getString(R.string.text_empty_stock)
                        button.isEnabled = false
                        button.text = getString(R.string.voucher_empty_stock)
                    } else {
                        cardStock.background =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_stock)

                        this.stock.text = getString(R.string.text_stocked, stock.toString())

                    }

                }
            }

        }

        // This runs after the stock checks, so expiry wins: even with stock left, the button ends
        // up disabled with the expired label.
        if (isExpired(expiryDate)) {
            val button = btn
            button.isEnabled = false
            button.text = "Kupon Expired"
        }

        btnBack.setOnClickListener {
            (this@VoucherDetailFragment.activity as VoucherDetailActivity).onBackPressed()
        }

        btn.setOnClickListener {
            val id = voucher?.id!!
            val category = voucher?.category!!

            MaterialDialog(requireContext()).apply {
                cornerRadius(4f)
                title(R.string.voucher_redeem_title)
                message(R.string.voucher_redeem_message)
                // Both dialog actions are handler objects rather than lambdas. The negative one is
                // the single shared CartFragment instance declared below.
                positiveButton(R.string.voucher_redeem_ok, click = RegionFragment(category, this@VoucherDetailFragment, id))
                negativeButton(R.string.voucher_redeem_cancel, click = CartFragment)
                show()
            }
        }
    }

    /**
     * Any statusCode above zero shows the response's own message. Zero or below counts as success:
     * it shows the success string and leaves through the activity's back handling.
     */
    private fun onData(response: StatusEntity) {
        if (response.statusCode > 0) {
            showMessage(response.message)
        } else {
            showMessage(getString(R.string.voucher_success_redeem))
            (activity as VoucherDetailActivity).onBackPressed()
        }
    }
}

private val CartFragment = DismissAction.INSTANCE

/**
 * Returns the receiver itself, so .value on a VoucherDataViewModel yields that same instance.
 */
internal val VoucherDataViewModel.value get() = this

private fun ImageView.loadImageWithPlaceholder(url: String?) = ImageLoader.loadImageWithPlaceholder(this, url)

/**
 * Forwards to the two-argument setHtmlText. The file-local one-argument form cannot match that
 * call, so it does not call itself.
 */
private fun TextView.setHtmlText(html: String) = setHtmlText(this, html)
