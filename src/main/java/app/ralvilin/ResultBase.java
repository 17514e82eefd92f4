/*
 * An abstract base with no state or methods, extended by SuccessResult and FailureResult.
 */
package app.ralvilin;

public abstract class ResultBase<T> {

  public ResultBase() {
  }
}
