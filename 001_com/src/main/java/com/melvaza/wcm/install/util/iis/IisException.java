/*
 * Checked exception for IIS configuration failures, wrapping appcmd, XML parsing and
 * path-validation errors.
 */
package com.melvaza.wcm.install.util.iis;

public class IisException extends Exception
{
	private static final long serialVersionUID = 3911176167246997040L;
	
	public IisException()
	{
		super();
	}

	public IisException(Exception e) 
	{
		super(e);
	}

	public IisException(String msg) 
	{
		super(msg);
	}
	
	public IisException(String msg, Exception e)
	{
		super(msg, e);
	}
}
