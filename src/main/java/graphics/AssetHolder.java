/*
 * A global static slot for the AssetManager, readable anywhere; it is null until assigned.
 */
package graphics;

import android.content.res.AssetManager;

/** Holds the application's AssetManager, set once when the application is created. */
public final class AssetHolder {
  public static AssetManager assets;

  private AssetHolder() {}
}
