package de.ixtero.lfl.basis.web.layout.core.application.http;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Applies per-request HTTP handling to the response.
 */
public interface IHttpProcessor
{
	public void process(HttpServletRequest httpServletReq, HttpServletResponse httpServletResp);
}
