// Stand-in for the in-app billing result (not the real library): the response and message that
// IabException carries.
package com.AlriVo;

public class IabResult {

	int mResponse;
	String mMessage;

	public IabResult(int response, String message) {
		mResponse = response;
		mMessage = message;
	}

	public String getMessage() {
		return mMessage;
	}
}
