package de.ixtero.lfl.idb.api.types.complex;

import com.talrevan.utils.MathHelper;

import java.io.Serializable;

/**
 * Investitionsposten für Pensionspferde<br>
 * Wie InvestitionsPosten, zusätzlich mit Unterhaltsberechnung und Kommentar
 */
public class InvestitionsPostenPensionspferd implements Serializable
{
	/**
	 * Changing this value makes previously serialized instances unreadable.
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
	 * Kommentar
	 */
	protected String			kommentar;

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
	 * Art der Unterhaltsberechnung<br>
	 * 1=Eintrag in Prozent<br>
	 * sonst Eintrag in Euro
	 */
	protected Integer			artUnterhaltsBerechnung;

	/**
	 * Absoluter Jahres-Unterhalt in Euro<br>
	 * Wird verwendet, wenn die Art der Unterhaltsberechnung nicht 1 ist
	 */
	protected Double			unterhaltAbsolutWert;

	/**
	 * Relativer Unterhalt in Prozent
	 */
	protected Double			unterhaltProzent;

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
	public InvestitionsPostenPensionspferd()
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
	public InvestitionsPostenPensionspferd(Integer id, String bezeichnung, Double anteilFuerVerfahren, Double kostenTotal, Double anteilEigenFinanz,
			Integer abschreibungsDauer, Integer artUnterhaltsBerechnung, Double unterhaltAbsolutWert, Double unterhaltProzent, String kommentar)
	{
		// The no-arg constructor does nothing, so editBezeichnung stays false and hilfeText and
		// zeilenUeberschrift stay null.
		this();

		this.id = id;
		this.bezeichnung = bezeichnung;
		this.anteilFuerVerfahren = anteilFuerVerfahren;
		this.kostenTotal = kostenTotal;
		this.anteilEigenFinanz = anteilEigenFinanz;
		this.abschreibungsDauer = abschreibungsDauer;
		this.artUnterhaltsBerechnung = artUnterhaltsBerechnung;
		this.unterhaltAbsolutWert = unterhaltAbsolutWert;
		this.unterhaltProzent = unterhaltProzent;
		this.kommentar = kommentar;
	}

	/**
	 * Konstruktor, ohne Id
	 * 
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
	public InvestitionsPostenPensionspferd(String bezeichnung, Double anteilFuerVerfahren, Double kostenTotal, Double anteilEigenFinanz,
			Integer abschreibungsDauer, Integer artUnterhaltsBerechnung, Double unterhaltAbsolutWert, Double unterhaltProzent, String kommentar)
	{
		// The id stays null until setId is called.
		this(null, bezeichnung, anteilFuerVerfahren, kostenTotal, anteilEigenFinanz, abschreibungsDauer, artUnterhaltsBerechnung, unterhaltAbsolutWert,
				unterhaltProzent, kommentar);
	}

	/**
	 * Klont diese Instanz in eine neue
	 */
	@Override
	public InvestitionsPostenPensionspferd clone()
	{
		// Each field is copied by hand, so a new field that is not added here keeps its default
		// value in the clone.
		InvestitionsPostenPensionspferd neu = new InvestitionsPostenPensionspferd();

		neu.anteilFuerVerfahren = this.anteilFuerVerfahren;
		neu.kostenTotal = this.kostenTotal;
		neu.anteilEigenFinanz = this.anteilEigenFinanz;
		neu.abschreibungsDauer = this.abschreibungsDauer;
		neu.artUnterhaltsBerechnung = this.artUnterhaltsBerechnung;
		neu.unterhaltAbsolutWert = this.unterhaltAbsolutWert;
		neu.unterhaltProzent = this.unterhaltProzent;
		neu.bezeichnung = this.bezeichnung;
		neu.kommentar = this.kommentar;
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
		// The result is rounded to whole euros, and Abschreibung, Unterhalt and the financing
		// amounts all derive from this rounded figure. Example: 12345 at 40 % gives 4938.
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
		// This rounds to whole euros again on top of the rounded Verfahren cost. Example: 4938 at
		// 30 % gives 1481.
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
		// This uses the Fremd percentage, which is already rounded to one decimal, and rounds the
		// product to whole euros. Example: 4938 at 70 % gives 3457.
		return MathHelper.round(getKostenFuerVerfahren() * (getAnteilFremdFinanz() / 100), 0);
	}

	/**
	 * Liefert die Abschreibung (AFA) dieses Postens<br>
	 * Abschreibungen = Kosten / Dauer
	 * 
	 * @return Abschreibung-Eintrag in EURO
	 */
	public Double getAbschreibung()
	{
		if (getKostenFuerVerfahren() == null)
		{
			return null;
		}
		if (abschreibungsDauer == null)
		{
			return null;
		}

		// abschreibungsDauer is unboxed and divided as a double, so 0 years yields Infinity or NaN
		// rather than throwing an exception. Example: 4938 over 10 years gives 493.8.
		return MathHelper.round(getKostenFuerVerfahren() / abschreibungsDauer, 1);
	}

	/**
	 * Unterhalt aus dem Prozentsatz vom Investitionsposten, verwendet falls
	 * {@link InvestitionsPostenPensionspferd#getArtUnterhaltsBerechnung()} == 1<br>
	 * = Kosten für das Verfahren * unterhaltProzent / 100<br>
	 * Im Fehlerfall null, analog {@link InvestitionsPostenPensionspferd#getAbschreibung()}
	 * 
	 * @return Unterhalt Eintrag in EURO
	 */
	public Double getUnterhaltRelativWert()
	{
		if (getKostenFuerVerfahren() == null)
		{
			return null;
		}
		if (unterhaltProzent == null)
		{
			return null;
		}

		// This is based on the Verfahren cost already rounded to whole euros, then rounded to one
		// decimal. Example: 2 % of 4938 gives 98.76, returned as 98.8.
		return MathHelper.round(getKostenFuerVerfahren() * unterhaltProzent / 100, 1);
	}

	/**
	 * Liefert die Kosten pro Jahr für den Betrieb<br>
	 * = AFA + Unterhalt<br>
	 * = {@link InvestitionsPostenPensionspferd#getAbschreibung()} + {@link InvestitionsPostenPensionspferd#getUnterhaltAbsolutWert()}<br>
	 * / {@link InvestitionsPostenPensionspferd#getUnterhaltRelativWert()}
	 * 
	 * @return Kosten pro Jahr in EURO
	 */
	public Double getKostenBetriebUndJahr()
	{
		// Abschreibung is null when the Verfahren cost or the duration is missing, so the yearly
		// cost needs both of those as well.
		if (getAbschreibung() == null)
		{
			return null;
		}
		// Only the maintenance value selected by the art must be non-null. If it is missing, the
		// whole yearly cost is null.
		if (!Integer.valueOf(1).equals(getArtUnterhaltsBerechnung()) && getUnterhaltAbsolutWert() == null)
		{
			return null;
		}
		if (Integer.valueOf(1).equals(getArtUnterhaltsBerechnung()) && getUnterhaltRelativWert() == null)
		{
			return null;
		}
		if (getArtUnterhaltsBerechnung() == null)
		{
			return null;
		}

		// The art is compared after unboxing, which is why the null check comes first. Only the
		// value 1 selects the percentage; every other number, including 0, selects the absolute
		// amount. Example: Abschreibung 493.8 plus 2 % of 4938 (98.8) gives 592.6.
		if (getArtUnterhaltsBerechnung() == 1)
		{
			return MathHelper.round(getAbschreibung() + getUnterhaltRelativWert(), 1);
		}
		else
		{
			return MathHelper.round(getAbschreibung() + getUnterhaltAbsolutWert(), 1);
		}
	}

	/**
	 * Liefert die Unterhaltkosten pro Jahr<br>
	 * = {@link InvestitionsPostenPensionspferd#getUnterhaltRelativWert()} bei Art 1, sonst
	 * {@link InvestitionsPostenPensionspferd#getUnterhaltAbsolutWert()}
	 * 
	 * @return
	 */
	public Double getUnterhaltJahr()
	{
		// Only the selected maintenance variant is required here too, so a missing unused value
		// does not make the result null.
		if (!Integer.valueOf(1).equals(getArtUnterhaltsBerechnung()) && getUnterhaltAbsolutWert() == null)
		{
			return null;
		}
		if (Integer.valueOf(1).equals(getArtUnterhaltsBerechnung()) && getUnterhaltRelativWert() == null)
		{
			return null;
		}
		if (getArtUnterhaltsBerechnung() == null)
		{
			return null;
		}

		// As in getKostenBetriebUndJahr, only the value 1 selects the percentage. The absolute
		// value is rounded to one decimal here, although it is stored unrounded.
		if (getArtUnterhaltsBerechnung() == 1)
		{
			return MathHelper.round(getUnterhaltRelativWert(), 1);
		}
		else
		{
			return MathHelper.round(getUnterhaltAbsolutWert(), 1);
		}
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
		// This is 100 minus the own share, rounded to one decimal, and it is null only when the
		// own share is null. Example: 33.33 gives 66.7.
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
		// Only the exact text "<br/>" is removed. Other line-break spellings are kept.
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
		// Every & is replaced, including one that already starts an entity, so this should be
		// applied to the raw text only once.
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
	 * Liefert den Investitionskommentar
	 * 
	 * @return
	 */
	public String getKommentar()
	{
		return kommentar;
	}

	/**
	 * Ersetzt das Ampersand
	 * 
	 * @return
	 */
	public String getKommentarAmpersand()
	{
		if (kommentar == null)
		{
			return null;
		}
		// This follows the same rule as the Bezeichnung: every & is replaced, so the method should
		// be applied only once to the raw comment.
		if (kommentar.contains("&") == true)
		{
			return kommentar.replace("&", "&amp;");
		}
		else
		{
			return kommentar;
		}
	}

	/**
	 * Setzt den Investitionskommentar
	 * 
	 * @param kommentar
	 */
	public void setKommentar(String kommentar)
	{
		this.kommentar = kommentar;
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
		// A heading made only of whitespace is treated as if no heading were set.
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

	/**
	 * Liefert den absolut eingetragenen Unterhalt des Investitionspostens
	 * 
	 * @return
	 */
	public Double getUnterhaltAbsolutWert()
	{
		return unterhaltAbsolutWert;
	}

	/**
	 * Setzt den absolut eingegebenen Unterhalt des Investitionspostens
	 * 
	 * @param unterhaltAbsolutWert
	 */
	public void setUnterhaltAbsolutWert(Double unterhaltAbsolutWert)
	{
		this.unterhaltAbsolutWert = unterhaltAbsolutWert;
	}

	/**
	 * Liefert den relativen Unterhalt in Prozent, siehe
	 * {@link InvestitionsPostenPensionspferd#getUnterhaltRelativWert()}
	 * 
	 * @return
	 */
	public Double getUnterhaltProzent()
	{
		return unterhaltProzent;
	}

	/**
	 * Setzt den relativen Unterhalt in Prozent
	 * 
	 * @param unterhaltProzent
	 */
	public void setUnterhaltProzent(Double unterhaltProzent)
	{
		this.unterhaltProzent = unterhaltProzent;
	}

	/**
	 * Liefert die Art der Unterhaltsberechnung 1 = Prozent, sonst Euro<br>
	 * siehe {@link InvestitionsPostenPensionspferd#getUnterhaltAbsolutWert()}
	 * 
	 * @return
	 */
	public Integer getArtUnterhaltsBerechnung()
	{
		return artUnterhaltsBerechnung;
	}

	/**
	 * Setzt die Art der Unterhaltsberechnung 1 = Prozent, sonst Euro<br>
	 * siehe {@link InvestitionsPostenPensionspferd#getUnterhaltAbsolutWert()}
	 * 
	 * @param artUnterhaltsBerechnung
	 */
	public void setArtUnterhaltsBerechnung(Integer artUnterhaltsBerechnung)
	{
		this.artUnterhaltsBerechnung = artUnterhaltsBerechnung;
	}

}
