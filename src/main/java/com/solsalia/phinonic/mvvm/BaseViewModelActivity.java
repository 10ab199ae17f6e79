package com.solsalia.phinonic.mvvm;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solsalia.phinonic.BaseActivity;
import com.solsalia.phinonic.app.R;
import com.solsalia.viewsutil.util.AlertDialogHelper;

import dagger.Lazy;

/**
 * A screen whose layout is a data binding with a view model. The view model comes from the Dagger
 * component, is kept across recreation, and is told when the screen starts and stops.
 */
public abstract class BaseViewModelActivity<B extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity {

    /**
     * The id of the layouts' view model variable.
     */
    private static final int VIEW_MODEL_VARIABLE = 6;

    /**
     * Package-private so ActivityInjector can set them during injection.
     */
    ViewModelLoaderProvider loaderProvider;
    Lazy<VM> viewModelProvider;
    private B binding;
    private VM viewModel;

    protected abstract int getLayoutId();

    /**
     * Called after the view model is set into the binding, before it is told it is bound; the
     * screen attaches itself to the view model here.
     */
    protected void onBindViewModel(VM viewModel) {
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public void showNoInternet() {
        showMessage(getString(R.string.generic_nointernetconnection));
    }

    /**
     * Shows the message; the listener runs when it is confirmed.
     */
    public void showMessageDialog(String title, String message, AlertDialogHelper.DialogListener onOk) {
        showAlertWithListener(title, message, onOk);
    }

    public void removeActionBarElevation() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setElevation(0);
        }
    }

    /**
     * Shows the up arrow, which then acts as back.
     */
    public void enableHomeUp() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow goes through onBackPressed, so any override of back applies to it as well.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // BaseActivity injects the fields first.
        super.onCreate(savedInstanceState);
        // The binding must exist before the view model is set into it.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // The loader keeps the view model across recreation, so onBound may run again on a view
        // model that was already bound.
        viewModel = loaderProvider.load(this, viewModelProvider);
        // Each layout used here must declare its view model variable under this id, or setVariable
        // ignores it.
        binding.setVariable(VIEW_MODEL_VARIABLE, viewModel);
        onBindViewModel(viewModel);
        viewModel.onBound();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Placed after super.onStart, while onStop runs before super.onStop, so the view model is
        // stopped before the screen is.
        viewModel.onStart();
    }

    @Override
    protected void onStop() {
        viewModel.onStop();
        super.onStop();
    }
}
