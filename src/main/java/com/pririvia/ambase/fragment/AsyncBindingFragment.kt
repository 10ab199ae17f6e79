package com.pririvia.ambase.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.annotation.LayoutRes
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.pririvia.ambase.BR
import com.pririvia.ambase.R
import com.pririvia.ambase.viewModel.BaseViewModel
import com.pririvia.ambase.views.AsyncViewStub
import org.koin.androidx.viewmodel.ext.android.getViewModel
import java.lang.reflect.ParameterizedType

/**
 * Fragment that shows a placeholder layout first and inflates the real content off the main thread
 * when the fragment is visible.
 */
abstract class AsyncBindingFragment<T : ViewDataBinding, V : BaseViewModel> : Fragment() {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    open fun getBindingVariable(): Int = BR.vm

    /**
     * Assigned on a background thread, so code must not read it before the loader has run.
     */
    @Volatile
    lateinit var viewModel : V

    lateinit var binding : T

    /**
     * Set once content is inflated; prevents a second inflation from later visibility changes.
     */
    private var contentLoaded : Boolean = false

    private var asyncStub: AsyncViewStub? = null
    /**
     * Kept so that a later setUserVisibleHint call can pass the original state to onInflated.
     */
    private var savedState: Bundle? = null

    // Walks up the hierarchy to the first parameterized superclass and takes its second type argument.
    private fun findViewModelClass(aClass: Class<*>): Class<V> {
        val superClass = aClass.genericSuperclass
        return if (superClass is ParameterizedType) {
            superClass.actualTypeArguments[1] as Class<V>
        }
        else {
            findViewModelClass(aClass.superclass)
        }
    }

    private fun inflateAsyncView(parentView: View?, savedInstanceState: Bundle?) {
        parentView?.run {
            findViewById<AsyncViewStub>(R.id.async_view_stub)?.let {
                it.setOnInflateListener(object : AsyncLayoutInflater.OnInflateFinishedListener {
                    override fun onInflateFinished(view: View, resid: Int, parent: ViewGroup?) {
                        // The inflated layout must be a data binding layout, otherwise bind
                        // returns null and this throws.
                        binding = DataBindingUtil.bind<T>(view)!!
                        // Reads viewModel, so inflation finishing before the background load has
                        // assigned it would throw.
                        binding.setVariable(getBindingVariable(), viewModel)

                        // Order matters: the progress bar is hidden and contentLoaded set before
                        // subclass code sees the view.
                        onContentLoaded(parentView)
                        onInflated(view, savedInstanceState)
                        // Flushes pending bindings so values set in onInflated show immediately.
                        refreshBinding()
                    }
                })
            }
        }
    }

    /**
     * Called on the UI thread with the inflated content view, after the binding is set.
     */
    abstract fun onInflated(inflatedView: View, savedInstanceState: Bundle?)

    open fun onContentLoaded(parent: View?) {
        contentLoaded = true
        // The progress bar is looked up in the placeholder layout; nothing happens if it is
        // absent.
        parent?.findViewById<ProgressBar>(R.id.progress_bar)?.let {
            it.visibility = View.GONE
        }
    }

    open fun refreshBinding() {
        binding.executePendingBindings()
    }

    open fun onLoaded() {}

    // Resolves the view model off the main thread, then runs the action on the UI thread.
    fun loadViewModelInBackground(action: ()-> Unit) {

        Thread(Runnable {
            // Runs on a plain thread; the result is published to the UI thread only through the
            // posted action.
            viewModel = getViewModel(clazz = findViewModelClass(javaClass).kotlin)

            // A fragment detached by the time the lookup finishes has no activity, and nothing runs.
            activity?.runOnUiThread(Runnable {
                action()
            })
        }).start()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_async_content, container, false)
        // The stub is given the subclass layout before any inflation starts.
        rootView.findViewById<AsyncViewStub>(R.id.async_view_stub)!!.setLayoutRes(getLayoutRes())
        asyncStub = rootView.findViewById(R.id.async_view_stub)

        savedState = savedInstanceState

        loadViewModelInBackground {
            // Inflates once the view model is there, and only when already visible; otherwise
            // setUserVisibleHint triggers it.
            if (userVisibleHint && !contentLoaded) {
                inflateAsyncView(rootView, savedInstanceState)
            }
            onLoaded()
        }

        return rootView
    }

    // Content not inflated yet is inflated once the fragment becomes visible.
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // asyncStub being non-null means onCreateView has run, so view exists; before the view
        // model is there, the loader inflates once it has it.
        if (isVisibleToUser && asyncStub != null && !contentLoaded && this::viewModel.isInitialized) {
            inflateAsyncView(view, savedState)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A new view starts from the placeholder again.
        contentLoaded = false
        asyncStub = null
    }

}
