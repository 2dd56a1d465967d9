/*
 * Declares a final class with no fields or methods.
 */
package true_.caller.id.dialer.call;

public final class EmptyHolder {
}
