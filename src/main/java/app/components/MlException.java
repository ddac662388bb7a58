/*
 * An exception that keeps a message and a cause, and refuses an empty message or a zero code when
 * it is built.
 */
package app.components;

import com.google.firebase.FirebaseException;

import com.google.android.gms.common.internal.Preconditions;

public class MlException extends FirebaseException
{

    public MlException(String message, int code, Throwable cause)
    {
        super(message, cause);
        Preconditions.checkNotEmpty(message, "Provided message must not be empty.");
        // The code is only checked here: it is not passed to super or stored.
        Preconditions.checkArgument(0 != code, "A FirebaseMLException should never be thrown for OK");
    }
}
