/*
 * Controls the Fruchtfolge page by reordering the bean's
 * getListMarktfruchtbauUndFutterNoGruenland() list: the first entry flagged goUp or goDown trades
 * places with its neighbour, its flags are cleared and the page is shown again. Requests without a
 * flagged entry go on to the "pdffo" check, which always permits a PDF, or else to the
 * "fruchtfolge" forward.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * This action is used to generate the "Fruchtfolge" page.
 */
public class FruchtFolgeAction extends BaseVergleichAction
{
    /**
     * Overrides the base execute entirely; it repeats the base PDF branch and calls
     * createReportByXslFo itself.
     */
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

        if ((vgl != null) && (vgl.getListMarktfruchtbauUndFutterNoGruenland() != null))
        {
            VergleichEintrag bearbeitDas = null;
            int indexFound = -1;
            // Ends at the first flagged entry, so a single move happens per request; i is kept
            // because remove and add below work by position.
            for (int i = 0; i != vgl.getListMarktfruchtbauUndFutterNoGruenland().size(); i++)
            {
                if ((vgl.getListMarktfruchtbauUndFutterNoGruenland().get(i).isGoUp()) ||
                    (vgl.getListMarktfruchtbauUndFutterNoGruenland().get(i).isGoDown()))
                {
                    bearbeitDas = vgl.getListMarktfruchtbauUndFutterNoGruenland().get(i);
                    indexFound = i;
                    break;
                }
            }
            if (bearbeitDas != null)
            {
                // Example: goUp on index 3 removes the entry and inserts it at 2, pushing the
                // former index-2 entry to 3; goUp on index 0 is ignored.
                if (bearbeitDas.isGoUp() && indexFound > 0)
                {
                    vgl.getListMarktfruchtbauUndFutterNoGruenland().remove(bearbeitDas);
                    vgl.getListMarktfruchtbauUndFutterNoGruenland().add(indexFound - 1, bearbeitDas);
                }
                // The size is unchanged by remove and add, so this bound is the last index; goDown
                // on the last entry moves nothing.
                if (bearbeitDas.isGoDown() && indexFound < vgl.getListMarktfruchtbauUndFutterNoGruenland().size() - 1)
                {
                    vgl.getListMarktfruchtbauUndFutterNoGruenland().remove(bearbeitDas);
                    vgl.getListMarktfruchtbauUndFutterNoGruenland().add(indexFound + 1, bearbeitDas);
                }
                // Flags are cleared even at a list edge where no move happened, so the request is
                // not repeated on the next submit.
                bearbeitDas.clearActionFlags();
                return (mapping.findForward("fruchtfolge"));
            }
        }

        if (vgl.getRealAction() != null &&
            vgl.getRealAction().equalsIgnoreCase("pdffo"))
        {
            // Clears the response before the include so the PDF starts on an empty reply.
            response.reset();
            vgl.setRealAction(null);

            if (isCanMakePdf(vgl))
            {
                createReportByXslFo(request, response);
            }
            vgl.setRealAction(null);
            return null;
        }
        else
        {
            // Used when the list is null, nothing is flagged and no PDF is asked for.
            return (mapping.findForward("fruchtfolge"));
        }
    }

    @Override
    protected String getLowerCaseName()
    {
        return "fruchtfolge";
    }

    @Override
    protected String getUpperCaseName()
    {
        return "FruchtFolge";
    }

    @Override
    protected boolean isCanMakePdf(VergleichBean vgl)
    {
        return true;
    }
}
