/*
 * Holds one compile-time boolean constant, set to true, with no logic.
 */
package true_.caller.id.dialer.call;

public final class FeatureFlags {
    public static final boolean enabled = true;
}
