package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import java.io.Serializable;

/**
 * Ein Posten der Investitionsrechnung
 * 
 */
public class InvestitionsPosten implements Serializable
{
	/**
	 * Changing this value stops previously serialized instances from being deserialized.
	 */
	protected static final long	serialVersionUID	= 1L;

	/**
	 * Id des Postens
	 */
	protected Integer			id;

	/**
	 * Bezeichnung
	 */
	protected String			bezeichnung;

	/**
	 * Erklärender Hilfetext
	 */
	protected String			hilfeText;

	/**
	 * Anteil für das Verfahren
	 */
	protected Double			anteilFuerVerfahren;

	/**
	 * Kosten gesamt für die Investition
	 */
	protected Double			kostenTotal;

	/**
	 * Eigenfinanzierter Anteil
	 */
	protected Double			anteilEigenFinanz;

	/**
	 * Abschreibungsdauer in Jahren
	 */
	protected Integer			abschreibungsDauer;

	/**
	 * Soll die Bezeichnung geändert werden
	 */
	protected boolean			editBezeichnung		= false;

	/**
	 * Alternative Zeilenüberschrift dieses Investitionspostens
	 */
	protected String			zeilenUeberschrift;

	/**
	 * Konstruktor
	 */
	public InvestitionsPosten()
	{

	}

	/**
	 * Konstruktor
	 * 
	 * @param id
	 *            Id des Postens
	 * @param bezeichnung
	 *            Die Posten-Bezeichnung
	 * @param anteilFuerVerfahren
	 *            Anteil für das Verfahren in Prozent
	 * @param kostenTotal
	 *            Kosten insgesamt
	 * @param anteilEigenFinanz
	 *            Eigenfinanzierungsanteil in Prozent
	 * @param abschreibungsDauer
	 *            Abschreibungsdauer in Jahren
	 */
	public InvestitionsPosten(Integer id, String bezeichnung, Double anteilFuerVerfahren, Double kostenTotal, Double anteilEigenFinanz,
			Integer abschreibungsDauer)
	{
		// The no-arg constructor does nothing, so editBezeichnung keeps its default false and
		// hilfeText and zeilenUeberschrift stay null.
		this();

		this.id = id;
		this.bezeichnung = bezeichnung;
		this.anteilFuerVerfahren = anteilFuerVerfahren;
		this.kostenTotal = kostenTotal;
		this.anteilEigenFinanz = anteilEigenFinanz;
		this.abschreibungsDauer = abschreibungsDauer;
	}

	/**
	 * Konstruktor ohne Id
	 * 
	 * @param bezeichnung
	 * @param anteilFuerVerfahren
	 * @param kostenTotal
	 * @param anteilEigenFinanz
	 * @param abschreibungsDauer
	 */
	public InvestitionsPosten(String bezeichnung, Double anteilFuerVerfahren, Double kostenTotal, Double anteilEigenFinanz, Integer abschreibungsDauer)
	{
		// The id stays null until setId is called.
		this(null, bezeichnung, anteilFuerVerfahren, kostenTotal, anteilEigenFinanz, abschreibungsDauer);
	}

	/**
	 * Klont diese Instanz in eine neue
	 */
	@Override
	public InvestitionsPosten clone()
	{
		// Every field must be copied here by hand, because the object is built through the no-arg
		// constructor. A field added to the class but not listed here keeps its default in the
		// copy.
		InvestitionsPosten neu = new InvestitionsPosten();

		neu.anteilFuerVerfahren = this.anteilFuerVerfahren;
		neu.kostenTotal = this.kostenTotal;
		neu.anteilEigenFinanz = this.anteilEigenFinanz;
		neu.abschreibungsDauer = this.abschreibungsDauer;
		neu.bezeichnung = this.bezeichnung;
		neu.hilfeText = this.hilfeText;
		neu.editBezeichnung = this.editBezeichnung;
		neu.id = this.id;
		neu.zeilenUeberschrift = this.zeilenUeberschrift;

		return neu;
	}

	/**
	 * Liefert den Anteil für das Verfahren
	 * 
	 * @return Anteil Verfahren in %
	 */
	public Double getAnteilFuerVerfahren()
	{
		return anteilFuerVerfahren;
	}

	/**
	 * Liefert die gesamt Kosten
	 * 
	 * @return
	 */
	public Double getKostenTotal()
	{
		return kostenTotal;
	}

	/**
	 * Liefert die Kosten für das Verfahren<br>
	 * Berechnung = kostenTotal * (anteilVerfahren/100)
	 * 
	 * @return
	 */
	public Double getKostenFuerVerfahren()
	{
		if (kostenTotal == null)
		{
			return null;
		}
		if (anteilFuerVerfahren == null)
		{
			return null;
		}
		// The result is rounded to whole euros, and every derived amount below builds on this
		// rounded value, not on the raw product. Example: kostenTotal 12345 and
		// anteilFuerVerfahren 40 give 4938.0, not 4938.0 plus a fraction.
		return MathHelper.round(kostenTotal * (anteilFuerVerfahren / 100), 0);
	}

	/**
	 * Liefert die eigenfinanzierten Kosten für das Verfahren<br>
	 * Berechnung = kostenFuerVerfahren * (anteilEigenFinanz/100)
	 * 
	 * @return
	 */
	public Double getKostenEigenFuerVerfahren()
	{
		if (getKostenFuerVerfahren() == null)
		{
			return null;
		}
		if (getAnteilEigenFinanz() == null)
		{
			return null;
		}
		// This rounds a second time to whole euros on top of the already rounded Verfahren amount.
		// Example: 4938 at 30 % gives 1481.4, returned as 1481.
		return MathHelper.round(getKostenFuerVerfahren() * (getAnteilEigenFinanz() / 100), 0);
	}

	/**
	 * Liefert die fremdfinanzierten Kosten für das Verfahren<br>
	 * Berechnung = kostenFuerVerfahren * (anteilFremdFinanz/100)
	 * 
	 * @return
	 */
	public Double getKostenFremdFuerVerfahren()
	{
		if (getKostenFuerVerfahren() == null)
		{
			return null;
		}
		if (getAnteilFremdFinanz() == null)
		{
			return null;
		}
		// The Fremd share comes from the rounded percentage in getAnteilFremdFinanz, and the
		// product is rounded again to whole euros. Example: 4938 at 70 % gives 3456.6, returned as
		// 3457.
		return MathHelper.round(getKostenFuerVerfahren() * (getAnteilFremdFinanz() / 100), 0);
	}

	/**
	 * Liefert die Kosten pro Jahr für den Betrieb<br>
	 * = Verfahren / Abschreibungsdauer
	 * 
	 * @return
	 */
	public Double getKostenBetriebUndJahr()
	{
		if (getKostenFuerVerfahren() == null)
		{
			return null;
		}
		if (abschreibungsDauer == null)
		{
			return null;
		}

		// abschreibungsDauer is unboxed and divided as a double, so a duration of 0 yields
		// Infinity or NaN instead of an exception. Example: 4938 over 10 years gives 493.8.
		return MathHelper.round(getKostenFuerVerfahren() / abschreibungsDauer, 1);
	}

	/**
	 * Liefert den Eigenfinanzierungsanteil in Prozent
	 * 
	 * @return Anteil an der Finanzierung in %
	 */
	public Double getAnteilEigenFinanz()
	{
		return anteilEigenFinanz;
	}

	/**
	 * Liefert den Fremdfinanzanteil in Prozent<br>
	 * Automatisch berechnet als 100 - Eigenfinanzierungsanteil
	 * 
	 * @return
	 */
	public Double getAnteilFremdFinanz()
	{
		if (anteilEigenFinanz == null)
		{
			return null;
		}
		// This is always 100 minus the own share, rounded to one decimal, so it is null exactly
		// when anteilEigenFinanz is null. Example: 33.33 gives 66.7. Values above 100 give a
		// negative result.
		return MathHelper.round(100 - anteilEigenFinanz, 1);
	}

	/**
	 * Liefert die Abschreibungs-Dauer
	 * 
	 * @return Anzahl der Jahre
	 */
	public Integer getAbschreibungsDauer()
	{
		return abschreibungsDauer;
	}

	/**
	 * Setzt den Anteil für das Verfahren
	 * 
	 * @param anteilFuerVerfahren
	 *            Anteil Verfahren in %
	 */
	public void setAnteilFuerVerfahren(Double anteilFuerVerfahren)
	{
		this.anteilFuerVerfahren = anteilFuerVerfahren;
	}

	/**
	 * Setzt die gesamt Kosten
	 * 
	 * @param kostenTotal
	 */
	public void setKostenTotal(Double kostenTotal)
	{
		this.kostenTotal = kostenTotal;
	}

	/**
	 * Setzt den Eigenfinanzierungsanteil in Prozent
	 * 
	 * @param anteilEigenFinanz
	 *            Anteil an der Finanzierung in %
	 */
	public void setAnteilEigenFinanz(Double anteilEigenFinanz)
	{
		this.anteilEigenFinanz = anteilEigenFinanz;
	}

	/**
	 * Setzt die Abschreibungs-Dauer
	 * 
	 * @param abschreibungsDauer
	 *            Anzahl der Jahre
	 */
	public void setAbschreibungsDauer(Integer abschreibungsDauer)
	{
		this.abschreibungsDauer = abschreibungsDauer;
	}

	/**
	 * Liefert die Bezeichnung des Postens
	 * 
	 * @return
	 */
	public String getBezeichnung()
	{
		return bezeichnung;
	}

	/**
	 * Liefert Bezeichnung ohne HTML br-Umbrüche
	 * 
	 * @return
	 */
	public String getBezeichnungNoHtml()
	{
		if (bezeichnung == null)
		{
			return null;
		}
		// Only the exact form "<br/>" is removed. Other spellings such as "<br>" or "<br />" stay
		// in the text.
		return bezeichnung.replace("<br/>", "");
	}

	/**
	 * Ersetzt das Ampersand
	 * 
	 * @return
	 */
	public String getBezeichnungAmpersand()
	{
		if (bezeichnung == null)
		{
			return null;
		}
		// Every & is replaced, including one that already starts an entity, so this is meant to be
		// applied to the raw text exactly once.
		if (bezeichnung.contains("&") == true)
		{
			return bezeichnung.replace("&", "&amp;");
		}
		else
		{
			return bezeichnung;
		}
	}

	/**
	 * Setzt die Bezeichnung des Postens
	 * 
	 * @param bezeichnung
	 */
	public void setBezeichnung(String bezeichnung)
	{
		this.bezeichnung = bezeichnung;
	}

	/**
	 * Liefert den Hilfetext
	 * 
	 * @return
	 */
	public String getHilfeText()
	{
		return hilfeText;
	}

	/**
	 * Setzt den Hilfetext
	 * 
	 * @param hilfeText
	 */
	public void setHilfeText(String hilfeText)
	{
		this.hilfeText = hilfeText;
	}

	/**
	 * Soll die Bezeichnung geändert werden
	 * 
	 * @return true=Bezeichnung änderbar
	 */
	public boolean isEditBezeichnung()
	{
		return editBezeichnung;
	}

	/**
	 * Soll die Bezeichnung geändert werden
	 * 
	 * @param editBezeichnung
	 */
	public void setEditBezeichnung(boolean editBezeichnung)
	{
		this.editBezeichnung = editBezeichnung;
	}

	/**
	 * Liefert die Id
	 * 
	 * @return
	 */
	public Integer getId()
	{
		return id;
	}

	/**
	 * Setzt die Id
	 * 
	 * @param id
	 */
	public void setId(Integer id)
	{
		this.id = id;
	}

	/**
	 * Hat dieser Investitionsposten eine eigene, nicht leere Zeilenüberschrift?
	 * 
	 * @return true=Hat eine alternative
	 */
	public boolean isHasZeilenUeberschrift()
	{
		// A heading that contains only whitespace counts the same as no heading.
		if (zeilenUeberschrift != null && zeilenUeberschrift.trim().length() != 0)
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	/**
	 * Liefert die Zeilenüberschrift <i>oder null</i>
	 * 
	 * @return null=Standard oder tatsächlich gefüllt
	 */
	public String getZeilenUeberschrift()
	{
		return zeilenUeberschrift;
	}

	/**
	 * Setzt die Zeilenüberschrift
	 * 
	 * @param zeilenUeberschrift
	 */
	public void setZeilenUeberschrift(String zeilenUeberschrift)
	{
		this.zeilenUeberschrift = zeilenUeberschrift;
	}

}
