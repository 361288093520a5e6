/*
 * Computes seed costs for field vegetables sown with two seed types. Each type's cost comes from
 * the shared seed quantity, that type's own percentage share and its own purchase price, and
 * getSaatgutKostenGesamt combines the two. Subclasses supply the short and long type names and an
 * explanation.
 */
package de.ixtero.lfl.idb.api.berech;

import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.beans.FeldgemueseZweiSaatgutTypenParamIn;

public abstract class FeldgemueseZweiSaatgutTypenBerech<T extends FeldgemueseZweiSaatgutTypenParamIn<T>> extends FeldgemueseBerech<T>
{
	protected static final long serialVersionUID = 1L;

	public FeldgemueseZweiSaatgutTypenBerech(T params)
	{
		super(params);
	}

	public Double getSaatgutKostenSaatgut1()
	{
		if (param.getSaatgutAnteil() == null) return null;
		if (param.getSaatgutMenge() == null) return null;
		if (param.getSaatgutZukaufPreis() == null) return null;
		// Quantity × share / 100 × price, rounded to 1 decimal: 2 units at 60 % and a price of 150
		// give 180.0. Any missing input gives null.
		return MathHelper.round(param.getSaatgutMenge() * (param.getSaatgutAnteil() / 100D) * param.getSaatgutZukaufPreis(),1);
	}

	public Double getSaatgutKostenSaatgut2()
	{
		if (param.getSaatgutAnteil2() == null) return null;
		if (param.getSaatgutMenge() == null) return null;
		if (param.getSaatgutTyp2ZukaufPreis() == null) return null;
		return MathHelper.round(param.getSaatgutMenge() * (param.getSaatgutAnteil2() / 100D) * param.getSaatgutTyp2ZukaufPreis(),1);
	}

	@Override
	public Double getSaatgutKostenGesamt()
	{
		// If one part is missing the other is returned alone, so the total is null only when both
		// are missing. Otherwise the two parts, each already rounded, are summed and rounded
		// again.
		if (getSaatgutKostenSaatgut1() == null) return getSaatgutKostenSaatgut2();
		if (getSaatgutKostenSaatgut2() == null) return getSaatgutKostenSaatgut1();
		return MathHelper.round(getSaatgutKostenSaatgut1() + getSaatgutKostenSaatgut2(),1);
	}

	public abstract String getSaatgutTyp1BezKurz();

	public abstract String getSaatgutTyp1BezLang();

	public abstract String getSaatgutTyp2BezKurz();

	public abstract String getSaatgutTyp2BezLang();

	public abstract String getSaatgutExplain();
}
