/*
 * Hosts the signup screen and acts as the SignupView that its view model reports back to. The view
 * model is attached in onBindViewModel, and from then on its calls show field errors, dialogs and
 * the country picker here. The picker dialog is built only when a country list arrives in
 * showCountryList. A tap on the picker before that asks the view model to load the list and sets a
 * flag, so the dialog opens as soon as it is built. Choosing a row passes the country to the view
 * model and closes the dialog.
 */
package com.solsalia.phinonic.ui.signup;

import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;

import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.databinding.SignupBinding;
import com.solsalia.phinonic.mvvm.BaseViewModelActivity;
import com.solsalia.phinonic.mvvm.ErrorViewHelper;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.model.RegionCountryCode;
import com.solsalia.viewsutil.util.AlertDialogHelper;
import com.solsalia.viewsutil.util.ThemeResolver;

import java.util.List;

public class SignupActivity extends BaseViewModelActivity<SignupBinding, SignupViewModel> implements SignupView {

    /**
     * Set when the picker was asked for before any country list arrived; cleared once the dialog
     * is shown.
     */
    private boolean showDialogWhenReady = false;
    private AlertDialog countryDialog;

    @Override
    protected ThemeResolver.WhiteLabel resolveTheme() {
        return ThemeResolver.WhiteLabel.IOWT;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_signup;
    }

    /**
     * Reads the item through the adapter, whose getItem indexes the filtered list, so a position
     * in a narrowed list maps to the country actually shown there.
     */
    private void onCountrySelected(ListView countries, AdapterView<?> parent, View view, int position, long id) {
        RegionCountryCode code = (RegionCountryCode) countries.getAdapter().getItem(position);
        if (code != null) {
            getViewModel().selectCountry(code);
            dismissCountryDialog();
        }
    }

    private void addSearchWatcher(EditText search, ListView countries) {
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit runs the adapter's filter with the trimmed text, and the filter then
                // replaces the rows shown in this same list.
                String filterText = s.toString().trim();
                RegionCountryCodeAdapter adapter = (RegionCountryCodeAdapter) countries.getAdapter();
                adapter.getFilter().filter(filterText);
            }
        });
    }

    private void setCountryItemClickListener(ListView countries) {
        countries.setOnItemClickListener((adapterView, view, position, id) -> onCountrySelected(countries, adapterView, view, position, id));
    }

    /**
     * The label is HTML wrapping the translated terms title in a link, and LinkMovementMethod
     * makes that link respond to taps.
     */
    private void setupTermsText() {
        String termsText = getString(R.string.signup_termsandcondition_checkbox,
                "<a href=https://terms.example/terms.pdf>" + getString(R.string.generic_termsandconditions) + "</a>");
        // Set the text
        getBinding().termsCheckBox.setText(Html.fromHtml(termsText));
        getBinding().termsCheckBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ORs in the underline flag so the paint flags already set are kept.
        getBinding().nearbyLink.setPaintFlags(getBinding().nearbyLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        removeActionBarElevation();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow enabled in onBindViewModel closes the screen without setting a result.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onBindViewModel(SignupViewModel viewModel) {
        viewModel.attachView(this);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setDisplayShowHomeEnabled(true);
        }
        setupTermsText();
    }

    @Override
    public void showNameError() {
        getBinding().referralInput.setError("Please set your name with minimum 4 characters");
        getBinding().referralInput.requestFocus();
    }

    @Override
    public void showToast(String message) {
        showMessage(message);
    }

    @Override
    public void showDialog(String title, String message) {
        ErrorViewHelper.showMessage(this, title, message);
    }

    @Override
    public void showErrorModel(ErrorModel error) {
        ErrorViewHelper.showError(this, error);
    }

    @Override
    public void showPasswordError() {
        getBinding().phoneInput.setError("Please set Password with min 8 characters");
        getBinding().phoneInput.requestFocus();
    }

    @Override
    public void showPhoneError() {
        getBinding().addressInput.setError("Please key in your phone number");
        getBinding().addressInput.requestFocus();
    }

    @Override
    public void openNearbyUrl() {
        openUrl("https://vms.example/nearby");
    }

    /**
     * With no list received yet the dialog does not exist, so a load is started and the request is
     * remembered instead of showing anything.
     */
    @Override
    public void showCountryDialog() {
        if (countryDialog == null) {
            getViewModel().loadCountries();
            showDialogWhenReady = true;
            return;
        }
        countryDialog.show();
    }

    private void dismissCountryDialog() {
        if (countryDialog != null) {
            countryDialog.dismiss();
        }
    }

    /**
     * Builds a fresh dialog each time a list arrives, replacing any earlier one. The view model
     * also loads the list in onStart, so the dialog usually exists by the time the picker is
     * tapped.
     */
    @Override
    public void showCountryList(List<RegionCountryCode> codes) {
        View dialogView = getLayoutInflater().inflate(R.layout.country_list_layout, null);
        ListView countries = dialogView.findViewById(R.id.country_list);
        EditText search = dialogView.findViewById(R.id.countrySearch);
        countries.setAdapter(new RegionCountryCodeAdapter(this, codes));
        addSearchWatcher(search, countries);
        countryDialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.signup_countrycodelist_searchcountry_hint)).setView(dialogView)
                .setNegativeButton(getString(android.R.string.cancel), null)
                .create();
        setCountryItemClickListener(countries);
        if (showDialogWhenReady) {
            showDialogWhenReady = false;
            countryDialog.show();
        }
    }

    /**
     * Called on every submission that passes the earlier checks; only an unchecked box leads to
     * the alert.
     */
    @Override
    public void showPdpaUnchecked(boolean isPdpaChecked) {
        if (!isPdpaChecked){
            AlertDialogHelper.showAlert(this, "", getString(R.string.Signup_untick_pdpa_error_message), getString(android.R.string.ok),null);
        }
    }

    /**
     * Reports RESULT_OK to the caller before closing.
     */
    @Override
    public void finishSuccess() {
        setResult(RESULT_OK);
        finish();
    }

}
