package com.AlriVo;

/**
 * Exception thrown when something went wrong with in-app billing.
 * An IabException has an associated IabResult (an error).
 */
public class IabException extends Exception 
{
    IabResult mResult;

    public IabException(IabResult r)
    {
    	// With no underlying cause.
    	this(r, null);
    }

    public IabException(int response, String message)
    {
    	this(new IabResult(response, message));
    }

    public IabException(IabResult r, Exception cause)
    {
    	// The result must not be null, since its message is read here.
    	super(r.getMessage(),cause);
    	mResult = r;
    }

    public IabException(int response, String message, Exception cause)
    {
    	this(new IabResult(response, message), cause);
    }

    /** Returns the IAB Result (error) that this exception signals. */
    public IabResult getResult() { return mResult; }
}
