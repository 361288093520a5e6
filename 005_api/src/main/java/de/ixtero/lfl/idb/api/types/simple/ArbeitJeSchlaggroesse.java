package de.ixtero.lfl.idb.api.types.simple;

import java.io.Serializable;

/**
 * Klasse die einfache Daten der Arbeitszeit bei einer bestimmten Schlaggröße am Betrieb enthält.
 */
public class ArbeitJeSchlaggroesse implements Serializable {

	protected static final long serialVersionUID = 1L;

	protected Integer schlaggroesse;
	protected Double festerAnteil ;
	protected Double ertragsFaktor;
	
	protected Double strohFaktor;
	
	public ArbeitJeSchlaggroesse() {
		// A plot size of 5 is the default, while all three work factors start at zero, so a bare
		// instance adds no working time.
		schlaggroesse = 5;
		festerAnteil = 0.0;
		ertragsFaktor = 0.0;
		strohFaktor = 0.0;
	}

	/**
	 * Konstruktor
	 * @param schlaggroesse		Schlaggröße in ha
	 * @param festerAnteil		Anteil an der Gesamtarbeitszeit, der bei jedem Feldvorgang anfällt
	 * @param ertragsFaktor		Arbeit, die für eine bestimmte Menge an Erntegut (MJ GE/ha) notwendig ist (wird dann mit dem Erwarteten Ertrag multipliziert)
	 * @param strohFaktor		Arbeit, die für eine bestimmte Menge an Stroh (MJ GE/ha) notwendig ist (wird dann mit dem Erwarteten Strohertrag multipliziert)
	 */
	public ArbeitJeSchlaggroesse(Integer schlaggroesse, Double festerAnteil, Double ertragsFaktor, Double strohFaktor) {
		this.schlaggroesse = schlaggroesse;
		this.festerAnteil = festerAnteil;
		this.ertragsFaktor = ertragsFaktor;
		this.strohFaktor = strohFaktor;
	}

	@Override
	public ArbeitJeSchlaggroesse clone() {
		// Copies field by field into a fresh instance rather than calling super.clone(). The boxed
		// values are immutable, so sharing them is harmless.
		ArbeitJeSchlaggroesse neu = new ArbeitJeSchlaggroesse();
		
		neu.schlaggroesse = this.schlaggroesse;
		neu.festerAnteil = this.festerAnteil;
		neu.ertragsFaktor = this.ertragsFaktor;
		neu.strohFaktor = this.strohFaktor;
		
		return neu;
	}
	
	public Integer getSchlaggroesse() {
		return schlaggroesse;
	}

	public Double getFesterAnteil() {
		return festerAnteil;
	}

	public Double getErtragsFaktor() {
		return ertragsFaktor;
	}

	public void setSchlaggroesse(Integer schlaggroesse) {
		this.schlaggroesse = schlaggroesse;
	}

	public void setFesterAnteil(Double festerAnteil) {
		this.festerAnteil = festerAnteil;
	}

	public void setErtragsFaktor(Double ertragsFaktor) {
		this.ertragsFaktor = ertragsFaktor;
	}

	public Double getStrohFaktor() {
		return strohFaktor;
	}

	public void setStrohFaktor(Double strohFaktor) {
		this.strohFaktor = strohFaktor;
	}
}
