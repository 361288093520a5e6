/*
 * Composite parameter bean for the Silphie procedure holding three sub-procedure beans, sowing
 * year, main years and a silage-maize cover crop, addressed by indexes 0, 1 and 2. Most setters
 * update this level through super and then pass the same value to each non-null sub-bean, so
 * settings such as locale, operating period, VAT display and site stay aligned; some values reach
 * only the main years or skip the sowing year. Yield, silo density and the count of main years are
 * read from and written to the main-year bean only. getMultverfahrenFaktor returns a weighting
 * factor per sub-procedure index.
 */
package de.ixtero.lfl.idb.api.beans;

import de.ixtero.lfl.idb.api.types.complex.GpsErnteparamParams;
import de.ixtero.lfl.idb.api.types.complex.VerkaufsProdukt;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedStringValue;

import java.util.ArrayList;
import java.util.Locale;

public class DurchwachseneSilphieParamIn extends AbstractKleegrasSilageParamIn<DurchwachseneSilphieParamIn> {
    /**
     * The constructor does not create the sub-beans; they stay null until set, which is why the
     * propagating setters check each one.
     */
    protected DurchwachseneSilphieAnsaatParamIn ansaatJahr;
    protected DurchwachseneSilphieHauptParamIn hauptJahr;
    protected DeckfruchtSilomaisParamIn dfSilomais;

	/**
	 * Indexes accepted by getSubVerfahren, which also takes -1 to return this bean itself.
	 */
	public static final int SUBVERF_ANSAAT = 0;
	public static final int SUBVERF_HAUPT = 1;
	public static final int SUBVERF_DF_SILOMAIS = 2;

	protected static final long serialVersionUID = 1L;

	@Override
	public int getStrukturVersionId() {
		return 1;
	}

	public DurchwachseneSilphieParamIn() {
		setVerfahrensDefById(174);
	}

	@Override
	public DurchwachseneSilphieParamIn clone() {
	    DurchwachseneSilphieParamIn neu = new DurchwachseneSilphieParamIn();
		// Sub-beans are cloned before copyTo because the copyToVariables and copyToConstants
		// overrides write into ziel's sub-beans, which a fresh instance does not yet have; all
		// three must be non-null here.
		neu.ansaatJahr = ansaatJahr.clone();
		neu.hauptJahr = hauptJahr.clone();
		neu.dfSilomais = dfSilomais.clone();
		this.copyTo(neu);
		return neu;
	}

	@Override
	public void copyToVariables(DurchwachseneSilphieParamIn ziel) {
	    super.copyToVariables(ziel);
		// Each sub-bean copies into the matching sub-bean of ziel, so ziel must already hold all
		// three.
		this.ansaatJahr.copyToVariables(ziel.ansaatJahr);
		this.hauptJahr.copyToVariables(ziel.hauptJahr);
		this.dfSilomais.copyToVariables(ziel.dfSilomais);
	}

	@Override
	public void copyToConstants(DurchwachseneSilphieParamIn ziel) {
	    super.copyToConstants(ziel);
		this.ansaatJahr.copyToConstants(ziel.ansaatJahr);
		this.hauptJahr.copyToConstants(ziel.hauptJahr);
		this.dfSilomais.copyToConstants(ziel.dfSilomais);
	}

	public DurchwachseneSilphieAnsaatParamIn getAnsaatJahr() {
		return ansaatJahr;
	}

	public DurchwachseneSilphieHauptParamIn getHauptJahr() {
		return hauptJahr;
	}

	public void setAnsaatJahr(DurchwachseneSilphieAnsaatParamIn ansaatJahr) {
		this.ansaatJahr = ansaatJahr;
	}

	public void setHauptJahr(DurchwachseneSilphieHauptParamIn hauptJahr) {
		this.hauptJahr = hauptJahr;
	}

	public DeckfruchtSilomaisParamIn getDfSilomais() {
		return dfSilomais;
	}

	public void setDfSilomais(DeckfruchtSilomaisParamIn dfSilomais) {
		this.dfSilomais = dfSilomais;
	}

	@Override
	public void setLocale(Locale l) {
		super.setLocale(l);
		// Locale goes to this level first and then to each sub-bean present, so a bean with
		// missing sub-beans can still be configured.
		if (this.ansaatJahr != null) {
			this.ansaatJahr.setLocale(l);
		}
		if (this.hauptJahr != null) {
			this.hauptJahr.setLocale(l);
		}
		if (this.dfSilomais != null) {
			this.dfSilomais.setLocale(l);
		}
	}

	/**
	 * Setzt den Klassischen Betriebszeitraum fuer alle Parameter.
	 * 
	 * @param i klassischer Betriebszeitraum
	 */
	@Override
	public void setBetrZeitraumKz(Integer i) {
	    // Same pattern as setLocale: this level first, then each non-null sub-bean receives the
	    // same code.
	    super.setBetrZeitraumKz(i);
		if (this.ansaatJahr != null) {
			this.ansaatJahr.setBetrZeitraumKz(i);
		}
		if (this.hauptJahr != null) {
			this.hauptJahr.setBetrZeitraumKz(i);
		}
		if (this.dfSilomais != null) {
			this.dfSilomais.setBetrZeitraumKz(i);
		}
	}

    @Override
    public void setMwstAnzeigeKz(Integer i) {
        super.setMwstAnzeigeKz(i);
        if (this.ansaatJahr != null) {
            this.ansaatJahr.setMwstAnzeigeKz(i);
        }
        if (this.hauptJahr != null) {
            this.hauptJahr.setMwstAnzeigeKz(i);
        }
        if (this.dfSilomais != null) {
            this.dfSilomais.setMwstAnzeigeKz(i);
        }
    }

    @Override
    public void setMwstAnzeigeKzStartWerte(Integer i) {
        // VAT display start values are propagated to all three sub-beans, like the current display
        // code above.
        super.setMwstAnzeigeKzStartWerte(i);
        if (this.ansaatJahr != null) {
            this.ansaatJahr.setMwstAnzeigeKzStartWerte(i);
        }
        if (this.hauptJahr != null) {
            this.hauptJahr.setMwstAnzeigeKzStartWerte(i);
        }
        if (this.dfSilomais != null) {
            this.dfSilomais.setMwstAnzeigeKzStartWerte(i);
        }
    }

	@Override
	public Double getErtrag() {
		// Yield lives only in the main-year bean: without it the getter returns null and the
		// setter does nothing; this level's own yield is never read or written.
		if (this.hauptJahr != null) {
			return this.hauptJahr.getErtrag();
		}
		return null;
	}

	@Override
	public void setErtrag(Double d) {
		if (this.hauptJahr != null) {
			this.hauptJahr.setErtrag(d);
		}
	}

	@Override
	public void setProdZielErzeugung(Integer i) {
	    // Production-target values go to the main years and the cover crop but not to the
	    // sowing-year bean.
	    super.setProdZielErzeugung(i);
		if (this.hauptJahr != null) {
			this.hauptJahr.setProdZielErzeugung(i);
		}
		if (this.dfSilomais != null) {
			this.dfSilomais.setProdZielErzeugung(i);
		}
	}

	@Override
	public void setProdZielVerwertungsForm(Integer i) {
	    super.setProdZielVerwertungsForm(i);
	    if (this.hauptJahr != null) {
	        this.hauptJahr.setProdZielVerwertungsForm(i);
	    }
	    if (this.dfSilomais != null) {
	        this.dfSilomais.setProdZielVerwertungsForm(i);
	    }
	}
	@Override
	public void setProdZielProdukt(Integer i) {
	    super.setProdZielProdukt(i);
	    if (this.hauptJahr != null) {
	        this.hauptJahr.setProdZielProdukt(i);
	    }
	    if (this.dfSilomais != null) {
	        this.dfSilomais.setProdZielProdukt(i);
	    }
	}

	@Override
	public void setErnteParamDefaults(ArrayList<GpsErnteparamParams> p) {
	    // Harvest defaults, harvest method and field losses reach only the main-year bean besides
	    // this level.
	    super.setErnteParamDefaults(p);
        if (this.hauptJahr != null) {
            this.hauptJahr.setErnteParamDefaults(p);
        }
	}

    @Override
    public void setGaerResteVerwertungKz(Integer i) {
        super.setGaerResteVerwertungKz(i);
        if (this.hauptJahr != null) {
            this.hauptJahr.setGaerResteVerwertungKz(i);
        }
        if (this.dfSilomais != null) {
            this.dfSilomais.setGaerResteVerwertungKz(i);
        }
    }

    @Override
    public void setErnteParamErnteVerfahren(Integer i) {
        super.setErnteParamErnteVerfahren(i);
        if (this.hauptJahr != null) {
            this.hauptJahr.setErnteParamErnteVerfahren(i);
        }
    }

    /**
     * These two setters only store the cover-crop harvest methods on this level; no sub-bean is
     * updated, and getErnteParamErnteVerfahrenDeckfruchtName resolves its name from the cereal
     * value.
     */
    public void setErnteParamErnteVerfahrenDfGetreide(Integer i) {
        this.ernteParamErnteVerfahrenDfGetreide = i;
    }

    public void setErnteParamErnteVerfahrenDfGras(Integer i) {
        this.ernteParamErnteVerfahrenDfGras = i;
    }

    @Override
    public void setStandort(Integer i) {
        super.setStandort(i);
        if (this.hauptJahr != null) {
            this.hauptJahr.setStandort(i);
        }
        if (this.dfSilomais != null) {
            this.dfSilomais.setStandort(i);
        }
    }

    @Override
    public void setFeldVerlusteForErnteVerfahren(ArrayList<KzTaggedDoubleValue> p) {
        super.setFeldVerlusteForErnteVerfahren(p);
        if (this.hauptJahr != null) {
            this.hauptJahr.setFeldVerlusteForErnteVerfahren(p);
        }
    }

    /**
     * @return Liste von Verkaufsprodukte
     */
    @Override
    public ArrayList<VerkaufsProdukt> getVerkaufsProdukte() {
        // Each read copies this level's first sales product into slot 0 of the main-year list,
        // appending when that list is empty and replacing otherwise, then returns this level's
        // list. Example: own list [A, B] and main-year list [X, Y] leave the main-year list as [A,
        // Y]; an empty own list changes nothing.
        if (super.getVerkaufsProdukte().size() > 0) {
            // erstes Verkaufsprodukt ins Hauptjahr uebernehmen
            if (this.getHauptJahr().getVerkaufsProdukte().size() == 0) {
                this.getHauptJahr().getVerkaufsProdukte().add(super.getVerkaufsProdukte().get(0));
            } else {
                this.getHauptJahr().getVerkaufsProdukte().set(0, super.getVerkaufsProdukte().get(0));
            }
        }        
        return super.getVerkaufsProdukte();
    }

    @Override
    public PflanzenBauParamIn<?> getSubVerfahren(int subVerfahrenIdx) {
        // -1 yields the composite itself, 0 to 2 the matching sub-bean (which may be null), any
        // other index null.
        switch (subVerfahrenIdx) {
        case -1:
            return this;
        case SUBVERF_ANSAAT:
            return this.ansaatJahr;
        case SUBVERF_HAUPT:
            return this.hauptJahr;
        case SUBVERF_DF_SILOMAIS:
            return this.dfSilomais;
        default:
            return null;
        }
    }

    @Override
    public void setAnbauVerfahren(Integer anbauVerfahren) {
        // The sowing year gets the cultivation method first, then this level; main years and cover
        // crop are not touched.
        if (this.ansaatJahr != null) {
            this.ansaatJahr.setAnbauVerfahren(anbauVerfahren);
        }
        super.setAnbauVerfahren(anbauVerfahren);
    }

    @Override
    public Double getSiloDichtZiel() {
        // Silo density target is read from and written to the main-year bean, which must be set.
        return this.hauptJahr.getSiloDichtZiel();
    }

    @Override
    public void setSiloDichtZiel(Double value) {
        this.hauptJahr.setSiloDichtZiel(value);
    }

    @Override
    public Integer getAnzahlHauptJahre() {
        // Returns null when there is no main-year bean instead of delegating.
        if (this.hauptJahr == null) {
            return null;
        }

        return this.hauptJahr.getAnzahlHauptJahre();
    }

    @Override
    public String getErnteParamErnteVerfahrenDeckfruchtName() {
        return this.getErnteParamErnteVerfahrenName(this.ernteParamErnteVerfahrenDfGetreide);
    }

    // ========================================================= Kleegras Info

    protected static int[] kleegrasSubVerfIds = { 1 };

    @Override
    public int[] getKleegrasSubVerfIds() {
        // Returns the shared static array holding only index 1, the main-year sub-procedure;
        // callers receive the array itself, not a copy.
        return kleegrasSubVerfIds;
    }

    @Override
    public int getAnzahlSubVerfahren() {
        // Matches the three sub-beans ansaatJahr, hauptJahr and dfSilomais.
        return 3;
    }

    @Override
    public Double getMultverfahrenFaktor(int subverfahrenidx) {
        // Index 1 gives the number of main years as a double, e.g. 4 main years give 4.0. With
        // cultivation method 1, index 2 gives 1.0 only when the cover crop code is 5; with any
        // other method index 2 gives 0.0. All remaining cases reach the final check: index 0 gives
        // 1.0, anything else 0.0. Example: method 1, cover crop 3, index 2 falls through and
        // returns 0.0.
        if (subverfahrenidx == 0x01) {
            return (double) this.getAnzahlHauptJahre();
        } else if (this.getAnbauVerfahren() == 1) {
            if (subverfahrenidx == 0x02 && this.getDeckFrucht() == 5) {
                return 1.0;
            }
        } else {
            if (subverfahrenidx == 0x02) {
                return 0.0;
            }
        }

        if (subverfahrenidx == 0x00) {
            return 1.0;
        } else {
            return 0.0;
        }
    }

    protected static ArrayList<KzTaggedStringValue> subVerfahrenMoeglichAll = null;

    @Override
    public ArrayList<KzTaggedStringValue> getSubVerfahrenMoeglichAll() {
        // Built on the first call and kept in a static field, so all instances share one list,
        // ordered cover crop (2), sowing (0), main years (1).
        if (subVerfahrenMoeglichAll == null) {
            subVerfahrenMoeglichAll = new ArrayList<>(5);
            subVerfahrenMoeglichAll.add(new KzTaggedStringValue(2, "Deckfrucht Silomais"));
            subVerfahrenMoeglichAll.add(new KzTaggedStringValue(0, "Ansaat Durchwachsene Silphie"));
            subVerfahrenMoeglichAll.add(new KzTaggedStringValue(1, "Nutzung Durchwachsene Silphie Folgejahre"));
        }
        return subVerfahrenMoeglichAll;
    }

    @Override
    public Double getInvestBedarfM2LagerflaecheDeckfrucht() {
        // No storage-area investment requirement is reported for the cover crop of this procedure.
        return null;
    }

    @Override
    public Integer getErnteparaKz() {
        // Harvest-parameter code fixed to 1, as in the main-year bean.
        return 1;
    }

    @Override
    public void setBetrZeitraumKurzKz(Integer i) {
        // The short, medium and long operating-period setters follow the same pattern: super
        // first, then each non-null sub-bean.
        super.setBetrZeitraumKurzKz(i);
        if (this.ansaatJahr != null) {
            this.ansaatJahr.setBetrZeitraumKurzKz(i);
        }
        if (this.hauptJahr != null) {
            this.hauptJahr.setBetrZeitraumKurzKz(i);
        }
        if (this.dfSilomais != null) {
            this.dfSilomais.setBetrZeitraumKurzKz(i);
        }
    }

    @Override
    public void setBetrZeitraumMittelKz(Integer i) {
        super.setBetrZeitraumMittelKz(i);
        if (this.ansaatJahr != null) {
            this.ansaatJahr.setBetrZeitraumMittelKz(i);
        }
        if (this.hauptJahr != null) {
            this.hauptJahr.setBetrZeitraumMittelKz(i);
        }
        if (this.dfSilomais != null) {
            this.dfSilomais.setBetrZeitraumMittelKz(i);
        }
    }

    @Override
    public void setBetrZeitraumLangKz(Integer i) {
        super.setBetrZeitraumLangKz(i);
        if (this.ansaatJahr != null) {
            this.ansaatJahr.setBetrZeitraumLangKz(i);
        }
        if (this.hauptJahr != null) {
            this.hauptJahr.setBetrZeitraumLangKz(i);
        }
        if (this.dfSilomais != null) {
            this.dfSilomais.setBetrZeitraumLangKz(i);
        }
    }

    @Override
    public void changeMwstCompute() {
        // VAT recomputation runs in the sub-beans first and on this level last, whereas
        // changeBetrZeitrCompute below updates this level first.
        if (this.ansaatJahr != null) {
            this.ansaatJahr.changeMwstCompute();
        }
        if (this.hauptJahr != null) {
            this.hauptJahr.changeMwstCompute();
        }
        if (this.dfSilomais != null) {
            this.dfSilomais.changeMwstCompute();
        }
        super.changeMwstCompute();
    }

    @Override
    public void changeBetrZeitrCompute(int altBetrZeitraumKz, int neuBetrZeitraumKz) {
        // Passes the old and new operating-period codes unchanged to this level and then to each
        // non-null sub-bean.
        super.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        if (this.ansaatJahr != null) {
            this.ansaatJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        }
        if (this.hauptJahr != null) {
            this.hauptJahr.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        }
        if (this.dfSilomais != null) {
            this.dfSilomais.changeBetrZeitrCompute(altBetrZeitraumKz, neuBetrZeitraumKz);
        }
    }

}
