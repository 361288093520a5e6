package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.MilchkuhParamIn;
import de.ixtero.lfl.idb.api.types.complex.FutterKomponente;

// Calculations for dairy cow feed, energy, milk yield and calf sales revenue.
public abstract class MilchkuhBerech<T extends MilchkuhParamIn<T>> extends KuhHaltungBerech<T> {

	// Reproduktion -------------------------------------------------------------------------------
	
	public Double getReproduktionJeJahrMjnel() {
		
		if (param.getVorbereitMjnel() == null) {
			return null;
		}		
		if (param.getZwischenKalbeTage() == null) {
			return null;
		}
		
		// Scales the preparation energy to a 365.25-day year by the calving interval. Example:
		// 1000 MJ NEL and 400 days gives 1000 * 365.25 / 400 = 913. intValue() drops any fraction
		// of the preparation energy first. A zero interval divides to Infinity, not an exception.
		return MathHelper.round(
				( param.getVorbereitMjnel().intValue() * 365.25) / param.getZwischenKalbeTage().doubleValue(),
				0);
	}	
	
	// Milchleistung ------------------------------------------------------------------------------
	
	public Double getMilchMjnel() {

		if (param.getFettGehalt() == null) {
			return null;
		}
		if (param.getEiweissGehalt() == null) {
			return null;
		}

		// Energy per kg of milk from fat and protein percent, times 1.05. Example: 4.0 % fat and
		// 3.4 % protein give (1.066 + 1.52 + 0.714) * 1.05 = 3.465.
		return MathHelper.round(
				(1.066 + 0.38 * param.getFettGehalt() + 0.21 * param.getEiweissGehalt()) * 1.05,
				3);
	}	

	public Double getMilchEnergieBedarf() {
		if (param.getMilchLeistung() == null) {
			return null;
		}	
		if (getMilchMjnel() == null) {
			return null;
		}

		return MathHelper.round(param.getMilchLeistung() * getMilchMjnel(), 0);
	}	
	
	public Double getNaehrstoffBedarfOhneMilch() {
		if (getErhaltungMjnel() == null) {
			return null;
		}
		if (getReproduktionJeJahrMjnel() == null) {
			return null;
		}

		return MathHelper.round(getErhaltungMjnel() + getReproduktionJeJahrMjnel(), 0);
	}	
	
	public Double getNaehrstoffBedarf() {
		if (getErhaltungMjnel() == null) {
			return null;
		}
		if (getReproduktionJeJahrMjnel() == null) {
			return null;
		}
		if (getMilchEnergieBedarf() == null) {
			return null;
		}

		return MathHelper.round(getErhaltungMjnel() + getReproduktionJeJahrMjnel() + getMilchEnergieBedarf(),
				0);
	}	
		
	public Double getNaehrstoffBedarfmitZuschlag() {
		
		if (getNaehrstoffBedarf() == null) {
			return null;
		}		
		
		if (param.getGrobFutEffizienzZuschlag() == null) {
			return null;
		}	
		
		// GrobFutEffizienzZuschlag is a percentage surcharge on the total need. Example: 40000
		// with 5 gives 42000.
		return MathHelper.round(getNaehrstoffBedarf() + getNaehrstoffBedarf()*(param.getGrobFutEffizienzZuschlag()/100.0), 0);
	}
		
	// Kraftfutter (Milch)-------------------------------------------------------------------------
	
	public Double getKraftFutKostenSchroten() {
		
		if (getKraftFutterAufnahmeMilchkuhProJahr() == null) {
			return null;
		}
		
		if (param.getSchrotKostenJeDtFm() == null) {
			return null;
		}
		
		return MathHelper.round(getKraftFutterAufnahmeMilchkuhProJahr()*param.getSchrotKostenJeDtFm(), 2);
	}
	
	public Double getKraftFutKostenGesamt() {
		
		if (getKraftFutKostenGesamtVorSchroten() == null) {
			return null;
		}
		
		if (getKraftFutKostenSchroten() == null) {
			return null;
		}		
		
		 
		return MathHelper.round(
					getKraftFutKostenGesamtVorSchroten() + getKraftFutKostenSchroten(),
					2);
	}
	
	public Double getKraftFutterAufnahmeMilchkuhProTag() {

		Double futterMenge = 0d;

		// Throws if the concentrate mix is null, since there is no null guard here. An empty mix
		// gives 0.
		for (FutterKomponente fk : param.getKraftFutMischung()) {
			futterMenge = futterMenge + fk.getAnteilMenge();

		}
			return MathHelper.round(futterMenge, 2);
		}	
	
	
	public Double getKraftFutterAufnahmeMilchkuhProJahr() {

		Double futterMenge = 0d;

		// Sums the per-component annual intake. The intake list is not null-checked, and a null
		// component result throws on unboxing.
		for (FutterKomponente fk : param.getKraftFutMischung()) {
						
			futterMenge = futterMenge + getKraftFutterAufnahmeMilchkuhProJahrForKomponente(
							fk.getKomponenteKz());
		}

		return MathHelper.round(futterMenge, 2);
	}
	
	public Double getKraftFutterAufnahmeMilchkuhProJahrOhneMineralfutter() {

		Double futterMenge = 0d;

		for (FutterKomponente fk : param.getKraftFutMischung()) {
			// Mineral feed is left out of this total only.
			if (fk.isMineralFutter() == false) {
				
			futterMenge = futterMenge + getKraftFutterAufnahmeMilchkuhProJahrForKomponente(
							fk.getKomponenteKz());
			}
		}

		return MathHelper.round(futterMenge, 2);
	}
		
	public Double getKraftFutterEnergieMilchkuhProJahr() {
		
		// Null means no mix at all. Unlike most getters, the sum is not rounded.
		if (getParam().getKraftFutMischung() == null) {
			return null;
		}
		
		Double summe = 0d;

		for (FutterKomponente fk : getParam().getKraftFutMischung()) {
			summe = summe + getKraftFutterEnergieMilchkuhProJahrForKomponente(fk.getKomponenteKz());

		}
		
		return summe; 
	}	
	
	/**
	 * Summe der Kraftfutterkosten vor Schroten
	 */
	public Double getKraftFutKostenGesamtVorSchroten() {
		
		if (getParam().getKraftFutMischung() == null) {
			return null;
		}
		
		Double summe = 0d;

		for (FutterKomponente fk : getParam().getKraftFutMischung()) {
			summe = summe + getKraftFutterKostenMilchkuhProJahrForKomponente(fk.getKomponenteKz());

		}
		
		return summe; 
	}	
	
	public Double getKraftFutEnergieGesamt() {
		return getKraftFutterEnergieMilchkuhProJahr();
	}
	
	public Double getSaftUndKraftFutKostenGesamt() {
		
		// Either cost part may be missing. The other part is then returned on its own, and null
		// only if both are missing.
		if (getSaftFutterKostenKuhUndJahr() == null) {
			return getKraftFutKostenGesamt();
		}
		
		if (getKraftFutKostenGesamt() == null) {
			return getSaftFutterKostenKuhUndJahr();
		}
		
		return MathHelper.round(getSaftFutterKostenKuhUndJahr() + getKraftFutKostenGesamt(), 2);
	}		
		

	// Grobfutter ---------------------------------------------------------------------------------

	public Double getMilchleistungAusKraftFutter() {

		if (getKraftFutterEnergieMilchkuhProJahr() == null) {
			return null;
		}
		if (getMilchMjnel() == null) {
			return null;
		}

		return MathHelper.round(getKraftFutterEnergieMilchkuhProJahr() / getMilchMjnel(), 0);

	}

	public Double getMilchleistungAusSaftFutter() {

		if (getSaftFutterEnergieKuhUndJahr() == null) {
			return null;
		}
		if (getMilchMjnel() == null) {
			return null;
		}

		return MathHelper.round(getSaftFutterEnergieKuhUndJahr() / getMilchMjnel(), 0);

	}

	public Double getMilchleistungAusGrobfutter() {

		if (param.getMilchLeistung() == null) {
			return null;
		}

		if (getMilchleistungAusKraftFutter() == null) {
			return null;
		}

		if (getMilchleistungAusSaftFutter() == null) {
			return null;
		}

		if (getMilchMjnel() == null) {
			return null;
		}

		// Milk attributed to roughage is what remains after the milk covered by concentrate and
		// succulent feed. It can go negative when those already exceed the yield.
		return MathHelper.round(param.getMilchLeistung()
				- (getMilchleistungAusKraftFutter() + getMilchleistungAusSaftFutter()), 0);
	}

	public Double getGrobFutterEnergieKuhUndJahrMilch() {
		if (getMilchleistungAusGrobfutter() == null) {
			return null;
		}
		if (getMilchMjnel() == null) {
			return null;
		}
		return MathHelper.round(getMilchleistungAusGrobfutter() * getMilchMjnel(), 0);
	}

	public Double getGrobFutterEnergieKuhUndJahrOhneZuschlag() {
		if (getGrobFutterEnergieKuhUndJahrMilch() == null) {
			return null;
		}
		if (getNaehrstoffBedarfOhneMilch() == null) {
			return null;
		}

		return MathHelper.round(getGrobFutterEnergieKuhUndJahrMilch() + getNaehrstoffBedarfOhneMilch(), 0);
	}

	/**
	 * Effizienz Zuschlag
	 */
	public Double getGrobFutterEnergieKuhUndJahrZuschlag() {
		
		if (getNaehrstoffBedarf() == null) {
			return null;
		}
		if (param.getGrobFutEffizienzZuschlag() == null) {
			return null;
		}	
				
		// Only the surcharge itself, on the total need, including milk. Example: 40000 at 5 %
		// gives 2000.
		return MathHelper.round(getNaehrstoffBedarf()*(param.getGrobFutEffizienzZuschlag()/100.0), 0);
	}	
	
	public Double getGrobFutterEnergieKuhUndJahr() {
		if (getGrobFutterEnergieKuhUndJahrOhneZuschlag() == null) {
			return null;
		}
		if (getGrobFutterEnergieKuhUndJahrZuschlag() == null) {
			return null;
		}

		return MathHelper.round(getGrobFutterEnergieKuhUndJahrOhneZuschlag()
				+ getGrobFutterEnergieKuhUndJahrZuschlag(),
				0);
	}
	
	public Double getGrobFutterEnergieKuhUndJahrEntnahmeNel() {

		Double summe = 0d;

		for (FutterKomponente fk : param.getGrobFutMittel()) {
			// Components without an annual withdrawal or an energy value are skipped instead of
			// making the result null. The *100 treats the withdrawal as dt of dry matter against
			// an energy value per kg.
			if (getGrobFutterEntnahmeProJahrForKomponenteTm(fk.getKomponenteKz()) != null) {		
				if (fk.getEnergieMjnelProKgTm() != null) {
					summe = summe + getGrobFutterEntnahmeProJahrForKomponenteTm(
							fk.getKomponenteKz())*fk.getEnergieMjnelProKgTm()*100;				
					}
			}
		}		
		
		return MathHelper.round(summe, 0);
	}
	
	public Double getGrobFutterEnergieKuhUndJahrEntnahmeMe() {

		Double summe = 0d;

		for (FutterKomponente fk : param.getGrobFutMittel()) {
			if (getGrobFutterEntnahmeProJahrForKomponenteTm(fk.getKomponenteKz()) != null) {		
				if (fk.getEnergieMjmeRindProKgTm() != null) {
					summe = summe + getGrobFutterEntnahmeProJahrForKomponenteTm(
							fk.getKomponenteKz())*fk.getEnergieMjmeRindProKgTm()*100;				
					}
			}
		}		
		
		return MathHelper.round(summe, 0);
	}	

	public Double getGrobFutterEnergieKuhUndJahrForKomponente(int komponenteKz) {

		FutterKomponente found = null;

		// The first component with this code wins, so duplicate codes all take the first one's
		// share.
		for (FutterKomponente fk : param.getGrobFutMittel()) {
			if (fk.getKomponenteKz() == komponenteKz) {
				found = fk;
				break;
			}
		}

		if (found == null) {
			return null;
		}

		if (getGrobFutterEnergieKuhUndJahr() == null) {
			return null;
		}

		// AnteilProz is this component's percentage of the total roughage energy.
		return MathHelper.round(getGrobFutterEnergieKuhUndJahr() * (found.getAnteilProz() / 100.0), 0);
	}

	public Double getGrobFutterEnergieKuhUndJahrAusGrobfutter() {

		if (param.getGrobFutMittel() == null) {
			return null;
		}

		Double summe = 0d;

		// Each code is looked up again in the same list, so a duplicate code counts the first
		// match's share twice.
		for (FutterKomponente fk : param.getGrobFutMittel()) {
			summe = summe + getGrobFutterEnergieKuhUndJahrForKomponente(fk.getKomponenteKz());
		}

		return summe;
	}	
	
	// Text für Kostenerlaeuterung und Annahmen
	// ------------------------------------------------------

	public String getTierarztKostenText() {
		
		return("<p>\n" +
				"Für die akut-tierärztliche Heilbehandlung und Kosten des Arzneimitteleinsatzes. Kosten der tierärztlichen Bestandsbetreuung und eigene Vorsorgebehandlungen. Kosten für Hygienemaßnahmen, Enthornung und Klauenpflege.\n" +
				"</p>\n" +
				"<p>\n" +
				"Die Basis sind bayerische Auswertungen mit einem Zuschlag aufgrund neuer tierrärztlicher Gebührenordnung, Anforderungen aus Tierwohlprogrammen und Inflation.\r\n" +
				"</p>\n");
	}
	
	@Override
	public String getSonstigeKostenText() {
		
		return("Falls im Einzelfall variable Kosten auftreten, die bisher\n" + 
				"noch nicht berücksichtigt wurden, können Sie diese hier eintragen.\n"); 
	}	
	
	@Override
	public String getBetrachtungsEinheitLang() {
		return "Kuh und Jahr";
	}

	@Override
	public String getBetrachtungsEinheitKurz() {
		return "Kuh u. Jahr";
	}	
	
	// Verkauf Kaelber netto ----------------------------------------------------------------------------
	
	public Double getKalbVerkaufMaennlErloesNetto() {
		if (param.getKaelberPreisMaennl() == null) {
			return null;
		}			
		if (param.getKaelberGewichtMaennl() == null) {
			return null;
		}	
		if (param.getKaelberMarktGeb() == null) {
			return null;
		}	

		// Net male calf revenue is price per kg times weight, minus the market fee per head.
		// Example: 5.0 * 60 - 10 = 290.0.
		return MathHelper.round(param.getKaelberPreisMaennl()*param.getKaelberGewichtMaennl() - param.getKaelberMarktGeb(), 1);
	}
	
	public Double getKalbVerkaufMaennlErloesNettoVorMarktgebuehren() {
		if (param.getKaelberPreisMaennl() == null) {
			return null;
		}			
		if (param.getKaelberGewichtMaennl() == null) {
			return null;
		}			
		return MathHelper.round(param.getKaelberPreisMaennl()*param.getKaelberGewichtMaennl(), 1);
	}
	
	public Double getKalbVerkaufWeiblErloesNetto() {
		
		if (param.getKaelberPreisWeibl() == null) {
			return null;
		}			
		if (param.getKaelberGewichtWeibl() == null) {
			return null;
		}	
		if (param.getKaelberMarktGeb() == null) {
			return null;
		}

		return MathHelper.round(param.getKaelberPreisWeibl()*param.getKaelberGewichtWeibl() - param.getKaelberMarktGeb(), 1);
	}	
	
	public Double getKalbVerkaufWeiblErloesNettoVorMarktgebuehren() {
		
		if (param.getKaelberPreisWeibl() == null) {
			return null;
		}			
		if (param.getKaelberGewichtWeibl() == null) {
			return null;
		}				
		return MathHelper.round(param.getKaelberPreisWeibl()*param.getKaelberGewichtWeibl(), 1);
	}	
	
	public Double getKalbVerkaufWeiblPreisJeTierNetto() {
		if (param.getKaelberPreisWeibl() == null) {
			return null;
		}			
		if (param.getKaelberGewichtWeibl() == null) {
			return null;
		}			
		return MathHelper.round(param.getKaelberPreisWeibl()*param.getKaelberGewichtWeibl(), 1);
	}	
	
	
	public Double getZuchtKaelberVerkaufWeiblErloesNetto() {
		
		if (param.getKaelberPreisZuchtkaelberWeibl() == null) {
			return null;
		}	
		if (param.getKaelberMarktGeb() == null) {
			return null;
		}

		// Breeding calves are priced per head, so only the market fee is subtracted, with no
		// weight involved.
		return MathHelper.round(param.getKaelberPreisZuchtkaelberWeibl() - param.getKaelberMarktGeb(), 1);
	}	
	
	// Verkauf Kaelber-MWST ----------------------------------------------------------------------------
	
	public Double getKalbVerkaufMaennlMwst() {
			
		if (getKalbVerkaufMaennlErloesNetto() == null) {
			return null;
		}	
		if (param.getKalbVerkaufMwst() == null) {
			return null;
		}
		
		return MathHelper.round(getKalbVerkaufMaennlErloesNetto()*(param.getKalbVerkaufMwst()/100.0), 1);
	}	
	
	public Double getKalbVerkaufWeiblMwst() {
		
		if (param.getRasse() == null) {
			return null;
		}
		if (getZuchtKaelberVerkaufWeiblErloesNetto() == null) {
			return null;
		}			
		if (getKalbVerkaufWeiblErloesNetto() == null) {
			return null;
		}			
		if (param.getKalbVerkaufMwst() == null) {
			return null;
		}

		// bei Zuchtkälbern wird die Marktgebühr vor der Umsatzsteuer abgezogen
		switch(param.getRasse()) {
			case 1:
			case 2:
			case 101:
				
				return MathHelper.round(getZuchtKaelberVerkaufWeiblErloesNetto()*(param.getKalbVerkaufMwst()/100.0), 1);													

			default: {
	
				return MathHelper.round(getKalbVerkaufWeiblErloesNetto()*(param.getKalbVerkaufMwst()/100.0), 1);				
				
			}	
		}
	}		
	
	public Double getKalbVerkaufZuchtkaelberWeiblMwst() {

		if (getZuchtKaelberVerkaufWeiblErloesNetto() == null) {
			return null;
		}
		if (param.getKalbVerkaufMwst() == null) {
			return null;
		}

		return MathHelper.round(getZuchtKaelberVerkaufWeiblErloesNetto()*(param.getKalbVerkaufMwst()/100.0), 1);

	}								
	
	// Verkauf Kaelber effektiv (inkl. MWST) --------------------------------------------------------
	
	public Double getKalbVerkaufMaennlErloesEffektiv() {

		if (getKalbVerkaufMaennlErloesNetto() == null) {
			return null;
		}
		
		if (param.getMwstAnzeigeKz() == null) {
			
			return getKalbVerkaufMaennlErloesNetto();
		}
		
		// Display flag 2 shows all revenue net. A null flag also shows net, and any other value
		// adds the VAT.
		if (param.getMwstAnzeigeKz().intValue() == 2) { // Alle Erlöse netto anzeigen
			return getKalbVerkaufMaennlErloesNetto();
		}		

		
		// The VAT null check comes after the net-display checks, so a missing VAT rate only
		// matters when gross values are shown.
		if (getKalbVerkaufMaennlMwst() == null) {
			return null;
		}		
		return MathHelper.round(getKalbVerkaufMaennlErloesNetto() + getKalbVerkaufMaennlMwst(), 1);
	}
	
	public Double getKalbVerkaufWeiblErloesEffektiv() {
		
		if (param.getRasse() == null) {
			return null;
		}
		if (getKalbVerkaufWeiblErloesNetto() == null) {
			return null;
		}	
		if (getZuchtKaelberVerkaufWeiblErloesNetto() == null) {
			return null;
		}			
		// The VAT is checked before the display flag. So a null VAT rate makes the result null
		// even when only net values are shown, which is unlike the male and breeding-calf
		// variants.
		if (getKalbVerkaufWeiblMwst() == null) {
			return null;
		}	
		
		// bei Zuchtkälbern wird die Marktgebühr vor der Umsatzsteuer abgezogen
		switch(param.getRasse()) {
		
		case 1:
		case 2:
		case 101: {	
								
			if (param.getMwstAnzeigeKz() == null) {
				
				return MathHelper.round(getZuchtKaelberVerkaufWeiblErloesNetto(), 1);								
			}
			
			if (param.getMwstAnzeigeKz().intValue() == 2) { // Alle Erlöse netto anzeigen
				return MathHelper.round(getZuchtKaelberVerkaufWeiblErloesNetto(), 1);
			}					
			
			return MathHelper.round(getZuchtKaelberVerkaufWeiblErloesNetto() + getKalbVerkaufWeiblMwst(), 1);								
		}
		
		default: {
			if (param.getMwstAnzeigeKz() == null) {
				
				return MathHelper.round(getKalbVerkaufWeiblErloesNetto(), 1);								
			}
			
			if (param.getMwstAnzeigeKz().intValue() == 2) { // Alle Erlöse netto anzeigen
				return MathHelper.round(getKalbVerkaufWeiblErloesNetto(), 1);
			}					
			
			return MathHelper.round(getKalbVerkaufWeiblErloesNetto() + getKalbVerkaufWeiblMwst(), 1);				
		}
		}
		
	}	
	
	public Double getKalbVerkaufZuchtkaelberWeiblErloesEffektiv() {

		if (getZuchtKaelberVerkaufWeiblErloesNetto() == null) {
			return null;
		}
		
		if (param.getMwstAnzeigeKz() == null) {
			return getZuchtKaelberVerkaufWeiblErloesNetto();
		}
		
		if (param.getMwstAnzeigeKz().intValue() == 2) { // Alle Erlöse netto anzeigen
			return getZuchtKaelberVerkaufWeiblErloesNetto();
		}			
		
		if (getKalbVerkaufZuchtkaelberWeiblMwst() == null) {
			return null;
		}		
		return MathHelper.round(getZuchtKaelberVerkaufWeiblErloesNetto() + getKalbVerkaufZuchtkaelberWeiblMwst(), 1);
	}		
		
	
	public Double getKalbVerkaufErloesEffektiv() {
		
		if (param.getKaelberGeschlVerh() == null) {
			return null;
		}		
		if (getKalbVerkaufMaennlErloesEffektiv() == null) {
			return null;
		}				
		if (getKalbVerkaufWeiblErloesEffektiv() == null) {
			return null;
		}					
		if (getKaelberJeKuhUndJahrVerwendet() == null) {
			return null;
		}		
		
		// Expected revenue per cow and year. KaelberGeschlVerh is the male share in percent.
		// Example: 50 % share, 100 male, 60 female, 0.9 calves gives (50 + 30) * 0.9 = 72.0.
		return MathHelper.round(
				(param.getKaelberGeschlVerh()/100.0 * getKalbVerkaufMaennlErloesEffektiv() 
					+ (1.0-param.getKaelberGeschlVerh()/100.0)*getKalbVerkaufWeiblErloesEffektiv()) * getKaelberJeKuhUndJahrVerwendet(), 
				1);
	}	
	
}
