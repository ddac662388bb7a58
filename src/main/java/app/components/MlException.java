package app.components;

import n7.d_2;

import x4.a_2;

public class MlException extends d_2
{

    public MlException(String message, int code, Throwable cause)
    {
        super(message, cause);
        // These checks run after super. An empty message or code 0 fails here.
        a_2.g(message, "Provided message must not be empty.");
        a_2.c(0 != code, "A FirebaseMLException should never be thrown for OK");
    }
}
