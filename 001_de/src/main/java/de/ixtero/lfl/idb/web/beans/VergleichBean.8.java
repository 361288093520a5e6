package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.berech.FerkerzBerech;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.berech.SchwMastBerech;
import de.ixtero.lfl.idb.api.berech.TierHaltungBerech;
import de.ixtero.lfl.idb.api.types.complex.SensitivitaetsParameter;
import java.util.ArrayList;
import java.util.List;
import org.apache.struts.action.ActionForm;
import org.apache.struts.util.ResponseUtils;

/**
 * Bean des Vergleich
 */
@SuppressWarnings({ "unchecked" })
public class VergleichBean extends ActionForm {

	protected ArrayList<VergleichEintrag> listTierischOnly;
	protected ArrayList<VergleichEintrag> listMarktfruchtbauOnly;
	protected ArrayList<VergleichEintrag> listMarktfruchtbauUndFutterNoGruenland;

	protected Double optFlaecheNichtZuweisbar;
	protected Double optFlaecheVerwendet;
	protected Double optDeckungsbeitragGesamt;
	protected Integer optUseExtFruchtFolgeLimits;

	protected Double optGpZusatzHa;
	protected Double optGpFestKostJeZusatzha;
	protected Double optGpInvestKostJeZusatzha;
	protected Double optGpKostSozialJeZusatzha;
	protected Double optGpLohnKostJeH;
	protected Double optGpZinsansatzUmlauf;
	protected Double optGpPraemie;
	protected Double optGpDeckungsbeitragGesamt;
	protected Double optGpFlaecheVerwendet;
	protected Double optGpFlaecheNichtZuweisbar;
	protected int optGpOffen;

	// Betriebszweigübergreifend
	protected Double betrUebEinheiten;
	protected Double betrUebPraemieJeEinheit;

	// Parameter der Sensitivitaetsanalyse
	protected SensitivitaetsParameter sensParam;

    public Double getDeckbeitragNachSensitivitaetRelationForMarktfruchtbau(int idx){
        Double deckBeitragOrig = this.listMarktfruchtbauOnly.get(idx).getRech().getDeckungsBeitragEffektiv();
        Double deckBeitragNeu = getDeckbeitragNachSensitivitaetForMarktfruchtbau(idx);
        if(deckBeitragOrig==null) return null;
        if(deckBeitragNeu==null)  return null;
        // The percentage change is taken against the absolute original value, so a drop keeps a
        // negative sign even when the original margin is negative. For example, from -200 to -300
        // the result is -50.0. If the original is 0, the division gives infinity or NaN. Unlike
        // the animal methods, there is no index bound check here.
        return MathHelper.round(((deckBeitragNeu-deckBeitragOrig)/Math.abs(deckBeitragOrig)*100),2);
    }



	public Double getDeckbeitragNachSensitivitaetForTierHaltung(int idx){
		if(idx>=listTierischOnly.size()) return null;
		// The other sensitivity parameters are applied first by applySensitivitaetToTierHaltung.
		// The feed price scaling below then works on that result. Any index from size() upward
		// returns null, but a negative index still makes the list throw.
		TierHaltungBerech<?> b = applySensitivitaetToTierHaltung((TierHaltungBerech<?>)listTierischOnly.get(idx).getRech());
		//Deckungsbeitrag beim Futterbezug = 100 unveraendert
		if(b instanceof SchwMastBerech && sensParam.getProzKraftFutter()!=100){
			SchwMastBerech<?,?> s = (SchwMastBerech<?,?>)b;
			// Only the feed cost is rescaled here: the feed price is added back and a share of
			// prozKraftFutter/100 of it is taken off again. With a feed price of 1000 and
			// prozKraftFutter 110, the margin falls by 100 (x + 1000 - 1100). At 100 the branch is
			// skipped, because the result would equal the plain value.
			return MathHelper.round(
					s.getDeckungsBeitragEffektivProJahr()+s.getFutterGesamtPreis()-s.getFutterGesamtPreis()*(sensParam.getProzKraftFutter()/100.0),1);
		}else if(b instanceof FerkerzBerech && sensParam.getProzKraftFutter()!=100){
			FerkerzBerech<?,?> f = (FerkerzBerech<?,?>)b;
			// Piglet production rescales three feed cost items instead of one. Each is added back
			// and then charged again at prozKraftFutter percent, so the change is the sum of the
			// three cost items times (1 - prozKraftFutter/100).
			return MathHelper.round(
					f.getDeckungsBeitragEffektiv()+f.getFerfutKosten()-f.getFerfutKosten()*(sensParam.getProzKraftFutter()/100.0)+
					f.getSauenFutterKosten()-f.getSauenFutterKosten()*(sensParam.getProzKraftFutter()/100.0)+
					f.getSaugFerkelFutterKosten()-f.getSaugFerkelFutterKosten()*(sensParam.getProzKraftFutter()/100.0),1);
		}else{
			// Any other kind of animal husbandry gets only the sensitivity applied by
			// applySensitivitaetToTierHaltung. The feed percentage has no effect on it.
			return b.getDeckungsBeitragEffektivProJahr();
		}
	}

	public Double getDeckbeitragDiffNachSensitivitaetForTierHaltung(int idx){
		if(idx>=listTierischOnly.size()) return null;
		// The difference is measured against the unchanged calculation, the one before
		// applySensitivitaetToTierHaltung. Both sides come from the same list entry.
		Double vorher = listTierischOnly.get(idx).getRech().getDeckungsBeitragEffektivProJahr();
		Double nachher = getDeckbeitragNachSensitivitaetForTierHaltung(idx);
		if(nachher==null || vorher==null) return null;
		return MathHelper.round(nachher-vorher,1);
	}


	public Double getGewinnbeitragNachSensitivitaetForTierHaltung(int idx){
		if(idx>=listTierischOnly.size()) return null;
		TierHaltungBerech<?> b = applySensitivitaetToTierHaltung((TierHaltungBerech<?>)listTierischOnly.get(idx).getRech());
		//Deckungsbeitrag beim Futterbezug = 100 unveraendert
		if(b instanceof SchwMastBerech && sensParam.getProzKraftFutter()!=100){
			SchwMastBerech<?,?> s = (SchwMastBerech<?,?>)b;
			return MathHelper.round(
					s.getVkGewinnbeitragProJahr()+s.getFutterGesamtPreis()-s.getFutterGesamtPreis()*(sensParam.getProzKraftFutter()/100.0),1);
		}else if(b instanceof FerkerzBerech && sensParam.getProzKraftFutter()!=100){
			FerkerzBerech<?,?> f = (FerkerzBerech<?,?>)b;
			return MathHelper.round(
					f.getVkGewinnbeitrag()+f.getFerfutKosten()-f.getFerfutKosten()*(sensParam.getProzKraftFutter()/100.0)+
					f.getSauenFutterKosten()-f.getSauenFutterKosten()*(sensParam.getProzKraftFutter()/100.0)+
					f.getSaugFerkelFutterKosten()-f.getSaugFerkelFutterKosten()*(sensParam.getProzKraftFutter()/100.0),1);
		}else{
			return b.getVkGewinnbeitragProJahr();
		}
	}

	public Double getGewinnbeitragDiffNachSensitivitaetForTierHaltung(int idx){
		if(idx>=listTierischOnly.size()) return null;
		Double vorher = listTierischOnly.get(idx).getRech().getVkGewinnbeitragProJahr();
		Double nachher = getGewinnbeitragNachSensitivitaetForTierHaltung(idx);
		if(nachher==null || vorher==null) return null;
		return MathHelper.round(nachher-vorher,1);
	}

	public Double getUnternehmerGewinnNachSensitivitaetForTierHaltung(int idx){
		if(idx>=listTierischOnly.size()) return null;
		TierHaltungBerech<?> b = applySensitivitaetToTierHaltung((TierHaltungBerech<?>)listTierischOnly.get(idx).getRech());
		//Deckungsbeitrag beim Futterbezug = 100 unveraendert
		if(b instanceof SchwMastBerech && sensParam.getProzKraftFutter()!=100){
			SchwMastBerech<?,?> s = (SchwMastBerech<?,?>)b;
			return MathHelper.round(
					s.getVkUnternehmerGewinnProJahr()+s.getFutterGesamtPreis()-s.getFutterGesamtPreis()*(sensParam.getProzKraftFutter()/100.0),1);
		}else if(b instanceof FerkerzBerech && sensParam.getProzKraftFutter()!=100){
			FerkerzBerech<?,?> f = (FerkerzBerech<?,?>)b;
			return MathHelper.round(
					f.getVkUnternehmerGewinn()+f.getFerfutKosten()-f.getFerfutKosten()*(sensParam.getProzKraftFutter()/100.0)+
					f.getSauenFutterKosten()-f.getSauenFutterKosten()*(sensParam.getProzKraftFutter()/100.0)+
					f.getSaugFerkelFutterKosten()-f.getSaugFerkelFutterKosten()*(sensParam.getProzKraftFutter()/100.0),1);
		}else{
			return b.getVkUnternehmerGewinnProJahr();
		}
	}

	public Double getUnternehmerGewinnDiffNachSensitivitaetForTierHaltung(int idx){
		if(idx>=listTierischOnly.size()) return null;
		Double vorher = listTierischOnly.get(idx).getRech().getVkUnternehmerGewinnProJahr();
		Double nachher = getUnternehmerGewinnNachSensitivitaetForTierHaltung(idx);
		if(nachher==null || vorher==null) return null;
		return MathHelper.round(nachher-vorher,1);
	}


	// Is false for an empty list. Throws if the list is null.
	public boolean isRankingDataAvailable(List<VergleichEintrag> list){
		for(VergleichEintrag ve:list){
			if(ve.isForRanking()) return true;
		}
		return false;
	}


	public Double getOptGpZusatzHa() {
		return optGpZusatzHa;
	}

	public Double getOptGpFestKostJeZusatzha() {
		return optGpFestKostJeZusatzha;
	}

	public Double getOptGpInvestKostJeZusatzha() {
		return optGpInvestKostJeZusatzha;
	}

	public Double getOptGpLohnKostJeH() {
		return optGpLohnKostJeH;
	}

	public Double getOptGpZinsansatzUmlauf() {
		return optGpZinsansatzUmlauf;
	}

	public Double getOptGpPraemie() {
		return optGpPraemie;
	}

	public void setOptGpZusatzHa(Double optGpZusatzHa) {
		this.optGpZusatzHa = optGpZusatzHa;
	}

	public void setOptGpFestKostJeZusatzha(Double optGpFestKostJeZusatzha) {
		this.optGpFestKostJeZusatzha = optGpFestKostJeZusatzha;
	}

	public void setOptGpInvestKostJeZusatzha(Double optGpInvestKostJeZusatzha) {
		this.optGpInvestKostJeZusatzha = optGpInvestKostJeZusatzha;

	}

	public void setOptGpLohnKostJeH(Double optGpLohnKostJeH) {
		this.optGpLohnKostJeH = optGpLohnKostJeH;
	}

	public void setOptGpZinsansatzUmlauf(Double optGpZinsansatzUmlauf) {
		this.optGpZinsansatzUmlauf = optGpZinsansatzUmlauf;
	}

	public void setOptGpPraemie(Double optGpPraemie) {
		this.optGpPraemie = optGpPraemie;
	}

	public Double getOptGpDeckungsbeitragGesamt() {
		return optGpDeckungsbeitragGesamt;
	}

	public void setOptGpDeckungsbeitragGesamt(Double optGpDeckungsbeitragGesamt) {
		this.optGpDeckungsbeitragGesamt = optGpDeckungsbeitragGesamt;
	}

	public Double getOptGpDeckbeitragSteigerung() {
		if (optGpDeckungsbeitragGesamt == null) return null;
		if (optDeckungsbeitragGesamt == null) return null;
		return MathHelper.round(optGpDeckungsbeitragGesamt - optDeckungsbeitragGesamt,1);
	}

	public Double getOptGpDeckbeitragSteigerungJeHa() {
		// Is null unless both optimisation results are present and more than 0.1 ha was added.
		if (getOptGpDeckbeitragSteigerung() == null ) return null;
		if (getOptGpZusatzHa() == null) return null;
		// Additional areas up to 0.1 ha return null. This keeps the per-hectare division from
		// blowing up on very small or zero areas. The same threshold guards every getOptGp*Mehr
		// value.
		if (getOptGpZusatzHa() <= 0.1) return null;
		return MathHelper.round(getOptGpDeckbeitragSteigerung() / getOptGpZusatzHa(),1);
	}

	public Double getOptGpArbeitsaufwandMehr() {
		if (getOptGpZusatzHa() == null) return null;
		if (getOptGpZusatzHa() <= 0.1) return null;
		Double arbeit = null;
		for (VergleichEintrag vge : listMarktfruchtbauUndFutterNoGruenland) {
			if (((PflanzenBauBerech)vge.getRech()).getArbeitsAufwandGesamtOhneTempFremd() != null) {
				if (arbeit == null) {
					// The work per crop is the area the land-rent optimum adds,
					// OptRecommendedGrenzpacht minus OptRecommended, times the crop's labour
					// hours. Crops with null labour hours are skipped entirely, so their general
					// labour hours are skipped as well. If every crop is skipped, the result is
					// null, not 0.
					arbeit = (vge.getOptRecommendedGrenzpacht() - vge.getOptRecommended()) * ((PflanzenBauBerech)vge.getRech()).getArbeitsAufwandGesamtOhneTempFremd();
				} else {
					arbeit += (vge.getOptRecommendedGrenzpacht() - vge.getOptRecommended()) * ((PflanzenBauBerech)vge.getRech()).getArbeitsAufwandGesamtOhneTempFremd();
				}
				if (((PflanzenBauParamIn)vge.getRech().getParam()).getVkArbeitAllgemeinAkh() != null) {
					// The general labour hours are added only after arbeit has been set in this
					// pass, so the += never meets a null.
					arbeit += (vge.getOptRecommendedGrenzpacht() - vge.getOptRecommended()) * ((PflanzenBauParamIn)vge.getRech().getParam()).getVkArbeitAllgemeinAkh();
				}
			}
		}
		if (arbeit == null) return null;
		// The total extra labour is spread over the additional hectares. For example, 50 h over 10
		// ha gives 5.0 h per ha.
		return MathHelper.round(arbeit / getOptGpZusatzHa(),1);
	}

	public Double getOptGpArbeitsKostenMehr() {
		if (getOptGpArbeitsaufwandMehr() == null) return null;
		if (getOptGpLohnKostJeH() == null) return null;
		return MathHelper.round(getOptGpArbeitsaufwandMehr() * getOptGpLohnKostJeH(),1);
	}

	public Double getOptGpUmlaufKapitalMehr() {
		if(getOptGpZusatzHa() == null) return null;
		if(getOptGpZusatzHa() <= 0.1) return null;
		Double uk = null;
		for (VergleichEintrag vge : listMarktfruchtbauUndFutterNoGruenland) {
			if (vge.getRech().getUmlaufKapital() != null) {
				if (uk == null) {
					// Same scheme as the labour: the change in area times the working capital per
					// crop, summed and later divided by the additional hectares.
					uk = (vge.getOptRecommendedGrenzpacht() - vge.getOptRecommended()) * vge.getRech().getUmlaufKapital();
				} else {
					uk += (vge.getOptRecommendedGrenzpacht() - vge.getOptRecommended()) * vge.getRech().getUmlaufKapital();
				}
			}
		}
		if (uk == null) return null;
		return MathHelper.round(uk / getOptGpZusatzHa(),1);
	}

	public Double getOptGpUmlaufKapitalZinsansatzMehr() {
		if (getOptGpZusatzHa() == null) return null;
		if (getOptGpZusatzHa() <= 0.1) return null;
		if (getOptGpUmlaufKapitalMehr() == null) return null;
		if (getOptGpZinsansatzUmlauf() == null) return null;
		// The interest rate is given in percent. For example, 2000 of working capital at 3 gives
		// 60.0.
		return MathHelper.round(getOptGpUmlaufKapitalMehr() * (getOptGpZinsansatzUmlauf() / 100),1);
	}

	// The marginal land rent per additional hectare is the margin gain per hectare plus the
	// premium, minus every extra cost that is set. Null cost items count as zero. The only hard
	// requirement is the margin gain per hectare.
	public Double getOptGpGrenzpachtPreis() {
		Double value = getOptGpDeckbeitragSteigerungJeHa();

		if (value == null) return null;

		if (getOptGpUmlaufKapitalZinsansatzMehr() != null) value = value -  getOptGpUmlaufKapitalZinsansatzMehr();
		if (getOptGpPraemie() != null) value = value + getOptGpPraemie();
		if (getOptGpArbeitsKostenMehr() != null) value = value -  getOptGpArbeitsKostenMehr();
		if (getOptGpInvestKostJeZusatzha() != null) value = value -  getOptGpInvestKostJeZusatzha();
		if (getOptGpFestKostJeZusatzha() != null) value = value -  getOptGpFestKostJeZusatzha();
		if (getOptGpKostSozialJeZusatzha() != null) value = value - getOptGpKostSozialJeZusatzha();
		// getOptGpMachKostMehr is not part of the code shown here.
		if (getOptGpMachKostMehr() != null) value = value - getOptGpMachKostMehr();

		return MathHelper.round(value,1);
	}

	public int getOptGpOffen() {
		return optGpOffen;
	}

	public void setOptGpOffen(int optGpOffen) {
		this.optGpOffen = optGpOffen;
	}

	public Double getOptGpFlaecheVerwendet() {
		return optGpFlaecheVerwendet;
	}

	public void setOptGpFlaecheVerwendet(Double optGpFlaecheVerwendet) {
		this.optGpFlaecheVerwendet = optGpFlaecheVerwendet;
	}

	public Double getOptGpFlaecheNichtZuweisbar() {
		return optGpFlaecheNichtZuweisbar;
	}

	public void setOptGpFlaecheNichtZuweisbar(Double optGpFlaecheNichtZuweisbar) {
		this.optGpFlaecheNichtZuweisbar = optGpFlaecheNichtZuweisbar;
	}

	public Double getOptGpKostSozialJeZusatzha() {
		return optGpKostSozialJeZusatzha;
	}

	public void setOptGpKostSozialJeZusatzha(Double optGpKostSozialJeZusatzha) {
		this.optGpKostSozialJeZusatzha = optGpKostSozialJeZusatzha;
	}

	public String getFruchtFolgeDuengerWarnListeHtml() {
		boolean found = false;
		StringBuilder str = new StringBuilder("<ul>");
		// A null or empty list means there is nothing to warn about.
		if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) {
			return null;
		}

		for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland) {
				// Only crops whose fertiliser calculation type is other than 2 go on the warning
				// list. A null type throws. The crop name is passed through ResponseUtils.filter
				// before it goes into the HTML, while ExtBezeichnung is inserted unchanged.
				if (((PflanzenBauParamIn)ve.getRech().getParam()).getDuengerBerechArt().intValue() != 2) {
					found = true;
				if (ve.getRech().getParam().getBezeichnung() != null) {
					str.append("<li>"+ve.getRech().getExtBezeichnung()+" "+ResponseUtils.filter(ve.getRech().getParam().getBezeichnung())+"</li>");

				} else {
					str.append("<li>"+ve.getRech().getExtBezeichnung()+"</li>");
				}
			}
		}
		str.append("</ul>");
		// When no crop matches, null is returned instead of an empty "<ul></ul>". Callers can
		// therefore use null to decide whether to show the warning at all.
		if (found) {
			return str.toString();
		} else {
			return null;
		}
	}

	public String getFruchtFolgeDuengerWarnListeXslFo() {
		boolean found = false;
		StringBuilder str = new StringBuilder("");
		if (listMarktfruchtbauUndFutterNoGruenland == null || listMarktfruchtbauUndFutterNoGruenland.size() == 0) {
			return null;
		}

		for (VergleichEintrag ve : listMarktfruchtbauUndFutterNoGruenland) {
				if (((PflanzenBauParamIn)ve.getRech().getParam()).getDuengerBerechArt().intValue() != 2) {
					found = true;
				if (ve.getRech().getParam().getBezeichnung() != null) {
					// Empty fo:block separators inside the FO label are turned into " - " so the
					// label stays on one line. The output uses &#160; as a non-breaking space,
					// since named HTML entities are not defined in XSL-FO.
					str.append("<fo:block>&#160;-&#160;"+ve.getRech().getExtBezeichnungFo().replace("<fo:block></fo:block>", " - ")+" "+ResponseUtils.filter(ve.getRech().getParam().getBezeichnung())+"</fo:block>");

				} else {
					str.append("<fo:block>&#160;-&#160;"+ve.getRech().getExtBezeichnungFo().replace("<fo:block></fo:block>", " - ")+"</fo:block>");
				}
			}
		}
		str.append("");
		if (found) {
			return str.toString();
		} else {
			return null;
		}
	}

	public Double getOptGpFlaecheVerwendetNurNeuFlaeche() {
		if (optGpFlaecheVerwendet == null) return null;
		if (optFlaecheVerwendet == null) return null;
		// Only the area added by the land-rent optimisation is shown: the area used with land rent
		// minus the area used without it.
		return MathHelper.round(optGpFlaecheVerwendet-optFlaecheVerwendet,1);
	}

	public Double getOptGpFlaecheNichtZuweisbarNurNeuFlaeche() {
		if (optGpFlaecheNichtZuweisbar == null) return null;
		if (optFlaecheNichtZuweisbar == null) return null;
		return MathHelper.round(optGpFlaecheNichtZuweisbar-optFlaecheNichtZuweisbar,1);
	}

	public Double getBetrUebEinheiten() {
		return betrUebEinheiten;
	}

	public Double getBetrUebPraemieJeEinheit() {
		return betrUebPraemieJeEinheit;
	}

	public void setBetrUebEinheiten(Double betrUebEinheiten) {
		this.betrUebEinheiten = betrUebEinheiten;
	}

	public void setBetrUebPraemieJeEinheit(Double betrUebPraemieJeEinheit) {
		this.betrUebPraemieJeEinheit = betrUebPraemieJeEinheit;
	}

	public Integer getOptUseExtFruchtFolgeLimits() {
		return optUseExtFruchtFolgeLimits;
	}

	public void setOptUseExtFruchtFolgeLimits(Integer optUseExtFruchtFolgeLimits) {
		this.optUseExtFruchtFolgeLimits = optUseExtFruchtFolgeLimits;
	}
}
