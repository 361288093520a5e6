/*
 * Sets the caching and robots response headers according to two Configuration switches; one shared
 * instance serves all requests and keeps no state of its own.
 */
package de.ixtero.lfl.basis.web.layout.core.application.http;

import de.ixtero.lfl.basis.web.layout.core.Configuration;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

/**
 * Sets the no-cache headers (http.nocache) and the robots header (http.norobots).
 */
public class NoCacheAndRobotsProcessor implements IHttpProcessor
{
	private static final NoCacheAndRobotsProcessor instance = new NoCacheAndRobotsProcessor();

	public static final NoCacheAndRobotsProcessor getInstance()
	{
		return instance;
	}

	/**
	 * Protected rather than private, so subclasses can exist while getInstance hands out the
	 * shared instance.
	 */
	protected NoCacheAndRobotsProcessor()
	{
	}

	@Override
	public void process(HttpServletRequest httpServletReq, HttpServletResponse httpServletResp)
	{
		final Configuration config = Configuration.getInstance();

		if (config.isHttpNoCache())
		{
			httpServletResp.setHeader("Cache-Control", "no-cache, no-store");
			httpServletResp.setHeader("Pragma", "no-cache");
			httpServletResp.setDateHeader("Expires", 0);
		}

		if (config.isHttpNoRobots())
		{
			httpServletResp.setHeader("X-Robots-Tag", "noindex, nofollow, noarchive");
		}
	}

}
