/*
 * Shows a form that collects a date of birth and a gender and saves them through a Koin-supplied
 * view model. onViewCreated observes the view model's dobSaved and result streams, sets up the
 * back button and greeting from the hosting FillProfileActivity, and gives each clickable view to
 * FillProfileClickListener with a code from 0 to 3. onDateSet stores the picked date in dob, which
 * the listener reads along with gender. A result with status code 0 closes the screen, and any
 * other code shows its message.
 */
package app.profile

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.DatePicker
import android.widget.ImageButton
import android.widget.ProgressBar
import android.widget.RadioButton
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.core.content.ContextCompat
import app.ui.BackClickHandler as ClickHandler
import app.util.AppUtils
import com.quatetra.app.R
import com.quatetra.app.domain.entities.StatusEntity
import com.quatetra.app.mvvm.register.field.FillProfileActivity
import app.profile.ProfileSwitchHandler as FillProfileSwitchHandler
import org.koin.androidx.viewmodel.ext.android.viewModel

class FillProfileFragment :
    app.ui.BaseFragment(),
    DatePickerDialog.OnDateSetListener {
    companion object {
        const val INITIAL_STATE = 0
    }

    /** A Lazy field, as FillProfileClickListener reads it; the save runs on this view model. */
    @JvmField
    val viewModel = viewModel<ProfileDobGenderViewModel>()

    var messageArg = 0
    var dateOfBirth
        get() = dob
        set(value) { dob = value }

    /** The backing field of [dateOfBirth], read by FillProfileClickListener. */
    @JvmField
    var dob = ""

    /** 0 until a gender is picked, then 1 (male) or 2 (female). */
    @JvmField
    var gender = 0

    /**
     * Each getter looks the view up again on every access, so these may only be read while the
     * fragment's view exists, because requireView throws otherwise.
     */
    private val inputDOB: TextView get() = requireView().findViewById(R.id.inputDOB)
    private val btnMale: RadioButton get() = requireView().findViewById(R.id.btnMale)
    private val btnFemale: RadioButton get() = requireView().findViewById(R.id.btnFemale)
    private val btn: Button get() = requireView().findViewById(R.id.btn)
    private val btnProgress: ProgressBar get() = requireView().findViewById(R.id.btnProgress)

    /**
     * Reading through the Lazy calls value, which creates the view model on first use, so call
     * sites can write viewModel.dobSaved without .value.
     */
    private val Lazy<ProfileDobGenderViewModel>.dobSaved get() = value.dobSaved

    /** The use case answers a StatusEntity, which result carries under its base type. */
    @Suppress("UNCHECKED_CAST")
    private val Lazy<ProfileDobGenderViewModel>.result get() = value.result as LiveData<StatusEntity>

    override fun layoutResId(): Int
        = R.layout.fragment_fill_profile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppUtils.observeLiveData(this, viewModel.dobSaved, FillProfileSwitchHandler(this))
        AppUtils.observeLiveData(this, viewModel.result, ::onData)

        (activity as FillProfileActivity).run {
            // Inside run, this is the activity, so the back handler is built around the activity
            // rather than the fragment.
            findViewById<ImageButton>(R.id.btnBack).setOnClickListener(ClickHandler(this))
            findViewById<TextView>(R.id.txtMessage).text = getString(R.string.fill_profile_message, name)
        }

        setLoading(false)

        inputDOB.setOnClickListener(FillProfileClickListener(this, 0))
        btnMale.setOnClickListener(FillProfileClickListener(this, 1))
        btnFemale.setOnClickListener(FillProfileClickListener(this, 2))
        btn.setOnClickListener(FillProfileClickListener(this, 3))
    }

    private fun onData(status: StatusEntity) {
        if (status.statusCode == 0) {
            (activity as FillProfileActivity).onBackPressed()
        } else {
            showMessage(status.message)
        }
    }

    fun setLoading(loading: Boolean) {
        // While loading, the text is cleared so only the progress bar shows on the button, and
        // disabling the button blocks a second submit.
        btn.text = if (loading) "" else getString(R.string.fill_profile_submit)
        btn.isEnabled = !loading
        btn.background =
            ContextCompat.getDrawable(
                requireContext(),
                if (loading) {
                    R.drawable.btn_primary_progress
                } else {
                    R.drawable.btn_primary
                },
            )

        btnProgress.visibility = if (loading) View.VISIBLE else View.GONE
    }

    override fun onDateSet(
        datePicker: DatePicker?,
        year: Int,
        month: Int,
        day: Int,
    ) {
        // DatePicker months count from 0, so January arrives as 0 and is stored as 1.
        val monthNum = month + 1

        // Neither part is zero-padded, so month 2 and day 7 give "Y-3-7" for the API and "7-3-Y"
        // for the field.
        val forApi = "$year-$monthNum-$day"
        val forView = "$day-$monthNum-$year"

        inputDOB.text = forView
        dateOfBirth = forApi
    }
}
