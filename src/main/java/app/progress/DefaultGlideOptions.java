/*
 * Declares a final RequestOptions subtype that adds no members of its own.
 */
package app.progress;

public final class DefaultGlideOptions extends com.bumptech.glide.request.RequestOptions {
}
