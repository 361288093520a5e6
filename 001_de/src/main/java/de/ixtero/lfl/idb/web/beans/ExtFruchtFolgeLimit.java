/*
 * Holds one limit made of a label, a list of procedure ids and a maximum percentage.
 * createCloneReadyForWork turns a configured limit into a working copy: it converts the percentage
 * into an absolute area for a given total area and sets the used area to zero. doYouUseThis tells
 * whether a procedure id falls under the limit. getHtmlListOfVerfahren renders the covered
 * procedures as an HTML list of names.
 */
package de.ixtero.lfl.idb.web.beans;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.web.ManagerVerfahren;

import java.io.Serializable;

public class ExtFruchtFolgeLimit implements Serializable {
	
	protected static final long serialVersionUID = 1L;
	protected String text;
	protected int[] verfahrensIds;
	protected double maxProzent;
	protected double maxFlaeche;
	protected double flaecheBereitsVerwendet;
	
	public ExtFruchtFolgeLimit(String text, int[] verfahrensIds, double maxProzent) {
		this.maxProzent = maxProzent;
		this.text = text;
		this.verfahrensIds = verfahrensIds;
	}
	
	/**
	 * Returns a new object with the same text and the same verfahrensIds array reference, while
	 * the original keeps its own maxFlaeche and used area. Example: gesamtFlaeche 40 and
	 * maxProzent 25 give 40 * 0.25 = 10.0 before MathHelper.round with argument 1.
	 */
	public ExtFruchtFolgeLimit createCloneReadyForWork(double gesamtFlaeche) {
		ExtFruchtFolgeLimit neu = new ExtFruchtFolgeLimit(text, verfahrensIds, maxProzent);
		neu.maxFlaeche = MathHelper.round(gesamtFlaeche * (maxProzent/100.0), 1);
		neu.flaecheBereitsVerwendet = 0;
		return neu;
	}
	
	public boolean doYouUseThis(int verfahrensId) {
		// Linear scan. verfahrensIds must not be null, and an empty array yields false.
		for(int id:verfahrensIds) {
			if (verfahrensId == id) {
				return true;
			}
		}
		return false;
	}
	
	public String getText() {
		return text;
	}
	public int[] getVerfahrensIds() {
		return verfahrensIds;
	}
	public double getMaxProzent() {
		return maxProzent;
	}
	public double getMaxFlaeche() {
		return maxFlaeche;
	}
	public double getFlaecheBereitsVerwendet() {
		return flaecheBereitsVerwendet;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setVerfahrensIds(int[] verfahrensIds) {
		this.verfahrensIds = verfahrensIds;
	}
	public void setMaxProzent(double maxProzent) {
		this.maxProzent = maxProzent;
	}
	public void setMaxFlaeche(double maxFlaeche) {
		this.maxFlaeche = maxFlaeche;
	}
	public void setFlaecheBereitsVerwendet(double flaecheBereitsVerwendet) {
		this.flaecheBereitsVerwendet = flaecheBereitsVerwendet;
	}
	
	public String getHtmlListOfVerfahren() {
		StringBuilder strbuild = new StringBuilder("<ul>\n");
		if (verfahrensIds == null) {
			return "";
		}
		for (int id : verfahrensIds) {
			strbuild.append("<li>");
			// A procedure without a name from ManagerVerfahren still gets a fixed placeholder
			// entry, so the list has one item per id.
			if (ManagerVerfahren.getVerfahrensnameForVerfahrensId(id) == null) {
				strbuild.append("i");
			} else {
				strbuild.append(ManagerVerfahren.getVerfahrensnameForVerfahrensId(id));
			}
			strbuild.append("</li>\n");
		}
		strbuild.append("</ul>\n");
		return strbuild.toString();
	}

}
