/*
 * A stateless singleton: the private constructor leaves INSTANCE as the only object, and it has no
 * methods.
 */
package ads;

/**
 * The ad delegate factory the application serves as "system-service-ad-delegate-factory". Ads are
 * not shown, so it makes no delegates.
 */
public final class AdDelegateFactory {
  public static final AdDelegateFactory INSTANCE = new AdDelegateFactory();

  private AdDelegateFactory() {}
}
