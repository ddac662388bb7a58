/*
 * Each profile emission becomes five labelled rows with ids 1 to 5 in fixed order, and the whole
 * rebuilt list is published to profileItems.
 */
package profile

import payout.PayoutItem
import app.ui.ListItem
import java.text.SimpleDateFormat

suspend fun ProfileViewModel.fetchProfile() {
    profileUseCase().collect { data ->
            val response = ArrayList<ListItem>()
            response.add(PayoutItem(1, "Nama Lengkap", data.name.toString()))
            response.add(PayoutItem(2, "Alamat Email", data.email.toString()))
            // Prefixes the stored phone with a zero, so 812345 shows as 0812345.
            response.add(PayoutItem(3, "Nomor Telepon","0" + data.phone))
            // Reformats the birth date from yyyy-MM-dd to dd-MM-yyyy, e.g. 1990-05-21 becomes
            // 21-05-1990; null or empty gives an empty string.
            response.add(
                PayoutItem(
                    4,
                    "Tanggal Lahir",
                    if (data.birthDate.isNullOrEmpty()) "" else SimpleDateFormat(
                        "dd-MM-yyyy"
                    ).format(
                        SimpleDateFormat("yyyy-MM-dd").parse(
                            data.birthDate ?: ""
                        )
                    )
                )
            )
        // Gender 1 picks one label, null gives an empty string, and any other value picks the
        // other label.
        val level =
            when (data.gender) {
                1 -> {
                    "Laki - Laki"
                }
                null -> ""
                else -> {
                    "Perempuan"
                }
            }
            response.add(PayoutItem(5, "Jenis Kelamin", level))
            profileItems.value = response
        }
}
