/*
 * Use case that runs the repository's fetch-all call as a suspend function, passing the
 * continuation straight through so the result or suspension comes directly from the repository.
 */
package app.usecase;

import base.AddressUseCaseCalls;
import app.pipeline.Repository;
import app.domain.result.EmptyResponse;
import kotlin.coroutines.Continuation;

public final class FetchAllUseCase extends AddressUseCaseCalls<Void, EmptyResponse> {

    public final Repository repository;

    public FetchAllUseCase(Repository repository) {
        super();
        this.repository = repository;
    }

    // Takes no parameters; the argument is ignored
    @Override
    public Object invoke(Object parameter, Continuation continuation) {
        return this.repository.fetchAll(continuation);
    }
}
