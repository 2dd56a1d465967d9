package true_.caller.id.dialer.call;

public final class PositionIds {
    public static final int callerinfoPos = 2131623936;
    public static final int positionValues = 2131623937;
}
