/*
 * Always forwards to "grenzpachtpreis" without reading the form or request, so the displayed page
 * is set only by the Struts mapping.
 */
package de.ixtero.lfl.idb.web.actions;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Grenzpachtpreis page action
 * ===========================
 */
public class GrenzPachtPreisAction extends Action
{
    @Override
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
    {
        // No locale or character encoding is set here, unlike the comparison actions.
        return (mapping.findForward("grenzpachtpreis"));
    }
}
