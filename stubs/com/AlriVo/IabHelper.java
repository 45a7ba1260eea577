// Stand-in for the in-app billing helper (not the real library): PreviousActivity only disposes it.
// Nothing buys anything.
package com.AlriVo;

public class IabHelper {

	public void dispose() {
	}
}
