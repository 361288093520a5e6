/*
 * Struts action for the next Umstellungsplaner step. It sets UTF-8 request decoding, applies the
 * bean's locale and puts the VergleichBean into Umstellungsplaner mode. The inherited
 * doActionOnEintrag then handles any entry click before the "umstellungsplanerweiterzudeckbeitr"
 * forward is used.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UmstellungsPlanerWeiterZuDeckbeitrAction extends UmstellungsPlanerOverviewAction {

    @Override
    public ActionForward execute (ActionMapping mapping,
                                  ActionForm form,
                                  HttpServletRequest request,
                                  HttpServletResponse response
    ) {
        try {
            request.setCharacterEncoding("UTF-8");
        }
        catch (UnsupportedEncodingException e) {
        }

        VergleichBean vgl = (VergleichBean) form;
        setLocale(request, vgl.getLocale());
        vgl.setUmstellungsplaner(true);
        // aktuell bearbeitet werdende Verfahren gemäß Klick merken
        ActionForward vielleicht = doActionOnEintrag(mapping, form, request, response, vgl);
        // A non-null forward means the entry handler has already chosen a page, so it replaces the
        // normal next step.
        if (vielleicht != null) {
            return vielleicht;
        }


        return mapping.findForward("umstellungsplanerweiterzudeckbeitr");
    }

}
