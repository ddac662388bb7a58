package address

import androidx.lifecycle.MutableLiveData

/** The extension form of AddressEmptyState.setEmptyState: [emptyState] gets whether this list is empty. */
fun List<*>.setEmptyState(emptyState: MutableLiveData<Boolean>) = AddressEmptyState.setEmptyState(this, emptyState)
