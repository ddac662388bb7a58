/*
 * Use case that sends a multipart request part to the repository's order lookup and returns its
 * suspend result unchanged.
 */
package app.usecase;

import base.AddressUseCaseCalls;
import app.pipeline.Repository;
import app.domain.result.NameResponse;
import kotlin.coroutines.Continuation;
import app.domain.result.NameResponse;

public final class OrderLookupUseCase extends AddressUseCaseCalls<OrderLookupUseCase.Params, NameResponse> {

    public final Repository repository;

    public OrderLookupUseCase(Repository repository) {
        super();
        this.repository = repository;
    }

    @Override
    public Object invoke(Object parameter, Continuation continuation) {
        Params params = (Params) parameter;
        // Only a null Params is rejected; its request field is not checked and is passed on as is.
        if (params == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return repository.lookupOrder(params.request, continuation);
    }

    public static final class Params {
        /**
         * Mutable and not set by any constructor, so it stays null until a caller assigns it.
         */
        public okhttp3.MultipartBody.Part request;
    }
}
