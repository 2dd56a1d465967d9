/*
 * An empty public class with no members or behaviour.
 */
package true_.caller.id.dialer.call;

public class Placeholder {
	
}
