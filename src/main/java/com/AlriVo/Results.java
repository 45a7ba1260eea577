/*
 * Holds one result entry: who, a time as a long, and a date string.
 */
package com.AlriVo;

public class Results {

	public String Who;
	public long Time;
	public String Date;
}
