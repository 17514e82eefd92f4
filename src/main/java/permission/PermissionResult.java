/*
 * An immutable pair of permission name and outcome that compares by identity, since it has no
 * equals or hashCode. toString gives, for example,
 * "PermissionResult(name=android.permission.CAMERA, state=GRANTED)".
 */
package permission;

/** The result of one permission request. */
public final class PermissionResult {
  public final String name;
  public final Permission.PermissionState state;

  public PermissionResult(String name, Permission.PermissionState state) {
    this.name = name;
    this.state = state;
  }

  @Override
  public String toString() {
    return "PermissionResult(name=" + name + ", state=" + state + ")";
  }
}
