package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MathHelper;
import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.berech.PflanzenBauBerech;
import de.ixtero.lfl.idb.api.berech.SpargelErtragJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelPflanzJahrBerech;
import de.ixtero.lfl.idb.api.berech.SpargelVorbJahrBerech;
import de.ixtero.lfl.idb.api.types.complex.SensitivitaetsParameter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import org.apache.struts.action.ActionForm;
import org.apache.struts.upload.FormFile;

/**
 * Damit in einer bestimmten Session alle aktueellen Parameter für dieses
 * Berechnungsprogramm gehalten werden
 */
public class VergleichBean extends ActionForm {

	protected ArrayList<VergleichEintrag> listSchwMastOnlyRanked;
	protected ArrayList<VergleichEintrag> listBullenMastOnlyRanked;
	protected ArrayList<VergleichEintrag> listLegehennenOnlyRanked;
	protected ArrayList<VergleichEintrag> listLegehennenNeuOnlyRanked;
	protected ArrayList<VergleichEintrag> listHaehnchenmastOnlyRanked;
	protected ArrayList<VergleichEintrag> listFresserOnlyRanked;
	protected ArrayList<VergleichEintrag> listMilchKuhOnlyRanked;
	protected ArrayList<VergleichEintrag> listMutterkuhOnlyRanked;
	protected ArrayList<VergleichEintrag> listKalbinOnlyRanked;
	protected ArrayList<VergleichEintrag> listFerkErzOnlyRanked;
	protected ArrayList<VergleichEintrag> listMarktfruchtbauOnly;
	protected ArrayList<VergleichEintrag> listMarktfruchtbauOnlyRanked;
	protected ArrayList<VergleichEintrag> listSpargelSubs;
	protected ArrayList<VergleichEintrag> listMilchziegeRanked;
	protected ArrayList<VergleichEintrag> listMutterschafRanked;
	protected ArrayList<VergleichEintrag> listRindermastRanked;
	protected ArrayList<VergleichEintrag> listPensionspferdRanked;
	protected ArrayList<VergleichEintrag> listWelsMastRanked;

	protected boolean privilegedAccess;

	public boolean getSpargelVorbereitungsJahrDaUndAn() {
		if (listSpargelSubs == null) {
			return false;
		}
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelVorbJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				return true;
			}
		}
		return false;

	}

	public boolean getSpargelPflanzJahrDaUndAn() {
		if (listSpargelSubs == null) {
			return false;
		}
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelPflanzJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				return true;
			}
		}
		return false;

	}

	public boolean getSpargelErtragJahrDaUndAn() {
		if (listSpargelSubs == null) {
			return false;
		}
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelErtragJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				return true;
			}
		}
		return false;

	}

	public boolean getSpargelAufwuchsJahrDaUndAn() {
		if (listSpargelSubs == null) {
			return false;
		}
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelErtragJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				return true;
			}
		}
		return false;

	}

	public boolean getSpargelVorbereitungsJahrDoppelt() {
		if (listSpargelSubs == null) {
			return false;
		}
		int counter = 0;
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelVorbJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				counter++;
			}
		}
		if (counter >= 2) {
			return true;
		} else {
			return false;
		}
	}

	public boolean getSpargelPflanzJahrDoppelt() {
		if (listSpargelSubs == null) {
			return false;
		}
		int counter = 0;
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelPflanzJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				counter++;
			}
		}
		if (counter >= 2) {
			return true;
		} else {
			return false;
		}
	}

	public boolean getSpargelErtragJahrDoppelt() {
		if (listSpargelSubs == null) {
			return false;
		}
		int counter = 0;
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelErtragJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				counter++;
			}
		}
		if (counter >= 2) {
			return true;
		} else {
			return false;
		}
	}

	public boolean getSpargelAufwuchsJahrDoppelt() {
		if (listSpargelSubs == null) {
			return false;
		}
		int counter = 0;
		for (VergleichEintrag ve : listSpargelSubs) {
			if (ve.getRech() instanceof SpargelErtragJahrBerech
					&& ve.getKonkretJahre() >= 0.1) {
				counter++;
			}
		}
		if (counter >= 2) {
			return true;
		} else {
			return false;
		}
	}

	public boolean getSpargelWarnungen() {
		return getSpargelAufwuchsJahrDoppelt()
				| getSpargelErtragJahrDoppelt() | getSpargelPflanzJahrDoppelt()
				| getSpargelVorbereitungsJahrDoppelt();
	}

	public boolean getSpargelKannBerechnetWerden() {
		return getSpargelAufwuchsJahrDaUndAn() & getSpargelErtragJahrDaUndAn()
				& getSpargelPflanzJahrDaUndAn()
				& getSpargelVorbereitungsJahrDaUndAn();
	}

	protected String realAction;

	/**
	 * Flag fuer die Action addspargel (Spargel Teil-Verfahren)
	 */
	protected boolean addSpargelAction = false;

	public boolean isAddSpargelAction() {
		return addSpargelAction;
	}

	public void setAddSpargelAction(boolean addSpargelAction) {
		this.addSpargelAction = addSpargelAction;
	}

	public String getAddspargel() {
		return "dummy";
	}

	/* Bei action addspargel einfach kurz das Flag setzen... */
	public void setAddspargel(String dummy) {
		this.addSpargelAction = true;
	}

	/* Folgendes sind Dinge, um vom Request-Parameter auf die Action zu kommen */
	public void setPdfFo(String value) {
		realAction = "pdffo";
	}

	/* Folgendes ist Dinge, um Import und Export zu realisieren */
	public void setAbgabe(String value) {
		realAction = "abgabe";
	}

	public void setAufnahme(String value) {
		realAction = "aufnahme";
	}

	public void setAbgabeist(String value) {
		realAction = "abgabeIst";
	}

	public void setAufnahmeist(String value) {
		realAction = "aufnahmeIst";
	}

	public void setAbgabeziel(String value) {
		realAction = "abgabeZiel";
	}

	public void setAufnahmeZiel(String value) {
		realAction = "aufnahmeZiel";
	}

	public void setExcelExport(String value) {
		realAction = "excel";
	}

	public void setTransferOptiToBetr(String value) {
		realAction = "optitobetr";
	}

	protected FormFile uploadedIstFile;

	protected FormFile uploadedZielFile;

	public boolean isPrivilegedAccess() {
		return privilegedAccess;
	}

	public void setPrivilegedAccess(boolean privilegedAccess) {
		this.privilegedAccess = privilegedAccess;
	}

	/**
	 * Optimisierung
	 */

	protected Double optFlaecheVerfuegbar;

	protected SensitivitaetsParameter sensParam;

	protected Integer rankingGrafikMerkmale;
	
	protected Integer rankingKriterium;

	protected Integer aequivKennGroesse;

	protected Integer aequivRentabelBegriff;
	
	protected Integer aequivGraphBasisIndex;
	
	

	public Integer getRankingGrafikMerkmale() {
		return rankingGrafikMerkmale;
	}

	public void setRankingGrafikMerkmale(Integer rankingGrafikMerkmale) {
		this.rankingGrafikMerkmale = rankingGrafikMerkmale;
	}

	public boolean isOptDataAvailable() {
		if (optFlaecheVerfuegbar == null || optFlaecheVerfuegbar == 0.0) {
			return false;
		}
		for (VergleichEintrag ve : getListMarktfruchtbauOnly()) {
			if (ve.getOptRecommended() != null && ve.getOptRecommended() >= 0.01) {
				return true;
			}
		}
		return false;
	}

	public Integer getRankingKriterium() {
		return rankingKriterium;
	}

	public void setRankingKriterium(Integer rankingKriterium) {
		this.rankingKriterium = rankingKriterium;
	}

	public void sortByRankingKrit() {
		if (rankingKriterium == null) {
			return;
		}
		Comparator<VergleichEintrag> comp = null;
		switch (rankingKriterium) {
		case 1:
			comp = new VergleichEintragComparatorDeckbeitragDesc();
			break;
		case 2:
			comp = new VergleichEintragComparatorGewinnbeitragDesc();
			break;
		case 3:
			comp = new VergleichEintragComparatorUnternehmergewinnDesc();
			break;
		case 4:
			comp = new VergleichEintragComparatorVarKosten();
			break;
		case 5:
			comp = new VergleichEintragComparatorFestKosten();
			break;
		case 6:
			comp = new VergleichEintragComparatorFaktorKosten();
			break;
		case 7:
			comp = new VergleichEintragComparatorVollKosten();
			break;
		case 8:
			comp = new VergleichEintragComparatorGewinnRate();
			break;
		}
		if (comp == null) {
			return;
		}
		if (listMarktfruchtbauOnlyRanked != null) {
			Collections.sort(listMarktfruchtbauOnlyRanked, comp);
		}
		if (listBullenMastOnlyRanked != null) {
			Collections.sort(listBullenMastOnlyRanked, comp);
		}
		if (listRindermastRanked != null) {
			Collections.sort(listRindermastRanked, comp);
		}
		if (listMilchziegeRanked != null) {
			Collections.sort(listMilchziegeRanked, comp);
		}
		if (listPensionspferdRanked != null) {
			Collections.sort(listPensionspferdRanked, comp);
		}
		if (listMutterschafRanked != null) {
			Collections.sort(listMutterschafRanked, comp);
		}
		if (listLegehennenOnlyRanked != null) {
			Collections.sort(listLegehennenOnlyRanked, comp);
		}
		if (listLegehennenNeuOnlyRanked != null) {
			Collections.sort(listLegehennenNeuOnlyRanked, comp);
		}
		if (listHaehnchenmastOnlyRanked != null) {
			Collections.sort(listHaehnchenmastOnlyRanked, comp);
		}
		if (listWelsMastRanked != null) {
			Collections.sort(listWelsMastRanked, comp);
		}
		if (listFresserOnlyRanked != null) {
			Collections.sort(listFresserOnlyRanked, comp);
		}
		if (listSchwMastOnlyRanked != null) {
			Collections.sort(listSchwMastOnlyRanked, comp);
		}
		if (listFerkErzOnlyRanked != null) {
			Collections.sort(listFerkErzOnlyRanked, comp);
		}
		if (listMilchKuhOnlyRanked != null) {
			Collections.sort(listMilchKuhOnlyRanked, comp);
		}
		if (listMutterkuhOnlyRanked != null) {
			Collections.sort(listMutterkuhOnlyRanked, comp);
		}
		if (listKalbinOnlyRanked != null) {
			Collections.sort(listKalbinOnlyRanked, comp);
		}
	}

	public Integer getAequivKennGroesse() {
		return aequivKennGroesse;
	}

	public Integer getAequivRentabelBegriff() {
		return aequivRentabelBegriff;
	}

	public void setAequivKennGroesse(Integer aequivKennGroesse) {
		this.aequivKennGroesse = aequivKennGroesse;
	}

	public void setAequivRentabelBegriff(Integer aequivRentabelBegriff) {
		this.aequivRentabelBegriff = aequivRentabelBegriff;
	}

	public Integer getAequivGraphBasisIndex() {
		return aequivGraphBasisIndex;
	}

	public void setAequivGraphBasisIndex(Integer aequivGraphBasisIndex) {
		this.aequivGraphBasisIndex = aequivGraphBasisIndex;
	}

	public boolean isAequivMehrAlsEinVerfahrenAngewaehlt() {
		if (listMarktfruchtbauOnly == null || listMarktfruchtbauOnly.isEmpty()) {
			return false;
		}
		int counter = 0;
		for (VergleichEintrag ve : listMarktfruchtbauOnly) {
			if (ve.isForAequivalenz()) {
				counter++;
			}
		}
		if (counter >= 2) {
			return true;
		} else {
			return false;
		}
	}
	
	public boolean isFruchtFolgeWasGroesserNull() {
		if (listMarktfruchtbauOnly == null || listMarktfruchtbauOnly.isEmpty()) {
			return false;
		}
		for (VergleichEintrag ve : listMarktfruchtbauOnly) {
			for (int i=0;i!=4;i++) {
				if (ve.getFruchtFolgeJahre()[i] != null && ve.getFruchtFolgeJahre()[i] > 0.0) {
					return true;
				}
			}
		}
		return false;
	}

	public SensitivitaetsParameter getSensParam() {
		return sensParam;
	}

	public void setSensParam(SensitivitaetsParameter sensParam) {
		this.sensParam = sensParam;
	}

	public Double getDeckbeitragNachSensitivitaetForMarktfruchtbau(int idx) {
		if (idx >= listMarktfruchtbauOnly.size()) {
			return null;
		}
		PflanzenBauBerech<?> b = applySensitivitaetToPflanzenBau((PflanzenBauBerech<?>) listMarktfruchtbauOnly
				.get(idx).getRech());
		return b.getDeckungsBeitragEffektiv();
	}

	public Double getDeckbeitragDiffNachSensitivitaetForMarktfruchtbau(int idx) {
		if (idx >= listMarktfruchtbauOnly.size()) {
			return null;
		}
		Double vorher = listMarktfruchtbauOnly.get(idx).getRech()
				.getDeckungsBeitragEffektiv();
		Double nachher = getDeckbeitragNachSensitivitaetForMarktfruchtbau(idx);
		if (nachher != null && vorher != null) {
			return MathHelper.round(nachher.doubleValue()
					- vorher.doubleValue(), 1);
		} else {
			return null;
		}
	}

	public Double getGewinnbeitragDiffNachSensitivitaetForMarktfruchtbau(
			int idx) {
		if (idx >= listMarktfruchtbauOnly.size()) {
			return null;
		}
		Double vorher = listMarktfruchtbauOnly.get(idx).getRech()
				.getVkGewinnbeitrag();
		Double nachher = getGewinnbeitragNachSensitivitaetForMarktfruchtbau(idx);
		if (nachher != null && vorher != null) {
			return MathHelper.round(nachher.doubleValue()
					- vorher.doubleValue(), 1);
		} else {
			return null;
		}
	}

	public Double getGewinnbeitragNachSensitivitaetForMarktfruchtbau(int idx) {
		if (idx >= listMarktfruchtbauOnly.size()) {
			return null;
		}
		PflanzenBauBerech<?> b = applySensitivitaetToPflanzenBau((PflanzenBauBerech<?>) listMarktfruchtbauOnly
				.get(idx).getRech());
		return b.getVkGewinnbeitrag();
	}

	public Double getUnternehmerGewinnDiffNachSensitivitaetForMarktfruchtbau(
			int idx) {
		if (idx >= listMarktfruchtbauOnly.size()) {
			return null;
		}
		Double vorher = listMarktfruchtbauOnly.get(idx).getRech()
				.getVkUnternehmerGewinn();
		Double nachher = getUnternehmerGewinnNachSensitivitaetForMarktfruchtbau(idx);
		if (nachher != null && vorher != null) {
			return MathHelper.round(nachher.doubleValue()
					- vorher.doubleValue(), 1);
		} else {
			return null;
		}
	}

	public Double getUnternehmerGewinnNachSensitivitaetForMarktfruchtbau(int idx) {
		if (idx >= listMarktfruchtbauOnly.size()) {
			return null;
		}
		PflanzenBauBerech<?> b = applySensitivitaetToPflanzenBau((PflanzenBauBerech<?>) listMarktfruchtbauOnly
				.get(idx).getRech());
		return b.getVkUnternehmerGewinn();
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected PflanzenBauBerech<?> applySensitivitaetToPflanzenBau(
			PflanzenBauBerech<?> berech) {
		PflanzenBauBerech<?> b = berech.clone();
		if (sensParam.getProzPreisHauptprodukt() != 100) {
			b.setVkDeckenderPreis(b.getVkDeckenderPreis()
					* (sensParam.getProzPreisHauptprodukt() / 100.0));
		}
		if (sensParam.getProzErtragHauptprodukt() != 100) {
			b.setVkDeckenderErtrag(b.getVkDeckenderErtrag()
					* (sensParam.getProzErtragHauptprodukt() / 100.0));
		}
		if (sensParam.getProzNPreis() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			if (paramIn.getDuengerPreisN() != null) {
				paramIn.setDuengerPreisN(paramIn.getDuengerPreisN()
						* (sensParam.getProzNPreis() / 100.0));
			}
		}
		if (sensParam.getProzPPreis() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			if (paramIn.getDuengerPreisP2O5() != null) {
				paramIn.setDuengerPreisP2O5(paramIn.getDuengerPreisP2O5()
						* (sensParam.getProzPPreis() / 100.0));
			}
		}
		if (sensParam.getProzKPreis() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			if (paramIn.getDuengerPreisK2O() != null) {
				paramIn.setDuengerPreisK2O(paramIn.getDuengerPreisK2O()
						* (sensParam.getProzKPreis() / 100.0));
			}
		}
		if (sensParam.getProzPKPreis() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			if (paramIn.getDuengerPreisP2O5() != null
					&& paramIn.getDuengerPreisK2O() != null) {
				paramIn.setDuengerPreisP2O5(paramIn.getDuengerPreisP2O5()
						* (sensParam.getProzPKPreis() / 100.0));
				paramIn.setDuengerPreisK2O(paramIn.getDuengerPreisK2O()
						* (sensParam.getProzPKPreis() / 100.0));
			}
		}
		if (sensParam.getProzPachtpreis() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			if (paramIn.getVkPacht() != null) {
				paramIn.setVkPacht(paramIn.getVkPacht()
						* (sensParam.getProzPachtpreis() / 100.0));
			}
			if (paramIn.getVkPachtAnsatz() != null) {
				paramIn.setVkPachtAnsatz(paramIn.getVkPachtAnsatz()
						* (sensParam.getProzPachtpreis() / 100.0));
			}
			if (paramIn.getVkMietePacht() != null) {
				paramIn.setVkMietePacht(paramIn.getVkMietePacht()
						* (sensParam.getProzPachtpreis() / 100.0));
			}
		}
		if (sensParam.getProzLoehne() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			paramIn.setArbeitsStundenlohnTempFremd(paramIn
					.getArbeitsStundenlohnTempFremd()
					* (sensParam.getProzLoehne() / 100.0));
			paramIn.setVkFestLohnStundenlohn(paramIn
					.getVkFestLohnStundenlohn()
					* (sensParam.getProzLoehne() / 100.0));
			paramIn.setVkFestNichtLohnStundenlohn(paramIn
					.getVkFestNichtLohnStundenlohn()
					* (sensParam.getProzLoehne() / 100.0));
		}
		if (sensParam.getProzZinsenAnlageKapital() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			paramIn.setVkInvestZinsansatz(paramIn.getVkInvestZinsansatz()
					* (sensParam.getProzZinsenAnlageKapital() / 100.0));
			paramIn.setVkInvestZinsaufwand(paramIn.getVkInvestZinsaufwand()
					* (sensParam.getProzZinsenAnlageKapital() / 100.0));
		}
		if (sensParam.getProzInvestitionsBedarf() != 100) {
			PflanzenBauParamIn paramIn = (PflanzenBauParamIn) b
					.getParam();
			paramIn.setVkHauptfruchtErtragEingelagertProz(paramIn
					.getVkHauptfruchtErtragEingelagertProz()
					* (sensParam.getProzInvestitionsBedarf() / 100.0));
		}
		return b;
	}

}
