package app.ralvilin;

/**
 * Why loading a text from a link failed. Sealed, so a switch over the reasons (the insertion
 * page's message for each) covers them all.
 */
public abstract sealed class Reason permits HttpStatusReason, InvalidUrlReason, NoInternetReason, SslErrorReason, TooManyRedirectsReason, UnableToExtractReason, UnknownExtractReason {
}
