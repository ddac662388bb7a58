package extension

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.util.observeLiveData as observeWithOwner

/** Observes [liveData] for this owner's lifecycle (the app.util helper, where the detail screen imports it). */
fun <T, L : LiveData<T>> LifecycleOwner.observeLiveData(liveData: L, body: (T) -> Unit) = observeWithOwner(liveData, body)

/** The same for the screens' Java observer classes, which implement Function1 raw. */
@JvmName("observeLiveDataRaw")
fun <T> LifecycleOwner.observeLiveData(liveData: LiveData<T>, body: Function1<*, *>) = observeWithOwner(liveData, body)
