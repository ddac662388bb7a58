package app.voucher.history

/** The voucher screen's listener for history rows. */
typealias VoucherHistoryListener = app.voucher.history.item.VoucherHistoryViewHolder.Listener
