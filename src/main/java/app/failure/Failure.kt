package app.failure

/** Why a remote call gave no data. */
sealed class Failure {
    /** The device is offline or the server could not be reached. */
    object NetworkConnection : Failure()

    /** The server answered with a non-2xx status or an unreadable body. */
    object ServerError : Failure()
}
