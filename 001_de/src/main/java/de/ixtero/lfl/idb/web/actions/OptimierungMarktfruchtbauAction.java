/*
 * Computes a recommended crop area split for arable farming that maximises total contribution
 * margin within per-entry limits, and stores the result on the VergleichBean form. execute clears
 * earlier results and calls optimizeForGesamtFlaeche once for the available area. If extra leased
 * hectares are given, it calls it a second time for the enlarged area. For each run it sums area
 * and margin into separate bean fields. The optimizer first reserves each entry's minimum area and
 * can check crop rotation limits. It then fills the remaining area greedily in the order
 * Collections.sort gives the DeckOpti list. A realAction value can copy the result into the farm
 * figures or render it as a PDF.
 */
package de.ixtero.lfl.idb.web.actions;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.web.beans.ExtFruchtFolgeLimit;
import de.ixtero.lfl.idb.web.beans.VergleichBean;
import de.ixtero.lfl.idb.web.beans.VergleichEintrag;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * Action zur Optimierung im Marktfruchtbau.
 */
public class OptimierungMarktfruchtbauAction extends BaseVergleichAction {

	@Override
	protected String getLowerCaseName() {
		return "optimierungMarktfruchtbau";
	}

	@Override
	protected String getUpperCaseName() {
		return "OptimierungMarktfruchtbau";
	}
	
	@Override
	protected boolean isCanMakePdf(VergleichBean vgl)
	{
		// PDF output is offered only once an optimization result exists on the bean.
		return vgl.isOptDataAvailable();
	}

	
	// Hilfrsfunktion
	protected ArrayList<DeckOpti> optimizeForGesamtFlaeche(
		List<VergleichEintrag> liste, 
		double gesFlaeche, 
		boolean useExtFruchtFolgeLimits, 
		VergleichBean vgl, 
		boolean addErrorsToVgl, 
		ArrayList<ExtFruchtFolgeLimit> optFfLimits)
	{
		// Returns one DeckOpti per entry that has an effective contribution margin. idx keeps the
		// entry's position in liste, so callers write results back with liste.get(idx). Entries
		// without a margin are skipped and get no result.
		ArrayList<DeckOpti> optiThis = new ArrayList<DeckOpti>(liste.size());
		// idx starts at -1 and is incremented before the skip test, so it counts every entry,
		// skipped ones included.
		int idx = -1;
		// rest tracks unassigned area. It is reduced first by the reserved minimum areas and later
		// by each greedy allocation.
		double rest = gesFlaeche;
		for (VergleichEintrag vglein : liste) {
			idx++;
			if (vglein.getRech().getDeckungsBeitragEffektiv() == null) {
				continue;
			}
			DeckOpti neu = new DeckOpti();
			neu.deckungsBeitrag = vglein.getRech().getDeckungsBeitragEffektiv();
			Double maxFlaecheUeberFlaeche = null;
			Double maxFlaecheUeberErtrag = null;
			if (vglein.getOptMaxAbs() != null && vglein.getOptMaxAbs() > 0) {
				// Darstellung 2: Angabe in Prozent der Gesamtflaeche
				if (vglein.getOptMaxDarstellung() == VergleichEintrag.DARSTELLUNG_PROZ) {
					// Percentage cap example: gesFlaeche 80 ha and optMaxAbs 25 give a cap of 20.0
					// ha.
					maxFlaecheUeberFlaeche = MathHelper.round((gesFlaeche * (vglein
							.getOptMaxAbs() / 100d)), 2);
				} else {
					maxFlaecheUeberFlaeche = vglein.getOptMaxAbs();
				}
			}
			if (vglein.getOptMaxErtrag() != null && vglein.getOptMaxErtrag() > 0) {
				// A yield cap becomes an area by dividing by the per-hectare yield from the plant
				// parameters; e.g. optMaxErtrag 400 with Ertrag 80 gives a cap of 5.0 ha.
				maxFlaecheUeberErtrag = MathHelper.round((vglein
						.getOptMaxErtrag() / ((PflanzenBauParamIn) vglein.getRech().getParam())
						.getErtrag()), 2);
			}
			// With no cap the entry may take the whole area. With both caps the smaller, stricter
			// one wins.
			if (maxFlaecheUeberFlaeche == null && maxFlaecheUeberErtrag == null) {
				neu.explizitMax = gesFlaeche;
			} else {
				if (maxFlaecheUeberFlaeche != null
						&& maxFlaecheUeberErtrag != null) {
					if (maxFlaecheUeberFlaeche < maxFlaecheUeberErtrag) {
						neu.explizitMax = maxFlaecheUeberFlaeche;
					} else {
						neu.explizitMax = maxFlaecheUeberErtrag;
					}
				} else {
					if (maxFlaecheUeberFlaeche != null) {
						neu.explizitMax = maxFlaecheUeberFlaeche;
					} else {
						neu.explizitMax = maxFlaecheUeberErtrag;
					}
				}
			}
			// Entries excluded from optimization stay in the list with a cap of 0, and their
			// minimum is not reserved.
			if (vglein.isForOptimierung() == false) {
				neu.explizitMax = 0d;
			} else {
				// ueberhaupt zu beruecksichtigen
				// min
				Double minFlaecheUeberFlaeche = null;
				Double minFlaecheUeberErtrag = null;
				if (vglein.getOptMinAbs() != null && vglein.getOptMinAbs() > 0) {
					// Darstellung 2: Angabe in Prozent der Gesamtflaeche
					if (vglein.getOptMinDarstellung() == VergleichEintrag.DARSTELLUNG_PROZ) {
						minFlaecheUeberFlaeche = MathHelper
								.round((gesFlaeche * (vglein.getOptMinAbs() / 100d)), 2);
					} else {
						minFlaecheUeberFlaeche = vglein.getOptMinAbs();
					}
				}
				if (vglein.getOptMinErtrag() != null
						&& vglein.getOptMinErtrag() > 0) {
					minFlaecheUeberErtrag = MathHelper.round((vglein
							.getOptMinErtrag() / ((PflanzenBauParamIn) vglein.getRech().getParam())
							.getErtrag()), 2);
				}
				// Unlike the caps, the larger of the two minima is kept so that both lower bounds
				// are met; e.g. 10% of 80 ha (8.0) against 600/100 (6.0) reserves 8.0 ha.
				if (minFlaecheUeberFlaeche != null
						|| minFlaecheUeberErtrag != null) {
					if (minFlaecheUeberFlaeche != null
							&& minFlaecheUeberErtrag != null) {
						if (minFlaecheUeberFlaeche > minFlaecheUeberErtrag) {
							neu.flaeche = minFlaecheUeberFlaeche;
						} else {
							neu.flaeche = minFlaecheUeberErtrag;
						}
					} else {
						if (minFlaecheUeberFlaeche != null) {
							neu.flaeche = minFlaecheUeberFlaeche;
						} else {
							neu.flaeche = minFlaecheUeberErtrag;
						}
					}
				}
				// rest turns negative when the minima together exceed the area.
				rest -= neu.flaeche;
			}
			neu.idx = idx;
			optiThis.add(neu);
		}
		// check ob min fehler vorliegt
		Double sumNachMinima = 0d;
		// The minima are summed only to report infeasible input. The message does not stop the
		// allocation that follows.
		if (optiThis.size() != 0) {
			for (DeckOpti opt : optiThis) {
				sumNachMinima += opt.flaeche;
			}
			if (sumNachMinima > gesFlaeche && addErrorsToVgl) {
				vgl.addToOptFehler("Die Angabe über Minimalfläche und/oder Ertrag benötigt bereits mehr Fläche als zur Verfügung steht");
			}
		}
		// Rotation limits are tracked per Verfahren id of each entry's parameters and are built
		// from gesFlaeche and the given limit list.
		ExtFruchtFolgeLimits ffLimits = new ExtFruchtFolgeLimits(gesFlaeche,
				optFfLimits);
		if (useExtFruchtFolgeLimits) {
			// The reserved minima are registered first, so later headroom queries already count
			// the area they take.
			for (DeckOpti opt : optiThis) {
				ffLimits.harkenIChooseThis(liste.get(opt.idx).getRech()
						.getParam().getVerfahrensId(), opt.flaeche);
			}
			// A non-null result names the limits that the minima alone already break.
			String limitFehler = ffLimits.getLimitsVerletzt();
			if (limitFehler != null && addErrorsToVgl) {
				vgl
						.addToOptFehler("Folgende Fruchtfolge-Grenzen sind bereits durch Minimalangaben verletzt: "
								+ limitFehler);
			}
		}
		if (optiThis.size() != 0) {
			// entsprechend db absteigend sortieren
			Collections.sort(optiThis);
			for (DeckOpti opt : optiThis) {
				// Headroom under the cap is the cap minus the reserved minimum, clamped at 0 when
				// the minimum already reaches the cap.
				double maxDurchExplizit = opt.explizitMax - opt.flaeche; // -
				// flaeche
				// bereits
				// "reserviert"
				if (maxDurchExplizit < 0d) {
					maxDurchExplizit = 0d; // abgeschlossen
				}
				double maxDurchFruchtFolge;
				if (useExtFruchtFolgeLimits) {
					maxDurchFruchtFolge = ffLimits
							.howMuchCouldIMaxUseForThis(liste.get(opt.idx)
									.getRech().getParam().getVerfahrensId());
				} else {
					// Without rotation limits, only the remaining area bounds the allocation.
					maxDurchFruchtFolge = rest;
				}
				// kleinste
				double use;
				// use becomes the smallest of rest, rotation headroom and cap headroom; e.g. rest
				// 50, rotation 30 and cap 40 give 30.
				if (rest < maxDurchFruchtFolge) {
					if (rest < maxDurchExplizit) {
						use = rest;
					} else {
						use = maxDurchExplizit;
					}
				} else {
					if (maxDurchFruchtFolge < maxDurchExplizit) {
						use = maxDurchFruchtFolge;
					} else {
						use = maxDurchExplizit;
					}
				}
				// Rounding happens before rest and the limits are updated, so both use the same
				// rounded figure that is added to flaeche.
				use = MathHelper.round(use, 1);
				// entspr. der dem erlaubten reduzieren
				rest -= use;
				// Recording the allocation lowers what later entries under the same rotation limit
				// can receive.
				if (useExtFruchtFolgeLimits) {
					ffLimits.harkenIChooseThis(liste.get(opt.idx).getRech()
							.getParam().getVerfahrensId(), use);
				}
				opt.flaeche += use;
			}
		}
		return optiThis;
	}
	
	@Override
	public ActionForward execute(ActionMapping mapping, ActionForm form,
			HttpServletRequest request, HttpServletResponse response) {
		VergleichBean vgl = (VergleichBean) form;
		try {
			// The encoding exception is ignored because every Java platform must support UTF-8.
			request.setCharacterEncoding("UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		if (vgl != null) {
			this.setLocale(request, vgl.getLocale());
		}
		// Messages and totals from an earlier request are cleared before the new run.
		vgl.setOptFehler(null);
		vgl.setOptDeckungsbeitragGesamt(null);
		vgl.setOptFlaecheVerwendet(null);
		ArrayList<ExtFruchtFolgeLimit> optFfLimits;
		// If an organic (Oeko) procedure is involved, a separate set of rotation limits is used.
		if (vgl.isOptOekoVerfahrenBeteiligt()) {
			optFfLimits = vgl.getOptFfLimitsOeko();
		} else {
			optFfLimits = vgl.getOptFfLimits();
		}
		// Optimization runs only with a positive available area and at least one entry. Otherwise
		// the page is shown without new totals.
		if (vgl.getOptFlaecheVerfuegbar() != null
				&& vgl.getOptFlaecheVerfuegbar() > 0
				&& vgl.getListMarktfruchtbauUndFutterNoGruenland() != null
				&& vgl.getListMarktfruchtbauUndFutterNoGruenland().size() > 0) {
			// The first run passes true, so infeasible minima and broken rotation limits are
			// reported on the bean.
			ArrayList<DeckOpti> optiThis = optimizeForGesamtFlaeche(vgl
					.getListMarktfruchtbauUndFutterNoGruenland(), vgl
					.getOptFlaecheVerfuegbar(), (vgl
					.getOptUseExtFruchtFolgeLimits() == 1), vgl, true,
					optFfLimits);
			// rest
			double rest = vgl.getOptFlaecheVerfuegbar();
			for (DeckOpti opt : optiThis) {
				rest -= opt.flaeche;
			}
			// A leftover of 0.1 ha or less is shown as 0.
			if (rest > 0.1) {
				vgl.setOptFlaecheNichtZuweisbar(MathHelper.round(rest, 1));
			} else {
				vgl.setOptFlaecheNichtZuweisbar(0d);
			}
			// merken
			vgl.setOptDeckungsbeitragGesamt(0d);
			vgl.setOptFlaecheVerwendet(0d);
			for (DeckOpti opt : optiThis) {
				vgl.getListMarktfruchtbauUndFutterNoGruenland().get(opt.idx)
						.setOptRecommended(MathHelper.round(opt.flaeche, 1));
				vgl.setOptDeckungsbeitragGesamt(vgl
						.getOptDeckungsbeitragGesamt()
						+ opt.flaeche
						* opt.deckungsBeitrag);
				vgl.setOptFlaecheVerwendet(vgl.getOptFlaecheVerwendet()
						+ opt.flaeche);
			}
			// nun gerundet
			vgl.setOptDeckungsbeitragGesamt(MathHelper.round(
					vgl.getOptDeckungsbeitragGesamt(), 1));
			vgl.setOptFlaecheVerwendet(MathHelper.round(vgl
					.getOptFlaecheVerwendet(), 1));
			// ohne grenzpacht => kann null (für "noch nicht optimiert" sein)
			if (vgl.getOptGpZusatzHa() == null
					|| vgl.getOptGpZusatzHa() == 0d) {
				// Each entry's Grenzpacht recommendation and the Gp totals are set to null, so no
				// result of an earlier run remains.
				for (VergleichEintrag ve : vgl
						.getListMarktfruchtbauUndFutterNoGruenland()) {
					ve.setOptRecommendedGrenzpacht(null);
				}
				vgl.setOptGpDeckungsbeitragGesamt(null);
				vgl.setOptGpFlaecheVerwendet(null);
				vgl.setOptGpFlaecheNichtZuweisbar(null);
			}
			// The second run spreads the available area plus the extra hectares. It passes false,
			// so the first run's messages are not added twice. Its results go to the Gp fields and
			// to each entry's Grenzpacht recommendation.
			if (vgl.getOptGpZusatzHa() != null && vgl.getOptGpZusatzHa() > 0) {
				// optimierung nun mit grenzpacht
				optiThis = optimizeForGesamtFlaeche(vgl
						.getListMarktfruchtbauUndFutterNoGruenland(), vgl
						.getOptFlaecheVerfuegbar()
						+ vgl.getOptGpZusatzHa(), (vgl
						.getOptUseExtFruchtFolgeLimits() == 1), vgl, false,
						optFfLimits);
				// rest
				rest = vgl.getOptFlaecheVerfuegbar() + vgl.getOptGpZusatzHa();
				for (DeckOpti opt : optiThis) {
					rest -= opt.flaeche;
				}
				if (rest > 0.1) {
					vgl.setOptGpFlaecheNichtZuweisbar(MathHelper.round(rest, 1));
				} else {
					vgl.setOptGpFlaecheNichtZuweisbar(0d);
				}
				// nun sammeln
				vgl.setOptGpDeckungsbeitragGesamt(0d);
				vgl.setOptGpFlaecheVerwendet(0d);
				for (DeckOpti opt : optiThis) {
					vgl.getListMarktfruchtbauUndFutterNoGruenland().get(
							opt.idx).setOptRecommendedGrenzpacht(
							MathHelper.round(opt.flaeche, 1));
					vgl.setOptGpDeckungsbeitragGesamt(vgl
							.getOptGpDeckungsbeitragGesamt()
							+ opt.flaeche
							* opt.deckungsBeitrag);
					vgl.setOptGpFlaecheVerwendet(vgl.getOptGpFlaecheVerwendet()
							+ opt.flaeche);
				}
				// nun gerundet
				vgl.setOptGpDeckungsbeitragGesamt(MathHelper.round(vgl
						.getOptGpDeckungsbeitragGesamt(), 1));
				vgl.setOptGpFlaecheVerwendet(MathHelper.round(vgl
						.getOptGpFlaecheVerwendet(), 1));
			}
		}
		// steuerung
		if (vgl.getRealAction() != null
				&& vgl.getRealAction().equalsIgnoreCase(
						"optitobetr")) {
			// 'optitobetr' copies each recommendation of at least 0.01 ha into the entry's
			// konkretFaktor, then forwards to the farm overview.
			response.reset();
			vgl.setRealAction(null);
			for (VergleichEintrag ve : vgl
					.getListMarktfruchtbauUndFutterNoGruenland()) {
				if (ve.getOptRecommended() >= 0.01) {
					ve.setKonkretFaktor(ve.getOptRecommended());
				}
			}
			vgl.setRealAction(null);
			return mapping.findForward("dbPlusBetrUebersicht");
		}
		if (vgl.getRealAction() != null
				&& vgl.getRealAction().equalsIgnoreCase("pdffo")) {
			// 'pdffo' writes the PDF directly into the response, so null is returned instead of a
			// forward. Nothing is rendered when no result exists.
			response.reset();
			vgl.setRealAction(null);
			if (vgl.isOptDataAvailable()) {
				createReportByXslFo(request, response);
			}
			vgl.setRealAction(null);
			return null;
		}
		return mapping.findForward("optimierungMarktfruchtbau");
	}
}
