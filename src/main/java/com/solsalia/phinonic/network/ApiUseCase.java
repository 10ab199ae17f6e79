/*
 * Narrows RxUseCase to ApiResponseModel streams, so its results suit an ApiObserver subclass.
 */
package com.solsalia.phinonic.network;

public abstract class ApiUseCase<T> extends RxUseCase<ApiResponseModel<T>> {
    public ApiUseCase() {
        super();
    }

    public ApiUseCase(ApiRepository repo) {
        super(repo);
    }
}
