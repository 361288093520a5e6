/*
 * Handles the Umstellungsplaner Deckbeitr page and, before routing, applies defaults to one side's
 * entries when requested. The UmstellBean carries two flags, Ist and Ziel, and a flag equal to 1
 * selects the matching list. If both flags are 1, the Ziel list wins because it is checked second.
 * Both flags are reset to 0 before VergleichBean.applyDefaultsToBerech runs on every entry's Rech.
 * realAction then chooses between umstellungsplanerweiterzugrobfutter and
 * umstellungsplanerdeckbeitr.
 */
package de.ixtero.lfl.idb.web.actions;

import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;
import java.util.List;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class UmstellungsPlanerDeckbeitrAction extends BaseVergleichAction
{
	public ActionForward execute(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response)
	{
		try { request.setCharacterEncoding("UTF-8"); } catch (UnsupportedEncodingException e) {}

		VergleichBean vgl = (VergleichBean) form;

		if (vgl!=null) {
			setLocale(request, vgl.getLocale());
		}
		
		vgl.setUmstellungsplaner(true);
		
		
		// Both locals stay null when neither flag is 1, and that skips the whole apply step.
		List<VergleichEintrag> applyToList = null;
		Boolean applyToIst = null;
		
		// Integer.valueOf(1).equals treats a null flag as not set rather than failing on unboxing.
		if (Integer.valueOf(1).equals(vgl.getUmstellBean().getApplyDefaultsToVerfahrenFlagIst()))
		{
			applyToList = vgl.getUmstellBean().getListIstBetrieb();
			applyToIst = true;
		}
		if (Integer.valueOf(1).equals(vgl.getUmstellBean().getApplyDefaultsToVerfahrenFlagZiel()))
		{
			applyToList = vgl.getUmstellBean().getListZielBetrieb();
			applyToIst = false;
		}
		
		if (applyToList != null)
		{
			// Both flags are reset, not just the selected one, so the defaults are not applied
			// again while the flags stay 0.
			vgl.getUmstellBean().setApplyDefaultsToVerfahrenFlagIst(0);
			vgl.getUmstellBean().setApplyDefaultsToVerfahrenFlagZiel(0);
			
			for (VergleichEintrag ve : applyToList)
			{
				// applyToIst tells applyDefaultsToBerech which side the entry belongs to: true for
				// the Ist list, false for the Ziel list.
				vgl.applyDefaultsToBerech(applyToIst, ve.getRech());
			}
		}

        if (vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("weiterzugrobfutter"))
        {
            vgl.setRealAction(null);
            return mapping.findForward("umstellungsplanerweiterzugrobfutter");
        }
        else
        {
            return mapping.findForward("umstellungsplanerdeckbeitr");
        }
	}

	@Override
	protected String getLowerCaseName()
	{
		return "umstellungsplanerdeckbeitr";
	}

	@Override
	protected String getUpperCaseName()
	{
		return "UmstellungsPlanerDeckbeitr";
	}

    @Override
    protected boolean isCanMakePdf(VergleichBean vgl)
	{
		return true;
	}

}
