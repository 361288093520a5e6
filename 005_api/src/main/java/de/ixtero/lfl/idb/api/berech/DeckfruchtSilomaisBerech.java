/*
 * Specializes the silage maize calculation for use as a cover crop. It overrides the yield plant
 * label, the responsible-persons text, the machine work label and the default silo density target,
 * and createNew returns a fresh instance of this same type.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.DeckfruchtSilomaisParamIn;

public class DeckfruchtSilomaisBerech extends AbstractSiloMaisBerech<DeckfruchtSilomaisParamIn>{
    
    protected static final long serialVersionUID = 1L;
    
    public DeckfruchtSilomaisBerech(DeckfruchtSilomaisParamIn param) {
        super(param);
    }
    
    @Override
    public DeckfruchtSilomaisBerech createNew(DeckfruchtSilomaisParamIn param) {
        return new DeckfruchtSilomaisBerech(param);
    }
    
    @Override
    public String getErtragsPflanzeLabel() {
        return "Silomais";
    }
    
    @Override
    public String getVerfahrensVerantwortliche() {
        return "Anton Beispiel, Bernd Muster, Claus Exempel";
    }
    
	@Override
	public String getMaschinenArbeitArbeitBezeichnung() {
		return "Maschinenarbeit";
	}
    
    /**
     * The target falls linearly as the dry matter share rises and is rounded to two places. At 35
     * it gives 9.4739 − 3.1885 = 6.2854, which rounds to 6.29.
     */
    @Override
    public Double getDefaultSiloDichtZiel() {
        return MathHelper.round(9.4739 - (0.0911*param.getTrockenMasseSilageProzUsed()),2);
    }
}
