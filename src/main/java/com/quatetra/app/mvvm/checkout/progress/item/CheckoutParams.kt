/*
 * Carries the checkout inputs that CheckoutProgressActivity reads as a Serializable "DATA" intent
 * extra and hands to validateCheckout. Amounts and ids are plain Ints and idVoucher is the only
 * nullable field, so only the voucher id may be left null.
 */
package com.quatetra.app.mvvm.checkout.progress.item

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class CheckoutParams(val subtotal: Int,
                          val total: Int,
                          val ongkir: Int,
                          val region: String,
                          val idRegion: Int,
                          val idShippingAddress: Int,
                          val idOngkir: Int,
                          val paymentMethod: Int,
                          val products: String,
                          val note: String,
                          val shippingDates: String,
                          val useVouchers: Int,
                          val idVoucher: Int?,
                          val useSaldos: Int,
                          val saldos: Int,
                          val paymentExpired: String,
                          val orderGroup: String,
                          val orderGroupParticipant: Int,
                          val shift: String,
                          val groupReward: Int,
                          val idPaymentInstant: Int,
                          val ovoPhoneNumber: String,
        ) : Serializable
