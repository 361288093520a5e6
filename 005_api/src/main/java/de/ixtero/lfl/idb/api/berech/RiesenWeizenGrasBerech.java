/*
 * Parent calculator for a multi-year tall wheatgrass procedure. It builds four sub-calculators
 * from parts of its bean: sowing year, main year and two cover crops. Names, prices and silage
 * flags come from the main year, and a cover-crop calculator is chosen only when the cultivation
 * method is 1. Averages over sub-procedures are weighted by getMultverfahrenFaktor and divided by
 * getMultverfahrenDivisor. The constructor also fills the hypothetical extra external cost once,
 * if it is unset.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.RiesenWeizenGrasParamIn;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

public class RiesenWeizenGrasBerech 
	extends AbstractKleegrasSilageBerech<RiesenWeizenGrasParamIn> 
{
	protected static final long serialVersionUID=1L;
	/**
	 * The four sub-calculators are created once in the constructor and returned by getSubVerfahren
	 * as indexes 0 to 3.
	 */
	protected RiesenWeizenGrasAnsaatBerech ansaatJahr;
	protected RiesenWeizenGrasHauptBerech hauptJahr;
	protected DeckFruchtGruenHaferBerech dfGruenHafer;
	protected DeckFruchtWeidelgrasBerech dfWeidel;

	public RiesenWeizenGrasBerech(RiesenWeizenGrasParamIn param) {
		super(param);
		// Each sub-calculator gets its own part of the bean. They are built before the default
		// below is computed.
		hauptJahr=new RiesenWeizenGrasHauptBerech(param.getHauptJahr());
		ansaatJahr=new RiesenWeizenGrasAnsaatBerech(param.getAnsaatJahr());
		dfGruenHafer=new DeckFruchtGruenHaferBerech(param.getDfGruenHafer());
		dfWeidel=new DeckFruchtWeidelgrasBerech(param.getDfWeidel());
		this.param=param;
		// Runs only when the extra cost is still unset and both machine-cost totals are known, so
		// a value already in the bean is kept.
		if (param!=null && getVariableMaschinenKostenGesamt()!=null && getVariableMaschinenKostenWennAlleFremdWaerenGesamt()!=null && param.getVkHypothetischFremdMehrKost()==null) {
			// A positive temporary external wage for machines is added to the own machine costs
			// before subtracting. Example: 500 - (380 + 40) = 80.0.
			if (getArbeitLohnkostenTempFremdMasch()!=null && getArbeitLohnkostenTempFremdMasch()>0) {
				param.setVkHypothetischFremdMehrKost(MathHelper.round(getVariableMaschinenKostenWennAlleFremdWaerenGesamt()-(getVariableMaschinenKostenGesamt()+getArbeitLohnkostenTempFremdMasch()),1));
			} else {
				param.setVkHypothetischFremdMehrKost(MathHelper.round(getVariableMaschinenKostenWennAlleFremdWaerenGesamt()-getVariableMaschinenKostenGesamt(),1));
			}
			// A negative difference, e.g. 500 - (450 + 80) = -30, is stored as 0.0.
			if (param.getVkHypothetischFremdMehrKost()<0) {
				param.setVkHypothetischFremdMehrKost(0.0);
			}
		}		
	}

	@Override
	public RiesenWeizenGrasBerech createNew(RiesenWeizenGrasParamIn param) {
		return new RiesenWeizenGrasBerech(param);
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
		// Ballenernte der Deckfrucht zählt, sonst das Ernteverfahren des Hauptjahrs
		if (param.getAnbauVerfahren()!=null && param.getAnbauVerfahren()==1 && getCurDeckfruchtRechner()!=null && getCurDeckfruchtRechner().isBallenErnteVerfahren()) {
			return true;
		} else {
			return hauptJahr.isBallenErnteVerfahren();
		}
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
		// Index -1 returns this calculator, 0 to 3 return the sub-calculators, and any other index
		// returns null.
		switch (subVerfahrenIdx) {
		case -1: return this;
		case  0: return ansaatJahr;
		case  1: return hauptJahr;
		case  2: return dfGruenHafer;
		case  3: return dfWeidel;
		}
		return null;
	}
	@Override
	public int getAnzahlSubVerfahren() {
		// Matches the sub-calculator indexes 0 to 3.
		return 4;
	}

	@Override
	public void setLocale(Locale loc) {
		// Sets the parent's own locale first, then gives the same locale to each sub-calculator.
		super.setLocale(loc);
		if (ansaatJahr==null && hauptJahr==null) return;
		ansaatJahr.setLocale(loc);
		hauptJahr.setLocale(loc);
		dfGruenHafer.setLocale(loc);
		dfWeidel.setLocale(loc);
	}
	@Override
	public Double getFrischMasseFeldErtragKleegras() {
		Double v = 0.0;
		// The main-year yield is weighted by factor 1 and spread over the divisor, rounded to one
		// decimal. Example: factor 3, yield 40, divisor 4 gives 30.0.
		v+=param.getMultverfahrenFaktor(1) * hauptJahr.getFrischMasseFeldErtrag();
		return MathHelper.round(v / param.getMultverfahrenDivisor(), 1);
	}	
	@Override
	public Double getBallenAnzahl() {
		return 0.;
	}
	public Double getHauptFruchtLeistungKleegras() {
		Double v = 0.0;
		// Same weighting for the main-year output value, rounded to two decimals.
		v+=param.getMultverfahrenFaktor(1) * hauptJahr.getHauptFruchtLeistung();
		return MathHelper.round(v / param.getMultverfahrenDivisor(), 2);
	}	
	@Override
	protected GanzPflanzenSilageBerech<?> getCurDeckfruchtRechner() {
		// A cover crop applies only with cultivation method 1. Cover crop 2 selects the green oat
		// calculator, 3 selects the ryegrass one, and anything else gives null.
		if (getParam().getAnbauVerfahren()==null) {
			return null;
		}	
		if (getParam().getAnbauVerfahren()!=1) {
			return null;
		}	
		if (getParam().getDeckFrucht()==null) {
			return null;
		}	
		switch (getParam().getDeckFrucht()) {
		case 2: // Ganzpflanzensilage von Grünhafer (Deckfrucht)
			return dfGruenHafer;
		case 3: // Ganzpflanzensilage von Weidelgras (Deckfrucht)
			return dfWeidel;
		}
		return null;
	}
	@Override
	public Double getMarktPreis() {
		// The market price always comes from the main-year calculator, index 1.
		return ((RiesenWeizenGrasHauptBerech)getSubVerfahren(1)).getMarktPreis();
	}
	@Override
	public Double getSaatgutMengeJaehrlich() {
		// The sowing-year seed amount is spread over the years via the divisor, rounded to two
		// decimals. For example, 30 with divisor 4 gives 7.5. A missing amount gives null.
		if (ansaatJahr.getParam().getSaatgutMenge()==null) {
			return null;
		}
		return MathHelper.round(ansaatJahr.getParam().getSaatgutMenge()/getMultverfahrenDivisor(), 2);
	}
	@Override
	public boolean isSubVerfahrenVisible(int subVerfahrenIdx) {
		if (subVerfahrenIdx==0) {
			return true; // Ansaat immer
		} else if (subVerfahrenIdx==5) {
			if (param.getAnbauVerfahren()!=null && param.getAnbauVerfahren()==1) {
				return false;
			} else {
				return true;
			}
		} else if (subVerfahrenIdx==7) {
			if (param.getAnbauVerfahren()==null || param.getAnbauVerfahren()!=1) {
				return false;
			} else {
				return true;
			}
		}else if (subVerfahrenIdx==1) {  // Hauptjahr
			if (param.getAnzahlHauptJahre()==null) {
				return false;
			} else {
				return true;
			}	
		}  else {
			if (param.getAnbauVerfahren()==null || param.getAnbauVerfahren()!=1) {
				return false;
			} else {
				if (getParam().getDeckFrucht()==null) {
					return false;
				}
				if (subVerfahrenIdx==2 && getParam().getDeckFrucht().intValue()==2) { // Deckfrucht Grünhafer
					return true; 
				}
				if (subVerfahrenIdx==3 && getParam().getDeckFrucht().intValue()==3) { // Deckfrucht Weidelgras
					return true;
				}
				return false;
			}
		}
	}
	
	@Override
	public String getHauptFruchtLeistungBezeichnung() {
		return "Riesenweizengras-Verkauf";
	}
	
	@Override
	public boolean isErnteverfahrenWahlDfGetreideVisible() {
		// Visible only when the production target is set and not 1, the method is 1, and a cover
		// crop is chosen.
		if (getParam().getProdZielProdukt()==null) {
			return false;
		}
		if (getParam().getProdZielProdukt()==1) {
			return false;
		}
		if (getParam().getAnbauVerfahren()==null) {
			return false;
		}
		if (getParam().getAnbauVerfahren()!=1) {
			return false;
		}
		if (getParam().getDeckFrucht()==null) {
			return false;
		}
		return true;
	}
	@Override
	public boolean isBallenErnteVerfahrenDeckfrucht() {
		return false;
	}
	
	// Ein Durchschnittswert aus den ausgewaehlten (Sub-)Verfahren des Mutterverfahrens wird ermittelt
	@Override
	public Double getDurchschnittUeberSubverfahrenKleegras(String fieldName, Integer nkst) {
		Double ret = null;
		Double val = null;
		// Any null sub-calculator ends the average with null at once.
		for (int i : getSubVerfahrenIds()) {
			if (getSubVerfahren(i)==null) {
				return null;
			} else if (getSubVerfahren(i).getParam().getVerfahrensId() == 175) { 
				continue; // Verfahren 175 wird nicht beruecksichtigt
			}
			try {
				Method maGet = null;
				// A "param."-prefixed name calls the getter on the sub-procedure's bean; otherwise
				// it calls "get" plus the name on the sub-calculator itself.
				if (fieldName.startsWith("param.")) {
					String methodName = fieldName.substring(6); // enfernt 'param.' am Anfang
					maGet = getSubVerfahren(i).getParam().getClass().getMethod("get"+methodName);
					val = (Double) maGet.invoke(getSubVerfahren(i).getParam());
				} else {
					maGet = getSubVerfahren(i).getClass().getMethod("get"+fieldName);
					val = (Double) maGet.invoke(getSubVerfahren(i));
				}
			} catch (NoSuchMethodException e) {
				// A missing getter counts as 0.0. It still makes the sum non-null, so the average
				// can come out as zero.
				val=0.0;
			} catch (SecurityException e) {
				// Other reflection failures are logged and the whole average returns null.
				LOGGER.error("SecurityException", e);
				return null;
			} catch (IllegalAccessException e) {
				LOGGER.error("IllegalAccessException", e);
				return null;
			} catch (IllegalArgumentException e) {
				LOGGER.error("IllegalArgumentException", e);
				return null;
			} catch (InvocationTargetException e) {
				LOGGER.error("InvocationTargetException", e);
				return null;
			}
			// Null values are skipped and add no weight. Example: values 10 and 20 with factors 1
			// and 3 give 10 + 60 = 70, which divisor 4 turns into 17.5.
			if (val!=null) {
				if (ret==null) {
					ret=val*getMultverfahrenFaktor(i);
				} else {
					ret+=val*getMultverfahrenFaktor(i);
				}
			}
		}
		// No usable value, or no divisor, gives null.
		if (ret==null) {
			return null;
		}
		if (getMultverfahrenDivisor()==null) {
			return null;
		}
		// A null nkst returns the unrounded average; otherwise it is rounded to nkst places.
		if (nkst==null) {
			return ret/getMultverfahrenDivisor();
		}
		return MathHelper.round(ret/getMultverfahrenDivisor(), nkst);
	}
	@Override
	public String getVerfahrensVerantwortliche() {
		return "Anna Beispiel, Bernd Muster, Clara Probe";
	}
	@Override
	public String getErtragsPflanzeLabel() {
		return "Riesenweizengras";
	}
	public RiesenWeizenGrasHauptBerech getHauptJahr() {
		return hauptJahr;
	}
	@Override
	public void changeProdZielProdukt(Integer updateValue) {
	}
	@Override
	public Double getDefaultSiloDichtZiel() {
		return 7.5;
	}
}
