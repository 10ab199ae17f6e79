package com.pririvia.ambase.views

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A MutableLiveData that hands each new value to one observer once, so an observer that starts
 * observing later, for example after the view is recreated, does not get it again.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // Each observer is wrapped. The first wrapper to see a pending value clears the flag, so
        // the other observers skip that value.
        super.observe(owner) { value ->
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(value)
            }
        }
    }

    override fun setValue(value: T?) {
        // Set before dispatch, so the wrappers that super.setValue calls see it as pending.
        pending.set(true)
        super.setValue(value)
    }
}
