/*
 * Pairs an integer Kennzahl with a Double value and merges lists of such pairs by Kennzahl. The
 * two-list merge clones the first list and folds each entry of the second into the result,
 * averaging where a Kennzahl matches. The varargs merge builds a weighted mean per Kennzahl over
 * any number of lists. main runs the weighted merge on sample data.
 */
package de.ixtero.lfl.idb.api.types.simple;

import com.talrevan.utils.MathHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * Klasse die einfach ein Kennzahl / Value Paar enthält
 */
public class KzTaggedDoubleValue implements Serializable {

	protected static final long serialVersionUID = 1L;

	protected Integer kz;
	protected Double value;
	
	public KzTaggedDoubleValue() {
		this.kz = null;
		this.value = null;
	}
	
	/**
	 * Konstruktor
	 * @param kz		Kennzahl
	 * @param value		Double Wert
	 */
	public KzTaggedDoubleValue(Integer kz, Double value) {
		this.kz = kz;
		this.value = value;
	}

	@Override
	public KzTaggedDoubleValue clone() {
		KzTaggedDoubleValue neu = new KzTaggedDoubleValue();
		neu.kz  = this.kz;
		neu.value = this.value;
		
		return neu;
	}
	
	public Integer getKz() {
		return kz;
	}

	public Double getValue() {
		return value;
	}

	public void setKz(Integer kz) {
		this.kz = kz;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	/**
	 * Returns null when both lists are null or empty. Matching compares kz.intValue(), so every
	 * entry compared needs a non-null kz.
	 */
	public static ArrayList<KzTaggedDoubleValue> mergeLists(ArrayList<KzTaggedDoubleValue> list1, ArrayList<KzTaggedDoubleValue> list2) {
		if (
			(list1 == null || list1.size() == 0)
			&&
			(list2 == null || list2.size() == 0)
		) {
			return null;
		}

		ArrayList<KzTaggedDoubleValue> result = new ArrayList<KzTaggedDoubleValue>();
		
		if (list1 != null) {
			for (KzTaggedDoubleValue ktdv : list1) {
				// Entries of list1 are cloned, so the averaging below never changes list1 itself.
				result.add(ktdv.clone());
			}
		}
		
		if (list2 != null) {
			for (KzTaggedDoubleValue ktdv2 : list2) {
				KzTaggedDoubleValue found = null;
				for (KzTaggedDoubleValue ktdvr : result) {
					if (ktdvr.getKz().intValue() == ktdv2.getKz().intValue()) {
						found = ktdvr;
						break;
					}
				}
				if (found == null) {
					// An unmatched list2 entry is added as the same object, not a clone. A later
					// list2 entry with the same kz is then averaged into that object in place.
					result.add(ktdv2);
				} else {
					// Mittelwert aus beiden bilden
					found.setValue(MathHelper.round(MathHelper.mittelNullTolerant(found.getValue(), ktdv2.getValue()), 2));
				}
			}
		}
		
		return result;
	}
	
	/**
	 * Kennzahlen gewichtet mitteln
	 * @param nachkommaStellen	Anzahl der Nachkommastellen, auf die gerundet wird
	 * @param gewichte			Gewicht je Liste, z.B. 1.0 = 100%
	 * @param lists				Die zu mittelnden Listen
	 * @return					Liste der gewichteten Mittelwerte je Kennzahl
	 */
	@SafeVarargs
	public static ArrayList<KzTaggedDoubleValue> mergeLists(int nachkommaStellen, double[] gewichte, ArrayList<KzTaggedDoubleValue> ... lists) {
		// gewichte[i] is the weight of lists[i], so gewichte needs at least as many entries as
		// there are lists, and each list must be non-null.
		if (lists.length == 0) {
			return null;
		}
		
		ArrayList<KzTaggedDoubleValue> result = new ArrayList<KzTaggedDoubleValue>();
		
		// Each non-null kz is kept once; the result follows the set's iteration order, not the
		// order of the input lists.
		Set<Integer> kennzahlen = new HashSet<Integer>(); // Stores all occuring KZ once
		
		for (ArrayList<KzTaggedDoubleValue> list : lists) {
			for (KzTaggedDoubleValue ktdv : list) {
				if (ktdv.getKz() != null && !kennzahlen.contains(ktdv.getKz())) {
					kennzahlen.add(ktdv.getKz());
				}
			}
		}
		
		for (Integer kennzahl : kennzahlen) {
			Double sum = null;
			Double gewichtSum = null;
			for (int i=0; i!=lists.length; i++) {
				for (KzTaggedDoubleValue ktdv : lists[i]) {
					if (
						ktdv.getKz() != null
						&&
						ktdv.getValue() != null
						&&
						ktdv.getKz().intValue() == kennzahl.intValue()
					) {
						// Entries with a null value add to neither sum, so a kz whose entries all
						// lack values leaves sum null and is left out of the result.
						if (sum == null) {
							sum = gewichte[i] * ktdv.getValue();
						} else {
							sum += gewichte[i] * ktdv.getValue();
						}

						if (gewichtSum == null) {
							gewichtSum = gewichte[i];
						} else {
							gewichtSum += gewichte[i];
						}
					}
				}
			}
			
			if (sum != null && gewichtSum != null) {
				KzTaggedDoubleValue ktdv = new KzTaggedDoubleValue();
				
				ktdv.setKz(kennzahl);
				// If the contributing weights add up to 0.0, this divides by zero and gives NaN or
				// an infinity before rounding.
				ktdv.setValue(MathHelper.round(sum / gewichtSum, nachkommaStellen));

				result.add(ktdv);
			}
		}
		
		return result;
	}
	
	@Override
	public String toString() {
		return (kz + ": " + value + " ");
	}
	
	public static void main(String[] args) {
		ArrayList<KzTaggedDoubleValue> list1 = new ArrayList<KzTaggedDoubleValue>();
		ArrayList<KzTaggedDoubleValue> list2 = new ArrayList<KzTaggedDoubleValue>();
		ArrayList<KzTaggedDoubleValue> list3 = new ArrayList<KzTaggedDoubleValue>();

		list1.add(new KzTaggedDoubleValue(1, null));
		list1.add(new KzTaggedDoubleValue(2, 1000.0));
		list1.add(new KzTaggedDoubleValue(3, 10.0));
		list2.add(new KzTaggedDoubleValue(1, 200.0));
		list2.add(new KzTaggedDoubleValue(2, 2000.0));
		list2.add(new KzTaggedDoubleValue(3, 20.0));
		list3.add(new KzTaggedDoubleValue(1, 300.0));
		list3.add(new KzTaggedDoubleValue(2, 3000.0));
		list3.add(new KzTaggedDoubleValue(3, 30.0));
		
		// With weights 1.0, 0.0, 0.0, kz 2 gives (1000 * 1.0 + 2000 * 0.0 + 3000 * 0.0) / 1.0 =
		// 1000.0 and kz 3 gives 10.0. For kz 1 the null in list1 is skipped, so only zero weights
		// remain.
		ArrayList<KzTaggedDoubleValue> mittel = KzTaggedDoubleValue.mergeLists(1, new double[]{1.0, 0.0, 0.0}, list1, list2, list3);
		
		for (KzTaggedDoubleValue ktdv : mittel) {
			System.out.println(ktdv.toString());
		}
	}
}
