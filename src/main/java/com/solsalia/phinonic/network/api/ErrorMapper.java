/*
 * Turns failures into ErrorModel objects: server-reported errors keep their code and message, and
 * one specific code also posts an event on the RxBus; thrown exceptions are reported to
 * Crashlytics and replaced by a generic localized message.
 */
package com.solsalia.phinonic.network.api;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.solsalia.phinonic.app.R;
import com.solsalia.phinonic.base.BaseModel;
import com.solsalia.phinonic.model.ErrorModel;
import com.solsalia.phinonic.network.ApiResponseModel;
import com.solsalia.phinonic.util.RxBus;

import javax.inject.Inject;

public class ErrorMapper {
    private Context context;
    private ObjectMapper objectMapper;
    private RxBus eventBus;

    @Inject
    public ErrorMapper(ObjectMapper objectMapper, Context context, RxBus eventBus) {
        this.objectMapper = objectMapper;
        this.context = context;
        this.eventBus = eventBus;
    }

    public ErrorModel mapApiError(ApiResponseModel response) {
        ErrorModel errorModel = new ErrorModel();
        String code = response.getCode();

        // Calling equals on the literal avoids a null-pointer error when the response has no code;
        // a matching code posts a bare BaseModel to RxBus subscribers, and the error is still
        // built and returned as usual.
        if ("0021".equals(code)) {
            eventBus.post(new BaseModel());
        }

        errorModel.setCode(code);
        errorModel.setMessage(response.getMessage());

        return errorModel;
    }

    public ErrorModel mapThrowable(Throwable e) {
        // Crashlytics and generic error message
        FirebaseCrashlytics.getInstance().recordException(e);
        // The exception's own text is dropped, so the user only ever sees the generic string.
        return new ErrorModel(context.getString(R.string.generic_unexpected_error));
    }
}
