/*
 * Exposes the callerinfoPos and positionValues array resource ids as constants.
 */
package true_.caller.id.dialer.call;

public final class PositionIds {
    public static final int callerinfoPos = R.array.callerinfoPos;
    public static final int positionValues = R.array.positionValues;
}
