/*
 * Use case that asks AuthRepository to unregister a notification token for the session's user.
 * createObservable reads the token from a field, so execute stores the token first and only then
 * hands over to the base execute. The uid and auth token are read from the session each time the
 * observable is built.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.NotificationToken;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.network.ApiUseCase;
import com.solsalia.phinonic.network.AuthRepository;
import com.solsalia.phinonic.util.UserSession;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Calls unregisterNotifications for the session's uid with the stored token, passing the
 * session's token as the auth header.
 */
public class NotificationTokenUpdater extends ApiUseCase<Object> {

    private AuthRepository api;

    private UserSession session;

    /**
     * Holds the token from the latest execute call, and each later call replaces it.
     */
    private NotificationToken notificationToken;

    @Inject
    public NotificationTokenUpdater(AuthRepository api, UserSession session) {
        this.api = api;
        this.session = session;
    }

    @Override
    protected Observable<ApiResponseModel<Object>> createObservable() {
        // The session's uid and token are read here, when the observable is built, so they reflect
        // the session at that moment.
        return api.unregisterNotifications(session.getUid(), notificationToken, session.getToken());
    }

    /**
     * O must be both an Observer of the reply and a Disposable, so one object receives the result
     * and can also be cancelled.
     */
    public <O extends Disposable & Observer<ApiResponseModel<Object>>> void execute(
            NotificationToken notificationToken, O observable) {
        this.notificationToken = notificationToken;
        super.execute(observable);
    }
}
