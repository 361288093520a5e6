/*
 * Grants privileged access on the bean: requests whose server name contains "bybn" or "bayern" or
 * equals "localhost" get it automatically, others need a PIN accepted by ManagerPins.login. After
 * success the user goes to "indexDbPlus" when getListAll() has entries, else to
 * "gespeicherteVerfahren". A missing or rejected PIN shows "loginDbPlus" again, with an error text
 * where one applies.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.data.ManagerPins;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This action handles the PIN login for privileged access.
 *
 */
public class LoginDbPlusAction extends Action
{
    @Override
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
    {
        try
        {
            request.setCharacterEncoding("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // do nothing
        }
        VergleichBean vgl = (VergleichBean)form;
        if (vgl != null)
        {
            this.setLocale(request, vgl.getLocale());
        }

        // A bean that is already privileged skips the host rule and goes straight to PIN handling.
        if (!vgl.isPrivilegedAccess())
        {
            // Checks the host the request was addressed to; "localhost" is compared ignoring case,
            // the other two are case-sensitive substrings.
            if (request.getServerName().contains("bybn") ||
                request.getServerName().equalsIgnoreCase("localhost") ||
                request.getServerName().contains("bayern"))
            {
                vgl.setPrivilegedAccess(true);
                // The auto flag marks access granted by the host rule; a PIN login sets it back to
                // false.
                vgl.setAutoPrivilegedAccess(true);

                if (vgl.getListAll() != null && !vgl.getListAll().isEmpty())
                {
                    return (mapping.findForward("indexDbPlus"));
                }
                else
                {
                    return (mapping.findForward("gespeicherteVerfahren"));
                }
            }
        }

        // Clears any earlier error so only this request's outcome is shown.
        vgl.setLoginError(null);
        if (vgl.getLoginPin() == null || vgl.getLoginPin().length() == 0)
        {
            // The error is set only when the submit carried realAction "login"; a plain visit
            // without a PIN just shows the form.
            if (vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("login"))
            {
                vgl.setLoginError("Keine PIN eingegeben");
            }
            vgl.setRealAction(null);
            return (mapping.findForward("loginDbPlus"));
        }
        else
        {
            vgl.setRealAction(null);
            // realAction is already cleared before the PIN is checked, so both outcomes leave it
            // null.
            if (ManagerPins.getInstance().login(vgl.getLoginPin()))
            {
                vgl.setPrivilegedAccess(true);
                vgl.setAutoPrivilegedAccess(false);

                if (vgl.getListAll() != null && !vgl.getListAll().isEmpty())
                {
                    return (mapping.findForward("indexDbPlus"));
                }
                else
                {
                    return (mapping.findForward("gespeicherteVerfahren"));
                }
            }
            else
            {
                // The rejected PIN is left on the bean; only the error text changes.
                vgl.setLoginError("Ungültige PIN eingegeben");
                return (mapping.findForward("loginDbPlus"));
            }
        }
    }
}
