/*
 * A bottom-sheet form for saving an address, driven by InsertAddressViewModel. onViewCreated
 * observes the text, loading, error and address values. It reads the address id and a pass status
 * from the arguments, and attaches click listeners tagged 0, 1 and 2 to the find button, the
 * long-address field and the save button. When the error value is true, the sheet shows a success
 * toast, refreshes the parent chosen by pass status, and dismisses itself.
 */
package address

import address2.AddressListFragment as AddressFragment
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.adapter.VillageFragment
import app.util.AppUtils
import app.model.UserProfile
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import courier.ui.BottomSheetShowListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomInsertAddressFragment : BottomSheetDialogFragment() {

    val viewModel: InsertAddressViewModel by viewModel()
    /**
     * Null makes openVillageFinder do nothing.
     */
    var addressId: Int? = null
    @JvmField
    var selectedRegionId: Int? = null
    @JvmField
    var isDefault = false
    var passStatus = 0
    @JvmField
    var longAddress = ""

    companion object {
        const val initialStatus = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AppUtils.observeLiveData(this, viewModel.text, LongAddressLambda(this))
        AppUtils.observeLiveData(this, viewModel.loading, SaveButtonLambda(this))
        AppUtils.observeLiveData(this, viewModel.error, ::onIsSuccess)
        AppUtils.observeLiveData(this, viewModel.address, UserDataLambda(this))

        val bundle = arguments
        // The cast needs PASS_ID stored as an Int; a missing bundle or key makes it throw.
        addressId = bundle?.get("PASS_ID") as Int
        // A missing PASS_STATUS gives 0, which later selects the AddressListFragment parent path.
        passStatus = bundle?.getInt("PASS_STATUS", 0) as Int

        requireView().findViewById<Button>(R.id.btn).text = this.getString(R.string.address_save)

        requireView().findViewById<AppCompatButton>(R.id.btnFind)!!.setOnClickListener(AddressClickListener(this, 0))

        requireView().findViewById<TextView>(R.id.inputLongAddress)!!.setOnClickListener(AddressClickListener(this, 1))

        requireView().findViewById<Button>(R.id.btn)!!.setOnClickListener(AddressClickListener(this, 2))
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this, this@BottomInsertAddressFragment))
        }
    }

    /**
     * Shown on childFragmentManager, so the village sheet's parentFragment is this one; the
     * address id travels under the key "ID".
     */
    fun openVillageFinder() {
        addressId?.let {
            val bottomFragment = VillageFragment()
            val bundle = Bundle()
            bundle.putInt("ID", it)
            bottomFragment.arguments = bundle
            bottomFragment.show(childFragmentManager, "BOTTOM_FIND_VILLAGE")
        }
    }

    private fun onIsSuccess(isSuccess: Boolean) {
        if (isSuccess) {
            AppUtils.showToast(requireContext(), this.getString(R.string.address_success_added))

            // Status 1 expects the parent to be BottomAddressFragment and reloads its list. Any
            // other value expects an AddressListFragment. A parent of another type makes the cast
            // throw.
            if (passStatus == 1) {
                (this.parentFragment as BottomAddressFragment).viewModel.loadAddresses()
            } else {
                (this.parentFragment as AddressFragment).refreshList()
            }

            // The sheet is dismissed only on success, so a failed save leaves the form open for
            // another try.
            this.dismiss()
        } else {
            AppUtils.showToast(requireContext(), this.getString(R.string.something_went_wrong))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.bottom_insert_address, container, false)
    }
}
