/*
 * Base fragment that inflates a data-binding layout and binds a Koin-provided view model to it.
 * onCreateView creates the binding from getLayoutRes, and onViewCreated then puts the view model
 * into the variable that getBindingVariable names, so subclasses can use binding only from
 * onViewCreated on.
 */
package com.pririvia.ambase.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.pririvia.ambase.BR
import com.pririvia.ambase.viewModel.BaseViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.lang.reflect.ParameterizedType

abstract class BindingFragment<T : ViewDataBinding, V : BaseViewModel> : Fragment() {

    @LayoutRes
    abstract fun getLayoutRes(): Int

    open fun getBindingVariable(): Int = BR.vm

    /**
     * Koin resolves this lazily on first read, which normally is the setVariable call in
     * onViewCreated.
     */
    val viewModel : V by viewModel(clazz = findViewModelClass(javaClass).kotlin)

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

    lateinit var binding: T


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the binding made in onCreateView, and the layout must declare this variable id,
        // which is BR.vm by default.
        binding.setVariable(getBindingVariable(), viewModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
