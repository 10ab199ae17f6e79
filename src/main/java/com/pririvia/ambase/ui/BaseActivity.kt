/*
 * Sets up an activity's data-binding layout and its Koin view model, whose class is read by
 * reflection from the subclass's second generic type argument. onCreate inflates the layout named
 * by getLayoutId into binding, then stores the view model in it under getBindingVariable; this
 * order matters because bindViewModel reads binding.
 */
package com.pririvia.ambase.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.pririvia.ambase.BR
import com.pririvia.ambase.viewModel.BaseViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.lang.reflect.ParameterizedType

abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel> : AppCompatActivity() {
    lateinit var binding: T
    val viewModel: V by viewModel(clazz = resolveViewModelClass(javaClass).kotlin)

    // Walks up the class hierarchy until it finds the generic superclass and returns its second type argument.
    private fun resolveViewModelClass(aClass: Class<*>): Class<V> {
        val type = aClass.genericSuperclass
        return if (type is ParameterizedType) {
            // For example, a subclass declared as BaseActivity<SomeBinding, SomeViewModel> yields
            // SomeViewModel here.
            type.actualTypeArguments[1] as Class<V>
        } else {
            resolveViewModelClass(aClass.superclass)
        }
    }

    private fun bindViewModel() {
        binding.setVariable(getBindingVariable(), viewModel)
    }

    abstract fun getLayoutId(): Int

    fun inflateBinding() {
        this.binding = DataBindingUtil.setContentView(this, getLayoutId())
    }

    open fun getBindingVariable() = BR.viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inflateBinding()
        bindViewModel()
    }
}
