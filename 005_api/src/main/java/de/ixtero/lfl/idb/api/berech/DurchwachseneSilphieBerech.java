/*
 * Computes the combined cup plant result from three sub calculations: sowing year at index 0, main
 * year at index 1 and cover-crop silage maize at index 2, each built from its own part of the
 * parameter bean. Most product, silo and price text getters delegate to the main year. Averages
 * over sub calculations weight each value by a per-index factor and divide by a shared divisor
 * from the parameters. The constructor creates the sub calculations first and may then fill in the
 * hypothetical extra cost of hiring all machine work, so that value is set before later getters
 * read it. Cultivation method 1 together with cover crop 5 switches the cover-crop maize on.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DurchwachseneSilphieParamIn;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public class DurchwachseneSilphieBerech extends AbstractKleegrasSilageBerech<DurchwachseneSilphieParamIn> {

	protected static final long serialVersionUID = 1L;

	/**
	 * Created in the constructor and returned by getSubVerfahren for indexes 0, 1 and 2.
	 */
	protected DurchwachseneSilphieAnsaatBerech ansaatJahr;
	protected DurchwachseneSilphieHauptBerech hauptJahr;
	protected DeckfruchtSilomaisBerech dfSilomais;

	/**
	 * Durchwachsene Silphie
	 */
	public DurchwachseneSilphieBerech(DurchwachseneSilphieParamIn params) {
		super(params);

		hauptJahr = new DurchwachseneSilphieHauptBerech(params.getHauptJahr());
		ansaatJahr = new DurchwachseneSilphieAnsaatBerech(params.getAnsaatJahr());
		dfSilomais = new DeckfruchtSilomaisBerech(params.getDfSilomais());

		// Points param at the given bean before the cost getters below are called.
		param = params;

		// >>> Korrektur Mehrkosten > 0 -- und ggf. setzen <<<
		if ((param != null) &&
				(getVariableMaschinenKostenGesamt() != null) &&
				(getVariableMaschinenKostenWennAlleFremdWaerenGesamt() != null) &&
				(param.getVkHypothetischFremdMehrKost() == null)) {

			// The extra cost is the all-hired machine cost minus own machine cost, also minus
			// temporary hired machine labour when that is positive; e.g. 500.0 − (320.0 + 50.0) =
			// 130.0. It is only computed while the parameter is still null, so a value already set
			// is kept.
			if ((getArbeitLohnkostenTempFremdMasch() != null) && 
					(getArbeitLohnkostenTempFremdMasch() > 0.0)  ) {
				param.setVkHypothetischFremdMehrKost(MathHelper.round(
						getVariableMaschinenKostenWennAlleFremdWaerenGesamt() - 
						(getVariableMaschinenKostenGesamt() + getArbeitLohnkostenTempFremdMasch()),
						1)); 
			} else {
				param.setVkHypothetischFremdMehrKost(MathHelper.round(
						getVariableMaschinenKostenWennAlleFremdWaerenGesamt() - getVariableMaschinenKostenGesamt(),
						1));
			}
			// A negative difference, e.g. 300.0 − 320.0 = −20.0, is stored as 0.0.
			if (param.getVkHypothetischFremdMehrKost() < 0.0) {
				param.setVkHypothetischFremdMehrKost(0.0); 
			}
		}

	}

	@Override
	public DurchwachseneSilphieBerech createNew(DurchwachseneSilphieParamIn params) {
		return new DurchwachseneSilphieBerech(params);
	}

	@Override
	public boolean getKeinSiloVerwendet() {
		return hauptJahr.getKeinSiloVerwendet();
	}

	@Override
	public boolean getSiliermittelSichtbar() {
		return hauptJahr.getSiliermittelSichtbar();
	}

	@Override
	public String getVermarktungsErtragName() {
		return hauptJahr.getVermarktungsErtragName();
	}

	@Override
	public String getHauptProduktName() {
		return hauptJahr.getHauptProduktName();
	}

	@Override
	public boolean isBallenErnteVerfahren() {
		// muss beide Verfahren erfassen !!!
		GanzPflanzenSilageBerech<?> deckfruchtRechner = getCurDeckfruchtRechner();
		// Ballenverfahren is true when either the cover crop or the main year uses bales. A
		// missing cultivation method falls back to the main year.
		if ( Integer.valueOf(1).equals(param.getAnbauVerfahren()) &&
				(deckfruchtRechner != null) &&
				deckfruchtRechner.isBallenErnteVerfahren()) {
			return true;
		}
		return hauptJahr.isBallenErnteVerfahren();
	}

	@Override
	public String getPreisGrundlage1Text() {
		return hauptJahr.getPreisGrundlage1Text();
	}

	@Override
	public String getPreisGrundlage2Text() {
		return hauptJahr.getPreisGrundlage2Text();
	}

	@Override
	public String getBallenBezeichnung() {
		return "";
	}

	@Override
	public DeckBeitragBerech<?> getSubVerfahren(int subVerfahrenIdx) {
		// Index -1 gives this combined calculation itself; any index outside -1 to 2 gives null.
		switch (subVerfahrenIdx) {
		case -1:
			return this;
		case 0:
			return ansaatJahr;
		case 1:
			return hauptJahr;
		case 2:
			return dfSilomais;
		}
		return null;
	}

	@Override
	public int getAnzahlSubVerfahren() {
		return 3;
	}

	@Override
	public void setLocale(Locale locale) {
		super.setLocale(locale);
		// Both fields are null only before the constructor has assigned them, and in that state no
		// locale can be passed on.
		if ((ansaatJahr == null) && (hauptJahr == null))
			return;  // am Anfang IdxVerfahren wird gesetzt !!!

		// TODO -- nur die, welche angezeigt werden !!!!!!!!!!
		ansaatJahr.setLocale(locale);
		hauptJahr.setLocale(locale);
		dfSilomais.setLocale(locale);		
	}

	@Override
	public Double getFrischMasseFeldErtragKleegras() {
		Double summe = 0.0;

		// Only the main year yield counts, weighted by factor 1 and divided by the divisor; e.g.
		// factor 3, yield 45.0 and divisor 4 give 135.0 / 4 = 33.75, rounded to 33.8.
		summe += param.getMultverfahrenFaktor(1) * hauptJahr.getFrischMasseFeldErtrag();

		return MathHelper.round(summe / param.getMultverfahrenDivisor(), 1);
	}

	@Override
	public Double getBallenAnzahl() {
		return 0.0;
	}

	public Double getHauptFruchtLeistungKleegras() {
		Double summe = 0.0;

		// Same weighting as the yield above, but for main-year revenue and rounded to two
		// decimals.
		summe += param.getMultverfahrenFaktor(1) * hauptJahr.getHauptFruchtLeistung();

		return MathHelper.round(summe / param.getMultverfahrenDivisor(), 2);
	}


	@Override
	protected GanzPflanzenSilageBerech<?> getCurDeckfruchtRechner() {
		// Only cultivation method 1 with cover crop 5 gives a cover-crop calculator, the silage
		// maize one; a null or any other value gives null.
		if (getParam().getAnbauVerfahren() == null)
			return null;
		if (getParam().getAnbauVerfahren() != 1)
			return null;
		if (getParam().getDeckFrucht() == null)
			return null;

		switch (getParam().getDeckFrucht()) {
		case 5: // ACHTUNG ( GPS Mais == Silomais !!!!!)
			return dfSilomais;
		}

		return null;

	}
	
	@Override
	public Double getMarktPreis() {
		// The market price comes from the main year calculation at index 1.
		return ((DurchwachseneSilphieHauptBerech) getSubVerfahren(1)).getMarktPreis();
	}

	@Override
	public Double getSaatgutMengeJaehrlich() {
		// Sowing-year seed amount divided by the divisor, e.g. 2.0 with divisor 4 gives 0.5; a
		// null seed amount gives null.
		if (ansaatJahr.getParam().getSaatgutMenge() == null) {
			return null;
		}
		return MathHelper.round(ansaatJahr.getParam().getSaatgutMenge().doubleValue()
				/ getMultverfahrenDivisor().doubleValue(), 2);
	}
	
	@Override
	public boolean isSubVerfahrenVisible(int subVerfahrenIdx) {
		if (subVerfahrenIdx == 0) // ansaatJahr -- IMMER
			return true;

		if (subVerfahrenIdx == 5) {  // dfGetreide  -- nicht Ballenverfahren
			if (Integer.valueOf(1).equals(param.getAnbauVerfahren()))
				return false;
			else
				return true;
		}
		if (subVerfahrenIdx == 7) {  // dfSilageMais -- NUR Ballenverfahren
			if (!Integer.valueOf(1).equals(param.getAnbauVerfahren()))
				return false;
			else
				return true;
		}


		if (subVerfahrenIdx == 1) {  // hauptJahr
			if (param.getAnzahlHauptJahre() == null)
				return false;
			return true;  // nur keine unteren Verfahren
		}


		// AB HIER NUR NOCH BALLENVERFAHREN !!!!!
		if (!Integer.valueOf(1).equals(param.getAnbauVerfahren())) {
			return false;    // sonst keine uteren Verfahren
		}
		if (getParam().getDeckFrucht() == null) {
			return false;
		}

		// By this point only cultivation method 1 is left, and index 2 is shown only with cover
		// crop 5; every other index is hidden.
		if ((subVerfahrenIdx == 2) && 
				(getParam().getDeckFrucht() == 5)) {
			return true; 
		}

		return false;
	}

	@Override
	public String getHauptFruchtLeistungBezeichnung() {
		return "Durchwachsene Silphie-Verkauf";
	}

	@Override
	public boolean isErnteverfahrenWahlDfGetreideVisible() {
		if (getParam().getProdZielProdukt() == null)
			return false;
		if (getParam().getProdZielProdukt() == 1)
			return false;  // nur Saatzucht

		if (getParam().getAnbauVerfahren() == null)
			return false;
		if (getParam().getAnbauVerfahren() != 1)
			return false;   // nicht Ballagger
		if (getParam().getDeckFrucht() == null)
			return false;   // KEINE Deckfrucht

		return true;   // Ballagger + DF + Deckfruchtgetreide
	}

	@Override
	public boolean isBallenErnteVerfahrenDeckfrucht() {
		return false;
	}

	@Override
	public Double getDurchschnittUeberSubverfahrenKleegras(String property, Integer nkst) {
		Double summe = null;
		Double wert = null;  // Double, damit es null sein kann

		for (int subVerfahrenId : getSubVerfahrenIds()) {
			if (getSubVerfahren(subVerfahrenId) == null)
				return null;

			// Verfahren 175 geht nicht in den Durchschnitt ein
			if (getSubVerfahren(subVerfahrenId).getParam().getVerfahrensId() == 175)
				continue;


			try {	
				// Names starting with "param." are read by reflection from the sub calculation's
				// parameter bean as get plus the rest of the name; other names are read from the
				// sub calculation itself.
				if (property.startsWith("param.")) {
					Method getter;
					getter = getSubVerfahren(subVerfahrenId).getParam().getClass().
							getMethod("get" + property.substring(6),new Class[] {});
					wert = (Double) getter.invoke(getSubVerfahren(subVerfahrenId).getParam(), new Object[] {});
				} else {
					Method getter;
					getter = getSubVerfahren(subVerfahrenId).getClass().
							getMethod("get" + property, new Class[] {});
					wert = (Double) getter.invoke(getSubVerfahren(subVerfahrenId), new Object[] {});
				}
			}catch (NoSuchMethodException e) {
				// A missing getter counts as 0.0, so the loop goes on; any other reflection error
				// is logged and the whole average becomes null.
				wert = 0.0;
			}catch(SecurityException e) {
				LOGGER.error("SecurityException",e);
				return null;
			} catch (IllegalAccessException e) {
				LOGGER.error("IllegalAccessException",e);
				return null;
			} catch (IllegalArgumentException e) {
				LOGGER.error("IllegalArgumentException",e);
				return null;
			} catch (InvocationTargetException e) {
				LOGGER.error("InvocationTargetException",e);
				return null;
			}

			// Null values are skipped, and the others are weighted by the factor of their id; e.g.
			// values 10.0 and 20.0 with factors 1 and 3 and divisor 4 give (10 + 60) / 4 = 17.5.
			if (wert != null) {
				if (summe == null) {
					summe = wert * getMultverfahrenFaktor(subVerfahrenId);
				} else {
					summe += (wert * getMultverfahrenFaktor(subVerfahrenId));
				}
			}
		} 

		if (summe == null)
			return null;

		if (getMultverfahrenDivisor() == null) 
			return null;

		// Without a digit count, the unrounded average is returned.
		if (nkst == null) {
			return summe / getMultverfahrenDivisor();
		}	

		return MathHelper.round(summe/ getMultverfahrenDivisor(), nkst);
	}

	

	@Override
	public String getVerfahrensVerantwortliche() {
		return "Max Muster, Paul Probe, Karl Test";
	}

	@Override
	public void changeProdZielProdukt(Integer prodZielProdukt) {
		// mache NICHTS
	}

	@Override
	public String getErtragsPflanzeLabel() {
		return "Durchwachsene Silphie";
	}


	@Override
	public Double getDefaultSiloDichtZiel() {
		// Same default silo density target as the main year calculation.
		return 7.5;
	}





}
