package com.solsalia.phinonic.mvvm;

import com.solsalia.phinonic.model.ErrorModel;

/**
 * What every screen offers its view model for telling the user about messages and errors.
 */
public interface ErrorView {

    void showToast(String message);

    void showDialog(String title, String message);

    void showErrorModel(ErrorModel errorModel);

    /**
     * checkNetwork never calls this; view models call it after a false result.
     */
    void showNoInternet();
}
