package com.solsalia.phinonic.network.notification;

import com.solsalia.phinonic.model.NotificationToken;
import com.solsalia.phinonic.network.ApiRepository;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.network.ApiUseCase;
import com.solsalia.phinonic.util.UserSession;

import g.a.l_2;
import g.a.o;
import g.a.u.b_2;

import javax.inject.Inject;

/**
 * Calls unregisterNotifications for the session's uid with the stored token.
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
    protected l_2<ApiResponseModel<Object>> createObservable() {
        // The uid is read from the session when the observable is built.
        return repository
                .unregisterNotifications(session.getUid(), notificationToken);
    }

    /**
     * The token is stored before super.execute so that createObservable uses it.
     */
    public <O extends b_2 & o<ApiResponseModel<Object>>> void execute(
            NotificationToken notificationToken, O observable) {
        this.notificationToken = notificationToken;
        super.execute(observable);
    }
}
