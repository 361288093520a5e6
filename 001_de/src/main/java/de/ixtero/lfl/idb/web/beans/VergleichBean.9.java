package de.ixtero.lfl.idb.web.beans;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;
import org.apache.struts.action.ActionForm;

/**
 * Struts form bean for the comparison view; the crop rotation limit groups are built lazily on
 * first access through their getters.
 */
public class VergleichBean extends ActionForm {

	protected String loginPin;
	protected String loginError;

	protected ArrayList<VergleichEintrag> listAll;

	/**
	 * Transient, so after deserialisation it is null and getLocale falls back to the default.
	 */
	protected transient Locale locale;
	
	protected String lokSaveFileName;
	
	protected ArrayList<ExtFruchtFolgeLimit> optFfLimits = null;
	protected ArrayList<ExtFruchtFolgeLimit> optFfLimitsOeko = null;

	/**
	 * Builds the crop rotation limit groups for conventional and organic farming.
	 */
	protected void initFruchtFolgeLimits() {
		// Both lists are always rebuilt together, so calling either getter fills both; the integer
		// arrays are crop codes and the last argument a percentage cap per group.
		optFfLimits = new ArrayList<ExtFruchtFolgeLimit>(20);
		optFfLimits.add(new ExtFruchtFolgeLimit("Getreide (ohne Mais)",
				new int[] {6, 48, 46, 47, 7, 8, 12, 9, 10, 11, 104, 102, 103, 101}, 75.0));
		optFfLimits.add(new ExtFruchtFolgeLimit("Wintergetreide",
				new int[] {6, 48, 7, 12, 9, 10, 104, 102, 103, 101}, 67.0));
		optFfLimits.add(new ExtFruchtFolgeLimit("Weizen und Gerste",
				new int[] {6, 48, 46, 47, 7, 8, 104, 103}, 67.0));
		optFfLimits.add(new ExtFruchtFolgeLimit("Mais", new int[] {13, 69, 156}, 67.0));
		optFfLimits.add(new ExtFruchtFolgeLimit("Raps und Sonnenblumen",
				new int[] {16, 17, 19}, 25.0));
		optFfLimits.add(new ExtFruchtFolgeLimit("Beta-Rüben und Kreuzblütler", 
				new int[] {20, 140, 105, 29, 16, 17, 33, 30, 25, 40}, 33.0));
		optFfLimits.add(new ExtFruchtFolgeLimit("Kartoffeln", new int[] {38, 23}, 33.0));
		optFfLimits.add(new ExtFruchtFolgeLimit("Großkörnige Leguminosen", 
				new int[] {14, 15, 65, 39, 118}, 25.0));
		// The organic groups add further crop codes and set lower caps for cereals, plus one group
		// with no conventional counterpart.
		optFfLimitsOeko = new ArrayList<ExtFruchtFolgeLimit>(30);
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Getreide (ohne Mais)", new int[] {
				60, 53, 61, 113, 63, 62, 50, 54, 56, 55, 57, 6, 48, 46, 47,
				7, 8, 12, 9, 10, 11, 104, 102, 103, 101, 106, 107, 108, 109}, 50.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Wintergetreide", new int[] {
				60, 53, 113, 62, 50, 54, 56, 6, 48, 7, 12, 9, 10, 104, 102,
				103, 101, 106, 107, 108, 109}, 40.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Weizen und Gerste", new int[] {
				60, 53, 61, 113, 63, 62, 6, 48, 46, 47, 7, 8, 104, 103, 107,
				108}, 40.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Mais", new int[] {13, 88, 69, 116}, 50.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Raps und Sonnenblumen",
				new int[] {64, 16, 17, 19}, 25.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Beta-Rüben und Kreuzblütler", 
				new int[] {20, 140, 105, 110, 141, 29, 16, 17, 33, 30, 25, 40}, 25.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Kartoffeln", new int[] {38, 111, 23}, 25.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Großkörnige Leguminosen",
				new int[] {14, 15, 65, 39, 118}, 25.0));
		optFfLimitsOeko.add(new ExtFruchtFolgeLimit("Kleinkörnige Leguminosen",
				new int[] {70}, 25.0));
	}
	
	public ArrayList<ExtFruchtFolgeLimit> getOptFfLimits() {
		if (optFfLimits == null) {
			initFruchtFolgeLimits();
		}
		return optFfLimits;
	}
	
	public ArrayList<ExtFruchtFolgeLimit> getOptFfLimitsOeko() {
		if (optFfLimitsOeko == null) {
			initFruchtFolgeLimits();
		}
		return optFfLimitsOeko;
	}
	
	/**
	 * True only if at least one entry that is selected for optimisation uses an organic procedure;
	 * a null list yields false.
	 */
	public boolean isOptOekoVerfahrenBeteiligt() {
		if (getListMarktfruchtbauOnly() == null)
			return false;
		Iterator<VergleichEintrag> iterator = getListMarktfruchtbauOnly().iterator();
		while (iterator.hasNext()) {
			VergleichEintrag ve = iterator.next();
			if (ve.getRech().getParam().isOekoVerfahren() && ve.isForOptimierung()) {
				return true;
			}
		}
		return false;
	}

	protected Double optGpMachKostMehr;
	
	public Double getOptGpMachKostMehr() {
		return optGpMachKostMehr;
	}

	public void setOptGpMachKostMehr(Double optGpMachKostMehr) {
		this.optGpMachKostMehr = optGpMachKostMehr;
	}
	
	public String getLoginPin() {
		return loginPin;
	}

	public void setLoginPin(String loginPin) {
		this.loginPin = loginPin;
	}

	public String getLoginError() {
		return loginError;
	}

	public void setLoginError(String loginError) {
		this.loginError = loginError;
	}


	public Locale getLocale() {
		if (locale == null)
			locale = getDefaultLocale();
		return locale;
	}

	/**
	 * Propagates the locale to every entry's calculation; listAll must be non-null here, or the
	 * loop throws NullPointerException.
	 */
	public void setLocale(Locale locale) {
		this.locale = locale;
		for (VergleichEintrag ve : listAll) {
			ve.getRech().setLocale(locale);
		}
	}
	
	/**
	 * Used whenever no locale has been set on this bean.
	 */
	public static Locale getDefaultLocale() {
		return Locale.US;
	}

	public String getLokSaveFileName() {
		return lokSaveFileName;
	}

	public void setLokSaveFileName(String lokSaveFileName) {
		this.lokSaveFileName = lokSaveFileName;
	}

}
