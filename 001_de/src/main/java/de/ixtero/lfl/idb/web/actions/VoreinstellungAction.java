/*
 * Struts action for the Voreinstellungen page. After setting UTF-8 decoding and the bean's locale,
 * it drops the calculation held by the session "formBean", the same attribute
 * VergleichAction.doActionOnEintrag fills when an entry is opened for editing. It then forwards to
 * "voreinstellungen".
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import jakarta.servlet.http.HttpSession;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.Action;
import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class VoreinstellungAction extends Action {

    @Override
    public ActionForward execute(ActionMapping mapping,
                                 ActionForm form,
                                 HttpServletRequest request,
                                 HttpServletResponse response) {

        try {
            request.setCharacterEncoding("UTF-8");
        }
        catch (UnsupportedEncodingException e) {
        }

        VergleichBean vgl = (VergleichBean) form;
        setLocale(request, vgl.getLocale());

        HttpSession session = request.getSession();
        FormBean<?, ?> formBean = (FormBean<?, ?>) session.getAttribute("formBean");
        // The FormBean itself stays in the session with a null rech; with no bean or no rech,
        // nothing changes.
        if (formBean != null && formBean.getRech() != null) {
            formBean.setRech(null);
        }
        return mapping.findForward("voreinstellungen");
    }

}
