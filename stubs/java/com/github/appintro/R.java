// Stand-in for AppIntro's R (the library is not served here): only the id class the app reads (R.id.content).
package com.github.appintro;

public final class R {
    public static final class id extends com.quatetra.app.R.id {}
}
