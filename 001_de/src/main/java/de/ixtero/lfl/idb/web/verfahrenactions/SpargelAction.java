/*
 * Drives the Spargel comparison page, whose whole-procedure result is made of four year
 * sub-entries held in the VergleichBean. On each request, execute first seeds any missing
 * sub-entry with a default calculation labelled "Vorschlag LfL". It then handles, in this order:
 * an add request that puts a summary SpargelBerech into the main comparison; a move, edit or
 * remove flag on one sub-entry; and a PDF report request. Otherwise it forwards to "spargel".
 * Calculations are built through ManagerVerfahren, so the two getNewBerech factories are not used
 * here.
 */
package de.ixtero.lfl.idb.web.verfahrenactions;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;
import de.ixtero.lfl.idb.api.beans.SpargelAufwuchsJahrParamIn;
import de.ixtero.lfl.idb.api.beans.SpargelErtragJahrParamIn;
import de.ixtero.lfl.idb.api.beans.SpargelParamIn;
import de.ixtero.lfl.idb.api.beans.SpargelPflanzJahrParamIn;
import de.ixtero.lfl.idb.api.beans.SpargelVorbJahrParamIn;
import de.ixtero.lfl.idb.api.berech.DeckBeitragBerech;
import de.ixtero.lfl.idb.api.berech.SpargelAufwuchsJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelBerech;
import de.ixtero.lfl.idb.api.berech.SpargelErtragJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelPflanzJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelVorbJahrBerech;
import de.ixtero.lfl.idb.web.ManagerVerfahren;
import de.ixtero.lfl.idb.web.beans.FormBean;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;
import de.ixtero.lfl.idb.web.data.ManagerDefaultParams;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

public class SpargelAction extends IdbAction<SpargelParamIn, SpargelBerech> {

	@Override
	public ActionForward execute(final ActionMapping mapping, final ActionForm form,
		final HttpServletRequest request, final HttpServletResponse response) {

		// The form is cast directly, and each branch below checks it for null. With a null form no
		// sub-entries are seeded, and the request ends at the default forward.
		final VergleichBean vgl = (VergleichBean) form;

		if (vgl != null) {
			this.setLocale(request, vgl.getLocale());
		}

		// Adds the Vorb year when there is no sub list yet, or when the list lacks that year. On a
		// fresh comparison, all four blocks fire in order: Vorb, Pflanz, Aufwuchs, Ertrag.
		if (vgl != null && (vgl.getListSpargelSubs() == null || !vgl.getSpargelVorbereitungsJahrDa())) {
			final SpargelVorbJahrBerech b = (SpargelVorbJahrBerech) ManagerVerfahren.createRechByParamInType(
					(DeckBeitragParamIn) ManagerDefaultParams.getInstance().
						getDeckbeitragParamInForClass(SpargelVorbJahrParamIn.class, false, null, null).clone());

			b.setLocale(vgl.getLocale());
			// Marks the entry as the default proposal. The edit branch later recognises this exact
			// label and clears it.
			b.getParam().setBezeichnung("Vorschlag LfL");

			final VergleichEintrag e = new VergleichEintrag((DeckBeitragBerech) b);
			// The Vorb entry is the only one that also sets KonkretAufFeld, to 1. The later
			// entries set only KonkretJahre.
			e.setKonkretJahre(1d);
			e.setKonkretAufFeld(1d);

			vgl.addToLists(e);
		}

		if (vgl != null && (vgl.getListSpargelSubs() == null || !vgl.getSpargelPflanzJahrDa())) {
			final SpargelPflanzJahrBerech b = (SpargelPflanzJahrBerech) ManagerVerfahren.createRechByParamInType(
					(DeckBeitragParamIn) ManagerDefaultParams.getInstance().
						getDeckbeitragParamInForClass(SpargelPflanzJahrParamIn.class, false, null, null).clone());

			b.setLocale(vgl.getLocale());
			b.getParam().setBezeichnung("Vorschlag LfL");

			final VergleichEintrag e = new VergleichEintrag((DeckBeitragBerech) b);
			// Both the Pflanz and Aufwuchs years count once.
			e.setKonkretJahre(1d);

			vgl.addToLists(e);
		}

		if (vgl != null && (vgl.getListSpargelSubs() == null || !vgl.getSpargelAufwuchsJahrDa())) {
			final SpargelAufwuchsJahrBerech b = (SpargelAufwuchsJahrBerech) ManagerVerfahren.createRechByParamInType(
					(DeckBeitragParamIn) ManagerDefaultParams.getInstance().
						getDeckbeitragParamInForClass(SpargelAufwuchsJahrParamIn.class, false, null, null).clone());

			b.setLocale(vgl.getLocale());
			b.getParam().setBezeichnung("Vorschlag LfL");

			final VergleichEintrag e = new VergleichEintrag((DeckBeitragBerech) b);
			e.setKonkretJahre(1d);

			vgl.addToLists(e);
		}

		if (vgl != null && (vgl.getListSpargelSubs() == null || !vgl.getSpargelErtragJahrDa())) {
			final SpargelErtragJahrBerech b = (SpargelErtragJahrBerech) ManagerVerfahren.createRechByParamInType(
					(DeckBeitragParamIn) ManagerDefaultParams.getInstance().
						getDeckbeitragParamInForClass(SpargelErtragJahrParamIn.class, false, null, null).clone());

			b.setLocale(vgl.getLocale());
			b.getParam().setBezeichnung("Vorschlag LfL");

			final VergleichEintrag e = new VergleichEintrag((DeckBeitragBerech) b);
			// The Ertrag year counts five times. Across the four defaults this gives 1+1+1+5 = 8
			// years in total.
			e.setKonkretJahre(5d);

			vgl.addToLists(e);
		}


		// The flag is cleared first, so the summary entry is added only once for this request. The
		// SpargelParamIn defaults are then overwritten with the comparison's Spargel averages and
		// the brutto/netto setting before the calculation is created.
		if (vgl != null && vgl.isAddSpargelAction()) {
			vgl.setAddSpargelAction(false);
			final SpargelParamIn param = ManagerDefaultParams.getInstance().
				getDeckbeitragParamInForClass(SpargelParamIn.class, false, null, null).clone();

			param.setDeckungsBeitragEffektiv(vgl.getSpargelDeckbeitragAvg());
			param.setSumVarEinnahmen(vgl.getSpargelMarkleistungAvg());
			param.setSumVarKosten(vgl.getSpargelVarKostenAvg());
			param.setMwstAnzeigeKz(vgl.getSpargelBruttoOderNetto());

			final SpargelBerech rech = (SpargelBerech) ManagerVerfahren
					.createRechByParamInType((DeckBeitragParamIn) param);

			// The summary entry goes into the main comparison lists, and the user is sent to the
			// "vergleiche" view instead of staying on the Spargel page.
			vgl.addToLists(new VergleichEintrag((DeckBeitragBerech) rech));
			return mapping.findForward("vergleiche");

		} else if (vgl != null && vgl.getListSpargelSubs() != null) {

			// Clears the last import error before a sub-entry action is processed.
			vgl.setFehlerLastEinlesen(null);

			VergleichEintrag bearbeitDas = null;
			int indexFound = -1;

			// Finds the first sub-entry with any action flag set and stops there. If several
			// entries carry flags, only the earliest one is handled in this request.
			for (int i = 0; i != vgl.getListSpargelSubs().size(); i++) {
				if (vgl.getListSpargelSubs().get(i).isGoUp()
						|| vgl.getListSpargelSubs().get(i).isGoDown()
						|| vgl.getListSpargelSubs().get(i).isEditclone()
						|| vgl.getListSpargelSubs().get(i).isRemove())
				{
					bearbeitDas = vgl.getListSpargelSubs().get(i);
					indexFound = i;
					break;
				}
			}

			if (bearbeitDas != null) {
				if (bearbeitDas.isRemove()) {
					vgl.removeFromLists(bearbeitDas);
					return mapping.findForward(this.getDefaultForward());

				} else if (bearbeitDas.isEditclone()) {

					// Flags are cleared before the entry's calculation is copied, so the edit is
					// not triggered again.
					bearbeitDas.clearActionFlags();
					vgl.setRealAction(null);

					// Reuses the session's "formBean", or stores a new one, so the editing page
					// can find the cloned calculation under that attribute.
					FormBean fb = (FormBean) request.getSession().getAttribute("formBean");
					if (fb == null) {
						fb = new FormBean();
						request.getSession().setAttribute("formBean", fb);
					}

					fb.setRech(bearbeitDas.getRech().clone());
					fb.getRech().getParam().setLocale(vgl.getLocale());
					// The default label is blanked, so a user's edited copy does not keep the
					// "Vorschlag LfL" name.
					if (fb.getRech().getParam().getBezeichnung() != null &&
							fb.getRech().getParam().getBezeichnung().equalsIgnoreCase("Vorschlag LfL")) {
						fb.getRech().getParam().setBezeichnung("");
					}
					fb.setRealAction(null);

					// The target page is derived from the entry's parameter class. A name such as
					// "spargelertragjahr" becomes the path "/spargelertragjahr.html". With no
					// name, the user falls back to "vergleiche".
					final String lowerCaseVerfahrensName = ManagerVerfahren
							.getForwardNameForParamInClass(bearbeitDas.getRech().getParam().getClass());

					if (lowerCaseVerfahrensName != null) {
						final ActionForward a = new ActionForward();
						a.setPath(new StringBuilder("/").append(lowerCaseVerfahrensName).append(".html").toString());
						return a;
					} else {
						return mapping.findForward("vergleiche");
					}

				} else if (bearbeitDas.isGoUp() && indexFound > 0) {
					// Moves the entry up one place, for example from index 2 to index 1. At index
					// 0 nothing moves.
					vgl.getListSpargelSubs().remove(bearbeitDas);
					vgl.getListSpargelSubs().add(indexFound - 1, bearbeitDas);
				}
				// This is a separate if, not an else. A down move needs a following entry: in a
				// list of 4, an entry at index 3 stays put.
				if (bearbeitDas.isGoDown() && indexFound < (vgl.getListSpargelSubs().size() - 1)) {
					vgl.getListSpargelSubs().remove(bearbeitDas);
					vgl.getListSpargelSubs().add(indexFound + 1, bearbeitDas);
				}
				// Clears the flags after a move, or after a move that was refused at a list edge,
				// so the next request does not repeat it.
				bearbeitDas.clearActionFlags();
				return mapping.findForward(this.getDefaultForward());
			}
		}

		// The "pdffo" action resets the response and clears realAction before the report is
		// written. Returning null is how a Struts action signals that it has produced the response
		// itself.
		if (vgl != null && vgl.getRealAction() != null && vgl.getRealAction().equalsIgnoreCase("pdffo")) {
			response.reset();
			vgl.setRealAction(null);
			this.createReportByXslFo(request, response);
			return null;
		}

		try {
			request.setCharacterEncoding("UTF-8");
		} catch (final UnsupportedEncodingException e) {
			// kommt nicht vor, kann getrost ignoriert werden
		}
		return mapping.findForward(this.getDefaultForward());
	}

	@Override
	protected Class<SpargelBerech> getBerechType() {
		return SpargelBerech.class;
	}

	@Override
	protected String getDefaultForward() {
		return "spargel";
	}

	/**
	 * Spargel calculations are created in execute through ManagerVerfahren, so this factory
	 * returns null.
	 */
	@Override
	protected SpargelBerech getNewBerech(final VergleichBean vgl, final FormBean<?, ?> formBean) {
		return null;
	}

	@Override
	protected SpargelBerech getNewBerech(final SpargelParamIn param) {
		// This factory also returns null, for the same reason: entries come from
		// createRechByParamInType.
		return null;
	}
}
