/*
 * Single-method contract through which a processor acts on a request's servlet response.
 */
package de.ixtero.lfl.basis.web.layout.core.application.http;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

public interface IHttpProcessor
{
	public void process(HttpServletRequest httpServletReq, HttpServletResponse httpServletResp);
}
