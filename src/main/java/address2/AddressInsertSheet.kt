/*
 * Bottom sheet that adds a saved address or edits one, chosen by the STATUS argument.
 * onViewCreated reads the ids from the arguments: ID_REGION and ID_CITY for a new address, the
 * DATA item for an edit. It then hooks four view model LiveData streams to helper observers built
 * with this sheet and wires the buttons. Save and delete go through AddressClickListener2 with
 * codes 2 and 3. The village finder opens as a child sheet, and refreshParentList reloads the
 * parent address list from page 1.
 */
package address2

import courier.ui.BottomSheetShowListener
import address.InsertAddressViewModel
import address.item.AddressItem as ItemAddressList
import address2.AddressListFragment as AddressFragment
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.os.bundleOf
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import org.koin.androidx.viewmodel.ext.android.getViewModel

class AddressInsertSheet : BottomSheetDialogFragment() {

    /**
     * Resolved through Koin on first access, which is the first observeLiveData call in
     * onViewCreated.
     */
    val viewModel by lazy {
        getViewModel(InsertAddressViewModel::class)
    }

    @JvmField var addressId = DEFAULT_ID
    @JvmField var regionId = DEFAULT_ID
    private var cityId = DEFAULT_ID
    @JvmField var status = DEFAULT_ID

    /**
     * Set only on the edit path; stays null for a new address.
     */
    @JvmField var addressItem: ItemAddressList? = null
    @JvmField var isBusy = false
    @JvmField var searchText: String = ""

    /**
     * Inflates bottom_insert_address; every findViewById in onViewCreated looks up a view of this
     * layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.bottom_insert_address, container, false)
    }

    /**
     * The default bottom sheet dialog, with a BottomSheetShowListener attached before it shows;
     * the listener is given both the dialog and this sheet.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener(BottomSheetShowListener(this, this@AddressInsertSheet))
        }
    }

    companion object {

        /**
         * Start value of the ids and of status before onViewCreated reads the arguments.
         */
        const val DEFAULT_ID = 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each stream goes to a helper built with this sheet: the long address text, the loading
        // flag for the save button, the success result and the deletion result.
        AppUtils.observeLiveData(this, viewModel.text, LongAddressObserver(this) as (String) -> Unit)
        AppUtils.observeLiveData(this, viewModel.loading, SaveButtonState(this) as (Boolean) -> Unit)
        AppUtils.observeLiveData(this, viewModel.error, AddressSuccessHandler(this) as (Boolean) -> Unit)
        AppUtils.observeLiveData(this, viewModel.deleted, AddressDeleteHandler(this) as (Boolean) -> Unit)

        // The cast throws if the arguments or "STATUS" are missing, so every caller must pass an
        // Int status.
        status = arguments?.get("STATUS") as Int

        // Status 1 opens the sheet for a new address; any other value edits the passed item.
        if (status == 1) {

            // A new address needs both region and city ids from the arguments; missing ones throw
            // on the cast.
            regionId = arguments?.get("ID_REGION") as Int
            // ID_CITY is read the same way. After it, the form stays empty, and the title and
            // delete button keep their layout state.
            cityId = arguments?.get("ID_CITY") as Int

        } else {

            requireView().findViewById<TextView>(R.id.title).text = getString(R.string.address_edit_title)

            // Throws if DATA is missing or is not an address item, since the cast is to a non-null
            // type.
            val listItem = arguments?.get("DATA") as ItemAddressList

            addressItem = listItem
            // The edited item must carry a non-null id, region and city; any null here throws
            // before the form is filled.
            addressId = listItem.id!!
            regionId = listItem.regionId!!
            cityId = listItem.cityId!!

            requireView().findViewById<EditText>(R.id.inputPickName).setText(listItem.name)
            requireView().findViewById<EditText>(R.id.inputPickPhone).setText(listItem.phone)
            requireView().findViewById<EditText>(R.id.inputAddress).setText(listItem.address)

            // The long address goes through the view model rather than the field directly, the
            // same path the village picker uses, so LongAddressObserver fills the field either
            // way.
            viewModel.setText(listItem.longAddress)

            // Delete is shown only when editing, because a new address still has id 0.
            requireView().findViewById<AppCompatButton>(R.id.btnDelete).visibility = View.VISIBLE
        }

        // The save label is set on both paths, so the button reads the same for a new address and
        // an edit.
        requireView().findViewById<Button>(R.id.btn).text = getString(R.string.address_save)

        // The search button and a tap on the long address field both open the same finder.
        requireView().findViewById<AppCompatButton>(R.id.btnFind).setOnClickListener {
            showVillageFinder()
        }

        requireView().findViewById<TextView>(R.id.inputLongAddress).setOnClickListener {
            showVillageFinder()
        }

        requireView().findViewById<Button>(R.id.btn).setOnClickListener {
            // For a new address addressId is still 0, so this one call covers both insert and
            // edit.
            viewModel.insertAddress(
                addressId, regionId, cityId,
                requireView().findViewById<EditText>(R.id.inputPickName).text.toString(),
                requireView().findViewById<EditText>(R.id.inputPickPhone).text.toString(),
                requireView().findViewById<EditText>(R.id.inputAddress).text.toString(),
                requireView().findViewById<TextView>(R.id.inputLongAddress).text.toString()
            )
        }

        // Goes through AddressClickListener2 with code 3, as the deleteAddress extension below
        // shows; addressId here is the edited item's id.
        requireView().findViewById<AppCompatButton>(R.id.btnDelete).setOnClickListener {
            viewModel.deleteAddress(addressId)
        }
    }

    /** Save runs through the sheet's click listener: it checks the fields, then inserts or edits. */
    private fun InsertAddressViewModel.insertAddress(vararg fields: Any) = AddressClickListener2(this@AddressInsertSheet, 2).onClick(null)

    /** Delete runs through the sheet's click listener, which asks first. */
    private fun InsertAddressViewModel.deleteAddress(addressId: Int) = AddressClickListener2(this@AddressInsertSheet, 3).onClick(null)

    /**
     * Opens FindVillageSheet on childFragmentManager, so the finder's parentFragment is this
     * sheet. regionId must already have been read from the arguments.
     */
    fun showVillageFinder() {
        val fragment = FindVillageSheet()
        // The region id is sent under "ID", as the add sheets send it; FindVillageSheet reads it as its parentId.
        fragment.arguments = bundleOf("ID" to regionId)
        fragment.show(childFragmentManager, "BOTTOM_FIND_MAIN_VILLAGE_ADDRESS")
    }

    /**
     * This only works while the parent is an AddressFragment; any other parent makes the cast
     * throw.
     */
    fun refreshParentList() {
        (parentFragment as AddressFragment).run {
            // The adapter is reset before page 1 is loaded so reloaded rows replace the old ones.
            adapter.clearItems()
            // Loads from the first page again after the clear above, so the list refills from the
            // top.
            loadPage(1)
        }
    }
}
