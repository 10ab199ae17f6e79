package com.solsalia.phinonic.mvvm;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.solsalia.phinonic.app.R;
import com.solsalia.viewsutil.util.AlertDialogHelper;

import dagger.Lazy;
import dagger.android.support.AndroidSupportInjection;

/**
 * A fragment whose layout is a data binding with a view model. The fragment is injected when it
 * is attached; its view model is kept across recreation, bound once the view's state is restored,
 * and told when the fragment starts and stops.
 */
public abstract class BaseViewModelFragment<B extends ViewDataBinding, VM extends BaseViewModel> extends Fragment {

    /**
     * The id of the layouts' view model variable.
     */
    private static final int VIEW_MODEL_VARIABLE = 6;

    /**
     * Package-private so code in this package can set them when injecting.
     */
    ViewModelLoaderProvider loaderProvider;
    Lazy<VM> viewModelProvider;
    private B binding;
    private VM viewModel;

    protected abstract int getLayoutId();

    /**
     * Called after the view model is set into the binding, before it is told it is bound; the
     * fragment attaches itself to the view model here.
     */
    protected void onBindViewModel(VM viewModel) {
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public void showToast(String message) {
        // Same as showToast: both show a dialog, not a toast.
        showMessage(message);
    }

    public void showMessage(String message) {
        displayMessage(message);
    }

    public void showNoInternet() {
        displayMessage(getString(R.string.generic_nointernetconnection));
    }

    /**
     * Shows the message in a dialog; nothing is shown once the fragment is no longer added.
     */
    protected void displayMessage(String message) {
        if (isAdded()) {
            AlertDialogHelper.show(requireContext(), null, message, getString(android.R.string.ok), null);
        }
    }

    protected void showErrorMessage(String message) {
        showErrorDialog(getString(R.string.generic_sorry_error_title), message);
    }

    protected void showErrorDialog(String title, String message) {
        ErrorViewHelper.showMessage(this, title, message);
    }

    /**
     * Whether Google Play services is installed on the device.
     */
    protected boolean checkPlayServices(Activity activity) {
        try {
            // A missing package throws NameNotFoundException, which here means Play services is
            // not installed.
            activity.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public void openUrl(String url) {
        try {
            // Uri.parse throws on a null url before any intent is built.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            // No app can open the link; the user sees a dialog instead of a crash.
            displayMessage("Please install a webbrowser, No application can handle this request");
        }
    }

    @Override
    public void onAttach(Context context) {
        // Injected before super.onAttach, so loaderProvider and viewModelProvider are set before
        // onCreate uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loaded in onCreate rather than with the view, so it outlives view recreation; onBound
        // then runs again for each new view.
        viewModel = loaderProvider.load(this, viewModelProvider);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    /**
     * Runs after onViewCreated, so what a subclass sets up there is ready when the view model is
     * bound.
     */
    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // binding is set in onCreateView, which always runs before this; each layout must declare
        // the view model variable under this id.
        binding.setVariable(VIEW_MODEL_VARIABLE, viewModel);
        onBindViewModel(viewModel);
        viewModel.onBound();
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.onStart();
    }

    @Override
    public void onStop() {
        // Stopped before super.onStop, mirroring onStart, so the view model never outlives the
        // started fragment.
        viewModel.onStop();
        super.onStop();
    }
}
