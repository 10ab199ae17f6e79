/*
 * Android view model that adds nothing to BaseViewModel.
 */
package com.pririvia.ambase.fragment

import android.app.Application
import com.pririvia.ambase.viewModel.BaseViewModel

class AppViewModel(app: Application) : BaseViewModel(app)
