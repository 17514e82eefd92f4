/*
 * A non-instantiable holder whose only content is the enum of request outcomes.
 */
package permission;

/** A runtime permission request's outcome kinds. */
public final class Permission {
  private Permission() {}

  /** GRANTED; DENIED (the rationale may be shown); DENIED_NOT_SHOWN (denied for good). */
  public enum PermissionState {
    GRANTED,
    DENIED,
    DENIED_NOT_SHOWN
  }
}
