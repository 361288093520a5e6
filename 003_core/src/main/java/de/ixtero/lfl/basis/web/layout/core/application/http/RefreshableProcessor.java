/*
 * Adds a Refresh header on top of the no-cache processor's handling. The superclass runs first.
 * The thread-state check may then set the configured seconds, and a positive fixed time set
 * afterwards replaces that value, because setIntHeader overwrites the header.
 */
package de.ixtero.lfl.basis.web.layout.core.application.http;

import de.ixtero.lfl.basis.web.layout.core.Configuration;
import de.ixtero.lfl.basis.web.layout.core.application.session.ThreadState;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

class RefreshableProcessor extends NoCacheAndRobotsProcessor
{

	private int refreshTimeInSec = -1;

	private boolean lookForThreadState = false;

	public RefreshableProcessor(boolean lookForThreadState)
	{
		this.lookForThreadState = lookForThreadState;
	}

	public RefreshableProcessor(int refreshTimeInSec)
	{
		this.refreshTimeInSec = refreshTimeInSec;
	}

	public RefreshableProcessor(boolean lookForThreadState, int refreshTimeInSec)
	{
		this.lookForThreadState = lookForThreadState;
		this.refreshTimeInSec = refreshTimeInSec;
	}

	@Override
	public void process(HttpServletRequest httpServletReq, HttpServletResponse httpServletResp)
	{
		super.process(httpServletReq, httpServletResp);

		// The thread state is read from the request only when this flag is on, and the header is
		// set only while that state reports work.
		if (lookForThreadState)
		{
			ThreadState threadStatus = ThreadState.fromRequest(httpServletReq);

			if (threadStatus.isWorking())
			{
				httpServletResp.setIntHeader("Refresh", Configuration.getInstance().getRefreshSec());
			}
		}

		// A value of 0 or below leaves any header already set untouched.
		if (refreshTimeInSec > 0)
		{
			httpServletResp.setIntHeader("Refresh", refreshTimeInSec);
		}
	}

}
