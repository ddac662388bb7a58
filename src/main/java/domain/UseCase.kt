/*
 * Every caller form funnels into execute, which calls the subclass's untyped invoke and casts its
 * result to ResponseHandle<Failure, Type>.
 */
package domain

import app.failure.Failure
import app.result.ResponseHandle

/**
 * A use case subclass does its work in [invoke] (written in Java: params and a Continuation, returns
 * the repository's result). Callers use [execute], `useCase(params)`, [run], [load] or [update].
 */
abstract class UseCase<Params, Type> {
    abstract suspend fun invoke(params: Any?): Any?

    @Suppress("UNCHECKED_CAST")
    suspend fun execute(params: Params? = null): ResponseHandle<Failure, Type> =
        invoke(params as Any?) as ResponseHandle<Failure, Type>

    /**
     * The typed operator invoke and the abstract invoke(Any?) erase to the same JVM signature, so
     * this one is named call on the JVM.
     */
    @JvmName("call")
    suspend operator fun invoke(params: Params? = null): ResponseHandle<Failure, Type> = execute(params)

    suspend fun run(params: Params? = null): ResponseHandle<Failure, Type> = execute(params)

    suspend fun load(params: Params): ResponseHandle<Failure, Type> = execute(params)

    suspend fun update(params: Params): ResponseHandle<Failure, Type> = execute(params)
}
