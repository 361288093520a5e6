/*
 * Singleton that chooses the IHttpProcessor for a request. A processor registered in Configuration
 * always wins. Otherwise the case with no thread-state check and no refresh time gets the shared
 * NoCacheAndRobotsProcessor instance, and every other combination gets a new RefreshableProcessor.
 * The shorter overloads pass false and -1 as defaults.
 */
package de.ixtero.lfl.basis.web.layout.core.application.http;

import de.ixtero.lfl.basis.web.layout.core.Configuration;

public class FactoryHttpProcessor
{
	private static final FactoryHttpProcessor instance = new FactoryHttpProcessor();

	public static final FactoryHttpProcessor getInstance()
	{
		return instance;
	}

	private FactoryHttpProcessor()
	{
	}

	public IHttpProcessor getProcessor()
	{
		return getProcessor(false, -1);
	}

	public IHttpProcessor getProcessor(boolean lookForThreadState)
	{
		return getProcessor(lookForThreadState, -1);
	}

	public IHttpProcessor getProcessor(int refreshTimeInSec)
	{
		return getProcessor(false, refreshTimeInSec);
	}

	/**
	 * -1 or any lower value means no refresh time. For example, (false, 0) still takes the
	 * refreshable branch because 0 > -1, but it sets no header.
	 */
	public IHttpProcessor getProcessor(boolean lookForThreadState, int refreshTimeInSec)
	{
		if (Configuration.getInstance().hasHttpProcessor()){
			return Configuration.getInstance().getHttpProcessor();
		} else if (!lookForThreadState && refreshTimeInSec <= -1){
			return getSimpleProcessor();
		} else {
			return getRefreshableProcessor(lookForThreadState, refreshTimeInSec);
		}
	}

	public IHttpProcessor getSimpleProcessor()
	{
		return NoCacheAndRobotsProcessor.getInstance();
	}

	public IHttpProcessor getRefreshableProcessor(boolean lookForThreadState, int refreshTimeInSec)
	{
		return new RefreshableProcessor(lookForThreadState, refreshTimeInSec);
	}

}
