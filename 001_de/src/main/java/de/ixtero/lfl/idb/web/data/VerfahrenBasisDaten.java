/*
 * Holds one loaded set of default parameters together with the time it was loaded and seven usage
 * counters. ManagerDefaultParams creates one per parameter class. It reads the timestamp to decide
 * on reloading and to show in its usage table, and raises the counters through the increase
 * methods.
 */
package de.ixtero.lfl.idb.web.data;

import de.ixtero.lfl.idb.api.beans.DeckBeitragParamIn;

import java.util.Date;

class VerfahrenBasisDaten<T extends DeckBeitragParamIn<T>> {
		protected T paramInDefaults = null;
		/**
		 * Set only in the constructor, so it marks when this entry was created.
		 */
		protected Date paramInLoadedTimestamp = null;
		
		/**
		 * The counters start at zero and change only through the increase methods or the setters.
		 * Replacing the whole entry is what resets them.
		 */
		protected int counterTotal;
		protected int counterPureIdb;
		protected int counterThg;
		protected int counterUmstell;
		protected int counterRest;
		protected int counterGemerktMitThgZu;
		protected int counterGemerktMitThgOffen;
		
		/**
		 * Only code in this package can build entries. The timestamp is taken here, right after
		 * ManagerDefaultParams parses the resource.
		 */
		VerfahrenBasisDaten(T paramInDefaults) {
			super();
			this.paramInLoadedTimestamp = new Date();
			
			this.counterTotal = 0;
			this.counterPureIdb = 0;
			this.counterThg = 0;
			this.counterUmstell = 0;
			this.counterRest = 0;
			this.counterGemerktMitThgZu = 0;
			this.counterGemerktMitThgOffen = 0;
			
			this.paramInDefaults = paramInDefaults;		
		}

		public T getParamInDefaults() {
			return paramInDefaults;
		}
		public Date getParamInLoadedTimestamp() {
			return paramInLoadedTimestamp;
		}
		public int getCounterTotal() {
			return counterTotal;
		}

		public void setCounterTotal(int counterTotal) {
			this.counterTotal = counterTotal;
		}

		public int getCounterPureIdb() {
			return counterPureIdb;
		}

		public void setCounterPureIdb(int counterPureIdb) {
			this.counterPureIdb = counterPureIdb;
		}

		public int getCounterThg() {
			return counterThg;
		}

		public void setCounterThg(int counterThg) {
			this.counterThg = counterThg;
		}

		public int getCounterUmstell() {
			return counterUmstell;
		}

		public void setCounterUmstell(int counterUmstell) {
			this.counterUmstell = counterUmstell;
		}

		public int getCounterRest() {
			return counterRest;
		}

		public void setCounterRest(int counterRest) {
			this.counterRest = counterRest;
		}

		public int getCounterGemerktMitThgZu() {
			return counterGemerktMitThgZu;
		}

		public void setCounterGemerktMitThgZu(int counterGemerktMitThgZu) {
			this.counterGemerktMitThgZu = counterGemerktMitThgZu;
		}

		public int getCounterGemerktMitThgOffen() {
			return counterGemerktMitThgOffen;
		}

		public void setCounterGemerktMitThgOffen(int counterGemerktMitThgOffen) {
			this.counterGemerktMitThgOffen = counterGemerktMitThgOffen;
		}
		
		/**
		 * Raised by countFormBeanStates when the remembered form had the Treibhaus section open.
		 * The counterpart below is raised when the section was closed.
		 */
		public void increaseCounterGemerktMitThgOffen() {
			this.counterGemerktMitThgOffen++;
		}

		public void increaseCounterGemerktMitThgZu() {
			this.counterGemerktMitThgZu++;
		}

		public void increaseCounterRest() {
			this.counterRest++;
		}

		public void increaseCounterTotal() {
			this.counterTotal++;
		}

		public void increaseCounterPureIdb() {
			this.counterPureIdb++;
		}

		public void increaseCounterThg() {
			this.counterThg++;
		}

		public void increaseCounterUmstell() {
			this.counterUmstell++;
		}
}
