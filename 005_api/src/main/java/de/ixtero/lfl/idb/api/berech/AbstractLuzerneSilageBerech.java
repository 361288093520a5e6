/*
 * Specializes the clover-grass silage calculation for lucerne by giving the feed and sale labels
 * and its own default target silo density.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.AbstractLuzerneSilageParamIn;

public abstract class AbstractLuzerneSilageBerech<T extends AbstractLuzerneSilageParamIn<T>>
		extends AbstractKleegrasSilageBerech<T> {
	protected static final long serialVersionUID = 1L;

	public AbstractLuzerneSilageBerech(final T params) {

		super(params);

	}

	@Override
	public String getFuttermittelBezeichnungLoehr() {
		return "Luzernesilage";
	}

	@Override
	public String getHauptFruchtLeistungBezeichnung() {
		return "Luzernesilage-Verkauf";
	}

	@Override
	protected Double getDefaultSiloDichtZiel() {
		// Target density falls linearly with the dry-matter percentage: at 35 % it is 9.6377 −
		// 3.7765 = 5.8612, rounded to 5.86. A null dry-matter value throws a NullPointerException
		// at doubleValue().
		return MathHelper.round(9.6377 - (0.1079 * param.getTrockenMasseSilageProzUsed().doubleValue()), 2);
	}

}
