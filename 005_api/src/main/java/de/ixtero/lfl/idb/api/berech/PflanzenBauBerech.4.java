package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.PflanzenBauParamIn;
import de.ixtero.lfl.idb.api.types.complex.MaschinenArbeit;

public abstract class PflanzenBauBerech<T extends PflanzenBauParamIn<T>> extends DeckBeitragBerech<T> {

	public Double getMengeEiweissFutMitLoehrTmUnrounded() {
		if ( getEnergiekonzentration() == null ) return null;
		if ( param.getEnergieProKgTmEnergieFutMit() == null ) return null;
		if ( param.getEnergieProKgTmEiweissFutMit() == null ) return null;
		if ( getRohProteinProKgTm() == null ) return null;
		if ( param.getRohProteinProKgTmEnergieFutMit() == null ) return null;
		if ( param.getRohProteinProKgTmEiweissFutMit() == null ) return null;
		// The energy feed's protein content is the divisor in the formula, so values at or below
		// 0.00001 return null instead of dividing by a number near zero.
		if ( param.getRohProteinProKgTmEnergieFutMit() <= 0.00001 ) return null;
		if ( param.getRohProteinProKgTmEnergieFutMit() <= 0.00001 ) return null;
		// The result is the dry-matter share of the protein feed in a two-feed mix that hits the
		// target energy concentration and crude protein. It returns null when the denominator of
		// the formula below is near zero, because the two reference feeds then give no usable
		// solution.
		if ( Math.abs(param.getEnergieProKgTmEiweissFutMit() - param.getEnergieProKgTmEnergieFutMit() * param.getRohProteinProKgTmEiweissFutMit() / param.getRohProteinProKgTmEnergieFutMit()) <= 0.00001 ) return null;
		
		// Worked example: target energy 10, energy feed 11 energy and 100 protein, target protein
		// 160, protein feed 12 energy and 400 protein. The numerator is 10 - 11*160/100 = -7.6,
		// the denominator is 12 - 11*400/100 = -32, and the result is 0.2375.
		return (getEnergiekonzentration() - param.getEnergieProKgTmEnergieFutMit() * getRohProteinProKgTm() / param.getRohProteinProKgTmEnergieFutMit()) / 
		   (param.getEnergieProKgTmEiweissFutMit() - param.getEnergieProKgTmEnergieFutMit() * param.getRohProteinProKgTmEiweissFutMit() / param.getRohProteinProKgTmEnergieFutMit());
	}
	public Double getMengeEiweissFutMitLoehrTm() {
		if ( getMengeEiweissFutMitLoehrTmUnrounded() == null ) return null;
        return MathHelper.round(getMengeEiweissFutMitLoehrTmUnrounded(), 2);
	}
	
	public Double getMengeEiweissFutMitLoehrFmUnrounded() {
		if ( getEnergiekonzentrationFm() == null ) return null;
		if ( getEnergieProKgFmEiweissFutMit() == null ) return null;
		if ( getEnergieProKgFmEnergieFutMit() == null ) return null;
		if ( getRohProteinProKgFm() == null ) return null;
		if ( getRohProteinProKgFmEnergieFutMit() == null ) return null;
		if ( getRohProteinProKgFmEiweissFutMit() == null ) return null;
		if ( getRohProteinProKgFmEnergieFutMit() <= 0.00001 ) return null;
		if ( getRohProteinProKgFmEnergieFutMit() <= 0.00001 ) return null;
		// This is the same near-zero denominator guard as in the dry-matter version, here applied
		// to the fresh-matter values.
		if ( Math.abs(getEnergieProKgFmEiweissFutMit() - getEnergieProKgFmEnergieFutMit() * getRohProteinProKgFmEiweissFutMit() / getRohProteinProKgFmEnergieFutMit()) <= 0.00001 ) return null;
		
		// This is the same two-feed formula as in the dry-matter version, but it takes every input
		// per kg of fresh matter.
		return (getEnergiekonzentrationFm() - getEnergieProKgFmEnergieFutMit() * getRohProteinProKgFm() / getRohProteinProKgFmEnergieFutMit()) /
				(getEnergieProKgFmEiweissFutMit() - getEnergieProKgFmEnergieFutMit() * getRohProteinProKgFmEiweissFutMit() / getRohProteinProKgFmEnergieFutMit());
	}
	public Double getMengeEiweissFutMitLoehrFm() {
		if ( getMengeEiweissFutMitLoehrFmUnrounded() == null ) return null;
		return MathHelper.round(getMengeEiweissFutMitLoehrFmUnrounded(), 2);
	}

	public Double getMengeFutMitLoehrTm() {
		if ( getMengeEnergieFutMitLoehrTm() == null ) return null;
		if ( getMengeEiweissFutMitLoehrTm() == null ) return null;
		// This adds the two already rounded shares, so the sum may differ from rounding the
		// unrounded total.
		return MathHelper.round(getMengeEnergieFutMitLoehrTm()+getMengeEiweissFutMitLoehrTm(),2);
	}
	public Double getMengeFutMitLoehrFm() {
		if ( getMengeEnergieFutMitLoehrFm() == null ) return null;
		if ( getMengeEiweissFutMitLoehrFm() == null ) return null;
		return MathHelper.round(getMengeEnergieFutMitLoehrFm()+getMengeEiweissFutMitLoehrFm(),2);
	}

	public Double getPreisVergleichsFuttermittelTm() {
		if ( getMengeEnergieFutMitLoehrTm() == null ) return null;
		if ( getMengeEiweissFutMitLoehrTm() == null ) return null;
		if ( getPreisJeDtTmEnergieFutMit() == null ) return null;
		if ( getPreisJeDtTmEiweissFutMit() == null ) return null;
		// The price is the weighted sum of both feed amounts times their prices per dt of dry
		// matter.
		return MathHelper.round(
			getMengeEnergieFutMitLoehrTm() * getPreisJeDtTmEnergieFutMit() + 
			getMengeEiweissFutMitLoehrTm() * getPreisJeDtTmEiweissFutMit(),2);
	}
	public Double getPreisVergleichsFuttermittelFm() {
		// Unlike the dry-matter variant, this one depends on the energy display code.
		if ( param.getEnergieAnzKz() == null ) return null;
		// The fresh-matter price comparison is only defined for energy display codes 1 and 2. Code
		// 3 is treated as methane elsewhere in this class, and this method returns null for it.
		if ( param.getEnergieAnzKz() != 1 && param.getEnergieAnzKz() != 2 ) return null;
		if ( getMengeEnergieFutMitLoehrFm() == null ) return null;
		if ( getMengeEiweissFutMitLoehrFm() == null ) return null;
		if ( param.getPreisJeDtFmEnergieFutMit() == null ) return null;
		if ( param.getPreisJeDtFmEiweissFutMit() == null ) return null;
		return MathHelper.round(
				getMengeEnergieFutMitLoehrFm() * param.getPreisJeDtFmEnergieFutMit() + 
				getMengeEiweissFutMitLoehrFm() * param.getPreisJeDtFmEiweissFutMit(),2);
	}

	public Double getNettoErtrag() {
		return param.getErtrag();
	}
	public Double getVarkostenProNettoErtrag() {
		if ( getNettoErtrag() == null ) return null;
		if ( getSumVarKosten() == null ) return null;
		return MathHelper.round(getSumVarKosten() / getNettoErtrag(), 2);
	}
	public Double getVarkostenProNettoErtragTm() {
		if ( getNettoErtrag() == null ) return null;
		if ( getSumVarKosten() == null ) return null;
		if ( param.getTrockenMasseProzUsed() == null ) return null;
		// The yield is converted to dry matter before dividing. For example, a yield of 400 at 35
		// % dry matter gives 140 dry-matter units per area.
		return MathHelper.round( getSumVarKosten() / ( getNettoErtrag() * (param.getTrockenMasseProzUsed() / 100) ), 2);
	}
	public Double getVarPlusFlaechenkostenProNettoErtrag() {
		if ( getNettoErtrag() == null ) return null;
		if ( getSumVarKosten() == null ) return null;
		if ( getVkFlaechenKostenProBetrEinh() == null ) return null;
		if ( getVkPachtAnsatzKostAnteil() == null ) return null;
		return MathHelper.round( (getSumVarKosten() + getVkFlaechenKostenProBetrEinh() + getVkPachtAnsatzKostAnteil() ) / getNettoErtrag() , 2);
	}
	public Double getVarPlusFlaechenkostenProNettoErtragTm() {
		if ( getNettoErtrag() == null ) return null;
		if ( getSumVarKosten() == null ) return null;
		if ( getVkFlaechenKostenProBetrEinh() == null ) return null;
		if ( getVkPachtAnsatzKostAnteil() == null ) return null;
		if ( param.getTrockenMasseProzUsed() == null ) return null;
		return MathHelper.round((getSumVarKosten() + getVkFlaechenKostenProBetrEinh() + getVkPachtAnsatzKostAnteil()) / ( getNettoErtrag() * (param.getTrockenMasseProzUsed() / 100) ), 2);
	}
	public Double getVkVollkostenJeErtragFm() {
		if ( getVollkosten() == null ) return null;
		if ( getNettoErtrag() == null ) return null;
		return MathHelper.round(getVollkosten() / getNettoErtrag(), 2);
	}
	public Double getVkVollkostenJeErtragTm() {
		if ( getVkVollkostenJeErtragFm() == null ) return null;
		if ( param.getTrockenMasseProzUsed() == null ) return null;
		// Dividing the fresh-matter cost by the dry-matter fraction gives the cost per unit of dry
		// matter. For example, 5.00 at 35 % gives 14.29.
		return MathHelper.round(getVkVollkostenJeErtragFm() / (param.getTrockenMasseProzUsed() / 100), 2);
	}

	public String getErtragsPflanzeLabel() {
		// This reads the plant defaults without a null check, so the plant defaults must be set
		// before it is called.
		return param.getPflanzeDefaults().getPflanzensorte();
	}

	public Double getFrischMasseFeldErtrag() {
		return param.getErtrag();
	} 

	public Double getTrockenMasseFeldErtrag() {
		if ( getTrockenMasseProzUsed() == null ) return null;
		if ( getFrischMasseFeldErtrag() == null ) return null;
		// The field dry-matter yield is rounded to one decimal place, unlike the two places used
		// for the cost ratios.
		return MathHelper.round(getFrischMasseFeldErtrag() * (getTrockenMasseProzUsed() / 100), 1);
	} 

	public boolean isCanShowLoehr() {
		return false;
	}
	
	@Override
	public String getHauptProduktName() {
		if ( param.getVerkaufsProdukte() == null ) return null;
		if ( param.getVerkaufsProdukte().size() == 0) return null;
		// The first sales product in the list is taken as the main product. A null or empty list
		// gives null.
		return param.getVerkaufsProdukte().get(0).getVerkaufsProdukt().getPflanzensorteProdukt();
	}

	public boolean isDuengerNachEntzugAnwaehlbar() {
		return true;
	}

	public boolean isShowLoehrPunkt6() {
		return false;
	}
	
	public boolean isEnergieDarstellungChosenByLoehrModul() {
		return true;
	}
	
	public boolean isRohproteinEingabeByLoehrModul() {
		return true;
	}

	public boolean isEnergieEingabeByLoehrModul() {
		return true;
	}
	
	public Double getLoehrRelativVarkostenProNettoErtragTm()
	{
		if ( getPreisVergleichsFuttermittelTm() == null ) return null;
		if ( getVarkostenProNettoErtragTm() == null ) return null;
		// A value of 100 means the own feed costs the same as the comparison feed mix. Values
		// below 100 mean it is cheaper.
		return MathHelper.round( (100 * getVarkostenProNettoErtragTm() / getPreisVergleichsFuttermittelTm()), 1 );
	}
	
	public Double getLoehrRelativVarPlusFlaechenkostenProNettoErtragTm()
	{
		if ( getPreisVergleichsFuttermittelTm() == null ) return null;
		if ( getVarPlusFlaechenkostenProNettoErtragTm() == null ) return null;
		return MathHelper.round( (100 * getVarPlusFlaechenkostenProNettoErtragTm() / getPreisVergleichsFuttermittelTm()), 1 );
	}
	
	public Double getLoehrRelativVkVollkostenJeErtragTm()
	{
		if ( getPreisVergleichsFuttermittelTm() == null ) return null;
		if ( getVkVollkostenJeErtragTm() == null ) return null;
		return MathHelper.round( (100 * getVkVollkostenJeErtragTm() / getPreisVergleichsFuttermittelTm()), 1 );
	}

	public Double getLoehrRelativVarkostenProNettoErtrag()
	{
		// The fresh-matter relative values divide by the fresh-matter comparison price, so they
		// are null whenever the energy display code is not 1 or 2.
		if ( getPreisVergleichsFuttermittelFm() == null ) return null;
		if ( getVarkostenProNettoErtrag() == null ) return null;
		return MathHelper.round( (100 * getVarkostenProNettoErtrag() / getPreisVergleichsFuttermittelFm()), 1 );
	}
	
	
	
	public Double getLoehrRelativVarPlusFlaechenkostenProNettoErtrag()
	{
		if ( getPreisVergleichsFuttermittelFm() == null ) return null;
		if ( getVarPlusFlaechenkostenProNettoErtrag() == null ) return null;
		return MathHelper.round( (100 * getVarPlusFlaechenkostenProNettoErtrag() / getPreisVergleichsFuttermittelFm()), 1 );
	}
	
	
	public Double getLoehrRelativVkVollkostenJeErtragFm()
	{
		if ( getPreisVergleichsFuttermittelFm() == null ) return null;
		if ( getVkVollkostenJeErtragFm() == null ) return null;
		return MathHelper.round( (100 * getVkVollkostenJeErtragFm() / getPreisVergleichsFuttermittelFm()), 1 );
	}
	
	 public Double getExtraMaschKosten() {
		return null;
	}
	 
	public Double getEnergieErtrag() { return null; }

	public Double getRohProteinProHa() { return null; }
	public Double getVarkostenProEnergieeinheit() { return null; }

	 public Double getEnergieOnlyKonzentration() { 
			if ( param.getEnergieAnzKz() == null ) return null;
			// Codes 1 and 2 report the concentration as energy and code 3 reports it as methane,
			// so at most one of these getters gives a value for a given code.
			if ( param.getEnergieAnzKz() == 1 || param.getEnergieAnzKz() == 2 )	return getEnergiekonzentrationTm();
			return null;
	 }
	 
	 public Double getEiweissOnlyKonzentration() { 
			if ( param.getEnergieAnzKz() == null ) return null;
			if ( param.getEnergieAnzKz() == 1 || param.getEnergieAnzKz() == 2 )	return param.getRohProteinProKgTm();
			return null;
	 }

	 public Double getMethanOnlyKonzentration() { 
			if ( param.getEnergieAnzKz() == null ) return null;
			if ( param.getEnergieAnzKz() == 3 )	return getEnergiekonzentrationTm();
			return null;
	 }
	
	 public Double getEnergieOnlyErtrag() {
		// A missing or unmatched code yields 0, not null, so these yield splits always give a
		// number, except when the matching source getter returns null.
		if ( param.getEnergieAnzKz() == null ) return (double) 0;
		if ( param.getEnergieAnzKz() == 1 || param.getEnergieAnzKz() == 2 )	return getEnergieErtrag();
		return (double) 0;
	 }
	 
	 public Double getEiweissOnlyErtrag() {
		if ( param.getEnergieAnzKz() == null ) return (double) 0;
		if ( param.getEnergieAnzKz() == 1 || param.getEnergieAnzKz() == 2 )	return getRohProteinProHa();
		return (double) 0;
	 }
	 
	 public Double getMethanOnlyErtrag() { 
		if ( param.getEnergieAnzKz() == null ) return (double)0;
		if ( param.getEnergieAnzKz() == 3 )	return getEnergieErtrag();
		return (double) 0;		 
	 }
	
	/**
	 * A line whose PreferBezeichnungEdit is null or not 1 is visible as soon as it is found. A
	 * custom line (value 1) is visible only if its 1-based position among the custom lines does
	 * not exceed getVisibleCustomMaschinenarbeiten().
	 */
	public boolean isMaschinenArbeitLineVisible(final int maschArbeitKz) {
		
		// This counts the custom lines that come before the target line.
		int custArbeitenBisGesuchte = 0;
		
		int i = 0;
		while (i != param.getMaschinenArbeiten().size()) {
			MaschinenArbeit<?> ma = param.getMaschinenArbeiten().get(i);
			if ( ma.getMaschinenArbeitKz() == maschArbeitKz ) { 
				if ( ma.getPreferBezeichnungEdit() == null ) return true;
				else if ( ma.getPreferBezeichnungEdit() == (int) 1 ) {
					// target line is a custom line; its visibility depends on its position among the custom lines
					break;
				}
				else return true;
			}
			if ( ma.getPreferBezeichnungEdit() != null ) {
				if ( ma.getPreferBezeichnungEdit() == (int) 1 ) custArbeitenBisGesuchte++;
			}

			i++;
		}
		
		// The count becomes the target's own 1-based rank: two custom lines before it give rank 3,
		// which needs at least 3 visible custom lines. If no line matches the code, the loop runs
		// to the end and the rank is one past the total number of custom lines.
		custArbeitenBisGesuchte++;
		
		// we now have the number, how deep in the list we have to go, to get to the target line...
		final int visibleCustomMaschinenarbeiten = getVisibleCustomMaschinenarbeiten();
		if ( custArbeitenBisGesuchte > visibleCustomMaschinenarbeiten ) {
			return false;
		}
		
		return true;

	}
	
	public boolean getMaschinenArbeitLineVisible(final int maschArbeitKz) {
		return isMaschinenArbeitLineVisible(maschArbeitKz);
	}

	public String getKonvDuengerHilfe() {
	  return "Die mit dem Erntegut abgefahrenen N\u00e4hrstoffe werden unabh\u00e4ngig von einer tats\u00e4chlich erfolgten D\u00fcngung mit Reinn\u00e4hrstoffkosten bewertet. Die Reinn\u00e4hrstoffkosten werden anhand von Preisen f\u00fcr D\u00fcngemittel berechnet.";
	}

	String getOekoDuengerHilfe() {
	  return "Die mit dem Erntegut abgefahrenen N\u00e4hrstoffe werden unabh\u00e4ngig von einer tats\u00e4chlich erfolgten D\u00fcngung mit Reinn\u00e4hrstoffkosten bewertet. Die Reinn\u00e4hrstoffkosten werden anhand von Preisen f\u00fcr D\u00fcngemittel berechnet, die im \u00f6kologischen Landbau zugelassen sind.";
	}

	public String getDuengerHilfe() {
		// No help text is shown when fertilizer by removal cannot be selected. Otherwise the
		// organic or conventional text is chosen by the process type.
		if ( !isDuengerNachEntzugAnwaehlbar() ) return null;
		if ( param.isOekoVerfahren() ) return getOekoDuengerHilfe();
		return getKonvDuengerHilfe();
	}
	
	
	 public Double getDeckungsBeitragEffektivFuerFruchtfolgeDb() {
		if ( getDeckungsBeitragEffektiv() == null ) return null;
		if ( param.getDuengerBerechArt() == null ) return null;
		// With fertilizer calculation mode 2, the nitrogen credit passed on to following crops is
		// deducted for the crop-rotation margin. Any other mode returns the effective margin
		// unchanged.
		if ( param.getDuengerBerechArt() == 2 ) {
			if ( getDuengerLeistNAnNachfolgendeFruechte() == null ) return null;
			return MathHelper.round( getDeckungsBeitragEffektiv() - getDuengerLeistNAnNachfolgendeFruechte(), 1);
		}
		return getDeckungsBeitragEffektiv();
	 }
	
	public void dumpVarMaschKostToStdOut() {
		if ( param.getMaschinenArbeiten() == null ) return;
		for( MaschinenArbeit<?> o : param.getMaschinenArbeiten() ) {
			System.out.println( "MaschKost: "+o.getMaschinenArbeitName()+" eigen: "+o.getAnzahlArbeitsgaengeEigen()+" * "+o.getKostenEigen()+"   fremd: "+o.getAnzahlArbeitsgaengeFremd()+" * "+o.getKostenFremd()+" = "+o.getKostenGesamt());
		}
	}

	public boolean isOhneSchlaggroesse() {
		return false;
	}
	
	public boolean isMitSchlaggroesseUndGrundlegendeAngaben() {
		return true;
	}

	public boolean isErtragBeiMaschKostenAnzeigen() {
		return true;
	}
	
	public boolean isGesamtArbeitFromMaschinen() {
		return false;
	}

	public Double getWeitereArbeitenStaendigAkh() {
		if ( param.getArbeitsAufwandStaendig() == null ) return null;
		if ( param.getArbeitsAufwandMaschStaendig() == null ) return null;
		// This is the remaining permanent labour hours that are not covered by machine work. The
		// result can be negative if the machine hours exceed the total.
		return MathHelper.round(param.getArbeitsAufwandStaendig() - param.getArbeitsAufwandMaschStaendig(), 2);
	}
	
	public Double getArbeitLohnkostenTempFremdMasch() {
		if ( param.getArbeitsAufwandMaschTempFremd() == null ) return null;
		if ( param.getArbeitsStundenlohnTempFremd() == null ) return null;
		// This value is left unrounded, unlike the neighbouring results.
		return param.getArbeitsAufwandMaschTempFremd() * param.getArbeitsStundenlohnTempFremd();
	}	
	
	@Override
	public String getBetriebsUebersichtEinheit() {
		return "ha";
	}

	public boolean isBrauchtLager() {
		return true;
	}
	
	@Override
	public String getArbeitGesamtText() {
		return "Der Gesamt-AKh-Bedarf je "+getBetrachtungsEinheitKurz()+" wird im Modul "+
				"\"Lohnkosten f\u00fcr Saison-Arbeitskr\u00e4fte inkl. Berechnung des Gesamtarbeitszeitbedarfs\" festgelegt.";
	}
	
	
}
