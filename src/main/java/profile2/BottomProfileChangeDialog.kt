/*
 * Shows a bottom sheet that edits one profile field, chosen by the integer "ID" argument: 1 name,
 * 2 email, 3 phone, 4 date of birth, 5 gender. onViewCreated subscribes to the view model's
 * loading and result streams, then sets the title, prompt and input widget for that field. The
 * save button, date label and both gender buttons all go to ProfileClickListener, told apart by a
 * code from 0 to 3. A date chosen in the picker is stored in selectedDate for later use and shown
 * on the date label.
 */
package profile2

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import app.domain.result.TokenResponse
import app.util.AppUtils
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import courier.ui.BottomSheetShowListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class BottomProfileChangeDialog : BottomSheetDialogFragment(),
    DatePickerDialog.OnDateSetListener {

    companion object {
        const val DEFAULT_TYPE = 0
    }


    val viewModel by viewModel<ProfileChangeViewModel>()

    @JvmField var changeType: Int = DEFAULT_TYPE
    @JvmField var selectedDate = ""
    @JvmField var cachedValue = 0

    /**
     * These getters look the view up again on every access through requireView, so they only work
     * after onCreateView has returned a view and before that view is destroyed.
     */
    private val title get() = requireView().findViewById<TextView>(R.id.title)!!
    private val txtFor get() = requireView().findViewById<TextView>(R.id.txtFor)!!
    private val input get() = requireView().findViewById<EditText>(R.id.input)!!
    private val inputDOB get() = requireView().findViewById<TextView>(R.id.inputDOB)!!
    private val inputGender get() = requireView().findViewById<RadioGroup>(R.id.inputGender)!!
    private val btn get() = requireView().findViewById<Button>(R.id.btn)!!
    private val btnMale get() = requireView().findViewById<RadioButton>(R.id.btnMale)!!
    private val btnFemale get() = requireView().findViewById<RadioButton>(R.id.btnFemale)!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_profile_change, container, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(BottomSheetShowListener(dialog, 3))
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.observeLiveData(this, viewModel.loading, LoadingStateObserver(this))
        AppUtils.observeLiveData(this, viewModel.result, ProfileChangeObserver(this))
        // The fragment must be given an "ID" argument; if the key is missing, getInt returns 0, no
        // branch matches and the default layout stays as it is.
        changeType = arguments?.getInt("ID") as Int
        // 1 name, 2 email, 3 phone, 4 date of birth, 5 gender
        when (changeType) {
            1 -> {
                title.text = getString(R.string.profile_change_name_title)
                txtFor.text = getString(R.string.profile_change_name_for)
                input.inputType = InputType.TYPE_CLASS_TEXT
            }
            2 -> {
                title.text = getString(R.string.profile_change_email_title)
                txtFor.text = getString(R.string.profile_change_email_for)
                input.inputType = InputType.TYPE_CLASS_TEXT
            }
            3 -> {
                title.text = getString(R.string.profile_change_phone_title)
                txtFor.text = getString(R.string.profile_change_phone_for)
                input.inputType = InputType.TYPE_CLASS_PHONE
            }
            4 -> {
                title.text = getString(R.string.profile_change_dob_title)
                txtFor.text = getString(R.string.profile_change_dob_for)
                // For date of birth and gender, the free-text field is hidden and a date label or
                // radio group is shown in its place; cases 1 to 3 only change the keyboard type.
                input.visibility = View.GONE
                inputDOB.visibility = View.VISIBLE
            }
            5 -> {
                title.text = getString(R.string.profile_change_gender_title)
                txtFor.text = getString(R.string.profile_change_gender_for)
                input.visibility = View.GONE
                inputGender.visibility = View.VISIBLE
            }
        }
        btn.text = getString(R.string.profile_change_save)
        // Codes 0 to 3 map to save, the date label, male and female.
        btn.setOnClickListener(ProfileClickListener(this, 0))
        inputDOB.setOnClickListener(ProfileClickListener(this, 1))
        btnMale.setOnClickListener(ProfileClickListener(this, 2))
        btnFemale.setOnClickListener(ProfileClickListener(this, 3))
    }

    override fun onDateSet(picker: DatePicker?, year: Int, month: Int, day: Int) {
        // DatePicker months start at zero, hence +1. For example, 5 March 2020 arrives as month 2,
        // giving "2020-3-5" to store and "5-3-2020" to display, with no zero padding.
        selectedDate = "$year-${month + 1}-$day"
        inputDOB.text = "$day-${month + 1}-$year"
    }

}
