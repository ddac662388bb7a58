/*
 * Holds two LiveData sources that every screen view model shares, loading and failure, under
 * several names that all point at the same two objects. handleFailure is the common path a failed
 * call takes to clear loading and publish the failure.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.failure.Failure;

/**
 * Base of the screens' view models: a loading flag and the last failure, each as a mutable source
 * for the subclass and a read-only view for the screen. Java fields, so that subclasses that keep
 * their own loading flag may declare fields of the same names.
 */
public abstract class BaseViewModel extends ViewModel {
    public final MutableLiveData<Boolean> mutableLoading = new MutableLiveData<>();
    public final LiveData<Boolean> loading = mutableLoading;

    public final MutableLiveData<Failure> mutableFailure = new MutableLiveData<>();
    public final LiveData<Failure> failure = mutableFailure;

    /** The same sources under the names some screens and view models use. */
    public final MutableLiveData<Boolean> isLoading = mutableLoading;
    public final LiveData<Boolean> loadingEvent = loading;
    public final LiveData<Failure> failureEvent = failure;

    /** A call failed: it no longer loads, and the screen is told why. */
    public void handleFailure(Failure failure) {
        // Loading is cleared before the failure is posted, so a screen reacting to the failure
        // already sees loading off. setValue must run on the main thread.
        mutableLoading.setValue(false);
        mutableFailure.setValue(failure);
    }
}
