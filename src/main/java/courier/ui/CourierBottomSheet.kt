/*
 * Bottom sheet that lists courier options loaded by CourierViewModel and turns the user's pick
 * into a delivery date on the shared checkout view model. The view model's message value is kept
 * as selectedDate, the reference time from which every date is computed, so it must arrive before
 * a row is picked. onRegionSelected branches on the item's depth: depth 1 and 2 compute the date
 * directly, depth 2 may also ask for a shift, and depth 3 opens a date picker whose onDateSet
 * finishes the choice. The paths set the selected item and a yyyy-MM-dd note text, usually with an
 * order description, then dismiss the sheet.
 */
package courier.ui

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.FrameLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.MultiItemAdapter
import app.checkout.bind.CheckoutDataViewModel
import app.util.observe
import app.util.parseDateTime
import app.util.toCalendar
import app.region.item.RegionItem
import app.region.item.RegionViewHolder
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.list.listItems
import com.faltenreich.skeletonlayout.Skeleton
import com.faltenreich.skeletonlayout.applySkeleton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.quatetra.app.R
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import java.text.SimpleDateFormat
import java.util.Calendar

class CourierBottomSheet : BottomSheetDialogFragment(),
    RegionViewHolder.Listener, DatePickerDialog.OnDateSetListener {

    private val adapter = MultiItemAdapter(3)
    /**
     * Resolved lazily through Koin for this fragment, while shippingViewModel comes from
     * sharedViewModel, so the values written to it outlive this sheet.
     */
    private val viewModel by lazy {
        getViewModel<CourierViewModel>()
    }
    private val shippingViewModel by sharedViewModel<CheckoutDataViewModel>()

    private lateinit var recyclerHelper: Skeleton

    /**
     * Reference date-time string taken from the view model's message; every branch parses it with
     * parseDateTime, and each !! throws if it is still null.
     */
    var selectedDate: String? = null
    /**
     * Kept from the depth-3 branch until onDateSet writes it.
     */
    private var selectedCourier: RegionItem? = null

    override fun onRegionSelected(item: RegionItem) {
        when (item.depth) {
            1 -> {
                // After 10 o'clock the delivery moves to the next day
                val now = selectedDate!!.parseDateTime().toCalendar()
                val hour = now.get(Calendar.HOUR_OF_DAY)
                // Hours 0 to 10 keep the same day, so 10:59 still counts; from hour 11 the day
                // moves by one. apply mutates now, so year and month below follow the rollover,
                // e.g. 11:00 on the 31st of a 31-day month gives the 1st of the next month.
                val date = if (hour <= 10) now.get(Calendar.DATE) else now.apply {
                    add(Calendar.DATE, 1)
                }.get(Calendar.DATE)

                val year = String.format("%02d", now.get(Calendar.YEAR))
                // Calendar.MONTH is zero-based, hence the +1; %02d pads month and day, so month
                // index 0 becomes "01".
                val month = String.format("%02d", now.get(Calendar.MONTH) + 1)
                val day = String.format("%02d", date)

                shippingViewModel.setSelectedPayment(item)
                shippingViewModel.setNoteText("$year-$month-$day")
                // Depth 1 carries no shift, so the description is set empty.
                shippingViewModel.setOrderDescription("")
                dismiss()
            }
            2 -> {
                // Next-day delivery; after 19 o'clock it moves one more day
                val calendar = selectedDate!!.parseDateTime().toCalendar()
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                // The hour is read before this add, so the cutoff uses the reference time: 19:30
                // gives the next day, 20:00 gives two days ahead.
                calendar.add(Calendar.DATE, 1)
                val date = if (hour <= 19) calendar.get(Calendar.DATE) else calendar.apply {
                    add(Calendar.DATE, 1)
                }.get(Calendar.DATE)

                val year = String.format("%02d", calendar.get(Calendar.YEAR))
                val month = String.format("%02d", calendar.get(Calendar.MONTH) + 1)
                val day = String.format("%02d", date)

                shippingViewModel.setSelectedPayment(item)
                shippingViewModel.setNoteText("$year-$month-$day")

                // With shift children the sheet stays open until a shift is picked; without them
                // the order description is not touched.
                if (item.children.isNotEmpty()) {
                    val shifts = ArrayList<String>()
                    item.children.forEach { shifts.add(it.description) }

                    MaterialDialog(requireContext()).run {
                        title(R.string.ongkir_shift_title)

                        // index maps straight into shifts, which was built in the same order as
                        // item.children.
                        listItems(null, shifts) { dialogInterface, index, _ ->
                            val shift = shifts[index]
                            shippingViewModel.setOrderDescription(shift)
                            dialogInterface.dismiss()

                            // Closes the list dialog, then the sheet; backing out of the list
                            // leaves the sheet open with payment and note already set.
                            this@CourierBottomSheet.dismiss()
                        }

                        show()
                    }
                } else {
                    dismiss()
                }
            }
            3 -> {
                selectedCourier = item

                // The picker opens on, and cannot go before, the day after the reference date; the
                // hour cutoff is applied later in onDateSet.
                val date = selectedDate!!.parseDateTime().toCalendar().apply {
                    add(Calendar.DATE, 1)
                }
                DatePickerDialog(
                    requireContext(),
                    this,
                    date.get(Calendar.YEAR),
                    date.get(Calendar.MONTH),
                    date.get(Calendar.DATE)
                ).apply {
                    datePicker.minDate = date.timeInMillis
                }.show()
            }
        }
    }

    /**
     * month arrives zero-based from the picker. Only when the picked day equals the day after the
     * reference date and the reference hour is past 19 is it moved one more day, e.g. reference
     * 20:00 and picking tomorrow stores the day after tomorrow; later picks stay as chosen.
     */
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val tomorrow = selectedDate!!.parseDateTime().toCalendar()
        val hour = tomorrow.get(Calendar.HOUR_OF_DAY)
        tomorrow.add(Calendar.DATE, 1)

        val _year = String.format("%02d", year)
        val _month = String.format("%02d", month + 1)
        val _day = String.format("%02d", dayOfMonth)

        val isTomorrow = tomorrow.get(Calendar.YEAR) == year && tomorrow.get(Calendar.MONTH) == month && tomorrow.get(Calendar.DATE) == dayOfMonth
        // SimpleDateFormat uses the default locale and time zone, so the parsed value is local
        // midnight of the picked day.
        val choosenDate = SimpleDateFormat("yyyy-MM-dd").parse("$_year-$_month-$_day")
        val date = Calendar.getInstance().apply {
            time = choosenDate
            if (isTomorrow) {
                if (hour > 19) {
                    add(Calendar.DATE, 1)
                }
            }
        }

        val year = String.format("%02d", date.get(Calendar.YEAR))
        val month = String.format("%02d", date.get(Calendar.MONTH) + 1)
        val day = String.format("%02d", date.get(Calendar.DATE))

        // selectedCourier is set only in the depth-3 branch, the only place this listener is
        // handed to a DatePickerDialog.
        shippingViewModel.setSelectedPayment(selectedCourier!!)
        shippingViewModel.setNoteText("$year-$month-$day")
        shippingViewModel.setOrderDescription("")
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeData()
        val recyclerView = view.findViewById<RecyclerView>(R.id.recyclerView)!!

        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))
        recyclerView.adapter = adapter

        // Shows two placeholder rows of item_courier whenever isLoading is true.
        recyclerHelper = recyclerView.applySkeleton(R.layout.item_courier, 2)

        adapter.tag = this
    }

    private fun observeData() {
        viewModel.apply {
            observe(items) {
                adapter.submitList(it)
            }
            observe(isLoading) {
                if (it == true) {
                    recyclerHelper.showSkeleton()
                } else {
                    recyclerHelper.showOriginal()
                }
            }
            observe(message) {
                selectedDate = it
            }
            observe(isEmpty) {
                (dialog as BottomSheetDialog).behavior.state = when {
                    it == null -> BottomSheetBehavior.STATE_EXPANDED
                    it -> BottomSheetBehavior.STATE_HALF_EXPANDED
                    !it -> BottomSheetBehavior.STATE_COLLAPSED
                    else -> BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnShowListener(DialogInterface.OnShowListener { dialog ->
            val bottomSheetDialog = dialog as BottomSheetDialog
            val view = bottomSheetDialog.findViewById<FrameLayout>(
                    com.quatetra.app.R.id.design_bottom_sheet
            );
            view?.let {
                val behavior = BottomSheetBehavior.from(it)
                // A peek height equal to the whole screen height makes the sheet appear fully open
                // when shown instead of at the default peek.
                behavior.peekHeight = Resources.getSystem()
                        .displayMetrics.heightPixels
            }
        })
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_courier, container, false)
    }

    companion object {
        const val DEFAULT_TYPE = 0
    }
}
