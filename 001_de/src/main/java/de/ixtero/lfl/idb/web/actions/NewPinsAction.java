/*
 * Creates PINs on request: when the form's count is positive, ManagerPins generates that many PINs
 * and their MD5 forms, both stored on the bean, and the "newPins" page is shown. A count of zero
 * or less shows the page without generating anything.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.NewPinsBean;
import de.ixtero.lfl.idb.web.data.ManagerPins;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class NewPinsAction extends Action
{
    @Override
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response)
    {
        NewPinsBean bean = (NewPinsBean)form;
        // With a count of zero or less, PINs left on the bean from an earlier request are not
        // cleared and are shown again.
        if (bean.getAnzahl() > 0)
        {
            bean.setNewPins(ManagerPins.getInstance().createNewPins(bean.getAnzahl()));
            bean.setNewMd5(ManagerPins.getInstance().convertPinsToMd5(bean.getNewPins()));
        }
        try
        {
            request.setCharacterEncoding("UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            // do nothing
        }
        return (mapping.findForward("newPins"));
    }
}
