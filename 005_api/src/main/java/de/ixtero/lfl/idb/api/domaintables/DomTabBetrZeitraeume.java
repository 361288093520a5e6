/*
 * Keeps a fixed catalogue of Betrachtungszeitraum codes and turns time series into per-code
 * averages. The constructor fills a static list of code/label pairs once, guarded by a static
 * loaded flag, and the static helpers create an instance only to trigger that fill.
 * getJahreForBetrachtungsZeitraum maps each code to its years; the five rolling codes (months,
 * weeks, Planungszahlen) first pass through getAnalogJahresZeitraumZuLaufenderZeitraum, which
 * picks a yearly code per Verfahren id. The generate methods average a yearly series over those
 * years, or a monthly series over a window derived from a day count, and append
 * KzTaggedDoubleValue results to a caller's list; the fill methods append one constant value
 * instead.
 */
package de.ixtero.lfl.idb.api.domaintables;

import com.talrevan.bizlayer.DomainTableNoSuperClass;
import com.talrevan.bizlayer.IntKeyStringValuePair;
import com.talrevan.utils.DateHelper;
import com.talrevan.utils.MathHelper;

import de.ixtero.lfl.idb.api.types.simple.DateTaggedDoubleValue;
import de.ixtero.lfl.idb.api.types.simple.KzTaggedDoubleValue;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Domain-Table for all Betrachtungszeiträume
 *
 */
public class DomTabBetrZeitraeume extends DomainTableNoSuperClass
{
	private static final long serialVersionUID = 1L;

	/**
	 * Each ZR_ constant is the key of one list entry and one case in
	 * getJahreForBetrachtungsZeitraum. The numbers are identifiers only: 41 is
	 * ZR_EIN_JAHR_2017_LAUFEND while 42 is ZR_EIN_JAHR_2016, so sorting by code does not sort by
	 * year.
	 */
	public static final int ZR_EIN_JAHR_2009 = 1;
	public static final int ZR_EIN_JAHR_2008 = 2;
	public static final int ZR_DREI_JAHRE_2006_2007_2008 = 3;
	public static final int ZR_FUENF_JAHRE_2005_2006_2007_2008_2009 = 4;
	public static final int ZR_FUENF_JAHRE_2004_2005_2006_2007_2008 = 5;
	/**
	 * ZR_ZWOELF_MONATE, ZR_VIER_WOCHEN, ZR_PLANUNGSZAHLEN, ZR_36_MONATE and ZR_60_MONATE are the
	 * rolling codes. They are the only codes for which getTageForFliessendBetrachtungsZeitraum
	 * returns a day count, and their years come from an analog yearly code rather than from a
	 * fixed case.
	 */
	public static final int ZR_ZWOELF_MONATE = 6;
	public static final int ZR_VIER_WOCHEN = 7;
	public static final int ZR_PLANUNGSZAHLEN = 8;
	public static final int ZR_36_MONATE = 9;
	public static final int ZR_60_MONATE = 10;
	/**
	 * A _LAUFEND code resolves to the single year in its name, just as a plain ZR_EIN_JAHR code
	 * does; only the key and the label differ.
	 */
	public static final int ZR_EIN_JAHR_2009_LAUFEND = 11;
        public static final int ZR_DREI_JAHRE_2007_2008_2009 = 12;
	public static final int ZR_EIN_JAHR_2010 = 13;
	public static final int ZR_EIN_JAHR_2010_LAUFEND = 14;
	public static final int ZR_EIN_JAHR_2011_LAUFEND = 15;
	public static final int ZR_DREI_JAHRE_2008_2009_2010 = 16;
	public static final int ZR_FUENF_JAHRE_2006_2007_2008_2009_2010 = 17;
	/**
	 * ZR_ZUCKRUEB_2011_LAUFEND shares both its year mapping and its label text with
	 * ZR_EIN_JAHR_2011_LAUFEND, so only the key tells the two entries apart; the 2012 pair works
	 * the same way.
	 */
	public static final int ZR_ZUCKRUEB_2011_LAUFEND = 18;
	
	public static final int ZR_EIN_JAHR_2012_LAUFEND = 19;
	public static final int ZR_ZUCKRUEB_2012_LAUFEND = 20;
	
	public static final int ZR_EIN_JAHR_2011 = 21;
	public static final int ZR_DREI_JAHRE_2009_2010_2011 = 22;
	public static final int ZR_FUENF_JAHRE_2007_2008_2009_2010_2011 = 23;
	
	public static final int ZR_EIN_JAHR_2012 = 24;
	public static final int ZR_EIN_JAHR_2013_LAUFEND = 25 ;
	public static final int ZR_DREI_JAHRE_2010_2011_2012 = 26;
	public static final int ZR_FUENF_JAHRE_2008_2009_2010_2011_2012 = 27;
        
        public static final int ZR_EIN_JAHR_2013 = 28 ;
	public static final int ZR_EIN_JAHR_2014_LAUFEND = 29 ;
        public static final int ZR_DREI_JAHRE_2011_2012_2013 = 30;
	public static final int ZR_FUENF_JAHRE_2009_2010_2011_2012_2013 = 31;
        
        public static final int ZR_EIN_JAHR_2014 = 32 ;
	public static final int ZR_EIN_JAHR_2015_LAUFEND = 33 ;
        public static final int ZR_DREI_JAHRE_2012_2013_2014 = 34;
	public static final int ZR_FUENF_JAHRE_2010_2011_2012_2013_2014 = 35;
        
        public static final int ZR_EIN_JAHR_2015 = 36 ;
	public static final int ZR_EIN_JAHR_2016_LAUFEND = 37 ;
        public static final int ZR_DREI_JAHRE_2013_2014_2015 = 39;
	public static final int ZR_FUENF_JAHRE_2011_2012_2013_2014_2015 = 40;
        
        public static final int ZR_EIN_JAHR_2016 = 42 ;
	public static final int ZR_EIN_JAHR_2017_LAUFEND = 41 ;
        public static final int ZR_DREI_JAHRE_2014_2015_2016 = 43;
	public static final int ZR_FUENF_JAHRE_2012_2013_2014_2015_2016 = 44;
        
        public static final int ZR_EIN_JAHR_2017 = 45 ;
	public static final int ZR_EIN_JAHR_2018_LAUFEND = 46 ;
        public static final int ZR_DREI_JAHRE_2015_2016_2017 = 47;
	public static final int ZR_FUENF_JAHRE_2013_2014_2015_2016_2017 = 48;
	
	public static final int ZR_EIN_JAHR_2018 = 49 ;
	public static final int ZR_EIN_JAHR_2019_LAUFEND = 50 ;
        public static final int ZR_DREI_JAHRE_2016_2017_2018 = 51;
	public static final int ZR_FUENF_JAHRE_2014_2015_2016_2017_2018 = 52;
	
	public static final int ZR_EIN_JAHR_2019 = 53 ;
	public static final int ZR_EIN_JAHR_2020_LAUFEND = 54 ;
        public static final int ZR_DREI_JAHRE_2017_2018_2019 = 55;
	public static final int ZR_FUENF_JAHRE_2015_2016_2017_2018_2019 = 56;
	
	public static final int ZR_EIN_JAHR_2020 = 57 ;
	public static final int ZR_EIN_JAHR_2021_LAUFEND = 58 ;
        public static final int ZR_DREI_JAHRE_2018_2019_2020 = 59;
	public static final int ZR_FUENF_JAHRE_2016_2017_2018_2019_2020 = 60;
	
	public static final int ZR_EIN_JAHR_2021 = 61 ;
	public static final int ZR_EIN_JAHR_2022_LAUFEND = 62 ;
        public static final int ZR_DREI_JAHRE_2019_2020_2021 = 63;
	public static final int ZR_FUENF_JAHRE_2017_2018_2019_2020_2021 = 64;
	
	public static final int ZR_EIN_JAHR_2022 = 65 ;
	public static final int ZR_EIN_JAHR_2023_LAUFEND = 66 ;
        public static final int ZR_DREI_JAHRE_2020_2021_2022 = 67;
	public static final int ZR_FUENF_JAHRE_2018_2019_2020_2021_2022 = 68;
	
	public static final int ZR_EIN_JAHR_2023 = 69 ;
	public static final int ZR_EIN_JAHR_2024_LAUFEND = 70 ;
        public static final int ZR_DREI_JAHRE_2021_2022_2023 = 71;
	public static final int ZR_FUENF_JAHRE_2019_2020_2021_2022_2023 = 72;
	
	public static final int ZR_EIN_JAHR_2024 = 73 ;
	public static final int ZR_EIN_JAHR_2025_LAUFEND = 74 ;
        public static final int ZR_DREI_JAHRE_2022_2023_2024 = 75;
	public static final int ZR_FUENF_JAHRE_2020_2021_2022_2023_2024 = 76;
	
	public static final int ZR_EIN_JAHR_2025 = 77 ;
	public static final int ZR_EIN_JAHR_2026_LAUFEND = 78 ;
        public static final int ZR_DREI_JAHRE_2023_2024_2025 = 79;
	public static final int ZR_FUENF_JAHRE_2021_2022_2023_2024_2025 = 80;

	/**
	 * Text form of ZR_PLANUNGSZAHLEN for comparisons made on string keys; it has to match the int
	 * value 8.
	 */
	public static final String ZR_PLANUNGSZAHLEN_STR = "8";

	/**
	 * MAX_JAHR and MIN_JAHR bound the default series that makeZeitreiheWithSameValues(Double) and
	 * fillZeitreiheWithSameValues(zeitreihe, Double) build. The range 2013 to 2026 inclusive gives
	 * 14 yearly entries. 2026 is also the latest year any code maps to, through
	 * ZR_EIN_JAHR_2026_LAUFEND.
	 */
	public static final int MAX_JAHR = 2026;

	/**
	 * 2013 is also the smallest year among the in-use codes, reached through
	 * ZR_FUENF_JAHRE_2013_2014_2015_2016_2017, and it is the value getOldetYearFromInUseBetrZeitr
	 * returns.
	 */
	public static final int MIN_JAHR = 2013;
	
	/**
	 * The ABSTRACT_ZR constants name a span length (one, three or five years) without concrete
	 * years, with -1 for the Verfahren's default. The _STR and _TEXT twins give the same choice as
	 * a string key and as a display text, so all three sets must change together. No method in
	 * this class maps them to concrete codes.
	 */
	public static final int ABSTRACT_ZR_VERFAHREN_DEFAULT = -1;
	public static final int ABSTRACT_ZR_KURZ = 1;
        public static final int ABSTRACT_ZR_MITTEL = 2;
        public static final int ABSTRACT_ZR_LANG = 3;
	
	public static final String ABSTRACT_ZR_VERFAHREN_DEFAULT_STR = "-1";
        public static final String ABSTRACT_ZR_KURZ_STR = "1";
        public static final String ABSTRACT_ZR_MITTEL_STR = "2";
        public static final String ABSTRACT_ZR_LANG_STR = "3";

        public static final String ABSTRACT_ZR_VERFAHREN_DEFAULT_TEXT = "Voreinstellung des Verfahrens";
        public static final String ABSTRACT_ZR_KURZ_TEXT = "ein Jahr";
        public static final String ABSTRACT_ZR_MITTEL_TEXT = "drei Jahre";
        public static final String ABSTRACT_ZR_LANG_TEXT = "f\u00fcnf Jahre";
        
        /**
         * Static list shared by every instance and every static helper. It is created on the first
         * fill and never replaced afterwards, so the entries added by the first instance serve all
         * later ones. Its insertion order is the order that getAllBetrachtungsZeitraumKz returns.
         */
        protected static ArrayList<IntKeyStringValuePair> alArrayList;

	/**
	 * Static guard for addKeyValues. Once it is true, further constructions and loadFromDatabase
	 * calls add nothing, which keeps the shared list free of repeated entries. Only setLoaded
	 * writes it.
	 */
	protected static boolean bKeysValuesHaveBeenLoaded = false;

	/**
	 * Initializes the domain table. Adds all key values
	 */
	public DomTabBetrZeitraeume()
	{
		// The base constructor runs first; addKeyValues then fills the shared static list unless
		// an earlier instance already did.
		super();
		addKeyValues();
	}

	/**
	 * Appends one entry for each of the 79 ZR_ codes, built by the inherited getPotentialListEntry
	 * from the code and its German label, and then marks the table as loaded.
	 */
	protected void addKeyValues()
	{
		// Without this early return, every new instance would append the full set again and double
		// the shared list.
		if (isLoaded()) {
			return;
		}
		// The list is only created when it is absent. After setLoaded(false), a refill therefore
		// appends to the existing entries rather than replacing them.
		if (alArrayList == null) {
			alArrayList = new ArrayList<>();
		}
                            
                            // Entries are kept in the order written here, starting with the
                            // three-year span 2007-2009. They are not sorted by code or by year.
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2007_2008_2009, "Drei Jahre (2007-2009)"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2009_LAUFEND, "Laufendes Erntejahr 2009"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2009, "Erntejahr 2009"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2008, "Erntejahr 2008"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2006_2007_2008, "Drei Jahre (2006-2008)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2005_2006_2007_2008_2009, "Fünf Jahre (2005-2009)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2004_2005_2006_2007_2008, "Fünf Jahre (2004-2008)"));
                            alArrayList.add(getPotentialListEntry(ZR_ZWOELF_MONATE, "12 Monate"));
                            alArrayList.add(getPotentialListEntry(ZR_36_MONATE, "36 Monate"));
                            alArrayList.add(getPotentialListEntry(ZR_60_MONATE, "60 Monate"));
                            alArrayList.add(getPotentialListEntry(ZR_VIER_WOCHEN, "4 Wochen"));
                            alArrayList.add(getPotentialListEntry(ZR_PLANUNGSZAHLEN, "Planungszahlen"));

                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2010, "Erntejahr 2010"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2010_LAUFEND, "Planung Erntejahr 2010"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2011_LAUFEND, "Planung Erntejahr 2011"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2008_2009_2010, "Drei Jahre (2008-2010)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2006_2007_2008_2009_2010, "Fünf Jahre (2006-2010)"));
                            // Same text as the ZR_EIN_JAHR_2011_LAUFEND entry; a lookup by label
                            // cannot tell these two codes apart.
                            alArrayList.add(getPotentialListEntry(ZR_ZUCKRUEB_2011_LAUFEND, "Planung Erntejahr 2011"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2012_LAUFEND, "Planung Erntejahr 2012"));
                            alArrayList.add(getPotentialListEntry(ZR_ZUCKRUEB_2012_LAUFEND, "Planung Erntejahr 2012"));

                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2011, "Erntejahr 2011"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2009_2010_2011, "Drei Jahre (2009-2011)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2007_2008_2009_2010_2011, "Fünf Jahre (2007-2011)"));

                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2012, "Erntejahr 2012"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2013_LAUFEND, "Planung Erntejahr 2013"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2010_2011_2012, "Drei Jahre (2010-2012)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2008_2009_2010_2011_2012, "Fünf Jahre (2008-2012)"));

                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2013, "Erntejahr 2013"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2014_LAUFEND, "Planung Erntejahr 2014"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2011_2012_2013, "Drei Jahre (2011-2013)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2009_2010_2011_2012_2013, "Fünf Jahre (2009-2013)"));
                            
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2014, "Erntejahr 2014"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2015_LAUFEND, "Planung Erntejahr 2015"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2012_2013_2014, "Drei Jahre (2012-2014)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2010_2011_2012_2013_2014, "Fünf Jahre (2010-2014)"));

                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2015, "Erntejahr 2015"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2016_LAUFEND, "Planung Erntejahr 2016"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2013_2014_2015, "Drei Jahre (2013-2015)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2011_2012_2013_2014_2015, "Fünf Jahre (2011-2015)"));

                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2016, "Erntejahr 2016"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2017_LAUFEND, "Planung Erntejahr 2017"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2014_2015_2016, "Drei Jahre (2014-2016)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2012_2013_2014_2015_2016, "Fünf Jahre (2012-2016)"));

                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2017, "Erntejahr 2017"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2018_LAUFEND, "Planung Erntejahr 2018"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2015_2016_2017, "Drei Jahre (2015-2017)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2013_2014_2015_2016_2017, "Fünf Jahre (2013-2017)"));

                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2018, "Erntejahr 2018"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2019_LAUFEND, "Planung Erntejahr 2019"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2016_2017_2018, "Drei Jahre (2016-2018)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2014_2015_2016_2017_2018, "Fünf Jahre (2014-2018)"));

                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2019, "Erntejahr 2019"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2020_LAUFEND, "Planung Erntejahr 2020"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2017_2018_2019, "Drei Jahre (2017-2019)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2015_2016_2017_2018_2019, "Fünf Jahre (2015-2019)"));

                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2020, "Erntejahr 2020"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2021_LAUFEND, "Planung Erntejahr 2021"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2018_2019_2020, "Drei Jahre (2018-2020)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2016_2017_2018_2019_2020, "Fünf Jahre (2016-2020)"));

                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2021, "Erntejahr 2021"));
                            // The wording here is 'vorläufig' instead of 'Planung'; only the
                            // display text differs, and the year mapping of the code is the same
                            // kind as its neighbours'.
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2022_LAUFEND, "Erntejahr 2022 (vorläufig)"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2019_2020_2021, "Drei Jahre (2019-2021)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2017_2018_2019_2020_2021, "Fünf Jahre (2017-2021)"));

                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2022, "Erntejahr 2022"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2023_LAUFEND, "Planung Erntejahr 2023"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2020_2021_2022, "Drei Jahre (2020-2022)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2018_2019_2020_2021_2022, "Fünf Jahre (2018-2022)"));

                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2023, "Erntejahr 2023"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2024_LAUFEND, "Planung Erntejahr 2024"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2021_2022_2023, "Drei Jahre (2021-2023)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2019_2020_2021_2022_2023, "Fünf Jahre (2019-2023)"));

                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2024, "Erntejahr 2024"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2025_LAUFEND, "Planung Erntejahr 2025"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2022_2023_2024, "Drei Jahre (2022-2024)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2020_2021_2022_2023_2024, "Fünf Jahre (2020-2024)"));
                            
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2025, "Erntejahr 2025 (vorläufig)"));
                            alArrayList.add(getPotentialListEntry(ZR_EIN_JAHR_2026_LAUFEND, "Planung Erntejahr 2026"));
                            alArrayList.add(getPotentialListEntry(ZR_DREI_JAHRE_2023_2024_2025, "Drei Jahre (2023-2025)"));
                            alArrayList.add(getPotentialListEntry(ZR_FUENF_JAHRE_2021_2022_2023_2024_2025, "Fünf Jahre (2021-2025)"));
                            // The flag is set only after every entry has been added. If an
                            // exception is thrown midway, the flag stays false and a later call
                            // appends again onto the partial list.
                            setLoaded(true);

	}

    /**
     * Returns the calendar years a code covers, in ascending order, or null for an unknown code.
     * Fixed-year codes are answered directly. Each rolling code is first turned into a yearly code
     * for the given Verfahren and then looked up again. Example: ZR_36_MONATE with verfahrensId
     * null becomes ZR_DREI_JAHRE_2022_2023_2024 and yields {2022, 2023, 2024}; with verfahrensId
     * 306 it becomes ZR_DREI_JAHRE_2016_2017_2018 and yields {2016, 2017, 2018}. Every call
     * returns a new array.
     */
    public static int[] getJahreForBetrachtungsZeitraum(Integer verfahrensId, int betrZeitraumKz) {

        // Creating an instance fills the shared code list as a side effect and the object is then
        // discarded; the switch below does not read that list.
        if (alArrayList == null) {
            new DomTabBetrZeitraeume();
        }
        switch (betrZeitraumKz) {

            // Codes older than the in-use list still have years here, so explicit code lists
            // passed to the generate methods may name them.
            case ZR_EIN_JAHR_2009:
                return new int[]{2009};
            case ZR_EIN_JAHR_2008:
                return new int[]{2008};
            case ZR_DREI_JAHRE_2006_2007_2008:
                return new int[]{2006, 2007, 2008};
            case ZR_FUENF_JAHRE_2005_2006_2007_2008_2009:
                return new int[]{2005, 2006, 2007, 2008, 2009};
            case ZR_FUENF_JAHRE_2004_2005_2006_2007_2008:
                return new int[]{2004, 2005, 2006, 2007, 2008};


            // rolling periods are mapped to their analogous yearly period
            case ZR_ZWOELF_MONATE:
                    // The recursion goes only one level deep, because every analog code returned
                    // for a rolling code is a fixed-year code that this switch answers directly.
                    // The Integer result is unboxed to int for the call.
                    return getJahreForBetrachtungsZeitraum(verfahrensId,
                                getAnalogJahresZeitraumZuLaufenderZeitraum(
                                verfahrensId, betrZeitraumKz));

            // Example: ZR_VIER_WOCHEN with verfahrensId null maps to ZR_EIN_JAHR_2025_LAUFEND and
            // so to {2025}, but with verfahrensId 150 it maps to ZR_EIN_JAHR_2024 and {2024}.
            case ZR_VIER_WOCHEN:
                return getJahreForBetrachtungsZeitraum(verfahrensId,
                                getAnalogJahresZeitraumZuLaufenderZeitraum(
                                verfahrensId, betrZeitraumKz));

            // ZR_PLANUNGSZAHLEN covers one year when the default branch applies ({2025}). For the
            // listed Verfahren groups it covers five years, for example {2020, 2021, 2022, 2023,
            // 2024} for id 150.
            case ZR_PLANUNGSZAHLEN:
                    return getJahreForBetrachtungsZeitraum(verfahrensId,
                                getAnalogJahresZeitraumZuLaufenderZeitraum(
                                verfahrensId, betrZeitraumKz));

            case ZR_36_MONATE:
                return getJahreForBetrachtungsZeitraum(verfahrensId,
                        getAnalogJahresZeitraumZuLaufenderZeitraum(
                                verfahrensId, betrZeitraumKz));
                    
            case ZR_60_MONATE:
                return getJahreForBetrachtungsZeitraum(verfahrensId,
                        getAnalogJahresZeitraumZuLaufenderZeitraum(
                                verfahrensId, betrZeitraumKz));

            // The running code and the plain code for the same year give the same single year.
            case ZR_EIN_JAHR_2009_LAUFEND:
                return new int[]{2009};
            case ZR_DREI_JAHRE_2007_2008_2009:
                return new int[]{2007, 2008, 2009};
                    
            case ZR_EIN_JAHR_2010:
                return new int[]{2010};
            case ZR_EIN_JAHR_2010_LAUFEND:
                return new int[]{2010};
            // Two labels share one case here: ZR_ZUCKRUEB_2011_LAUFEND resolves exactly like
            // ZR_EIN_JAHR_2011_LAUFEND.
            case ZR_EIN_JAHR_2011_LAUFEND:
            case ZR_ZUCKRUEB_2011_LAUFEND:
                return new int[]{2011};
            case ZR_DREI_JAHRE_2008_2009_2010:
                return new int[]{2008, 2009, 2010};
            case ZR_FUENF_JAHRE_2006_2007_2008_2009_2010:
                return new int[]{2006, 2007, 2008, 2009, 2010};
                    
            case ZR_EIN_JAHR_2011:
                return new int[]{2011};
            case ZR_DREI_JAHRE_2009_2010_2011:
                return new int[]{2009, 2010, 2011};
            case ZR_FUENF_JAHRE_2007_2008_2009_2010_2011:
                return new int[]{2007, 2008, 2009, 2010, 2011};                      
 
            case ZR_EIN_JAHR_2012:
                return new int[]{2012};
            case ZR_EIN_JAHR_2012_LAUFEND:
            case ZR_ZUCKRUEB_2012_LAUFEND:
                return new int[]{2012};
                
            case ZR_EIN_JAHR_2013_LAUFEND:
                return new int[]{2013};
            case ZR_DREI_JAHRE_2010_2011_2012:
                return new int[]{2010, 2011, 2012};
            case ZR_FUENF_JAHRE_2008_2009_2010_2011_2012:
                return new int[]{2008, 2009, 2010, 2011, 2012};      
            
            case ZR_EIN_JAHR_2013:
                return new int[]{2013};
            case ZR_EIN_JAHR_2014_LAUFEND:
                return new int[]{2014};    
            case ZR_DREI_JAHRE_2011_2012_2013:
                return new int[]{2011, 2012, 2013};
            case ZR_FUENF_JAHRE_2009_2010_2011_2012_2013:
                return new int[]{2009, 2010, 2011, 2012, 2013};
            
            case ZR_EIN_JAHR_2014:
                return new int[]{2014};
            case ZR_EIN_JAHR_2015_LAUFEND:
                return new int[]{2015};
            case ZR_DREI_JAHRE_2012_2013_2014:
                return new int[]{2012, 2013, 2014};
            case ZR_FUENF_JAHRE_2010_2011_2012_2013_2014:
                return new int[]{2010, 2011, 2012, 2013, 2014};

            case ZR_EIN_JAHR_2015:
                return new int[]{2015};
            case ZR_EIN_JAHR_2016_LAUFEND:
                return new int[]{2016};
            case ZR_DREI_JAHRE_2013_2014_2015:
                return new int[]{2013, 2014, 2015};
            case ZR_FUENF_JAHRE_2011_2012_2013_2014_2015:
                return new int[]{2011, 2012, 2013, 2014, 2015};

            // The 2016 group lists its _LAUFEND case first. Case order inside a switch does not
            // change any result.
            case ZR_EIN_JAHR_2017_LAUFEND:
                return new int[]{2017}; 
            case ZR_EIN_JAHR_2016:
                return new int[]{2016};   
            case ZR_DREI_JAHRE_2014_2015_2016:
                return new int[]{2014, 2015, 2016};
            case ZR_FUENF_JAHRE_2012_2013_2014_2015_2016:
                return new int[]{2012, 2013, 2014, 2015, 2016};
             
            case ZR_EIN_JAHR_2017:
                return new int[]{2017};
            case ZR_EIN_JAHR_2018_LAUFEND:
                return new int[]{2018};
            case ZR_DREI_JAHRE_2015_2016_2017:
                return new int[]{2015, 2016, 2017};
            case ZR_FUENF_JAHRE_2013_2014_2015_2016_2017:
                return new int[]{2013, 2014, 2015, 2016, 2017};

            case ZR_EIN_JAHR_2018:
                return new int[]{2018};
            case ZR_EIN_JAHR_2019_LAUFEND:
                return new int[]{2019};
            case ZR_DREI_JAHRE_2016_2017_2018:
                return new int[]{2016, 2017, 2018};
            case ZR_FUENF_JAHRE_2014_2015_2016_2017_2018:
                return new int[]{2014, 2015, 2016, 2017, 2018};        
                    
            case ZR_EIN_JAHR_2019:
                return new int[]{2019};
            case ZR_EIN_JAHR_2020_LAUFEND:
                return new int[]{2020};
            case ZR_DREI_JAHRE_2017_2018_2019:
                return new int[]{2017, 2018, 2019};
            case ZR_FUENF_JAHRE_2015_2016_2017_2018_2019:
                return new int[]{2015, 2016, 2017, 2018, 2019};

            case ZR_EIN_JAHR_2020:
                return new int[]{2020};
            case ZR_EIN_JAHR_2021_LAUFEND:
                return new int[]{2021};
            case ZR_DREI_JAHRE_2018_2019_2020:
                return new int[]{2018, 2019, 2020};
            case ZR_FUENF_JAHRE_2016_2017_2018_2019_2020:
                return new int[]{2016, 2017, 2018, 2019, 2020};

            case ZR_EIN_JAHR_2021:
                return new int[]{2021};
            case ZR_EIN_JAHR_2022_LAUFEND:
                return new int[]{2022};
            case ZR_DREI_JAHRE_2019_2020_2021:
                return new int[]{2019, 2020, 2021};
            case ZR_FUENF_JAHRE_2017_2018_2019_2020_2021:
                return new int[]{2017, 2018, 2019, 2020, 2021};
            
            case ZR_EIN_JAHR_2022:
                return new int[]{2022};
            case ZR_EIN_JAHR_2023_LAUFEND:
                return new int[]{2023};
            case ZR_DREI_JAHRE_2020_2021_2022:
                return new int[]{2020, 2021, 2022};
            case ZR_FUENF_JAHRE_2018_2019_2020_2021_2022:
                return new int[]{2018, 2019, 2020, 2021, 2022};    

            case ZR_EIN_JAHR_2023:
                return new int[]{2023};
            case ZR_EIN_JAHR_2024_LAUFEND:
                return new int[]{2024};
            case ZR_DREI_JAHRE_2021_2022_2023:
                return new int[]{2021, 2022, 2023};
            case ZR_FUENF_JAHRE_2019_2020_2021_2022_2023:
                return new int[]{2019, 2020, 2021, 2022, 2023};    
                
            case ZR_EIN_JAHR_2024:
                return new int[]{2024};
            case ZR_EIN_JAHR_2025_LAUFEND:
                return new int[]{2025};
            case ZR_DREI_JAHRE_2022_2023_2024:
                return new int[]{2022, 2023, 2024};
            case ZR_FUENF_JAHRE_2020_2021_2022_2023_2024:
                return new int[]{2020, 2021, 2022, 2023, 2024};    

            case ZR_EIN_JAHR_2025:
                return new int[]{2025};
            case ZR_EIN_JAHR_2026_LAUFEND:
                return new int[]{2026};
            case ZR_DREI_JAHRE_2023_2024_2025:
                return new int[]{2023, 2024, 2025};
            case ZR_FUENF_JAHRE_2021_2022_2023_2024_2025:
                return new int[]{2021, 2022, 2023, 2024, 2025};
                 
            // Any value without a case returns null. The generate methods skip such codes instead
            // of adding an entry for them.
            default:
                return null;
        }
    }
    

    /**
     * Resolves years without a Verfahren. Passing null on means rolling codes always take the
     * default branch of the analog mapping: ZR_ZWOELF_MONATE gives {2024} and ZR_PLANUNGSZAHLEN
     * gives {2025}.
     */
    public static int[] getJahreForBetrachtungsZeitraumPreiseErtraege(int betrZeitraumKz) {
        // Same side-effect fill as in getJahreForBetrachtungsZeitraum, which then repeats the
        // check itself.
        if (alArrayList == null) {
            new DomTabBetrZeitraeume();
        }
        return getJahreForBetrachtungsZeitraum(null, betrZeitraumKz);
    }

    /**
     *
     * @param verfahrensId
     * @param betrachtungsZeitraumLaufendKz
     *            der laufende Monate-Zeitraum fuer den ein analoger Jahres-
     *            Zeitraum gesucht wird
     * @return der Betrachtungszeitraum-Key fuer den zu dem Verfahren gehoerendem
     *         analogen Jahres-Zeitraum; oder null, wenn der ZR nicht analog
     *         verwendet werden soll.
     */
    public static Integer getAnalogJahresZeitraumZuLaufenderZeitraum(Integer verfahrensId,
            Integer betrachtungsZeitraumLaufendKz) {

        // The branches are tested in order and each returns, so a Verfahren id matches at most one
        // branch; an id found in none of them, or a null id, falls through to the final switch.
        // The branches for 150, 322, 350 and 151-154 give identical results. They differ from the
        // default only for ZR_VIER_WOCHEN and ZR_PLANUNGSZAHLEN, which map to ZR_EIN_JAHR_2024 and
        // the five-year span 2020-2024 instead of ZR_EIN_JAHR_2025_LAUFEND.
        if (verfahrensId != null && verfahrensId.intValue() == 150) {
            // Switching on the Integer parameter unboxes it. A code that is not one of the five
            // rolling codes returns null.
            switch (betrachtungsZeitraumLaufendKz) {
                case ZR_ZWOELF_MONATE:
                    return ZR_EIN_JAHR_2024;
                case ZR_VIER_WOCHEN:
                    return ZR_EIN_JAHR_2024;
                case ZR_PLANUNGSZAHLEN:
                    return ZR_FUENF_JAHRE_2020_2021_2022_2023_2024;
                case ZR_36_MONATE:
                    return ZR_DREI_JAHRE_2022_2023_2024;
                case ZR_60_MONATE:
                    return ZR_FUENF_JAHRE_2020_2021_2022_2023_2024;
                default:
                    return null;
            }
        }
        if (verfahrensId != null && verfahrensId.intValue() == 322) {
            switch (betrachtungsZeitraumLaufendKz) {
                case ZR_ZWOELF_MONATE:
                    return ZR_EIN_JAHR_2024;
                case ZR_VIER_WOCHEN:
                    return ZR_EIN_JAHR_2024;
                case ZR_PLANUNGSZAHLEN:
                    return ZR_FUENF_JAHRE_2020_2021_2022_2023_2024;
                case ZR_36_MONATE:
                    return ZR_DREI_JAHRE_2022_2023_2024;
                case ZR_60_MONATE:
                    return ZR_FUENF_JAHRE_2020_2021_2022_2023_2024;
                default:
                    return null;
            }
        }
        if (verfahrensId != null && verfahrensId.intValue() == 350) {
            switch (betrachtungsZeitraumLaufendKz) {
                case ZR_ZWOELF_MONATE:
                    return ZR_EIN_JAHR_2024;
                case ZR_VIER_WOCHEN:
                    return ZR_EIN_JAHR_2024;
                case ZR_PLANUNGSZAHLEN:
                    return ZR_FUENF_JAHRE_2020_2021_2022_2023_2024;
                case ZR_36_MONATE:
                    return ZR_DREI_JAHRE_2022_2023_2024;
                case ZR_60_MONATE:
                    return ZR_FUENF_JAHRE_2020_2021_2022_2023_2024;
                default:
                    return null;
            }
        }
        // This group is anchored on 2018. Twelve months and four weeks map to ZR_EIN_JAHR_2018, 36
        // months to 2016-2018, and 60 months and Planungszahlen to 2014-2018. So
        // getJahreForBetrachtungsZeitraum(306, ZR_60_MONATE) yields {2014, 2015, 2016, 2017,
        // 2018}.
        if (verfahrensId != null && (verfahrensId.intValue() == 306 || verfahrensId.intValue() == 301
                || verfahrensId.intValue() == 302 || verfahrensId.intValue() == 303 || verfahrensId.intValue() == 304
                || verfahrensId.intValue() == 305 || verfahrensId.intValue() == 307 || verfahrensId.intValue() == 308
                || verfahrensId.intValue() == 309 || verfahrensId.intValue() == 333)) {
            switch (betrachtungsZeitraumLaufendKz) {
                case ZR_ZWOELF_MONATE:
                    return ZR_EIN_JAHR_2018;
                case ZR_VIER_WOCHEN:
                    return ZR_EIN_JAHR_2018;
                case ZR_PLANUNGSZAHLEN:
                    return ZR_FUENF_JAHRE_2014_2015_2016_2017_2018;
                case ZR_36_MONATE:
                    return ZR_DREI_JAHRE_2016_2017_2018;
                case ZR_60_MONATE:
                    return ZR_FUENF_JAHRE_2014_2015_2016_2017_2018;
                default:
                    return null;
            }
        }
        // This group is anchored on 2020. ZR_36_MONATE becomes ZR_DREI_JAHRE_2018_2019_2020, and
        // ZR_60_MONATE and ZR_PLANUNGSZAHLEN become the five years 2016-2020.
        if (verfahrensId != null && (verfahrensId.intValue() == 314 || verfahrensId.intValue() == 313
                || verfahrensId.intValue() == 312 || verfahrensId.intValue() == 315 || verfahrensId.intValue() == 334)) {
            switch (betrachtungsZeitraumLaufendKz) {
                case ZR_ZWOELF_MONATE:
                    return ZR_EIN_JAHR_2020;
                case ZR_VIER_WOCHEN:
                    return ZR_EIN_JAHR_2020;
                case ZR_PLANUNGSZAHLEN:
                    return ZR_FUENF_JAHRE_2016_2017_2018_2019_2020;
                case ZR_36_MONATE:
                    return ZR_DREI_JAHRE_2018_2019_2020;
                case ZR_60_MONATE:
                    return ZR_FUENF_JAHRE_2016_2017_2018_2019_2020;
                default:
                    return null;
            }
        }
        if (verfahrensId != null && (verfahrensId.intValue() == 151 || verfahrensId.intValue() == 152
                || verfahrensId.intValue() == 153 || verfahrensId.intValue() == 154)) {
            switch (betrachtungsZeitraumLaufendKz) {
                case ZR_ZWOELF_MONATE:
                    return ZR_EIN_JAHR_2024;
                case ZR_VIER_WOCHEN:
                    return ZR_EIN_JAHR_2024;
                case ZR_PLANUNGSZAHLEN:
                    return ZR_FUENF_JAHRE_2020_2021_2022_2023_2024;
                case ZR_36_MONATE:
                    return ZR_DREI_JAHRE_2022_2023_2024;
                case ZR_60_MONATE:
                    return ZR_FUENF_JAHRE_2020_2021_2022_2023_2024;
                default:
                    return null;
            }
        }

        // all other Verfahren
        switch (betrachtungsZeitraumLaufendKz) {
            // Default mapping, also used whenever verfahrensId is null. Four weeks and
            // Planungszahlen point at ZR_EIN_JAHR_2025_LAUFEND, twelve months at ZR_EIN_JAHR_2024,
            // and the 36- and 60-month codes at the three- and five-year spans ending in 2024.
            case ZR_ZWOELF_MONATE:
                return ZR_EIN_JAHR_2024;
            case ZR_VIER_WOCHEN:
                return ZR_EIN_JAHR_2025_LAUFEND;
            case ZR_PLANUNGSZAHLEN:
                return ZR_EIN_JAHR_2025_LAUFEND;
            case ZR_36_MONATE:
                return ZR_DREI_JAHRE_2022_2023_2024;
            case ZR_60_MONATE:
                return ZR_FUENF_JAHRE_2020_2021_2022_2023_2024;
            default:
                return null;
        }
    }

    /**
     * Gives the same mapping as the default branch of getAnalogJahresZeitraumZuLaufenderZeitraum,
     * with no Verfahren-specific branches. For example, ZR_36_MONATE gives
     * ZR_DREI_JAHRE_2022_2023_2024 and any non-rolling code gives null. The two methods hold
     * separate copies, so changing one does not change the other.
     */
    public static Integer getAnalogJahresZeitraumZuLaufenderZeitraumFutterbau(Integer betrachtungsZeitraumLaufendKz) {

                switch (betrachtungsZeitraumLaufendKz) {
                    case ZR_ZWOELF_MONATE:
                        return ZR_EIN_JAHR_2024;
                    case ZR_VIER_WOCHEN:
                        return ZR_EIN_JAHR_2025_LAUFEND;
                    case ZR_PLANUNGSZAHLEN:
                        return ZR_EIN_JAHR_2025_LAUFEND;
                    case ZR_36_MONATE:
                        return ZR_DREI_JAHRE_2022_2023_2024;
                    case ZR_60_MONATE:
                        return ZR_FUENF_JAHRE_2020_2021_2022_2023_2024;
                    default:
                        return null;
                }

    }

    /**
     * !!! LFL hartcodiert !!!
     *
     * @param betrZeitraumKz der laufende Monate-Zeitraum
     * @return wieviel Tage fuer den uebergebenen laufenden Monate-Zeitraum angesetzt werden koennen;
     *         null, wenn es kein fliessender Zeitraum ist
     */
    public static Integer getTageForFliessendBetrachtungsZeitraum(int betrZeitraumKz) {

        // Same side-effect fill as in the other static lookups; the switch does not depend on it.
        if (alArrayList == null) {
            new DomTabBetrZeitraeume();
        }

        // A non-null result marks a code as rolling.
        // generateFliessendeBetrachtungsZeitraeumeFromZeitreiheMonate divides the day count by 30
        // to get how many monthly entries to average. The yearly generate methods use the same
        // test to skip rolling codes when dontFillTagesFliessende is set. Integer division gives
        // 365 -> 12, 1096 -> 36, 1826 -> 60 and 27 -> 0, and the caller raises that last 0 to 1.
        switch (betrZeitraumKz) {
            case ZR_ZWOELF_MONATE:
                return 365;
            case ZR_VIER_WOCHEN:
                return 27;
            case ZR_PLANUNGSZAHLEN:
                return 1826;
            case ZR_36_MONATE:
                return 1096;
            case ZR_60_MONATE:
                return 1826;
            default:
                return null;
        }
    }

	/**
	 * Lazily built cache for getInUseBetrachtungsZeitraumKz. Once set, the same array object is
	 * returned on every call, so a caller writing into it changes what every later caller sees.
	 */
	protected static int[] inUseBetrachtungsZeitraumKz = null;

	/**
	 * Returns the codes that the generate and fill methods use when the caller passes no code
	 * list, 41 entries in all. Indices 0-4 hold the five rolling codes. After them come nine
	 * groups of four (single year, running year, three years, five years), one group for each
	 * single year from 2017 to 2025.
	 */
	public static int[] getInUseBetrachtungsZeitraumKz()
	{
		if (inUseBetrachtungsZeitraumKz == null)
		{
			// The size must equal the highest index assigned below plus one, so adding a group of
			// four means raising 41 by four.
			inUseBetrachtungsZeitraumKz = new int[41];
			inUseBetrachtungsZeitraumKz[ 0] = ZR_ZWOELF_MONATE;
			inUseBetrachtungsZeitraumKz[ 1] = ZR_VIER_WOCHEN;
			inUseBetrachtungsZeitraumKz[ 2] = ZR_PLANUNGSZAHLEN;
			inUseBetrachtungsZeitraumKz[ 3] = ZR_36_MONATE;
			inUseBetrachtungsZeitraumKz[ 4] = ZR_60_MONATE;
                        
                        inUseBetrachtungsZeitraumKz[ 5] = ZR_EIN_JAHR_2017;
			inUseBetrachtungsZeitraumKz[ 6] = ZR_EIN_JAHR_2018_LAUFEND;
                        inUseBetrachtungsZeitraumKz[ 7] = ZR_DREI_JAHRE_2015_2016_2017;
			inUseBetrachtungsZeitraumKz[ 8] = ZR_FUENF_JAHRE_2013_2014_2015_2016_2017;

                        inUseBetrachtungsZeitraumKz[ 9] = ZR_EIN_JAHR_2018;
			inUseBetrachtungsZeitraumKz[10] = ZR_EIN_JAHR_2019_LAUFEND;
                        inUseBetrachtungsZeitraumKz[11] = ZR_DREI_JAHRE_2016_2017_2018;
			inUseBetrachtungsZeitraumKz[12] = ZR_FUENF_JAHRE_2014_2015_2016_2017_2018;

                        inUseBetrachtungsZeitraumKz[13] = ZR_EIN_JAHR_2019;
			inUseBetrachtungsZeitraumKz[14] = ZR_EIN_JAHR_2020_LAUFEND;
                        inUseBetrachtungsZeitraumKz[15] = ZR_DREI_JAHRE_2017_2018_2019;
			inUseBetrachtungsZeitraumKz[16] = ZR_FUENF_JAHRE_2015_2016_2017_2018_2019;

                        inUseBetrachtungsZeitraumKz[17] = ZR_EIN_JAHR_2020;
			inUseBetrachtungsZeitraumKz[18] = ZR_EIN_JAHR_2021_LAUFEND;
                        inUseBetrachtungsZeitraumKz[19] = ZR_DREI_JAHRE_2018_2019_2020;
			inUseBetrachtungsZeitraumKz[20] = ZR_FUENF_JAHRE_2016_2017_2018_2019_2020;

                        inUseBetrachtungsZeitraumKz[21] = ZR_EIN_JAHR_2021;
			inUseBetrachtungsZeitraumKz[22] = ZR_EIN_JAHR_2022_LAUFEND;
                        inUseBetrachtungsZeitraumKz[23] = ZR_DREI_JAHRE_2019_2020_2021;
			inUseBetrachtungsZeitraumKz[24] = ZR_FUENF_JAHRE_2017_2018_2019_2020_2021;

                        inUseBetrachtungsZeitraumKz[25] = ZR_EIN_JAHR_2022;
			inUseBetrachtungsZeitraumKz[26] = ZR_EIN_JAHR_2023_LAUFEND;
                        inUseBetrachtungsZeitraumKz[27] = ZR_DREI_JAHRE_2020_2021_2022;
			inUseBetrachtungsZeitraumKz[28] = ZR_FUENF_JAHRE_2018_2019_2020_2021_2022;

                        inUseBetrachtungsZeitraumKz[29] = ZR_EIN_JAHR_2023;
			inUseBetrachtungsZeitraumKz[30] = ZR_EIN_JAHR_2024_LAUFEND;
                        inUseBetrachtungsZeitraumKz[31] = ZR_DREI_JAHRE_2021_2022_2023;
			inUseBetrachtungsZeitraumKz[32] = ZR_FUENF_JAHRE_2019_2020_2021_2022_2023;
                        
                        inUseBetrachtungsZeitraumKz[33] = ZR_EIN_JAHR_2024;
			inUseBetrachtungsZeitraumKz[34] = ZR_EIN_JAHR_2025_LAUFEND;
                        inUseBetrachtungsZeitraumKz[35] = ZR_DREI_JAHRE_2022_2023_2024;
			inUseBetrachtungsZeitraumKz[36] = ZR_FUENF_JAHRE_2020_2021_2022_2023_2024;
                        
                        inUseBetrachtungsZeitraumKz[37] = ZR_EIN_JAHR_2025;
			inUseBetrachtungsZeitraumKz[38] = ZR_EIN_JAHR_2026_LAUFEND;
                        inUseBetrachtungsZeitraumKz[39] = ZR_DREI_JAHRE_2023_2024_2025;
			inUseBetrachtungsZeitraumKz[40] = ZR_FUENF_JAHRE_2021_2022_2023_2024_2025;
                        
		}
		return inUseBetrachtungsZeitraumKz;
	}

	/**
	 * Callers on the plant side get the full in-use list, and it is the same cached array object.
	 */
	public static int[] getInUsePflanzlichBetrachtungsZeitraumKz()
	{
		return getInUseBetrachtungsZeitraumKz();
	}

        /**
         * Lazily built cache for getInUseTierischBetrachtungsZeitraumKz, shared the same way as
         * the full in-use array.
         */
        protected static int[] inUseTierischBetrachtungsZeitraumKz = null;

	/**
	 * Holds only the five rolling codes and leaves out fixed-year codes.
	 * generateFliessendeBetrachtungsZeitraeumeFromZeitreiheMonate falls back to this list, so by
	 * default it produces only day-window averages.
	 */
	public static int[] getInUseTierischBetrachtungsZeitraumKz()
	{
		if (inUseTierischBetrachtungsZeitraumKz == null)
		{
			inUseTierischBetrachtungsZeitraumKz = new int[5];
			inUseTierischBetrachtungsZeitraumKz[ 0] = ZR_ZWOELF_MONATE;
			inUseTierischBetrachtungsZeitraumKz[ 1] = ZR_VIER_WOCHEN;
			inUseTierischBetrachtungsZeitraumKz[ 2] = ZR_PLANUNGSZAHLEN;
			inUseTierischBetrachtungsZeitraumKz[ 3] = ZR_36_MONATE;
			inUseTierischBetrachtungsZeitraumKz[ 4] = ZR_60_MONATE;
		}
		return inUseTierischBetrachtungsZeitraumKz;
	}
	
	/**
	 * Cached on the first call from a fixed integer date through DateHelper.convertIntDateToDate;
	 * later calls return the same Date object.
	 */
	protected static Date oldestDate = null;

	public static Date getOldestDateWeNeedFromMis()
	{
		if (oldestDate==null)
			oldestDate = DateHelper.convertIntDateToDate(20051031);
		return oldestDate;
	}

	/**
	 * Cached the same way as oldestDate, from a different fixed integer date.
	 */
	protected static Date oldestDateForShow = null;

	public static Date getOldestDateWeWantToShow()
	{
		if (oldestDateForShow==null)
			oldestDateForShow = DateHelper.convertIntDateToDate(20171231);
		return oldestDateForShow;
	}

	/**
	 * Scans the years of every in-use code and returns the smallest one. Rolling codes are
	 * resolved with verfahrensId null, so they contribute 2024 or 2025. With the current table the
	 * result is 2013, from ZR_FUENF_JAHRE_2013_2014_2015_2016_2017. The start value 9999 comes
	 * back only if the in-use list is empty.
	 */
	public static int getOldetYearFromInUseBetrZeitr()
	{
		int minYear = 9999;
		int[] betrs = getInUseBetrachtungsZeitraumKz();
		for (int betr : betrs)
		{
                    // Every in-use code needs a year mapping, because the inner loop walks the
                    // returned array without a null check.
                    int[] jahre = getJahreForBetrachtungsZeitraum(null, betr);
                    for (int jahr : jahre)
                        if (jahr < minYear)
                            minYear= jahr;

		}
        return minYear;
	}


    /**
     * Returnt alle Betrachtungszeiträume unabhängig davon, ob sie zu diesem
     * Verfahren passen oder nicht
     * @return die Keys aller Betrachtungszeiträume oder null, wenn keine vorhanden sind
     */
    public static int[] getAllBetrachtungsZeitraumKz() {
        // The instance is created only to fill the static list on first use.
        if (alArrayList == null) {
            new DomTabBetrZeitraeume();
        }

        if (alArrayList == null) {
            return null;
        }
        // An empty list yields null rather than an empty array, so callers have to check for null.
        if (alArrayList.size() == 0) {
            return null;
        }
        // Copies the keys in list order into a new array on each call, so a caller may change the
        // result without touching the shared list.
        int alle[] = new int[alArrayList.size()];
        int i = 0;
        for (IntKeyStringValuePair isvp : alArrayList) {
            alle[i] = isvp.iKey;
            i++;
        }
        return alle;
    }	


	/**
	 * Getter FOR the Values of the DomainTable
	 * @return the array of the domain table values
	 */
	protected ArrayList<IntKeyStringValuePair> getArrayList()
	{
		// Hands the base class the shared static list itself, not a copy.
		return alArrayList;
	}

	/**
	 * WHETHER the Domain Table has been loaded
	 * @return true, if the domain table has been loaded
	 */
	protected boolean isLoaded()
	{
		// Reads the static flag, so every instance gives the same answer.
		return bKeysValuesHaveBeenLoaded;
	}
	
	public void loadFromDatabase(Connection conn)
			throws SQLException, IllegalArgumentException
	{
		// The connection is not used: the table is built from the constants in addKeyValues, which
		// does nothing once the table is loaded.
		addKeyValues();
	}
	
	public void loadFromDatabase(Connection conn, String strNewTableName, String strNewKeyField, String strNewValueField)
			throws SQLException, IllegalArgumentException
	{
		// The table, key and value names are ignored in the same way; this only triggers the
		// constant-based fill.
		addKeyValues();
	}	
	
	
	/**
	 * SETTER FOR whether this Domain Table has been loaded
	 */
	protected void setLoaded(boolean bLoaded)
	{
		// Writing false lets the next addKeyValues run again, and it appends to the existing
		// static list.
		bKeysValuesHaveBeenLoaded=bLoaded;
	}



    /**
     * Averages the values whose year is in jahre and returns the Double from MathHelper.round with
     * precision 2. Entries with a null year or value are ignored. A null list gives null, and no
     * match gives 0.0. Example: 10 for 2022, 20 for 2023 and null for 2024, with jahre {2022,
     * 2023, 2024}, give a sum of 30 over 2 entries, so 15.0.
     */
    public static Double getAvgForJahre(ArrayList<DateTaggedDoubleValue> list, int jahre[]) {
        if (list == null) {
            return null;
        }
        double sum = 0;
        double anzahl = 0;
        for (DateTaggedDoubleValue o : list) {
            if (o.getJahr() != null && o.getValue() != null) {
                // The break stops at the first matching year, so a year listed twice in jahre
                // still counts each value once. Two list entries for the same year both count.
                for (int jahr : jahre) {
                    if (o.getJahr().intValue() == jahr) {
                        anzahl++;
                        sum += o.getValue().doubleValue();
                        break;
                    }
                }
            }
        }
        // no matching values: 0.0
        if (anzahl < 0.1) {
        	return new Double(0.0);
        }
        return new Double(MathHelper.round(sum / anzahl, 2));
    }

	/**
	 * Same averaging as getAvgForJahre, but no match gives null, so a caller can tell a missing
	 * average apart from a real 0.0.
	 */
	public static Double getAvgForJahreNullIfEmpty(ArrayList<DateTaggedDoubleValue> list, int jahre[])
	{
		if (list == null) {
			return null;
		}
		double sum = 0;
		double anzahl = 0;
		for (DateTaggedDoubleValue o : list)
		{
			if (o.getJahr() != null && o.getValue() != null)
			{
				for (int jahr : jahre)
				{
					// getJahr() is unboxed for this comparison; the null check above keeps the
					// unboxing from failing.
					if (o.getJahr() == jahr) {
						anzahl++;
						sum += o.getValue();
						break;
					}
				}
			}
		}
		// no matching values: null
		if (anzahl < 0.1) {
			return null;
		}
		return MathHelper.round(sum / anzahl, 2);
	}

	/**
	 * Reflective entry point. It calls the public no-argument method named "get" + property on
	 * object, expects that method to return the ArrayList<KzTaggedDoubleValue> to fill, and
	 * delegates with dontFillTagesFliessende false. Example: property "Wert" calls getWert().
	 */
	public static void generateBetrachtungsZeitraeumeFromZeitreiheJahre(
												Integer verfahrensId,
												ArrayList<Integer> betrZeitraeume,
												Object object,
												String property,
                                                ArrayList<DateTaggedDoubleValue> zeitreihe,
												boolean clearBetrZeitraumListFirst)
	{
		generateBetrachtungsZeitraeumeFromZeitreiheJahre(verfahrensId, betrZeitraeume,
			object, property, zeitreihe, clearBetrZeitraumListFirst, false);
	}

	public static void generateBetrachtungsZeitraeumeFromZeitreiheJahre(
												Integer verfahrensId,
												ArrayList<Integer> betrZeitraeume,
												Object object,
												String property,
                                                ArrayList<DateTaggedDoubleValue> zeitreihe,
												boolean clearBetrZeitraumListFirst,
												boolean dontFillTagesFliessende
												)
	{
		// A null series leaves the target list untouched, even when clearing was requested.
		if (zeitreihe == null) {
			return;
		}

		try
		{
			// getMethod finds only public methods, inherited ones included, and matches the name
			// exactly, so "get" + property must spell the getter name character for character.
			Method getter = object.getClass().getMethod(
					"get" + property);
			if (getter == null) {
				return;
			}

			// The cast checks only that the result is an ArrayList; its element type is not
			// verified.
			ArrayList<KzTaggedDoubleValue> list = (ArrayList<KzTaggedDoubleValue>) getter.invoke(object);
			if (list == null) {	
				return;
			}

			// The list-based overload does the clearing and averaging. Reaching it means the
			// reflective lookup succeeded.
			generateBetrachtungsZeitraeumeFromZeitreiheJahre(
					verfahrensId, betrZeitraeume, list, zeitreihe,
					clearBetrZeitraumListFirst, dontFillTagesFliessende);

		}
		catch (InvocationTargetException ite)
		{
			// Reflection failures are logged at SEVERE on the "idb" logger and swallowed, so the
			// caller gets no signal. They occur before delegation, so the target list is left
			// unchanged.
			Logger.getLogger("idb").log(Level.SEVERE, "InvocationTargetException ", ite);
		}
		catch (IllegalAccessException iae)
		{
			Logger.getLogger("idb").log(Level.SEVERE, "IllegalAccessException ", iae);
		}
		catch (NoSuchMethodException nsme)
		{
			Logger.getLogger("idb").log(Level.SEVERE, "NoSuchMethodException ", nsme);
		}
	}


    /**
     * Bildet fuer die fliessenden Zeitraeume den Mittelwert ueber die neuesten Monatswerte.
     */
    public static void generateFliessendeBetrachtungsZeitraeumeFromZeitreiheMonate(
            int[] betrZeitraeume,
            ArrayList<KzTaggedDoubleValue> betrZeitrList,
            ArrayList<DateTaggedDoubleValue> zeitreiheInput,
            boolean clearBetrZeitraumListFirst) {
        // Null or empty input returns before any clearing, so clearBetrZeitraumListFirst has no
        // effect in that case.
        if (zeitreiheInput == null || zeitreiheInput.size() == 0) {
            return;
        }

        // The series is copied into a new list before sorting, so the caller's list keeps its
        // order. The DateTaggedDoubleValue objects themselves are shared with the input.
        ArrayList<DateTaggedDoubleValue> zeitreihe = new ArrayList<>(zeitreiheInput.size());
        for (DateTaggedDoubleValue dtdv : zeitreiheInput) {
            zeitreihe.add(dtdv);
        }
        // Sorted with the comparator that DateTaggedDoubleValue provides. The averaging loop takes
        // entries from the front, so this order decides which months count.
        Collections.sort(zeitreihe, DateTaggedDoubleValue.getAbsteigendDatumBisComparator());

        if (betrZeitraeume == null) {
            // Without an explicit code list, only the five rolling codes are computed.
            betrZeitraeume = getInUseTierischBetrachtungsZeitraumKz(); // nur Tierisch !
        }

        if (clearBetrZeitraumListFirst) {
            // betrZeitrList is used without a null check here, so it must not be null.
            betrZeitrList.clear();
        }

        for (int betrKz : betrZeitraeume) {
            // Codes without a day count, that is fixed-year codes, are skipped, so only rolling
            // codes produce entries.
            Integer tage = getTageForFliessendBetrachtungsZeitraum(betrKz);
            if (tage != null) {
                // Example: 1096 days / 30 gives 36 entries for ZR_36_MONATE. The 27 days of
                // ZR_VIER_WOCHEN give 0, which is raised to 1, so four weeks averages only the
                // first entry.
                int monate = tage.intValue() / 30;
                if (!(monate > 0)) {
                	monate = 1;
				}

                // anzahl counts only non-null values, while monate drops for every entry, so null
                // values use up the window. Example: with a window of 12 and 3 nulls among the
                // first 12 entries, the average is taken over 9 values.
                Double summe = 0.0;
                Double anzahl = 0.0;
                for (DateTaggedDoubleValue dtdv : zeitreihe) {
                    // The loop stops once the window is used up. A series shorter than the window
                    // is averaged over all of its entries.
                    if (!(monate > 0)) {
                        break;
                    }
                    if (dtdv.getValue() != null) {
                        anzahl++;
                        summe += dtdv.getValue();
                    }
                    monate--;
                }

                // No entry is added when every value in the window was null. Otherwise the
                // average, rounded by MathHelper.round with precision 2 and tagged with the code,
                // is appended.
                if (anzahl > 0.1) {
                    betrZeitrList.add(new KzTaggedDoubleValue(betrKz, MathHelper.round(summe / anzahl, 2)));
                }
            }
        }
    }


	/**
	 * Convenience overload that keeps rolling codes, passing dontFillTagesFliessende as false.
	 */
	public static void generateBetrachtungsZeitraeumeFromZeitreiheJahre(
												Integer verfahrensId,
												ArrayList<Integer> betrZeitraeume,
												ArrayList<KzTaggedDoubleValue> betrZeitrList,
                                                ArrayList<DateTaggedDoubleValue> zeitreihe,
												boolean clearBetrZeitraumListFirst)
	{
		generateBetrachtungsZeitraeumeFromZeitreiheJahre(verfahrensId, betrZeitraeume,
			betrZeitrList, zeitreihe, clearBetrZeitraumListFirst, false);
	}

    /**
     * Appends, for each code, the average of the yearly series over the code's years as resolved
     * for verfahrensId; codes without a mapping are skipped. A null code list means the in-use
     * list, and only then does dontFillTagesFliessende drop the rolling codes; an explicit list is
     * processed as given. Example: with verfahrensId null and the in-use list, ZR_ZWOELF_MONATE
     * gets the average of the 2024 values and ZR_60_MONATE that of 2020-2024.
     */
    public static void generateBetrachtungsZeitraeumeFromZeitreiheJahre(
                                                Integer verfahrensId,
                                                ArrayList<Integer> betrZeitraeume,
                                                ArrayList<KzTaggedDoubleValue> betrZeitrList,
                                                ArrayList<DateTaggedDoubleValue> zeitreihe,
                                                boolean clearBetrZeitraumListFirst,
                                                boolean dontFillTagesFliessende) {
        // Both null checks come before clearing, so a null series or a null target returns without
        // changing anything.
        if (zeitreihe == null) {
            return;
        }
        if (betrZeitrList == null) {
            return;
        }
        if (clearBetrZeitraumListFirst) {
            betrZeitrList.clear();
        }
        if (betrZeitraeume == null) {
            int[] betrZr = DomTabBetrZeitraeume.getInUseBetrachtungsZeitraumKz();
            if (betrZr == null) {
                return;
            }
            for (int kz : betrZr) {
                // A non-null day count marks a rolling code; skipping those leaves only fixed-year
                // codes in the result.
                if (dontFillTagesFliessende) {
                    Integer tage = getTageForFliessendBetrachtungsZeitraum(kz);
                    if (tage != null) {
                        continue;
                    }
                }
                int jahre[] = getJahreForBetrachtungsZeitraum(verfahrensId, kz);
                if (jahre != null) {
                    // getAvgForJahre returns 0.0 when the series has no value in those years, so
                    // the entry is still added, holding 0.0.
                    betrZeitrList.add(new KzTaggedDoubleValue(kz, getAvgForJahre(zeitreihe,
                            jahre)));
                }
            }
        } else {
            // Each element is unboxed, so betrZeitraeume must not contain null. Duplicate codes
            // produce duplicate entries.
            for (Integer kz : betrZeitraeume) {
                int jahre[] = getJahreForBetrachtungsZeitraum(verfahrensId, kz.intValue());
                if (jahre != null) {
                    betrZeitrList.add(new KzTaggedDoubleValue(kz, getAvgForJahre(zeitreihe,
                            jahre)));
                }
            }
        }
    }

    /**
     * Im Gegensatz zur normalen Variante werden die Jahre hier ohne
     * Beruecksichtigung eines Verfahrens ermittelt.
     */
    public static void generateBetrachtungsZeitraeumeFromZeitreiheJahrePreiseErtraege(
            ArrayList<Integer> betrZeitraeume,
            ArrayList<KzTaggedDoubleValue> betrZeitrList,
            ArrayList<DateTaggedDoubleValue> zeitreihe,
            boolean clearBetrZeitraumListFirst,
            boolean dontFillTagesFliessende) {
        if (zeitreihe == null) {
            return;
        }
        if (betrZeitrList == null) {
            return;
        }
        if (clearBetrZeitraumListFirst) {
            betrZeitrList.clear();
        }
        if (betrZeitraeume == null) {
            int[] betrZr = DomTabBetrZeitraeume.getInUseBetrachtungsZeitraumKz();
            if (betrZr == null) {
                return;
            }
            for (int kz : betrZr) {
                if (dontFillTagesFliessende) {
                    Integer tage = getTageForFliessendBetrachtungsZeitraum(kz);
                    if (tage != null) {
                        continue;
                    }
                }
                // Years come from getJahreForBetrachtungsZeitraumPreiseErtraege, which ignores
                // Verfahren, so rolling codes use the default analog mapping. ZR_VIER_WOCHEN
                // averages the 2025 values and ZR_36_MONATE those of 2022-2024.
                int jahre[] = getJahreForBetrachtungsZeitraumPreiseErtraege(kz);
                if (jahre != null) {
                    betrZeitrList.add(new KzTaggedDoubleValue(kz, getAvgForJahre(zeitreihe,
                            jahre)));
                }
            }
        } else {
            // As in the Verfahren-based variant, an explicit code list is not filtered by
            // dontFillTagesFliessende.
            for (Integer kz : betrZeitraeume) {
                int jahre[] = getJahreForBetrachtungsZeitraumPreiseErtraege(kz.intValue());
                if (jahre != null) {
                    betrZeitrList.add(new KzTaggedDoubleValue(kz, getAvgForJahre(zeitreihe,
                            jahre)));
                }
            }
        }
    }
	
	/**
	 * Reflective fill. It reads the list through the public getter "get" + property, optionally
	 * clears it, then appends one entry holding value for each given code, or for each in-use code
	 * when betrZeitraeume is null. Reflection failures are logged at SEVERE on "idb" and
	 * swallowed, with the list left unchanged.
	 */
	public static void fillAllBetrachtungsZeitraeumeWithSameValue(ArrayList<Integer> betrZeitraeume,
			Object object, String property, Double value,
                        boolean clearBetrZeitraumListFirst)
	{
		try
		{
			Method getter = object.getClass().getMethod(
					"get" + property);
			if (getter==null)
				return;
			
			// Only the ArrayList type is checked by the cast; the element type is taken on trust
			// from the getter's declaration.
			ArrayList<KzTaggedDoubleValue> list = (ArrayList<KzTaggedDoubleValue>) getter.invoke(object);
			if (list == null) {
				return;
			}
			// Clearing happens before the code list is chosen, so a cleared list is refilled
			// within the same call.
			if (clearBetrZeitraumListFirst) {
				list.clear();
			}
			if (betrZeitraeume==null)
			{         
				int[] betrZr = DomTabBetrZeitraeume.getInUseBetrachtungsZeitraumKz();
				if (betrZr == null) {
					return;
				}
				for (int kz : betrZr) {
					list.add(new KzTaggedDoubleValue(kz, value));
				}
			}
			else
				for (Integer kz : betrZeitraeume)
				{
					list.add(new KzTaggedDoubleValue(kz, value));
				}
		}
		catch (InvocationTargetException ite)
		{
			Logger.getLogger("idb").log(Level.SEVERE, "InvocationTargetException ", ite);
		}
		catch (IllegalAccessException iae)
		{
			Logger.getLogger("idb").log(Level.SEVERE, "IllegalAccessException ", iae);
		}
		catch (NoSuchMethodException nsme)
		{
			Logger.getLogger("idb").log(Level.SEVERE, "NoSuchMethodException ", nsme);
		}
	}

	/**
	 * List-based fill. With a null code list it delegates to the int[] overload using the in-use
	 * codes. That overload clears again when asked, which finds the list already empty. list must
	 * not be null.
	 */
	public static void fillAllBetrachtungsZeitraeumeWithSameValue(ArrayList<Integer> betrZeitraeume,
                        ArrayList<KzTaggedDoubleValue> list, Double value, boolean clearBetrZeitraumListFirst)
	{
		if (clearBetrZeitraumListFirst) {
			list.clear();
		}
		if (betrZeitraeume != null)
			for (Integer kz : betrZeitraeume)
			{
				// One entry per listed code, in list order; duplicate codes give duplicate
				// entries.
				list.add(new KzTaggedDoubleValue(kz, value));
			}
		else
		{
			fillAllBetrachtungsZeitraeumeWithSameValue(getInUseBetrachtungsZeitraumKz(), list, value,
                                                                    clearBetrZeitraumListFirst);
		}
	}

	/**
	 * Accepts any List. A null array is replaced by the in-use codes, so with neither a code list
	 * nor a clear the call appends 41 entries, all holding value.
	 */
	public static void fillAllBetrachtungsZeitraeumeWithSameValue(int[] betrZeitraeume,
                        List<KzTaggedDoubleValue> list, Double value, boolean clearBetrZeitraumListFirst)
	{
		if (clearBetrZeitraumListFirst) {
			list.clear();
		}
		if (betrZeitraeume==null)
		{         
			betrZeitraeume = getInUseBetrachtungsZeitraumKz();
		}
		for (int kz : betrZeitraeume)
		{
			list.add(new KzTaggedDoubleValue(kz, value));
		}
	}


    /**
     * Builds one DateTaggedDoubleValue per integer from minJahr to maxJahr inclusive, all carrying
     * the same value. minJahr greater than maxJahr gives an empty list. Example: 2022 to 2024
     * gives three entries.
     */
    public static ArrayList<DateTaggedDoubleValue> makeZeitreiheWithSameValues(
            int minJahr, int maxJahr, Double value) {
        ArrayList<DateTaggedDoubleValue> zeitreihe = new ArrayList<>();
        for (int i = minJahr; i <= maxJahr; i++) {
            zeitreihe.add(new DateTaggedDoubleValue(i, value));
        }
        return zeitreihe;
    }

    /**
     * Replaces the contents of the caller's list in place, following the same range rule. The list
     * must not be null.
     */
    public static void fillZeitreiheWithSameValues(
            ArrayList<DateTaggedDoubleValue> zeitreihe,
            int minJahr, int maxJahr, Double value) {
        zeitreihe.clear();
        for (int i = minJahr; i <= maxJahr; i++) {
            zeitreihe.add(new DateTaggedDoubleValue(i, value));
        }
    }

    public static ArrayList<DateTaggedDoubleValue> makeZeitreiheWithSameValues(
            Double value) {
        // Uses the default range MIN_JAHR to MAX_JAHR, which gives 14 entries.
        return makeZeitreiheWithSameValues(MIN_JAHR, MAX_JAHR, value);
    }

    public static void fillZeitreiheWithSameValues(
            ArrayList<DateTaggedDoubleValue> zeitreihe,
            Double value) {
        // Refills the caller's list over MIN_JAHR to MAX_JAHR, 14 entries.
        fillZeitreiheWithSameValues(zeitreihe, MIN_JAHR, MAX_JAHR, value);
    }

	/**
	 * Lazily created shared instance. Creating it also fills the static code list if no earlier
	 * instance has done so.
	 */
	protected static DomTabBetrZeitraeume domtab = null;
	public static DomTabBetrZeitraeume getDomTab()
	{
		// Only the first call constructs; every later call returns the same object.
		if (domtab==null)
			domtab = new DomTabBetrZeitraeume();
		return domtab;
	}

	/**
	 * Rounds every non-null value in place through MathHelper.round, with anzahlNkst as the
	 * precision. Null values stay null, and no entries are added or removed.
	 */
	public static void rundeWerteInBetrachtungszeitraeumen(ArrayList<KzTaggedDoubleValue> o, int anzahlNkst)
	{
		for (KzTaggedDoubleValue ktdv : o)
		{
			if (ktdv.getValue() != null) {
				ktdv.setValue(MathHelper.round(ktdv.getValue(), anzahlNkst));
			}

		}
	}
}
