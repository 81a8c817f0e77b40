/*
 * Wraps a string's UTF-8 bytes in an in-memory InputStream, falling back to the platform default
 * charset if that encoding throws; a null string throws NullPointerException.
 */
package com.melvaza.wcm.service.iwovregistry.utils;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

public final class CommonUtils 
{
	private CommonUtils()
	{
		
	}
	
	public static InputStream getStreamFromString(String st)
	{	
		ByteArrayInputStream bis = null;
		try
		{
			bis = new ByteArrayInputStream(st.getBytes("UTF-8"));
		}
		catch(Exception e)
		{
			bis = new ByteArrayInputStream(st.getBytes());
		}
		
		return bis;
	}
	
	
}
