/*
 * Specialises AbstractFerienWohnungenBerech for OekoFerienWohnungenParamIn, replacing the data
 * source text and deriving the cleaning cost from the repair and laundry cost.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.OekoFerienWohnungenParamIn;

/**
 * Öko Ferienbauernhof Ferienwohnungen Betriebszweig
 * 
 */
public class OekoFerienWohnungenBerech extends AbstractFerienWohnungenBerech<OekoFerienWohnungenParamIn> {
	
	protected static final long serialVersionUID = 1;

	public OekoFerienWohnungenBerech(OekoFerienWohnungenParamIn param) {
		super(param);
	}
	@Override
	public OekoFerienWohnungenBerech createNew(OekoFerienWohnungenParamIn param) {
		return new OekoFerienWohnungenBerech(param);
	}

	@Override
	public String getQuelleDatenEinrichtungText() {
		return "Quelle: eigene Berechnungen und Recherchen";
	}
	@Override
	public Double getKostenSauber() {
		if (this.getKostenUnterhaltReparaturenWaesche()==null) {
			return null;
		}
		return MathHelper.round(this.getKostenUnterhaltReparaturenWaesche(),2);
	}
}
