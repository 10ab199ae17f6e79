/*
 * Registers a push notification token for the current user through
 * ApiRepository.registerNotifications. The token comes from execute and is kept in a field, while
 * the uid is read from the injected UserSession inside createObservable, so it is the session's
 * uid at the time the request is built.
 */
package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.NotificationToken;
import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.network.ApiUseCase;
import com.solsalia.phinonic.util.UserSession;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Calls registerNotifications for the session's uid with the stored token.
 */
public class NotificationTokenTask extends ApiUseCase<Object> {

    private UserSession session;

    private NotificationToken notificationToken;

    @Inject
    public NotificationTokenTask(ApiRepository repository, UserSession session) {
        super(repository);
        this.session = session;
    }

    @Override
    protected Observable<ApiResponseModel<Object>> createObservable() {
        return repository
                .registerNotifications(session.getUid(), notificationToken);
    }

    public <O extends Disposable & Observer<ApiResponseModel<Object>>> void execute(
            NotificationToken notificationToken, O observable) {
        // Stored first because createObservable reads it once super.execute starts the request; a
        // later execute overwrites it.
        this.notificationToken = notificationToken;
        super.execute(observable);
    }
}
